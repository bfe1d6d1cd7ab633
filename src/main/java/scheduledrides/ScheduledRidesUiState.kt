package scheduledrides

import rides.ScheduledRideItem

/**
 * An empty, idle list until the first fetch answers.
 */
data class ScheduledRidesUiState(
    val isLoading: Boolean = false,
    val data: List<ScheduledRideItem> = emptyList(),
    val error: String? = null
)
