/*
 * Shows a feedback's attachments as image cells followed by one extra add cell, so the count is
 * always urls.size() + 1. getItemViewType marks the cell at index urls.size() as the add cell.
 * onBindViewHolder uses that mark to choose between a fixed add icon and loading the url, and both
 * kinds share one layout. Clicks on either kind go to the same listener with the adapter position,
 * so a receiver can tell them apart by comparing that position with urls.size().
 */
package com.jalsalio.bestla.main_user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.utils.image.ImageLoad;

import java.util.List;

/**
 * Attachments of a feedback: one cell per uploaded file (urls and types are parallel lists) and a
 * last "add" cell of view type 1. Taps on any cell go to the OnRecyclerViewItemClickListener.
 */
public class FeedBackImageAdapter extends RecyclerView.Adapter<FeedBackImageAdapter.ViewHolder> {

    private static final int TYPE_IMAGE = 0;
    private static final int TYPE_ADD = 1;

    private Context mContext;
    /**
     * Held by reference. Both the count and the add cell's index are read from this list each
     * time, so a caller that adds or removes urls must notify the adapter.
     */
    private List<String> urls;
    private List<String> types;
    private OnRecyclerViewItemClickListener mOnItemClickListener;

    public FeedBackImageAdapter(Context context, List<String> urls, List<String> types) {
        this.mContext = context;
        this.urls = urls;
        this.types = types;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 3 urls the positions are 0 to 3, and position 3 is the add cell. With no
        // urls, the only cell, position 0, is the add cell.
        return position == urls.size() ? TYPE_ADD : TYPE_IMAGE;
    }

    @Override
    public int getItemCount() {
        return urls.size() + 1;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not used because both kinds inflate item_feed_back_image; the difference is
        // made only in onBindViewHolder.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_feed_back_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.iv_image.setImageResource(R.drawable.icon_feedback_add_image);
        } else {
            ImageLoad.loadImage(mContext, holder.iv_image, urls.get(position), R.drawable.zhanwei_img_1_1_4, ImageView.ScaleType.CENTER_CROP);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The position is read at click time instead of the bound one, so it stays
                    // right after items shift without a rebind. It can be RecyclerView.NO_POSITION
                    // (-1) while the holder is being removed.
                    mOnItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_image;

        ViewHolder(View itemView) {
            super(itemView);
            iv_image = itemView.findViewById(R.id.iv_image);
        }
    }
}
