/*
 * Turns the result of an image load into a notification on channel "122_008": j shows the loaded
 * bitmap in an image style, d falls back to a text style, and i ignores the placeholder. Both
 * paths then take the title and text from remoteMessage.h(), add a "Book now" action bound to the
 * given pending intent, and post under id 0 only when the POST_NOTIFICATIONS check returns 0.
 */
package app.helpers

import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.IconCompat
import com.google.firebase.messaging.s_2
import l3.m0_2
import l3.p_2
import l3.t_2
import l3.v_2
import m3.g_2
import production.rydecust.customer.R

class NotificationImageTarget(
    private val title: String,
    private val message: String,
    private val context: Context,
    private val remoteMessage: s_2,
    private val pendingIntent: PendingIntent,
    private val notificationManager: m0_2
) : s7.a_2() {

    override fun j(resource: Any?) {
        // The resource must be a Bitmap; anything else throws ClassCastException here.
        val bitmap = resource as Bitmap
        val imageStyle = l3.s_2()
        val icon = IconCompat(1)
        icon.b = bitmap
        imageStyle.e = icon
        imageStyle.b = v_2.b(title)
        imageStyle.c = v_2.b(message)
        imageStyle.d = true

        val builder = v_2(context, "122_008").apply {
            e = v_2.b(title)
            e(imageStyle)
            f = v_2.b(message)
            t.icon = R.drawable.app_icon_orange
            // These assignments replace the title and text set above, so the posted text comes
            // from remoteMessage.h(), and v_2.b gets null when h() is null.
            e = v_2.b(remoteMessage.h()?.a)
            f = v_2.b(remoteMessage.h()?.b)
            k = 0
            g = pendingIntent
            c(16, true)
            val booking = p_2(R.drawable.ic_ride_taken, "Book now", pendingIntent)
            b.add(booking)

            if (g_2.a(context, "android.permission.POST_NOTIFICATIONS") == 0) {
                notificationManager.a(0, a())
            }
        }
    }

    /**
     * This path has no image, so it repeats the builder setup with a text style.
     */
    override fun d(error: Drawable?) {
        val builder = v_2(context, "122_008").apply {
            e = v_2.b(title)
            val textStyle = t_2()
            textStyle.e = v_2.b(message)
            this@apply.e(textStyle)
            f = v_2.b(message)
            t.icon = R.drawable.app_icon_orange
            e = v_2.b(remoteMessage.h()?.a)
            f = v_2.b(remoteMessage.h()?.b)
            k = 0
            g = pendingIntent
            c(16, true)
            val booking = p_2(R.drawable.ic_ride_taken, "Book now", pendingIntent)
            b.add(booking)

            if (g_2.a(context, "android.permission.POST_NOTIFICATIONS") != 0) {
                // Because apply is inline, this return leaves d itself, and nothing is posted.
                return
            }
            notificationManager.a(0, a())
        }
    }

    override fun i(placeholder: Drawable?) {
        // No-op
    }
}
