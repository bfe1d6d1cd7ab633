package app.destination

// The search's view state under the name the address picker's handlers use.
typealias SetDestinationUiState = SetDestinationViewState
