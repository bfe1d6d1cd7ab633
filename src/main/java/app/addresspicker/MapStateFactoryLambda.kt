/*
 * A function object that builds and returns a fresh CameraPositionState each time it is invoked.
 */
package app.addresspicker

import com.google.maps.android.compose.CameraPositionState

class MapStateFactoryLambda() : () -> CameraPositionState {
    override fun invoke(): CameraPositionState {
        return CameraPositionState()
    }
}
