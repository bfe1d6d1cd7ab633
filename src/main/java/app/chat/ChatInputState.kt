package app.chat

/**
 * The navigation controller under the name TransactionScreen gives it: the route graph passes its
 * controller there, and the default is made from the context, as NavHostController(context) is.
 */
typealias ChatInputState = androidx.navigation.NavHostController
