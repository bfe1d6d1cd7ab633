// Stand-in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner.current under an invented name.
package owners

import androidx.compose.runtime.Composer
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

object LocalOwners { @JvmStatic fun currentViewModelStoreOwner(composer: Composer) = LocalViewModelStoreOwner.current }
