package screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import app.ride.ui.ButtonContent
import app.helpers.AddressListCallback
import app.helpers.PlacesHelper
import app.helpers.Prediction
import app.pickaddress.PlaceableItem
import app.destination.NoOpErrorCallback
import app.ride.ui.AddressSelectionHandler
import location.MapMarker
import com.google.android.gms.maps.model.LatLng
import app.ui.picker.SchedulePicker
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.key
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import production.rydecust.customer.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.booking.CancelRideRequestCoroutine
import app.booking.ScheduleState
import app.helpers.NotificationHelper
import com.example.myapplication.zNetwork.models.authRequestModel.ScheduleRideRequestModel
import com.example.myapplication.zNetwork.models.authResponseModel.GenericResponseModel
import pm.h_2
import pm.k_2
import pm.t0_2
import app.booking.SetDestinationViewModel
import app.booking.ViewModelLaunchCoroutine2
import app.booking.requestRideJob
import app.helpers.AppConstants
import app.ride.ui.RideScreenContent3
import app.ride.ui.RideState
import app.ride.ui.RideTypeItem
import app.ride.ui.RideTypePlaceholder
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import androidx.compose.material3.Icon
import androidx.compose.ui.res.painterResource
import app.booking.FetchWalletBalance
import app.booking.setDropLocationCoroutine
import app.ride.ui.CallPhoneAction
import app.ride.ui.RideDetailsPanel
import app.ride.ui.RideCancelLambda
import app.ride.ui.RideMapContent
import app.promo.PromoListItem
import app.promo.PromoModel
import app.models.PaymentMethodModel
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.currentComposer
import app.ride.ui.BearingUpdateCoroutine
import app.ride.ui.BearingLogCoroutine
import app.booking.loadDriverCoroutine
import app.models.RideTypeModel
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.platform.LocalContext
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.rememberCameraPositionState
import android.content.Intent
import com.example.myapplication.bookRide.RideActivity
import com.example.myapplication.chat.DriverChatActivity
import nm.a_2
import org.json.JSONArray
import org.json.JSONObject

/**
 * The ride screen's composition root (RideActivity's content). Choosing a ride type: the ride-type
 * rows with fare, capacity and minutes away (RideTypeItem), the payment methods, the book button
 * (its label follows ScheduleState); waiting for a driver: the loading box and the cancel button.
 * The map with the route and the cars (RideMapContent) is drawn above these.
 */
object RideScreens {
    /** How often the ride's status is asked while it is on. */
    var STATUS_POLL_MS = 4000L

