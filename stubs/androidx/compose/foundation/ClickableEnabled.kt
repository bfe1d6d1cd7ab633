// Stand-in for androidx.compose.foundation's clickable with enabled: a disabled one records no onClick.
package androidx.compose.foundation

import androidx.compose.ui.Modifier

fun Modifier.clickable(enabled: Boolean = true, onClick: () -> Unit): Modifier = if (enabled) clickable(onClick) else this
