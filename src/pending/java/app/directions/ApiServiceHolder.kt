package app.directions

import com.example.myapplication.zNetwork.RetrofitClient

class ApiServiceHolder {
    /**
     * Resolved once per instance from the shared getOrCreateApiService.
     */
    val apiService = RetrofitClient.getOrCreateApiService()

}
