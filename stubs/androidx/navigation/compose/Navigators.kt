// Stand-in for navigation-compose's ComposeNavigator and DialogNavigator: real Navigator subclasses on the real
// navigation runtime (2.7.7), whose destinations hold composable content.
package androidx.navigation.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.FloatingWindow
import kotlinx.coroutines.flow.StateFlow

@Navigator.Name("composable")
class ComposeNavigator : Navigator<ComposeNavigator.Destination>() {
    /** The entries this navigator holds, last on top. */
    val backStack: StateFlow<List<NavBackStackEntry>> get() = state.backStack

    override fun createDestination() = Destination(this) {}

    /**
     * Pushes without transition tracking, unlike the library's pushWithTransition.
     */
    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Extras?) =
        entries.forEach { state.push(it) }

    /**
     * Pops at once, where the library uses popWithTransition.
     */
    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) = state.pop(popUpTo, savedState)

    /**
     * Content gets no AnimatedContentScope receiver here, unlike the library's.
     */
    @NavDestination.ClassType(Composable::class)
    class Destination(navigator: ComposeNavigator, internal val content: @Composable (NavBackStackEntry) -> Unit) : NavDestination(navigator)
}

@Navigator.Name("dialog")
class DialogNavigator : Navigator<DialogNavigator.Destination>() {
    val backStack: StateFlow<List<NavBackStackEntry>> get() = state.backStack

    /** A dialog dismissed by the user leaves the back stack. */
    fun dismiss(entry: NavBackStackEntry) = state.pop(entry, false)

    override fun createDestination() = Destination(this) {}

    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Extras?) =
        entries.forEach { state.push(it) }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) = state.pop(popUpTo, savedState)

    @NavDestination.ClassType(Composable::class)
    class Destination(
        navigator: DialogNavigator,
        internal val dialogProperties: DialogProperties = DialogProperties(),
        internal val content: @Composable (NavBackStackEntry) -> Unit,
    ) : NavDestination(navigator), FloatingWindow
}
