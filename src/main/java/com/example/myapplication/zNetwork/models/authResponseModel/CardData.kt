/*
 * Holds a saved card's id, last_4 and brand; Gson matches these keys by property name.
 */
package com.example.myapplication.zNetwork.models.authResponseModel

import com.example.myapplication.zNetwork.models.BaseResponseModel

data class CardData(
    val id: Int,
    val last_4: String,
    val brand: String
): BaseResponseModel()
