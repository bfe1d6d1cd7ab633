/*
 * Chooses the app's Material color scheme, matches the status bar icon style to light or dark, and
 * wraps content in MaterialTheme with a Sofia Pro typography. Wallpaper-based dynamic colors are
 * used on Android 12 and later when dynamicColor is set. Otherwise one of the two fixed schemes
 * below applies.
 */
package theme

import android.app.Activity
import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.core.view.WindowCompat
import production.rydecust.customer.R

private val DarkColors = darkColorScheme(
    primary = ColorPalette.primary,
    secondary = ColorPalette.secondary,
    tertiary = ColorPalette.tertiary,
    background = Color.Black,
    onBackground = Color.White,
    surface = Color.Black,
    onSurface = Color.White
)

/**
 * The light primary comes from ColorPalette.surface rather than from a primary entry.
 */
private val LightColors = lightColorScheme(
    primary = ColorPalette.surface,
    secondary = ColorPalette.lightSecondary,
    tertiary = ColorPalette.lightTertiary,
    background = Color.White,
    onBackground = Color(0xFFFF9425),
    surface = Color.White,
    onSurface = Color.Black
)

/**
 * Only one Normal-weight face is registered, so the Bold and SemiBold styles below all resolve
 * against this single file.
 */
private val sofiaProThemeFont = FontFamily(
    Font(R.font.sofia_pro, FontWeight.Normal)
)

/**
 * Overrides four text roles and leaves the rest at Material defaults. bodyLarge and bodyMedium
 * carry fixed colors that do not follow the active scheme.
 */
val Typography = Typography(
    // This is the main heading style
    titleLarge = TextStyle(
        fontFamily = sofiaProThemeFont,
        fontWeight = FontWeight.Bold,
        fontSize = 32.sp,
        textAlign = TextAlign.Center,
        lineHeight = 36.sp

    ),
    bodyLarge = TextStyle(
        fontFamily = sofiaProThemeFont,
        fontWeight = FontWeight.SemiBold,
        fontSize = 18.sp,
        color = Color.White,
        lineHeight = 22.sp
    ),
    bodyMedium = TextStyle(
        fontFamily = sofiaProThemeFont,
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp,
        textAlign = TextAlign.Center,
        lineHeight = 22.sp,
        color = Color(0xFF7F7F7F),
    ),
    bodySmall = TextStyle(
        fontFamily = sofiaProThemeFont
    )

)

@Composable
fun AppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    dynamicColor: Boolean = true, // ✅ set true for dynamic colors
    content: @Composable () -> Unit
) {
    val colorScheme = when {
        // Dynamic schemes need API 31 (S). For example, with dynamicColor true on API 30 the else
        // branch runs and uses DarkColors or LightColors.
        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            val context = LocalContext.current
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        }
        else -> if (darkTheme) DarkColors else LightColors
    }

    val view = LocalView.current
    // Skipped in edit mode, such as IDE previews, where the view's context may not be an Activity
    // and the cast below would fail.
    if (!view.isInEditMode) {
        // SideEffect runs after each successful composition, so the status bar follows later
        // changes to darkTheme.
        SideEffect {
            val window = (view.context as Activity).window
            val insetsController = WindowCompat.getInsetsController(window, view)
            // Light status bars means dark icons, which are chosen whenever the theme is light.
            insetsController.isAppearanceLightStatusBars = !darkTheme
        }
    }

    MaterialTheme(
        colorScheme = colorScheme,
        typography = Typography,
        content = content
    )
}
