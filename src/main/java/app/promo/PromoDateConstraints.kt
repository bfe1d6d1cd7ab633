/*
 * Applied to a ConstrainScope, passes its top, bottom and end anchors, each with the parent's
 * matching anchor, zero margin and 6, to c_2.
 */
package app.promo

import app.handlers.ConstrainScope
import com.bumptech.glide.c_2

object PromoDateConstraints : (ConstrainScope) -> Unit {
    override fun invoke(ref: ConstrainScope) {
        val top = ref.top
        val alignment = ref.parent

        c_2.r(top, alignment.top, 0f, 6)
        c_2.r(ref.bottom, alignment.bottom, 0f, 6)
        c_2.s(ref.end, alignment.end, 0f, 6)
    }
}
