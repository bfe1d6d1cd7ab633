package com.example.myapplication.zNetwork

import android.os.Looper
import backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit.Call
import retrofit.Callback
import retrofit.Response

@RunWith(RobolectricTestRunner::class)
class IpLookupTest {
    @Test
    fun ipLookupAnswersFromTheStandIn() {
        BackendServer.start()
        var got: IpApiResponse? = null
        RetrofitInstance.api.getIpDetails().g(object : Callback<Any?> {
            override fun onResponse(call: Call<Any?>, response: Response<Any?>) { got = response.body as IpApiResponse }
            override fun onFailure(call: Call<Any?>, e: Throwable) = throw e
        })
        val end = System.currentTimeMillis() + 10_000
        while (got == null && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idle()
        assertEquals("New Delhi", got!!.city)
        assertEquals(28.6139, got!!.lat, 1e-9)
    }
}
