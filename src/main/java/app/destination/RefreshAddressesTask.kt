/*
 * Re-reads the stored address response, saves it back, and puts its addresses into savedLists. Any
 * failure, a missing response reaching !! included, clears refreshing, sets an error message and
 * logs the exception.
 */
package app.destination

import app.helpers.NotificationHelper
import app.logging.ErrorLogger

internal suspend fun SetDestinationViewModel.refreshAddressesTask() {
    try {
        val response = NotificationHelper.getPreferences().getAddressResponse()
        NotificationHelper.getPreferences().saveAddressResponse(response!!)
        val updatedAddresses = response.addresses
        state.value = state.value.copy(savedLists = updatedAddresses)
    } catch (e: Exception) {
        state.value = state.value.copy(refreshing = false)
        state.value = state.value.copy(errorMessage = "Error: ${e.message}")
        ErrorLogger.logError(e, "Unexpected error: ", "SetDestinationViewModel")
    }
}
