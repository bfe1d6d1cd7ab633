/*
 * Holds an x/y coordinate pair read from JSON, where either value may be null.
 */
package com.example.myapplication.zNetwork.models.authResponseModel

import com.example.myapplication.zNetwork.models.BaseResponseModel
import com.google.gson.annotations.SerializedName

data class Region(

    @field:SerializedName("x")
    var x: Double? = null,

    @field:SerializedName("y")
    var y: Double? = null

) : BaseResponseModel()
