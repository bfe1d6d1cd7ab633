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

    class User(val id: Int, val countryCode: String, var phone: String) {
        var name = "User"
        var email = ""
        var image = ""
        val authKey = "key-$id-${Random.nextInt(100000, 999999)}"
        /** The app sends as access_token the hex SHA-256 of auth_key + "YOUR_AUTH_SECRET" (app.helpers.UserDataStore). */
        val token = MessageDigest.getInstance("SHA-256").digest((authKey + "YOUR_AUTH_SECRET").toByteArray())
            .joinToString("") { "%02x".format(it) }
        val fullPhone get() = "+$countryCode$phone"
        val addresses = ArrayList<JsonObject>()
        var balance = BackendServer.seed.get("wallet_balance").asDouble
        val cards = ArrayList(BackendServer.seed.getAsJsonArray("cards").map { it.asJsonObject.deepCopy() })
        val transactions = ArrayList(BackendServer.seed.getAsJsonArray("transactions").map { it.asJsonObject.deepCopy() })
        val schedules = ArrayList<JsonObject>()
        val chat = ArrayList<JsonObject>()
        val pushPrefs = BackendServer.seed.getAsJsonArray("push_preferences").deepCopy()
        var promo: String? = null
        var ride: Ride? = null
        val rides = ArrayList<JsonObject>()
        val lastRide get() = rides.lastOrNull()
        var ended = 0L
        var deleteRequested = false
    }

    /**
     * A ride: 0 searching, 1 accepted, 14 arrived, 2 on the way, 3 ended. A status poll (whoever asks) moves it one step once
     * the step has lasted STEP_MS on the device's clock (which the start's wait moves), so the ride screen's poll sees each.
     */
    class Ride(val session: Long, val engagement: Long, val p: JsonObject) {
        var step = 0
        var since = android.os.SystemClock.uptimeMillis()
        val status get() = STEPS[step]
    }

    private val STEPS = listOf(0, 1, 14, 2, 3)
    const val STEP_MS = 6000L
    private var nextId = 100L

    /**
     * Accounts, codes and rides live only in these maps for the life of the process, so after a
     * restart a saved access token matches no user.
     */
    val codes = HashMap<String, String>()
    val users = HashMap<String, User>()

    private fun obj(vararg kv: Pair<String, Any?>) = gson.toJsonTree(mapOf(*kv)).asJsonObject
    private fun error(flag: Int, text: String) = obj("flag" to flag, "error" to text, "message" to text)
    private fun JsonObject.str(key: String) = get(key)?.takeIf { !it.isJsonNull }?.asString.orEmpty()
    // The number with its country code, whether or not phone_no already starts with it.
    private fun phoneKey(p: JsonObject) = p.str("phone_no").let { if (it.startsWith("+")) it else "+" + p.str("country_code").trimStart('+') + it }
    private fun user(p: JsonObject) = users.values.firstOrNull { it.token == p.str("access_token") }

    fun answer(path: String, p: JsonObject): JsonElement = when (path) {
        "json" -> BackendServer.seed.getAsJsonObject("ip_location")
        "allowed_auth_channels" -> BackendServer.seed.getAsJsonObject("auth_channels").deepCopy().apply { addProperty("flag", OKAY) }
        "v4/customer/generate_login_otp" -> generateOtp(p)
        "v4/customer/verify_otp" -> verifyOtp(p)
        "fetch_active_locales" -> obj("flag" to OKAY, "locales" to BackendServer.seed.getAsJsonArray("locales").map { it.asJsonObject.str("locale") },
            "locale_set" to BackendServer.seed.getAsJsonArray("locales"), "default_lang" to "en", "default_country_code" to "+91", "default_country_iso" to "IN")
        "maps/api/directions/json" -> Directions.answer(p)
        else -> user(p)?.let { signedIn(path, p, it) } ?: if (isKnown(path)) error(INVALID_TOKEN, "Invalid access token")
            else JsonObject().apply { addProperty("http_code", 404); addProperty("flag", 404); addProperty("error", "no endpoint /$path") }
    }

    private fun isKnown(path: String) = path in SIGNED_IN_PATHS

    private val SIGNED_IN_PATHS = setOf("v3/customer/login_using_access_token", "update_user_profile", "reload_my_profile",
        "verify_my_contact_number", "customer/fetch_user_address", "v2/add_home_and_work_address", "fetch_pushes_for_user",
        "integrated_fetch_push_preference", "update_push_preference", "fetch_wallet_balance", "get_transaction_history",
        "rate_the_driver", "get_ride_summary", "edit_driver_tip", "send_email_invoice", "v3/customer/find_a_driver",
        "request_ride", "cancel_the_request", "cancel_ride_by_customer", "v3/customer/get_current_user_status",
        "add_drop_location", "show_pickup_schedules", "insert_pickup_schedule", "remove_pickup_schedule",
        "request_delete_account", "remove_delete_account_request", "autos_integrated_order_history", "enter_code",
        "get_coupons_and_promotions", "vistamoney/purchaseRydePass", "vistamoney/card/add", "vistamoney/card/delete",
        "chat/v1/fetch_chat", "chat/v1/post_chat")

    private fun signedIn(path: String, p: JsonObject, u: User): JsonElement = when (path) {
        "v3/customer/login_using_access_token" -> login(u)
        // A name sent empty is refused; requests without a name (photo, new number again) change the rest.
        "update_user_profile" -> if (p.has("updated_user_name") && p.str("updated_user_name").isBlank()) error(ERROR, "Please enter your name") else {
            p.str("updated_user_name").takeIf { it.isNotEmpty() }?.let { u.name = it }
            p.str("updated_user_email").takeIf { it.isNotEmpty() }?.let { u.email = it }
            // A new number is kept only once its one-time code comes back (verify_my_contact_number).
            p.str("updated_phone_no").takeIf { it.isNotEmpty() }?.let {
                val key = "+" + p.str("updated_country_code").ifEmpty { u.countryCode }.trimStart('+') + it.removePrefix("+")
                // As at login, the code is only printed, not sent.
                if (key != u.fullPhone) codes[key] = "%04d".format(Random.nextInt(10000)).also { c -> println("[sms] $key code $c") }
            }
            p.str("updated_user_image").takeIf { it.isNotEmpty() }?.let { u.image = it }
            obj("flag" to OKAY, "message" to "Profile updated")
        }
        // phone_no with the country code and no "+", the form the profile screen compares the edited number with (UpdateProfileAction).
        "reload_my_profile" -> obj("flag" to 416, "user_name" to u.name, "user_email" to u.email, "phone_no" to u.countryCode + u.phone, "user_image" to u.image,
            "country_code" to u.countryCode)
        "verify_my_contact_number" -> {
            val key = phoneKey(p)
            if (codes[key] == null || codes[key] != p.str("verification_token")) error(408, "Invalid OTP")
            else { codes.remove(key); u.phone = key.removePrefix("+" + p.str("country_code").trimStart('+')); obj("flag" to OKAY, "message" to "Contact number verified") }
        }
        "customer/fetch_user_address", "v2/add_home_and_work_address" -> {
            if (path.startsWith("v2")) addAddress(p, u)
            val list = JsonArray().apply { u.addresses.forEach { add(it) } }
            JsonObject().apply { addProperty("flag", OKAY); add("addresses", list); add("saved_addresses", list); add("autos_addresses", JsonArray()) }
        }
        "fetch_pushes_for_user" -> BackendServer.seed.getAsJsonArray("pushes").let {
            JsonObject().apply { addProperty("flag", OKAY); add("pushes", if (p.str("offset").toIntOrNull() ?: 0 > 0) JsonArray() else it); addProperty("total", it.size()) }
        }
        "integrated_fetch_push_preference" -> JsonObject().apply { addProperty("flag", OKAY); add("data", u.pushPrefs) }
        "update_push_preference" -> {
            u.pushPrefs.map { it.asJsonObject }.filter { it.str("name") == p.str("push_type") }
                .forEach { it.addProperty("status", p.str("push_status").toIntOrNull() ?: 0) }
            obj("flag" to OKAY, "message" to "Preference updated")
        }
        "fetch_wallet_balance" -> wallet(u)
        "get_transaction_history" -> JsonObject().apply {
            addProperty("flag", OKAY); addProperty("balance", u.balance); addProperty("num_txns", u.transactions.size)
            // A page of 10, the newest first, from start_from on.
            addProperty("page_size", 10); add("transactions", JsonArray().apply { u.transactions.reversed().drop(p.str("start_from").toIntOrNull() ?: 0).take(10).forEach { add(it) } })
        }
        "rate_the_driver" -> { u.lastRide?.apply { addProperty("given_rating", p.str("given_rating")); addProperty("feedback", p.str("feedback")) }; obj("flag" to OKAY, "message" to "Thanks for rating") }
        "get_ride_summary" -> u.lastRide?.let { summary(it) } ?: error(ERROR, "No such ride")
        "edit_driver_tip" -> { (u.ride?.p ?: u.lastRide)?.addProperty("tip_amount", p.str("tip_amount")); obj("flag" to OKAY, "message" to "Tip added") }
        "send_email_invoice" -> obj("flag" to OKAY, "message" to "Invoice sent to ${u.email}")
        "v3/customer/find_a_driver" -> findDriver(p, u)
        "request_ride" -> requestRide(p, u)
        "cancel_the_request", "cancel_ride_by_customer" -> { u.ride = null; obj("flag" to OKAY, "message" to "Ride cancelled") }
        "v3/customer/get_current_user_status" -> status(u, advance = true)
        "add_drop_location" -> {
            u.ride?.p?.apply { for (k in listOf("drop_location_address", "op_drop_latitude", "op_drop_longitude")) addProperty(k, p.str(k)) }
            obj("flag" to 1, "message" to "Drop location updated")
        }
        "show_pickup_schedules" -> JsonObject().apply { addProperty("flag", OKAY); add("data", JsonArray().apply { u.schedules.forEach { add(it) } }) }
        "insert_pickup_schedule" -> {
            u.schedules.add(obj("pickup_id" to nextId++, "pickup_location_address" to p.str("pickup_location_address"),
                "drop_location_address" to p.str("drop_location_address"), "pickup_time" to p.str("pickup_time")))
            obj("flag" to OKAY, "message" to "Ride scheduled")
        }
        "remove_pickup_schedule" -> { u.schedules.removeIf { it.str("pickup_id") == p.str("pickup_id") }; obj("flag" to OKAY, "message" to "Schedule removed") }
        "request_delete_account", "remove_delete_account_request" -> {
            u.deleteRequested = path == "request_delete_account"
            obj("flag" to OKAY, "message" to if (u.deleteRequested) "Deletion requested" else "Deletion request withdrawn")
        }
        "autos_integrated_order_history" -> JsonObject().apply {
            addProperty("flag", OKAY); addProperty("history_size", u.rides.size)
            // The rides as history rows, the newest first, from start_from on: each one's fare as amount, its day as date.
            add("data", JsonArray().apply { u.rides.reversed().drop(p.str("start_from").toIntOrNull() ?: 0).forEach { add(it.deepCopy().apply { add("amount", get("fare")); addProperty("date", str("created_at").take(10)); addProperty("currency_symbol", "QAR") }) } })
        }
        "enter_code" -> BackendServer.seed.getAsJsonObject("promo_codes").get(p.str("code").uppercase())
            ?.let { u.promo = p.str("code").uppercase(); obj("flag" to OKAY, "message" to "Code applied") } ?: error(104, "Invalid promo code")
        "get_coupons_and_promotions" -> obj("flag" to OKAY, "coupons" to BackendServer.seed.get("coupons"), "promotions" to promotions(u),
            "autos_promotions" to emptyList<Any>(), "autos_coupons" to emptyList<Any>(), "head" to "Offers", "invite_message" to "Invite friends with RYDE${u.id}")
        "vistamoney/purchaseRydePass" -> {
            val pass = BackendServer.seed.getAsJsonArray("passes").map { it.asJsonObject }.firstOrNull { it.str("id") == p.str("pass_id") }
            if (pass == null) error(ERROR, "No such pass") else purchase(u, pass)
        }
        "vistamoney/card/add" -> {
            // The gateway's add-card page, where the card would be entered: the stand-in adds none.
            obj("flag" to OKAY, "card_data" to u.cards, "redirect_url" to gatewayPage("card"))
        }
        "vistamoney/card/delete" -> {
            if (p.str("delete_all") == "1") u.cards.clear() else u.cards.removeIf { it.str("id") == p.str("card_id") }
            obj("flag" to OKAY, "message" to "Card deleted")
        }
        "chat/v1/fetch_chat", "chat/v1/post_chat" -> {
            // Newest first, as the app expects (ChatCallback reverses it).
            if (path.endsWith("post_chat")) u.chat.add(obj("chat_history_id" to nextId++, "message" to p.str("message"), "created_at" to now(), "is_sender" to 1))
            // Posted messages get no reply from a driver: each one is stored with is_sender 1.
            obj("flag" to OKAY, "chat_history" to u.chat.asReversed(), "suggestions" to BackendServer.seed.getAsJsonArray("chat_suggestions"),
                "status" to (u.ride?.status ?: 0), "receiver_name" to driver(u.ride).str("userName"), "receiver_phone_no" to driver(u.ride).str("phoneNo"))
        }
        else -> error(404, "no endpoint /$path")
    }

    private fun purchase(u: User, pass: JsonObject): JsonElement {
        // The gateway's payment page for the pass: the stand-in charges nothing there, so the pass stays unbought.
        return obj("flag" to OKAY, "status_code" to "200", "response" to "success", "message" to "Pay on the page", "redirect_url" to gatewayPage("pass?pass_id=${pass.str("id")}"))
    }

    // A page of the payment gateway, served as a plain page by BackendServer.
    private fun gatewayPage(page: String) = System.getProperty(com.example.myapplication.zNetwork.BaseUrls.PROPERTY) + "gateway/" + page

    private fun now() = java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ')
    /** The seed's driver nearest the ride's pickup (without a ride or its pickup, the first). */
    fun driver(r: Ride? = null): JsonObject {
        val drivers = BackendServer.seed.getAsJsonArray("drivers").map { it.asJsonObject }
        val at = listOf(r?.p?.str("latitude")?.toDoubleOrNull() ?: return drivers[0], r.p.str("longitude").toDoubleOrNull() ?: return drivers[0])
        return drivers.minBy { Directions.metres(at, listOf(it.get("latitude").asDouble, it.get("longitude").asDouble)) }
    }
    private fun promotions(u: User) = listOfNotNull(u.promo?.let { code ->
        BackendServer.seed.getAsJsonObject("promo_codes").getAsJsonObject(code).deepCopy().apply {
            // The terms and end date are fixed values, the same for every code.
            addProperty("promo_id", 1); addProperty("is_selected", 1); addProperty("terms_n_conds", "One ride"); addProperty("end_on", "2099-12-31")
        }
    })

    private fun addAddress(p: JsonObject, u: User) {
        // One address a label, and (unless keep_duplicate is 1) one label an address: saving an address again edits it.
        u.addresses.removeIf { it.str("type") == p.str("type") && p.str("type").isNotEmpty() ||
            p.str("keep_duplicate") != "1" && it.str("addr") == p.str("address") }
        if (p.str("delete_flag") == "1") return
        u.addresses.add(obj("id" to nextId++, "addr" to p.str("address"), "type" to p.str("type"),
            "lat" to p.str("latitude").toDoubleOrNull(), "lng" to p.str("longitude").toDoubleOrNull(),
            "google_place_id" to p.str("google_place_id"), "freq" to 1, "is_confirmed" to (p.str("is_confirmed").toIntOrNull() ?: 1)))
    }

    private fun wallet(u: User) = obj("flag" to OKAY, "jugnoo_balance" to u.balance, "realMoneyRatio" to 1, "preference" to 0,
        "payment_mode_config_data" to listOf(obj("name" to "cash", "enabled" to 1, "priority" to 1),
            obj("name" to "card", "enabled" to 1, "priority" to 2, "cards_data" to u.cards),
            obj("name" to "vistamoney_cards", "enabled" to 1, "priority" to 3, "cards_data" to u.cards)),
        "vistamoneyCards" to u.cards, "passes" to BackendServer.seed.getAsJsonArray("passes"), "goToAddCardScreen" to 0)

    /** The ride types with their fares and the nearby drivers; a pickup over 100 km from every driver is a city not served. */
    private fun findDriver(p: JsonObject, u: User) = JsonObject().apply {
        addProperty("flag", 175)
        val pickup = listOf(p.str("latitude").toDoubleOrNull() ?: 0.0, p.str("longitude").toDoubleOrNull() ?: 0.0)
        if (BackendServer.seed.getAsJsonArray("drivers").map { it.asJsonObject }
                .none { Directions.metres(pickup, listOf(it.get("latitude").asDouble, it.get("longitude").asDouble)) < 100_000 })
            addProperty("far_away_city", "We are not in your city yet. We will be soon!")
        // Every seed driver is returned, however far they are from the pickup; the only distance
        // check is the 100 km one above.
        for (k in listOf("regions", "fare_structure", "drivers")) add(k, BackendServer.seed.get(k))
        add("promotions", gson.toJsonTree(promotions(u)))
        // The coupon the request names (coupon_to_apply, its account id), applied.
        add("coupons", JsonArray().apply { BackendServer.seed.getAsJsonArray("coupons").map { it.asJsonObject }.filter { it.str("account_id") == p.str("coupon_to_apply") }
            .forEach { add(it.deepCopy().apply { addProperty("is_selected", 1) }) } })
        addProperty("currency", "INR")
        addProperty("distanceUnit", "km")
    }

    private fun requestRide(p: JsonObject, u: User): JsonElement {
        if (u.ride != null) return error(132, "You already have a ride in progress")
        val r = Ride(nextId++, nextId++, p.deepCopy())
        u.ride = r
        return obj("flag" to 105, "message" to "Finding a driver", "session_id" to r.session, "order_id" to r.engagement,
            "latitude" to p.str("latitude").toDoubleOrNull(), "longitude" to p.str("longitude").toDoubleOrNull(),
            "pickup_location_address" to p.str("pickup_location_address"), "drop_location_address" to p.str("drop_location_address"),
            "start_time" to now(), "user_debt" to 0.0, "tip_amount" to 0)
    }

    /** The ride's straight-line distance in km, one decimal (0 without a drop-off). */
    private fun km(r: Ride): Double {
        val to = listOf(r.p.str("op_drop_latitude").toDoubleOrNull() ?: return 0.0, r.p.str("op_drop_longitude").toDoubleOrNull() ?: return 0.0)
        return Math.round(Directions.metres(listOf(r.p.str("latitude").toDouble(), r.p.str("longitude").toDouble()), to) / 100.0) / 10.0
    }

    /** The ride as last_engagement_info / last_ride carry it. */
    private fun engagement(r: Ride): JsonObject {
        val d = driver(r)
        val fare = BackendServer.seed.getAsJsonArray("regions").map { it.asJsonObject }
            .firstOrNull { it.str("region_id") == r.p.str("region_id") }?.getAsJsonObject("region_fare")?.get("fare")?.asDouble ?: 100.0
        return obj("engagement_id" to r.engagement, "session_id" to r.session, "status" to r.status,
            "pickup_address" to r.p.str("pickup_location_address"), "pickup_location_address" to r.p.str("pickup_location_address"),
            "drop_address" to r.p.str("drop_location_address"), "drop_location_address" to r.p.str("drop_location_address"),
            "pickup_latitude" to r.p.str("latitude").toDoubleOrNull(), "pickup_longitude" to r.p.str("longitude").toDoubleOrNull(),
            "op_drop_latitude" to r.p.str("op_drop_latitude").toDoubleOrNull(), "op_drop_longitude" to r.p.str("op_drop_longitude").toDoubleOrNull(),
            "drop_latitude" to r.p.str("op_drop_latitude").toDoubleOrNull(), "drop_longitude" to r.p.str("op_drop_longitude").toDoubleOrNull(),
            "current_location_latitude" to d.get("latitude").asDouble, "current_location_longitude" to d.get("longitude").asDouble,
            "driver_id" to d.get("driverId").asInt, "driver_name" to d.str("userName"), "driver_car_no" to d.str("carNo"),
            "phone_no" to d.str("phoneNo"), "rating" to d.get("rating").asDouble, "customers_rated" to d.get("customersRated").asInt, "fare" to fare, "to_pay" to fare, "currency" to "INR",
            "tip_amount" to (r.p.str("tip_amount").toDoubleOrNull() ?: 0.0), "created_at" to now(), "distance_unit" to "km",
            "distance" to km(r), "ride_time" to Math.round(km(r) * 2.0).toDouble(),
            "user_name" to d.str("userName"), "eta" to 3, "vehicle_brand" to "Toyota", "vehicle_model" to "Etios", "vehicle_color" to "White",
            "driver_info" to obj("id" to d.get("driverId").asInt, "name" to d.str("userName"), "phone_no" to d.str("phoneNo"),
                "driver_car_no" to d.str("carNo"), "rating" to d.get("rating").asDouble))
    }

    /**
     * The ride status (get_current_user_status, and autos.status at login): 132 with last_engagement_info during
     * the ride, 134 with last_ride for STEP_MS after it ends, 105 while a request waits for a driver, else 143. A status poll first moves the ride one step.
     */
    private fun status(u: User, advance: Boolean): JsonObject {
        val now = android.os.SystemClock.uptimeMillis()
        val r = u.ride ?: return JsonObject().apply {
            // A ride that ended less than STEP_MS ago is told as ended (134) to every poll, not only to the one that ended it.
            addProperty("flag", if (u.lastRide != null && now - u.ended < STEP_MS) 134 else OKAY); add("last_engagement_info", JsonArray()); u.lastRide?.let { add("last_ride", it) }
        }
        // Steps move on elapsed uptime alone. No driver accepts or moves: driver(r) picks the
        // seed's nearest driver, whose place stays fixed.
        if (advance && r.step < STEPS.size - 1 && now - r.since >= STEP_MS) r.since = now.also { r.step++ }
        val e = engagement(r)
        return when (r.status) {
            0 -> JsonObject().apply { addProperty("flag", 105); addProperty("session_id", r.session); add("last_engagement_info", JsonArray()) }
            3 -> {
                u.ride = null
                u.rides.add(e)
                u.ended = now
                val day = java.time.LocalDateTime.now()
                u.transactions.add(obj("txn_id" to nextId++, "amount" to e.get("fare").asDouble, "txn_type" to 2, "status" to 1, "comment" to "Ride ${r.engagement}",
                    "txn_text" to "Ride taken", "txn_date" to day.format(java.time.format.DateTimeFormatter.ofPattern("dd MMM yyyy", java.util.Locale.US)),
                    "txn_time" to day.format(java.time.format.DateTimeFormatter.ofPattern("hh:mm a", java.util.Locale.US))))
                status(u, advance)
            }
            else -> JsonObject().apply { addProperty("flag", 132); add("last_engagement_info", JsonArray().apply { add(e) }); add("drivers", BackendServer.seed.get("drivers")) }
        }
    }

    private fun summary(e: JsonObject) = obj("flag" to OKAY, "status" to e.get("status").asInt, "created_at" to e.str("created_at"),
        "pickup_address" to e.str("pickup_address"), "drop_address" to e.str("drop_address"),
        "pickup_latitude" to e.get("pickup_latitude")?.takeIf { !it.isJsonNull }?.asDouble, "pickup_longitude" to e.get("pickup_longitude")?.takeIf { !it.isJsonNull }?.asDouble,
        "drop_latitude" to e.get("drop_latitude")?.takeIf { !it.isJsonNull }?.asDouble, "drop_longitude" to e.get("drop_longitude")?.takeIf { !it.isJsonNull }?.asDouble,
        "driver_name" to e.str("driver_name"), "driver_image" to "", "phone_no" to e.str("phone_no"))

    private fun generateOtp(p: JsonObject): JsonElement {
        if (p.str("phone_no").isEmpty()) return error(ERROR, "Please enter a phone number")
        val phone = phoneKey(p)
        val code = "%04d".format(Random.nextInt(10000))
        codes[phone] = code
        // The code only goes to standard output; nothing is sent to the number, though the answer
        // says it was.
        println("[sms] $phone code $code")
        return obj("flag" to OKAY, "message" to "OTP sent to $phone", "otp_length" to 4,
            "knowlarity_missed_call_number" to "", "otp_via_call_enabled" to 0)
    }

    private fun verifyOtp(p: JsonObject): JsonElement {
        val phone = phoneKey(p)
        if (codes[phone] == null || codes[phone] != p.str("login_otp")) return error(408, "Invalid OTP")
        codes.remove(phone)
        val u = users.getOrPut(phone) { p.str("country_code").trimStart('+').let { cc -> User(users.size + 1, cc, phone.removePrefix("+$cc")) } }
        return login(u)
    }

    /** The login answer (VerifyOtpResponseModel): flag 407, user_data, and autos with the ride status. */
    private fun login(u: User): JsonElement = obj(
        "flag" to 407, "message" to "Logged in",
        "user_data" to obj("user_id" to u.id, "user_name" to u.name, "user_email" to u.email, "phone_no" to u.fullPhone,
            "country_code" to u.countryCode.toIntOrNull(), "auth_key" to u.authKey, "referral_code" to "RYDE${u.id}",
            "user_image" to u.image, "signup_onboarding" to 1, "support_number" to "+15550100100"),
        "autos" to BackendServer.seed.getAsJsonObject("autos").deepCopy().apply {
            add("status", status(u, advance = false))
            addProperty("requested_for_account_deletion", if (u.deleteRequested) 1 else 0)
        },
    )
}
