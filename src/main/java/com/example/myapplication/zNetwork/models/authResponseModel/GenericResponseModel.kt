/*
 * Mutable response whose log, message, error and flag fields are all optional, each keyed by b_2
 * to its own name.
 */
package com.example.myapplication.zNetwork.models.authResponseModel

import com.example.myapplication.zNetwork.models.BaseResponseModel

import ph.b_2

data class GenericResponseModel(
    @b_2("log")
    var log: String? = null,
    @b_2("message")
    var message: String? = null,
    @b_2("error")
    var error: String? = null,
    @b_2("flag")
    var flag: Int? = null
): BaseResponseModel()
