/*
 * Checks that the save-address bottom sheet stores the chosen place with the label tapped in its
 * Compose UI. SignIn.logIn and SignIn.waitFor are shared helpers. The place comes from
 * AppSession.selectedLocation and the result is read back from the backend's user record. The
 * sheet reports its closing through the static onDismissCallback.
 */
package com.example.myapplication.customView

import androidx.appcompat.app.AppCompatActivity
import backend.Endpoints
import backend.SignIn
import backend.SignIn.waitFor
import com.google.android.gms.maps.model.LatLng
import compose.ComposeDriver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import places.PickedLocation
import session.AppSession

@RunWith(RobolectricTestRunner::class)
class AddressSheetsTest {
    /**
     * A bare AppCompatActivity is enough, since the sheet only needs a supportFragmentManager to
     * be shown in.
     */
    private fun host() = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun theSaveAddressSheetSavesThePickedPlaceAsWork() {
        SignIn.logIn("55520006")
        AppSession.selectedLocation = PickedLocation(LatLng(25.2946, 51.5340), "Doha Corniche, Al Corniche St, Doha, Qatar")
        // Starting from "home" proves that tapping Work is what sets the saved type to "work".
        SaveAddressBottomSheet.addressLabel = "home" // the label another test's sheet left
        var closed = false
        SaveAddressBottomSheet.onDismissCallback = { closed = it }
        val activity = host()
        SaveAddressBottomSheet().show(activity.supportFragmentManager, "sheet")
        // ComposeDriver.tap returns whether it found and tapped the text, and takeIf turns false
        // into null so waitFor tries again.
        waitFor("the Work label") { ComposeDriver.tap(activity, "Work").takeIf { it } }
        waitFor("the Save button") { ComposeDriver.tap(activity, "Save address").takeIf { it } }
        waitFor("the sheet closing") { closed.takeIf { it } }
        // single() also checks that exactly one address was saved, with no duplicate from the two
        // taps.
        val saved = Endpoints.users.values.single { it.phone.endsWith("55520006") }.addresses.single()
        // All three fields go into one list, so a failure message shows every difference at once.
        assertEquals(listOf("Doha Corniche, Al Corniche St, Doha, Qatar", "work", 25.2946), listOf(saved.get("addr").asString, saved.get("type").asString, saved.get("lat").asDouble))
    }
}
