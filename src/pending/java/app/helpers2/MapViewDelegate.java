/*
 * Builds the remote map view once a TaggedDelegate arrives through onDelegateReady, then hands
 * over the callbacks waiting in pendingCallbacks. The build runs only for a non-null map while the
 * inherited delegate field is unset. It initializes the renderer under a lock, asks
 * ImageRequestFactory for a RemoteMapView, and passes an ItemComparator wrapping the container and
 * that view to map.accept. After that, each queued MapReadyCallback goes to requestMap on the
 * inherited delegate, read as an ItemComparator, and the queue is emptied.
 */
package app.helpers2;

import android.content.Context;
import android.os.RemoteException;
import android.view.ViewGroup;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;

import app.common.TaggedDelegate;
import app.dynamic.DeferredDelegateHelper;
import app.dynamic.RemoteObjectWrapper;
import app.images.ImageRequestFactory;
import app.maps.stubs.RemoteMapView;

public final class MapViewDelegate extends DeferredDelegateHelper {

    public final ViewGroup container;
    public final Context context;
    public final GoogleMapOptions options;
    /**
     * Queue of MapReadyCallback entries; onDelegateReady casts each entry to that type and clears
     * the list after handing every entry over.
     */
    public final ArrayList pendingCallbacks = new ArrayList();
    public TaggedDelegate map;

    public MapViewDelegate(ViewGroup viewGroup, Context context, GoogleMapOptions options) {
        this.container = viewGroup;
        this.context = context;
        this.options = options;
    }

    @Override
    public final void onDelegateReady(TaggedDelegate map) {
        this.map = map;
        Context context = this.context;
        // Nothing happens when map is null or the inherited delegate is already set, so a repeated
        // call does not build a second view.
        if (map != null && delegate == null) {
            try {
                // Holding the AppHelpers class lock keeps renderer initialization from overlapping
                // with other code synchronized on that class.
                synchronized (AppHelpers.class) {
                    AppHelpers.initMapRenderer(context);
                }
                RemoteMapView variant = ImageRequestFactory.forContext(context).createMapView(new RemoteObjectWrapper(context), options);
                // With no remote view, the method returns early and leaves pendingCallbacks
                // untouched, so queued callbacks are not handed over on this call.
                if (variant == null)
                    return;
                map.accept(new ItemComparator(container, variant));
                ArrayList pending = pendingCallbacks;
                int i = 0;
                if (false)
                    throw new RemoteException();
                else if (false)
                    throw new GooglePlayServicesNotAvailableException(0);
                else {
                    // With three queued callbacks, requestMap runs three times and then the list
                    // is cleared.
                    while (i < pending.size()) {
                        MapReadyCallback callback = (MapReadyCallback) pending.get(i);
                        ItemComparator comparator = (ItemComparator) delegate;
                        comparator.requestMap(callback);
                        i++;
                    }
                    pending.clear();
                    return;
                }

            } catch (RemoteException remoteexception) {
                // Remote failures are rethrown as the unchecked RuntimeRemoteException.
                throw new RuntimeRemoteException(remoteexception);
            } catch (GooglePlayServicesNotAvailableException googleplayservicesnotavailableexception) {
                // without Play services the map is left uncreated
            }
        }
    }
}
