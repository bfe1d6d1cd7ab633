/*
 * Renders one selectable ride-type card and a matching loading row with Jetpack Compose.
 * RideTypeItem reads a RideTypeModel and shows its image, title, description and capacity on the
 * left and its fare on the right. It holds no state of its own: the caller passes in the current
 * selection, the card compares it by regionId, and taps go back out through selectRydeType so the
 * caller can update that selection. RideTypePlaceholder takes no data and repeats the same fixed
 * widths and image box, with loadingPlaceholder applied to most of its pieces.
 */
package app.ride.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.ui.internal.ComposeHelpers
import app.models.RideTypeModel
import app.ui.compose.ImageRequestFactory
import app.ui.effects.loadingPlaceholder
import onboarding.sofiaProFont
import production.rydecust.customer.R

/**
 * A composable function that represents a ride type item.
 * @param modifier The modifier to be applied to the ride type item.
 * @param rydeType The [RideTypeModel] to be displayed.
 * @param selected The currently selected ride type.
 * @param selectRydeType A callback to be invoked when a ride type is selected.
 */
@Composable
fun RideTypeItem(
    modifier: Modifier = Modifier,
    rydeType: RideTypeModel,
    selected: RideTypeModel?,
    selectRydeType: (RideTypeModel) -> Unit
) {
    // The match is by regionId alone, so two models sharing a regionId both show as selected. With
    // no selection, null is compared to rydeType.regionId, which is true only when that id is
    // itself null.
    val isSelected = (selected?.regionId == rydeType.regionId)
    // rf is null when region or regionFare is missing, and every fare read below goes through it
    // with safe calls.
    val rf=rydeType?.region?.regionFare
    // The outer row is not clickable, so taps on its padding or on the gap between the two halves
    // do nothing. The caller's modifier is chained last, after the card's own clip, background,
    // border and padding. When not selected, the border is drawn in the background color, so the
    // 3dp border keeps the same size in both states.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(
                ComposeHelpers.getResourceValue(R.color.bgColor)
            )
            .border(
                3.dp,
                if (isSelected) ComposeHelpers.getResourceValue(R.color.orange) else ComposeHelpers.getResourceValue(R.color.bgColor),
                RoundedCornerShape(8.dp)
            )
            .padding(horizontal = 12.dp, vertical = 8.dp)
            .then(modifier),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Left half, limited to 70% of the width. It is one of the two click targets, and both
        // send the same rydeType.
        Row(
            modifier = Modifier
                .fillMaxWidth(0.7f)
                .clickable { selectRydeType(rydeType) },
            horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(modifier = Modifier.width(53.dp).height(44.dp)) {
                // When images or tabNormal is null, Kotlin's nullable toString passes the text
                // "null" as the address. defaultResId is passed along as well.
                ImageRequestFactory.loadImage(
                    rydeType.region?.images?.tabNormal.toString(),
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(0.dp)
                        .width(47.dp)
                        .height(38.dp),
                    defaultResId = R.drawable.ic_cars
                )
            }

            // Title above a line that holds the description and capacity. The title is fixed at
            // 125dp wide, and its color also depends on isSelected.
            Column(verticalArrangement = Arrangement.spacedBy(2.dp, Alignment.CenterVertically)) {

                // title
                Text(
                    modifier = Modifier.width(125.dp),
                    text = rydeType.title,
                    color = ComposeHelpers.getResourceValue(if (isSelected) R.color.rydeTypeSelectedTextColor else R.color.rydeTypeNormalTextColor),
                    fontSize = 18.sp,
                    fontFamily = sofiaProFont,
                    fontWeight = FontWeight.W800
                )

                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // item description
                    Text(
                        text = rydeType.description,
                        color = Color(0xFFA3A3A3),
                        fontSize = 12.sp,
                        fontFamily = sofiaProFont,
                        lineHeight = 1.67.sp,

                    )
                    // capacity
                    Row(verticalAlignment = Alignment.CenterVertically) {

                        // The icon is fixed at 12dp and sits right before the number of seats.
                        Image(
                            painter = painterResource(R.drawable.ic_people_capacity),
                            contentDescription = "Icon/ user",
                            modifier = Modifier.size(12.dp)
                        )
                        // Capacity is shown through toString in a box fixed at 8dp by 17dp.
                        Text(
                            text = rydeType.capacity.toString(),
                            modifier = Modifier.width(8.dp).height(17.dp),
                            color = Color(0xFFCC761E),
                            fontSize = 12.sp,
                            fontFamily = sofiaProFont,
                            lineHeight = 1.67.sp,
                        )
                    }
                }
            }
        }

        // Right half: the current fare, and under it a struck-through earlier fare. This column is
        // the second click target.
        Column(
            modifier = Modifier
                .clickable { selectRydeType(rydeType) },
        ){

            // ride fare
            Text(
                text = buildString {
                    // An empty or null currency symbol falls back to the literal "QR". For
                    // example, symbol null and fare 25 gives "QR 25".
                    append(if(rf?.currencySymbol.isNullOrEmpty()) "QR" else rf?.currencySymbol);
                    append(" ");
                    // baseFare is used only when fare is null, so fare null and baseFare 20 prints
                    // "QR 20". If both are null, StringBuilder appends the text "null".
                    append(rf?.fare?:rf?.baseFare)
                },
                modifier = Modifier.width(101.dp),
                color = if (isSelected) ComposeHelpers.getResourceValue(R.color.orange) else Color(0xFF171717),
                fontSize = 18.sp,
                fontFamily = sofiaProFont,
                fontWeight = FontWeight.W800,
                textAlign = TextAlign.End
            )


            // Both values must be non-null, and the old price must be strictly higher.
            // originalFare 30 with fare 25 shows the second line, while equal values or a missing
            // fare hide it.
            if(rf?.originalFare != null && rf?.fare != null && rf?.originalFare!! > rf?.fare!!) {

                Text(
                    text = buildString {
                        // This symbol is appended as it is, without the "QR" fallback used for the
                        // main price.
                        append(rf?.currencySymbol)
                        append(" ")
                        append(rf?.originalFare)
                    },
                    modifier = Modifier.width(101.dp),
                    color = Color(0xFFA3A3A3),
                    fontSize = 16.sp,
                    fontFamily = sofiaProFont,
                    fontWeight = FontWeight.W400,
                    textDecoration = TextDecoration.LineThrough,
                    textAlign = TextAlign.End
                )

            }

        }
    }
}

