/*
 * Loads an image from a URL with Glide through Landscapist and switches on load state: a spinner
 * while loading, the painter through ImageListItem on success, the placeholder drawable on
 * failure.
 */
package app.ui.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.skydoves.landscapist.glide.GlideImage

@Composable
fun RemoteImageContent(
    imageUrl: String,
    modifier: Modifier,
    placeholderRes: Int,
    cropToFill: Boolean
) {
    GlideImage(
        imageModel = { imageUrl },
        modifier = modifier,
        loading = {
            loadingContent(this)
        },
        success = { _, painter ->
            ImageListItem(cropToFill, painter)
        },
        failure = {
            ResourceImageContent(placeholderRes)
        }
    )
}
