/*
 * Composes a modal sheet dialog and the layout of its content. ModalSheetDialog merges its
 * arguments into dirty bits and, unless they allow skipping, reads the host view, density and
 * layout direction, builds or reuses an ItemAnimation whose DialogComposeView composes the latest
 * content, then registers an effect that shows it and a side effect given the dismiss callback,
 * properties and layout direction. SheetContent emits one node measured by MaxSizeLayout. Both end
 * by storing an updateBlock that holds their own arguments.
 */
package app.sheet

import android.view.View
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import animation.ErrorMessages
import app.colorspace.ColorSpaceSet
import app.common.FontLoader
import app.compose.RuntimeFunctions
import app.functional.SwitchAction
import app.modifier.ModifierCompanion
import app.node.NodeSetters
import app.platform.UiCompositionLocals
import app.recompose.RecomposeLambda
import app.ride.compose.RideRequestCallback
import app.runtime.ComposerSentinels
import app.runtime.EffectFunctions
import app.runtime.PaymentOptionState
import app.runtime.UpdaterScope
import app.ui.ContentLambda
import app.unit.LayoutOrientation
import app.unit.PixelDensity
import d1.o_2
import r0.e_2
import r0.n_2
import r0.r_2
import java.util.UUID

val SCRIM_COLOR: Long = androidx.compose.ui.graphics.a_2.a(0f, 0f, 0f, 0.3f, ColorSpaceSet.defaultSpace)

fun ModalSheetDialog(
    onDismissRequest: () -> Unit,
    properties: SheetDialogProperties?,
    content: (n_2, Int) -> Unit,
    composer: n_2?,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer as r_2
    composerImpl.V(-102846841)
    // A parameter marked in defaults adds fixed bits (6, 48, 384); otherwise, when changed has
    // none for it, a composer check picks one of two values. With changed 0, defaults 2 and i()
    // false for both lambdas, dirty is 2 or 48 or 128 = 178, and 178 and 731 is 146, so that case
    // calls P() when B() is true.
    var dirty = if (defaults and 1 != 0) {
        changed or 6
    } else if (changed and 14 == 0) {
        (if (composerImpl.i(onDismissRequest)) 4 else 2) or changed
    } else {
        changed
    }
    val defaultProperties = defaults and 2
    var sheetProperties = properties
    if (defaultProperties != 0) {
        dirty = dirty or 48
    } else if (changed and 112 == 0) {
        dirty = dirty or (if (composerImpl.g(properties)) 32 else 16)
    }
    if (defaults and 4 != 0) {
        dirty = dirty or 384
    } else if (changed and 896 == 0) {
        dirty = dirty or (if (composerImpl.i(content)) 256 else 128)
    }
    if (dirty and 731 == 146 && composerImpl.B()) {
        composerImpl.P()
    } else {
        // A new SheetDialogProperties replaces the argument only when defaults has 2 set;
        // otherwise a null argument passes through unchanged.
        if (defaultProperties != 0) {
            sheetProperties = SheetDialogProperties()
        }
        val view = composerImpl.m(AndroidCompositionLocals_androidKt.f) as View
        val density = composerImpl.m(UiCompositionLocals.localDensity) as PixelDensity
        val layoutDirection = composerImpl.m(UiCompositionLocals.localLayoutDirection) as LayoutOrientation
        val compositionContext = RuntimeFunctions.rememberParent(composerImpl)
        val currentContent = RuntimeFunctions.rememberLatest(content, composerImpl)
        // The id comes from c_2.v given UUID_INSTANCE and no keys, cast to UUID?; it must be
        // non-null whenever an ItemAnimation is built.
        val dialogId = com.bumptech.glide.c_2.v(arrayOf<Any?>(), null, null, UUID_INSTANCE, composerImpl, 6) as UUID?
        composerImpl.U(511388516)
        // `or` runs both g checks without short-circuiting. The dialog is rebuilt only when one
        // returns true or K() gives ComposerSentinels.empty, so new onDismissRequest, properties
        // or content alone reuse the stored one.
        val invalid = composerImpl.g(view) or composerImpl.g(density)
        var dialog = composerImpl.K()
        if (invalid || dialog === ComposerSentinels.empty) {
            val value = ItemAnimation(onDismissRequest, sheetProperties, view, layoutDirection, density, dialogId!!)
            val originalContent = z0.d_2(1597295572, ContentLambda(currentContent, 7), true)
            val composeView = value.composeView
            composeView.setParentCompositionContext(compositionContext)
            composeView.content.setValue(originalContent)
            composeView.shouldCreateComposition = true
            composeView.createComposition()
            composerImpl.g0(value)
            dialog = value
        }
        composerImpl.t(false)
        val itemAnimation = dialog as ItemAnimation
        EffectFunctions.disposableEffect(
            itemAnimation,
            { ps: PaymentOptionState -> showDialogEffect(itemAnimation, ps) },
            composerImpl
        )
        EffectFunctions.sideEffect(
            SwitchAction(6, itemAnimation, onDismissRequest, sheetProperties, layoutDirection),
            composerImpl
        )
    }

    // Runs on both branches; sheetProperties here is the fresh default when defaults has 2 and the
    // body was not skipped, stored with the original changed and defaults.
    val scope = composerImpl.v()
    if (scope != null) {
        scope.updateBlock = RideRequestCallback(onDismissRequest, sheetProperties, content, changed, defaults, 16)
    }
}

