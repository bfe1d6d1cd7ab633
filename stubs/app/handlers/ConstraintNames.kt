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

/** The references app/ride/ui/ConstraintSetLambda constrains against (their top, bottom, start, end). */
typealias Alignment = androidx.constraintlayout.compose.ConstrainedLayoutReference

/** Dimension.fillToConstraints, and the wrapper through which the lowered blocks set it as a width. */
val FillDimension = androidx.constraintlayout.compose.Dimension.fillToConstraints
fun SizeSpec(dimension: androidx.constraintlayout.compose.Dimension) = dimension

/** ConstrainScope.linkTo(start, end) with its margins as plain dp numbers, as the lowered blocks pass them. */
fun ConstrainScope.linkTo(
    start: androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor,
    end: androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor,
    startMargin: Float,
    endMargin: Float,
) = linkTo(start, end, androidx.compose.ui.unit.Dp(startMargin), androidx.compose.ui.unit.Dp(endMargin))
