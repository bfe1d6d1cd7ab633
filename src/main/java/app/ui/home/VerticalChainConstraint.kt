/*
 * Centres an item vertically in its parent, 16 dp from the start edge.
 */
package app.ui.home

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

fun ConstrainScope.verticalChain() {
    linkTo(top = parent.top, bottom = parent.bottom)
    start.linkTo(parent.start, 16.dp)
}
