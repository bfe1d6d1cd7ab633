/*
 * Lays out one option tile inside a caller's ConstraintLayout: a label of up to three lines plus
 * an icon, each placed by a reusable constraint block. The two render variants use the same label
 * styling and differ only in their constraint blocks, drawable and icon size. Both are extensions
 * on ConstraintLayoutScope, so they must be called from within a ConstraintLayout's content. Each
 * call creates its own pair of references.
 */
package app.home.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import production.rydecust.customer.R

class OptionItemContent(
    private val text: String,
) {
    @Composable
    fun ConstraintLayoutScope.render() {
        val (textRef, icon) = createRefs()
        Text(
            text = text,
            modifier = Modifier.constrainAs(textRef) {
                // The label is bottom-anchored with 16 dp side margins, while the icon below it is
                // top-anchored with 20 dp margins through SpacedConstraints.
                TopBottomConstraints(this)
            },
            textAlign = TextAlign.Center,
            maxLines = 3,
            style = TextStyle(
                color = colorResource(R.color.black),
                fontSize = 18.sp,
                fontWeight = FontWeight(600),
                fontFamily = FontFamily(Font(R.font.sofia_pro)),
            )
        )

        // The icon is fixed at 60 dp here, versus 40 dp for the calendar icon.
        Image(
            painter = painterResource(R.drawable.ic_cars),
            modifier = Modifier
                .size(60.dp)
                .constrainAs(icon) {
                    SpacedConstraints(this)
                },
            contentDescription = ""
        )
    }

    /**
     * This uses CalendarTextConstraints and CalendarIconConstraints in place of the blocks that
     * render uses. The text styling is repeated unchanged, so a style change must be made in both
     * functions.
     */
    @Composable
    fun ConstraintLayoutScope.renderCalendar() {
        val (textRef, icon) = createRefs()
        Text(
            text = text,
            modifier = Modifier.constrainAs(textRef) {
                CalendarTextConstraints(this)
            },
            textAlign = TextAlign.Center,
            maxLines = 3,
            style = TextStyle(
                color = colorResource(R.color.black),
                fontSize = 18.sp,
                fontWeight = FontWeight(600),
                fontFamily = FontFamily(Font(R.font.sofia_pro)),
            )
        )

        Image(
            painter = painterResource(R.drawable._ic_calendar_3d),
            modifier = Modifier
                .size(40.dp)
                .constrainAs(icon) {
                    CalendarIconConstraints(this)
                },
            contentDescription = ""
        )
    }
}
