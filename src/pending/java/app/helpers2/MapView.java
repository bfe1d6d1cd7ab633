/*
 * A FrameLayout that creates a MapViewDelegate with itself as the container, along with the
 * context and map options, and then makes itself clickable.
 */
package app.helpers2;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.maps.GoogleMapOptions;

public final class MapView extends FrameLayout {

    public final MapViewDelegate controller;

    public MapView(Context context, GoogleMapOptions options) {
        super(context);
        controller = new MapViewDelegate(this, context, options);
        setClickable(true);
    }

}
