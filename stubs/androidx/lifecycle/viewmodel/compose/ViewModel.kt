// Stand-in for androidx.lifecycle:lifecycle-viewmodel-compose (LocalViewModelStoreOwner, viewModel).
package androidx.lifecycle.viewmodel.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Null unless provided; the library also searches the view tree.
 */
val LocalViewModelStoreOwner = compositionLocalOf<ViewModelStoreOwner?> { null }

@Composable
inline fun <reified VM : ViewModel> viewModel(
    viewModelStoreOwner: ViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner" },
): VM = ViewModelProvider(viewModelStoreOwner)[VM::class.java]
