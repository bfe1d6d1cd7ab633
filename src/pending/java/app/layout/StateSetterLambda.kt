/*
 * A one-argument function object selected by caseId: id 0 sets W to true on an
 * androidx.compose.ui.node.a_2 argument, and the other ids only cast their argument; each case
 * returns Unit.
 */
package app.layout

import graphics.LayerScope
import kotlin.Unit
import kotlin.jvm.internal.Lambda

class StateSetterLambda(@JvmField val caseId: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    companion object {
        @JvmField
        val firstInstance = StateSetterLambda(0)
        @JvmField
        val secondInstance = StateSetterLambda(1)
        @JvmField
        val thirdInstance = StateSetterLambda(2)
    }

    override fun invoke(o: Any?): Any? {
        when (caseId) {
            0 -> {
                // This non-null cast throws on null or on a wrong type; the casts in the other
                // cases accept null.
                o as androidx.compose.ui.node.a_2
                o.W = true
                return Unit
            }
            1 -> {
                o as LayerScope?
                return Unit
            }
            else -> {
                o as LayoutScope?
                return Unit
            }
        }
    }
}
