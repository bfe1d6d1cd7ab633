// Stands in for Google Directions (/maps/api/directions/json): a straight route through origin, waypoints and destination.
package backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlin.math.roundToLong

object Directions {
    private fun point(text: String) = text.removePrefix("via:").split(',').map { it.trim().toDouble() }

    fun answer(p: JsonObject): JsonElement {
        // The optimize:true| prefix is dropped and the given order kept, unlike Google, which may
        // reorder the waypoints.
        val stops = listOf(p.get("origin")?.asString.orEmpty()) +
            p.get("waypoints")?.asString.orEmpty().removePrefix("optimize:true|").split('|').filter { it.isNotBlank() } +
            listOf(p.get("destination")?.asString.orEmpty())
        // Only "lat,lng" text is read: Google would geocode an address, but here any other text
        // gives NOT_FOUND.
        val points = try { stops.map(::point) } catch (e: Exception) {
            return JsonParser.parseString("""{"status":"NOT_FOUND","routes":[],"geocoded_waypoints":[]}""")
        }
        val legs = points.zipWithNext().joinToString(",") { (a, b) ->
            val m = metres(a, b)
            """{"distance":{"text":"${"%.1f".format(m / 1000)} km","value":${m.roundToLong()}},""" +
                """"duration":{"text":"${(m / 500).roundToLong() + 1} mins","value":${(m / 8.3).roundToLong()}},""" +
                """"start_location":{"lat":${a[0]},"lng":${a[1]}},"end_location":{"lat":${b[0]},"lng":${b[1]}}}"""
        }
        return JsonParser.parseString("""{"status":"OK","geocoded_waypoints":[],"routes":[{"summary":"Straight line",""" +
            """"legs":[$legs],"overview_polyline":{"points":"${encode(points)}"}}]}""")
    }

    fun metres(a: List<Double>, b: List<Double>): Double {
        val r = Math::toRadians
        val h = Math.pow(Math.sin(r(b[0] - a[0]) / 2), 2.0) + Math.cos(r(a[0])) * Math.cos(r(b[0])) * Math.pow(Math.sin(r(b[1] - a[1]) / 2), 2.0)
        return 2 * 6371000 * Math.asin(Math.sqrt(h))
    }

    /** Google's encoded polyline format. */
    private fun encode(points: List<List<Double>>): String {
        val out = StringBuilder()
        var lastLat = 0L
        var lastLng = 0L
        for (pt in points) {
            val lat = (pt[0] * 1e5).roundToLong()
            val lng = (pt[1] * 1e5).roundToLong()
            for (d in listOf(lat - lastLat, lng - lastLng)) {
                var v = if (d < 0) (d shl 1).inv() else d shl 1
                while (v >= 0x20) { out.append(((0x20 or (v and 0x1f).toInt()) + 63).toChar()); v = v shr 5 }
                out.append((v + 63).toInt().toChar())
            }
            lastLat = lat
            lastLng = lng
        }
        return out.toString()
    }
}
