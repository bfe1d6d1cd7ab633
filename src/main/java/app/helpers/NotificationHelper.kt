/*
 * Gathers app-wide helpers: access to the preference store, a device identifier, posting a local
 * notification, and lazily created singletons for UserDataStore and SyncHelper. getPreferencesFor
 * and getSyncHelper use double-checked locking on this object, so concurrent first calls end up
 * with one shared instance. showNotification sets up a channel on API 26 and later, builds a
 * launch intent with a store-page fallback, and posts only when the notification permission check
 * passes. getDeviceId and showNotification catch their own exceptions and print them rather than
 * passing them on.
 */
package app.helpers

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import com.example.myapplication.RydeApplication
import l3.h0_2
import l3.m0_2
import l3.p_2
import l3.t_2
import l3.v_2
import m3.g_2
import production.rydecust.customer.R

object NotificationHelper : f.b_2<f.a_2> {

    /**
     * Results delivered to this callback are ignored.
     */
    override fun c(result: f.a_2) {
        // No-op
    }

    /**
     * The application context is always used here, so the store never depends on the caller's
     * lifecycle.
     */
    fun getPreferences(): UserDataStore {
        val preferences = UserDataStore.guard
        val application = RydeApplication.getInstance()
        val context = application.applicationContext
        return preferences.getPreferencesFor(context)
    }

    // Prefers the IMEI, then the serial, then the Android ID; falls back to model and build id.
    fun getDeviceId(): String {
        val application = RydeApplication.getInstance()
        val context = application.applicationContext
        val deviceModel = try {
            // Hardware identifiers are read only when g_2.a returns 0 for READ_PHONE_STATE;
            // otherwise both are null and the choice falls to the Android ID.
            val deviceInfo = if (g_2.a(context, "android.permission.READ_PHONE_STATE") == 0) {
                val telephonyManager = context.getSystemService("phone") as TelephonyManager
                val imei: String?
                val serial: String?
                if (Build.VERSION.SDK_INT >= 26) {
                    // Each read has its own try, so an exception from the IMEI call still lets the
                    // serial be tried, and the reverse.
                    imei = try {
                        telephonyManager.imei
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                    PlatformApi.queryTelephony(telephonyManager)
                    serial = try {
                        Build.getSerial()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                } else {
                    imei = telephonyManager.deviceId
                    serial = Build.SERIAL
                }
                Pair(imei, serial)
            } else {
                Pair(null, null)
            }

            val device = try {
                Settings.Secure.getString(context.contentResolver, "android_id")
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            when {
                !TextUtils.isEmpty(deviceInfo.first) -> StringBuilder().apply {
                    append("")
                    append(deviceInfo.first)
                }.toString()
                !TextUtils.isEmpty(deviceInfo.second) -> StringBuilder().apply {
                    append("")
                    append(deviceInfo.second)
                }.toString()
                else -> StringBuilder().apply {
                    append("")
                    append(device)
                }.toString()
            }
        } catch (e: Exception) {
            // Any exception not caught above, such as from the cast of the system service, gives
            // the model and build id joined by a hyphen.
            e.printStackTrace()
            StringBuilder().apply {
                append(Build.MODEL)
                append("-")
                append(Build.ID)
            }.toString()
        }
        return deviceModel
    }

    fun showNotification(context: Context, title: String, message: String, priority: Int) {
        // Every failure inside is printed and swallowed, so callers never see an error and may get
        // no notification.
        try {
            val currentTime = System.currentTimeMillis()
            val notificationManager = m0_2(context)
            val channelId = "122_007"

            // Notification channels exist from Android O on
            if (Build.VERSION.SDK_INT >= 26) {
                // The channel is prepared, created, configured and given its settings in this
                // order before h0_2.a receives it.
                PlatformApi.prepareChannel()
                val channel = PlatformApi.createChannel(channelId)
                PlatformApi.configureChannel(channel)
                PlatformApi.applyChannelSettings(channel)
                if (Build.VERSION.SDK_INT >= 26) {
                    h0_2.a(notificationManager.b, channel)
                }
            }

            val intent = try {
                // When the package has no launch intent, the null becomes NameNotFoundException,
                // so the catch swaps in a VIEW intent for the store page.
                val backIntent = context.packageManager.getLaunchIntentForPackage("production.rydecust.customer")
                backIntent?.addCategory("android.intent.category.LAUNCHER") ?: throw PackageManager.NameNotFoundException()
            } catch (e: Exception) {
                Intent(
                    "android.intent.action.VIEW",
                    Uri.parse("https://play.google.com/store/apps/details?id=production.rydecust.customer")
                )
            }.apply {
                // The same flags apply to whichever intent was chosen.
                setFlags(603979776)
            }

            val pendingIntent = PendingIntent.getActivity(context, 0, intent, 201326592)
            val builder = v_2(context, channelId).apply {
                c(16, true)
                e = v_2.b(title)
                val style = t_2()
                style.e = v_2.b(message)
                this@apply.e(style)
                f = v_2.b(message)
                t.tickerText = v_2.b(message)
                r = channelId

                // Only priority 1 plays the default ringtone directly; if that fails, the error is
                // printed and the notification is still built.
                if (priority == 1) {
                    try {
                        val soundUri = RingtoneManager.getDefaultUri(2)
                        val application = RydeApplication.getInstance()
                        val ringtone = RingtoneManager.getRingtone(application.applicationContext, soundUri)
                        ringtone.play()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // The timestamp is taken at method start, before channel and intent setup.
                t.`when` = currentTime
                t.icon = R.drawable.app_icon_orange
                p = m3.b_2.a(context, R.color.theme_color)
                s = true
                k = 1
                // The "Open" action reuses the pending intent that is also set as the tap target
                // below.
                val smallIcon = p_2(R.drawable.ic_right_arrow, "Open", pendingIntent)
                b.add(smallIcon)
                h = pendingIntent
                c(128, true)
                t.defaults = -1
                val currentFlags = t.flags
                t.flags = currentFlags or 1
                val notification = a()

                // The notification is always built, but it is posted under id 12133 only when
                // g_2.a returns 0 for POST_NOTIFICATIONS; otherwise it is dropped without error.
                if (g_2.a(context, "android.permission.POST_NOTIFICATIONS") == 0) {
                    notificationManager.a(12133, notification)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The first check skips the lock once an instance exists; the second, inside the lock, stops
     * two racing first calls from each creating a UserDataStore.
     */
    fun getPreferencesFor(context: Context): UserDataStore {
        var storedPreferences = UserDataStore.instance
        if (storedPreferences == null) {
            synchronized(this) {
                storedPreferences = UserDataStore.instance
                if (storedPreferences == null) {
                    val appContext = context.applicationContext
                    // The application context is passed so the shared instance does not hold on to
                    // an activity.
                    storedPreferences = UserDataStore(appContext)
                    UserDataStore.instance = storedPreferences
                }
            }
        }
        // The !! cannot fail, because every path either finds or assigns an instance.
        return storedPreferences!!
    }

    fun getSyncHelper(): SyncHelper {
        // Same double-checked pattern as getPreferencesFor, locking on the same object, so the two
        // creations run one after the other.
        var syncHelper = SyncHelper.instance
        if (syncHelper == null) {
            synchronized(this) {
                syncHelper = SyncHelper.instance
                if (syncHelper == null) {
                    syncHelper = SyncHelper()
                    SyncHelper.instance = syncHelper
                }
            }
        }
        return syncHelper!!
    }
}
