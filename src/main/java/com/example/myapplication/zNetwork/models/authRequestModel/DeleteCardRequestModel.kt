package com.example.myapplication.zNetwork.models.authRequestModel

import com.example.myapplication.zNetwork.models.BaseRequestModel

/**
 * Deletes a saved card (delete_all "1" removes every card of that type).
 */
data class DeleteCardRequestModel(
    val access_token: String?,
    val delete_all: String?,
    val card_id: String?,
    val card_type: String?
) : BaseRequestModel()
