/*
 * Lists people from InvestorListBean in the item_founder_list_popele_career layout. Each row shows
 * an avatar or a first-letter placeholder, the name, the first career entry, investor and
 * entrepreneur badges, and a nested vertical list. mPeopleType, fixed at construction, picks the
 * nested list: career entries when it is 1, education entries otherwise. The base adapter creates
 * each ViewHolder, ButterKnife binds its views in initItemView, and bindTo fills them. Tapping a
 * row opens UserHomePageActivity for that person's unique id.
 */
package com.jalsalio.bestla.main_investment_new.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.main_investment.bean.InvestorListBean;
import com.jalsalio.bestla.main_investment_new.bean.InsideCareerDataBean;
import com.jalsalio.bestla.main_user.activity.UserHomePageActivity;
import com.jalsalio.bestla.utils.image.ImageLoad;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 职业经历的
 */

public class PeopleCareerListAdapter extends BaseRecyclerViewAdapter<InvestorListBean> {
    /**
     * 1 fills the nested list with career entries; any other value fills it with education
     * entries.
     */
    private int mPeopleType;

    public PeopleCareerListAdapter(Context mContext, List<InvestorListBean> mData, int mPeopleType) {
        super(mContext, mData);
        this.mPeopleType = mPeopleType;
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_founder_list_popele_career;
    }

    @Override
    protected BaseRecyclerViewHolder<InvestorListBean> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * Its fields are filled by the matching ViewHolder_ViewBinding during initItemView.
     */
    class ViewHolder extends BaseRecyclerViewHolder<InvestorListBean> {
        @BindView(R.id.iv_people_bg)
        ImageView iv_people_bg;
        @BindView(R.id.tv_first_title)
        TextView tv_first_title;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_work)
        TextView tv_work;
        @BindView(R.id.view1)
        View view1;
        @BindView(R.id.tv_position)
        TextView tv_position;
        @BindView(R.id.ll_item)
        LinearLayout ll_item;
        @BindView(R.id.rv_edu)
        RecyclerView rv_edu;
        @BindView(R.id.ll_edu)
        LinearLayout ll_edu;
        @BindView(R.id.tv_is_investor)
        TextView tv_is_investor;
        @BindView(R.id.tv_is_entrepreneur)
        TextView tv_is_entrepreneur;

        @BindView(R.id.line1)
        View line1;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindTo(final InvestorListBean data, final int position) {
            super.bindTo(data, position);
            // Only the last row hides its divider. With 5 items, position 4 has none and positions
            // 0 to 3 show one.
            if (position == mData.size() - 1){
                line1.setVisibility(View.GONE);
            }else {
                line1.setVisibility(View.VISIBLE);
            }

            // Cleared first so a recycled row does not show the previous person's avatar while the
            // new image loads or while an initial is shown.
            iv_people_bg.setImageDrawable(null);
            // With no avatar path, the first character of the full name is shown instead ("Alice"
            // gives "A"). With no name either, the placeholder text is hidden.
            if (TextUtils.isEmpty(data.getAvatar_image_full_path()) && TextUtils.isEmpty(data.getAvatar_image_full_path())) {
                if(!TextUtils.isEmpty(data.getFull_name())){
                    tv_first_title.setText(data.getFull_name().substring(0,1));
                    tv_first_title.setVisibility(View.VISIBLE);
                }else {
                    tv_first_title.setVisibility(View.GONE);
                }

            } else {
                tv_first_title.setVisibility(View.GONE);
                // Loads the avatar with the zhanwei_img_cicle placeholder, a color_999999 border
                // and center crop, and hides the initial.
                ImageLoad.loadCornerAndBorderImage(mContext, iv_people_bg, data.getAvatar_image_full_path(), R.drawable.zhanwei_img_cicle, 0, 1, ContextCompat.getColor(mContext, R.color.color_999999), ImageView.ScaleType.CENTER_CROP);
            }


            tv_name.setText(data.getFull_name());

            // Only the first career entry feeds tv_work; the full list may also feed the nested
            // list below.
            ArrayList<InsideCareerDataBean> career_data = data.getCareer_data();


            String companyName = "";
            String positionName = "";
            if (career_data != null && career_data.size() > 0) {
                InsideCareerDataBean careerDataBean = career_data.get(0);
                positionName = careerDataBean.getJob_title();
                // The company name stays empty when the entry has no company data.
                if (careerDataBean != null && careerDataBean.getCompany_data() != null) {
                    companyName = careerDataBean.getCompany_data().getName();
                }
            }


            // Company "X" with title "CEO" gives "X | CEO". With no title it gives just "X", and
            // with no career entries the text is empty.
            if (!TextUtils.isEmpty(positionName)) {
                tv_work.setText(companyName + " | " + positionName);
            } else {
                tv_work.setText(companyName);
            }

            // The nested list has nested scrolling turned off and gets a new layout manager and
            // adapter on every bind. This replaces whatever a recycled row held before. The
            // section is hidden when the chosen list is null or empty.
            if (mPeopleType == 1) {
                if (data.getCareer_data() != null && data.getCareer_data().size() > 0) {
                    ll_edu.setVisibility(View.VISIBLE);
                    rv_edu.setNestedScrollingEnabled(false);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    rv_edu.setLayoutManager(linearLayoutManager);
                    PeopleListCareerPeopleAdapter adapter = new PeopleListCareerPeopleAdapter(mContext, data.getCareer_data());
                    rv_edu.setAdapter(adapter);
                } else {
                    ll_edu.setVisibility(View.GONE);
                }
            } else {
                // Same setup as the career branch, but with education entries and
                // PeopleListNearPeopleAdapter.
                if (data.getEducation_data() != null && data.getEducation_data().size() > 0) {
                    ll_edu.setVisibility(View.VISIBLE);
                    rv_edu.setNestedScrollingEnabled(false);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    rv_edu.setLayoutManager(linearLayoutManager);
                    PeopleListNearPeopleAdapter adapter = new PeopleListNearPeopleAdapter(mContext, data.getEducation_data());
                    rv_edu.setAdapter(adapter);
                } else {
                    ll_edu.setVisibility(View.GONE);
                }
            }

            // Each badge shows only when its flag string is exactly "1". Null, empty or any other
            // value hides it.
            if (!TextUtil.isEmpty(data.getIs_entrepreneur()) && data.getIs_entrepreneur().equals("1")) {
                tv_is_entrepreneur.setVisibility(View.VISIBLE);
            } else {
                tv_is_entrepreneur.setVisibility(View.GONE);
            }
            if (!TextUtil.isEmpty(data.getIs_investor()) && data.getIs_investor().equals("1")) {
                tv_is_investor.setVisibility(View.VISIBLE);
            } else {
                tv_is_investor.setVisibility(View.GONE);
            }
            // Replaced on every bind so the tap always opens the profile of the person shown in
            // this row.
            ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserHomePageActivity.intentToOtherUser(mContext, data.getUnique_id(), null, 4);
                }
            });
        }
    }
}
