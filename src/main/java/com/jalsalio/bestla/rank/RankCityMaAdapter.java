/*
 * Fills each row of a ranking list from a LightRankBean.LightRankDataBean: the row's rank number
 * and rank styling, three summary figures, up to three industry entries, one headline event with
 * its project, amount and selling parties, and a set of bidder tags. The base adapter inflates
 * item_rank_city_ma for every row and wraps it with createViewHolder. initItemView then binds the
 * fields through ButterKnife, and bindTo fills them for each position. Because holders are reused
 * for other rows, each branch of bindTo sets or resets every view it touches, so nothing from an
 * earlier row is left behind. Clicks open a project detail, a user home page or an investor detail
 * screen.
 */
package com.jalsalio.bestla.rank;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.main_investment.activity.GatherDetailActivity;
import com.jalsalio.bestla.main_investment.bean.ProjectDataItemBean;
import com.jalsalio.bestla.main_market.bean.DetailDataBean;
import com.jalsalio.bestla.main_market.bean.LightRankBean;
import com.jalsalio.bestla.main_user.activity.UserHomePageActivity;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.CustomImageView;
import com.jalsalio.bestla.utils.LingTouClickUtils;
import com.jalsalio.bestla.utils.LoginUtils;
import com.jalsalio.bestla.utils.flowlayout.FlowLayout;
import com.jalsalio.bestla.utils.image.ImageLoad;
import com.jalsalio.bestla.utils_new.IntentToUtils;

import java.util.ArrayList;
import java.util.List;

public class RankCityMaAdapter extends BaseRecyclerViewAdapter {
    public ShareOnClickListener mListener;

    public RankCityMaAdapter(Context context, List<LightRankBean.LightRankDataBean> datas) {
        super(context, datas);
    }

