/*
 * Holds a BookRideViewModel as the polygon-click listener and passes that descriptor and 4 to the
 * PolygonStub superclass.
 */
package app.helpers2;

import app.maps.stubs.PolygonStub;
import app.map.BookRideViewModel;

public final class PolygonClickListenerStub extends PolygonStub {

    public final BookRideViewModel listener;

    public PolygonClickListenerStub(BookRideViewModel polygon) {
        super("com.google.android.gms.maps.internal.IOnPolygonClickListener", 4);
        listener = polygon;
    }

}
