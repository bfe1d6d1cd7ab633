// AndroidX's GeocoderCompat under the name the second reverse-geocoding version uses.
package app.compat

typealias GeocoderLookup = c.GeocoderCompat
