// Stand-in for androidx.compose.foundation.pager (HorizontalPager, PagerState): composes the current page only.
package androidx.compose.foundation.pager

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class PagerState(initialPage: Int, private val pageCountProvider: () -> Int) {
    private val page = mutableStateOf(initialPage)
    val currentPage: Int get() = page.value
    val pageCount: Int get() = pageCountProvider()

    /** Moves to [page] at once. */
    suspend fun animateScrollToPage(page: Int, pageOffsetFraction: Float = 0f, animationSpec: AnimationSpec<Float>? = null) {
        // Clamped to the page range; offset and animation spec are ignored, where the real call
        // animates there.
        this.page.value = page.coerceIn(0, pageCount - 1)
    }
}

@Composable
fun rememberPagerState(initialPage: Int = 0, initialPageOffsetFraction: Float = 0f, pageCount: () -> Int): PagerState =
    remember { PagerState(initialPage, pageCount) }

@Composable
fun HorizontalPager(state: PagerState, modifier: Modifier = Modifier, pageContent: @Composable (page: Int) -> Unit) {
    currentComposer.emit("HorizontalPager", modifier) { if (state.currentPage < state.pageCount) pageContent(state.currentPage) }
}
