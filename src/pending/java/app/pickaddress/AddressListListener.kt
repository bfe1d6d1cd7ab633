/*
 * Bridges AddressListCallback to the view model: each loaded list replaces locationPredictions in
 * state through a copy.
 */
package app.pickaddress

import app.helpers.AddressListCallback
import com.example.myapplication.zNetwork.models.authResponseModel.AddressLocal

class AddressListListener(private val viewModel: PickLocationViewModel) : AddressListCallback {
    override fun onAddressesLoaded(addresses: List<AddressLocal>) {
        viewModel.updateState {
            copy(locationPredictions = addresses)
        }
    }
}
