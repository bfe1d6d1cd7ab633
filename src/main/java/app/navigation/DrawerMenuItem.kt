package app.navigation

import production.rydecust.customer.R

/**
 * The drawer's menu entries, in the order app/handlers/SwitchLambda case 13 routes them by
 * ordinal: notifications, history, scheduleRide, support_main, logout.
 */
enum class DrawerMenuItem(val title: Int, val route: String) {
    NOTIFICATIONS(R.string.notifications, "notifications"),
    HISTORY(R.string.ride_history, "history"),
    SCHEDULE_RIDE(R.string.scheduled_rides, "scheduleRide"),
    SUPPORT(R.string.support, "support_main"),
    LOGOUT(R.string.log_out, "logout"),
}
