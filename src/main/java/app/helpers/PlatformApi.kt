package app.helpers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import android.telephony.TelephonyManager
import androidx.annotation.RequiresApi

/**
 * Platform calls that NotificationHelper makes only on API levels that have them.
 */
@RequiresApi(Build.VERSION_CODES.O)
object PlatformApi {
    // Channels need nothing set up before they are created.
    fun prepareChannel() {}

    fun createChannel(id: String) = NotificationChannel(id, id, NotificationManager.IMPORTANCE_HIGH)

    fun configureChannel(channel: NotificationChannel) = channel.enableVibration(true)

    fun applyChannelSettings(channel: NotificationChannel) = channel.enableLights(true)

    // Reads the SIM operator alongside the IMEI; the device id does not use it.
    fun queryTelephony(telephonyManager: TelephonyManager): String? = telephonyManager.simOperator
}
