package app.helpers

// The preferences store under the name the launcher uses.
typealias AppPreferences = NotificationHelper
