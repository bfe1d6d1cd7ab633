/*
 * Stores a SuccessCallbackListener for the map-click listener interface; MapLongClickStub receives
 * the map-click descriptor and 4.
 */
package app.helpers2;

import app.maps.stubs.MapLongClickStub;
import app.location.SuccessCallbackListener;

public final class MapClickListenerStub extends MapLongClickStub {

    public final SuccessCallbackListener listener;

    public MapClickListenerStub(SuccessCallbackListener click) {
        super("com.google.android.gms.maps.internal.IOnMapClickListener", 4);
        listener = click;
    }

}
