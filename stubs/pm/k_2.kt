// Stands in for retrofit2.Callback under its obfuscated name: a() is onResponse, g() is onFailure.
package pm

interface k_2<T> {
    fun a(call: h_2<T>, response: t0_2<T>)
    fun g(call: h_2<T>, t: Throwable)
}
