/*
 * Serves as a four-argument slot lambda whose work depends on mode. Mode 0 renders the content of
 * a matching back stack entry, and any other mode draws an image result. The fourth argument is
 * never read, and the first is read only in mode 0.
 */
package app.navigation

import android.graphics.drawable.Drawable

class ComposeSlotRenderer(
    private val mode: Int,
    private val payload: Any?,
    private val state: Any?
) : Function4<Any?, Any?, Any?, Any?, Unit> {

    override fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?) {
        when (mode) {
            // Shows the content of the last back stack entry equal to the given one
            0 -> {
                val scope = first as v.p_2
                val entry = second as c5.k_2
                val composer = third as r0.n_2
                val stateList = (state as r0.s3_2<*>).value as List<c5.k_2>
                // lastOrNull searches from the end, so among several equal entries the latest one
                // wins. With no match, nothing is composed.
                val matched = stateList.lastOrNull { entry == it }
                if (matched != null) {
                    ie.a_2.f(
                        matched,
                        payload as a1.e_2,
                        yh.m_2.s(composer, -1425390790, b0.u_2(9, matched, scope)),
                        composer,
                        456
                    )
                }
            }
            // Draws the loaded drawable once the image request succeeded
            else -> {
                val imageState = second as li.i_2
                val composer = third as r0.n_2
                val loader = payload as oi.t_2
                val holder = state as li.p_2
                val resultState = oa.d_2.t0(imageState, loader)
                // A result that is not an oi.h_2, or one whose a is null, leaves the slot empty.
                if (resultState is oi.h_2) {
                    val drawable = resultState.a
                    if (drawable != null) {
                        vf.u1_2.a(
                            holder,
                            d1.l_2.b,
                            ib.c_2.r(drawable as Drawable, emptyList(), composer),
                            composer,
                            560
                        )
                    }
                }
            }
        }
    }
}
