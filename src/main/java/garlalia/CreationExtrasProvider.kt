/*
 * Supplies view-model creation extras on demand as a function object; every kind value, including
 * 0 and 1, returns the owner activity's default creation extras.
 */
package garlalia

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val owner: ComponentActivity,
    private val kind: Int,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return creationExtras()
    }


    private fun creationExtras(): CreationExtras {
        return when (kind) {
            0 -> owner.defaultViewModelCreationExtras
            1 -> owner.defaultViewModelCreationExtras
            else -> owner.defaultViewModelCreationExtras
        }


    }

}
