/*
 * Forwards the captured arguments unchanged to oa.d_2.a together with the given composer and
 * ignores the int argument. Only changed is altered: it gets bit 0 set and then passes through
 * vf.u1_2.q.
 */
package app.home.lambdas

class TextFieldDecorationLambda(
    val text: g2.e_2?,
    val modifier: d1.o_2?,
    val style: g2.f0_2?,
    val onTextLayout: Function1<*, *>?,
    val overflow: Int,
    val softWrap: Boolean,
    val maxLines: Int,
    val minLines: Int,
    val inlineContent: Map<*, *>?,
    val color: m0.d1_2?,
    val changed: Int,
    val defaults: Int
) : Function2<r0.n_2, Int, Unit> {
    override operator fun invoke(composer: r0.n_2, i: Int) {
        oa.d_2.a(
            text,
            modifier,
            style,
            onTextLayout,
            overflow,
            softWrap,
            maxLines,
            minLines,
            inlineContent,
            color,
            composer,
            vf.u1_2.q(changed or 1),
            defaults
        )
    }

}
