package app.booking

/** Whether the ride being booked is scheduled for later (set with the time picker); the book button's label follows it. */
object ScheduleState {
    var isScheduled: Boolean = false
}
