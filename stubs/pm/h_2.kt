// Stands in for retrofit2.Call under its obfuscated name: the real Call, plus g(...) (enqueue) for the app's callbacks.
package pm

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

interface h_2<T> : Call<T> {
    fun g(callback: k_2<T>) = enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) = callback.a(this@h_2, t0_2(response))
        override fun onFailure(call: Call<T>, t: Throwable) = callback.g(this@h_2, t)
    })

    fun g(callback: retrofit.Callback<in T>) = enqueue(callback)

    /** The home's callbacks take any body (Callback<Any>). */
    @Suppress("UNCHECKED_CAST")
    fun g(callback: Callback<in T>) = enqueue(callback as Callback<T>)

    /** The Retrofit-1-named callbacks (app.dispatch.MultiCallback) get the call and response as retrofit.Call / retrofit.Response. */
    fun enqueue(callback: retrofit.Callback<in T>) = enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) =
            (callback as retrofit.Callback<Any?>).onResponse(retrofit.Call(this@h_2), retrofit.Response(response))
        override fun onFailure(call: Call<T>, t: Throwable) =
            (callback as retrofit.Callback<Any?>).onFailure(retrofit.Call(this@h_2), t)
    })

    /** The untyped callbacks under http (RideSummaryCallback, PushNotificationsCallback). */
    fun enqueue(callback: http.Callback) = enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) = callback.onResponse(http.ApiCall(this@h_2), http.ApiResponse(response))
        override fun onFailure(call: Call<T>, t: Throwable) = callback.onFailure(http.ApiCall(this@h_2), t)
    })

    /** Lets Retrofit return h_2 from service methods; it wraps the Call that Retrofit's own adapter gives. */
    object Adapter : CallAdapter.Factory() {
        override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
            if (getRawType(returnType) != h_2::class.java) return null
            val body = getParameterUpperBound(0, returnType as ParameterizedType)
            val callType = com.google.gson.reflect.TypeToken.getParameterized(Call::class.java, body).type
            val next = retrofit.nextCallAdapter(this, callType, annotations) as CallAdapter<Any?, Call<Any?>>
            return object : CallAdapter<Any?, h_2<Any?>> {
                override fun responseType() = next.responseType()
                override fun adapt(call: Call<Any?>): h_2<Any?> = Of(next.adapt(call))
            }
        }
    }

    /** Delivers the callbacks on the main thread, as Retrofit does on Android (on the JVM it leaves them on OkHttp's threads). */
    class Of<T>(private val call: Call<T>) : h_2<T>, Call<T> by call {
        override fun enqueue(callback: Callback<T>) = call.enqueue(object : Callback<T> {
            override fun onResponse(c: Call<T>, response: Response<T>) { onMain { callback.onResponse(this@Of, response) } }
            override fun onFailure(c: Call<T>, t: Throwable) { onMain { callback.onFailure(this@Of, t) } }
        })
    }
}

private fun onMain(block: () -> Unit) { android.os.Handler(android.os.Looper.getMainLooper()).post(block) }
