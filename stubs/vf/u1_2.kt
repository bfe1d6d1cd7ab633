// Stand-in for Compose runtime's updateChangedFlags under an obfuscated name.
package vf

object u1_2 { @JvmStatic fun q(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags) }
