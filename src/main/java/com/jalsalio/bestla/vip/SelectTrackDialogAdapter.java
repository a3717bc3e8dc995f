package com.jalsalio.bestla.vip;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_focus.bean.FocusListBean;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.Arrays;
import java.util.List;

/**
 * Checkbox rows of focus lists. The tick lives on the beans (isSelect), so the screens read the
 * choice from the same list objects. When a chain or track is being followed (data type
 * "industry_chain" or "track" with its id), rows whose focus already holds it are marked as added.
 */
public class SelectTrackDialogAdapter extends RecyclerView.Adapter<SelectTrackDialogAdapter.ViewHolder> {
    private Context mContext;
    private List<FocusListBean> mData;
    private String mDataType;
    private String mId;

    public SelectTrackDialogAdapter(Context context, List<FocusListBean> data) {
        mContext = context;
        mData = data;
    }

    /**
     * The list given to the constructor, with the ticks set by the user.
     */
    public List<FocusListBean> getData() {
        return mData;
    }

    public void setDataType(String dataType) {
        mDataType = dataType;
    }

    public void setId(String id) {
        mId = id;
    }

    /**
     * True when the focus's chain or track ids, per the data type, contain the followed id.
     */
    private boolean isAdded(FocusListBean bean) {
        if (TextUtil.isEmpty(mId) || TextUtil.isEmpty(mDataType)) {
            return false;
        }
        String ids;
        if (mDataType.equals("industry_chain")) {
            ids = bean.getIndustry_chain_ids();
        } else if (mDataType.equals("track")) {
            ids = bean.getTrack_ids();
        } else {
            return false;
        }
        return !TextUtil.isEmpty(ids) && Arrays.asList(ids.split(",")).contains(mId);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox check_box;
        TextView tv_name;
        TextView tv_added;

        ViewHolder(View itemView) {
            super(itemView);
            check_box = itemView.findViewById(R.id.check_box);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_added = itemView.findViewById(R.id.tv_added);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_select_track_dialog, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final FocusListBean bean = mData.get(position);
        holder.tv_name.setText(bean.getName());
        // The checkbox only mirrors the bean; the row click below changes it.
        holder.check_box.setClickable(false);
        holder.check_box.setChecked(bean.isSelect());
        holder.tv_added.setText(mContext.getString(R.string.已添加));
        holder.tv_added.setVisibility(isAdded(bean) ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bean.setSelect(!bean.isSelect());
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }
}
