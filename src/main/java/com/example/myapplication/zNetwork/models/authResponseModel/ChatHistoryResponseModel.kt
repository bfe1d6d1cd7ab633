/*
 * Response for a chat screen: past messages, suggested replies, the receiver's name and phone
 * number, plus its own flag, message and status fields.
 */
package com.example.myapplication.zNetwork.models.authResponseModel

import com.example.myapplication.zNetwork.models.BaseResponseModel
import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin generates a no-argument constructor; Gson keeps the
 * empty lists when chat_history or suggestions are absent, while missing scalar keys stay null.
 */
data class ChatHistoryResponseModel (
    @SerializedName("flag"            ) var flag            : Int?                          = null,
    @SerializedName("message"         ) var message         : String?                       = null,
    @SerializedName("chat_history"           ) var chatHistory           : ArrayList<ChatHistory>           = arrayListOf(),
    @SerializedName("suggestions"     ) var suggestions     : ArrayList<ChatSuggestions>     = arrayListOf(),
    @SerializedName("status"          ) var status          : Int?                          = null,
    @SerializedName("receiver_phone_no"          ) var receiverPhoneNo          : String?             = null,
    @SerializedName("receiver_name"          ) var receiverName          : String?                = null,

) : BaseResponseModel()
