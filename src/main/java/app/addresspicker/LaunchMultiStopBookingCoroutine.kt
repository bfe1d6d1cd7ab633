/*
 * After a 100 ms delay, builds an intent for MultiStopBookRideActivity and starts it through a
 * result launcher registered on the home activity, whose result is discarded.
 */
package app.addresspicker

import androidx.activity.result.contract.ActivityResultContracts

class LaunchMultiStopBookingCoroutine {
    suspend operator fun invoke(coroutineScope: kotlinx.coroutines.CoroutineScope) {
        kotlinx.coroutines.delay(100)
        // If HomeActivity.instance is null at either read, the function returns without launching;
        // the launch is also skipped when registerForResult returns null.
        val moveToMultiStop = android.content.Intent(
            com.example.myapplication.home.HomeActivity.instance ?: return,
            com.example.myapplication.search.MultiStopBookRideActivity::class.java
        )
        val dashboard = com.example.myapplication.home.HomeActivity.instance
        app.helpers.ImageRequestFactory.registerForResult(
            dashboard ?: return,
            ActivityResultContracts.StartActivityForResult(),
            app.addresspicker.EmptyActivityResultCallback
        )?.launch(moveToMultiStop)
    }
}
