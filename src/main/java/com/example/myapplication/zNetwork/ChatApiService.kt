/*
 * Declares the two chat endpoints that ChatApiRetrofitClient builds. Fetching and posting both
 * return ChatHistoryResponseModel, so a post's reply has the same shape as a fetch.
 */
package com.example.myapplication.zNetwork

import com.example.myapplication.zNetwork.models.authRequestModel.FetchChatHistoryRequestModel
import com.example.myapplication.zNetwork.models.authRequestModel.PostChatRequestModel
import com.example.myapplication.zNetwork.models.authResponseModel.ChatHistoryResponseModel

import pm.h_2

import rm.Body
import rm.o_2

interface ChatApiService {

    @o_2("/chat/v1/fetch_chat")
    fun fetchChat(@Body request: FetchChatHistoryRequestModel):h_2<ChatHistoryResponseModel>

    @o_2("/chat/v1/post_chat")
    fun postChat(@Body request: PostChatRequestModel):h_2<ChatHistoryResponseModel>

}
