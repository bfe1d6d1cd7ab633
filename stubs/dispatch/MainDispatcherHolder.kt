// Stands in for kotlinx.coroutines' main dispatcher holder under an invented name: main is Dispatchers.Main.
package dispatch

import kotlinx.coroutines.Dispatchers

object MainDispatcherHolder {
    @JvmStatic val main get() = Dispatchers.Main
}
