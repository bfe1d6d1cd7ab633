// Stand-in for Compose runtime's updateChangedFlags under an invented name.
package composition

object ComposeUtils { @JvmStatic fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags) }
