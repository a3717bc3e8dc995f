/*
 * Supplies a RecyclerView list of FocusEventItemBean rows, all drawn with the item_activity_event
 * layout. The base adapter obtains holders through createViewHolder, and each holder binds its
 * view fields with ButterKnife in initItemView. In bindTo, each holder fills the row from one
 * bean: title, logo or first-letter placeholder, slogan, tags, stage and amount, party panels
 * chosen by the father funding-stage key, a news strip and two click handlers. mResourcePage is
 * fixed at construction and is read in bindTo together with the base class's mData and mContext to
 * decide whether the last row gets a bottom line.
 */
package com.jalsalio.bestla.main_focus.adapter;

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
import com.jalsalio.bestla.main_focus.bean.FocusEventItemBean;
import com.jalsalio.bestla.main_investment.activity.GatherDetailActivity;
import com.jalsalio.bestla.main_investment.utils.TagsUtils;
import com.jalsalio.bestla.main_investment_new.ConvertUitls;
import com.jalsalio.bestla.main_investment_new.bean.KeyValueBean;
import com.jalsalio.bestla.main_market.bean.DetailDataBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.LingTouClickUtils;
import com.jalsalio.bestla.utils.flowlayout.TagFlowLayout;
import com.jalsalio.bestla.utils.image.ImageLoad;
import com.jalsalio.bestla.utils_new.IntentToUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 关注页面 -- 关注事件列表
 */

public class FocusEventListAdapter extends BaseRecyclerViewAdapter<FocusEventItemBean> {

    public ShareOnClickListener mListener;

    /**
     * bindTo only checks whether resourcePage equals 1, so any other value behaves like the plain
     * list.
     */
    public FocusEventListAdapter(Context context, List<FocusEventItemBean> data, int resourcePage) {
        super(context, data);
        mResourcePage = resourcePage;
    }

    int mResourcePage = 0; // 0 普通列表，1底部有view的list

    /**
     * Each holder is an inner class, so it reads this adapter's mResourcePage, mData and mContext
     * while binding.
     */
    @Override
    protected BaseRecyclerViewHolder<FocusEventItemBean> createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    //创建一个分享点击事件的接口
    public interface ShareOnClickListener {
        void shareFlashOnClick(View view, NewItemBean newsItem);
    }

    //提供一个设置监听的方法
    public void setShareOnClickListener(ShareOnClickListener onClickListener) {
        this.mListener = onClickListener;
    }

    /**
     * Its fields are filled by FocusEventListAdapter$ViewHolder_ViewBinding, so each id listed
     * here must exist in item_activity_event.
     */
    class ViewHolder extends BaseRecyclerViewHolder<FocusEventItemBean> {
        @BindView(R.id.view_bouttom)
        View viewBouttom;
        @BindView(R.id.iv_project_bg)
        ImageView ivFinanceOnrongzi;
        @BindView(R.id.tv_finance_title)
        TextView tvFinanceTitle;
        @BindView(R.id.tv_touzifang)
        TextView tvTouzifang;
        @BindView(R.id.tv_finance_content)
        TextView tvFinanceContent;
        @BindView(R.id.tf_flowlayout)
        TagFlowLayout tfFlowlayout;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.view_stage_line)
        View view_stage_line;
        @BindView(R.id.tv_stage)
        TextView tvStage;
        @BindView(R.id.ll_add_tags)
        LinearLayout llAddTags;
        @BindView(R.id.tv_finance_time)
        TextView tvFinanceTime;
        @BindView(R.id.ll_prject_item)
        LinearLayout llPrjectItem;
        @BindView(R.id.ll_finance_small_bg)
        LinearLayout ll_finance_small_bg;
        @BindView(R.id.tv_finance_small_content)
        TextView tv_finance_small_content;
        @BindView(R.id.tv_first_title)
        TextView tv_first_title;
        @BindView(R.id.tv_bp)
        TextView tv_bp;
        @BindView(R.id.tv_cantou)
        TextView tv_cantou;
        @BindView(R.id.ll_touzifang)
        LinearLayout ll_touzifang;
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
        @BindView(R.id.view_line_bottom)
        View view_line_bottom;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            // bindTo dereferences every field below, so this binding has to have run on the item
            // view before any bind.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindTo(final FocusEventItemBean focusEventItemBean, final int position) {
            super.bindTo(focusEventItemBean, position);

