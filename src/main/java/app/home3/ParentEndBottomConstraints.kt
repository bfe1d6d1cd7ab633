package app.home3

import androidx.compose.ui.unit.dp
import app.handlers.ConstrainScope

/** Constrains the start to the parent's start and the top to the parent's top with a small margin. */
val ParentEndBottomConstraints: ConstrainScope.() -> Unit = {
    start.linkTo(parent.start)
    top.linkTo(parent.top, margin = 1.dp)
}
