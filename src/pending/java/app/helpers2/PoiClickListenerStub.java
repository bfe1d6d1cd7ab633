/*
 * Keeps a SuccessCallbackListener for the POI-click listener interface; PoiStub receives that
 * descriptor and 4.
 */
package app.helpers2;

import app.maps.stubs.PoiStub;
import app.location.SuccessCallbackListener;

public final class PoiClickListenerStub extends PoiStub {

    public final SuccessCallbackListener listener;

    public PoiClickListenerStub(SuccessCallbackListener poi) {
        super("com.google.android.gms.maps.internal.IOnPoiClickListener", 4);
        listener = poi;
    }

}
