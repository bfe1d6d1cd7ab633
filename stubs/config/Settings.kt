// Stand-in for an unidentified library's settings value: a number and its mode, as a copied library lambda builds it.
package config

data class Settings(val value: Int, val mode: SettingsMode)

enum class SettingsMode { DEFAULT }
