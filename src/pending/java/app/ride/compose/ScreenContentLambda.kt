/*
 * Draws one of several ride-app screen fragments from a single two-argument function object,
 * chosen by the integer `variant` fixed at construction. Each constructor stores its arguments in
 * the untyped slots `subject`, `payload`, `action` and `extra`, plus two flag ints. `invoke` casts
 * its arguments to a composer and an int and hands them to `renderContent`. Variants 0 to 5, 7 and
 * 8 cast the slots back to the types a separate composable expects and pass them on. Variant 6,
 * variant 9 and every other value lay out a trip card, a credits list or a saved-card row inline,
 * against references from the `y2.u_2` scope held in `subject`, so each constructor and its
 * matching branch must agree on which slot holds what.
 */
package app.ride.compose

import app.ui.lambda.b1_2
import brands.CardBrands
import cardactions.CardActionLambda
import cards.PaymentOption
import cards.SavedCard
import com.example.myapplication.zNetwork.models.authResponseModel.Cancellation
import com.example.myapplication.zNetwork.models.authResponseModel.LastRide
import creditconstraints.CardIconConstraints
import creditconstraints.CreditsTitleConstraints
import creditconstraints.TrashIconConstraints
import fonts.AppFonts
import kotlin.jvm.internal.Lambda
import lastride.LastRideCards
import listcontent.ListItemsLambda
import options.OptionItem
import app.ui.addresssearch.r1_2
import app.ui.addresssearch.t4_2
import app.ui.addresssearch.v4_2
import app.ui.addresssearch.z1_2
import app.ui.addresssearch.z2_2
import pairs.PairedConstraintLambda
import paymentui.PaymentPicker
import production.rydecust.customer.R
import refs.SingleRefConstraintLambda
import ridedata.RideDetails
import ridelambdas.TripConstraintLambda
import rides.RideSheets
import ridestate.RideStateHolder
import bookings.BookingState
import selection.SelectionLists
import tripconstraints.StatusConstraints
import tripconstraints.TitleConstraints
import trips.TripSummary

