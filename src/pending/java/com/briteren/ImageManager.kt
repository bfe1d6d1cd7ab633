/*
 * Decodes an image file into a Bitmap, passes it to Utils.a and returns that result, or null if
 * any exception is thrown.
 */
package com.briteren

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.sydedex.utils.Utils

class ImageManager {
    fun getImageBitmap(link: String): Bitmap? {
        return createBitmapFromLink(link)
    }

    private fun createBitmapFromLink(link: String): Bitmap? {
        return try {
            val options = BitmapFactory.Options()
            // decodeFile takes a file path, not a URL. A failed decode yields null, which is still
            // passed to Utils.a.
            val bitmap = BitmapFactory.decodeFile(link, options)
            Utils.a(bitmap)
        } catch (e: Exception) {
            null
        }
    }
}
