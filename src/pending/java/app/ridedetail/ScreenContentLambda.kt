/*
 * Holds seven composable bodies in one two-argument function object, and the integer variant
 * chooses which one render runs. Variants 0 and 5 pass the captured values straight to another
 * composable. Variants 1 to 4 and the else branch treat receiver as a u_2 scope and attach each
 * child to a reference taken from scope.d(). They share one pattern: skip when the composer allows
 * it, snapshot scope.b, lay out the children, then invoke firstCapture if scope.b changed. invoke
 * is the entry point; it unpacks the composer and the changed mask and calls render.
 */
package app.ridedetail

import android.content.Context
import androidx.lifecycle.y0_2
import app.ui.lambda.b1_2
import app.ui.lambda.k_2
import app.ui.lambda.w_2
import c5.t_2
import com.example.myapplication.home.HomeActivity
import com.example.myapplication.zNetwork.models.authResponseModel.GetRideSummaryResponseModel
import d1.l_2
import d1.o_2
import f0.k0_2
import app.text.style.f0_2
import app.home.lambdas.y1_2
import j1.i0_2
import kotlin.jvm.internal.Lambda
import l2.d0_2
import app.ui.internal.p_2
import app.profile.v_2
import app.profile.x_2
import app.profile.y_2
import ml.j0_2
import app.ui.addresssearch.t4_2
import app.ui.addresssearch.x2_2
import production.rydecust.customer.R
import r0.j1_2
import r0.m_2
import r0.n_2
import r0.r_2
import r0.s3_2
import app.home.ui.s_2
import vf.u1_2
import app.functional.p0_2
import y.o2_2
import app.handlers.j_2
import app.handlers.u_2
import app.home.viewmodel.q_2

/**
 * Several composable lambda bodies merged into one class; [variant] selects which body runs.
 */
