// Stand-in for Compose runtime's composableLambda under an obfuscated name.
package yh

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda

object m_2 { @JvmStatic fun <T> s(composer: Composer, key: Int, block: T): T = composableLambda(composer, key, true, block) }
