// Stands in for org.json.JSONObject under its obfuscated name: e() getJSONArray, f() getJSONObject, h() getString, r() optString.
package nm

import org.json.JSONObject

class b_2(val json: JSONObject) {
    constructor() : this(JSONObject())
    constructor(text: String?) : this(JSONObject(text))

    fun e(key: String) = a_2(json.getJSONArray(key))
    fun f(key: String) = b_2(json.getJSONObject(key))
    fun h(key: String): String = json.getString(key)
    fun r(key: String, fallback: String): String = json.optString(key, fallback)
    override fun toString() = json.toString()
}
