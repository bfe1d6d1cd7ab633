/*
 * Distance given both as display text and as a numeric value.
 */
package com.example.myapplication.zNetwork.googleModels

data class Distance(
    val text: String,
    val value: Double
)
