/*
 * Draws a fixed 100 dp white box with 8 dp rounded corners and a circular spinner centred inside
 * it. HomeContent uses it as the body of its progress dialog.
 */
package app.home.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object ProgressContent {

    @Composable
    fun render() {
        val backgroundColor = Color.White
        val shape = RoundedCornerShape(8.dp)
        Box(
            modifier = Modifier
                .size(100.dp)
                .background(backgroundColor, shape),
            contentAlignment = Alignment.Center
        ) {
            // No progress value is passed, so the indicator spins indefinitely instead of showing
            // a fraction.
            CircularProgressIndicator(
            )
        }
    }
}
