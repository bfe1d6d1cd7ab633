package app.directions

import com.example.myapplication.zNetwork.ApiService
import com.example.myapplication.zNetwork.RetrofitClient

/**
 * Resolves the service once, at construction, through the shared getOrCreate.
 */
class ApiServiceProvider {
    val apiService: ApiService = RetrofitClient.getOrCreateApiService()

}