            // Only the final row of a list built with resourcePage 1 shows the bottom line. For
            // example, with 5 items, position 4 shows it and positions 0 to 3 hide it.
            if (mResourcePage == 1 && position == mData.size() - 1) {
                view_line_bottom.setVisibility(View.VISIBLE);
            } else {
                view_line_bottom.setVisibility(View.GONE);
            }

            FocusEventItemBean.ProjectDataBean project_data = focusEventItemBean.getProject_data();

            if (!TextUtils.isEmpty(focusEventItemBean.getName())) {
                tvFinanceTitle.setText(focusEventItemBean.getName());
            } else {
                tvFinanceTitle.setText("");
            }
            // Only the exact string "1" shows tv_bp. A null, empty or any other value hides it.
            if (!TextUtils.isEmpty(focusEventItemBean.getHave_bp()) && focusEventItemBean.getHave_bp().equals("1")) {
                tv_bp.setVisibility(View.VISIBLE);
            } else {
                tv_bp.setVisibility(View.GONE);
            }
            // With a logo path, the image is loaded with a placeholder drawable, radius 4 and
            // CENTER_INSIDE, and the letter view is hidden. Without one, the image is cleared and
            // the first character of the name stands in. For example, "Alpha" shows "A";
            // substring(0, 1) is only reached after the name was checked as non-empty.
            if (!TextUtils.isEmpty(focusEventItemBean.getLogo_full_path())) {
                tv_first_title.setVisibility(View.GONE);
                ImageLoad.loadCicleRadiusImage(mContext, ivFinanceOnrongzi, focusEventItemBean.getLogo_full_path(), R.drawable.zhanwei_img_1_1_4, 4, ImageView.ScaleType.CENTER_INSIDE);
            } else {
                ivFinanceOnrongzi.setImageDrawable(null);
                if (!TextUtils.isEmpty(focusEventItemBean.getName())) {
                    tv_first_title.setText(focusEventItemBean.getName().substring(0, 1));
                    tv_first_title.setVisibility(View.VISIBLE);
                } else {
                    tv_first_title.setVisibility(View.GONE);
                }
            }

            // The item's slogan is trimmed first, so a value such as "   " becomes empty. In that
            // case the project's own slogan is used instead when project_data is present.
            String section_content = focusEventItemBean.getSlogan().trim();
            if (project_data!=null && TextUtils.isEmpty(section_content)) {
                section_content = project_data.getSlogan();
            }

            // Province data and the sector list cut by ArrayListUtils.subArrayList(…, 2) are
            // combined by ConvertUitls.stageShow_2 into one string. TagsUtils then renders that
            // string into llAddTags and tfFlowlayout.
            String stageShowStr = ConvertUitls.stageShow_2(focusEventItemBean.getHead_office_province_data(), ArrayListUtils.subArrayList(focusEventItemBean.getSector_data(), 2));
            TagsUtils.setTagsAllBlue(mContext, stageShowStr, llAddTags, tfFlowlayout);
            tvFinanceContent.setText(section_content);
            KeyValueBean key_value_data = focusEventItemBean.getFunding_stage_data();
            // The stage text is the stage value followed by a space, for example "A" becomes "A ".
            // It stays empty when there is no stage data.
            String stage = "";
            if (key_value_data != null) {
                stage = key_value_data.getValue() + " ";
            }
            tvStage.setText(stage);
            tvPrice.setText(focusEventItemBean.getAmount_displayed());

            // The divider next to the amount appears only when the displayed amount is non-empty
            // and not "0".
            if (!TextUtils.isEmpty(focusEventItemBean.getAmount_displayed()) && !focusEventItemBean.getAmount_displayed().equals("0")) {
                view_stage_line.setVisibility(View.VISIBLE);
            } else {
                view_stage_line.setVisibility(View.GONE);
            }

            // suggest_id stays empty when there is no father stage data. An empty key never
            // matches any list below, so such rows take the generic investor path.
            String suggest_id = "";
            if (focusEventItemBean.getFunding_stage_father_data()!=null) {
                suggest_id = focusEventItemBean.getFunding_stage_father_data().getKey();
            }
            String progress_stage = focusEventItemBean.getProgress_stage();
            List<DetailDataBean> vc_detail_data = focusEventItemBean.getVc_detail_data();

