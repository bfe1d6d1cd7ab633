// Another name for com.bumptech.glide.c_2 (constraintlayout-compose's anchor links with default
// arguments), as some constraint blocks call it; not Glide's.
package com.bumptech.glide

import androidx.constraintlayout.compose.Anchor

object ConstraintHelper {
    @JvmStatic
    fun linkTo(anchor: Anchor, target: Anchor, margin: Float, mask: Int) = c_2.r(anchor, target, margin, mask)

    @JvmStatic
    fun linkVertical(anchor: Anchor, target: Anchor, margin: Float, mask: Int) = c_2.s(anchor, target, margin, mask)

    /** linkTo and linkVertical under the names the blocks in app/ui/constraint call. */
    @JvmStatic
    fun connectAnchor(anchor: Anchor, target: Anchor, margin: Float, mask: Int) = linkTo(anchor, target, margin, mask)

    @JvmStatic
    fun connectEdge(anchor: Anchor, target: Anchor, margin: Float, mask: Int) = linkVertical(anchor, target, margin, mask)
}

/** c_2.r and c_2.s as extension calls with a default margin, as r8/ConstraintLambda calls them. */
fun Anchor.r(target: Anchor, margin: Float = 0f) = c_2.r(this, target, margin, 0)
fun Anchor.s(target: Anchor, margin: Float = 0f) = c_2.s(this, target, margin, 0)
