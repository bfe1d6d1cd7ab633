// Material's BottomSheetBehavior members under their obfuscated names (K(state) = setState, K = skipCollapsed), as the sheets' show listener calls them.
package app.ui.compose

import com.google.android.material.bottomsheet.BottomSheetBehavior

fun BottomSheetBehavior<*>.K(state: Int) = setState(state)

var BottomSheetBehavior<*>.K: Boolean
    get() = skipCollapsed
    set(value) { skipCollapsed = value }
