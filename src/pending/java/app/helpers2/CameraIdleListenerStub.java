/*
 * Adapts a CameraEventHandler to the camera-idle listener descriptor. The descriptor and 4 go to
 * CameraPositionStub, and the handler is kept in a final field.
 */
package app.helpers2;

import app.maps.stubs.CameraPositionStub;
import app.map.CameraEventHandler;

public final class CameraIdleListenerStub extends CameraPositionStub {

    public final CameraEventHandler listener;

    public CameraIdleListenerStub(CameraEventHandler idleListener) {
        super("com.google.android.gms.maps.internal.IOnCameraIdleListener", 4);
        listener = idleListener;
    }

}
