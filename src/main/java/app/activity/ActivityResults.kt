package app.activity

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

/**
 * registerForActivityResult as a payment page's caller asks for it, at click time: through the
 * activity's result registry under one key, which a later call takes over, so it works once the
 * activity has started and no launcher piles up.
 */
fun ComponentActivity.registerForResult(
    contract: ActivityResultContracts.StartActivityForResult,
    callback: ActivityResultCallback<in ActivityResult>
): ActivityResultLauncher<Intent> =
    activityResultRegistry.register("pass_link_webview", contract) { callback.onActivityResult(it) }
