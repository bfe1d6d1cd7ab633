// Stand-in for androidx.compose.material3 (Text, Button, TextField): recorded as nodes.
package androidx.compose.material3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

@Composable
fun Text(text: String, modifier: Modifier = Modifier) {
    currentComposer.emit("Text", modifier, text)
}

@Composable
fun Button(onClick: () -> Unit, modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit) {
    currentComposer.emit("Button", modifier) { RowScope.content() }.onClick = onClick
}

@Composable
fun TextField(value: String, onValueChange: (String) -> Unit, modifier: Modifier = Modifier) {
    currentComposer.emit("TextField", modifier).also { it.value = value; it.onValueChange = onValueChange }
}
