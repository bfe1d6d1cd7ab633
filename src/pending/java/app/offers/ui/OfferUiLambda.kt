/*
 * Bundles several unrelated callbacks into one three-argument function object: caseId picks the
 * branch, and firstArg and secondArg carry the captured values, each cast to the type its branch
 * needs. Cases 0 to 2 build a modifier during composition through composeContent. Case 3 applies a
 * font span to a Spannable, cases 4 and 5 emit composable content, and case 6 and above start an
 * offer payment through startOfferPayment. invoke is the only entry point, and its arguments are
 * cast per case, so an argument of the wrong type for a case fails at the cast. Groups opened on
 * the composer must be closed in matching order to keep its slots consistent.
 */
package app.offers.ui

import actions.MenuItemClick
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.foundation.layout.FillElement
import animation.Animatable
import buttons.ButtonContent
import colors.ColorResources
import com.example.myapplication.zNetwork.models.authResponseModel.OffersModel
import core.ComposeSupport
import drawer.DrawerModel
import flows.EventSource
import flows.MapHolder
import fonts.SynthesisFlags
import fonts.TextSlant
import fonts.TextWeight
import geometry.Offset
import gestures.TapGestureBlock
import app.history.PurchasePassJob
import history.WalletViewModel
import history.WalletScreenViewState as HistoryViewState
import icons.IconBox
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Lambda
import magnifier.StateValueReader
import material.TextKit
import menu.MenuItem
import menurow.MenuRows
import navhost.RouteController
import navigation.DrawerRouteAction
import navigation.ViewModelInitializer
import node.NodeOps
import outline.GroupHelpers
import payment.UrlFetchedHandler
import pointer.PointerInput
import app.callbacks.SwitchingLocationCallback
import production.rydecust.customer.R
import profile.ProfileSection
import rows.Arrangements
import rows.RowPolicies
import runtime.Composer
import runtime.Effects
import runtime.EmptySlot
import runtime.MutableValue
import runtime.NodeApplier
import runtime.ScopeHolder
import runtime.SlotComposer
import runtime.UpdaterScope
import runtime.ValueState
import selection.MagnifierAnimationJob
import selection.MagnifierDefaults
import spans.FontSpan
import state.StateFactory
import styling.SpanFormat
import styling.TextFormat
import summary.SummarySection
import ui.Alignments
import ui.ModifierRoot
import ui.UiModifier
import units.TextUnits
import app.util.CoroutineLauncher
import app.wallet.PurchasePassCoroutine
import wallet.WalletScreenViewState
import wallet.WalletViewModel as WalletVm

/**
 * Three-argument lambda whose behaviour is selected by [caseId].
 */
