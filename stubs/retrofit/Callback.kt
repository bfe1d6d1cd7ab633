// Stands in for retrofit2.Callback as the code names it in the Retrofit-1 package.
package retrofit

interface Callback<T> {
    fun onResponse(call: Call<T>, response: Response<T>)
    fun onFailure(call: Call<T>, e: Throwable)
}
