// Stand-in names for constraintlayout-compose's ConstrainScope and its anchors, under the invented
// package the app's constraint blocks import; they are the Compose stand-in's own classes.
package app.handlers

typealias ConstrainScope = androidx.constraintlayout.compose.ConstrainScope

/** The type of a ConstrainScope's anchors (top, bottom, start, end). */
typealias BaselineRef = androidx.constraintlayout.compose.Anchor

/** The type of ConstrainScope.parent. */
typealias ConstraintReferences = androidx.constraintlayout.compose.ConstrainedLayoutReference

/** ConstrainScope under the other name the ride screen's constraint blocks (app/ride/ui) import. */
typealias ConstrainingScope = androidx.constraintlayout.compose.ConstrainScope
