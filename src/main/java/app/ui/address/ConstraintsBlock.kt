/*
 * Holds one reusable constraint lambda that keeps a composable 16 dp from each side of its parent
 * and 12 dp below its top.
 */
package app.ui.address

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

enum class ConstraintsBlock(val block: ConstrainScope.() -> Unit) {
    CONSTRAINT_BLOCK({
        start.linkTo(parent.start, 16.dp)
        end.linkTo(parent.end, 16.dp)
        top.linkTo(parent.top, 12.dp)
        width = Dimension.fillToConstraints
    })
}
