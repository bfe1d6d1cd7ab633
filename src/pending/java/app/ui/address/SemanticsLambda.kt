package app.ui.address

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

/**
 * A lambda that exposes the layout's measurer as design info provider
 */
class SemanticsLambda(
    private val measurer: Measurer
) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Implementing the function type lets an instance be passed wherever a semantics block is
     * expected.
     */
    override fun invoke(prop: SemanticsPropertyReceiver) {
        prop.designInfoProvider = measurer
    }
}
