/*
 * Packs many unrelated no-argument callbacks into one function class: three stored values are cast
 * to different types according to caseIndex, and invoke dispatches on that index. Cases 0, 1, 2
 * and 13 build a result directly inside invoke, cases 3 to 11 run a side effect through runAction
 * and yield Unit, and case 12, case 14 and every other index return a list from listResult. Each
 * case assumes the stored values have exactly the types it casts to, so a mismatched construction
 * fails with ClassCastException only when the lambda runs. The secondary constructor fixes the
 * index at 11 for the account deletion flow.
 */
package app.lambda

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager

import address.AddressViewModel
import address.SaveAddressTask

import attach.AttachListener

import com.example.myapplication.bookRide.RideActivity
import com.example.myapplication.chat.DriverChatActivity
import com.example.myapplication.dialog.AccountDeletionDialog
import com.example.myapplication.zNetwork.models.authResponseModel.AddressLocal

import constraints.ConstrainBlockScope
import constraints.ConstraintParentData
import constraints.ConstraintSetScope
import constraints.LayoutState

import contextactions.ContextCallback

import coroutines.Launcher

import countrydata.CountryNames
import countrydata.PhoneValidator

import countrymodel.Country

import deletion.DeletionCallback

import dialogactions.DialogCallback

import dialogs.AlertDialogs

import geometry.Area
import geometry.Offsets

import http.CertPinner
import http.HostAddress
import http.TlsHandshake

import java.security.cert.X509Certificate
import java.util.Locale

import kotlin.Pair
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import kotlin.ranges.IntRange

import layout.NearestRangeMap

import layoutnode.AlignmentPass
import layoutnode.Coordinator
import layoutnode.LayoutDelegate
import layoutnode.MeasureDelegate

import measure.Coordinates
import measure.MeasurableItem

import navigation.NavEntry
import navigation.NavState

import pages.PageIntervalContent

import platform.ComposeHostView
import platform.PoolingListener

import pooling.PoolingContainers

import profile.AccountDeletionTask
import profile.ProfileState
import profile.ProfileViewModel

import relocation.RelocationNode

import results.ResultMapper

import rides.RideState

import runtime.IntState
import runtime.ReadableState
import runtime.SnapshotIntState
import runtime.WritableState

import scroll.ContentViewportNode

import session.ChatSession

import sizes.SizeValues

import textinput.InputValue

/**
 * Shared no-argument lambda; [caseIndex] selects which of the merged bodies runs.
 */
