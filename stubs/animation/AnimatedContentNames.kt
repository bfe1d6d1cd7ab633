// Compose animation and navigation-compose names under invented ones: a route's transition scope and the transitions it
// gives, and the scope a route's content is drawn in.
package animation

import androidx.navigation.NavBackStackEntry

typealias AnimationScope = androidx.compose.animation.AnimatedContentTransitionScope<NavBackStackEntry>
typealias SlotScope = androidx.compose.animation.EnterTransition
typealias SlotState = androidx.compose.animation.ExitTransition
typealias RouteScope = androidx.compose.animation.AnimatedContentScope
