/*
 * Runs loadRoute, then launches LoadWalletCoroutine in viewModelScope without awaiting it, so the
 * wallet load is cancelled along with the view model.
 */
package app.booking

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ViewModelLaunchCoroutine2(
    private val viewModel: BookRideViewModel
) {
    suspend operator fun invoke(){
        viewModel.loadRoute()

        viewModel.viewModelScope.launch {
            LoadWalletCoroutine(viewModel).run()

        }

    }
}
