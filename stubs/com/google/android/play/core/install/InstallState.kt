// Stand-in for Play's in-app update install state.
package com.google.android.play.core.install

class InstallState(private val status: Int) {
    fun installStatus() = status
}
