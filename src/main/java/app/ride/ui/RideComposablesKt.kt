/*
 * Renders the in-ride bottom panel for a customer. RideDetailsPanel takes the view state's last
 * ride and stacks a status banner, a vehicle row, a driver card with a chat button, the
 * pickup-to-destination route and a cancel button. Numeric ride status codes decide what appears:
 * 14 shows the arrived text, 2 shows the in-progress text and hides chat, and only 1 and 14 offer
 * cancelling. The minute countdown and the unread count are local remembered state, updated by
 * callbacks that the composables register with the view model and RideStateEvents each time they
 * compose.
 */
package app.ride.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.example.myapplication.zNetwork.models.authResponseModel.LastRide
import com.google.android.gms.maps.model.LatLng
import app.booking.BookRideViewState
import app.booking.SetDestinationViewModel
import app.address.AddressLocal
import app.components.CancelRideButton
import app.events.RideStateEvents
import app.image.NetworkImage
import app.theme.AppFontFamily
import app.util.formatRating
import production.rydecust.customer.R

/**
 * Draws an icon followed by a title stacked over a description; the row reacts to taps only when
 * clickable is true.
 */
@Composable
fun LocationRow(
    modifier: Modifier = Modifier,
    iconRes: Int,
    clickable: Boolean = false,
    title: String,
    description: String,
    location: LatLng,
    onClick: () -> Unit = {},
    onMove: (AddressLocal) -> Unit = {}
) {
    ConstraintLayout(modifier = modifier) {
        // The whole row is the tap target, but with clickable false the modifier is disabled and
        // onClick never fires, which is the default.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(enabled = clickable, onClick = onClick),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = null
            )
            // Fixed 12 dp gap between the icon and the two text lines.
            Spacer(modifier = Modifier.width(12.dp))
            Column {
                Text(text = title)
                Text(text = description)
            }
        }
    }
}

/**
 * Shows a single-line banner whose text depends on the ride status, with a live minute count while
 * the driver is on the way.
 */
@Composable
fun DriverArrivalStatus(
    modifier: Modifier = Modifier,
    ride: LastRide? = null,
    viewModel: SetDestinationViewModel = SetDestinationViewModel()
) {
    // Starts from the ride's eta, or 5 when the ride or its eta is null. Because remember has no
    // key, a later change to ride.eta does not reset this value; only the observer below updates
    // it.
    var estimateArrivalMinutes = remember {
        mutableIntStateOf(ride?.eta ?: 5)
    }

    // The arrival sentence is built and pluralised from the minute count, e.g. 3 gives
    // "3 Minutes" while 1 or 0 gives "Minute".
    // Reading the state here makes the text recompose when the minutes change.
    var statusText: String = "${ride?.user_name} ${stringResource(id = R.string.the_driver_will_arrive_in)} ${estimateArrivalMinutes.value} Minute${if (estimateArrivalMinutes.value > 1) "s" else ""}"

    // The !! throws when ride is null, so callers must pass a ride despite the null default;
    // RideDetailsPanel does this by returning early. Status 14 replaces the countdown with the
    // driver-arrived sentence, still prefixed by the driver's name.
    if (ride!!.status == 14) {
        statusText = ride.user_name + " " + stringResource(id = R.string.you_driver_has_arrived)

    }

    // Status 2 replaces the text again, this time without the name. For any other status the
    // countdown sentence built above is kept.
    if (ride.status == 2) {
        statusText = stringResource(id = R.string.ride_in_progress)
    }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(Color(0xFF11111F))
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {

        Text(
            text = statusText,
            color = Color.White,
            textAlign = TextAlign.Center,
            style = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight(600),
                fontFamily = AppFontFamily
            )
        )

        // While the status is 1, each composition of this row registers an observer on the view
        // model. The observer writes the reported minutes into the remembered state, which
        // recomposes the banner with the new count.
        if (ride.status == 1) {
            viewModel.setDriverLocationObserver { minutes ->
                estimateArrivalMinutes.value = minutes
            }
        }
    }

}

/**
 * Shows an orange circular button holding a 20 dp white icon.
 */
