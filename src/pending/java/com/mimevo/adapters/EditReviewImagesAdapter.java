/*
 * Shows the review images being edited, each either a remote FetchFeedbackResponse.ReviewImage or
 * a local ImageEntry, and sends taps back to the owner. Each holder passes its image and
 * remove-button clicks, together with the row's root view, to ItemListener.onChildClick. The
 * adapter then finds the row and hands its element to Callback.onDelete or Callback.onImageClick.
 * The list reference is shared with the caller and can be swapped with setList, which redraws
 * every row.
 */
package com.mimevo.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.picker.image.model.ImageEntry;
import com.mimevo.home.FreshActivity;
import com.mimevo.retrofit.model.menus.FetchFeedbackResponse;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RoundedCornersTransformation;

import java.io.File;
import java.util.ArrayList;

import product.clicklabs.jugnoo.utils.ASSL;

import production.rydecust.customer.R;

public class EditReviewImagesAdapter extends RecyclerView.Adapter<EditReviewImagesAdapter.ViewHolderReviewImage> implements ItemListener {

	private FreshActivity activity;
	/**
	 * Mixed list: onBindViewHolder draws only ReviewImage and ImageEntry elements. A null list
	 * counts as zero rows.
	 */
	private ArrayList<?> reviewImages;
	private EditReviewImagesAdapter.Callback callback;
	private RecyclerView recyclerView;

	public EditReviewImagesAdapter(FreshActivity activity, ArrayList<?> reviewImages,
								   EditReviewImagesAdapter.Callback callback, RecyclerView recyclerView) {
		this.activity = activity;
		this.reviewImages = reviewImages;
		this.callback = callback;
		this.recyclerView = recyclerView;
	}

	@Override
	public void onChildClick(View childView, View parentView) {
		final int position = recyclerView.f0(parentView);
		// A position of RecyclerView.NO_POSITION is dropped, so no callback fires for that click.
		if (position != RecyclerView.NO_POSITION) {
			switch (childView.getId()) {
				case R.id.btn_remove:
					// The adapter never takes the element out of reviewImages itself;
					// notifyItemRemoved relies on onDelete having removed it from this same list
					// object before returning.
					callback.onDelete(reviewImages.get(position));
					notifyItemRemoved(position);
					break;

				// The image id comes from the com.briteren R class and the remove id from the
				// app's own R class; both must match the ids the holder looks up.
				case com.briteren.R.id.ivImage:
					callback.onImageClick(reviewImages.get(position));
					break;
			}

		}
	}

	@Override
	public int getItemCount() {
		return reviewImages == null ? 0 : reviewImages.size();
	}

	@Override
	public void onBindViewHolder(EditReviewImagesAdapter.ViewHolderReviewImage holder, int position) {
		try {
			// Elements are told apart with instanceof: a ReviewImage loads from its URL, an
			// ImageEntry from its local path, and any other type is not drawn.
			if (reviewImages.get(position) instanceof FetchFeedbackResponse.ReviewImage) {
				String imageUrl = ((FetchFeedbackResponse.ReviewImage) reviewImages.get(position)).getUrl();

				// The image is decoded to a square of 300 times ASSL.scale(), centre-cropped, then
				// rounded with a radius of 8 times the same scale; a scale of 1.5 gives a 450 by
				// 450 target with a 12-pixel radius.
				Picasso.with(activity)
						.load(imageUrl)
						.resize((int) (300f * ASSL.scale()), (int) (300f * ASSL.scale()))
						.centerCrop()
						.transform(new RoundedCornersTransformation((int) (8 * ASSL.scale()), 0))
						.placeholder(R.drawable.ic_fresh_item_placeholder)
						.into(holder.imageView);
			} else if (reviewImages.get(position) instanceof ImageEntry) {
				String imageUrl = ((ImageEntry) reviewImages.get(position)).path;

				// Same pipeline as the URL branch, but the source is a File built from the entry's
				// path.
				Picasso.with(activity)
						.load(new File(imageUrl))
						.resize((int) (300f * ASSL.scale()), (int) (300f * ASSL.scale()))
						.centerCrop()
						.transform(new RoundedCornersTransformation((int) (8 * ASSL.scale()), 0))
						.placeholder(R.drawable.ic_fresh_item_placeholder)
						.into(holder.imageView);
			}
		} catch (Exception e) {
			// Any exception while binding, such as a failed index lookup, is only logged and the
			// row is left as it was.
			e.printStackTrace();
		}

	}

	@Override
	public EditReviewImagesAdapter.ViewHolderReviewImage onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_review_image, parent, false);

		// The params from inflation are replaced with WRAP_CONTENT in both directions before
		// ASSL.scaleView adjusts the view.
		RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams
				.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
		view.setLayoutParams(layoutParams);


		ASSL.scaleView(view);
		return new EditReviewImagesAdapter.ViewHolderReviewImage(view, this);
	}

	class ViewHolderReviewImage extends RecyclerView.ViewHolder {

		public ImageView imageView;
		public ImageView removeButton;

		/**
		 * Both listeners report itemView as the parent, so the adapter finds the row from the root
		 * whichever child was tapped.
		 */
		public ViewHolderReviewImage(View view, ItemListener listener) {
			super(view);

			imageView = (ImageView) view.findViewById(com.briteren.R.id.ivImage);
			removeButton = (ImageView) view.findViewById(R.id.btn_remove);
			// The remove button is forced visible here, whatever the layout declares.
			removeButton.setVisibility(View.VISIBLE);
			imageView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					listener.onChildClick(imageView, itemView);
				}
			});

			removeButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					listener.onChildClick(removeButton, itemView);
				}
			});
		}
	}


	/**
	 * Replaces the list reference and rebinds every row, with no per-item change events.
	 */
	public void setList(ArrayList<?> list) {
		this.reviewImages = list;
		notifyDataSetChanged();
	}

	public interface Callback {
		void onDelete(Object object);

		void onImageClick(Object object);
	}
}
