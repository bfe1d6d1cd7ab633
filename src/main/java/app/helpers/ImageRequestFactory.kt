package app.helpers

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract

/** Registers for an activity result at any time (the registry's keyed form, which needs no lifecycle step). */
object ImageRequestFactory {
    private var next = 0

    fun <I, O> registerForResult(activity: ComponentActivity, contract: ActivityResultContract<I, O>, callback: ActivityResultCallback<O>): ActivityResultLauncher<I> =
        activity.activityResultRegistry.register("result_" + next++, contract, callback)
}
