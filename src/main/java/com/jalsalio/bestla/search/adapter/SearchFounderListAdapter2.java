/*
 * Binds PeopleBean search results into item_search_founder_list rows. The keyword lives in
 * mSearchStr, set by the constructor and replaceable through refreshSearchStr, and each bind reads
 * it for the name highlight. The subtitle comes from the nullable career data, with empty strings
 * standing in for missing parts.
 */
package com.jalsalio.bestla.search.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.main_investment_new.bean.InsideCareerDataBean;
import com.jalsalio.bestla.main_user.activity.UserHomePageActivity;
import com.jalsalio.bestla.search.bean.SearchFounderBean;
import com.jalsalio.bestla.utils.LoginUtils;
import com.jalsalio.bestla.utils.StringUtils;
import com.jalsalio.bestla.utils.TextViewUtils;
import com.jalsalio.bestla.utils.image.ImageLoad;

import java.util.List;

/**
 * People found by a search: avatar, name with the keyword highlighted, and company and job title
 * of the current career. A tap opens the person's page.
 */
public class SearchFounderListAdapter2 extends BaseRecyclerViewAdapter<SearchFounderBean.DataBean.PeopleBean> {

    private String mSearchStr;

    public SearchFounderListAdapter2(Context context, List<SearchFounderBean.DataBean.PeopleBean> data, String searchStr) {
        super(context, data);
        this.mSearchStr = searchStr;
    }

    /**
     * Takes effect on the rows bound after the call; the caller notifies the adapter.
     */
    public void refreshSearchStr(String searchStr) {
        this.mSearchStr = searchStr;
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_search_founder_list;
    }

    @Override
    protected BaseRecyclerViewHolder<SearchFounderBean.DataBean.PeopleBean> createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    class ViewHolder extends BaseRecyclerViewHolder<SearchFounderBean.DataBean.PeopleBean> {
        ImageView iv_header;
        TextView tv_name;
        TextView tv_position;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            // bindTo uses these three views without null checks, so the layout must define all of
            // them.
            iv_header = itemView.findViewById(R.id.iv_header);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_position = itemView.findViewById(R.id.tv_position);
        }

        @Override
        public void bindTo(final SearchFounderBean.DataBean.PeopleBean bean, int position) {
            super.bindTo(bean, position);
            // Loads the avatar as a centre-cropped circle with a placeholder drawable;
            // getAvatar_image_full_path returns "" for a missing path, never null.
            ImageLoad.loadCicleImage(mContext, iv_header, bean.getAvatar_image_full_path(), R.drawable.zhanwei_img_1_1_4, ImageView.ScaleType.CENTER_CROP);
            TextViewUtils.setTextviewColor(tv_name, bean.getOrigin_name(), mSearchStr);
            InsideCareerDataBean career = bean.getCareer_company_data();
            String company = "";
            String jobTitle = "";
            // career_company_data is the only PeopleBean getter that can return null, so it is
            // checked before use; the company data inside it is checked too.
            if (career != null) {
                jobTitle = career.getJob_title();
                if (career.getCompany_data() != null) {
                    company = career.getCompany_data().getName();
                }
            }
            // Company and job title go to getStageDefalt with " | " as the separator; for a person
            // without career data, both are empty strings.
            tv_position.setText(StringUtils.getStageDefalt(company, jobTitle, "", " | "));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (LoginUtils.checkLoginAndJump(mContext)) {
                        // Opens only after checkLoginAndJump returns true; guid is never null,
                        // because its getter maps null to "".
                        UserHomePageActivity.intentToOtherUser(mContext, bean.getGuid(), null, 4);
                    }
                }
            });
        }
    }
}
