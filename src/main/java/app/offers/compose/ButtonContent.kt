package app.offers.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.helpers.IconLabel
import app.ui.addresssearch.TextAdapter
import app.theme.AppFontFamily
import production.rydecust.customer.R

/**
 * ButtonContent - Composable content for buttons
 *
 * Displays a round icon followed by a title and, when the subtitle is not empty,
 * the first comma-separated part of the subtitle below the title.
 */
@Composable
internal fun ButtonContent(
    title: String,
    subtitle: String,
    iconRes: Int
) {
    // Centers the icon and the text column against each other vertically, with a 5dp inset before
    // the icon.
    Row(
        modifier = Modifier.padding(start = 5.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The white circle is painted behind the icon at the 24dp outer size.
        IconLabel(
            iconRes = iconRes,
            color = colorResource(R.color.greyscale600),
            modifier = Modifier.size(24.dp).background(Color.White, CircleShape),
            iconModifier = Modifier.size(26.dp)
        )
        // The 14dp start padding puts the gap between the icon and both text lines.
        Column(
            modifier = Modifier.padding(start = 14.dp)
        ) {
            // Only the title gets the 10dp end padding; both lines keep a 50dp minimum width.
            TextAdapter.text(
                text = title,
                modifier = Modifier.widthIn(min = 50.dp).padding(end = 10.dp),
                maxLines = 1,
                style = androidx.compose.ui.text.TextStyle(
                    color = colorResource(R.color.textBlack),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(600),
                    fontFamily = AppFontFamily
                )
            )
            // An empty subtitle skips the second line entirely, so the column holds only the
            // title.
            if (subtitle.length > 0) {
                // For "A, B, C" this gives "A". A subtitle without a comma is shown whole, and ",
                // B" gives an empty line.
                val subtitlePart = subtitle.split(",")[0]
                TextAdapter.text(
                    text = subtitlePart,
                    modifier = Modifier.widthIn(min = 50.dp),
                    maxLines = 1,
                    style = androidx.compose.ui.text.TextStyle(
                        color = colorResource(R.color.textBlack),
                        fontSize = 12.sp,
                        fontWeight = FontWeight(400),
                        fontFamily = AppFontFamily
                    )
                )
            }
        }
    }
}
