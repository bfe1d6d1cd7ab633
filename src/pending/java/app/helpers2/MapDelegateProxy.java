/*
 * Wraps a MapDelegate and turns each map operation into a Binder transaction on it. Every method
 * obtains a data Parcel from the delegate, writes its arguments and sends the parcel with a fixed
 * transaction code. Calls that need an answer use transactAndRead, read a binder or parcelable
 * from the reply and then recycle the reply. In addPolyline and getUiSettings, a returned binder
 * is used directly when queryLocalInterface finds a matching local object and is wrapped in a
 * proxy otherwise. UI settings are fetched once and cached. A RemoteException from any call is
 * rethrown as the unchecked RuntimeRemoteException.
 */
package app.helpers2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.HashMap;

import app.binder.RemoteProxy;
import app.common.TaggedDelegate;
import app.maps.delegates.MarkerDelegate;
import app.maps.delegates.MarkerDelegateStub;
import app.maps.delegates.ParcelHelper;
import app.maps.delegates.PolylineDelegate;
import app.maps.delegates.PolylineDelegateProxy;
import app.maps.delegates.PolylineDelegateStub;
import app.maps.model.MapMarker;
import app.maps.model.MapMarkerOptions;
import app.maps.model.MapMarkerVariant;
import app.maps.model.MapPolyline;
import app.maps.model.MapPolylineOptions;
import app.maps.stubs.MapDelegate;
import app.maps.stubs.UiSettingsDelegate;

public final class MapDelegateProxy {

    /**
     * All calls go through this delegate; the constructor guarantees it is non-null.
     */
    public final MapDelegate delegate;
    /**
     * Cache for getUiSettings; it stays null until the first call completes.
     */
    public TaggedDelegate uiSettings;

    public MapDelegateProxy(MapDelegate delegate) {
        super();
        new HashMap();
        new HashMap();
        // Rejects a null delegate here, so the failure surfaces at construction rather than on the
        // first map call.
        if (delegate == null)
            throw new NullPointerException("null reference");
        this.delegate = delegate;
    }

    /**
     * Sends markerOptions with transaction code 11 and wraps the marker binder from the reply.
     * Returns null when MarkerDelegateStub.fromBinder yields null. Options with type 1 produce a
     * MapMarkerVariant; any other type produces a plain MapMarker.
     */
    public final MapMarker addMarker(MapMarkerOptions markerOptions) {
        try {
            RemoteProxy remote = delegate;
            Parcel parcel = remote.obtainData();
            ParcelHelper.writeParcelable(parcel, markerOptions);
            parcel = remote.transactAndRead(parcel, 11);
            MarkerDelegate markerDelegate = MarkerDelegateStub.fromBinder(parcel.readStrongBinder());
            // The reply is recycled before the wrapper is built; only the delegate already read
            // from it is kept.
            parcel.recycle();
            if (markerDelegate != null) {
                if (markerOptions.type == 1)
                    return new MapMarkerVariant(markerDelegate);
                else
                    return new MapMarker(markerDelegate);
            } else {
                return null;
            }
        } catch (RemoteException remoteexception) {
            throw new RuntimeRemoteException(remoteexception);
        }
    }

    /**
     * Sends polylineOptions with transaction code 9. Unlike addMarker, it never returns null: a
     * null binder in the reply still yields a MapPolyline that wraps a null delegate.
     */
    public final MapPolyline addPolyline(MapPolylineOptions polylineOptions) {
        try {
            RemoteProxy remote = delegate;
            Parcel parcel = remote.obtainData();
            ParcelHelper.writeParcelable(parcel, polylineOptions);
            parcel = remote.transactAndRead(parcel, 9);
            IBinder binder = parcel.readStrongBinder();
            // reading this field initializes its class
            int initTag = PolylineDelegateStub.initTag;
            PolylineDelegate polylineDelegate;
            if (binder == null) {
                polylineDelegate = null;
            } else {
                // A same-process object that implements the polyline interface is used as is;
                // otherwise the binder is wrapped in a PolylineDelegateProxy with the same
                // descriptor.
                IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolylineDelegate");
                polylineDelegate = local instanceof PolylineDelegate ? (PolylineDelegate) local
                        : new PolylineDelegateProxy(binder, "com.google.android.gms.maps.model.internal.IPolylineDelegate", 4);
            }
            parcel.recycle();
            return new MapPolyline(polylineDelegate);
        } catch (RemoteException remoteexception) {
            throw new RuntimeRemoteException(remoteexception);
        }
    }

