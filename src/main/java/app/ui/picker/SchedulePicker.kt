package app.ui.picker

import android.icu.util.Calendar
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.home.lambdas.StateSetterLambda
import app.ride.ui.ButtonContent
import java.text.SimpleDateFormat
import production.rydecust.customer.R

/**
 * The date and time picker of a scheduled ride, from the first commit's pieces: the day rows
 * (CalendarHolder, chosen through StateSetterLambda 15 as ItemRowContent's calendar rows do), the
 * time wheel (its index through IndexSetterLambda), the AM/PM wheel (AmPmWheelItem), Cancel
 * (CancelButtonContent) and Save (ButtonContent). Save follows SwitchAction case 5 (pending):
 * only a time more than 6 minutes ahead goes to [onPicked], as "yyyy-MM-dd HH:mm:ss".
 */
@Composable
fun SchedulePicker(onPicked: (String) -> Unit, onCancel: () -> Unit) {
    val context = LocalContext.current
    val days = remember { (0 until 7).map { d -> CalendarHolder(Calendar.getInstance().apply { add(Calendar.DATE, d) }) } }
    val day = remember { mutableStateOf(days[0]) }
    // The wheel's value as case 5 reads it: hour value / 12, minutes (value % 6) * 10.
    val time = remember { mutableIntStateOf(0) }
    val amPm = remember { mutableIntStateOf(if (Calendar.getInstance().get(Calendar.AM_PM) == Calendar.AM) 1 else 0) }
    Column {
        LazyColumn { items(days) { holder -> Text(dayLabel(holder), Modifier.clickable { StateSetterLambda(day, 15)(holder) }) } }
        LazyColumn { items((0 until 12).flatMap { h -> (0 until 6).map { h * 12 + it } }) { value ->
            Text(timeLabel(value), Modifier.clickable { IndexSetterLambda(time)(value) })
        } }
        LazyColumn { items(listOf(1, 0)) { index -> Box(Modifier.clickable { IndexSetterLambda(amPm)(index) }) { AmPmWheelItem.INSTANCE(this@items, index) } } }
        Text("${dayLabel(day.value)} ${timeLabel(time.intValue)} ${if (amPm.intValue == 1) "AM" else "PM"}")
        Row { CancelButtonContent(onCancel).content(this) }
        Button(onClick = {
            val calendar = day.value.calendar
            calendar.set(Calendar.HOUR, time.intValue / 12)
            calendar.set(Calendar.MINUTE, (time.intValue % 6) * 10)
            // The AM/PM wheel's choice (case 5 leaves the calendar's own AM/PM).
            calendar.set(Calendar.AM_PM, if (amPm.intValue == 1) Calendar.AM else Calendar.PM)
            if (Calendar.getInstance().time.time + 300000 + 60000 < calendar.time.time) {
                onPicked(SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(calendar.time))
            } else {
                AlertDialog.Builder(context).setTitle(R.string.alert).setMessage("Can't book in past time. ")
                    .setPositiveButton(android.R.string.ok, null).show()
            }
        }) { ButtonContent.SAVE_BUTTON.Content(this) }
    }
}

private fun dayLabel(holder: CalendarHolder) = SimpleDateFormat("EEE, d MMM").format(holder.calendar.time)

private fun timeLabel(value: Int) = "%d:%02d".format(if (value / 12 == 0) 12 else value / 12, (value % 6) * 10)
