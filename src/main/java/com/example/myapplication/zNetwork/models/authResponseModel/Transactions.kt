/*
 * Holds one transaction record from a response, each property bound to its snake_case key through
 * SerializedName; every field is a nullable var with a default, so an instance can be made with no
 * arguments and filled in later.
 */
package com.example.myapplication.zNetwork.models.authResponseModel

import ph.SerializedName

/**
 * Only status defaults to 0 instead of null, so a record built without it reads 0; txnDate and
 * txnTime stay separate raw strings and are not parsed here.
 */
data class Transactions(

        @SerializedName("txn_id")
        var txnId: Int? = null,
        @SerializedName("pay")
        var pay: Int? = null,
        @SerializedName("txn_type")
        var txnType: Int? = null,
        @SerializedName("status")
        var status: Int? = 0,
        @SerializedName("amount")
        var amount: Double? = null,
        @SerializedName("txn_date")
        var txnDate: String? = null,
        @SerializedName("txn_time")
        var txnTime: String? = null,
        @SerializedName("logged_on")
        var loggedOn: String? = null,
        @SerializedName("wallet_txn")
        var walletTxn: Double? = null,
        @SerializedName("paytm")
        var paytm: Double? = null,
        @SerializedName("mobikwik")
        var mobikwik: Double? = null,
        @SerializedName("freecharge")
        var freecharge: Double? = null,
        @SerializedName("reference_id")
        var referenceId: String? = null,
        @SerializedName("event")
        var event: Int? = null,
        @SerializedName("comment")
        var comment: String? = null,
        @SerializedName("txn_text")
        var txnText: String? = null

)
