// Stand-in for navigation-compose's NavHost, rememberNavController and the NavGraphBuilder DSL (composable,
// navigation, dialog), on the real navigation runtime: the top composable entry of the back stack is composed,
// then any dialog entries above it.
package androidx.navigation.compose

import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.createGraph
import androidx.navigation.get

@Composable
fun rememberNavController(): NavHostController {
    val context = LocalContext.current
    return remember {
        NavHostController(context).apply {
            navigatorProvider.addNavigator(ComposeNavigator())
            navigatorProvider.addNavigator(DialogNavigator())
        }
    }
}

@Composable
fun NavHost(
    navController: NavHostController,
    startDestination: String,
    modifier: Modifier = Modifier,
    route: String? = null,
    builder: NavGraphBuilder.() -> Unit,
) {
    // The graph is built once for a start destination and route, as the real NavHost remembers it.
    val graph = remember(route, startDestination) { navController.createGraph(startDestination, route, builder) }
    NavHost(navController, graph, modifier)
}

@Composable
fun NavHost(navController: NavHostController, graph: NavGraph, modifier: Modifier = Modifier) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val storeOwner = LocalViewModelStoreOwner.current
    navController.setLifecycleOwner(lifecycleOwner)
    if (storeOwner != null) navController.setViewModelStore(storeOwner.viewModelStore)
    // Back pops the nav host's back stack first, as the real NavHost's BackHandler does.
    (LocalContext.current as? OnBackPressedDispatcherOwner)?.let { navController.setOnBackPressedDispatcher(it.onBackPressedDispatcher) }
    remember(graph) { navController.graph = graph; graph }
    // A change of destination composes the host again.
    val current = remember { mutableStateOf(navController.currentBackStackEntry?.id) }
    current.value
    DisposableEffect(navController) {
        val listener = NavController.OnDestinationChangedListener { controller, _, _ -> current.value = controller.currentBackStackEntry?.id }
        navController.addOnDestinationChangedListener(listener)
        onDispose { navController.removeOnDestinationChangedListener(listener) }
    }
    val composeNavigator = navController.navigatorProvider.get<ComposeNavigator>("composable")
    val dialogNavigator = navController.navigatorProvider.get<DialogNavigator>("dialog")
    val entry = composeNavigator.backStack.value.lastOrNull()
    currentComposer.emit("NavHost", modifier, entry?.destination?.route) {
        // Each entry keeps slots of its own, so another destination's content does not read them.
        if (entry != null) currentComposer.keyed(entry.id) { entry.Provide { (entry.destination as ComposeNavigator.Destination).content(entry) } }
    }
    for (dialogEntry in dialogNavigator.backStack.value) {
        val destination = dialogEntry.destination as DialogNavigator.Destination
        Dialog(onDismissRequest = { dialogNavigator.dismiss(dialogEntry) }, properties = destination.dialogProperties) {
            dialogEntry.Provide { destination.content(dialogEntry) }
        }
    }
}

/** An entry's content sees the entry as its lifecycle and view-model store owner. */
@Composable
private fun NavBackStackEntry.Provide(content: @Composable () -> Unit) =
    CompositionLocalProvider(LocalViewModelStoreOwner provides this, LocalLifecycleOwner provides this, content = content)

fun NavGraphBuilder.composable(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    deepLinks: List<NavDeepLink> = emptyList(),
    content: @Composable (NavBackStackEntry) -> Unit,
) {
    addDestination(ComposeNavigator.Destination(provider[ComposeNavigator::class], content).apply {
        this.route = route
        arguments.forEach { addArgument(it.name, it.argument) }
        deepLinks.forEach { addDeepLink(it) }
    })
}

fun NavGraphBuilder.navigation(
    startDestination: String,
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    deepLinks: List<NavDeepLink> = emptyList(),
    builder: NavGraphBuilder.() -> Unit,
) {
    addDestination(NavGraphBuilder(provider, startDestination, route).apply(builder).build().apply {
        arguments.forEach { addArgument(it.name, it.argument) }
        deepLinks.forEach { addDeepLink(it) }
    })
}

fun NavGraphBuilder.dialog(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    deepLinks: List<NavDeepLink> = emptyList(),
    dialogProperties: DialogProperties = DialogProperties(),
    content: @Composable (NavBackStackEntry) -> Unit,
) {
    addDestination(DialogNavigator.Destination(provider[DialogNavigator::class], dialogProperties, content).apply {
        this.route = route
        arguments.forEach { addArgument(it.name, it.argument) }
        deepLinks.forEach { addDeepLink(it) }
    })
}
