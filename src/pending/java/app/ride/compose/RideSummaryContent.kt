/*
 * Draws a set of composable bodies, such as an amount-due block, ride and trip rows, coupon and
 * promotion banners, a card row and a wallet card, through one two-argument function object whose
 * integer kind picks the body to run. Each instance holds three untyped slots and a changed-flag
 * word, and content casts the slots to whatever types the chosen kind expects, so pairing a kind
 * with the wrong slots throws a ClassCastException at the first cast. Restart kinds forward the
 * three slots and the stored flags to a composable defined elsewhere. Layout kinds instead read
 * the first slot as a constraint-layout scope, the second as a callback and the third as the data
 * or modifier to show. Each layout body resets the scope, creates its references, emits its
 * children with constraint blocks that are often cached in the composer, and calls the callback
 * only when the scope's helper hash changed during the pass.
 */
package app.ride.compose

import android.graphics.DashPathEffect
import blocks.RememberedConstraints
import choices.ChoiceModel
import com.example.myapplication.home.HomeActivity
import com.example.myapplication.zNetwork.models.authResponseModel.AutoCoupon
import com.example.myapplication.zNetwork.models.authResponseModel.GetRideSummaryResponseModel
import com.example.myapplication.zNetwork.models.authResponseModel.LocaleSet
import com.example.myapplication.zNetwork.models.authResponseModel.Promotion
import com.example.myapplication.zNetwork.models.authResponseModel.RideData
import common.CommonComposables
import constrain.ConstraintBlocks
import constraint.ConstraintLayoutBaseScope
import constraint.ConstraintLayoutScope
import dates.DateFormats
import flags.ComposeUtilities
import font.FontWeight
import fonts.FontFamilies
import graphics.ColorValues
import graphics.PathEffectWrapper
import graphics.Shapes
import history.DashedLineDrawer
import history.HistoryCalendarConstraints
import homestate.HomeState
import inputs.LabeledInputs
import kotlin.jvm.internal.Lambda
import layouts.ItemScope
import lines.DashedLineConstraints
import lists.ListItems
import movable.KeyedContentRegistry
import navhost.NavHostContent
import navigation.NavigationController
import navigation.NavigationEntry
import node.ContentNode
import offers.CouponTextConstraints
import offers.PromotionTextConstraints
import options.OptionModel
import owner.LayoutOwner
import painter.Painter
import painters.PainterResources
import payment.CardIconConstraints
import payment.SelectionIconConstraints
import picker.Pickers
import picks.PickerOption
import platform.LinkHandler
import platform.LocalsProvider
import production.rydecust.customer.R
import resourcekit.ColorResources
import resourcekit.LanguageItems
import rides.RideHistoryItems
import ridestate.RideSummaryState
import ridesummary.SummaryCalendarConstraints
import runtime.Composer
import runtime.ComposerCompanion
import runtime.ComposerImpl
import saveable.LazyStateHolder
import saveable.StateHolder
import selection.SelectionAnchor
import selection.SelectionOwner
import selection.SelectionState
import selector.Selectors
import summary.MoneyIconConstraints
import summary.ToPayLabelConstraints
import text.AnnotatedStringBuilder
import app.text.style.SpanStyle
import text.TextStyle
import tripmodels.TripModel
import trips.LinkConstraints
import trips.TripCalendarConstraints
import typography.AppFonts
import ui.Modifier
import ui.ModifierCompanion
import units.TextUnits
import wallet.WalletIconConstraints
import wallet.WalletTitleConstraints
import walletstate.WalletState
import widgets.IconWidgets
import widgets.TextWidgets

/**
 * Restart and layout lambdas of several composables, selected by [kind].
 */
