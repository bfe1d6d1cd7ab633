// Stands in for org.json.JSONArray under its obfuscated name: d() is getJSONObject.
package nm

import org.json.JSONArray

class a_2(val json: JSONArray) {
    fun d(index: Int) = b_2(json.getJSONObject(index))
    override fun toString() = json.toString()
}
