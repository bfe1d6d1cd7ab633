// AndroidX's GeocoderCompat under the package name the destination search uses.
package compat

typealias GeocoderCompat = c.GeocoderCompat
