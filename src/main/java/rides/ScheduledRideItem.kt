package rides

import com.example.myapplication.zNetwork.models.authResponseModel.ScheduleData

/**
 * One row of the scheduled rides list: the texts it shows, and the schedule it came from.
 */
data class ScheduledRideItem(
    val pickupAddress: String,
    val dropAddress: String,
    val pickupTime: String,
    val scheduleData: ScheduleData
)
