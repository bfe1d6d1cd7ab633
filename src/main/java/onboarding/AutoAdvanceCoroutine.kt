/*
 * Advances an onboarding pager one page per call with a spring animation, or calls the finish
 * callback from the last page.
 */
package onboarding

import androidx.compose.animation.core.spring
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState

@OptIn(ExperimentalFoundationApi::class)
suspend fun autoAdvance(
    pagerState: PagerState,
    onGetStartedClick: () -> Unit,
    pageTitleState: MutableState<String>
) {
    // Index 2 is the last of OnboardingScreen's three pages; on page 1 the label becomes "Get
    // Started" before the scroll to page 2.
    if (pagerState.currentPage < 2) {
        if (pagerState.currentPage == 1) {
            pageTitleState.value = "Get Started"
        }

        pagerState.animateScrollToPage(
            page = pagerState.currentPage + 1,
            pageOffsetFraction = 0.0f,
            animationSpec = spring()
        )

    } else {
        onGetStartedClick()   // navigate after last page
    }
}
