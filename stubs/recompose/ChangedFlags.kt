// Stand-in for Compose runtime's updateChangedFlags under an invented name.
package recompose

object ChangedFlags { @JvmStatic fun update(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags) }
