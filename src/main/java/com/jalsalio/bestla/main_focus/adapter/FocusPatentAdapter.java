/*
 * Lists FocusPatentBean patents with one item_focus_patent row each, using the base adapter's
 * holder scheme. createViewHolder makes a PatentBeanViewHolder, initItemView binds it with
 * ButterKnife, and bindTo fills it for one position from mData and mContext. bindTo shows the name
 * twice, the applied and published dates with suffix strings, the owning company as a link to its
 * main project's detail, and a tag strip built from the type and legal status. mResourcePage, set
 * in the constructor, decides whether the last row gets an extra bottom line.
 */
package com.jalsalio.bestla.main_focus.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.main_focus.bean.FocusPatentBean;
import com.jalsalio.bestla.main_investment.activity.GatherDetailActivity;
import com.jalsalio.bestla.main_investment.utils.TagsUtils;
import com.jalsalio.bestla.utils.flowlayout.TagFlowLayout;
import com.jalsalio.bestla.utils_new.IntentToUtils;

import java.util.List;

public class FocusPatentAdapter extends BaseRecyclerViewAdapter<FocusPatentBean> {
    int mResourcePage = 0;
    public FocusPatentAdapter(Context context, List<FocusPatentBean> data, int mResourcePage) {
        super(context, data);
        this.mResourcePage = mResourcePage;
    }

    @Override
    protected BaseRecyclerViewHolder<FocusPatentBean> createViewHolder(View itemView) {
        return new PatentBeanViewHolder(itemView);
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_focus_patent;
    }

    public class PatentBeanViewHolder extends BaseRecyclerViewHolder<FocusPatentBean> {
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_apply_time)
        TextView mTvApplyTime;
        @BindView(R.id.tv_tv_publish_time)
        TextView mTvTvPublishTime;
        @BindView(R.id.tv_company)
        TextView mTvCompany;
        @BindView(R.id.tv_express)
        TextView mTvExpress;
        @BindView(R.id.tf_flowlayout)
        TagFlowLayout mTfFlowlayout;
        @BindView(R.id.ll_add_tags)
        LinearLayout mLlAddTags;
        @BindView(R.id.view_line_bottom)
        View view_line_bottom;
        public PatentBeanViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindTo(final FocusPatentBean focusPatentBean, int position) {
            super.bindTo(focusPatentBean, position);
            // Only mResourcePage 1 at the last position shows the line; every other case sets GONE
            // so a recycled state is undone.
            if (mResourcePage == 1 && position == mData.size() - 1) {
                view_line_bottom.setVisibility(View.VISIBLE);
            } else {
                view_line_bottom.setVisibility(View.GONE);
            }
            mTvName.setText(focusPatentBean.getName());
            // The display dates are joined directly to the 申请 and 公开 string resources, with no
            // space between.
            mTvApplyTime.setText(focusPatentBean.getApplied_at_for_display()+mContext.getString(R.string.申请));
            mTvTvPublishTime.setText(focusPatentBean.getPublished_at_for_display()+mContext.getString(R.string.公开));
            if(focusPatentBean.getCompany_data()!=null){
                mTvCompany.setText(focusPatentBean.getCompany_data().getName());
                mTvCompany.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The company data is read again at tap time, and nothing opens if it has
                        // no main project, whose unique id the detail call needs.
                        if(focusPatentBean.getCompany_data().getMain_project_data()!=null){
                            IntentToUtils.intentToDetail(mContext,focusPatentBean.getCompany_data().getUnique_id(),
                                    focusPatentBean.getCompany_data().getMain_project_data().getUnique_id(),GatherDetailActivity.gather_type_project);
                        }
                    }
                });
            } else {
                // Without company data, both the text and the listener are cleared, so a reused
                // holder neither shows nor opens another patent's company.
                mTvCompany.setText("");
                mTvCompany.setOnClickListener(null);
            }
            // The slash is added only when both parts exist. Type A with status B gives A/B, one
            // part alone gives just that value, and neither leaves the buffer empty.
            StringBuffer stringBuffer = new StringBuffer();
            if (!TextUtils.isEmpty(focusPatentBean.getType())) {
                stringBuffer.append(focusPatentBean.getType());
            }
            if (!TextUtils.isEmpty(focusPatentBean.getLegal_status())) {
                if (!TextUtils.isEmpty(focusPatentBean.getType())) {
                    stringBuffer.append("/");
                }
                stringBuffer.append(focusPatentBean.getLegal_status());
            }
            // An empty tag string hides llAddTags without calling TagsUtils, and the VISIBLE
            // branch undoes that hiding on reused holders.
            if (stringBuffer.length() > 0) {
                mLlAddTags.setVisibility(View.VISIBLE);
                String stageShow = stringBuffer.toString();
                TagsUtils.setTagsAllBlue(mContext, stageShow, mLlAddTags, mTfFlowlayout);
            } else {
                mLlAddTags.setVisibility(View.GONE);
            }
            // mTvExpress repeats the patent name and is set to empty text when the name is null or
            // empty.
            if (!TextUtils.isEmpty(focusPatentBean.getName())) {
                mTvExpress.setText(focusPatentBean.getName());
            } else {
                mTvExpress.setText("");
            }
        }
    }
}
