/*
 * Fills the surrounding Box with a centred spinner while an image loads. The BoxScope comes in as
 * a parameter because matchParentSize can only be reached inside that scope.
 */
package app.ui.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun loadingContent(boxScope: BoxScope) {
    Box(modifier = with(boxScope) { Modifier.matchParentSize() }) {
        CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
    }
}
