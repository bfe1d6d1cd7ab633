/*
 * Acts as a two-argument callback whose [index] chooses what it does with the captured [target],
 * and each branch casts [target] and the arguments to the types that branch needs. [invoke]
 * handles most indices inline. It sends indices 4, 5 and 7 to [applyObservedSet], passing only the
 * first argument as a set of changed objects. It sends indices 9, 10 and 12 to 15 to
 * [renderContent], with the second argument converted to an Int. Both helpers switch on [index]
 * again, so an index must stay matched to the same target type in all three methods, or a cast
 * throws ClassCastException.
 */
package animation

import address.SaveAddressState
import address.SaveAddressViewModel
import animation.ErrorMessages
import androidx.appcompat.app.AppCompatActivity
import app.helpers.AppConstants
import app.helpers2.AppHelpers
import app.integration.SdkBridge
import app.launch.AppBootstrap
import app.layout.MeasurePolicy
import app.location.LocationHelper
import app.ride.ui.ConstraintContentLambda
import app.ride.ui.RideExitAction
import login.DismissEmailDialogAction
import app.ui.common.AppUtils
import app.ui.helpers.ComposeHelpers
import app.util.CoroutineLauncher
import callbacks.ConstraintBarHelper
import channels.ChangeChannel
import collection.IdentityArraySet
import collections.CollectionOps
import collections.ListFactory
import collections.SingletonLists
import com.example.myapplication.bookRide.RideActivity
import com.example.myapplication.customView.ConfirmPickupBottomSheet
import com.example.myapplication.customView.SaveAddressBottomSheet
import com.example.myapplication.customView.SelectLocationBottomSheetFragment
import com.example.myapplication.customView.SelectLocationToAddAddressBottomSheet
import com.example.myapplication.login.EmailFragment
import com.google.android.gms.maps.model.LatLng
import composed.ModifierMaterializer
import app.handlers.ConstraintLayoutMeasure
import constraints.ConstraintScope
import content.ComposableContent
import coroutines.CoroutineScopes
import diagnostics.Checks
import dismissals.ConstraintBarFlags
import dispatch.MainDispatcher
import geometry.OffsetValue
import graphics.Color
import graphics.Shapes
import lambdas.ComposableLambdas
import measure.ConstraintPolicies
import model.MapMarker
import modifier.ComposedElement
import modifier.FractionAligner
import modifier.ModifierRoot
import modifier.UiModifier
import navigation.NavHelper
import picker.ImageRequestFactory
import production.rydecust.customer.R
import runtime.Composer
import runtime.ComposerConstants
import runtime.ComposerImpl
import runtime.CompositionRunner
import runtime.MutableState
import runtime.RunnerState
import runtime.RuntimeErrors
import selection.SelectionHandler
import snapshots.ChangeObserver
import snapshots.ReadTrackedState
import state.StateFactory
import unit.Direction
import unit.IntOffsetValue
import unit.IntSizeValue
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Two-argument lambda over a captured [target]; [index] selects the action performed.
 */
class ComposeActionLambda(val target: Any?, val index: Int) : (Any?, Any?) -> Any? {

    /**
     * Takes a set of changed objects and hands it to the target: index 4 queues changes on a
     * CompositionRunner, index 5 offers the set to a ChangeChannel, and index 7 (the else branch)
     * appends it to a ChangeObserver.
     */
    fun applyObservedSet(set: Set<Any?>) {
        when (index) {
            4 -> {
                val runner = target as CompositionRunner
                var continuation: Continuation<Unit>? = null
                synchronized(runner.stateLock) {
                    // When the runner state is below Idle, the set is dropped and no continuation
                    // is fetched or resumed.
                    if (runner.runnerState.value >= RunnerState.Idle) {
                        // For an IdentityArraySet, the backing array is read by position and only
                        // the first size entries are visited; the filter is the same one the
                        // generic loop below applies.
                        if (set is IdentityArraySet<*>) {
                            val values = set.values
                            val size = set.size
                            for (i in 0 until size) {
                                val changed = values[i]
                                // Objects that are not ReadTrackedState are always queued; tracked
                                // ones are queued only when wasReadIn(1) is true, so a state that
                                // was never read this way causes no pending change.
                                if (changed !is ReadTrackedState || changed.wasReadIn(1)) {
                                    runner.pendingSnapshotChanges.add(changed)
                                }
                            }
                        } else {
                            for (changed in set) {
                                if (changed is ReadTrackedState && !changed.wasReadIn(1)) {
                                    continue
                                }
                                runner.pendingSnapshotChanges.add(changed)
                            }
                        }
                        // The continuation is taken inside the lock so that it reflects the
                        // changes just queued, and it may be null.
                        continuation = runner.nextWorkContinuation()
                    }
                }
                // Resuming happens after the synchronized block, so code that runs on resume does
                // not run while stateLock is held.
                continuation?.resume(Unit)
            }
            5 -> {
                // The whole set is offered when at least one element passes the filter, which here
                // uses wasReadIn(4); an empty set or a set of only unread tracked states is never
                // offered.
                if (set.any { it !is ReadTrackedState || it.wasReadIn(4) }) {
                    (target as ChangeChannel).offer(set)
                }
            }
            else -> {
                // Publishes the set into observer.pendingChanges without a lock, through a
                // compare-and-set loop that rebuilds its value whenever another thread got there
                // first.
                val observer = target as ChangeObserver
                while (true) {
                    val pending = observer.pendingChanges
                    val old = pending.get()
                    // A single pending set is widened to a list of sets once further notifications arrive.
                    val updated: Collection<*> = when (old) {
                        // After notifications A, B and C with no drain in between, the pending
                        // value grows as A, then [A, B], then [A, B, C].
                        null -> set
                        is Set<*> -> ListFactory.listOf(arrayOf(old, set))
                        is List<*> -> CollectionOps.plus(old, SingletonLists.singletonList(set))
                        else -> RuntimeErrors.raise("Unexpected notification")
                    }
                    // The same updated value is retried only while pending still holds old; once
                    // another thread swaps in a different value, the outer loop recomputes updated
                    // from that new value.
                    do {
                        if (pending.compareAndSet(old, updated)) {
                            // After a successful publish, drainChanges decides whether a
                            // DeferredActionLambda with index 17 is submitted to the observer's
                            // executor; the method then returns, so each set is published once.
                            if (ChangeObserver.drainChanges(observer)) {
                                observer.executor.invoke(DeferredActionLambda(observer, 17))
                            }
                            return
                        }
                    } while (pending.get() === old)
                }
            }
        }
    }

