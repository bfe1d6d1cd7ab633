// Stand-in for androidx.compose.foundation.lazy's LazyColumn and items: a column that composes every item.
package androidx.compose.foundation.lazy

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

interface LazyItemScope { companion object : LazyItemScope }

class LazyListScope {
    internal val items = ArrayList<@Composable () -> Unit>()
}

fun <T> LazyListScope.items(items: List<T>, itemContent: @Composable LazyItemScope.(T) -> Unit) {
    items.forEach { item -> this.items.add { LazyItemScope.itemContent(item) } }
}

@Composable
fun LazyColumn(modifier: Modifier = Modifier, content: LazyListScope.() -> Unit) {
    val scope = LazyListScope().apply(content)
    // Composes every item at once; the real LazyColumn composes only visible ones.
    currentComposer.emit("LazyColumn", modifier) { scope.items.forEach { it() } }
}
