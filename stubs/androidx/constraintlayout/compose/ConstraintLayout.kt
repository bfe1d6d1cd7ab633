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
}

class ConstrainScope : ConstrainedLayoutReference() {
    val parent = ConstrainedLayoutReference()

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

    companion object {
        /** linkTo(start, end) with default arguments, under the name app/compose/ui/ConstraintLambda calls. */
        fun linkBetween(scope: ConstrainScope, start: Anchor, end: Anchor, startMargin: Float, endMargin: Float, mask: Int) {
            scope.start.linkTo(start, Dp(startMargin))
            scope.end.linkTo(end, Dp(endMargin))
        }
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
