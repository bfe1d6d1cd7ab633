/*
 * Holds the full argument list of a u3.i_2.p call and replays it when invoked with a composer. The
 * second invoke argument is never read.
 */
package app.navigation

class NavHostRenderer(
    private val controller: c5.h0_2,
    private val route: String,
    private val modifier: d1.o_2,
    private val params: d1.d_2,
    private val label: String,
    private val enterSpec: Function1<*, *>,
    private val exitSpec: Function1<*, *>,
    private val popEnterSpec: Function1<*, *>,
    private val popExitSpec: Function1<*, *>,
    private val sizeSpec: Function1<*, *>,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as r0.n_2
        // The stored changedFlags is passed with bit 0 set, so 2 becomes 3, while defaultFlags is
        // passed through unchanged.
        u3.i_2.p(
            controller,
            route,
            modifier,
            params,
            label,
            enterSpec,
            exitSpec,
            popEnterSpec,
            popExitSpec,
            sizeSpec,
            composer,
            vf.u1_2.q(changedFlags or 1),
            defaultFlags
        )
    }
}
