// navigation-compose's DialogNavigator and its Destination under invented names; the destination's content is a
// lowered composable (entry, composer, changed flags).
package dialognav

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator
import composelambda.TrackedComposable

typealias LogoutNavigator = DialogNavigator

fun LogoutDestination(navigator: LogoutNavigator, properties: DialogProperties, content: TrackedComposable<(NavBackStackEntry, Composer, Int) -> Unit>) =
    DialogNavigator.Destination(navigator, properties) { content.block(it, currentComposer, 0) }
