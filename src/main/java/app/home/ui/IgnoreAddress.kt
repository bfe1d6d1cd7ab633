/*
 * An address callback that ignores the AddressLocal it is given.
 */
package app.home.ui

import com.example.myapplication.zNetwork.models.authResponseModel.AddressLocal

object IgnoreAddress : Function1<AddressLocal, Unit> {

    override fun invoke(p1: AddressLocal) {}
}
