/*
 * Shows a list of ProjectDataItemBean rows in one of two modes, chosen by the type extra. With
 * type 1 it requests a paged list filtered by content_id, record_type and stage_type, and titles
 * the screen with stage_titleName. Any other type requests a different paged list for content_id
 * and uses a fixed title. intentTo fills the extras and initView copies them into fields.
 * getListData, called by the refresh base class with a page number, picks the request from type
 * and hands the rows back through onRequestSuccess.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.main_investment.bean.BangProjectListDataBean;
import com.jalsalio.bestla.main_investment.bean.ProjectDataItemBean;
import com.jalsalio.bestla.main_market.adapter.FinanceIpoAdapter;

import java.util.ArrayList;
import java.util.List;

public class CompanyMoreListActivity extends BaseRefreshActivity<ProjectDataItemBean> {

    /**
     * Because isfresh starts true, isLoadMore allows further pages and getListData takes the
     * network path. When it is false, the list passed in the intent is shown instead.
     */
    public boolean isfresh = true;
    String content_id;
    /**
     * Defaults used when type is not 1. For type 1, initView overwrites them from the intent, and
     * a missing extra leaves the field null.
     */
    String record_type = "1";
    String stage_type = "1";
    String stage_titleName = "IPO";
    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    private ArrayList<ProjectDataItemBean> financeFounderTeamBeans;
    private int type;

    /**
     * Short form for callers that need no record or stage filters; initView then keeps the field
     * defaults.
     */
    public static void intentTo(Context context, ArrayList<ProjectDataItemBean> data, String content_id, int type) {
        Intent intent = new Intent(context, CompanyMoreListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("companyListBeans", data);
        intent.putExtra("content_id", content_id);
        intent.putExtra("type", type);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void intentTo(Context context, ArrayList<ProjectDataItemBean> data, String content_id, int type, String record_type, String stage_type, String stage_titleName) {
        Intent intent = new Intent(context, CompanyMoreListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("companyListBeans", data);
        intent.putExtra("content_id", content_id);
        intent.putExtra("type", type);
        intent.putExtra("record_type", record_type);
        intent.putExtra("stage_type", stage_type);
        intent.putExtra("stage_titleName", stage_titleName);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // The list passed by intentTo, used only on the path where isfresh is false; it is null if
        // the caller passed none.
        financeFounderTeamBeans = (ArrayList<ProjectDataItemBean>) getIntent().getSerializableExtra("companyListBeans");
        content_id = getIntent().getStringExtra("content_id");
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            record_type = getIntent().getStringExtra("record_type");
            stage_type = getIntent().getStringExtra("stage_type");
            stage_titleName = getIntent().getStringExtra("stage_titleName");
            // An empty or missing stage_titleName leaves the title as the layout sets it.
            if (!TextUtils.isEmpty(stage_titleName)) {
                tvTitleCommond.setText(stage_titleName);
            }
        } else {
            tvTitleCommond.setText(mContext.getString(R.string.独角兽公司));
        }
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<ProjectDataItemBean> mData) {
        // The adapter receives type as well as the rows.
        return new FinanceIpoAdapter(mContext, mData, type);
    }

    @Override
    protected boolean isLoadMore() {
        return isfresh;
    }

    @Override
    protected boolean isRefreshEnable() {
        // Pull-to-refresh is disabled for this screen.
        return false;
    }

    @Override
    protected void getListData(final int pageNo) {
        if (isfresh == false) {
            onRequestSuccess(financeFounderTeamBeans);
        } else {
            (type == 1
                    ? RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getVcRecordProject(content_id, pageNo, record_type, stage_type))
                    : RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getDujiaoshouCaseDetail1(content_id, pageNo)))
                    .subscribe(new NormalSubscriber<BangProjectListDataBean>(this) {
                @Override
                public void onSuccess(BangProjectListDataBean beans) {
                    super.onSuccess(beans);
                    if (beans != null) {
                        // beans.getData() goes to the base class unchanged, so an empty page is
                        // handled there.
                        onRequestSuccess(beans.getData());
                    } else {
                        // A null body on page 1 clears the old rows and shows the empty state. On
                        // a later page it only ends load-more and keeps the rows already shown;
                        // for example, null on page 3 leaves pages 1 and 2 visible.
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
                    // Failures use the base class's default failure handling, with no custom
                    // message or image.
                    onRequestFail();
                }
            });
        }
    }
}
