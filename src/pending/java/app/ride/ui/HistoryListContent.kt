/*
 * Lays out the history screen inside a ConstraintLayout: a title bar with its action hidden, the
 * list of past rides, and a footer box beneath the list. The footer drives paging by asking the
 * pager for the next page once the list reaches its end, and shows a spinner while the history
 * state reports loading. Pages and items come from the observed HistoryViewState, so each update
 * recomposes the list and rechecks the paging condition.
 */
package app.ride.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.history2.HistoryPager
import app.history2.HistoryTitleConstraints
import app.history2.HistoryViewState
import app.navigation.Navigator
import app.navigation.NavigatorAction
import app.ui.address.ConstraintLambda
import app.ui.common.TitleBar
import app.ui.lambda.ContentLambda
import app.ui.layout.LoaderConstraints
import production.rydecust.customer.R

@Composable
fun ConstraintLayoutScope.HistoryListContent(
    listState: LazyListState,
    navigator: Navigator,
    historyState: State<HistoryViewState>,
    context: Context,
    label: String,
    pager: HistoryPager,
) {
    val (titleRef, listRef, loaderRef) = createRefs()
    TitleBar(
        stringResource(R.string.history),
        NavigatorAction(navigator, 8),
        showAction = false,
        modifier = Modifier.constrainAs(titleRef, HistoryTitleConstraints)
    )
    // The list is composed only when there is at least one item; with none, only the title and the
    // footer appear.
    if (historyState.value.items.size > 0) {
        LazyColumn(
            modifier = Modifier.constrainAs(listRef, ConstraintLambda(titleRef, loaderRef, 3)),
            state = listState,
            verticalArrangement = Arrangement.spacedBy(12.dp),
            content = ContentLambda(3, historyState, navigator, context, label)
        )
    }
    Box(
        modifier = Modifier.fillMaxWidth().constrainAs(loaderRef, LoaderConstraints(listRef, 22)),
        contentAlignment = Alignment.Center
    ) {
        // Load the next page once the list can no longer scroll
        if (!listState.canScrollForward && historyState.value.currentPage < historyState.value.lastPage) {
            // The check runs during composition, so it repeats on each recomposition while it
            // holds; e.g. currentPage 2 of lastPage 5 loads, 5 of 5 does not.
            pager.loadNextPage()
        }
        if (historyState.value.isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.padding(16.dp).size(50.dp),
                color = colorResource(R.color.orange)
            )
        }
    }
}
