/*
 * Lays out one selectable action in a ConstraintLayout: a cross icon at the top start, a selection
 * icon at the top end, then the action's title and description stacked beneath the cross icon. The
 * caller chooses both icon resources, and the ItemAction supplies the text. Each child is placed
 * only by constraints against the parent or against an earlier child's reference.
 */
package app.offers.compose

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import app.offers.data.ItemAction
import app.ui.theme.AppFonts

@Composable
fun SelectableOptionContent(
    action: ItemAction,
    crossIconRes: Int,
    selectedIconRes: Int,
    modifier: Modifier = Modifier,
) {
    ConstraintLayout(modifier = modifier) {
        // Four references for four children; each is bound to exactly one child through
        // constrainAs.
        val (crossRef, titleRef, descriptionRef, selectedRef) = createRefs()

        // The caller's modifier is applied once, to the ConstraintLayout, so any size or padding
        // in it applies to the whole layout.
        Icon(
            painter = painterResource(id = crossIconRes),
            contentDescription = "Icon/cross",
            modifier = Modifier
                .size(30.dp)
                .constrainAs(crossRef) {
                    // Pinned to the top-start corner, so the title below it also starts at the
                    // parent's left edge.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
            tint = Color.Unspecified
        )
        // Tint is Color.Unspecified here and on the cross icon, so both drawables keep their own
        // colours.
        Icon(
            painter = painterResource(id = selectedIconRes),
            contentDescription = "icIsSelected",
            modifier = Modifier
                .size(30.dp)
                .constrainAs(selectedRef) {
                    // Mirrors the cross icon at the top-end corner; nothing else is constrained to
                    // it, so it does not push the text down.
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                },
            tint = Color.Unspecified
        )
        // The title is capped at 162dp wide, so longer titles wrap onto more lines instead of
        // growing sideways.
        Text(
            text = action.title,
            modifier = Modifier
                .widthIn(max = 162.dp)
                .constrainAs(titleRef) {
                    top.linkTo(crossRef.bottom)
                    start.linkTo(parent.start)
                },
            color = Color(0xFF171717),
            style = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight(600),
                fontFamily = AppFonts.fontFamily
            )
        )
        Text(
            text = action.description,
            modifier = Modifier.constrainAs(descriptionRef) {
                // Starting at the cross icon's start puts the description on the same left edge as
                // the title, because both of them follow the parent's start.
                top.linkTo(titleRef.bottom)
                start.linkTo(crossRef.start)
            },
            color = Color(0xFFA3A3A3),
            lineHeight = 1.57.em,
            style = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight(400),
                fontFamily = AppFonts.fontFamily
            )
        )
    }
}
