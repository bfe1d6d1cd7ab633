/*
 * Copies the driver's ETA from a socket message into an int state held inside the view model's
 * onDriverEtaReceived holder.
 */
package app.booking

import com.example.myapplication.zNetwork.models.DriverSocketData
import app.ride.ui.ObjectRefHolder
import androidx.compose.runtime.MutableIntState

suspend fun driverEtaUpdateCoroutine(viewModel: SetDestinationViewModel, data: DriverSocketData) {
            val newEtaText = data.eta
            val etaTextWrapper = viewModel.onDriverEtaReceived  as ObjectRefHolder
            (etaTextWrapper.ref.element as MutableIntState).intValue = newEtaText
        }
