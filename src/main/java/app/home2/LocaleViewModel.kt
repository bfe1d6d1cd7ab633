package app.home2

/** The language screen's view model, under the name RefreshProfileAction uses. */
typealias LocaleViewModel = account.LocaleViewModel
