/*
 * Wraps one read-only integer field, temp_corporate_user, with value-based equality.
 */
package com.example.myapplication.zNetwork.models.authResponseModel

data class EngagementAddnInfo(
    val temp_corporate_user : Int,
)
