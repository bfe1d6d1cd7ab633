// Stand-in for Compose runtime classes under invented names: the Composer, the empty slot, states and effects.
package runtime

import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

typealias Composer = androidx.compose.runtime.Composer
typealias ComposerImpl = androidx.compose.runtime.Composer
typealias UiComposer = androidx.compose.runtime.Composer
typealias UiComposerImpl = androidx.compose.runtime.Composer
typealias SlotComposer = androidx.compose.runtime.Composer
typealias ComposerApi = androidx.compose.runtime.Composer
typealias ComposerEngine = androidx.compose.runtime.Composer
typealias ComposeContext = androidx.compose.runtime.Composer
typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
typealias State<T> = androidx.compose.runtime.State<T>

object ComposerConstants { @JvmField val empty: Any = Composer.Empty }
object ComposerDefaults { @JvmField val EMPTY: Any = Composer.Empty; @JvmField val empty: Any = Composer.Empty }
object ComposerState { @JvmField val EMPTY: Any = Composer.Empty }
object ComposerCompanion { @JvmField val empty: Any = Composer.Empty }
object SlotMarker { @JvmField val EMPTY: Any = Composer.Empty }
object EmptySlot { @JvmField val value: Any = Composer.Empty }

@Suppress("UNCHECKED_CAST")
object Effects {
    @JvmStatic fun launchedEffect(key: Any?, block: Function2<*, *, *>, composer: Composer) = LaunchedEffect(key, block = block as suspend CoroutineScope.() -> Unit)
    @JvmStatic fun disposableEffect(key: Any?, effect: Function1<*, *>, composer: Composer) = DisposableEffect(key, effect = effect as DisposableEffectScope.() -> DisposableEffectResult)
    /**
     * The context argument is ignored: rememberCoroutineScope is called with its default, so the
     * scope does not get the given context.
     */
    @JvmStatic fun compositionScope(context: CoroutineContext, composer: Composer) = rememberCoroutineScope()
}
