/*
 * Shows a list of company valuations for one content id, with the row layout chosen by type. Both
 * intentTo overloads pass a list, the id and type, and the longer one also passes record_type,
 * stage_type and stage_titleName. initView reads these back, keeping the field defaults for any
 * extra left out. getListData either shows the passed list directly or requests pages from one of
 * two endpoints chosen by type, and the adapter gets the same type.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.main_investment.bean.BangProjectListDataBean;
import com.jalsalio.bestla.main_investment.bean.ProjectDataItemBean;
import com.jalsalio.bestla.main_market.adapter.FinanceIpoValueAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 公司估值列表
 * <p>
 */
public class ValuationCompanyMoreListActivity extends BaseRefreshActivity<ProjectDataItemBean> {

    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;

    /**
     * Read from the intent's Serializable extra; it is null when the caller put no list there.
     */
    private ArrayList<ProjectDataItemBean> financeFounderTeamBeans;
    String content_id;
    private int type;

    /**
     * Defaults used when the shorter intentTo overload, which sets no such extras, opened the
     * screen.
     */
    String record_type = "1";
    String stage_type = "1";
    String stage_titleName = "IPO";

    public static void intentTo(Context mContext, ArrayList<ProjectDataItemBean> financeFounderTeamBeans, String content_id, int type, String record_type, String stage_type, String stage_titleName) {
        Intent intent = new Intent(mContext, ValuationCompanyMoreListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("companyListBeans", financeFounderTeamBeans);
        intent.putExtra("content_id", content_id);
        intent.putExtra("type", type);
        intent.putExtra("record_type", record_type);
        intent.putExtra("stage_type", stage_type);
        intent.putExtra("stage_titleName", stage_titleName);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    public static void intentTo(Context mContext, ArrayList<ProjectDataItemBean> financeFounderTeamBeans, String content_id, int type) {
        Intent intent = new Intent(mContext, ValuationCompanyMoreListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("companyListBeans", financeFounderTeamBeans);
        intent.putExtra("content_id", content_id);
        intent.putExtra("type", type);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    /**
     * Picks between the server and the intent's list: getListData and isLoadMore both read it, so
     * paging is offered only when pages come from the server.
     */
    public boolean isfresh = true;

    @Override
    protected void initView() {
        financeFounderTeamBeans = (ArrayList<ProjectDataItemBean>) getIntent().getSerializableExtra("companyListBeans");
        content_id = getIntent().getStringExtra("content_id");
        // Defaults to 0, which sends requests to valuationCompany instead of getVcRecordProject.
        type = getIntent().getIntExtra("type", 0);
        String extraRecordType = getIntent().getStringExtra("record_type");
        // An extra overrides the default only when present, so the shorter overload keeps "1".
        if (extraRecordType != null) {
            record_type = extraRecordType;
        }
        String extraStageType = getIntent().getStringExtra("stage_type");
        if (extraStageType != null) {
            stage_type = extraStageType;
        }

        tvTitleCommond.setText(mContext.getString(R.string.公司估值));
    }

    @Override
    protected void getListData(final int pageNo) {
        if (!isfresh) {
            // With the list from the intent there is no request, and pageNo is ignored.
            onRequestSuccess(financeFounderTeamBeans);
        } else {
            (type == 1
                    ? RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getVcRecordProject(content_id, pageNo, record_type, stage_type))
                    : RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().valuationCompany(content_id, pageNo)))
                    .subscribe(new NormalSubscriber<BangProjectListDataBean>(this) {
                @Override
                public void onSuccess(BangProjectListDataBean anliAllListBean) {
                    super.onSuccess(anliAllListBean);
                    // A non-null response goes to onRequestSuccess even when its data is empty;
                    // only a null response counts as no data.
                    if (anliAllListBean != null) {
                        onRequestSuccess(anliAllListBean.getData());
                    } else {
                        // On page 1 a null response clears the list and shows the empty state; on
                        // a later page it only ends load-more and keeps the loaded rows.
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
    }


    @Override
    protected boolean isRefreshEnable() {
        // Returning false reports refresh as turned off to the base class.
        return false;
    }

    @Override
    protected boolean isLoadMore() {
        return isfresh;
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<ProjectDataItemBean> mData) {
        // The adapter gets type as well, so it can lay out rows to match the endpoint that
        // supplied them.
        return new FinanceIpoValueAdapter(mContext, mData, type);
    }

}
