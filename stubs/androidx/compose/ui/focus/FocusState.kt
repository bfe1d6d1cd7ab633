// Stand-in for androidx.compose.ui.focus (FocusState, Modifier.onFocusChanged): the stand-in has no focus system;
// tapping a node that reports focus changes focuses it (onFocusChanged gets a focused state).
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier
import androidx.compose.ui.NodeModifier

interface FocusState {
    val isFocused: Boolean
    val hasFocus: Boolean
}

private object Focused : FocusState {
    override val isFocused = true
    override val hasFocus = true
}

fun Modifier.onFocusChanged(onFocusChanged: (FocusState) -> Unit): Modifier =
    then(NodeModifier { node -> if (node.onClick == null) node.onClick = { onFocusChanged(Focused) } })
