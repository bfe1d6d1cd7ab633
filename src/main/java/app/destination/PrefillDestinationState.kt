/*
 * Builds the first destination screen state from stored preferences and the last known location,
 * then starts an address refresh. Confirmed saved addresses are copied into AddressLocal entries
 * that become the recent list. If AppConstants.lastLatLng is set, it becomes the drop point and is
 * resolved through loadAddress. Otherwise the last device location, if any, fills the pickup, and
 * an empty query goes through onQueryChanged. The refresh is launched in viewModelScope only after
 * state has been written.
 */
package app.destination

import androidx.lifecycle.viewModelScope
import app.helpers.AppConstants
import app.helpers.NotificationHelper
import app.location.LocationHelper
import app.map.MapMarker
import app.util.CoroutineLauncher
import com.example.myapplication.RydeApplication
import com.example.myapplication.zNetwork.models.authResponseModel.AddressLocal
import com.google.android.gms.maps.model.LatLng

internal suspend fun SetDestinationViewModel.prefillDestinationState() {
    // Every branch below unwraps userProfile with !!, so stored user data must exist before this
    // runs.
    val userProfile = NotificationHelper.getPreferences().getUserData()?.userData
    val safeResult = ArrayList<AddressLocal>()
    val alm = ArrayList<AddressLocal>()
    // Only confirmed addresses are offered in the list
    val safeResult2 = NotificationHelper.getPreferences().getAddressResponse()
        ?.addresses
        ?.filter { addr ->
            try {
                addr.is_confirmed == 1
            } catch (_: Exception) {
                // An address whose confirmation check throws counts as unconfirmed and is left
                // out.
                false
            }
        }
    safeResult2?.forEach { unsafeResult ->
        try {
            // is_confirmed fills two constructor slots; an entry whose copy throws is skipped and
            // the remaining entries are still added.
            val bike = AddressLocal(
                unsafeResult.id,
                unsafeResult.addr,
                unsafeResult.type,
                unsafeResult.instr,
                unsafeResult.lat,
                unsafeResult.lng,
                unsafeResult.google_place_id.toString(),
                unsafeResult.is_confirmed,
                unsafeResult.is_confirmed,
                0,
                "",
                unsafeResult.addr_ln)
            safeResult.add(bike)
        } catch (e: Exception) {
        }
    }
    // A cached custom point takes priority over the device location.
    val cached = AppConstants.lastLatLng
    if (cached != null) {
        // The pickup marker exists only when a device location is known, and its title is the last
        // location text.
        val currentMarker = if (LocationHelper.lastLocation != null)
            MapMarker(
                LatLng(LocationHelper.lastLocation!!.latitude, LocationHelper.lastLocation!!.longitude),
                LocationHelper.lastText.toString()
            )
        else null
        val dropMarker = MapMarker(cached, "")
        // The cached point fills both currentCustomLocation and the untitled drop marker; a null
        // or empty last text becomes an empty pickup string.
        state.value = SetDestinationViewState(
            refreshing = isLoading.value,
            userData = userProfile!!,
            recentLists = safeResult,
            currentLocation = LocationHelper.lastLocation,
            currentCustomLocation = cached,
            goTOCustomLocation = true,
            selectedPickupAddress = currentMarker,
            selectedDropAddress = dropMarker,
            pickUpLocationText = LocationHelper.lastText.takeUnless { it.isNullOrEmpty() } ?: ""
        )
        // lastLatLng is read again rather than reusing cached, so a value cleared in the meantime
        // skips the lookup.
        AppConstants.lastLatLng?.let { latLng ->
            loadAddress(
                latLng.latitude,
                latLng.longitude,
                RydeApplication.getInstance().applicationContext
            )
        }
    } else if (LocationHelper.lastLocation != null) {
        // With no cached point, the device location is the pickup and no drop is set; toString on
        // a null last text gives the string "null".
        state.value = SetDestinationViewState(
            refreshing = isLoading.value,
            userData = userProfile!!,
            recentLists = safeResult,
            currentLocation = LocationHelper.lastLocation,
            currentCustomLocation = null,
            goTOCustomLocation = false,
            selectedPickupAddress = MapMarker(
                LatLng(LocationHelper.lastLocation!!.latitude, LocationHelper.lastLocation!!.longitude),
                LocationHelper.lastText.toString()
            ),
            selectedDropAddress = null,
            pickUpLocationText = LocationHelper.lastText.toString()
        )
        // Both branches without a cached point send an empty query; the cached branch does not.
        onQueryChanged("")
    } else {
        // With no location at all, only the user data and recent list carry values.
        state.value = SetDestinationViewState(
            refreshing = isLoading.value,
            userData = userProfile!!,
            recentLists = safeResult,
            currentLocation = null,
            currentCustomLocation = null,
            goTOCustomLocation = false,
            selectedPickupAddress = null,
            selectedDropAddress = null,
            pickUpLocationText = null
        )
        onQueryChanged("")
    }
    // The refresh is launched after the state assignment because refreshAddressesTask builds on
    // state.value with copy.
    CoroutineLauncher.launch(viewModelScope) {
        refreshAddressesTask()
    }
}
