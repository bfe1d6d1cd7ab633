/*
 * Carries a phone-number change: the new number and country code, a verification token and the
 * access token.
 */
package com.example.myapplication.zNetwork.models.authRequestModel

import com.example.myapplication.zNetwork.models.BaseRequestModel

import ph.b_2

/**
 * Only isAccessTokenNew has a non-null default, the string "1"; the other properties start as
 * null.
 */
data class UpdateContactNumberRequestModel (

	@b_2("access_token") var accessToken: String? = null,
	@b_2("phone_no") var phoneNo: String? = null,
	@b_2("country_code") var countryCode: String? = null,
	@b_2("is_access_token_new") var isAccessTokenNew: String? = "1",
	@b_2("verification_token") var verificationToken: String? = null
): BaseRequestModel()
