/*
 * Drives the ride screen from choosing a destination to the end of the ride, keeping one
 * BookRideViewState in a MutableStateFlow that every handler replaces with a copy. Ride, marker
 * and promo data come from the AppConstants globals rather than from the state. loadRoute either
 * requests the route and fare, when there is no ride yet, or passes to handleRideStatus.
 * handleRideStatus branches on the last ride's status code, starts the tracking loop and draws the
 * route. Tips, promos, ride-type resets and route refetches run in separate coroutine classes that
 * are given this view model and write back through updateUi or _uiState.
 */
package app.booking

import android.util.Log
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.directions.ApiServiceHolder
import app.directions.FareEstimator
import app.directions.WalletRepository
import app.helpers.AppConstants
import app.helpers.NotificationHelper
import app.location.LocationHelper
import app.map.MapMarker
import app.ride.ui.AlertMessageHandler
import app.ride.ui.RideState
import com.example.myapplication.zNetwork.models.authResponseModel.Cancellation
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolylineOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.launch.AppBootstrap
import com.example.myapplication.bookRide.RideActivity
import com.example.myapplication.zNetwork.models.authRequestModel.FetchWalletBalanceRequestModel
import pm.h_2
import pm.t0_2

class SetDestinationViewModel : ViewModel() {
    /**
     * uiState is this same mutable flow under a second name, so a write through either one is seen
     * by collectors of both.
     */
    val _uiState = MutableStateFlow(BookRideViewState())
    val uiState: MutableStateFlow<BookRideViewState> = _uiState

    val tipRepository = ApiServiceHolder()
    val routeRepository = FareEstimator()
    val locationRepository = WalletRepository()
    /**
     * This is the same WalletRepository instance as locationRepository, under a second name.
     */
    val walletRepository get() = locationRepository
    /**
     * Holds the last polyline that was built, so each tracking update can show the route again
     * while only the driver position changes.
     */
    private var pathOverlay: ViewState? = null
    /**
     * Guards drawPathFromDriverToCustomer so that only one route is fetched until the ongoing
     * branch of handleRideStatus sets this back to false.
     */
    private var pathDrawn = false

    private var stateHolder: EtaCallback ? =null

    var errorListener: AlertMessageHandler? = null

    /**
     * Only loadRoute sets this, and nothing resets it. After the first directions request,
     * loadRoute returns at once, in both of its branches.
     */
    private var routeRequested = false

    // Set while a route request is out (RoutePathCallback clears them).
    var isRouteLoading = false
    var isFareRouteLoading = false

    init {
        viewModelScope.launch {
            delay(0L)
        }
    }

    /**
     * The job of the current tracking loop. startTracking checks isActive so that a second loop is
     * not started while this one runs.
     */
    private var tracking: kotlinx.coroutines.Job? = null

    fun startTracking() {
        // One tracking loop at a time: each status change calls this again.
        if (tracking?.isActive == true) return
        tracking = viewModelScope.launch(Dispatchers.IO) {
            var apiStatus:Int  = -1
            // Run while in relevant states
            while (true) {
                // A missing ride ends the loop. The status is read again on every cycle, so a
                // status change in AppConstants stops tracking within one cycle.
                apiStatus  = AppConstants.lastRide?.status ?: break
                // Tracking continues only while the ride is in one of these four states. Any other
                // status, or no ride, ends the loop and the coroutine.
                val shouldTrack = apiStatus == RideStatus.ACCEPTED.code ||
                        apiStatus == RideStatus.ARRIVED.code ||
                        apiStatus == RideStatus.ON_GOING.code ||
                        apiStatus == RideStatus.TOLL_CHARGES.code

                if (!shouldTrack) {
                    break
                }

                // The ride is read again here. Its current coordinates are the location sent with
                // each live-location request.
                val ride = AppConstants.lastRide!!
                val riderId = NotificationHelper.getPreferences().getUserId()
                val location = getLocationObject(
                    ride.current_location_latitude!!,
                    ride.current_location_longitude!!
                )
                // collect suspends until the flow completes. The delays inside it pause
                // collection, and the 8-second throttle below only runs after the flow has
                // finished.
                locationRepository.listenUserLiveLocation(
                    userId = riderId,
                    requestModel = location
                ).collect { result ->
                    when (result) {
                        is NetworkResult.Success -> withContext(Dispatchers.Main) {
                            val loc = result.data
                            // Uses the status read at the start of this cycle, not the ride's
                            // current status. Only the accepted state forces RideAccepted and
                            // clears the alert.
                            val isAccepted: Boolean = apiStatus == RideStatus.ACCEPTED.code
                            val newState = if (isAccepted) RideState.RideAccepted else
                                uiState.value.rideState
                            // Keeps the existing polyline and attaches the new driver position, so
                            // the route does not disappear between fetches.
                            pathOverlay = ViewState(vid = loc, polylineOptions = pathOverlay?.polylineOptions)
                            // After the first draw this call returns at once because pathDrawn is
                            // already true. It therefore does not fetch a new route for each
                            // position update.
                            drawPathFromDriverToCustomer(
                                LatLng(loc.latitude, loc.longitude),
                                null
                            )

                            _uiState.value =
                                _uiState.value.copy(
                                    drawPathOverlay = ViewState(
                                        polylineOptions = pathOverlay?.polylineOptions
                                    ),
                                    rideState = newState,
                                    alertMessage =
                                        if (isAccepted) "" else
                                            _uiState.value.alertMessage
                                )
                        }

                        is NetworkResult.Error -> {
                            // On an error, this waits 7 seconds before collection continues.
                            delay(7000)
                        }

                        NetworkResult.Loading -> {
                            // Keep polling even on loading
                            delay(3000)
                        }
                    }
                }
                // Throttle before the next cycle
                delay(8000)
            }
        }
    }

