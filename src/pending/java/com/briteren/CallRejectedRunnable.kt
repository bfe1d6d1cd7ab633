/*
 * Schedules CallRejectedDelayedRunnable, given this runnable, to run 3000 ms later on a new
 * Handler.
 */
package com.briteren

import android.os.Handler

class CallRejectedRunnable(val activity: FuguCallActivity) : Runnable {
    override fun run() {
        Handler().postDelayed(CallRejectedDelayedRunnable(this), 3000)
    }
}
