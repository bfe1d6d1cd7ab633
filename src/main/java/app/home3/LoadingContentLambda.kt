/*
 * Draws a loading placeholder: a 100 dp white square with 8 dp rounded corners and a progress
 * spinner centered inside it.
 */
package app.home3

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

val LoadingContentLambda: @Composable () -> Unit = {
    val modifier = Modifier.size(100.dp).background(Color.White, RoundedCornerShape(8.dp))

    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // With no progress value given, this indicator spins indefinitely until the content leaves
        // the composition.
        CircularProgressIndicator()
    }
}
