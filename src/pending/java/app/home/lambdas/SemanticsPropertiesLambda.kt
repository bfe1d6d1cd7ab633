/*
 * Fills the given e2.v_2 receiver with properties and actions built from the captured value,
 * options and flags. Each action is stored as an e2.a_2 with a null first argument under its
 * e2.h_2 key. The k0_2 actions share the manager and differ only by code; codes 0 and 3 are
 * registered only when enabled is set and readOnly is not.
 */
package app.home.lambdas

class SemanticsPropertiesLambda(
    val transformedText: m2.h0_2,
    val value: m2.z_2,
    val enabled: Boolean,
    val imeOptions: m2.o_2,
    val readOnly: Boolean,
    val state: r2_2,
    val offsetMapping: m2.s_2,
    val manager: l0.w0_2,
    val focusRequester: h1.m_2
) : Function1<e2.v_2, Unit> {
    override fun invoke(it: e2.v_2) {
        e2.r_2.y.a(it, transformedText.a)
        val selection = value.b
        e2.r_2.z.a(it, g2.e0_2(selection))
        if (!enabled) {
            (it as e2.i_2).k(e2.r_2.j, Unit)
        }
        e2.t_2.c(it, g0_2(state, 2))
        val setText = l0_2(readOnly, enabled, state, it)
        val config = it as e2.i_2
        config.k(e2.h_2.h, e2.a_2(null, setText))
        val insertText = m0_2(readOnly, enabled, state, it, value)
        config.k(e2.h_2.l, e2.a_2(null, insertText))
        // Uses the same offsetMapping, value and state as this function, so selection requests are
        // checked against the value captured here.
        val setSelection = SelectionChangeHandler(offsetMapping, enabled, value, manager, state)
        config.k(e2.h_2.g, e2.a_2(null, setSelection))
        val imeAction = imeOptions.e
        val performImeAction = d0.q_2(4, state, imeOptions)
        config.k(e2.r_2.A, m2.n_2(imeAction))
        config.k(e2.h_2.m, e2.a_2(null, performImeAction))
        // Built with n 0, the ActionLambda branch that returns true.
        val onClick = ActionLambda(state, focusRequester, readOnly, 0)
        config.k(e2.h_2.b, e2.a_2(null, onClick))
        val onLongClick = k0_2(manager, 1)
        config.k(e2.h_2.c, e2.a_2(null, onLongClick))
        // copy and cut are only offered for a non-empty selection
        if (!g2.e0_2.b(value.b)) {
            config.k(e2.h_2.n, e2.a_2(null, k0_2(manager, 2)))
            if (enabled && !readOnly) {
                config.k(e2.h_2.o, e2.a_2(null, k0_2(manager, 3)))
            }
        }
        if (enabled && !readOnly) {
            config.k(e2.h_2.p, e2.a_2(null, k0_2(manager, 0)))
        }
    }
}
