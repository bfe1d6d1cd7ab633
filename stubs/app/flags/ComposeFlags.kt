// Stand-in for Compose runtime's updateChangedFlags under an invented name.
package app.flags

object ComposeFlags { @JvmStatic fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags) }
