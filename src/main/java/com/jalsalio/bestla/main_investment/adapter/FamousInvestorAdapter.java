/*
 * Single selection is held as one index, mSelectIndex, which all holders share. Each bind compares
 * its position with that index to set the check mark and the selected state. A tap stores the
 * tapped position and rebinds the whole list, so the previously checked card clears.
 * getSelectInvestor reads the same index back against the current data.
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
import com.jalsalio.bestla.main_investment.bean.InvestorListBean;
import com.jalsalio.bestla.main_investment_new.bean.InsideCareerDataBean;
import com.jalsalio.bestla.utils.image.ImageLoad;

import java.util.List;

/**
 * 知名投资人 to pick one: a card per investor (avatar, name, latest job). A tap selects the card and
 * deselects the others; getSelectInvestor returns the selected one. Ids are the positions, so the
 * list can use stable ids.
 */
public class FamousInvestorAdapter extends BaseRecyclerViewAdapter<InvestorListBean> {

    /**
     * -1 means nothing is selected. It is a position, not an id, so it does not move when items
     * are inserted or removed above it.
     */
    private int mSelectIndex = -1;

    public FamousInvestorAdapter(Context context, List<InvestorListBean> data) {
        super(context, data);
    }

    /**
     * The selected investor, or null when none is selected.
     */
    public InvestorListBean getSelectInvestor() {
        // The bounds check also covers a list that shrank after a selection: an index past the end
        // yields null instead of an exception.
        if (mSelectIndex >= 0 && mSelectIndex < getItemCount()) {
            return mData.get(mSelectIndex);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_famous_investor;
    }

    @Override
    protected BaseRecyclerViewHolder<InvestorListBean> createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    class ViewHolder extends BaseRecyclerViewHolder<InvestorListBean> {
        ImageView iv_header;
        TextView tv_name;
        TextView tv_work;
        ImageView iv_check;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            iv_header = itemView.findViewById(R.id.iv_header);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_work = itemView.findViewById(R.id.tv_work);
            iv_check = itemView.findViewById(R.id.iv_check);
        }

        @Override
        public void bindTo(InvestorListBean bean, final int position) {
            super.bindTo(bean, position);
            ImageLoad.loadCicleImage(mContext, iv_header, bean.getAvatar_image_full_path(), R.drawable.zhanwei_img_cicle_investor, ImageView.ScaleType.CENTER_CROP);
            tv_name.setText(bean.getFull_name());
            // "company | job title" of the first career entry.
            String work = "";
            // Worked cases: company "Acme" with title "CEO" gives "Acme | CEO". No company data,
            // or an empty company name, with title "CEO" gives "CEO". A company with no title
            // gives just the company name. No career entries leaves the text empty.
            if (bean.getCareer_data() != null && bean.getCareer_data().size() > 0) {
                InsideCareerDataBean career = bean.getCareer_data().get(0);
                if (career.getCompany_data() != null) {
                    work = career.getCompany_data().getName();
                }
                if (!TextUtils.isEmpty(career.getJob_title())) {
                    work = TextUtils.isEmpty(work) ? career.getJob_title() : work + " | " + career.getJob_title();
                }
            }
            tv_work.setText(work);
            // The check icon and the item's selected state are both set on every bind, so a
            // recycled card never keeps a stale check.
            iv_check.setVisibility(position == mSelectIndex ? View.VISIBLE : View.GONE);
            itemView.setSelected(position == mSelectIndex);
            // The handler is registered again on each bind. It uses the position passed in at tap
            // time and then calls notifyDataSetChanged, which rebinds every visible card against
            // the new index.
            setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int position) {
                    mSelectIndex = position;
                    notifyDataSetChanged();
                }
            });
        }
    }
}
