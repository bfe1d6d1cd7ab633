package app.home.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import app.address.AddressType
import app.helpers.AppConstants
import app.home.viewmodel.HomeViewState
import app.location.LocationHelper
import app.navigation.DrawerMenuItem
import app.navigation.LaunchTask
import com.example.myapplication.home.HomeActivity
import com.example.myapplication.zNetwork.models.authResponseModel.AddressLocal
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState
import location.MapMarker
import offers.PromoViewModel
import production.rydecust.customer.R

/**
 * The home's route graph: HomeRouteLambda registers every route, each drawing what
 * HomeComposableLambda gives it; "home" is the home page.
 */
class HomeScreen(val navController: NavHostController, val activity: HomeActivity) {

    companion object {
        const val HOME_MAIN = "home"
    }

    @Composable
    fun render() {
        activity.viewModel.homeHost = this
        activity.HomeNavHost(navController)
    }

    /** Reloads the home's data, the wallet balance with it. */
    fun refreshWalletBalance() = activity.homeViewModel.refresh()

    /** The route graph is the first commit's (HomeRouteLambda); its "home" draws HomeNavHost in place of render(). */
    fun declareGraph(builder: NavGraphBuilder) {
        activity.viewModel.homeHost = this
        HomeRouteLambda(activity, 4)(builder)
    }
}

/** The home page: a menu button that opens the drawer, the map, where-to, saved addresses, wallet and offers. */
@Composable
fun HomePage(activity: HomeActivity, navController: NavHostController) {
    val homeViewModel = activity.homeViewModel
    val viewState by homeViewModel.viewState.collectAsState()
    val drawerOpen = remember { mutableStateOf(false) }
    if (drawerOpen.value) {
        DrawerContent(activity, navController, viewState) { drawerOpen.value = false }
        return
    }
    Column {
        Text(activity.getString(R.string.menu), Modifier.clickable { drawerOpen.value = true })
        HomeMap(viewState)
        Text(activity.getString(R.string.where_to), Modifier.clickable { navController.navigate("rideSearch") })
        Text(activity.getString(R.string.ryde_cash) + " " + walletText(viewState), Modifier.clickable { navController.navigate("wallet") })
        SavedAddresses(activity, navController, viewState)
        Offers(activity)
    }
}

private fun walletText(viewState: HomeViewState) =
    "${viewState.autosData.currencySymbol ?: ""}${viewState.userData.walletBalance?.jugnooBalance ?: 0.0}"

/** The map at the device's location, with the pickup marker there. */
@Composable
private fun HomeMap(viewState: HomeViewState) {
    val location = LocationHelper.lastLocation ?: viewState.currentLocation
    val here = location?.let { LatLng(it.latitude, it.longitude) }
    val camera = rememberCameraPositionState()
    LaunchedEffect(here) {
        if (here != null && camera.position.target != here) camera.position = CameraPosition.fromLatLngZoom(here, 16f)
    }
    GoogleMap(cameraPositionState = camera) {
        if (here != null) Marker(state = MarkerState(here), title = "Pickup")
    }
}

@Composable
private fun SavedAddresses(activity: HomeActivity, navController: NavHostController, viewState: HomeViewState) {
    Text(activity.getString(R.string.saved_addresses))
    for (item in viewState.savedLists.orEmpty()) {
        val address = item as? AddressLocal ?: continue
        if (address.type == AddressType.ADD_NEW.value) {
            Text(activity.getString(R.string.add_new_address), Modifier.clickable { navController.navigate("SAVED_ADDRESSES") })
        } else {
            Text(address.addr, Modifier.clickable { onSavedAddress(activity, navController, address) })
        }
    }
}

/**
 * A saved address becomes the drop; with the device's location as pickup the ride screen opens,
 * else the search does. These are app/handlers/SwitchLambda case 14's steps, which this calls once
 * that file builds.
 */
private fun onSavedAddress(activity: HomeActivity, navController: NavHostController, address: AddressLocal) {
    val latLng = LatLng(address.lat, address.lng)
    AppConstants.dropLocation = MapMarker(latLng, address.addr)
    val current = LocationHelper.lastLocation
    if (current != null) {
        AppConstants.pickupLocation = MapMarker(LatLng(current.latitude, current.longitude), "")
        activity.openRideScreen()
    } else {
        navController.navigate("rideSearch")
    }
}

/** The offers row: the user's promotions and coupons (POST /get_coupons_and_promotions) and the invite card. */
@Composable
private fun Offers(activity: HomeActivity, promos: PromoViewModel = viewModel()) {
    Text(activity.getString(R.string.offers))
    val offers = promos.uiState.collectAsState().value.offers
    // A tapped card becomes the selected promo (renderOffersSection's onLongTravelViewClick and onCouponViewClick).
    for (promotion in offers.promotions) Text(promotion.title, Modifier.clickable { PromotionSelected(promotion) })
    for (coupon in offers.coupons) Text(coupon.title.orEmpty(), Modifier.clickable { AutoCouponSelected(coupon) })
    Text(activity.getString(R.string.invite_friends))
    Button(onClick = { ShareReferralAction() }) { Text(activity.getString(R.string.invite)) }
}

/** The drawer: the user's name, profile and wallet, and the menu items, each opening its route. */
@Composable
fun DrawerContent(activity: HomeActivity, navController: NavHostController, viewState: HomeViewState, close: () -> Unit) {
    fun open(route: String) { close(); navController.navigate(route) }
    Column {
        Text(viewState.userData.userName?.takeIf { it.isNotBlank() } ?: "Not Available")
        Text(activity.getString(R.string.profile), Modifier.clickable { open("editProfile") })
        Text(activity.getString(R.string.wallet) + " " + walletText(viewState), Modifier.clickable { open("wallet") })
        for (item in DrawerMenuItem.values()) {
            Text(activity.getString(item.title), Modifier.clickable { open(item.route) })
        }
    }
}

/** Asks before logging out; logging out (LaunchTask) clears the session and opens the start, which goes to login. */
@Composable
fun LogoutDialog(activity: HomeActivity, navController: NavHostController) {
    Column {
        Text(activity.getString(R.string.are_you_sure_want_to_log_out))
        Button(onClick = { navController.popBackStack() }) { Text(activity.getString(R.string.cancel)) }
        Button(onClick = { LaunchTask(activity, 4)() }) { Text(activity.getString(R.string.log_out)) }
    }
}
