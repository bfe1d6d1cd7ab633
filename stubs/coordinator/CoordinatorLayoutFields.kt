// AndroidX CoordinatorLayout's private inset fields (mLastInsets, mDrawStatusBarBackground), which the copied window-insets code reads and writes: these hand on to the real fields by reflection.
package coordinator

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.WindowInsetsCompat

private fun field(name: String) =
    CoordinatorLayout::class.java.getDeclaredField(name).apply { isAccessible = true }

var CoordinatorLayout.mLastInsets: WindowInsetsCompat?
    get() = field("mLastInsets").get(this) as WindowInsetsCompat?
    set(value) = field("mLastInsets").set(this, value)

var CoordinatorLayout.mDrawStatusBarBackground: Boolean
    get() = field("mDrawStatusBarBackground").getBoolean(this)
    set(value) = field("mDrawStatusBarBackground").setBoolean(this, value)
