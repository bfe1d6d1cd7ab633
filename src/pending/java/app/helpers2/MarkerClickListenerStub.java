/*
 * Holds a BookRideViewModel as the marker-click listener; the descriptor and 4 are passed to
 * ItemSource.
 */
package app.helpers2;

import app.maps.stubs.ItemSource;
import app.map.BookRideViewModel;

public final class MarkerClickListenerStub extends ItemSource {

    public final BookRideViewModel listener;

    public MarkerClickListenerStub(BookRideViewModel marker) {
        super("com.google.android.gms.maps.internal.IOnMarkerClickListener", 4);
        listener = marker;
    }

}
