/*
 * Applies one fixed constraint recipe to a ConstrainScope each time the instance is invoked as a
 * function. The variant given at construction picks the recipe. refs supplies the sibling anchors
 * that the recipe pairs with parent anchors. Both fields are vals, so one instance always applies
 * the same branch.
 */
package app.ride.ui

import app.handlers.Alignment
import app.handlers.ConstrainScope
import app.handlers.FillDimension
import app.handlers.SizeSpec
import app.handlers.linkTo
import com.bumptech.glide.c_2

// Constrains one element against its parent and against refs; variant selects the element.
// The last argument of c_2.r / c_2.s is the bitmask of omitted default arguments.
class ConstraintSetLambda(
    private val refs: Alignment,
    private val variant: Int,
) : (ConstrainScope) -> Unit {

    /**
     * Runs inside the scope, so top, bottom, start, end, parent and width below all resolve
     * against it.
     */
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // Branches match by value, not position, so 11 and 14 sitting before 7 changes
            // nothing. Several variants have identical bodies (0 and 2, 5 and 10, 11 and 12, 13 to
            // 16, 25 and 26), so editing one leaves its twins as they are.
            when (variant) {
                0 -> {
                    // Every call passing 0f also passes mask 6, and every call with a nonzero
                    // value passes mask 4. Since 6 is 4 plus 2, the zero calls mark one more
                    // argument as omitted.
                    c_2.r(top, parent.top, 0f, 6)
                    c_2.s(start, parent.start, 0f, 6)
                    c_2.s(end, parent.end, 0f, 6)
                    c_2.r(bottom, refs.top, 0f, 6)
                }

                1 -> {
                    c_2.s(end, parent.end, 0f, 6)
                    c_2.r(bottom, refs.top, 0f, 6)
                }

                2 -> {
                    c_2.r(top, parent.top, 0f, 6)
                    c_2.s(start, parent.start, 0f, 6)
                    c_2.s(end, parent.end, 0f, 6)
                    c_2.r(bottom, refs.top, 0f, 6)
                }

                3 -> {
                    c_2.r(top, refs.bottom, 1f, 4)
                    c_2.s(start, parent.start, 16f, 4)
                }

                4 -> {
                    // Sets only one anchor: start against refs.end at 10f, with no vertical call
                    // in this branch.
                    c_2.s(start, refs.end, 10f, 4)
                }

                5 -> {
                    c_2.s(end, refs.end, 0f, 6)
                    c_2.r(top, parent.top, 0f, 6)
                }

                6 -> {
                    c_2.s(start, refs.end, 16f, 4)
                    c_2.r(top, parent.top, 0f, 6)
                    c_2.r(bottom, parent.bottom, 0f, 6)
                }

                11 -> c_2.r(top, refs.bottom, 16f, 4)

                14 -> {
                    // Variants 13 to 16 and 22 each pair this four-argument linkTo with width =
                    // SizeSpec(FillDimension). Variants 17 to 19 use the two-argument form and
                    // leave width untouched.
                    linkTo(parent.start, parent.end, 16f, 16f)
                    c_2.r(top, refs.bottom, 20f, 4)
                    width = SizeSpec(FillDimension)
                }

                7 -> {
                    c_2.r(top, refs.bottom, 6f, 4)
                    c_2.s(start, parent.start, 16f, 4)
                    c_2.s(end, parent.end, 16f, 4)
                }

                8 -> {
                    c_2.r(top, refs.bottom, 0f, 6)
                    c_2.s(start, parent.start, 0f, 6)
                    c_2.s(end, parent.end, 0f, 6)
                }

                9 -> {
                    c_2.s(start, parent.start, 8f, 4)
                    c_2.s(end, parent.end, 8f, 4)
                    c_2.r(top, refs.bottom, 0f, 6)
                }

                10 -> {
                    c_2.s(end, refs.end, 0f, 6)
                    c_2.r(top, parent.top, 0f, 6)
                }

                12 -> c_2.r(top, refs.bottom, 16f, 4)

                13 -> {
                    linkTo(parent.start, parent.end, 16f, 16f)
                    c_2.r(top, refs.bottom, 20f, 4)
                    width = SizeSpec(FillDimension)
                }

                15 -> {
                    linkTo(parent.start, parent.end, 16f, 16f)
                    c_2.r(top, refs.bottom, 20f, 4)
                    width = SizeSpec(FillDimension)
                }

                16 -> {
                    linkTo(parent.start, parent.end, 16f, 16f)
                    c_2.r(top, refs.bottom, 20f, 4)
                    width = SizeSpec(FillDimension)
                }

                17 -> {
                    c_2.r(top, refs.bottom, 25f, 4)
                    linkTo(parent.start, parent.end)
                }

                18 -> {
                    c_2.r(top, refs.bottom, 16f, 4)
                    linkTo(parent.start, parent.end)
                }

                19 -> {
                    c_2.r(top, refs.bottom, 0f, 6)
                    linkTo(parent.start, parent.end)
                }

                20 -> {
                    // Variants 20, 21 and 27 set only top against refs.bottom, differing just in
                    // the value: 10f, 24f and 12f.
                    c_2.r(top, refs.bottom, 10f, 4)
                }

                21 -> {
                    c_2.r(top, refs.bottom, 24f, 4)
                }

                22 -> {
                    c_2.r(top, refs.bottom, 16f, 4)
                    linkTo(parent.start, parent.end, 16f, 16f)
                    c_2.r(bottom, parent.bottom, 30f, 4)
                    width = SizeSpec(FillDimension)
                }

                23 -> {
                    c_2.r(top, refs.bottom, 12f, 4)
                    c_2.s(start, parent.start, 0f, 6)
                }

                24 -> {
                    c_2.r(top, refs.bottom, 12f, 4)
                    c_2.s(end, parent.end, 0f, 6)
                }

                25 -> {
                    c_2.r(top, refs.bottom, 14f, 4)
                    c_2.s(end, parent.end, 0f, 6)
                }

                26 -> {
                    c_2.r(top, refs.bottom, 14f, 4)
                    c_2.s(end, parent.end, 0f, 6)
                }

                27 -> {
                    c_2.r(top, refs.bottom, 12f, 4)
                }

                28 -> {
                    c_2.s(start, refs.end, 6f, 4)
                    c_2.r(top, parent.top, 0f, 6)
                }

                else -> {
                    // Reached for any variant not listed, including negatives and values above 28.
                    c_2.s(end, refs.start, 0f, 6)
                    c_2.r(top, parent.top, 5f, 4)
                }
            }
        }
    }
}
