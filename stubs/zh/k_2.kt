// Stands in for maps-compose's CameraPositionState under its obfuscated name (zh.k_2).
package zh

typealias k_2 = com.google.maps.android.compose.CameraPositionState
