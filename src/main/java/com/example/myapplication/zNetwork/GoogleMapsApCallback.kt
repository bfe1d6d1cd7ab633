/*
 * Callback for a route lookup, which receives decoded points and a route path on success or
 * nothing on failure.
 */
package com.example.myapplication.zNetwork

import com.google.android.gms.maps.model.LatLng

import route.RoutePath

interface GoogleMapsApCallback {
    fun onSuccess(pointsList: List<LatLng>, routePath: RoutePath)
    fun onFailure()
}
