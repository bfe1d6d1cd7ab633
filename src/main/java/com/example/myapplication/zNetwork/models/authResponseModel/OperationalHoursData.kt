/*
 * Holds operating-hours details for one day: an Int availability flag, plus start and end times
 * kept as strings.
 */
package com.example.myapplication.zNetwork.models.authResponseModel

import com.example.myapplication.zNetwork.models.BaseResponseModel

import ph.b_2

/**
 * All four fields are nullable with null defaults. The times and dayId are never parsed or checked
 * here, so any comparison must convert them first.
 */
data class OperationalHoursData(@b_2("is_operation_available")
                                var isOperationAvailable: Int? = null,
                                @b_2("start_operation_time")
                                var startOperationTime: String? = null,
                                @b_2("end_operation_time")
                                var endOperationTime: String? = null,
                                @b_2("day_id")
                                var dayId: String? = null) : BaseResponseModel()
