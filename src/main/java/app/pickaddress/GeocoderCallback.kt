package app.pickaddress

import android.location.Address
import android.location.Geocoder
import app.destination.ErrorResult
import app.destination.SetDestinationViewModel
import app.destination.SuccessResult

/**
 * The API 33+ reverse-geocoding answer: it does what the blocking branch beside each call does,
 * for the view model it was made for (kind 3: the destination search's status and marker address;
 * the address picker's geocodeStatusFlow and marker address; kind 1: the pick-location screen's load state and marker address).
 */
class GeocoderCallback(private val viewModel: Any, private val kind: Int = 0) : Geocoder.GeocodeListener {

    override fun onGeocode(addresses: MutableList<Address>) {
        when (val vm = viewModel) {
            is SetDestinationViewModel -> {
                vm.status.value = if (addresses.isEmpty()) ErrorResult(Exception("Address is null")) else SuccessResult(addresses[0])
                vm.state.value = vm.state.value.copy(_markerAddressDetail = addresses.firstOrNull())
            }
            is AddressPickerViewModel -> {
                vm.geocodeStatusFlow.value = if (addresses.isEmpty()) ErrorState(Exception("Address is null")) else ResultSuccess(addresses[0])
                vm.addressState.value = vm.addressState.value.copy(markerAddressDetail = addresses.firstOrNull())
            }
            is PickLocationViewModel -> {
                vm.loadState.value = if (addresses.isEmpty()) ErrorState(Exception("Address is null")) else ResultSuccess(addresses[0])
                vm.updateState { copy(markerAddressDetail = addresses.firstOrNull()) }
            }
        }
    }

    override fun onError(errorMessage: String?) {
        when (val vm = viewModel) {
            is SetDestinationViewModel -> vm.status.value = ErrorResult(Exception(errorMessage))
            is AddressPickerViewModel -> vm.geocodeStatusFlow.value = ErrorState(Exception(errorMessage))
            is PickLocationViewModel -> vm.loadState.value = ErrorState(Exception(errorMessage))
        }
    }
}
