// Stand-in for androidx.compose.ui.layout.ContentScale: how an Image scales its picture; the stand-in draws nothing, so it is only named.
package androidx.compose.ui.layout

interface ContentScale {
    companion object {
        val Crop: ContentScale = object : ContentScale { override fun toString() = "Crop" }
        val Fit: ContentScale = object : ContentScale { override fun toString() = "Fit" }
    }
}
