/*
 * Pairs the scope's top, start and end anchors with the parent's matching anchors through c_2;
 * only the top pairing gets a nonzero margin, 5f, and flag 4 instead of 6.
 */
package app.promo

import app.handlers.BaselineRef
import app.handlers.ConstrainScope
import com.bumptech.glide.c_2

object PromoTitleConstraints : (ConstrainScope) -> Unit {
    override fun invoke(ref: ConstrainScope) {
        val top: BaselineRef = ref.top
        val alignment = ref.parent

        c_2.r(top, alignment.top, 5f, 4)
        c_2.s(ref.start, alignment.start, 0f, 6)
        c_2.s(ref.end, alignment.end, 0f, 6)
    }
}
