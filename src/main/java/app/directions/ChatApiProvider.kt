/*
 * Exposes a ChatApiService obtained from ChatApiRetrofitClient when the provider is constructed.
 */
package app.directions

import com.example.myapplication.zNetwork.ChatApiRetrofitClient
import com.example.myapplication.zNetwork.ChatApiService

class ChatApiProvider {
    val api: ChatApiService = ChatApiRetrofitClient.getOrCreateApiService()
}
