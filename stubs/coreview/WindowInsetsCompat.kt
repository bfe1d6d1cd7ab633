// AndroidX core's WindowInsetsCompat and OnApplyWindowInsetsListener under the names the copied window-insets code uses.
package coreview

typealias WindowInsetsCompat = androidx.core.view.WindowInsetsCompat
typealias OnApplyWindowInsetsListener = androidx.core.view.OnApplyWindowInsetsListener
