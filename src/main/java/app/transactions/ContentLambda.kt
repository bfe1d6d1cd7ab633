/*
 * Holds a composable lambda value that draws a spinner on a white card with rounded corners.
 * Because it is a top-level val, every caller shares the same lambda instance.
 */
package app.transactions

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

/**
 * Loading indicator centered in a rounded 100dp box.
 */
internal val ContentLambda: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .size(100.dp)
            .background(Color.White, RoundedCornerShape(8.dp)),
        contentAlignment = Alignment.Center
    ) {
        // With no progress argument the indicator is indeterminate and animates continuously. It
        // keeps its default size and is centred by the box's contentAlignment.
        CircularProgressIndicator()
    }
}
