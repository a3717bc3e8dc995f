/*
 * Shows a paged list of team members for one content id, split into two tabs chosen by is_current,
 * 1 or 0. intentTo packs the id, the starting tab and two count strings into the intent, and
 * initView reads them back, hides any tab whose count is missing or "0" and highlights the
 * starting tab. getListData sends content_id, is_current and the page number to
 * getProjectTeamDetail and hands the result to the base class. The two click handlers change
 * is_current, swap the highlight and call manualRefresh, so later requests carry the new tab.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_investment.adapter.TeamForProjectAdapter;
import com.jalsalio.bestla.main_investment.bean.BangProjectTeamBean;
import com.jalsalio.bestla.main_investment.bean.InsideCompanyDataPeopleBean;

import java.util.List;

/**
 * 团队人员列表
 * <p>
 */
public class TeamPersonListActivity extends BaseRefreshActivity<InsideCompanyDataPeopleBean> {

    @BindView(R.id.tv_team_zaizhi)
    TextView tv_team_zaizhi;
    @BindView(R.id.tv_team_lizhi)
    TextView tv_team_lizhi;

    /**
     * Read once in initView; every request sends it unchanged.
     */
    private String mContentId;
    /**
     * Sent as text in each request, so 1 becomes "1".
     */
    int is_current;

    String total_zaizhi = "";
    String total_lizhi = "";

    public static void intentTo(Context mContext, String mContentId, int is_current, String total_zaizhi, String total_lizhi) {
        Intent intent = new Intent(mContext, TeamPersonListActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtra("content_id", mContentId);
        intent.putExtra("is_current", is_current);
        intent.putExtra("total_zaizhi", total_zaizhi);
        intent.putExtra("total_lizhi", total_lizhi);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_refresh_list_capital_team;
    }

    @Override
    protected void initView() {
        mContentId = getIntent().getStringExtra("content_id");
        mTitle.setText(mContext.getString(R.string.核心成员));

        // With no value from the caller this defaults to 1, the tab the first branch below
        // highlights.
        is_current = getIntent().getIntExtra("is_current", 1);
        total_zaizhi = getIntent().getStringExtra("total_zaizhi");
        total_lizhi = getIntent().getStringExtra("total_lizhi");

        // A tab shows only when its count is present and not "0"; for total_zaizhi "12" the label
        // is the R.string.在职_ text followed by 12.
        if (total_zaizhi != null && !total_zaizhi.equals("0")) {
            tv_team_zaizhi.setVisibility(View.VISIBLE);
            tv_team_zaizhi.setText(mContext.getString(R.string.在职_) + total_zaizhi);
        } else {
            tv_team_zaizhi.setVisibility(View.GONE);
        }
        if (total_lizhi != null && !total_lizhi.equals("0")) {
            tv_team_lizhi.setText(mContext.getString(R.string.离职_) + total_lizhi);
            tv_team_lizhi.setVisibility(View.VISIBLE);
        } else {
            tv_team_lizhi.setVisibility(View.GONE);
        }

        // Any value other than 1 highlights the second tab, matching the raw value the request
        // sends.
        if (is_current == 1) {
            tv_team_zaizhi.setBackgroundResource(R.drawable.shape_corner_6563f4_13);
            tv_team_zaizhi.setTextColor(getResources().getColor(R.color.color_3b39ff));
            tv_team_lizhi.setBackgroundResource(R.drawable.shape_corner_f7f8fa_13);
            tv_team_lizhi.setTextColor(getResources().getColor(R.color.color_666666));
        } else {
            tv_team_zaizhi.setBackgroundResource(R.drawable.shape_corner_f7f8fa_13);
            tv_team_zaizhi.setTextColor(getResources().getColor(R.color.color_666666));
            tv_team_lizhi.setBackgroundResource(R.drawable.shape_corner_6563f4_13);
            tv_team_lizhi.setTextColor(getResources().getColor(R.color.color_3b39ff));
        }
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<InsideCompanyDataPeopleBean> list) {
        // The adapter gets the base class's mData instead of the list argument, so it shows
        // whatever rows the base class keeps there.
        return new TeamForProjectAdapter(context, mData);
    }

    @Override
    protected void getListData(final int pageNo) {
        // pageNo is final so the callback can tell the first page from later ones.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getProjectTeamDetail(mContentId, is_current + "", pageNo)).subscribe(new BackGroundSubscriber<BangProjectTeamBean>(context) {
            @Override
            public void onSuccess(BangProjectTeamBean anliAllListBean) {
                super.onSuccess(anliAllListBean);
                // Any non-null response goes to onRequestSuccess, even one with empty data; only a
                // null response counts as no data.
                if (anliAllListBean != null) {
                    onRequestSuccess(anliAllListBean.getData());
                } else {
                    // On page 1 the old rows are cleared before the empty state is shown, so the
                    // previous tab's members do not linger. On later pages the loaded rows stay
                    // and only load-more is ended.
                    if (pageNo == 1) {
                        mData.clear();
                        onRequestDataNull();
                    } else {
                        onLoadMoreComplete();
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                onRequestFail();
            }
        });
    }

    @OnClick(R.id.tv_team_zaizhi)
    public void tema_zaizhi() {
        // The field is set before the refresh because getListData reads it when each request is
        // built.
        is_current = 1;

        tv_team_zaizhi.setBackgroundResource(R.drawable.shape_corner_6563f4_13);
        tv_team_zaizhi.setTextColor(getResources().getColor(R.color.color_3b39ff));
        tv_team_lizhi.setBackgroundResource(R.drawable.shape_corner_f7f8fa_13);
        tv_team_lizhi.setTextColor(getResources().getColor(R.color.color_666666));

        manualRefresh();
    }

    @OnClick(R.id.tv_team_lizhi)
    public void team_lizhi() {
        // Same steps as tema_zaizhi, with the other tab highlighted and is_current set to 0.
        is_current = 0;

        tv_team_zaizhi.setBackgroundResource(R.drawable.shape_corner_f7f8fa_13);
        tv_team_zaizhi.setTextColor(getResources().getColor(R.color.color_666666));
        tv_team_lizhi.setBackgroundResource(R.drawable.shape_corner_6563f4_13);
        tv_team_lizhi.setTextColor(getResources().getColor(R.color.color_3b39ff));

        manualRefresh();
    }
}
