package app.ride.ui

/**
 * Where the ride screen is: choosing a ride type, waiting for a driver, driver on the way or
 * arrived (statuses 1 and 14), ride in progress (status 2).
 */
enum class RideState { SelectRydeType, SearchingDriver, RideAccepted, OnGoing }
