/*
 * Composable content lambdas selected by caseId, each taking a composer and changed flags and
 * reading its data from stateHolder. Every case first returns early when the flags allow skipping
 * and the composer reports isSkipping. Ids 0, 2 and 6 call the function held in the state, and id
 * 5 does the same but tolerates a null function. Id 3 renders a ScreenState through
 * Screens.render, id 4 shows a ride destination label, and id 1 and the default case wrap a nested
 * ContentLambda built from the same state. Because of that nesting, id 1 depends on case 0 and the
 * default case on case 6.
 */
package app.ui

import actions.ScreenActions
import android.view.View
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import common.Helpers
import composables.ComposableLambdas
import dimens.TextUnits
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import material.Texts
import modifier.ModifierRoot
import panels.PanelLambdas
import panels.Panels
import platform.NestedScrollBridge
import production.rydecust.customer.R
import resources.ColorResources
import ride.RideState
import runtime.Composer
import runtime.ComposerDefaults
import runtime.ComposerImpl
import runtime.State
import screens.Screens
import screenstate.ScreenState
import scroll.ScrollAxis
import semantics.SemanticsModifiers
import style.TextAlignment
import text.TextStyleSpec
import theme.Fonts

class ContentLambda(@JvmField val stateHolder: State<*>, @JvmField val caseId: Int) :
    Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(obj1: Composer, obj2: Int) {
        return renderContent(obj1, obj2)
    }

    fun renderContent(p2: Composer, p3: Int) {
        // Zero is passed as the changed flags to the state's function, so that content does not
        // get a skip hint from this call.
        val integer = 0
        val b1 = ModifierRoot.EMPTY
        when (caseId) {
            0 -> {
                // Skip when the composer reports that nothing needs recomposing
                if ((p3 and 0xb) == 2) {
                    val composer = p2 as ComposerImpl
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                (stateHolder.value as Function2<Any?, Any?, Any?>).invoke(p2, integer)
            }
            5 -> {
                if ((p3 and 0xb) == 2) {
                    val composer = p2 as ComposerImpl
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                (stateHolder.value as Function2<Any?, Any?, Any?>?)?.invoke(p2, integer)
            }
            1 -> {
                if ((p3 and 0xb) == 2) {
                    val composer = p2 as ComposerImpl
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // The modifier gets semantics from ScopeStateLambda.firstInstance, which marks it
                // as a dialog, and the content is case 0 over the same state, keyed by -533674951.
                com.bumptech.glide.c_2.d(
                    SemanticsModifiers.semantics(b1, false, ScopeStateLambda.firstInstance),
                    ComposableLambdas.composableLambda(p2, -533674951, ContentLambda(stateHolder, 0)),
                    p2,
                    48,
                    0
                )
            }
            2, 6 -> {
                if ((p3 and 0xb) == 2) {
                    val composer = p2 as ComposerImpl
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                (stateHolder.value as Function2<Any?, Any?, Any?>).invoke(p2, integer)
            }

            3 -> {
                if ((p3 and 0xb) == 2) {
                    val composer = p2 as ComposerImpl
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // The state value must be a ScreenState; its payload and the state itself are both
                // passed.
                Screens.render(
                    null,
                    (stateHolder.value as ScreenState).payload,
                    stateHolder.value as ScreenState, ScreenActions.DEFAULT, p2, 3648, 1
                )
            }
            4 -> {
                if ((p3 and 0xb) == 2) {
                    val composer = p2 as ComposerImpl
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val composer = p2 as ComposerImpl
                // The label choice is wrapped in its own group, because the string resource is
                // read from the composer only on one branch.
                composer.startGroup(-1615927009)
                val destination = (stateHolder.value as RideState).destination
                val label: String
                // Example: a null or empty destination shows the where_to_go string; "Airport" is
                // shown as is.
                if (destination != null && destination.length != 0) {
                    label = (stateHolder.value as RideState).destination!!
                } else {
                    label = Helpers.stringResource(R.string.where_to_go, composer)
                }
                composer.endGroup(false)
                // The label is drawn at 14 sp with the greyscale900 colour and the primary font.
                val color = ColorResources.colorOf(R.color.greyscale900, composer)
                val font = Fonts.primary
                val style = TextStyleSpec(
                    0L, TextUnits.sp(14), null, null, 0L, null,
                    0, 0L, 16777213
                )
                Texts.text(
                    label, null, color, 0L, null, null,
                    font, 0L, null, TextAlignment(3), 0L, 0, false,
                    0, 0, null, style,
                    composer, 1572864, 1572864, 64954
                )
            }
            else -> {
                if ((p3 and 0xb) == 2) {
                    val composer = p2 as ComposerImpl
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val composer = p2 as ComposerImpl
                composer.startGroup(1075877987)
                val view = composer.consume(AndroidCompositionLocals_androidKt.f) as View
                // The remembered NestedScrollBridge is recreated when the current View changes or
                // when nothing has been stored yet, and is reused otherwise.
                composer.startGroup(1157296644)
                val boolean = composer.changed(view)
                var value = composer.rememberedValue()
                if (boolean || value === ComposerDefaults.EMPTY) {
                    value = NestedScrollBridge(view)
                    composer.updateRememberedValue(value)
                }
                composer.endGroup(false)
                val connection = value as NestedScrollBridge
                // This closes the outer group 1075877987; it must follow the inner group's
                // endGroup so that groups stay nested.
                composer.endGroup(false)
                // The modifier chain attaches the nested scroll connection, then passes the result
                // to a_2.d with state from c_2.w and a vertical axis, then adds
                // PanelLambdas.semanticsBlock. The content is case 6 over the same state.
                Panels.panel(
                    SemanticsModifiers.semantics(
                        androidx.compose.foundation.gestures.a_2.d(
                            androidx.compose.ui.input.nestedscroll.a_2.a(
                                b1,
                                connection,
                                null
                            ),
                            com.bumptech.glide.c_2.w(PanelLambdas.stateInit, p2, 6),
                            ScrollAxis.Vertical, false, false, null, 60
                        ),
                        false,
                        PanelLambdas.semanticsBlock
                    ),
                    ComposableLambdas.composableLambda(
                        p2,
                        -1297863058,
                        ContentLambda(stateHolder, 6)
                    ),
                    p2,
                    48,
                    0
                )
            }
        }
    }
}
