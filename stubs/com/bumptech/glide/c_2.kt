// Stands in for constraintlayout-compose's anchor links with default arguments
// (HorizontalAnchorable.linkTo$default, VerticalAnchorable.linkTo$default), under the obfuscated
// name the constraint blocks call; not Glide's. The last argument is the defaults mask.
package com.bumptech.glide

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.Anchor

object c_2 {
    @JvmStatic
    fun r(anchor: Anchor, target: Anchor, margin: Float, mask: Int) = anchor.linkTo(target, Dp(margin))

    @JvmStatic
    fun s(anchor: Anchor, target: Anchor, margin: Float, mask: Int) = anchor.linkTo(target, Dp(margin))
}