            /**
             * 以下轮次 ID 不展示投资方、出让方、经纪方和参投方
             */

            List<String> street_lists = new ArrayList<>();
            street_lists.add("23");
            street_lists.add("170");
            street_lists.add("402");
            street_lists.add("28");

            // For these keys, all four party panels are hidden and vc_detail_data is not read at
            // all.
            if (!TextUtils.isEmpty(suggest_id) && street_lists.contains(suggest_id)) {
                ll_touzifang.setVisibility(View.GONE);
                ll_churangfang.setVisibility(View.GONE);
                ll_jingmaifang.setVisibility(View.GONE);
                ll_cantou.setVisibility(View.GONE);
            } else {
                List<DetailDataBean> churu_data = new ArrayList<>();
                List<DetailDataBean> jingmai_data = new ArrayList<>();
                // With party data present, the layout depends on the key. With null or empty data,
                // only ll_touzifang is shown, holding the not-disclosed text.
                if (vc_detail_data!=null && vc_detail_data.size()>0) {

                    /**
                     * 轮次 ID 24：展示参投状态、出让方和经纪方
                     * */
                    List<String> street_lists_stages = new ArrayList<>();
                    street_lists_stages.add("24");

                    /**
                     * 轮次 ID 25：投资方只展示 type 为 1 的机构
                     * */

                    List<String> street_lists_investors = new ArrayList<>();
                    street_lists_investors.add("25");
                    // For key "24", ll_touzifang is replaced by the ll_cantou, ll_churangfang and
                    // ll_jingmaifang panels.
                    if (!TextUtils.isEmpty(suggest_id) && street_lists_stages.contains(suggest_id)) {
                        ll_touzifang.setVisibility(View.GONE);
                        ll_cantou.setVisibility(View.VISIBLE);
                        ll_churangfang.setVisibility(View.VISIBLE);
                        ll_jingmaifang.setVisibility(View.VISIBLE);

                        /**
                         * 按披露状态设置参投标签:
                         * 1 拟进行
                         * 2 进行中
                         * 3 完成
                         * 4 失败
                         * 其他 未披露 */
                        if (!TextUtils.isEmpty(progress_stage) && progress_stage.equals("1")) { // 1 显示拟进行
                            // Each state sets text, background, text colour and size together, so
                            // a recycled row cannot keep a previous state's style. The fallback
                            // uses a plain white background, dark text and size 12 instead of 10.
                            tv_cantou.setText(mContext.getString(R.string.拟进行));
                            tv_cantou.setBackgroundResource(R.drawable.shape_corner_4a70ff_1);
                            tv_cantou.setTextColor(mContext.getColor(R.color.color_ffffff));
                            tv_cantou.setTextSize(10);
                        } else if (!TextUtils.isEmpty(progress_stage) && progress_stage.equals("2")) { // 2 显示进行中
                            tv_cantou.setText(mContext.getString(R.string.进行中));
                            tv_cantou.setBackgroundResource(R.drawable.shape_corner_30bfba_1);
                            tv_cantou.setTextColor(mContext.getColor(R.color.color_ffffff));
                            tv_cantou.setTextSize(10);
                        } else if (!TextUtils.isEmpty(progress_stage) && progress_stage.equals("3")) { // 3 显示完成
                            tv_cantou.setText(mContext.getString(R.string.完成));
                            tv_cantou.setBackgroundResource(R.drawable.shape_corner_47c888_1);
                            tv_cantou.setTextColor(mContext.getColor(R.color.color_ffffff));
                            tv_cantou.setTextSize(10);
                        } else if (!TextUtils.isEmpty(progress_stage) && progress_stage.equals("4")) { // 4 显示失败
                            tv_cantou.setText(mContext.getString(R.string.失败));
                            tv_cantou.setBackgroundResource(R.drawable.shape_corner_c3c3c3_1);
                            tv_cantou.setTextColor(mContext.getColor(R.color.color_ffffff));
                            tv_cantou.setTextSize(10);
                        } else { // 其他 显示未披露
                            tv_cantou.setText(mContext.getString(R.string.未披露));
                            tv_cantou.setBackgroundColor(mContext.getColor(R.color.color_ffffff));
                            tv_cantou.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                            tv_cantou.setTextSize(12);
                        }

                        // type 1 归入经纪方，type 2 归入出让方
                        for (int i = 0; i < vc_detail_data.size(); i++) {
                            if (!TextUtils.isEmpty(vc_detail_data.get(i).getType()) && vc_detail_data.get(i).getType().equals("1")) {
                                jingmai_data.add(vc_detail_data.get(i));
                            } else if (!TextUtils.isEmpty(vc_detail_data.get(i).getType()) && vc_detail_data.get(i).getType().equals("2")) {
                                churu_data.add(vc_detail_data.get(i));
                            }
                        }

                        // An empty group shows "-" instead of calling
                        // LingTouClickUtils.joinClickableArray.
                        if (churu_data.size() > 0) {
                            LingTouClickUtils.joinClickableArray(mContext, tv_churangfang, churu_data, "");
                        } else {
                            tv_churangfang.setText("-");
                        }

                        if (jingmai_data.size() > 0) {
                            LingTouClickUtils.joinClickableArray(mContext, tv_jingmaifang, jingmai_data, "");
                        } else {
                            tv_jingmaifang.setText("-");
                        }
                    } else {
                        ll_churangfang.setVisibility(View.GONE);
                        ll_jingmaifang.setVisibility(View.GONE);
                        ll_cantou.setVisibility(View.GONE);
                        ll_touzifang.setVisibility(View.VISIBLE);

                        // Collects only type "1" entries. This list is used below only when the
                        // key is "25".
                        for (int i = 0; i < vc_detail_data.size(); i++) {
                            if (!TextUtils.isEmpty(vc_detail_data.get(i).getType()) && vc_detail_data.get(i).getType().equals("1")) {
                                jingmai_data.add(vc_detail_data.get(i));
                            }
                        }

                        // For key "25", only the type "1" entries are passed, with an empty id. If
                        // there are none, the investor label is followed by "：-". Every other key
                        // passes the full list together with suggest_id.
                        if (!TextUtils.isEmpty(suggest_id) && street_lists_investors.contains(suggest_id)) {
                            if (jingmai_data.size() > 0) {
                                LingTouClickUtils.investor_click(mContext, false, tvTouzifang, "", jingmai_data);
                            } else {
                                tvTouzifang.setText(mContext.getString(R.string.投资方) + "：-");
                            }
                        } else {
                            LingTouClickUtils.investor_click(mContext, false, tvTouzifang, suggest_id, vc_detail_data);
                        }
                    }
                } else {
                    tvTouzifang.setText(mContext.getString(R.string.投资方未披露));
                    ll_touzifang.setVisibility(View.VISIBLE); // 投资方
                    ll_churangfang.setVisibility(View.GONE); // 承销方出让方
                    ll_jingmaifang.setVisibility(View.GONE); // 经纪方
                    ll_cantou.setVisibility(View.GONE); // 参投方
                }
            }


