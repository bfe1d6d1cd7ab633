/*
 * Ties a CameraEventHandler to the camera-move listener descriptor, which is passed with 4 to
 * CameraStateStub; the handler stays in a final field.
 */
package app.helpers2;

import app.maps.stubs.CameraStateStub;
import app.map.CameraEventHandler;

public final class CameraMoveListenerStub extends CameraStateStub {

    public final CameraEventHandler listener;

    public CameraMoveListenerStub(CameraEventHandler moveListener) {
        super("com.google.android.gms.maps.internal.IOnCameraMoveListener", 4);
        listener = moveListener;
    }

}