@Suppress("UNCHECKED_CAST")
class ComposeContentLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val changedFlags: Int,
    val kind: Int
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /**
     * Secondary constructor used for layout kinds. It stores the constraint-layout scope as first
     * and the helpers-changed callback as second, and fixes changedFlags at 0. This is harmless
     * for those kinds because every layout body reads the changed argument handed to invoke, never
     * the stored changedFlags. Restart kinds need the primary constructor so their own flag word
     * is kept.
     */
    constructor(scope: ConstraintLayoutScope, onHelpersChanged: Function0<*>, third: Any?, kind: Int) :
        this(scope, onHelpersChanged, third, 0, kind)

    /**
     * Lays out the amount-due block: a label, the amount taken from the summary's last ride, and a
     * tinted icon. It expects first to be a ConstraintLayoutScope, second a Function0 and third a
     * RideSummaryState. Any other type throws at the matching cast, after the skip check has
     * already run.
     */
    private fun toPayContent(composer: Composer, changed: Int) {
        // Nothing to recompose when the parameters are unchanged and the composer may skip
        if ((changed and 11 xor 2) == 0) {
            val composerImpl = composer as ComposerImpl
            // Even when the bits allow skipping, the body still runs unless the composer reports
            // that it is skipping. In that case skipToGroupEnd moves past this group and the
            // method returns before any ref or child is created.
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        val scope = first as ConstraintLayoutScope
        // The helper hash is captured before reset and before any child is emitted, so the
        // comparison at the end can tell whether building this pass changed the scope's helpers.
        val helpersHashCode = scope.helpersHashCode
        // reset runs before createRefs on every pass, so the refs are taken from the scope in the
        // same order each time. Reordering the component calls below would change which child each
        // ref constrains.
        scope.reset()
        val refs = scope.createRefs()
        val labelRef = refs.component1()
        val amountRef = refs.component2()
        val iconRef = refs.component3()
        // The label text comes from a string resource, so it follows the device locale rather than
        // a literal.
        val label = CommonComposables.stringResource(R.string.to_pay, composer)
        val labelSize = TextUnits.sp(16)
        val labelColor = ColorResources.colorResource(R.color.white, composer)
        val labelLineHeight = TextUnits.sp(20)
        // The font family is built from the sofia_pro font resource. The amount style below builds
        // its own family from the same resource instead of reusing this value.
        val labelFamily = FontFamilies.of(com.bumptech.glide.d_2.d(R.font.sofia_pro, null, 14))
        val labelWeight = FontWeight(400)
        // Label style is white at 16 sp with a 20 sp line height and weight 400. The amount style
        // below uses 28 sp, a 34 sp line height and weight 700 with the same color and font.
        val labelStyle = TextStyle(labelColor, labelSize, labelWeight, labelFamily, 0L, null, 0, labelLineHeight, 16646104)
        val modifier = ModifierCompanion.instance
        // The label's placement comes from a shared constraint instance and takes no ref from this
        // body, so it needs no remembered block. The amount, whose block is built from labelRef,
        // does need one.
        val labelModifier = ConstraintLayoutScope.constrainAs(modifier, labelRef, ToPayLabelConstraints.instance)
        val baseScope: ConstraintLayoutBaseScope = scope
        TextWidgets.text(label, labelModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            labelStyle, composer, 0, 0, 65532)
        val summary = third as RideSummaryState
        val lastRide = summary.lastRide
        // toPay is null when there is no last ride or the ride has no amount. In that case the
        // whole branch below is skipped, amountText stays empty and an empty text is drawn.
        val toPay: Double? = if (lastRide != null) lastRide.to_pay else null
        var amountText = ""
        if (toPay != null) {
            val builder = StringBuilder()
            val payRide = summary.lastRide
            // The builder receives the amount and then a space. The last ride is read from the
            // state again at each access instead of reusing lastRide. A Double is appended in its
            // standard string form, so 12.0 shows as "12.0".
            val amountBuilder = builder.append(if (payRide != null) payRide.to_pay else null).append(' ')
            val currencyRide = summary.lastRide
            // The currency is appended only when present. When it is absent, amountText keeps its
            // empty start value and adds nothing.
            if ((if (currencyRide != null) currencyRide.currency else null) != null) {
                val shownRide = summary.lastRide
                amountText = (if (shownRide != null) shownRide.currency else null).toString()
            }
            // Worked case: to_pay 12.5 with currency USD gives "12.5 USD". With a null currency,
            // amountText is still empty at this point, so the result is "12.5 " with a trailing
            // space.
            amountText = amountBuilder.append(amountText).toString()
        }
        val amountSize = TextUnits.sp(28)
        val amountColor = ColorResources.colorResource(R.color.white, composer)
        val amountLineHeight = TextUnits.sp(34)
        val amountFamily = FontFamilies.of(com.bumptech.glide.d_2.d(R.font.sofia_pro, null, 14))
        val amountWeight = FontWeight(700)
        val amountStyle = TextStyle(amountColor, amountSize, amountWeight, amountFamily, 0L, null, 0, amountLineHeight, 16646104)
        val composerImpl = composer as ComposerImpl
        // The replaceable group gives the amount's constraint block its own composer slot. The
        // cached block is reused unless labelRef changed or the slot still holds the empty marker
        // that a first composition leaves.
        composerImpl.startReplaceableGroup(1157296644)
        val labelChanged = composerImpl.changed(labelRef)
        val cachedAmountBlock = composerImpl.rememberedValue()
        // changed(labelRef) is evaluated first and on every pass. The empty-marker test only
        // matters when the ref itself is unchanged.
        val amountBlock = if (labelChanged || cachedAmountBlock === ComposerCompanion.empty)
            // A new block is built from labelRef, so the amount's position is expressed relative
            // to the label.
            RememberedConstraints.rememberConstraints(labelRef, 3, composerImpl) else cachedAmountBlock
        // end(false) closes the group opened above. Each startReplaceableGroup in this class is
        // paired with exactly one end before the next child is emitted, and dropping either call
        // would unbalance the composer's groups.
        composerImpl.end(false)
        TextWidgets.text(amountText, ConstraintLayoutScope.constrainAs(modifier, amountRef, amountBlock as Function1<Any?, Unit>),
            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, amountStyle, composerImpl, 0, 0, 65532)
        // The icon is tinted with the tiffanyBlue color resource, and its modifier is wrapped by
        // the helper call with 0.5F before constraints are added.
        val moneyIcon = PainterResources.painterResource(R.drawable.ic_money, composerImpl)
        val moneyColor = ColorResources.colorResource(R.color.tiffanyBlue, composerImpl)
        // The icon's constraints come from a shared instance that takes no ref from this body, so
        // neither text's ref is passed into its placement.
        IconWidgets.icon(moneyIcon, "", ConstraintLayoutScope.constrainAs(androidx.compose.ui.draw.a_2.a(modifier, 0.5F),
            iconRef, MoneyIconConstraints.instance), moneyColor, composerImpl, 56, 0)
        // The caller is told when the constraint helpers changed during this pass
        if (baseScope.helpersHashCode != helpersHashCode) {
            (second as Function0<*>).invoke()
        }
    }

    /**
     * Lays out one ride-history row from a RideData in third. The row has a calendar icon and
     * formatted date, an amount next to an arrow icon, pickup and drop addresses linked by two
     * markers and a dashed line, and a divider built from the drop address ref. It expects first
     * to be a ConstraintLayoutScope and second a Function0, like the other layout bodies.
     */
    private fun rideHistoryItemContent(composer: Composer, changed: Int) {
        if ((changed and 11 xor 2) == 0) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        val scope = first as ConstraintLayoutScope
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        // createRefs supplies seven components. The remaining refs come from separate createRef
        // calls on the same scope, and the order of all these calls fixes which ref each child
        // receives on every pass.
        val refs = scope.createRefs()
        val calendarRef = refs.component1()
        val dateRef = refs.component2()
        val pickupRef = refs.component3()
        val circleRef = refs.component4()
        val dropRef = refs.component5()
        val locationRef = refs.component6()
        val lineRef = refs.component7()
        // The extra refs are created from refs.scope cast back to ConstraintLayoutScope. A
        // different scope type there would throw at the cast.
        val amountRef = (refs.scope as ConstraintLayoutScope).createRef()
        val dividerRef = (refs.scope as ConstraintLayoutScope).createRef()
        val arrowRef = (refs.scope as ConstraintLayoutScope).createRef()
        (refs.scope as ConstraintLayoutScope).createRef()
        (refs.scope as ConstraintLayoutScope).createRef()
        (refs.scope as ConstraintLayoutScope).createRef()
        // The calendar icon is tinted with the textColorGray resource and placed through a shared
        // constraint instance, so its position takes no other ref from this row.
        val calendarIcon = PainterResources.painterResource(R.drawable.ic_calender, composer)
        val calendarColor = ColorResources.colorResource(R.color.textColorGray, composer)
        val modifier = ModifierCompanion.instance
        val calendarModifier = ConstraintLayoutScope.constrainAs(androidx.compose.foundation.layout.d_2.j(modifier, 20f),
            calendarRef, HistoryCalendarConstraints.instance)
        val baseScope: ConstraintLayoutBaseScope = scope
        IconWidgets.icon(calendarIcon, "", calendarModifier, calendarColor, composer, 56, 0)
        val data = third as RideData
        // created_at is handed directly to the formatter, so what an empty or unparsable value
        // produces depends entirely on DateFormats.
        val date = DateFormats.formatTo24HourWithDate(data.created_at)
        // One font family is read once and shared by every text style in this row.
        val family = AppFonts.defaultFamily
        val dateSize = TextUnits.sp(16)
        // Each text style in this row builds the same zero letter spacing separately rather than
        // sharing one value.
        val dateLetterSpacing = TextUnits.textUnit(0.0F, 4294967296L)
        val dateColor = ColorResources.colorResource(R.color.greyscale900, composer)
        val dateWeight = FontWeight(600)
        // Date style is 16 sp at weight 600 in greyscale900. The amount keeps the same color and
        // weight but drops to 14 sp, and both addresses use 14 sp at weight 500 in greyscale600.
        val dateStyle = TextStyle(dateColor, dateSize, dateWeight, family, dateLetterSpacing, null, 0, 0L, 16777048)
        val composerImpl = composer as ComposerImpl
        composerImpl.startReplaceableGroup(1157296644)
        // The date's block is rebuilt only when calendarRef changes or no block is cached yet, so
        // the date stays tied to the calendar icon.
        val calendarChanged = composerImpl.changed(calendarRef)
        val cachedDateBlock = composerImpl.rememberedValue()
        val empty = ComposerCompanion.empty
        val dateBlock = if (calendarChanged || cachedDateBlock === empty)
            RememberedConstraints.rememberConstraints(calendarRef, 28, composerImpl) else cachedDateBlock
        composerImpl.end(false)
        TextWidgets.text(date, ConstraintLayoutScope.constrainAs(modifier, dateRef, dateBlock as Function1<Any?, Unit>),
            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, dateStyle, composerImpl, 0, 0, 65532)
        // The amount text is the currency symbol, a space and the helper's rendering of
        // data.amount. A symbol of "$" therefore gives "$ " followed by whatever that call
        // returns.
        val amount = data.currency_symbol + " " + com.bumptech.glide.d_2.x(data.amount)
        val amountSize = TextUnits.sp(14)
        val amountLetterSpacing = TextUnits.textUnit(0.0F, 4294967296L)
        val amountColor = ColorResources.colorResource(R.color.greyscale900, composerImpl)
        val amountWeight = FontWeight(600)
        val amountStyle = TextStyle(amountColor, amountSize, amountWeight, family, amountLetterSpacing, null, 0, 0L, 16777048)
        composerImpl.startReplaceableGroup(1157296644)
        // The amount is placed against arrowRef, while the arrow below is placed against
        // amountRef. Both refs were created up front, so each block can refer to the other before
        // either child is emitted, and each block is rebuilt when the other ref changes.
        val arrowChanged = composerImpl.changed(arrowRef)
        val cachedAmountBlock = composerImpl.rememberedValue()
        val amountBlock = if (arrowChanged || cachedAmountBlock === empty)
            RememberedConstraints.rememberConstraints(arrowRef, 29, composerImpl) else cachedAmountBlock
        composerImpl.end(false)
        TextWidgets.text(amount, ConstraintLayoutScope.constrainAs(modifier, amountRef, amountBlock as Function1<Any?, Unit>),
            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, amountStyle, composerImpl, 0, 0, 65532)
        val arrowIcon = PainterResources.painterResource(R.drawable.ic_right_arrow, composerImpl)
        composerImpl.startReplaceableGroup(1157296644)
        val amountChanged = composerImpl.changed(amountRef)
        val cachedArrowBlock = composerImpl.rememberedValue()
        val arrowBlock = if (amountChanged || cachedArrowBlock === empty)
            // The arrow's block is built from amountRef, which closes the pairing with the amount
            // text above.
            ConstraintBlocks.rememberAnchored(amountRef, 0, composerImpl) else cachedArrowBlock
        composerImpl.end(false)
        // constrainAs is applied first and the helper call with 16f wraps its result. The arrow's
        // tint comes from greyscale400.
        IconWidgets.icon(arrowIcon, "", androidx.compose.foundation.layout.d_2.j(
            ConstraintLayoutScope.constrainAs(modifier, arrowRef, arrowBlock as Function1<Any?, Unit>), 16f),
            ColorResources.colorResource(R.color.greyscale400, composerImpl), composerImpl, 56, 0)
        val pickupAddress = data.pickup_address
        val pickupSize = TextUnits.sp(14)
        val pickupLetterSpacing = TextUnits.textUnit(0.0F, 4294967296L)
        val pickupColor = ColorResources.colorResource(R.color.greyscale600, composerImpl)
        val pickupWeight = FontWeight(500)
        val pickupStyle = TextStyle(pickupColor, pickupSize, pickupWeight, family, pickupLetterSpacing, null, 0, 0L, 16777048)
        composerImpl.startReplaceableGroup(1157296644)
        // The pickup address is chained under the date: its block is rebuilt whenever dateRef
        // changes.
        val dateChanged = composerImpl.changed(dateRef)
        val cachedPickupBlock = composerImpl.rememberedValue()
        val pickupBlock = if (dateChanged || cachedPickupBlock === empty)
            ConstraintBlocks.rememberAnchored(dateRef, 1, composerImpl) else cachedPickupBlock
        composerImpl.end(false)
        TextWidgets.text(pickupAddress, ConstraintLayoutScope.constrainAs(modifier, pickupRef, pickupBlock as Function1<Any?, Unit>),
            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, pickupStyle, composerImpl, 0, 0, 65532)
        val circleIcon = PainterResources.painterResource(R.drawable.ic_circle, composerImpl)
        // Both markers take their size from this one 12f value, so changing it resizes the pickup
        // and drop markers together.
        val markerSize = 12f
        val circleModifier = androidx.compose.foundation.layout.d_2.j(modifier, markerSize)
        composerImpl.startReplaceableGroup(1157296644)
        // The circle marker's block is built from pickupRef, so the marker follows the pickup
        // address.
        val pickupChanged = composerImpl.changed(pickupRef)
        val cachedCircleBlock = composerImpl.rememberedValue()
        val circleBlock = if (pickupChanged || cachedCircleBlock === empty)
            ConstraintBlocks.rememberAnchored(pickupRef, 2, composerImpl) else cachedCircleBlock
        composerImpl.end(false)
        androidx.compose.foundation.a_2.c(circleIcon, "", ConstraintLayoutScope.constrainAs(circleModifier, circleRef,
            circleBlock as Function1<Any?, Unit>), null, null, 0.0F, null, composerImpl, 56, 120)
        val dropAddress = data.drop_address
        val dropSize = TextUnits.sp(14)
        val dropLetterSpacing = TextUnits.textUnit(0.0F, 4294967296L)
        val dropColor = ColorResources.colorResource(R.color.greyscale600, composerImpl)
        val dropWeight = FontWeight(500)
        val dropStyle = TextStyle(dropColor, dropSize, dropWeight, family, dropLetterSpacing, null, 0, 0L, 16777048)
        composerImpl.startReplaceableGroup(1157296644)
        // The drop address also keys on pickupRef. Its block is built from the pickup text, not
        // from the circle marker, so moving the marker does not move the drop address.
        val pickupChangedForDrop = composerImpl.changed(pickupRef)
        val cachedDropBlock = composerImpl.rememberedValue()
        val dropBlock = if (pickupChangedForDrop || cachedDropBlock === empty)
            ConstraintBlocks.rememberAnchored(pickupRef, 3, composerImpl) else cachedDropBlock
        composerImpl.end(false)
        TextWidgets.text(dropAddress, ConstraintLayoutScope.constrainAs(modifier, dropRef, dropBlock as Function1<Any?, Unit>),
            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, dropStyle, composerImpl, 0, 0, 65532)
        val locationIcon = PainterResources.painterResource(R.drawable.ic_location, composerImpl)
        val locationModifier = androidx.compose.foundation.layout.d_2.j(modifier, markerSize)
        composerImpl.startReplaceableGroup(1157296644)
        // The location marker's block is built from dropRef, mirroring how the circle follows the
        // pickup text.
        val dropChanged = composerImpl.changed(dropRef)
        val cachedLocationBlock = composerImpl.rememberedValue()
        val locationBlock = if (dropChanged || cachedLocationBlock === empty)
            ConstraintBlocks.rememberAnchored(dropRef, 4, composerImpl) else cachedLocationBlock
        composerImpl.end(false)
        androidx.compose.foundation.a_2.c(locationIcon, "", ConstraintLayoutScope.constrainAs(locationModifier, locationRef,
            locationBlock as Function1<Any?, Unit>), null, null, 0.0F, null, composerImpl, 56, 120)
        // The dash pattern is 4 on and 4 off with zero phase, as the platform DashPathEffect reads
        // its intervals. A new effect object is created on every pass, outside any remembered
        // slot.
        val intervals = floatArrayOf(4.0F, 4.0F)
        val dashEffect = PathEffectWrapper(DashPathEffect(intervals, 0.0F))
        val lineColor = ColorResources.colorResource(R.color.textHintColor, composerImpl)
        val thickness = 1f
        // The thickness value 1f is used for the dashed line here and for the divider further
        // down.
        val lineModifier = androidx.compose.foundation.layout.d_2.m(modifier, thickness)
        // This group uses a different key because its remembered value depends on two refs rather
        // than one.
        composerImpl.startReplaceableGroup(511388516)
        // Boolean or does not short-circuit, so changed is called for both circleRef and
        // locationRef on every pass. Replacing it with || would skip the second call whenever the
        // first returned true.
        val markersChanged = composerImpl.changed(circleRef) or composerImpl.changed(locationRef)
        var lineBlock = composerImpl.rememberedValue()
        if (markersChanged || lineBlock === empty) {
            // This block is constructed directly from both marker refs and stored with
            // updateRememberedValue, so the next pass reads it back through rememberedValue
            // instead of rebuilding it.
            lineBlock = DashedLineConstraints(circleRef, locationRef, 4)
            composerImpl.updateRememberedValue(lineBlock)
        }
        composerImpl.end(false)
        // The dashed line is constrained between the two markers through lineBlock and drawn with
        // the line color and dash effect built above.
        androidx.compose.foundation.a_2.b(ConstraintLayoutScope.constrainAs(lineModifier, lineRef, lineBlock as Function1<Any?, Unit>),
            DashedLineDrawer(lineColor, dashEffect, 0), composerImpl, 0)
        // The divider's background is the lightGray resource on a rectangle shape, applied to the
        // base modifier before constraints are added.
        val dividerBackground = androidx.compose.foundation.a_2.d(modifier,
            ColorResources.colorResource(R.color.lightGray, composerImpl), Shapes.rectangle)
        composerImpl.startReplaceableGroup(1157296644)
        val dropChangedForDivider = composerImpl.changed(dropRef)
        val cachedDividerBlock = composerImpl.rememberedValue()
        val dividerBlock = if (dropChangedForDivider || cachedDividerBlock === empty)
            // The divider's block is built from dropRef, so the divider follows the drop address
            // rather than the location marker.
            RememberedConstraints.rememberConstraints(dropRef, 27, composerImpl) else cachedDividerBlock
        composerImpl.end(false)
        CommonComposables.divider(ConstraintLayoutScope.constrainAs(dividerBackground, dividerRef, dividerBlock as Function1<Any?, Unit>),
            thickness, 0L, composerImpl, 48, 4)
        // baseScope is the same object as scope, typed as its base. Comparing its hash with the
        // value captured before reset detects helpers changed while this row was built, and only
        // then is the callback in second invoked.
        if (baseScope.helpersHashCode != helpersHashCode) {
            (second as Function0<*>).invoke()
        }
    }

    /**
     * Lays out a coupon banner from an AutoCoupon in third. The banner has a white headline from a
     * string resource, a discount text built as an annotated string, and a car image whose block
     * is built from the headline ref. Its steps match promotionBanner except for the data type,
     * the discount's constraint instance, the helper indexes and the annotated-string group key.
     */
    private fun autoCouponBanner(composer: Composer, changed: Int) {
        if ((changed and 11 xor 2) == 0) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        val scope = first as ConstraintLayoutScope
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        val refs = scope.createRefs()
        val headlineRef = refs.component1()
        val discountRef = refs.component2()
        val carRef = refs.component3()
        val modifier = ModifierCompanion.instance
        val composerImpl = composer as ComposerImpl
        composerImpl.startReplaceableGroup(1157296644)
        val discountChanged = composerImpl.changed(discountRef)
        val cachedHeadlineBlock = composerImpl.rememberedValue()
        val empty = ComposerCompanion.empty
        // The headline's block is built from discountRef even though the discount is emitted
        // later. That works because all three refs already exist after createRefs.
        val headlineBlock = if (discountChanged || cachedHeadlineBlock === empty)
            ConstraintBlocks.rememberAnchored(discountRef, 9, composerImpl) else cachedHeadlineBlock
        composerImpl.end(false)
        val headlineModifier = ConstraintLayoutScope.constrainAs(modifier, headlineRef, headlineBlock as Function1<Any?, Unit>)
        val headline = CommonComposables.stringResource(R.string.book_for_long_road_travel_get, composerImpl)
        val headlineSize = TextUnits.sp(16)
        val headlineColor = ColorResources.colorResource(R.color.white, composerImpl)
        val headlineFamily = FontFamilies.of(com.bumptech.glide.d_2.d(R.font.sofia_pro, null, 14))
        val headlineWeight = FontWeight(600)
        // Headline style is white, 16 sp, weight 600, in the sofia_pro family, and it sets no line
        // height of its own.
        val headlineStyle = TextStyle(headlineColor, headlineSize, headlineWeight, headlineFamily, 0L, null, 0, 0L, 16777176)
        TextWidgets.text(headline, headlineModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 3, 0, null,
            headlineStyle, composerImpl, 0, 3072, 57340)
        // The discount text is placed by the shared coupon constraint instance, and the helper
        // call with 95f wraps that modifier.
        val discountModifier = androidx.compose.foundation.layout.d_2.m(
            ConstraintLayoutScope.constrainAs(modifier, discountRef, CouponTextConstraints.instance), 95f)
        // This group, with its own key, wraps the building of the annotated string. It is closed
        // at the matching end once the string is finished.
        composerImpl.startReplaceableGroup(-1507508992)
        val builder = AnnotatedStringBuilder()
        val largeStyle = builder.pushStyle(SpanStyle(0L, TextUnits.sp(37), null, null, null, null, null, 0L, null, null,
            null, 0L, null, null, 65533))
        try {
        } finally {
            builder.pop(largeStyle)
        }
        // Only text appended between this push and its pop carries the 20 sp span. Because pop
        // sits in finally, the builder's style stack is rebalanced even if the cast or the
        // resource lookup throws.
        val smallStyle = builder.pushStyle(SpanStyle(0L, TextUnits.sp(20), null, null, null, null, null, 0L, null, null,
            null, 0L, null, null, 65533))
        try {
            // The coupon title, a line break and the discount string resource are joined. A title
            // of "20%" gives "20%", then a new line, then the localized word from the resource.
            val discountText = (third as AutoCoupon).title + "\n" +
                CommonComposables.stringResource(R.string.discount, composerImpl)
            builder.text.append(discountText)
        } finally {
            builder.pop(smallStyle)
        }
        // The annotated string is taken only after both styles have been popped, so no style is
        // left open on the builder.
        val discount = builder.toAnnotatedString()
        composerImpl.end(false)
        // The base style supplies the white color, the oswald_bold family and a 23 sp line height.
        // The 20 sp span from the builder sets the size of the appended text.
        TextWidgets.annotatedText(discount, discountModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, null, TextStyle(ColorResources.colorResource(R.color.white, composerImpl), 0L, null,
                FontFamilies.of(com.bumptech.glide.d_2.d(R.font.oswald_bold, null, 14)), 0L,
                null, 0, TextUnits.sp(23), 16646110), composerImpl, 0, 0, 131068)
        composerImpl.startReplaceableGroup(1157296644)
        val headlineChanged = composerImpl.changed(headlineRef)
        val cachedCarBlock = composerImpl.rememberedValue()
        // The car image's block is built from headlineRef and is rebuilt when that ref changes.
        val carBlock = if (headlineChanged || cachedCarBlock === empty)
            ConstraintBlocks.rememberAnchored(headlineRef, 10, composerImpl) else cachedCarBlock
        composerImpl.end(false)
        val carModifier = ConstraintLayoutScope.constrainAs(modifier, carRef, carBlock as Function1<Any?, Unit>)
        androidx.compose.foundation.a_2.c(PainterResources.painterResource(R.drawable.img_car, composerImpl), "", carModifier,
            null, null, 0.0F, null, composerImpl, 56, 120)
        // This body compares the hash on scope directly rather than through a base-typed alias.
        // The check is the same: the callback runs only when the helpers changed during this pass.
        if (scope.helpersHashCode != helpersHashCode) {
            (second as Function0<*>).invoke()
        }
    }

    /**
     * Lays out a promotion banner from a Promotion in third, with the same headline, discount and
     * car image arrangement as autoCouponBanner. The discount is placed by the promotion
     * constraint instance, the helper indexes differ, and the annotated string is built under a
     * different group key.
     */
    private fun promotionBanner(composer: Composer, changed: Int) {
        if ((changed and 11 xor 2) == 0) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        val scope = first as ConstraintLayoutScope
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        val refs = scope.createRefs()
        val headlineRef = refs.component1()
        val discountRef = refs.component2()
        val carRef = refs.component3()
        val modifier = ModifierCompanion.instance
        val composerImpl = composer as ComposerImpl
        composerImpl.startReplaceableGroup(1157296644)
        val discountChanged = composerImpl.changed(discountRef)
        val cachedHeadlineBlock = composerImpl.rememberedValue()
        val empty = ComposerCompanion.empty
        val headlineBlock = if (discountChanged || cachedHeadlineBlock === empty)
            // As in the coupon banner, the headline's block is built from discountRef before the
            // discount itself is emitted.
            ConstraintBlocks.rememberAnchored(discountRef, 13, composerImpl) else cachedHeadlineBlock
        composerImpl.end(false)
        val headlineModifier = ConstraintLayoutScope.constrainAs(modifier, headlineRef, headlineBlock as Function1<Any?, Unit>)
        val headline = CommonComposables.stringResource(R.string.book_for_long_road_travel_get, composerImpl)
        val headlineSize = TextUnits.sp(16)
        val headlineColor = ColorResources.colorResource(R.color.white, composerImpl)
        val headlineFamily = FontFamilies.of(com.bumptech.glide.d_2.d(R.font.sofia_pro, null, 14))
        val headlineWeight = FontWeight(600)
        val headlineStyle = TextStyle(headlineColor, headlineSize, headlineWeight, headlineFamily, 0L, null, 0, 0L, 16777176)
        TextWidgets.text(headline, headlineModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 3, 0, null,
            headlineStyle, composerImpl, 0, 3072, 57340)
        val discountModifier = androidx.compose.foundation.layout.d_2.m(
            ConstraintLayoutScope.constrainAs(modifier, discountRef, PromotionTextConstraints.instance), 95f)
        // This group key differs from the coupon banner's, so each banner keeps its own slot for
        // the annotated string.
        composerImpl.startReplaceableGroup(1163563787)
        val builder = AnnotatedStringBuilder()
        val largeStyle = builder.pushStyle(SpanStyle(0L, TextUnits.sp(37), null, null, null, null, null, 0L, null, null,
            null, 0L, null, null, 65533))
        try {
        } finally {
            builder.pop(largeStyle)
        }
        val smallStyle = builder.pushStyle(SpanStyle(0L, TextUnits.sp(20), null, null, null, null, null, 0L, null, null,
            null, 0L, null, null, 65533))
        try {
            // The promotion title, a line break and the discount string resource are joined and
            // appended inside the 20 sp span. The finally block below pops that span even when
            // this line throws.
            val discountText = (third as Promotion).title + "\n" +
                CommonComposables.stringResource(R.string.discount, composerImpl)
            builder.text.append(discountText)
        } finally {
            builder.pop(smallStyle)
        }
        val discount = builder.toAnnotatedString()
        composerImpl.end(false)
        TextWidgets.annotatedText(discount, discountModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, null, TextStyle(ColorResources.colorResource(R.color.white, composerImpl), 0L, null,
                FontFamilies.of(com.bumptech.glide.d_2.d(R.font.oswald_bold, null, 14)), 0L,
                null, 0, TextUnits.sp(23), 16646110), composerImpl, 0, 0, 131068)
        composerImpl.startReplaceableGroup(1157296644)
        val headlineChanged = composerImpl.changed(headlineRef)
        val cachedCarBlock = composerImpl.rememberedValue()
        val carBlock = if (headlineChanged || cachedCarBlock === empty)
            // The car image follows the headline here too, through a block built from headlineRef.
            ConstraintBlocks.rememberAnchored(headlineRef, 14, composerImpl) else cachedCarBlock
        composerImpl.end(false)
        val carModifier = ConstraintLayoutScope.constrainAs(modifier, carRef, carBlock as Function1<Any?, Unit>)
        androidx.compose.foundation.a_2.c(PainterResources.painterResource(R.drawable.img_car, composerImpl), "", carModifier,
            null, null, 0.0F, null, composerImpl, 56, 120)
        if (scope.helpersHashCode != helpersHashCode) {
            (second as Function0<*>).invoke()
        }
    }

    /**
     * Dispatches on kind. Kinds 9, 13, 15, 16, 17, 20, 23 and 24 run layout bodies that use the
     * changed argument. Every other value, including any kind outside 0 to 24, forwards the three
     * slots to a composable defined elsewhere, using the stored changedFlags. Each branch returns
     * at once, so exactly one body runs per call.
     */
    fun content(composer: Composer, changed: Int) {
        // The empty marker, the rectangle shape and the base modifier are read once here and
        // reused by the inline layout kinds further down.
        val empty = ComposerCompanion.empty
        val rectangle = Shapes.rectangle
        val modifier = ModifierCompanion.instance
        when (kind) {
            0 -> {
                // In restart kinds the low bit is set on the stored changedFlags, and the result
                // passes through updateChangedFlags before the callee gets it. The changed
                // argument from invoke is not used by these kinds.
                CommonComposables.contentLayout(first as ContentState, second as ContentCallbacks, third as ContentNode,
                    composer, ComposeUtilities.updateChangedFlags(1 or changedFlags))
                return
            }
            1 -> {
                (first as SaveableHolder).provide(second, third as Function2<Any?, Any?, Unit>, composer,
                    ComposeUtilities.updateChangedFlags(changedFlags or 1))
                return
            }
            2 -> {
                // The first slot is a Modifier and the third the selection content. The
                // SelectionState in the second slot is handed on unchanged.
                CommonComposables.selectionArea(first as Modifier, second as SelectionState, third as Function2<Any?, Any?, Unit>,
                    composer, ComposeUtilities.updateChangedFlags(1 or changedFlags))
                return
            }
            3 -> {
                CommonComposables.selectionHandles(first as SelectionOwner, second as SelectionAnchor,
                    third as Function2<Any?, Any?, Unit>, composer, ComposeUtilities.updateChangedFlags(1 or changedFlags))
                return
            }
            4 -> {
                (first as KeyedContentRegistry).render(second, third, composer,
                    ComposeUtilities.updateChangedFlags(changedFlags) or 1)
                return
            }
            5 -> {
                (first as LazyStateHolder).provide(second, third as Function2<Any?, Any?, Unit>, composer,
                    ComposeUtilities.updateChangedFlags(changedFlags or 1))
                return
            }
            6 -> {
                // The layout owner and link handler come from the first two slots, and the content
                // lambda from the third.
                LocalsProvider.provide(first as LayoutOwner, second as LinkHandler, third as Function2<Any?, Any?, Unit>,
                    composer, ComposeUtilities.updateChangedFlags(1 or changedFlags))
                return
            }
            7 -> {
                // The navigation entry and state holder wrap the content lambda in the third slot.
                NavHostContent.provideLocalOwners(first as NavigationEntry, second as StateHolder,
                    third as Function2<Any?, Any?, Unit>, composer, ComposeUtilities.updateChangedFlags(1 or changedFlags))
                return
            }
            8 -> {
                // A string plus two single-argument callbacks. Kind 10 takes two strings and one
                // callback instead, so swapping the two kinds fails at a cast.
                LanguageItems.languageOption(first as String, second as Function1<Any?, Unit>, third as Function1<Any?, Unit>,
                    composer, ComposeUtilities.updateChangedFlags(1 or changedFlags))
                return
            }
            9 -> {
                // The amount-due body gets the live changed argument, which its skip check needs.
                toPayContent(composer, changed)
                return
            }
            10 -> {
                LabeledInputs.labeledInput(first as String, second as String, third as Function1<Any?, Unit>, composer,
                    ComposeUtilities.updateChangedFlags(1 or changedFlags))
                return
            }
            11 -> {
                // The locale set, a string and a callback are forwarded together. Which string the
                // callee compares against is decided inside LanguageItems.
                LanguageItems.localeOption(first as LocaleSet, second as String, third as Function1<Any?, Unit>, composer,
                    ComposeUtilities.updateChangedFlags(1 or changedFlags))
                return
            }
            12 -> {
                // The ride data and two callbacks are forwarded to the list-item composable. The
                // inline ride-history layout itself is kind 13.
                RideHistoryItems.rideHistoryItem(first as RideData, second as Function1<Any?, Unit>,
                    third as Function1<Any?, Unit>, composer, ComposeUtilities.updateChangedFlags(1 or changedFlags))
                return
            }
            13 -> {
                rideHistoryItemContent(composer, changed)
                return
            }
            14 -> {
                (first as HomeActivity).homeContent(second as NavigationController, third as HomeState, composer,
                    ComposeUtilities.updateChangedFlags(1 or changedFlags))
                return
            }
            15 -> {
                autoCouponBanner(composer, changed)
                return
            }
            16 -> {
                promotionBanner(composer, changed)
                return
            }
            17 -> {
                // Kind 17 lays out a row with two icons and a title. The first slot is the scope,
                // the second the helpers callback, and the third a Modifier rather than data.
                if ((changed and 11 xor 2) == 0) {
                    val skipComposer = composer as ComposerImpl
                    if (skipComposer.skipping) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                val scope = first as ConstraintLayoutScope
                val helpersHashCode = scope.helpersHashCode
                scope.reset()
                val refs = scope.createRefs()
                val cardIconRef = refs.component1()
                val titleRef = refs.component2()
                refs.component3()
                val selectionIconRef = refs.component4()
                val cardIcon = PainterResources.painterResource(R.drawable.ic_credit_card, composer)
                val iconTint = ColorValues.iconTint
                // The Modifier from the third slot is the starting point for every child's
                // modifier in this row, so whatever it carries is applied to each icon and to the
                // title separately.
                val rowModifier = third as Modifier
                // Both icons use the shared iconTint color and fixed content descriptions. Their
                // placement comes from shared constraint instances that take no ref from this row.
                IconWidgets.icon(cardIcon, "Icon/cross", ConstraintLayoutScope.constrainAs(
                    androidx.compose.foundation.layout.d_2.g(rowModifier, 30f), cardIconRef, CardIconConstraints.instance),
                    iconTint, composer, 3128, 0)
                IconWidgets.icon(PainterResources.painterResource(R.drawable.ic_right_arrow, composer), "icIsSelected",
                    ConstraintLayoutScope.constrainAs(androidx.compose.foundation.layout.d_2.g(rowModifier, 20f),
                        selectionIconRef, SelectionIconConstraints.instance), iconTint, composer, 3128, 0)
                val title = CommonComposables.stringResource(R.string.add_debit_or_credit_card, composer)
                // The title color is passed as the text call's own color argument, while the style
                // is built with 0L in its color position.
                val titleColor = androidx.compose.ui.graphics.a_2.c(4294939685L)
                // The 1.5 fractional line height is also passed as a text argument, not through
                // the style.
                val lineHeight = TextUnits.fractionalSp(1.5)
                val titleSize = TextUnits.sp(18)
                val family = AppFonts.defaultFamily
                val titleWeight = FontWeight(600)
                val titleStyle = TextStyle(0L, titleSize, titleWeight, family, 0L, null, 0, 0L, 16777177)
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(1157296644)
                val cardIconChanged = composerImpl.changed(cardIconRef)
                val cachedTitleBlock = composerImpl.rememberedValue()
                val titleBlock = if (cardIconChanged || cachedTitleBlock === empty)
                    // The title's block is built from cardIconRef, so the title is positioned from
                    // the card icon.
                    ConstraintBlocks.rememberAnchored(cardIconRef, 27, composerImpl) else cachedTitleBlock
                composerImpl.end(false)
                TextWidgets.text(title, ConstraintLayoutScope.constrainAs(rowModifier, titleRef, titleBlock as Function1<Any?, Unit>),
                    titleColor, 0L, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, titleStyle,
                    composerImpl, 384, 6, 64504)
                // As in the other layout bodies, the callback runs only when the scope's helper
                // hash moved during this pass.
                if (scope.helpersHashCode != helpersHashCode) {
                    (second as Function0<*>).invoke()
                }
                return
            }
            18 -> {
                ListItems.compareItem(first as ChoiceModel, second as ChoiceModel, third as Function1<Any?, Unit>, composer,
                    ComposeUtilities.updateChangedFlags(1 or changedFlags))
                return
            }
            19 -> {
                Selectors.optionRow(first as OptionModel, second as OptionModel, third as Function1<Any?, Unit>, composer,
                    ComposeUtilities.updateChangedFlags(1 or changedFlags))
                return
            }
            20 -> {
                // Kind 20 lays out a ride summary header from a GetRideSummaryResponseModel in the
                // third slot. It uses the same calendar, date, address, marker, dashed-line and
                // divider chain as the history row, but has no amount or arrow, builds its blocks
                // with rememberLinked, and draws a thinner divider.
                if ((changed and 11 xor 2) == 0) {
                    val skipComposer = composer as ComposerImpl
                    if (skipComposer.skipping) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                val scope = first as ConstraintLayoutScope
                val helpersHashCode = scope.helpersHashCode
                scope.reset()
                val refs = scope.createRefs()
                val calendarRef = refs.component1()
                val dateRef = refs.component2()
                val pickupRef = refs.component3()
                val circleRef = refs.component4()
                val dropRef = refs.component5()
                val locationRef = refs.component6()
                val lineRef = refs.component7()
                (refs.scope as ConstraintLayoutScope).createRef()
                // dividerRef is the second ref made by createRef after the seven components. The
                // refs are assigned by creation order, so inserting a createRef before it would
                // give the divider a different ref.
                val dividerRef = (refs.scope as ConstraintLayoutScope).createRef()
                (refs.scope as ConstraintLayoutScope).createRef()
                (refs.scope as ConstraintLayoutScope).createRef()
                (refs.scope as ConstraintLayoutScope).createRef()
                (refs.scope as ConstraintLayoutScope).createRef()
                val calendarIcon = PainterResources.painterResource(R.drawable.ic_calender, composer)
                val calendarColor = ColorResources.colorResource(R.color.textColorGray, composer)
                val calendarModifier = ConstraintLayoutScope.constrainAs(androidx.compose.foundation.layout.d_2.j(modifier, 20f),
                    calendarRef, SummaryCalendarConstraints.instance)
                val baseScope: ConstraintLayoutBaseScope = scope
                IconWidgets.icon(calendarIcon, "", calendarModifier, calendarColor, composer, 56, 0)
                val model = third as GetRideSummaryResponseModel
                // createdAt, pickupAddress and dropAddress go through toString(). If these
                // properties are nullable, a null turns into the text "null" instead of throwing.
                val date = DateFormats.formatTo24HourWithDate(model.createdAt.toString())
                val family = AppFonts.defaultFamily
                val dateSize = TextUnits.sp(16)
                val dateLetterSpacing = TextUnits.textUnit(0.0F, 4294967296L)
                val dateColor = ColorResources.colorResource(R.color.greyscale900, composer)
                val dateWeight = FontWeight(600)
                val dateStyle = TextStyle(dateColor, dateSize, dateWeight, family, dateLetterSpacing, null, 0, 0L, 16777048)
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(1157296644)
                val calendarChanged = composerImpl.changed(calendarRef)
                val cachedDateBlock = composerImpl.rememberedValue()
                val dateBlock = if (calendarChanged || cachedDateBlock === empty)
                    // Blocks in this body come from rememberLinked with their own indexes, so they
                    // keep the dependency chain of the history row without sharing its remembered
                    // blocks.
                    ConstraintBlocks.rememberLinked(calendarRef, 17, composerImpl) else cachedDateBlock
                composerImpl.end(false)
                TextWidgets.text(date, ConstraintLayoutScope.constrainAs(modifier, dateRef, dateBlock as Function1<Any?, Unit>),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, dateStyle, composerImpl, 0, 0, 65532)
                val pickupAddress = model.pickupAddress.toString()
                val pickupSize = TextUnits.sp(14)
                val pickupLetterSpacing = TextUnits.textUnit(0.0F, 4294967296L)
                val pickupColor = ColorResources.colorResource(R.color.greyscale600, composerImpl)
                val pickupWeight = FontWeight(500)
                val pickupStyle = TextStyle(pickupColor, pickupSize, pickupWeight, family, pickupLetterSpacing, null, 0, 0L, 16777048)
                composerImpl.startReplaceableGroup(1157296644)
                val dateChanged = composerImpl.changed(dateRef)
                val cachedPickupBlock = composerImpl.rememberedValue()
                val pickupBlock = if (dateChanged || cachedPickupBlock === empty)
                    ConstraintBlocks.rememberLinked(dateRef, 18, composerImpl) else cachedPickupBlock
                composerImpl.end(false)
                TextWidgets.text(pickupAddress, ConstraintLayoutScope.constrainAs(modifier, pickupRef, pickupBlock as Function1<Any?, Unit>),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, pickupStyle, composerImpl, 0, 0, 65532)
                val circleIcon = PainterResources.painterResource(R.drawable.ic_circle, composerImpl)
                val markerSize = 12f
                val circleModifier = androidx.compose.foundation.layout.d_2.j(modifier, markerSize)
                composerImpl.startReplaceableGroup(1157296644)
                val pickupChanged = composerImpl.changed(pickupRef)
                val cachedCircleBlock = composerImpl.rememberedValue()
                val circleBlock = if (pickupChanged || cachedCircleBlock === empty)
                    ConstraintBlocks.rememberLinked(pickupRef, 19, composerImpl) else cachedCircleBlock
                composerImpl.end(false)
                androidx.compose.foundation.a_2.c(circleIcon, "", ConstraintLayoutScope.constrainAs(circleModifier, circleRef,
                    circleBlock as Function1<Any?, Unit>), null, null, 0.0F, null, composerImpl, 56, 120)
                val dropAddress = model.dropAddress.toString()
                val dropSize = TextUnits.sp(14)
                val dropLetterSpacing = TextUnits.textUnit(0.0F, 4294967296L)
                val dropColor = ColorResources.colorResource(R.color.greyscale600, composerImpl)
                val dropWeight = FontWeight(500)
                val dropStyle = TextStyle(dropColor, dropSize, dropWeight, family, dropLetterSpacing, null, 0, 0L, 16777048)
                composerImpl.startReplaceableGroup(1157296644)
                val pickupChangedForDrop = composerImpl.changed(pickupRef)
                val cachedDropBlock = composerImpl.rememberedValue()
                val dropBlock = if (pickupChangedForDrop || cachedDropBlock === empty)
                    ConstraintBlocks.rememberLinked(pickupRef, 20, composerImpl) else cachedDropBlock
                composerImpl.end(false)
                TextWidgets.text(dropAddress, ConstraintLayoutScope.constrainAs(modifier, dropRef, dropBlock as Function1<Any?, Unit>),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, dropStyle, composerImpl, 0, 0, 65532)
                val locationIcon = PainterResources.painterResource(R.drawable.ic_location, composerImpl)
                val locationModifier = androidx.compose.foundation.layout.d_2.j(modifier, markerSize)
                composerImpl.startReplaceableGroup(1157296644)
                val dropChanged = composerImpl.changed(dropRef)
                val cachedLocationBlock = composerImpl.rememberedValue()
                val locationBlock = if (dropChanged || cachedLocationBlock === empty)
                    ConstraintBlocks.rememberLinked(dropRef, 21, composerImpl) else cachedLocationBlock
                composerImpl.end(false)
                androidx.compose.foundation.a_2.c(locationIcon, "", ConstraintLayoutScope.constrainAs(locationModifier, locationRef,
                    locationBlock as Function1<Any?, Unit>), null, null, 0.0F, null, composerImpl, 56, 120)
                val intervals = floatArrayOf(4.0F, 4.0F)
                val dashEffect = PathEffectWrapper(DashPathEffect(intervals, 0.0F))
                val lineColor = ColorResources.colorResource(R.color.textHintColor, composerImpl)
                // The dashed line is 1f thick here, while the divider further down uses 0.5f.
                val lineModifier = androidx.compose.foundation.layout.d_2.m(modifier, 1f)
                composerImpl.startReplaceableGroup(511388516)
                // Boolean or runs both changed calls on every pass, so both marker refs are
                // checked each time.
                val markersChanged = composerImpl.changed(circleRef) or composerImpl.changed(locationRef)
                var lineBlock = composerImpl.rememberedValue()
                if (markersChanged || lineBlock === empty) {
                    // The dashed-line block is built directly and stored with
                    // updateRememberedValue. It is rebuilt only when one of the marker refs
                    // changes or nothing is cached.
                    lineBlock = DashedLineConstraints(circleRef, locationRef, 11)
                    composerImpl.updateRememberedValue(lineBlock)
                }
                composerImpl.end(false)
                androidx.compose.foundation.a_2.b(ConstraintLayoutScope.constrainAs(lineModifier, lineRef,
                    lineBlock as Function1<Any?, Unit>), DashedLineDrawer(lineColor, dashEffect, 1), composerImpl, 0)
                val dividerBackground = androidx.compose.foundation.a_2.d(modifier,
                    ColorResources.colorResource(R.color.lightGray, composerImpl), rectangle)
                composerImpl.startReplaceableGroup(1157296644)
                val dropChangedForDivider = composerImpl.changed(dropRef)
                val cachedDividerBlock = composerImpl.rememberedValue()
                val dividerBlock = if (dropChangedForDivider || cachedDividerBlock === empty)
                    ConstraintBlocks.rememberLinked(dropRef, 22, composerImpl) else cachedDividerBlock
                composerImpl.end(false)
                // thinDivider gets the lightGray rectangle background and a thickness of 0.5f.
                CommonComposables.thinDivider(ConstraintLayoutScope.constrainAs(dividerBackground, dividerRef,
                    dividerBlock as Function1<Any?, Unit>), 0.5f, 0L, composerImpl, 48, 4)
                if (baseScope.helpersHashCode != helpersHashCode) {
                    (second as Function0<*>).invoke()
                }
                return
            }
            21 -> {
                Pickers.pickerRow(first as PickerOption, second as PickerOption, third as Function1<Any?, Unit>, composer,
                    ComposeUtilities.updateChangedFlags(1 or changedFlags))
                return
            }
            22 -> {
                ListItems.rideItem(first as TripModel, second as Function1<Any?, Unit>, third as Function1<Any?, Unit>,
                    composer, ComposeUtilities.updateChangedFlags(1 or changedFlags))
                return
            }
            23 -> {
                // Kind 23 lays out a trip row from a TripModel in the third slot. It follows the
                // history row: calendar and date, an amount text with an arrow, then the pickup
                // and drop addresses linked by markers and a dashed line, and a divider.
                if ((changed and 11 xor 2) == 0) {
                    val skipComposer = composer as ComposerImpl
                    if (skipComposer.skipping) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                val scope = first as ConstraintLayoutScope
                val helpersHashCode = scope.helpersHashCode
                scope.reset()
                val refs = scope.createRefs()
                val calendarRef = refs.component1()
                val dateRef = refs.component2()
                val pickupRef = refs.component3()
                val circleRef = refs.component4()
                val dropRef = refs.component5()
                val locationRef = refs.component6()
                val lineRef = refs.component7()
                // As in the history row, the amount, divider and arrow refs come from createRef in
                // that order after the seven components.
                val amountRef = (refs.scope as ConstraintLayoutScope).createRef()
                val dividerRef = (refs.scope as ConstraintLayoutScope).createRef()
                val arrowRef = (refs.scope as ConstraintLayoutScope).createRef()
                (refs.scope as ConstraintLayoutScope).createRef()
                (refs.scope as ConstraintLayoutScope).createRef()
                (refs.scope as ConstraintLayoutScope).createRef()
                val calendarIcon = PainterResources.painterResource(R.drawable.ic_calender, composer)
                val calendarColor = ColorResources.colorResource(R.color.textColorGray, composer)
                IconWidgets.icon(calendarIcon, "", ConstraintLayoutScope.constrainAs(
                    androidx.compose.foundation.layout.d_2.j(modifier, 20f), calendarRef, TripCalendarConstraints.instance),
                    calendarColor, composer, 56, 0)
                val trip = third as TripModel
                val date = DateFormats.formatTo24HourWithDate(trip.createdAt)
                val family = AppFonts.defaultFamily
                val dateSize = TextUnits.sp(16)
                val dateLetterSpacing = TextUnits.textUnit(0.0F, 4294967296L)
                val dateColor = ColorResources.colorResource(R.color.greyscale900, composer)
                // Trip row text uses weight 500 throughout, and both the date and the amount are
                // 16 sp.
                val dateWeight = FontWeight(500)
                val dateStyle = TextStyle(dateColor, dateSize, dateWeight, family, dateLetterSpacing, null, 0, 0L, 16777048)
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(1157296644)
                val calendarChanged = composerImpl.changed(calendarRef)
                val cachedDateBlock = composerImpl.rememberedValue()
                val dateBlock = if (calendarChanged || cachedDateBlock === empty)
                    ConstraintBlocks.rememberLinked(calendarRef, 27, composerImpl) else cachedDateBlock
                composerImpl.end(false)
                TextWidgets.text(date, ConstraintLayoutScope.constrainAs(modifier, dateRef, dateBlock as Function1<Any?, Unit>),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, dateStyle, composerImpl, 0, 0, 65532)
                val amountSize = TextUnits.sp(16)
                val amountLetterSpacing = TextUnits.textUnit(0.0F, 4294967296L)
                val amountColor = ColorResources.colorResource(R.color.greyscale900, composerImpl)
                val amountWeight = FontWeight(500)
                val amountStyle = TextStyle(amountColor, amountSize, amountWeight, family, amountLetterSpacing, null, 0, 0L, 16777048)
                composerImpl.startReplaceableGroup(1157296644)
                val arrowChanged = composerImpl.changed(arrowRef)
                val cachedAmountBlock = composerImpl.rememberedValue()
                val amountBlock = if (arrowChanged || cachedAmountBlock === empty)
                    // The amount's block is built from arrowRef and the arrow's from amountRef,
                    // the same mutual pairing as in the history row.
                    ConstraintBlocks.rememberLinked(arrowRef, 28, composerImpl) else cachedAmountBlock
                composerImpl.end(false)
                TextWidgets.text("", ConstraintLayoutScope.constrainAs(modifier, amountRef, amountBlock as Function1<Any?, Unit>),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, amountStyle, composerImpl, 0, 0, 65532)
                val arrowIcon = PainterResources.painterResource(R.drawable.ic_right_arrow, composerImpl)
                composerImpl.startReplaceableGroup(1157296644)
                val amountChanged = composerImpl.changed(amountRef)
                val cachedArrowBlock = composerImpl.rememberedValue()
                val arrowBlock = if (amountChanged || cachedArrowBlock === empty)
                    ConstraintBlocks.rememberLinked(amountRef, 29, composerImpl) else cachedArrowBlock
                composerImpl.end(false)
                IconWidgets.icon(arrowIcon, "", androidx.compose.foundation.layout.d_2.j(
                    ConstraintLayoutScope.constrainAs(modifier, arrowRef, arrowBlock as Function1<Any?, Unit>), 16f),
                    ColorResources.colorResource(R.color.greyscale400, composerImpl), composerImpl, 56, 0)
                val pickupAddress = trip.pickupAddress
                val pickupSize = TextUnits.sp(14)
                val pickupLetterSpacing = TextUnits.textUnit(0.0F, 4294967296L)
                val pickupColor = ColorResources.colorResource(R.color.greyscale600, composerImpl)
                val pickupWeight = FontWeight(500)
                val pickupStyle = TextStyle(pickupColor, pickupSize, pickupWeight, family, pickupLetterSpacing, null, 0, 0L, 16777048)
                composerImpl.startReplaceableGroup(1157296644)
                val dateChanged = composerImpl.changed(dateRef)
                var pickupBlock = composerImpl.rememberedValue()
                if (dateChanged || pickupBlock === empty) {
                    // The pickup block is a LinkConstraints built from dateRef and stored with
                    // updateRememberedValue. It is rebuilt whenever the date's ref changes.
                    pickupBlock = LinkConstraints(dateRef, 0)
                    composerImpl.updateRememberedValue(pickupBlock)
                }
                composerImpl.end(false)
                TextWidgets.text(pickupAddress, ConstraintLayoutScope.constrainAs(modifier, pickupRef, pickupBlock as Function1<Any?, Unit>),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, pickupStyle, composerImpl, 0, 0, 65532)
                val circleIcon = PainterResources.painterResource(R.drawable.ic_circle, composerImpl)
                val markerSize = 12f
                val circleModifier = androidx.compose.foundation.layout.d_2.j(modifier, markerSize)
                composerImpl.startReplaceableGroup(1157296644)
                val pickupChanged = composerImpl.changed(pickupRef)
                var circleBlock = composerImpl.rememberedValue()
                if (pickupChanged || circleBlock === empty) {
                    // The circle marker follows the pickup text through its own LinkConstraints,
                    // kept in this group's slot.
                    circleBlock = LinkConstraints(pickupRef, 1)
                    composerImpl.updateRememberedValue(circleBlock)
                }
                composerImpl.end(false)
                androidx.compose.foundation.a_2.c(circleIcon, "", ConstraintLayoutScope.constrainAs(circleModifier, circleRef,
                    circleBlock as Function1<Any?, Unit>), null, null, 0.0F, null, composerImpl, 56, 120)
                val dropAddress = trip.dropAddress
                val dropSize = TextUnits.sp(14)
                val dropLetterSpacing = TextUnits.textUnit(0.0F, 4294967296L)
                val dropColor = ColorResources.colorResource(R.color.greyscale600, composerImpl)
                val dropWeight = FontWeight(500)
                val dropStyle = TextStyle(dropColor, dropSize, dropWeight, family, dropLetterSpacing, null, 0, 0L, 16777048)
                composerImpl.startReplaceableGroup(1157296644)
                val pickupChangedForDrop = composerImpl.changed(pickupRef)
                var dropBlock = composerImpl.rememberedValue()
                if (pickupChangedForDrop || dropBlock === empty) {
                    // The drop text is also linked from pickupRef, not from the circle marker,
                    // just as in the history row.
                    dropBlock = LinkConstraints(pickupRef, 2)
                    composerImpl.updateRememberedValue(dropBlock)
                }
                composerImpl.end(false)
                TextWidgets.text(dropAddress, ConstraintLayoutScope.constrainAs(modifier, dropRef, dropBlock as Function1<Any?, Unit>),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, dropStyle, composerImpl, 0, 0, 65532)
                val locationIcon = PainterResources.painterResource(R.drawable.ic_location, composerImpl)
                val locationModifier = androidx.compose.foundation.layout.d_2.j(modifier, markerSize)
                composerImpl.startReplaceableGroup(1157296644)
                val dropChanged = composerImpl.changed(dropRef)
                var locationBlock = composerImpl.rememberedValue()
                if (dropChanged || locationBlock === empty) {
                    // The location marker's block is built from dropRef and rebuilt only when that
                    // ref changes or nothing is cached.
                    locationBlock = LinkConstraints(dropRef, 3)
                    composerImpl.updateRememberedValue(locationBlock)
                }
                composerImpl.end(false)
                androidx.compose.foundation.a_2.c(locationIcon, "", ConstraintLayoutScope.constrainAs(locationModifier, locationRef,
                    locationBlock as Function1<Any?, Unit>), null, null, 0.0F, null, composerImpl, 56, 120)
                val intervals = floatArrayOf(4.0F, 4.0F)
                val dashEffect = PathEffectWrapper(DashPathEffect(intervals, 0.0F))
                val lineColor = ColorResources.colorResource(R.color.textHintColor, composerImpl)
                val thickness = 1f
                val lineModifier = androidx.compose.foundation.layout.d_2.m(modifier, thickness)
                composerImpl.startReplaceableGroup(511388516)
                // Both marker refs are checked on every pass because or does not short-circuit.
                val markersChanged = composerImpl.changed(circleRef) or composerImpl.changed(locationRef)
                var lineBlock = composerImpl.rememberedValue()
                if (markersChanged || lineBlock === empty) {
                    lineBlock = DashedLineConstraints(circleRef, locationRef, 12)
                    composerImpl.updateRememberedValue(lineBlock)
                }
                composerImpl.end(false)
                androidx.compose.foundation.a_2.b(ConstraintLayoutScope.constrainAs(lineModifier, lineRef,
                    lineBlock as Function1<Any?, Unit>), DashedLineDrawer(lineColor, dashEffect, 2), composerImpl, 0)
                val dividerBackground = androidx.compose.foundation.a_2.d(modifier,
                    ColorResources.colorResource(R.color.lightGray, composerImpl), rectangle)
                composerImpl.startReplaceableGroup(1157296644)
                val dropChangedForDivider = composerImpl.changed(dropRef)
                val cachedDividerBlock = composerImpl.rememberedValue()
                val dividerBlock = if (dropChangedForDivider || cachedDividerBlock === empty)
                    // The divider follows dropRef, and it reuses the 1f thickness value set for
                    // the dashed line.
                    ConstraintBlocks.rememberLinked(dropRef, 26, composerImpl) else cachedDividerBlock
                composerImpl.end(false)
                CommonComposables.thinDivider(ConstraintLayoutScope.constrainAs(dividerBackground, dividerRef,
                    dividerBlock as Function1<Any?, Unit>), thickness, 0L, composerImpl, 48, 4)
                if (scope.helpersHashCode != helpersHashCode) {
                    (second as Function0<*>).invoke()
                }
                return
            }
            24 -> {
                // Kind 24 lays out a wallet card: an icon, a fixed title, and the balance from a
                // WalletState in the third slot.
                if ((changed and 11 xor 2) == 0) {
                    val skipComposer = composer as ComposerImpl
                    if (skipComposer.skipping) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                val scope = first as ConstraintLayoutScope
                val helpersHashCode = scope.helpersHashCode
                scope.reset()
                val refs = scope.createRefs()
                val iconRef = refs.component1()
                val titleRef = refs.component2()
                val balanceRef = refs.component3()
                val walletIcon = PainterResources.painterResource(R.drawable.ic_wallet, composer)
                // The wallet icon is tinted with the grey203 resource, and the helper call with
                // 0.15F wraps its modifier before the shared constraints are applied.
                val iconModifier = ConstraintLayoutScope.constrainAs(androidx.compose.ui.draw.a_2.a(modifier, 0.15F), iconRef,
                    WalletIconConstraints.instance)
                val iconColor = ColorResources.colorResource(R.color.grey203, composer)
                val baseScope: ConstraintLayoutBaseScope = scope
                IconWidgets.icon(walletIcon, "", iconModifier, iconColor, composer, 56, 0)
                val family = AppFonts.defaultFamily
                val titleColor = ColorResources.colorResource(R.color.white, composer)
                val titleSize = TextUnits.sp(14)
                val titleWeight = FontWeight(600)
                // Title style is white, 14 sp, weight 600. The balance uses the same color and
                // weight at 32 sp.
                val titleStyle = TextStyle(titleColor, titleSize, titleWeight, family, 0L, null, 0, 0L, 16777176)
                TextWidgets.text("Zippa cash", ConstraintLayoutScope.constrainAs(modifier, titleRef, WalletTitleConstraints.instance),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 65532)
                // The balance text is a fixed prefix followed by the balance's string form. A
                // balance of 150 gives the prefix followed by "150".
                val balance = "QR " + (third as WalletState).balance
                val balanceColor = ColorResources.colorResource(R.color.white, composer)
                val balanceSize = TextUnits.sp(32)
                val balanceWeight = FontWeight(600)
                val balanceStyle = TextStyle(balanceColor, balanceSize, balanceWeight, family, 0L, null, 0, 0L, 16777176)
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(1157296644)
                val titleChanged = composerImpl.changed(titleRef)
                var balanceBlock = composerImpl.rememberedValue()
                if (titleChanged || balanceBlock === empty) {
                    // The balance is placed from titleRef through a LinkConstraints kept in the
                    // composer. It is rebuilt only when the title's ref changes or nothing is
                    // cached.
                    balanceBlock = LinkConstraints(titleRef, 16)
                    composerImpl.updateRememberedValue(balanceBlock)
                }
                composerImpl.end(false)
                TextWidgets.text(balance, ConstraintLayoutScope.constrainAs(modifier, balanceRef, balanceBlock as Function1<Any?, Unit>),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, balanceStyle, composerImpl, 0, 0, 65532)
                // The callback in the second slot runs only when building the card changed the
                // scope's helper hash.
                if (baseScope.helpersHashCode != helpersHashCode) {
                    (second as Function0<*>).invoke()
                }
                return
            }
            else -> {
                // Any kind not matched above, including negative values, falls through to
                // painterItem. The slots must then be an item scope, a Modifier and a Painter, or
                // the casts throw.
                ComposeUtilities.painterItem(first as ItemScope, second as Modifier, third as Painter, composer,
                    ComposeUtilities.updateChangedFlags(changedFlags or 1))
                return
            }
        }
    }

    /**
     * Bridges the untyped Function2 call to content. The first argument must be a Composer and the
     * second a Number, whose integer value becomes the changed word; anything else throws a
     * ClassCastException.
     */
    override fun invoke(composer: Any?, changed: Any?) {
        content(composer as Composer, (changed as Number).toInt())
    }
}
