package app.profile

import app.helpers.AppConstants
import app.helpers.UserDataStore
import backend.SignIn
import backend.SignIn.waitFor
import com.example.myapplication.RydeApplication
import com.example.myapplication.home.HomeActivity
import androidx.activity.compose.setContent
import androidx.navigation.NavHostController
import compose.ComposeDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LanguageTest {
    // the language lives in process-wide values and the store's instance, which the next test in this sandbox would see
    @After
    fun backToEnglish() { AppConstants.defaultLocale = "en"; UserDataStore.instance = null }

    private fun appLocale() = RuntimeEnvironment.getApplication().resources.configuration.locales[0].language

    @Test
    fun aChosenLanguageIsKeptAndTheNextStartUsesIt() {
        SignIn.logIn("55542001")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.setContent { LanguageScreen(NavHostController(home)) }
        waitFor("Hindi") { ComposeDriver.tap(home, "Hindi").takeIf { it } }
        assertEquals("hi", UserDataStore.getPreferences().getLanguage())
        assertEquals("hi", appLocale())
        // the next start: a new process begins with the defaults, and the application applies the kept language
        AppConstants.defaultLocale = "en"
        Locale.setDefault(Locale.ENGLISH)
        (RuntimeEnvironment.getApplication() as RydeApplication).onCreate()
        assertEquals("hi", AppConstants.language)
        assertEquals("hi", appLocale())
        assertEquals("hi", Locale.getDefault().language)
    }
}
