/*
 * Lets the user pick a company by keyword through searchProject and returns it to the caller as
 * extras. Search, row display and result handling come from BaseSearchPickActivity; this class
 * supplies the title, the name, the five extras and the paged request.
 */
package com.jalsalio.bestla.search;

import android.content.Context;
import android.content.Intent;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.main_investment.bean.BangProjectListDataBean;
import com.jalsalio.bestla.main_investment.bean.ProjectDataItemBean;

/**
 * 选择公司: searchProject by keyword; the pick comes back as company, capital_id, unique_id and
 * company_unique_id.
 */
public class CompanySearchListActivity extends BaseSearchPickActivity<ProjectDataItemBean> {

    public static void intentTo(Context context, int requestCode) {
        intentTo(context, CompanySearchListActivity.class, requestCode);
    }

    @Override
    protected String getTitleText() {
        return mContext.getString(R.string.选择公司);
    }

    @Override
    protected String getName(ProjectDataItemBean bean) {
        return bean.getName();
    }

    @Override
    protected void putResult(Intent intent, ProjectDataItemBean bean) {
        // The name is stripped of <i> marks for the result; guid goes out under the key
        // capital_id, and logo_full_path is sent as well.
        intent.putExtra("company", plain(bean.getName()));
        intent.putExtra("capital_id", bean.getGuid());
        intent.putExtra("unique_id", bean.getUnique_id());
        intent.putExtra("company_unique_id", bean.getCompany_unique_id());
        intent.putExtra("logo_full_path", bean.getLogo_full_path());
    }

    @Override
    protected void getListData(int pageNo) {
        // Paged by pageNo and mPageSize; newText is the keyword and is null until the first
        // search.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().searchProject(pageNo, mPageSize, newText))
                .subscribe(new NormalSubscriber<BangProjectListDataBean>(mContext) {
                    @Override
                    public void onSuccess(BangProjectListDataBean data) {
                        super.onSuccess(data);
                        // super.onSuccess runs first, then the page goes to onRequestSuccess with
                        // its empty-state text and image.
                        onRequestSuccess(data.getData(), mContext.getString(R.string.没有数据), R.drawable.kb_wuneirong);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Failures show the network-error text and image through onRequestFail.
                        onRequestFail(e, mContext.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
                    }
                });
    }
}
