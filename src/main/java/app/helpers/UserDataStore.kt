package app.helpers

import android.content.Context
import android.content.SharedPreferences
import com.example.myapplication.zNetwork.models.authResponseModel.FetchUserAddressResponseModel
import com.example.myapplication.zNetwork.models.authResponseModel.VerifyOtpResponseModel
import com.google.gson.Gson
import java.security.MessageDigest

class UserDataStore(context: Context) {

    companion object guard {
        @Volatile
        var instance: UserDataStore? = null

        fun getInstance(context: Context): UserDataStore {
            return instance ?: synchronized(this) {
                instance ?: UserDataStore(context.applicationContext).also {
                    instance = it
                }
            }
        }

        fun getPreferencesFor(context: Context) = getInstance(context)

        fun getPreferences() = NotificationHelper.getPreferences()

        // The store for the application, under the name the callbacks use (another JVM name, since
        // the instance property's getter already has this one).
        @JvmName("getApplicationInstance")
        fun getInstance(): UserDataStore = NotificationHelper.getPreferences()

        fun getDeviceId() = NotificationHelper.getDeviceId()
    }

    val prefs: SharedPreferences = context.getSharedPreferences("UserData", Context.MODE_PRIVATE)
    val preferences get() = prefs
    val sharedPreferences get() = prefs
    val gson = Gson()
    val jsonParser = JsonParser(gson)

    /**
     * Each key is written with its own apply(), so the five writes are not one atomic edit.
     * Putting null removes a key; chatCount is reset to 0 instead.
     */
    fun clearSession() {
        prefs.edit().putString("authToken", null).apply()
        prefs.edit().putString("userData", null).apply()
        prefs.edit().putInt("chatCount", 0).apply()
        prefs.edit().putString("token", null).apply()
        prefs.edit().putString("FetchAddressResponse", null).apply()


    }

    fun clear() = clearSession()

    fun saveUserData(userData: VerifyOtpResponseModel) {
        val userDataJson = gson.toJson(userData)
        prefs.edit().putString("userData", userDataJson).apply()

        // A null authKey throws NullPointerException after userData has already been saved.
        val authKey = userData.userData?.authKey
        val secretKey = "YOUR_AUTH_SECRET"

        val plainText = authKey!! + secretKey

        // authToken is the lowercase hex SHA-256 of authKey followed by the secret: 32 digest
        // bytes become 64 hex characters.
        val digest = MessageDigest.getInstance("SHA-256")
        digest.update(plainText.toByteArray(Charsets.UTF_8))
        val hexString = digest.digest()
            .joinToString("") { "%02x".format(it) }



        prefs.edit().putString("authToken", hexString).apply()

    }

    // Saves the login's user data and the access token made from it.
    fun saveLoginData(userData: VerifyOtpResponseModel) = saveUserData(userData)

    fun getVerifyOtpResponse() = getUserData()

    fun getUserData(): VerifyOtpResponseModel? {
        val userDataJson = prefs.getString("userData", null)
        return userDataJson?.let { gson.fromJson(it, VerifyOtpResponseModel::class.java) }
    }

    /**
     * Returns an empty string when no token is stored, for example after clearSession.
     */
    fun getAuthToken(): String {
        return prefs.getString("authToken", "")!!
    }

    // The access token sent to the backend, or null when no one is logged in.
    fun getAccessToken(): String? = getAuthToken().ifEmpty { null }

    // The auth token under the name app.history, the address and schedule code read.
    fun getToken(): String = getAuthToken()

    // The stored login, or null when no one is logged in.
    fun getSession(): VerifyOtpResponseModel? = getUserData()

    // The access token under the name the profile and inbox requests read it by.
    fun getSyncHelper(): String = getAuthToken()

    // The stored login under the name the inbox reads it by.
    fun getPreferences(): VerifyOtpResponseModel? = getUserData()

    // Writes back the login answer with its changed user data; the token stays as it was.
    fun save(userData: VerifyOtpResponseModel) {
        prefs.edit().putString("userData", gson.toJson(userData)).apply()
    }

    // The stored login under the name the address and schedule code uses.
    fun get(): VerifyOtpResponseModel? = getUserData()

    // The stored login and the user's id under the names the booking code uses.
    fun getLoginResponse(): VerifyOtpResponseModel? = getUserData()
    fun getSavedOtpResponse(): VerifyOtpResponseModel? = getUserData()
    fun getUserId(): String = getUserData()?.userData?.userId?.toString().orEmpty()

    fun saveAddressResponse(data: FetchUserAddressResponseModel) {
        val userDataJson = gson.toJson(data)
        prefs.edit().putString("FetchAddressResponse", userDataJson).apply()
    }

    fun saveUserAddresses(data: FetchUserAddressResponseModel) = saveAddressResponse(data)

    fun getAddressResponse(): FetchUserAddressResponseModel? {
        val addressResponseJson = prefs.getString("FetchAddressResponse", null)
        return addressResponseJson?.let { gson.fromJson(it, FetchUserAddressResponseModel::class.java) }
    }

    // Unread chat messages (chatCount): one more for each chat push, none once the chat is open.
    fun incrementCounter() = prefs.edit().putInt("chatCount", getChatCount() + 1).apply()

    fun resetCounter() = prefs.edit().putInt("chatCount", 0).apply()

    fun getChatCount(): Int = prefs.getInt("chatCount", 0)

    // The language the user chose; a logout keeps it.
    fun saveLanguage(language: String) = prefs.edit().putString("language", language).apply()
    fun getLanguage(): String? = prefs.getString("language", null)
}
