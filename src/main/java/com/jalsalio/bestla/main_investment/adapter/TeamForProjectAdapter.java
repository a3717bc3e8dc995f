/*
 * Binds team members into a RecyclerView through BaseRecyclerViewAdapter. Each holder finds its
 * views once, and bindTo fills them from the member and from its profile_data, which may be null.
 * A row tap opens the user home page by people_guid, taken from that bind's bean.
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
import com.jalsalio.bestla.main_investment.bean.InsideCompanyDataPeopleBean;
import com.jalsalio.bestla.main_user.activity.UserHomePageActivity;
import com.jalsalio.bestla.utils.TextViewUtils;
import com.jalsalio.bestla.utils.image.ImageLoad;

import java.util.List;

/**
 * 核心团队: one row per team member (avatar, name, job title, bio). A tap opens the person's page
 * when the member has a people_guid.
 */
public class TeamForProjectAdapter extends BaseRecyclerViewAdapter<InsideCompanyDataPeopleBean> {

    /**
     * Accepts lists of any InsideCompanyDataPeopleBean subtype, such as the
     * BangCapitalDetailTeamBean list from TeamForCapitalAdapter. Because generics are erased, the
     * unchecked cast passes the same list object to the base adapter without checking its
     * elements.
     */
    @SuppressWarnings("unchecked")
    public TeamForProjectAdapter(Context context, List<? extends InsideCompanyDataPeopleBean> data) {
        super(context, (List<InsideCompanyDataPeopleBean>) data);
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_team_for_project;
    }

    @Override
    protected BaseRecyclerViewHolder<InsideCompanyDataPeopleBean> createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    class ViewHolder extends BaseRecyclerViewHolder<InsideCompanyDataPeopleBean> {
        ImageView iv_header;
        TextView tv_name;
        TextView tv_job_title;
        TextView tv_bio;
        View view_bouttom;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            iv_header = itemView.findViewById(R.id.iv_header);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_job_title = itemView.findViewById(R.id.tv_job_title);
            tv_bio = itemView.findViewById(R.id.tv_bio);
            view_bouttom = itemView.findViewById(R.id.view_bouttom);
        }

        @Override
        public void bindTo(final InsideCompanyDataPeopleBean bean, int position) {
            super.bindTo(bean, position);
            InsideCompanyDataPeopleBean.ProfileDataBean profile = bean.getProfile_data();
            // The member's own avatar is used first. The profile's avatar is used only when the
            // member's is null or empty and a profile exists.
            String avatar = bean.getAvatar_image_full_path();
            if (TextUtils.isEmpty(avatar) && profile != null) {
                avatar = profile.getAvatar_image_full_path();
            }
            ImageLoad.loadCicleImage(mContext, iv_header, avatar, R.drawable.zhanwei_img_cicle_investor, ImageView.ScaleType.CENTER_CROP);
            // Name and bio come only from profile_data, so a member without one shows both empty.
            tv_name.setText(profile == null ? "" : profile.getFull_name());
            TextViewUtils.setTextWithLine(tv_job_title, bean.getJob_title());
            tv_bio.setText(profile == null ? "" : profile.getBio());
            // Same divider rule as the fund list: the last row's bottom line becomes INVISIBLE and
            // keeps its height.
            view_bouttom.setVisibility(position == mData.size() - 1 ? View.INVISIBLE : View.VISIBLE);
            setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int position) {
                    // A tap on a member without a people_guid is ignored.
                    if (!TextUtils.isEmpty(bean.getPeople_guid())) {
                        UserHomePageActivity.intentToOtherUser(mContext, bean.getPeople_guid(), null, 4);
                    }
                }
            });
        }
    }
}
