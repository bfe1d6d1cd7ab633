package app.theme

import onboarding.sofiaProFont

/** The font of the ride screen's texts (the app's one font, Sofia Pro). */
object PrimaryFont {
    val family = sofiaProFont
}
