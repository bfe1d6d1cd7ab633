/*
 * A compose view whose Content runs whichever lambda the content state holds, empty content until
 * replaced, and whose composition on attach follows the mutable shouldCreateComposition flag;
 * ModalSheetDialog sets both before calling createComposition.
 */
package app.sheet

import android.content.Context
import android.view.Window
import app.compose.RuntimeFunctions
import app.functional.SwitchLambda
import app.platform.ComposeViewBase
import r0.n_2
import r0.r_2

class DialogComposeView(
    context: Context,
    window: Window
) : ComposeViewBase(context) {

    val content = RuntimeFunctions.stateOf(DialogComposableSingletons.emptyContent)

    var shouldCreateComposition: Boolean = false

    override fun Content(composer: n_2?, changed: Int) {
        val composerImpl = composer as r_2
        composerImpl.V(-88307431)
        // The state value must be a (n_2, Int) -> Unit or this cast throws.
        val body = content.getValue() as (n_2, Int) -> Unit
        body.invoke(composerImpl, 0)
        val scope = composerImpl.v()
        if (scope != null) {
            scope.updateBlock = SwitchLambda(changed, 18, this)
        }
    }

    override val shouldCreateCompositionOnAttachedToWindow: Boolean
        get() = shouldCreateComposition
}
