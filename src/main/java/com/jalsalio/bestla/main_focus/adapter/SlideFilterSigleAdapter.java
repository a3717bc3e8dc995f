/*
 * Single-choice list of CheckBox rows labelled by mData. The current choice lives in mChecked, a
 * list of positions owned by the caller and changed in place. Tapping a row replaces that list
 * with the row's position, reports it to mListener and redraws every row. mCheckStates tracks
 * checkbox state per position through each box's change listener.
 */
package com.jalsalio.bestla.main_focus.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.R;

import java.util.List;

public class SlideFilterSigleAdapter extends RecyclerView.Adapter<SlideFilterSigleAdapter.MyViewHolder> {
    private List<String> mData;
    private Context mContext;
    private SparseBooleanArray mCheckStates = new SparseBooleanArray();
    private boolean hasOther;
    /**
     * Same list object the caller passed in and getmChecked returns, so changes here are visible
     * to the caller.
     */
    private List<Integer> mChecked;
    private int maxSize;

    public SlideFilterSigleAdapter(Context context, List<String> data, List<Integer> int_check) {
        // The short form passes hasOther false and max 0.
        this(context, data, int_check, false, 0);
    }

    public SlideFilterSigleAdapter(Context context, List<String> data, List<Integer> int_check, boolean hasOther, int max) {
        mContext = context;
        mData = data;
        this.mChecked = int_check;
        this.hasOther = hasOther;
        this.maxSize = max;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        CheckBox mCbItem;

        public MyViewHolder(View itemView) {
            super(itemView);
            mCbItem = itemView.findViewById(R.id.tv);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the root view's layout_ attributes from the XML are
        // not applied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.slide_filter_adapter, null);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Rows are recycled, so the box is unchecked first; this fires the previous bind's
        // listener, which still reads the old position tag (the new tag is set below) and removes
        // that old position from mCheckStates.
        holder.mCbItem.setChecked(false);
        holder.itemView.setTag(position);
        holder.mCbItem.setTag(position);
        holder.mCbItem.setText(mData.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection becomes exactly this row's position, e.g. tapping row 3 turns [1]
                // into [3].
                mChecked.clear();
                mChecked.add((int) v.getTag());
                if (mChecked.size() == 0) {
                    mChecked.add(0);
                }
                if (mListener != null) {
                    mListener.shareFlashOnClick(mChecked);
                }
                // A full redraw is needed so the previously checked row loses its check.
                notifyDataSetChanged();
            }
        });
        holder.mCbItem.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The position comes from the tag, so it reflects the current binding rather than
                // the position captured when the listener was created.
                int adapterPosition = (int) buttonView.getTag();
                if (isChecked) {
                    mCheckStates.put(adapterPosition, true);
                } else {
                    mCheckStates.delete(adapterPosition);
                }
            }
        });
        // Checked after the new listener is attached, so mCheckStates records this position as
        // checked.
        if (mChecked.contains(position)) {
            holder.mCbItem.setChecked(true);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public List<Integer> getmChecked() {
        return mChecked;
    }

    public ShareOnClickListener mListener;

    public void setShareOnClickListener(ShareOnClickListener listener) {
        this.mListener = listener;
    }

    public interface ShareOnClickListener {
        /**
         * Receives the adapter's live mChecked list rather than a copy.
         */
        void shareFlashOnClick(List<Integer> checked);
    }
}