    @Composable
    fun BookingScreen(viewModel: SetDestinationViewModel) {
        val rideState = viewModel.uiState.collectAsState()
        val state = rideState.value
        val cancelling = remember { mutableStateOf(false) }
        val changingDrop = remember { mutableStateOf(false) }
        val scope = rememberCoroutineScope()
        // The route (and with it the ride types and fares), then the payment methods; a ride in
        // progress (token login) is shown as it is (loadRoute applies its status).
        LaunchedEffect(true) {
            AppConstants.lastRide?.takeIf { it.status in listOf(1, 14, 2) }?.let { viewModel.uiState.value = viewModel.uiState.value.copy(lastRide = it) }
            ViewModelLaunchCoroutine2(viewModel)()
        }
        // A drop-off the server accepted during the ride (AddressSelectionHandler): the ride's destination and route follow it.
        LaunchedEffect(true) { viewModel.onDropLocationSet.collect { marker -> marker?.let { setDropLocationCoroutine(it, viewModel) } } }
        // While a request waits for a driver and during the ride, the status is asked again
        // (get_current_user_status): acceptance, arrival, start and end move the screen.
        LaunchedEffect(state.rideState) {
            while (state.rideState != RideState.SelectRydeType) {
                delay(STATUS_POLL_MS)
                FetchWalletBalance(viewModel) {}.execute()
            }
        }
        // The map: the route, pickup, drop-off and stops, the nearby cars, the driver's car (RideMapContent).
        val context = LocalContext.current
        val cameraState = rememberCameraPositionState()
        val selectedRideType = remember { mutableStateOf<RideTypeModel?>(null) }
        selectedRideType.value = state.selectedRydeType
        val bearingState = remember { mutableFloatStateOf(0f) }
        val mapState = remember { mutableFloatStateOf(0f) }
        val onDismiss = remember { mutableStateOf({}) }
        // With a driver on the ride, the driver's live feed (loadDriverCoroutine): each reading moves the car, turns it
        // (BearingUpdateCoroutine, against the camera's bearing: BearingLogCoroutine) and asks the route again when the driver left it.
        val liveTrackLoaded = remember { mutableStateOf(false) }
        viewModel.driverLocationObserver.onLocationUpdate = { data ->
            scope.launch { BearingUpdateCoroutine(liveTrackLoaded, data, viewModel, rideState, bearingState)(this); BearingLogCoroutine(cameraState, mapState)(this) }
        }
        LaunchedEffect(state.lastRide?.driver_id) { if (state.lastRide != null) loadDriverCoroutine(viewModel) }
        Column {
            GoogleMap(cameraPositionState = cameraState) {
                RideMapContent(context, selectedRideType, cameraState, viewModel, rideState, 100, bearingState, mapState, onDismiss).composeContent()
            }
            // Each state's part remembers its own values (the ride-type form's, the ride panel's); the driver on the
            // way and the ride in progress share the panel, so a new drop-off being searched for stays as the ride starts.
            key(if (state.rideState == RideState.RideAccepted) RideState.OnGoing else state.rideState) { when (state.rideState) {
                RideState.SelectRydeType -> {
                    if (state.synedRegionList.isEmpty()) RideTypePlaceholder()
                    val selected = state.selectedRydeType ?: state.defaultRydeType
                    state.synedRegionList.forEach { type ->
                        RideTypeItem(rydeType = type, selected = selected) {
                            viewModel.uiState.value = viewModel.uiState.value.copy(selectedRydeType = it)
                        }
                    }
                    // The payment methods (PromoListItem's card rows); the add-card entry (its AddCardListItem) waits for the
                    // ride screen's add-card request (app/booking/AddCardMoney, MultiCallback kind 2).
                    val payments = state.availablePaymentMethods.filter { it.type != "add_card" }
                    val paymentRow = PromoListItem(payments, {}, 0) {
                        viewModel.uiState.value = viewModel.uiState.value.copy(selectedPaymentMethod = it as PaymentMethodModel)
                    }
                    payments.indices.forEach { paymentRow(LazyItemScope, it, currentComposer, 0) }
                    // The coupon code (as AddCouponContent has it): applied, then the quote is asked again with it.
                    Text(stringResource(R.string.add_coupon))
                    val code = remember { mutableStateOf("") }
                    TextField(code.value, { code.value = it }, Modifier.testTag("coupon_code"))
                    Button(onClick = { viewModel.launchPromo(code.value, { viewModel.requestRide() }, { viewModel.errorListener?.showAlert(it) }) },
                        Modifier.testTag("apply_coupon")) {}
                    Text(stringResource(R.string.availble_promos))
                    // The promotions and coupons (PromoListItem's promo rows), with the one picked (else the first).
                    state.promoList.firstOrNull()?.let { first ->
                        val promoRow = PromoListItem(state.promoList, state.selectedPromoModel ?: first, { picked ->
                            val promo = picked as PromoModel
                            viewModel.uiState.value = viewModel.uiState.value.copy(selectedPromoModel = promo, selectedPromo = promo.promotion, selectedCoupon = promo.autoCoupon)
                        }, 0)
                        state.promoList.indices.forEach { promoRow(LazyItemScope, it, currentComposer, 0) }
                    }
                    // The calendar card opens the date and time picker; a picked time makes the booking a scheduled one.
                    val picking = remember { mutableStateOf(false) }
                    Box(Modifier.clickable { picking.value = true }) { ButtonContent.ICON_CARD.Content(this) }
                    if (picking.value) key("picker") {
                        SchedulePicker({ ScheduleState.pickupTime = it; ScheduleState.isScheduled = true; picking.value = false }) { picking.value = false }
                    }
                    Button(onClick = { scope.launch { book(viewModel) } }) { RideScreenContent3.COL_BOOK.Content() }
                }
                RideState.SearchingDriver -> {
                    RideScreenContent3.COL_DIV_3.Content()
                    Button(onClick = { scope.launch { CancelRideRequestCoroutine(viewModel)() } }) { RideScreenContent3.COL_CANCEL.Content() }
                }
                // A driver on the way or the ride in progress: its driver, car, route and the calls.
                else -> {
                    RideDetailsPanel(state, viewModel, cancelRide = { cancelling.value = true }, changeDestinationListener = { changingDrop.value = true },
                        // "View Chat" (app/lambda/DispatchLambda, case 10): the driver chat, started from RideActivity.currentContext.
                        onViewChatClick = { RideActivity.currentContext?.let { it.startActivity(Intent(it, DriverChatActivity::class.java)) } }, moveToAddressListener = { }, onDriverDetailClick = { })
                    Button(onClick = CallPhoneAction(state.lastRide, 0)) { Icon(painterResource(R.drawable.ic_call), "Call driver") }
                    // The destination row changes the drop-off: a place searched for here goes to the ride's handler.
                    key("drop") { if (changingDrop.value) DropSearch(viewModel) { changingDrop.value = false } }
                    // Cancelling an accepted ride: the confirmation with the charge the server states, then the reasons.
                    // (Last on the screen: the stand-in keeps remembered values by call order.)
                    if (cancelling.value) {
                        Text(stringResource(R.string.are_you_sure_want_to_cancel_your_ride))
                        state.cancelChargeText?.let { Text(it) }
                        RideCancelLambda(viewModel, cancelling, rideState, onDismiss = {})()
                    }
                }
            } }
        }
    }

