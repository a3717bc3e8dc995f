/*
 * Lets the user pick a person by keyword through searchPeople and returns the name, guid,
 * unique_id and avatar as extras. It reuses the keys of the company and LP pickers, so company
 * holds the person's name, but it sends no company_unique_id. Everything else is inherited from
 * BaseSearchPickActivity.
 */
package com.jalsalio.bestla.search;

import android.content.Context;
import android.content.Intent;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.search.bean.SearchFounderBean;
import com.jalsalio.bestla.search.bean.SearchFounderBean2;

/**
 * 选择人物: searchPeople by keyword; the pick comes back as company (the name), capital_id (guid)
 * and unique_id.
 */
public class PeopleSearchListActivity extends BaseSearchPickActivity<SearchFounderBean.DataBean.PeopleBean> {

    public static void intentTo(Context context, int requestCode) {
        intentTo(context, PeopleSearchListActivity.class, requestCode);
    }

    @Override
    protected String getTitleText() {
        return mContext.getString(R.string.选择人物);
    }

    @Override
    protected String getName(SearchFounderBean.DataBean.PeopleBean bean) {
        // origin_name is both the highlighted row text and, without <i> marks, the returned name.
        return bean.getOrigin_name();
    }

    @Override
    protected void putResult(Intent intent, SearchFounderBean.DataBean.PeopleBean bean) {
        intent.putExtra("company", plain(bean.getOrigin_name()));
        intent.putExtra("capital_id", bean.getGuid());
        intent.putExtra("unique_id", bean.getUnique_id());
        // The avatar path is returned under logo_full_path.
        intent.putExtra("logo_full_path", bean.getAvatar_image_full_path());
    }

    @Override
    protected void getListData(int pageNo) {
        // Paged like the company search: pageNo, mPageSize and the keyword newText.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().searchPeople(pageNo, mPageSize, newText))
                .subscribe(new NormalSubscriber<SearchFounderBean2>(mContext) {
                    @Override
                    public void onSuccess(SearchFounderBean2 data) {
                        super.onSuccess(data);
                        // SearchFounderBean2.getData never returns null, so an absent list reaches
                        // onRequestSuccess as an empty one.
                        onRequestSuccess(data.getData(), mContext.getString(R.string.没有数据), R.drawable.kb_wuneirong);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onRequestFail(e, mContext.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
                    }
                });
    }
}
