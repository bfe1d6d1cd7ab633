package app.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/** The dispatcher the route requests run on. */
object CoroutineDispatchers {
    @JvmStatic val background: CoroutineContext get() = Dispatchers.IO
}

/** A fresh scope on the given context (one per plain route request). */
object CoroutineScopes {
    @JvmStatic fun create(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}

/** One scope shared by the route requests through waypoints; tied to no screen. */
object DetachedScope {
    @JvmStatic val instance: CoroutineScope = CoroutineScope(SupervisorJob())
}
