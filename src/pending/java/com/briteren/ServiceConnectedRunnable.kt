/*
 * Runs on the UI thread once the video call service binds, and wires FuguCallActivity to it.
 * Without a "videoCallModel" extra, the activity is rebuilt from the running service: its views
 * are set up, and its connection, signal and call model are copied from the service, with remote
 * video attached only for video calls. With the extra, views and common data are set up unless
 * hasAlreadyInitializedViews is true. Both paths answer when the action is ACTION_ANSWER and then
 * call reInitSocket(false).
 */
package com.briteren

import android.content.Intent
import android.os.IBinder
import android.view.View

class ServiceConnectedRunnable(private val activity: FuguCallActivity, private val binder: IBinder) : Runnable {

    override fun run() {
        activity.mBounded = true
        // The cast throws ClassCastException if the binder is not a VideoCallService.LocalBinder.
        val mLocalBinder = binder as VideoCallService.LocalBinder
        activity.videoCallService = mLocalBinder.serverInstance

        if (!activity.intent.hasExtra("videoCallModel")) {
            activity.videoCallService?.setActivityContext(activity)
            activity.setUpWebRTCViewsKilled()


            activity.remoteSurfaceview?.setMirror(false)
            activity.remoteSurfaceview?.setZOrderMediaOverlay(true)
            activity.remoteSurfaceview?.init(activity.rootEglBase?.eglBaseContext, null)

            activity.connection = activity.videoCallService?.getConnectionModel()
            activity.signal = activity.videoCallService?.getSignal()
            activity.videoCallModel = activity.videoCallService?.getVideoModel()

            if (activity.videoCallModel?.callType.equals("VIDEO", true)) {
                activity.remoteVideoStream = activity.videoCallService?.remoteVideoStream
                // get(0) throws if the track list is empty; a null stream or list skips the step.
                activity.remoteVideoTrack = activity.remoteVideoStream?.videoTracks?.get(0)
                activity.remoteSurfaceview?.setVisibility(View.VISIBLE)
                activity.remoteVideoTrack?.addSink(activity.remoteSurfaceview)
            }

            activity.updateScreenStatus()
            activity.sendButtonStatus()

        } else {
            activity.videoCallService?.setActivityContext(activity)

            if (!activity.hasAlreadyInitializedViews) {
                activity.setUpWebRTCViews()
                activity.fetchCommonData()
            }
        }

        if (activity.intent.action == Intent.ACTION_ANSWER)
            activity.answerCall()
        activity.videoCallService?.reInitSocket(false)
    }
}
