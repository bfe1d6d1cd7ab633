/*
 * Immutable value holding one payment option; equality and hashing use all five fields, and cardId
 * may be null.
 */
package app.models

data class PaymentMethodModel(
    val title: String,
    val description: String,
    val type: String,
    val id: String,
    val cardId: String?
)
