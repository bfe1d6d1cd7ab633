/*
 * Holds the booking screen's whole state in one data class, which callbacks replace with an edited
 * copy; for example, ApplyPromoCallback sets only refreshing and errorMessage. Computed marker
 * properties prefer the markers stored in the state and fall back to the ones held in
 * AppConstants. This lets the ride map read one set of names wherever the markers were set. A
 * companion helper gives a static form of copy that changes only the refresh flag and the error
 * text.
 */
package app.booking

import android.location.Address
import android.location.Location

import app.map.MapMarker
import com.google.android.gms.maps.model.LatLng
import app.models.PaymentMethodModel
import app.models.RideTypeModel
import app.promo.PromoModel
import app.ride.ui.RideState
import app.ride.ui.RideType
import app.route.RoutePath

import com.example.myapplication.zNetwork.models.authResponseModel.AutoCoupon
import com.example.myapplication.zNetwork.models.authResponseModel.Cancellation
import com.example.myapplication.zNetwork.models.authResponseModel.LastRide
import com.example.myapplication.zNetwork.models.authResponseModel.Promotion
import com.example.myapplication.zNetwork.models.authResponseModel.RequestRideResponseModel
import com.example.myapplication.zNetwork.models.authResponseModel.UserData

import java.util.ArrayList

/**
 * Mixes val and var fields, so the var ones can be reassigned on an existing instance, while a val
 * change needs copy(). copy() is shallow, so promoModels and autoCoupon stay the same mutable list
 * objects in every copy made from one instance. ride_distance and ride_time default to the string
 * "0.0", while formattedDistance, formattedTime, distance and duration are numeric and default to
 * 0.0.
 */
data class BookRideViewState(
    val refreshing: Boolean = false,
    val userData: UserData = UserData(),
    val errorMessage: String? = null,
    val ride_distance: String = "0.0",
    val ride_time: String = "0.0",
    val cancellationPopupText: String? = null,
    val currentLocation: Location? = null,
    val _markerAddressDetail: Address? = null,
    var goTOCurrent: Boolean = false,
    val isPickupLocationTfFocused: Boolean = false,
    val isWhereToTfFocused: Boolean = false,
    val regions: List<RegionItem> = emptyList(),
    val rydeTypes: List<RideTypeModel> = emptyList(),
    var defaultRydeType: RideTypeModel? = null,
    val availablePaymentMethods: List<PaymentMethodModel> = emptyList(),
    val promoModels: MutableList<PromoModel> = ArrayList(),
    val autoCoupon: MutableList<AutoCoupon> = ArrayList(),
    var selectedPickupAddress: MapMarker? = null,
    val selectedDropAddress: MapMarker? = null,
    var selectedRydeType: RideTypeModel? = null,
    val uiState: RideType = RideType.SelectRydeType,
    var selectedPromoModel: PromoModel? = null,
    var selectedPromo: Promotion? = null,
    var selectedCoupon: AutoCoupon? = null,
    var selectedPaymentMethod: PaymentMethodModel? = null,
    var addiotinalNotes: String? = null,
    var selectedReason: String? = null,
    var additionalReason: String? = null,
    val lastRide: LastRide? = null,
    val cancellation: Cancellation = Cancellation(),
    val requestRideResponseModel: RequestRideResponseModel? = null,
    val latLngs: List<MapMarker>? = null,
    val path: RoutePath? = null,
    val drivers: List<NearestDriver>? = null,
    val formattedDistance: Double = 0.0,
    val formattedTime: Double = 0.0,
    val waypoints: ArrayList<MapMarker>? = null,
    val showTipDuringRide: Boolean = false,
    var msgCount: Int = 0,
    // What the booking callbacks write besides the fields above.
    val rideState: RideState = RideState.SelectRydeType,
    val isLoading: Boolean = false,
    val loading: Boolean = false,
    val error: String? = null,
    val responseMessage: String? = null,
    val alertMessage: String? = null,
    val pickupMarker: MapMarker? = null,
    val destinationMarker: MapMarker? = null,
    val regionsToShow: List<RegionItem>? = null,
    val synedRegionList: List<RideTypeModel> = emptyList(),
    val promoList: List<PromoModel> = emptyList(),
    val cancelChargeText: String? = null,
    val appCancelCharge: Cancellation? = null,
    val drawPathOverlay: ViewState? = null,
    val routeState: Boolean = false,
    val etaState: Boolean = false,
    val fareState: Boolean = false,
    val routePoints: List<LatLng> = emptyList(),
    val routePath: RoutePath? = null,
    val distance: Double = 0.0,
    val duration: Double = 0.0,
    // Changed to fit the ride map's camera to the ride again (RideMapContent's CameraEventEffect).
    val cameraEvent: Int = 0,
) {
    // The ride map's names (RideMapContent, BearingUpdateCoroutine) for the markers: a restored ride's, else the search's.
    val pickup: MapMarker? get() = pickupMarker ?: app.helpers.AppConstants.pickupMarker
    // These getters have no backing field and are evaluated on each read. The result therefore
    // follows the current AppConstants value, not the value when this copy was made. With
    // destinationMarker null and AppConstants.destinationMarker set, dropoff returns the
    // AppConstants marker.
    val dropoff: MapMarker? get() = destinationMarker ?: app.helpers.AppConstants.destinationMarker
    // Same value and fallback as dropoff under a second name.
    val destination: MapMarker? get() = dropoff
    // Only a null waypoints list falls back to AppConstants.waypointMarkers; an empty list is
    // returned as it is.
    val stops: List<MapMarker>? get() = waypoints ?: app.helpers.AppConstants.waypointMarkers

    // copyWith takes the state, the refresh flag and the error text. It ignores every vararg
    // argument and carries every other field over from the given state. Passing null for
    // errorMessage clears any earlier error. @JvmStatic lets Java callers invoke it as a static
    // method on the class.
    companion object {
        /** copy() in the form AddressSelectionHandler calls it (lowered copy$default): the refresh flag and the error text; the rest stays. */
        @JvmStatic fun copyWith(state: BookRideViewState, refreshing: Boolean, errorMessage: String?, vararg defaults: Any?) =
            state.copy(refreshing = refreshing, errorMessage = errorMessage)
    }
}
