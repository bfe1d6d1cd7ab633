package app.activity

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.helpers.ImageRequestFactory

/** registerForActivityResult as a payment page's caller asks for it, at click time: ImageRequestFactory's. */
fun ComponentActivity.registerForResult(
    contract: ActivityResultContracts.StartActivityForResult,
    callback: ActivityResultCallback<in ActivityResult>
): ActivityResultLauncher<Intent> = ImageRequestFactory.registerForResult(this, contract) { callback.onActivityResult(it) }
