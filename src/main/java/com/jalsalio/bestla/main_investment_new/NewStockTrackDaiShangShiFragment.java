/*
 * Lists stocks waiting to be listed for one id, paging through one of two endpoints and showing
 * rows with NewStockListDaiShangShiAdapter. newInstance stores the id and a chainTrackPage
 * selector in the arguments, and onAttach reads them. getListData uses the selector to choose the
 * endpoint. Both paths send is_wait "1", copy a reply into a fresh list, and report success or
 * failure to the base class in the same way.
 */
package com.jalsalio.bestla.main_investment_new;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshRecyclerViewFragment;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.main_market.bean.StockBean;
import com.jalsalio.bestla.main_market.bean.StockListBean;
import com.jalsalio.bestla.stock.NewStockListDaiShangShiAdapter;
import com.jalsalio.bestla.utils.ArrayListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// 待上市
public class NewStockTrackDaiShangShiFragment extends BaseRefreshRecyclerViewFragment<StockListBean> {

    @Override
    protected View setRefreshLayout() {
        View view = View.inflate(context, R.layout.activity_daishangshi, null);
        ButterKnife.bind(this, view);
        return view;
    }

    String id;
    private int chainTrackPage;

    /**
     * chainTrackPage chooses the endpoint in getListData: 1 selects the chain call, and any other
     * value selects the track call.
     */
    public static Fragment newInstance(String id, int chainTrackPage) {
        Fragment fragment = new NewStockTrackDaiShangShiFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putInt("chainTrackPage", chainTrackPage);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        // When there are no arguments, id stays null and chainTrackPage stays 0, so the track
        // branch runs.
        super.onAttach(context);
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            id = bundle.getString("id");
            chainTrackPage = bundle.getInt("chainTrackPage");
        }
    }


    @Override
    protected RecyclerView.Adapter createAdapter(List<StockListBean> stockListBeans) {
        return new NewStockListDaiShangShiAdapter(context, stockListBeans);
    }


    @Override
    protected void getListData(final int targetPage) {
        Map<String, Object> requestMap = new HashMap<>();
        // For example, chainTrackPage 1 with id "7" sends chain_id "7" and industry_chain_id "7"
        // to chainStockList. The same id fills both keys.
        if(chainTrackPage == 1){ // 产业链
            requestMap.put("is_wait", "1");
            requestMap.put("chain_id", id);
            requestMap.put("industry_chain_id", id);
            // A null id is stripped here, so the request then carries only is_wait.
            Map<String, Object> bodyMap = ArrayListUtils.removeNullMap(requestMap);
            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().chainStockList(bodyMap, targetPage)).subscribe(new NormalSubscriber<StockBean>(context) {
                @Override
                public void onSuccess(StockBean result) {
                    super.onSuccess(result);
                    List<StockListBean> listBeans = new ArrayList<>();
                    // A null data field is turned into an empty list so the base class shows its
                    // "no data" state.
                    if(result.getData() != null){
                        listBeans.addAll(result.getData());
                    }
                    onRequestSuccess(listBeans, context.getString(R.string.没有数据), R.drawable.kb_wuneirong);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    onRequestFail(e, context.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
                }
            });
        } else {
            requestMap.put("is_wait", "1");
            requestMap.put("track_id", id);
            Map<String, Object> bodyMap = ArrayListUtils.removeNullMap(requestMap);
            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().trackStockList(bodyMap, targetPage)).subscribe(new NormalSubscriber<StockBean>(context) {
                @Override
                public void onSuccess(StockBean result) {
                    super.onSuccess(result);
                    List<StockListBean> listBeans = new ArrayList<>();
                    // Uses the same null guard as the chain branch, so both paths hand the base
                    // class a list that is never null.
                    if(result.getData()!= null){
                        listBeans.addAll(result.getData());
                    }
                    onRequestSuccess(listBeans, context.getString(R.string.没有数据), R.drawable.kb_wuneirong);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // Both branches report failure identically, so the error screen does not
                    // depend on which endpoint was called.
                    onRequestFail(e, context.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
                }
            });
        }
    }
}
