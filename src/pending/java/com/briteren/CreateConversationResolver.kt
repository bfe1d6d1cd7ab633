/*
 * Handles the result of a create-conversation request for FuguCallActivity. On success it does
 * nothing once the call is hung up; otherwise it restarts the service timer, clears the connecting
 * flag, stores the returned channel id on the call model, reruns fetchIntentData("") and records
 * the id through CommonData under the request's c() value. On failure it shows the error's a()
 * text in a short toast.
 */
package com.briteren

import android.app.Activity
import android.widget.Toast
import com.sydedex.model.FuguCreateConversationParams
import com.sydedex.model.FuguCreateConversationResponse
import com.sydedex.retrofit.APIError
import com.sydedex.retrofit.ResponseResolver

class CreateConversationResolver(
    private val activity: FuguCallActivity,
    private val fuguCreateConversationParams: FuguCreateConversationParams,
    context: Activity,
    isFromSettingsOrLogout: Boolean?,
    showSentryError: Boolean?
) : ResponseResolver<FuguCreateConversationResponse>(context, isFromSettingsOrLogout, showSentryError) {

    override fun success(t: FuguCreateConversationResponse?) {
        if (!activity.isHungup) {
            activity.videoCallService?.restartTimer()
            activity.isConnecting = false
            // The !! throws if the response or either nested value is null.
            val channelId = t?.a()?.b()!!
            activity.videoCallModel?.channelId = channelId
            activity.fetchIntentData("")
            CommonData.setChannelIds(fuguCreateConversationParams.c(), channelId)
        }
    }

    override fun failure(error: APIError?) {
        Toast.makeText(activity, "${error?.a()}", Toast.LENGTH_SHORT).show()
    }
}