fun SheetContent(
    modifier: o_2?,
    content: ((n_2, Int) -> Unit)?,
    composer: n_2?,
    changed: Int,
    defaults: Int
) {
    var sheetModifier = modifier
    val composerImpl = composer as r_2
    composerImpl.V(-1830421695)
    val defaultModifier = defaults and 1
    // Same merging for two parameters: defaults 1, changed 0 and i(content) false give 6 or 16 =
    // 22, and 22 and 91 is 18, the value that allows skipping.
    var dirty = if (defaultModifier != 0) {
        changed or 6
    } else if (changed and 14 == 0) {
        (if (composerImpl.g(sheetModifier)) 4 else 2) or changed
    } else {
        changed
    }
    if (defaults and 2 != 0) {
        dirty = dirty or 48
    } else if (changed and 112 == 0) {
        dirty = dirty or (if (composerImpl.i(content)) 32 else 16)
    }
    if (dirty and 91 == 18 && composerImpl.B()) {
        composerImpl.P()
    } else {
        if (defaultModifier != 0) {
            sheetModifier = ModifierCompanion.empty
        }

        val measurePolicy = MaxSizeLayout
        composerImpl.U(-1323940314)
        val compositionKey = composerImpl.P
        val locals = composerImpl.p()
        val nodeFactory = NodeSetters.nodeFactory
        val materializedModifier = androidx.compose.ui.layout.a_2.j(sheetModifier)
        // Only dirty's bits 4 to 6 survive, moved beside the constant 6: dirty 48 gives 3078, so
        // finishContent gets 6 and materialize gets 0.
        val nodeFlags = (((((dirty shl 3) and 0x70) or ((dirty shr 3) and 0xe)) shl 9) and 0x1c00) or 6
        // Unless composerImpl.a is an e_2, invalidApplier() is called and a NullPointerException
        // thrown, so no node is built.
        if (composerImpl.a !is e_2) {
            RuntimeFunctions.invalidApplier()
            throw NullPointerException()
        }

        composerImpl.X()
        if (composerImpl.O) {
            composerImpl.o(nodeFactory)
        }
        else {
            composerImpl.j0()
        }

        FontLoader.update(composerImpl, measurePolicy, NodeSetters.measurePolicySetter)
        FontLoader.update(composerImpl, locals, NodeSetters.localsSetter)
        val keyHashSetter = NodeSetters.keyHashSetter
        // The key hash is written when O is set or K() returns something other than the key read
        // from P.
        if (composerImpl.O || composerImpl.K() != compositionKey) {
            ErrorMessages.updateKeyHash(compositionKey, composerImpl, compositionKey, keyHashSetter)
        }
        ErrorMessages.materialize((nodeFlags shr 3) and 0x70, materializedModifier, UpdaterScope(composerImpl), composerImpl, 2058660585)
        ErrorMessages.finishContent((nodeFlags shr 9) and 0xe, content, composerImpl, false, true)
        composerImpl.t(false)
    }

    val scope = composerImpl.v()
    if (scope != null) {
        scope.updateBlock = RecomposeLambda(sheetModifier, content, changed, defaults, 3)
    }
}
