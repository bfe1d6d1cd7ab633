package app.booking

/** ApplyPromoCodeCoroutine's name for the promo-code reply's callback. */
typealias PromoCodeCallback = ApplyPromoCallback
