/*
 * One address suggestion: its text and place ID, with optional coordinates.
 */
package app.helpers

data class Prediction (
    var description: String?=null,
    var placeId: String?=null,
    var lat:Double?=null,
    var lng:Double?=null
)
