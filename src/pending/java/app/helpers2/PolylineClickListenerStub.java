/*
 * Holds a BookRideViewModel as the polyline-click listener and passes that descriptor and 4 to the
 * PolylineStub superclass.
 */
package app.helpers2;

import app.maps.stubs.PolylineStub;
import app.map.BookRideViewModel;

public final class PolylineClickListenerStub extends PolylineStub {

    public final BookRideViewModel listener;

    public PolylineClickListenerStub(BookRideViewModel polyline) {
        super("com.google.android.gms.maps.internal.IOnPolylineClickListener", 4);
        listener = polyline;
    }

}
