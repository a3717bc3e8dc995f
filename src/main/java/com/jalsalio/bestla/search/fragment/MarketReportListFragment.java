/*
 * Shows a paged list of stock reports filtered by report subtype, industry chain and track.
 * newInstance packs the filters into the fragment's arguments, and onAttach copies them back into
 * fields. For a given page number, getListData builds a filter map from those fields and sends the
 * report request. It then passes either the returned list or the error to the inherited
 * onRequestSuccess or onRequestFail, along with the text and image for an empty or failed state.
 */
package com.jalsalio.bestla.search.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshLazyFragment;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.main_market.adapter.MartketStockReportAdapter;
import com.jalsalio.bestla.main_market.bean.StockListReport;
import com.jalsalio.bestla.main_market.bean.StockReport;
import com.jalsalio.bestla.utils.ArrayListUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarketReportListFragment extends BaseRefreshLazyFragment<StockListReport> {

    private int type;
    private int fromType;
    String track_id;
    String industry_chain_id;


    /**
     * Arguments travel in the Bundle so Android can restore them when it recreates the fragment,
     * and onAttach reads them back by the same keys.
     */
    public static MarketReportListFragment newInstance(int type, int fromType, String track_id, String industry_chain_id) {
        MarketReportListFragment fragment = new MarketReportListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("fromType", fromType);
        bundle.putString("track_id", track_id);
        bundle.putString("industry_chain_id", industry_chain_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // With no arguments the fields keep their defaults: type is 0, which maps to a null
        // subtype, and both ids are null.
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            type = bundle.getInt("type");
            fromType = bundle.getInt("fromType");
            track_id = bundle.getString("track_id");
            industry_chain_id = bundle.getString("industry_chain_id");
        }
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<StockListReport> listData) {
        // The adapter is built over the list that the base class passes in.
        return new MartketStockReportAdapter(getContext(), listData);
    }

    @Override
    protected void getListData(final int pageNo) {
        Map<String, Object> options = new HashMap<>();
        options.clear();
        // For example, type 2 yields "498", while type 0 or 7 yields null.
        options.put("subtype_id", getSubtypeByType(type));
        options.put("industry_chain_id", industry_chain_id);
        options.put("track_id", track_id);

        // The request sends optionsT, not options, together with pageNo.
        Map<String, Object> optionsT = ArrayListUtils.removeNullMap(options);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().securitiesReport(optionsT, pageNo)).subscribe(new NormalSubscriber<StockReport>(getContext()) {
            @Override
            public void onSuccess(StockReport data) {
                super.onSuccess(data);
                // The list inside the response goes to the base class, with the text and image for
                // the case of no results.
                MarketReportListFragment.this.onRequestSuccess(data.getData(), context.getString(R.string.抱歉_没有找到), R.drawable.kb_wuneirong);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Any request error is handed to the base class with the load-failure text and
                // image.
                MarketReportListFragment.this.onRequestFail(e, context.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
            }
        });
    }

    // Maps the report type to its subtype id; unknown types yield null
    private String getSubtypeByType(int type) {
        String subtype_id = null;
        switch (type) {
            case 2:
                subtype_id = "498";
                break;
            case 3:
                subtype_id = "499";
                break;
            case 4:
                subtype_id = "500";
                break;
            case 5:
                subtype_id = "501";
                break;
            case 6:
                subtype_id = "502";
                break;

        }
        return subtype_id;
    }
}
