/*
 * Request pairing an access token with an engagement_id; both are required non-null strings.
 */
package com.example.myapplication.zNetwork.models.authRequestModel

import com.example.myapplication.zNetwork.models.BaseRequestModel

data class GetRideSummaryRequestModel(
    val access_token: String,
    val engagement_id: String
) : BaseRequestModel()
