/*
 * Holds an access token, an engagement id and the message text to post into a chat.
 */
package com.example.myapplication.zNetwork.models.authRequestModel

import com.example.myapplication.zNetwork.models.BaseRequestModel

data class PostChatRequestModel(
    val access_token: String,
    val engagement_id: String,
    val message: String
) : BaseRequestModel()
