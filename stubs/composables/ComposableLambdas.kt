// Stand-in for Compose runtime's composableLambda under invented names.
package composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda

/**
 * Tracked is fixed as true here, where the runtime's composableLambda takes it as an argument.
 */
object ComposableLambdas {
    @JvmStatic fun <T> composableLambda(composer: Composer, key: Int, block: T): T = composableLambda(composer, key, true, block)
    @JvmStatic fun <T> create(composer: Composer, key: Int, block: T): T = composableLambda(composer, key, true, block)
    @JvmStatic fun <T> wrap(composer: Composer, key: Int, block: T): T = composableLambda(composer, key, true, block)
}

object TrackedLambdas { @JvmStatic fun <T> create(composer: Composer, key: Int, block: T): T = composableLambda(composer, key, true, block) }
