/*
 * Lists favourite vendors and shrinks any list longer than six to its first five plus a "more"
 * row; tapping that row expands the rest in place. setVendors reshapes the given list and keeps
 * the overflow in moreVendors. onBindViewHolder draws the row with vendor id -1 differently.
 * onChildClick either expands the list or passes a real vendor to Callback.onVendorClick. Clicks
 * come from each holder's root layout through ItemListener.
 */
package com.mimevo.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mimevo.retrofit.model.menus.MenusResponse;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import product.clicklabs.jugnoo.utils.Utils;

import production.rydecust.customer.R;

public class FavouriteVendorsAdpater extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemListener {

	private Context context;
	/**
	 * Rows as shown: after collapsing, at most five vendors followed by the Vendor(-1) row. It
	 * stays null until setVendors runs, which counts as zero rows.
	 */
	private List<MenusResponse.Vendor> vendors;
	/**
	 * Overflow vendors in their original order, filled only when setVendors gets more than six
	 * entries.
	 */
	private List<MenusResponse.Vendor> moreVendors;
	private FavouriteVendorsAdpater.Callback callback;
	private RecyclerView recyclerView;


	public FavouriteVendorsAdpater(Context context, FavouriteVendorsAdpater.Callback callback, RecyclerView recyclerView) {
		this.context = context;
		this.callback = callback;
		this.recyclerView = recyclerView;
	}

	@Override
	public void onChildClick(View childView, View parentView) {
		final int position = recyclerView.f0(parentView);
		// A position of RecyclerView.NO_POSITION is ignored, so no row is touched.
		if (position != RecyclerView.NO_POSITION) {
			if (childView.getId() == com.briteren.R.id.llRoot) {
				// Nothing happens without a callback, not even expanding the "more" row.
				if (callback != null && vendors.get(position) != null) {
					// the "more" placeholder item expands the hidden vendors
					if (vendors.get(position).getVendorId() == -1) {
						// The -1 item is always last, so dropping the last element removes it. For
						// example, 5 vendors plus "more" (6 rows) become 5 rows, then 4 hidden
						// vendors are appended at index 5 for 9 rows: row 5 changes, 6 to 8 are new.
						vendors.remove(vendors.size() - 1);
						int positionStart = vendors.size();
						vendors.addAll(moreVendors);
						notifyItemChanged(positionStart);
						notifyItemRangeInserted(positionStart + 1, moreVendors.size() - 1);
					} else {
						callback.onVendorClick(vendors.get(position));
					}
				}

			}
		}
	}

	@Override
	public int getItemCount() {
		return vendors == null ? 0 : vendors.size();
	}

	/**
	 * The passed list is changed in place. With 8 vendors, indices 7, 6 and 5 are moved out and
	 * reversed back to 5, 6, 7 order, then a Vendor(-1) row is appended, giving 6 rows. A list of
	 * exactly 6 is shown whole, with no "more" row.
	 */
	public synchronized void setVendors(List<MenusResponse.Vendor> vendors) {
		if (vendors != null && vendors.size() > 6) {
			moreVendors = new ArrayList<>();
			for (int i=vendors.size()-1; i>=5; i--) {
				moreVendors.add(vendors.get(i));
				vendors.remove(vendors.get(i));
			}
			Collections.reverse(moreVendors);
			vendors.add(new MenusResponse.Vendor(-1));

		}
		this.vendors = vendors;
		notifyDataSetChanged();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		try {

			MenusResponse.Vendor favouriteVendorData = vendors.get(position);


			ViewHolderFavouriteVendor holderFavouriteVendor = (ViewHolderFavouriteVendor) holder;
			// The "more" row gets a centred icon and no review count or shadow. The else branch
			// restores these, because recycled holders move between both kinds of row.
			if (favouriteVendorData.getVendorId() == -1) {
				holderFavouriteVendor.nameView.setText(R.string.more_caps);
				holderFavouriteVendor.imageView.setScaleType(ImageView.ScaleType.CENTER);
				holderFavouriteVendor.imageView.setImageResource(R.drawable.ic_more);
				holderFavouriteVendor.reviewCountView.setVisibility(View.GONE);
				holderFavouriteVendor.shadowView.setVisibility(View.GONE);
			} else {
				holderFavouriteVendor.reviewCountView.setVisibility(View.VISIBLE);
				holderFavouriteVendor.shadowView.setVisibility(View.VISIBLE);
				holderFavouriteVendor.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				holderFavouriteVendor.nameView.setText(favouriteVendorData.getName());
				// The review count is formatted with Utils.getDecimalFormat() and gets a trailing
				// space.
				holderFavouriteVendor.reviewCountView.setText(Utils.getDecimalFormat().format(favouriteVendorData.getReviewCount()) + " ");
				try {
					// A null or empty image string is thrown into the catch below, so the
					// placeholder is set directly without calling Picasso.
					if(TextUtils.isEmpty(favouriteVendorData.getImage())) {throw new Exception();}
					Picasso.with(context)
							.load(favouriteVendorData.getImage())
							.placeholder(R.drawable.ic_fresh_item_placeholder)
							.error(R.drawable.ic_fresh_item_placeholder)
							.into(holderFavouriteVendor.imageView);
				} catch (Exception e) {
					holderFavouriteVendor.imageView.setImageResource(R.drawable.ic_fresh_item_placeholder);

				}
			}
		} catch (Exception e) {
			// Any other failure, such as a holder of another type or a bad index, is only logged.
			e.printStackTrace();
		}
	}


	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.list_item_favourite_vendor, parent, false);
		return new ViewHolderFavouriteVendor(view, this);

	}


	public class ViewHolderFavouriteVendor extends RecyclerView.ViewHolder {
		public LinearLayout rootLayout;
		public ImageView imageView;
		public View shadowView;
		public TextView nameView;
		public TextView reviewCountView;


		/**
		 * Only the root layout is clickable, and it reports itself as the child so that
		 * onChildClick's llRoot check matches.
		 */
		public ViewHolderFavouriteVendor(View view, ItemListener listener) {
			super(view);
			rootLayout = (LinearLayout) view.findViewById(com.briteren.R.id.llRoot);
			imageView = (ImageView) view.findViewById(R.id.ivFavouriteVendorImage);
			nameView = (TextView) view.findViewById(R.id.tvFavouriteVendorName);
			reviewCountView = (TextView) view.findViewById(R.id.tvReviewCount);
			shadowView = (View) view.findViewById(R.id.view_review_shadow);

			rootLayout.setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							listener.onChildClick(rootLayout, itemView);
						}
					}
			);
		}
	}


	/**
	 * Receives only real vendors, because the -1 row is handled inside the adapter.
	 */
	public interface Callback {
		void onVendorClick(MenusResponse.Vendor favouriteVendorData);
	}

}
