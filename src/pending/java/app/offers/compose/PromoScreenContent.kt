/*
 * Composable body for a constraint layout with two screens chosen by variant. Variant 0 draws an
 * invite-friends title, image and orange filled button; any other value draws a round button, a
 * title, a subtitle and a home image. Both branches record constraintState.helpersHashCode, reset
 * the state, create refs, attach each child to a ref through ConstraintHost.constrainAs, and at
 * the end call onDismiss if the hash moved. Click lambdas and ref-based constraint blocks are held
 * in remembered slots keyed by what they capture.
 */
package app.offers.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.internal.LauncherHelper
import common.ResourceColors
import constraint.ConstrainBlockScope
import constraint.ConstraintHost
import controls.ButtonStyles
import controls.TextLabels
import fonts.FontFamilies
import handlers.ClickHandler
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import linking.RefLink
import production.rydecust.customer.R
import spacing.Insets
import styles.TextStyling
import animation.ErrorMessages
import text.Strings
import typeface.Weight
import units.TextUnits
import widgets.UiElements

class PromoScreenContent(
    val constraintState: ConstraintHost,
    changedFlags: Int,
    val onDismiss: () -> Unit,
    val onNext: () -> Unit,
    defaultFlags: Int,
    val variant: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, int: Int) {
        when (variant) {
            0 -> {
                // Kotlin binds xor before ==, so this tests (int and 0xb) == 2: int 2 skips when
                // the composer is skipping, while 3 or 10 never do. Returning here also bypasses
                // the reset and the onDismiss check.
                if ((int and 0xb) xor 2 == 0 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Read before reset and before any child is constrained, so the comparison at the
                // end sees every change the children's constraint blocks made in this pass.
                val helpersHash = constraintState.helpersHashCode

                constraintState.reset()
                // Only three refs are used here: the title is attached to startRef, the button to
                // endRef and the image to bottomRef.
                val (startRef, endRef, bottomRef) = constraintState.createRefs()
                composer.startReplaceableGroup(1157296644)
                // The title's constraint block is built from bottomRef, the image's ref, and is
                // regenerated when that ref changes or nothing is remembered yet.
                var boolean: Boolean = composer.changed(bottomRef)
                var value: Any? = composer.rememberedValue()
                if (boolean || value == Composer.Empty) {
                    value = ErrorMessages.rememberConstraint(bottomRef, 11, composer)
                }
                composer.endReplaceableGroup()
                val offerB2 = ConstraintHost.constrainAs(
                    Modifier,
                    startRef,
                    value as Function1<ConstrainBlockScope, Unit>,
                )
                // Title style is white, 16sp, weight 500, with the sofia_pro family built through
                // d_2.d and FontFamilies.familyOf.
                val title = Strings.string(R.string.invite_friends_to_get_promo_code, composer)
                val sp = TextUnits.sp(16)
                val colorRes =
                    ResourceColors.color(R.color.white, composer)
                val sofiaB = FontFamilies.familyOf(
                    com.bumptech.glide.d_2.d(R.font.sofia_pro, null, 14)
                )
                val weight6 =
                    Weight(500)
                val style0 = TextStyling(
                    colorRes,
                    sp,
                    weight6,
                    sofiaB,
                    0L,
                    null,
                    0,
                    0L,
                    16777176
                )
                val i2 = 65532
                TextLabels.Label(title, offerB2, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style0, composer, 0, 0, i2)
                // IconConstraints is a shared object that captures no ref, so this modifier needs
                // no remembered slot.
                val imageModifier = ConstraintHost.constrainAs(
                    Modifier,
                    bottomRef, IconConstraints
                )
                androidx.compose.foundation.a_2.c(UiElements.painter(R.drawable.invite_friends, composer), "", imageModifier, null, null, 0.0f, null, composer, 56, 120)
                // 98f and 30f go through d_2.m and then d_2.d on the button's modifier, and
                // constrainAs onto endRef is applied after them.
                val heightConstraint =
                    androidx.compose.foundation.layout.d_2.m(Modifier, 98f)
                val buttonHeight = 30f
                val offerA = androidx.compose.foundation.layout.d_2.d(heightConstraint, buttonHeight)
                composer.startReplaceableGroup(1157296644)
                boolean = composer.changed(startRef)
                value = composer.rememberedValue()
                if (boolean || value == Composer.Empty) {
                    // The button's block is built from startRef, the title's ref, under the same
                    // changed-or-empty rule.
                    value = ErrorMessages.rememberConstraint(startRef, 12, composer)
                }
                composer.endReplaceableGroup()
                val offerB = ConstraintHost.constrainAs(
                    offerA,
                    endRef,
                    value as Function1<ConstrainBlockScope, Unit>,
                )
                val f2 = 0f
                // Zero insets on all four sides are passed as the button's padding, and the orange
                // resource color feeds ButtonStyles.colors.
                val padding = Insets(f2, f2, f2, f2)
                val defaultPadding = ButtonStyles.contentPadding
                val orange = ResourceColors.color(R.color.orange, composer)
                val colors = ButtonStyles.colors(orange, composer)
                composer.startReplaceableGroup(1157296644)
                boolean = composer.changed(onNext)
                value = composer.rememberedValue()
                // Keyed on onNext, so FilledButton keeps the same ClickHandler instance until
                // onNext changes.
                if (boolean || value == Composer.Empty) {
                    value = ClickHandler(onNext, 28)
                    composer.updateRememberedValue(value)
                }
                composer.endReplaceableGroup()
                val button = value as Function0<Unit>
                UiElements.FilledButton(button, offerB, false, null, colors, null, null, padding, null, PromoButtonContent.content, composer, 817889280, 364)
                // Notify when the layout's helpers changed during this pass.
                if (constraintState.helpersHashCode != helpersHash) {
                    onDismiss.invoke()
                }
                Unit
            }
            else -> {
                // Same skip test as the first branch: the screen is drawn unless (int and 0xb)
                // equals 2 while the composer is skipping.
                if ((int and 0xb) xor 2 == 0 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val helpersHash = constraintState.helpersHashCode

                constraintState.reset()
                // Four refs: startRef holds the round button, endRef the title, bottomRef the
                // subtitle and imageRef the home image.
                val (startRef, endRef, bottomRef, imageRef) = constraintState.createRefs()
                val sizeDp = 36f
                val buttonAnchor = ConstraintHost.constrainAs(
                    Modifier, startRef,
                    ActionButtonConstraints
                )
                // The 36f value goes through d_2.j after ActionButtonConstraints is attached to
                // startRef, and the result becomes the RoundButton's modifier.
                val modifierWidth =
                    androidx.compose.foundation.layout.d_2.j(buttonAnchor, sizeDp)
                composer.startReplaceableGroup(1157296644)
                val boolean = composer.changed(onNext)
                var value = composer.rememberedValue()
                if (boolean || value == Composer.Empty) {
                    // This branch uses ClickAction(onNext, 1) where the first uses ClickHandler;
                    // it is still remembered keyed on onNext.
                    value = ClickAction(onNext, 1)
                    composer.updateRememberedValue(value)
                }
                composer.endReplaceableGroup()
                val button = value as Function0<Unit>
                LauncherHelper.RoundButton(modifierWidth, button, composer, 0)
                val title = Strings.string(R.string.get_ready_for_an_ultra_smooth_ride, composer)
                val color = ResourceColors.color(R.color.textBlack, composer)
                // Title style is textBlack, 20sp, weight 700 with sofia_pro.
                val sp = TextUnits.sp(20)
                val sofiaB = FontFamilies.familyOf(
                    com.bumptech.glide.d_2.d(R.font.sofia_pro, null, 14)
                )
                val weight4 =
                    Weight(700)
                val styleB = TextStyling(
                    color,
                    sp,
                    weight4,
                    sofiaB,
                    0L,
                    null,
                    0,
                    0L,
                    16777176
                )
                composer.startReplaceableGroup(511388516)
                // Uses or rather than || so both changed calls run on every pass; each consumes a
                // composer slot, and skipping the second would shift every slot read after it.
                val boolean2 =
                    composer.changed(startRef) or composer.changed(imageRef)
                var value2 = composer.rememberedValue()
                if (boolean2 || value2 == Composer.Empty) {
                    // The title's block links startRef and imageRef, so it is rebuilt when either
                    // ref changes.
                    value2 = RefLink(startRef, imageRef, 5)
                    composer.updateRememberedValue(value2)
                }
                composer.endReplaceableGroup()
                val offerB = ConstraintHost.constrainAs(
                    Modifier,
                    endRef, value2 as Function1<ConstrainBlockScope, Unit>
                )
                val i2 = 65532
                TextLabels.Label(title, offerB, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, styleB, composer, 0, 0, i2)
                val subtitle = Strings.string(R.string.easy_ride_to_your_destination, composer)
                val color3 =
                    ResourceColors.color(R.color.greyscale700, composer)
                // Subtitle style is greyscale700, 14sp, weight 400 with sofia_pro.
                val sp3 = TextUnits.sp(14)
                val sofiaB3 = FontFamilies.familyOf(
                    com.bumptech.glide.d_2.d(R.font.sofia_pro, null, 14)
                )
                val weight = Weight(400)
                val styleA = TextStyling(
                    color3,
                    sp3,
                    weight,
                    sofiaB3,
                    0L,
                    null,
                    0,
                    0L,
                    16777176
                )
                composer.startReplaceableGroup(511388516)
                val boolean3 =
                    composer.changed(endRef) or composer.changed(imageRef)
                var value3 = composer.rememberedValue()
                if (boolean3 || value3 == Composer.Empty) {
                    // The subtitle's block links endRef, the title's ref, with imageRef, using the
                    // same two-key remember as the title.
                    value3 = RefLink(endRef, imageRef, 6)
                    composer.updateRememberedValue(value3)
                }
                composer.endReplaceableGroup()
                val offerB2 =
                    ConstraintHost.constrainAs(
                        Modifier,
                        bottomRef, value3 as Function1<ConstrainBlockScope, Unit>
                    )
                TextLabels.Label(subtitle, offerB2, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, styleA, composer, 0, 0, i2)
                // HomeImageConstraints is a fixed block, so the image's modifier needs no
                // remembered slot.
                val imageMod =
                    ConstraintHost.constrainAs(Modifier, imageRef, HomeImageConstraints)
                androidx.compose.foundation.a_2.c(UiElements.painter(R.drawable.home_screen_image,
                    composer
                ), "", imageMod, null, null, 0.0f, null, composer, 56, 120)
                // Notify when the layout's helpers changed during this pass.
                if (constraintState.helpersHashCode != helpersHash) {
                    onDismiss.invoke()
                }
                Unit
            }
        }
    }
}
