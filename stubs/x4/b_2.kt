// Stand-in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner.current under an obfuscated name.
package x4

import androidx.compose.runtime.Composer
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

object b_2 { @JvmStatic fun a(composer: Composer) = LocalViewModelStoreOwner.current }
