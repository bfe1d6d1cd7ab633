/*
 * Starts two coroutines: prefillDestinationState on a scope created with the default dispatcher,
 * and loadingFlagCoroutine on viewModelScope with this view model passed in.
 */
package app.destination

import androidx.lifecycle.viewModelScope
import app.coroutines.CoroutineDispatchers
import app.coroutines.CoroutineScopes
import app.util.CoroutineLauncher

internal suspend fun SetDestinationViewModel.initViewModelState() {
    CoroutineLauncher.launch(CoroutineScopes.create(CoroutineDispatchers.defaultDispatcher)) {
        prefillDestinationState()
    }
    CoroutineLauncher.launch(viewModelScope, block = { loadingFlagCoroutine(this@initViewModelState) })
}
