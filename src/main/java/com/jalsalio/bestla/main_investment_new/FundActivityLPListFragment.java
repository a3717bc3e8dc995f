/*
 * Shows a paged list of fund entries loaded from the activityLpFundList service and narrows it
 * with a MarketFilterView that has three filters: LP type, address and recent investment time.
 * initUI builds the filter bar. Each selection change stores the picked values in the fragment's
 * String fields and then calls manualRefresh. getListData turns those fields into a request map,
 * sends it with the page number, and reports the outcome through the base class's onRequestSuccess
 * or onRequestFail. The listener and the request builder share only these fields, so a selection
 * must be stored before the reload it triggers.
 */
package com.jalsalio.bestla.main_investment_new;

import android.os.Bundle;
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
import com.jalsalio.bestla.main_investment.adapter.FundActivityLpListAdapter;
import com.jalsalio.bestla.main_investment.bean.BangCapitalListDataBean;
import com.jalsalio.bestla.main_investment.bean.CapitalListBean;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.main_market.AnalysisUtils;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.ToastUtil;
import com.jalsalio.bestla.utils_new.AddressUtils;
import com.jalsalio.bestla.utils_new.FocusDialog;
import com.jalsalio.bestla.weight.MarketFilterView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FundActivityLPListFragment extends BaseRefreshRecyclerViewFragment<CapitalListBean> {
    /**
     * Filter fields read by getListData on every page request. Only lp_type, province_id, city_id,
     * district_type, country_id and invest_at are assigned here, all by the selector listener.
     */
    String province_id = null;
    String city_id = null;
    String industry_id = null;
    String belong_type = "";
    /**
     * Sort value in the form field|direction, sent unchanged under "order".
     */
    String order = "participation_num_recent_90_days|desc";
    String invest_at = null;
    String lp_type, agency_type, vc_is_cvc, vc_stage_period, vc_agency_type;
    private String fund_type;
    /**
     * Reused across requests. getListData empties and refills it each time.
     */
    Map<String, Object> requestMap_capital = new HashMap<>();
    String district_type, records_at, country_id;
    @BindView(R.id.market_filter_view)
    MarketFilterView mMarketFilterView;

    @Override
    protected View setRefreshLayout() {
        // Binding sets mMarketFilterView, which initSelectorView uses, so it must have happened
        // before initUI runs.
        View view = View.inflate(context, R.layout.activity_list_people, null);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Puts pageType into the arguments under "pageType", which Android restores when it re-creates
     * the fragment.
     */
    public static Fragment newInstance(String pageType) {
        Fragment fragment = new FundActivityLPListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("pageType", pageType);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initUI() {
        // Base setup first, then the filter bar.
        super.initUI();
        initSelectorView();
    }


    private void initSelectorView() {
        List<FilterTypeBean> filterTypeBeans = new ArrayList<>();
        mMarketFilterView.setNeedPermissionAnalysis(true, AnalysisUtils.privilege_filter_fund_list, 1);
        // Filters are added in this order, and the listener reads selectMap keys 0, 1 and 2 as LP
        // type, address and investment time to match.
        filterTypeBeans.add(new FilterTypeBean(14, 0, context.getString(R.string.LP类型)));
        filterTypeBeans.add(new FilterTypeBean(4, context.getString(R.string.注册地址)));
        filterTypeBeans.add(new FilterTypeBean(6, context.getString(R.string.最近投资时间), context.getString(R.string.最近投资时间)));
        mMarketFilterView.setFilterType(filterTypeBeans);
        mMarketFilterView.setOnClickSortListener(new MarketFilterView.OnSelectChangeListener() {
            @Override
            public void onSelectChang(Map<Integer, String> selectMap) {
                // The raw LP type string is sent as lp_type.
                lp_type = selectMap.get(0);
                String investmentAdress = selectMap.get(1);
                // Entries 0 to 3 of the address list become district type, province, city and
                // country. This class has no district_id field, so the request reuses
                // district_type for that key.
                district_type = AddressUtils.getCheckProvinceCity(investmentAdress).get(0);
                province_id = AddressUtils.getCheckProvinceCity(investmentAdress).get(1);
                city_id = AddressUtils.getCheckProvinceCity(investmentAdress).get(2);
                country_id = AddressUtils.getCheckProvinceCity(investmentAdress).get(3);

                invest_at = selectMap.get(2);

                // Runs after all fields are assigned, so any reload it starts uses the full new
                // selection.
                manualRefresh();
            }

            @Override
            public void onLabelSelectChange(boolean isSelect, int index) {
                // Shows the index joined to the boolean; for example, index 0 deselected gives
                // "0false".
                ToastUtil.showMessage(getContext(), index + "" + isSelect);
            }
        });
    }


    @Override
    protected RecyclerView.Adapter createAdapter(List<CapitalListBean> list) {
        // Renders the list passed in by the base class.
        return new FundActivityLpListAdapter(context, list);
    }


    @Override
    protected void getListData(final int page_num) {
        // Clearing first keeps the reused map holding only what this call puts in.
        requestMap_capital.clear();
        requestMap_capital.put("belong_type", belong_type);
        requestMap_capital.put("vc_is_cvc", vc_is_cvc);
        requestMap_capital.put("vc_agency_type", vc_agency_type);
        requestMap_capital.put("lp_type", lp_type);
        requestMap_capital.put("industry_id", industry_id);
        requestMap_capital.put("province_id", province_id);
        requestMap_capital.put("district_type", district_type);
        // district_id gets the same value as district_type; for example, a district type "x" is
        // sent under both keys.
        requestMap_capital.put("district_id", district_type);
        requestMap_capital.put("city_id", city_id);
        requestMap_capital.put("country_id", country_id);
        requestMap_capital.put("records_at", records_at);
        // records_at doubles as pub_time, and invest_at doubles as date_published. belong_type is
        // put twice with the same value, which leaves one entry.
        requestMap_capital.put("pub_time", records_at);
        requestMap_capital.put("invest_at", invest_at);
        requestMap_capital.put("date_published", invest_at);
        requestMap_capital.put("order", order);
        requestMap_capital.put("belong_type", belong_type);
        requestMap_capital.put("agency_type", agency_type);
        requestMap_capital.put("fund_type", fund_type);
        requestMap_capital.put("vc_stage_period", vc_stage_period);

        // The request carries the removeNullMap result and page_num, not requestMap_capital
        // itself.
        Map<String, Object> map_stage = ArrayListUtils.removeNullMap(requestMap_capital);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().activityLpFundList(map_stage, page_num)).subscribe(new BackGroundSubscriber<BangCapitalListDataBean>(context) {
            @Override
            public void onSuccess(BangCapitalListDataBean data) {
                super.onSuccess(data);
                // Passes getData() together with the empty-state text and image to the base class.
                onRequestSuccess(data.getData(), context.getString(R.string.没有数据), R.drawable.kb_wuneirong);

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The failure state is shown before checking for the auth error code.
                onRequestFail(e, context.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
                if (e instanceof ApiException) {
                    if (((ApiException) e).getCode() == FocusDialog.authErrorCode) {
                        // The first page opens mode 4 and any later page opens mode 5; for
                        // example, an auth failure on page 2 calls hasAuthDialog(context, 5).
                        if (page_num == 1) {
                            FocusDialog.hasAuthDialog(context, 4);
                        } else {
                            FocusDialog.hasAuthDialog(context, 5);
                        }
                    }
                }


            }
        });
    }

    /**
     * 是否包含传进来的数据
     *
     */
    public boolean getHaveData(ArrayList<IdNameBean> lists, String id) {
        // Returns true if any element's id equals the given id. The loop always runs to the end,
        // and null input returns false.
        boolean isGetHaveData = false;
        if (lists != null && id != null) {
            for (int i = 0; i < lists.size(); i++) {
                if (lists.get(i).getId().equals(id)) {
                    isGetHaveData = true;
                }
            }
        }
        return isGetHaveData;
    }

    /**
     * 是否包含传进来的数据的数组
     *
     */
    public ArrayList<IdNameBean> getHaveArrayData(ArrayList<IdNameBean> lists, String id) {
        // The last matching element's children win: for ids [a, b, a] and id a, the third
        // element's children are returned. With no match or null input, a new empty list is
        // returned.
        ArrayList<IdNameBean> resBeans = new ArrayList<>();
        if (lists != null && id != null) {
            for (int i = 0; i < lists.size(); i++) {
                if (lists.get(i).getId().equals(id)) {
                    resBeans = lists.get(i).getChildren();
                }

            }
        }
        return resBeans;
    }
}
