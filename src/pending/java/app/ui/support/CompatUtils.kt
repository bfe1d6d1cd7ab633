/*
 * Gathers unrelated helpers in one abstract class. Instance methods resolve items and keys from an
 * interval list and read or write view alpha and flags. The companion object holds four composable
 * builders: a wallet balance card, a clickable schedule card, a titled dialog and a ride-history
 * row. It also holds index and range checks, locale number round-tripping, bitmap descriptor
 * creation over a binder call, a lifecycle-bound coroutine runner, a thread-context class loader
 * lookup and lenient string formatting. Three of the composables compute a dirty mask, skip when
 * nothing relevant changed and always register a restart block; mutable companion fields carry
 * process-wide state, and bitmapDescriptorFactory must be assigned before createBitmapDescriptor
 * is called.
 */
package app.ui.support

import android.graphics.Bitmap
import android.os.Looper
import android.os.Parcel
import android.os.RemoteException
import android.util.Log
import android.view.View
import balance.BalanceCardContent
import callbacks.CallbackLambda
import cards.CardLayout
import checks.Preconditions
import com.example.myapplication.zNetwork.models.authResponseModel.RideData
import com.google.android.gms.maps.model.RuntimeRemoteException
import composables.ComposableLambdas
import app.helpers.AppConstants
import constraints.LayoutMeasurer
import constraints.LayoutScope
import coroutines.ScopeBuilders
import dialogs.TitledDialogRestart
import dynamic.IObjectWrapper
import extras.EmptyExtras
import handlers.DismissHandlers
import helpers.ColorResources
import helpers.ViewModelLookup
import history.RideHistoryContent
import home.ClickAction
import home.ScheduleContent
import intervals.EmptyKey
import intervals.IntervalContent
import intervals.IntervalList
import intervals.RideHistoryItemRestart
import java.lang.reflect.Field
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import layout.LayoutPolicy
import maps.BitmapDescriptor
import mapsinternal.BitmapDescriptorFactoryProxy
import mapsinternal.IBitmapDescriptorFactory
import mapsinternal.ObjectWrapper
import material.CardStyles
import measuring.MeasurePolicies
import modifiers.DesignModifiers
import owners.LocalOwners
import payment.BalanceCardRestart
import payment.LoadingContent
import payment.LoadingDismiss
import production.rydecust.customer.R
import runtime.ComposerState
import runtime.MutableValue
import runtime.UiComposer
import runtime.UiComposerImpl
import schedule.ScheduleRestart
import shapes.RoundedShapes
import state.StateFactory
import transition.ViewAlphaCompat
import ui.EmptyModifier
import ui.UiModifier
import utils.ComposeUtils
import wallet.WalletUiState
import app.wallet.WalletViewModel
import window.DialogOptions

/**
 * Base for helpers whose instance methods either resolve entries from the list returned by
 * getIntervalList or read and write view alpha and flags; everything in the companion object works
 * without an instance.
 */
abstract class CompatUtils {

    /**
     * Implementations supply the list searched by get and getKey, and both call it again on every
     * lookup.
     */
    abstract fun getIntervalList(): IntervalList

    open operator fun get(index: Int): Any? {
        // intervalAt finds the interval covering the global index, and the index is then made
        // relative to that interval's start: an interval starting at 10 receives local index 3 for
        // global index 13.
        val interval = getIntervalList().intervalAt(index)
        val localIndex = index - interval.startIndex
        // The interval's value must be an IntervalContent or this cast throws ClassCastException;
        // the item is whatever its itemFactory returns for the local index.
        return (interval.value as IntervalContent).itemFactory.invoke(localIndex)
    }

    open fun getKey(index: Int): Any {
        val interval = getIntervalList().intervalAt(index)
        val localIndex = index - interval.startIndex
        // The key lambda is optional and, like the item factory, is called with the local index.
        val key = (interval.value as IntervalContent).key
        if (key != null) {
            val value = key.invoke(localIndex)
            if (value != null) {
                return value
            }
        }
        // Without a key lambda, or when it returns null, the fallback EmptyKey wraps the global
        // index rather than the local one.
        return EmptyKey(index)
    }

