/*
 * Non-null carrier for a RemoteObject; MapDelegateProxy writes its delegate into parcels for the
 * info window adapter and the location source.
 */
package app.helpers2;

import app.dynamic.RemoteObject;

public final class ReferenceHolder {

    public final RemoteObject delegate;

    public ReferenceHolder(RemoteObject iObjectWrapper) {
        if (iObjectWrapper == null)
            throw new NullPointerException("null reference");
        else
            delegate = iObjectWrapper;
    }
}
