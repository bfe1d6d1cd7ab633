/*
 * Builds pieces of the ride screens that are drawn inside a caller's ConstraintLayout: driver
 * contact rows with an unread badge, a cancellation-reason sheet, a coupon sheet with a promo
 * list, and the ride summary block. Each function extends ConstraintLayoutScope, so it creates its
 * own refs and links them to whatever parent the caller lays out. The selected reason, typed
 * reason, coupon code and unread count live in MutableState holders owned by the caller. These
 * functions only read and write those holders, and they hand values back through callbacks such as
 * onSubmit, onApplyCoupon and onCallClick.
 */
package app.ride.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.example.myapplication.zNetwork.models.authResponseModel.Cancellation
import com.example.myapplication.zNetwork.models.authResponseModel.GetRideSummaryResponseModel
import com.example.myapplication.zNetwork.models.authResponseModel.LastRide
import coupon.CouponViewModel
import image.RemoteImage
import kotlin.jvm.internal.Ref
import production.rydecust.customer.R
import rating.RatingBar
import summary.RideInfoCard
import theme.AppFontFamily
import viewmodel.RideViewModel

/**
 * Draws the call and chat icons in a row pinned to the parent's top-end corner, with a badge over
 * that corner while the unread count is above zero. The count arrives inside a Ref.ObjectRef, so
 * it is read through element.intValue, and reading that state during composition makes the badge
 * come and go on recomposition. The badge text comes from viewModel.unreadMessages, not from the
 * holder. The call icon gets CallDriverClick(ride, 0), and the chat icon passes the view model to
 * onChatClick.
 */
@Composable
internal fun ConstraintLayoutScope.DriverActions(
    unreadCount: Ref.ObjectRef<MutableIntState>,
    viewModel: RideViewModel,
    iconModifier: Modifier,
    ride: LastRide,
    onChatClick: (RideViewModel) -> Unit,
) {
    // The badge ref is only constrained while the badge is shown, whereas the actions ref is
    // always used.
    val (badge, actions) = createRefs()
    // Unread-message badge over the action row
    if (unreadCount.element.intValue > 0) {
        // requiredSize keeps the badge a 15dp square whatever the parent allows. zIndex 1 draws it
        // over the row even though the row is emitted after it. The empty clickable makes it a tap
        // target that does nothing.
        Text(
            viewModel.unreadMessages.toString(),
            modifier = Modifier
                .clickable {}
                .background(colorResource(R.color.green), RoundedCornerShape(13.dp))
                .requiredSize(15.dp)
                .zIndex(1f)
                .constrainAs(badge) {
                    // Linking the badge's top and end to the row's top and end places it over the
                    // row's top-end corner, which is above the last icon.
                    top.linkTo(actions.top)
                    end.linkTo(actions.end)
                },
            style = MaterialTheme.typography.titleMedium.copy(
                color = Color.White,
                fontSize = 8.sp,
                fontFamily = AppFontFamily,
                fontWeight = FontWeight(600)
            )
        )
    }
    // spacedBy(12dp, Start) puts a fixed 12dp gap between the icons. The row itself is anchored to
    // the parent's top-end corner.
    Row(
        modifier = Modifier.constrainAs(actions) {
            top.linkTo(parent.top)
            end.linkTo(parent.end)
        },
        horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.Start),
        verticalAlignment = Alignment.Top
    ) {
        // ActionIcon is given the caller's shared modifier, so both icons get the same size and
        // styling.
        ActionIcon(iconModifier, R.drawable.ic_call, CallDriverClick(ride, 0))
        ActionIcon(iconModifier, R.drawable.ic_sms, { onChatClick(viewModel) })
    }
}

/**
 * Same layout as DriverActions, but it takes the MutableIntState directly rather than through a
 * Ref holder. It also passes 1 instead of 0 to CallDriverClick. The badge text still comes from
 * viewModel.unreadMessages.
 */
