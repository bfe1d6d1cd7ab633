/*
 * Holds one push preference's name, content, title, editable flag and status as nullable, mutable
 * properties that Gson fills from the matching JSON keys.
 */
package com.example.myapplication.zNetwork.models.authResponseModel

import com.example.myapplication.zNetwork.models.BaseResponseModel
import com.google.gson.annotations.SerializedName

data class PushPref(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("content")
    var content: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("is_editable")
    var isEditable: Int? = null,
    @SerializedName("status")
    var status: Int? = null
) : BaseResponseModel()
