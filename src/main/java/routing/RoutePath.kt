package routing

/** The route path under the name the Directions callbacks use. */
typealias RoutePath = app.route.RoutePath
