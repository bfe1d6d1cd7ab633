package app.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import production.rydecust.customer.R

/** The app's text font. */
val AppFontFamily = FontFamily(Font(R.font.sofia_pro))
