// Stand-in for Compose foundation's LazyItemScope under the name the promo and card list rows (app/promo/PromoListItem) use.
package app.lambda

typealias ItemScope = androidx.compose.foundation.lazy.LazyItemScope
