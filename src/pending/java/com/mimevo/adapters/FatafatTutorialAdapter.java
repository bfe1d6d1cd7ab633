/*
 * Shows a numbered step-by-step tutorial as a vertical timeline. Each row shows its 1-based step
 * number, a header, body text and an optional icon loaded with Picasso. The first row hides the
 * line above its number and the last row hides the timeline below it, so lines join only
 * neighbouring steps. After each bind, a posted runnable stretches the number column to the
 * measured height of the content.
 */
package com.mimevo.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mimevo.datastructure.FatafatTutorialData;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import production.rydecust.customer.R;

public class FatafatTutorialAdapter extends RecyclerView.Adapter<FatafatTutorialAdapter.TutorialViewHolder> {

    /**
     * The constructor replaces this with its own list, used as is; getItemCount reads its size
     * directly, so it must not be null.
     */
    private ArrayList<FatafatTutorialData> items = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;

    class TutorialViewHolder extends RecyclerView.ViewHolder {
        private TextView pointNoView;
        private TextView headerView;
        private TextView contentView;
        private ImageView iconView;
        private RelativeLayout timeLineLayout;
        private View topLine;
        private LinearLayout pointsLayout, contentLayout;

        /**
         * All row views are looked up once here, and the step number is made bold on top of
         * whatever typeface the layout gives it.
         */
        TutorialViewHolder(View itemView) {
            super(itemView);
            pointNoView = (TextView) itemView.findViewById(R.id.tvPointNo);
            pointNoView.setTypeface(pointNoView.getTypeface(), Typeface.BOLD);
            headerView = (TextView) itemView.findViewById(com.briteren.R.id.tvHeader);
            contentView = (TextView) itemView.findViewById(com.briteren.R.id.tvContent);
            iconView = (ImageView) itemView.findViewById(R.id.imgVwCatIcon);
            timeLineLayout = (RelativeLayout) itemView.findViewById(R.id.rlTimeLine);
            topLine = itemView.findViewById(R.id.vwTopLine);
            pointsLayout = (LinearLayout) itemView.findViewById(R.id.llPoints);
            contentLayout = (LinearLayout) itemView.findViewById(com.briteren.R.id.llContent);

        }
    }

    public FatafatTutorialAdapter(Context context, ArrayList<FatafatTutorialData> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public TutorialViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.list_item_fatafat_tutorial, parent, false);
        return new TutorialViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final TutorialViewHolder holder, int position) {
        // The parameter is overwritten with the holder's adapter position, and that value drives
        // the step number and the first-row and last-row checks below.
        position = holder.getAdapterPosition();
        FatafatTutorialData fatafatTutorialData = items.get(position);
        // Step numbers are 1-based: position 0 shows 1, position 4 shows 5.
        holder.pointNoView.setText(String.valueOf(position + 1));
        // Header and content are set only when non-null.
        if (fatafatTutorialData.getHeader() != null)
            holder.headerView.setText(fatafatTutorialData.getHeader());
        if (fatafatTutorialData.getContent() != null)
            holder.contentView.setText(fatafatTutorialData.getContent());
        // An icon loads only for a non-empty URL, with the same placeholder shown while loading
        // and on error.
        if (fatafatTutorialData.getImageUrl() != null && !TextUtils.isEmpty(fatafatTutorialData.getImageUrl())) {
            Picasso.with(context).load(fatafatTutorialData.getImageUrl()).placeholder(R.drawable.ic_fresh_item_placeholder).error(R.drawable.ic_fresh_item_placeholder).into(holder.iconView);
        } else {
            // With no image URL, any pending Picasso load into this recycled view is cancelled so
            // an earlier row's image cannot arrive late. The view's current drawable is also
            // cleared.
            Picasso.with(context).cancelRequest(holder.iconView);
            holder.iconView.setImageDrawable(null);
        }

        // INVISIBLE rather than GONE keeps the space; with 4 items only position 3 hides its
        // timeline.
        if (position == items.size() - 1)
            holder.timeLineLayout.setVisibility(View.INVISIBLE);
        else
            holder.timeLineLayout.setVisibility(View.VISIBLE);

        // Only the first row hides the line above its number, since no step comes before it.
        if (position == 0) {
            holder.topLine.setVisibility(View.INVISIBLE);
        } else {
            holder.topLine.setVisibility(View.VISIBLE);
        }

        // match the timeline column's height to the measured content height
        holder.contentLayout.post(new Runnable() {
            @Override
            public void run() {
                // This runs after the row is laid out, so getMeasuredHeight reflects the bound
                // text. The params are changed in place, and requestLayout applies them.
                RelativeLayout.LayoutParams pointNoParam = (RelativeLayout.LayoutParams) holder.pointsLayout.getLayoutParams();
                pointNoParam.height = holder.contentLayout.getMeasuredHeight();
                holder.pointsLayout.requestLayout();

            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
