package selection

import app.helpers.AppConstants
import app.promo.PromoModel

/** The offer picked for the booking, under the name the offers row uses: it is AppConstants.selectedPromo. */
object OfferSelection {
    var selected: PromoModel?
        get() = AppConstants.selectedPromo
        set(value) { AppConstants.selectedPromo = value }

    // Whether an offer is picked.
    val active: Boolean get() = AppConstants.selectedPromo != null
}