            // The news strip appears only when a news title exists.
            if (!TextUtils.isEmpty(focusEventItemBean.getNews_title())) {
                ll_finance_small_bg.setVisibility(View.VISIBLE);
                tv_finance_small_content.setText(focusEventItemBean.getNews_title());
            } else {
                ll_finance_small_bg.setVisibility(View.GONE);
            }
            tvFinanceTime.setText(focusEventItemBean.getDate_published_for_display());

            // The listener is replaced on every bind, so a click always refers to the bean bound
            // to this row now rather than one shown earlier in the recycled view.
            ll_finance_small_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!TextUtils.isEmpty(focusEventItemBean.getNews_url()) && !focusEventItemBean.getNews_url().equals("0")) { // 0 链接无效
                        //url 存在的时候 跳转adswebviewactivity 显示新闻链接
                        AdsWebviewActivity.intentToDefault(mContext, focusEventItemBean.getNews_url());
                    }
                }
            });
            // Tapping anywhere on the row opens the detail screen, using the company unique id,
            // the item unique id and the project gather type.
            llPrjectItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    IntentToUtils.intentToDetail(mContext, focusEventItemBean.getCompany_unique_id(), focusEventItemBean.getUnique_id(), GatherDetailActivity.gather_type_project);
                }
            });
        }
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_activity_event;
    }
}
