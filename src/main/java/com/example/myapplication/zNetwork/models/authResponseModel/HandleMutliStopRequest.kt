/*
 * Holds one optional MapMarker, addressLocal, which starts as null.
 */
package com.example.myapplication.zNetwork.models.authResponseModel

import maps.MapMarker

data class HandleMutliStopRequest(
   var addressLocal:MapMarker?=null)
