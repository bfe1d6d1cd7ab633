// Stand-in for Firebase Cloud Messaging's RemoteMessage: a push with its data pairs, built as the real Builder builds it.
package com.google.firebase.messaging

class RemoteMessage private constructor(val to: String?, val data: Map<String, String>) {
    class Builder(private val to: String) {
        private val data = LinkedHashMap<String, String>()
        fun addData(key: String, value: String?) = apply { value?.let { data[key] = it } }
        fun setData(values: Map<String, String>) = apply { data.clear(); data.putAll(values) }
        fun build() = RemoteMessage(to, LinkedHashMap(data))
    }
}
