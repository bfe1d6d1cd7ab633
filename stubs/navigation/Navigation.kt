// The navigation runtime's classes under invented names: the real androidx.navigation classes.
package navigation

typealias NavGraphBuilder = androidx.navigation.NavGraphBuilder
typealias NavBackStackEntry = androidx.navigation.NavBackStackEntry
typealias NavController = androidx.navigation.NavController
typealias NavDestination = androidx.navigation.NavDestination
