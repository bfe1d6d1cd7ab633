// Stand-in for androidx.compose.ui.text.font (Font, FontFamily): the font resources named, nothing loaded.
package androidx.compose.ui.text.font

class Font(val resId: Int)

class FontFamily(vararg val fonts: Font)
