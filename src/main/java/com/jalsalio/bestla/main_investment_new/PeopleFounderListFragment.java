/*
 * Lists founders in a paged, refreshable list filtered by a single selector. initUI builds the
 * selector with one filter type and registers a listener. A selection stores the chosen value in
 * industry_id and calls manualRefresh, and getListData reads that field each time it builds a
 * request. Pages that succeed go to onRequestSuccess. Failures go to onRequestFail, and an
 * ApiException whose code equals FocusDialog.authErrorCode also opens a FocusDialog.
 */
package com.jalsalio.bestla.main_investment_new;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshRecyclerViewFragment;
import com.jalsalio.bestla.bean.FilterTypeBean;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.error.ApiException;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_investment.bean.BangInvestorListDataBean;
import com.jalsalio.bestla.main_investment.bean.InvestorListBean;
import com.jalsalio.bestla.main_investment_new.adapter.PeopleFounderListAdapter;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.ToastUtil;
import com.jalsalio.bestla.utils_new.FocusDialog;
import com.jalsalio.bestla.weight.MarketFilterView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PeopleFounderListFragment extends BaseRefreshRecyclerViewFragment<InvestorListBean> {
    /**
     * Assigned when ButterKnife.bind runs in setRefreshLayout; initSelectorView dereferences it,
     * so that binding has to happen first.
     */
    @BindView(R.id.market_filter_view)
    MarketFilterView mMarketFilterView;
    /**
     * Null until the first selection, so the first requests put a null industry_id before
     * removeNullMap.
     */
    String industry_id;

    @Override
    protected View setRefreshLayout() {
        View view = View.inflate(context, R.layout.activity_list_people, null);
        ButterKnife.bind(this, view);
        return view;
    }

    public static Fragment newInstance() {
        return new PeopleFounderListFragment();
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<InvestorListBean> data) {
        return new PeopleFounderListAdapter(context, data);
    }


    @Override
    protected void initUI() {
        super.initUI();
        initSelectorView();
    }

    private void initSelectorView() {

        List<FilterTypeBean> mFilterType = new ArrayList<>();
        mMarketFilterView.setNeedPermission(true);
        mFilterType.add(new FilterTypeBean(1, context.getString(R.string.领域)));
        mMarketFilterView.setFilterType(mFilterType);

        mMarketFilterView.setOnClickSortListener(new MarketFilterView.OnSelectChangeListener() {
            @Override
            public void onSelectChang(Map<Integer, String> selectMap) {
                // Key 0 is the position of the only filter type added above.
                industry_id = selectMap.get(0);
                manualRefresh();
            }

            @Override
            public void onLabelSelectChange(boolean isSelect, int index) {
                // Shows the index followed directly by the flag; for example, index 2 with true
                // gives "2true".
                ToastUtil.showMessage(getContext(), String.valueOf(index) + isSelect);
            }
        });
    }


    @Override
    protected void getListData(final int pageNo) {
        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("industry_id", industry_id);

        // The page size is sent as the string "20", and the page number travels separately as
        // pageNo.
        map.put("page_size", "20");

        Map<String, Object> requestParam = ArrayListUtils.removeNullMap(map);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().founderList(requestParam, pageNo)).subscribe(new BackGroundSubscriber<BangInvestorListDataBean>(context) {
            @Override
            public void onSuccess(final BangInvestorListDataBean data) {
                super.onSuccess(data);
                onRequestSuccess(data.getData(), context.getString(R.string.没有投资人数据_), R.drawable.kb_wuneirong);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // onRequestFail runs for every error; the dialog check below is an extra step for
                // an ApiException only.
                onRequestFail(e, context.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
                if (e instanceof ApiException) {
                    if (((ApiException) e).getCode() == FocusDialog.authErrorCode) {
                        // The first page passes 4 to the dialog, and every later page passes 5.
                        if (pageNo == 1) {
                            FocusDialog.hasAuthDialog(context, 4);
                        } else {
                            FocusDialog.hasAuthDialog(context, 5);
                        }
                    }
                }

            }
        });
    }
}
