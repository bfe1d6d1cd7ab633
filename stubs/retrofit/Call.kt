// Stands in for retrofit2.Call as the code names it in the Retrofit-1 package (used by app.dispatch.MultiCallback).
package retrofit

class Call<T>(val call: retrofit2.Call<*>)
