/*
 * Shared address callback that accepts any address and does nothing.
 */
package app.addresspicker

import com.example.myapplication.zNetwork.models.authResponseModel.AddressLocal

object IgnoreAddressLambda : (AddressLocal) -> Unit {
    override fun invoke(it: AddressLocal) {}
}