@Composable
fun MassageIconButton(
    modifier: Modifier = Modifier,
    iconRes: Int,
    onClick: () -> Unit
) {
    // Clip runs before background so the fill is circular. Because clickable comes after padding,
    // only the area inside the 8 dp padding takes taps.
    Row(
        modifier = modifier
            .clip(CircleShape)
            .background(Color(0xFFFF9425))
            .padding(8.dp)
            .clickable { onClick() },
        horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = "Icon/ massage",
            modifier = Modifier.size(20.dp),
            tint = Color.White
        )
    }
}

/**
 * Builds the full panel from viewState.lastRide and passes each user action up through the given
 * callbacks.
 */
@Composable
fun RideDetailsPanel(
    viewState: BookRideViewState,
    viewModel: SetDestinationViewModel,
    cancelRide: () -> Unit,
    changeDestinationListener: () -> Unit,
    onViewChatClick: (String) -> Unit,
    moveToAddressListener: (AddressLocal) -> Unit,
    onDriverDetailClick: () -> Unit,
) {
    // Renders nothing when there is no last ride. This also ensures that DriverArrivalStatus and
    // RouteSection always receive a non-null ride.
    val ride = viewState.lastRide ?: return

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(bottom = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // 🟡 Driver status (ON WAY / ARRIVED / IN RIDE)
        DriverArrivalStatus(
            modifier = Modifier,
            ride = ride,
            viewModel = viewModel
        )

        // 🟡 Car plate + vehicle info
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp)
                // No-op click handler
                .clickable { }
        ) {
            // The vehicle row receives the same ride, so the plate and vehicle fields come from
            // the last ride.
            VehicleInfoRow(
                modifier = Modifier,
                ride = ride
            )
        }

        // 🔴 Driver card + actions
        DriverInfoCard(
            modifier = Modifier,
            ride = ride,
            viewState = viewState,
            onViewChatClick = onViewChatClick,
            onDriverDetailClick = onDriverDetailClick
        )

        // Thin light-gray separator inset by 12 dp, placed between the driver card and the route.
        // The same box is repeated below the route.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp)
        ) {
            Divider(
                color = colorResource(id = R.color.lightGray),
                thickness = 1.dp
            )
        }

        // 🔵 Pickup → Destination
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp)
        ) {
            // The address callback is forwarded unchanged, and tapping the final destination calls
            // changeDestinationListener.
            RouteSection(
                modifier = Modifier,
                ride = ride,
                changeDestinationListener = changeDestinationListener,
                moveToAddressListener = { moveToAddressListener(it) }
            )
        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp)
        ) {
            Divider(
                color = colorResource(id = R.color.lightGray),
                thickness = 1.dp
            )
        }

        // Cancelling is offered only for status 1 or 14. Status 2 and every other code hide the
        // button.
        if (ride.status == 1 || ride.status == 14)
            CancelRideButton(Modifier, cancelRide)
    }
}

/**
 * Lays out the plate, the brand, model and colour separated by dots, a capacity icon, and the car
 * image on the right. A null ride or null fields render as empty text.
 */
