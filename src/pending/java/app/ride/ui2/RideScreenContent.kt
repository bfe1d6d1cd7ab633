/*
 * Draws one of several screen bodies through a single two-argument function object that takes a
 * composer and an int of change bits. Each constructor fixes `kind` and puts its arguments into
 * the shared untyped slots `callback`, `ride`, `onAction`, `s` and `holder`; `renderContent` then
 * casts those slots back according to `kind`. Kinds 0 and 2 and every kind outside 0–7 hand their
 * slots to another composable together with `changed` and `flags`. Kinds 1 and 3–7 lay out content
 * inside a caller-owned `ConstraintScope`. They record its helper hash, reset it, create refs,
 * emit text, buttons, lists or a map tied to those refs, and finally call a caller-supplied
 * `Function0` if the hash moved. Actions and constraint objects are cached in the composer's
 * remembered slots and rebuilt only when their keys change.
 */
package app.ride.ui2

import android.content.Context
import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.booking.BookRideViewState
import app.details.DetailLabelConstraints
import app.di.ComposeUtils
import app.helpers2.AppHelpers
import app.home.lambdas.SavedCardsListContent
import app.home.lambdas.StateSetterLambda
import app.layout.BelowRefConstraint
import app.map.MapCameraState
import app.map.MapControlSettings
import app.map.MapDisplayProperties
import app.map.MapDisplayType
import app.permissions.PermissionChecks
import app.pickup.ConfirmButtonConstraints
import app.pickup.ConfirmLocationAction
import app.pickup.PickupComposableSingletons
import app.pickup.PickupMapContent
import app.pickup.PinConstraints
import app.ride.cancel.CancelButtonLabel
import app.ride.cancel.CancelTitleConstraints
import app.ride.ui.ButtonRowConstraints
import app.ride.ui.NotesTitleConstraints
import app.ride.ui.RideComposableSingletons
import app.ride.ui.RideComposablesKt
import app.ride.ui.SubmitNotesAction
import app.selection.SelectionViewModel
import app.selection.SelectionViewState
import app.selection.ui.SelectionTitleConstraints
import app.text.font.FontFamilyBase
import app.text.font.FontWeightValue
import app.text.style.TextAppearance
import app.text.units.TextUnits
import app.ui.actions.CallbackAction
import app.ui.buttons.UiComposables
import app.ui.color.ColorConstants
import app.ui.common.CommonComposables
import app.ui.constraint.ConstrainBlock
import app.ui.constraint.ConstraintScope
import app.ui.constraint.helpers.ConstraintHelpers
import app.ui.constraint.links.LinkedRefsConstraint
import app.ui.handlers.ItemClickHandler
import app.ui.layout.Modifier
import app.ui.layout.ModifierCompanion
import app.ui.lazy.ComposeLambdas
import app.ui.material.ButtonColorDefaults
import app.ui.material.FieldColorDefaults
import app.ui.material.TextComposables
import app.ui.material.TextFieldComposables
import app.ui.material.TypographyLocals
import app.ui.material.TypographyValues
import app.ui.resources.ResourceHelpers
import app.ui.shape.Shapes
import app.ui.addresssearch.ThemeValues
import app.ui.widgets.SharedWidgets
import app.wallet.SavedCardsTitleConstraints
import com.example.myapplication.zNetwork.models.authResponseModel.LastRide
import kotlin.jvm.internal.Lambda
import production.rydecust.customer.R
import savedstate.Composer
import savedstate.ComposerCompanion
import savedstate.ComposerImpl
import savedstate.MutableState
import savedstate.State

