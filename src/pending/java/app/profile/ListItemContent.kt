/*
 * Each call draws one element of items at the given index, with mode deciding both the element
 * class and the row used. Every mode except 2 goes through itemContent, which casts scope to b_2,
 * merges the composer's checks into the changed bits, may skip, and then draws a PushPref row (0),
 * a NotificationItemRow (1 and 3) or a TransactionRow (any other value). Mode 2 is built inline in
 * invoke as a column with an onboarding image, title and description. items is untyped, so it must
 * hold the class the mode expects.
 */
package app.profile

import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.notifications.NotificationItemModel
import app.onboarding.OnboardingFontFamily
import app.onboarding.OnboardingPage
import app.transactions.EmptyClickLambda
import app.transactions.EmptyDismissLambda
import app.transactions.TransactionRow
import app.ui.internal.LauncherHelper
import app.lambda.b_2
import com.example.myapplication.zNetwork.models.authResponseModel.PushPref
import com.example.myapplication.zNetwork.models.authResponseModel.Transactions
import r0.n_2
import r0.r_2

// Content lambda for list items and pager pages; mode selects the kind of content.
class ListItemContent(val mode: Int, val items: List<*>) : (Any, Int, n_2, Int) -> Unit {

    /**
     * Every branch builds the bits alike: if the caller left bits 0xe unset, 4 is added when
     * composer.g(scope) is true and 2 otherwise; bits 0x70 get 32 or 16 from composer.e(index) the
     * same way. Matching 146 under 0x2db needs 2, 16 and 128 set and bits 0, 3, 6 and 9 clear.
     */
    fun itemContent(scope: b_2, index: Int, composer: n_2, changed: Int) {
        when (mode) {
            0 -> {
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as r_2).g(scope)) 4 else 2)
                } else {
                    changed
                }
                val checked = if ((changed and 0x70) == 0) {
                    dirty or (if ((composer as r_2).e(index)) 32 else 16)
                } else {
                    dirty
                }
                // Skip when nothing changed and the composer allows skipping
                if ((checked and 0x2db) == 146) {
                    val impl = composer as r_2
                    if (impl.B()) {
                        impl.P()
                        return
                    }
                }
                // In mode 0 items must hold PushPref values and index must be in range, or the
                // cast or lookup throws.
                val item = items[index] as PushPref
                // PushPrefIgnoreLambda is the callback, so any PushPref handed back is discarded.
                u3.i_2.w(item, PushPrefIgnoreLambda, composer, 56)
            }
            1 -> {
                var dirty = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as r_2).g(scope)) 4 else 2)
                } else {
                    changed
                }
                // Unlike mode 0, dirty is updated in place, which gives the same value and the
                // same skip test.
                if ((changed and 0x70) == 0) {
                    dirty = dirty or (if ((composer as r_2).e(index)) 32 else 16)
                }
                if ((dirty and 0x2db) == 146) {
                    val impl = composer as r_2
                    if (impl.B()) {
                        impl.P()
                        return
                    }
                }
                val item = items[index] as NotificationItemModel
                // Row flags traced: dirty 146 gives 16 or 2 = 18, and 18 shr 6 is 0; the two masks
                // cover at most 0x7e, so the shift leaves 0 or 1, and "and 0xe" turns either into
                // 0.
                LauncherHelper.NotificationItemRow(item, composer, (((dirty and 0x70) or (dirty and 0xe)) shr 6) and 0xe)
            }
            // Mode 3 repeats mode 1 step for step, drawing items[index] as a
            // NotificationItemModel.
            3 -> {
                var dirty = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as r_2).g(scope)) 4 else 2)
                } else {
                    changed
                }
                if ((changed and 0x70) == 0) {
                    dirty = dirty or (if ((composer as r_2).e(index)) 32 else 16)
                }
                if ((dirty and 0x2db) == 146) {
                    val impl = composer as r_2
                    if (impl.B()) {
                        impl.P()
                        return
                    }
                }
                val item = items[index] as NotificationItemModel
                LauncherHelper.NotificationItemRow(item, composer, (((dirty and 0x70) or (dirty and 0xe)) shr 6) and 0xe)
            }
            else -> {
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as r_2).g(scope)) 4 else 2)
                } else {
                    changed
                }
                val checked = if ((changed and 0x70) == 0) {
                    dirty or (if ((composer as r_2).e(index)) 32 else 16)
                } else {
                    dirty
                }
                if ((checked and 0x2db) == 146) {
                    val impl = composer as r_2
                    if (impl.B()) {
                        impl.P()
                        return
                    }
                }
                // Any mode other than 0, 1 or 3 reaches here and expects Transactions elements.
                val transaction = items[index] as Transactions
                // txnType 1 picks the credit-added drawable; every other value, including 0 or
                // negatives, picks the ride-taken one.
                val iconRes = when (transaction.txnType) {
                    1 -> production.rydecust.customer.R.drawable.ic_credit_added
                    else -> production.rydecust.customer.R.drawable.ic_ride_taken
                }
                TransactionRow(
                    transaction,
                    iconRes,
                    EmptyClickLambda,
                    EmptyDismissLambda,
                    0,
                    composer,
                    3464,
                    16
                )
            }
        }
    }

    /**
     * All modes except 2 pass through to itemContent, so scope must then be a b_2 or the cast
     * throws ClassCastException.
     */
    override fun invoke(scope: Any, index: Int, composer: n_2, changed: Int) {
        when (mode) {
            0 -> itemContent(scope as b_2, index, composer, changed)
            1 -> itemContent(scope as b_2, index, composer, changed)
            2 -> {
                // Onboarding page: image, title and description in a column
                val modifier = d1.l_2.b
                val fillWidth = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                val horizontal = d1.a_2.h
                val impl = composer as r_2
                impl.U(-483455358)
                val measurePolicy = b0.w_2.a(b0.k_2.c, horizontal, impl)
                impl.U(-1323940314)
                val keyHash = impl.P
                val localMap = impl.p()
                val createNode = y1.l_2.b
                val materializer = androidx.compose.ui.layout.a_2.j(fillWidth)
                if (impl.a !is r0.e_2) {
                    ra.c_2.w()
                }
                impl.X()
                if (impl.O) {
                    impl.o(createNode)
                } else {
                    impl.j0()
                }
                ml.j0_2.D(impl, measurePolicy, y1.l_2.e)
                ml.j0_2.D(impl, localMap, y1.l_2.d)
                val setHash = y1.l_2.f
                // keyHash, read from impl.P before the node step, is passed to v.a_2.v when impl.O
                // is true or impl.K() returns a different value.
                if (impl.O || impl.K() != keyHash) {
                    v.a_2.v(keyHash, impl, keyHash, setHash)
                }
                v.a_2.w(0, materializer, r0.q2_2(impl), impl, 2058660585)
                // Image, title and description each cast items[index] to OnboardingPage
                // separately, so mode 2 needs OnboardingPage elements.
                val image = (items[index] as OnboardingPage).image
                // imageSize takes 265f through d_2.d and the same 1.0f fraction as fillWidth;
                // imageModifier then adds horizontalPadding 16f, which the title and description
                // reuse.
                val imageSize = androidx.compose.foundation.layout.d_2.c(
                    androidx.compose.foundation.layout.d_2.d(modifier, 265f),
                    1.0f
                )
                val horizontalPadding = 16f
                val imageModifier = androidx.compose.foundation.layout.c_2.k(imageSize, horizontalPadding, 0.0f, 2)
                impl.U(-941517612)
                val transform = v5.p_2.V
                val alignment = d1.a_2.c
                val contentScale = w1.k_2.b
                val filterQuality = l1.g_2.c
                // The composition local v5.v_2.a is tried first; only when it is null is the
                // shared loader in u5.a_2.b used, created from the context the first time it is
                // needed.
                var imageLoader = impl.m(v5.v_2.a) as u5.j_2?
                if (imageLoader == null) {
                    val context = impl.m(AndroidCompositionLocals_androidKt.b) as Context
                    var loader = u5.a_2.b
                    if (loader == null) {
                        // u5.a_2.b is read again under the lock on u5.a_2.a, so two threads that
                        // both saw null create only one loader.
                        synchronized(u5.a_2.a) {
                            loader = u5.a_2.b
                            if (loader == null) {
                                context.applicationContext
                                val created = u3.i_2.P(context)
                                u5.a_2.b = created
                                loader = created
                            }
                        }
                    }
                    imageLoader = loader
                }
                u3.i_2.b(
                    image, null, imageLoader, imageModifier, transform, null, alignment, contentScale, 1.0f,
                    null, filterQuality, impl, 3640, 0, 0
                )
                impl.t(false)
                androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.d_2.d(modifier, 13f), impl)
                val title = (items[index] as OnboardingPage).title
                val typographyLocal = p0.w4_2.a
                val titleBase = (impl.m(typographyLocal) as p0.v4_2).g
                val fontFamily = OnboardingFontFamily
                // Title style is weight 800, tc.a_2.s(32) and OnboardingFontFamily over typography
                // entry g; the description below uses weight 400, tc.a_2.s(16) and entry l.
                val titleWeight = l2.d0_2(800)
                val titleStyle = g2.f0_2.a(
                    0, 16777177, 0L, tc.a_2.s(32), 0L, 0L, null, titleBase, fontFamily, titleWeight, null
                )
                val titleColor = (impl.m(p0.m0_2.a) as p0.k0_2).q
                p0.t4_2.b(
                    title, androidx.compose.foundation.layout.c_2.k(modifier, horizontalPadding, 0.0f, 2),
                    titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                    impl, 48, 0, 65528
                )
                androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.d_2.d(modifier, 8f), impl)
                val description = (items[index] as OnboardingPage).description
                val descriptionBase = (impl.m(typographyLocal) as p0.v4_2).l
                val descriptionWeight = l2.d0_2(400)
                val descriptionStyle = g2.f0_2.a(
                    3, 16744409, 0L, tc.a_2.s(16), 0L, 0L, null, descriptionBase, fontFamily, descriptionWeight, null
                )
                val descriptionColor = j1.s_2.c
                p0.t4_2.b(
                    description, androidx.compose.foundation.layout.c_2.k(modifier, horizontalPadding, 0.0f, 2),
                    descriptionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    descriptionStyle, impl, 432, 0, 65528
                )
                v.a_2.A(impl, false, true, false, false)
            }
            3 -> itemContent(scope as b_2, index, composer, changed)
            else -> itemContent(scope as b_2, index, composer, changed)
        }
    }
}
