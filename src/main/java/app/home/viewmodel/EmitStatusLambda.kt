package app.home.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class EmitStatusLambda(
    private val this_: HomeViewModel
) {
    lateinit var `$viewModelScope`: CoroutineScope

    fun emitStatus() {
        try {
            this_._isLoading.value = true
        } catch (e: Throwable) {
            // A failure is swallowed; the flag is cleared below either way
        }
        // Reached even if the assignment above throws, so the flag ends false.
        this_._isLoading.value = false
    }
}
