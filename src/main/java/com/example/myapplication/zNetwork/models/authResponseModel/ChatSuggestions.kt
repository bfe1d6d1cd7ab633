/*
 * One suggested chat reply, carrying both a numeric suggestion_id and a separate string _id,
 * mapped to Id.
 */
package com.example.myapplication.zNetwork.models.authResponseModel

import com.google.gson.annotations.SerializedName

data class ChatSuggestions (

  @SerializedName("suggestion_id") var suggestionId : Int?    = null,
  @SerializedName("suggestion"    ) var suggestion   : String? = null,
  @SerializedName("_id"           ) var Id           : String? = null

)
