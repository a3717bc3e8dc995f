/*
 * Shows a list of ProjectBulletinBean rows using layout item_project_hangyebankuai. Each row is a
 * ViewHolder whose views ButterKnife binds in initItemView and whose bindTo fills them from the
 * bean. The title name given to the constructor is kept in mTitleName and used unchanged in every
 * row's ranking label. Row backgrounds alternate by position parity, and each text is built by
 * joining string resources with bean values.
 */
package com.jalsalio.bestla.main_investment_new.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.main_investment_new.bean.CompanyPartnerBean;
import com.jalsalio.bestla.main_market.bean.ProjectBulletinBean;
import com.jalsalio.bestla.weight.AutoResizeLinearLayout;

import java.util.List;

public class ProjectHangYeBanKuaiAdapter extends BaseRecyclerViewAdapter {

    public ProjectHangYeBanKuaiAdapter.ShareOnClickListener mListener;
    /**
     * Set once by the constructor and placed in front of the ranking label of every row.
     */
    public String mTitleName;

    public ProjectHangYeBanKuaiAdapter(Context context, List<ProjectBulletinBean> data, String titleName) {
        super(context, data);
        mTitleName = titleName;
    }

    @Override
    protected BaseRecyclerViewHolder<ProjectBulletinBean> createViewHolder(View itemView) {
        return new ProjectHangYeBanKuaiAdapter.ViewHolder(itemView);
    }

    public void setShareOnClickListener(ProjectHangYeBanKuaiAdapter.ShareOnClickListener onClickListener) {
        this.mListener = onClickListener;
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_project_hangyebankuai;
    }

    class ViewHolder extends BaseRecyclerViewHolder<ProjectBulletinBean> {

        @BindView(R.id.auto_layout)
        AutoResizeLinearLayout auto_layout;


        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_company_num)
        TextView tv_company_num;
        @BindView(R.id.tv_shizhi)
        TextView tv_shizhi;
        @BindView(R.id.tv_company_add)
        TextView tv_company_add;
        @BindView(R.id.tv_paiming)
        TextView tv_paiming;
        @BindView(R.id.tv_paiming_num)
        TextView tv_paiming_num;
        @BindView(R.id.tv_paiming_num_total)
        TextView tv_paiming_num_total;

        public ViewHolder(View itemView) {
            super(itemView);

        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            // Fills the @BindView fields from itemView; bindTo uses those fields and they stay
            // null until this has run.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindTo(final ProjectBulletinBean item, final int position) {
            super.bindTo(item, position);
            // Even positions get project_bg_saidao_img1 and odd ones img2, so positions 0, 1 and 2
            // show img1, img2 and img1.
            if(position%2==0) {
                auto_layout.setBackgroundResource(R.drawable.project_bg_saidao_img1);
            }else {
                auto_layout.setBackgroundResource(R.drawable.project_bg_saidao_img2);
            }
            tv_title.setText(item.getName());
            // Count and market value each sit between a prefix and a suffix string resource with
            // no spaces added, so a company number of 12 gives prefix + "12" + suffix.
            tv_company_num.setText(mContext.getString(R.string.公司)+item.getCompany_number()+mContext.getString(R.string.家));
            tv_shizhi.setText(mContext.getString(R.string.总市值)+item.getMv_display()+mContext.getString(R.string.元));
            // A rate that already starts with "-" is shown as is, and any other rate gets a "+"
            // prefix. For example "1.2%" becomes "+1.2%" and "-0.5%" stays the same. A missing
            // rate shows the label alone.
            if (TextUtils.isEmpty(item.getRate()))
            {
                tv_company_add.setText(mContext.getString(R.string.较昨日));
            }else if (item.getRate().startsWith("-"))
            {
                tv_company_add.setText(mContext.getString(R.string.较昨日)+item.getRate());
            }else {
                tv_company_add.setText(mContext.getString(R.string.较昨日)+"+"+item.getRate());
            }
            // Every row gets the same text here, since mTitleName does not change per item.
            tv_paiming.setText(mTitleName+mContext.getString(R.string.在该行业板块市值排名));
            // The ranking is appended to "No.", so a ranking of 3 shows "No.3".
            tv_paiming_num.setText("No."+item.getRanking());

        }
    }

    /**
     * Listener type accepted by setShareOnClickListener; its method takes a View and a
     * CompanyPartnerBean.
     */
    public interface ShareOnClickListener {
        void shareFlashOnClick(View view, CompanyPartnerBean flashBean);
    }

}
