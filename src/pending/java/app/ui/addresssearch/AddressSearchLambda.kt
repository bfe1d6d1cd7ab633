/*
 * Builds one invokable composable body that branches on variant. Variants 0 and 1 forward every
 * stored field to ra.c_2.b or ra.c_2.f. Variant 2 draws a map with a pin, a panel shown only while
 * expanded, and a confirm button. Both constructors write into the same untyped fields, so what a
 * field holds depends on which constructor ran, and compose casts each field back to match. Event
 * lambdas are kept from composerImpl.K() and rebuilt only when composerImpl.g reports that a
 * captured value changed, or when the kept value is r0.m_2.a.
 */
package app.ui.addresssearch

import android.content.Context
import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.addresslist.AddressLists
import app.pickaddress.AddressButtonContent
import app.pickaddress.AddressListItemAction
import app.pickaddress.AddressSelectHandler
import app.pickaddress.ConfirmButtonConstraints
import app.pickaddress.MapCallback
import app.pickaddress.PickLocationViewModel
import app.pickaddress.PickLocationViewState
import app.pickaddress.PinConstraints
import kotlin.jvm.internal.Lambda
import app.ui.addresssearch.c0_2
import app.ui.addresssearch.t4_2
import app.ui.addresssearch.x_2
import app.ui.addresssearch.y_2

/**
 * Composable lambda shared by two button recompositions (variants 0 and 1)
 * and the body of the pick-location sheet (variant 2).
 */
class AddressSearchLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Set to 0 or 1 by the first constructor's argument and fixed at 2 by the second; any value
     * other than 0 or 1 takes the sheet branch in compose.
     */
    val variant: Int
    /**
     * In variants 0 and 1 this is the button's click callback, passed through unchanged; in
     * variant 2 compose invokes it at the end, and only in one case.
     */
    val onAction: Function0<*>
    /**
     * Holds a d1.o_2 for the button variants and the y2.u_2 scope for variant 2.
     */
    val modifier: Any?
    val enabled: Boolean
    val shape: Any?
    val colors: Any?
    val elevation: Any?
    val border: Any?
    val contentPadding: Any?
    val interactionSource: Any?
    val content: Any?
    val changed: Int
    /**
     * Passed unchanged as the last argument of the forwarded button call.
     */
    val defaults: Int

    /**
     * Stores one button call so it can be replayed with a later composer; the casts in compose
     * expect variant 0 or 1 with these argument types.
     */
    constructor(
        onClick: Function0<*>,
        modifier: d1.o_2,
        enabled: Boolean,
        shape: j1.m0_2,
        colors: x_2,
        elevation: c0_2,
        border: x.u_2,
        contentPadding: b0.u0_2,
        interactionSource: a0.m_2,
        content: Function3<*, *, *, *>,
        changed: Int,
        defaults: Int,
        variant: Int
    ) : super(2) {
        this.variant = variant
        this.onAction = onClick
        this.modifier = modifier
        this.enabled = enabled
        this.shape = shape
        this.colors = colors
        this.elevation = elevation
        this.border = border
        this.contentPadding = contentPadding
        this.interactionSource = interactionSource
        this.content = content
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * Maps the sheet inputs onto the shared fields: scope to modifier, cameraState to shape,
     * expandedState to colors, offsetAnimatable to elevation, viewState to border, onEvent to
     * contentPadding, showAddressLists to enabled, viewModel to interactionSource and context to
     * content. changed is fixed at 0.
     */
    constructor(
        scope: y2.u_2,
        onScopeChanged: Function0<*>,
        cameraState: zh.k_2,
        expandedState: r0.j1_2,
        offsetAnimatable: w.d_2,
        viewState: r0.j1_2,
        onEvent: Function1<*, *>,
        defaults: Int,
        showAddressLists: Boolean,
        viewModel: PickLocationViewModel,
        context: Context
    ) : super(2) {
        this.variant = 2
        this.modifier = scope
        this.onAction = onScopeChanged
        this.shape = cameraState
        this.colors = expandedState
        this.elevation = offsetAnimatable
        this.border = viewState
        this.contentPadding = onEvent
        this.defaults = defaults
        this.enabled = showAddressLists
        this.interactionSource = viewModel
        this.content = context
        this.changed = 0
    }

    /**
     * changedFlags is read only by the sheet branch; the button branches pass the stored changed
     * value instead.
     */
    fun compose(composer: r0.n_2, changedFlags: Int) {
        when (variant) {
            0 -> {
                // Only the composer is new; every other argument is the stored field, and changed
                // is first combined with 1 and passed through vf.u1_2.q.
                ra.c_2.b(
                    onAction, modifier as d1.o_2, enabled, shape as j1.m0_2, colors as x_2, elevation as c0_2,
                    border as x.u_2, contentPadding as b0.u0_2, interactionSource as a0.m_2,
                    content as Function3<*, *, *, *>, composer, vf.u1_2.q(changed or 1), defaults
                )
            }
            1 -> {
                ra.c_2.f(
                    onAction, modifier as d1.o_2, enabled, shape as j1.m0_2, colors as x_2, elevation as c0_2,
                    border as x.u_2, contentPadding as b0.u0_2, interactionSource as a0.m_2,
                    content as Function3<*, *, *, *>, composer, vf.u1_2.q(changed or 1), defaults
                )
            }
            else -> {
                // Skip when the parameters did not change and the composer allows skipping.
                if (((changedFlags and 0xb) xor 2) == 0) {
                    // When B() is true, P() runs and compose returns before anything is emitted,
                    // so onAction is not invoked on that pass.
                    val skipComposer = composer as r0.r_2
                    if (skipComposer.B()) {
                        skipComposer.P()
                        return
                    }
                }
                val scope = modifier as y2.u_2
                // Snapshot taken before scope.e() and all the content below run, so the check at
                // the end can see any change made during composition.
                val scopeValue = scope.b
                scope.e()
                val refs = scope.d()
                // The two references are used again with PinConstraints for the pin and
                // ConfirmButtonConstraints for the confirm button.
                val pinRef = refs.y()
                val buttonRef = refs.z()
                val uiSettings = zh.q0_2(false, false, 767)
                val companion = d1.l_2.b
                val fillModifier: FillElement = androidx.compose.foundation.layout.d_2.c
                val localContext = AndroidCompositionLocals_androidKt.b
                val composerImpl = composer as r0.r_2
                // This Context comes from the composition through localContext. The context passed
                // to the constructor, kept in content, is used only for the suggestion click
                // handler.
                val context = composerImpl.m(localContext) as Context
                // Checked again on every recomposition. properties gets true only when the check
                // returns 0.
                val hasLocationPermission =
                    m3.g_2.a(context, "android.permission.ACCESS_FINE_LOCATION") == 0
                val mapType = zh.p0_2.NORMAL
                val properties = zh.k0_2(hasLocationPermission, mapType, 435)
                val cameraState = shape as zh.k_2
                // The map fills its space through fillModifier and follows the camera state stored
                // in shape.
                id.d_2.h(
                    false, fillModifier, cameraState, null, null, properties, uiSettings, null, null, null,
                    MapCallback, null, null, null, null, null, composerImpl, 262192, 48, 128857
                )
                // The pin is placed against pinRef with PinConstraints, and d_2.j receives 35f.
                val pinModifier = androidx.compose.foundation.layout.d_2.j(
                    y2.u_2.b(companion, pinRef, PinConstraints), 35f
                )
                androidx.compose.foundation.a_2.c(
                    ra.c_2.E(production.rydecust.customer.R.drawable.ic_bounce_pin, composerImpl),
                    null, pinModifier, null, null, 0.0f, null, composerImpl, 56, 120
                )
                // The matching composerImpl.t(false) runs after the if block, so the pair stays
                // balanced whether the panel is drawn or not.
                composerImpl.U(1243132282)
                val expandedState = colors as r0.j1_2
                val expanded = expandedState.value as Boolean
                val empty = r0.m_2.a
                // The enabled field holds showAddressLists in this variant.
                val showAddressLists = enabled
                val viewState = border as r0.s3_2
                val onEvent = contentPadding as Function1<*, *>
                // When collapsed, only the map, the pin and the confirm button are drawn.
                if (expanded) {
                    // The second offset coordinate is the current value of the animatable kept in
                    // elevation, converted to Float and read again on every composition.
                    val columnModifier = androidx.compose.foundation.layout.c_2.g(
                        androidx.compose.foundation.a_2.d(
                            androidx.compose.foundation.layout.c_2.k(
                                androidx.compose.foundation.layout.d_2.c(companion, 1.0f)
                                    .l(androidx.compose.foundation.layout.d_2.b),
                                0.0f, 0.0f, 3
                            ),
                            j1.s_2.e, j1.i0_2.a
                        ),
                        0f, ((elevation as w.d_2).d() as Number).toFloat()
                    )
                    composerImpl.U(-483455358)
                    val columnPolicy = b0.w_2.a(b0.k_2.c, d1.a_2.g, composerImpl)
                    composerImpl.U(-1323940314)
                    val columnKey = composerImpl.P
                    val columnLocals = composerImpl.p()
                    val nodeFactory = y1.l_2.b
                    val columnContent = androidx.compose.ui.layout.a_2.j(columnModifier)
                    // Computed once and reused for the row below. If composerImpl.a is not an
                    // r0.e_2, ra.c_2.w() runs and a NullPointerException is thrown.
                    val validApplier = composerImpl.a is r0.e_2
                    if (!validApplier) {
                        ra.c_2.w()
                        throw NullPointerException()
                    }
                    composerImpl.X()
                    // composerImpl.O chooses between o(nodeFactory) and j0(); the row below makes
                    // the same choice.
                    if (composerImpl.O) {
                        composerImpl.o(nodeFactory)
                    } else {
                        composerImpl.j0()
                    }
                    val setMeasurePolicy = y1.l_2.e
                    ml.j0_2.D(composerImpl, columnPolicy, setMeasurePolicy)
                    val setLocals = y1.l_2.d
                    ml.j0_2.D(composerImpl, columnLocals, setLocals)
                    val setCompositeKey = y1.l_2.f
                    // The key setter runs when O is true or when composerImpl.K() differs from
                    // columnKey.
                    if (composerImpl.O || composerImpl.K() != columnKey) {
                        v.a_2.v(columnKey, composerImpl, columnKey, setCompositeKey)
                    }
                    v.a_2.w(0, columnContent, r0.q2_2(composerImpl), composerImpl, 2058660585)
                    composerImpl.U(-465037048)
                    // Chips and saved addresses depend on showAddressLists, but the suggestions
                    // block below does not.
                    if (showAddressLists) {
                        val spacing = 10f
                        val chipsModifier = androidx.compose.foundation.layout.c_2.i(companion, spacing)
                        val addressChips = (viewState.value as PickLocationViewState).addressChips
                        composerImpl.U(1157296644)
                        // g(onEvent) is called before K(), and that order is kept for each
                        // remembered lambda in this body.
                        val chipsChanged = composerImpl.g(onEvent)
                        var onChipClick = composerImpl.K()
                        if (chipsChanged || onChipClick === empty) {
                            // Rebuilt only when onEvent changed or nothing was kept yet; otherwise
                            // the lambda from an earlier pass is reused.
                            onChipClick = v.m0_2(16, onEvent)
                            composerImpl.g0(onChipClick)
                        }
                        composerImpl.t(false)
                        AddressLists.AddressChips(70, composerImpl, chipsModifier, addressChips, onChipClick as Function1<*, *>)
                        // The address list is shown only while there are no suggestions.
                        if ((viewState.value as PickLocationViewState).addressList != null) {
                            val addressList = (viewState.value as PickLocationViewState).addressList
                            if (addressList?.size!! > 0) {
                                // True only for a non-null, non-empty list. For example, an empty
                                // suggestions list gives false, and the saved addresses are still
                                // drawn.
                                val hasSuggestions =
                                    (viewState.value as PickLocationViewState).suggestions != null &&
                                        (viewState.value as PickLocationViewState).suggestions?.size!! > 0
                                if (!hasSuggestions) {
                                    val listItems = (viewState.value as PickLocationViewState).addressList
                                    val listModifier = androidx.compose.foundation.layout.c_2.k(
                                        androidx.compose.foundation.layout.d_2.d(companion, 190f), 16f, 0.0f, 2
                                    )
                                    composerImpl.U(1157296644)
                                    val listChanged = composerImpl.g(onEvent)
                                    var onListClick = composerImpl.K()
                                    if (listChanged || onListClick === empty) {
                                        // Built the same way as onChipClick but with 17, and kept
                                        // in its own slot, so each handler follows onEvent
                                        // separately.
                                        onListClick = v.m0_2(17, onEvent)
                                        composerImpl.g0(onListClick)
                                    }
                                    composerImpl.t(false)
                                    AddressLists.AddressList(
                                        listItems, listModifier, onListClick as Function1<*, *>,
                                        AddressListItemAction, 0, composerImpl, 3128, 16
                                    )
                                    // Gets the same 10f spacing value as the chip padding, with
                                    // the lightGray color.
                                    sa.f_2.f(
                                        androidx.compose.foundation.layout.d_2.d(companion, spacing), 0.0f,
                                        la.p_2.j(production.rydecust.customer.R.color.lightGray, composerImpl),
                                        composerImpl, 6, 2
                                    )
                                }
                            }
                        }
                    }
                    composerImpl.t(false)
                    composerImpl.U(-465034580)
                    // Drawn whenever the panel is expanded and suggestions has at least one item,
                    // whatever showAddressLists is.
                    if ((viewState.value as PickLocationViewState).suggestions != null) {
                        val suggestionCount = (viewState.value as PickLocationViewState).suggestions
                        if (suggestionCount?.size!! > 0) {
                            val title = sa.f_2.U(production.rydecust.customer.R.string.suggestions, composerImpl)
                            val fontSize = tc.a_2.s(20)
                            val textColor = la.p_2.j(production.rydecust.customer.R.color.greyscale900, composerImpl)
                            val fontFamily = ml.j0_2.a(
                                com.bumptech.glide.d_2.d(production.rydecust.customer.R.font.sofia_pro, null, 14)
                            )
                            val fontWeight = l2.d0_2(700)
                            val textStyle = g2.f0_2(textColor, fontSize, fontWeight, fontFamily, 0L, null, 0, 0L, 16777176)
                            t4_2.b(
                                title, androidx.compose.foundation.layout.c_2.i(companion, 20f), 0L, 0L, null, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 48, 0, 65532
                            )
                            val suggestions = (viewState.value as PickLocationViewState).suggestions
                            // The click handler passed last is built anew on each composition from
                            // the view model, the stored context and onEvent, unlike the chip and
                            // list handlers.
                            AddressLists.SuggestionList(
                                56, composerImpl,
                                androidx.compose.foundation.layout.c_2.k(
                                    androidx.compose.foundation.layout.d_2.d(companion, 190f), 16f, 0.0f, 2
                                ),
                                suggestions,
                                d.c_2(interactionSource as PickLocationViewModel, content as Context, onEvent, 25)
                            )
                            sa.f_2.f(
                                androidx.compose.foundation.layout.d_2.d(companion, 10f), 0.0f,
                                la.p_2.j(production.rydecust.customer.R.color.lightGray, composerImpl),
                                composerImpl, 6, 2
                            )
                        }
                    }
                    composerImpl.t(false)
                    val rowPadding = androidx.compose.foundation.layout.c_2.i(companion, 20f)
                    composerImpl.U(1157296644)
                    // The toggle is keyed on expandedState only, so a change in onEvent does not
                    // rebuild it.
                    val expandedChanged = composerImpl.g(expandedState)
                    val rememberedToggle = composerImpl.K()
                    val toggle = if (expandedChanged || rememberedToggle === empty) {
                        md.y_2.i(expandedState, 17, composerImpl)
                    } else {
                        rememberedToggle
                    }
                    composerImpl.t(false)
                    // The whole row gets rowPadding and the toggle lambda that was built from
                    // expandedState.
                    val rowModifier = androidx.compose.foundation.a_2.i(rowPadding, toggle as Function0<*>)
                    composerImpl.U(693286680)
                    val rowPolicy = b0.b1_2.a(b0.k_2.a, d1.a_2.e, composerImpl)
                    composerImpl.U(-1323940314)
                    val rowKey = composerImpl.P
                    val rowLocals = composerImpl.p()
                    val rowContent = androidx.compose.ui.layout.a_2.j(rowModifier)
                    // Reuses the check made for the column; the same exception path applies.
                    if (!validApplier) {
                        ra.c_2.w()
                        throw NullPointerException()
                    }
                    composerImpl.X()
                    if (composerImpl.O) {
                        composerImpl.o(nodeFactory)
                    } else {
                        composerImpl.j0()
                    }
                    ml.j0_2.D(composerImpl, rowPolicy, setMeasurePolicy)
                    ml.j0_2.D(composerImpl, rowLocals, setLocals)
                    if (composerImpl.O || composerImpl.K() != rowKey) {
                        v.a_2.v(rowKey, composerImpl, rowKey, setCompositeKey)
                    }
                    v.a_2.w(0, rowContent, r0.q2_2(composerImpl), composerImpl, 2058660585)
                    ie.a_2.a(
                        androidx.compose.foundation.a_2.d(
                            androidx.compose.foundation.layout.d_2.j(companion, 32f),
                            la.p_2.j(production.rydecust.customer.R.color.lightGray, composerImpl), i0.f_2.a
                        ),
                        la.p_2.j(production.rydecust.customer.R.color.greyscale600, composerImpl), o8.a_2.DEFAULT.y,
                        androidx.compose.foundation.layout.d_2.j(companion, 16f), composerImpl, 3456, 0
                    )
                    androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.d_2.m(companion, 8f), composerImpl)
                    val mapTitle = sa.f_2.U(production.rydecust.customer.R.string.choose_from_map, composerImpl)
                    val mapFontSize = tc.a_2.s(20)
                    val mapTextColor = la.p_2.j(production.rydecust.customer.R.color.greyscale900, composerImpl)
                    val mapFontFamily = ml.j0_2.a(
                        com.bumptech.glide.d_2.d(production.rydecust.customer.R.font.sofia_pro, null, 14)
                    )
                    val mapFontWeight = l2.d0_2(700)
                    val mapTextStyle = g2.f0_2(mapTextColor, mapFontSize, mapFontWeight, mapFontFamily, 0L, null, 0, 0L, 16777176)
                    t4_2.b(
                        mapTitle, androidx.compose.foundation.layout.c_2.m(companion, 10f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, mapTextStyle, composerImpl, 48, 0, 65532
                    )
                    // One call for the row and one for the column, innermost first, so the order
                    // must mirror the order in which they were started.
                    v.a_2.A(composerImpl, false, true, false, false)
                    v.a_2.A(composerImpl, false, true, false, false)
                }
                composerImpl.t(false)
                // The confirm button is drawn in both the expanded and the collapsed state.
                val buttonShape = i0.f_2.a(12)
                val buttonColors = y_2.a(la.p_2.j(production.rydecust.customer.R.color.orange, composerImpl), composerImpl)
                val buttonModifier = androidx.compose.foundation.layout.d_2.d(
                    y2.u_2.b(companion, buttonRef, ConfirmButtonConstraints), ea.b_2.b
                )
                composerImpl.U(511388516)
                val stateChanged = composerImpl.g(viewState)
                // Kotlin's or on Booleans does not short-circuit, so both g calls run on every
                // pass, even when the first returns true.
                val anyChanged = stateChanged or composerImpl.g(onEvent)
                var onConfirm = composerImpl.K()
                if (anyChanged || onConfirm === empty) {
                    // Rebuilt when either viewState or onEvent changed, so the handler always
                    // captures the current pair.
                    onConfirm = AddressSelectHandler(onEvent, viewState, 1)
                    composerImpl.g0(onConfirm)
                }
                composerImpl.t(false)
                // The button content is built from AddressButtonContent with showAddressLists, so
                // the label side can follow the same flag as the panel.
                ra.c_2.b(
                    onConfirm as Function0<*>, buttonModifier, false, buttonShape, buttonColors, null, null, null, null,
                    yh.m_2.s(composerImpl, 41529392, AddressButtonContent(showAddressLists)), composerImpl, 805306368, 484
                )
                // Calls back when the scope's value changed while composing.
                if (scope.b != scopeValue) {
                    // Runs after all content has been emitted, and only when scope.b differs from
                    // the snapshot taken before composing.
                    onAction.invoke()
                }
            }
        }
    }

    /**
     * p1 must be the composer and p2 a Number; p2 is converted to Int and handed to compose as the
     * change flags.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        compose(p1 as r0.n_2, (p2 as Number).toInt())
        return Unit
    }
}
