/*
 * Shows an already loaded painter as a fixed 128 dp square: Crop fills the whole square and cuts
 * off any overflow, while Fit keeps the whole image and may leave empty bands.
 */
package app.ui.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

@Composable
fun ImageListItem(
    cropToFill: Boolean,
    painter: Painter
) {
    val contentScale = if (cropToFill) ContentScale.Crop else ContentScale.Fit
    Image(
        painter = painter,
        contentDescription = "Image",
        modifier = Modifier.size(128.dp),
        contentScale = contentScale
    )
}
