// Stand-in for androidx.compose.foundation.layout's Spacer and the size modifiers no other file holds: they change nothing (the stand-in does not measure).
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@Composable
fun Spacer(modifier: Modifier) {}

fun Modifier.defaultMinSize(minWidth: Dp = Dp(Float.NaN), minHeight: Dp = Dp(Float.NaN)): Modifier = this
