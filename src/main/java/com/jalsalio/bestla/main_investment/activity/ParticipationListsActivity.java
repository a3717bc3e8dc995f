/*
 * Shows a paged, pull-to-refresh list of fund participation entries for one content_id, split into
 * a current view (is_current 0) and a historical view (is_current 1). intentTo packs the id, the
 * starting view and two totals into the Intent. initView reads them back, shows or hides the two
 * tab labels and highlights the selected one. getListData asks participationLists for one page,
 * filtered by is_current and sorted to match, and hands the result to the base class's success,
 * empty or failure handlers. Clicking a tab changes is_current, restyles both tabs, passes the
 * value to the adapter and refreshes.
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
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.main_investment.adapter.FundParticipationAdapter;
import com.jalsalio.bestla.main_investment_new.bean.FundraisingListsBean;
import com.jalsalio.bestla.main_investment_new.bean.FundraisingListsDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 投资基金列表
 */
public class ParticipationListsActivity extends BaseRefreshActivity<FundraisingListsBean> {
    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;


    /**
     * Content id sent as the first argument of every participationLists request; it is set only
     * from the Intent in initView.
     */
    String content_id;
    /**
     * Kept so the tab click handlers can pass a new is_current to the adapter; it stays null until
     * createAdapter runs, hence the null checks there.
     */
    FundParticipationAdapter financeDemoAdapter;
    @BindView(R.id.tv_team_zaizhi)
    TextView tv_team_zaizhi;
    @BindView(R.id.tv_team_lizhi)
    TextView tv_team_lizhi;
    /**
     * 0 selects current participations and any other value the historical ones; it picks the sort
     * field, is sent to the server as a string and decides which tab is highlighted.
     */
    int is_current = 0;
    public boolean isfresh = true;


    @Override
    protected boolean isRefreshEnable() {
        return true;
    }

    @Override
    protected boolean isLoadMore() {
        return true;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_refresh_list_fund_particitpation;
    }

    /**
     * The extra keys written here must match the ones initView reads; the totals travel as strings
     * so that initView can compare them against "0".
     */
    public static void intentTo(Context mContext, int is_current, String total_zaizhi, String total_lizhi, ArrayList<FundraisingListsBean> financeFounderTeamBeans, String content_id) {
        Intent intent = new Intent(mContext, ParticipationListsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("financeFounderTeamBeans", financeFounderTeamBeans);
        intent.putExtra("content_id", content_id);
        intent.putExtra("is_current", is_current);
        intent.putExtra("total_zaizhi", total_zaizhi);
        intent.putExtra("total_lizhi", total_lizhi);

        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    String total_zaizhi = "";
    String total_lizhi = "";

    @Override
    protected void initView() {
        tvTitleCommond.setText(mContext.getString(R.string.投资基金));
        List<FundraisingListsBean> financeFounderTeamBeans = (List<FundraisingListsBean>) getIntent().getSerializableExtra("financeFounderTeamBeans");
        content_id = getIntent().getStringExtra("content_id");
        is_current = getIntent().getIntExtra("is_current", 0);
        total_zaizhi = getIntent().getStringExtra("total_zaizhi");
        total_lizhi = getIntent().getStringExtra("total_lizhi");
        // A tab label is shown only for a non-null total that is not exactly "0": "5" shows the
        // label with 5 appended, while null or "0" hides it; the comparison is textual, so "00"
        // would still be shown.
        if (total_zaizhi != null && !total_zaizhi.equals("0")) {
            tv_team_zaizhi.setVisibility(View.VISIBLE);
            tv_team_zaizhi.setText(mContext.getString(R.string.投资基金_) + total_zaizhi);
        } else {
            tv_team_zaizhi.setVisibility(View.GONE);
        }


        if (total_lizhi != null && !total_lizhi.equals("0")) {
            tv_team_lizhi.setText(mContext.getString(R.string.历史投资基金_) + total_lizhi);
            tv_team_lizhi.setVisibility(View.VISIBLE);
        } else {
            tv_team_lizhi.setVisibility(View.GONE);
        }

        // The tab named by is_current gets the shape_corner_6563f4_13 background and color_3b39ff
        // text, and the other gets the f7f8fa shape and color_666666; the click handlers below
        // repeat this styling.
        if (is_current == 0) {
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
    protected RecyclerView.Adapter createAdapter(List<FundraisingListsBean> mData) {
        // The adapter gets the starting is_current here; later tab changes reach it only through
        // setmPage.
        financeDemoAdapter = new FundParticipationAdapter(mContext, mData, is_current);
        return financeDemoAdapter;
    }

    @Override
    protected void getListData(final int pageNo) {
        // 排序字段名|排序顺序
        String sort_field = "";
        // With is_current 0 the list is ordered by pay_at, newest first; otherwise it is ordered
        // by exit_at, newest first.
        if (is_current == 0) {
            sort_field = "pay_at|desc";
        } else {
            sort_field = "exit_at|desc";

        }
        // is_current + "" sends "0" or "1"; pageNo is passed through unchanged, so the same call
        // serves both refresh and load-more.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().
                getServiceRx().
                participationLists(content_id, sort_field, is_current + "", pageNo)
        ).subscribe(new NormalSubscriber<FundraisingListsDataBean>(this) {
            @Override
            public void onSuccess(FundraisingListsDataBean anliAllListBean) {
                super.onSuccess(anliAllListBean);
                if (anliAllListBean != null) {
                    onRequestSuccess(anliAllListBean.getData());
                } else {
                    // A null response on page 1 empties the shown list and reports no data; on
                    // later pages it only ends the load-more and keeps the rows already loaded.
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
        // is_current must change before manualRefresh so that the next getListData request uses
        // the current filter and the pay_at sort.
        is_current = 0;
        tv_team_zaizhi.setBackgroundResource(R.drawable.shape_corner_6563f4_13);
        tv_team_zaizhi.setTextColor(getResources().getColor(R.color.color_3b39ff));

        tv_team_lizhi.setBackgroundResource(R.drawable.shape_corner_f7f8fa_13);
        tv_team_lizhi.setTextColor(getResources().getColor(R.color.color_666666));
        if (financeDemoAdapter != null) {
            financeDemoAdapter.setmPage(is_current);
        }
        manualRefresh();
    }

    @OnClick(R.id.tv_team_lizhi)
    public void team_lizhi() {
        // Mirrors tema_zaizhi for the historical tab: the value is set to 1 before refreshing so
        // that requests use the exit_at sort.
        is_current = 1;

        tv_team_zaizhi.setBackgroundResource(R.drawable.shape_corner_f7f8fa_13);
        tv_team_zaizhi.setTextColor(getResources().getColor(R.color.color_666666));

        tv_team_lizhi.setBackgroundResource(R.drawable.shape_corner_6563f4_13);
        tv_team_lizhi.setTextColor(getResources().getColor(R.color.color_3b39ff));
        if (financeDemoAdapter != null) {
            financeDemoAdapter.setmPage(is_current);
        }
        manualRefresh();
    }

}
