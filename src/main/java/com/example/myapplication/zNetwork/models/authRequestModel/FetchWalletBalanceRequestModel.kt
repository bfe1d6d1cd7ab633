/*
 * Immutable request holder extending BaseRequestModel with a token, client id and coordinates, all
 * kept as strings.
 */
package com.example.myapplication.zNetwork.models.authRequestModel

import com.example.myapplication.zNetwork.models.BaseRequestModel

data class FetchWalletBalanceRequestModel (
    val access_token: String,
    val latitude: String,
    val is_access_token_new: String,
    val client_id: String,
    val longitude: String,
) : BaseRequestModel()
