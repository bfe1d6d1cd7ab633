// navigation-compose's NavGraphBuilder DSL (composable, navigation) under an invented name, in the lowered form the
// route graph calls: the content is a lowered composable (scope, entry, composer, changed flags), the nested graph's
// builder an untyped function.
package rides.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import composelambda.TrackedComposable

object RideUiUtils {
    private val routeScope = object : AnimatedContentScope {}

    fun addComposeDestination(builder: NavGraphBuilder, route: String, content: TrackedComposable<(AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit>) =
        builder.composable(route) { content.block(routeScope, it, currentComposer, 0) }

    fun addDestinationNode(builder: NavGraphBuilder, startDestination: String, route: String, build: (Any?) -> Any) =
        builder.navigation(startDestination, route) { build(this) }
}
