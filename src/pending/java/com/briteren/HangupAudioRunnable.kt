/*
 * Sets up audio routing and plays the disconnect tone after a hang-up. The AudioManager is stored
 * in the shared Ref, so whoever holds that Ref sees it. Speakerphone is on only when the call type
 * equals "VIDEO", ignoring case; a null type leaves it off.
 */
package com.briteren

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import kotlin.jvm.internal.Ref

class HangupAudioRunnable(private val activity: FuguCallActivity, private val audio: Ref.ObjectRef<AudioManager?>) : Runnable {
    @SuppressLint("WrongConstant")
    override fun run() {

        audio.element = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audio.element?.mode = AudioManager.MODE_IN_COMMUNICATION
        audio.element?.stopBluetoothSco()
        audio.element?.isSpeakerphoneOn = activity.videoCallModel?.callType.equals("VIDEO", ignoreCase = true)

        val attributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
            .build()
        // Releasing the old player first means the earlier instance is not left holding its
        // resources when the field is replaced.
        activity.mediaPlayer?.release()
        if (activity.videoCallModel?.callType.equals("VIDEO", ignoreCase = true))
            activity.mediaPlayer = MediaPlayer.create(activity, R.raw.disconnet_call)
        else {
            // Non-video calls switch to MODE_IN_CALL and build the player with voice-communication
            // speech attributes and an audio session id of 1.
            audio.element?.mode = AudioManager.MODE_IN_CALL
            activity.mediaPlayer = MediaPlayer.create(activity, R.raw.disconnet_call, attributes, 1)
        }
        activity.mediaPlayer?.isLooping = false
        activity.mediaPlayer?.start()
    }
}
