/*
 * Shows a drawable resource, given by its id, as a 128 dp square image; it serves as the fallback
 * when a remote image fails.
 */
package app.ui.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun ResourceImageContent(imageRes: Int) {
    Image(
        painter = painterResource(id = imageRes),
        contentDescription = "Image",
        modifier = Modifier.size(128.dp)
    )
}