    /**
     * Every view type uses the same row layout, so viewType is ignored.
     */
    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_rank_city_ma;
    }

    /**
     * The row count is the size of the data list kept by the base adapter.
     */
    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    protected BaseRecyclerViewHolder<LightRankBean.LightRankDataBean> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseRecyclerViewHolder<LightRankBean.LightRankDataBean> {

        @BindView(R.id.tv_finance_title)
        TextView tv_finance_title;
        @BindView(R.id.tv_postion)
        TextView tv_postion;
        @BindView(R.id.tv_sort)
        TextView tv_sort;
        @BindView(R.id.custom_rank_address_view_1)
        CustomRankAddressView custom_rank_address_view_1;
        @BindView(R.id.custom_rank_address_view_2)
        CustomRankAddressView custom_rank_address_view_2;
        @BindView(R.id.custom_rank_address_view_3)
        CustomRankAddressView custom_rank_address_view_3;
        @BindView(R.id.ll_prject_item)
        LinearLayout ll_prject_item;
        @BindView(R.id.iv_position)
        ImageView iv_position;
        @BindView(R.id.custom_rank_address_three_1)
        CustomRankAddressThreeView custom_rank_address_three_1;
        @BindView(R.id.custom_rank_address_three_2)
        CustomRankAddressThreeView custom_rank_address_three_2;
        @BindView(R.id.custom_rank_address_three_3)
        CustomRankAddressThreeView custom_rank_address_three_3;
        @BindView(R.id.ll_project)
        LinearLayout ll_project;
        @BindView(R.id.civ_title)
        CustomImageView civ_title;
        @BindView(R.id.tv_project_name)
        TextView tv_project_name;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.flowlayout_pgc)
        FlowLayout flowlayoutPgc;
        @BindView(R.id.tv_touzifang)
        TextView tvTouzifang;


        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            // Field binding must come after the base setup and before bindTo runs, since bindTo
            // reads the @BindView fields that ButterKnife fills from itemView here.
            super.initItemView(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindTo(final LightRankBean.LightRankDataBean model, final int position) {
            super.bindTo(model, position);
            // Shows a one-based rank: position 0 displays "1" and position 9 displays "10".
            tv_postion.setText((position + 1) + "");
            tv_finance_title.setText(model.getName());

            // The first three positions each get their own gradient, badge and number colour, and
            // position 3 onward shares the default look. Every branch sets all three properties,
            // so a reused row that once showed a top-three look is fully restyled.
            if (position == 0) {
                ll_prject_item.setBackgroundResource(R.drawable.shape_gradient_rank_company_1);
                iv_position.setBackgroundResource(R.drawable.icon_rank_enterprise1);
                tv_postion.setTextColor(mContext.getColor(R.color.color_fd960e));
            } else if (position == 1) {
                ll_prject_item.setBackgroundResource(R.drawable.shape_gradient_rank_company_2);
                iv_position.setBackgroundResource(R.drawable.icon_rank_enterprise2);
                tv_postion.setTextColor(mContext.getColor(R.color.color_829fbb));
            } else if (position == 2) {
                ll_prject_item.setBackgroundResource(R.drawable.shape_gradient_rank_company_3);
                iv_position.setBackgroundResource(R.drawable.icon_rank_enterprise3);
                tv_postion.setTextColor(mContext.getColor(R.color.color_c97524));
            } else {
                ll_prject_item.setBackgroundResource(R.drawable.shape_gradient_rank_company);
                iv_position.setBackgroundResource(R.drawable.icon_rank_enterprise);
                tv_postion.setTextColor(mContext.getColor(R.color.color_999999_default));
            }
            // Three summary figures, each paired with its label from a string resource.
            custom_rank_address_view_1.setText(model.getCount(), mContext.getString(R.string.并购事件总数));
            custom_rank_address_view_2.setText(model.getDisclosed_count(), mContext.getString(R.string.已披露并购金额_事件数_));
            custom_rank_address_view_3.setText(model.getAmount_displayed(), mContext.getString(R.string.已披露并购交易总额_元_人民币_));

            List<LightRankBean.LightRankDataBean.IndustryData> industry_data = model.getIndustry_data();
            // All three industry slots are hidden first, then one slot is shown per entry, up to
            // three. For example, two entries make slots 1 and 2 visible and leave slot 3 GONE,
            // and a null or empty list leaves all three hidden. setTextTypeFaceBold receives the
            // slot index 0, 1 or 2.
            custom_rank_address_three_1.setVisibility(View.GONE);
            custom_rank_address_three_2.setVisibility(View.GONE);
            custom_rank_address_three_3.setVisibility(View.GONE);
            if (industry_data != null) {
                if (industry_data.size() > 0) {
                    custom_rank_address_three_1.setText(industry_data.get(0)
                            .getAmount_ratio(), industry_data.get(0).getName());
                    custom_rank_address_three_1.setTextTypeFaceBold(mContext, 0);
                    custom_rank_address_three_1.setVisibility(View.VISIBLE);
                }
                if (industry_data.size() > 1) {
                    custom_rank_address_three_2.setText(industry_data.get(1)
                            .getAmount_ratio(), industry_data.get(1).getName());
                    custom_rank_address_three_2.setTextTypeFaceBold(mContext, 1);
                    custom_rank_address_three_2.setVisibility(View.VISIBLE);
                }
                if (industry_data.size() > 2) {
                    custom_rank_address_three_3.setText(industry_data.get(2)
                            .getAmount_ratio(), industry_data.get(2).getName());
                    custom_rank_address_three_3.setTextTypeFaceBold(mContext, 2);
                    custom_rank_address_three_3.setVisibility(View.VISIBLE);
                }
            }


            // Declared final because the project click listener below captures it.
            final LightRankBean.LightRankDataBean.EventData event_data = model.getEvent_data();
            if (event_data != null) {
                tv_price.setText(event_data.getAmount_displayed());
                final ProjectDataItemBean project_data = event_data.getProject_data();
                // With no project, the image falls back to the default square and the name is
                // cleared.
                if (project_data != null) {
                    tv_project_name.setText(project_data.getName());
                    civ_title.setImageBgSquare(project_data.getLogo_full_path(), project_data.getName());
                } else {
                    civ_title.setImageBgSquareDefault();
                    tv_project_name.setText("");
                }

                List<DetailDataBean> vc_detail_data = event_data.getVc_detail_data();

                // Keeps only the entries whose type is the string "2"; entries with a null type
                // are skipped by the null check. For example, types "1", "2" and null keep only
                // the second entry. If any entry is kept, LingTouClickUtils renders the list into
                // tvTouzifang with a label; otherwise the "not disclosed" string resource is
                // shown.
                if (vc_detail_data != null && vc_detail_data.size() > 0) {
                    List<DetailDataBean> typeList = new ArrayList<>();
                    for (int i = 0; i < vc_detail_data.size(); i++) {
                        if (vc_detail_data.get(i).getType() != null
                                && vc_detail_data.get(i).getType().equals("2")) {
                            typeList.add(vc_detail_data.get(i));
                        }
                    }
                    if (typeList.size() > 0) {
                        LingTouClickUtils.investor_click_touzifang(mContext, mContext.getString(R.string.出让方_), tvTouzifang, typeList);
                    } else {
                        tvTouzifang.setText(mContext.getString(R.string.出让方未披露));
                    }
                } else {
                    tvTouzifang.setText(mContext.getString(R.string.出让方未披露));
                }
            } else {
                // With no event, all four event views are cleared so a reused row shows no stale
                // project.
                tv_price.setText("");
                civ_title.setImageBgSquareDefault();
                tv_project_name.setText("");
                tvTouzifang.setText("");
            }
            // A new listener replaces the old one on each bind. The login check runs first even
            // when event_data is null, and navigation happens only when the check passes and an
            // event exists.
            ll_project.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (LoginUtils.checkLoginAndJump(mContext) && event_data != null) {
                        GatherDetailActivity.intentTo(mContext, event_data.getCompany_unique_id(),
                                event_data.getProject_unique_id(), GatherDetailActivity.gather_type_project);
                    }
                }
            });

            List<LightRankBean.VcAgencyDataBean> bidder_data = model.getBidder_data();
            if (bidder_data != null && bidder_data.size() > 0) {
                // The tags are built from whatever ArrayListUtils.subArrayList returns for this
                // list and the limit 3; the raw List is cast back to the bean type in the loop.
                final List dataList = ArrayListUtils.subArrayList(bidder_data, 3);
                flowlayoutPgc.setVisibility(View.VISIBLE);
                // Old tags are removed before new ones are added, so a reused row does not pile up
                // tags from earlier binds.
                flowlayoutPgc.removeAllViews();
                for (final LightRankBean.VcAgencyDataBean dataBean : (List<LightRankBean.VcAgencyDataBean>) dataList) {
                    // A null entry adds no tag.
                    if (dataBean == null) {
                        continue;
                    }
                    // A fresh tag view is inflated for each entry on every bind.
                    View tagView = LayoutInflater.from(mContext).inflate(R.layout.item_tag_project, null);
                    ImageView iv_left = (ImageView) tagView.findViewById(R.id.iv_left);
                    TextView tv_title = (TextView) tagView.findViewById(R.id.tv_title);
                    TextView tv_tag_title = (TextView) tagView.findViewById(R.id.tv_tag_title);
                    tv_title.setText(dataBean.getName());
                    // Without a logo, the image is cleared and the first character of the name
                    // stands in for it, so "Alpha" shows "A"; an empty name hides that letter too.
                    // With a logo, the letter is hidden and the image is loaded rounded with
                    // radius argument 4, CENTER_INSIDE scaling and a placeholder drawable.
                    if (dataBean == null || TextUtils.isEmpty(dataBean.getLogo_full_path())) {
                        iv_left.setImageDrawable(null);
                        if (!TextUtils.isEmpty(dataBean.getName())) {
                            tv_tag_title.setText(dataBean.getName().substring(0, 1));
                            tv_tag_title.setVisibility(View.VISIBLE);
                        } else {
                            tv_tag_title.setVisibility(View.GONE);
                        }
                    } else {
                        tv_tag_title.setVisibility(View.GONE);
                        ImageLoad.loadCicleRadiusImage(mContext, iv_left, dataBean.getLogo_full_path(), R.drawable.zhanwei_img_1_1_4, 4, ImageView.ScaleType.CENTER_INSIDE);
                    }
                    LinearLayout ll_item = (LinearLayout) tagView.findViewById(R.id.ll_item);
                    ll_item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The constant is on the left of equals, so a null vc_type takes the
                            // else branch. The person type opens a user home page only when the
                            // unique id is non-empty; any other type opens a VC detail using both
                            // the company id and the unique id.
                            if (GatherDetailActivity.gather_type_people.equals(dataBean.getVc_type())) {
                                if (!TextUtils.isEmpty(dataBean.getUnique_id())) {
                                    UserHomePageActivity.intentToOtherUser(mContext, dataBean.getUnique_id(), null, 4);
                                }
                            } else {
                                IntentToUtils.intentToDetail(mContext, dataBean.getCompany_unique_id(), dataBean.getUnique_id(), GatherDetailActivity.gather_type_vc);
                            }
                        }
                    });
                    flowlayoutPgc.addView(tagView);
                }

            } else {
                // With no bidders, the tag area is hidden and cleared.
                flowlayoutPgc.setVisibility(View.GONE);
                flowlayoutPgc.removeAllViews();
            }


        }


    }

    /**
     * Stores the listener in mListener, replacing any earlier one.
     */
    public void setShareOnClickListener(ShareOnClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Callback that receives a row's model for a share action.
     */
    public interface ShareOnClickListener {
        void shareFlashOnClick(LightRankBean.LightRankDataBean model);
    }
}
