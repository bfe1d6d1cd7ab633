/*
 * Transaction-history request: start_from defaults to "0" and is_access_token_new to "1", and
 * neither can change once built.
 */
package com.example.myapplication.zNetwork.models.authRequestModel

import com.example.myapplication.zNetwork.models.BaseRequestModel

data class GetTransactionHistoryRequestModel(
    val access_token: String,
    val start_from: String = "0",
    val is_access_token_new: String = "1",
) : BaseRequestModel()
