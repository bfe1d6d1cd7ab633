/*
 * Supplies the content drawn for each row of the AM/PM wheel as a composable lambda that receives
 * the row's index and shows a label above a short grey underline inside a horizontally padded
 * column. The lambda is held once in the object, so every caller shares the same instance.
 */
package app.ui.picker

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.ui.lambda.t_2
import fonts.appFontFamily

/** Item content of the AM/PM wheel: index 1 shows "AM", every other index "PM", above a short divider. */
internal object AmPmWheelItem {
  /**
   * Only the index argument is read; the t_2 receiver is never used in the body.
   */
  val INSTANCE: @Composable t_2.(Int) -> Unit = { index ->
    Column(
        modifier = Modifier.padding(horizontal = 10.dp),
    ) {
      // Only an index of exactly 1 gives AM; 0, 2 and negative indexes all fall through to PM.
      Text(
          text = if (index == 1) "AM" else "PM",
          style =
              TextStyle(
                  color = Color(0xFF171717),
                  fontSize = 16.sp,
                  fontWeight = FontWeight.SemiBold,
                  fontFamily = appFontFamily,
              ),
      )
      // requiredHeight holds the divider's box at 1 dp whatever the column's constraints, and the
      // 30 dp width keeps it a short underline.
      HorizontalDivider(
          modifier = Modifier.requiredHeight(1.dp).width(30.dp),
          thickness = 1.dp,
          color = Color(0xFFA3A3A3),
      )
    }
  }
}
