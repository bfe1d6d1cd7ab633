package app.util

import java.text.NumberFormat

/** Rounds a distance (km) or duration (min) through the given format, as the fares are asked with. */
object FormatUtils {
    @JvmStatic fun formatToDouble(format: NumberFormat, value: Double): Double = format.parse(format.format(value))!!.toDouble()
}
