/*
 * Holds the header for a trip: origin, destination, date and the schedule data behind it, with
 * value equality written by hand. equals and hashCode use the same five properties, so equal
 * headers always share a hash code. fare is always an empty string, so it never tells two headers
 * apart.
 */
package app.trip

import com.example.myapplication.zNetwork.models.authResponseModel.ScheduleData

/**
 * origin, destination and date are plain parameters copied into properties below, while
 * scheduleData is declared directly as a property.
 */
class TripHeaderModel(
     origin: String,
     destination: String,
     date: String,
    val scheduleData: ScheduleData
    ) {
    val origin: String = origin
    val destination: String = destination
    val date: String = date
    val fare: String = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and every other type; the class is final, so no subclass can make equals
        // asymmetric.
        if (other !is TripHeaderModel) return false
        if (origin != other.origin) return false
        if (destination != other.destination) return false
        if (date != other.date) return false
        if (fare != other.fare) return false
        if (scheduleData != other.scheduleData) return false
        return true
    }

    /**
     * Folds the five hashes as ((((h1*31+h2)*31+h3)*31+h4)*31+h5), with Int overflow wrapping;
     * fare adds "".hashCode(), which is 0.
     */
    override fun hashCode(): Int {
        var result = origin.hashCode()
        result = result * 31 + destination.hashCode()
        result = result * 31 + date.hashCode()
        result = result * 31 + fare.hashCode()
        result = result * 31 + scheduleData.hashCode()
        return result
    }

    /**
     * Lists all five compared properties, including the empty fare.
     */
    override fun toString(): String =
        "TripHeaderModel(origin=$origin, destination=$destination, date=$date, fare=$fare, scheduleData=$scheduleData)"
}
