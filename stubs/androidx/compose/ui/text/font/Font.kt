// Stand-in for androidx.compose.ui.text.font (Font, FontFamily, FontWeight): the font resources named, nothing loaded.
package androidx.compose.ui.text.font

@JvmInline
value class FontWeight(val weight: Int) {
    companion object {
        val Normal = FontWeight(400)
        val SemiBold = FontWeight(600)
        val Bold = FontWeight(700)
        val W400 = FontWeight(400)
        val W600 = FontWeight(600)
        val W800 = FontWeight(800)
    }
}

class Font(val resId: Int, val weight: FontWeight = FontWeight.Normal)

class FontFamily(vararg val fonts: Font)
