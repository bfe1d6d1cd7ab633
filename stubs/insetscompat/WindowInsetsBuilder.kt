// Stand-in for AndroidX core's WindowInsetsCompat.Builder with its implementation in the open (mImpl), as the copied code reaches it.
package insetscompat

import coreview.WindowInsetsBuilderImpl
import coreview.WindowInsetsCompat

class WindowInsetsBuilder(insets: WindowInsetsCompat) {
    @JvmField
    val mImpl = WindowInsetsBuilderImpl(insets)

    fun build(): WindowInsetsCompat = mImpl.build()
}
