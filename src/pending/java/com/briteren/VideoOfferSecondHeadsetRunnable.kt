/*
 * At the 1500 ms mark, repeats the first replay: a new WiredHeadsetReceiver gets the stored
 * context and intent when both are non-null.
 */
package com.briteren

class VideoOfferSecondHeadsetRunnable(private val activity: FuguCallActivity) : Runnable {
    override fun run() {
        if (activity.wirelessContext != null && activity.wirelessIntent != null) {
            activity.WiredHeadsetReceiver()
                .onReceive(activity.wirelessContext!!, activity.wirelessIntent!!)
        }
    }
}
