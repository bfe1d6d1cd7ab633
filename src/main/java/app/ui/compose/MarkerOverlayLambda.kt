/*
 * Holds one marker's values and renders them through one of two AppHelpers composables, chosen by
 * kind.
 */
package app.ui.compose

import android.content.Context
import androidx.compose.runtime.Composable
import app.helpers2.AppHelpers
import com.google.android.gms.maps.model.LatLng

class MarkerOverlayLambda(
    val context: Context,
    val position: LatLng,
    val label: String,
    val iconRes: Int,
    val kind: Int
) {
    @Composable
    fun renderContent() {
        // kind 0 picks markerWithIcon; any other value picks markerFromDrawable.
        when (kind) {
            0 -> AppHelpers.markerWithIcon(context, position, label, iconRes)
            else -> AppHelpers.markerFromDrawable(context, position, label, iconRes)
        }
    }
}
