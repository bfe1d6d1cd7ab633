/*
 * Checks the offers feature for a signed-in user. The promo view model's first finished load must
 * split its offers into one coupon and one promotion, and a chosen offer must become the promo
 * that AppConstants holds for the booking. The second test builds the home activity and taps the
 * coupon's title in its Compose tree.
 */
package offers

import app.helpers.AppConstants
import app.history.SignedIn
import backend.Endpoints
import com.example.myapplication.home.HomeActivity
import compose.ComposeDriver
import org.robolectric.Robolectric
import com.google.gson.JsonObject
import details.OfferDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import selection.OfferSelection

@RunWith(RobolectricTestRunner::class)
class OffersTest {
    @Test
    fun theOffersListTheCouponsAndPromotionsAndTheSelectionIsKeptForTheBooking() {
        val user = SignedIn.user("55520031")
        Endpoints.answer("enter_code", JsonObject().apply { addProperty("access_token", user.token); addProperty("code", "RYDE50") })
        val viewModel = PromoViewModel()
        // takeIf yields null while the state is still refreshing, so only a finished load is read.
        val offers = SignedIn.waitFor("the offers") { viewModel.uiState.value.takeIf { !it.refreshing } }.offers
        assertEquals(listOf("20% off airport rides"), offers.coupons.map { it.title })
        assertEquals(listOf("50 off your next ride"), offers.promotions.map { it.title })

        // Picking the coupon, as the offers row does, keeps it where the booking reads it.
        val coupon = offers.coupons.single()
        // Setting the selection is expected to update AppConstants.selectedPromo; assertSame
        // checks it holds this very coupon object, not an equal copy.
        OfferSelection.selected = OfferDetails(coupon.title, coupon.description, coupon.expiryDate, "", null, coupon)
        assertSame(coupon, AppConstants.selectedPromo!!.coupon)
    }

    @Test
    fun theHomesOffersRowShowsTheCouponAndTappingItSelectsIt() {
        SignedIn.user("55521003")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        SignedIn.waitFor("the coupon") { ComposeDriver.tap(home, "20% off airport rides").takeIf { it } }
        assertEquals("20% off airport rides", AppConstants.selectedPromo!!.coupon!!.title)
    }
}
