/*
 * Feeds the stored wirelessContext and wirelessIntent to a new WiredHeadsetReceiver, and only when
 * both are non-null.
 */
package com.briteren

class VideoOfferFirstHeadsetRunnable(private val activity: FuguCallActivity) : Runnable {
    override fun run() {
        if (activity.wirelessContext != null && activity.wirelessIntent != null) {
            activity.WiredHeadsetReceiver()
                .onReceive(activity.wirelessContext!!, activity.wirelessIntent!!)
        }
    }
}
