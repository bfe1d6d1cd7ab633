/*
 * Renders one of several Compose screens or screen parts from a single two-argument function
 * object, choosing the branch by kind. The constructors pack caller arguments into five untyped
 * slots (host, onAction, payload, handler, secondary). Each branch casts those slots to the types
 * it needs, so the kind and the slot contents must be chosen together; a mismatched slot makes the
 * cast throw during composition. Kinds 1, 4 and 5 lay out a constraint-style scope held in host:
 * they capture scope.b, call e and d, place each element against a ref, and call onAction if
 * scope.b differs at the end. The other kinds forward the slots straight to another composable
 * with adjusted flags.
 */
package app.ridedetail

import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.ui.lambda.v0_2
import c5.h0_2
import c5.t_2
import com.example.myapplication.home.HomeActivity
import com.example.myapplication.zNetwork.models.authResponseModel.RideData
import d1.l_2
import d1.o_2
import app.text.style.f0_2
import app.home.lambdas.b0_2
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import l2.d0_2
import l2.s_2
import l2.v_2
import app.ui.internal.p_2
import app.ui.addresssearch.a1_2
import app.ui.addresssearch.t4_2
import app.ui.addresssearch.v4_2
import app.ui.addresssearch.w4_2
import app.ui.addresssearch.x_2
import app.ui.addresssearch.y_2
import r0.m_2
import r0.n_2
import r0.r_2
import r0.s3_2
import vf.u1_2
import app.handlers.u_2
import app.home.viewmodel.q_2
import app.ridedetail.d_2

/**
 * Composable content for several screens; [kind] selects which one is rendered.
 */
