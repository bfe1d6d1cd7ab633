/*
 * Applies one of seventeen fixed layout recipes to a ConstrainScope, chosen by the step given at
 * construction, so one class is reused with different step values. invoke forwards to
 * applyConstraints, which links the scope's edges to its parent or to refs with a margin. Some
 * steps then pass ConstraintDefaults.fillToConstraints as the width. Any other step puts the top
 * 16 below refs.bottom.
 */
package ui.constraints3

import app.handlers.ConstrainScope
import app.handlers.ConstraintAction
import app.handlers.ConstraintDefaults
import app.handlers.ConstraintReferences
import app.handlers.linkTo
import app.handlers.setWidth
import com.bumptech.glide.ConstraintHelper

internal class AnchorConstraint : Function1<ConstrainScope, Unit> {
    /**
     * Anchors linked to besides the parent: usually refs.bottom, but refs.top in steps 1 and 3,
     * refs.start in step 12 and refs.end in steps 13 and 15.
     */
    private val refs: ConstraintReferences
    /**
     * Read only by the when in applyConstraints; as a val it fixes one recipe per instance.
     */
    private val step: Int

    constructor(refs: ConstraintReferences, step: Int) {
        this.refs = refs

        this.step = step
    }

    override fun invoke(p1: ConstrainScope) {
        applyConstraints(p1)
    }

    fun applyConstraints(receiver: ConstrainScope) {
        // In every branch the last argument follows the margin: 6 when it is 0 and 4 when it is
        // not, so new steps should keep that pairing. A step such as 17 or -1 goes to else.
        when (step) {
            0 -> {
                ConstraintHelper.linkVertical(receiver.start, receiver.parent.start, 20f, 4)
                ConstraintHelper.linkTo(receiver.top, refs.bottom, 12f, 4)
            }
            // Steps 1 and 3 give identical links: top to refs.top and bottom to refs.bottom, both
            // with no margin.
            1 -> {
                ConstraintHelper.linkTo(receiver.top, refs.top, 0f, 6)
                ConstraintHelper.linkTo(receiver.bottom, refs.bottom, 0f, 6)
            }
            2 -> {
                ConstraintHelper.linkVertical(receiver.start, receiver.parent.start, 20f, 4)
                ConstraintHelper.linkTo(receiver.top, refs.bottom, 6f, 4)
            }
            3 -> {
                ConstraintHelper.linkTo(receiver.top, refs.top, 0f, 6)
                ConstraintHelper.linkTo(receiver.bottom, refs.bottom, 0f, 6)
            }
            4 -> ConstraintHelper.linkTo(receiver.top, refs.bottom, 16f, 4)
            5 -> ConstraintHelper.linkTo(receiver.top, refs.bottom, 10f, 4)
            // Steps 6 and 8 have the same shape and differ only in margins: 16 here, 0 in step 8.
            6 -> {
                ConstraintHelper.linkTo(receiver.top, refs.bottom, 16f, 4)
                ConstraintHelper.linkVertical(receiver.start, receiver.parent.start, 16f, 4)
                ConstraintHelper.linkVertical(receiver.end, receiver.parent.end, 16f, 4)
                receiver.setWidth(ConstraintAction(ConstraintDefaults.fillToConstraints))
            }
            7 -> ConstraintHelper.linkTo(receiver.top, refs.bottom, 24f, 4)
            8 -> {
                ConstraintHelper.linkTo(receiver.top, refs.bottom, 0f, 6)
                ConstraintHelper.linkVertical(receiver.start, receiver.parent.start, 0f, 6)
                ConstraintHelper.linkVertical(receiver.end, receiver.parent.end, 0f, 6)
                receiver.setWidth(ConstraintAction(ConstraintDefaults.fillToConstraints))
            }
            9 -> ConstraintHelper.linkTo(receiver.top, refs.bottom, 0f, 6)
            10 -> ConstraintHelper.linkTo(receiver.top, refs.bottom, 0f, 6)
            11 -> {
                ConstraintHelper.linkTo(receiver.top, refs.bottom, 16f, 4)
                // The only link made through the scope's own linkTo, setting both horizontal sides
                // in one call with 16 on each.
                receiver.linkTo(receiver.parent.start, receiver.parent.end, 16f, 16f, 112)
                // Step 11 is tied on both vertical sides: 16 below refs and 30 above the parent's
                // bottom.
                ConstraintHelper.linkTo(receiver.bottom, receiver.parent.bottom, 30f, 4)
                receiver.setWidth(ConstraintAction(ConstraintDefaults.fillToConstraints))
            }
            12 -> {
                ConstraintHelper.linkTo(receiver.top, refs.bottom, 12f, 4)
                // Start follows refs.start rather than the parent, while end still goes to the
                // parent.
                ConstraintHelper.linkVertical(receiver.start, refs.start, 0f, 6)
                ConstraintHelper.linkVertical(receiver.end, receiver.parent.end, 0f, 6)
                receiver.setWidth(ConstraintAction(ConstraintDefaults.fillToConstraints))
            }
            13 -> {
                ConstraintHelper.linkVertical(receiver.start, refs.end, 16f, 4)
                ConstraintHelper.linkTo(receiver.top, receiver.parent.top, 0f, 6)
                ConstraintHelper.linkTo(receiver.bottom, receiver.parent.bottom, 0f, 6)
            }
            14 -> ConstraintHelper.linkTo(receiver.top, refs.bottom, 4f, 4)
            15 -> {
                ConstraintHelper.linkTo(receiver.top, receiver.parent.top, 0f, 6)
                ConstraintHelper.linkVertical(receiver.start, refs.end, 12f, 4)
            }
            16 -> {
                ConstraintHelper.linkTo(receiver.top, refs.bottom, 4f, 4)
                ConstraintHelper.linkVertical(receiver.start, receiver.parent.start, 0f, 6)
                ConstraintHelper.linkVertical(receiver.end, receiver.parent.end, 0f, 6)
            }
            else -> ConstraintHelper.linkTo(receiver.top, refs.bottom, 16f, 4)
        }
    }
}
