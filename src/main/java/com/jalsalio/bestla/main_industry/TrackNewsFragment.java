/*
 * Shows a paged news list for either an industry chain or a track, chosen by defaultState.
 * onAttach reads the state and a TrackDetailBean from the arguments and stores the bean's id in
 * one of two fields. getListData turns the state and that id into a query map with fixed category
 * filters and requests pages of 20. Results and errors go back to the refresh base class.
 */
package com.jalsalio.bestla.main_industry;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshRecyclerViewFragment;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_industry.bean.TrackDetailBean;
import com.jalsalio.bestla.main_market.adapter.MartketNewsAdapter;
import com.jalsalio.bestla.main_market.bean.MaretNewsBean;
import com.jalsalio.bestla.main_market.bean.MaretNewsListBean;
import com.jalsalio.bestla.utils.ArrayListUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TrackNewsFragment extends BaseRefreshRecyclerViewFragment<MaretNewsListBean> {

    /**
     * Only one of these two ids is assigned per instance: industry_chain_id when defaultState is
     * 1, and track_id otherwise.
     */
    String industry_chain_id;
    String track_id;
    private int defaultState;
    private TrackDetailBean trackDetailBean;

    public static TrackNewsFragment newInstance(int defaultState, TrackDetailBean trackDetailBean) {
        TrackNewsFragment caseShowFragment = new TrackNewsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("defaultState", defaultState);
        bundle.putSerializable("trackDetailBean", trackDetailBean);
        caseShowFragment.setArguments(bundle);
        return caseShowFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (getArguments() != null) {
            Bundle bundle = getArguments();
            // A missing state defaults to 1, the industry chain branch. The bean must be non-null,
            // because getId is called on it directly.
            defaultState = bundle.getInt("defaultState", 1);
            trackDetailBean = (TrackDetailBean) bundle.getSerializable("trackDetailBean");
            if (defaultState == 1) {
                industry_chain_id = trackDetailBean.getId();
            } else {
                track_id = trackDetailBean.getId();
            }

        }

    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<MaretNewsListBean> datas) {
        MartketNewsAdapter adapter = new MartketNewsAdapter(context, datas);
        return adapter;
    }

    @Override
    protected void getListData(int pageNo) {
        Map<String, Object> map = new HashMap<>();
        // Both branches send the same category filters and differ only in the id key. The server
        // gets industry_chain_id for state 1 and track_id for any other state.
        if (defaultState == 1) {
            map.clear();
            map.put("category_id", "121");
            map.put("sub_category_id", "124,125,126,127,181");
            map.put("industry_chain_id", industry_chain_id);
        } else {
            map.clear();
            map.put("category_id", "121");
            map.put("sub_category_id", "124,125,126,127,181");
            map.put("track_id", track_id);
        }
        map = ArrayListUtils.removeNullMap(map);
        // The page number is passed through unchanged, and the page size is sent as the string
        // "20".
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().trackNewsListAll(map, pageNo, "20"))
                .subscribe(new BackGroundSubscriber<MaretNewsBean>(context) {
                    @Override
                    public void onSuccess(MaretNewsBean data) {
                        super.onSuccess(data);
                        // This success call passes a string resource and a drawable to
                        // onRequestSuccess along with the data.
                        onRequestSuccess(data.getData(), context.getString(R.string.暂无相关数据), R.drawable.kb_wuneirong);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onRequestFail(e, context.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
                    }
                });
    }
}
