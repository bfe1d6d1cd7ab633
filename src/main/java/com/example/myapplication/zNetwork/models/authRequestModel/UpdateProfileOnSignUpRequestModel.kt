/*
 * Bundles the profile details sent during sign-up onboarding: user name, email and country code,
 * an optional referral code and the access token.
 */
package com.example.myapplication.zNetwork.models.authRequestModel

import com.example.myapplication.zNetwork.models.BaseRequestModel

import ph.b_2

/**
 * isAccessTokenNew and signup_onboarding default to the string "1". referral_code defaults to an
 * empty string rather than null. The other properties default to null.
 */
data class UpdateProfileOnSignUpRequestModel (
        @b_2("updated_user_name") var updatedUserName: String? = null,
        @b_2("access_token") var accessToken: String? = null,
        @b_2("updated_country_code") var updatedCountryCode: String? = null,
        @b_2("updated_user_email") var updatedUserEmail: String? = null,
        @b_2("is_access_token_new") var isAccessTokenNew: String? = "1",
        @b_2("signup_onboarding") var signup_onboarding: String? = "1",
        @b_2("referral_code") var referral_code: String? = ""
): BaseRequestModel()
