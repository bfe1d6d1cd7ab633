/*
 * Wraps a call to CompatUtils.TitledBalanceCard as a (Composer, Int) function. It ignores the
 * changed value it receives, passes the stored changedFlags with its lowest bit set through
 * updateChangedFlags, and forwards dirtyFlags unchanged.
 */
package app.ui.layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.support.CompatUtils
import app.wallet.WalletViewModel

class ComposeCallLambda(private val state: WalletViewModel, private val fraction: Double, private val title: String, private val changedFlags: Int, private val dirtyFlags: Int): (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        CompatUtils.TitledBalanceCard(state, fraction, title, composer, updateChangedFlags(changedFlags or 1), dirtyFlags)
    }
}
