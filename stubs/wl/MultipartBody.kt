// Stands in for okhttp3.MultipartBody's builder under the name the code uses in package wl.
package wl

class MultipartBody {
    class Builder {
        private val real = okhttp3.MultipartBody.Builder()
        fun setType(type: okhttp3.MediaType) = apply { real.setType(type) }
        fun addFormDataPart(name: String, value: String) = apply { real.addFormDataPart(name, value) }
        fun addPart(part: okhttp3.MultipartBody.Part) = apply { real.addPart(part) }
        fun build(): okhttp3.MultipartBody = real.build()
    }

    companion object {
        @JvmField val FORM = okhttp3.MultipartBody.FORM
    }
}