    private fun drawPathFromDriverToCustomer(
        source: LatLng,
        destination: LatLng?
    ) {
        // A null destination means the ride's drop-off. For example, the ongoing branch passes
        // null, so the route runs from the driver to destinationMarker and through the waypoint
        // markers.
        val dest = destination ?: AppConstants.destinationMarker?.position
        val waypoints = AppConstants.waypointMarkers?.mapNotNull { it.position }.orEmpty()
        Log.d("getPath", "drawPathFromDriverToCustomer $pathDrawn")
        // Only the first call draws. Later calls, including one per tracking update, return here,
        // and only the switch to the ongoing state resets the flag.
        if (pathDrawn ) return
        // The flag is set before the launch, so a second call made while the fetch is still
        // running also returns without fetching.
        pathDrawn = true

        // Runs on viewModelScope, whose default dispatcher is the main thread. fetchAndDrawPath
        // suspends, and the overlay is replaced only after its points arrive.
        viewModelScope.launch {
            val polyline = routeRepository.fetchAndDrawPath(
                sourceLat = source.latitude,
                sourceLng = source.longitude,
                destLat = dest?.latitude,
                destLng = dest?.longitude,
                waypoints = waypoints
            )

            pathOverlay = ViewState(
                polylineOptions = PolylineOptions()
                    .addAll(polyline)
                    .width(10f)
                    .color(Color.Blue.toArgb())
                    .geodesic(true)
            )
            _uiState.value =
                _uiState.value.copy(
                    drawPathOverlay = ViewState(polylineOptions = pathOverlay?.polylineOptions),
                )

        }
    }

    /**
     * Used while the driver is on the way. It draws from the driver's position to pickupMarker
     * instead of to the drop-off.
     */
    private fun drawRouteToPickup(
        data: LatLng
    ){
        drawPathFromDriverToCustomer(
            source = data,
            destination = AppConstants.pickupMarker?.position
        )
    }

    fun requestRide(
        distance: String = "0.0",
        duration: String = "0.0",
        preLoading: Boolean = true
    ){
        val distance = if (distance.toDouble() < 1.0) "0.0" else distance
        val duration = if (duration.toDouble() < 1.0) "0.0" else duration

        // Without a pickup marker, the last known device location and its text become the pickup.
        // If there is no location either, an alert is shown and no request is sent.
        if(AppConstants.pickupMarker == null){
            val currentLocation =  LocationHelper?.lastLocation
                if(currentLocation != null){
                    AppConstants.pickupMarker = MapMarker(
                        LatLng(currentLocation.latitude, currentLocation.longitude),
                        "${LocationHelper.lastText}"
                    )
                }
            else{
                errorListener?.showAlert(text =  "Pickup address is not available.")
                return
            }

        }
        // The promo on the screen takes precedence over AppConstants.promoModel. If neither has a
        // promotion, an empty id is sent.
        val currentPromo  = _uiState.value.selectedPromoModel
        val promoId = if (currentPromo?.promotion != null)
            "${currentPromo?.promotion?.promo_id}"
        else if (AppConstants.promoModel?.promotion != null)
            "${AppConstants.promoModel?.promotion?.promo_id}"
        else ""
        // replace removes the text "null" that the template writes for a missing accountId. For
        // example, an autoCoupon whose accountId is null gives "".
        val accountId = (if (currentPromo?.autoCoupon != null)
            "${currentPromo?.autoCoupon?.accountId}"
        else if (AppConstants.promoModel?.autoCoupon != null)
            "${AppConstants.promoModel?.autoCoupon?.accountId}"
        else "").replace("null","")

         // The driver search runs in SetDestinationFindDriver, which receives this view model to
         // write the reply back into the state.
         viewModelScope.launch{
             SetDestinationFindDriver(
                 viewModel = this@SetDestinationViewModel,
                 preLoading = preLoading,
                 distance =  distance,
                 duration = duration,
                 accountId = accountId,
                 promoId = promoId
             ).invoke()
         }

    }

