package app.offers.ui

import kotlin.jvm.internal.Lambda

/**
 * Reads the scroll position or its maximum, or tells whether scrolling is still possible, depending on [caseId].
 */
class ScrollStateLambda(
    @JvmField val scrollPosition: ScrollPosition,
    @JvmField val caseId: Int
) : Lambda<Any?>(0), Function0<Any?> {

    /** Case 2 checks for room before the current position, other cases for room after it. */
    fun canScrollFurther(): Boolean = when (caseId) {
        2 -> scrollPosition.valueState.intValue() > 0
        else -> scrollPosition.valueState.intValue() < scrollPosition.maxValueState.intValue()
    }

    /**
     * Cases 0 and 1 return a Float and all other cases a Boolean, so callers must cast to match
     * the case.
     */
    override fun invoke(): Any? = when (caseId) {
        0 -> scrollPosition.valueState.intValue().toFloat()
        1 -> scrollPosition.maxValueState.intValue().toFloat()
        2 -> canScrollFurther()
        else -> canScrollFurther()
    }
}
