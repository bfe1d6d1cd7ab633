/*
 * Carries an access token plus a push type and status, each keyed through b_2 and added to
 * BaseRequestModel.
 */
package com.example.myapplication.zNetwork.models.authRequestModel

import com.example.myapplication.zNetwork.models.BaseRequestModel
import ph.b_2

/**
 * All three fields start null until set.
 */
data class UpdatePushPreferenceRequestModel
    (
    @b_2("access_token")
    var accessToken: String? = null,

    @b_2("push_type")
    var pushType: String? = null,

    @b_2("push_status")
    var pushStatus: String? = null
    ) : BaseRequestModel()
