/*
 * Holds one optional access token; the annotation names its key access_token.
 */
package com.example.myapplication.zNetwork.models.authRequestModel

import ph.SerializedKey

data class GenericRequestModel (
    @field:SerializedKey(value = "access_token")
    var accessToken: String? = null,
)
