/*
 * Holds one stop of a multi-stop order as a mutable record: the chosen drop point and address, the
 * actual drop point, and the stop, order and session identifiers.
 */
package com.example.myapplication.zNetwork.models.authResponseModel

import ph.b_2

/**
 * Every field is nullable and defaults to null, so an instance can be made with no arguments.
 * Status and active values are plain Int values, and nothing here limits their range.
 */
data class MultiStopObject(@b_2("session_id")
                           var sessionId: Int? = null,
                           @b_2("chosen_drop_latitude")
                           var chosenDropLatitude: Double? = null,
                           @b_2("chosen_drop_longitude")
                           var chosenDropLongitude: Double? = null,
                           @b_2("chosen_address")
                           var chosenAddress: String? = null,
                           @b_2("actual_drop_latitude")
                           var actualDropLatitude: Double? = null,
                           @b_2("actual_drop_longitude")
                           var actualDropLongitude: Double? = null,
                           @b_2("order_id")
                           var orderId: Int? = null,
                           @b_2("stop_status")
                           var stopStatus: Int? = null,
                           @b_2("stop_id")
                           var stopId: Int? = null,
                           @b_2("is_active")
                           var isActive: Int? = null)
