/*
 * Holds the arguments for one of two composable calls and repeats that call when invoked with a
 * composer. The first constructor sets mode 0 and stores a d1.o_2 in extra; the second sets mode 1
 * and stores a String there. render casts extra to match mode and forwards the stored values, with
 * bit 1 always set in changed before it goes through u1_2.q.
 */
package app.profile

import r0.n_2
import vf.u1_2

// Restart lambda shared by two composables; mode picks which one is called again.
class DualModeComposable : (n_2, Int) -> Unit {
    val mode: Int
    val text: String
    val index: Int
    val extra: Any
    val onClick: () -> Unit
    val changed: Int
    val defaults: Int

    constructor(text: String, index: Int, modifier: d1.o_2, onClick: () -> Unit, changed: Int, defaults: Int) {
        this.mode = 0
        this.text = text
        this.index = index
        this.extra = modifier
        this.onClick = onClick
        this.changed = changed
        this.defaults = defaults
    }

    constructor(text: String, message: String, index: Int, onClick: () -> Unit, changed: Int, defaults: Int) {
        this.mode = 1
        this.text = text
        this.extra = message
        this.index = index
        this.onClick = onClick
        this.changed = changed
        this.defaults = defaults
    }

    fun render(composer: n_2, flags: Int) {
        when (mode) {
            0 -> { // Item mode
                u3.i_2.s(text, index, extra as d1.o_2, onClick, composer, u1_2.q(changed or 1), defaults)
            }

            else -> { // Screen mode
                u3.i_2.l(text, extra as String, index, onClick, composer, u1_2.q(changed or 1), defaults)
            }
        }
    }

    /**
     * Both branches call render, which does the real mode dispatch; flags is passed along but
     * render does not use it.
     */
    override fun invoke(composer: n_2, flags: Int) {
        when (mode) {
            0 -> render(composer, flags)
            else -> render(composer, flags)
        }
    }
}
