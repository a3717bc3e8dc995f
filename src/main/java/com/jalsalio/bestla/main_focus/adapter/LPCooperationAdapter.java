/*
 * Shows a list of LP cooperation records in a RecyclerView, one card per record, all using the
 * same item layout. The base adapter supplies the list and the context. Each ViewHolder binds its
 * views through ButterKnife, then bindTo fills in the text, the logo or initial, and two click
 * targets for the bound record. Clicking the cooperation-count line opens a list screen with the
 * adapter's current mId and the record id, and clicking elsewhere on the card opens a detail
 * screen.
 */
package com.jalsalio.bestla.main_focus.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.bean.LpCooperationItemBean;
import com.jalsalio.bestla.bean.NewItemBean;
import com.jalsalio.bestla.main_investment.activity.GatherDetailActivity;
import com.jalsalio.bestla.main_investment.activity.MoreCooperationListOtherActivity;
import com.jalsalio.bestla.utils.TextColorUtils;
import com.jalsalio.bestla.utils.image.ImageLoad;

import java.util.List;

public class LPCooperationAdapter extends BaseRecyclerViewAdapter {
    private String mSearchStr;
    private int page = 0;
    private String mId = null;
    public ShareOnClickListener mListener;

    /**
     * Leaves mId null, so the cooperation-count click passes a null id until setIdListener
     * supplies one.
     */
    public LPCooperationAdapter(Context context, List<LpCooperationItemBean> data, int page) {
        super(context, data);
        this.page = page;
    }

    public LPCooperationAdapter(Context context, List<LpCooperationItemBean> data, int page, String id) {
        super(context, data);
        this.page = page;
        mId = id;
    }

    public void refreshSearchStr(String s) {
        this.mSearchStr = s;
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        // viewType is ignored, so every row inflates the same layout.
        return R.layout.item_activity_news_cooperation;
    }

    @Override
    protected BaseRecyclerViewHolder<LpCooperationItemBean> createViewHolder(View view) {
        return new LPCooperationAdapter.ViewHolder(view);
    }

    public void setShareOnClickListener(ShareOnClickListener listener) {
        this.mListener = listener;
    }

    public interface ShareOnClickListener {
        void shareFlashOnClick(View v, NewItemBean itembean);
    }

    class ViewHolder extends BaseRecyclerViewHolder<LpCooperationItemBean> {
        @BindView(R.id.tv_first_title)
        TextView tv_first_title;
        @BindView(R.id.iv_capital_bg)
        ImageView iv_capital_bg;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_vc_company_num)
        TextView tv_vc_company_num;
        @BindView(R.id.tv_recent_year_invest_count)
        TextView tv_recent_year_invest_count;
        @BindView(R.id.tv_project_name)
        TextView tv_project_name;
        @BindView(R.id.tv_guanlijijing_num)
        TextView tv_guanlijijing_num;
        @BindView(R.id.tv_cantoujijing_count)
        TextView tv_cantoujijing_count;
        @BindView(R.id.tv_lp_type)
        TextView tv_lp_type;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            // Fills the @BindView fields from itemView, and bindTo relies on those fields already
            // being set.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindTo(final LpCooperationItemBean bean, int position) {
            super.bindTo(bean, position);
            // Each label is a resource string with the value appended by concatenation, so a null
            // object value shows as the text null.
            tv_lp_type.setText(mContext.getString(R.string.LP类型_) + bean.getLp_type_data());
            tv_guanlijijing_num.setText(mContext.getString(R.string.管理基金数_) + bean.getFund_number());
            tv_cantoujijing_count.setText(mContext.getString(R.string.参投基金数_) + bean.getParticipation_num());
            // With a logo, the initial is hidden. Without one, the old image is cleared so a
            // recycled holder does not keep the previous row's logo, and the first character of
            // the name is shown instead (a name of Beta gives B), or nothing if the name is empty.
            if (!TextUtils.isEmpty(bean.getLogo_full_path())) {
                tv_first_title.setVisibility(View.GONE);
                ImageLoad.loadCicleRadiusImage(mContext, iv_capital_bg, bean.getLogo_full_path(), R.drawable.zhanwei_img_1_1_4, 4, ImageView.ScaleType.CENTER_INSIDE);
            } else {
                iv_capital_bg.setImageDrawable(null);
                if (!TextUtils.isEmpty(bean.getName())) {
                    tv_first_title.setText(bean.getName().substring(0, 1));
                    tv_first_title.setVisibility(View.VISIBLE);
                } else {
                    tv_first_title.setVisibility(View.GONE);
                }
            }
            tv_name.setText(bean.getName());

            // The cooperation-fund count is passed both inside the label text and separately,
            // together with a highlight color, to build the styled text.
            SpannableString spannableString = TextColorUtils.colorizeSpecificNumber(mContext.getString(R.string.合作参投基金数_) + bean.getCooperation_fund_num(), bean.getCooperation_fund_num(), mContext.getColor(R.color.color_3b39ff));
            tv_vc_company_num.setText(spannableString);
            // A new listener is set on every bind so that the captured bean matches the row now
            // shown; mId is read when the line is clicked, not when it is bound.
            tv_vc_company_num.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MoreCooperationListOtherActivity.intentTo(mContext, mId, bean.getUnique_id());
                }
            });
            tv_recent_year_invest_count.setText(mContext.getString(R.string.合作基金占比_) + bean.getCooperation_fund_ratio());
            List<LpCooperationItemBean.FundDataBean> fund_data = bean.getFund_data();
            if (fund_data != null && fund_data.size() > 0) {
                String fund_data_str = "";
                for (int i = 0; i < fund_data.size(); i++) {
                    if (i == fund_data.size() - 1) {
                        fund_data_str = fund_data_str + fund_data.get(i).getName();
                    } else {
                        fund_data_str = fund_data_str + fund_data.get(i).getName() + ",";
                    }
                }
            }
            tv_project_name.setText(bean.getCapital_type_data());
            // 整个条目的点击事件
            this.setOnItemClickListener(new BaseRecyclerViewHolder.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    // Passes the company id, the record id and the LP gather type. Because the
                    // item listener is replaced on each bind, a recycled holder opens its current
                    // record.
                    GatherDetailActivity.intentTo(mContext, bean.getCompany_unique_id(), bean.getUnique_id(), GatherDetailActivity.gather_type_lp);
                }
            });
        }
    }

    public void setIdListener(String id) {
        // Rebinds all rows after the id changes, while the click handlers themselves read mId at
        // click time.
        this.mId = id;
        notifyDataSetChanged();
    }
}
