/*
 * Builds an offers section with a heading and a horizontal LazyRow whose items come from
 * PromoLazyRowBuilder, plus three card composables of a fixed 260 by 120 size with rounded
 * corners. The coupon and promotion cards each pick a background colour once through
 * pickRandomColor, remember it, and forward a whole-card click to the caller. The invite-friends
 * card uses a fixed tiffanyGreen background and hands its click handler to PromoScreenContent
 * instead of making the container clickable.
 */
package app.offers.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import app.home.viewmodel.HomeViewState
import app.ui.internal.ComposeHelpers
import com.example.myapplication.zNetwork.models.authResponseModel.AutoCoupon
import com.example.myapplication.zNetwork.models.authResponseModel.Promotion
import app.ride.compose.RideSummaryContent
import production.rydecust.customer.R
import sa.LayoutMath
import kotlin.random.Random

@Composable
fun renderAutoCoupon(promotion: AutoCoupon, onLongTravelViewClick: () -> Unit) {
    // Calls pickRandomColor once and remembers it, so the background stays the same while this
    // card recomposes.
    val cardColor = remember { pickRandomColor() }
    // The background is drawn with the same rounded shape as the card, and the click modifier
    // follows it so the whole card area responds.
    ConstraintLayout(modifier = Modifier.height(120.dp).width(260.dp).background(ComposeHelpers.getResourceValue(cardColor), shape = RoundedCornerShape(12.dp)).clickable { onLongTravelViewClick() }, content = {
        RideSummaryContent(source =  null, longTravelPayload = promotion, selectedTab = 15)
    })
}

@Composable
fun renderInviteFriends(viewState: HomeViewState, onInviteFriendsViewClick: () -> Unit) {
    // This container has no clickable modifier, so taps are handled only inside
    // PromoScreenContent.
    ConstraintLayout(modifier = Modifier.height(120.dp).width(260.dp).background(ComposeHelpers.getResourceValue(R.color.tiffanyGreen), shape = RoundedCornerShape(12.dp)), content = {
        PromoScreenContent(onInviteFriendsViewClick = onInviteFriendsViewClick)
    })
}

@Composable
fun renderPromotion(promotion: Promotion, onLongTravelViewClick: () -> Unit) {
    // Like the coupon card, each promotion keeps its first colour until it leaves composition.
    val cardColor = remember { pickRandomColor() }
    ConstraintLayout(modifier = Modifier.height(120.dp).width(260.dp).background(ComposeHelpers.getResourceValue(cardColor), shape = RoundedCornerShape(12.dp)).clickable { onLongTravelViewClick() }, content = {
        RideSummaryContent(source =  null, longTravelPayload = promotion, selectedTab = 16)
    })
}

@Composable
fun renderOffersSection(viewState: HomeViewState, modifier: Modifier, onInviteFriendsViewClick: () -> Unit, onLongTravelViewClick: (Promotion) -> Unit, onCouponViewClick: (AutoCoupon) -> Unit) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text(text = LayoutMath.getString(R.string.offers), style = TextStyle(fontSize = 20.sp, color = ComposeHelpers.getResourceValue(R.color.greyscale900), fontFamily = FontFamily(Font(R.font.sofia_pro)), fontWeight = FontWeight(700)))
        Spacer(modifier = Modifier.height(16.dp))
        // The row's items and their click routing are defined by PromoLazyRowBuilder, which
        // receives the view state and all three handlers; items are spaced 12 dp apart.
        LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp), content = PromoLazyRowBuilder(viewState, onInviteFriendsViewClick, 12, onLongTravelViewClick, onCouponViewClick))
    }
}

// Picks a card background colour among the ones that differ from orange.
fun pickRandomColor() : Int {
    // The starting value orange is removed by the filter below, leaving creditsPurple and red as
    // the only choices.
    var to = R.color.orange
    val listOf = arrayListOf(R.color.orange, R.color.creditsPurple, R.color.red)
    if (listOf.isNotEmpty()) {
        val filter = listOf.filter { num -> num != to }
        if (filter.isNotEmpty()) {
            // random picks uniformly from the two remaining entries, so each colour comes back
            // about half the time. Orange would be returned only if the filter left nothing, which
            // this fixed three-entry list never does.
            to = filter.random(Random)
            listOf.remove(to)
        }
    }
    return to
}
