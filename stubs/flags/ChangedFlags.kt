// Stand-in for Compose runtime's updateChangedFlags under invented names.
package flags

import androidx.compose.runtime.updateChangedFlags as update

object ChangedFlags { @JvmStatic fun update(flags: Int): Int = update(flags) }

object ComposeUtilities { @JvmStatic fun updateChangedFlags(flags: Int): Int = update(flags) }
