package app.helpers

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import java.util.WeakHashMap

/** Registers for an activity result at any time (the registry's keyed form, which needs no lifecycle step). */
object ImageRequestFactory {
    private val nextByActivity = WeakHashMap<ComponentActivity, Int>()

    private fun nextKey(activity: ComponentActivity): Int {
        val n = nextByActivity[activity] ?: 0
        nextByActivity[activity] = n + 1
        return n
    }

    fun <I, O> registerForResult(activity: ComponentActivity, contract: ActivityResultContract<I, O>, callback: ActivityResultCallback<O>): ActivityResultLauncher<I> =
        activity.activityResultRegistry.register("result_" + nextKey(activity), contract, callback)
}