// One composable body shared by several screens; `kind` selects which one runs.
class RideScreenContent private constructor(
    @JvmField val kind: Int,
    @JvmField val callback: Any?,
    @JvmField val flags: Int,
    @JvmField val ride: Any?,
    @JvmField val onAction: Any?,
    @JvmField val s: Any?,
    @JvmField val holder: Any?,
    @JvmField val changed: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Runs the body chosen by `kind`, reading the slots with the meaning set by whichever
     * constructor built this object. A slot holding the wrong type for the branch throws
     * `ClassCastException` at its cast. `changedBits` is the per-call change mask, while the
     * `changed` field is the one captured at construction, and only the delegating branches read
     * that field.
     */
    fun renderContent(composer: Composer, changedBits: Int) {
        // Sentinel compared by identity (`===`) with `rememberedValue()`, so a slot that was never
        // written is told apart from one holding a cached object.
        val empty = ComposerCompanion.Empty
        val baseModifier = ModifierCompanion.INSTANCE
        // The same slot means different things per branch. For example, the `ConstraintScope`
        // comes from `onAction` in kind 1, from `ride` in kinds 3, 5 and 7, and from `s` in kinds
        // 4 and 6.
        when (kind) {
            0 -> {
                // Passes the slots in the constructor's parameter order (`s`, `callback`, `ride`,
                // `onAction`, `holder`). `changed or 1` always sets bit 0, so 6 becomes 7 and 7
                // stays 7.
                RideLocationKt.LocationRow(
                    s as Function1<*, *>,
                    callback as Modifier,
                    ride as Function1<*, *>,
                    onAction as Function1<*, *>,
                    holder as Function1<*, *>,
                    composer,
                    ComposeUtils.updateChangedFlags(changed or 1),
                    flags,
                )
            }
            1 -> {
                // Bit 2 is masked out, so `changedBits` of 2 or 6 both give 2 and skip the whole
                // body when the composer is skipping. With 3 or 10 the result is 3 or 10, and the
                // body runs. A skipped pass emits nothing and does not call the helpers callback.
                if ((changedBits and 0b1011) == 0b0010 && (composer as ComposerImpl).skipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                    return
                }
                // Kind 1 is built only by the constructor that puts the scope in `onAction`, the
                // notes state in `callback`, submit in `s`, dismiss in `ride` and the helpers
                // callback in `holder`.
                val scope = onAction as ConstraintScope
                // Read before `reset()` so that the check at the end compares the hash from before
                // this pass with the one left after creating helpers. Reading it after the reset
                // would lose that baseline.
                val helpersHashCode = scope.helpersHashCode
                scope.reset()
                // Yields four refs in the order field, title, dismiss, confirm, and every
                // constraint below links to these objects.
                val refs = scope.createRefs()
                val fieldRef = refs.component1()
                val titleRef = refs.component2()
                val dismissRef = refs.component3()
                val confirmRef = refs.component4()
                // A single helper is shared by the confirm and dismiss constraints, so both
                // buttons are positioned against the same helper.
                val helper = scope.createHelper()
                // `NotesTitleConstraints.INSTANCE` is a fixed object that captures no ref, so it
                // needs no remembered slot, unlike the field and button constraints.
                val titleModifier = androidx.compose.foundation.layout.d_2.m(
                    ConstraintScope.constrainAs(baseModifier, titleRef, NotesTitleConstraints.INSTANCE), 218f
                )
                val composerImpl = composer as ComposerImpl
                // The theme's current text style from `LocalTypography` is the base that
                // `copyWith` overrides with size 20 sp, the line height, the theme font family and
                // weight 600.
                val typographyStyle =
                    (composerImpl.consume(TypographyLocals.LocalTypography) as TypographyValues).textStyle
                val fontFamily = ThemeValues.fontFamily
                val fontWeight = FontWeightValue(600)
                val titleStyle = TextAppearance.copyWith(
                    3, 16613337, 0L, TextUnits.sp(20), 0L, TextUnits.textUnit(26.0f, 4294967296L), null,
                    typographyStyle, fontFamily, fontWeight, null
                )
                // The title text is the literal "Notes", whereas kind 3 loads its title from a
                // string resource.
                TextComposables.Text(
                    "Notes", titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 6, 0, 65532
                )
                // The same `MutableState` object feeds the field's value, its change lambda and
                // the submit action, so all three stay tied to one state.
                val notesState = callback as MutableState<*>
                // A null value shows an empty field, so null gives "" and "abc" gives "abc". A
                // non-String value throws at the cast.
                val notes: String = if ((notesState.value as String?) != null) {
                    notesState.value as String
                } else {
                    ""
                }
                val fieldBackground = androidx.compose.ui.graphics.a_2.c(4294309365L)
                val fieldBackgroundFocused = androidx.compose.ui.graphics.a_2.c(4294309365L)
                val outlineColor = ColorConstants.outlineColor
                val textColor = ColorConstants.textColor
                // The field colors are recomputed on every pass rather than remembered, reusing
                // `textColor` for several of the color parameters.
                val fieldColors = FieldColorDefaults.colors(
                    textColor, textColor, textColor, 0L, 0L, fieldBackground, fieldBackgroundFocused, 0L, 0L, 0L,
                    null, textColor, outlineColor, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, textColor, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    composer, 3072, 2147477400, 4093
                )
                val clippedModifier = androidx.compose.ui.draw.a_2.b(
                    androidx.compose.foundation.layout.d_2.f(
                        androidx.compose.foundation.layout.d_2.c(baseModifier, 1.0f), 100f
                    ),
                    Shapes.rounded(18f)
                )
                val padding = 16f
                val paddedModifier = androidx.compose.foundation.layout.c_2.m(
                    clippedModifier, padding, 0.0f, padding, padding, 2
                )
                // Remember pattern: open a replaceable group, test the keys with `changed`, take
                // the remembered value, and rebuild and store it only when a key changed or the
                // slot is still `Empty`. Then close the group. On an unchanged recomposition the
                // same `LinkedRefsConstraint` instance is reused.
                composerImpl.startReplaceableGroup(511388516)
                // The non-short-circuit `or` makes both `changed` calls run on every pass, even
                // when the first already returns true.
                val fieldRefsChanged = composerImpl.changed(titleRef) or composerImpl.changed(confirmRef)
                var fieldConstraints = composerImpl.rememberedValue()
                if (fieldRefsChanged || fieldConstraints === empty) {
                    // The constraint holds `titleRef` and `confirmRef`, so it is rebuilt whenever
                    // either ref object differs from last pass, and it never keeps a stale ref.
                    fieldConstraints = LinkedRefsConstraint(titleRef, confirmRef, 1)
                    composerImpl.updateRememberedValue(fieldConstraints)
                }
                // Closes the group opened at the `startReplaceableGroup` above. Every start in
                // this body is matched by an `end(false)` before the next group opens.
                composerImpl.end(false)
                val fieldModifier =
                    ConstraintScope.constrainAs(paddedModifier, fieldRef, fieldConstraints as Function1<*, *>)
                // Keyed only on `notesState`, so the setter lambda survives recompositions until a
                // different state object is passed in.
                composerImpl.startReplaceableGroup(1157296644)
                val stateChanged = composerImpl.changed(notesState)
                var onNotesChange = composerImpl.rememberedValue()
                if (stateChanged || onNotesChange === empty) {
                    // Wraps `notesState` so that field edits are written into it. The next pass
                    // then reads the new text back at the null check above.
                    onNotesChange = StateSetterLambda(notesState, 3)
                    composerImpl.updateRememberedValue(onNotesChange)
                }
                composerImpl.end(false)
                // Takes the current `notes` string, the remembered setter and the constrained
                // modifier, plus the shared placeholder content and the field colors built above.
                TextFieldComposables.textField(
                    notes, onNotesChange as Function1<*, *>, fieldModifier, false, false, null, null,
                    RideComposableSingletons.notesPlaceholder, null, null, null, null, null, false, null, null, null,
                    false, 0, 0, null, null, fieldColors, composerImpl, 12582912, 0, 0, 4194168
                )
                val cornerRadius = 12f
                val confirmShape = Shapes.rounded(cornerRadius)
                // The orange color resource is resolved through the composer on every pass. Kind 1
                // uses this one color for the confirm button and for the dismiss border.
                val confirmColors = ButtonColorDefaults.buttonColors(
                    ResourceHelpers.colorResource(R.color.orange, composerImpl), composerImpl
                )
                // Keyed on `titleRef` and `helper`, which are the two objects captured by
                // `ButtonRowConstraints`; index 0 here versus 1 for the dismiss button.
                composerImpl.startReplaceableGroup(511388516)
                val confirmRefsChanged = composerImpl.changed(titleRef) or composerImpl.changed(helper)
                var confirmConstraints = composerImpl.rememberedValue()
                if (confirmRefsChanged || confirmConstraints === empty) {
                    confirmConstraints = ButtonRowConstraints(titleRef, helper, 0)
                    composerImpl.updateRememberedValue(confirmConstraints)
                }
                composerImpl.end(false)
                val constrainedConfirm =
                    ConstraintScope.constrainAs(baseModifier, confirmRef, confirmConstraints as Function1<*, *>)
                // The theme's button height is shared by the confirm and dismiss modifiers in kind
                // 1. Kind 3 uses a literal instead.
                val buttonHeight = ThemeValues.buttonHeight
                val confirmModifier = androidx.compose.foundation.layout.d_2.d(constrainedConfirm, buttonHeight)
                composerImpl.startReplaceableGroup(511388516)
                // In kind 1, `s` holds the submit callback from the constructor's `function1`
                // parameter.
                val onSubmit = s as Function1<*, *>
                val submitChanged = composerImpl.changed(onSubmit) or composerImpl.changed(notesState)
                var submitAction = composerImpl.rememberedValue()
                if (submitChanged || submitAction === empty) {
                    // Captures the state object rather than the `notes` string read earlier, and
                    // it is rebuilt when either the callback or the state instance changes.
                    submitAction = SubmitNotesAction(onSubmit, notesState)
                    composerImpl.updateRememberedValue(submitAction)
                }
                composerImpl.end(false)
                UiComposables.filledButton(
                    submitAction as Function0<*>, confirmModifier, false, confirmShape, confirmColors, null, null,
                    null, null, RideComposableSingletons.confirmButtonContent, composerImpl, 805306368, 484
                )
                // Uses a shape instance separate from the confirm button's, built with the same
                // `cornerRadius` of 12.
                val dismissShape = Shapes.rounded(cornerRadius)
                val dismissBorder = androidx.compose.foundation.a_2.a(
                    1f, ResourceHelpers.colorResource(R.color.orange, composerImpl)
                )
                // Same keys as the confirm constraints, but index 1 is passed to
                // `ButtonRowConstraints`.
                composerImpl.startReplaceableGroup(511388516)
                val dismissRefsChanged = composerImpl.changed(titleRef) or composerImpl.changed(helper)
                var dismissConstraints = composerImpl.rememberedValue()
                if (dismissRefsChanged || dismissConstraints === empty) {
                    dismissConstraints = ButtonRowConstraints(titleRef, helper, 1)
                    composerImpl.updateRememberedValue(dismissConstraints)
                }
                composerImpl.end(false)
                val dismissModifier = androidx.compose.foundation.layout.d_2.d(
                    ConstraintScope.constrainAs(baseModifier, dismissRef, dismissConstraints as Function1<*, *>),
                    buttonHeight
                )
                composerImpl.startReplaceableGroup(1157296644)
                // In kind 1, `ride` holds the dismiss callback, which the constructor fills from
                // `function2`.
                val onDismiss = ride as Function1<*, *>
                val dismissChanged = composerImpl.changed(onDismiss)
                var dismissAction = composerImpl.rememberedValue()
                if (dismissChanged || dismissAction === empty) {
                    // Remembered on `onDismiss` alone, so a new action object is made only when
                    // the callback instance changes.
                    dismissAction = CallbackAction(1, onDismiss)
                    composerImpl.updateRememberedValue(dismissAction)
                }
                composerImpl.end(false)
                // An outlined button with a 1-wide orange border, and no colors argument, unlike
                // the filled confirm button.
                UiComposables.outlinedButton(
                    dismissAction as Function0<*>, dismissModifier, false, dismissShape, null, null, dismissBorder,
                    null, null, RideComposableSingletons.dismissButtonContent, composerImpl, 805306368, 436
                )
                // Helpers were recreated during this pass, so the layout has to be notified.
                if (scope.helpersHashCode != helpersHashCode) {
                    (holder as Function0<*>).invoke()
                }
            }
            2 -> {
                // Casts the five slots in the order the kind-2 constructor received them and
                // forwards `changed or 1` and `flags` unchanged.
                RideComposablesKt.DriverArrivalStatus(
                    callback as Modifier,
                    ride as LastRide,
                    onAction as BookRideViewState,
                    s as Function1<*, *>,
                    holder as Function0<*>,
                    composer,
                    ComposeUtils.updateChangedFlags(changed or 1),
                    flags,
                )
            }
            3 -> {
                // This is the same skip test as in kind 1: after masking with 0b1011 only a result
                // of 2 skips, and only while the composer is skipping.
                if ((changedBits and 0b1011) == 0b0010 && (composer as ComposerImpl).skipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                    return
                }
                // Kinds 3 and 7 are built by the generic constructor, which stores the scope in
                // `ride`, the helpers callback in `onAction`, the choice callback in `s`, `value`
                // in `holder` and `value1` in `callback`.
                val scope = ride as ConstraintScope
                val helpersHashCode = scope.helpersHashCode
                scope.reset()
                val refs = scope.createRefs()
                refs.component1()
                // The title, confirm, dismiss and message refs come from the second to fifth
                // components.
                val titleRef = refs.component2()
                val confirmRef = refs.component3()
                val dismissRef = refs.component4()
                val messageRef = refs.component5()
                // The helper is shared by the dismiss and confirm constraints of this dialog.
                val helper = scope.createHelper()
                // The title is loaded from a string resource through the composer, so it follows
                // the device locale.
                val title = CommonComposables.stringResource(R.string.are_you_sure_want_to_cancel_your_ride, composer)
                val titlePadding = androidx.compose.foundation.layout.c_2.m(
                    ConstraintScope.constrainAs(baseModifier, titleRef, CancelTitleConstraints.INSTANCE),
                    0.0f, 0.0f, 0.0f, 10f, 7
                )
                // The same 218f width argument shapes both the title and message modifiers,
                // keeping the two texts aligned.
                val contentWidth = 218f
                val titleModifier = androidx.compose.foundation.layout.d_2.m(titlePadding, contentWidth)
                val composerImpl = composer as ComposerImpl
                val typographyStyle =
                    (composerImpl.consume(TypographyLocals.LocalTypography) as TypographyValues).textStyle
                val fontWeight = FontWeightValue(600)
                val titleSize = TextUnits.sp(20)
                val titleLineHeight = TextUnits.textUnit(26.0f, 4294967296L)
                // The font family comes from the caller through `holder`, and it is applied to the
                // title, the message and both button labels.
                val fontFamily = holder as FontFamilyBase
                val titleStyle = TextAppearance.copyWith(
                    3, 16613337, 0L, titleSize, 0L, titleLineHeight, null, typographyStyle, fontFamily, fontWeight,
                    null
                )
                TextComposables.Text(
                    title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 0, 0, 65532
                )
                // The message comes from the `callback` slot, and it is used as both the displayed
                // text and a remember key.
                val message = callback as String
                composerImpl.startReplaceableGroup(511388516)
                val messageChanged = composerImpl.changed(titleRef) or composerImpl.changed(message)
                var messageConstraints = composerImpl.rememberedValue()
                if (messageChanged || messageConstraints === empty) {
                    // The constraint captures the message as well as `titleRef`, so it is rebuilt
                    // when the message text changes, not only when the ref does.
                    messageConstraints = ConstrainBlock(10, titleRef, message)
                    composerImpl.updateRememberedValue(messageConstraints)
                }
                composerImpl.end(false)
                val messageModifier = androidx.compose.foundation.layout.d_2.m(
                    ConstraintScope.constrainAs(baseModifier, messageRef, messageConstraints as Function1<*, *>),
                    contentWidth
                )
                val messageWeight = FontWeightValue(400)
                val messageSize = TextUnits.sp(12)
                // The message style is a fresh `TextAppearance` using weight 400, 12 sp and the
                // caller's font family. `flags and 0xe` keeps bits 1–3; flags 0x76 passes 6.
                TextComposables.Text(
                    message, messageModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextAppearance(0L, messageSize, messageWeight, fontFamily, 0L, null, 3, 0L, 16744409),
                    composerImpl, flags and 0xe, 0, 65532
                )
                val cornerRadius = 12f
                val dismissShape = Shapes.rounded(cornerRadius)
                val dismissBorder = androidx.compose.foundation.a_2.a(
                    1f, ResourceHelpers.colorResource(R.color.orange, composerImpl)
                )
                // The buttons attach below `messageRef` (indices 2 and 3), while in kind 1 they
                // attach to `titleRef`.
                composerImpl.startReplaceableGroup(511388516)
                val dismissRefsChanged = composerImpl.changed(messageRef) or composerImpl.changed(helper)
                var dismissConstraints = composerImpl.rememberedValue()
                if (dismissRefsChanged || dismissConstraints === empty) {
                    dismissConstraints = ButtonRowConstraints(messageRef, helper, 2)
                    composerImpl.updateRememberedValue(dismissConstraints)
                }
                composerImpl.end(false)
                val constrainedDismiss =
                    ConstraintScope.constrainAs(baseModifier, dismissRef, dismissConstraints as Function1<*, *>)
                // A literal 45f is used here, while kinds 1 and 5 take their height from the theme
                // value.
                val buttonHeight = 45f
                val dismissModifier = androidx.compose.foundation.layout.d_2.d(constrainedDismiss, buttonHeight)
                composerImpl.startReplaceableGroup(1157296644)
                // One callback serves both buttons; they differ only in the integer, 2 or 3,
                // passed to `CallbackAction`.
                val onChoice = s as Function1<*, *>
                val dismissChanged = composerImpl.changed(onChoice)
                var dismissAction = composerImpl.rememberedValue()
                if (dismissChanged || dismissAction === empty) {
                    dismissAction = CallbackAction(2, onChoice)
                    composerImpl.updateRememberedValue(dismissAction)
                }
                composerImpl.end(false)
                // The label lambda is wrapped with a fixed key and a new `CancelButtonLabel` on
                // every pass, with 0 for this button and 1 for the confirm button.
                UiComposables.outlinedButton(
                    dismissAction as Function0<*>, dismissModifier, false, dismissShape, null, null, dismissBorder,
                    null, null, ComposeLambdas.composableLambda(composerImpl, -876397251, CancelButtonLabel(fontFamily, 0)),
                    composerImpl, 805306368, 436
                )
                val confirmShape = Shapes.rounded(cornerRadius)
                val confirmColors = ButtonColorDefaults.buttonColors(
                    ResourceHelpers.colorResource(R.color.orange, composerImpl), composerImpl
                )
                composerImpl.startReplaceableGroup(511388516)
                // Same keys as the dismiss constraints, but index 3 is passed.
                val confirmRefsChanged = composerImpl.changed(messageRef) or composerImpl.changed(helper)
                var confirmConstraints = composerImpl.rememberedValue()
                if (confirmRefsChanged || confirmConstraints === empty) {
                    confirmConstraints = ButtonRowConstraints(messageRef, helper, 3)
                    composerImpl.updateRememberedValue(confirmConstraints)
                }
                composerImpl.end(false)
                val confirmModifier = androidx.compose.foundation.layout.d_2.d(
                    ConstraintScope.constrainAs(baseModifier, confirmRef, confirmConstraints as Function1<*, *>),
                    buttonHeight
                )
                composerImpl.startReplaceableGroup(1157296644)
                // Keyed only on `onChoice`, like the dismiss action, so both actions are rebuilt
                // together when that callback changes.
                val confirmChanged = composerImpl.changed(onChoice)
                var confirmAction = composerImpl.rememberedValue()
                if (confirmChanged || confirmAction === empty) {
                    confirmAction = CallbackAction(3, onChoice)
                    composerImpl.updateRememberedValue(confirmAction)
                }
                composerImpl.end(false)
                UiComposables.filledButton(
                    confirmAction as Function0<*>, confirmModifier, false, confirmShape, confirmColors, null, null,
                    null, null, ComposeLambdas.composableLambda(composerImpl, -436830337, CancelButtonLabel(fontFamily, 1)),
                    composerImpl, 805306368, 484
                )
                // Calls the `Function0` from the `onAction` slot only when the helper hash differs
                // from the value read before `reset()`.
                if (scope.helpersHashCode != helpersHashCode) {
                    (onAction as Function0<*>).invoke()
                }
            }
            4 -> {
                if ((changedBits and 0b1011) == 0b0010 && (composer as ComposerImpl).skipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                    return
                }
                // Kind 4's constructor stores the scope in `s`, the title text in `onAction`, the
                // view state in `holder`, the view model in `callback` and the helpers callback in
                // `ride`.
                val scope = s as ConstraintScope
                val helpersHashCode = scope.helpersHashCode
                scope.reset()
                val refs = scope.createRefs()
                val titleRef = refs.component1()
                val topDividerRef = refs.component2()
                val listRef = refs.component3()
                val bottomDividerRef = refs.component4()
                refs.component5()
                val fontWeight = FontWeightValue(600)
                val titleSize = TextUnits.sp(16)
                val fontFamily = ThemeValues.fontFamily
                val titleColor = ResourceHelpers.colorResource(R.color.greyscale900, composer)
                // The title style uses greyscale900, 16 sp, weight 600 and the theme font family,
                // and it is built fresh on every pass.
                val titleStyle = TextAppearance(titleColor, titleSize, fontWeight, fontFamily, 0L, null, 0, 0L, 16777176)
                val titleModifier = androidx.compose.foundation.layout.c_2.i(
                    ConstraintScope.constrainAs(baseModifier, titleRef, SelectionTitleConstraints.INSTANCE), 10f
                )
                // `flags shr 6 and 0xe` moves bits 7–9 of `flags` down to bits 1–3; flags 448
                // gives 7, then 6.
                val title = onAction as String
                TextComposables.Text(
                    title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, flags shr 6 and 0xe, 0, 65532
                )
                val composerImpl = composer as ComposerImpl
                // The layout is a vertical chain of title, top divider, list and bottom divider.
                // Each link is keyed on the ref of the element above it.
                composerImpl.startReplaceableGroup(1157296644)
                val titleChanged = composerImpl.changed(titleRef)
                val rememberedTop = composerImpl.rememberedValue()
                // When `titleRef` changed or the slot is empty, `belowOf` is called with index 0
                // and the composer; otherwise the remembered value is used as is.
                val topConstraints = if (titleChanged || rememberedTop === empty) {
                    ConstraintHelpers.belowOf(titleRef, 0, composerImpl)
                } else {
                    rememberedTop
                }
                composerImpl.end(false)
                val topDividerModifier =
                    ConstraintScope.constrainAs(baseModifier, topDividerRef, topConstraints as Function1<*, *>)
                // Both dividers use thickness 6 and the grey200 color.
                val dividerThickness = 6f
                CommonComposables.divider(
                    topDividerModifier, dividerThickness, ResourceHelpers.colorResource(R.color.grey200, composerImpl),
                    composerImpl, 48, 0
                )
                val context = composerImpl.consume(AndroidCompositionLocals_androidKt.b) as Context
                val viewState = holder as State<*>
                // The items are read from the state's current value on each pass, and a value that
                // is not a `SelectionViewState` throws at the cast.
                val items = (viewState.value as SelectionViewState).items
                composerImpl.startReplaceableGroup(1157296644)
                val topDividerChanged = composerImpl.changed(topDividerRef)
                val rememberedList = composerImpl.rememberedValue()
                // Index 1 and keyed on `topDividerRef`, so the list follows the top divider.
                val listConstraints = if (topDividerChanged || rememberedList === empty) {
                    ConstraintHelpers.belowOf(topDividerRef, 1, composerImpl)
                } else {
                    rememberedList
                }
                composerImpl.end(false)
                // `ItemClickHandler` is built fresh on every pass, not remembered, from the
                // context, the view state, the view model and 24.
                SharedWidgets.itemList(
                    8, composerImpl,
                    ConstraintScope.constrainAs(baseModifier, listRef, listConstraints as Function1<*, *>), items,
                    ItemClickHandler(context, viewState, callback as SelectionViewModel, 24)
                )
                composerImpl.startReplaceableGroup(1157296644)
                val listChanged = composerImpl.changed(listRef)
                val rememberedBottom = composerImpl.rememberedValue()
                // Index 2 and keyed on `listRef`, which places the second divider after the list.
                val bottomConstraints = if (listChanged || rememberedBottom === empty) {
                    ConstraintHelpers.belowOf(listRef, 2, composerImpl)
                } else {
                    rememberedBottom
                }
                composerImpl.end(false)
                CommonComposables.divider(
                    ConstraintScope.constrainAs(baseModifier, bottomDividerRef, bottomConstraints as Function1<*, *>),
                    dividerThickness, ResourceHelpers.colorResource(R.color.grey200, composerImpl), composerImpl, 48, 0
                )
                // In kind 4 the helpers callback lives in `ride`.
                if (scope.helpersHashCode != helpersHashCode) {
                    (ride as Function0<*>).invoke()
                }
            }
            5 -> {
                if ((changedBits and 0b1011) == 0b0010 && (composer as ComposerImpl).skipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                    return
                }
                // Kind 5's constructor puts the scope in `ride`, the location state in `callback`,
                // the confirm callback in `s`, the camera state in `holder` and the helpers
                // callback in `onAction`.
                val scope = ride as ConstraintScope
                val helpersHashCode = scope.helpersHashCode
                scope.reset()
                val refs = scope.createRefs()
                val pinRef = refs.component1()
                val buttonRef = refs.component2()
                // The map settings object is built on every pass, not remembered.
                val uiSettings = MapControlSettings(false, false, 767)
                val fillMaxSize: FillElement = androidx.compose.foundation.layout.d_2.c
                val composerImpl = composer as ComposerImpl
                val context = composerImpl.consume(AndroidCompositionLocals_androidKt.b) as Context
                // The location flag is true only when the check returns 0, and it is re-evaluated
                // on each pass, so granting the permission shows up on the next recomposition.
                val locationGranted =
                    PermissionChecks.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0
                val mapType = MapDisplayType.NORMAL
                // The location flag is passed as the first argument, together with the normal map
                // type.
                val mapProperties = MapDisplayProperties(locationGranted, mapType, 435)
                // The camera state is not created here. The map shows whatever the caller holds,
                // so its position outlives this body.
                val cameraState = holder as MapCameraState
                val mapContent = PickupMapContent.INSTANCE
                // The map is emitted first and is not tied to any ref. The pin and the button are
                // placed afterwards through their own constraints.
                SharedWidgets.mapView(
                    false, fillMaxSize, cameraState, null, null, mapProperties, uiSettings, null, null, null,
                    mapContent, null, null, null, null, null, composerImpl, 262192, 48, 128857
                )
                // `PinConstraints.INSTANCE` takes no refs, so the pin needs no remembered slot.
                val pinModifier = androidx.compose.foundation.layout.d_2.j(
                    ConstraintScope.constrainAs(baseModifier, pinRef, PinConstraints.INSTANCE), 35f
                )
                androidx.compose.foundation.a_2.c(
                    UiComposables.painterResource(R.drawable.ic_bounce_pin, composerImpl), null, pinModifier, null,
                    null, 0.0f, null, composerImpl, 56, 120
                )
                val buttonShape = Shapes.rounded(12f)
                val buttonColors = ButtonColorDefaults.buttonColors(
                    ResourceHelpers.colorResource(R.color.orange, composerImpl), composerImpl
                )
                // `ConfirmButtonConstraints.INSTANCE` is likewise fixed, with the theme's button
                // height.
                val buttonModifier = androidx.compose.foundation.layout.d_2.d(
                    ConstraintScope.constrainAs(baseModifier, buttonRef, ConfirmButtonConstraints.INSTANCE),
                    ThemeValues.buttonHeight
                )
                // Keyed on both the location state and the callback, because
                // `ConfirmLocationAction` captures both.
                composerImpl.startReplaceableGroup(511388516)
                val locationState = callback as State<*>
                val stateChanged = composerImpl.changed(locationState)
                val onConfirm = s as Function1<*, *>
                val confirmChanged = stateChanged or composerImpl.changed(onConfirm)
                var confirmAction = composerImpl.rememberedValue()
                if (confirmChanged || confirmAction === empty) {
                    // Holds the state object itself rather than a read value, and it is rebuilt
                    // only when either key instance changes.
                    confirmAction = ConfirmLocationAction(onConfirm, locationState, 0)
                    composerImpl.updateRememberedValue(confirmAction)
                }
                composerImpl.end(false)
                UiComposables.filledButton(
                    confirmAction as Function0<*>, buttonModifier, false, buttonShape, buttonColors, null, null, null,
                    null, PickupComposableSingletons.confirmButtonContent, composerImpl, 805306368, 484
                )
                // The helpers callback for kind 5 is in `onAction`.
                if (scope.helpersHashCode != helpersHashCode) {
                    (onAction as Function0<*>).invoke()
                }
            }
            6 -> {
                if ((changedBits and 0b1011) == 0b0010 && (composer as ComposerImpl).skipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                    return
                }
                // Kind 6's constructor stores the scope in `s`, the label in `onAction`, the value
                // text in `callback`, the style in `holder` and the helpers callback in `ride`.
                val scope = s as ConstraintScope
                val helpersHashCode = scope.helpersHashCode
                scope.reset()
                val refs = scope.createRefs()
                val labelRef = refs.component1()
                val valueRef = refs.component2()
                val startPadding = 14f
                val labelModifier = ConstraintScope.constrainAs(
                    androidx.compose.foundation.layout.c_2.m(baseModifier, startPadding, 0.0f, 0.0f, 0.0f, 14),
                    labelRef, DetailLabelConstraints.INSTANCE
                )
                // The label and value texts share this one caller-supplied style.
                val label = onAction as String
                val textStyle = holder as TextAppearance
                // Moves bits 7–9 of `flags` to bits 19–21 and drops all others; 0x380 becomes
                // 0x380000 and 0x80 becomes 0x80000.
                val styleFlags = flags shl 12 and 0x380000
                // `flags and 0xe` keeps bits 1–3 for the label, and `styleFlags` is shared with
                // the value text.
                TextComposables.Text(
                    label, labelModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    textStyle, composer, flags and 0xe, styleFlags, 65532
                )
                // The value's modifier is built the same way from `startPadding` as the label's,
                // so the two texts start at the same offset.
                val paddedValue =
                    androidx.compose.foundation.layout.c_2.m(baseModifier, startPadding, 0.0f, 0.0f, 0.0f, 14)
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(1157296644)
                val labelChanged = composerImpl.changed(labelRef)
                val rememberedValue = composerImpl.rememberedValue()
                // Index 12 and keyed on `labelRef`, which places the value after the label.
                val valueConstraints = if (labelChanged || rememberedValue === empty) {
                    ConstraintHelpers.belowOf(labelRef, 12, composerImpl)
                } else {
                    rememberedValue
                }
                composerImpl.end(false)
                val valueModifier =
                    ConstraintScope.constrainAs(paddedValue, valueRef, valueConstraints as Function1<*, *>)
                // `flags shr 3 and 0xe` moves bits 4–6 to bits 1–3; flags 0x70 gives 14.
                TextComposables.Text(
                    callback as String, valueModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, textStyle, composerImpl, flags shr 3 and 0xe, styleFlags, 65532
                )
                // Helpers callback from `ride`.
                if (scope.helpersHashCode != helpersHashCode) {
                    (ride as Function0<*>).invoke()
                }
            }
            7 -> {
                if ((changedBits and 0b1011) == 0b0010 && (composer as ComposerImpl).skipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                    return
                }
                // Kind 7, from the generic constructor, reads the scope from `ride`, the card list
                // from `holder`, a `Function0` from `callback` and a `Function1` from `s`.
                val scope = ride as ConstraintScope
                val helpersHashCode = scope.helpersHashCode
                scope.reset()
                val refs = scope.createRefs()
                val titleRef = refs.component1()
                val listRef = refs.component2()
                // The title is a string resource drawn in greyscale900 at 18 sp with a 22 sp line
                // height.
                val title = CommonComposables.stringResource(R.string.saved_cards, composer)
                val titleSize = TextUnits.sp(18)
                val titleLineHeight = TextUnits.sp(22)
                val fontFamily = ThemeValues.fontFamily
                val fontWeight = FontWeightValue(600)
                val titleColor = ResourceHelpers.colorResource(R.color.greyscale900, composer)
                val titleStyle = TextAppearance(
                    titleColor, titleSize, fontWeight, fontFamily, 0L, null, 0, titleLineHeight, 16646104
                )
                val titleModifier =
                    ConstraintScope.constrainAs(baseModifier, titleRef, SavedCardsTitleConstraints.INSTANCE)
                TextComposables.Text(
                    title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 0, 0, 65532
                )
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(1157296644)
                val titleChanged = composerImpl.changed(titleRef)
                var listConstraints = composerImpl.rememberedValue()
                if (titleChanged || listConstraints === empty) {
                    // Rebuilt only when `titleRef` changes, and it places the list relative to the
                    // title with the value 17.
                    listConstraints = BelowRefConstraint(titleRef, 17)
                    composerImpl.updateRememberedValue(listConstraints)
                }
                composerImpl.end(false)
                // The list content is rebuilt on every pass from the caller's list, both callbacks
                // and the full `flags`.
                ComposeLambdas.lazyColumn(
                    ConstraintScope.constrainAs(baseModifier, listRef, listConstraints as Function1<*, *>), null, null,
                    false, null, null, null, false,
                    SavedCardsListContent(holder as List<*>, callback as Function0<*>, flags, s as Function1<*, *>),
                    composerImpl, 0, 254
                )
                // Helpers callback from `onAction`.
                if (scope.helpersHashCode != helpersHashCode) {
                    (onAction as Function0<*>).invoke()
                }
            }
            else -> {
                // Reached by kind 8 and by any kind outside 0–7. The slots are cast as the kind-8
                // constructor filled them, so other kinds with different slot types throw here.
                AppHelpers.dialogNavHost(
                    ride as String,
                    s as Function1<*, *>,
                    onAction as TextAppearance,
                    holder as Function2<*, *, *>,
                    callback as String,
                    composer,
                    ComposeUtils.updateChangedFlags(1 or changed),
                    flags,
                )
            }
        }
    }

    /**
     * Entry point for the two-argument function type. It unboxes the change mask and always
     * returns `Unit`.
     */
    override fun invoke(composer: Any?, changedBits: Any?): Any? {
        // The second argument must be a `Number`; for example, a boxed 3 becomes the int 3 that
        // the skip test in `renderContent` reads.
        renderContent(composer as Composer, (changedBits as Number).toInt())
        return Unit
    }

    /**
     * Kind 2: modifier to `callback`, ride to `ride`, view state to `onAction`, `function` to `s`,
     * `function1` to `holder`, and the caller's `changed` is kept.
     */
    constructor(
        modifier: Modifier?,
        ride: LastRide?,
        viewState: BookRideViewState?,
        function: Function1<*, *>?,
        function1: Function0<*>?,
        changed: Int,
        flags: Int
    ) : this(2, modifier, flags, ride, viewState, function, function1, changed)

    /**
     * Kind 8, which reaches the `else` branch: `text1` to `callback`, `text` to `ride`, style to
     * `onAction`, `function` to `s` and `function1` to `holder`.
     */
    constructor(
        text: String?,
        function: Function1<*, *>?,
        textStyle: TextAppearance?,
        function1: Function2<*, *, *>?,
        text1: String?,
        changed: Int,
        flags: Int
    ) : this(8, text1, flags, text, textStyle, function, function1, changed)

    /**
     * Kind 0: the arguments land in slots that the branch reads back in this parameter order.
     */
    constructor(
        function: Function1<*, *>?,
        modifier: Modifier?,
        function1: Function1<*, *>?,
        function2: Function1<*, *>?,
        function3: Function1<*, *>?,
        changed: Int,
        flags: Int
    ) : this(0, modifier, flags, function1, function2, function, function3, changed)

    /**
     * The caller supplies `kind`, so it must name a branch that reads the scope from `ride`,
     * `function` from `onAction`, `function1` from `s`, `value` from `holder` and `value1` from
     * `callback`, as kinds 3 and 7 do. `changed` is 0.
     */
    constructor(
        scope: ConstraintScope?,
        function: Function0<*>?,
        value: Any?,
        value1: Any?,
        flags: Int,
        function1: Function1<*, *>?,
        kind: Int
    ) : this(kind, value1, flags, scope, function, function1, value, 0)

    /**
     * Kind 4: the scope goes into `s` and the state into `holder`, which the branch casts to
     * `State`.
     */
    constructor(
        scope: ConstraintScope?,
        function: Function0<*>?,
        text: String?,
        flags: Int,
        state: MutableState<*>?,
        viewModel: SelectionViewModel?
    ) : this(4, viewModel, flags, function, text, scope, state, 0)

    /**
     * Kind 6 stores a fixed `changed` of 6, which its branch does not read.
     */
    constructor(
        scope: ConstraintScope?,
        function: Function0<*>?,
        text: String?,
        textStyle: TextAppearance?,
        flags: Int,
        text1: String?
    ) : this(6, text1, flags, function, text, scope, textStyle, 6)

    /**
     * Kind 1: `function1` becomes submit in `s`, `function2` becomes dismiss in `ride`, and
     * `function` becomes the helpers callback in `holder`.
     */
    constructor(
        scope: ConstraintScope?,
        function: Function0<*>?,
        state: MutableState<*>?,
        function1: Function1<*, *>?,
        flags: Int,
        function2: Function1<*, *>?
    ) : this(1, state, flags, function2, scope, function1, function, 0)

    /**
     * Kind 5: the camera state goes into `holder` and the location state into `callback`.
     */
    constructor(
        scope: ConstraintScope?,
        function: Function0<*>?,
        cameraState: MapCameraState?,
        state: MutableState<*>?,
        function1: Function1<*, *>?,
        flags: Int
    ) : this(5, state, flags, scope, function, function1, cameraState, 0)
}
