/*
 * Stores a CameraEventHandler as the listener for the camera-move-canceled interface and passes
 * that descriptor and 4 to the ClearStateStub superclass.
 */
package app.helpers2;

import app.maps.stubs.ClearStateStub;
import app.map.CameraEventHandler;

public final class CameraMoveCanceledListenerStub extends ClearStateStub {

    public final CameraEventHandler listener;

    public CameraMoveCanceledListenerStub(CameraEventHandler moveCancellationListener) {
        super("com.google.android.gms.maps.internal.IOnCameraMoveCanceledListener", 4);
        listener = moveCancellationListener;
    }

}
