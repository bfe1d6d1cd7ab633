package app.helpers

import app.promo.PromoModel
import com.example.myapplication.zNetwork.models.authResponseModel.AddressLocal
import com.example.myapplication.zNetwork.models.authResponseModel.Driver
import com.example.myapplication.zNetwork.models.authResponseModel.LastRide
import com.google.android.gms.maps.model.LatLng
import location.MapMarker

/**
 * Process-wide values that screens hand to each other.
 */
object AppConstants {
    // Destination from a geo: link that opened the app, or null.
    @JvmStatic
    var destinationLatLng: LatLng? = null

    // The locale sent in every request body (BaseRequestModel.locale) until the user picks one.
    var defaultLocale: String = "en"

    // The language the user chose (StateSetterLambda 10): requests send it from then on, and the
    // preferences store keeps it for the next start, which applies it (RydeApplication).
    var language: String
        get() = defaultLocale
        set(value) { defaultLocale = value; NotificationHelper.getPreferences().saveLanguage(value) }

    // The promotion the server marked as selected at login.
    var selectedPromo: PromoModel? = null

    // Put before a wallet amount: the wallet's currency (its passes are priced in QAR).
    var amountPrefix: String = "QAR "

    // The engagement of the ride whose detail is shown (set when a ride in the history is tapped).
    var rideId: Long? = null

    // The ride in progress at login, its pickup, drop-off and stops; or the last finished ride.
    var lastRide: LastRide? = null
    // The ride screen's view model reads the same ride as lastRide; the status reply's engagement is stored as lastEngagement.
    var ongoingRide: LastRide? by ::lastRide
    var lastEngagement: LastRide? by ::lastRide
    var pickupLocation: MapMarker? = null
    var dropLocation: MapMarker? = null
    var multiStops: ArrayList<MapMarker> = ArrayList()

    // The drop point last chosen on the map, which the destination search starts from.
    var lastLatLng: LatLng? = null
    // The same values under the names the booking screen reads and writes.
    var pickupMarker: MapMarker? by ::pickupLocation
    var dropMarker: MapMarker? by ::dropLocation
    var dropoffMarker: MapMarker? by ::dropLocation
    var destinationMarker: MapMarker? by ::dropLocation
    var waypointMarkers: ArrayList<MapMarker> by ::multiStops
    var waypoints: ArrayList<MapMarker> by ::multiStops
    var activeRide: LastRide? by ::ongoingRide
    var promoModel: PromoModel? by ::selectedPromo

    // A ride request the home's start route returns to ("selectRydeType"), and the driver of the active ride.
    var pendingRide: Any? = null
    var activeDriver: Driver? = null

    // The ended ride the home's first route shows ("endRide": summary, tip, rating).
    var rideToEnd: LastRide? = null
    // The ride status line last shown (cleared with the ended ride).
    var rideStatusText: String? = null

    // What the route callbacks write into a screen's state once the route, its ETA and the fare are in.
    const val routeReadyState = true
    const val etaReadyState = true
    const val fareReadyState = true
    // A search in progress, which the home opens first (HomeActivityViewModel: "rideSearch").
    var rideSearchRequest: Any? = null
    // The search's pickup and the middle stops under the names the address picker uses; the map's
    // start when no location is known (New Delhi, where PickLocationViewModel starts too).
    var selectedPickup: MapMarker? by ::pickupLocation
    var stops: ArrayList<MapMarker> by ::multiStops
    val defaultLocation = LatLng(28.6139, 77.2090)
    // The predictions the address picker (AddressPickerViewModel) shows before any search: none.
    fun testNewPaths(): List<AddressLocal> = ArrayList()
    // The multi-stop screen's first and last stops, as its route step last saw them (StopLocationCoroutine).
    var multiStopPickup: MapMarker? = null
    var multiStopDrop: MapMarker? = null
    // The ride map's names (RideMapContent) for the pickup and the drop-off it fits into view.
    var sourceLocation: MapMarker? by ::pickupLocation
    var destinationLocation: MapMarker? by ::dropLocation
}
