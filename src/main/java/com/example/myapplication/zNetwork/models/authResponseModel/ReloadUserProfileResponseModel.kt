/*
 * Holds a user profile reply: name, email, image, phone with country code, gender, birth date and
 * email verification status, plus nested UserAddnInfo and Profile objects, and extends
 * BaseResponseModel.
 */
package com.example.myapplication.zNetwork.models.authResponseModel

import com.example.myapplication.zNetwork.models.BaseResponseModel

import ph.b_2

/**
 * Every scalar property is mutable and defaults to null, but userAddnInfo and profile default to
 * new empty instances. Their types stay nullable, so callers must still check them for null.
 */
data class ReloadUserProfileResponseModel(
    @b_2("flag") var flag: Int? = null,
    @b_2("user_name") var userName: String? = null,
    @b_2("user_email") var userEmail: String? = null,
    @b_2("user_image") var userImage: String? = null,
    @b_2("email_verification_status") var emailVerificationStatus: Int? = null,
    @b_2("phone_no") var phoneNo: String? = null,
    @b_2("country_code") var countryCode: String? = null,
    @b_2("gender") var gender: Int? = null,
    @b_2("date_of_birth") var dateOfBirth: String? = null,
    @b_2("user_addn_info") var userAddnInfo: UserAddnInfo? = UserAddnInfo(),
    @b_2("profile") var profile: Profile? = Profile()
) : BaseResponseModel()
