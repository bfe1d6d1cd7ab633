/*
 * Which constructor builds the object decides what Content draws. Several fields are shared
 * between the two kinds and hold different types in each, so Content casts them back by kind. Kind
 * 1 places each child through its own ref and reads remembered values in a fixed sequence of
 * groups, which must stay the same between compositions.
 */
package app.ride.ui

import actions.SheetAction
import animation.ComposeHelpers
import app.booking.BookRideViewState
import app.handlers.ConstrainingScope
import app.handlers.ConstraintLayoutContent
import app.handlers.LayoutMeasurer
import async.TaskScope
import com.example.myapplication.home.HomeActivity
import composable.LayoutContentBlock
import config.ScreenConfig
import dispatch.ActivityAction
import homestate.HomeActions
import homestate.HomeScreenState
import layoutparts.DetailsEndAction
import layoutparts.DetailsMiddleAction
import layoutparts.DetailsStartAction
import layoutparts.HeaderConstrain
import layoutparts.ToggleRowConstrain
import layoutparts.ToggleRowModifierBlock
import measure.LayoutPolicy
import modifier.ModifierCompanion
import navactions.NavAction
import navigation.NavHandle
import panels.DetailsPanel
import policies.MeasurePolicies
import production.rydecust.customer.R
import recompose.ChangedFlags
import resources.ResourceColors
import runtime.ComposerApi
import runtime.ComposerDefaults
import runtime.ComposerEngine
import runtime.ValueState
import screens.RideScreens
import selection.SelectionState
import shapes.BasicShapes
import sheets.SheetStateHandle
import states.StateFactory
import toggles.ToggleRow
import wrappers.ComposableWrappers

// kind 0 recomposes BookingScreen; kind 1 lays out the home screen constraint content.
@Suppress("UNCHECKED_CAST")
class RideScreenContent2 : Function2<ComposerApi, Int, Unit> {
    /**
     * 0 or 1, set only by the constructors. Every cast in Content trusts it, so a field holding
     * the other kind's type would throw.
     */
    val kind: Int
    /**
     * Holds the items list in kind 0 and the outer ConstraintLayoutContent in kind 1. The fields
     * below likewise hold kind 0 callbacks or configuration under names that fit kind 1.
     */
    val layoutScope: Any?
    val toggleState: Any?
    val screenState: Any?
    val host: Any?
    val onHelpersChanged: Function0<Unit>
    val taskScope: Any?
    val sheetState: Any?
    val navHandle: Any?
    val actions: Any?
    val activity: Any?
    val flags: Int

    /**
     * Builds kind 0: the ten screen arguments go into the shared fields in order, and flags is
     * kept for the changed value passed to BookingScreen.
     */
    constructor(
        items: List<Any?>,
        selection: SelectionState,
        bookingState: BookRideViewState,
        config: ScreenConfig,
        onAction: Function0<Unit>,
        onSecondAction: Function0<Unit>,
        onThirdAction: Function0<Unit>,
        onFourthAction: Function0<Unit>,
        onItemAction: Function1<Any?, Unit>,
        onLastAction: Function0<Unit>,
        flags: Int,
    ) {
        this.kind = 0
        this.layoutScope = items
        this.toggleState = selection
        this.screenState = bookingState
        this.host = config
        this.onHelpersChanged = onAction
        this.taskScope = onSecondAction
        this.sheetState = onThirdAction
        this.navHandle = onFourthAction
        this.actions = onItemAction
        this.activity = onLastAction
        this.flags = flags
    }

    /**
     * Builds kind 1. flags is fixed at 6, and only the kind 0 branch of Content reads it.
     */
    constructor(
        layout: ConstraintLayoutContent,
        onHelpersChanged: Function0<Unit>,
        toggleState: ValueState,
        screenState: HomeScreenState,
        host: ComposerApi,
        taskScope: TaskScope,
        sheetState: SheetStateHandle,
        navHandle: NavHandle,
        activity: HomeActivity,
        actions: HomeActions,
    ) {
        this.kind = 1
        this.layoutScope = layout
        this.onHelpersChanged = onHelpersChanged
        this.toggleState = toggleState
        this.screenState = screenState
        this.host = host
        this.taskScope = taskScope
        this.sheetState = sheetState
        this.navHandle = navHandle
        this.activity = activity
        this.actions = actions
        this.flags = 6
    }