@Composable
internal fun ConstraintLayoutScope.DriverContactActions(
    unreadCount: MutableIntState,
    viewModel: RideViewModel,
    iconModifier: Modifier,
    ride: LastRide,
    onChatClick: (RideViewModel) -> Unit,
) {
    val (badge, actions) = createRefs()
    // A count of zero or below leaves the badge out of composition entirely, so the badge ref
    // stays unconstrained.
    if (unreadCount.intValue > 0) {
        Text(
            viewModel.unreadMessages.toString(),
            modifier = Modifier
                .clickable {}
                .background(colorResource(R.color.green), RoundedCornerShape(13.dp))
                .requiredSize(15.dp)
                .zIndex(1f)
                .constrainAs(badge) {
                    top.linkTo(actions.top)
                    end.linkTo(actions.end)
                },
            style = MaterialTheme.typography.titleMedium.copy(
                color = Color.White,
                fontSize = 8.sp,
                fontFamily = AppFontFamily,
                fontWeight = FontWeight(600)
            )
        )
    }
    Row(
        modifier = Modifier.constrainAs(actions) {
            top.linkTo(parent.top)
            end.linkTo(parent.end)
        },
        horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.Start),
        verticalAlignment = Alignment.Top
    ) {
        ActionIcon(iconModifier, R.drawable.ic_call, CallDriverClick(ride, 1))
        ActionIcon(iconModifier, R.drawable.ic_sms, { onChatClick(viewModel) })
    }
}

/**
 * Cancellation sheet made of a drag handle, a title, the reason list, an optional free-text field
 * and two half-width buttons. Tapping a reason stores it in selectedReason, and recomposition then
 * turns it orange. If it equals cancellation.addnReason, the text field appears and both buttons
 * move below it. onSubmit gets the selection, which is null if nothing was tapped, and the typed
 * text, which is not cleared when another reason is picked later.
 */
