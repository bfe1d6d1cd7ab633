/*
 * Holds composable arguments and, when invoked, draws the control picked by variant: 0 a
 * LauncherHelper round button, 1 a NavHelper button, any other value OnboardingScreen. The
 * incoming int is ignored; each branch sets the lowest bit of the stored flags and passes them
 * through updateChangedFlags.
 */
package app.offers.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.internal.LauncherHelper
import nav.NavHelper
import onboarding.OnboardingScreen

class PromoActionBar(
    val modifier: Modifier,
    val onAction: (() -> Unit),
    val flags: Int,
    val variant: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, int: Int) {
        when (variant) {
            0 -> LauncherHelper.RoundButton(modifier, onAction, composer, updateChangedFlags(flags or 1))
            1 -> NavHelper.NavButton(modifier, onAction, composer, updateChangedFlags(flags or 1))
            else -> OnboardingScreen(modifier, onAction, composer, updateChangedFlags(flags or 1))
        }
    }
}
