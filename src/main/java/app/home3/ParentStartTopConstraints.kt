package app.home3

import app.handlers.ConstrainScope

/** Constrains the top to the parent's top and the end to the parent's end. */
val ParentStartTopConstraints: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    end.linkTo(parent.end)
}
