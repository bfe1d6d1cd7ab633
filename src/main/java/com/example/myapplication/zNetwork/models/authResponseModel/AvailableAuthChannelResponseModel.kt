/*
 * Carries the server's sign-in settings: login and signup options, visibility flags for each login
 * provider, default country and language, the terms link and the wallet order, with Login, Signup,
 * SignupNew and AppStringSet nested inside.
 */
package com.example.myapplication.zNetwork.models.authResponseModel

import com.example.myapplication.zNetwork.models.BaseResponseModel

/**
 * Only phone_channel has a default, so every other property must be supplied when an instance is
 * built; the feature switches are plain Int values, not Boolean.
 */
data class AvailableAuthChannelResponseModel(
    val app_string_set: AppStringSet,
    val customer_dob_input: Int,
    val customer_gender_filter: Int,
    val default_country_code: String,
    val default_country_iso: String,
    val default_lang: String,
    val default_sub_country_code: String,
    val login: Login,
    val login_channel: Int,
    val otp_via_call_enabled: Int,
    val show_apple_login: Int,
    val show_facebook_login: Int,
    val show_google_login: Int,
    val show_terms: Int,
    val show_whatsapp_login: Int,
    val signup: Signup,
    val signup_email_optional: Int,
    val signup_last_name_optional: Int,
    val signup_new: SignupNew,
    val terms_of_use_url: String,
    val wallet_order: List<String>,
    // Length of a phone number in the default country; null when the server sends none.
    val phone_channel: Int? = null
) : BaseResponseModel()
