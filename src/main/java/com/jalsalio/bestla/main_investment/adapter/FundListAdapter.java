/*
 * Binds fund rows into a RecyclerView through BaseRecyclerViewAdapter. getItemLayoutRes gives the
 * row layout and createViewHolder makes a ViewHolder, whose initItemView finds the row's views
 * once and whose bindTo fills them for each position. bindTo reads the row's fund bean and the
 * adapter-wide mSearchStr and mGatherType, so a change to either shows only in rows bound
 * afterwards. Each bind wires two taps, one on the manager text and one on the whole row, and both
 * capture that bind's data, so a recycled holder opens the row it now shows.
 */
package com.jalsalio.bestla.main_investment.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.main_investment.activity.GatherDetailActivity;
import com.jalsalio.bestla.main_investment.bean.CapitalListBean;
import com.jalsalio.bestla.main_investment.bean.FundItemListBean;
import com.jalsalio.bestla.utils.TextViewUtils;
import com.jalsalio.bestla.utils_new.IntentToUtils;

import java.util.List;

/**
 * 基金列表: one row per fund in the style of FundSListAdapter (name, its manager, its capital and
 * LP, target size). The manager opens the manager's detail, a row tap opens the fund as
 * mGatherType. With a search keyword, its first match in the name is highlighted.
 */
public class FundListAdapter extends BaseRecyclerViewAdapter<FundItemListBean> {

    private String mSearchStr;
    /**
     * Detail type passed on a row tap. FundListAdapter keeps gather_fund_mannager and subclasses
     * replace it in their constructors. That works because the field is read only when a row is
     * tapped.
     */
    protected String mGatherType = GatherDetailActivity.gather_fund_mannager;

    public FundListAdapter(Context context, List<FundItemListBean> data) {
        super(context, data);
    }

    /**
     * Same as the two-argument constructor but also stores the keyword; the other constructor
     * leaves mSearchStr null.
     */
    public FundListAdapter(Context context, List<FundItemListBean> data, String searchStr) {
        super(context, data);
        this.mSearchStr = searchStr;
    }

    /**
     * Rows bound after this call highlight the new keyword.
     */
    public void refreshSearchStr(String searchStr) {
        this.mSearchStr = searchStr;
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_fund_list;
    }

    @Override
    protected BaseRecyclerViewHolder<FundItemListBean> createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    class ViewHolder extends BaseRecyclerViewHolder<FundItemListBean> {
        TextView tv_name;
        TextView tv_vc_type_people;
        TextView tv_vc_lp;
        TextView tv_target_displayed;
        View view_bouttom;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_vc_type_people = itemView.findViewById(R.id.tv_vc_type_people);
            tv_vc_lp = itemView.findViewById(R.id.tv_vc_lp);
            tv_target_displayed = itemView.findViewById(R.id.tv_target_displayed);
            view_bouttom = itemView.findViewById(R.id.view_bouttom);
        }

        @Override
        public void bindTo(final FundItemListBean bean, int position) {
            super.bindTo(bean, position);
            // Hides the divider under the last row only. For a list of 3 rows, position 2 gets
            // INVISIBLE, which keeps its space, while positions 0 and 1 stay VISIBLE.
            view_bouttom.setVisibility(position == mData.size() - 1 ? View.INVISIBLE : View.VISIBLE);
            // A fund without company_data shows an empty name instead of failing.
            String name = bean.getCompany_data() == null ? "" : bean.getCompany_data().getFull_name();
            TextViewUtils.setTextviewColor(tv_name, name, mSearchStr);

            final CapitalListBean manager = bean.getFund_manage_data();
            // A manager with a name gets the color_3b39ff text. Otherwise the text is emptied and
            // set back to color_333333, so a recycled row keeps neither the last manager's name
            // nor its colour.
            if (manager != null && manager.getName() != null) {
                TextViewUtils.setTextWithLine2(tv_vc_type_people, manager.getName());
                tv_vc_type_people.setTextColor(mContext.getColor(R.color.color_3b39ff));
            } else {
                TextViewUtils.setTextWithLine2(tv_vc_type_people, "");
                tv_vc_type_people.setTextColor(mContext.getColor(R.color.color_333333));
            }
            // The listener is set even when no name is shown. It opens the manager's detail, using
            // company_data's unique_id, only when the manager and its company_data are present.
            tv_vc_type_people.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (manager != null && manager.getCompany_data() != null) {
                        GatherDetailActivity.intentTo(mContext, manager.getCompany_data().getUnique_id(), "", GatherDetailActivity.gather_fund_people);
                    }
                }
            });

            // Joins the fund's vc_data and lp_data into tv_vc_lp with FundSListAdapter's static
            // helper, so this row shows them the way that adapter does.
            FundSListAdapter.joinClickableArray(mContext, tv_vc_lp, bean.getVc_data(), bean.getLp_data());
            TextViewUtils.setTextWithLine(tv_target_displayed, bean.getTarget_displayed());

            // Set on each bind with this row's bean captured, so the tap opens the fund now shown,
            // with mGatherType as it stands at click time.
            setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int position) {
                    IntentToUtils.intentToDetail(mContext, bean.getCompany_unique_id(), "", mGatherType);
                }
            });
        }
    }
}
