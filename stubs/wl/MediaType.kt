// Stands in for okhttp3.MediaType's String.toMediaType under the name the code uses in package wl.
package wl

import okhttp3.MediaType.Companion.toMediaType as realToMediaType

class MediaType {
    companion object {
        fun String.toMediaType() = realToMediaType()
    }
}
