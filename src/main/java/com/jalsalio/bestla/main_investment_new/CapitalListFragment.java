/*
 * Shows one paged list of investment institutions, filtered by a row of dropdowns and seeded from
 * an action URL. The factory stores is_cvc and the URL as arguments, onAttach copies them into
 * is_cvc and aiUrl, and initUI fetches institution-type options from the local database before
 * building the filter row. initSelectorView fills the filter fields from URL parameters, and the
 * filter listener overwrites them on each selection. getListData turns those same fields into the
 * request map for every page. The filter columns shift with is_cvc, so the listener's indices must
 * match the order in which the columns are added.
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
import com.jalsalio.bestla.utils.MapUtils;
import com.jalsalio.bestla.utils.ToastUtil;
import com.jalsalio.bestla.utils_new.AddressUtils;
import com.jalsalio.bestla.utils_new.FocusDialog;
import com.jalsalio.bestla.weight.MarketFilterView;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 机构列表
 */

public class CapitalListFragment extends BaseRefreshRecyclerViewFragment<CapitalListBean> {

    @BindView(R.id.market_filter_view)
    MarketFilterView mMarketFilterView;
    /**
     * Filter fields are shared by the selector and getListData. agency_type is only set by the
     * filter listener, and invest_at only from the URL.
     */
    String agency_type;
    String invest_at;
    String industry_id;
    String stage_id;
    String province_id;
    String city_id;
    String district_type;
    String country_id;

    /**
     * Holds the action_url argument. It supplies the initial filter values and the request
     * overrides in getListData.
     */
    String aiUrl;


    String order;

    String is_cvc;

    @Override
    protected View setRefreshLayout() {
        View v = View.inflate(context, R.layout.activity_list_people, null);
        ButterKnife.bind(this, v);
        return v;
    }


    public static Fragment newInstance(String is_cvc, String action_url) {
        Fragment fragment = new CapitalListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("is_cvc", is_cvc);
        bundle.putString("action_url", action_url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            is_cvc = bundle.getString("is_cvc", null);
            aiUrl = bundle.getString("action_url", null);
        }
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<CapitalListBean> dataList) {
        return new FinanceCapitalListAdapter(context, dataList);
    }

    @Override
    protected void initUI() {
        super.initUI();
        preInitSelectView();
    }


    /**
     * A non-empty is_cvc is parsed as the type, so "2" gives 2, while null or empty gives 0. A
     * non-numeric value would throw NumberFormatException. The filter row is built only once the
     * database callback returns.
     */
    private void preInitSelectView() {
        int type;
        if (!TextUtil.isEmpty(is_cvc)) {
            type = Integer.parseInt(is_cvc);
        } else {
            type = 0;
        }
        LocalDbDataUtils.getInstance().getCompanyTypeData(getContext(), type, new LocalDbDataUtils.OnGetCompanyTypeDataListener() {
            @Override
            public void onCompanyTypeDataResult(ArrayList<IdNameBean> beanArrayList) {
                initSelectorView(beanArrayList);
            }
        });
    }