    companion object {
        /**
         * Class loader found by getDynamiteClassLoader; once non-null it is returned on later
         * calls without touching any thread again.
         */
        @JvmField
        var cachedClassLoader: ClassLoader? = null
        /**
         * Thread whose context class loader is read; kept once found or created, so later calls
         * reuse it even while cachedClassLoader is still null.
         */
        @JvmField
        var loaderThread: Thread? = null
        /**
         * Shared by getViewAlpha and setViewAlpha; once either hits NoSuchMethodError it turns
         * false for both and nothing in this class sets it back.
         */
        @JvmField
        var useTransitionAlpha = true
        /**
         * Log tag used by updateViewFlags when the flags field cannot be found.
         */
        private const val Status = "ViewUtilsApi19"
        /**
         * Set after the first lookup attempt whether or not it succeeded, so a failed lookup is
         * not retried.
         */
        @JvmField
        var viewFlagsFieldFetched = false
        /**
         * The reflected View field, or null when the lookup failed; null turns updateViewFlags
         * into a no-op.
         */
        @JvmField
        var viewFlagsField: java.lang.reflect.Field? = null
        /**
         * Must be assigned before createBitmapDescriptor runs, which fails its precondition on
         * null and casts the value to BitmapDescriptorFactoryProxy.
         */
        @JvmField
        var bitmapDescriptorFactory: IBitmapDescriptorFactory? = null

        @JvmStatic
        fun TitledBalanceCard(
            walletviewmodel: WalletViewModel?,
            balance: Double,
            title: String,
            composer: UiComposer?,
            changed: Int,
            defaults: Int
        ) {
            // A null or any other composer implementation makes this cast throw.
            val composerImpl = composer as UiComposerImpl
            composerImpl.startRestartGroup(703602518)
            // Bit 0 of the defaults mask marks the view model as not passed in
            val viewModelDefaulted = defaults and 1
            var dirty: Int
            if (viewModelDefaulted != 0) {
                // A defaulted view model counts as unchanged by putting 2 into its slot of the
                // dirty mask.
                dirty = changed or 2
            } else {
                dirty = changed
            }
            // Bit value 4 of defaults marks the title as defaulted and fills 0x180 into the title
            // slot; otherwise, if the caller left that slot zero, the composer compares the title
            // and records 256 for changed or 128 for unchanged.
            if ((defaults and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.changed(title)) 256 else 128)
            }
            val viewModel: WalletViewModel?
            if (viewModelDefaulted == 1 && (dirty and 0x28b) == 130 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
                viewModel = walletviewmodel
            } else {
                composerImpl.startDefaults()
                // When bit 0 of changed is set and the composer still holds valid defaults,
                // default evaluation is skipped and the passed view model is used as is.
                if ((changed and 1) != 0 && !composerImpl.isDefaultsInvalid()) {
                    composerImpl.skipToGroupEnd()
                    if (viewModelDefaulted != 0) {
                        viewModel = walletviewmodel
                        dirty = dirty and 0xe.inv()
                    } else {
                        viewModel = walletviewmodel
                    }
                } else if (viewModelDefaulted != 0) {
                    composerImpl.startReplaceableGroup(1729797275)
                    // With no ViewModelStoreOwner in scope this throws IllegalStateException;
                    // owners that are j_2 instances supply their defaultViewModelCreationExtras,
                    // all others get EmptyExtras.
                    val owner = LocalOwners.currentViewModelStoreOwner(composerImpl)
                        ?: throw IllegalStateException(
                            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString()
                        )
                    val extras = if (owner is androidx.lifecycle.j_2) owner.defaultViewModelCreationExtras else EmptyExtras.INSTANCE
                    val created = ViewModelLookup.obtain(WalletViewModel::class, owner, extras, composerImpl)
                    composerImpl.endGroup(false)
                    viewModel = created as WalletViewModel
                    dirty = dirty and 0xe.inv()
                } else {
                    viewModel = walletviewmodel
                }
                composerImpl.endDefaults()
                // By here viewModel is whatever the caller passed or the lookup produced, so a
                // null passed with bit 0 of defaults clear makes the !! throw
                // NullPointerException.
                val uiState = Preconditions.collectState(viewModel!!.uiState, composerImpl)
                composerImpl.startReplaceableGroup(-1834577289)
                // The replaceable group is opened and closed in both cases and only its content
                // depends on showDialog, so the group structure stays the same whether the loading
                // dialog shows or not.
                if ((uiState.value as WalletUiState).showDialog) {
                    com.bumptech.glide.c_2.b(LoadingDismiss.INSTANCE, DialogOptions(false, false, 4), LoadingContent.INSTANCE, composerImpl, 438, 0)
                }
                composerImpl.endGroup(false)
                val fullWidth = androidx.compose.foundation.layout.d_2.c(EmptyModifier.INSTANCE, 1.0f)
                val backgroundColor = ColorResources.colorOf(R.color.bgColor, composerImpl)
                val radius = 20f
                // RoundedShapes.ofCorners gets 20 for its first two corner arguments and 0 for the
                // last two, so only two corners are rounded.
                val modifier = androidx.compose.foundation.a_2.d(
                    fullWidth,
                    backgroundColor,
                    RoundedShapes.ofCorners(radius, radius, 0.0f, 0.0f, 12)
                )
                // The measurer, the layout scope and the remeasure flag are each remembered: a
                // stored value is reused, and only when the composer returns ComposerState.EMPTY
                // is a new one created, so all three keep their identity across recompositions.
                val rememberedMeasurer = ComposeUtils.startRememberGroups(composerImpl, -270267587, -3687241)
                val empty = ComposerState.EMPTY
                val measurerValue = if (rememberedMeasurer === empty) ComposeUtils.rememberMeasurer(composerImpl) else rememberedMeasurer
                composerImpl.endGroup(false)
                val measurer = measurerValue as LayoutMeasurer
                composerImpl.startReplaceableGroup(-3687241)
                val rememberedScope = composerImpl.rememberedValue()
                val scopeValue = if (rememberedScope === empty) ComposeUtils.rememberScope(composerImpl) else rememberedScope
                composerImpl.endGroup(false)
                val layoutScope = scopeValue as LayoutScope
                composerImpl.startReplaceableGroup(-3687241)
                // The remeasure flag starts as a mutable false state and is stored explicitly with
                // updateRememberedValue, unlike the measurer and scope whose helpers create them.
                var remeasureState = composerImpl.rememberedValue()
                if (remeasureState === empty) {
                    remeasureState = StateFactory.mutable(false)
                    composerImpl.updateRememberedValue(remeasureState)
                }
                composerImpl.endGroup(false)
                // rememberPolicy returns a pair: the first part is the measure policy for the
                // layout, the second a callback handed to the content lambda along with the same
                // scope.
                val policy = MeasurePolicies.rememberPolicy(layoutScope, remeasureState as MutableValue, measurer, composerImpl)
                val measurePolicy = policy.first as LayoutPolicy
                val onHelpersChanged = policy.second as Function0<*>
                // The content lambda captures the title, the dirty mask, the collected state and
                // the resolved view model, so it reads the same state instance collected above.
                androidx.compose.ui.layout.a_2.a(
                    DesignModifiers.withDesignInfo(measurer, 8, modifier, false),
                    ComposableLambdas.create(
                        composerImpl,
                        -819894182,
                        BalanceCardContent(layoutScope, onHelpersChanged, title, dirty, uiState, viewModel)
                    ),
                    measurePolicy,
                    composerImpl,
                    48,
                    0
                )
                // Closes the outer group opened by startRememberGroups, which opens two groups
                // while only one is closed after the measurer is read.
                composerImpl.endGroup(false)
            }
            // A non-null scope gets a block that re-invokes the card with the resolved view model
            // and the original changed and defaults masks.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = BalanceCardRestart(viewModel, balance, title, changed, defaults)
            }
        }

        /**
         * Emits a card whose modifier runs a remembered onClick wrapper, with content built from
         * enabled and onScheduleClick; the four parameters take the 3-bit slots 0xe, 0x70, 0x380
         * and 0x1c00 of changed and dirty.
         */
        @JvmStatic
        fun ClickableSurface(
            modifier: UiModifier,
            enabled: Boolean,
            onClick: () -> Unit,
            onScheduleClick: () -> Unit,
            composer: UiComposer?,
            changed: Int
        ) {
            val composerImpl = composer as UiComposerImpl
            composerImpl.startRestartGroup(-991684386)
            var dirty: Int
            // A zero slot means the caller did not report whether modifier changed, so the
            // composer compares it and records 4 for changed or 2 for unchanged; the next
            // parameters use the same rule with 32/16, 256/128 and 2048/1024.
            if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changedFlag(enabled)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onClick)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onScheduleClick)) 2048 else 1024)
            }
            // 1170 is 2 + 16 + 128 + 1024, the unchanged value of every slot; the mask 0x16db also
            // takes bit 0 and each slot's top bit (8, 64, 512, 4096), which must be clear, so a
            // slot that recorded a change lacks its unchanged bit and prevents the skip.
            if ((dirty and 0x16db) == 1170 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                composerImpl.startReplaceableGroup(1157296644)
                val onClickChanged = composerImpl.changed(onClick)
                var clickAction = composerImpl.rememberedValue()
                // The ClickAction wrapper is rebuilt only when onClick changed or nothing was
                // stored yet, so otherwise the clickable modifier receives the same instance as
                // before.
                if (onClickChanged || clickAction === ComposerState.EMPTY) {
                    clickAction = ClickAction(onClick, 2)
                    composerImpl.updateRememberedValue(clickAction)
                }
                composerImpl.endGroup(false)
                // The card gets the grey background colour and an elevation, while the content
                // lambda captures enabled, onScheduleClick and the full dirty mask.
                CardLayout.card(
                    androidx.compose.foundation.a_2.i(modifier, clickAction as Function0<*>),
                    null,
                    CardStyles.colors(ColorResources.colorOf(R.color.bgColorGrey, composerImpl), composerImpl),
                    CardStyles.elevation(2, composerImpl, 62),
                    null,
                    ComposableLambdas.create(composerImpl, -1876460756, ScheduleContent(enabled, onScheduleClick, dirty)),
                    composerImpl,
                    196608,
                    18
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart block carries the original changed mask rather than dirty, so a
                // re-run repeats the comparisons itself.
                scope.block = ScheduleRestart(modifier, enabled, onClick, onScheduleClick, changed)
            }
        }

        /**
         * Emits a dialog whose content lambda gets the title and onDismissRequest; bit value 2 of
         * defaults marks onDismissRequest as defaulted and fills 0x30 into its slot.
         */
        @JvmStatic
        fun ShowTitledDialog(
            title: String?,
            onDismissRequest: (String) -> Unit,
            composer: UiComposer?,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as UiComposerImpl
            composerImpl.startRestartGroup(189834253)
            // Bit 0 of the defaults mask marks the title as not passed in
            val titleDefaulted = defaults and 1
            var dirty: Int
            var dialogTitle: String?
            if (titleDefaulted != 0) {
                // 6 sets both 2 and 4 in the title slot; only the 2 is read by the skip test
                // below.
                dirty = changed or 6
                dialogTitle = title
            } else if ((changed and 0xe) == 0) {
                dialogTitle = title
                dirty = (if (composerImpl.changed(title)) 4 else 2) or changed
            } else {
                dialogTitle = title
                dirty = changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onDismissRequest)) 32 else 16)
            }
            // 18 is 2 + 16, the unchanged values of the title and callback slots, and the mask
            // 0x5b adds bit 0 and the top bits 8 and 64, which must be clear; defaulted parameters
            // pass as well, since 6 and 0x30 hold 2 and 16 without 8 or 64.
            if ((dirty and 0x5b) == 18 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                if (titleDefaulted != 0) {
                    // The empty-string default is applied only on this path, so after a skip
                    // dialogTitle keeps the passed value for the restart block.
                    dialogTitle = ""
                }
                // The content lambda captures the resolved title, the dirty mask and
                // onDismissRequest, while dismissal uses DismissHandlers.DEFAULT.
                com.bumptech.glide.c_2.b(
                    DismissHandlers.DEFAULT,
                    null,
                    ComposableLambdas.create(composerImpl, 1556385942, CallbackLambda(dialogTitle, dirty, onDismissRequest, 9)),
                    composerImpl,
                    390,
                    2
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart block gets the title as resolved here, together with the original
                // changed and defaults masks.
                scope.block = TitledDialogRestart(changed, defaults, 6, dialogTitle, onDismissRequest)
            }
        }

        /**
         * Emits one ride-history row for a RideData and its two click callbacks; unlike the other
         * composables it computes no dirty mask and never skips, so its body runs on every call.
         */
        @JvmStatic
        fun RideHistoryItem(
            historyItemModel: RideData,
            onRideHeaderClick: (RideData) -> Unit,
            onRideAgainClick: (RideData) -> Unit,
            composer: UiComposer?,
            changed: Int
        ) {
            val composerImpl = composer as UiComposerImpl
            composerImpl.startRestartGroup(2039645911)
            val emptyModifier = EmptyModifier.INSTANCE
            val backgroundColor = ColorResources.colorOf(R.color.bgColor, composerImpl)
            val radius = 12f
            // The chain starts from an empty modifier with the background colour and
            // RoundedShapes.all(12), and the same radius value is passed on to c_2.j.
            val modifier: UiModifier = androidx.compose.foundation.layout.d_2.o(
                androidx.compose.foundation.layout.d_2.c(
                    androidx.compose.foundation.layout.c_2.j(
                        androidx.compose.foundation.a_2.d(emptyModifier, backgroundColor, RoundedShapes.all(radius)),
                        radius,
                        16
                    ),
                    1.0f
                ),
                null,
                3
            )
            // Same remember steps as in TitledBalanceCard: measurer, scope and remeasure flag are
            // reused when stored and created only when the composer returns EMPTY.
            val rememberedMeasurer = ComposeUtils.startRememberGroups(composerImpl, -270267587, -3687241)
            val empty = ComposerState.EMPTY
            val measurerValue = if (rememberedMeasurer === empty) ComposeUtils.rememberMeasurer(composerImpl) else rememberedMeasurer
            composerImpl.endGroup(false)
            val measurer = measurerValue as LayoutMeasurer
            composerImpl.startReplaceableGroup(-3687241)
            val rememberedScope = composerImpl.rememberedValue()
            val scopeValue = if (rememberedScope === empty) ComposeUtils.rememberScope(composerImpl) else rememberedScope
            composerImpl.endGroup(false)
            val layoutScope = scopeValue as LayoutScope
            composerImpl.startReplaceableGroup(-3687241)
            var remeasureState = composerImpl.rememberedValue()
            if (remeasureState === empty) {
                remeasureState = StateFactory.mutable(false)
                composerImpl.updateRememberedValue(remeasureState)
            }
            composerImpl.endGroup(false)
            val policy = MeasurePolicies.rememberPolicy(layoutScope, remeasureState as MutableValue, measurer, composerImpl)
            val measurePolicy = policy.first as LayoutPolicy
            val onHelpersChanged = policy.second as Function0<*>
            // The content lambda captures the ride data and both callbacks, and layout uses the
            // policy built from the same remembered scope and measurer.
            androidx.compose.ui.layout.a_2.a(
                ComposeUtils.withDesignInfo(measurer, 17, modifier, false),
                ComposableLambdas.create(
                    composerImpl,
                    -819894182,
                    RideHistoryContent(layoutScope, onHelpersChanged, historyItemModel, onRideHeaderClick, onRideAgainClick, 1)
                ),
                measurePolicy,
                composerImpl,
                48,
                0
            )
            // Closes the outer group from startRememberGroups so every start call is paired before
            // the restart group ends.
            composerImpl.endGroup(false)
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart block receives the original changed mask, since this function has no
                // defaults mask.
                scope.block = RideHistoryItemRestart(historyItemModel, onRideHeaderClick, onRideAgainClick, changed, 12)
            }
        }

        /**
         * Valid element indices run from 0 to size - 1: with size 3, index 2 passes and index 3
         * throws IndexOutOfBoundsException, as does any negative index or any index when size is
         * 0.
         */
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        /**
         * A position may equal size, the slot after the last element: with size 3, index 3 passes
         * and 4 throws.
         */
        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        /**
         * Bounds are checked before order, so (-1, 2, 5) and (0, 6, 5) throw
         * IndexOutOfBoundsException while (3, 2, 5) throws IllegalArgumentException; an empty
         * range such as (2, 2, 5) passes.
         */
        @JvmStatic
        fun checkRangeBounds(fromIndex:Int, toIndex:Int, size: Int) {
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        // Formats and re-parses the value with the app's configured locale
        @JvmStatic
        fun roundTripFormat(format: NumberFormat, value: Double): Double {
             return try {
                // A fresh NumberFormat for AppConstants.locale is built on each call, so the
                // result is rounded to that format's fraction-digit limit: with the usual limit of
                // three digits, 2.34567 formats as 2.346 and parses back as 2.346.
                val localeFormat = NumberFormat.getInstance(Locale(AppConstants.locale))
                val parsedValue = localeFormat.parse(localeFormat.format(value))
                // A null parse result also becomes 0.0, just like a ParseException, so a failed
                // conversion and a real zero look alike to callers.
                parsedValue?.toDouble()?: 0.0
             } catch (e: ParseException) {
                 println("Error parsing formatted number: ${e.message}")
                 return 0.0
             }
        }

        @JvmStatic
        fun createBitmapDescriptor(image: Bitmap?): BitmapDescriptor {
            // A null bitmap fails with NullPointerException before the factory is touched.
            if (image == null) {
                throw NullPointerException("image must not be null")
            }
            return try {
                val factory = bitmapDescriptorFactory
                // The factory must already be assigned, and it is then cast to
                // BitmapDescriptorFactoryProxy, so any other IBitmapDescriptorFactory
                // implementation throws ClassCastException.
                Preconditions.checkNotNull(factory, "IBitmapDescriptorFactory is not initialized")
                val descriptorFactory = factory as BitmapDescriptorFactoryProxy
                // The bitmap is written into the request parcel from obtainData, sent as
                // transaction 6, and the strong binder read from the reply is wrapped as an
                // IObjectWrapper.
                val parcel: Parcel = descriptorFactory.obtainData()
                ObjectWrapper.writeParcelable(parcel, image)
                val parcel2: Parcel = descriptorFactory.transact(parcel, 6)
                val wrapper = IObjectWrapper.asInterface(
                    parcel2.readStrongBinder()
                )
                // The reply parcel is recycled right after its binder is read, so it must not be
                // read afterwards.
                parcel2.recycle()
                BitmapDescriptor(wrapper)
            } catch (e: RemoteException) {
                // A RemoteException from the binder call leaves as the unchecked
                // RuntimeRemoteException, so callers need no checked handling.
                throw RuntimeRemoteException(e)
            }
        }

        /**
         * Works in continuation-passing form: it returns COROUTINE_SUSPENDED when the scope
         * suspends and Unit in every other case.
         */
        @JvmStatic
        fun repeatOnLifecycle(
            lifecycle: androidx.lifecycle.p_2,
            state: androidx.lifecycle.o_2,
            block: Function2<*, *, *>,
            continuation: Continuation<*>
        ): Any? {
            // INITIALIZED is rejected with IllegalArgumentException before the lifecycle is looked
            // at.
            require(state != androidx.lifecycle.o_2.INITIALIZED) { "repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state." }
            // When b() reports DESTROYED, Unit is returned at once and block never starts.
            if (lifecycle.b() === androidx.lifecycle.o_2.DESTROYED) {
                return Unit
            }
            // coroutineScope receives a p0_2 built from the lifecycle, state and block with null
            // as its last argument, plus the caller's continuation.
            val result = ScopeBuilders.coroutineScope(androidx.lifecycle.p0_2(lifecycle, state, block, null), continuation)
            // COROUTINE_SUSPENDED is passed through unchanged so the caller suspends too; any
            // finished result is replaced by Unit.
            if (result === COROUTINE_SUSPENDED) {
                return result
            }
            return Unit
        }

        // Returns the value whose zero-based position matches the ordinal, or 1
        @JvmStatic
        fun mapOrdinal(ordinal: Int): Int {
            // Each value v matches ordinal v - 1: ordinal 0 gives 1, 1 gives 2, 2 gives 3, and
            // anything else, such as -1 or 5, falls through to 1, the same as ordinal 0.
            val ord = intArrayOf(1, 2, 3)
            for (index in ord.indices) {
                val value = ord[index]
                if (value - 1 == ordinal) {
                    return value
                }
            }
            return 1
        }

        /**
         * Looks for a thread named "GmsDynamite" in a thread group named "dynamiteLoader" under
         * the main thread's group, creating the group and thread when absent, and caches that
         * thread's context class loader.
         */
        @JvmStatic
        fun getDynamiteClassLoader(): ClassLoader? {
            // Locking CompatUtils::class.java serialises callers, so only one thread searches for
            // or creates the loader thread at a time.
            return synchronized(CompatUtils::class.java) {
                if (cachedClassLoader == null) {
                    if (loaderThread == null) {
                        val mainThread = Looper.getMainLooper().thread
                        // Without a main-thread group nothing can be found and the cache, still
                        // null here, is returned.
                        val dynamiteLoader = mainThread.threadGroup ?: return cachedClassLoader
                        loaderThread =
                            synchronized(Void::class.java) {
                                try {
                                    // activeGroupCount is an estimate, so after enumerate the
                                    // array may hold trailing nulls, which the null-safe name
                                    // check skips; this enumerate also walks nested groups.
                                    val groups = arrayOfNulls<ThreadGroup>(dynamiteLoader.activeGroupCount())
                                    dynamiteLoader.enumerate(groups)
                                    var loaderGroup: ThreadGroup? = null
                                    for (group in groups) {
                                        if ("dynamiteLoader" == group?.name) {
                                            loaderGroup = group
                                            break
                                        }
                                    }
                                    if (loaderGroup == null) {
                                        // Creating the group under the main thread's group lets a
                                        // later search find it by name.
                                        loaderGroup = ThreadGroup(dynamiteLoader, "dynamiteLoader")
                                    }
                                    // The same estimate rule holds for threads, and only live
                                    // threads are listed, so an existing "GmsDynamite" thread is
                                    // found only while it runs.
                                    val threads = arrayOfNulls<Thread>(loaderGroup.activeCount())
                                    loaderGroup.enumerate(threads)
                                    var loader: Thread? = null
                                    for (thread in threads) {
                                        if ("GmsDynamite" == thread?.name) {
                                            loader = thread
                                            break
                                        }
                                    }
                                    var th = loader
                                    if (loader == null) {
                                        // The created thread gets its context class loader cleared
                                        // before start.
                                        loader = DynamiteThread(loaderGroup)
                                        // The new thread is kept even when it cannot be configured
                                        try {
                                            loader.setContextClassLoader(null)
                                            loader.start()
                                        } catch (e: SecurityException) {
                                            Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup " + e.message)
                                        }
                                        loader
                                    } else {
                                        th
                                    }
                                } catch (e: SecurityException) {
                                    // A SecurityException during enumeration leaves loaderThread
                                    // null, so the still-null cache is returned and the whole
                                    // search runs again on the next call.
                                    Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup " + e.message)
                                    null
                                }
                            }
                        if (loaderThread == null) {
                            return cachedClassLoader
                        }
                    }
                    // The context class loader is read under the thread's own monitor; if reading
                    // fails the cache stays null and the next call retries with the same stored
                    // thread.
                    synchronized(loaderThread!!) {
                        try {
                            cachedClassLoader = loaderThread!!.contextClassLoader
                        } catch (e2: SecurityException) {
                            Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader " + e2.message)
                        }
                    }
                }
                // Once cachedClassLoader is non-null, later calls skip every step above and return
                // it directly.
                cachedClassLoader
            }
        }

        /**
         * Only the literal "%s" is recognised, each replaced in order by the next argument; unused
         * placeholders stay in the text and surplus arguments are appended in square brackets, so
         * ("a=%s b=%s", 1) gives "a=1 b=%s" and ("x=%s", 1, 2, 3) gives "x=1 [2, 3]".
         */
        @JvmStatic
        fun lenientFormat(template: String, vararg args: Any?): String {
            var templateHolder = template
            // The arguments are converted in place, as the caller's array
            @Suppress("UNCHECKED_CAST")
            val argsHolder = args as Array<Any?>
            for (i in argsHolder.indices) {
                val arg = args[i]
                // Null arguments become the text "null" and all others go through lenientToString,
                // so a throwing toString cannot abort the format.
                argsHolder[i] = arg?.let { lenientToString(it) } ?: "null"
            }
            // The builder is presized at the template length plus 16 characters per argument.
            val builder = StringBuilder(templateHolder.length + argsHolder.size * 16)
            var templateStart = 0
            var i = 0
            while (i < argsHolder.size) {
                val placeholderStart = templateHolder.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(templateHolder, templateStart, placeholderStart)
                builder.append(argsHolder[i])
                // The next search starts past this placeholder in the template; inserted argument
                // text is never searched.
                templateStart = placeholderStart + 2
                i++
            }
            // The template tail after the last used placeholder is copied whole, including any
            // unmatched "%s".
            builder.append(templateHolder, templateStart, templateHolder.length)
            // i below the array size means the template ran out of placeholders before the
            // arguments did.
            if (i < argsHolder.size) {
                builder.append(" [")
                builder.append(argsHolder[i++])
                while (i < argsHolder.size) {
                    builder.append(", ")
                    builder.append(argsHolder[i++])
                }
                builder.append(']')
            }
            // string builder to string
            return builder.toString()
        }

        /**
         * When toString throws an Exception, a fallback of class name, '@' and hexadecimal
         * identity hash is built, a warning with the exception is logged through
         * java.util.logging, and a marker such as "<Name@1a2b threw
         * java.lang.IllegalStateException>" is returned; Errors are not caught.
         */
        private fun lenientToString(o: Any): String {
            return try {
                o.toString()
            } catch (e: Exception) {
                val objectToString =
                    o.javaClass.name + '@' + Integer.toHexString(System.identityHashCode(o))

                val logger = Logger.getLogger(
                    "com.google.common.base.Strings"
                )
                logger.logp(
                    Level.WARNING,
                    "com.google.common.base.Strings",
                    "lenientToString",
                    "Exception during lenientFormat for $objectToString",
                    e
                )
                "<$objectToString threw ${e.javaClass.name}>"
            }
        }
    }

    /**
     * Reads transition alpha while useTransitionAlpha holds; after the first NoSuchMethodError,
     * here or in setViewAlpha, it reads the plain alpha property instead.
     */
    open fun getViewAlpha(view: View): Float {
        if (useTransitionAlpha) {
            try {
                return ViewAlphaCompat.getTransitionAlpha(view)
            } catch (e: NoSuchMethodError) {
                // Swallow the error and stop doing it in the future
                useTransitionAlpha = false
            }
        }
        return view.alpha
    }

    /**
     * Returns right after a successful transition-alpha write, and assigns view.alpha only once
     * the shared flag has been cleared, here or in getViewAlpha.
     */
    open fun setViewAlpha(view: View, alpha: Float) {
        if (useTransitionAlpha) {
            try {
                ViewAlphaCompat.setTransitionAlpha(view, alpha)
                return
            } catch (e: NoSuchMethodError) {
                // Swallow the error and stop doing it in the future
                useTransitionAlpha = false
            }
        }
        view.alpha = alpha
    }

    /**
     * Writes visibility bits straight into the View's private mViewFlags field by reflection
     * instead of calling setVisibility.
     */
    open fun updateViewFlags(view: View, visibility: Int) {
        // The lookup runs only on the first call; after a NoSuchFieldException the field stays
        // null and later calls return without touching the view.
        if (!viewFlagsFieldFetched) {
            try {
                viewFlagsField = View::class.java.getDeclaredField("mViewFlags")
                viewFlagsField!!.setAccessible(true)
            } catch (e: NoSuchFieldException) {
                Log.i(Status, "fetchViewFlagsField: ")
            }
            viewFlagsFieldFetched = true
        }
        if (viewFlagsField != null) {
            try {
                // With the View constants VISIBLE 0, INVISIBLE 4 and GONE 8, flags 0x4 and
                // visibility 8 give 0x4 and not 0xc, which is 0, then or 8, which is 8; visibility
                // itself is not masked, so any bits it carries outside 0xc are set too.
                val currentVisibility: Int = viewFlagsField?.getInt(view)?:0
                // Replaces the visibility bits (0xc) of the view flags
                viewFlagsField!!.setInt(view, currentVisibility and 0xc.inv() or visibility)
            } catch (ignore: IllegalAccessException) {
            }
        }
    }
}
