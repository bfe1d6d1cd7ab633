/*
 * Builds one of two home-screen header cards from the same HomeViewState, chosen by isUserSection.
 * The wallet card shows a label, a balance string and a faded wallet icon. Its balance lives in
 * remembered state that a WalletTextUpdater, registered in WalletEvents, rewrites when a new
 * balance arrives. The user card shows a round remote avatar, with the name and phone beside it
 * and a small edit button on the avatar's corner. Both cards are ConstraintLayouts placed partly
 * by the small ConstrainScope helpers in this package.
 */
package app.ui.home

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import events.WalletEvents
import production.rydecust.customer.R
import app.home.viewmodel.HomeViewState

@Composable
fun WalletOrUserContent(
    isUserSection: Boolean,
    homeViewState: HomeViewState
) {
    if (!isUserSection) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // The remember call has no key, so this string is built once when the card enters
            // composition. Later changes come through WalletTextUpdater, and each write recomposes
            // the balance Text.
            val walletBalanceText = remember {
                // When present, the balance goes through d_2.x and is followed by a space and the
                // currency symbol, whereas the updater rounds it to an integer instead.
                mutableStateOf("${homeViewState.userData.walletBalance?.jugnooBalance?.let { com.bumptech.glide.d_2.x(it) }} ${homeViewState.autosData.currencySymbol}")
            }
            // The updater is re-created and re-registered on each recomposition, and it always
            // wraps this same remembered state.
            val (label, balance, icon) = createRefs()
            // Lets later wallet balance updates refresh the shown balance text
            WalletEvents.walletTextUpdater = WalletTextUpdater(walletBalanceText, homeViewState)
            Text(
                text = stringResource(id = R.string.ryde_cash),
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(R.font.sofia_pro)),
                fontWeight = FontWeight.Normal,
                color = colorResource(id = R.color.white),
                lineHeight = 20.sp,
                modifier = Modifier.constrainAs(label) {
                    topBottom()
                })
            Text(
                color = colorResource(id = R.color.white),
                text = walletBalanceText.value,
                fontSize = 28.sp,
                fontFamily = FontFamily(Font(R.font.sofia_pro)),
                fontWeight = FontWeight.Bold,
                lineHeight = 34.sp,
                modifier = Modifier.constrainAs(balance) {
                    // The balance sits directly under the label and shares its start edge, so it
                    // keeps the label's 16 dp inset.
                    top.linkTo(label.bottom)
                    start.linkTo(label.start)
                })
            // The wallet icon is drawn at 20 percent opacity in the card's bottom-end corner.
            Icon(
                painterResource(id = R.drawable.ic_wallet),
                contentDescription = "",
                modifier = Modifier
                    .alpha(0.2f)
                    .constrainAs(icon) {
                        endConstraint()
                    },
                tint = colorResource(id = R.color.tiffanyBlue)
            )
        }
    } else {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            val (image, name, phone, edit) = createRefs()
            // userImage is force-unwrapped, so the user card needs a non-null image URL or it
            // throws; a failed load shows user_placeholder. Clip and size both apply to the Glide
            // container, giving a 70 dp circle.
            RemoteImageContent(
                imageUrl = homeViewState.userData.userImage!!,
                modifier = Modifier
                    .clip(CircleShape)
                    .size(70.dp)
                    .constrainAs(image) {
                        verticalChain()
                    },
                placeholderRes = R.drawable.user_placeholder,
                cropToFill = true
            )
            // Missing or blank names show Not Available. The name starts 12 dp after the avatar,
            // which is 16 + 70 + 12 = 98 dp from the card's start, and it is held to 150 dp wide.
            Text(
                text = if (homeViewState.userData.userName.isNullOrBlank()) "Not Available" else homeViewState.userData.userName!!,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.sofia_pro)),
                color = colorResource(id = R.color.white),
                lineHeight = 26.sp,
                modifier = Modifier
                    .constrainAs(name) {
                        top.linkTo(image.top)
                        start.linkTo(image.end, 12.dp)
                    }
                    .width(150.dp)
            )
            // The phone follows the same Not Available rule and sits under the name, aligned to
            // its start.
            Text(
                text = if (homeViewState.userData.phoneNo.isNullOrBlank()) "Not Available" else homeViewState.userData.phoneNo!!,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(Font(R.font.sofia_pro)),
                color = colorResource(id = R.color.white),
                lineHeight = 22.sp,
                modifier = Modifier.constrainAs(phone) {
                    top.linkTo(name.bottom)
                    start.linkTo(name.start)
                }
            )
            // The 32 by 24 dp white button is anchored to the avatar's bottom-end corner, so it
            // overlaps the avatar instead of sitting beside it. Zero content padding leaves the
            // whole button area for the centred icon.
            Button(
                onClick = {
                    // No action
                },
                modifier = Modifier
                    .width(32.dp)
                    .height(24.dp)
                    .constrainAs(edit) {
                        bottom.linkTo(image.bottom)
                        end.linkTo(image.end)
                    },
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(id = R.color.white)
                ),
                contentPadding = PaddingValues(0.dp),
                content = {
                    editButtonContent()
                }
            )

        }

    }

}
