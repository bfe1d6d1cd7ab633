package details

/** The picked promotion or coupon, as the offers row names it: the booking's PromoModel. */
typealias OfferDetails = app.promo.PromoModel
