/*
 * Function with three shared instances chosen by kind: 0 casts its input to a nullable y0_2 and
 * returns Unit, 1 builds a q0_2 from a list, and others return an empty list.
 */
package app.ui.actions2

import app.ui.actions2.q0_2
import app.layout.y0_2

class ListRangeLambda(val kind: Int) : (Any?) -> Any? {

    override operator fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> { (input as y0_2?); Unit }
            1 -> {
                // The list needs Number elements at indexes 0 and 1.
                val list = input as List<*>
                q0_2(
                    (list[0] as Number).toInt(),
                    (list[1] as Number).toInt()
                )
            }
            else -> {
                (input as Number).toInt()
                kotlin.collections.emptyList<Any>()
            }
        }
    }

    companion object {
        @JvmField val noOp = ListRangeLambda(0)
        @JvmField val rangeMapper = ListRangeLambda(1)
        @JvmField val emptyList = ListRangeLambda(2)
    }
}
