/*
 * Pairs a MapReadyCallback with an integer readyId, keeps both in final fields, and passes the
 * map-ready descriptor and 4 to MapReadyStub.
 */
package app.helpers2;

import app.maps.stubs.MapReadyStub;

public final class MapReadyCallbackStub extends MapReadyStub {

    public final int readyId;

    public final MapReadyCallback callback;

    public MapReadyCallbackStub(MapReadyCallback onMapReadyCallback, int readyId) {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback", 4);
        this.readyId = readyId;
        callback = onMapReadyCallback;
    }

}
