/*
 * Runs a paged keyword search for schools inside the shared search-and-pick screen and turns the
 * chosen item into result extras. The base supplies the typed keyword in newText and the page
 * number, then routes the answer through onRequestSuccess or onRequestFail.
 */
package com.jalsalio.bestla.main_user.activity;

import android.content.Context;
import android.content.Intent;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.main_investment.bean.SchoolListBean;
import com.jalsalio.bestla.search.BaseSearchPickActivity;

import java.util.ArrayList;

/**
 * 选择学校: searchSchool by keyword; the pick comes back as school_name and school_id.
 */
public class SearchSchoolListActivity extends BaseSearchPickActivity<SchoolListBean> {

    public static void intentTo(Context context, int requestCode) {
        intentTo(context, SearchSchoolListActivity.class, requestCode);
    }

    @Override
    protected String getTitleText() {
        return mContext.getString(R.string.选择学校);
    }

    @Override
    protected String getName(SchoolListBean bean) {
        return bean.getName();
    }

    @Override
    protected void putResult(Intent intent, SchoolListBean bean) {
        // The name passes through the base's plain() before it is returned, while the id goes back
        // exactly as the bean holds it.
        intent.putExtra("school_name", plain(bean.getName()));
        intent.putExtra("school_id", bean.getId());
    }

    @Override
    protected void getListData(int pageNo) {
        // Each page request repeats the current keyword, so paging continues the same search until
        // newText changes.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().searchSchool(newText, pageNo))
                .subscribe(new NormalSubscriber<ArrayList<SchoolListBean>>(mContext) {
                    @Override
                    public void onSuccess(ArrayList<SchoolListBean> data) {
                        super.onSuccess(data);
                        // The list goes to the base as the server returned it; no filtering
                        // happens on the client.
                        onRequestSuccess(data, mContext.getString(R.string.没有数据), R.drawable.kb_wuneirong);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onRequestFail(e, mContext.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
                    }
                });
    }
}
