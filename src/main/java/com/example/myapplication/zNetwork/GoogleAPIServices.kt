/*
 * Declares the directions request signatures that GoogleRestClient calls through the service it
 * builds in createService. All five methods share the same directions JSON path and differ only in
 * which named parameters they carry. Some overloads authenticate with a single key string. The
 * others send client, channel and signature instead, and GoogleRestClient chooses between the two
 * styles from a stored preference flag. @Keep stops code shrinking from removing or renaming the
 * interface, whose methods are only reached through the generated service.
 */
package com.example.myapplication.zNetwork

import androidx.annotation.Keep

import com.example.myapplication.zNetwork.googleModels.DirectionsResponse

import pm.h_2

import rm.f_2
import rm.t_2

@Keep
interface GoogleAPIServices {

    /**
     * Key-based overload. GoogleRestClient passes its stored directions key here, which becomes an
     * empty string when no key is saved.
     */
    @f_2("/maps/api/directions/json")
    fun getDirections(@t_2(value = "origin") strOrigin: String?,
                      @t_2(value = "destination") strDestination: String?,
                      @t_2(value = "sensor") sensor: Boolean?,
                      @t_2(value = "mode") mode: String?,
                      @t_2(value = "alternatives") alternatives: Boolean?,
                      @t_2(value = "units") units: String?,
                      @t_2(value = "key") key: String?): h_2<DirectionsResponse?>

    /**
     * Signed overload, where client, channel and signature replace key. GoogleRestClient fills
     * client with the same stored key, channel with a fixed string and signature with null.
     */
    @f_2("/maps/api/directions/json")
    fun getDirections(@t_2(value = "origin") strOrigin: String?,
                      @t_2(value = "destination") strDestination: String?,
                      @t_2(value = "sensor") sensor: Boolean?,
                      @t_2(value = "mode") mode: String?,
                      @t_2(value = "alternatives") alternatives: Boolean?,
                      @t_2(value = "units") units: String?,
                      @t_2(value = "client") client: String?,
                      @t_2(value = "channel") channel: String?,
                      @t_2(value = "signature") signature: String?): h_2<DirectionsResponse?>

    /**
     * Takes the same parameters as the key-based getDirections, but it is declared suspend and its
     * result wrapper is nullable.
     */
    @f_2("/maps/api/directions/json")
    suspend fun getDirectionsNew(@t_2(value = "origin") strOrigin: String?,
                       @t_2(value = "destination") strDestination: String?,
                       @t_2(value = "sensor") sensor: Boolean?,
                       @t_2(value = "mode") mode: String?,
                       @t_2(value = "alternatives") alternatives: Boolean?,
                       @t_2(value = "units") units: String?,
                       @t_2(value = "key") key: String?): h_2<DirectionsResponse?>?

    @f_2("/maps/api/directions/json")
    fun getDirectionsWaypoints(@t_2(value = "origin") strOrigin: String?,
                               @t_2(value = "destination") strDestination: String?,
                               @t_2(value = "waypoints") strWaypoints: String?,
                               @t_2(value = "units") units: String?,
                               @t_2(value = "key") key: String?): h_2<DirectionsResponse?>

    /**
     * Waypoint overloads drop sensor, mode and alternatives and add a waypoints string. This one
     * carries client, channel and signature in place of key.
     */
    @f_2("/maps/api/directions/json")
    fun getDirectionsWaypoints(@t_2(value = "origin") strOrigin: String?,
                               @t_2(value = "destination") strDestination: String?,
                               @t_2(value = "waypoints") strWaypoints: String?,
                               @t_2(value = "units") units: String?,
                               @t_2(value = "client") client: String?,
                               @t_2(value = "channel") channel: String?,
                               @t_2(value = "signature") signature: String?): h_2<DirectionsResponse?>

}
