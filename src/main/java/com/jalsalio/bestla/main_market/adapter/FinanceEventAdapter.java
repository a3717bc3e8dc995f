/*
 * Shows a list of FinanceEventItemBean rows, all inflated from one layout, and fills each row in
 * ViewHolder.bindTo. bindTo writes the project title, a logo or a first-letter placeholder, the
 * slogan, address and industry tags, the stage, the amount, the news line and the date. It picks
 * which investor blocks to show from funding_stage_father, progress_stage and the detail list. It
 * also sets click handlers that open the news page or, after a login check, the project detail
 * screen. It relies on the base class fields mData and mContext, and the views are bound by
 * ButterKnife in initItemView.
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
import com.jalsalio.bestla.activity.AdsWebviewActivity;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.bean.NewItemBean;
import com.jalsalio.bestla.main_investment.activity.GatherDetailActivity;
import com.jalsalio.bestla.main_investment.utils.TagsUtils;
import com.jalsalio.bestla.main_market.bean.DetailDataBean;
import com.jalsalio.bestla.main_market.bean.FinanceEventItemBean;
import com.jalsalio.bestla.utils.LingTouClickUtils;
import com.jalsalio.bestla.utils.LoginUtils;
import com.jalsalio.bestla.utils.flowlayout.TagFlowLayout;
import com.jalsalio.bestla.utils.image.ImageLoad;
import com.jalsalio.bestla.utils_new.AddressUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 融资事件
 */


public class FinanceEventAdapter extends BaseRecyclerViewAdapter<FinanceEventItemBean> {

    public ShareOnClickListener mListener;
    private String mGroup_type;

    public FinanceEventAdapter(Context context, List<FinanceEventItemBean> data) {
        super(context, data);
    }

    /**
     * Same as the two-argument constructor, and also keeps group_type in mGroup_type.
     */
    public FinanceEventAdapter(Context context, List<FinanceEventItemBean> data, String group_type) {
        super(context, data);
        mGroup_type = group_type;
    }

