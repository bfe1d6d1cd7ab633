// Stands in for androidx.lifecycle's ViewModelStoreOwner under its obfuscated name (l1_2), as app/offers/compose/ActionDispatcher casts to it.
package androidx.lifecycle

typealias l1_2 = ViewModelStoreOwner
