package app.home3

import app.map.SearchState

// Creates a new SearchState on each call
val NewStateFactoryLambda: () -> SearchState = { SearchState() }
