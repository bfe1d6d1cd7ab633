/*
 * Picks one of ten fixed Compose elements by an integer id set at construction. These are grey
 * comment and amount placeholders, white action labels, an orange cancel label, a map-back icon,
 * and three identical white boxes holding a spinner. Content reads ScheduleState.isScheduled while
 * composing the booking label, so that text shows the shared value as it stands at composition.
 * The companion exposes one instance per id, and ids 9 and above, as well as negatives, fall
 * through to the cancel label.
 */
package app.ride.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.booking.ScheduleState
import app.fonts.SecondaryFont
import app.theme.PrimaryFont

/**
 * id is fixed, so each instance always draws the same branch; only id 4 can change its text,
 * through ScheduleState.
 */
class RideScreenContent3(private val id: Int) {

    @Composable
    fun Content() {
        when (id) {
            // Ids 0 and 6 show the same grey comment prompt at the same size; only id 0 sets
            // PrimaryFont, while id 6 leaves the family unset.
            0 -> Text(
                text = stringResource(production.rydecust.customer.R.string.write_your_comment),
                color = Color(0xFFA3A3A3),
                fontFamily = PrimaryFont.family,
                textAlign = TextAlign.Center,
                lineHeight = 1.57.em,
                style = TextStyle(fontSize = 14.sp)
            )
            // white rounded box with a loading indicator
            1 -> Box(
                modifier = Modifier.size(100.dp).background(Color.White, RoundedCornerShape(8.dp)),
                contentAlignment = Alignment.Center
            ) { CircularProgressIndicator() }
            // tint = Color.Unspecified keeps the drawable's own colors rather than tinting it with
            // the content color; the height is held at 30dp.
            2 -> Icon(painter = painterResource(production.rydecust.customer.R.drawable.ic_map_back), contentDescription = "Icon/ location 2", modifier = Modifier.height(30.dp), tint = Color.Unspecified)
            // Same 100dp white box with 8dp corners and a centered, indeterminate spinner as id 1;
            // id 5 repeats it unchanged.
            3 -> Box(
                modifier = Modifier.size(100.dp).background(Color.White, RoundedCornerShape(8.dp)),
                contentAlignment = Alignment.Center
            ) { CircularProgressIndicator() }
            // The string is chosen at composition: schedule_ride when ScheduleState.isScheduled is
            // true, otherwise bookNow. For example, while a scheduled ride is set, COL_BOOK shows
            // the schedule text.
            4 -> Text(
                text = stringResource(if (ScheduleState.isScheduled) production.rydecust.customer.R.string.schedule_ride else production.rydecust.customer.R.string.bookNow),
                color = Color.White,
                textAlign = TextAlign.Center,
                lineHeight = 1.22.em,
                style = TextStyle(fontSize = 18.sp, fontWeight = FontWeight(600), fontFamily = SecondaryFont.family)
            )
            5 -> Box(
                modifier = Modifier.size(100.dp).background(Color.White, RoundedCornerShape(8.dp)),
                contentAlignment = Alignment.Center
            ) { CircularProgressIndicator() }
            6 -> Text(
                text = stringResource(id = production.rydecust.customer.R.string.write_your_comment),
                color = Color(0xFFA3A3A3),
                textAlign = TextAlign.Center,
                lineHeight = 1.57.em,
                style = TextStyle(fontSize = 14.sp)
            )
            // wrapContentHeight centers the text vertically when the parent gives it more height
            // than the text needs.
            7 -> Text(
                text = stringResource(production.rydecust.customer.R.string.send_feedback),
                modifier = Modifier.wrapContentHeight(Alignment.CenterVertically),
                color = Color.White,
                textAlign = TextAlign.Center,
                lineHeight = 1.22.em,
                style = TextStyle(fontSize = 18.sp, fontFamily = SecondaryFont.family)
            )
            // The amount is a fixed literal, not a string resource, and nothing here formats a
            // real value into it.
            8 -> Text(
                text = "0.00",
                color = Color(0xFFA3A3A3),
                textAlign = TextAlign.Center,
                lineHeight = 1.57.em,
                style = TextStyle(fontSize = 14.sp)
            )
            else -> Text(
                text = "Cancel your ride",
                color = Color(0xFFFF9425),
                textAlign = TextAlign.Center,
                lineHeight = 1.22.em,
                style = TextStyle(fontSize = 18.sp, fontWeight = FontWeight(600), fontFamily = SecondaryFont.family)
            )
        }
    }

    /**
     * Each id from 0 to 9 has one shared instance, listed in id order; COL_CANCEL (9) is the only
     * companion instance that reaches the else branch.
     */
    companion object {
        val COL_COMMENT = RideScreenContent3(0)
        val COL_DIVIDER  = RideScreenContent3(1)
        val COL_MAP_ICON = RideScreenContent3(2)
        val COL_DIV_2   = RideScreenContent3(3)
        val COL_BOOK     = RideScreenContent3(4)
        val COL_DIV_3   = RideScreenContent3(5)
        val COL_WRITE   = RideScreenContent3(6)
        val COL_SEND_FB  = RideScreenContent3(7)
        val COL_ZERO     = RideScreenContent3(8)
        val COL_CANCEL   = RideScreenContent3(9)
    }
}
