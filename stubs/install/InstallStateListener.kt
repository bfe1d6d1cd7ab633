// Play's in-app update InstallStateUpdatedListener, under the name the code uses.
package install

import com.google.android.play.core.install.InstallState

fun interface InstallStateListener {
    fun onStateUpdate(state: InstallState)
}
