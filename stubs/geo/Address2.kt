// Stands in for org.json.JSONArray: the stop list of the ride's drop change under the name its request code uses.
package geo

typealias Address2 = app.ui.addresssearch.Address2
