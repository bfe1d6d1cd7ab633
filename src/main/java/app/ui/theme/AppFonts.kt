package app.ui.theme

import app.theme.AppFontFamily

/** The app's text font under the name the stop badge and the offers' options use. */
object AppFonts {
    val fontFamily = AppFontFamily
}