/**
 * A composable function that represents a ride type placeholder item.
 */
@Composable
fun RideTypePlaceholder() {
    // Same rounded 8dp card as RideTypeItem, but with 10dp vertical padding instead of 8dp and a
    // fixed 0xFFFFFFFF border. loadingPlaceholder is chained after the background and before the
    // border. The empty clickable takes taps without any action.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(
                ComposeHelpers.getResourceValue(R.color.bgColor)
            )
            .loadingPlaceholder()
            .border(
                3.dp,
                Color(0xFFFFFFFF),
                RoundedCornerShape(8.dp)
            )
            .padding(horizontal = 12.dp, vertical = 10.dp)
            .clickable { },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Uses the same 70% split and 12dp spacing as the real item, so both rows line up in a
        // list.
        Row(
            modifier = Modifier.fillMaxWidth(0.7f),
            horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Same 53dp by 44dp box and 47dp by 38dp image as RideTypeItem. The address and
            // default drawable are passed by position here, not by name.
            Box(modifier = Modifier.width(53.dp).height(44.dp)) {
                ImageRequestFactory.loadImage("",Modifier.align(Alignment.Center).padding(0.dp).width(47.dp).height(38.dp).loadingPlaceholder(),R.drawable.ic_cars)
            }
            Column(verticalArrangement = Arrangement.spacedBy(2.dp, Alignment.CenterVertically)) {
                // A fixed literal title at 125dp width, drawn with loadingPlaceholder. Size and
                // weight are 16sp W600, not the 18sp W800 of the real title.
                Text(
                    text = "Standard Ride",
                    modifier = Modifier.width(125.dp).loadingPlaceholder(),
                    color = Color(0xFF171717),
                    fontSize = 16.sp,
                    fontFamily = sofiaProFont,
                    fontWeight = FontWeight.W600
                )
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The text comes from a string resource, not from a model, and is wrapped in
                    // loadingPlaceholder.
                    Text(
                        text = stringResource(R.string.setDestination),
                        modifier = Modifier.loadingPlaceholder(),
                        color = Color(0xFFA3A3A3),
                        fontSize = 12.sp,
                        fontFamily = sofiaProFont,
                        lineHeight = 1.67.sp
                    )
                    // Capacity icon and text with the same sizes as in RideTypeItem. Only the icon
                    // gets loadingPlaceholder here.
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Image(
                            painter = painterResource(R.drawable.ic_people_capacity),
                            contentDescription = "Icon/ user",
                            modifier = Modifier.size(12.dp).loadingPlaceholder()
                        )
                        // A fixed one-character text in the same 8dp by 17dp box as the real
                        // capacity number.
                        Text(
                            text = "x",
                            modifier = Modifier.width(8.dp).height(17.dp),
                            color = Color(0xFFCC761E),
                            fontSize = 12.sp,
                            fontFamily = sofiaProFont,
                            lineHeight = 1.67.sp
                        )
                    }
                }
            }
        }
        // The right column has no click handler, unlike the fare column in RideTypeItem.
        Column {
            // A fixed text sized to the 101dp fare width. loadingPlaceholder is chained before a
            // gray background taken from a resource.
            Text(
                text = "xxx",
                modifier = Modifier
                    .width(101.dp)
                    .loadingPlaceholder()
                    .background(
                        ComposeHelpers.getResourceValue(R.color.textColorGray)
                    ),
                color = Color(0xFF171717),
                fontSize = 16.sp,
                fontFamily = sofiaProFont,
                fontWeight = FontWeight.W600,
                textAlign = TextAlign.End
            )
        }
    }
}
