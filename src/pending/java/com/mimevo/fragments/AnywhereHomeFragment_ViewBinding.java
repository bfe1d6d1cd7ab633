/*
 * Connects one AnywhereHomeFragment to the views of its inflated layout. The constructor fills
 * thirty view fields on the fragment, attaches a click listener to nine views and keeps those nine
 * in its own fields. unbind later clears the fragment's fields and detaches the listeners. The two
 * steps are meant to run once each, in that order, and the target field is the only state that
 * records which step has happened. Every listener calls the same onViewClicked method and passes
 * it the clicked view.
 */
package com.mimevo.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briteren.R;

/**
 * Binds views from the fragment's layout to its fields and sends clicks on nine views to
 * onViewClicked. unbind() undoes both. llRoot is looked up through com.briteren.R, and every
 * other id through production.rydecust.customer.R, so each id must exist in that class.
 */
public class AnywhereHomeFragment_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and the first unbind. unbind reads a null value as a sign that
     * it has already run and rejects the call.
     */
    private AnywhereHomeFragment target;

    /**
     * The views that got a click listener, kept so unbind can remove it. cvPromoView is the only
     * reference to its view, because no fragment field holds it.
     */
    private View rbAsapView;
    private View rbStView;
    private View cvPickupAddressView;
    private View cvDeliveryAddressView;
    private View rlDeliveryChargeView;
    private View tvApplyPromoView;
    private View cvUploadImagesView;
    private View ivUploadImageView;
    private View cvPromoView;

    /**
     * source must be the root of the fragment's inflated layout, since every id is looked up
     * beneath it. Each lookup takes only source and an id, so their order here does not change the
     * result.
     */
    public AnywhereHomeFragment_ViewBinding(final AnywhereHomeFragment target, View source) {
        this.target = target;

        // Reused for each view that gets both a field and a listener, so the field and the
        // listener refer to the same view instance.
        View view;
        target.llRoot = Utils.c(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
        target.ivPickUpAddressType = Utils.c(source, production.rydecust.customer.R.id.ivPickUpAddressType, "field 'ivPickUpAddressType'", ImageView.class);
        target.ivDelAddressType = Utils.c(source, production.rydecust.customer.R.id.ivDelAddressType, "field 'ivDelAddressType'", ImageView.class);
        target.switchDeliveryTime = Utils.c(source, production.rydecust.customer.R.id.switchDeliveryTime, "field 'switchDeliveryTime'", SwitchCompat.class);
        target.labelDeliveryInfo = Utils.c(source, production.rydecust.customer.R.id.label_delivery_info, "field 'labelDeliveryInfo'", TextView.class);
        target.labelDeliveryValue = Utils.c(source, production.rydecust.customer.R.id.label_delivery_value, "field 'labelDeliveryValue'", TextView.class);
        target.edtTaskDescription = Utils.c(source, production.rydecust.customer.R.id.edt_task_description, "field 'edtTaskDescription'", EditText.class);
        target.tvPickupAddress = Utils.c(source, production.rydecust.customer.R.id.tv_pickup_address, "field 'tvPickupAddress'", TextView.class);
        target.etPickupPhone = Utils.c(source, production.rydecust.customer.R.id.etPickupPhone, "field 'etPickupPhone'", EditText.class);
        target.etPickupName = Utils.c(source, production.rydecust.customer.R.id.etPickupName, "field 'etPickupName'", EditText.class);
        target.tvDeliveryAddress = Utils.c(source, production.rydecust.customer.R.id.tv_delivery_address, "field 'tvDeliveryAddress'", TextView.class);
        // The view is looked up once and used both for the field and for the listener, then kept
        // in rbAsapView so unbind can reach it.
        view = Utils.findRequiredView(source, production.rydecust.customer.R.id.rb_asap, "field 'rbAsap' and method 'onViewClicked'");
        target.rbAsap = Utils.a(view, production.rydecust.customer.R.id.rb_asap, "field 'rbAsap'", TextView.class);
        rbAsapView = view;
        // The anonymous listener captures target, so while it is attached it keeps the fragment
        // reachable from the view. That is why unbind detaches it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view. It is the only thing onViewClicked receives to tell the
                // nine click sources apart.
                target.onViewClicked(p0);
            }
        });
        // rb_st is wired exactly like rb_asap, and both send their clicks to the same method.
        view = Utils.findRequiredView(source, production.rydecust.customer.R.id.rb_st, "field 'rbSt' and method 'onViewClicked'");
        target.rbSt = Utils.a(view, production.rydecust.customer.R.id.rb_st, "field 'rbSt'", TextView.class);
        rbStView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Both address cards are clickable as whole cards, not just their text views.
        view = Utils.findRequiredView(source, production.rydecust.customer.R.id.cv_pickup_address, "field 'cvPickupAddress' and method 'onViewClicked'");
        target.cvPickupAddress = Utils.a(view, production.rydecust.customer.R.id.cv_pickup_address, "field 'cvPickupAddress'", CardView.class);
        cvPickupAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, production.rydecust.customer.R.id.cv_delivery_address, "field 'cvDeliveryAddress' and method 'onViewClicked'");
        target.cvDeliveryAddress = Utils.a(view, production.rydecust.customer.R.id.cv_delivery_address, "field 'cvDeliveryAddress'", CardView.class);
        cvDeliveryAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvDeliveries = Utils.c(source, production.rydecust.customer.R.id.rvDeliveries, "field 'rvDeliveries'", RecyclerView.class);
        // The delivery charge row gets a listener as well as a field, so a tap anywhere on the row
        // reaches onViewClicked.
        view = Utils.findRequiredView(source, production.rydecust.customer.R.id.rlDeliveryCharge, "field 'rlDeliveryCharge' and method 'onViewClicked'");
        target.rlDeliveryCharge = Utils.a(view, production.rydecust.customer.R.id.rlDeliveryCharge, "field 'rlDeliveryCharge'", RelativeLayout.class);
        rlDeliveryChargeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvPromoLabel = Utils.c(source, production.rydecust.customer.R.id.tv_promo_label, "field 'tvPromoLabel'", TextView.class);
        target.edtPromo = Utils.c(source, production.rydecust.customer.R.id.edtPromo, "field 'edtPromo'", EditText.class);
        // The apply view is found under the id tv_apply but stored in the field tvApplyPromo.
        // Renaming either one means editing this lookup.
        view = Utils.findRequiredView(source, production.rydecust.customer.R.id.tv_apply, "field 'tvApplyPromo' and method 'onViewClicked'");
        target.tvApplyPromo = Utils.a(view, production.rydecust.customer.R.id.tv_apply, "field 'tvApplyPromo'", Button.class);
        tvApplyPromoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvPromoError = Utils.c(source, production.rydecust.customer.R.id.tv_promo_error, "field 'tvPromoError'", TextView.class);
        // The field named relativeLayout holds the view with id rvPromo, so code that uses one
        // name has to be read against the other.
        target.relativeLayout = Utils.c(source, production.rydecust.customer.R.id.rvPromo, "field 'relativeLayout'", RelativeLayout.class);
        target.nsvAnywhere = Utils.c(source, production.rydecust.customer.R.id.nsv_anywhere, "field 'nsvAnywhere'", NestedScrollView.class);
        // cvUploadImages and ivUploadImage each get their own listener, so a tap on either reaches
        // onViewClicked with that view.
        view = Utils.findRequiredView(source, production.rydecust.customer.R.id.cvUploadImages, "field 'cvUploadImages' and method 'onViewClicked'");
        target.cvUploadImages = Utils.a(view, production.rydecust.customer.R.id.cvUploadImages, "field 'cvUploadImages'", CardView.class);
        cvUploadImagesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.cvImages = Utils.c(source, production.rydecust.customer.R.id.cvImages, "field 'cvImages'", CardView.class);
        target.rvImages = Utils.c(source, production.rydecust.customer.R.id.rvImages, "field 'rvImages'", RecyclerView.class);
        view = Utils.findRequiredView(source, production.rydecust.customer.R.id.ivUploadImage, "field 'ivUploadImage' and method 'onViewClicked'");
        target.ivUploadImage = Utils.a(view, production.rydecust.customer.R.id.ivUploadImage, "field 'ivUploadImage'", ImageView.class);
        ivUploadImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.svImages = Utils.c(source, production.rydecust.customer.R.id.svImages, "field 'svImages'", HorizontalScrollView.class);
        target.tvOffer = Utils.c(source, production.rydecust.customer.R.id.tvOffer, "field 'tvOffer'", TextView.class);
        target.rvVehicles = Utils.c(source, production.rydecust.customer.R.id.rvVehicles, "field 'rvVehicles'", RecyclerView.class);
        // cv_promo only gets a listener. No fragment field holds it, so handling clicks is its
        // only use here.
        view = Utils.findRequiredView(source, production.rydecust.customer.R.id.cv_promo, "method 'onViewClicked'");
        cvPromoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Meant for when the fragment's view goes away. A second call throws IllegalStateException
     * from the guard below.
     */
    @Override
    public void unbind() {
        AnywhereHomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so even if a later step throws, a repeat call hits the
        // guard instead of running the cleanup again.
        this.target = null;

        // Nulling all thirty fields leaves the fragment with no references to the old views. Any
        // later use of these fields must therefore handle null.
        target.llRoot = null;
        target.ivPickUpAddressType = null;
        target.ivDelAddressType = null;
        target.switchDeliveryTime = null;
        target.labelDeliveryInfo = null;
        target.labelDeliveryValue = null;
        target.edtTaskDescription = null;
        target.tvPickupAddress = null;
        target.etPickupPhone = null;
        target.etPickupName = null;
        target.tvDeliveryAddress = null;
        target.rbAsap = null;
        target.rbSt = null;
        target.cvPickupAddress = null;
        target.cvDeliveryAddress = null;
        target.rvDeliveries = null;
        target.rlDeliveryCharge = null;
        target.tvPromoLabel = null;
        target.edtPromo = null;
        target.tvApplyPromo = null;
        target.tvPromoError = null;
        target.relativeLayout = null;
        target.nsvAnywhere = null;
        target.cvUploadImages = null;
        target.cvImages = null;
        target.rvImages = null;
        target.ivUploadImage = null;
        target.svImages = null;
        target.tvOffer = null;
        target.rvVehicles = null;

        // The nine holders are non-null here, since a finished constructor assigned each one. Each
        // listener is removed and then the holder is dropped.
        rbAsapView.setOnClickListener(null);
        rbAsapView = null;
        rbStView.setOnClickListener(null);
        rbStView = null;
        cvPickupAddressView.setOnClickListener(null);
        cvPickupAddressView = null;
        cvDeliveryAddressView.setOnClickListener(null);
        cvDeliveryAddressView = null;
        rlDeliveryChargeView.setOnClickListener(null);
        rlDeliveryChargeView = null;
        tvApplyPromoView.setOnClickListener(null);
        tvApplyPromoView = null;
        cvUploadImagesView.setOnClickListener(null);
        cvUploadImagesView = null;
        ivUploadImageView.setOnClickListener(null);
        ivUploadImageView = null;
        cvPromoView.setOnClickListener(null);
        cvPromoView = null;
    }
}
