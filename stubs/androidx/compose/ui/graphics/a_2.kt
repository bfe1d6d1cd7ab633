// Stand-in for Compose's Color(long) under the obfuscated name the app's brushes call
// (androidx.compose.ui.graphics.a_2.c, and b for Color(int)): the packed colour value.
package androidx.compose.ui.graphics

object a_2 {
    @JvmStatic
    fun c(color: Long): Long = Color(color).argb

    @JvmStatic
    fun b(color: Int): Long = Color(color.toLong() and 0xFFFFFFFFL).argb
}
