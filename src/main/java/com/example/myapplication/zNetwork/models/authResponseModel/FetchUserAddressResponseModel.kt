/*
 * Holds a user's password, numeric id and three lists of AddressLocal; any of these lists may be
 * null rather than empty.
 */
package com.example.myapplication.zNetwork.models.authResponseModel

import com.example.myapplication.zNetwork.models.BaseResponseModel

data class FetchUserAddressResponseModel(
    val password : String,
    val autos_user_id: Int,
    val saved_addresses: List<AddressLocal>?,
    val addresses: List<AddressLocal>?,
    val autos_addresses: List<AddressLocal>?,
): BaseResponseModel()