@Composable
fun VehicleInfoRow(
    modifier: Modifier = Modifier,
    ride: LastRide?
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(Color(0xFFF5F5F5))
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Column for the text, with the plate on the first line and the details row beneath it.
        Column {
            // License plate
            Text(
                text = ride?.driver_car_no ?: "",
                color = Color(0xFF171717),
                lineHeight = 1.44.em,
                style = TextStyle(
                    fontSize = 18.sp,
                    fontWeight = FontWeight(600),
                    fontFamily = AppFontFamily
                )
            )

            // Brand + model + color + capacity
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.Start),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each detail text uses the same 12 sp grey style, so changes to the style must be
                // made in all three.
                Text(
                    text = ride?.vehicle_brand ?: "",
                    color = Color(0xFF525252),
                    lineHeight = 1.67.em,
                    style = TextStyle(
                        fontSize = 12.sp,
                        fontWeight = FontWeight(400),
                        fontFamily = AppFontFamily
                    )
                )

                // A 3 dp round dot that separates two detail texts.
                Box(
                    modifier = Modifier
                        .size(3.dp)
                        .clip(CircleShape)
                        .background(Color(0xFF525252))
                )

                Text(
                    text = ride?.vehicle_model ?: "",
                    color = Color(0xFF525252),
                    lineHeight = 1.67.em,
                    style = TextStyle(
                        fontSize = 12.sp,
                        fontWeight = FontWeight(400),
                        fontFamily = AppFontFamily
                    )
                )

                Box(
                    modifier = Modifier
                        .size(3.dp)
                        .clip(CircleShape)
                        .background(Color(0xFF525252))
                )

                // The leading space adds an extra gap before the colour on top of the 4 dp row
                // spacing.
                Text(
                    text = " " + (ride?.vehicle_color ?: ""),
                    color = Color(0xFF525252),
                    lineHeight = 1.67.em,
                    style = TextStyle(
                        fontSize = 12.sp,
                        fontWeight = FontWeight(400),
                        fontFamily = AppFontFamily
                    )
                )

                Box(
                    modifier = Modifier
                        .size(3.dp)
                        .clip(CircleShape)
                        .background(Color(0xFF525252))
                )

                // The capacity icon is grouped with a fixed 8 by 17 dp text slot, so the row's
                // width stays the same whatever that text holds.
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_people_capacity),
                        contentDescription = "",
                        modifier = Modifier.size(12.dp)
                    )

                    Text(
                        text = "",
                        modifier = Modifier
                            .width(8.dp)
                            .height(17.dp),
                        color = Color(0xFFCC761E),
                        lineHeight = 1.67.em,
                        style = TextStyle(
                            fontSize = 12.sp,
                            fontWeight = FontWeight(400),
                            fontFamily = AppFontFamily
                        )
                    )
                }
            }
        }

        // A null ride or null vehicle_image becomes the literal string "null" through toString, so
        // the first argument is never null.
        NetworkImage(
            ride?.vehicle_image.toString(),
            Modifier
                .width(59.dp)
                .height(49.dp),
            R.drawable.ic_selected_car
        )
    }
}

/**
 * Shows the driver's photo, name and rating. The whole card opens driver details, and a chat
 * button appears outside the in-progress state.
 */
@Composable
fun DriverInfoCard(
    modifier: Modifier = Modifier,
    ride: LastRide?,
    viewState: BookRideViewState,
    onViewChatClick: (String) -> Unit,
    onDriverDetailClick: () -> Unit
) {

    // Seeded once from viewState.msgCount; later changes to msgCount do not reach it because
    // remember has no key.
    var unread = remember {
        mutableIntStateOf(viewState.msgCount)
    }

    // Runs on every composition and hands RideStateEvents a callback that overwrites the unread
    // count with the value it reports.
    RideStateEvents.setOnRideStateChange { unread.value = it }

    // Prefers driver_info.rating as plain text, then ride.rating passed through formatRating, and
    // otherwise an empty string. For example, a null driver_info with a non-null ride.rating uses
    // the formatted value.
    val rating = if (ride?.driver_info?.rating != null) ride.driver_info.rating.toString()
    else if (ride?.rating != null) formatRating(ride.rating) else ""

    // For a rating "4.5" and customers_rated 12, this gives "4.5 ( 12 <reviews text>)". A null
    // customers_rated prints as "null".
    val displayRating = "$rating ( ${ride?.customers_rated} ${stringResource(
        id = R.string.reviews
    )})"

    // The whole card calls onDriverDetailClick. The nested chat button handles its own taps.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 8.dp, end = 12.dp, bottom = 8.dp)
            .clickable {
                onDriverDetailClick()
            },
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The photo and text block stays between 100 and 240 dp wide, leaving room for the chat
        // button.
        Row(
            modifier = Modifier
                .widthIn(100.dp, 240.dp)
                .padding(start = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null user_image is passed as the string "null". The placeholder drawable is passed
            // as the third argument.
            NetworkImage(
                ride?.user_image.toString(),
                Modifier
                    .size(48.dp)
                    .clip(RoundedCornerShape(8.dp)),
                R.drawable.ic_driver_placeholder
            )

            Column(
                verticalArrangement = Arrangement.Center
            ) {
                Text(
                    text = ride?.user_name ?: "",
                    modifier = Modifier.height(26.dp),
                    color = Color(0xFF171717),
                    style = TextStyle(
                        fontSize = 16.sp,
                        fontWeight = FontWeight(600),
                        fontFamily = AppFontFamily
                    )
                )

                Row(
                    horizontalArrangement = Arrangement.spacedBy(2.dp, Alignment.Start),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A 16 dp star with a yellow tint, placed before the rating text.
                    Box(modifier = Modifier.size(16.dp)) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_star),
                            contentDescription = "Icon/ massage",
                            modifier = Modifier.size(16.dp),
                            tint = Color.Yellow
                        )
                    }

                    Text(
                        text = displayRating,
                        color = Color(0xFF272A3D),
                        lineHeight = 1.67.em,
                        style = TextStyle(
                            fontSize = 14.sp,
                            fontFamily = AppFontFamily
                        )
                    )
                }
            }
        }

        // The chat button is hidden only for status 2. It still shows when ride is null, because
        // null != 2.
        if (ride?.status != 2) {
            ConstraintLayout {
                // Passes the driver id as a string, which becomes "null" when it is missing, and
                // then resets the local unread count to 0.
                Button(
                    onClick = {
                        onViewChatClick("${ride?.driver_info?.id}")
                        unread.value = 0
                    }
                ) {
                    Text(text = "View Chat")
                }
            }
        }
    }

}

