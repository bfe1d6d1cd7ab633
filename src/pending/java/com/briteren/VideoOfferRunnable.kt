/*
 * Posts the two headset replays, at 500 ms and 1500 ms, then calls onFayeConnected right away,
 * before either of them runs.
 */
package com.briteren

import android.os.Handler

class VideoOfferRunnable(private val activity: FuguCallActivity) : Runnable {
    override fun run() {
        Handler().postDelayed(VideoOfferFirstHeadsetRunnable(activity), 500)
        Handler().postDelayed(VideoOfferSecondHeadsetRunnable(activity), 1500)
        activity.onFayeConnected()
    }
}
