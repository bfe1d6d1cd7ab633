/*
 * Keeps a CameraEventHandler for the camera-move-started listener interface; its descriptor and 4
 * go to the MapTypeStub superclass constructor.
 */
package app.helpers2;

import app.maps.stubs.MapTypeStub;
import app.map.CameraEventHandler;

public final class CameraMoveStartedListenerStub extends MapTypeStub {

    public final CameraEventHandler listener;

    public CameraMoveStartedListenerStub(CameraEventHandler moveStartedListener) {
        super("com.google.android.gms.maps.internal.IOnCameraMoveStartedListener", 4);
        listener = moveStartedListener;
    }

}
