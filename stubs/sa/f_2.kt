// Stands in for Compose's unit helpers under the obfuscated name the app's merged lambdas use:
// Y is IntSize.toSize (packed ints to packed floats).
package sa

object f_2 {
    @JvmStatic
    fun Y(size: Long): Long {
        val width = (size shr 32).toInt().toFloat().toRawBits().toLong()
        val height = size.toInt().toFloat().toRawBits().toLong()
        return (width shl 32) or (height and 0xffffffffL)
    }
}
