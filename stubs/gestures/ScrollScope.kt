// Compose foundation's ScrollScope under the name the copied snapping code uses.
package gestures

typealias ScrollScope = androidx.compose.foundation.gestures.ScrollScope
