// Stands in for okhttp3.RequestBody's File.asRequestBody under the name the code uses in package wl.
package wl

import okhttp3.RequestBody.Companion.asRequestBody as realAsRequestBody

class RequestBody {
    companion object {
        fun java.io.File.asRequestBody(contentType: okhttp3.MediaType?) = realAsRequestBody(contentType)
    }
}