class ContentLambda(
    val host: Any?,
    val onAction: Any?,
    val payload: Any?,
    val handler: Any?,
    val secondary: Any?,
    val lambdaFlags: Int,
    val kind: Int
) : Lambda<Unit>(2), Function2<n_2, Int, Unit> {

    /**
     * Fills the primary slots in a swapped order: value goes to onAction and modifier goes to
     * payload. Kind is fixed at 6, which falls to the else branch. That branch casts payload back
     * to o_2 and passes onAction through untouched.
     */
    constructor(
        host: mi.a_2?,
        modifier: o_2?,
        value: Any?,
        handler: li.p_2?,
        state: j1.b0_2?,
        flags: Int
    ) : this(host, value, modifier, handler, state, flags, 6)

    /**
     * Keeps the arguments in slot order and sets lambdaFlags to 0. Objects built this way
     * therefore give the flags-based branches (0, 2, 3) a flags value of 0, and the caller picks
     * kind.
     */
    constructor(
        host: u_2?,
        navController: Function0<*>?,
        signUpViewModel: Any?,
        value_: Any?,
        viewModel: Any?,
        kind: Int
    ) : this(host, navController, signUpViewModel, value_, viewModel, 0, kind)

    /**
     * Entry point that receives the composer and the changed bitmask; all of the work happens in
     * renderContent.
     */
    override fun invoke(composer: n_2, changed: Int) {
        renderContent(composer, changed)
    }

    /**
     * Copies every field into a local once, then dispatches on kind; each branch returns on its
     * own. The unchecked casts to Function1 depend on the caller having stored one-argument
     * functions in those slots for kinds 1, 3 and 5.
     */
    @Suppress("UNCHECKED_CAST")
    fun renderContent(composer: n_2, changed: Int) {
        // Every value returned by K below is compared against this placeholder. A match is handled
        // like a changed key, so a fresh constraint block is built.
        val SNAPSHOT_PLACEHOLDER = m_2.a
        val action = onAction
        val secondValue = secondary
        val handlerValue = handler
        val payloadValue = payload
        // In the layout branches, every element starts from this same base modifier.
        val baseModifier = l_2.b
        val lambdaKind = kind
        val flags = lambdaFlags
        val target = host
        when (lambdaKind) {
            // Kind 0 forwards all four slots to d_2.b and passes u1_2.q(flags) with bit 1 set on
            // the result.
            0 -> {
                (target as d_2).b(action, payloadValue, handlerValue, secondValue, composer, u1_2.q(flags) or 1)
                return
            }
            // Kind 1 draws one ride row. The guard below parses as (changed and 0xB) xor 2, which
            // is 0 only when the masked bits equal exactly 2. For example, changed = 2 gives 2 xor
            // 2 = 0 and may skip, while changed = 3 gives 3 xor 2 = 1 and always renders.
            1 -> {
                // Skip when the inputs are unchanged and the composer allows skipping
                if ((changed and 0xB xor 2) == 0) {
                    val composerImpl = composer as r_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                val scope = target as u_2
                // Captures scope.b before e() and d() run. It is compared at the end of the branch
                // to decide whether onAction must be called.
                val helpersHashCode = scope.b
                scope.e()
                val refs = scope.d()
                // rideRef anchors every other block in this branch: each cached constraint block
                // below is built from it, with tags 23 to 26.
                val rideRef = refs.y()
                val rideAgainRef = refs.z()
                val statusRef = refs.A()
                val ratingRef = refs.B()
                // handler must be a one-argument function and payload must be a RideData. The
                // whole row's modifier pairs that function with the ride through r8.a_2 with tag
                // 0.
                val onRideClick = handlerValue as Function1<Any?, Unit>
                val rideData = payloadValue as RideData
                oa.d_2.i(
                    u_2.b(
                        androidx.compose.foundation.a_2.i(baseModifier, r8.a_2(onRideClick, rideData, 0)),
                        rideRef,
                        r8.b_2.x
                    ),
                    rideData,
                    composer,
                    64
                )
                val composerImpl = composer as r_2
                // Each U call in this branch is closed by a t(false) on every path, including the
                // path that leaves out the ride-again text. Any new branch must keep these pairs
                // balanced.
                composerImpl.U(1516827838)
                if (rideData.is_cancelled_ride() == 0) {
                    val rideAgainText = sa.f_2.U(production.rydecust.customer.R.string.ride_again, composerImpl)
                    composerImpl.U(1157296644)
                    // The block is rebuilt only when g reports that rideRef changed or K yields
                    // the placeholder; otherwise the stored block is reused.
                    val refChanged = composerImpl.g(rideRef)
                    val cached = composerImpl.K()
                    val constrainBlock =
                        if (refChanged || cached == SNAPSHOT_PLACEHOLDER) ai.a_2.f(rideRef, 23, composerImpl) else cached
                    composerImpl.t(false)
                    // The ride-again text sits at rideAgainRef and is combined with secondary
                    // through r8.a_2 with tag 1. secondary must therefore be a one-argument
                    // function that accepts the ride.
                    val modifier = androidx.compose.foundation.a_2.i(
                        u_2.b(baseModifier, rideAgainRef, constrainBlock as Function1<Any?, Unit>),
                        r8.a_2(secondValue as Function1<Any?, Unit>, rideData, 1)
                    )
                    val fontFamily: v_2 = ea.b_2.a
                    val fontSize = tc.a_2.s(14)
                    val fontWeight = d0_2(800)
                    val color = p_2.j(production.rydecust.customer.R.color.orange, composerImpl)
                    t4_2.b(
                        rideAgainText, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        f0_2(color, fontSize, fontWeight, fontFamily, 0L, null, 0, 0L, 16777176),
                        composerImpl, 0, 0, 65532
                    )
                }
                composerImpl.t(false)
                // Together with the earlier check, this gives four outcomes. Not cancelled and not
                // rated shows ride again and rate now. Not cancelled and rated shows ride again
                // and the driver rating. Cancelled and not rated shows only rate now. Cancelled
                // and rated shows only the cancelled label. Rate now and cancelled share
                // statusRef, so they never appear together.
                if (rideData.is_rated_before() == 0) {
                    composerImpl.U(1516828575)
                    val rateNowText = sa.f_2.U(production.rydecust.customer.R.string.rate_now, composerImpl)
                    composerImpl.U(1157296644)
                    val refChanged = composerImpl.g(rideRef)
                    val cached = composerImpl.K()
                    val constrainBlock =
                        if (refChanged || cached == SNAPSHOT_PLACEHOLDER) ai.a_2.f(rideRef, 24, composerImpl) else cached
                    composerImpl.t(false)
                    val modifier = u_2.b(baseModifier, statusRef, constrainBlock as Function1<Any?, Unit>)
                    val fontFamily: v_2 = ea.b_2.a
                    val fontSize = tc.a_2.s(14)
                    val fontWeight = d0_2(400)
                    val color = p_2.j(production.rydecust.customer.R.color.greyscale900, composerImpl)
                    t4_2.b(
                        rateNowText, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        f0_2(color, fontSize, fontWeight, fontFamily, 0L, null, 0, 0L, 16777176),
                        composerImpl, 0, 0, 65532
                    )
                    composerImpl.t(false)
                } else {
                    composerImpl.U(1516829127)
                    if (rideData.is_cancelled_ride() == 0) {
                        composerImpl.U(1516829186)
                        composerImpl.U(1157296644)
                        val refChanged = composerImpl.g(rideRef)
                        val cached = composerImpl.K()
                        val constrainBlock =
                            if (refChanged || cached == SNAPSHOT_PLACEHOLDER) ai.a_2.f(rideRef, 25, composerImpl) else cached
                        composerImpl.t(false)
                        // The driver rating goes to ratingRef with the value from
                        // getDriver_rating(); the other arguments stay fixed at 0, 0L and mask 12.
                        na.d_2.e(
                            u_2.b(baseModifier, ratingRef, constrainBlock as Function1<Any?, Unit>),
                            rideData.getDriver_rating(),
                            0,
                            0L,
                            composerImpl,
                            0,
                            12
                        )
                        composerImpl.t(false)
                    } else {
                        composerImpl.U(1516829435)
                        // The cancelled label uses the red color and weight 800, and sits in the
                        // same statusRef slot as rate now.
                        val cancelledText = sa.f_2.U(production.rydecust.customer.R.string.cancelled, composerImpl)
                        composerImpl.U(1157296644)
                        val refChanged = composerImpl.g(rideRef)
                        val cached = composerImpl.K()
                        val constrainBlock =
                            if (refChanged || cached == SNAPSHOT_PLACEHOLDER) ai.a_2.f(rideRef, 26, composerImpl) else cached
                        composerImpl.t(false)
                        val modifier = u_2.b(baseModifier, statusRef, constrainBlock as Function1<Any?, Unit>)
                        val fontFamily: v_2 = ea.b_2.a
                        val fontSize = tc.a_2.s(14)
                        val fontWeight = d0_2(800)
                        val color = p_2.j(production.rydecust.customer.R.color.red, composerImpl)
                        t4_2.b(
                            cancelledText, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            f0_2(color, fontSize, fontWeight, fontFamily, 0L, null, 0, 0L, 16777176),
                            composerImpl, 0, 0, 65532
                        )
                        composerImpl.t(false)
                    }
                    composerImpl.t(false)
                }
                // Notify when the layout helpers changed during composition
                if (scope.b != helpersHashCode) {
                    (action as Function0<*>).invoke()
                }
                return
            }
            // Kind 2 hands the slots to HomeActivity.HomeContent. host must be the HomeActivity,
            // onAction an a1_2, payload an h0_2, handler a q_2 and secondary a y8.o_2.
            2 -> {
                (target as HomeActivity).HomeContent(
                    action as a1_2,
                    payloadValue as h0_2,
                    handlerValue as q_2,
                    secondValue as y8.o_2,
                    composer,
                    u1_2.q(flags or 1)
                )
                return
            }
            // Kind 3 passes host as q_2 and onAction as the o_2 modifier to w8.o_2.d. payload,
            // handler and secondary are passed on as callbacks.
            3 -> {
                w8.o_2.d(
                    target as q_2,
                    action as o_2,
                    payloadValue as Function0<Unit>,
                    handlerValue as Function1<Any?, Unit>,
                    secondValue as Function1<Any?, Unit>,
                    composer,
                    u1_2.q(flags or 1)
                )
                return
            }
            // Kind 4 builds the logout prompt: an image, the question text and two buttons. It
            // uses the same skip guard as kind 1.
            4 -> {
                // Skip when the inputs are unchanged and the composer allows skipping
                if ((changed and 0xB xor 2) == 0) {
                    val composerImpl = composer as r_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                val scope = target as u_2
                val helpersHashCode = scope.b
                scope.e()
                val refs = scope.d()
                val imageRef = refs.y()
                val messageRef = refs.z()
                val confirmRef = refs.A()
                val dismissRef = refs.B()
                // anchor comes from scope.a() and keys the cached constraint blocks of both
                // buttons, so both blocks are rebuilt whenever it changes.
                val anchor = scope.a()
                val painter = ra.c_2.E(production.rydecust.customer.R.drawable.img_logout, composer)
                // The image uses the fixed constraint i9.b_2.x, and imageRef is the reference the
                // message block is built from, with tag 25.
                val imageModifier = u_2.b(baseModifier, imageRef, i9.b_2.x)
                androidx.compose.foundation.a_2.c(painter, "", imageModifier, null, null, 0.0f, null, composer, 56, 120)
                val logoutQuestion =
                    sa.f_2.U(production.rydecust.customer.R.string.are_you_sure_want_to_log_out, composer)
                val composerImpl = composer as r_2
                composerImpl.U(1157296644)
                val refChanged = composerImpl.g(imageRef)
                val cached = composerImpl.K()
                val constrainBlock =
                    if (refChanged || cached == SNAPSHOT_PLACEHOLDER) v.a_2.r(imageRef, 25, composerImpl) else cached
                composerImpl.t(false)
                // The message modifier applies d_2.m with 218f on top of the constrained modifier.
                val messageModifier = androidx.compose.foundation.layout.d_2.m(
                    u_2.b(baseModifier, messageRef, constrainBlock as Function1<Any?, Unit>),
                    218f
                )
                // The text style starts from field g of the v4_2 read through m with w4_2.a. It
                // then overrides the weight (600), the size (20) and the line height from
                // tc.a_2.z.
                val baseStyle = (composerImpl.m(w4_2.a) as v4_2).g
                val fontWeight = d0_2(600)
                val fontSize = tc.a_2.s(20)
                val lineHeight = tc.a_2.z(26.0f, 4294967296L)
                // In this kind, payload must be an s_2. The same value styles the question text
                // and is passed into both button contents through e8.c_2, with tags 4 and 5.
                val fontFamily = payloadValue as s_2
                t4_2.b(
                    logoutQuestion, messageModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    f0_2.a(3, 16613337, 0L, fontSize, 0L, lineHeight, null, baseStyle, fontFamily, fontWeight, null),
                    composerImpl, 0, 0, 65532
                )
                // Both buttons share a 12f corner radius, but each gets its own shape built from
                // it.
                val cornerRadius = 12f
                val dismissShape = i0.f_2.a(cornerRadius)
                val dismissBorder = androidx.compose.foundation.a_2.a(
                    1f,
                    p_2.j(production.rydecust.customer.R.color.orange, composerImpl)
                )
                composerImpl.U(1157296644)
                val anchorChanged = composerImpl.g(anchor)
                var dismissBlock = composerImpl.K()
                // When anchor has changed or no block is stored, a new block is built with i9.c_2
                // tag 0 and handed to g0. The confirm block below repeats this with tag 1.
                if (anchorChanged || dismissBlock == SNAPSHOT_PLACEHOLDER) {
                    dismissBlock = i9.c_2(anchor, 0)
                    composerImpl.g0(dismissBlock)
                }
                composerImpl.t(false)
                val dismissModifier = u_2.b(baseModifier, dismissRef, dismissBlock as Function1<Any?, Unit>)
                // The dismiss button's action wraps handler, which must be a t_2, with c5.r_2 tag
                // 10. The button uses a 1f orange border.
                ra.c_2.f(
                    c5.r_2(handlerValue as t_2, 10), dismissModifier, false, dismissShape, null, null, dismissBorder,
                    null, null, yh.m_2.s(composerImpl, 330772596, e8.c_2(fontFamily, 4)), composerImpl, 805306368, 436
                )
                val confirmShape = i0.f_2.a(cornerRadius)
                val buttonPadding: v0_2 = y_2.a
                val confirmColors: x_2 = y_2.a(
                    p_2.j(production.rydecust.customer.R.color.orange, composerImpl),
                    composerImpl
                )
                composerImpl.U(1157296644)
                val anchorChangedAgain = composerImpl.g(anchor)
                var confirmBlock = composerImpl.K()
                if (anchorChangedAgain || confirmBlock == SNAPSHOT_PLACEHOLDER) {
                    confirmBlock = i9.c_2(anchor, 1)
                    composerImpl.g0(confirmBlock)
                }
                composerImpl.t(false)
                val confirmModifier = u_2.b(baseModifier, confirmRef, confirmBlock as Function1<Any?, Unit>)
                // The confirm button's action wraps secondary, which must be a Context, with
                // e5.r_2 tag 4. Its colors come from y_2.a with orange.
                ra.c_2.b(
                    e5.r_2(secondValue as Context, 4), confirmModifier, false, confirmShape, confirmColors, null, null,
                    null, null, yh.m_2.s(composerImpl, 1057223282, e8.c_2(fontFamily, 5)), composerImpl, 805306368, 484
                )
                // Notify when the layout helpers changed during composition
                if (scope.b != helpersHashCode) {
                    (action as Function0<*>).invoke()
                }
                return
            }
            // Kind 5 builds the wallet screen from six refs. y9.d_2 builds each element's
            // constraint block from the previous element's ref, with tags 6 to 10. The elements
            // therefore form one chain: title, balance, top divider, cards, bottom divider, saved
            // cards. Moving an element means changing both its own block and the next one.
            5 -> {
                // Skip when the inputs are unchanged and the composer allows skipping
                if ((changed and 0xB xor 2) == 0) {
                    val composerImpl = composer as r_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                val scope = target as u_2
                val helpersHashCode = scope.b
                scope.e()
                val refs = scope.d()
                val titleRef = refs.y()
                val balanceRef = refs.z()
                val topDividerRef = refs.A()
                val cardsRef = refs.B()
                val bottomDividerRef = refs.C()
                val savedCardsRef = refs.D()
                val text_wallet = sa.f_2.U(production.rydecust.customer.R.string.wallet, composer)
                val modifierWithConstraint = u_2.b(baseModifier, titleRef, ga.g_2.x)
                // payload must be a t_2. It feeds both the back action (c5.r_2 tag 13) and the
                // balance row's action (tag 14).
                val navigator = payloadValue as t_2
                val onBackClick = c5.r_2(navigator, 13)
                qa.a_2.g(
                    text_wallet,
                    onBackClick,
                    null,
                    false,
                    production.rydecust.customer.R.color.bgColor,
                    modifierWithConstraint,
                    composer,
                    3072,
                    4
                )
                val composerImpl = composer as r_2
                composerImpl.U(1157296644)
                val titleChanged = composerImpl.g(titleRef)
                var balanceBlock = composerImpl.K()
                if (titleChanged || balanceBlock == SNAPSHOT_PLACEHOLDER) {
                    balanceBlock = y9.d_2(titleRef, 6)
                    composerImpl.g0(balanceBlock)
                }
                composerImpl.t(false)
                val balanceModifier = androidx.compose.foundation.a_2.i(
                    u_2.b(baseModifier, balanceRef, balanceBlock as Function1<Any?, Unit>),
                    c5.r_2(navigator, 14)
                )
                // handler must be an s3_2 whose value is an ia.g_2. The value is read separately
                // each time: for the balance row, for field f (payment options) and for field e
                // (saved cards).
                val walletState = handlerValue as s3_2
                u3.i_2.z(balanceModifier, walletState.value as ia.g_2, composerImpl, 64)
                composerImpl.U(1157296644)
                val balanceChanged = composerImpl.g(balanceRef)
                var topDividerBlock = composerImpl.K()
                if (balanceChanged || topDividerBlock == SNAPSHOT_PLACEHOLDER) {
                    topDividerBlock = y9.d_2(balanceRef, 7)
                    composerImpl.g0(topDividerBlock)
                }
                composerImpl.t(false)
                val topDividerModifier = u_2.b(baseModifier, topDividerRef, topDividerBlock as Function1<Any?, Unit>)
                // The same 6f thickness and grey200 color serve both dividers.
                val dividerThickness = 6f
                sa.f_2.f(
                    topDividerModifier,
                    dividerThickness,
                    p_2.j(production.rydecust.customer.R.color.grey200, composerImpl),
                    composerImpl,
                    48,
                    0
                )
                // The Context read through m with AndroidCompositionLocals_androidKt.b goes into
                // the payment-option callback (d.c_2 tag 27) and into b0_2.
                val context = composerImpl.m(AndroidCompositionLocals_androidKt.b) as Context
                val paymentOptions = (walletState.value as ia.g_2).f
                composerImpl.U(1157296644)
                val topDividerChanged = composerImpl.g(topDividerRef)
                var cardsBlock = composerImpl.K()
                if (topDividerChanged || cardsBlock == SNAPSHOT_PLACEHOLDER) {
                    cardsBlock = y9.d_2(topDividerRef, 8)
                    composerImpl.g0(cardsBlock)
                }
                composerImpl.t(false)
                // secondary must be an ia.f_2. It is shared by the payment-option callback, the
                // h2.t_2 callback with tag 21, and b0_2.
                val walletViewModel = secondValue as ia.f_2
                id.d_2.a(
                    8,
                    composerImpl,
                    u_2.b(baseModifier, cardsRef, cardsBlock as Function1<Any?, Unit>),
                    paymentOptions,
                    d.c_2(context, walletState, walletViewModel, 27)
                )
                composerImpl.U(1157296644)
                val cardsChanged = composerImpl.g(cardsRef)
                var bottomDividerBlock = composerImpl.K()
                if (cardsChanged || bottomDividerBlock == SNAPSHOT_PLACEHOLDER) {
                    bottomDividerBlock = y9.d_2(cardsRef, 9)
                    composerImpl.g0(bottomDividerBlock)
                }
                composerImpl.t(false)
                sa.f_2.f(
                    u_2.b(baseModifier, bottomDividerRef, bottomDividerBlock as Function1<Any?, Unit>),
                    dividerThickness,
                    p_2.j(production.rydecust.customer.R.color.grey200, composerImpl),
                    composerImpl,
                    48,
                    0
                )
                // The alert title and message are resolved during composition. They are handed to
                // b0_2 as plain values, together with the context and the view model.
                val alertTitle = sa.f_2.U(production.rydecust.customer.R.string.alert, composerImpl)
                val alertMessage = sa.f_2.U(
                    production.rydecust.customer.R.string.are_you_sure_you_want_to_remove_this_card,
                    composerImpl
                )
                val savedCards = (walletState.value as ia.g_2).e
                composerImpl.U(1157296644)
                val bottomDividerChanged = composerImpl.g(bottomDividerRef)
                var savedCardsBlock = composerImpl.K()
                if (bottomDividerChanged || savedCardsBlock == SNAPSHOT_PLACEHOLDER) {
                    savedCardsBlock = y9.d_2(bottomDividerRef, 10)
                    composerImpl.g0(savedCardsBlock)
                }
                composerImpl.t(false)
                u3.i_2.B(
                    savedCards,
                    u_2.b(baseModifier, savedCardsRef, savedCardsBlock as Function1<Any?, Unit>),
                    h2.t_2(walletViewModel, 21),
                    b0_2(5, context, alertTitle, alertMessage, walletViewModel),
                    composerImpl,
                    8
                )
                // Notify when the layout helpers changed during composition
                if (scope.b != helpersHashCode) {
                    (action as Function0<*>).invoke()
                }
                return
            }
            else -> {
                // Any kind outside 0 to 5 lands here, which covers kind 6 from the first secondary
                // constructor. host must be an mi.a_2 and payload the o_2 that constructor stored.
                id.d_2.f(
                    target as mi.a_2,
                    payloadValue as o_2,
                    action,
                    handlerValue as li.p_2,
                    secondValue as j1.b0_2,
                    composer,
                    u1_2.q(flags or 1)
                )
                return
            }
        }
    }
}
