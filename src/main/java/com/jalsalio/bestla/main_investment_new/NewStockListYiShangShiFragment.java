/*
 * Pages through the stockList endpoint with an empty body and shows the rows with
 * NewStockListYiShangShiAdapter. newInstance and onAttach carry an id and a chainTrackPage value
 * through the fragment arguments. Each reply is copied into a fresh list before it goes to the
 * base class, and any error goes to onRequestFail with the network-error image.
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
import com.jalsalio.bestla.main_market.adapter.NewStockListYiShangShiAdapter;
import com.jalsalio.bestla.main_market.bean.StockBean;
import com.jalsalio.bestla.main_market.bean.StockListBean;
import com.jalsalio.bestla.utils.ArrayListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// 已上市
public class NewStockListYiShangShiFragment extends BaseRefreshRecyclerViewFragment<StockListBean> {


    @Override
    protected View setRefreshLayout() {
        View view = View.inflate(context, R.layout.activity_yishanshi, null);
        ButterKnife.bind(this, view);
        return view;
    }

    String id;
    private int chainTrackPage;

    /**
     * The arguments Bundle lets the id and page value survive recreation; onAttach copies them
     * back into fields.
     */
    public static Fragment newInstance(String id, int chainTrackPage) {
        Fragment fragment = new NewStockListYiShangShiFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putInt("chainTrackPage",chainTrackPage);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            id = bundle.getString("id");
            chainTrackPage = bundle.getInt("chainTrackPage");
        }
    }


    @Override
    protected RecyclerView.Adapter createAdapter(List<StockListBean> stockListBeans) {
        return new NewStockListYiShangShiAdapter(context, stockListBeans);
    }


    @Override
    protected void getListData(final int targetPage) {
        // The body is empty, so only targetPage changes between requests. The call is the same
        // stockList call as the pending list, but it carries no is_wait and no order.
        Map<String, Object> requestMap = new HashMap<>();
        Map<String, Object> bodyMap = ArrayListUtils.removeNullMap(requestMap);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockList(bodyMap, targetPage)).subscribe(new NormalSubscriber<StockBean>(context) {
            @Override
            public void onSuccess(StockBean result) {
                super.onSuccess(result);
                // A fresh list is built so a null data field reaches the base class as an empty
                // list.
                List<StockListBean> listBeans = new ArrayList<>();
                if(result.getData()!= null){
                    listBeans.addAll(result.getData());
                }
                onRequestSuccess(listBeans, context.getString(R.string.没有数据), R.drawable.kb_wuneirong);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Errors of every kind map to the same failure text and image.
                onRequestFail(e, context.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
            }

        });
    }
}
