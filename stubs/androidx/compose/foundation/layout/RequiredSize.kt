// Stand-in for androidx.compose.foundation.layout's requiredHeight: nothing is measured, so it changes nothing.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

fun Modifier.requiredHeight(height: Dp): Modifier = this
