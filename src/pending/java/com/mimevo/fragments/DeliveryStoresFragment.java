/*
 * Lists the delivery stores held by the hosting FreshActivity vertically and switches the selected
 * store when one is tapped. onCreateView builds the list and an adapter over the activity's store
 * data. The adapter callback either switches at once or, if the current vendor's cart has items,
 * first offers checkout or dropping that cart. selectStore then marks one entry, saves the vendor
 * id and asks the activity to reload store data.
 */
package com.mimevo.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mimevo.adapters.DeliveryStoresAdapter;
import com.mimevo.analytics.GAUtils;
import com.mimevo.home.FreshActivity;
import com.mimevo.retrofit.model.DeliveryStore;

import product.clicklabs.jugnoo.utils.ASSL;
import product.clicklabs.jugnoo.utils.DialogPopup;
import product.clicklabs.jugnoo.utils.Prefs;

import production.rydecust.customer.R;

public class DeliveryStoresFragment extends Fragment {

    private FreshActivity activity;
    private View rootView;
    private RelativeLayout rootLayout;

    private RecyclerView recyclerView;
    private DeliveryStoresAdapter adapter;

    /**
     * The arguments bundle is empty, because the fragment reads everything it needs from the
     * activity.
     */
    public static DeliveryStoresFragment newInstance() {
        Bundle args = new Bundle();
        DeliveryStoresFragment fragment = new DeliveryStoresFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_delivery_stores, container, false);
        // The host must be a FreshActivity or this cast throws. The reference is kept for the
        // callbacks and for selectStore.
        activity = (FreshActivity) getActivity();
        activity.setupFragmentUi(this);
        // The id comes from com.briteren.R. If no view is found, the ASSL step is skipped; if it
        // throws, the error is printed and the screen still loads.
        rootLayout = (RelativeLayout) rootView.findViewById(com.briteren.R.id.llRoot);

        if (rootLayout != null) {
            try {
                new ASSL(activity, rootLayout, 1134, 720, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        recyclerView = rootView.findViewById(R.id.rvDeliveryStores);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.M2(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(false);

        // selectStore changes selection flags on entries read through the same activity getter,
        // then calls notifyDataSetChanged on this adapter.
        adapter = new DeliveryStoresAdapter(activity, activity.getDeliveryStoresData().getDeliveryStores(), recyclerView, new DeliveryStoresAdapter.Callback() {
            @Override
            public void onStoreSelected(int position, final DeliveryStore store) {

                // Asks first only when all three conditions hold: a vendor is selected (its id is
                // not 0), the tapped store has a different vendor id, and the cart has items for
                // the selected vendor. For example, with vendor 5 selected, two items in its cart
                // and a tap on vendor 7, the dialog appears.
                if (activity.getSelectedVendorId() != 0 && !store.getVendorId().equals(activity.getSelectedVendorId()) && activity.getCart().getCartItems(activity.getSelectedVendorId()).size() > 0) {
                    DialogPopup.showTwoButtonAlert(activity, "", activity.getString(R.string.you_have_selected_cart_from_this_vendor,activity.getSelectedDeliveryStore().getVendorName()),
                            activity.getString(R.string.checkout),
                            activity.getString(R.string.change_store), new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    activity.openCart(activity.getAppType(), false);
                                }
                            },
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The old vendor's cart entries are cleared before the switch,
                                    // so items from the store being left are dropped.
                                    activity.getCart().getCartEntries(activity.getSelectedVendorId()).clear();
                                    selectStore(position, store);
                                    // Any exception from building or sending the event is ignored;
                                    // the store change has already been made.
                                    try {
                                        GAUtils.event(activity.getGaCategory(), activity.getProductsResponse().getCategoryInfo().getGaAction(), "Store Selected " + store.getVendorName());
                                    }catch (Exception e){

                                    }
                                }
                            }, true, false);
                } else {
                    // Tapping the store that is already selected does nothing. With no selection
                    // or an empty cart, the switch happens without asking.
                    if (!store.getVendorId().equals(activity.getSelectedVendorId())) {
                        selectStore(position, store);
                    }
                }
            }
        });
        recyclerView.setAdapter(adapter);


        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Re-applies the activity's UI setup when this fragment is shown again, as onCreateView
        // does the first time.
        if(!hidden) {
            activity.setupFragmentUi(this);
        }
    }

    private void selectStore(int position, DeliveryStore store) {
        // Clears the flag on every store, then sets it on the tapped position, so exactly one
        // entry is marked. position must be an index into this same list.
        for (int i = 0; i < activity.getDeliveryStoresData().getDeliveryStores().size(); i++) {
            activity.getDeliveryStoresData().getDeliveryStores().get(i).setSelected(0);
        }
        activity.getDeliveryStoresData().getDeliveryStores().get(position).setSelected(1);
        adapter.notifyDataSetChanged();

        // The vendor id is saved to preferences before the activity's state changes and the reload
        // starts.
        Prefs.with(activity).save("sp_selected_vendor_id", store.getVendorId());
        activity.setSelectedStore(store.getVendorId(), store);
        activity.setVendorChanged(true);
        activity.reloadStoreData(false);
    }
}
