package app.pickaddress

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.helpers.AppConstants
import app.helpers.PlacesHelper
import app.destination.LoadState
import com.example.myapplication.zNetwork.RetrofitClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PickLocationViewModel : ViewModel() {
    val state = pl.n0.b(
        PickLocationViewState(
            selectedPickupAddress = x7.f_2(AppConstants.defaultLocation)
        )
    )

    /**
     * Starts Idle; updateLocation moves it to Loading, or to ErrorState if launching throws.
     */
    val loadState = pl.n0.b<LoadState>(LoadState.Idle)

    val isRefreshing = pl.n0.b(false)


    init {
        RetrofitClient.getOrCreateApiService().also {
            // Launched in viewModelScope, so this first load is cancelled when the ViewModel is
            // cleared.
            viewModelScope.launch { this@PickLocationViewModel.loadInitialData() }
        }
    }

    /**
     * Sets the load state to loading and launches the lookup for the given coordinates.
     *
     * If launching fails, the load state is set to an error containing the exception.
     *
     * @param context The context passed on to the lookup.
     * @param latitude The latitude of the location.
     * @param longitude The longitude of the location.
     */
    fun updateLocation(context: Context, latitude: Double, longitude: Double) {
        loadState.k(LoadState.Loading)
        try {
            // This scope is separate from viewModelScope, so clearing the ViewModel does not
            // cancel it; the catch only sees errors thrown while launching, not those inside
            // reverseGeocode.
            CoroutineScope(ml.v0_2.b).launch {
                reverseGeocode(context, latitude, longitude)
            }
        } catch (e: Exception) {
            loadState.k(ErrorState(e))
        }
    }

    /**
     * Stores the new query text in the ViewState. Queries longer than three characters
     * request location predictions, shorter ones launch [fetchAddresses].
     *
     * @param query The current input text from the user.
     */
    fun onQueryChanged(query: String) {
        // The text is stored before either branch runs, so the field updates even if no results
        // come back.
        state.k(state.value.copy(pickUpLocationText = query))

        // Four or more characters request predictions; three or fewer, including an empty query,
        // go to fetchAddresses.
        if (query.length > 3) {
            PlacesHelper.findPredictions(query) { predictions ->
                state.k(state.value.copy(locationPredictions = predictions))
            }
        } else viewModelScope.launch { fetchAddresses() }
    }

    /**
     * Shares toggleLoading with reverseGeocode, so both leave isRefreshing false when they return.
     */
    private suspend fun loadInitialData() = toggleLoading(this@PickLocationViewModel)

    private suspend fun reverseGeocode(context: Context, latitude: Double, longitude: Double) {
        ReverseGeocodeCoroutine2(context, latitude, longitude, this)()
        toggleLoading(this@PickLocationViewModel)
    }

    private suspend fun fetchAddresses() {
    }

    /** Replaces the view state by the block's copy of it. */
    fun updateState(block: PickLocationViewState.() -> PickLocationViewState) = state.k(state.value.block())
}
