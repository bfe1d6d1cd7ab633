/*
 * Renders the inside of a cancel button as a RowScope composable lambda that shows an orange
 * cancel label centered in a fixed-size row. The onCancel callback is captured at construction,
 * and the content lambda is created once per instance and reused on every recomposition.
 */
package app.ui.picker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import production.rydecust.customer.R

/** Content of the cancel button: a centered cancel label whose row calls [onCancel] when clicked. */
internal class CancelButtonContent(
    private val onCancel: () -> Unit,
) {
  /**
   * The outer RowScope receiver is not used. The nested Row sets the tap target, so a click
   * anywhere in its 166 by 48 dp box calls onCancel, not just a click on the text.
   */
  val content: @Composable RowScope.() -> Unit = {
    Row(
        modifier = Modifier.width(166.dp).height(48.dp).clickable { onCancel() },
        horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
      // The wording comes from the cancel string resource, so it follows the device locale. It is
      // centered both by the row's arrangement and by TextAlign.
      Text(
          text = stringResource(R.string.cancel),
          color = Color(0xFFFF9425),
          textAlign = TextAlign.Center,
          lineHeight = 1.22.sp,
          style = TextStyle(fontSize = 18.sp),
      )
    }
  }
}
