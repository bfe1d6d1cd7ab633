/*
 * Holds every argument of one list layout call and, when invoked with a composition context and an
 * integer, calls ListLayouts.render again with the stored values and that context, returning Unit.
 */
package app.lambda

import flags.ChangedFlags

import kotlin.Unit
import kotlin.jvm.internal.Lambda

import lists.ListLayouts

import runtime.ComposeContext

import scroll.FlingHandler

import spacing.HorizontalSpacing
import spacing.Padding
import spacing.VerticalSpacing

import uimodel.ElementModifier
import uimodel.HorizontalAlign
import uimodel.VerticalAlign

/**
 * Restart lambda that re-invokes the list layout with its captured arguments.
 */
class ComposeContentLambda(
    @JvmField val modifier: ElementModifier?,
    @JvmField val state: ListState?,
    @JvmField val padding: Padding?,
    @JvmField val reverse: Boolean,
    @JvmField val vertical: Boolean,
    @JvmField val flingHandler: FlingHandler?,
    @JvmField val scrollEnabled: Boolean,
    @JvmField val count: Int,
    @JvmField val horizontalAlign: HorizontalAlign?,
    @JvmField val verticalSpacing: VerticalSpacing?,
    @JvmField val verticalAlign: VerticalAlign?,
    @JvmField val horizontalSpacing: HorizontalSpacing?,
    @JvmField val content: Function1<*, *>?,
    @JvmField val changed: Int,
    @JvmField val changed1: Int,
    @JvmField val defaults: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 must be a ComposeContext, or the cast throws ClassCastException before anything is
        // rendered.
        val composer = p1 as ComposeContext
        (p2 as Number).toInt()
        // The lowest bit of changed is forced on before it passes through ChangedFlags.update, so
        // a stored changed of 4 is sent as update(5); changed1 goes through update unaltered, and
        // defaults is passed straight through.
        ListLayouts.render(
            modifier, state, padding, reverse, vertical, flingHandler, scrollEnabled, count, horizontalAlign,
            verticalSpacing, verticalAlign, horizontalSpacing, content, composer,
            ChangedFlags.update(changed or 1), ChangedFlags.update(changed1), defaults
        )
        return Unit
    }
}
