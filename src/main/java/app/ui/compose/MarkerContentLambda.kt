/*
 * Holds one marker's context, position, label, alpha and icon resource, so invoking it from
 * composition renders AppHelpers.locationMarker with those values.
 */
package app.ui.compose

import android.content.Context
import androidx.compose.runtime.Composable
import app.helpers2.AppHelpers
import com.google.android.gms.maps.model.LatLng

class MarkerContentLambda(
    val context: Context,
    val position: LatLng,
    val label: String,
    val alpha: Float,
    val iconRes: Int
) {
    @Composable
    operator fun invoke() {
        AppHelpers.locationMarker(context, position, label, alpha, iconRes)
    }
}
