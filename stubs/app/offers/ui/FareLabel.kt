// Material3's Divider under an invented name, in the lowered form the prediction rows call it:
// (modifier, or null for the default; thickness in dp; colour; composer; changed flags; defaults).
package app.offers.ui

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object FareLabel {
    fun divider(modifier: Modifier?, thickness: Int, color: Color, composer: Composer, changed: Int, defaults: Int) =
        HorizontalDivider(modifier ?: Modifier, thickness.dp, color)
}
