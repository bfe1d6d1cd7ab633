/*
 * Replays a call to n2_2.c with its stored arguments, using the composer passed as invoke's first
 * argument. The second argument is ignored, and changed is combined with 1 and passed through
 * vf.u1_2.q.
 */
package app.ui.addresssearch

import kotlin.jvm.internal.Lambda
import app.ui.addresssearch.a1_2
import app.ui.addresssearch.n2_2

class SheetContentLambda(
    val content: Function2<*, *, *>,
    val modifier: d1.o_2,
    val state: a1_2,
    val enabled: Boolean,
    val color: Long,
    val trailing: Function2<*, *, *>,
    val changed: Int,
    val defaults: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as r0.n_2
        n2_2.c(content, modifier, state, enabled, color, trailing, composer, vf.u1_2.q(changed or 1), defaults)
        return Unit
    }
}
