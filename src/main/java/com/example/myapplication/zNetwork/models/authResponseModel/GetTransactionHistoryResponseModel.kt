/*
 * Maps a transaction history reply, with banner, balance and paged transactions, through JsonField
 * keys.
 */
package com.example.myapplication.zNetwork.models.authResponseModel

import json.JsonField

/**
 * Only numTxns defaults to 0 and transactions to an empty list; the other fields start null.
 */
data class GetTransactionHistoryResponseModel(

    @JsonField("flag")
    var flag: Int? = null,

    @JsonField("banner")
    var banner: String? = null,

    @JsonField("balance")
    var balance: Double? = null,

    @JsonField("num_txns")
    var numTxns: Int =0,

    @JsonField("page_size")
    var pageSize: Int? = null,

    @JsonField("transactions")
    var transactions: ArrayList<Transactions> = arrayListOf()

)
