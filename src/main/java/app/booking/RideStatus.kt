package app.booking

/** The ride statuses that keep the driver tracked (LastRide.status): accepted 1, arrived 14, in progress 2. */
enum class RideStatus(val code: Int) {
    ACCEPTED(1),
    ARRIVED(14),
    ON_GOING(2),
    // No reply the app reads carries its number; none of the statuses above.
    TOLL_CHARGES(-2),
}
