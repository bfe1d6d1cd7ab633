// Stands in for org.json.JSONObject under the name RideFlagHandler uses (the same adapter as app.messaging.JsonMessage).
package app.ui.internal

typealias JsonMessage = app.messaging.JsonMessage
