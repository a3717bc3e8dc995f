/*
 * Lists research reports and opens a report page on tap. Each row shows the report's title, with
 * the search keyword colored inside it by TextViewUtils.setTextviewColor, and its publish date.
 * The keyword is held in mSearchStr. It is set by the String constructor or by refreshSearchStr
 * and read on every bind, so each row uses whatever value is current when it binds. The int
 * constructor leaves the keyword null. A tap needs a passed login check and a non-empty report id.
 */
package com.jalsalio.bestla.main_market.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.main_market.activity.ReportWebviewActivity;
import com.jalsalio.bestla.main_market.bean.WeekReportListBean;
import com.jalsalio.bestla.utils.LoginUtils;
import com.jalsalio.bestla.utils.TextViewUtils;

import java.util.List;

/**
 * 研究报告列表: title and publish date of each report, the search keyword highlighted in the title;
 * a tap opens the report page.
 */
public class FinanceMartketReportAdapter extends BaseRecyclerViewAdapter<WeekReportListBean> {

    /**
     * Null until set by the String constructor or refreshSearchStr. It is passed unchanged to
     * setTextviewColor on each bind.
     */
    private String mSearchStr;

    /**
     * type names the calling screen; the rows look the same on every screen.
     */
    public FinanceMartketReportAdapter(Context context, List<WeekReportListBean> data, int type) {
        // Leaves mSearchStr null, so titles pass through setTextviewColor with a null keyword.
        super(context, data);
    }

    public FinanceMartketReportAdapter(Context context, List<WeekReportListBean> data, String searchStr) {
        super(context, data);
        this.mSearchStr = searchStr;
    }

    /**
     * Takes effect on the rows bound after the call; the caller notifies the adapter.
     */
    public void refreshSearchStr(String searchStr) {
        this.mSearchStr = searchStr;
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_market_report;
    }

    @Override
    protected BaseRecyclerViewHolder<WeekReportListBean> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseRecyclerViewHolder<WeekReportListBean> {
        TextView tv_title;
        TextView tv_time;
        LinearLayout ll_item;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            // The three views are looked up once per holder and kept in fields.
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_time = itemView.findViewById(R.id.tv_time);
            ll_item = itemView.findViewById(R.id.ll_item);
        }

        @Override
        public void bindTo(final WeekReportListBean bean, int position) {
            super.bindTo(bean, position);
            // The keyword is read at bind time. After refreshSearchStr, only rows bound again show
            // the new highlight.
            TextViewUtils.setTextviewColor(tv_title, bean.getTitle(), mSearchStr);
            tv_time.setText(bean.getPublished_at_for_display());
            // The listener goes on ll_item rather than itemView. It is replaced on each bind, so a
            // reused holder opens the current bean's report.
            ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The login check runs first, and the && stops there on failure. After that,
                    // TextUtils.isEmpty treats a null or empty id alike and skips the navigation.
                    if (LoginUtils.checkLoginAndJump(mContext) && !TextUtils.isEmpty(bean.getId())) {
                        ReportWebviewActivity.intentTo(mContext, bean.getId());
                    }
                }
            });
        }
    }
}
