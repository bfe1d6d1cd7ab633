/*
 * Receives a FayeClient, throwing on null, and only when u() returns true calls o() and then
 * C(null).
 */
package com.briteren

import com.sydedex.interfaces.fayeClient
import faye.FayeClient

object FayeClientStopListener : fayeClient {
    override fun Listener(client: FayeClient?) {
        if (client!!.u()) {
            client.o()
            client.C(null)
        }
    }
}
