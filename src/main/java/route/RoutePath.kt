package route

/** The route path under the name the Directions callback interface uses. */
typealias RoutePath = app.route.RoutePath
