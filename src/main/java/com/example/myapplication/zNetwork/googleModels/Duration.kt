/*
 * Duration given both as display text and as a numeric value.
 */
package com.example.myapplication.zNetwork.googleModels

data class Duration(
    val text: String,
    val value: Double
)
