/*
 * Single-method callback that is handed a MapDelegateProxy; MapViewDelegate passes queued
 * instances to requestMap.
 */
package app.helpers2;

public interface MapReadyCallback {

    void onMapReady(MapDelegateProxy mapDelegate);
}