    /**
     * The same layout is returned for every viewType, so all rows share one structure.
     */
    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_activity_event;
    }

    @Override
    protected BaseRecyclerViewHolder<FinanceEventItemBean> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * Replaces any earlier listener; mListener is also public and can be set directly.
     */
    public void setShareOnClickListener(ShareOnClickListener listener) {
        mListener = listener;
    }
    /**
     * Holders are reused across positions, so bindTo sets every view it touches on each path to
     * keep earlier rows' state from showing through.
     */
    class ViewHolder extends BaseRecyclerViewHolder<FinanceEventItemBean> {
        @BindView(R.id.iv_project_bg)
        ImageView ivFinanceOnrongzi;
        @BindView(R.id.tv_finance_title)
        TextView tvFinanceTitle;
        @BindView(R.id.tv_finance_content)
        TextView tvFinanceContent;

        @BindView(R.id.tf_flowlayout)
        TagFlowLayout tfFlowlayout;

        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_stage)
        TextView tvStage;
        @BindView(R.id.view_stage_line)
        View view_stage_line;

        @BindView(R.id.ll_add_tags)
        LinearLayout llAddTags;

        @BindView(R.id.tv_touzifang)
        TextView tvTouzifang;

        @BindView(R.id.tv_finance_time)
        TextView tvFinanceTime;

        @BindView(R.id.ll_prject_item)
        LinearLayout llPrjectItem;

        @BindView(R.id.view_bouttom)
        View viewBouttom;

        @BindView(R.id.ll_finance_small_bg)
        LinearLayout ll_finance_small_bg;

        @BindView(R.id.tv_finance_small_content)
        TextView tv_finance_small_content;

        @BindView(R.id.ll_touzifang)
        LinearLayout ll_touzifang;

        @BindView(R.id.tv_first_title)
        TextView tv_first_title;

        @BindView(R.id.tv_cantou)
        TextView tv_cantou;
        @BindView(R.id.ll_cantou)
        LinearLayout ll_cantou;
        @BindView(R.id.tv_churangfang)
        TextView tv_churangfang;
        @BindView(R.id.ll_churangfang)
        LinearLayout ll_churangfang;
        @BindView(R.id.tv_jingmaifang)
        TextView tv_jingmaifang;
        @BindView(R.id.ll_jingmaifang)
        LinearLayout ll_jingmaifang;


        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Fills one row from the bean. The position is used only to hide the divider under the
         * last row.
         */
        @Override
        public void bindTo(final FinanceEventItemBean financeEventItemBean, final int position) {
            super.bindTo(financeEventItemBean, position);

            // This stays empty when project_data is null, and the row click then passes the empty
            // id on.
            String projec_uniqt_id = "";
            FinanceEventItemBean.ProjectDataBean project_data = financeEventItemBean.getProject_data();
            String project_name = "";
            // The title is cleared when there is no project, so a reused row does not keep the
            // previous name.
            if (project_data != null) {
                project_name = project_data.getName();
                tvFinanceTitle.setText(project_data.getName());
            } else {
                tvFinanceTitle.setText("");
            }

            // Uses INVISIBLE rather than GONE so the last row keeps its height; e.g. with 5 items,
            // only position 4 hides the divider.
            if (position == mData.size() - 1) {
                viewBouttom.setVisibility(View.INVISIBLE);
            } else {
                viewBouttom.setVisibility(View.VISIBLE);
            }

            // With a logo path the image is loaded and the letter hidden. Otherwise the image is
            // cleared and the name's first character is shown, e.g. "Acme" shows "A". The
            // emptiness check keeps substring from running on a null or empty name.
            if (project_data != null && !TextUtils.isEmpty(project_data.getLogo_full_path())) {
                tv_first_title.setVisibility(View.GONE);
                ImageLoad.loadCicleRadiusImage(mContext, ivFinanceOnrongzi, project_data.getLogo_full_path(), R.drawable.zhanwei_img_1_1_4, 4, ImageView.ScaleType.CENTER_INSIDE);
            } else {
                ivFinanceOnrongzi.setImageDrawable(null);
                if (!TextUtils.isEmpty(project_name)) {
                    tv_first_title.setText(project_name.substring(0, 1));
                    tv_first_title.setVisibility(View.VISIBLE);
                } else {
                    tv_first_title.setVisibility(View.GONE);
                }
            }

            // 企业标签/行业
            if (project_data != null) {
                // The id is captured here for the row click handler further down.
                projec_uniqt_id = project_data.getUnique_id();
                if (!TextUtils.isEmpty(project_data.getSlogan())) {
                    // The slogan is trimmed; an empty or null slogan shows the not-public string
                    // instead.
                    tvFinanceContent.setText(project_data.getSlogan().trim());

                } else {
                    tvFinanceContent.setText(mContext.getString(R.string.未公开));
                }

                tvFinanceContent.setVisibility(View.VISIBLE);

                // AddressUtils builds the address from province, city and country names, TagsUtils
                // merges it with the industry name into one string, and setTagsSplit splits that
                // string on "、" to fill the tag views.
                String addressAndIndustry = TagsUtils.tagAdressIndustry(AddressUtils.getAddress(project_data.getHead_office_province_name(), project_data.getHead_office_city_name(), project_data.getHead_office_country_name()), project_data.getIndustry_name());
                TagsUtils.setTagsSplit(mContext, addressAndIndustry, llAddTags, tfFlowlayout, "、");
                tvStage.setText(project_data.getCurrent_funding_stage_name());
            } else {
                tvFinanceContent.setVisibility(View.GONE);
                // Still calls setTagsSplit, with an empty string, so the tag views are set for
                // this row even without project data.
                TagsUtils.setTagsSplit(mContext, "", llAddTags, tfFlowlayout, "、");
                tvStage.setText("");
            }

            tvPrice.setText(financeEventItemBean.getAmount_displayed());
            // Amount text is always set, but the separator is hidden when the amount is empty or
            // exactly "0"; e.g. "0" is shown with no line beside it.
            if (TextUtils.isEmpty(financeEventItemBean.getAmount_displayed()) || financeEventItemBean.getAmount_displayed().equals("0")) {
                view_stage_line.setVisibility(View.GONE);
            } else {
                view_stage_line.setVisibility(View.VISIBLE);
            }

            String funding_stage_father = financeEventItemBean.getFunding_stage_father();
            String progress_stage = financeEventItemBean.getProgress_stage();

            List<DetailDataBean> vc_detail_data = financeEventItemBean.getVc_detail_data();

            // These ids are compared as strings with funding_stage_father; a match with any of the
            // four takes precedence over all other investor branches.
            List<String> listIds = new ArrayList<>();
            listIds.add("23");
            listIds.add("170");
            listIds.add("402");
            listIds.add("28");

            if (!TextUtils.isEmpty(funding_stage_father) && listIds.contains(funding_stage_father)) {
                // 这些阶段不显示投资方信息
                ll_touzifang.setVisibility(View.GONE);
                ll_churangfang.setVisibility(View.GONE);
                ll_jingmaifang.setVisibility(View.GONE);
                ll_cantou.setVisibility(View.GONE);
            } else {

                // Buckets for detail entries, filled only in the branches below and rebuilt on
                // each bind.
                List<DetailDataBean> listChurang = new ArrayList<>();
                List<DetailDataBean> listJingmaifang = new ArrayList<>();

                if (vc_detail_data != null && vc_detail_data.size() > 0) {
                    List<String> listIds2 = new ArrayList<>();
                    listIds2.add("24");
                    List<String> listIds3 = new ArrayList<>();
                    listIds3.add("25");

                    // Stage "24" or "25" with non-empty detail data switches from the single
                    // investor block to the three-block layout.
                    if (!TextUtils.isEmpty(funding_stage_father) && (listIds2.contains(funding_stage_father) || listIds3.contains(funding_stage_father))) {
                        // 分出参投/出让方/竞买方三个模块
                        ll_touzifang.setVisibility(View.GONE);
                        ll_cantou.setVisibility(View.VISIBLE);
                        ll_churangfang.setVisibility(View.VISIBLE);
                        ll_jingmaifang.setVisibility(View.VISIBLE);
                        // 1 拟进行 2 进行中 3 完成 4 失败
                        if (!TextUtils.isEmpty(progress_stage) && progress_stage.equals("1")) {
                            tv_cantou.setText(mContext.getString(R.string.拟进行));
                            tv_cantou.setBackgroundResource(R.drawable.shape_corner_4a70ff_1);
                            tv_cantou.setTextColor(mContext.getColor(R.color.color_ffffff));
                            tv_cantou.setTextSize(10f);
                        } else if (!TextUtils.isEmpty(progress_stage) && progress_stage.equals("2")) {
                            tv_cantou.setText(mContext.getString(R.string.进行中));
                            tv_cantou.setBackgroundResource(R.drawable.shape_corner_30bfba_1);
                            tv_cantou.setTextColor(mContext.getColor(R.color.color_ffffff));
                            tv_cantou.setTextSize(10f);
                        } else if (!TextUtils.isEmpty(progress_stage) && progress_stage.equals("3")) {
                            tv_cantou.setText(mContext.getString(R.string.完成));
                            tv_cantou.setBackgroundResource(R.drawable.shape_corner_47c888_1);
                            tv_cantou.setTextColor(mContext.getColor(R.color.color_ffffff));
                            tv_cantou.setTextSize(10f);
                        } else if (!TextUtils.isEmpty(progress_stage) && progress_stage.equals("4")) {
                            tv_cantou.setText(mContext.getString(R.string.失败));
                            tv_cantou.setBackgroundResource(R.drawable.shape_corner_c3c3c3_1);
                            tv_cantou.setTextColor(mContext.getColor(R.color.color_ffffff));
                            tv_cantou.setTextSize(10f);
                        } else {
                            tv_cantou.setText(mContext.getString(R.string.未披露));

                            tv_cantou.setBackgroundColor(mContext.getColor(R.color.color_ffffff));
                            tv_cantou.setTextColor(mContext.getColor(R.color.color_333333));
                            tv_cantou.setTextSize(12f);
                        }

                        // Entries of type "1" go to listJingmaifang and type "2" to listChurang,
                        // and the rest are dropped; e.g. types 1,2,3,1 give two and one entries.
                        for (int i = 0; i < vc_detail_data.size(); i++) {
                            if (!TextUtils.isEmpty(vc_detail_data.get(i).getType()) && vc_detail_data.get(i).getType().equals("1")) {
                                listJingmaifang.add(vc_detail_data.get(i));
                            } else if (!TextUtils.isEmpty(vc_detail_data.get(i).getType()) && vc_detail_data.get(i).getType().equals("2")) {
                                listChurang.add(vc_detail_data.get(i));
                            }
                        }
                        // An empty bucket shows "-" instead of calling joinClickableArray.
                        if (listChurang.size() > 0) {
                            LingTouClickUtils.joinClickableArray(mContext, tv_churangfang, listChurang, "");
                        } else {
                            tv_churangfang.setText("-");
                        }
                        if (listJingmaifang.size() > 0) {
                            LingTouClickUtils.joinClickableArray(mContext, tv_jingmaifang, listJingmaifang, "");
                        } else {
                            tv_jingmaifang.setText("-");
                        }

                    } else {
                        // 只显示投资方模块
                        ll_churangfang.setVisibility(View.GONE);
                        // Only type "1" entries are collected on this path; entries of type "2"
                        // are ignored.
                        ll_jingmaifang.setVisibility(View.GONE);
                        ll_cantou.setVisibility(View.GONE);
                        ll_touzifang.setVisibility(View.VISIBLE);

                        for (int i = 0; i < vc_detail_data.size(); i++) {
                            if (!TextUtils.isEmpty(vc_detail_data.get(i).getType()) && vc_detail_data.get(i).getType().equals("1")) {
                                listJingmaifang.add(vc_detail_data.get(i));
                            }
                        }

                        // For a stage in listIds3 only the collected type "1" entries are passed
                        // on, with "-" shown when none exist.
                        if (!TextUtils.isEmpty(funding_stage_father) && listIds3.contains(funding_stage_father)) {
                            if (listJingmaifang.size() > 0) {
                                LingTouClickUtils.investor_click(mContext, false, tvTouzifang, "", listJingmaifang);
                            } else {
                                tvTouzifang.setText(mContext.getString(R.string.投资方_) + "：-");
                            }
                        } else {
                            // Otherwise the whole detail list and the stage id go to
                            // investor_click, which writes tvTouzifang.
                            LingTouClickUtils.investor_click(mContext, false, tvTouzifang, funding_stage_father, vc_detail_data);
                        }

                    }

                } else if (funding_stage_father != null && (funding_stage_father.equals("24") || funding_stage_father.equals("25"))) {
                    // 无明细数据时三个模块均显示“-”
                    ll_touzifang.setVisibility(View.GONE);
                    // Stage "24" or "25" without detail data uses the same three blocks and the
                    // same status badge rules as the branch above.
                    ll_cantou.setVisibility(View.VISIBLE);
                    ll_churangfang.setVisibility(View.VISIBLE);
                    ll_jingmaifang.setVisibility(View.VISIBLE);

                    // 1 拟进行 2 进行中 3 完成 4 失败
                    if (!TextUtils.isEmpty(progress_stage) && progress_stage.equals("1")) {
                        tv_cantou.setText(mContext.getString(R.string.拟进行));
                        tv_cantou.setBackgroundResource(R.drawable.shape_corner_4a70ff_1);
                        tv_cantou.setTextColor(mContext.getColor(R.color.color_ffffff));
                        tv_cantou.setTextSize(10f);
                    } else if (!TextUtils.isEmpty(progress_stage) && progress_stage.equals("2")) {
                        tv_cantou.setText(mContext.getString(R.string.进行中));
                        tv_cantou.setBackgroundResource(R.drawable.shape_corner_30bfba_1);
                        tv_cantou.setTextColor(mContext.getColor(R.color.color_ffffff));
                        tv_cantou.setTextSize(10f);
                    } else if (!TextUtils.isEmpty(progress_stage) && progress_stage.equals("3")) {
                        tv_cantou.setText(mContext.getString(R.string.完成));
                        tv_cantou.setBackgroundResource(R.drawable.shape_corner_47c888_1);
                        tv_cantou.setTextColor(mContext.getColor(R.color.color_ffffff));
                        tv_cantou.setTextSize(10f);
                    } else if (!TextUtils.isEmpty(progress_stage) && progress_stage.equals("4")) {
                        tv_cantou.setText(mContext.getString(R.string.失败));
                        tv_cantou.setBackgroundResource(R.drawable.shape_corner_c3c3c3_1);
                        tv_cantou.setTextColor(mContext.getColor(R.color.color_ffffff));
                        tv_cantou.setTextSize(10f);
                    } else {
                        tv_cantou.setText(mContext.getString(R.string.未披露));
                        tv_cantou.setBackgroundColor(mContext.getColor(R.color.color_ffffff));
                        tv_cantou.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                        tv_cantou.setTextSize(12f);
                    }
                    tv_churangfang.setText("-");
                    tv_jingmaifang.setText("-");
                } else {
                    // Any other stage without detail data shows only the investor block, with the
                    // not-disclosed text.
                    tvTouzifang.setText(mContext.getString(R.string.投资方未披露));
                    ll_touzifang.setVisibility(View.VISIBLE);
                    ll_churangfang.setVisibility(View.GONE);
                    ll_jingmaifang.setVisibility(View.GONE);
                    ll_cantou.setVisibility(View.GONE);
                }
            }


            // The news line is shown only when a title exists.
            if (!TextUtils.isEmpty(financeEventItemBean.getNews_title())) {
                ll_finance_small_bg.setVisibility(View.VISIBLE);
                tv_finance_small_content.setText(financeEventItemBean.getNews_title());
            } else {
                ll_finance_small_bg.setVisibility(View.GONE);
            }
            // The listener is set even when the line is hidden; a click opens the page only for a
            // URL that is neither empty nor "0".
            ll_finance_small_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!TextUtils.isEmpty(financeEventItemBean.getNews_url()) && !financeEventItemBean.getNews_url().equals("0")) {
                        AdsWebviewActivity.intentToDefault(mContext, financeEventItemBean.getNews_url());
                    }
                }
            });

            // The date string from the bean is shown as is.
            tvFinanceTime.setText(financeEventItemBean.getDate_published_for_display());

            // Copied into a final local so the anonymous listener can capture it.
            String finalProjec_uniqt_id = projec_uniqt_id;
            llPrjectItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Navigation happens only when checkLoginAndJump returns true. It passes the
                    // bean's company id, the project id captured above (possibly empty) and the
                    // project gather type.
                    if (LoginUtils.checkLoginAndJump(mContext)) {
                        GatherDetailActivity.intentTo(mContext, financeEventItemBean.getCompany_unique_id(), finalProjec_uniqt_id, GatherDetailActivity.gather_type_project);
                    }
                }
            });

        }
    }


    /**
     * Callback with the tapped view and a NewItemBean; it is registered through
     * setShareOnClickListener.
     */
    public interface ShareOnClickListener {
        public void shareFlashOnClick(View view, NewItemBean flashListBean);
    }
}
