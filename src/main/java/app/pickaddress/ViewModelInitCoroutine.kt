/*
 * Starts two independent jobs and returns without waiting for either. The location update runs on
 * IO in a standalone CoroutineScope, which clearing the view model does not cancel. The
 * loading-flag toggle runs in viewModelScope.
 */
package app.pickaddress

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ViewModelInitCoroutine(private val viewModel: AddressPickerViewModel) {

    suspend operator fun invoke() {
        // 1) single location update on the IO dispatcher
        CoroutineScope(Dispatchers.IO).launch {
            LocationUpdateCoroutine(viewModel).invoke()
        }

        // 2) loading flag coroutine
        viewModel.viewModelScope.launch {
            LoadingFlagCoroutine(viewModel).invoke()
        }
    }
}
