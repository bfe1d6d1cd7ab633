// AndroidX Activity Result types under obfuscated names: b_2 is ActivityResultCallback (c is
// onActivityResult), a_2 is ActivityResult.
package f

typealias a_2 = androidx.activity.result.ActivityResult

interface b_2<T> {
    fun c(result: T)
}
