// Stand-in for AndroidX core's package-private WindowInsetsCompat.BuilderImpl: hands on to the public WindowInsetsCompat.Builder.
package coreview

import androidx.core.graphics.Insets

open class WindowInsetsBuilderImpl(insets: WindowInsetsCompat) {
    private val builder = androidx.core.view.WindowInsetsCompat.Builder(insets)

    fun setSystemWindowInsets(insets: Insets) {
        builder.setSystemWindowInsets(insets)
    }

    fun build(): WindowInsetsCompat = builder.build()
}
