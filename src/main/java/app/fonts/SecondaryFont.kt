package app.fonts

import onboarding.sofiaProFont

/** The font of the ride screen's button labels (the app's one font, Sofia Pro). */
object SecondaryFont {
    val family = sofiaProFont
}
