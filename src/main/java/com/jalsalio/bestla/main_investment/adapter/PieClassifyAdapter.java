/*
 * Renders a RecyclerView list of colour-and-label rows, pairing mColor and mName by index. When
 * showTishi is true, the row at index 1 also shows a hint icon, and tapping that row opens a
 * TishiCapitailDialog built with the content name given to the constructor. Tapping any other row
 * does nothing.
 */
package com.jalsalio.bestla.main_investment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.utils.dialog.TishiCapitailDialog;

import java.util.List;

public class PieClassifyAdapter extends RecyclerView.Adapter<PieClassifyAdapter.MyViewHolder> {


    /**
     * Colour ints passed to setBackgroundColor. The size of this list sets the row count, so mName
     * must hold at least as many entries or binding throws IndexOutOfBoundsException.
     */
    private List<Integer> mColor;
    private List<String> mName;
    private Context mContext;
    /**
     * Text handed to TishiCapitailDialog when the hint row is tapped.
     */
    private String mContentName;
    /**
     * Only when this is true does index 1 get the hint icon and the dialog on tap. When it is
     * false, every row looks and behaves the same.
     */
    private boolean mShowTishi;

    public PieClassifyAdapter(Context context, List<Integer> color, List<String> name, String stage_List_Content_Name, boolean showTishi) {
        this.mContext = context;
        this.mColor = color;
        this.mName = name;
        this.mContentName = stage_List_Content_Name;
        this.mShowTishi = showTishi;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_invest_pie_classify_adapter,parent,false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.v_color.setBackgroundColor(mColor.get(position));
        holder.tv_text.setText(mName.get(position));
        // only the second entry gets a hint icon that opens the explanation dialog
        if (mShowTishi && position == 1) {
            holder.iv_tishi.setVisibility(View.VISIBLE);
        } else {
            holder.iv_tishi.setVisibility(View.GONE);
        }
        // The listener captures the position at bind time. Because a new listener is set on each
        // bind, a rebound holder acts on its new position.
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mShowTishi && position == 1) {
                    new TishiCapitailDialog(mContext, mContentName).show();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mColor.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        View v_color;
        TextView tv_text;
        LinearLayout ll_item;
        ImageView iv_tishi;

        public MyViewHolder(View itemView) {
            super(itemView);
            v_color = itemView.findViewById(R.id.v_color);
            tv_text = itemView.findViewById(R.id.tv_text);
            ll_item = itemView.findViewById(R.id.ll_item);
            // The views are looked up once per holder, so onBindViewHolder only sets values and
            // listeners.
            iv_tishi = itemView.findViewById(R.id.iv_tishi);
        }
    }
}
