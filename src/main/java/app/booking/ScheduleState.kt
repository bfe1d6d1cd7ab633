package app.booking

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** Whether the ride being booked is scheduled for later (set with the time picker); the book button's label follows it. */
object ScheduleState {
    var isScheduled: Boolean by mutableStateOf(false)
    // The chosen pickup time, "yyyy-MM-dd HH:mm:ss" as the time picker gives it.
    var pickupTime: String? = null
}