    fun loadRoute(){
        if(routeRequested)return
        if(_uiState.value.lastRide == null){
            // Without a destination, the route step is skipped and rides are searched with the
            // default distance and duration of "0.0".
            if(AppConstants.destinationMarker == null){
                requestRide()
                return
            }
            val source = AppConstants.pickupMarker?.position
            val destination = AppConstants.destinationMarker?.position
            val waypoints = AppConstants.waypointMarkers?.mapNotNull { it.position }.orEmpty()
            // Set before the request is sent, so repeated calls to loadRoute return at the first
            // check.
            routeRequested = true
            // The callback writes the route and fare into this view model. Per the comment on the
            // loading flags, it also clears isRouteLoading and isFareRouteLoading.
            val callback = RoutePathCallback(
                viewModel = this@SetDestinationViewModel,
                mode = 2
            )
                routeRepository.getDirectionsAndComputeFare(
                    source,
                    destination,
                    waypoints,
                    callback = callback
                )
        }
        else{
            // A ride already exists, so the markers from AppConstants are copied into the state
            // and the screen is brought to match the ride's status.
            _uiState.value = uiState.value.copy(
                pickupMarker = AppConstants.pickupMarker,
                destinationMarker = AppConstants.destinationMarker,
                waypoints = AppConstants.waypointMarkers
            )
            // The callback is empty, so for status 3 this call changes nothing.
            handleRideStatus {

            }
        }

    }
    fun handleRideStatus(onArrived: () -> Unit){
        // Falls back to an empty Cancellation when the login response has none.
        val cancellation =
            if (NotificationHelper.getPreferences().getLoginResponse()?.autos?.cancellation != null)
                NotificationHelper.getPreferences().getLoginResponse()?.autos?.cancellation!!
            else Cancellation()
        // The additional reason, if there is one, is appended to the list of cancellation reasons
        // that is shown to the rider.
        if (cancellation?.addnReason!=null) cancellation?.reasons?.add(cancellation?.addnReason!!)
        val status = AppConstants.lastRide?.status
        when(status){
            // Status 1 and status 14 have the same effect: start tracking, draw the route from the
            // driver to pickup, and show RideAccepted with the alert cleared. Only the order of
            // the steps differs.
            1  -> {
                startTracking()
                val loc = LatLng(
                    AppConstants.lastRide?.current_location_latitude!!,
                    AppConstants.lastRide?.current_location_longitude!!
                )
                drawRouteToPickup(loc)
                updateUi {
                    uiState.value.copy(
                        alertMessage = "",
                        rideState = RideState.RideAccepted,
                        cancellation = cancellation
                    )
                }
            }

            14  -> {
                startTracking()
                updateUi {
                    uiState.value.copy(
                        alertMessage = "",
                        rideState = RideState.RideAccepted,
                        cancellation = cancellation
                    )

                }
                val loc = LatLng(
                    AppConstants.lastRide?.current_location_latitude!!,
                    AppConstants.lastRide?.current_location_longitude!!
                )
                drawRouteToPickup(loc)
            }

            2 ->  {
                startTracking()
                val loc = LatLng(
                    AppConstants.lastRide?.current_location_latitude!!,
                    AppConstants.lastRide?.current_location_longitude!!
                )
                // Resetting the flag allows one new fetch, now from the driver to the drop-off
                // instead of to pickup.
                pathDrawn = false
                drawPathFromDriverToCustomer(loc, null)
                updateUi {
                    uiState.value.copy(
                        alertMessage = "",
                        rideState = RideState.OnGoing,
                        cancellation = cancellation
                    )
                }

            }

            3  ->  {
                // Status 3 only runs the caller's callback and does not update the state.
                onArrived()
            }
            -1 -> {
                // Status -1 returns the screen to choosing a ride type.
                updateUi {
                    uiState.value.copy(
                        alertMessage = "",
                        rideState = RideState.SelectRydeType,
                        cancellation = cancellation
                    )
                }
                }

            else -> {

            }
        }

}

