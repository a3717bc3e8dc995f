/*
 * Lists common problems that arrive in the launching intent instead of being fetched. initView
 * reads the "data" and "type" extras, and getListData hands the "data" list to the base refresh
 * activity or reports no data when it is absent. Paging and pull-to-refresh are both turned off,
 * and the adapter also receives the feedback type list for its rows.
 */
package com.jalsalio.bestla.main_user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity;
import com.jalsalio.bestla.main_user.adapter.CommonProblemAdapter;
import com.jalsalio.bestla.main_user.bean.CommonProblemBean;
import com.jalsalio.bestla.main_user.bean.FeedBackTypeBean;

import java.util.List;

public class CommonProblemListActivity extends BaseRefreshActivity<CommonProblemBean> {


    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;

    private List<CommonProblemBean> oldList;
    private List<FeedBackTypeBean> mFeedBackTypeList;

    public static void intentTo(Context context, Bundle bundle) {
        Intent intent = new Intent(context, CommonProblemListActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected boolean isLoadMore() {
        // With load-more disabled, only one page of data is requested.
        return false;
    }

    @Override
    protected boolean isRefreshEnable() {
        return false;
    }

    @Override
    protected void initView() {
        tvTitleCommond.setText(mContext.getString(R.string.常见问题));
        oldList = (List<CommonProblemBean>) getIntent().getSerializableExtra("data");
        mFeedBackTypeList = (List<FeedBackTypeBean>) getIntent().getSerializableExtra("type");

    }

    @Override
    protected void getListData(int page) {
        // The page number is ignored: the same intent-supplied list is delivered for any page.
        if (oldList != null) {
            onRequestSuccess(oldList);
        } else {
            onRequestDataNull();
        }
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<CommonProblemBean> data) {
        // The type list is passed to the adapter alongside the rows so it can be handed on from
        // there.
        return new CommonProblemAdapter(this, data,mFeedBackTypeList);
    }
}
