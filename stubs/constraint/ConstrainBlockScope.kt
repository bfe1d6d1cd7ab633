// Stand-in name for constraintlayout-compose's ConstrainScope, under the invented package the offers'
// constraint blocks (app/offers/compose) import; it is the Compose stand-in's own class.
package constraint

typealias ConstrainBlockScope = androidx.constraintlayout.compose.ConstrainScope
