/*
 * Lists stocks waiting to be listed, paging through the stockList endpoint with a fixed filter and
 * sort and showing rows through NewStockListDaiShangShiAdapter. newInstance puts an id and a
 * chainTrackPage value into the arguments, and onAttach reads them back. Each page request reports
 * either the rows or the failure to the base class, which shows an empty-state or network-error
 * image.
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
public class NewStockListDaiShangShiFragment extends BaseRefreshRecyclerViewFragment<StockListBean> {


    @Override
    protected View setRefreshLayout() {
        View view = View.inflate(context, R.layout.activity_daishangshi, null);
        ButterKnife.bind(this, view);
        return view;
    }

    String id;
    private int chainTrackPage;

    /**
     * Values placed in the arguments Bundle survive fragment recreation. Bundle.getInt returns 0
     * when the key is missing.
     */
    public static Fragment newInstance(String id, int chainTrackPage) {
        Fragment fragment = new NewStockListDaiShangShiFragment();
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
        return new NewStockListDaiShangShiAdapter(context, stockListBeans);
    }


    @Override
    protected void getListData(final int targetPage) {
        Map<String, Object> requestMap = new HashMap<>();
        // is_wait "1" requests the waiting set. The order string sorts by ipo_date descending and
        // then by allocated_date descending, using comma-separated "field|direction" pairs.
        requestMap.put("is_wait", "1");
        requestMap.put("order", "ipo_date|desc,allocated_date|desc");

        Map<String, Object> bodyMap = ArrayListUtils.removeNullMap(requestMap);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockList(bodyMap, targetPage)).subscribe(new NormalSubscriber<StockBean>(context) {
            @Override
            public void onSuccess(StockBean result) {
                super.onSuccess(result);
                // Copying into a new list turns a null data field into an empty list, so the base
                // class shows the "no data" state instead of failing.
                List<StockListBean> listBeans = new ArrayList<>();
                if(result.getData()!= null){
                    listBeans.addAll(result.getData());
                }
                onRequestSuccess(listBeans, context.getString(R.string.没有数据), R.drawable.kb_wuneirong);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Any error, network or server, ends in the same failure message and image.
                onRequestFail(e, context.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
            }
        });
    }
}