    fun updateUi(states: () -> BookRideViewState){
        // The lambda is run right away, and its result replaces the whole state. Callers build it
        // by copying uiState.value.
        _uiState.value = states()
    }

    fun callServerRequestTip(tip: Double){
        viewModelScope.launch {
            // The tip request runs in AddTipCoroutine, which handles its own errors by updating
            // alertMessage.
            AddTipCoroutine(
                viewModel = this@SetDestinationViewModel,
                tipAmount = tip
            ).invoke()
        }
    }

    /** The find_a_driver reply: the ride types, promos and nearby drivers (RideResponseCallback's search branch). */
    fun handleRideResponse(call: h_2<*>, response: t0_2<*>, rideState: RideState, stopLoader: () -> Unit) {
        // The reply is handled by RideResponseCallback variant 3. stopLoader runs after that
        // handling returns.
        RideResponseCallback(this, 3).a(call as h_2<Any?>, response as t0_2<Any?>)
        stopLoader()
    }

    fun handleRideError(t: Throwable, rideState: RideState) {
        // Turns the loader off and puts the error text in the state. It also shows a general alert
        // through errorListener, if one is set.
        _uiState.value = _uiState.value.copy(isLoading = false, responseMessage = "Error: " + t.message)
        errorListener?.showAlert("Something went wrong. Please try again later")
    }

    /** The fares come with the ride types: find_a_driver with the route's distance (km) and duration (min). */
    fun fetchFareEstimate(distance: String, duration: String) = requestRide(distance, duration)

    /**
     * Searches with distance and duration of "0.0".
     */
    fun fetchFareEstimate() = requestRide()

    /** The body of the status request the driver's position is polled with. */
    fun getLocationObject(latitude: Double, longitude: Double) = FetchWalletBalanceRequestModel(
        NotificationHelper.getPreferences().getToken(), latitude.toString(), "0", "YOUR_API_KEY", longitude.toString())

    /** Applies a promo code (POST /enter_code); an invalid code (flag 104) hands the server's message to onError. */
    fun launchPromo(code: String, onComplete: () -> Unit, onError: (String) -> Unit) {
        // The promo coroutine's error value is turned into text before it reaches onError.
        viewModelScope.launch { ApplyPromoCodeCoroutine(this@SetDestinationViewModel, code, { onError(it.toString()) }, onComplete)() }
    }

    fun resetRideType() {
        viewModelScope.launch { ResetRideType(this@SetDestinationViewModel).execute() }
    }

    /** After the ride is cancelled: the home screen instead of the ride screen. */
    fun goHome() {
        // When there is no ride activity, nothing happens. Otherwise the home screen is opened and
        // the ride activity is closed on the UI thread.
        val activity = RideActivity.instance ?: return
        activity.runOnUiThread { AppBootstrap.openHomeScreen(activity); activity.finish() }
    }

    /** The add-drop and rating calls reach the API service under this name. */
    val apiServiceHolder get() = tipRepository

    /** The drop-off the server accepted during the ride (AddDropLocationCoroutine); the screen then redraws the route. */
    val onDropLocationSet = MutableStateFlow<MapMarker?>(null)

    /** The driver's minutes away, pushed to the status line while the driver is on the way (DriverArrivalStatus). */
    var onDriverEtaReceived: ((Int) -> Unit)? = null

    /**
     * Replaces any earlier observer. Only one ETA listener is kept.
     */
    fun setDriverLocationObserver(observer: (Int) -> Unit) { onDriverEtaReceived = observer }

    /** The ride has ended: it is kept for the home's end-of-ride route ("endRide"), then goToRideEnd leaves the ride screen. */
    fun finishRide(goToRideEnd: () -> Unit) {
        // The ride is copied to rideToEnd before leaving, so the end-of-ride screen can still read
        // it.
        AppConstants.rideToEnd = AppConstants.lastRide
        goToRideEnd()
    }

    /** The driver's live position and the marker's rotation on the ride map (the socket feed: driverLocationUpdateCoroutine). */
    val driverLocationObserver = DriverLocationObserver()

    /** The driver left the route: it is asked again from the driver (FetchRouteCoroutine). */
    fun updateRoute(driver: LatLng, destination: LatLng) {
        // The route is fetched again from the driver's position, using pickup, or the driver's
        // position when there is no pickup marker. The waypoint positions are copied into a new
        // list.
        FetchRouteCoroutine(this, driver, AppConstants.pickupMarker?.position ?: driver, destination,
            ArrayList(AppConstants.waypointMarkers.mapNotNull { it.position })).run()
    }
}
