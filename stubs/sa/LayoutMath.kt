// Stands in for Compose's stringResource and Material's Divider under an invented name (sa.LayoutMath):
// getString(id) is stringResource(id); drawDivider(height, color) is a Divider of that thickness in dp.
package sa

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

object LayoutMath {
    @Composable
    fun getString(id: Int): String = stringResource(id)

    @Composable
    fun drawDivider(height: Int, color: Color) = HorizontalDivider(Modifier, height.dp, color)
}