// One composable lambda class shared by several screens; `variant` selects which content is rendered.
class ScreenContentLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Picks the branch in both `renderContent` and `invoke`. Values 0 to 9 have their own
     * branches, and every other value, negatives included, falls into the saved-card branch.
     */
    val variant: Int
    /**
     * Its meaning depends on `variant`: a constraint scope for 6, 9 and the card branch, a
     * Cancellation for 4, RideDetails for 7. A wrong type fails only when `renderContent` casts
     * it, with a ClassCastException.
     */
    val subject: Any?
    val payload: Any?
    val action: Any?
    val extra: Any?
    val changedFlags: Int
    /**
     * Passed unchanged as the last argument of each delegated call; the list branch also hands it
     * to ListItemsLambda.
     */
    val flags: Int

    /**
     * Builds the cancellation-sheet variant (4). The cancellation goes to `subject`, the reason to
     * `payload`, the dismiss callback to `action` and the content lambda to `extra`, matching the
     * casts in branch 4.
     */
    constructor(
        cancellation: Cancellation?,
        reason: String?,
        onDismiss: Function0<*>?,
        content: Function2<*, *, *>?,
        changed: Int,
        defaultFlags: Int,
    ) : super(2) {
        variant = 4
        subject = cancellation
        payload = reason
        action = onDismiss
        extra = content
        changedFlags = changed
        flags = defaultFlags
    }

    /**
     * Only the three inline branches read `changed`, for their skip check; the delegating branches
     * ignore it and forward `changedFlags`. `empty` is the sentinel that cached slot values are
     * compared against, and `modifier` is the base every child modifier starts from.
     */
    fun renderContent(composer: r0.n_2, changed: Int) {
        val empty = r0.m_2.a
        val zero = 0
        val modifier = d1.l_2.b
        when (variant) {
            // Branches 0 to 5, 7 and 8 only cast and reorder the slots. The argument order differs
            // per target: branch 0 passes `action` first, while branch 2 passes `subject` first.
            0 -> {
                ra.c_2.d(
                    action as Function0<*>?, subject as d1.o_2?, payload as e0.l0_2?, extra as Function2<*, *, *>?,
                    composer, vf.u1_2.q(changedFlags or 1), flags,
                )
                return
            }
            1 -> {
                z1_2.a(
                    action as p0.k0_2?, subject as z2_2?, payload as v4_2?, extra as Function2<*, *, *>?,
                    composer, vf.u1_2.q(changedFlags or 1), flags,
                )
                return
            }
            2 -> {
                w2.j_2.a(
                    subject as w2.t_2?, action as Function0<*>?, payload as w2.u_2?, extra as Function2<*, *, *>?,
                    composer, vf.u1_2.q(changedFlags or 1), flags,
                )
                return
            }
            3 -> {
                // `action` and `payload` are both PaymentOption here, and `subject` is the
                // modifier-like first argument.
                PaymentPicker.PaymentMethodPicker(
                    subject as d1.o_2?, action as PaymentOption?, payload as PaymentOption?, extra as Function1<*, *>?,
                    composer, vf.u1_2.q(changedFlags or 1), flags,
                )
                return
            }
            4 -> {
                // Passes `subject`, `payload`, `action` and `extra` in the same order the
                // cancellation constructor received them.
                RideSheets.CancellationSheet(
                    subject as Cancellation?, payload as String?, action as Function0<*>?, extra as Function2<*, *, *>?,
                    composer, vf.u1_2.q(changedFlags or 1), flags,
                )
                return
            }
            5 -> {
                // `action` holds the LastRide and `payload` the RideStateHolder in this branch,
                // not a callback.
                LastRideCards.LastRideCard(
                    subject as d1.o_2?, action as LastRide?, payload as RideStateHolder?, extra as Function1<*, *>?,
                    composer, vf.u1_2.q(changedFlags or 1), flags,
                )
                return
            }
            6 -> {
                // Skip check. With `changed` = 2, (2 and 0xb) is 2 and xor 2 gives 0, so the
                // composer is consulted. With `changed` = 3 or 6 the result is non-zero and the
                // body runs. When `B()` is true, `P()` is called and nothing is drawn.
                if (((changed and 0xb) xor 2) == 0) {
                    val skippingComposer = composer as r0.r_2
                    if (skippingComposer.B()) {
                        skippingComposer.P()
                        return
                    }
                }
                val scope = subject as y2.u_2
                // `scope.b` is captured before `e()` and before the references are read. The same
                // value is compared at the end of the branch, and `action` runs only if it moved
                // during this pass.
                val helpersHashCode = scope.b
                scope.e()
                // This branch loads its font from an app font resource on each pass, while the
                // other two inline branches use AppFonts.family.
                val fontFamily = ml.j0_2.a(com.bumptech.glide.d_2.d(R.font.sofia_pro, null, 14))
                // Seven references come from `scope.d()`, one per child. The later constraint
                // lambdas point at earlier references: description after title, divider after
                // description, date after divider, time after divider and date.
                val refs = scope.d()
                val titleRef = refs.y()
                val descriptionRef = refs.z()
                val statusRef = refs.A()
                val dividerRef = refs.B()
                val dateRef = refs.C()
                val timeRef = refs.D()
                val lastRef = refs.E()
                val trip = payload as TripSummary
                val title = trip.title
                val titleSize = tc.a_2.s(14)
                val semiBold = l2.d0_2(600)
                val titleColor = la.p_2.j(R.color.textColor, composer)
                val titleStyle = g2.f0_2(titleColor, titleSize, semiBold, fontFamily, 0L, null, 0, 0L, 16777176)
                // The title is bound with the fixed TitleConstraints, and the description and
                // divider chain off its reference.
                val titleModifier = y2.u_2.b(modifier, titleRef, TitleConstraints.INSTANCE)
                t4_2.b(
                    title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 0, 0, 65532,
                )
                // The background colour and the `i0.f_2.a(120)` argument are applied before the
                // modifier is bound to `statusRef`, so they travel with the constrained element.
                val statusModifier = y2.u_2.b(
                    androidx.compose.foundation.a_2.d(
                        modifier, la.p_2.j(R.color.lightOrange, composer), i0.f_2.a(120),
                    ),
                    statusRef,
                    StatusConstraints.INSTANCE,
                )
                val centerAlignment = d1.a_2.c
                val composerImpl = composer as r0.r_2
                composerImpl.U(733328855)
                val boxPolicy = b0.p_2.c(centerAlignment, false, composerImpl)
                composerImpl.U(-1323940314)
                val boxHash = composerImpl.P
                val boxLocals = composerImpl.p()
                val nodeConstructor = y1.l_2.b
                val boxContent = androidx.compose.ui.layout.a_2.j(statusModifier)
                // Computed once and reused for the date and time rows below.
                val hasApplier = composerImpl.a is r0.e_2
                if (!hasApplier) {
                    ra.c_2.w()
                    throw NullPointerException()
                }
                composerImpl.X()
                // Both paths are followed by the same policy, locals and hash writes, so the node
                // is configured the same way either way.
                if (composerImpl.O) {
                    composerImpl.o(nodeConstructor)
                } else {
                    composerImpl.j0()
                }
                val setMeasurePolicy = y1.l_2.e
                ml.j0_2.D(composerImpl, boxPolicy, setMeasurePolicy)
                val setLocals = y1.l_2.d
                ml.j0_2.D(composerImpl, boxLocals, setLocals)
                val setHash = y1.l_2.f
                // The hash setter runs only when `O` is set or the slot read by `K()` differs from
                // `boxHash`, so an unchanged value is not written again.
                if (composerImpl.O || composerImpl.K() != boxHash) {
                    v.a_2.v(boxHash, composerImpl, boxHash, setHash)
                }
                v.a_2.z(composerImpl, boxContent, composerImpl, zero, 2058660585)
                val status = trip.status
                val statusPadding = androidx.compose.foundation.layout.c_2.j(modifier, 8f, 4f)
                val statusSize = tc.a_2.s(12)
                val statusLineHeight = tc.a_2.s(16)
                val statusWeight = l2.d0_2(400)
                val statusColor = la.p_2.j(R.color.orange, composerImpl)
                t4_2.b(
                    status, statusPadding, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    g2.f0_2(statusColor, statusSize, statusWeight, fontFamily, 0L, null, 0, statusLineHeight, 16646104),
                    composerImpl, 48, 0, 65532,
                )
                // Closes the status box; the date and time rows end with the same call.
                v.a_2.A(composerImpl, false, true, false, false)
                val description = trip.description
                val descriptionSize = tc.a_2.s(12)
                val descriptionWeight = l2.d0_2(400)
                val descriptionColor = la.p_2.j(R.color.textColor, composerImpl)
                val descriptionStyle = g2.f0_2(
                    descriptionColor, descriptionSize, descriptionWeight, fontFamily, 0L, null, 0, 0L, 16777176,
                )
                // Remember pattern: the cached slot from `K()` is reused unless `g(titleRef)`
                // reports a change or the slot still holds `empty`. In that case
                // `v.a_2.r(titleRef, 21, …)` builds fresh constraints.
                composerImpl.U(1157296644)
                val titleChanged = composerImpl.g(titleRef)
                var descriptionConstraints: Any? = composerImpl.K()
                if (titleChanged || descriptionConstraints === empty) {
                    descriptionConstraints = v.a_2.r(titleRef, 21, composerImpl)
                }
                composerImpl.t(false)
                t4_2.b(
                    description, y2.u_2.b(modifier, descriptionRef, descriptionConstraints as Function1<*, *>),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle,
                    composerImpl, 0, 0, 65532,
                )
                val one = 1f
                val dividerModifier = androidx.compose.foundation.layout.d_2.d(modifier, one)
                // Same pattern keyed on `descriptionRef`, with 22 as the tag, so the divider is
                // placed relative to the description.
                composerImpl.U(1157296644)
                val descriptionChanged = composerImpl.g(descriptionRef)
                val rememberedDivider = composerImpl.K()
                val dividerConstraints = if (descriptionChanged || rememberedDivider === empty) {
                    v.a_2.r(descriptionRef, 22, composerImpl)
                } else {
                    rememberedDivider
                }
                composerImpl.t(false)
                sa.f_2.d(
                    y2.u_2.b(dividerModifier, dividerRef, dividerConstraints as Function1<*, *>), 0.0f,
                    la.p_2.j(R.color.lightGray, composerImpl), composerImpl, 0, 2,
                )
                composerImpl.U(422207988)
                composerImpl.t(false)
                composerImpl.U(1618982084)
                // `or` does not short-circuit, so `g` runs for all three keys on every pass, even
                // when the first already reports a change. Switching to `||` would skip the later
                // `g` calls.
                val dateInputsChanged = composerImpl.g(dividerRef) or composerImpl.g(trip) or composerImpl.g(lastRef)
                var dateConstraints: Any? = composerImpl.K()
                if (dateInputsChanged || dateConstraints === empty) {
                    // A new TripConstraintLambda is built and stored with `g0` whenever the
                    // divider, the trip or `lastRef` changes, so the date row follows the current
                    // trip.
                    dateConstraints = TripConstraintLambda(dividerRef, trip, lastRef, 23)
                    composerImpl.g0(dateConstraints)
                }
                composerImpl.t(false)
                val dateRowModifier = y2.u_2.b(modifier, dateRef, dateConstraints as Function1<*, *>)
                composerImpl.U(693286680)
                val horizontalStart = b0.k_2.a
                val centerVertically = d1.a_2.e
                val dateRowPolicy = b1_2.a(horizontalStart, centerVertically, composerImpl)
                composerImpl.U(-1323940314)
                val dateRowHash = composerImpl.P
                val dateRowLocals = composerImpl.p()
                val dateRowContent = androidx.compose.ui.layout.a_2.j(dateRowModifier)
                if (!hasApplier) {
                    ra.c_2.w()
                    throw NullPointerException()
                }
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.o(nodeConstructor)
                } else {
                    composerImpl.j0()
                }
                ml.j0_2.D(composerImpl, dateRowPolicy, setMeasurePolicy)
                ml.j0_2.D(composerImpl, dateRowLocals, setLocals)
                if (composerImpl.O || composerImpl.K() != dateRowHash) {
                    v.a_2.v(dateRowHash, composerImpl, dateRowHash, setHash)
                }
                v.a_2.z(composerImpl, dateRowContent, composerImpl, zero, 2058660585)
                // The calendar icon uses the gray text colour and an empty content description.
                r1_2.a(
                    ra.c_2.E(R.drawable.ic_calender, composerImpl), "", null,
                    la.p_2.j(R.color.textColorGray, composerImpl), composerImpl, 56, 4,
                )
                androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.d_2.m(modifier, one), composerImpl,
                )
                val date = trip.date
                // A null date renders as an empty string instead of failing.
                val dateText = date ?: ""
                val dateSize = tc.a_2.s(12)
                val dateWeight = l2.d0_2(400)
                val dateColor = la.p_2.j(R.color.textColorGray, composerImpl)
                val dateStyle = g2.f0_2(dateColor, dateSize, dateWeight, fontFamily, 0L, null, 0, 0L, 16777176)
                val two = 2f
                t4_2.b(
                    dateText, androidx.compose.foundation.layout.c_2.m(modifier, 0.0f, two, 0.0f, 0.0f, 13),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, dateStyle,
                    composerImpl, 48, 0, 65532,
                )
                v.a_2.A(composerImpl, false, true, false, false)
                // In variant 6, `extra` holds the parent composer from the trip constructor. Its
                // `U(...)` here is matched by `outerComposer.t(false)` after the time row.
                val outerComposer = extra as r0.r_2
                outerComposer.U(2090700202)
                composerImpl.U(511388516)
                // The time row's placement is keyed on the divider and date references only;
                // unlike the date row, it is not keyed on `trip`.
                val timeInputsChanged = composerImpl.g(dividerRef) or composerImpl.g(dateRef)
                var timeConstraints: Any? = composerImpl.K()
                if (timeInputsChanged || timeConstraints === empty) {
                    timeConstraints = PairedConstraintLambda(dividerRef, dateRef, 7)
                    composerImpl.g0(timeConstraints)
                }
                composerImpl.t(false)
                val timeRowModifier = y2.u_2.b(modifier, timeRef, timeConstraints as Function1<*, *>)
                composerImpl.U(693286680)
                val timeRowPolicy = b1_2.a(horizontalStart, centerVertically, composerImpl)
                composerImpl.U(-1323940314)
                val timeRowHash = composerImpl.P
                val timeRowLocals = composerImpl.p()
                val timeRowContent = androidx.compose.ui.layout.a_2.j(timeRowModifier)
                if (!hasApplier) {
                    ra.c_2.w()
                    throw NullPointerException()
                }
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.o(nodeConstructor)
                } else {
                    composerImpl.j0()
                }
                ml.j0_2.D(composerImpl, timeRowPolicy, setMeasurePolicy)
                ml.j0_2.D(composerImpl, timeRowLocals, setLocals)
                if (composerImpl.O || composerImpl.K() != timeRowHash) {
                    v.a_2.v(timeRowHash, composerImpl, timeRowHash, setHash)
                }
                v.a_2.z(composerImpl, timeRowContent, composerImpl, zero, 2058660585)
                r1_2.a(
                    ra.c_2.E(R.drawable.ic_clock, composerImpl), "", null,
                    la.p_2.j(R.color.textColorGray, composerImpl), composerImpl, 56, 4,
                )
                androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.d_2.m(modifier, one), composerImpl,
                )
                // A null time likewise becomes an empty string.
                val time = trip.time
                // Strips the milliseconds/UTC suffix from the timestamp
                val timeText = if (time != null) kotlin.text.p_2.n(time, ".000Z", "") else ""
                val timeSize = tc.a_2.s(12)
                val timeWeight = l2.d0_2(400)
                val timeColor = la.p_2.j(R.color.textColorGray, composerImpl)
                val timeStyle = g2.f0_2(timeColor, timeSize, timeWeight, fontFamily, 0L, null, 0, 0L, 16777176)
                t4_2.b(
                    timeText, androidx.compose.foundation.layout.c_2.m(modifier, 0.0f, two, 0.0f, 0.0f, 13),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, timeStyle,
                    composerImpl, 48, 0, 65532,
                )
                v.a_2.A(composerImpl, false, true, false, false)
                outerComposer.t(false)
                // Invokes the callback stored in `action` when `scope.b` no longer equals the
                // value captured at the start of the branch.
                if (scope.b != helpersHashCode) {
                    (action as Function0<*>).invoke()
                }
                return
            }
            7 -> {
                RideSheets.RideDetailsSheet(
                    subject as RideDetails?, payload as BookingState?, extra as Function1<*, *>?, action as Function0<*>?,
                    composer, vf.u1_2.q(changedFlags or 1), flags,
                )
                return
            }
            8 -> {
                SelectionLists.SelectionList(
                    action as List<*>?, subject as OptionItem?, payload as Function1<*, *>?, extra as Function1<*, *>?,
                    composer, vf.u1_2.q(changedFlags or 1), flags,
                )
                return
            }
            9 -> {
                if (((changed and 0xb) xor 2) == 0) {
                    val skippingComposer = composer as r0.r_2
                    if (skippingComposer.B()) {
                        skippingComposer.P()
                        return
                    }
                }
                // Variant 9 draws a titled list, with the list constrained below the title.
                val scope = subject as y2.u_2
                val helpersHashCode = scope.b
                scope.e()
                val refs = scope.d()
                val titleRef = refs.y()
                val listRef = refs.z()
                // The title comes from the add_credits string resource, at size 18 and weight 600.
                val title = sa.f_2.U(R.string.add_credits, composer)
                val semiBold = l2.d0_2(600)
                val titleSize = tc.a_2.s(18)
                val fontFamily = AppFonts.family
                val titleColor = la.p_2.j(R.color.greyscale900, composer)
                val titleStyle = g2.f0_2(titleColor, titleSize, semiBold, fontFamily, 0L, null, 0, 0L, 16777176)
                val titleModifier = y2.u_2.b(modifier, titleRef, CreditsTitleConstraints.INSTANCE)
                t4_2.b(
                    title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 0, 0, 65532,
                )
                val horizontalStart = b0.k_2.a
                val spacing = b0.k_2.g(12f)
                val composerImpl = composer as r0.r_2
                composerImpl.U(1157296644)
                val titleChanged = composerImpl.g(titleRef)
                var listConstraints: Any? = composerImpl.K()
                // The list's constraints come from SingleRefConstraintLambda on `titleRef` with 12
                // as the tag. They are stored with `g0` and rebuilt only when the title reference
                // changes or the slot is `empty`.
                if (titleChanged || listConstraints === empty) {
                    listConstraints = SingleRefConstraintLambda(titleRef, 12)
                    composerImpl.g0(listConstraints)
                }
                composerImpl.t(false)
                val listModifier = androidx.compose.foundation.layout.d_2.o(
                    y2.u_2.b(modifier, listRef, listConstraints as Function1<*, *>), null, 3,
                )
                // `payload` must be a non-null List and `extra` a non-null one-argument function
                // here; a null in either throws at these casts.
                val items = payload as List<*>
                val onItemClick = extra as Function1<*, *>
                val itemFlags = flags
                // Items are spaced 12f apart. ListItemsLambda receives `flags`, the constant 1,
                // the items and the click handler, and is created fresh on each pass, unlike the
                // remembered constraint lambdas.
                yh.m_2.c(
                    listModifier, null, null, false, spacing, null, null, false,
                    ListItemsLambda(itemFlags, 1, items, onItemClick), composerImpl, 24576, 238,
                )
                if (scope.b != helpersHashCode) {
                    (action as Function0<*>).invoke()
                }
                return
            }
            else -> {
                if (((changed and 0xb) xor 2) == 0) {
                    val skippingComposer = composer as r0.r_2
                    if (skippingComposer.B()) {
                        skippingComposer.P()
                        return
                    }
                }
                // Fallback branch: any `variant` outside 0 to 9 draws a saved-card row with a
                // brand icon, brand name, card number and trash icon.
                val scope = subject as y2.u_2
                val helpersHashCode = scope.b
                scope.e()
                val refs = scope.d()
                val iconRef = refs.y()
                val brandRef = refs.z()
                val numberRef = refs.A()
                val trashRef = refs.B()
                val card = payload as SavedCard
                // The icon resource is looked up from `card.brand` through CardBrands.fromName on
                // every pass.
                val brandIcon = ra.c_2.E(CardBrands.fromName(card.brand).iconRes, composer)
                val iconModifier = y2.u_2.b(modifier, iconRef, CardIconConstraints.INSTANCE)
                androidx.compose.foundation.a_2.c(brandIcon, "", iconModifier, null, null, 0.0f, null, composer, 56, 120)
                val brand = card.brand
                val brandSize = tc.a_2.s(16)
                val fontFamily = AppFonts.family
                val semiBold = l2.d0_2(600)
                val brandColor = la.p_2.j(R.color.greyscale900, composer)
                val brandStyle = g2.f0_2(brandColor, brandSize, semiBold, fontFamily, 0L, null, 0, 0L, 16777176)
                val composerImpl = composer as r0.r_2
                composerImpl.U(1157296644)
                // The brand text's constraints depend only on `iconRef` (tag 15). The number's
                // constraints below depend on both `brandRef` and `iconRef` (tag 14).
                val iconChanged = composerImpl.g(iconRef)
                var brandConstraints: Any? = composerImpl.K()
                if (iconChanged || brandConstraints === empty) {
                    brandConstraints = SingleRefConstraintLambda(iconRef, 15)
                    composerImpl.g0(brandConstraints)
                }
                composerImpl.t(false)
                t4_2.b(
                    brand, y2.u_2.b(modifier, brandRef, brandConstraints as Function1<*, *>), 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, brandStyle, composerImpl, 0, 0, 65532,
                )
                val number = card.number
                val numberSize = tc.a_2.s(16)
                val regular = l2.d0_2(400)
                val numberColor = la.p_2.j(R.color.greyscale400, composerImpl)
                val numberStyle = g2.f0_2(numberColor, numberSize, regular, fontFamily, 0L, null, 0, 0L, 16777176)
                composerImpl.U(511388516)
                val refsChanged = composerImpl.g(brandRef) or composerImpl.g(iconRef)
                var numberConstraints: Any? = composerImpl.K()
                if (refsChanged || numberConstraints === empty) {
                    numberConstraints = PairedConstraintLambda(brandRef, iconRef, 14)
                    composerImpl.g0(numberConstraints)
                }
                composerImpl.t(false)
                t4_2.b(
                    number, y2.u_2.b(modifier, numberRef, numberConstraints as Function1<*, *>), 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, numberStyle, composerImpl, 0, 0, 65532,
                )
                val trashIcon = ra.c_2.E(R.drawable.ic_trash, composerImpl)
                val trashModifier = y2.u_2.b(modifier, trashRef, TrashIconConstraints.INSTANCE)
                composerImpl.U(511388516)
                // The trash click handler is remembered keyed on both the card action callback and
                // the card, so a different card or callback yields a new CardActionLambda. Because
                // of `or`, both `g` calls run every time.
                val onCardAction = extra as Function1<*, *>
                val actionInputsChanged = composerImpl.g(onCardAction) or composerImpl.g(card)
                var onTrashClick: Any? = composerImpl.K()
                if (actionInputsChanged || onTrashClick === empty) {
                    onTrashClick = CardActionLambda(onCardAction, card, 1)
                    composerImpl.g0(onTrashClick)
                }
                composerImpl.t(false)
                androidx.compose.foundation.a_2.c(
                    trashIcon, "", androidx.compose.foundation.a_2.i(trashModifier, onTrashClick as Function0<*>),
                    null, null, 0.0f, null, composerImpl, 56, 120,
                )
                // Same end check as the other inline branches: `action` runs only if `scope.b`
                // moved during the pass.
                if (scope.b != helpersHashCode) {
                    (action as Function0<*>).invoke()
                }
                return
            }
        }
    }

    /**
     * Every branch does the same thing. `p1` must be the composer and `p2` a Number, whose int
     * value becomes `changed`; anything else throws ClassCastException. The result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                renderContent(p1 as r0.n_2, (p2 as Number).toInt())
                return Unit
            }
            1 -> {
                renderContent(p1 as r0.n_2, (p2 as Number).toInt())
                return Unit
            }
            2 -> {
                renderContent(p1 as r0.n_2, (p2 as Number).toInt())
                return Unit
            }
            3 -> {
                renderContent(p1 as r0.n_2, (p2 as Number).toInt())
                return Unit
            }
            4 -> {
                renderContent(p1 as r0.n_2, (p2 as Number).toInt())
                return Unit
            }
            5 -> {
                renderContent(p1 as r0.n_2, (p2 as Number).toInt())
                return Unit
            }
            6 -> {
                renderContent(p1 as r0.n_2, (p2 as Number).toInt())
                return Unit
            }
            7 -> {
                renderContent(p1 as r0.n_2, (p2 as Number).toInt())
                return Unit
            }
            8 -> {
                renderContent(p1 as r0.n_2, (p2 as Number).toInt())
                return Unit
            }
            9 -> {
                renderContent(p1 as r0.n_2, (p2 as Number).toInt())
                return Unit
            }
            else -> {
                renderContent(p1 as r0.n_2, (p2 as Number).toInt())
                return Unit
            }
        }
    }

    /**
     * General constructor with `action` as the first argument and `variant` passed in explicitly,
     * suited to branches such as 0 and 1.
     */
    constructor(
        action: Any?,
        subject: Any?,
        payload: Any?,
        extra: Function<*>?,
        changed: Int,
        defaultFlags: Int,
        variant: Int,
    ) : super(2) {
        this.variant = variant
        this.action = action
        this.subject = subject
        this.payload = payload
        this.extra = extra
        changedFlags = changed
        flags = defaultFlags
    }

    /**
     * Same slots as the previous constructor but with `subject` as the first argument, for callers
     * that build branches such as 2 or 5.
     */
    constructor(
        subject: Any?,
        action: Any?,
        payload: Any?,
        extra: Function<*>?,
        changed: Int,
        defaultFlags: Int,
        variant: Int,
        marker: Int,
    ) : super(2) {
        this.variant = variant
        this.subject = subject
        this.action = action
        this.payload = payload
        this.extra = extra
        changedFlags = changed
        flags = defaultFlags
    }

    /**
     * Ride-details variant (7). `extra` holds the selection callback and `action` the dismiss
     * callback, matching the casts in branch 7.
     */
    constructor(
        details: RideDetails?,
        state: BookingState?,
        onSelect: Function1<*, *>?,
        onDismiss: Function0<*>?,
        changed: Int,
        defaultFlags: Int,
    ) : super(2) {
        variant = 7
        subject = details
        payload = state
        extra = onSelect
        action = onDismiss
        changedFlags = changed
        flags = defaultFlags
    }

    /**
     * Trip-card variant (6). `extra` holds the parent composer rather than a callback, and
     * `changedFlags` is fixed at 6, which branch 6 never reads.
     */
    constructor(
        scope: y2.u_2?,
        onHelpersChanged: Function0<*>?,
        trip: TripSummary?,
        itemFlags: Int,
        parentComposer: r0.n_2?,
    ) : super(2) {
        variant = 6
        subject = scope
        action = onHelpersChanged
        payload = trip
        flags = itemFlags
        extra = parentComposer
        changedFlags = 6
    }

    /**
     * Used by the list branch (9) and the card-row branch. `payload` is the item list or SavedCard
     * and `extra` the item or card action. `changedFlags` is 0 because those branches never
     * forward it.
     */
    constructor(
        scope: y2.u_2?,
        onHelpersChanged: Function0<*>?,
        payload: Any?,
        onItemAction: Function1<*, *>?,
        itemFlags: Int,
        variant: Int,
    ) : super(2) {
        this.variant = variant
        subject = scope
        action = onHelpersChanged
        this.payload = payload
        extra = onItemAction
        flags = itemFlags
        changedFlags = 0
    }
}
