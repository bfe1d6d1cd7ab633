/*
 * Turns a set of Compose locales into an Android LocaleList, then either wraps it in a LocaleSpan
 * or applies it to a text view.
 */
package app.locale

import android.os.LocaleList
import android.text.style.LocaleSpan
import androidx.compose.ui.text.intl.AndroidLocale
import n2.d_2

object LocaleUtils {
    fun createLocaleSpan(localeSet: d_2): Any {
        // Each entry's locale is cast to AndroidLocale, so an entry of any other type throws
        // ClassCastException.
        val platformLocales = localeSet.map { (it.a as AndroidLocale).a }.toTypedArray()
        return LocaleSpan(LocaleList(*platformLocales))
    }

    fun applyTextLocales(textView: o2.e_2, localeSet: d_2) {
        val platformLocales = localeSet.map { (it.a as AndroidLocale).a }.toTypedArray()
        textView.setTextLocales(LocaleList(*platformLocales))
    }
}
