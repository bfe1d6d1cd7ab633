/*
 * Holds one saved address with its coordinates, place ID, use count and is_confirmed value; only
 * instr, engagement_id, last_used_on and addr_ln may be null.
 */
package com.example.myapplication.zNetwork.models.authResponseModel

import com.example.myapplication.zNetwork.models.BaseResponseModel

data class AddressLocal (
    val id: Int,
    val  addr:String,
    val type:String,
    val instr:String?,
    val lat:Double,
    val lng:Double,
    val google_place_id:String,
    val  freq:Int,
    val  is_confirmed:Int,
    val  engagement_id:Long?,
    val  last_used_on:String?,
    val  addr_ln:String?
):BaseResponseModel()
