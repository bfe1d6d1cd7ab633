/*
 * A handler for AddressLocal values that ignores every address passed to it.
 */
package app.pickaddress

import com.example.myapplication.zNetwork.models.authResponseModel.AddressLocal

object AddressSelectHandler : (AddressLocal) -> Unit {
    override fun invoke(it: AddressLocal) { /* no-op */
    }
}
