/*
 * WebRTC renderer frame listener that passes "Resolution" and each frame bitmap's width, as text,
 * to HippoLog.b.
 */
package com.briteren

import android.graphics.Bitmap
import com.sydedex.utils.HippoLog
import org.webrtc.EglRenderer

object ResolutionFrameListener : EglRenderer.FrameListener {
    override fun onFrame(bitmap: Bitmap) {
       HippoLog.b("Resolution", bitmap.width.toString())
    }
}