    private void initSelectorView(ArrayList<IdNameBean> beanArrayList) {

        stage_id = MapUtils.getParamValueFromUrl(aiUrl, "stage_id");
        industry_id = MapUtils.getParamValueFromUrl(aiUrl, "industry_id");
        country_id = MapUtils.getParamValueFromUrl(aiUrl, "country_id");
        province_id = MapUtils.getParamValueFromUrl(aiUrl, "province_id");
        district_type = MapUtils.getParamValueFromUrl(aiUrl, "district_type");
        city_id = MapUtils.getParamValueFromUrl(aiUrl, "city_id");
        invest_at = MapUtils.getParamValueFromUrl(aiUrl, "invest_at");
        order = MapUtils.getParamValueFromUrl(aiUrl, "order");

        // Region key for the filter view. It is null when none of the four region parameters is in
        // the URL. Otherwise district_type "1" joins province with city, and any other value joins
        // country with city. Missing parts become the text null, so district_type "1" with
        // province_id "11" and no city gives "1,11,null".
        String key = null;
        if (country_id == null && province_id == null && city_id == null && district_type == null) {
            key = null;

        } else {
            if ("1".equals(district_type)) {
                key = district_type + "," + province_id + "," + city_id;
            } else {
                key = district_type + "," + country_id + "," + city_id;
            }
        }

        final List<FilterTypeBean> filterTypeList = new ArrayList<FilterTypeBean>();
        mMarketFilterView.setNeedPermission(true);
        filterTypeList.add(new FilterTypeBean(1, context.getString(R.string.行业), industry_id));
        filterTypeList.add(new FilterTypeBean(11, 0, context.getString(R.string.轮次), stage_id));
        filterTypeList.add(new FilterTypeBean(4, context.getString(R.string.地区), key));
        // The institution-type column appears only for is_cvc "2" or "1", which pushes the sort
        // column from index 3 to 4.
        if (is_cvc != null) {
            if ("2".equals(is_cvc)) {
                filterTypeList.add(new FilterTypeBean(9, context.getString(R.string.机构类型), beanArrayList));
            } else if ("1".equals(is_cvc)) {
                filterTypeList.add(new FilterTypeBean(9, context.getString(R.string.机构类型), beanArrayList));
            }
        }
        // Each value is a field and a direction joined by |, and it is passed unchanged as order.
        List<IdNameBean> order_list = new ArrayList<>();
        order_list.add(new IdNameBean("vc_company_num|desc", context.getString(R.string.已投公司数从多到少)));
        order_list.add(new IdNameBean("vc_company_num|asc", context.getString(R.string.已投公司数从少到多)));
        order_list.add(new IdNameBean("invest_ipo_num|desc", context.getString(R.string.IPO公司从多到少)));
        order_list.add(new IdNameBean("invest_ipo_num|asc", context.getString(R.string.IPO公司从少到多)));
        order_list.add(new IdNameBean("vc_event_num|desc", context.getString(R.string.投资事件从多到少)));
        order_list.add(new IdNameBean("vc_event_num|asc", context.getString(R.string.投资事件从少到多)));
        order_list.add(new IdNameBean("date_of_registration|desc", context.getString(R.string.成立时间从近到远)));
        order_list.add(new IdNameBean("date_of_registration|asc", context.getString(R.string.成立时间从远到近)));


        filterTypeList.add(new FilterTypeBean(5, context.getString(R.string.排序), order_list));
        mMarketFilterView.setFilterType(filterTypeList);

        // Columns 0 to 2 are highlighted when the URL preset them. A region key with no real
        // parts, such as "null,null,null" or ",,", stays unhighlighted.
        if (!TextUtil.isEmpty(industry_id)) {
            mMarketFilterView.setSortSelect(0, true);
        }
        if (!TextUtil.isEmpty(stage_id)) {
            mMarketFilterView.setSortSelect(1, true);
        }
        if (!TextUtil.isEmpty(key)) {
            if (TextUtils.equals("null,null,null", key) || TextUtils.equals(",,", key)) {
                mMarketFilterView.setSortSelect(2, false);
            } else {
                mMarketFilterView.setSortSelect(2, true);
            }
        } else {
            mMarketFilterView.setSortSelect(2, false);
        }

        mMarketFilterView.setOnClickSortListener(new MarketFilterView.OnSelectChangeListener() {
            @Override
            public void onSelectChang(Map<Integer, String> selectChangList) {
                // Indices follow the column order above: 0 industry, 1 stage, 2 region. The region
                // text is split by AddressUtils into district type, province, city and country.
                industry_id = selectChangList.get(0);
                stage_id = selectChangList.get(1);
                String district = selectChangList.get(2);
                district_type = AddressUtils.getCheckProvinceCity(district).get(0);
                province_id = AddressUtils.getCheckProvinceCity(district).get(1);
                city_id = AddressUtils.getCheckProvinceCity(district).get(2);
                country_id = AddressUtils.getCheckProvinceCity(district).get(3);


                // Sort sits at index 3 without the type column and at 4 with it. An empty sort
                // choice keeps the previous order, including one taken from the URL. Any other
                // is_cvc value leaves order and agency_type as they were.
                if (is_cvc == null) {

                    if (!TextUtils.isEmpty(selectChangList.get(3)))
                        order = selectChangList.get(3);
                } else if ("2".equals(is_cvc)) {
                    agency_type = selectChangList.get(3);
                    if (!TextUtils.isEmpty(selectChangList.get(4)))
                        order = selectChangList.get(4);
                } else if ("1".equals(is_cvc)) {
                    agency_type = selectChangList.get(3);
                    if (!TextUtils.isEmpty(selectChangList.get(4)))
                        order = selectChangList.get(4);
                } else if ("0".equals(is_cvc)) {
                    if (!TextUtils.isEmpty(selectChangList.get(3)))
                        order = selectChangList.get(3);
                }


                // This is called only after every field is updated, so a request built from them
                // sees the whole selection.
                manualRefresh();
            }

            @Override
            public void onLabelSelectChange(boolean isSelect, int position) {
                // Shows the position followed by the flag, such as "2true".
                ToastUtil.showMessage(getContext(), String.valueOf(position) + isSelect);
            }
        });

    }


    @Override
    protected void getListData(final int page) {
        Map<String, Object> mapRequest = new HashMap<>();
        mapRequest.clear();
        mapRequest.put("is_cvc", is_cvc);
        mapRequest.put("industry_id", industry_id);
        mapRequest.put("stage_id", stage_id);
        mapRequest.put("province_id", province_id);
        mapRequest.put("district_type", district_type);
        mapRequest.put("city_id", city_id);
        mapRequest.put("country_id", country_id);
        mapRequest.put("agency_type", agency_type);
        // date_of_default is cleared in the field itself, so no order is sent for it on this page
        // or later pages until the listener sets a new sort.
        if (!TextUtils.isEmpty(order)) {
            if ("date_of_default".equals(order)) {
                order = null;
            }
        }

        mapRequest.put("order", order);
        // Page size is fixed at 20; the page number is passed as a separate argument.
        mapRequest.put("page_size", "20");
        mapRequest.put("invest_at", invest_at);


        if (!TextUtil.isEmpty(aiUrl)) {
            mapRequest.put("fund_type", MapUtils.getParamValueFromUrl(aiUrl, "fund_type"));
        }

        // This runs after all the puts, so any entry it writes over a key set above wins.
        MapUtils.overrideRequestMapFromUrl(mapRequest, aiUrl);

        // The request is sent with the map returned by removeNullMap, not with mapRequest itself.
        Map<String, Object> hashMap = ArrayListUtils.removeNullMap(mapRequest);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().capitalListES(hashMap, page))
                .subscribe(new BackGroundSubscriber<BangCapitalListDataBean>(context) {
                    @Override
                    public void onSuccess(BangCapitalListDataBean dataBean) {
                        super.onSuccess(dataBean);
                        onRequestSuccess(dataBean.getData(), context.getString(R.string.没有数据), R.drawable.kb_wuneirong);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        onRequestFail(throwable, context.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);

                        if (throwable instanceof ApiException) {
                            if (((ApiException) throwable).getCode() == FocusDialog.authErrorCode) {
                                if (page == 1) {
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
