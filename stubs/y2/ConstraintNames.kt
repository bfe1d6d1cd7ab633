// Stand-in names for constraintlayout-compose's ConstrainScope, its fillToConstraints solver lambda and its wrapper, under the
// obfuscated package some constraint blocks name; they are the app/handlers names of the Compose stand-in's classes.
package y2

typealias i_2 = app.handlers.i_2
typealias y_2 = app.handlers.y_2
fun a0_2(dimension: androidx.constraintlayout.compose.Dimension) = app.handlers.a0_2(dimension)
