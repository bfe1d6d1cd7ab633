package ridesummary

import com.example.myapplication.zNetwork.models.authResponseModel.GetRideSummaryResponseModel
import com.google.android.gms.maps.model.LatLng

/**
 * No summary and no points until the first fetch answers; a point stays null when the summary
 * has no latitude for it.
 */
data class RideSummaryUiState(
    val isLoading: Boolean = false,
    val data: GetRideSummaryResponseModel? = null,
    val pickupLocation: LatLng? = null,
    val dropLocation: LatLng? = null,
    val error: String? = null
)
