/*
 * Holds an IP lookup reply produced by IpApiService.getIpDetails.
 */
package com.example.myapplication.zNetwork

import androidx.annotation.Keep

@Keep
data class IpApiResponse(
    val status: String,
    val country: String,
    val countryCode: String,
    val region: String,
    val regionName: String,
    val city: String,
    val zip: String,
    val lat: Double,              // latitude
    val lon: Double,              // longitude
    val timezone: String,
    val isp: String,              // Internet service provider
    val org: String,              // Organization
    val `as`: String,
    val query: String
)
