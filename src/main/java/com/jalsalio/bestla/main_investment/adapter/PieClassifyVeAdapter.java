/*
 * Renders colour-and-label rows from two parallel lists, using the same row layout as
 * PieClassifyAdapter but with no hint icon or click handling.
 */
package com.jalsalio.bestla.main_investment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.R;

import java.util.List;

public class PieClassifyVeAdapter extends RecyclerView.Adapter<PieClassifyVeAdapter.MyViewHolder> {


    /**
     * The size of this list is the row count. mName must be at least as long, or onBindViewHolder
     * throws IndexOutOfBoundsException for the extra positions.
     */
    private List<Integer> mColor;
    private List<String> mName;
    private Context mContext;

    public PieClassifyVeAdapter(Context context, List<Integer> color, List<String> name) {
        this.mContext = context;
        this.mColor = color;
        this.mName = name;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_invest_pie_classify_adapter,parent,false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Each entry is applied with setBackgroundColor, so it must be a colour value rather than
        // a resource id.
        holder.v_color.setBackgroundColor(mColor.get(position));
        holder.tv_text.setText(mName.get(position));
    }

    @Override
    public int getItemCount() {
        return mColor.size();
    }

    /**
     * Looks up the swatch and label views once per holder, so binding only sets their values.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        View v_color;
        TextView tv_text;

        public MyViewHolder(View itemView) {
            super(itemView);
            v_color = itemView.findViewById(R.id.v_color);
            tv_text = itemView.findViewById(R.id.tv_text);
        }
    }
}
