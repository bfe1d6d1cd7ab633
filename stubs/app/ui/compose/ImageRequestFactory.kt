// Stands in for an image-loading composable (remote image with a default drawable) under an invented name:
// no image is fetched; the default drawable is recorded as an Image node described by the image's address.
package app.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

object ImageRequestFactory {
    @Composable
    @JvmStatic
    fun loadImage(url: String, modifier: Modifier = Modifier, defaultResId: Int) =
        Image(painterResource(defaultResId), url.takeIf { it.isNotEmpty() && it != "null" }, modifier)
}
