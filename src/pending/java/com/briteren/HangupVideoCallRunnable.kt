/*
 * Tears down a call's media on hang-up. It stops the current player, detaches the local video
 * track from its view on video calls, closes the peer connection, and stops and disposes the
 * capturer. Only a run that finds isAlreadyHungUp false sets it and posts HangupAudioRunnable 300
 * ms later.
 */
package com.briteren

import android.annotation.SuppressLint
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import kotlin.jvm.internal.Ref

class HangupVideoCallRunnable(private val activity: FuguCallActivity) : Runnable {
    @SuppressLint("WrongConstant")
    override fun run() {
        if (activity.mediaPlayer != null)
            activity.mediaPlayer?.stop()
        else {
            // With no player, a new MediaPlayer is created and released, so the field holds a
            // released instance that HangupAudioRunnable releases again before replacing it.
            activity.mediaPlayer = MediaPlayer()
            activity.mediaPlayer?.stop()
            activity.mediaPlayer?.release()
        }

        if (activity.videoCallModel?.callType.equals("VIDEO", ignoreCase = true))
            activity.localVideoTrack?.removeSink(activity.localSurfaceView)
        activity.videoCallService?.closePeerConnection()

        // Only InterruptedException is caught; any other exception from the capturer propagates.
        try {
            activity.videoCapturer?.stopCapture()
            activity.videoCapturer?.dispose()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
        if (!activity.isAlreadyHungUp) {
            activity.isAlreadyHungUp = true
            var audio: AudioManager? = null
            // The Ref starts out holding null, and HangupAudioRunnable fills it in.
            Handler().postDelayed(HangupAudioRunnable(activity, Ref.ObjectRef<AudioManager?>().apply { element = audio }), 300)
        }
    }
}
