/*
 * Anchors an item 12 dp from the parent's top and 16 dp from its start.
 */
package app.ui.home

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

fun ConstrainScope.topBottom() {
    top.linkTo(parent.top, 12.dp)
    start.linkTo(parent.start, 16.dp)
}
