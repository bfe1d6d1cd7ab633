package fonts

import onboarding.sofiaProFont

/** The app's font family (Sofia Pro, the app's one font). */
val appFontFamily = sofiaProFont
