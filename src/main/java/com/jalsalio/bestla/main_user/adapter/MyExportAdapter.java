/*
 * Lists the user's data exports with their type, number, creation time and status name. A tap
 * hands full_path to the system as an ACTION_VIEW intent, so whichever installed app handles that
 * URI shows it. Rows whose full_path is null or empty ignore the tap.
 */
package com.jalsalio.bestla.main_user.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.aiApi.bean.AgiAnalysisBean;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;

import java.util.List;

/**
 * 数据导出: each export with its kind, row count, time and state; a tap on a finished export opens
 * its file (full_path).
 */
public class MyExportAdapter extends BaseRecyclerViewAdapter<AgiAnalysisBean> {

    public MyExportAdapter(Context context, List<AgiAnalysisBean> data) {
        super(context, data);
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_my_export;
    }

    @Override
    protected BaseRecyclerViewHolder<AgiAnalysisBean> createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    class ViewHolder extends BaseRecyclerViewHolder<AgiAnalysisBean> {
        TextView tv_title;
        TextView tv_number;
        TextView tv_time;
        TextView tv_status;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_number = itemView.findViewById(R.id.tv_number);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_status = itemView.findViewById(R.id.tv_status);
        }

        @Override
        public void bindTo(final AgiAnalysisBean bean, int position) {
            super.bindTo(bean, position);
            tv_title.setText(bean.getType());
            tv_number.setText(bean.getNumber());
            tv_time.setText(bean.getCreated_at_for_display());
            tv_status.setText(bean.getStatus_name());
            // Set on every bind because holders are reused; the final bean ties the tap to the
            // export this holder shows now.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checked at tap time on the bound bean. A null or empty path does nothing, so
                    // no intent is built from an empty URI.
                    if (!TextUtils.isEmpty(bean.getFull_path())) {
                        // Uri.parse accepts any string without checking it, so the scheme in
                        // full_path decides which app can receive the intent.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(bean.getFull_path()));
                        mContext.startActivity(intent);
                    }
                }
            });
        }
    }
}
