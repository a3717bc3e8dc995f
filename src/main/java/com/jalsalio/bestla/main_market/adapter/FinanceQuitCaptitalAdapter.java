/*
 * Shows quit (exit) events in a RecyclerView, one row per FinanceEventItemBean, all inflated from
 * one layout. The base adapter owns the data list and calls createViewHolder and then bindTo for
 * each position. bindTo fills the logo, title, round and amount, publish date, location/industry
 * tags, quit state and type, and two party lists. When the item has no project_data, it clears
 * those same fields instead. Tapping a row opens the project detail screen for the item's company
 * unique id.
 */
package com.jalsalio.bestla.main_market.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.bean.NewItemBean;
import com.jalsalio.bestla.main_investment.activity.GatherDetailActivity;
import com.jalsalio.bestla.main_investment.utils.TagsUtils;
import com.jalsalio.bestla.main_market.bean.DetailDataBean;
import com.jalsalio.bestla.main_market.bean.FinanceEventItemBean;
import com.jalsalio.bestla.utils.LingTouClickUtils;
import com.jalsalio.bestla.utils.flowlayout.FlowLayout;
import com.jalsalio.bestla.utils.flowlayout.TagFlowLayout;
import com.jalsalio.bestla.utils.image.ImageLoad;
import com.jalsalio.bestla.utils_new.AddressUtils;
import com.jalsalio.bestla.utils_new.IntentToUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述:退出事件列表项
 */
public class FinanceQuitCaptitalAdapter extends BaseRecyclerViewAdapter {
    private String mKeyWord;
    public ShareOnClickListener mListener;

    /**
     * The list is handed to the base adapter, and its element type matches what ViewHolder.bindTo
     * receives.
     */
    public FinanceQuitCaptitalAdapter(Context context, List<FinanceEventItemBean> datas) {
        super(context, datas);
    }

    public void setKeyWord(String keyWord) {
        mKeyWord = keyWord;
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        // viewType is ignored, so every row, whatever its type, uses the same exit-event layout.
        return R.layout.item_activity_lp_exit;
    }

    @Override
    protected BaseRecyclerViewHolder<FinanceEventItemBean> createViewHolder(final View view) {
        return new ViewHolder(view);
    }

