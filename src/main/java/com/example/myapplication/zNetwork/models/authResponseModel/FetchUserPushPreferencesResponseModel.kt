/*
 * Carries a nullable flag and a list of PushPref entries, both with default values.
 */
package com.example.myapplication.zNetwork.models.authResponseModel

import com.example.myapplication.zNetwork.models.BaseResponseModel

import ph.b_2

/**
 * Because every parameter has a default, it can be built with no arguments.
 */
data class FetchUserPushPreferencesResponseModel(
    @b_2("flag")
    var flag: Int? = null,
    @b_2("data")
    var data: ArrayList<PushPref> = arrayListOf()
) : BaseResponseModel()
