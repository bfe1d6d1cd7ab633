package app.ui.lifecycle

/**
 * Shared function object: mode 0 creates the view model, any other mode
 * returns the first value of a [Pair].
 */
class InitializerSelector(val mode: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        // Any mode other than 0 expects a Pair whose first value is a String; anything else throws
        // ClassCastException.
        return when (mode) {
            0 -> AppViewModel()
            else -> (value as Pair<*, *>).first as String
        }
    }

    companion object {
        val INITIALIZER = InitializerSelector(0)
        val PAIR_FIRST = InitializerSelector(1)
    }
}
