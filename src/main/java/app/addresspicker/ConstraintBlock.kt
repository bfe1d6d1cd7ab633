/*
 * Pins a composable to the parent's bottom with a 24dp gap and 54dp side insets, stretching its
 * width between them.
 */
package app.addresspicker

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

val bottomButtonConstraints: ConstrainScope.() -> Unit = {
    bottom.linkTo(parent.bottom, 24.dp)
    start.linkTo(parent.start, 54.dp)
    end.linkTo(parent.end, 54.dp)
    width = Dimension.fillToConstraints
}
