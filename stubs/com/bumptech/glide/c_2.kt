// Stands in for constraintlayout-compose's anchor links with default arguments
// (HorizontalAnchorable.linkTo$default, VerticalAnchorable.linkTo$default), under the obfuscated
// name the constraint blocks call; not Glide's. The last argument is the defaults mask.
// Under the same name, x: the locale setter the language change calls.
package com.bumptech.glide

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.Anchor

object c_2 {
    @JvmStatic
    fun r(anchor: Anchor, target: Anchor, margin: Float, mask: Int) = anchor.linkTo(target, Dp(margin))

    @JvmStatic
    fun s(anchor: Anchor, target: Anchor, margin: Float, mask: Int) = anchor.linkTo(target, Dp(margin))

    /** Sets the locale: the default Locale, and the configuration of the context's and the application's resources. */
    @JvmStatic
    fun x(context: Context, language: String) {
        val locale = Locale(language)
        Locale.setDefault(locale)
        for (resources in listOf(context.resources, context.applicationContext.resources)) {
            val configuration = Configuration(resources.configuration).apply { setLocale(locale) }
            @Suppress("DEPRECATION") resources.updateConfiguration(configuration, resources.displayMetrics)
        }
    }
}
