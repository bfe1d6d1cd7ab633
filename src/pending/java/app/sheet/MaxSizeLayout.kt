/*
 * The measure policy SheetContent uses: each child gets the parent's constraints unchanged, and
 * the placeables go with the chosen size to LayoutReceiver.layout inside a ListItemProvider.
 */
package app.sheet

import animation.ListItemProvider
import app.layout.ChildMeasurable
import app.layout.LayoutOutcome
import app.layout.LayoutReceiver
import app.unit.ConstraintMath
import app.layout.l0_2

// Measures every child and sizes itself to the widest and tallest one
val MaxSizeLayout: l0_2 =
    object : l0_2 {
        override fun h(scope: LayoutReceiver, measurables: List<ChildMeasurable>, constraints: Long): LayoutOutcome {
            val placeables = measurables.map { measurable -> measurable.measure(constraints) }
            // With no children maxOfOrNull is null, so the size falls back to the width and height
            // ConstraintMath reads from the constraints.
            val maxX = placeables.maxOfOrNull { placeable -> placeable.width } ?: ConstraintMath.widthOf(constraints)
            val maxY = placeables.maxOfOrNull { placeable -> placeable.height } ?: ConstraintMath.heightOf(constraints)
            return LayoutReceiver.layout(scope, maxX, maxY, ListItemProvider(29, placeables))
        }
    }