    /**
     * Row holder whose annotated fields are filled through the generated binding class when
     * initItemView runs.
     */
    class ViewHolder extends BaseRecyclerViewHolder<FinanceEventItemBean> {
        @BindView(R.id.tf_flowlayout)
        TagFlowLayout tfFlowlayout;
        @BindView(R.id.tv_finance_title)
        TextView tvFinanceTitle;
        @BindView(R.id.ll_add_tags)
        LinearLayout llAddTags;
        @BindView(R.id.iv_finance_onrongzi)
        ImageView ivFinanceOnrongzi;
        @BindView(R.id.tv_finance_onrongzi)
        TextView tvFinanceOnrongzi;
        @BindView(R.id.tv_stock_class)
        TextView tv_stock_class;
        @BindView(R.id.tv_churangfang)
        TextView tv_churangfang;
        @BindView(R.id.tv_jingmaifang)
        TextView tv_jingmaifang;
        @BindView(R.id.view_bouttom)
        View viewBouttom;
        @BindView(R.id.ll_prject_item)
        LinearLayout llPrjectItem;
        @BindView(R.id.flowlayout_pgc)
        FlowLayout flowlayoutPgc;
        @BindView(R.id.ll_item)
        LinearLayout ll_item;
        @BindView(R.id.tv_stock_jijing)
        TextView tv_stock_jijing;
        @BindView(R.id.tv_quit_type)
        TextView tv_quit_type; // 退出方式
        @BindView(R.id.tv_quit_state)
        TextView tv_quit_state;
        @BindView(R.id.ll_cantou)
        LinearLayout ll_cantou;
        @BindView(R.id.ll_churangfang)
        LinearLayout ll_churangfang;
        @BindView(R.id.ll_jingmaifang)
        LinearLayout ll_jingmaifang;
        @BindView(R.id.ll_touzifang)
        LinearLayout ll_touzifang;
        @BindView(R.id.tv_touzifang)
        TextView tv_touzifang;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_state)
        TextView tv_state;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            // Binding here fills every @BindView field. Each of those ids must exist in
            // item_activity_lp_exit, or binding throws.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindTo(final FinanceEventItemBean financeEventItemBean, int position) {
            super.bindTo(financeEventItemBean, position);
            String cur_round = financeEventItemBean.getFunding_stage_name(); // 轮次
            FinanceEventItemBean.ProjectDataBean projectData = financeEventItemBean.getProject_data();
            // Logo, title, amount, tags, quit state and both party lists are set from
            // project_data when it is present, and cleared when it is not.
            if (projectData != null) {
                ImageLoad.loadCicleRadiusImage(mContext, ivFinanceOnrongzi,
                        projectData.getLogo_full_path(), R.drawable.zhanwei_img_1_1_4, 4, ImageView.ScaleType.CENTER_INSIDE);
                tvFinanceTitle.setText(projectData.getName());
                // An empty amount or the literal "0" counts as undisclosed. For example, round "A"
                // with amount "0" shows "A | " plus the 未披露 string, while amount "500" shows "A |
                // 500".
                if (!TextUtils.isEmpty(financeEventItemBean.getAmount_displayed())
                        && !financeEventItemBean.getAmount_displayed().equals("0")) {
                    tv_price.setText(cur_round + " | " + financeEventItemBean.getAmount_displayed());
                } else {
                    tv_price.setText(cur_round + " | " + mContext.getString(R.string.未披露));
                }

                tv_state.setText(projectData.getDate_published_for_display()); // 对外发布时间

                // Builds one tag string from the head-office address and the industry name, which
                // setTagsSplit then splits on "、" into separate tags in the flow layout.
                String strTag = TagsUtils.tagAdressIndustry(AddressUtils.getAddress(projectData.getHead_office_province_name(),
                        projectData.getHead_office_city_name(), projectData.getHead_office_country_name()), projectData.getIndustry_name());
                TagsUtils.setTagsSplit(mContext, strTag, llAddTags, tfFlowlayout, "、");
                financeEventItemBean.getProgress_stage();

                List<DetailDataBean> vc_detail_data = financeEventItemBean.getVc_detail_data();
                List<DetailDataBean> detailPrivateData_Chu = new ArrayList<>(); //出让方
                List<DetailDataBean> detailPrivateData_Jing = new ArrayList<>(); //进入方
                // Visibility is set on every bind because holders are reused. The investor block
                // is always hidden here, and the other three blocks are always shown.
                ll_touzifang.setVisibility(View.GONE);
                ll_cantou.setVisibility(View.VISIBLE);
                ll_churangfang.setVisibility(View.VISIBLE);
                ll_jingmaifang.setVisibility(View.VISIBLE);
                // The empty defaults clear any quit state or quit type left over from a previously
                // bound item when this one has no detail records.
                String is_quit_name = ""; //是否退出
                String quit_type_name = ""; //退出方式
                // Only the first detail record decides the quit state and quit type, even when
                // several records are present.
                if (vc_detail_data != null && vc_detail_data.size() > 0) {
                    //是否退出、退出方式取第一条数据
                    is_quit_name = vc_detail_data.get(0).getIs_quit_name();
                    quit_type_name = vc_detail_data.get(0).getQuit_type_name();
                }
                tv_quit_state.setText(is_quit_name);
                tv_quit_type.setText(quit_type_name);
                //按类型区分进入方和出让方
                if (vc_detail_data != null) {
                    // Records with type "1" go to the entry-party list and records with type "2"
                    // to the transferring-party list. Empty or other types are dropped. For
                    // example, types "1","2","3" give one record in each list.
                    for (int i = 0; i < vc_detail_data.size(); i++) {
                        if (!TextUtils.isEmpty(vc_detail_data.get(i).getType()) && vc_detail_data.get(i).getType().equals("1")) {
                            detailPrivateData_Jing.add(vc_detail_data.get(i));
                        } else if (!TextUtils.isEmpty(vc_detail_data.get(i).getType()) && vc_detail_data.get(i).getType().equals("2")) {
                            detailPrivateData_Chu.add(vc_detail_data.get(i));
                        }
                    }
                }

                // Each non-empty list is rendered as clickable names by joinClickableArray, with
                // the same type code used to split it. An empty list shows "-".
                if (detailPrivateData_Chu.size() > 0) {
                    LingTouClickUtils.joinClickableArray(mContext, tv_churangfang, detailPrivateData_Chu, "2");
                } else {
                    tv_churangfang.setText("-");
                }
                if (detailPrivateData_Jing.size() > 0) {
                    LingTouClickUtils.joinClickableArray(mContext, tv_jingmaifang, detailPrivateData_Jing, "1");
                } else {
                    tv_jingmaifang.setText("-");
                }
            } else {
                // Resets every field the other branch sets, so a recycled row does not keep the
                // previous item's logo, text, tags or parties.
                ivFinanceOnrongzi.setImageResource(R.drawable.zhanwei_img_1_1_4);
                tvFinanceTitle.setText("");
                tv_price.setText("");
                tv_state.setText("");
                TagsUtils.setTagsSplit(mContext, "", llAddTags, tfFlowlayout, "、");
                tv_quit_state.setText("");
                tv_quit_type.setText("");
                tv_churangfang.setText("-");
                tv_jingmaifang.setText("-");
            }
            // A fresh listener is attached on each bind so it captures the current item. It runs
            // even when project_data is null, using the item's company_unique_id as the project
            // id.
            ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentToUtils.intentToDetail(mContext, financeEventItemBean.getCompany_unique_id(), null,
                            GatherDetailActivity.gather_type_project);
                }
            });
        }
    }

    /**
     * Callback for a share action on a news item. It is stored by setShareOnClickListener on the
     * adapter-level mListener field.
     */
    public interface ShareOnClickListener {
        void shareFlashOnClick(View view, NewItemBean flashDetailBean);
    }

    public void setShareOnClickListener(ShareOnClickListener listener) {
        this.mListener = listener;
    }

}
