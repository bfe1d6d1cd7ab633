package app.callbacks

/** Leaving the ride's sheet: runs onDismiss (kind 11: the cancelled ride's form). */
class RideEndLambda(private val onDismiss: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() = onDismiss()
}
