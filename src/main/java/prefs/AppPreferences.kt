package prefs

// The one preferences store, under the name the callbacks use.
typealias AppPreferences = app.helpers.UserDataStore