class DispatchLambda(
    @JvmField val receiver: Any?,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val caseIndex: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Stores the state as receiver, the view model as firstArg and the context as secondArg, which
     * matches the casts in the index 11 branch of runAction.
     */
    constructor(viewModel: ProfileViewModel?, context: Context?, state: ReadableState?) :
        this(state, viewModel, context, 11)

    /**
     * Returns a list for indexes 12 and 14, and for any other index treats the stored values as a
     * certificate pinner, a TLS handshake and a host address.
     */
    fun listResult(): List<*> {
        when (caseIndex) {
            12 -> {
                val query = secondArg as WritableState
                val list: List<*>
                // An empty query returns the stored country list object itself, with no filtering.
                if ((query.value as String).length == 0) {
                    list = receiver as List<*>
                } else {
                    val countries = receiver as List<*>
                    val key = query.value as String
                    val context = firstArg as Context
                    // Countries whose localized name contains the key, paired with that name.
                    val matches = ArrayList<Pair<Country, String>>()
                    for (item in countries) {
                        val country = item as Country
                        // Countries with no entry in CountryNames.nameResources are left out of
                        // the result altogether, whatever the query.
                        val resId = CountryNames.nameResources.get(country.code) as Int?
                        var pair: Pair<Country, String>? = null
                        if (resId != null) {
                            val string = context.resources.getString(resId)
                            // Both the name and the key are lowercased with Locale.ROOT, so the
                            // comparison sees only lowercased text independent of the device
                            // locale, and the stored pair keeps the lowercased name.
                            val name = string.lowercase(Locale.ROOT)
                            val lowerKey = key.lowercase(Locale.ROOT)
                            if (kotlin.text.t_2.q(name, lowerKey, false)) {
                                pair = Pair(country, name)
                            }
                        }
                        if (pair != null) {
                            matches.add(pair)
                        }
                    }
                    // Each surviving match goes to exactly one of these two lists, and within each
                    // list the order of the original country list is kept.
                    val matching = ArrayList<Pair<Country, String>>()
                    val rest = ArrayList<Pair<Country, String>>()
                    for (match in matches) {
                        val name = match.second
                        val lowerKey = key.lowercase(Locale.ROOT)
                        if (kotlin.text.p_2.p(name, lowerKey, false)) {
                            matching.add(match)
                            continue
                        }
                        rest.add(match)
                    }
                    val matchingCountries = matching.map { it.first }
                    val restCountries = rest.map { it.first }
                    // Entries that pass the second test are placed first. For example, with matches
                    // A, B, C where only B passes, the result is B, A, C.
                    list = matchingCountries + restCountries
                }
                return list
            }
            14 -> {
                val cleaner = (receiver as CertPinner).chainCleaner
                var list: List<*>?
                if (cleaner != null) {
                    // The cleaner receives the host string and the raw certificate list; a null
                    // cleaner or a null result both fall back to the raw list.
                    list = cleaner.clean(secondArg as String, firstArg as List<*>)
                    if (list == null) {
                        list = firstArg as List<*>
                    }
                } else {
                    list = firstArg as List<*>
                }
                // Every element must be an X509Certificate, otherwise the cast throws
                // ClassCastException.
                return list.map { it as X509Certificate }
            }
            else -> {
                // Unlike index 14, this branch requires a chain cleaner and throws
                // NullPointerException when it is null; the host comes from the address URL and
                // the certificates from the handshake peer list.
                val cleaner = (receiver as CertPinner).chainCleaner!!
                val certificates = (firstArg as TlsHandshake).peerCertificates()
                return cleaner.clean((secondArg as HostAddress).url.host, certificates)
            }
        }
    }

    /**
     * Runs the side effect for indexes 3 to 10; any other index, which from invoke can only be 11,
     * takes the account deletion branch.
     */
    fun runAction() {
        when (caseIndex) {
            3 -> {
                val delegate = receiver as MeasureDelegate
                val layoutDelegate = delegate.layoutDelegate
                layoutDelegate.nextPlaceOrder = 0
                val children = layoutDelegate.node.t()
                val childCount = children.size
                // The do-while loops read content[0] before testing the index, so they depend on
                // this size check.
                if (childCount > 0) {
                    val content = children.content
                    var index = 0
                    // Each child's last order is saved and its current order set to Int.MAX_VALUE,
                    // the marker for not placed in this pass; a child whose usage is 2 is moved to
                    // 3.
                    do {
                        val child = (content[index] as androidx.compose.ui.node.a_2).Y.measureDelegate!!
                        child.previousPlaceOrder = child.placeOrder
                        child.placeOrder = Int.MAX_VALUE
                        if (child.usage == 2) {
                            child.usage = 3
                        }
                    } while (++index < childCount)
                }
                delegate.forEachChildOwner(AlignmentPass.BEFORE)
                val lookahead = delegate.inner().lookaheadDelegate
                // With a lookahead delegate present, every child's lookahead gets the parent's
                // placingForAlignment flag while placeChildren runs, and the second loop resets it
                // to false afterward.
                if (lookahead != null) {
                    val placing = lookahead.placingForAlignment
                    val nodes = (secondArg as LayoutDelegate).node.m()
                    val size = nodes.size
                    for (i in 0 until size) {
                        val childLookahead =
                            (nodes[i] as androidx.compose.ui.node.a_2).X.innerCoordinator.currentLookahead()
                        if (childLookahead != null) {
                            childLookahead.placingForAlignment = placing
                        }
                    }
                }
                (firstArg as Coordinator).measureResult().placeChildren()
                if (delegate.inner().lookaheadDelegate != null) {
                    val nodes = (secondArg as LayoutDelegate).node.m()
                    val size = nodes.size
                    for (i in 0 until size) {
                        val childLookahead =
                            (nodes[i] as androidx.compose.ui.node.a_2).X.innerCoordinator.currentLookahead()
                        if (childLookahead != null) {
                            childLookahead.placingForAlignment = false
                        }
                    }
                }
                val placedChildren = delegate.layoutDelegate.node.t()
                val placedCount = placedChildren.size
                if (placedCount > 0) {
                    val content = placedChildren.content
                    var index = 0
                    do {
                        val child = (content[index] as androidx.compose.ui.node.a_2).Y.measureDelegate!!
                        // For example, a child with previous order 2 that placeChildren did not
                        // reach still holds Int.MAX_VALUE and is marked not placed, while a child
                        // unplaced in both passes has equal values and is skipped.
                        val previous = child.previousPlaceOrder
                        val current = child.placeOrder
                        // Children that were placed before but not in this pass lose their placement.
                        if (previous != current && current == Int.MAX_VALUE) {
                            child.markSubtreeAsNotPlaced()
                        }
                    } while (++index < placedCount)
                }
                // The AFTER pass runs only once placement and unplacement are both finished,
                // mirroring the BEFORE pass at the start.
                delegate.forEachChildOwner(AlignmentPass.AFTER)
            }
            4 -> {
                val view: View = receiver as ComposeHostView
                // The attach listener is removed from the host view and the pooling listener from
                // the holder that PoolingContainers keeps for that view.
                view.removeOnAttachStateChangeListener(firstArg as AttachListener)
                val listener = secondArg as PoolingListener
                val holder = PoolingContainers.holderOf(view)
                holder.listeners.remove(listener)
            }
            5 -> {
                val measurables = receiver as List<*>
                val state = firstArg as LayoutState
                val setScope = secondArg as ConstraintSetScope
                // Each measurable whose parent data is ConstraintParentData has its block run on a
                // fresh ConstrainBlockScope for its reference id, then each task the block queued
                // is applied to the layout state in order.
                for (index in measurables.indices) {
                    val parentData = (measurables[index] as MeasurableItem).parentData()
                    val data: ConstraintParentData?
                    if (parentData is ConstraintParentData) {
                        data = parentData
                    } else {
                        data = null
                    }
                    if (data != null) {
                        val scope = ConstrainBlockScope(data.ref.id)
                        data.block.invoke(scope)
                        @Suppress("UNCHECKED_CAST")
                        for (task in scope.tasks as ArrayList<Function1<Any?, *>>) {
                            task.invoke(state)
                        }
                    }
                    // appliedData receives one entry per measurable, null for those without
                    // constraint data, so its positions line up with the measurables list.
                    setScope.appliedData.add(data)
                }
            }
            6 -> {
                val navState = firstArg as NavState
                val fragment = secondArg as androidx.fragment.app.e0_2
                // Every entry in the current transitions list is marked complete; the verbose log
                // line is written only when the FragmentManager tag is loggable at level 2, which
                // is Log.VERBOSE.
                for (entry in navState.transitions.flow.value as Iterable<*>) {
                    entry as NavEntry
                    if (Log.isLoggable("FragmentManager", 2)) {
                        Log.v(
                            "FragmentNavigator",
                            "Marking transition complete for entry " + entry + " due to fragment " + fragment +
                                " viewmodel being cleared"
                        )
                    }
                    navState.markTransitionComplete(entry)
                }
            }
            7 -> {
                val viewModel = receiver as AddressViewModel
                val address = firstArg as AddressLocal
                // The callback is built from the stored context and handed, with the view model
                // and address, to a SaveAddressTask that Launcher.launch starts.
                val onSaveAddressSuccess = ContextCallback(secondArg as Context, 1)
                Launcher.launch(
                    androidx.lifecycle.y0_2.f(viewModel), null, null,
                    SaveAddressTask(viewModel, address, onSaveAddressSuccess, null), 3
                )
            }
            8 -> {
                val context = receiver as Context
                // The stored context must be an AppCompatActivity, since its support fragment
                // manager hosts the dialog; the two strings reach AlertDialogs.show in stored
                // order.
                val supportFragmentManager: FragmentManager = (context as AppCompatActivity).supportFragmentManager
                AlertDialogs.show(supportFragmentManager, firstArg as String, secondArg as String, DialogCallback())
            }
            9 -> {
                val text = receiver as WritableState
                val value = text.value as CharSequence?
                if (value != null && value.length != 0) {
                    @Suppress("UNCHECKED_CAST")
                    (firstArg as Function2<Any?, Any?, *>).invoke(text.value.toString(), (secondArg as WritableState).value)
                }
            }
            10 -> {
                // The callback is called with 0 and the integer state reset to 0 before the chat
                // screen is opened.
                @Suppress("UNCHECKED_CAST")
                (receiver as Function1<Any?, *>).invoke(0)
                ((firstArg as IntState) as SnapshotIntState).setIntValue(0)
                // An existing ChatSession.chatInfo is kept; the ride state's value is used only
                // when none is set yet.
                if (ChatSession.chatInfo == null) {
                    ChatSession.chatInfo = (secondArg as RideState).chatInfo
                }
                val context = RideActivity.currentContext
                // When RideActivity.currentContext is null no activity starts, but the reset and
                // chat info steps above have already taken effect.
                if (context != null) {
                    context.startActivity(Intent(RideActivity.currentContext, DriverChatActivity::class.java))
                }
            }
            else -> {
                val requestedForAccountDeletion =
                    ((receiver as ReadableState).value as ProfileState).profile.requestedForAccountDeletion
                // A flag other than 1, including null, opens AccountDeletionDialog with a
                // DeletionCallback for the view model; a flag of exactly 1 skips the dialog and
                // launches AccountDeletionTask directly.
                if (requestedForAccountDeletion == null || requestedForAccountDeletion != 1) {
                    val context = secondArg as Context
                    val supportFragmentManager: FragmentManager =
                        (context as AppCompatActivity).supportFragmentManager
                    val callback = DeletionCallback(firstArg as ProfileViewModel)
                    val dialog = AccountDeletionDialog()
                    dialog.callback = callback
                    dialog.show(supportFragmentManager, "AccountDeletionDialog")
                } else {
                    val viewModel = firstArg as ProfileViewModel
                    Launcher.launch(
                        androidx.lifecycle.y0_2.f(viewModel), null, null,
                        AccountDeletionTask(viewModel, "", null), 3
                    )
                }
            }
        }
    }

    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                // Builds the item provider from the current interval content, the list state, the
                // item scope and an index map made from the nearestRange of the state's scroll
                // position.
                val content = (receiver as ReadableState).value as ListIntervalContent
                val state = firstArg as ListState
                val indexMap = NearestRangeMap(state.scrollPosition.nearestRange.value as IntRange, content)
                return ListItemProvider(state, content, secondArg as ListItemScope, indexMap)
            }
            1 -> {
                // The page count is obtained by calling the stored function on each invoke,
                // alongside the current values of the two states.
                return PageIntervalContent(
                    (receiver as ReadableState).value as Function4<*, *, *, *, *>,
                    (firstArg as ReadableState).value as Function1<*, *>,
                    ((secondArg as Function0<*>).invoke() as Number).toInt()
                )
            }
            2 -> {
                val node = receiver as RelocationNode
                // A null rect yields null. Otherwise the viewport must already have a non-zero
                // size, or IllegalStateException is thrown, and the rect is shifted by the negated
                // relocation offset, so an offset of (0, 40) moves it by (0, -40).
                val rect = RelocationNode.localRect(node, firstArg as Coordinates, secondArg as Function0<*>)
                val result: Area?
                if (rect != null) {
                    val viewport = node.responder as ContentViewportNode
                    if (SizeValues.areEqual(viewport.viewportSize, 0L)) {
                        throw IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    result = rect.translate(Offsets.negate(viewport.relocationOffset(viewport.viewportSize, rect)))
                } else {
                    result = null
                }
                return result
            }
            // These indexes yield Unit once runAction has performed the side effect.
            3, 4, 5, 6, 7, 8, 9, 10, 11 -> {
                runAction()
                return Unit
            }
            12 -> return listResult()
            13 -> {
                // The dial code is joined to the typed text by plain string concatenation, so a
                // dial code "44" and text "7700" give "447700" before validation and mapping.
                val validator = receiver as PhoneValidator
                val country = firstArg as WritableState
                return ResultMapper.map(
                    validator.validate(
                        (country.value as Country).dialCode + ((secondArg as WritableState).value as InputValue).annotated.text
                    )
                )
            }
            14 -> return listResult()
            else -> return listResult()
        }
    }
}
