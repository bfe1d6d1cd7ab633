/*
 * Immutable response holding balance and payment data: jugnoo_balance, payment mode configs,
 * CardData and OffersModel lists, and client and operator token strings.
 */
package com.example.myapplication.zNetwork.models.authResponseModel

import com.example.myapplication.zNetwork.models.BaseResponseModel

/**
 * Every property is non-null and has no default.
 */
data class FetchWalletBalanceResponseModel(
    val flag: Int,
    val preference: Int,
    val clientId: String,
    val operatorToken: String,
    val payment_mode_config_data: List<PaymentModeConfig>,
    val jugnoo_balance: Double,
    val realMoneyRatio: Int,
    val vistamoneyCards: List<CardData>,
    val upiHandle: String,
    val passes: List<OffersModel>,
    val goToAddCardScreen: Int
) : BaseResponseModel()
