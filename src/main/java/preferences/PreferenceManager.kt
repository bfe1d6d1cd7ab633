package preferences

// The preferences store under the name the Directions client uses.
typealias PreferenceManager = app.helpers.UserDataStore
