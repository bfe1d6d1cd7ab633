/*
 * Immutable snapshot of home navigation: the current route, whether to jump to the ride screen,
 * and a refreshing flag. create builds one from the same three values.
 */
package app.home.viewmodel

public data class HomeViewNavigationState(
    val route: String,
    val jumpToRideScreen: Boolean,
    val refreshing: Boolean
) {
    public override fun hashCode(): Int {
        // Combines the fields in the order jumpToRideScreen, route, refreshing. Equal states hash
        // alike because the generated equals compares these same three fields.
        var result = if (jumpToRideScreen) 1 else 0
        result = result * 31 + route.hashCode()
        return result * 31 + (if (refreshing) 1 else 0)
    }

    public override fun toString(): String {
        return "HomeActivityViewNavigationState(jumpToRideScreen=" + jumpToRideScreen + ", route=" + route + ", refreshing=" + refreshing + ")"
    }

    public companion object {
        public fun create(
            route: String,
            jumpToRideScreen: Boolean,
            refreshing: Boolean
        ): HomeViewNavigationState {
            return HomeViewNavigationState(route = route, jumpToRideScreen = jumpToRideScreen, refreshing = refreshing)
        }
    }
}
