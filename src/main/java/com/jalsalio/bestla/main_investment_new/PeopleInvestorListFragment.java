/*
 * Lists investors in a paged, refreshable list filtered by three selectors. initUI adds three
 * filter types to the selector and registers a listener. A selection copies keys 0 to 2 into
 * industry_id, province_id and stage_id and then calls manualRefresh. getListData puts those
 * fields into the request together with a fixed sort order and page size. Pages that succeed go to
 * onRequestSuccess. Failures go to onRequestFail, and an ApiException with
 * FocusDialog.authErrorCode also opens a FocusDialog.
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
import com.jalsalio.bestla.main_investment_new.adapter.PeopleInvestorListAdapter;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.ToastUtil;
import com.jalsalio.bestla.utils_new.FocusDialog;
import com.jalsalio.bestla.weight.MarketFilterView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PeopleInvestorListFragment extends BaseRefreshRecyclerViewFragment<InvestorListBean> {
    /**
     * Assigned by ButterKnife.bind in setRefreshLayout; initSelectorView needs it bound before it
     * runs.
     */
    @BindView(R.id.market_filter_view)
    MarketFilterView mMarketFilterView;


    /**
     * These three fields are null until the first selection, and each new selection overwrites all
     * three at once.
     */
    String industry_id;
    String stage_id;
    String province_id;

    @Override
    protected View setRefreshLayout() {
        View view = View.inflate(context, R.layout.activity_list_people, null);
        ButterKnife.bind(this, view);
        return view;
    }

    public static Fragment newInstance() {
        return new PeopleInvestorListFragment();
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<InvestorListBean> data) {
        return new PeopleInvestorListAdapter(context, data);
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

        mFilterType.add(new FilterTypeBean(10, context.getString(R.string.常驻城市)));
        mFilterType.add(new FilterTypeBean(3, 2, context.getString(R.string.主投阶段)));
        mMarketFilterView.setFilterType(mFilterType);

        mMarketFilterView.setOnClickSortListener(new MarketFilterView.OnSelectChangeListener() {
            @Override
            public void onSelectChang(Map<Integer, String> selectMap) {
                // The keys follow the order the filter types were added, so key 0 is the first
                // type, key 1 the second and key 2 the third; stage therefore comes from key 2 and
                // province from key 1.
                industry_id = selectMap.get(0);
                stage_id = selectMap.get(2);
                province_id = selectMap.get(1);
                manualRefresh();
            }

            @Override
            public void onLabelSelectChange(boolean isSelect, int index) {
                // Shows the index followed directly by the flag; for example, index 1 with false
                // gives "1false".
                ToastUtil.showMessage(getContext(), String.valueOf(index) + isSelect);
            }
        });
    }


    @Override
    protected void getListData(final int pageNo) {
        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("industry_id", industry_id);
        map.put("province_id", province_id);
        map.put("stage_id", stage_id);
        // Every request uses the same order: recent_invest_time, descending.
        map.put("order", "recent_invest_time|desc");
        map.put("page_size", "20");

        // Filters that are still unset reach this call as null entries.
        Map<String, Object> requestParam = ArrayListUtils.removeNullMap(map);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().investorList(requestParam, pageNo)).subscribe(new BackGroundSubscriber<BangInvestorListDataBean>(context) {
            @Override
            public void onSuccess(final BangInvestorListDataBean data) {
                super.onSuccess(data);
                onRequestSuccess(data.getData(), context.getString(R.string.没有投资人数据_), R.drawable.kb_wuneirong);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                onRequestFail(e, context.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
                // onRequestFail has already run; this adds a dialog only for an ApiException whose
                // code equals FocusDialog.authErrorCode.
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
