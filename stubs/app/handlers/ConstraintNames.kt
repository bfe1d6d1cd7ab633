// Stand-in names for constraintlayout-compose's ConstrainScope and its anchors, under the invented
// package the app's constraint blocks import; they are the Compose stand-in's own classes.
package app.handlers

typealias ConstrainScope = androidx.constraintlayout.compose.ConstrainScope

/** The type of a ConstrainScope's anchors (top, bottom, start, end). */
typealias BaselineRef = androidx.constraintlayout.compose.Anchor

/** The type of ConstrainScope.parent. */
typealias ConstraintReferences = androidx.constraintlayout.compose.ConstrainedLayoutReference

/** ConstrainScope under the other name the ride screen's constraint blocks (app/ride/ui) import. */
typealias ConstrainingScope = androidx.constraintlayout.compose.ConstrainScope

/** The references app/ride/ui/ConstraintSetLambda constrains against (their top, bottom, start, end). */
typealias Alignment = androidx.constraintlayout.compose.ConstrainedLayoutReference

/** Dimension.fillToConstraints, and the wrapper through which the lowered blocks set it as a width. */
val FillDimension = androidx.constraintlayout.compose.Dimension.fillToConstraints
fun SizeSpec(dimension: androidx.constraintlayout.compose.Dimension) = dimension

/** ConstrainScope.linkTo(start, end) with its margins as plain dp numbers, as the lowered blocks pass them. */
fun ConstrainScope.linkTo(
    start: androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor,
    end: androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor,
    startMargin: Float,
    endMargin: Float,
    mask: Int = 0,
) = linkTo(start, end, androidx.compose.ui.unit.Dp(startMargin), androidx.compose.ui.unit.Dp(endMargin))

/** ConstrainScope, its parent reference and a vertical anchor under their obfuscated names (the scope's own obfuscated
 *  members `c` to `g`, `a`, `b`, `d` are on the stand-in's class). */
typealias i_2 = androidx.constraintlayout.compose.ConstrainScope
typealias j_2 = androidx.constraintlayout.compose.ConstrainedLayoutReference
typealias n_2 = androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor

/** ConstrainScope under the name ui/constraints/ConstraintSetter's block extends. */
typealias ConstraintBuilderScope = androidx.constraintlayout.compose.ConstrainScope

/** Dimension.fillToConstraints as the lowered blocks build it: its solver lambda `y_2.y` (ConstraintDefaults, under
 *  several invented names) wrapped in a DimensionDescription (`a0_2`, ConstraintAction); both are FillDimension. */
object y_2 {
    val y = FillDimension
    val fillToConstraints get() = y
    val standard get() = y
}
typealias ConstraintDefaults = y_2
fun a0_2(dimension: androidx.constraintlayout.compose.Dimension) = SizeSpec(dimension)
fun ConstraintAction(dimension: androidx.constraintlayout.compose.Dimension) = SizeSpec(dimension)

/** The width setter, under the name ui/constraints3/AnchorConstraint calls. */
fun ConstrainScope.setWidth(width: androidx.constraintlayout.compose.Dimension) { this.width = width }
