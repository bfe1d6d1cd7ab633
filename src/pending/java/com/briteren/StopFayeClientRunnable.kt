/*
 * Passes FayeClientStopListener to HippoConfig.M, printing the stack trace of any exception
 * instead of rethrowing it.
 */
package com.briteren

import com.sydedex.HippoConfig

object StopFayeClientRunnable : Runnable {
    override fun run() {
        try {
            HippoConfig.M(FayeClientStopListener)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
