/*
 * Keeps an ItemAnimation as the callback for the cancelable-callback interface, whose descriptor
 * and 4 are passed to CallbackStub.
 */
package app.helpers2;

import app.maps.stubs.CallbackStub;
import app.map.ItemAnimation;

public final class CancelableCallbackStub extends CallbackStub {

    public final ItemAnimation callback;

    public CancelableCallbackStub(ItemAnimation itemanimation) {
        super("com.google.android.gms.maps.internal.ICancelableCallback", 4);
        callback = itemanimation;
    }

}
