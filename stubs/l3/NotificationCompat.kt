// AndroidX NotificationCompat and NotificationManagerCompat under obfuscated names and fields: small
// adapters that hand on to the real classes.
package l3

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

// NotificationManagerCompat: b is the platform manager, a(id, notification) is notify.
class m0_2(context: Context) {
    @JvmField
    val b = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val compat = NotificationManagerCompat.from(context)

    @android.annotation.SuppressLint("MissingPermission")
    fun a(id: Int, notification: Notification) = compat.notify(id, notification)
}

// The API 26 helper: a(manager, channel) is createNotificationChannel.
object h0_2 {
    @JvmStatic
    fun a(manager: NotificationManager, channel: NotificationChannel) = manager.createNotificationChannel(channel)
}

// NotificationCompat.BigTextStyle: e is the big text.
class t_2 {
    @JvmField
    var e: CharSequence? = null
}

// NotificationCompat.Action(icon, title, intent).
class p_2(val icon: Int, val title: CharSequence?, val intent: PendingIntent?)

// NotificationCompat.Builder with its fields as named here: e title, f text, t the notification,
// r channel, p colour, s colorized, k priority, b actions, h content intent; c(flag, on) sets a
// flag, e(style) sets the style and a() builds.
class v_2(private val context: Context, channelId: String) {
    @JvmField var e: CharSequence? = null
    @JvmField var f: CharSequence? = null
    @JvmField val t = Notification()
    @JvmField var r: String = channelId
    @JvmField var p: Int = 0
    @JvmField var s: Boolean = false
    @JvmField var k: Int = 0
    @JvmField val b = ArrayList<p_2>()
    @JvmField var h: PendingIntent? = null
    private var style: t_2? = null

    companion object {
        @JvmStatic
        fun b(text: CharSequence?): CharSequence? = text?.let { if (it.length > 5120) it.subSequence(0, 5120) else it }
    }

    fun c(flag: Int, on: Boolean) {
        t.flags = if (on) t.flags or flag else t.flags and flag.inv()
    }

    fun e(style: t_2) {
        this.style = style
    }

    fun a(): Notification {
        val builder = NotificationCompat.Builder(context, r)
            .setContentTitle(e).setContentText(f).setTicker(t.tickerText).setWhen(t.`when`)
            .setSmallIcon(t.icon).setColor(p).setColorized(s).setPriority(k).setContentIntent(h)
            .setDefaults(t.defaults)
        style?.let { builder.setStyle(NotificationCompat.BigTextStyle().bigText(it.e)) }
        b.forEach { builder.addAction(it.icon, it.title, it.intent) }
        return builder.build().apply { flags = flags or t.flags }
    }
}