class OfferUiLambda(
    @JvmField val caseId: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Each case remembers its objects in the composer's slots, so they survive recomposition and
     * are rebuilt only when their keyed inputs change.
     */
    @Suppress("UNCHECKED_CAST")
    fun composeContent(modifier: UiModifier, composer: Composer): UiModifier {
        // EmptySlot.value marks a slot that has never been written, and the identity checks with
        // === tell a fresh slot from a remembered one.
        val empty = EmptySlot.value
        when (caseId) {
            0 -> {
                val slotComposer = composer as SlotComposer
                slotComposer.startGroup(-353972293)
                // A null firstArg falls back to DefaultHighlight.instance.
                val highlight = firstArg as Highlight?
                val instance = (highlight ?: DefaultHighlight.instance).rememberHighlight(secondArg as EventSource, slotComposer)
                slotComposer.startGroup(1157296644)
                // The HighlightModifier is rebuilt only when the composer reports that the
                // resolved instance changed, or when the slot is still empty; otherwise the cached
                // modifier is returned.
                val changed = slotComposer.changed(instance)
                var remembered = slotComposer.rememberedValue()
                if (changed || remembered === empty) {
                    remembered = HighlightModifier(instance)
                    slotComposer.updateRemembered(remembered)
                }
                slotComposer.endGroup(false)
                val highlightModifier = remembered as HighlightModifier
                slotComposer.endGroup(false)
                return highlightModifier
            }

            // Builds a tap-handling modifier from a remembered coroutine scope, a remembered
            // nullable press state, the handler from firstArg and a cleanup effect keyed on the
            // interaction source.
            1 -> {
                val slotComposer = composer as SlotComposer
                slotComposer.startGroup(-102778667)
                slotComposer.startGroup(773894976)
                slotComposer.startGroup(-492369756)
                // The coroutine scope is created only on the first pass, while the slot is empty,
                // and is wrapped in ScopeHolder so that later recompositions reuse the same scope.
                var holder = slotComposer.rememberedValue()
                if (holder === empty) {
                    val scope = Effects.compositionScope(EmptyCoroutineContext, slotComposer)
                    val scopeHolder = ScopeHolder(scope)
                    slotComposer.updateRemembered(scopeHolder)
                    holder = scopeHolder
                }
                slotComposer.endGroup(false)
                val coroutineScope = (holder as ScopeHolder).scope
                slotComposer.endGroup(false)
                slotComposer.startGroup(-492369756)
                var pressSlot = slotComposer.rememberedValue()
                if (pressSlot === empty) {
                    // The press state starts as null and keeps its value across recompositions,
                    // because the slot is filled only while empty.
                    pressSlot = StateFactory.mutableState(null)
                    slotComposer.updateRemembered(pressSlot)
                }
                slotComposer.endGroup(false)
                val pressState = pressSlot as MutableValue
                val updatedHandler = StateFactory.rememberUpdated(firstArg as Function1<*, *>, slotComposer)
                val interactions = secondArg as MapHolder
                slotComposer.startGroup(-585649902)
                // Using or rather than || evaluates both changed calls, so each check runs even
                // when the first already reports a change.
                val changed = slotComposer.changed(pressState) or slotComposer.changed(interactions)
                var cleanupSlot = slotComposer.rememberedValue()
                if (changed || cleanupSlot === empty) {
                    cleanupSlot = PressCleanup(11, pressState, interactions)
                    slotComposer.updateRemembered(cleanupSlot)
                }
                val cleanup = cleanupSlot as Function1<*, *>
                slotComposer.endGroup(false)
                Effects.disposableEffect(interactions, cleanup, slotComposer)
                // The pointer input is attached to ModifierRoot.instance, not to the incoming
                // modifier, and the tap block shares the scope, press state, interaction source
                // and handler set up above.
                val result = PointerInput.pointerInput(
                    ModifierRoot.instance,
                    interactions,
                    TapGestureBlock(coroutineScope, pressState, interactions, updatedHandler, null)
                )
                slotComposer.endGroup(false)
                return result
            }

            else -> {
                val slotComposer = composer as SlotComposer
                slotComposer.startGroup(759876635)
                val targetCalculation = firstArg as Function0<*>
                val springSpec = MagnifierDefaults.springSpec
                var derivedSlot = GroupHelpers.startGroupsAndRead(slotComposer, -1589795249, -492369756)
                if (derivedSlot === empty) {
                    // The derived state is created once from targetCalculation and reused on later
                    // passes.
                    derivedSlot = StateFactory.derived(targetCalculation)
                    slotComposer.updateRemembered(derivedSlot)
                }
                slotComposer.endGroup(false)
                val targetState = derivedSlot as ValueState
                slotComposer.startGroup(-492369756)
                var animatableSlot = slotComposer.rememberedValue()
                if (animatableSlot === empty) {
                    // The animatable starts at the target read on first creation, and later
                    // changes to the target don't recreate it, because this slot is filled only
                    // while empty.
                    val packed = (targetState.value as Offset).packedValue
                    val initial = Offset(packed)
                    val converter = MagnifierDefaults.offsetConverter
                    val threshold = MagnifierDefaults.displacementThreshold
                    val visibilityThreshold = Offset(threshold)
                    animatableSlot = Animatable(initial, converter, visibilityThreshold, 8)
                    slotComposer.updateRemembered(animatableSlot)
                }
                slotComposer.endGroup(false)
                val animatable = animatableSlot as Animatable
                // Unit is passed as the effect's key, and the job receives both the target state
                // and the animatable.
                Effects.launchedEffect(Unit, MagnifierAnimationJob(targetState, animatable, null), slotComposer)
                val animationState = animatable.state
                slotComposer.endGroup(false)
                val modifierFactory = secondArg as Function1<Any?, Any?>
                slotComposer.startGroup(1714568984)
                val changed = slotComposer.changed(animationState)
                var readerSlot = slotComposer.rememberedValue()
                // A new StateValueReader is made only when the animation state object changes, so
                // secondArg usually gets the same reader across recompositions.
                if (changed || readerSlot === empty) {
                    readerSlot = StateValueReader(animationState, 4)
                    slotComposer.updateRemembered(readerSlot)
                }
                val valueReader = readerSlot as Function0<*>
                slotComposer.endGroup(false)
                val result = modifierFactory.invoke(valueReader) as UiModifier
                slotComposer.endGroup(false)
                return result
            }
        }
    }

    /**
     * Replaces the view model's UI state with a copy derived from its current value, then launches
     * the purchase coroutine. Case 6 uses the wallet view model with PurchasePassCoroutine; all
     * other cases use the history view model with PurchasePassJob.
     */
    fun startOfferPayment(offersModel: OffersModel, paymentOptions: String, cardId: String) {
        when (caseId) {
            6 -> {
                val viewModel = firstArg as WalletVm
                val onUrlFetched = SwitchingLocationCallback(viewModel, 24)
                val onMessage = ViewModelInitializer(secondArg as Context, 4)
                val uiState = viewModel.uiState
                // The state is set before the launch call.
                uiState.setValue(
                    WalletScreenViewState.copy(
                        uiState.getValue() as WalletScreenViewState,
                        true,
                        "",
                        null,
                        null,
                        null,
                        250
                    )
                )
                // The job gets cardId before paymentOptions, the reverse of this method's
                // parameter order.
                CoroutineLauncher.launch(
                    androidx.lifecycle.y0_2.f(viewModel),
                    null,
                    null,
                    PurchasePassCoroutine(offersModel, cardId, paymentOptions, viewModel, onUrlFetched, onMessage, null),
                    3
                )
            }

            else -> {
                // Every caseId other than 6 lands here, so firstArg must then be a history
                // WalletViewModel and secondArg a Context.
                val viewModel = firstArg as WalletViewModel
                val onUrlFetched = UrlFetchedHandler(offersModel, paymentOptions, viewModel, 26)
                val onMessage = ViewModelInitializer(secondArg as Context, 6)
                val uiState = viewModel.uiState
                uiState.setValue(
                    HistoryViewState.copy(
                        uiState.getValue() as HistoryViewState,
                        true,
                        "",
                        null,
                        null,
                        null,
                        250
                    )
                )
                CoroutineLauncher.launch(
                    androidx.lifecycle.y0_2.f(viewModel),
                    null,
                    null,
                    PurchasePassJob(offersModel, cardId, paymentOptions, viewModel, onUrlFetched, onMessage, null),
                    3
                )
            }
        }
    }

    /**
     * p1 to p3 mean different things per case, as the casts in each branch show.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Read once because cases 4 and 5 build their modifiers on this root.
        val modifierRoot = ModifierRoot.instance
        when (caseId) {
            // Cases 0 to 2 ignore p3 and return a modifier; every other case returns Unit.
            0, 1, 2 -> return composeContent(p1 as UiModifier, p2 as Composer)

            // Resolves a typeface from the span format and sets it over start to end of the
            // spannable. Missing fields get defaults: no weight gives TextWeight.fallback, no
            // slant gives 0 and no synthesis gives 1. For example, a format with only a family
            // calls resolveTypeface(family, TextWeight.fallback, TextSlant(0), SynthesisFlags(1)).
            3 -> {
                val spanFormat = p1 as SpanFormat
                // p2 and p3 may be any Number and are converted with toInt, which drops any
                // fractional part.
                val start = (p2 as Number).toInt()
                val end = (p3 as Number).toInt()
                val spannable = firstArg as Spannable
                val resolveTypeface = secondArg as Function4<Any?, Any?, Any?, Any?, Any?>
                val family = spanFormat.family
                val weight = spanFormat.weight
                val fontWeight = weight ?: TextWeight.fallback
                val slant = spanFormat.slant
                val fontSlant = TextSlant(if (slant != null) slant.value else 0)
                val synthesis = spanFormat.synthesis
                val synthesisValue = if (synthesis != null) synthesis.value else 1
                val typeface = resolveTypeface.invoke(family, fontWeight, fontSlant, SynthesisFlags(synthesisValue)) as Typeface
                spannable.setSpan(FontSpan(typeface), start, end, 33)
                return Unit
            }

            // Lays out content's icon and label in a row with a start arrangement and vertical
            // centring; the label is 14 sp, weight 500, in R.font.sofia_pro and coloured
            // R.color.textBlack.
            4 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The body is skipped only when the masked bits equal 16 and the composer can
                // skip. For example, changed = 0 masks to 0 and always composes, while changed =
                // 16 masks to 16 and skips if the composer allows it.
                if ((changed and 0x51) == 16 && (composer as SlotComposer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val fillSize: FillElement = androidx.compose.foundation.layout.d_2.c
                    val centerVertically = Alignments.centerVertically
                    val content = firstArg as ButtonContent
                    val rowComposer = composer as SlotComposer
                    rowComposer.startGroup(693286680)
                    val rowPolicy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, rowComposer)
                    rowComposer.startGroup(-1323940314)
                    val keyHash = rowComposer.compoundKeyHash
                    val locals = rowComposer.currentLocals()
                    val factory = NodeOps.factory
                    val materializer = androidx.compose.ui.layout.a_2.j(fillSize)
                    // The applier is checked before any node is touched, and
                    // StateFactory.invalidApplier is called if it isn't a NodeApplier.
                    if (rowComposer.applier !is NodeApplier) {
                        StateFactory.invalidApplier()
                    }
                    rowComposer.startReusableNode()
                    // While inserting, a new node is created from NodeOps.factory; otherwise the
                    // node already in the slots is reused.
                    if (rowComposer.inserting) {
                        rowComposer.createNode(factory)
                    } else {
                        rowComposer.useNode()
                    }
                    ComposeSupport.update(rowComposer, rowPolicy, NodeOps.setPolicy)
                    ComposeSupport.update(rowComposer, locals, NodeOps.setLocals)
                    val setKeyHash = NodeOps.setKeyHash
                    // The key hash is written on insertion, or when the remembered value differs
                    // from the current compound key hash.
                    if (rowComposer.inserting || rowComposer.rememberedValue() != keyHash) {
                        GroupHelpers.storeKeyHash(keyHash, rowComposer, keyHash, setKeyHash)
                    }
                    GroupHelpers.startContent(0, materializer, UpdaterScope(rowComposer), rowComposer, 2058660585)
                    androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.d_2.m(modifierRoot, 12), rowComposer)
                    IconBox.iconBox(
                        androidx.compose.foundation.layout.d_2.j(modifierRoot, 24),
                        ColorResources.colorOf(R.color.greyscale600, rowComposer),
                        content.icon,
                        androidx.compose.foundation.layout.d_2.j(modifierRoot, 14),
                        rowComposer,
                        3078,
                        0
                    )
                    androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.d_2.m(modifierRoot, 8), rowComposer)
                    val label = content.label
                    val fontSize = TextUnits.sp(14)
                    val textColor = ColorResources.colorOf(R.color.textBlack, rowComposer)
                    val family = ComposeSupport.familyOf(com.bumptech.glide.d_2.d(R.font.sofia_pro, null, 14))
                    val weight = TextWeight(500)
                    TextKit.text(
                        label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextFormat(textColor, fontSize, weight, family, 0L, null, 0, 0L, 16777176),
                        rowComposer, 0, 0, 65534
                    )
                    GroupHelpers.endGroups(rowComposer, false, true, false, false)
                }
                return Unit
            }

            // Emits the profile section, then the summary section, then one menu row per MenuItem
            // in declaration order, each row's click carrying its item and the route controller.
            5 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as SlotComposer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val drawerModel = firstArg as DrawerModel
                    val controller = secondArg as RouteController
                    // Both DrawerRouteAction instances share the controller and differ only by
                    // their int argument, 1 and 2.
                    ProfileSection.profileSection(drawerModel, DrawerRouteAction(controller, 1), composer, 8)
                    SummarySection.summarySection(drawerModel, DrawerRouteAction(controller, 2), composer, 8)
                    androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.d_2.d(modifierRoot, 24), composer)
                    for (item in MenuItem.values()) {
                        MenuRows.menuRow(item, MenuItemClick(13, item, controller), composer, 0)
                    }
                }
                return Unit
            }

            // Cases 6 and above all call startOfferPayment, which itself tells case 6 from the
            // rest; p1 is the offer, p2 the payment options and p3 the card id.
            6 -> {
                startOfferPayment(p1 as OffersModel, p2 as String, p3 as String)
                return Unit
            }

            else -> {
                startOfferPayment(p1 as OffersModel, p2 as String, p3 as String)
                return Unit
            }
        }
    }
}
