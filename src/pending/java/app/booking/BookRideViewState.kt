package app.booking

import android.location.Address
import android.location.Location

import app.map.MapMarker
import app.models.PaymentMethodModel
import app.models.RideTypeModel
import app.promo.PromoModel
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
 * Everything the booking screen renders. copy() is shallow, so promoModels, autoCoupon and
 * waypoints stay shared with the previous state, and changing them in place changes both. The var
 * fields can also be reassigned on an existing instance without producing a new state.
 */
data class BookRideViewState(
    val refreshing: Boolean,
    val userData: UserData,
    val errorMessage: String?,
    val ride_distance: String,
    val ride_time: String,
    val cancellationPopupText: String?,
    val currentLocation: Location?,
    val _markerAddressDetail: Address?,
    var goTOCurrent: Boolean,
    val isPickupLocationTfFocused: Boolean,
    val isWhereToTfFocused: Boolean,
    val regions: List<RegionItem>,
    val rydeTypes: List<RideTypeModel>,
    var defaultRydeType: RideTypeModel?,
    val availablePaymentMethods: List<PaymentMethodModel>,
    val promoModels: MutableList<PromoModel>,
    val autoCoupon: MutableList<AutoCoupon>,
    var selectedPickupAddress: MapMarker?,
    val selectedDropAddress: MapMarker?,
    var selectedRydeType: RideTypeModel?,
    val uiState: RideType,
    var selectedPromoModel: PromoModel?,
    var selectedPromo: Promotion?,
    var selectedCoupon: AutoCoupon?,
    var selectedPaymentMethod: PaymentMethodModel?,
    var addiotinalNotes: String?,
    var selectedReason: String?,
    var addiotinalReason: String?,
    val lastRide: LastRide?,
    val cancellation: Cancellation,
    val requestRideResponseModel: RequestRideResponseModel?,
    val latLngs: List<MapMarker>?,
    val path: RoutePath?,
    val drivers: List<NearestDriver>?,
    val formattedDistance: Double,
    val formattedTime: Double,
    val waypoints: ArrayList<MapMarker>?,
    val showTipDuringRide: Boolean,
    var msgCount: Int
)
