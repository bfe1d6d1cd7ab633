package animation

/**
 * Lambda over a single captured value; [index] selects whether it compares against or returns [captured].
 */
class CapturedValueLambda(val captured: Any?, val index: Int) : (Any?) -> Any? {
    override fun invoke(x: Any?): Any? {
        return when (index) {
            // Uses ==, so equality goes through equals, and a null captured value matches only
            // null.
            0 -> run { x == captured }
            1 -> run {
                captured
            }
            else -> run {
                captured
            }
        }
    }
}