class ScreenContentLambda(
    @JvmField val receiver: Any?,
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?,
    @JvmField val thirdCapture: Any?,
    @JvmField val fourthCapture: Any?,
    @JvmField val fifthCapture: Any?,
    @JvmField val changedFlags: Int,
    @JvmField val variant: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Lets callers pass the u_2 scope and the callback first; the delegation moves changedFlags
     * from second place to the seventh primary-constructor slot. scope becomes receiver and
     * onHelpersChanged becomes firstCapture, which the layout branches invoke after a pass.
     */
    constructor(
        scope: u_2,
        changedFlags: Int,
        onHelpersChanged: Function0<*>,
        secondCapture: Any?,
        thirdCapture: Any?,
        fourthCapture: Any?,
        fifthCapture: Any?,
        variant: Int,
    ) : this(scope, onHelpersChanged, secondCapture, thirdCapture, fourthCapture, fifthCapture, changedFlags, variant)

    /**
     * Dispatches on variant only; changed is used just for the skip test, and changedFlags is used
     * only by the two delegating branches.
     */
    fun render(composer: n_2, changed: Int) {
        // m_2.a serves as the marker that K() returns when no cached value exists yet; every cache
        // check below compares against it by identity (===).
        val empty = m_2.a
        // l_2.b is the base that every modifier chain in this method starts from.
        val modifier = l_2.b
        when (variant) {
            0 -> {
                (receiver as z0.d_2).a(firstCapture, secondCapture, thirdCapture, fourthCapture, fifthCapture, composer,
                    u1_2.q(changedFlags) or 1)
                return
            }
            1 -> {
                // The body is skipped only when changed masked with 0xb equals exactly 2. For
                // example, changed = 2 or 6 gives 2 and reaches skipping.B(), while changed = 3
                // gives 3, so the xor yields 1 and the body is rendered.
                if (((changed and 0xb) xor 2) == 0) {
                    val skipping = composer as r_2
                    if (skipping.B()) {
                        skipping.P()
                        return
                    }
                }
                val scope = receiver as u_2
                // Taken before scope.e() runs and before any child is laid out, so the check at
                // the end of the branch can tell whether this pass changed scope.b.
                val helpersHashCode = scope.b
                scope.e()
                val refs = scope.d()
                // y() and z() hand out the first and second references in order; the content
                // column uses the first and the save button uses the second.
                val contentRef: j_2 = refs.y()
                val buttonRef: j_2 = refs.z()
                val backgroundColor = p_2.j(R.color.bgColor, composer)
                val rectangleShape = i0_2.a
                // The modifier is built inside out: first a background in bgColor with the
                // rectangle shape, then d_2.c with 1.0f, then c_2.i with 16f, and finally u_2.b
                // ties it to contentRef using v_2.x.
                val columnModifier = u_2.b(androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.a_2.d(modifier,
                        backgroundColor, rectangleShape), 1.0f), 16f), contentRef, v_2.x)
                val composerImpl = composer as r_2
                composerImpl.U(-483455358)
                val measurePolicy = w_2.a(k_2.c, d1.a_2.g, composerImpl)
                composerImpl.U(-1323940314)
                val compoundKeyHash = composerImpl.P
                val localMap = composerImpl.p()
                val nodeFactory = y1.l_2.b
                val skippableContent = androidx.compose.ui.layout.a_2.j(columnModifier)
                // Emitting this layout node requires the composer's a to be an r0.e_2; otherwise
                // ra.c_2.w() runs and a NullPointerException ends the pass.
                if (composerImpl.a !is r0.e_2) {
                    ra.c_2.w()
                    throw NullPointerException()
                }
                composerImpl.X()
                // When O is set, o(nodeFactory) creates the node; otherwise j0() is called
                // instead.
                if (composerImpl.O) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.j0()
                }
                j0_2.D(composerImpl, measurePolicy, y1.l_2.e)
                j0_2.D(composerImpl, localMap, y1.l_2.d)
                val setCompoundHash = y1.l_2.f
                // The compound hash is written when O is set or when K() no longer equals the hash
                // read at entry.
                if (composerImpl.O || composerImpl.K() != compoundKeyHash) {
                    v.a_2.v(compoundKeyHash, composerImpl, compoundKeyHash, setCompoundHash)
                }
                v.a_2.z(composerImpl, skippableContent, composerImpl, 0, 2058660585)
                composerImpl.U(-492369756)
                // The back action is built only once. A new c5.r_2 is created and stored with g0
                // only when K() returns the empty marker; later passes reuse the stored lambda.
                var onNavigateBackValue = composerImpl.K()
                if (onNavigateBackValue === empty) {
                    onNavigateBackValue = c5.r_2(thirdCapture as t_2, 7)
                    composerImpl.g0(onNavigateBackValue)
                }
                composerImpl.t(false)
                val onNavigateBack = onNavigateBackValue as Function0<Unit>
                // Title bar with the profile-preferences text and the cached back action. It uses
                // its own modifier chain with a white background, not the column's bgColor.
                qa.a_2.g(sa.f_2.U(R.string.profile_preferences, composerImpl), onNavigateBack, null,
                        false, 0,
                        androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.d_2.c(modifier, 1.0f),
                        p_2.j(R.color.white, composerImpl), rectangleShape), composerImpl, 3120, 20)
                val description = sa.f_2.U(R.string.notification_pref_desc, composerImpl)
                val descriptionColor = p_2.j(R.color.greyscale600, composerImpl)
                val styleColor = p_2.j(R.color.greyscale600, composerImpl)
                val fontFamily = j0_2.a(com.bumptech.glide.d_2.d(R.font.sofia_pro, null, 14))
                val fontWeight = d0_2(400)
                // The text color and weight 400 go into positions of the f0_2 constructor; the
                // final mask tells it which of the other arguments are defaults.
                val textStyle = f0_2(styleColor, 0L, fontWeight, fontFamily, 0L, null, 0, 0L, 16777178)
                val horizontalPadding = 10f
                // The description has 10f on both horizontal sides and 20f on top, and it reuses
                // the 400-weight style built above.
                t4_2.b(description, androidx.compose.foundation.layout.c_2.m(modifier, horizontalPadding, 20f, horizontalPadding, 0.0f, 8), descriptionColor, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 65528)
                androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.d_2.c(modifier, 1.0f), composerImpl)
                // Reused as the divider's d_2.d value and as the button border width, so changing
                // it affects both.
                val lineWidth = 1f
                b0.p_2.a(androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.d_2.d(modifier,
                        lineWidth), 1.0f), p_2.j(R.color.lightGray, composerImpl), rectangleShape), composerImpl, 0)
                androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.c(modifier,
                        1.0f), 30f), composerImpl)
                // The same 12f sets the list arrangement gap and the button corner shape.
                val spacing = 12f
                val arrangement = k_2.g(spacing)
                composerImpl.U(1157296644)
                val preferences = secondCapture as s3_2
                // The list content is rebuilt when g reports that preferences changed or when
                // nothing is cached yet; otherwise the earlier o2_2 instance is reused.
                val preferencesChanged = composerImpl.g(preferences)
                var listContent = composerImpl.K()
                if (preferencesChanged || listContent === empty) {
                    listContent = o2_2(preferences, 3)
                    composerImpl.g0(listContent)
                }
                composerImpl.t(false)
                yh.m_2.b(modifier, null, null, false, arrangement, null, null, false, listContent as Function1<Any?, Unit>, composerImpl, 24582, 238)
                // Passed after the list has been emitted, so the column opened near the start of
                // the branch is closed before the button is laid out outside it.
                v.a_2.A(composerImpl, false, true, false, false)
                val buttonShape = i0.f_2.a(spacing)
                val border = androidx.compose.foundation.a_2.a(lineWidth,
                        p_2.j(R.color.textColorGray, composerImpl))
                val buttonModifier = u_2.b(modifier, buttonRef, y_2.x)
                // The click handler is a c0.r_2 built from fourthCapture, the Context and
                // preferences. The button label comes from v.f_2 over the same preferences,
                // wrapped with yh.m_2.s.
                ra.c_2.f(c0.r_2(fourthCapture as n8.t_2, fifthCapture as Context, preferences), buttonModifier, false, buttonShape, null, null, border, null, null,
                        yh.m_2.s(composerImpl, -153686291, v.f_2(preferences, 7)), composerImpl, 805306368, 436)
                // Run the callback when the constraint helpers changed during this pass.
                if (scope.b != helpersHashCode) {
                    (firstCapture as Function0<*>).invoke()
                }
                return
            }
            2 -> {
                if (((changed and 0xb) xor 2) == 0) {
                    val skipping = composer as r_2
                    if (skipping.B()) {
                        skipping.P()
                        return
                    }
                }
                val scope = receiver as u_2
                val helpersHashCode = scope.b
                scope.e()
                val refs = scope.d()
                // The list takes the first reference and the empty-state view takes the second;
                // only one of them is placed in a given pass.
                val listRef: j_2 = refs.y()
                val emptyRef: j_2 = refs.z()
                val rides = secondCapture as q_2
                val items = rides.e
                // A null or empty rides.e falls through to EmptyStateView. For example, an empty
                // list shows the empty state, and one ride shows the 250f list.
                if (items != null && !items.isEmpty()) {
                    val composerImpl = composer as r_2
                    composerImpl.U(-1556232647)
                    val rideItems = rides.e
                    val listModifier = androidx.compose.foundation.layout.d_2.d(modifier, 250f)
                    composerImpl.U(1157296644)
                    val anchorRef = thirdCapture as j_2
                    // The constraint lambda for the list is rebuilt with v.a_2.r only when
                    // thirdCapture's reference changes or nothing is cached.
                    val anchorChanged = composerImpl.g(anchorRef)
                    val cachedConstraints = composerImpl.K()
                    val constraints = if (anchorChanged || cachedConstraints === empty) v.a_2.r(anchorRef, 7, composerImpl) else cachedConstraints
                    composerImpl.t(false)
                    // Each ride item's action is a y2.q_2 built from the HomeActivity and the
                    // c5.h0_2 in fifthCapture.
                    u3.i_2.y(rideItems, u_2.b(listModifier, listRef, constraints as Function1<Any?, Unit>), y2.q_2(14, fourthCapture as HomeActivity, fifthCapture as c5.h0_2),
                            t8.r_2.x, 0, composerImpl, 3080, 16)
                    composerImpl.t(false)
                } else {
                    val composerImpl = composer as r_2
                    // The list and the empty state sit in differently keyed groups, so switching
                    // between them replaces one subtree with the other.
                    composerImpl.U(-1556229619)
                    (fourthCapture as HomeActivity)
                            .EmptyStateView(androidx.compose.foundation.a_2.i(androidx.compose.foundation.layout.d_2.c(u_2.b(modifier,
                            emptyRef, s_2.x), 1.0f), e5.s_2(fifthCapture as c5.h0_2, 5)), composerImpl, 64, 0)
                    composerImpl.t(false)
                }
                if (scope.b != helpersHashCode) {
                    (firstCapture as Function0<*>).invoke()
                }
                return
            }
            3 -> {
                if (((changed and 0xb) xor 2) == 0) {
                    val skipping = composer as r_2
                    if (skipping.B()) {
                        skipping.P()
                        return
                    }
                }
                val scope = receiver as u_2
                val helpersHashCode = scope.b
                scope.e()
                val refs = scope.d()
                // Three references in order: the pager, the page indicator row and the Next
                // button.
                val pagerRef: j_2 = refs.y()
                val indicatorRef: j_2 = refs.z()
                val buttonRef: j_2 = refs.A()
                val pagerModifier = u_2.b(modifier, pagerRef, e9.b_2.x)
                val pagerState = secondCapture as k0_2
                sa.e_2.f(pagerState, pagerModifier, null, null, 0, 0.0f, null, null, true, false, null, null,
                        yh.m_2.s(composer, -1942259634, x_2(2, thirdCapture as List<*>)), composer, 100663296, 384, 3836)
                val indicatorBase = androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.d_2.o(modifier,
                        null, 3), 1.0f)
                val composerImpl = composer as r_2
                composerImpl.U(1157296644)
                val pagerRefChanged = composerImpl.g(pagerRef)
                val cachedConstraints = composerImpl.K()
                // The indicator's constraints depend on pagerRef, so they are recomputed only when
                // that reference changes.
                val constraints = if (pagerRefChanged || cachedConstraints === empty) v.a_2.r(pagerRef, 24, composerImpl) else cachedConstraints
                composerImpl.t(false)
                val indicatorModifier = u_2.b(indicatorBase, indicatorRef, constraints as Function1<Any?, Unit>)
                val horizontalArrangement = k_2.e
                composerImpl.U(693286680)
                val measurePolicy = b1_2.a(horizontalArrangement, d1.a_2.e, composerImpl)
                composerImpl.U(-1323940314)
                val compoundKeyHash = composerImpl.P
                val localMap = composerImpl.p()
                val nodeFactory = y1.l_2.b
                val skippableContent = androidx.compose.ui.layout.a_2.j(indicatorModifier)
                if (composerImpl.a !is r0.e_2) {
                    ra.c_2.w()
                    throw NullPointerException()
                }
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.j0()
                }
                j0_2.D(composerImpl, measurePolicy, y1.l_2.e)
                j0_2.D(composerImpl, localMap, y1.l_2.d)
                val setCompoundHash = y1.l_2.f
                if (composerImpl.O || composerImpl.K() != compoundKeyHash) {
                    v.a_2.v(compoundKeyHash, composerImpl, compoundKeyHash, setCompoundHash)
                }
                v.a_2.z(composerImpl, skippableContent, composerImpl, 0, 2058660585)
                composerImpl.U(-131101237)
                // One indicator image is drawn for each page. It uses the selected drawable when
                // pagerState.e.b.e() equals the page index. For example, with 3 pages and current
                // index 1, pages 0 and 2 show the unselected image.
                val pageCount = pagerState.j()
                for (page in 0 until pageCount) {
                    androidx.compose.foundation.a_2.c(ra.c_2.E(if (pagerState.e.b.e() == page)
                            R.drawable.selected_pager_item
                            else R.drawable.unselected_pager_item, composerImpl), "",
                            androidx.compose.foundation.layout.c_2.i(modifier, 1f), null, null, 0.0f, null, composerImpl, 440, 120)
                }
                v.a_2.A(composerImpl, false, false, true, false)
                composerImpl.t(false)
                composerImpl.U(-492369756)
                // The button label starts as "Next" through ra.c_2.A and is stored once; the j1_2
                // holder is then passed to both the click handler and the label content, so both
                // see the same value.
                var buttonTextValue = composerImpl.K()
                if (buttonTextValue === empty) {
                    buttonTextValue = ra.c_2.A("Next")
                    composerImpl.g0(buttonTextValue)
                }
                composerImpl.t(false)
                val buttonText = buttonTextValue as j1_2
                val buttonModifier = u_2.b(androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.c(modifier,
                        1.0f), 52f), 16f, 0.0f, 2), buttonRef, e9.c_2.x)
                // The button colors come from a fixed ARGB literal, not from a resource.
                val buttonColors = p0.y_2.a(androidx.compose.ui.graphics.a_2.c(4294939685L), composerImpl)
                val buttonShape = i0.f_2.a(12f)
                // Clicking runs a p0_2 that holds the ml.f0_2 from fourthCapture, the pager state,
                // the fifthCapture callback and the label holder.
                ra.c_2.b(p0_2(4, fourthCapture as ml.f0_2, pagerState, fifthCapture as Function0<Unit>, buttonText), buttonModifier, false, buttonShape, buttonColors, null, null, null,
                        null, yh.m_2.s(composerImpl, -21187077, v.f_2(buttonText, 9)), composerImpl, 805306368, 484)
                if (scope.b != helpersHashCode) {
                    (firstCapture as Function0<*>).invoke()
                }
                return
            }
            4 -> {
                if (((changed and 0xb) xor 2) == 0) {
                    val skipping = composer as r_2
                    if (skipping.B()) {
                        skipping.P()
                        return
                    }
                }
                val scope = receiver as u_2
                val helpersHashCode = scope.b
                scope.e()
                val refs = scope.d()
                val titleRef: j_2 = refs.y()
                val listRef: j_2 = refs.z()
                val loaderRef: j_2 = refs.A()
                val title = sa.f_2.U(R.string.notification, composer)
                val titleModifier = u_2.b(modifier, titleRef, k9.a_2.x)
                // Unlike the preferences layout, this back action is created again on every pass
                // rather than cached.
                val onNavigateBack = c5.r_2(fourthCapture as t_2, 11)
                qa.a_2.g(title, onNavigateBack, null, false, 0, titleModifier, composer, 3072, 20)
                val arrangement = k_2.g(12f)
                val composerImpl = composer as r_2
                composerImpl.U(511388516)
                // Uses Boolean or, not ||, so g is called for both titleRef and loaderRef on every
                // pass, and the list constraints are rebuilt if either changed.
                val refsChanged = composerImpl.g(titleRef) or composerImpl.g(loaderRef)
                var listConstraints = composerImpl.K()
                if (refsChanged || listConstraints === empty) {
                    listConstraints = y7.k_2(titleRef, loaderRef, 8)
                    composerImpl.g0(listConstraints)
                }
                composerImpl.t(false)
                val listModifier = u_2.b(modifier, listRef, listConstraints as Function1<Any?, Unit>)
                val listState = secondCapture as c0.i0_2
                composerImpl.U(1157296644)
                val notificationState = thirdCapture as s3_2
                val stateChanged = composerImpl.g(notificationState)
                var listContent = composerImpl.K()
                if (stateChanged || listContent === empty) {
                    listContent = o2_2(notificationState, 4)
                    composerImpl.g0(listContent)
                }
                composerImpl.t(false)
                // The list gets listState so the paging check below can read it, and its content
                // is an o2_2 over the notification state.
                yh.m_2.b(listModifier, listState, null, false, arrangement, null, null, false, listContent as Function1<Any?, Unit>, composerImpl, 24576, 236)
                val center = d1.a_2.c
                val loaderBase = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                composerImpl.U(1157296644)
                val listRefChanged = composerImpl.g(listRef)
                val cachedConstraints = composerImpl.K()
                // The loader's constraints follow listRef and are recached only when that
                // reference changes.
                val loaderConstraints = if (listRefChanged || cachedConstraints === empty) v.a_2.r(listRef, 26, composerImpl) else cachedConstraints
                composerImpl.t(false)
                val loaderModifier = u_2.b(loaderBase, loaderRef, loaderConstraints as Function1<Any?, Unit>)
                composerImpl.U(733328855)
                val measurePolicy = b0.p_2.c(center, false, composerImpl)
                composerImpl.U(-1323940314)
                val compoundKeyHash = composerImpl.P
                val localMap = composerImpl.p()
                val nodeFactory = y1.l_2.b
                val skippableContent = androidx.compose.ui.layout.a_2.j(loaderModifier)
                if (composerImpl.a !is r0.e_2) {
                    ra.c_2.w()
                    throw NullPointerException()
                }
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.j0()
                }
                j0_2.D(composerImpl, measurePolicy, y1.l_2.e)
                j0_2.D(composerImpl, localMap, y1.l_2.d)
                val setCompoundHash = y1.l_2.f
                if (composerImpl.O || composerImpl.K() != compoundKeyHash) {
                    v.a_2.v(compoundKeyHash, composerImpl, compoundKeyHash, setCompoundHash)
                }
                v.a_2.z(composerImpl, skippableContent, composerImpl, 0, 2058660585)
                composerImpl.U(-1228786442)
                // Load the next page while the list is idle and not everything is loaded yet.
                if (!listState.a() && (notificationState.value as l9.a_2).d.size < (notificationState.value as l9.a_2).e) {
                    val viewModel = fifthCapture as l9.f_2
                    ib.c_2.m(y0_2.f(viewModel), null, null, l9.d_2(viewModel, null), 3)
                    val loaderColor = p_2.j(R.color.orange, composerImpl)
                    x2_2.a(androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.c_2.i(modifier, 16f),
                            50f), loaderColor, 0.0f, 0L, 0, composerImpl, 6, 28)
                }
                // Closes the box that holds the loader, which was opened with the center
                // alignment.
                v.a_2.A(composerImpl, false, false, true, false)
                composerImpl.t(false)
                if (scope.b != helpersHashCode) {
                    (firstCapture as Function0<*>).invoke()
                }
                return
            }
            5 -> {
                // Renders a ride summary by handing the response model, three callbacks, a
                // one-argument callback and the o_2 value to ie.a_2.d; here bit 1 is set before
                // u1_2.q is applied.
                ie.a_2.d(receiver as GetRideSummaryResponseModel, firstCapture as Function0<Unit>, secondCapture as Function0<Unit>, thirdCapture as Function1<Any?, Unit>,
                        fourthCapture as Function0<Unit>, fifthCapture as o_2, composer, u1_2.q(changedFlags or 1))
                return
            }
            else -> {
                if (((changed and 0xb) xor 2) == 0) {
                    val skipping = composer as r_2
                    if (skipping.B()) {
                        skipping.P()
                        return
                    }
                }
                val scope = receiver as u_2
                val helpersHashCode = scope.b
                scope.e()
                val refs = scope.d()
                val titleRef: j_2 = refs.y()
                val listRef: j_2 = refs.z()
                // Any other variant value builds the schedule-ride screen: a title bar and a
                // constrained list.
                val title = sa.f_2.U(R.string.schedule_ride, composer)
                val titleModifier = u_2.b(modifier, titleRef, x9.a_2.x)
                qa.a_2.g(title, e5.s_2(secondCapture as c5.h0_2, 7), null, false, 0, titleModifier, composer, 3072, 20)
                // Both alert strings are resolved here and captured by the y1_2 list content; the
                // list itself does not read string resources.
                val alertTitle = sa.f_2.U(R.string.alert, composer)
                val removalMessage = sa.f_2.U(R.string.confirmation_for_schedule_removal, composer)
                val arrangement = k_2.g(12f)
                val composerImpl = composer as r_2
                composerImpl.U(1157296644)
                val titleRefChanged = composerImpl.g(titleRef)
                val cachedConstraints = composerImpl.K()
                // This constraint lambda comes from v.a_2.q, not from the v.a_2.r used by the
                // other branches, and is rebuilt only when titleRef changes.
                val constraints = if (titleRefChanged || cachedConstraints === empty) v.a_2.q(titleRef, 23, composerImpl) else cachedConstraints
                composerImpl.t(false)
                yh.m_2.b(u_2.b(modifier, listRef, constraints as Function1<Any?, Unit>), null, null, false, arrangement, null, null, false,
                        y1_2(thirdCapture as s3_2, fourthCapture as Context, alertTitle, removalMessage, fifthCapture as w9.f_2, 4), composerImpl, 24576, 238)
                if (scope.b != helpersHashCode) {
                    (firstCapture as Function0<*>).invoke()
                }
                return
            }
        }
    }

    /**
     * Every branch does the same thing: it casts p1 to n_2, takes p2 as a Number converted to Int,
     * calls render and returns Unit. A non-numeric p2 throws a ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                render(p1 as n_2, (p2 as Number).toInt())
                return Unit
            }
            1 -> {
                render(p1 as n_2, (p2 as Number).toInt())
                return Unit
            }
            2 -> {
                render(p1 as n_2, (p2 as Number).toInt())
                return Unit
            }
            3 -> {
                render(p1 as n_2, (p2 as Number).toInt())
                return Unit
            }
            4 -> {
                render(p1 as n_2, (p2 as Number).toInt())
                return Unit
            }
            5 -> {
                render(p1 as n_2, (p2 as Number).toInt())
                return Unit
            }
            else -> {
                render(p1 as n_2, (p2 as Number).toInt())
                return Unit
            }
        }
    }
}
