/*
 * Packs three behaviours into one two-argument function object, with caseId set by whichever
 * constructor is used. Case 0 launches a ScrollByJob on a ScrollPosition, case 1 launches a
 * LazyScrollJob on a LazyScroller, and case 2 composes a clear icon. primary holds the scope or
 * the image, secondary holds the scroll target or the colours, and flag carries each case's
 * Boolean. Cases 0 and 1 return true without waiting for the launched job; case 2 returns Unit.
 */
package app.offers.ui

import controls.IconColors
import controls.IconKit
import core.TaskScope
import flows.MapHolder
import graphics.ColorBox
import kotlin.jvm.internal.Lambda
import lazy.LazyScrollJob
import lazy.LazyScroller
import production.rydecust.customer.R
import runtime.Composer
import runtime.EmptySlot
import runtime.SlotComposer
import strings.StringResources
import app.util.CoroutineLauncher
import vector.VectorImage

/**
 * Two-argument lambda whose behaviour is selected by [caseId].
 */
class SheetActionLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    @JvmField val caseId: Int
    @JvmField val primary: Any?
    @JvmField val flag: Boolean
    @JvmField val secondary: Any?

    constructor(scope: TaskScope, flag: Boolean, scrollPosition: ScrollPosition) : super(2) {
        caseId = 0
        primary = scope
        this.flag = flag
        secondary = scrollPosition
    }

    /** Launches a scroll by the given offsets and reports it as handled. */
    fun onDragDelta(deltaX: Float, deltaY: Float): Boolean {
        when (caseId) {
            0 -> {
                // Case 0 forwards both deltas, Y before X, and leaves the choice of axis to
                // ScrollByJob.
                CoroutineLauncher.launch(
                    primary as TaskScope,
                    null,
                    null,
                    ScrollByJob(flag, secondary as ScrollPosition, deltaY, deltaX, null),
                    3
                )
                return true
            }

            else -> {
                // The flag picks which axis' offset is used.
                val delta = if (flag) deltaY else deltaX
                CoroutineLauncher.launch(
                    primary as TaskScope,
                    null,
                    null,
                    LazyScrollJob(secondary as LazyScroller, delta, null),
                    3
                )
                return true
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseId) {
            0 -> return onDragDelta((p1 as Number).toFloat(), (p2 as Number).toFloat())
            1 -> return onDragDelta((p1 as Number).toFloat(), (p2 as Number).toFloat())
            else -> {
                val composer = p1 as Composer
                // The icon is skipped only when the masked bits equal 2 and the composer can skip;
                // for example, a value of 3 masks to 3 and always composes.
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as SlotComposer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val image = primary as VectorImage
                    val description = StringResources.stringOf(R.string.clear, composer)
                    val colors = secondary as IconColors
                    val inverted = !flag
                    val slotComposer = composer as SlotComposer
                    slotComposer.startGroup(358602579)
                    // The MapHolder is created on the first pass, while the slot is empty, and
                    // reused afterwards.
                    var sourceSlot = slotComposer.rememberedValue()
                    if (sourceSlot === EmptySlot.value) {
                        sourceSlot = MapHolder()
                        slotComposer.updateRemembered(sourceSlot)
                    }
                    val interactions = sourceSlot as MapHolder
                    slotComposer.endGroup(false)
                    // The tint comes from colors.contentColor called with true and the inverted
                    // flag, and is passed on as its packed colour value.
                    IconKit.icon(
                        image,
                        description,
                        null,
                        (colors.contentColor(true, inverted, slotComposer).value as ColorBox).packed,
                        slotComposer,
                        0,
                        4
                    )
                }
                return Unit
            }
        }
    }

    constructor(image: VectorImage, colors: IconColors, flag: Boolean) : super(2) {
        caseId = 2
        primary = image
        secondary = colors
        this.flag = flag
    }

    constructor(flag: Boolean, scope: TaskScope, scroller: LazyScroller) : super(2) {
        caseId = 1
        this.flag = flag
        primary = scope
        secondary = scroller
    }
}
