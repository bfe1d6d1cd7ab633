/*
 * Holds one discount entry as an immutable pairing of a text key with a numeric value.
 */
package com.example.myapplication.zNetwork.models.authResponseModel

data class Discount(
    val key: String,
    val value: Double
)
