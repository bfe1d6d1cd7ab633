/*
 * Has the same body as ConstrainedEndIcon: one call with 12f, two calls sharing the 16f margin,
 * then d with a wrapped value.
 */
package app.pickaddress

object ConstrainedStartIcon : Function1<y2.i_2, Unit> {
    override operator fun invoke(constraints: y2.i_2) = with(constraints) {
        com.bumptech.glide.c_2.r(e, c.c, 12f, 4)
        val margin = 16f
        com.bumptech.glide.c_2.s(d, c.b, margin, 4)
        com.bumptech.glide.c_2.s(f, c.d, margin, 4)
        d(y2.a0_2(y2.y_2.y))
    }
}
