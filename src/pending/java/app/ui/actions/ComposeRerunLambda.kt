/*
 * Forwards its captured fields and the composer to ra.c_2.a, with the lowest bit of changed forced
 * on.
 */
package app.ui.actions

import r0.n_2

class ComposeRerunLambda(val enabled: Boolean, val content: () -> Unit, val changed: Int, val changedFlags: Int) : (n_2, Int) -> Unit {
    override fun invoke(composer: n_2, unused: Int) {
        ra.c_2.a(enabled, content, composer, changed or 1, this.changedFlags)
    }
}
