package analytics

// The analytics logger under the name the payment callbacks use.
typealias AnalyticsUtils = app.events.AnalyticsLogger
