/*
 * Holds a cancellation prompt: a message, reason options and an additional reason, each bound to
 * its JSON key by JsonName.
 */
package com.example.myapplication.zNetwork.models.authResponseModel

import com.example.myapplication.zNetwork.models.BaseResponseModel

import serialization.JsonName

/**
 * Every property has a default, so an empty instance is valid; reasons starts as an empty list,
 * never null.
 */
data class Cancellation (

    @JsonName("message")
    var message: String?= null,

    @JsonName("reasons")
    var reasons : ArrayList<String> = arrayListOf(),

    @JsonName("addn_reason")
    var addnReason: String?= null

): BaseResponseModel()
