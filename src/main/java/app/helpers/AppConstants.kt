package app.helpers

import app.promo.PromoModel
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

    // The promotion the server marked as selected at login.
    var selectedPromo: PromoModel? = null

    // The ride in progress at login, its pickup, drop-off and stops; or the last finished ride.
    var ongoingRide: LastRide? = null
    var lastRide: LastRide? = null
    var pickupLocation: MapMarker? = null
    var dropLocation: MapMarker? = null
    var multiStops: ArrayList<MapMarker> = ArrayList()

    // What the home opens first (HomeActivityViewModel): a finished ride to rate, a ride being
    // booked, or a search in progress; set by the screens that leave them.
    var rideToEnd: Any? = null
    var pendingRide: Any? = null
    var rideSearchRequest: Any? = null
}
