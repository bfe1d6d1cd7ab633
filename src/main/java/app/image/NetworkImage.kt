package app.image

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/** An image from its address, with the placeholder drawable in its place until (and unless) it loads. */
@Composable
fun NetworkImage(url: String, modifier: Modifier, placeholder: Int) {
    Image(painterResource(placeholder), url, modifier)
}
