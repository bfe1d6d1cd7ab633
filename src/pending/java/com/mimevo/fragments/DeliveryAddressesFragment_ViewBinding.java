/*
 * Connects a DeliveryAddressesFragment to its layout. Six views go into the fragment's fields,
 * bNext calls goToAddAddressFragment and bMyLocation calls zoomToCurrentLocation. unbind undoes
 * both steps, once.
 */
package com.mimevo.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import production.rydecust.customer.R;

public class DeliveryAddressesFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private DeliveryAddressesFragment target;

  private View bNextView;
  private View bMyLocationView;

  public DeliveryAddressesFragment_ViewBinding(final DeliveryAddressesFragment target,
      View source) {
    this.target = target;

    View view;
    target.rlMarkerPin = Utils.c(source, R.id.rlMarkerPin, "field 'rlMarkerPin'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.bNext, "field 'bNext' and method 'goToAddAddressFragment'");
    target.bNext = Utils.a(view, R.id.bNext, "field 'bNext'", Button.class);
    bNextView = view;
    // Neither listener passes the clicked view on, because each target method serves a single
    // button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToAddAddressFragment();
      }
    });
    target.rlMain = Utils.c(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.llLocationsContainer = Utils.c(source, R.id.llLocationsContainer, "field 'llLocationsContainer'", LinearLayout.class);
    target.llSetAnywhere = Utils.c(source, R.id.llSetAnywhere, "field 'llSetAnywhere'", LinearLayout.class);
    target.llSetLocationOnMap = Utils.c(source, R.id.ll_set_location_on_map, "field 'llSetLocationOnMap'", LinearLayout.class);
    // bMyLocation only gets a listener; the fragment keeps no field for it.
    view = Utils.findRequiredView(source, R.id.bMyLocation, "method 'zoomToCurrentLocation'");
    bMyLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zoomToCurrentLocation();
      }
    });
  }

  @Override
  public void unbind() {
    DeliveryAddressesFragment target = this.target;
    // A second unbind throws instead of detaching the listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlMarkerPin = null;
    target.bNext = null;
    target.rlMain = null;
    target.llLocationsContainer = null;
    target.llSetAnywhere = null;
    target.llSetLocationOnMap = null;

    // The listeners capture the fragment, so they are removed to stop the buttons from keeping it
    // reachable.
    bNextView.setOnClickListener(null);
    bNextView = null;
    bMyLocationView.setOnClickListener(null);
    bMyLocationView = null;
  }
}
