/*
 * Holds a one-argument constraint block that runs a fixed list of calls on the ConstrainScope it
 * is given, chosen by the kind fixed at construction. Each branch passes anchors taken from the
 * scope or from the captured alignment, with hard-coded float arguments. Nothing changes between
 * calls, so an instance makes the same calls every time it is invoked.
 */
package r8

import app.handlers.Alignment
import app.handlers.ConstrainScope
import app.handlers.ConstraintAction
import app.handlers.ConstraintDefaults
import com.bumptech.glide.r
import com.bumptech.glide.s
import kotlin.jvm.internal.Lambda

// Applies one of several fixed constraint sets, selected by kind, to a constrained element.
class ConstraintLambda(
    val alignment: Alignment,
    val kind: Int
) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {

    /**
     * The scope is the only argument, matching the arity 1 passed to Lambda, and the chosen
     * branch's calls run in source order.
     */
    override fun invoke(scope: ConstrainScope) {

        // Kind is matched exactly, so 23, negatives and anything above 28 fall to else. Some kinds
        // share a body: 1 and 3, 2 and 4, 9 and 13.
        when (kind) {

            // Inside with(alignment), bare c, e, b and d are read from alignment, while scope.c.*
            // is read from the scope; for example, kind 1 uses alignment's e where kind 7 uses
            // scope.c.c.
            0 -> with(alignment) {
                scope.f.s(scope.c.d)
                scope.e.r(c)
                scope.g.r(e)
            }

            1 -> with(alignment) {
                scope.d.s(scope.c.b, 20f)
                scope.e.r(e, 20f)
            }

            2 -> with(alignment) {
                scope.e.r(c)
                scope.g.r(e)
            }

            3 -> with(alignment) {
                scope.d.s(scope.c.b, 20f)
                scope.e.r(e, 20f)
            }

            4 -> with(alignment) {
                scope.e.r(c)
                scope.g.r(e)
            }

            5 -> with(alignment) {
                scope.d.s(scope.c.b, 16f)
                scope.f.s(scope.c.d)

                scope.e.a(e, 20f, 20f)
                // Kinds 5, 7, 8, 9, 11, 13, 19 and 26 all make this scope.d call with a
                // ConstraintAction built from ConstraintDefaults.y.
                scope.d(ConstraintAction(ConstraintDefaults.y))
            }

            6 -> with(alignment) {
                scope.e.a(
                    e,
                    14f, 20f
                )
                scope.d.a(
                    scope.c.b,
                    14f, 20f
                )
            }

            7 -> with(alignment) {
                scope.e.r(scope.c.c)
                scope.d.s(scope.c.b)
                scope.f.s(scope.c.d, 16f)

                scope.d(ConstraintAction(ConstraintDefaults.y))

                scope.g.a(
                    c,
                    20f, 20f
                )
            }

            8 -> with(alignment) {
                scope.e.r(e, 16f)
                scope.d.s(scope.c.b, 16f)
                scope.f.s(scope.c.d)

                scope.d(ConstraintAction(ConstraintDefaults.y))
            }

            9 -> with(alignment) {
                scope.e.r(scope.c.c, 16f)
                scope.d.s(scope.c.b, 16f)
                scope.f.s(b, 29f)
                scope.d(ConstraintAction(ConstraintDefaults.y))
            }

            10 -> with(alignment) {
                scope.d.s(b)
                scope.g.r(scope.c.e, 10f)
                // Kinds 10 and 14 differ only in the 10f passed to g.r, and both send the
                // ConstraintAction to scope.b rather than scope.d.
                scope.b(ConstraintAction(ConstraintDefaults.y))
            }

            11 -> with(alignment) {
                scope.e.r(scope.c.c, 16f)
                scope.d.s(scope.c.b, 16f)
                // Matches kinds 9 and 13 except for the float passed to f.s: 24f instead of 29f.
                scope.f.s(b, 24f)
                scope.d(ConstraintAction(ConstraintDefaults.y))
            }

            12 -> with(alignment) {
                scope.g.r(scope.c.e, 16f)
                scope.d.s(b)
            }

            13 -> with(alignment) {
                scope.e.r(scope.c.c, 16f)
                scope.d.s(scope.c.b, 16f)
                scope.f.s(b, 29f)
                scope.d(ConstraintAction(ConstraintDefaults.y))
            }

            14 -> with(alignment) {
                scope.d.s(b)
                scope.g.r(scope.c.e)
                scope.b(ConstraintAction(ConstraintDefaults.y))
            }

            15 -> with(alignment) {
                scope.e.r(e, 1f)
                scope.d.s(scope.c.b, 16f)
            }

            16 -> with(alignment) {
                scope.e.r(c, 9f)
                scope.d.s(d, 16f)
            }

            17 -> with(alignment) {
                scope.e.r(e, 1f)
                scope.d.s(b)
            }

            18 -> with(alignment) {
                scope.e.r(c, 9f)
                scope.f.s(scope.c.d, 16f)
            }

            19 -> with(alignment) {
                scope.e.r(e, 16f)
                // Here scope.a gets two scope anchors and two 16f values, while kind 25 passes the
                // anchors alone. Kind 26 repeats this kind's calls and adds g.r with 30f.
                scope.a(
                    scope.c.b,
                    scope.c.d, 16f, 16f
                )
                scope.d(ConstraintAction(ConstraintDefaults.y))
            }

            20 -> with(alignment) {
                scope.e.r(e, 16f)
                scope.d.s(scope.c.b, 16f)
            }

            21 -> with(alignment) {
                // Kinds 21 and 22 each make one call, differing only in the float: 6.5f versus 8f.
                scope.e.r(e, 6.5f)
            }

            22 -> with(alignment) {
                scope.e.r(e, 8f)
            }

            24 -> with(alignment) {
                scope.e.r(e, 32f)
                scope.d.s(scope.c.b)
                scope.f.s(scope.c.d)
            }

            25 -> with(alignment) {
                scope.e.r(e, 24f)
                scope.a(
                    scope.c.b,
                    scope.c.d
                )
            }

            26 -> with(alignment) {
                scope.e.r(e, 16f)
                scope.a(
                    scope.c.b,
                    scope.c.d, 16f, 16f
                )
                scope.g.r(scope.c.e, 30f)
                scope.d(ConstraintAction(ConstraintDefaults.y))
            }

            27 -> with(alignment) {
                scope.d.s(d, 16f)
                scope.e.r(scope.c.c, 5f)
            }

            28 -> with(alignment) {
                scope.e.r(e, 6f)
                scope.d.s(scope.c.b, 16f)
                scope.f.s(scope.c.d, 16f)
            }

            else -> with(alignment) {
                // Reached for kind 23 and any value outside 0..28; these are kind 24's three calls
                // without its 32f.
                scope.e.r(e)
                scope.d.s(scope.c.b)
                scope.f.s(scope.c.d)
            }
        }
    }
}
