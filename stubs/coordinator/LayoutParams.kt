// AndroidX CoordinatorLayout's LayoutParams under the name the copied window-insets code uses.
package coordinator

typealias LayoutParams = androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams
