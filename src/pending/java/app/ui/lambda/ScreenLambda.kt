/*
 * Packs many small composable bodies, two subcompose measure functions and two result callbacks
 * into one two-argument function object, choosing its behavior by kind. invoke casts its arguments
 * by kind: composer-and-flags pairs go to invokeComposable, kinds 1 and 2 go to measure with a
 * measure scope and packed constraints, and kinds 11 and 12 update state or show an alert
 * directly. content and context hold the captured values, and their expected types differ per
 * kind, so a mismatched kind fails with a ClassCastException. Measuring kind 1 builds a kind-0
 * instance to run its content inside a constraints scope.
 */
package app.ui.lambda

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import app.animation.AnimatedContentScope
import app.animation.ComposeOutlines
import app.booking.BookRideViewState
import app.callbacks.StateCallbackLambda
import app.card.Cards
import app.components.ComposeHelpers
import app.components.StateUpdateLambda
import app.ridedetail.ComposableLambda
import app.ui.internal.LauncherHelper
import app.compose.SaveableStateHelpers
import app.destination.SetDestinationViewState
import app.errors.Errors
import app.helpers.UiHelpers
import app.home.CardContentLambda
import app.layout.MeasurePolicy
import app.layout.MeasureResult
import app.layout.NodeState
import app.layout.OnSizeChangedModifier
import app.layout.SubcomposeMeasureScope
import app.lazylayout.LazyLayoutItemContentFactory
import app.lazylayout.LazyLayoutMeasureScopeImpl
import app.lazylayout.LazySaveableStateHolder
import app.maps.LatLngHolder
import app.helpers2.AppHelpers
import app.node.NodeSetters
import app.platform.InspectableValues
import app.popup.PopupContentLambda
import app.popup.PopupLambdas
import app.popup.PopupLayout
import app.popup.PopupLayoutLambda
import app.popup.SimpleStackMeasurePolicy
import app.semantics.SemanticsModifiers
import app.shape.RoundedShapes
import app.unit.ConstraintValue
import app.util.UiFunctions
import com.google.android.gms.maps.model.LatLng
import kotlin.jvm.internal.Lambda
import production.rydecust.customer.R

/**
 * Merged composable content, measure and callback lambdas, dispatched on [kind].
 */
@Suppress("UNCHECKED_CAST")
class ScreenLambda(
    @JvmField val kind: Int,
    @JvmField val content: Any?, // trailing lambda content or first captured value
    @JvmField val context: Any? // receiver or second captured value
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Takes the captured values in receiver, content, kind order and reorders them for the primary
     * constructor.
     */
    constructor(context: Any?, content: Function3<*, *, *, *>, kind: Int) : this(kind, content, context)

    /**
     * Runs the composable body for kind; each branch first returns through skipToGroupEnd when the
     * changed bits masked with 0xb equal 2 and the composer is skipping, so an unchanged call
     * reuses its previous output.
     */
    fun invokeComposable(composer: Composer, changed: Int) {
        when (kind) {
            // Kind 0 is built by measure for kind 1: content runs with the captured
            // BoxWithConstraintsScopeImpl as its receiver.
            0 -> {
                // skip when nothing changed and the composer is skipping
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                (content as Function3<Any?, Any?, Any?, Any?>).invoke(
                    context as BoxWithConstraintsScopeImpl, composer, 0
                )
            }

            3 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Kind 3 remembers a saveable state holder at this call site and stores it into
                // the lazy holder before content runs, so content sees the holder from the current
                // composition.
                val holder = context as LazySaveableStateHolder
                val wrappedHolder = SaveableStateHelpers.rememberSaveableStateHolder(composer)
                holder.wrappedHolder.value = wrappedHolder
                (content as Function3<Any?, Any?, Any?, Any?>).invoke(holder, composer, 8)
            }

            4 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Kind 4 treats content as an optional slot: null falls back to default content
                // built on the captured Modifier.
                val slotContent = content as Function2<Any?, Any?, Any?>?
                if (slotContent == null) {
                    // Each branch opens its own replaceable group with a distinct key, so
                    // switching between the default and a supplied slot replaces that group's
                    // slots instead of reusing the other branch's.
                    composer.startReplaceableGroup(1275643845)
                    ComposeHelpers.defaultContent(context as Modifier, composer, 0)
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(1275643915)
                    slotContent.invoke(composer, 0)
                    composer.endReplaceableGroup()
                }
            }

            5 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                Errors.fail(content)
                throw NullPointerException()
            }

            6 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val active = (content as NodeState).active.value as Boolean
                val nodeContent = context as Function2<Any?, Any?, Any?>
                val activeKey: Boolean? = active
                // reusable group keyed by the active flag
                (composer as ComposerImpl).W(activeKey)
                // changed records whether active differs from the last composition; when active
                // the content composes, otherwise deactivateToEndGroup receives that result and
                // deactivates the group's existing content instead of composing it.
                val activeChanged = composer.changed(active)
                if (active) {
                    nodeContent.invoke(composer, 0)
                } else {
                    composer.deactivateToEndGroup(activeChanged)
                }
                // The reusable group is closed on both paths, keeping groups balanced whether or
                // not content ran.
                composer.endReusableGroup()
            }

            7 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Kind 7 lays out popup content: semantics from PopupLambdas, a size-change
                // callback on the popup layout, then an alpha of 0 that hides the popup until
                // canCalculatePosition is true.
                val semanticsModifier = SemanticsModifiers.semantics(Modifier, false, PopupLambdas.SEMANTICS)
                val popupLayout = content as PopupLayout
                val sizeCallback = PopupLayoutLambda(popupLayout, 1)
                val inspectorInfo = InspectableValues.NO_INSPECTOR_INFO
                val modifier = semanticsModifier.then(OnSizeChangedModifier(sizeCallback, inspectorInfo))
                    .alpha(if (popupLayout.canCalculatePosition) 1.0f else 0.0f)
                val currentContent = context as State<*>
                // The popup's current content State is wrapped in a composable lambda that the
                // stack node composes as its children.
                val stackContent = UiHelpers.composableLambda(
                    composer, 606497925, PopupContentLambda(currentContent, 2)
                )
                // inline layout node emission
                composer.startReplaceableGroup(1406149896)
                val measurePolicy = SimpleStackMeasurePolicy.INSTANCE
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = NodeSetters.CONSTRUCTOR
                val skippableUpdate = androidx.compose.ui.layout.a_2.j(modifier)
                // Nodes are created through an Applier; when the composer's applier is not one,
                // invalidApplier reports it before any node is emitted.
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                // On first composition the layout node is created from the factory; on
                // recomposition the existing node is reused.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // Measure policy and composition locals are pushed into the node through their
                // setters.
                UiFunctions.updateNode(composer, measurePolicy, NodeSetters.SET_MEASURE_POLICY)
                UiFunctions.updateNode(composer, localMap, NodeSetters.SET_COMPOSITION_LOCALS)
                val setCompositeKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH
                // The composite key hash is written on insertion or when it differs from the
                // remembered one, keeping the node's hash in step with its place in the
                // composition.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                ComposeOutlines.applyModifierAndStartGroup(composer, skippableUpdate, composer, 0, 2058660585)
                stackContent.invoke(composer, 6)
                // These ends close, in reverse order, the groups and node opened above; dropping
                // or reordering one unbalances the composer's group stack.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }

            // Kind 8 composes a dialog destination's content for the captured back stack entry.
            8 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                (content as DialogNavigator.Destination).content.invoke(context as NavBackStackEntry, composer, 8)
            }

            9 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Kind 9 composes a navigation destination with the animated-content scope as
                // receiver and the entry as argument; the entry's destination must be a
                // ComposeNavigator.Destination.
                val entry = content as NavBackStackEntry
                val destination = entry.destination
                (destination as ComposeNavigator.Destination).content.invoke(
                    context as AnimatedContentScope, entry, composer, 72
                )
            }

            10 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Kind 10 reads the phone number from the booking view state and builds two
                // remembered callbacks for it.
                val viewState = context as State<*>
                val phoneNumber = (viewState.value as BookRideViewState).phoneNumber
                val numberState = content as MutableState<*>
                // The text-change callback is rebuilt only when numberState changes or on first
                // composition, when the slot still holds Composer.Empty; otherwise the same
                // instance is reused, so the child sees a stable callback.
                composer.startReplaceableGroup(1157296644)
                val numberChanged = composer.changed(numberState)
                var onTextChange = composer.rememberedValue()
                val empty = Composer.Empty
                if (numberChanged || onTextChange == empty) {
                    onTextChange = StateUpdateLambda(numberState, 4)
                    composer.updateRememberedValue(onTextChange)
                }
                composer.endReplaceableGroup()
                val textChange = onTextChange as Function1<*, *>
                composer.startReplaceableGroup(511388516)
                // The state callback depends on both states, so it is rebuilt when either changes;
                // the changed calls must keep this order, since each compares against the next
                // slot.
                val invalid = composer.changed(numberState) or composer.changed(viewState)
                var onStateChange = composer.rememberedValue()
                if (invalid || onStateChange == empty) {
                    onStateChange = StateCallbackLambda(numberState, viewState, 2)
                    composer.updateRememberedValue(onStateChange)
                }
                composer.endReplaceableGroup()
                LauncherHelper.show(phoneNumber, textChange, onStateChange as Function1<*, *>, composer, 0)
            }

            13 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val fontFamily = UiFunctions.fontFamily(com.bumptech.glide.d_2.d(R.font.sofia_pro, null, 14))
                val modifier = androidx.compose.foundation.layout.d_2.m(
                    androidx.compose.foundation.layout.d_2.d(Modifier, 266f), 343f
                )
                val shape = RoundedShapes.rounded(12)
                // Kind 13 shows a rounded card whose body, built from the font family, nav
                // controller and context, is wrapped as a composable lambda.
                val navController = content as NavHostController
                val ctx = context as Context
                Cards.card(
                    modifier, shape, null, null, null,
                    UiHelpers.composableLambda(composer, -434559315, CardContentLambda(fontFamily, navController, ctx, 0)),
                    composer, 196614, 28
                )
            }

            else -> {
                // Reached through invoke only for kinds outside 0 to 13; draws pickup and
                // destination map markers from the set-destination view state.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The pickup marker sits in its own replaceable group, so whether or not it emits,
                // the group structure after it stays the same.
                composer.startReplaceableGroup(65902438)
                val viewState = context as State<*>
                if ((viewState.value as SetDestinationViewState).pickup != null) {
                    val pickup = (viewState.value as SetDestinationViewState).pickup
                    // A pickup marker is drawn only when the pickup exists, has coordinates and is
                    // not hidden; its label comes from pickupLabel.
                    if (pickup?.latLng != null && !(viewState.value as SetDestinationViewState).isPickupHidden) {
                        val ctx = content as Context
                        val pickupLocation = (viewState.value as SetDestinationViewState).pickup
                        val position: LatLng? = if (pickupLocation != null) pickupLocation.latLng else null
                        AppHelpers.locationMarker(
                            ctx,
                            position!!,
                            (viewState.value as SetDestinationViewState).pickupLabel.toString(),
                            R.drawable.ic_circle,
                            composer,
                            72
                        )
                    }
                }
                composer.endReplaceableGroup()

                if ((viewState.value as SetDestinationViewState).destination != null) {
                    val destination = (viewState.value as SetDestinationViewState).destination
                    // The destination marker follows the same rule using isDestinationHidden,
                    // titled with destinationTitle; it is not wrapped in a group of its own.
                    if (destination?.latLng != null && !(viewState.value as SetDestinationViewState).isDestinationHidden) {
                        val destinationLocation = (viewState.value as SetDestinationViewState).destination
                        var destinationPosition: LatLng? = null
                        if (destinationLocation != null) {
                            destinationPosition = destinationLocation.latLng
                        }
                        AppHelpers.marker(
                            null,
                            LatLngHolder(destinationPosition!!),
                            0.0f,
                            0L,
                            false,
                            false,
                            null,
                            0L,
                            0.0f,
                            null,
                            null,
                            (viewState.value as SetDestinationViewState).destinationTitle,
                            false,
                            0.0f,
                            null,
                            null,
                            null,
                            null,
                            composer,
                            0,
                            0,
                            260093
                        )
                    }
                }
            }
        }
    }

    /**
     * Measures subcomposed content for kinds 1 and 2; invoke passes the constraints unwrapped from
     * ConstraintValue as a packed Long.
     */
    fun measure(scope: SubcomposeMeasureScope, constraints: Long): MeasureResult {
        when (kind) {
            1 -> {
                // Kind 1: the constraints scope is rebuilt on every measure pass and handed to a
                // new kind-0 instance, so content composes against the current constraints.
                val boxScope = BoxWithConstraintsScopeImpl(scope, constraints)
                val slotId = Unit
                val scopedContent = ScreenLambda(0, content as Function3<*, *, *, *>, boxScope)
                // Unit is the only slot id, so every pass recomposes the same subcomposition;
                // context, a MeasurePolicy, then measures what it produced.
                val measurables = scope.subcompose(slotId, ComposableLambda(-1945019079, scopedContent, true))
                return (context as MeasurePolicy).measure(scope, measurables, constraints)
            }

            else -> {
                // Any other kind wraps the scope with the captured item content factory and calls
                // context, a two-argument measure function, with the constraints boxed back into
                // ConstraintValue.
                val measureScope = LazyLayoutMeasureScopeImpl(content as LazyLayoutItemContentFactory, scope)
                return (context as Function2<Any?, Any?, Any?>).invoke(measureScope, ConstraintValue(constraints)) as MeasureResult
            }
        }
    }

    /**
     * Argument types depend on kind: composable kinds take a Composer and an int flag, measure
     * kinds a SubcomposeMeasureScope and ConstraintValue, and kinds 11 and 12 callback values; all
     * return Unit except the measure kinds, which return a MeasureResult.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                invokeComposable(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }

            1 -> return measure(p1 as SubcomposeMeasureScope, (p2 as ConstraintValue).value)
            2 -> return measure(p1 as SubcomposeMeasureScope, (p2 as ConstraintValue).value)

            3 -> {
                invokeComposable(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }

            4 -> {
                invokeComposable(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }

            5 -> {
                invokeComposable(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }

            6 -> {
                invokeComposable(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }

            7 -> {
                invokeComposable(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }

            8 -> {
                invokeComposable(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }

            9 -> {
                invokeComposable(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }

            10 -> {
                invokeComposable(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }

            11 -> {
                // Kind 11 handles a pair of strings and a validity flag: the flag is only logged,
                // the second string goes to content and the first to context, so Pair("a", "b")
                // leaves content "b" and context "a".
                val (first, second) = p1 as Pair<String, String>
                val valid = p2 as Boolean
                Log.d("CCP", "onValueChange: $first $second -> $valid")
                (content as MutableState<String>).value = second
                (context as MutableState<String>).value = first
                return Unit
            }

            12 -> {
                // Kind 12 shows an alert with the given message in both cases, invoking content
                // first only on success; context must be an Activity, or the cast fails.
                val success = p1 as Boolean
                val message = p2 as String
                if (success) {
                    (content as Function0<*>).invoke()
                    val ctx = context as Context
                    val activity = ctx as Activity
                    val title = ctx.getString(R.string.alert)
                    UiHelpers.showAlert(activity, title, message)
                } else {
                    val ctx = context as Context
                    val activity = ctx as Activity
                    val title = ctx.getString(R.string.alert)
                    UiHelpers.showAlert(activity, title, message)
                }
                return Unit
            }

            13 -> {
                invokeComposable(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }

            else -> {
                // Kinds outside 0 to 13 reach the marker-drawing else branch of invokeComposable.
                invokeComposable(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
        }
    }
}
