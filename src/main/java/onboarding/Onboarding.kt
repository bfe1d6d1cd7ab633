/*
 * Shows a three-page onboarding carousel with a button below it inside a ConstraintLayout. Each
 * button tap launches autoAdvance on a coroutine tied to the composition. That call scrolls the
 * shared pager state and rewrites the remembered button label, and from the last page it invokes
 * onGetStartedClick instead. The button text reads the label state, so writes from autoAdvance
 * show up on recomposition.
 */
package onboarding

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.constraintlayout.compose.ConstraintLayout
import kotlinx.coroutines.launch
import production.rydecust.customer.R

val sofiaProFont = FontFamily(
    Font(R.font.sofia_pro)
)

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun OnboardingScreen(
    modifier: Modifier,
    onGetStartedClick: () -> Unit   // Navigation callback

) {
    // Rebuilt on every recomposition; its order fixes the page indexes and its size sets the
    // pager's page count.
    val pageContent = listOf(
        HorizontalPagerContent(
            title = "Explore the city with ease using Tripvo",
            res = R.drawable.welcome_screen_1 ,
            description = "We're here to make your urban adventures convenient, comfortable, and connected."
        ),
        HorizontalPagerContent(
            title = "Rides to great rides without the hassle",
            res = R.drawable.welcome_screen_2,
            description = "We prioritize your safety, your time, and your budget, so you can ride with confidence."
        ),
        HorizontalPagerContent(
            title = "The smarter way to navigate the world",
            res = R.drawable.welcome_screen_3,
            description = "Trust in Every Ride, Quality in Every Mile. We're here to make it happen."
        )
    )

    val pagerState = rememberPagerState(initialPage = 0, initialPageOffsetFraction = 0f) { pageContent.size }

    // This scope is cancelled when the screen leaves composition, which stops any scroll animation
    // still running.
    val scope = rememberCoroutineScope()

    ConstraintLayout(modifier = modifier) {
        val (pager, button) = createRefs()
        // Remembered so the label survives recomposition; it starts as "Next" and only autoAdvance
        // changes it.
        val buttonText = remember { mutableStateOf("Next") }

        HorizontalPager(
            state = pagerState,
            modifier = Modifier.constrainAs(pager, ConstrainTopLambda)
        ) { page ->
            val item = pageContent[page]
            Column {
                // The title doubles as the image's accessibility description.
                Image(painter = painterResource(item.res), contentDescription = item.title)
                Text(text = item.title)
                Text(text = item.description)
            }
        }

        Button(
            onClick = { scope.launch { autoAdvance(pagerState, onGetStartedClick, buttonText) } },
            modifier = Modifier.constrainAs(button, ConstrainBottomLambda)
        ) {
            // Reading .value subscribes this text to the label state.
            Text(text = buttonText.value)
        }
    }



}
