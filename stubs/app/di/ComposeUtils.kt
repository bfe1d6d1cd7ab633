// Stand-in for Compose runtime's updateChangedFlags under an invented name.
package app.di

object ComposeUtils { @JvmStatic fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags) }
