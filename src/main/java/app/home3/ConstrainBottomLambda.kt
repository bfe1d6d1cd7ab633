/*
 * Pins the constrained element's start edge 10 dp inside the parent's start edge.
 */
package app.home3

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

val ConstrainBottomLambda: (ConstrainScope) -> Unit = {
    it.start.linkTo(it.parent.start, 10.dp)
}
