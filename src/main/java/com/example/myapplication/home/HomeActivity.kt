package com.example.myapplication.home

import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import app.home.ui.HomeContent
import app.home.ui.HomeDestinationListener
import composelambda.TrackedComposable
import rides.ui.RideUiUtils
import app.home.ui.HomePage
import app.home.viewmodel.HomeActivityViewModel
import app.home.viewmodel.HomeViewModel
import app.ride.RideNavigator
import app.activity.registerForResult
import app.dispatch.MultiCallback

/**
 * The home screen's host: its content is the Compose root that HomeContent draws, with the nav
 * host whose start route HomeActivityViewModel picks.
 */
class HomeActivity : AppCompatActivity() {

    companion object {
        // The live home, for the code that reaches it from outside (view models, actions).
        @JvmStatic var instance: HomeActivity? = null
        @JvmStatic val activity: HomeActivity? get() = instance
    }

    // The open profile screen, if any; a picked photo goes to its view model.
    var profileHandler: ProfileHandler? = null

    // Set by HomeContent when it composes; a new controller gets the listener that refreshes home on landing there.
    lateinit var viewModel: HomeActivityViewModel
    private var nav: NavHostController? = null
    var navController: NavHostController
        get() = nav!!
        set(value) {
            if (nav !== value) value.addOnDestinationChangedListener { c, d, _ -> HomeDestinationListener(this).onDestinationChanged(c, d) }
            nav = value
        }

    // The home page's data: user, wallet balance, saved addresses.
    val homeViewModel: HomeViewModel by lazy { ViewModelProvider(this)[HomeViewModel::class.java] }

    // Length of the screens' enter and exit transitions, in milliseconds.
    val retryDelay: Int = 700

    // A result from a started activity goes back to the open screen through registerForResult.
    private var resultCallback: ((android.app.Activity?, Intent?) -> Unit)? = null
    val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            resultCallback?.invoke(this, result.data)
        }

    fun registerForResult(callback: (android.app.Activity?, Intent?) -> Unit) {
        resultCallback = callback
    }

    // The profile screen's photo picker: the picked photo goes to MultiCallback kind 0, which uploads it through profileHandler.
    val photoPicker: ActivityResultLauncher<Intent> = registerForResult(ActivityResultContracts.StartActivityForResult(), MultiCallback(this, 0))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        instance = this
        setContent { HomeContent(this).render() }
    }

    override fun onDestroy() {
        if (instance === this) instance = null
        super.onDestroy()
    }

    /** The home page under the "home" route: map, where-to, saved addresses, offers, and the drawer. */
    @Composable
    fun HomeNavHost(navController: NavHostController) = HomePage(this, navController)

    fun addComposableRoute(builder: NavGraphBuilder, route: String, content: TrackedComposable<(AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit>) =
        RideUiUtils.addComposeDestination(builder, route, content)

    fun openRideScreen() = RideNavigator.openRideScreen(this)

    // What the search calls once pickup and drop are both set: the ride screen opens with them.
    fun exitApp() = openRideScreen()

    fun hideKeyboard() {
        val view = currentFocus ?: return
        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
    }
}
