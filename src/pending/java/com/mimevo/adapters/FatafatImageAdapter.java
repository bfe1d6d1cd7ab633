/*
 * Shows picked local images as thumbnails with a delete button, and every element is cast to
 * ImageEntry and loaded from its file path. Taps on the image or the delete button reach
 * ItemListener.onChildClick along with the row's root view. The adapter then passes the matching
 * element to Callback.onDelete or Callback.onImageClick. setList swaps in a new list and redraws
 * all rows.
 */
package com.mimevo.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.picker.image.model.ImageEntry;
import com.mimevo.home.FreshActivity;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

import production.rydecust.customer.R;

public class FatafatImageAdapter extends RecyclerView.Adapter<FatafatImageAdapter.ViewHolderImage> implements ItemListener {

    private FreshActivity activity;
    /**
     * Every element must be an ImageEntry, because onBindViewHolder casts without checking. A null
     * list yields zero rows.
     */
    private ArrayList<?> images;
    private FatafatImageAdapter.Callback callback;
    private RecyclerView recyclerView;

    public FatafatImageAdapter(FreshActivity activity, ArrayList<?> images, FatafatImageAdapter.Callback callback, RecyclerView recyclerView) {
        this.activity = activity;
        this.images = images;
        this.callback = callback;
        this.recyclerView = recyclerView;
    }


    @Override
    public void onChildClick(View childView, View parentView) {
        final int position = recyclerView.f0(parentView);
        // A position equal to RecyclerView.NO_POSITION is ignored, so neither callback runs.
        if (position != RecyclerView.NO_POSITION) {
            switch (childView.getId()) {
                case R.id.btnDelete:
                    // notifyItemRemoved assumes onDelete has already removed the element from this
                    // same list object; the adapter itself never removes it.
                    callback.onDelete(images.get(position));
                    notifyItemRemoved(position);
                    break;

                case com.briteren.R.id.ivImage:
                    callback.onImageClick(images.get(position));
                    break;
            }

        }
    }


    @Override
    public int getItemCount() {
        return images == null ? 0 : images.size();
    }

    @Override
    public void onBindViewHolder(FatafatImageAdapter.ViewHolderImage holder, int position) {
            // There is no type check or try block here, so an element of another type throws
            // ClassCastException out of binding.
            String imageUrl = ((ImageEntry) images.get(position)).path;

            // fit() waits until the ImageView has been measured and decodes to that size, and
            // centerCrop then fills it without distortion.
            Picasso.with(activity)
                    .load(new File(imageUrl))
                    .fit()
                    .centerCrop()
                    .placeholder(R.drawable.ic_fresh_item_placeholder)
                    .into(holder.imageView);

    }

    @Override
    public FatafatImageAdapter.ViewHolderImage onCreateViewHolder(ViewGroup parent, int viewType) {
        // Unlike EditReviewImagesAdapter, the inflated layout params are kept and no ASSL scaling
        // is applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_fatafat_image, parent, false);

        return new FatafatImageAdapter.ViewHolderImage(view, this);
    }

    class ViewHolderImage extends RecyclerView.ViewHolder {

        public ImageView imageView;
        ImageView deleteButton;


        /**
         * Both listeners pass itemView as the parent so the adapter finds the row from its root;
         * the delete button is made visible regardless of the layout.
         */
        ViewHolderImage(View view, ItemListener listener) {
            super(view);
            imageView = (ImageView) view.findViewById(com.briteren.R.id.ivImage);
            deleteButton = (ImageView) view.findViewById(R.id.btnDelete);
            deleteButton.setVisibility(View.VISIBLE);

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onChildClick(imageView, itemView);
                }
            });

            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onChildClick(deleteButton, itemView);
                }
            });
        }
    }


    /**
     * Replaces the list reference and rebinds every row.
     */
    public void setList(ArrayList<?> list) {
        this.images = list;
        notifyDataSetChanged();
    }

    public interface Callback {
        void onDelete(Object object);

        void onImageClick(Object object);
    }
}
