package app.payment

/** The card brands the wallet's cards carry ("visa", ...); key is the brand's payment-list type. */
enum class CardBrands(val key: String) {
    VISA("visa"), MASTERCARD("mastercard"), AMEX("amex"), DISCOVER("discover"), OTHER("card");

    companion object {
        @JvmStatic fun fromName(name: String?) = entries.firstOrNull { it.key.equals(name, ignoreCase = true) } ?: OTHER
    }
}