@Composable
internal fun ConstraintLayoutScope.Cancellation(
    selectedReason: MutableState<String?>,
    cancellation: Cancellation,
    additionalReason: MutableState<String>,
    onDismiss: () -> Unit,
    onSubmit: (String?, String) -> Unit,
) {
    // reasonField is only constrained while the text field is composed.
    val (handle, reasonList, title, submitButton, cancelButton, reasonField) = createRefs()
    // Centre line splitting the two buttons
    val centerGuideline = createGuidelineFromStart(0.5f)
    // Grey 48x4dp bar centred 8dp below the top. It serves only as a visual handle and has no
    // gesture attached.
    Spacer(
        Modifier
            .constrainAs(handle) {
                top.linkTo(parent.top, 8.dp)
                centerHorizontallyTo(parent)
            }
            .width(48.dp)
            .height(4.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(Color(0xFFD4D4D4))
    )
    Text(
        stringResource(R.string.reason_of_cancel),
        modifier = Modifier.constrainAs(title) {
            top.linkTo(handle.bottom, 16.dp)
            centerHorizontallyTo(parent)
        },
        color = Color(0xFF171717),
        textAlign = TextAlign.Center,
        lineHeight = 1.22.em,
        style = TextStyle(fontSize = 18.sp, fontWeight = FontWeight(800), fontFamily = AppFontFamily)
    )
    // Without a start or end width constraint, the list sizes to its content between the parent
    // edges. The 16dp horizontal padding insets each row.
    LazyColumn(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .constrainAs(reasonList) {
                top.linkTo(title.bottom, 12.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // A null reasons list becomes empty, so only the title and buttons show. Reasons are
        // matched by string equality, so two identical strings both highlight when either is
        // tapped.
        items(cancellation.reasons.orEmpty()) { reason ->
            Text(
                reason,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { selectedReason.value = reason },
                color = if (selectedReason.value == reason) colorResource(R.color.orange) else Color(0xFF171717)
            )
        }
    }

    // When addnReason is null, the initial null selection also matches, so the field shows before
    // any reason is tapped.
    if (selectedReason.value == cancellation.addnReason) {
        // The container colour is the same in every state. Only the focused indicator line is
        // visible, because the unfocused one is transparent.
        TextField(
            value = additionalReason.value,
            colors = TextFieldDefaults.colors(
                unfocusedContainerColor = Color(0xFFF5F5F5),
                focusedContainerColor = Color(0xFFF5F5F5),
                disabledContainerColor = Color(0xFFF5F5F5),
                focusedTextColor = Color.Black,
                unfocusedTextColor = Color.Black,
                disabledTextColor = Color.Black,
                focusedIndicatorColor = Color.Black,
                unfocusedIndicatorColor = Color.Transparent,
                unfocusedSupportingTextColor = Color.Black,
            ),
            modifier = Modifier
                .fillMaxWidth()
                .height(100.dp)
                .clip(RoundedCornerShape(18.dp))
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                .constrainAs(reasonField) {
                    // Only the top is linked here, and fillMaxWidth sets the width. The clip is
                    // applied before the padding, so it rounds the full 100dp box.
                    top.linkTo(reasonList.bottom, 12.dp)
                },
            onValueChange = { additionalReason.value = it },
            placeholder = { Text(stringResource(R.string.reason_of_cancel)) }
        )
    }
    // With a centre guideline and 6dp margins, each button fills its half. For example, on a 360dp
    // parent the guideline sits at 180dp, so cancel spans 16 to 174dp and submit spans 186 to
    // 344dp, each 158dp wide.
    OutlinedButton(
        onClick = { onDismiss() },
        modifier = Modifier.constrainAs(cancelButton) {
            // The anchor uses the same test as the field's visibility, so a button never links to
            // reasonField while that field is not composed.
            top.linkTo(
                if (selectedReason.value == cancellation.addnReason) reasonField.bottom else reasonList.bottom,
                16.dp
            )
            start.linkTo(parent.start, 16.dp)
            end.linkTo(centerGuideline, 6.dp)
            width = Dimension.fillToConstraints
        },
        shape = RoundedCornerShape(12.dp),
        border = BorderStroke(1.dp, colorResource(R.color.orange))
    ) {
        Text(stringResource(R.string.negative_btn_text))
    }
    // Sends the current raw values. Any check on a missing selection or empty text is left to
    // onSubmit.
    Button(
        onClick = { onSubmit(selectedReason.value, additionalReason.value) },
        modifier = Modifier.constrainAs(submitButton) {
            top.linkTo(
                if (selectedReason.value == cancellation.addnReason) reasonField.bottom else reasonList.bottom,
                16.dp
            )
            start.linkTo(centerGuideline, 6.dp)
            end.linkTo(parent.end, 16.dp)
            width = Dimension.fillToConstraints
        },
        shape = RoundedCornerShape(12.dp),
        colors = ButtonDefaults.buttonColors(containerColor = colorResource(R.color.orange))
    ) {
        Text(stringResource(R.string.cancel_ride))
    }
}

/**
 * Coupon sheet made of a drag handle, a title, a code box with a check button, a divider and a
 * fixed-height promo panel. Typing writes into couponCode, and the check button sends its current
 * value to onApplyCoupon. Tapping a promo passes the raw list item to onPromoSelected.
 */
@Composable
internal fun ConstraintLayoutScope.AddCouponContent(
    couponCode: MutableState<String>,
    onApplyCoupon: (String) -> Unit,
    promos: List<*>,
    couponViewModel: CouponViewModel,
    onPromoSelected: (Any?) -> Unit,
) {
    val (handle, promoList, title, divider, couponInput) = createRefs()
    Spacer(
        Modifier
            .constrainAs(handle) {
                top.linkTo(parent.top, 8.dp)
                centerHorizontallyTo(parent)
            }
            .width(48.dp)
            .height(4.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(Color(0xFFD4D4D4))
    )
    Text(
        stringResource(R.string.add_coupon),
        modifier = Modifier.constrainAs(title) {
            top.linkTo(handle.bottom, 16.dp)
            centerHorizontallyTo(parent)
        },
        color = Color(0xFF171717),
        textAlign = TextAlign.Center,
        lineHeight = 1.22.em,
        style = TextStyle(fontSize = 18.sp, fontWeight = FontWeight(800), fontFamily = AppFontFamily)
    )
    // The nested ConstraintLayout has its own scope, so input and apply are separate from the
    // outer refs. Its width fills the space between 16dp side margins.
    ConstraintLayout(
        modifier = Modifier
            .clip(RoundedCornerShape(12.dp))
            .background(Color(0xFFF5F5F5))
            .border(BorderStroke(1.dp, Color(0xFFF7F7F7)), RoundedCornerShape(12.dp))
            .padding(start = 4.dp, top = 4.dp, end = 4.dp, bottom = 4.dp)
            .constrainAs(couponInput) {
                top.linkTo(title.bottom, 16.dp)
                start.linkTo(parent.start, 16.dp)
                end.linkTo(parent.end, 16.dp)
                width = Dimension.fillToConstraints
            }
    ) {
        val (input, apply) = createRefs()
        // The field stretches from the box's start to the check button's start, so the button
        // keeps its natural size and the field takes the rest.
        TextField(
            value = couponCode.value,
            onValueChange = { couponCode.value = it },
            modifier = Modifier.constrainAs(input) {
                start.linkTo(parent.start)
                end.linkTo(apply.start)
                width = Dimension.fillToConstraints
            },
            singleLine = true
        )
        // The text goes out untrimmed, so an empty or blank code still reaches onApplyCoupon.
        IconButton(
            onClick = { onApplyCoupon(couponCode.value) },
            modifier = Modifier.constrainAs(apply) {
                end.linkTo(parent.end)
                centerVerticallyTo(parent)
            }
        ) {
            Icon(Icons.Default.Check, contentDescription = null)
        }
    }
    // The divider is 6dp tall and sits 16dp under the input box. The promo panel starts 22dp under
    // it, which is 16 plus 6, so the panel begins exactly at the divider's bottom edge.
    Spacer(
        Modifier
            .constrainAs(divider) {
                top.linkTo(couponInput.bottom, 16.dp)
            }
            .fillMaxWidth()
            .height(6.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(Color(0xFFD4D4D4))
    )
    // The panel has a fixed 346dp height. The promo list scrolls inside it instead of growing the
    // sheet.
    Column(
        modifier = Modifier
            .constrainAs(promoList) {
                top.linkTo(couponInput.bottom, 22.dp)
            }
            .fillMaxWidth()
            .height(346.dp)
            .background(Color(0xFFF5F5F5))
    ) {
        // The 203dp width includes 16dp padding on each side, leaving 171dp for the header text.
        Text(
            stringResource(R.string.availble_promos),
            modifier = Modifier
                .width(203.dp)
                .padding(16.dp),
            color = Color(0xFF646774),
            style = TextStyle(fontSize = 16.sp)
        )
        LazyColumn(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // promos is List<*>, so each row shows the element's toString, and what appears
            // depends on the element's type.
            items(promos) { promo ->
                Text(
                    promo.toString(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onPromoSelected(promo) }
                )
            }
        }
    }
}

/**
 * Ride summary block: an info card at the top, the driver's photo and name under it, and a row of
 * three 52dp square buttons for call, chat and cancel. A status label or rating sits at the right.
 * Each button calls back into the caller, and the call button passes the whole model.
 */
@Composable
internal fun ConstraintLayoutScope.RideSummaryContent(
    onInfoClick: () -> Unit,
    model: GetRideSummaryResponseModel,
    onChatClick: () -> Unit,
    onCancelClick: () -> Unit,
    onCallClick: (GetRideSummaryResponseModel) -> Unit,
) {
    val (info, callButton, chatButton, cancelledText, rating, driverImage, driverName, cancelButton) = createRefs()
    // The whole card acts as one tap target for onInfoClick.
    RideInfoCard(
        Modifier
            .clickable { onInfoClick() }
            .constrainAs(info) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
        model
    )
    // toString turns a null image value into the text "null". R.drawable.user_placeholder is
    // passed alongside it. size and requiredWidth both fix the image at 32dp.
    RemoteImage(
        model.driverImage.toString(),
        Modifier
            .constrainAs(driverImage) {
                top.linkTo(info.bottom, 16.dp)
                start.linkTo(parent.start, 16.dp)
            }
            .size(32.dp)
            .requiredWidth(32.dp),
        R.drawable.user_placeholder
    )
    // The name is top-aligned with the photo and placed 8dp to its right. A null name shows as
    // "null".
    Text(
        model.driverName.toString(),
        modifier = Modifier
            .constrainAs(driverName) {
                top.linkTo(driverImage.top)
                start.linkTo(driverImage.end, 8.dp)
            }
            .padding(bottom = 20.dp),
        style = TextStyle(
            fontFamily = AppFontFamily,
            fontSize = 14.sp,
            fontWeight = FontWeight(600),
            color = colorResource(R.color.black)
        )
    )
    // Each button is a small ConstraintLayout used to centre its icon. The icon's ref is created
    // inside that inner scope. Color.Unspecified keeps the drawable's own colours.
    ConstraintLayout(
        modifier = Modifier
            .constrainAs(callButton) {
                top.linkTo(driverImage.bottom, 16.dp)
                start.linkTo(parent.start, 16.dp)
            }
            .size(52.dp)
            .background(colorResource(R.color.lightGray), RoundedCornerShape(5.dp))
            .clickable { onCallClick(model) }
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_call),
            contentDescription = null,
            tint = Color.Unspecified,
            modifier = Modifier.constrainAs(createRef()) { centerTo(parent) }
        )
    }
    // The chat button shares the call button's top and sits 12dp to its right.
    ConstraintLayout(
        modifier = Modifier
            .constrainAs(chatButton) {
                top.linkTo(callButton.top)
                start.linkTo(callButton.end, 12.dp)
            }
            .size(52.dp)
            .background(colorResource(R.color.lightGray), RoundedCornerShape(5.dp))
            .clickable { onChatClick() }
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_sms),
            contentDescription = null,
            tint = Color.Unspecified,
            modifier = Modifier.constrainAs(createRef()) { centerTo(parent) }
        )
    }
    // The cancel button is chained 12dp right of the chat button. With three 52dp buttons and two
    // 12dp gaps, the row is 180dp wide from its 16dp start.
    ConstraintLayout(
        modifier = Modifier
            .constrainAs(cancelButton) {
                top.linkTo(chatButton.top)
                start.linkTo(chatButton.end, 12.dp)
            }
            .size(52.dp)
            .background(colorResource(R.color.lightGray), RoundedCornerShape(5.dp))
            .clickable { onCancelClick() }
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_cancel_ride),
            contentDescription = null,
            tint = Color.Unspecified,
            modifier = Modifier.constrainAs(createRef()) { centerTo(parent) }
        )
    }
    // Status 3 shows the driver's rating; any other status is shown as cancelled
    if (model.status != 3) {
        // The label sits on the same line as the driver photo, 16dp below the card, against the
        // right margin.
        Text(
            stringResource(R.string.cancelled),
            modifier = Modifier.constrainAs(cancelledText) {
                top.linkTo(info.bottom, 16.dp)
                end.linkTo(parent.end, 16.dp)
            },
            style = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight(400),
                color = colorResource(R.color.red),
                fontFamily = AppFontFamily
            )
        )
    } else {
        // A status of 3 requires driverRating to be non-null. The !! throws a NullPointerException
        // if it is missing.
        RatingBar(
            Modifier.constrainAs(rating) {
                top.linkTo(info.bottom, 16.dp)
                end.linkTo(parent.end, 16.dp)
            },
            model.driverRating!!
        )
    }
}
