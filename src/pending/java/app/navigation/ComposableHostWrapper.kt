/*
 * Captures the arguments of one of two composable calls so they can be replayed later as a
 * function of a composer and a number. Both public constructors fill the same untyped private
 * fields. renderHost casts those fields back according to mode: modes 0 to 2 go to u3.i_2.o, and
 * any other mode goes to sa.f_2.a. The mode therefore has to match the constructor that was used,
 * or the casts fail.
 */
package app.navigation

class ComposableHostWrapper private constructor(
    private val mode: Int,
    private val host: Any?,
    private val graph: Any?,
    private val modifier: d1.o_2,
    private val params: Any?,
    private val builder: Function1<*, *>,
    private val content: Function<*>,
    private val extra: Any?,
    private val footer: Function<*>,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Function2<Any?, Any?, Unit> {

    constructor(
        host: c5.h0_2,
        graph: c5.e0_2,
        modifier: d1.o_2,
        params: d1.d_2,
        builder: Function1<*, *>,
        content: Function1<*, *>,
        extra: Function1<*, *>,
        footer: Function1<*, *>,
        changedFlags: Int,
        defaultFlags: Int,
        mode: Int
    ) : this(mode, host, graph, modifier, params, builder, content, extra, footer, changedFlags, defaultFlags)

    /**
     * Fixes mode 3 and puts scope in the graph slot, state in the params slot and null in extra,
     * which matches the casts in renderHost's else branch.
     */
    constructor(
        shapeHolder: w.u1_2,
        builder: Function1<*, *>,
        modifier: d1.o_2,
        scope: v.r0_2,
        state: v.s0_2,
        content: Function2<*, *, *>,
        footer: Function3<*, *, *, *>,
        changedFlags: Int,
        defaultFlags: Int
    ) : this(3, shapeHolder, scope, modifier, state, builder, content, null, footer, changedFlags, defaultFlags)

    fun renderHost(composer: r0.n_2, changed: Int) {
        when (mode) {
            0, 1, 2 -> {
                u3.i_2.o(
                    host as c5.h0_2,
                    graph as c5.e0_2,
                    modifier,
                    params as d1.d_2,
                    builder,
                    content as Function1<*, *>,
                    extra as Function1<*, *>,
                    footer as Function1<*, *>,
                    composer,
                    vf.u1_2.q(changedFlags or 1),
                    defaultFlags
                )
            }
            else -> {
                // When the wrapper was built by the second constructor, extra is null here.
                ai.a_2.o(extra)
                sa.f_2.a(
                    host as w.u1_2,
                    builder,
                    modifier,
                    graph as v.r0_2,
                    params as v.s0_2,
                    content as Function2<*, *, *>,
                    footer as Function3<*, *, *, *>,
                    composer,
                    vf.u1_2.q(changedFlags or 1),
                    defaultFlags
                )
            }
        }
    }

    /**
     * The incoming number is passed as changed, which renderHost does not read. The callee gets
     * the stored changedFlags with bit 0 set, so 4 becomes 5.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        renderHost(p1 as r0.n_2, (p2 as Number).toInt())
    }
}