    /**
     * Composes the UI for the screen that the target belongs to, with [index] choosing the branch;
     * index 15 takes the else branch. The empty constant is the sentinel for a remembered slot
     * that has never been stored.
     */
    fun renderContent(composer: Composer, changed: Int) {
        val empty = ComposerConstants.empty
        when (index) {
            9 -> {
                // When the changed flags masked with 0xb equal 2 and the composer reports it is
                // skipping, the whole group is skipped and nothing is rendered; every branch below
                // begins with this same check.
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipGroup()
                        return
                    }
                }
                (target as ComposableContent).render(composer, 8)
            }
            10 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipGroup()
                        return
                    }
                }
                // Two RideExitAction callbacks over the same activity, with indices 0 and 1, are
                // passed to promptContent together with the trailing arguments 0 and 4.
                val activity = target as RideActivity
                NavHelper.promptContent(
                    RideExitAction(activity, 0),
                    RideExitAction(activity, 1),
                    null,
                    composer,
                    0,
                    4
                )
            }
            12 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipGroup()
                        return
                    }
                }
                // Seeds the shared pickup location from the current location only when none is
                // set, with the address defaulting to an empty string; the !! reads depend on the
                // null check in this condition.
                if (AppConstants.pickupLocation == null && LocationHelper.currentLocation != null) {
                    val address = LocationHelper.currentAddress ?: ""
                    val latitude = LocationHelper.currentLocation?.latitude!!
                    val longitude = LocationHelper.currentLocation?.longitude!!
                    AppConstants.pickupLocation = MapMarker(LatLng(latitude, longitude), address)
                }
                val pickup = AppConstants.pickupLocation
                val sheet = target as ConfirmPickupBottomSheet
                val impl = composer as ComposerImpl
                // The remember pattern: a new ConstraintBarHelper is built and stored only when
                // the sheet has changed or the slot is still empty, so recompositions with the
                // same sheet reuse the same callback instance.
                impl.startGroup(1157296644)
                val sheetChanged = impl.hasChanged(sheet)
                var onSelect = impl.nextRemembered()
                if (sheetChanged || onSelect === empty) {
                    onSelect = ConstraintBarHelper(sheet, 17)
                    impl.storeRemembered(onSelect)
                }
                impl.endGroup(false)
                // Opens a separate group with its own hasChanged check, because each remembered
                // callback lives in its own slot.
                impl.startGroup(1157296644)
                val sheetChangedAgain = impl.hasChanged(sheet)
                var onDismiss = impl.nextRemembered()
                if (sheetChangedAgain || onDismiss === empty) {
                    onDismiss = ConstraintBarFlags(sheet, 13)
                    impl.storeRemembered(onDismiss)
                }
                impl.endGroup(false)
                // pickup can still be null here when neither a stored pickup nor a current
                // location exists.
                AppUtils.pickupContent(
                    pickup,
                    null,
                    onSelect as Function1<*, *>,
                    onDismiss as Function0<*>,
                    impl,
                    8,
                    2
                )
            }
            13 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipGroup()
                        return
                    }
                }
                val sheet = target as SaveAddressBottomSheet
                // The state is collected on each composition, and its label is then overwritten in
                // place with SaveAddressBottomSheet.addressLabel before the form reads it.
                val state = AppHelpers.collectAsState(
                    (sheet.viewModelDelegate.value as SaveAddressViewModel).addressState,
                    composer
                )
                (state.value as SaveAddressState).label = SaveAddressBottomSheet.addressLabel
                ComposeHelpers.saveAddressForm(
                    sheet.viewModelDelegate.value as SaveAddressViewModel,
                    state.value as SaveAddressState,
                    ConstraintBarFlags(sheet, 14),
                    ConstraintBarHelper(sheet, 18),
                    composer,
                    72
                )
            }
            14 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipGroup()
                        return
                    }
                }
                // Each of the two branches opens its own group with a distinct key, and the last
                // endGroup call in each branch closes it.
                if (LocationHelper.currentLocation != null) {
                    val impl = composer as ComposerImpl
                    impl.startGroup(-175524628)
                    val pickupMode = SelectLocationBottomSheetFragment.isPickupMode
                    val latitude = LocationHelper.currentLocation?.latitude!!
                    val longitude = LocationHelper.currentLocation?.longitude!!
                    // The marker takes 2 as its second argument here, where the pickup branch
                    // passes an address string.
                    val marker = MapMarker(LatLng(latitude, longitude), 2)
                    val fragment = target as SelectLocationBottomSheetFragment
                    impl.startGroup(1157296644)
                    val fragmentChanged = impl.hasChanged(fragment)
                    var onSelect = impl.nextRemembered()
                    if (fragmentChanged || onSelect === empty) {
                        onSelect = ConstraintBarHelper(fragment, 19)
                        impl.storeRemembered(onSelect)
                    }
                    impl.endGroup(false)
                    impl.startGroup(1157296644)
                    val fragmentChangedAgain = impl.hasChanged(fragment)
                    var onDismiss = impl.nextRemembered()
                    if (fragmentChangedAgain || onDismiss === empty) {
                        onDismiss = ConstraintBarFlags(fragment, 15)
                        impl.storeRemembered(onDismiss)
                    }
                    impl.endGroup(false)
                    ImageRequestFactory.locationPicker(
                        marker,
                        null,
                        pickupMode,
                        onSelect as Function1<*, *>,
                        onDismiss as Function0<*>,
                        impl,
                        8,
                        2
                    )
                    // Closes the group opened at the start of this branch.
                    impl.endGroup(false)
                } else {
                    // Without a known location only an empty constraint layout is shown.
                    val impl = composer as ComposerImpl
                    // The fallback is a constraint layout with a background modifier, a measurer,
                    // a scope and a remeasure flag.
                    impl.startGroup(-175523851)
                    val background = androidx.compose.foundation.a_2.d(
                        androidx.compose.foundation.layout.d_2.c,
                        Color.defaultBackground,
                        Shapes.rectangle
                    )
                    val rememberedMeasure = ConstraintLayoutSupport.startRemembered(impl, -270267587, -3687241)
                    // Reuses the remembered measurer unless the slot holds the empty sentinel, in
                    // which case createMeasurer builds one.
                    val measureValue = if (rememberedMeasure === empty) {
                        ConstraintLayoutSupport.createMeasurer(impl)
                    } else {
                        rememberedMeasure
                    }
                    impl.endGroup(false)
                    val layoutMeasure = measureValue as ConstraintLayoutMeasure
                    impl.startGroup(-3687241)
                    val rememberedScope = impl.nextRemembered()
                    val scopeValue = if (rememberedScope === empty) {
                        ConstraintLayoutSupport.createScope(impl)
                    } else {
                        rememberedScope
                    }
                    impl.endGroup(false)
                    val scope = scopeValue as ConstraintScope
                    impl.startGroup(-3687241)
                    // The remeasure flag starts as a mutable false and is stored once, so it keeps
                    // its value across recompositions.
                    var remeasureState = impl.nextRemembered()
                    if (remeasureState === empty) {
                        remeasureState = StateFactory.mutableOf(false)
                        impl.storeRemembered(remeasureState)
                    }
                    impl.endGroup(false)
                    // measurePolicy returns a pair: the first value is the layout's MeasurePolicy,
                    // and the second is a callback that goes into the content lambda.
                    val policyAndAction = ConstraintPolicies.measurePolicy(
                        scope,
                        remeasureState as MutableState<Boolean>,
                        layoutMeasure,
                        impl
                    )
                    val measurePolicy = policyAndAction.first as MeasurePolicy
                    val onHelpersChanged = policyAndAction.second as Function0<*>
                    androidx.compose.ui.layout.a_2.a(
                        ConstraintLayoutSupport.layoutModifier(layoutMeasure, 11, background, false),
                        ComposableLambdas.create(
                            impl,
                            -819894182,
                            ConstraintContentLambda(scope, 6, onHelpersChanged, 2)
                        ),
                        measurePolicy,
                        impl,
                        48,
                        0
                    )
                    impl.endGroup(false)
                    impl.endGroup(false)
                }
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipGroup()
                        return
                    }
                }
                // Requires AppConstants.addressLocation to be set; a null value throws
                // NullPointerException at the !! on the next line.
                val pickupMode = SelectLocationToAddAddressBottomSheet.isPickupMode
                val address = AppConstants.addressLocation!!
                val sheet = target as SelectLocationToAddAddressBottomSheet
                val impl = composer as ComposerImpl
                impl.startGroup(1157296644)
                val sheetChanged = impl.hasChanged(sheet)
                var onSelect = impl.nextRemembered()
                if (sheetChanged || onSelect === empty) {
                    onSelect = ConstraintBarHelper(sheet, 20)
                    impl.storeRemembered(onSelect)
                }
                impl.endGroup(false)
                impl.startGroup(1157296644)
                val sheetChangedAgain = impl.hasChanged(sheet)
                var onDismiss = impl.nextRemembered()
                if (sheetChangedAgain || onDismiss === empty) {
                    onDismiss = ConstraintBarFlags(sheet, 16)
                    impl.storeRemembered(onDismiss)
                }
                impl.endGroup(false)
                ImageRequestFactory.locationPicker(
                    address,
                    null,
                    pickupMode,
                    onSelect as Function1<*, *>,
                    onDismiss as Function0<*>,
                    impl,
                    8,
                    2
                )
            }
        }
    }

    /**
     * Casts the arguments and target according to [index]; every branch returns Unit except index
     * 0, which returns a Boolean, index 1, which returns an IntOffsetValue, index 2, which returns
     * null, and index 8, which returns a modifier.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (index) {
            0 -> {
                val postExit = MultiStopState.PostExit
                // True only when both arguments equal PostExit and the captured slot's owner is no
                // longer active.
                first == postExit && second == postExit && !(target as SlotState).owner.isActive
            }
            1 -> {
                val size = (first as IntSizeValue).packedValue
                // Aligns the packed size of the first argument with 0L as the first packed
                // argument, in the layout direction given by the second, and wraps the packed
                // result.
                val offset = (target as FractionAligner).align(0L, size, second as Direction)
                IntOffsetValue(offset)
            }
            2 -> {
                Checks.verify(target)
                null
            }
            // Only the second argument is used, and it is passed as its packed offset value.
            3 -> {
                (target as SelectionHandler).handleOffset((second as OffsetValue).packedValue)
                Unit
            }
            // Indices 4, 5 and 7 use only the first argument; applyObservedSet then switches on
            // the same index to pick the target type.
            4 -> {
                applyObservedSet(first as Set<Any?>)
                Unit
            }
            5 -> {
                applyObservedSet(first as Set<Any?>)
                Unit
            }
            6 -> {
                (target as (Any?) -> Any?).invoke(first)
                Unit
            }
            7 -> {
                applyObservedSet(first as Set<Any?>)
                Unit
            }
            8 -> {
                // Works as a fold step: each element is chained after the accumulated modifier, so
                // folding elements A and B onto a root yields root.then(A).then(B).
                val accumulated = first as UiModifier
                var element = second as UiModifier
                // Composed elements are materialized with the captured composer before being chained.
                if (element is ComposedElement) {
                    val factory = element.factory as (UiModifier, Composer, Int) -> UiModifier
                    val composer = target as Composer
                    // The factory is applied to the empty root with the captured composer and 0,
                    // and its result is materialized before it is chained.
                    element = ModifierMaterializer.materialize(composer, factory(ModifierRoot.empty, composer, 0))
                }
                accumulated.then(element)
            }
            9 -> {
                renderContent(first as Composer, (second as Number).toInt())
                Unit
            }
            10 -> {
                renderContent(first as Composer, (second as Number).toInt())
                Unit
            }
            11 -> {
                // Any Number is accepted and converted to Float before it is stored.
                val progress = (first as Number).toFloat()
                (target as MutableState<Float>).value = progress
                Unit
            }
            12 -> {
                renderContent(first as Composer, (second as Number).toInt())
                Unit
            }
            13 -> {
                renderContent(first as Composer, (second as Number).toInt())
                Unit
            }
            14 -> {
                renderContent(first as Composer, (second as Number).toInt())
                Unit
            }
            15 -> {
                renderContent(first as Composer, (second as Number).toInt())
                Unit
            }
            else -> {
                // Handles the result of the email step for indices 16 and above: it always
                // launches the dialog-dismiss action on a main-dispatcher scope, then opens the
                // home screen on success or shows an alert with the given message on failure.
                val success = first as Boolean
                val message = second as String
                val fragment = target as EmailFragment
                CoroutineLauncher.launch(
                    CoroutineScopes.create(MainDispatcher.instance),
                    null,
                    null,
                    DismissEmailDialogAction(fragment, null),
                    3
                )
                if (success) {
                    SdkBridge.openHome(fragment.requireActivity())
                } else {
                    val context = fragment.context
                    // The alert path requires the fragment's context to be an AppCompatActivity,
                    // or the cast throws.
                    val supportFragmentManager = (context as AppCompatActivity).supportFragmentManager
                    val title = fragment.getString(R.string.alert)
                    AppBootstrap.showAlert(supportFragmentManager, title, message, ErrorMessages())
                }
                Unit
            }
        }
    }
}
