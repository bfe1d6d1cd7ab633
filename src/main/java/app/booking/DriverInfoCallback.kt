package app.booking

import androidx.lifecycle.viewModelScope
import com.example.myapplication.zNetwork.models.DriverSocketData
import kotlinx.coroutines.launch

/** The ride screen's side of the driver's feed (loadDriverCoroutine): each reading moves the car and updates the minutes away. */
class DriverInfoCallback(private val viewModel: SetDestinationViewModel) : (DriverSocketData) -> Unit {
    override fun invoke(data: DriverSocketData) {
        viewModel.viewModelScope.launch {
            driverLocationUpdateCoroutine(viewModel, data)
            viewModel.onDriverEtaReceived?.invoke(data.eta)
        }
    }
}
