/*
 * Wraps the OTP endpoints of the ApiService taken from RetrofitClient.getOrCreateApiService when
 * the provider is built: generateOtp and verifyOtp each build the service call from the given body
 * and hand the caller's typed k_2 callback to that call's g.
 */
package app.directions

import com.example.myapplication.zNetwork.ApiService
import com.example.myapplication.zNetwork.RetrofitClient
import com.example.myapplication.zNetwork.models.authRequestModel.GenerateOTPRequestModel
import com.example.myapplication.zNetwork.models.authRequestModel.VerifyOtpRequestModel
import com.example.myapplication.zNetwork.models.authResponseModel.GenerateOTPResponse
import com.example.myapplication.zNetwork.models.authResponseModel.VerifyOtpResponseModel
import pm.k_2

class ApiServiceProvider {
    val apiService: ApiService = RetrofitClient.getOrCreateApiService()

    fun generateOtp(body: GenerateOTPRequestModel, callback: k_2<GenerateOTPResponse>) = apiService.generateOtp(body).g(callback)

    fun verifyOtp(body: VerifyOtpRequestModel, callback: k_2<VerifyOtpResponseModel>) = apiService.verifyOtp(body).g(callback)

}
