// Stand-in name: the wheel picker's item scope (a lazy list item, as the wheel is a lazy column), under its invented name.
package app.ui.lambda

typealias t_2 = androidx.compose.foundation.lazy.LazyItemScope
