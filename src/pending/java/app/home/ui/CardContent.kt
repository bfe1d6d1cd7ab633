/*
 * Draws a card body as a constraint layout inside a composer group, with one of two option items
 * chosen by index. drawCard first lets the composer skip when nothing changed. It then reads, or
 * creates on the first pass, three remembered values in fixed order: a Measurer, a
 * ConstraintLayoutScope and a Boolean MutableState starting at false. These feed
 * MeasurePolicyFactory, and its policy and helpers callback go to a_2.a together with an
 * OptionItemContent lambda.
 */
package app.home.ui

import androidx.compose.foundation.layout.d_2
import androidx.compose.ui.layout.a_2
import app.handlers.ConstraintLayoutScope
import app.handlers.Measurer
import app.ui.lambda.CardScope
import constraints.MeasurePolicyFactory
import lambdas.ComposableLambdas
import runtime.Composer
import runtime.ComposerConstants
import runtime.ComposerImpl
import runtime.MutableState
import state.StateUtils
import animation.ErrorMessages
import ui.Modifier
import ui.ModifierCompanion

/**
 * scrollState feeds the modifier value computed in drawCard. label and count pass unchanged to
 * OptionItemContent, and index picks the branch.
 */
class CardContent(
    private val scrollState: Float,
    private val label: String,
    private val count: Int,
    private val index: Int
) : Function3<CardScope, Composer, Int, Unit> {

    fun drawCard(scope: CardScope, composer: Composer, changed: Int) {
        val empty = ComposerConstants.empty
        val modifierCompanion = ModifierCompanion.instance
        when (index) {
            0 -> {
                // Nothing changed: let the composer skip this group
                if ((changed and 0x51) == 16) {
                    // The cast assumes the composer passed in is a ComposerImpl; any other type
                    // throws ClassCastException.
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // With scrollState 100, the second argument is 100 / 2 - 25 = 25f; with 0 it is
                // -25f.
                val modifier: Modifier = d_2.m(d_2.d(modifierCompanion, 120f), scrollState / 2 - 25)
                val composerImpl = composer as ComposerImpl

                // Opens groups under two keys and returns the stored slot. The empty sentinel
                // means nothing is stored yet, so a measurer is created.
                val rememberedMeasurer = ErrorMessages.startGroupsAndRemembered(composerImpl, -270267587, -3687241)
                val measurerValue =
                    if (rememberedMeasurer === empty) ErrorMessages.rememberMeasurer(composerImpl) else rememberedMeasurer
                composerImpl.end(false)
                val measurer = measurerValue as Measurer

                // The three slots are read one after another under the same group key, so their
                // order must stay fixed for each read to get back the object it stored.
                composerImpl.startReplaceableGroup(-3687241)
                val rememberedScope = composerImpl.rememberedValue()
                val scopeValue =
                    if (rememberedScope === empty) ErrorMessages.rememberConstraintLayoutScope(composerImpl) else rememberedScope
                composerImpl.end(false)
                val layoutScope = scopeValue as ConstraintLayoutScope

                composerImpl.startReplaceableGroup(-3687241)
                // Only this value is built inline: a false MutableState, stored with
                // updateRememberedValue so that later passes reuse the same state.
                var pressState = composerImpl.rememberedValue()
                if (pressState === empty) {
                    pressState = StateUtils.mutableStateOf(false)
                    composerImpl.updateRememberedValue(pressState)
                }
                composerImpl.end(false)

                // The factory returns a pair: the measure policy for the layout, and a callback
                // that OptionItemContent receives for helper changes.
                val (measurePolicy, onHelpersChanged) = MeasurePolicyFactory.rememberMeasurePolicy(
                    layoutScope,
                    pressState as MutableState<Boolean>,
                    measurer,
                    composerImpl
                )

                // The content lambda has a fixed key and wraps OptionItemContent with the
                // remembered scope, so the item lays out against the scope that the measure policy
                // also uses.
                a_2.a(
                    ErrorMessages.semanticsModifier(measurer, 19, modifier, false),
                    ComposableLambdas.composableLambda(
                        composerImpl,
                        -819894182,
                        OptionItemContent(layoutScope, onHelpersChanged, label, count, 0)
                    ),
                    measurePolicy,
                    composerImpl,
                    48,
                    0
                )
                // Balances the outer group from startGroupsAndRemembered. Its two keys are closed
                // by the end right after that call and by this one.
                composerImpl.end(false)
            }

            else -> {
                // Nothing changed: let the composer skip this group
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Follows the same steps as branch 0. Only the 20 for semanticsModifier and index
                // 1 for OptionItemContent differ, so any edit must be mirrored in both branches.
                val modifier: Modifier = d_2.m(d_2.d(modifierCompanion, 120f), scrollState / 2 - 25)
                val composerImpl = composer as ComposerImpl

                val rememberedMeasurer = ErrorMessages.startGroupsAndRemembered(composerImpl, -270267587, -3687241)
                val measurerValue =
                    if (rememberedMeasurer === empty) ErrorMessages.rememberMeasurer(composerImpl) else rememberedMeasurer
                composerImpl.end(false)
                val measurer = measurerValue as Measurer

                composerImpl.startReplaceableGroup(-3687241)
                val rememberedScope = composerImpl.rememberedValue()
                val scopeValue =
                    if (rememberedScope === empty) ErrorMessages.rememberConstraintLayoutScope(composerImpl) else rememberedScope
                composerImpl.end(false)
                val layoutScope = scopeValue as ConstraintLayoutScope

                composerImpl.startReplaceableGroup(-3687241)
                var pressState = composerImpl.rememberedValue()
                if (pressState === empty) {
                    pressState = StateUtils.mutableStateOf(false)
                    composerImpl.updateRememberedValue(pressState)
                }
                composerImpl.end(false)

                val (measurePolicy, onHelpersChanged) = MeasurePolicyFactory.rememberMeasurePolicy(
                    layoutScope,
                    pressState as MutableState<Boolean>,
                    measurer,
                    composerImpl
                )

                a_2.a(
                    ErrorMessages.semanticsModifier(measurer, 20, modifier, false),
                    ComposableLambdas.composableLambda(
                        composerImpl,
                        -819894182,
                        OptionItemContent(layoutScope, onHelpersChanged, label, count, 1)
                    ),
                    measurePolicy,
                    composerImpl,
                    48,
                    0
                )
                composerImpl.end(false)
            }
        }
    }

    /**
     * Composer entry point. The Int is the changed mask tested at the top of drawCard.
     */
    override fun invoke(p1: CardScope, p2: Composer, p3: Int) {
        drawCard(p1, p2, p3)
    }
}