    /**
     * Writes the holder's RemoteObject as an interface and sends it with code 5 without reading a
     * reply. ReferenceHolder's constructor guarantees that object is non-null.
     */
    public final void setInfoWindowAdapter(ReferenceHolder infoWindowAdapter) {
        try {
            if (false)
                throw new RemoteException();
            else {
                RemoteProxy remote = delegate;
                Parcel parcel = remote.obtainData();
                ParcelHelper.writeInterface(parcel, infoWindowAdapter.delegate);
                remote.transactNoResult(parcel, 5);
            }
        } catch (RemoteException remoteexception) {
            throw new RuntimeRemoteException(remoteexception);
        }
    }

    /**
     * Sends a request with no arguments under code 1 and parses the reply through
     * CameraPosition.CREATOR.
     */
    public final CameraPosition getCameraPosition() {
        try {
            RemoteProxy remote = delegate;
            Parcel parcel = remote.obtainData();
            parcel = remote.transactAndRead(parcel, 1);
            CameraPosition pos = (CameraPosition) ParcelHelper.readParcelable(parcel, CameraPosition.CREATOR);
            parcel.recycle();
            return pos;
        } catch (RemoteException remoteexception) {
            throw new RuntimeRemoteException(remoteexception);
        }
    }

    /**
     * Only the first call contacts the remote map, using code 25; the result is wrapped in a
     * TaggedDelegate with 11 and cached. A null binder still produces a cached wrapper, so later
     * calls return that same wrapper without another transaction.
     */
    public final TaggedDelegate getUiSettings() {
        try {
            if (uiSettings == null) {
                RemoteProxy remote = delegate;
                Parcel parcel = remote.obtainData();
                parcel = remote.transactAndRead(parcel, 25);
                IBinder binder = parcel.readStrongBinder();
                UiSettingsDelegate settingsDelegate;
                if (binder == null) {
                    settingsDelegate = null;
                } else {
                    // A local UiSettingsDelegate is used directly; any other binder gets a new
                    // UiSettingsDelegate built around it.
                    IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.internal.IUiSettingsDelegate");
                    settingsDelegate = local instanceof UiSettingsDelegate ? (UiSettingsDelegate) local
                            : new UiSettingsDelegate(binder, "com.google.android.gms.maps.internal.IUiSettingsDelegate", 4);
                }
                parcel.recycle();
                uiSettings = new TaggedDelegate(settingsDelegate, 11);
            }
            return uiSettings;
        } catch (RemoteException remoteexception) {
            throw new RuntimeRemoteException(remoteexception);
        }
    }

    /**
     * Writes the location source's RemoteObject as an interface and sends it with code 4; no reply
     * is read.
     */
    public final void setLocationSource(ReferenceHolder locationSource) {
        try {
            if (false)
                throw new RemoteException();
            else {
                RemoteProxy remote = delegate;
                Parcel parcel = remote.obtainData();
                ParcelHelper.writeInterface(parcel, locationSource.delegate);
                remote.transactNoResult(parcel, 4);
            }
        } catch (RemoteException remoteexception) {
            throw new RuntimeRemoteException(remoteexception);
        }
    }

    /**
     * Writes the style JSON as a string and sends it with code 61; the method returns nothing and
     * reads no reply.
     */
    public final void setMapStyle(String json) {
        try {
            if (false)
                throw new RemoteException();
            else {
                RemoteProxy remote = delegate;
                Parcel parcel = remote.obtainData();
                parcel.writeString(json);
                remote.transactNoResult(parcel, 61);
            }
        } catch (RemoteException remoteexception) {
            throw new RuntimeRemoteException(remoteexception);
        }
    }

    /**
     * Encodes the flag as 1 for true and 0 for false and sends it with code 22.
     */
    public final void setTrafficEnabled(boolean newStatus) {
        try {
            if (false)
                throw new RemoteException();
            else {
                RemoteProxy remote = delegate;
                Parcel parcel = remote.obtainData();
                // reading this field initializes its class
                int initTag = ParcelHelper.initTag;
                parcel.writeInt(newStatus ? 1 : 0);
                remote.transactNoResult(parcel, 22);
            }
        } catch (RemoteException remoteexception) {
            throw new RuntimeRemoteException(remoteexception);
        }
    }

    /**
     * Sends an empty request with code 8 and reads no reply.
     */
    public final void clear() {
        try {
            if (false)
                throw new RemoteException();
            else {
                RemoteProxy remote = delegate;
                remote.transactNoResult(remote.obtainData(), 8);
            }
        } catch (RemoteException remoteexception) {
            throw new RuntimeRemoteException(remoteexception);
        }
    }
}