    fun Content(composer: ComposerApi, changed: Int) {
        when (kind) {
            // Each field is cast back to the type the kind 0 constructor stored, and flags gets
            // bit 1 set before ChangedFlags.update.
            0 -> RideScreens.BookingScreen(
                layoutScope as List<Any?>,
                toggleState as SelectionState,
                screenState as BookRideViewState,
                host as ScreenConfig,
                onHelpersChanged,
                taskScope as Function0<Unit>,
                sheetState as Function0<Unit>,
                navHandle as Function0<Unit>,
                actions as Function1<Any?, Unit>,
                activity as Function0<Unit>,
                composer,
                ChangedFlags.update(flags or 1),
            )
            else -> {
                // Skipping is tried only when changed and 0xb equals exactly 2: changed 2 or 6
                // gives 2 and may skip, while changed 3 gives 3 and always composes. On a skip
                // nothing below runs, including the helpersHash check.
                if ((changed and 0xb) xor 2 == 0) {
                    val skippingEngine = composer as ComposerEngine
                    if (skippingEngine.isSkipping()) {
                        skippingEngine.skipToGroupEnd()
                        return
                    }
                }
                val layout = layoutScope as ConstraintLayoutContent
                // The hash is read before reset and ref creation, so the check at the end compares
                // against the value from before this pass.
                val helpersHash = layout.helpersHash
                layout.reset()
                // Five refs come from one createRefs call, in the order header, toggle row, inner
                // layout, details panel and entry list.
                val refs = layout.createRefs()
                val headerRef = refs.component1()
                val toggleRef = refs.component2()
                val innerLayoutRef = refs.component3()
                val panelRef = refs.component4()
                val listRef = refs.component5()
                val modifier = ModifierCompanion
                val headerModifier = androidx.compose.foundation.layout.d_2.d(modifier, 198.0f)
                // The header bar is constrained by headerRef with HeaderConstrain, and SheetAction
                // receives 22, the task scope and the sheet state.
                RideScreens.HeaderBar(
                    ConstraintLayoutContent.constrain(
                        androidx.compose.foundation.a_2.d(
                            androidx.compose.foundation.layout.d_2.c(headerModifier, 1.0f),
                            ResourceColors.colorOf(R.color.tiffanyBlue, composer),
                            BasicShapes.rectangle,
                        ),
                        headerRef,
                        HeaderConstrain,
                    ),
                    SheetAction(22, taskScope as TaskScope, sheetState as SheetStateHandle),
                    composer,
                    0,
                )
                // navigation is shared by both toggle actions, the LayoutContentBlock and the
                // ActivityAction for the entry list.
                val navigation = navHandle as NavHandle
                // toggleState must hold a Boolean value. The two NavAction instances differ only
                // by 3 and 4.
                ToggleRow.render(
                    ConstraintLayoutContent.constrain(
                        androidx.compose.foundation.layout.d_2.d(
                            androidx.compose.foundation.a_2.i(modifier, ToggleRowModifierBlock),
                            56.0f,
                        ),
                        toggleRef,
                        ToggleRowConstrain,
                    ),
                    (toggleState as ValueState).value as Boolean,
                    NavAction(navigation, 3),
                    NavAction(navigation, 4),
                    composer,
                    0,
                )
                val widthModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                // From here the composer must be a ComposerEngine, since groups and remembered
                // values are used directly.
                val engine = composer as ComposerEngine
                engine.startReplaceableGroup(1157296644)
                val listRefChanged = engine.changed(listRef)
                val rememberedInner = engine.rememberedValue()
                val empty = ComposerDefaults.EMPTY
                // The inner layout's constraint block is built from listRef with 6. It is rebuilt
                // only when listRef changed or the slot still holds ComposerDefaults.EMPTY;
                // otherwise the remembered block is reused.
                val innerConstrain = if (listRefChanged || rememberedInner === empty) {
                    ComposeHelpers.rememberConstrainBlock(listRef, 6, engine)
                } else {
                    rememberedInner
                }
                engine.end(false)
                val innerModifier = ConstraintLayoutContent.constrain(
                    widthModifier,
                    innerLayoutRef,
                    innerConstrain as (ConstrainingScope) -> Unit,
                )
                // The measurer has no key to force a rebuild; it is made only when the slot holds
                // EMPTY. The inner layout content and the remeasure state below follow the same
                // rule.
                val rememberedMeasurer = ComposeHelpers.startGroupAndRemember(engine, -270267587, -3687241)
                val measurerValue = if (rememberedMeasurer === empty) ComposeHelpers.rememberMeasurer(engine) else rememberedMeasurer
                engine.end(false)
                val measurer = measurerValue as LayoutMeasurer
                engine.startReplaceableGroup(-3687241)
                val rememberedScope = engine.rememberedValue()
                val scopeValue = if (rememberedScope === empty) ComposeHelpers.rememberLayoutContent(engine) else rememberedScope
                engine.end(false)
                val innerLayout = scopeValue as ConstraintLayoutContent
                engine.startReplaceableGroup(-3687241)
                // The remeasure state starts as false and is stored with updateRememberedValue
                // right after it is created.
                var remeasureState: Any? = engine.rememberedValue()
                if (remeasureState === empty) {
                    remeasureState = StateFactory.stateOf(false)
                    engine.updateRememberedValue(remeasureState)
                }
                engine.end(false)
                // rememberPolicy returns the measure policy first and the callback handed to
                // LayoutContentBlock second; both casts rely on that order.
                val pair: Pair<*, *> = MeasurePolicies.rememberPolicy(innerLayout, remeasureState as ValueState, measurer, engine)
                val policy = pair.first as LayoutPolicy
                val onMeasured = pair.second as Function0<Unit>
                val state = screenState as HomeScreenState
                val homeActivity = activity as HomeActivity
                // a_2.a receives the measurer modifier over innerModifier, the wrapped
                // LayoutContentBlock carrying innerLayout, onMeasured, state, panelRef, the
                // activity and navigation, and the policy, with 48 and 0.
                androidx.compose.ui.layout.a_2.a(
                    ComposeHelpers.measurerModifier(measurer, 22, innerModifier, false),
                    ComposableWrappers.wrap(
                        engine,
                        -819894182,
                        LayoutContentBlock(innerLayout, 0, onMeasured, state, panelRef, homeActivity, navigation, 2),
                    ),
                    policy,
                    engine,
                    48,
                    0,
                )
                engine.end(false)
                engine.startReplaceableGroup(1157296644)
                val innerRefChanged = engine.changed(innerLayoutRef)
                val rememberedPanel = engine.rememberedValue()
                // The details panel's constraint block follows the same remember rule, keyed on
                // innerLayoutRef and built with 8.
                val panelConstrain = if (innerRefChanged || rememberedPanel === empty) {
                    ComposeHelpers.rememberConstrainBlock(innerLayoutRef, 8, engine)
                } else {
                    rememberedPanel
                }
                engine.end(false)
                // The details panel is placed by panelRef and given the screen state, the three
                // detail actions and 28040.
                DetailsPanel.show(
                    state,
                    ConstraintLayoutContent.constrain(modifier, panelRef, panelConstrain as (ConstrainingScope) -> Unit),
                    DetailsStartAction,
                    DetailsMiddleAction,
                    DetailsEndAction,
                    engine,
                    28040,
                )
                val hostEngine = host as ComposerEngine
                // A replaceable group on host wraps the optional entry list; it is started and
                // ended on host, while the calls inside use engine.
                hostEngine.startReplaceableGroup(-1439810355)
                val entries = state.entries
                // A null or empty entries list skips the list and its remembered constraint. For
                // one or more entries, the list is constrained from toggleRef with 5 and placed by
                // listRef.
                if (entries != null && entries.size > 0) {
                    engine.startReplaceableGroup(1157296644)
                    val toggleRefChanged = engine.changed(toggleRef)
                    val rememberedList = engine.rememberedValue()
                    val listConstrain = if (toggleRefChanged || rememberedList === empty) {
                        ComposeHelpers.rememberConstrainBlock(toggleRef, 5, engine)
                    } else {
                        rememberedList
                    }
                    engine.end(false)
                    // ActivityAction gets the activity, navigation and actions, which must be
                    // HomeActions here.
                    RideScreens.EntryList(
                        64,
                        engine,
                        ConstraintLayoutContent.constrain(modifier, listRef, listConstrain as (ConstrainingScope) -> Unit),
                        entries,
                        ActivityAction(homeActivity, navigation, actions as HomeActions, 22),
                    )
                }
                hostEngine.end(false)
                // Constraint helpers changed while composing: ask for another pass.
                if (layout.helpersHash != helpersHash) {
                    onHelpersChanged.invoke()
                }
            }
        }
    }

    /**
     * The incoming changed value is forwarded; only the kind 1 branch reads it, for the skip
     * check.
     */
    override fun invoke(composer: ComposerApi, changed: Int) {
        Content(composer, changed)
    }
}