    /** The new drop-off's search: places for the query (more than two letters); a picked one goes to AddressSelectionHandler (ordinal 1), which sends it. */
    @Composable
    private fun DropSearch(viewModel: SetDestinationViewModel, done: () -> Unit) {
        val query = remember { mutableStateOf("") }
        val predictions = remember { mutableStateOf(listOf<Prediction>()) }
        TextField(query.value, { text ->
            query.value = text
            predictions.value = emptyList()
            if (text.length > 2) PlacesHelper.findPredictions(text, AddressListCallback { predictions.value = it.filterNotNull() })
        }, Modifier.testTag("new_drop"))
        for (prediction in predictions.value) Text(prediction.description.orEmpty(), Modifier.clickable {
            PlacesHelper.fetchPlaceDetails(prediction.placeId ?: return@clickable, PlaceableItem { place ->
                val latLng = place.latLng ?: return@PlaceableItem
                AddressSelectionHandler(viewModel, 1)(MapMarker(LatLng(latLng.latitude, latLng.longitude), prediction.description ?: place.address))
                done()
            }, NoOpErrorCallback)
        })
    }

    /** Requests the chosen ride type (or the default one) with the chosen payment, the promo or coupon and the stops. */
    private suspend fun book(viewModel: SetDestinationViewModel) {
        val state = viewModel.uiState.value
        if (ScheduleState.isScheduled) return schedule(viewModel)
        viewModel.uiState.value = state.copy(rideState = RideState.SearchingDriver)
        val stops = JSONArray().apply {
            AppConstants.multiStops.forEachIndexed { i, stop ->
                put(JSONObject().put("lat", stop.latLng?.latitude).put("lng", stop.latLng?.longitude).put("chosen_address", stop.address).put("order_id", i + 1))
            }
        }
        requestRideJob(state.selectedRydeType, viewModel, a_2(stops), state.selectedCoupon?.accountId?.toString().orEmpty(),
            state.selectedPromo?.promo_id?.toString().orEmpty(), "", { viewModel.errorListener?.showAlert(it) },
            { _, message -> viewModel.errorListener?.showAlert(message) })
    }

    /** A scheduled ride (POST /insert_pickup_schedule) with the chosen type, payment, pickup and drop-off; the server's answer is shown. */
    private fun schedule(viewModel: SetDestinationViewModel) {
        val state = viewModel.uiState.value
        val type = state.selectedRydeType ?: state.defaultRydeType
        val pickup = AppConstants.pickupMarker
        val drop = AppConstants.dropMarker
        viewModel.tipRepository.apiService.scheduleRide(ScheduleRideRequestModel(drop?.address, NotificationHelper.getPreferences().getToken(),
            pickup?.latLng?.latitude.toString(), type?.regionId.toString(), type?.region?.vehicleType.toString(), state.selectedPaymentMethod?.id,
            drop?.latLng?.latitude.toString(), pickup?.address, ScheduleState.pickupTime, drop?.latLng?.longitude.toString(), pickup?.latLng?.longitude.toString()))
            .g(object : k_2<GenericResponseModel> {
                override fun a(call: h_2<GenericResponseModel>, response: t0_2<GenericResponseModel>) {
                    if (response.a.g()) ScheduleState.isScheduled = false
                    viewModel.errorListener?.showAlert(response.b?.message ?: response.b?.error.orEmpty())
                }
                override fun g(call: h_2<GenericResponseModel>, t: Throwable) { viewModel.errorListener?.showAlert("Error: ${t.message}") }
            })
    }
}
