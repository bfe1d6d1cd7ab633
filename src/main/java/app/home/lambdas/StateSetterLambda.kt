/*
 * Writes the single argument into the shared state, with a cast chosen by n, so an argument of the
 * wrong type throws ClassCastException. Most codes store a String, and any unlisted n does too.
 * Code 4 ignores the argument. Code 10 also logs an analytics event, stores the language globally
 * and recreates HomeActivity.
 */
package app.home.lambdas

import android.content.res.Configuration
import androidx.compose.runtime.MutableState
import com.example.myapplication.home.HomeActivity
import app.events.AnalyticsLogger
import app.helpers.AppConstants
import com.example.myapplication.RydeApplication
import app.ui.picker.CalendarHolder

class StateSetterLambda(
    val s1: MutableState<*>,
    val n: Int
) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (n) {
            0 -> {
                val d = p1 as List<*>?
                (s1 as MutableState<Any?>).value = d
            }
            1 -> { // store a copy of the Configuration
                val original = p1 as Configuration
                val copy = Configuration(original)
                (s1 as MutableState<Any?>).value = copy
            }
            in 5..6, 2, 7, 8, 11, 12, 14 -> {
                (s1 as MutableState<Any?>).value = p1 as String
            }
            // Ignores the argument and always writes false.
            4 -> {
                (s1 as MutableState<Any?>).value = false
            }

            9 -> {
                (s1 as MutableState<Any?>).value = i1.f_2(sa.f_2.Y((p1 as s2.k_2).a))
            }
            13 -> {
                (s1 as MutableState<Any?>).value = p1 as Boolean
            }
            10 -> {
                val language = p1 as String
                try {
                    val application = RydeApplication.getInstance()
                    AnalyticsLogger.sendEvent(application.applicationContext, "cust_change_lang", null)
                } catch (e: Exception) {
                    // analytics failures must not block the language change
                }

                (s1 as MutableState<Any?>).value = language
                // Set before the call below, which reads AppConstants.language back, and before
                // recreate(), so the new language is already stored when the activity is rebuilt.
                AppConstants.language = language
                val mainActivity = HomeActivity.instance
                mainActivity?.apply { com.bumptech.glide.c_2.x(this, AppConstants.language) }
                // Does nothing when no HomeActivity instance is set.
                HomeActivity.instance?.recreate()
            }
            15 -> {
                (s1 as MutableState<Any?>).value = p1 as CalendarHolder
            }
            else -> {
                (s1 as MutableState<Any?>).value = p1 as String
            }
        }
    }
}
