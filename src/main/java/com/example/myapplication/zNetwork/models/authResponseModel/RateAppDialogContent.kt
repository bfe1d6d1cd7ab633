/*
 * Holds the rate-app dialog's title, body text, button labels and url, each filled by Gson from
 * the snake_case key named in its SerializedName.
 */
package com.example.myapplication.zNetwork.models.authResponseModel

import com.example.myapplication.zNetwork.models.BaseResponseModel
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so any key missing from the response leaves that text null, and
 * callers must handle it before showing the dialog.
 */
data class RateAppDialogContent(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("text")
    var text: String? = null,
    @SerializedName("confirm_button_text")
    var confirmButtonText: String? = null,
    @SerializedName("cancel_button_text")
    var cancelButtonText: String? = null,
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("never_button_text")
    var neverButtonText: String? = null
) : BaseResponseModel()
