/*
 * Holds a profile update request whose fields each carry a snake_case key through b_2, on top of
 * what BaseRequestModel supplies.
 */
package com.example.myapplication.zNetwork.models.authRequestModel

import com.example.myapplication.zNetwork.models.BaseRequestModel
import ph.b_2

/**
 * Every field is a nullable, mutable String, so a caller may set any subset after construction;
 * only isAccessTokenNew starts non-null, as "1".
 */
data class UpdateProfileRequestModel
    (
    @b_2("updated_user_name")
    var updatedUserName: String? = null,

    @b_2("updated_phone_no")
    var updatedPhoneNo: String? = null,

    @b_2("access_token")
    var accessToken: String? = null,

    @b_2("updated_country_code")
    var updatedCountryCode: String? = null,

    @b_2("updated_user_email")
    var updatedUserEmail: String? = null,

    @b_2("is_access_token_new")
    var isAccessTokenNew: String? = "1"
    ) : BaseRequestModel()
