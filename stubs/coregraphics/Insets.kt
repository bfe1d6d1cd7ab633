// AndroidX core's Insets under the name the copied window-insets code uses.
package coregraphics

typealias Insets = androidx.core.graphics.Insets
