package schedules

import app.directions.ApiServiceProvider
import kotlinx.coroutines.flow.MutableStateFlow
import scheduledrides.ScheduledRidesViewModel

/**
 * The scheduled-rides screen's view model: it loads the user's schedules when created, and removes
 * one on request. The fetch answer (MultiCallback kind 5) fills the inherited uiState list;
 * state carries the refreshing flag and errors.
 */
class HomeViewModel : ScheduledRidesViewModel() {
    val state = MutableStateFlow(SchedulesViewState())
    val isRefreshing = MutableStateFlow(false)
    val apiHolder = ApiServiceProvider()

    init {
        initSchedulesLambda(this)
    }

    fun fetchSchedules() = fetchSchedulesLambda(this)

    fun removeSchedule(scheduleId: String, onError: (String) -> Unit) = removeScheduleLambda(this, scheduleId, onError)

    fun refresh() = refreshFlagLambda(this)
}
