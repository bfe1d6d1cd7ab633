package app.home.ui

import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.compose.navigation
import androidx.compose.ui.window.DialogProperties
import app.address.AddressType
import app.launch.AppBootstrap
import app.profile.EditProfileScreen
import app.profile.LanguageScreen
import app.profile.PushPreferencesScreen
import app.transactions.TransactionScreen
import app.ui.address.AddressScreen
import app.ui.helpers.ComposeHelpers
import app.ui.internal.LauncherHelper
import home.notifications.NotificationsScreen
import imagerequest.ImageRequestFactory
import navhelpers.NavHelper
import app.helpers.AppConstants
import app.helpers.NotificationHelper
import app.home.viewmodel.HomeViewState
import app.location.LocationHelper
import app.navigation.DrawerMenuItem
import com.example.myapplication.home.HomeActivity
import com.example.myapplication.login.LoginActivity
import com.example.myapplication.zNetwork.models.authResponseModel.AddressLocal
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState
import location.MapMarker
import production.rydecust.customer.R

/**
 * The home's route graph: "home" is the home page, and every route HomeRouteLambda names is
 * registered here; a route whose screen belongs to another issue composes nothing until it joins.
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

    fun declareGraph(builder: NavGraphBuilder) = with(builder) {
        composable("editProfile") { EditProfileScreen(navController) }
        composable("ProfilePreferences") { PushPreferencesScreen(navController) }
        composable("LanguagePreferences") { LanguageScreen(navController) }
        composable("inbox") { } // its screen (profile.ProfileScreen.profileScreen) has no body in the first commit
        composable("notifications") { NotificationsScreen(navController) }
        composable("support_main") { } // joins with issue 13
        composable("wallet") { ImageRequestFactory.createRequest(navController) }
        composable("WalletTransactionsHistoryScreen") { TransactionScreen(navController) }
        composable("history") { NavHelper.addHistoryScreen(navController) }
        composable("rideDetail") { ComposeHelpers.HelpScreen(navController) }
        composable("scheduleRide") { LauncherHelper.scheduleScreen(navController) }
        composable("selectRydeType") { AppBootstrap.openRideScreen(activity) }
        composable("endRide") { } // joins with issue 11
        navigation(startDestination = "search", route = "rideSearch") {
            composable("search") { app.addresspicker.MultiStopScreen(navController) }
        }
        navigation(startDestination = "all_addresses", route = "SAVED_ADDRESSES") {
            composable("all_addresses") { AddressScreen(navController) }
        }
        dialog("logout", dialogProperties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)) {
            LogoutDialog(activity, navController)
        }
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
        Offers(activity, viewState)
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
    if (here != null && camera.position.target != here) camera.position = CameraPosition.fromLatLngZoom(here, 16f)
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

/** The offers row: the user's promotions and the invite card. */
@Composable
private fun Offers(activity: HomeActivity, viewState: HomeViewState) {
    Text(activity.getString(R.string.offers))
    // A tapped promotion becomes the selected promo (renderOffersSection's onLongTravelViewClick).
    for (promotion in viewState.autosData.promotions.orEmpty()) Text(promotion.title, Modifier.clickable { PromotionSelected(promotion) })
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

/** Asks before logging out; logging out clears the session and opens the login screen. */
@Composable
fun LogoutDialog(activity: HomeActivity, navController: NavHostController) {
    Column {
        Text(activity.getString(R.string.are_you_sure_want_to_log_out))
        Button(onClick = { navController.popBackStack() }) { Text(activity.getString(R.string.cancel)) }
        Button(onClick = {
            NotificationHelper.getPreferences().clear()
            activity.startActivity(Intent(activity, LoginActivity::class.java))
            activity.finish()
        }) { Text(activity.getString(R.string.log_out)) }
    }
}
