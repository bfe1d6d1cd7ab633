// Stand-in for AndroidX core's package-private ViewCompat.Api20Impl: hands the insets to the view's own onApplyWindowInsets.
package coreview

import android.view.View
import android.view.WindowInsets

object ViewCompatApi20 {
    fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets = view.onApplyWindowInsets(insets)
}
