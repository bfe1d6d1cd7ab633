package com.example.myapplication.zNetwork.models.authResponseModel

import com.google.gson.annotations.SerializedName

/**
 * One message in a chat history; isSender is an Int flag, not a Boolean, and createdAt stays an
 * unparsed string.
 */
data class ChatHistory (

  @SerializedName("chat_history_id") var chatHistoryId : Int?    = null,
  @SerializedName("message"        ) var message       : String? = null,
  @SerializedName("created_at"     ) var createdAt     : String? = null,
  @SerializedName("is_sender"      ) var isSender      : Int?    = null

)
