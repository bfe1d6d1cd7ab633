/*
 * Converts single values between animation types, with [index] choosing the conversion: colors to
 * four channels, a color space to a pair of converters, packed offsets to float points and back,
 * and constant specs or zeros. The companion holds one shared instance per index from 0 to 7, and
 * index 1 reuses COLOR_TO_VECTOR as the first half of the pair it builds.
 */
package animation

import app.functional.AnimationSpecs
import app.functional.FloatPoint
import app.functional.Padding
import app.functional.ValuePair
import colorspace.ColorSpace
import colorspace.ColorSpaces
import constraint.ConstraintBounds
import graphics.Color
import graphics.PackedOffset

/**
 * Stateless lambda whose behaviour is selected by [index]; the shared instances live in the companion.
 */
class DispatchLambda(val index: Int) : (Any?) -> Any? {
    override fun invoke(x: Any?): Any? {
        return when (index) {
            0 -> run {
                // The color is converted into the animation color space before its channels are
                // read, and Padding receives alpha first.
                val color = Color.convert((x as Color).value, ColorSpaces.animationSpace)
                val red = Color.red(color)
                val green = Color.green(color)
                val blue = Color.blue(color)
                val alpha = Color.alpha(color)
                Padding(alpha, red, green, blue)
            }
            1 -> run {
                val colorSpace = x as ColorSpace
                val fromVector = ConstraintBounds(colorSpace, 2)
                // The returned pair holds COLOR_TO_VECTOR first and a ConstraintBounds built for
                // this color space second.
                ValuePair(COLOR_TO_VECTOR, fromVector)
            }
            2 -> run {
                val packed = (x as PackedOffset).packedValue
                val packedX = PackedOffset.x(packed)
                val packedY = PackedOffset.y(packed)
                FloatPoint(packedX, packedY)
            }
            3 -> run {
                val point = x as FloatPoint
                val packed = androidx.compose.ui.graphics.a_2.h(point.x, point.y)
                PackedOffset(packed)
            }
            4 -> run {
                // Here index is always 4, so this branch returns the default spec.
                when (index) {
                    4 -> AnimationSpecs.defaultSpec(0.0f, 7, null)
                    else -> androidx.compose.animation.a_2.c
                }
            }
            5 -> run {
                0
            }
            6 -> run {
                0
            }
            else -> run {
                // Index 7, and any index outside 0 to 6, arrives here, so the inner check fails
                // and the androidx.compose.animation.a_2.c value is returned.
                when (index) {
                    4 -> AnimationSpecs.defaultSpec(0.0f, 7, null)
                    else -> androidx.compose.animation.a_2.c
                }
            }
        }
    }

    companion object {
        @JvmField
        val COLOR_TO_VECTOR = DispatchLambda(0)

        @JvmField
        val CONVERTER_FOR_COLOR_SPACE = DispatchLambda(1)

        @JvmField
        val OFFSET_TO_POINT = DispatchLambda(2)

        @JvmField
        val POINT_TO_OFFSET = DispatchLambda(3)

        @JvmField
        val DEFAULT_SPEC = DispatchLambda(4)

        @JvmField
        val ZERO = DispatchLambda(5)

        @JvmField
        val ZERO_AGAIN = DispatchLambda(6)

        @JvmField
        val FALLBACK_SPEC = DispatchLambda(7)
    }
}
