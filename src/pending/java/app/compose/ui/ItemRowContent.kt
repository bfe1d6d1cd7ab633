/*
 * Supplies the content for each index of a list. It reads the item at that index and the current
 * value of state, gets or creates a StateSetterLambda bound to state, and passes them to one of
 * three option composables chosen by kind. All branches handle flags the same way: bits for scope
 * and index are filled in when the caller left them unset, and the draw is skipped when the
 * combined flags match 146 and B() is true. The setter is cached through the composer, keyed on
 * state.
 */
package app.compose.ui

import app.lambda.b_2
import app.ui.picker.CalendarHolder
import calendaroption.CalendarOptionItem
import com.example.myapplication.zNetwork.models.authResponseModel.LocaleSet
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda
import app.home.lambdas.StateSetterLambda
import localeoption.LocaleOptionItem
import r0.j1_2
import r0.m_2
import r0.n_2
import r0.r_2
import textoption.TextOptionItem

// Lazy list item content: kind 0 renders text options, kind 1 locale options, other kinds
// calendar options; selecting an item writes it into the given state.
class ItemRowContent(
    val items: List<*>,
    val state: j1_2<*>,
    val kind: Int
) : Lambda<Unit>(4), Function4<b_2, Int, n_2, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    fun renderItem(scope: b_2, index: Int, composer: n_2, changed: Int) {
        when (this.kind) {
            0 -> {
                var flags = changed
                // When the low scope bits are zero, g(scope) decides whether 4 or 2 is or-ed in;
                // the index bits become 32 or 16 from e(index) in the same way. For example,
                // changed 0 with g true and e false yields 4 or 16 = 20.
                if ((changed and 0xe) == 0) {
                    flags = changed or (if ((composer as r_2).g(scope)) 4 else 2)
                }
                if ((changed and 0x70) == 0) {
                    flags = flags or (if ((composer as r_2).e(index)) 32 else 16)
                }
                // Masking with 0x2db keeps the scope bits, the index bits and a few others. 146 is
                // 128 + 16 + 2, so skipping needs the values 2 and 16 from above plus bit 128 from
                // the caller.
                if ((flags and 0x2db) == 146 && (composer as r_2).B()) {
                    (composer as r_2).P()
                } else {
                    val label = items[index] as String
                    val argFlags = (flags and 0x70) or (flags and 0xe)
                    // The not-null assertion throws NullPointerException when state holds null,
                    // whereas the other two kinds accept a null value.
                    val stateValue = state.value!! as String
                    val composerImpl = composer as r_2
                    // U, g, K, g0 and t run in this order. A new StateSetterLambda is created and
                    // stored with g0 only when g(state) is true or K returns the m_2.a object;
                    // otherwise the object K returned is reused.
                    composerImpl.U(1157296644)
                    val flag = composerImpl.g(state)
                    var changedState = composerImpl.K()
                    if (flag || changedState === m_2.a) {
                        changedState = StateSetterLambda(state, 7)
                        composerImpl.g0(changedState)
                    }
                    composerImpl.t(false)
                    TextOptionItem(
                        label, stateValue, changedState as Function1<String, Unit>, composerImpl,
                        (argFlags shr 6) and 0xe
                    )
                }
            }

            1 -> {
                var flags = changed
                if ((changed and 0xe) == 0) {
                    flags = changed or (if ((composer as r_2).g(scope)) 4 else 2)
                }
                if ((changed and 0x70) == 0) {
                    flags = flags or (if ((composer as r_2).e(index)) 32 else 16)
                }
                if ((flags and 0x2db) == 146 && (composer as r_2).B()) {
                    (composer as r_2).P()
                } else {
                    val label = items[index] as LocaleSet
                    val stateValue = state.value as String?
                    val composerImpl = composer as r_2
                    composerImpl.U(1157296644)
                    val flag = composerImpl.g(state)
                    var changedState = composerImpl.K()
                    if (flag || changedState === m_2.a) {
                        // Passes the number 10 here, where kind 0 passes 7 and the remaining kinds
                        // pass 15.
                        changedState = StateSetterLambda(state, 10)
                        composerImpl.g0(changedState)
                    }
                    composerImpl.t(false)
                    LocaleOptionItem(label, stateValue, changedState as Function1<String, Unit>, composerImpl, 8)
                }
            }

            else -> {
                var flags = changed
                if ((changed and 0xe) == 0) {
                    flags = changed or (if ((composer as r_2).g(scope)) 4 else 2)
                }
                if ((changed and 0x70) == 0) {
                    flags = flags or (if ((composer as r_2).e(index)) 32 else 16)
                }
                if ((flags and 0x2db) == 146 && (composer as r_2).B()) {
                    (composer as r_2).P()
                } else {
                    val label = items[index] as CalendarHolder
                    // Both the item and the state value are CalendarHolder here, and the fixed
                    // flag 72 is passed instead of flags derived from changed.
                    val stateValue = state.value as CalendarHolder?
                    val composerImpl = composer as r_2
                    composerImpl.U(1157296644)
                    val flag = composerImpl.g(state)
                    var changedState = composerImpl.K()
                    if (flag || changedState === m_2.a) {
                        changedState = StateSetterLambda(state, 15)
                        composerImpl.g0(changedState)
                    }
                    composerImpl.t(false)
                    CalendarOptionItem(
                        label, stateValue, changedState as Function1<CalendarHolder, Unit>, composerImpl, 72
                    )
                }
            }
        }
    }

    override fun invoke(
        a: b_2,
        b: Int,
        c: n_2,
        d: Int
    ) {
        return this.renderItem(a, b, c, d)
    }
}
