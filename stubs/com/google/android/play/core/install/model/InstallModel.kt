// Stand-in for Play's in-app update constants and install state (no Play Store on these machines).
package com.google.android.play.core.install.model

object AppUpdateType {
    const val FLEXIBLE = 0
    const val IMMEDIATE = 1
}

object UpdateAvailability {
    const val UNKNOWN = 0
    const val UPDATE_NOT_AVAILABLE = 1
    const val UPDATE_AVAILABLE = 2
}

object InstallStatus {
    const val DOWNLOADED = 11
}
