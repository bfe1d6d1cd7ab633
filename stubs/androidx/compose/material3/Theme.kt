// Stand-in for androidx.compose.material3's theme (MaterialTheme, ColorScheme, Typography): values held, content composed as is.
package androidx.compose.material3

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

class ColorScheme(val primary: Color, val secondary: Color, val tertiary: Color, val background: Color, val onBackground: Color, val surface: Color, val onSurface: Color)

private val Violet = Color(0xFF6650A4)

fun lightColorScheme(primary: Color = Violet, secondary: Color = Violet, tertiary: Color = Violet, background: Color = Color.White,
    onBackground: Color = Color.Black, surface: Color = Color.White, onSurface: Color = Color.Black) =
    ColorScheme(primary, secondary, tertiary, background, onBackground, surface, onSurface)

fun darkColorScheme(primary: Color = Violet, secondary: Color = Violet, tertiary: Color = Violet, background: Color = Color.Black,
    onBackground: Color = Color.White, surface: Color = Color.Black, onSurface: Color = Color.White) =
    ColorScheme(primary, secondary, tertiary, background, onBackground, surface, onSurface)

/** The stand-in has no wallpaper colours: the fixed schemes. */
fun dynamicLightColorScheme(context: Context) = lightColorScheme()
fun dynamicDarkColorScheme(context: Context) = darkColorScheme()

class Typography(val titleLarge: TextStyle = TextStyle(), val bodyLarge: TextStyle = TextStyle(), val bodyMedium: TextStyle = TextStyle(), val bodySmall: TextStyle = TextStyle())

/**
 * This stub ignores the colour scheme and typography and only runs the content, unlike material3's
 * MaterialTheme, which provides both to the content through composition locals.
 */
@Composable
fun MaterialTheme(colorScheme: ColorScheme, typography: Typography, content: @Composable () -> Unit) = content()
