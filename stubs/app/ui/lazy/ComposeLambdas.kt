// Stand-in for Compose runtime's composableLambda under an invented name.
package app.ui.lazy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda

object ComposeLambdas { @JvmStatic fun <T> composableLambda(composer: Composer, key: Int, block: T): T = composableLambda(composer, key, true, block) }
