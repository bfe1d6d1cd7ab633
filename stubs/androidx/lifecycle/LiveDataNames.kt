// AndroidX LiveData's members under their obfuscated names: d() is getValue, i(value) is setValue.
package androidx.lifecycle

fun <T> LiveData<T>.d(): T? = value

fun <T> MutableLiveData<T>.i(value: T?) {
    this.value = value
}
