/*
 * Shows a paged, refreshable list of stocks for one id, fetched from one of two endpoints.
 * newInstance stores the id and a mode number in the arguments Bundle, and onAttach copies them
 * into fields. getListData then reads those fields each time it builds a request. A mode of 1
 * queries the chain stock list; any other value, including the 0 left when no arguments exist,
 * queries the track stock list. Both paths turn the response into a StockListBean list, or the
 * error, and hand it back to the base class.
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

public class NewStockTrackYiShangShiFragment extends BaseRefreshRecyclerViewFragment<StockListBean> {
    /**
     * Set from the arguments in onAttach; it stays null if the fragment was created without them.
     */
    String id;
    /**
     * Chooses the endpoint in getListData: 1 selects the chain list, and every other value selects
     * the track list.
     */
    private int chainTrackPage;

    @Override
    protected View setRefreshLayout() {
        View view = View.inflate(context, R.layout.activity_yishanshi, null);
        ButterKnife.bind(this, view);
        return view;
    }


    /**
     * The values go into the arguments Bundle rather than a constructor, so they are still there
     * when the fragment is recreated from its saved state.
     */
    public static Fragment newInstance(String id, int chainTrackPage) {
        Fragment fragment = new NewStockTrackYiShangShiFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putInt("chainTrackPage", chainTrackPage);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Without arguments, both fields keep their defaults (null and 0), and getListData takes
        // the track branch with a null id.
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            id = arguments.getString("id");
            chainTrackPage = arguments.getInt("chainTrackPage");
        }
    }


    @Override
    protected RecyclerView.Adapter createAdapter(List<StockListBean> data) {
        return new NewStockListYiShangShiAdapter(context, data);
    }

    @Override
    protected void getListData(final int pageNo) {

        Map<String, Object> map = new HashMap<>();
        // Example: newInstance("a", 1) sends chain_id=a and industry_chain_id=a, while
        // newInstance("a", 2) sends only track_id=a.
        if (chainTrackPage == 1) {
            map.put("chain_id", id);
            map.put("industry_chain_id", id);
            // pageNo goes unchanged into the service call as its page argument.
            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().chainStockList(ArrayListUtils.removeNullMap(map), pageNo)).subscribe(new NormalSubscriber<StockBean>(context) {
                @Override
                public void onSuccess(final StockBean data) {
                    super.onSuccess(data);
                    // A null data payload becomes an empty list, so this path never hands null to
                    // onRequestSuccess.
                    List<StockListBean> list = new ArrayList<>();
                    if (data.getData() != null) {
                        list.addAll(data.getData());
                    }
                    onRequestSuccess(list, context.getString(R.string.没有数据), R.drawable.kb_wuneirong);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    onRequestFail(e, context.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);

                }
            });
        } else {
            map.put("track_id", id);
            // Same response handling as the chain branch, but the request carries only track_id.
            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().trackStockList(ArrayListUtils.removeNullMap(map), pageNo)).subscribe(new NormalSubscriber<StockBean>(context) {
                @Override
                public void onSuccess(final StockBean data) {
                    super.onSuccess(data);
                    List<StockListBean> list = new ArrayList<>();
                    if (data.getData() != null) {
                        list.addAll(data.getData());
                    }
                    onRequestSuccess(list, context.getString(R.string.没有数据), R.drawable.kb_wuneirong);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    onRequestFail(e, context.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);

                }
            });
        }
    }

}
