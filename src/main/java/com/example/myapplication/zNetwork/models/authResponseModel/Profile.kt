/*
 * Holds only the user's total distance, a mutable nullable Double that starts as null and carries
 * b_2 with the key "user_total_distance".
 */
package com.example.myapplication.zNetwork.models.authResponseModel

import com.example.myapplication.zNetwork.models.BaseResponseModel
import ph.b_2

data class Profile(
        @field:b_2("user_total_distance")
        var userTotalDistance: Double? = null,
) : BaseResponseModel()
