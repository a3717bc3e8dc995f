/*
 * Pages through the stockListShangHui endpoint sorted by listed_date descending and shows the rows
 * with SZBangDanShangHuiListAdapter. The fragment takes no arguments, so every instance sends the
 * same request apart from the page number. Replies and errors go to the base class, which handles
 * the empty and failure states.
 */
package com.jalsalio.bestla.main_investment_new;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshRecyclerViewFragment;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_market.adapter.SZBangDanShangHuiListAdapter;
import com.jalsalio.bestla.main_market.bean.StockBean;
import com.jalsalio.bestla.main_market.bean.StockListBean;
import com.jalsalio.bestla.utils.ArrayListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewStockListYiShangHuiFragment extends BaseRefreshRecyclerViewFragment<StockListBean> {


    @Override
    protected View setRefreshLayout() {
        View view = View.inflate(context, R.layout.activity_shagnhui, null);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Unlike the other stock lists, no Bundle is attached, because the request needs no outside
     * value.
     */
    public static Fragment newInstance() {
        Fragment fragment = new NewStockListYiShangHuiFragment();
        return fragment;
    }


    @Override
    protected RecyclerView.Adapter createAdapter(List<StockListBean> stockListBeans) {
        return new SZBangDanShangHuiListAdapter(context, stockListBeans);
    }


    @Override
    protected void getListData(final int targetPage) {
        Map<String, Object> requestMap = new HashMap<>();
        // The only filter is the sort: newest listed_date first.
        requestMap.put("order", "listed_date|desc");
        Map<String, Object> bodyMap = ArrayListUtils.removeNullMap(requestMap);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockListShangHui(bodyMap, targetPage)).subscribe(new BackGroundSubscriber<StockBean>(context) {
            @Override
            public void onSuccess(StockBean result) {
                super.onSuccess(result);
                // A null data field becomes an empty list, so the base class can show its "no
                // data" state.
                List<StockListBean> listBeans = new ArrayList<>();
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
    }
}
