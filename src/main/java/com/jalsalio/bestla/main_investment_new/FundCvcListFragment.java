/*
 * Shows a refreshable, paged list of capital entries from the cvcFundList endpoint, with filters
 * from a MarketFilterView. initUI builds five filter columns. Each change of selection copies the
 * chosen values into the string fields and calls manualRefresh. getListData then rebuilds the
 * request map from those fields for the page the base class asks for. Rows and failures go back to
 * the base class through onRequestSuccess and onRequestFail.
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
import com.jalsalio.bestla.main_investment.adapter.FundCvcListAdapter;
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

public class FundCvcListFragment extends BaseRefreshRecyclerViewFragment<CapitalListBean> {

    @BindView(R.id.market_filter_view)
    MarketFilterView mMarketFilterView;


    /**
     * In this declaration only belong_type gets an empty string; every other field starts null,
     * including the ones written out as = null.
     */
    String vc_is_cvc, vc_agency_type, lp_type, district_type, country_id, province_id = null, city_id = null, industry_id = null, agency_type, records_at, vc_stage_period, belong_type = "";
    /**
     * Sort key sent as the order parameter on every request; nothing in this class reassigns it.
     */
    String order = "vc_company_num_recent_90_days|desc";

    /**
     * Reused by every request; getListData clears it first so values from an earlier call do not
     * carry over.
     */
    Map<String, Object> requestMap_capital = new HashMap<>();

    String establish_at = null;

    @Override
    protected View setRefreshLayout() {
        // mMarketFilterView stays null until ButterKnife has bound this inflated root, so the
        // filter setup depends on this having run.
        View root = View.inflate(context, R.layout.activity_list_people, null);
        ButterKnife.bind(this, root);
        return root;
    }

    public static Fragment newInstance(String pageType) {
        Fragment fragment = new FundCvcListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("pageType", pageType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initUI() {
        super.initUI();

        initSelectorView();
    }

    private void initSelectorView() {
        //-------------------------------------筛选start-------------------------------------
        List<FilterTypeBean> filterTypeBeanList = new ArrayList<>();
        // The position of each filter type in this list is the key its selection arrives under in
        // onSelectChang. Position 0 feeds agency_type, 1 the region fields, 2 fund_type, 3
        // vc_stage_period and 4 establish_at.
        mMarketFilterView.setNeedPermissionAnalysis(true,AnalysisUtils.privilege_filter_fund_list,1);
        filterTypeBeanList.add(new FilterTypeBean(44, 6, context.getString(R.string.机构类型)));
        filterTypeBeanList.add(new FilterTypeBean(4, context.getString(R.string.地区)));
        filterTypeBeanList.add(new FilterTypeBean(44, 7, context.getString(R.string.币种)));
        filterTypeBeanList.add(new FilterTypeBean(44, 8, context.getString(R.string.阶段)));
        filterTypeBeanList.add(new FilterTypeBean(6, context.getString(R.string.成立时间), context.getString(R.string.成立时间)));
        mMarketFilterView.setFilterType(filterTypeBeanList);
        mMarketFilterView.setOnClickSortListener(new MarketFilterView.OnSelectChangeListener() {
            @Override
            public void onSelectChang(Map<Integer, String> selectMap) {
                agency_type = selectMap.get(0);
                String district = selectMap.get(1);
                // AddressUtils turns the region selection into a four-item list, read by index as
                // district type, province, city and country ids. The list is computed again for
                // each index rather than kept once.
                district_type = AddressUtils.getCheckProvinceCity(district).get(0);
                province_id = AddressUtils.getCheckProvinceCity(district).get(1);
                city_id = AddressUtils.getCheckProvinceCity(district).get(2);
                country_id = AddressUtils.getCheckProvinceCity(district).get(3);
                fund_type = selectMap.get(2);
                vc_stage_period = selectMap.get(3);
                establish_at = selectMap.get(4);
                // getListData reads the fields rather than this map, so they must all be updated
                // before the reload starts.
                manualRefresh();
            }

            @Override
            public void onLabelSelectChange(boolean isAll, int position) {
                // Shows the position followed by the flag, so position 2 with isAll true shows
                // "2true".
                ToastUtil.showMessage(getContext(), String.valueOf(position) + isAll);
            }
        });
    }


    @Override
    protected RecyclerView.Adapter createAdapter(List<CapitalListBean> list) {
        // Rows are drawn by FundCvcListAdapter over the list that the base class passes in.
        return new FundCvcListAdapter(context, list);
    }

    /**
     * Written only from selection key 2 and sent as fund_type.
     */
    private String fund_type;

    @Override
    protected void getListData(final int pageNo) {
        requestMap_capital.clear();
        requestMap_capital.put("belong_type", belong_type);
        requestMap_capital.put("vc_is_cvc", vc_is_cvc);
        requestMap_capital.put("vc_agency_type", vc_agency_type);
        requestMap_capital.put("lp_type", lp_type);
        requestMap_capital.put("industry_id", industry_id);
        requestMap_capital.put("province_id", province_id);
        requestMap_capital.put("district_type", district_type);
        requestMap_capital.put("city_id", city_id);
        requestMap_capital.put("country_id", country_id);
        requestMap_capital.put("records_at", records_at);
        // records_at is sent under two keys, records_at and pub_time.
        requestMap_capital.put("pub_time", records_at);
        requestMap_capital.put("establish_at", establish_at);

        requestMap_capital.put("order", order);
        requestMap_capital.put("belong_type", belong_type);
        requestMap_capital.put("agency_type", agency_type);

        requestMap_capital.put("fund_type", fund_type);
        requestMap_capital.put("vc_stage_period", vc_stage_period);
        // The filled map passes through ArrayListUtils.removeNullMap, and that result is sent
        // together with pageNo.
        Map<String, Object> params = ArrayListUtils.removeNullMap(requestMap_capital);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().cvcFundList(params, pageNo))
                .subscribe(new BackGroundSubscriber<BangCapitalListDataBean>(context) {
                    @Override
                    public void onSuccess(BangCapitalListDataBean data) {
                        super.onSuccess(data);
                        onRequestSuccess(data.getData(), context.getString(R.string.没有数据), R.drawable.kb_wuneirong);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The failure is first reported to the list state. An ApiException
                        // carrying FocusDialog.authErrorCode also opens the access dialog, with
                        // argument 4 on the first page and 5 on any later page.
                        onRequestFail(e, context.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
                        if (e instanceof ApiException && ((ApiException) e).getCode() == FocusDialog.authErrorCode) {
                            if (pageNo == 1) {
                                FocusDialog.hasAuthDialog(context, 4);
                            } else {
                                FocusDialog.hasAuthDialog(context, 5);
                            }
                        }
                    }
                });
    }



    /**
     * Returns true when any element of bean has an id equal to key; a null list or null key gives
     * false. The loop checks every element even after a match.
     */
    public boolean getHaveData(ArrayList<IdNameBean> bean, String key) {
        boolean isHave = false;
        if (bean != null && key != null) {
            for (int i = 0; i < bean.size(); i++) {
                if (bean.get(i).getId().equals(key)) {
                    isHave = true;
                }
            }
        }
        return isHave;
    }


    /**
     * Returns the children of the element whose id equals key; if several match, the last one
     * wins. With no match, a null list or a null key it returns a new empty list.
     */
    public ArrayList<IdNameBean> getHaveArrayData(ArrayList<IdNameBean> bean, String key) {
        ArrayList<IdNameBean> beanArray = new ArrayList<>();
        if (bean != null && key != null) {
            for (int i = 0; i < bean.size(); i++) {
                if (bean.get(i).getId().equals(key)) {
                    beanArray = bean.get(i).getChildren();
                }
            }
        }
        return beanArray;
    }
}
