package app.history2

import app.history.RideHistoryViewModel

/** Asks the history for its next page. */
class HistoryPager(private val viewModel: RideHistoryViewModel) {
    fun loadNextPage() = viewModel.loadHistory()
}
