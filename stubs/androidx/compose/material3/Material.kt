// Stand-in for androidx.compose.material3 (Text, Button, TextField): recorded as nodes.
package androidx.compose.material3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontFamily: FontFamily? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    style: TextStyle = TextStyle(),
) {
    // Colour, font, alignment, line height and style are dropped, unlike the real Text.
    currentComposer.emit("Text", modifier, text)
}

@Composable
fun Button(onClick: () -> Unit, modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit) {
    currentComposer.emit("Button", modifier) { RowScope.content() }.onClick = onClick
}

/** The placeholder shows while the field is empty; style and colours are kept, not drawn. */
@Composable
fun TextField(value: String, onValueChange: (String) -> Unit, modifier: Modifier = Modifier, textStyle: TextStyle = TextStyle(),
              placeholder: (@Composable () -> Unit)? = null, singleLine: Boolean = false, colors: TextFieldColors = TextFieldDefaults.colors()) {
    // singleLine is ignored too.
    currentComposer.emit("TextField", modifier) { if (value.isEmpty()) placeholder?.invoke() }.also { it.value = value; it.onValueChange = onValueChange }
}

class TextFieldColors

object TextFieldDefaults {
    /**
     * Every colour is ignored; the real colors() builds a TextFieldColors from them.
     */
    fun colors(focusedTextColor: Color = Color.Unspecified, unfocusedTextColor: Color = Color.Unspecified, disabledTextColor: Color = Color.Unspecified,
               focusedContainerColor: Color = Color.Unspecified, unfocusedContainerColor: Color = Color.Unspecified, disabledContainerColor: Color = Color.Unspecified,
               focusedIndicatorColor: Color = Color.Unspecified, unfocusedIndicatorColor: Color = Color.Unspecified,
               unfocusedSupportingTextColor: Color = Color.Unspecified) = TextFieldColors()
}
