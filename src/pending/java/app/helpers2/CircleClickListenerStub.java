/*
 * Holds a BookRideViewModel as the circle-click listener; the CircleStub superclass receives that
 * interface descriptor and 4.
 */
package app.helpers2;

import app.maps.stubs.CircleStub;
import app.map.BookRideViewModel;

public final class CircleClickListenerStub extends CircleStub {

    public final BookRideViewModel listener;

    public CircleClickListenerStub(BookRideViewModel circle) {
        super("com.google.android.gms.maps.internal.IOnCircleClickListener", 4);
        listener = circle;
    }

}
