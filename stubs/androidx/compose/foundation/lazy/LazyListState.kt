// Stand-in for androidx.compose.foundation.lazy's LazyListState: the stand-in composes every item, so the whole list is visible.
package androidx.compose.foundation.lazy

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class LazyListState

@Composable
fun rememberLazyListState(): LazyListState = remember { LazyListState() }
