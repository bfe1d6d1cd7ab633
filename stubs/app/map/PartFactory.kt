// Stands in for okhttp3.MultipartBody.Part's createFormData under the name the code uses.
package app.map

object PartFactory {
    fun createFormData(name: String, filename: String?, body: okhttp3.RequestBody) =
        okhttp3.MultipartBody.Part.createFormData(name, filename, body)
}
