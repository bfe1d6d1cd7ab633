// Stand-in for androidx.constraintlayout:constraintlayout-compose: a container recording its children in order; constraints are not solved.
package androidx.constraintlayout.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor

open class Anchor {
    fun linkTo(anchor: Anchor, margin: Dp = 0.dp, goneMargin: Dp = 0.dp) {}

    /** linkTo with plain dp numbers, under the obfuscated name the lowered blocks (r8) call. */
    fun a(anchor: Anchor, margin: Float, goneMargin: Float) = linkTo(anchor, Dp(margin), Dp(goneMargin))
}
abstract class ConstraintLayoutBaseScope {
    class VerticalAnchor : Anchor()
    class HorizontalAnchor : Anchor()
}

open class ConstrainedLayoutReference {
    val start = VerticalAnchor()
    val top = HorizontalAnchor()
    val end = VerticalAnchor()
    val bottom = HorizontalAnchor()
    val baseline = HorizontalAnchor()

    // The anchors under the obfuscated names the lowered blocks read (`app.handlers.j_2`, a scope's `c`),
    // and under those ui/constraints/ConstraintSetter reads on the parent.
    val b get() = start
    val c get() = top
    val d get() = end
    val e get() = bottom
    val side get() = top
    val anchor get() = start
    val offset get() = end
}

class ConstrainScope {
    val parent = ConstrainedLayoutReference()
    val start = VerticalAnchor()
    val top = HorizontalAnchor()
    val end = VerticalAnchor()
    val bottom = HorizontalAnchor()
    val baseline = HorizontalAnchor()

    /** The parent under the name the app's constraint blocks (app/ui/constraint) read. */
    val alignment get() = parent

    var width = Dimension.wrapContent
    var height = Dimension.wrapContent
    var visibility = Visibility.Visible

    /** Centres between two anchors: start and end, or (below) top and bottom. */
    fun linkTo(start: VerticalAnchor, end: VerticalAnchor, startMargin: Dp = 0.dp, endMargin: Dp = 0.dp, bias: Float = 0.5f) {
        this.start.linkTo(start, startMargin)
        this.end.linkTo(end, endMargin)
    }
    fun linkTo(top: HorizontalAnchor, bottom: HorizontalAnchor, topMargin: Dp = 0.dp, bottomMargin: Dp = 0.dp, bias: Float = 0.5f) {
        this.top.linkTo(top, topMargin)
        this.bottom.linkTo(bottom, bottomMargin)
    }
    /** The width, under the name the offers' constraint blocks (constraint.SizeRule) set it by. */
    fun setSize(dimension: Dimension) { width = dimension }

    // The scope's members under the obfuscated names the lowered blocks use (`app.handlers.i_2`, `y2.i_2`):
    // the parent, the anchors, the width and height setters and linkTo(start, end) with dp numbers;
    // `addAction` is ui/constraints/ConstraintSetter's name for the width setter.
    val c get() = parent
    val d get() = start
    val e get() = top
    val f get() = end
    val g get() = bottom
    fun d(width: Dimension) { this.width = width }
    fun b(height: Dimension) { this.height = height }
    fun addAction(width: Dimension) = d(width)
    fun a(start: VerticalAnchor, end: VerticalAnchor, startMargin: Float = 0f, endMargin: Float = 0f) =
        linkTo(start, end, Dp(startMargin), Dp(endMargin))

    companion object {
        /** linkTo(start, end) with default arguments, under the name app/compose/ui/ConstraintLambda calls. */
        fun linkBetween(scope: ConstrainScope, start: Anchor, end: Anchor, startMargin: Float, endMargin: Float, mask: Int) {
            scope.start.linkTo(start, Dp(startMargin))
            scope.end.linkTo(end, Dp(endMargin))
        }

        /** linkBetween under the names the lowered blocks (`i_2.a`) and ConstraintSetter (`link`) call. */
        fun a(scope: ConstrainScope, start: Anchor, end: Anchor, startMargin: Float, endMargin: Float, mask: Int) =
            linkBetween(scope, start, end, startMargin, endMargin, mask)
        fun link(scope: ConstrainScope, start: Anchor, end: Anchor, startMargin: Float, endMargin: Float, mask: Int) =
            linkBetween(scope, start, end, startMargin, endMargin, mask)
    }
}

class ConstrainedLayoutReferences {
    operator fun component1() = ConstrainedLayoutReference()
    operator fun component2() = ConstrainedLayoutReference()
    operator fun component3() = ConstrainedLayoutReference()
    operator fun component4() = ConstrainedLayoutReference()
}

class ConstraintLayoutScope : ConstraintLayoutBaseScope() {
    fun createRefs() = ConstrainedLayoutReferences()
    fun Modifier.constrainAs(ref: ConstrainedLayoutReference, constrainBlock: ConstrainScope.() -> Unit): Modifier =
        also { ConstrainScope().constrainBlock() }
}

@Composable
fun ConstraintLayout(modifier: Modifier = Modifier, content: @Composable ConstraintLayoutScope.() -> Unit) {
    currentComposer.emit("ConstraintLayout", modifier) { ConstraintLayoutScope().content() }
}
