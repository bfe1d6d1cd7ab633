/*
 * Reads a media item's video flag and URL from JSON, then derives from the URL a YouTube check, a
 * bare file name and a video id.
 */
package product.clicklabs.jugnoo.retrofit.model

import android.net.Uri
import android.text.TextUtils
import com.google.gson.annotations.SerializedName

class MediaInfo {

    @SerializedName("is_video")
    val isVideo: Int? = null

    @SerializedName("url")
    val url: String? = null

    fun isYoutube(): Boolean {
        // Only these two literal prefixes count, and a null url gives false.
        return url?.startsWith("https://www.youtube.com/watch?v=") == true || url?.startsWith("https://youtu.be/") == true
    }

    fun getFileName(): String {
        var fileName = ""
        if (url != null) {
            val components = url.split("/")
            val lastComponent = components[components.size - 1]
            val name = lastComponent.split(".")
            // For "a/b/clip.mp4" the result is "clip", because everything after the first dot is
            // dropped.
            fileName = name[0]
        }
        return fileName
    }

    fun getVideoId(): String? {
        val uri = Uri.parse(url!!)
        var id = uri.getQueryParameter("v")
        // Short links have no v parameter, so the last path segment is used instead; a null url
        // throws.
        if (TextUtils.isEmpty(id)) {
            val components = url!!.split("/")
            id = components[components.size - 1]
        }
        return id
    }
}
