/*
 * Puts the user-busy text on the call timer and, after 3000 ms, runs UserBusyDelayedRunnable with
 * this runnable.
 */
package com.briteren

import android.media.MediaPlayer
import android.os.Handler

class UserBusyRunnable(val activity: FuguCallActivity) : Runnable {
    override fun run() {
        activity.tvCallTimer?.text = WebRTCCallConstants.USER_BUSY
        // The busy tone replaces the current player only when one exists; otherwise no tone plays.
        if (activity.mediaPlayer != null) {
            activity.mediaPlayer?.stop()
            activity.mediaPlayer?.release()
            activity.mediaPlayer = MediaPlayer.create(activity, R.raw.busy_tone)
            activity.mediaPlayer?.isLooping = false
            activity.mediaPlayer?.start()
        }
        Handler().postDelayed(UserBusyDelayedRunnable(this), 3000)
    }
}
