// Stands in for Kotlin's kotlin.math.roundToInt under the obfuscated name the shrunk code gives it (com.bumptech.glide.d_2 is not Glide's); x rounds an amount to whole units.
package com.bumptech.glide

import kotlin.math.roundToInt

object d_2 {
    @JvmStatic
    fun x(value: Double): Int = value.roundToInt()
}
