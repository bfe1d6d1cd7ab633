package app.ui.picker

import androidx.compose.runtime.MutableIntState

/** Stores the given index into [target]. */
internal class IndexSetterLambda(private val target: MutableIntState) : Function1<Int, Unit> {
  override fun invoke(index: Int) {
    // Writing the state notifies Compose readers; any Int, including negatives, is stored
    // unchecked.
    target.intValue = index
  }
}
