// The Play services LocationCallback under its obfuscated name.
package hd

typealias d_2 = com.google.android.gms.location.LocationCallback
