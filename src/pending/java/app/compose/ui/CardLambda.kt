/*
 * Card content lambda that builds a full-width constraint layout on the bgColor background and
 * fills it with ride screen content. It reads three remembered objects from the composer's slots:
 * a measurer, a layout scope and a boolean state. Each one is created only when its slot is empty.
 * They are then turned into a measure policy and a callback, and both feed the layout call.
 */
package app.compose.ui

import animation.ErrorMessages
import composables.ComposableLambdas
import app.handlers.BoxScope
import app.handlers.ConstraintLayoutMeasure
import font.FontSetList
import graphics.ShapeDefaults
import helpers.ComposeHelpers
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import layoutpolicy.ConstraintPolicies
import app.layout.MeasurePolicy
import production.rydecust.customer.R
import runtime.Composer
import runtime.ComposerDefaults
import runtime.ComposerImpl
import runtime.MutableState
import scopes.CardScope
import screens.RideScreenContentPlaceholder
import states.StateFactory
import ui.ModifierChain

class CardLambda(
	private val theme: FontSetList,
	private val title: String,
	private val index: Int,
	private val onSelect: Function1<*, *>
) : Lambda<Unit>(3),
	(CardScope, Composer, Int) -> Unit {

	private fun content(scope : CardScope, composer : Composer, i : Int) {
		// Same change-flag test as the button lambda: the card is built only when the flags report
		// a change or the composer is not skipping.
		if (i and 0x51 != 16 || !(composer as ComposerImpl).isSkipping()) {
			val modifier =
				androidx.compose.foundation.layout.d_2.c(
					androidx.compose.foundation.a_2.d(
						ModifierChain.base,
						ComposeHelpers.resolveColor(
							R.color.bgColor,
							composer
						),
						ShapeDefaults.rectangle
					),
					1.0f
				)
			val fontSet = theme
			val cardTitle = title
			val cardIndex = index
			val callback = onSelect
			val composerImpl = composer as ComposerImpl
			val groupValue = ErrorMessages.beginGroups(composerImpl, -270267587, -3687241)
			val empty = ComposerDefaults.empty
			// An empty slot marks the first composition, so a new measurer is made then; otherwise
			// the remembered one is reused.
			val boxValue = if (groupValue == empty) ErrorMessages.createMeasurer(composerImpl) else groupValue
			composerImpl.closeGroup(false)
			val boxScope = boxValue as BoxScope
			composerImpl.startGroup(-3687241)
			val measureSlot = composerImpl.nextSlot()
			val measureValue = if (measureSlot == empty) ErrorMessages.createLayoutScope(composerImpl) else measureSlot
			composerImpl.closeGroup(false)
			val layoutMeasure = measureValue as ConstraintLayoutMeasure
			composerImpl.startGroup(-3687241)
			var stateSlot = composerImpl.nextSlot()
			// The state starts as false and is written back with updateValue, so later
			// recompositions read the same object instead of a new one.
			if (stateSlot == empty) {
				stateSlot = StateFactory.create(false)
				composerImpl.updateValue(stateSlot)
			}
			composerImpl.closeGroup(false)
			// The pair's first element becomes the layout's measure policy. Its second goes into
			// RideScreenContentPlaceholder together with the card's title, index and callback.
			val pair = ConstraintPolicies.create(layoutMeasure, stateSlot as MutableState<*>, boxScope, composerImpl)
			val measurePolicy = pair.first as MeasurePolicy
			val onChanged = pair.second as Function0<*>
			androidx.compose.ui.layout.a_2.a(
				ErrorMessages.layoutModifier(
					boxScope,
					8,
					modifier,
					false
				), ComposableLambdas.wrap(
					composerImpl,
					-819894182,
					RideScreenContentPlaceholder(layoutMeasure, onChanged, fontSet, cardTitle, cardIndex, callback, 3)
				),
				measurePolicy,
				composerImpl,
				48, 0
			)
			composerImpl.closeGroup(false)
		} else {
			val composerImpl = composer as ComposerImpl
			composerImpl.skipToGroupEnd()
		}
	}

	override fun invoke(scope: CardScope,  composer: Composer, changed: Int) = content(scope,composer,changed)
}
