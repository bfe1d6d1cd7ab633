/*
 * Resolves the lazy owner on each call and returns its default creation extras if it offers a
 * default factory; any other owner yields CreationExtras.Empty.
 */
package app.ui.compose

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

/** Supplies the owner's default creation extras, or empty extras. */
class CreationExtrasLambda(val owner: Lazy<ViewModelStoreOwner>, val kind: Int) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras =
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
