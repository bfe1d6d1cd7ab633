// Stands in for a shimmer-placeholder modifier under an invented name: the stand-in draws nothing, so it changes nothing.
package app.ui.effects

import androidx.compose.ui.Modifier

fun Modifier.loadingPlaceholder(): Modifier = this
