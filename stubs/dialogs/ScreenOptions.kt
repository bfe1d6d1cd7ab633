// Compose's DialogProperties under an invented name, in its lowered form: the parameters past the two flags are left
// at their defaults (defaultsMask).
package dialogs

import androidx.compose.ui.window.DialogProperties

fun ScreenOptions(dismissOnBackPress: Boolean, dismissOnClickOutside: Boolean, defaultsMask: Int) =
    DialogProperties(dismissOnBackPress = dismissOnBackPress, dismissOnClickOutside = dismissOnClickOutside)
