// Stands in for the backend's endpoints: answers each path the app calls from the request and in-memory state.
package backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.security.MessageDigest
import kotlin.random.Random

object Endpoints {
    private const val OKAY = 143
    private const val INVALID_TOKEN = 101
    private const val ERROR = 144
    private val gson = Gson()

    class User(val id: Int, val countryCode: String, val phone: String) {
        var name = "User"
        var email = ""
        var onboarding = 1
        val authKey = "key-$id-${Random.nextInt(100000, 999999)}"
        /** The app sends as access_token the hex SHA-256 of auth_key + "YOUR_AUTH_SECRET" (app.helpers.UserDataStore). */
        val token = MessageDigest.getInstance("SHA-256").digest((authKey + "YOUR_AUTH_SECRET").toByteArray())
            .joinToString("") { "%02x".format(it) }
        val fullPhone get() = "+$countryCode$phone"
    }

    val codes = HashMap<String, String>()
    val users = HashMap<String, User>()

    private fun obj(vararg kv: Pair<String, Any?>) = gson.toJsonTree(mapOf(*kv)).asJsonObject
    private fun error(flag: Int, text: String) = obj("flag" to flag, "error" to text, "message" to text)
    private fun JsonObject.str(key: String) = get(key)?.takeIf { !it.isJsonNull }?.asString.orEmpty()
    private fun phoneKey(p: JsonObject) = "+" + p.str("country_code").trimStart('+') + p.str("phone_no")
    private fun user(p: JsonObject) = users.values.firstOrNull { it.token == p.str("access_token") }

    fun answer(path: String, p: JsonObject): JsonElement = when (path) {
        "json" -> BackendServer.seed.getAsJsonObject("ip_location")
        "allowed_auth_channels" -> BackendServer.seed.getAsJsonObject("auth_channels").deepCopy().apply { addProperty("flag", OKAY) }
        "v4/customer/generate_login_otp" -> generateOtp(p)
        "v4/customer/verify_otp" -> verifyOtp(p)
        else -> user(p)?.let { signedIn(path, p, it) } ?: if (isKnown(path)) error(INVALID_TOKEN, "Invalid access token")
            else JsonObject().apply { addProperty("http_code", 404); addProperty("flag", 404); addProperty("error", "no endpoint /$path") }
    }

    private fun isKnown(path: String) = path in SIGNED_IN_PATHS

    private val SIGNED_IN_PATHS = setOf("v3/customer/login_using_access_token", "update_user_profile", "reload_my_profile")

    private fun signedIn(path: String, p: JsonObject, u: User): JsonElement = when (path) {
        "v3/customer/login_using_access_token" -> login(u)
        "update_user_profile" -> {
            p.str("updated_user_name").takeIf { it.isNotEmpty() }?.let { u.name = it; u.onboarding = 0 }
            p.str("updated_user_email").takeIf { it.isNotEmpty() }?.let { u.email = it }
            obj("flag" to OKAY, "message" to "Profile updated")
        }
        "reload_my_profile" -> obj("flag" to 416, "user_name" to u.name, "user_email" to u.email, "phone_no" to u.fullPhone,
            "country_code" to u.countryCode)
        else -> error(404, "no endpoint /$path")
    }

    private fun generateOtp(p: JsonObject): JsonElement {
        if (p.str("phone_no").isEmpty()) return error(ERROR, "Please enter a phone number")
        val phone = phoneKey(p)
        val code = "%04d".format(Random.nextInt(10000))
        codes[phone] = code
        println("[sms] $phone code $code")
        return obj("flag" to OKAY, "message" to "OTP sent to $phone", "otp_length" to 4,
            "knowlarity_missed_call_number" to "", "otp_via_call_enabled" to 0)
    }

    private fun verifyOtp(p: JsonObject): JsonElement {
        val phone = phoneKey(p)
        if (codes[phone] == null || codes[phone] != p.str("login_otp")) return error(408, "Invalid OTP")
        codes.remove(phone)
        val u = users.getOrPut(phone) { User(users.size + 1, p.str("country_code").trimStart('+'), p.str("phone_no")) }
        return login(u)
    }

    /** The login answer (VerifyOtpResponseModel): flag 407, user_data, and autos with the ride status. */
    private fun login(u: User): JsonElement = obj(
        "flag" to 407, "message" to "Logged in",
        "user_data" to obj("user_id" to u.id, "user_name" to u.name, "user_email" to u.email, "phone_no" to u.fullPhone,
            "country_code" to u.countryCode.toIntOrNull(), "auth_key" to u.authKey, "referral_code" to "RYDE${u.id}",
            "signup_onboarding" to u.onboarding),
        "autos" to BackendServer.seed.getAsJsonObject("autos").deepCopy().apply {
            add("status", obj("flag" to OKAY, "last_engagement_info" to JsonArray()))
        },
    )
}
