// Stand-in for Compose runtime classes under obfuscated names: n_2/r_2 Composer, m_2.a the empty slot, a2_2 restart scope, j1_2/s3_2 states, q0_2.c LaunchedEffect.
package r0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope

typealias n_2 = Composer
typealias r_2 = Composer
typealias a2_2 = androidx.compose.runtime.RecomposeScope
typealias j1_2<T> = androidx.compose.runtime.MutableState<T>
typealias s3_2<T> = androidx.compose.runtime.State<T>

object m_2 { @JvmField val a: Any = Composer.Empty }

object q0_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun c(key: Any?, block: Function2<*, *, *>, composer: Composer) = LaunchedEffect(key, block = block as suspend CoroutineScope.() -> Unit)
}
