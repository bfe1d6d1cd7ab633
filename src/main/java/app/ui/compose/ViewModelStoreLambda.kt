package app.ui.compose

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/** Supplies the ViewModelStore of the lazily resolved owner. */
class ViewModelStoreLambda(val owner: Lazy<ViewModelStoreOwner>, val kind: Int) : () -> ViewModelStore {
    /**
     * The lazy owner is resolved on the first call, not at construction.
     */
    override fun invoke(): ViewModelStore =
        (owner.value.viewModelStore)
}
