// Stand-in for Compose runtime's Composer, empty slot, MutableState and effects under invented names.
package app.runtime

import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.SideEffect

typealias Composer = androidx.compose.runtime.Composer
/**
 * Here ComposerImpl is the Composer interface itself, not Compose's implementing class.
 */
typealias ComposerImpl = androidx.compose.runtime.Composer
typealias MutableState<T> = androidx.compose.runtime.MutableState<T>

object ComposerSentinels { @JvmField val empty: Any = Composer.Empty }

@Suppress("UNCHECKED_CAST")
object EffectFunctions {
    @JvmStatic fun sideEffect(effect: () -> Unit, composer: Composer) = SideEffect(effect)
    @JvmStatic fun disposableEffect(key: Any?, effect: Function1<*, *>, composer: Composer) = DisposableEffect(key, effect = effect as DisposableEffectScope.() -> DisposableEffectResult)
}
