/*
 * Wraps a three-argument layout call: invoke takes a width, a height and a placement function,
 * adds the stored extra width and height, passes each sum with the stored constraints through
 * d_2.h and d_2.g, and asks the scope's measure scope to lay out a result of that size with an
 * empty map. Every caseIndex value takes the same steps, so the index does not change the result.
 */
package app.lambda

import kotlin.jvm.internal.Lambda

import layout.LayoutMeasureScope
import layout.LayoutMeasureScopeImpl

import measure.LayoutResult

/**
 * Lays out a result whose size is the given size plus fixed extras, constrained to [constraints].
 */
class SizedMeasureLambda(
    @JvmField val scope: LayoutMeasureScope?,
    @JvmField val constraints: Long,
    @JvmField val extraWidth: Int,
    @JvmField val extraHeight: Int,
    @JvmField val caseIndex: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    fun layoutSized(width: Int, height: Int, placement: Function1<*, *>?): LayoutResult {
        when (caseIndex) {
            0 -> {
                // For example, a width of 100 with extraWidth 16 sends 116 to d_2.h together with
                // the packed constraints value.
                val constrainedWidth = com.bumptech.glide.d_2.h(width + extraWidth, constraints)
                val constrainedHeight = com.bumptech.glide.d_2.g(height + extraHeight, constraints)
                val map = emptyMap<Any?, Any?>()
                // scope must be a LayoutMeasureScopeImpl, or the cast throws ClassCastException.
                return (scope as LayoutMeasureScopeImpl).measureScope.layout(constrainedWidth, constrainedHeight, map, placement)
            }
            1 -> {
                val constrainedWidth = com.bumptech.glide.d_2.h(width + extraWidth, constraints)
                val constrainedHeight = com.bumptech.glide.d_2.g(height + extraHeight, constraints)
                val map = emptyMap<Any?, Any?>()
                return (scope as LayoutMeasureScopeImpl).measureScope.layout(constrainedWidth, constrainedHeight, map, placement)
            }
            else -> {
                val constrainedWidth = com.bumptech.glide.d_2.h(width + extraWidth, constraints)
                val constrainedHeight = com.bumptech.glide.d_2.g(height + extraHeight, constraints)
                val map = emptyMap<Any?, Any?>()
                return (scope as LayoutMeasureScopeImpl).measureScope.layout(constrainedWidth, constrainedHeight, map, placement)
            }
        }
    }

    /**
     * p1 and p2 must be Numbers and p3 a Function1 or null; any other type throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseIndex) {
            0 -> return layoutSized((p1 as Number).toInt(), (p2 as Number).toInt(), p3 as Function1<*, *>?)
            1 -> return layoutSized((p1 as Number).toInt(), (p2 as Number).toInt(), p3 as Function1<*, *>?)
            else -> return layoutSized((p1 as Number).toInt(), (p2 as Number).toInt(), p3 as Function1<*, *>?)
        }
    }
}