/**
 * Lists the pickup, any extra stops behind a see-more toggle, and the final drop-off. Only the
 * drop-off row is tappable, and tapping it changes the destination.
 */
@Composable
fun RouteSection(
    modifier: Modifier,
    ride: LastRide?,
    changeDestinationListener: () -> Unit,
    moveToAddressListener: (AddressLocal) -> Unit
) {

    // The toggle state lives only in this composable and starts collapsed each time the section
    // enters composition.
    var expanded by remember { mutableStateOf(false) }
    // Here the white background is applied before the caller's modifier, so padding passed by the
    // caller sits inside the white area.
    Row(
        modifier = Modifier
            .background(Color.White)
            .then(modifier)
    ) {
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
        ) {

            // The !! throws when ride or pickup_latitude is null. After this call ride is treated
            // as non-null, so later uses need no safe call.
            LocationRow(
                iconRes = R.drawable.ic_circle,
                title = stringResource(R.string.start_destination),
                description = ride?.pickup_location_address ?: "",
                location = LatLng(ride?.pickup_latitude!!, ride.pickup_longitude),
                onMove = { moveToAddressListener(it) }
            )

            // The toggle and extra stops appear only when multipleDestinations has at least one
            // entry. A null or empty list hides both.
            if ((ride.multipleDestinations?.isNotEmpty() == true)) {
                // The label flips between the show-less and see-more strings, and tapping it
                // inverts expanded.
                val text = if (expanded) stringResource(R.string.show_less) else  stringResource(R.string.see_more)
                Text(
                    text = text,
                    modifier = modifier
                        .fillMaxWidth()
                        .padding(10.dp)
                        .clickable { expanded = !expanded },
                    style = TextStyle(
                        color = Color.Green,
                        fontSize = 18.sp,
                        fontWeight = FontWeight(600),
                        fontFamily = FontFamily(Font(R.font.sofia_pro)),
                        textAlign = TextAlign.Center
                    )
                )
                // The extra stops are composed only while expanded, after a 12 dp gap.
                if (expanded) {
                    Spacer(modifier = Modifier.height(12.dp))
                    LazyColumn(modifier = modifier) {
                        // Each extra stop needs non-null drop coordinates; the !! throws on a
                        // missing latitude or longitude.
                        items(ride.multipleDestinations.orEmpty()) { dest ->
                            LocationRow(
                                iconRes = R.drawable.ic_location,
                                title = stringResource(R.string.your_destination),
                                description = dest.chosenAddress ?: "",
                                location = LatLng(dest.chosenDropLatitude!!, dest.chosenDropLongitude!!),
                                onMove = { moveToAddressListener(it) }
                            )
                        }
                    }
                }
            }

            // The final destination shows drop_location_address through toString, so a null
            // address reads "null", unlike the pickup row's empty fallback. The !! on
            // op_drop_latitude and op_drop_longitude throws when either is null.
            LocationRow(
                iconRes = R.drawable.ic_location,
                title = stringResource(R.string.your_destination),
                clickable = true,
                description = ride.drop_location_address.toString(),
                location = LatLng(ride.op_drop_latitude!!, ride.op_drop_longitude!!),
                onMove = { moveToAddressListener(it) },
                onClick = changeDestinationListener
            )
        }
    }
}
