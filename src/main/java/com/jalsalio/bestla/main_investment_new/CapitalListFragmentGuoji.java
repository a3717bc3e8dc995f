/*
 * Shows a paged, filterable list of capital entries. The filter bar built in initSelectorView
 * writes the user's choices into the string fields below and then calls manualRefresh. getListData
 * copies those fields into a request map and hands the response to the base class's
 * onRequestSuccess or onRequestFail. Because the listener and getListData share these fields,
 * every page request uses the latest selection. The is_cvc argument from newInstance is read in
 * onAttach and decides which company-type data LocalDbDataUtils loads before the filter bar is
 * built.
 */
package com.jalsalio.bestla.main_investment_new;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshRecyclerViewFragment;
import com.jalsalio.bestla.bean.FilterTypeBean;
import com.jalsalio.bestla.db.LocalDbDataUtils;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.error.ApiException;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_investment.adapter.FinanceCapitalListAdapter;
import com.jalsalio.bestla.main_investment.bean.BangCapitalListDataBean;
import com.jalsalio.bestla.main_investment.bean.CapitalListBean;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.ToastUtil;
import com.jalsalio.bestla.utils_new.AddressUtils;
import com.jalsalio.bestla.utils_new.FocusDialog;
import com.jalsalio.bestla.weight.MarketFilterView;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CapitalListFragmentGuoji extends BaseRefreshRecyclerViewFragment<CapitalListBean> {

    /**
     * Default sort key, the same value as the first entry in the order menu; keys take the form
     * field|direction.
     */
    String order = "vc_company_num|desc";
    String agency_type;
    String industry_id;
    String vc_stage_period;
    String fund_type;
    String is_cvc;
    String invest_at;
    String province_id;
    String district_type;
    String city_id;
    String country_id;
    String establish_at;

    /**
     * Assigned by ButterKnife.bind in setRefreshLayout, so it is null until the layout has been
     * inflated and bound.
     */
    @BindView(R.id.market_filter_view)
    MarketFilterView mMarketFilterView;

    @Override
    protected View setRefreshLayout() {
        View view = View.inflate(context, R.layout.activity_list_people, null);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * is_cvc must be null, empty or numeric text, because preInitSelectView parses it with
     * Integer.parseInt and a value like "abc" would throw NumberFormatException.
     */
    public static Fragment newInstance(String is_cvc) {
        Fragment fragment = new CapitalListFragmentGuoji();
        Bundle bundle = new Bundle();
        bundle.putString("is_cvc", is_cvc);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Arguments exist only when the fragment was created through newInstance; otherwise is_cvc
        // stays null and the type used later falls back to 0.
        if (getArguments() != null) {
            is_cvc = getArguments().getString("is_cvc", null);
        }
    }


    @Override
    protected RecyclerView.Adapter createAdapter(List<CapitalListBean> data) {
        return new FinanceCapitalListAdapter(context, data);
    }

    @Override
    protected void initUI() {
        super.initUI();
        preInitSelectView();
    }

    /**
     * Turns is_cvc into the type passed to LocalDbDataUtils, so "1" gives 1 and null or "" gives
     * 0. The filter bar is built only inside the callback, after the company-type data arrives.
     */
    private void preInitSelectView() {
        int type = 0;
        if (!TextUtil.isEmpty(is_cvc)) {
            type = Integer.parseInt(is_cvc);
        }
        LocalDbDataUtils.getInstance().getCompanyTypeData(getContext(), type, new LocalDbDataUtils.OnGetCompanyTypeDataListener() {
            @Override
            public void onCompanyTypeDataResult(ArrayList<IdNameBean> data) {
                initSelectorView(data);
            }
        });
    }

    private void initSelectorView(ArrayList<IdNameBean> companyTypeData) {
        List<FilterTypeBean> data = new ArrayList<>();
        mMarketFilterView.setNeedPermission(true);

        data.add(new FilterTypeBean(1, context.getString(R.string.行业)));
        data.add(new FilterTypeBean(40, 0, context.getString(R.string.投资阶段)));

        data.add(new FilterTypeBean(context.getString(R.string.地区), 39, ""));

        data.add(new FilterTypeBean(41, context.getString(R.string.更多)));
        List<IdNameBean> order_data = new ArrayList<>();
        order_data.add(new IdNameBean("vc_company_num|desc", context.getString(R.string.已投公司数从多到少)));
        order_data.add(new IdNameBean("vc_company_num|asc", context.getString(R.string.已投公司数从少到多)));
        order_data.add(new IdNameBean("invest_ipo_num|desc", context.getString(R.string.IPO公司从多到少)));
        order_data.add(new IdNameBean("invest_ipo_num|asc", context.getString(R.string.IPO公司从少到多)));
        order_data.add(new IdNameBean("vc_event_num|desc", context.getString(R.string.投资事件从多到少)));
        order_data.add(new IdNameBean("vc_event_num|asc", context.getString(R.string.投资事件从少到多)));
        order_data.add(new IdNameBean("date_of_registration|desc", context.getString(R.string.成立时间从近到远)));
        order_data.add(new IdNameBean("date_of_registration|asc", context.getString(R.string.成立时间从远到近)));
        data.add(new FilterTypeBean(5, context.getString(R.string.排序), order_data));
        mMarketFilterView.setFilterType(data);
        mMarketFilterView.setOnClickSortListener(new MarketFilterView.OnSelectChangeListener() {
            @Override
            public void onSelectChang(Map<Integer, String> data) {
                // Keys 0 to 4 are read in the same order the five filter types were added above.
                // Each selection overwrites every filter field, so a key missing from the map
                // makes Map.get return null and clears that filter.
                industry_id = data.get(0);
                vc_stage_period = data.get(1);

                String address = data.get(2);
                // getCheckProvinceCity turns the region selection into a list read by position: 0
                // district type, 1 province, 2 city, 3 country. It is called once per field with
                // the same address.
                district_type = AddressUtils.getCheckProvinceCity(address).get(0);
                province_id = AddressUtils.getCheckProvinceCity(address).get(1);
                city_id = AddressUtils.getCheckProvinceCity(address).get(2);
                country_id = AddressUtils.getCheckProvinceCity(address).get(3);

                // The fourth selection packs three values joined by "&&", in the order fund type,
                // invest time, establish time. For example, "2&&-1&&5" sets fund_type to "2",
                // invest_at to null and establish_at to "5", since "-1" and empty parts mean no
                // filter. Any other number of parts, or an empty selection, clears all three.
                String min_invest_period = data.get(3);
                if (!TextUtil.isEmpty(min_invest_period)) {
                    String[] split = min_invest_period.split("&&");
                    if(split.length == 3) {
                        fund_type = split[0];
                        invest_at = split[1];
                        establish_at = split[2];
                        if (TextUtil.isEmpty(fund_type) || fund_type.equals("-1")) {
                            fund_type = null;
                        }
                        if (TextUtil.isEmpty(invest_at) || invest_at.equals("-1")) {
                            invest_at = null;
                        }
                        if (TextUtil.isEmpty(establish_at) || establish_at.equals("-1")) {
                            establish_at = null;
                        }
                    } else {
                        fund_type = null;
                        invest_at = null;
                        establish_at = null;
                    }
                } else {
                    fund_type = null;
                    invest_at = null;
                    establish_at = null;
                }

                // Stored as given; getListData later turns the value "date_of_default" into null.
                order = data.get(4);

                // Runs only after every filter field has been assigned, so the reload reads the
                // complete new selection.
                manualRefresh();
            }

            @Override
            public void onLabelSelectChange(boolean selectAll, int labelCount) {
                // Shows the count followed by the flag as one string; for example, 3 and true give
                // "3true".
                ToastUtil.showMessage(getContext(), String.valueOf(labelCount) + selectAll);
            }
        });
    }

    @Override
    protected void getListData(final int pageNo) {
        // Every filter field is put in the map, even when it is null. Only the map returned by
        // ArrayListUtils.removeNullMap is sent, together with pageNo and a fixed page size of
        // "20".
        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("industry_id", industry_id);
        map.put("vc_stage_period", vc_stage_period);
        map.put("fund_type", fund_type);
        map.put("establish_at", establish_at);
        map.put("invest_at", invest_at);
        map.put("province_id", province_id);
        map.put("district_type", district_type);
        map.put("city_id", city_id);
        map.put("country_id", country_id);
        map.put("agency_type", agency_type);
        // This resets the field itself, so after "date_of_default" is seen, later pages also send
        // a null order until the next selection assigns it again.
        if (!TextUtils.isEmpty(order) && "date_of_default".equals(order)) {
            order = null;
        }
        map.put("order", order);
        map.put("page_size", "20");
        Map<String, Object> dataMap = ArrayListUtils.removeNullMap(map);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().capitalListGZ(dataMap, pageNo)).subscribe(new BackGroundSubscriber<BangCapitalListDataBean>(context) {
            @Override
            public void onSuccess(BangCapitalListDataBean bangCapitalListDataBean) {
                super.onSuccess(bangCapitalListDataBean);
                // getData() goes straight to onRequestSuccess, together with the empty-state text
                // and image.
                onRequestSuccess(bangCapitalListDataBean.getData(), context.getString(R.string.没有数据), R.drawable.kb_wuneirong);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                onRequestFail(e, context.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
                // After the normal failure handling, an ApiException that carries
                // FocusDialog.authErrorCode opens the auth dialog: argument 4 on the first page, 5
                // on later pages.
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
}
