/*
 * Shows a paged, pull-to-refresh list of LP companies for one content id, optionally narrowed by
 * search text. The base class requests each page through getListData. This class calls the company
 * endpoint and passes the result or error back to onRequestSuccess or onRequestFail. Calling
 * setRefresh replaces the search text and reloads the list.
 */
package com.jalsalio.bestla.main_investment.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshRecyclerViewFragment;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.main_focus.bean.EventDataBean;
import com.jalsalio.bestla.main_market.adapter.LpDirectCompanyAdapter;
import com.jalsalio.bestla.main_market.bean.FinanceEventItemBean;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.List;

/**
 * 功 能：LP企业
 */
public class LpDetailEventFragment2 extends BaseRefreshRecyclerViewFragment<FinanceEventItemBean> {

    private String content_id;
    /**
     * Keyword supplied by setRefresh and reused for every page that is loaded afterwards.
     */
    String newText;
    public static Fragment newInstance(String content_id) {
        Fragment fragment = new LpDetailEventFragment2();
        Bundle bundle = new Bundle();
        bundle.putString("content_id", content_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        if (bundle != null) {
            content_id = bundle.getString("content_id");
        }
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<FinanceEventItemBean> mListGroupDatas) {
        return new LpDirectCompanyAdapter(context, mListGroupDatas);
    }

    @Override
    protected void getListData(final int page_num) {
        // Empty text is sent as null, so the request is made without a keyword filter.
        if(TextUtil.isEmpty(newText)){
            newText=null;
        }
       // Same request shape as the event list, but it calls lp_detail_company and again passes
       // null as the second argument.
       RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().lp_detail_company(content_id,null,newText,page_num))
               .subscribe(new NormalSubscriber<EventDataBean>(context) {
                   @Override
                   public void onSuccess(EventDataBean beans) {
                       super.onSuccess(beans);
                       LpDetailEventFragment2.this.onRequestSuccess(beans.getData());
                   }
                   @Override
                   public void onError(Throwable e) {
                       super.onError(e);
                       // Errors go to the base class with the network error message and the
                       // no-network image.
                       LpDetailEventFragment2.this.onRequestFail(e,context.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
                   }
               });
    }
    public void setRefresh(String text){
        newText=text;
        // The reload only runs once the view, and so swipeToLoadLayout, exists. Otherwise the
        // stored text applies to the first load.
        if (swipeToLoadLayout != null) {
            manualRefresh();
        }
    }
}
