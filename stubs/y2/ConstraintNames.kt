// Stand-in names for constraintlayout-compose's ConstrainScope and its fillToConstraints solver lambda, under the
// obfuscated package some constraint blocks name; they are the app/handlers names of the Compose stand-in's classes.
package y2

typealias i_2 = app.handlers.i_2
typealias y_2 = app.handlers.y_2
