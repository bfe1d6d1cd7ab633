/*
 * Stores a SuccessCallbackListener for the map-long-click listener interface and passes that
 * descriptor and 4 to the MapClickStub superclass.
 */
package app.helpers2;

import app.maps.stubs.MapClickStub;
import app.location.SuccessCallbackListener;

public final class MapLongClickListenerStub extends MapClickStub {

    public final SuccessCallbackListener listener;

    public MapLongClickListenerStub(SuccessCallbackListener longClick) {
        super("com.google.android.gms.maps.internal.IOnMapLongClickListener", 4);
        listener = longClick;
    }

}
