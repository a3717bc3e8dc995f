/*
 * Capital rows are bound from CapitalListBean items. Each bind reads two pieces of shared state:
 * the keyword mSearchStr, passed to TextViewUtils for the name, and the detail type mGatherType. A
 * tap passes mGatherType to IntentToUtils.intentToDetail together with the bean's company id and
 * its own unique id. Subclasses change which detail opens by overwriting mGatherType after calling
 * one of these constructors.
 */
package com.jalsalio.bestla.main_investment.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.main_investment.activity.GatherDetailActivity;
import com.jalsalio.bestla.main_investment.bean.CapitalListBean;
import com.jalsalio.bestla.main_investment.bean.InsidePreferenceSectorDataBean;
import com.jalsalio.bestla.utils.TextViewUtils;
import com.jalsalio.bestla.utils.image.ImageLoad;
import com.jalsalio.bestla.utils_new.IntentToUtils;

import java.util.List;

/**
 * 机构列表: one row per capital (logo or its first letter, name, preferred sectors). A tap opens the
 * capital in GatherDetailActivity as mGatherType (VC here). With a search keyword, its first match
 * in the name is highlighted.
 */
public class FinanceCapitalListAdapter extends BaseRecyclerViewAdapter<CapitalListBean> {

    /**
     * Null when the adapter is built with the first or third constructor, until refreshSearchStr
     * sets it.
     */
    protected String mSearchStr;
    protected int mPage;
    protected int mType;
    /**
     * Defaults to the VC type; FinanceCapitalLpListAdapter replaces it with the LP type in its
     * constructors.
     */
    protected String mGatherType = GatherDetailActivity.gather_type_vc;

    public FinanceCapitalListAdapter(Context context, List<CapitalListBean> data) {
        super(context, data);
    }

    public FinanceCapitalListAdapter(Context context, List<CapitalListBean> data, String searchStr, int page) {
        super(context, data);
        this.mSearchStr = searchStr;
        this.mPage = page;
    }

    public FinanceCapitalListAdapter(Context context, List<CapitalListBean> data, int page, int type) {
        super(context, data);
        this.mPage = page;
        this.mType = type;
    }

    /**
     * Rows bound after this call highlight the new keyword.
     */
    public void refreshSearchStr(String searchStr) {
        // Only stores the keyword and does not call notifyDataSetChanged. Callers that need rows
        // already on screen updated must refresh the adapter themselves.
        this.mSearchStr = searchStr;
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_finance_capital_list;
    }

    @Override
    protected BaseRecyclerViewHolder<CapitalListBean> createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    class ViewHolder extends BaseRecyclerViewHolder<CapitalListBean> {
        ImageView iv_logo;
        TextView tv_logo_name;
        TextView tv_name;
        TextView tv_sector;
        View view_bouttom;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            iv_logo = itemView.findViewById(R.id.iv_logo);
            tv_logo_name = itemView.findViewById(R.id.tv_logo_name);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_sector = itemView.findViewById(R.id.tv_sector);
            view_bouttom = itemView.findViewById(R.id.view_bouttom);
        }

        @Override
        public void bindTo(final CapitalListBean bean, int position) {
            super.bindTo(bean, position);
            // Without a logo the first letter of the name stands in for it.
            if (TextUtils.isEmpty(bean.getLogo_full_path()) && !TextUtils.isEmpty(bean.getName())) {
                tv_logo_name.setVisibility(View.VISIBLE);
                tv_logo_name.setText(bean.getName().substring(0, 1));
            } else {
                tv_logo_name.setVisibility(View.GONE);
            }
            // The logo load runs whichever branch was taken above, using whatever path the bean
            // holds, so the image view is refreshed on every rebind.
            ImageLoad.loadCicleRadiusImage(mContext, iv_logo, bean.getLogo_full_path(), R.drawable.zhanwei_img_1_1_4, 4, ImageView.ScaleType.CENTER_INSIDE);
            TextViewUtils.setTextviewColor(tv_name, bean.getName(), mSearchStr);
            // Sector names are joined with 、, and the separator goes only between entries. ["AI",
            // "医疗"] gives "AI、医疗", a single sector gives just its name, and a null list gives an
            // empty string.
            StringBuilder sectors = new StringBuilder();
            List<InsidePreferenceSectorDataBean> sectorData = bean.getInvest_prefer_sector_data();
            if (sectorData != null) {
                for (InsidePreferenceSectorDataBean sector : sectorData) {
                    if (sectors.length() > 0) {
                        sectors.append("、");
                    }
                    sectors.append(sector.getSector_name());
                }
            }
            TextViewUtils.setTextWithLine(tv_sector, sectors.toString());
            // The divider is hidden on the last row only. INVISIBLE rather than GONE keeps its
            // space, so the last row stays the same height as the others.
            view_bouttom.setVisibility(position == mData.size() - 1 ? View.INVISIBLE : View.VISIBLE);
            // The handler captures the bound bean, so the detail that opens is the one this row
            // last showed, whatever position is reported at tap time.
            setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int position) {
                    IntentToUtils.intentToDetail(mContext, bean.getCompany_unique_id(), bean.getUnique_id(), mGatherType);
                }
            });
        }
    }
}
