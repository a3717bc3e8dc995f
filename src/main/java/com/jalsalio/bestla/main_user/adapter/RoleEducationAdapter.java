/*
 * Binds education entries into recycler rows: each row shows the school name, and a second line
 * built from the degree and the start and end dates through StringUtils.getStageDefalt. The edit
 * control shows only when isSelf and isCanEdit are both true. A click on it packs the entry and
 * its position into a Bundle for FormRoleAddEducationActivity. Both flags are read again at every
 * bind.
 */
package com.jalsalio.bestla.main_user.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.main_user.activity.FormRoleAddEducationActivity;
import com.jalsalio.bestla.main_user.bean.PeopleEduBeen;
import com.jalsalio.bestla.utils.StringUtils;

import java.util.List;

/**
 * Education entries of a home page: school, then degree and years. On my own page in edit mode
 * each row has an edit control that opens the entry with request code 2005.
 */
public class RoleEducationAdapter extends BaseRecyclerViewAdapter<PeopleEduBeen> {
    /**
     * Set only in the constructor, so whether the rows belong to the viewer stays fixed for the
     * life of this adapter.
     */
    private boolean isSelf;
    private boolean isCanEdit;

    public RoleEducationAdapter(boolean isSelf, Context context, List<PeopleEduBeen> data, boolean isCanEdit) {
        super(context, data);
        this.isSelf = isSelf;
        this.isCanEdit = isCanEdit;
    }

    /**
     * Only rows bound afterwards change, so the caller refreshes the list.
     */
    public void setCanEdit(boolean canEdit) {
        this.isCanEdit = canEdit;
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_role_education;
    }

    @Override
    protected BaseRecyclerViewHolder<PeopleEduBeen> createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    class ViewHolder extends BaseRecyclerViewHolder<PeopleEduBeen> {
        TextView tv_title;
        TextView tv_position;
        View ll_edit;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_position = itemView.findViewById(R.id.tv_position);
            ll_edit = itemView.findViewById(R.id.ll_edit);
        }

        @Override
        public void bindTo(final PeopleEduBeen bean, final int position) {
            super.bindTo(bean, position);
            tv_title.setText(bean.getSchool_name());
            // The dates go to the helper first, with "~" and an empty default; that result then
            // goes back in with the degree and " | ".
            String years = StringUtils.getStageDefalt(bean.getDate_started(), bean.getDate_ended(), "", "~");
            tv_position.setText(StringUtils.getStageDefalt(bean.getDegree(), years, "", " | "));
            // GONE rather than INVISIBLE, so a hidden control takes no space in the row.
            ll_edit.setVisibility(isSelf && isCanEdit ? View.VISIBLE : View.GONE);
            // The listener is set on every bind, so a recycled row never keeps the entry or
            // position from an earlier bind.
            ll_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("name", mContext.getString(R.string.编辑教育经历));
                    // type 1 and beanIndex, the position given to this bind, travel with the
                    // serialized entry, and request code 2005 goes to intentTo with them.
                    bundle.putInt("type", 1);
                    bundle.putInt("beanIndex", position);
                    bundle.putSerializable("educationBean", bean);
                    FormRoleAddEducationActivity.intentTo(mContext, bundle, 2005);
                }
            });
        }
    }
}
