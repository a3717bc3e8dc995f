/*
 * Shows a paged, filterable list fetched from the lplList endpoint and rendered with
 * FinanceCapitalLpListAdapter. newInstance stores an is_cvc flag and an action URL in the
 * arguments, and onAttach copies them into fields. initUI then seeds the filter fields from that
 * URL's query parameters and builds the four-tab filter bar. Each filter change rewrites the same
 * fields and calls manualRefresh. getListData turns those fields into the request body, lets the
 * URL write over them, and passes the reply or error back to the base class. An authorisation
 * error code also opens an auth dialog.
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
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.activity.SearchHomeActivity;
import com.jalsalio.bestla.base.BaseRefreshRecyclerViewFragment;
import com.jalsalio.bestla.bean.FilterTypeBean;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.error.ApiException;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_investment.adapter.FinanceCapitalLpListAdapter;
import com.jalsalio.bestla.main_investment.bean.BangCapitalListDataBean;
import com.jalsalio.bestla.main_investment.bean.CapitalListBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.MapUtils;
import com.jalsalio.bestla.utils.ToastUtil;
import com.jalsalio.bestla.utils_new.AddressUtils;
import com.jalsalio.bestla.utils_new.FocusDialog;
import com.jalsalio.bestla.weight.MarketFilterView;
import com.jalsalio.bestla.weight.SearchLayout;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The base class supplies context, manualRefresh, onRequestSuccess and onRequestFail, and it calls
 * setRefreshLayout, createAdapter, initUI and getListData.
 */
public class LpListFragment extends BaseRefreshRecyclerViewFragment<CapitalListBean> {

    @BindView(R.id.btn_search)
    SearchLayout btn_search;
    @BindView(R.id.market_filter_view)
    MarketFilterView mMarketFilterView;
    String is_cvc;
    /**
     * Holds the action URL. Its query parameters seed the filters in initSelectorView and are
     * applied again to every request body in getListData.
     */
    String aiUrl;

    @Override
    protected View setRefreshLayout() {
        View view = View.inflate(context, R.layout.activity_list_lp, null);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Opens the search screen with mode 4 when the search button is tapped.
     */
    @OnClick({R.id.btn_search})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.btn_search:
                SearchHomeActivity.intentTo(context, 4);
                break;
        }
    }


    /**
     * Keeping both values in the arguments Bundle lets Android restore them when it recreates the
     * fragment, and onAttach reads them back.
     */
    public static Fragment newInstance(String is_cvc, String aiUrl) {
        Fragment fragment = new LpListFragment();
        Bundle args = new Bundle();
        args.putString("is_cvc", is_cvc);
        args.putString("action_url", aiUrl);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * date_published and invest_at are both filled from the time tab, key 3, whenever the filters
     * change.
     */
    String date_published;
    String invest_at;
    /**
     * This default lasts only until initSelectorView, which replaces it with the URL's order
     * parameter.
     */
    String order = "fund_number|desc";
    String capital_type;
    String industry_id;
    String participated_fund_industry_id;
    String country_id;
    String province_id;
    String district_type;
    String city_id;
    String lp_type;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            is_cvc = bundle.getString("is_cvc", null);
            aiUrl = bundle.getString("action_url", null);
        }


    }

    /**
     * One map is reused for every request and is cleared at the start of each getListData, so
     * values from an earlier page or filter never leak into the next request.
     */
    Map<String, Object> requestMap_capital = new HashMap<>();


    @Override
    protected RecyclerView.Adapter createAdapter(List<CapitalListBean> capitalListBeans) {
        return new FinanceCapitalLpListAdapter(context, capitalListBeans);
    }


    @Override
    protected void initUI() {
        super.initUI();
        preInitSelectView();
        btn_search.setBtnText(context.getString(R.string.搜索LP));
    }


    private void preInitSelectView() {
        initSelectorView();

    }

    /**
     * 获取注册地址/投资行业 列表
     */
    private void initSelectorView() {
        // Runs from initUI, after onAttach has set aiUrl, so the first request already reflects
        // the URL's filters.
        industry_id = MapUtils.getParamValueFromUrl(aiUrl, "industry_id");
        participated_fund_industry_id = MapUtils.getParamValueFromUrl(aiUrl, "participated_fund_industry_id");
        country_id = MapUtils.getParamValueFromUrl(aiUrl, "country_id");
        province_id = MapUtils.getParamValueFromUrl(aiUrl, "province_id");
        district_type = MapUtils.getParamValueFromUrl(aiUrl, "district_type");
        city_id = MapUtils.getParamValueFromUrl(aiUrl, "city_id");

        invest_at = MapUtils.getParamValueFromUrl(aiUrl, "invest_at");
        order = MapUtils.getParamValueFromUrl(aiUrl, "order");
        lp_type = MapUtils.getParamValueFromUrl(aiUrl, "lp_type");

        String banner_city_type = null;
        // Composes the address tab's preset as "type,first,city". For example, district_type "1",
        // province_id "11" and city_id "1101" give "1,11,1101". Any other type puts country_id in
        // the middle slot, and a null part becomes the text "null".
        if (country_id != null || province_id != null || city_id != null || district_type != null) {
            if ("1".equals(district_type)) {
                banner_city_type = district_type + "," + province_id + "," + city_id;
            } else {
                banner_city_type = district_type + "," + country_id + "," + city_id;
            }

        }

        // The listener and the setSortSelect calls below refer to these tabs by position: 0
        // industry, 1 LP type, 2 address, 3 time. The order of these adds must stay in step with
        // them.
        List<FilterTypeBean> list_data = new ArrayList<>();
        mMarketFilterView.setNeedPermissionLP(true);
        list_data.add(new FilterTypeBean(52, 3, context.getString(R.string.行业), ""));
        list_data.add(new FilterTypeBean(14, 0, context.getString(R.string.LP类型), lp_type));// 14
        list_data.add(new FilterTypeBean(4, context.getString(R.string.注册地址), banner_city_type));// 4 行政区域
        list_data.add(new FilterTypeBean(6, context.getString(R.string.投资时间), context.getString(R.string.投资时间)));// 6
        mMarketFilterView.setFilterType(list_data);


        // Marks the address tab as selected only when the preset holds a real value. For example,
        // if only province_id is set and district_type is not "1", the string becomes
        // "null,null,null" and the tab stays unselected.
        if (!TextUtil.isEmpty(banner_city_type) && !banner_city_type.equals("null,null,null") && !banner_city_type.equals(",,")) {
            mMarketFilterView.setSortSelect(2, true);
        } else {
            mMarketFilterView.setSortSelect(2, false);
        }

        // There is no else branch, so the LP type tab is only ever switched on here, never off.
        if (!TextUtil.isEmpty(lp_type)) {
            mMarketFilterView.setSortSelect(1, true);
        }

        mMarketFilterView.setOnClickSortListener(new MarketFilterView.OnSelectChangeListener() {
            @Override
            public void onSelectChang(Map<Integer, String> labelContentList) {
                // The industry value splits into a type and an id. Type "1" fills industry_id and
                // type "2" fills participated_fund_industry_id, clearing the other field. Any
                // other type leaves both fields as they were.
                String investment_text = labelContentList.get(0);
                String investment_id = AddressUtils.getCheckSWFirst(investment_text).get(0); // 类型
                String investment_id_id = AddressUtils.getCheckSWFirst(investment_text).get(1); // id
                if (!TextUtil.isEmpty(investment_id) && investment_id.equals("1")) {
                    industry_id = investment_id_id;
                    participated_fund_industry_id = null;
                } else if (!TextUtil.isEmpty(investment_id) && investment_id.equals("2")) {
                    industry_id = null;
                    participated_fund_industry_id = investment_id_id;
                }

                // An unselected LP type tab can put null here; getListData then strips that null
                // before sending.
                lp_type = labelContentList.get(1);


                // 地区
                String address_text = labelContentList.get(2);
                // The address text splits into four parts in this order: district type, province,
                // city, country. All four fields are overwritten on every change.
                district_type = AddressUtils.getCheckProvinceCity(address_text).get(0); // 类型
                province_id = AddressUtils.getCheckProvinceCity(address_text).get(1);
                city_id = AddressUtils.getCheckProvinceCity(address_text).get(2);
                country_id = AddressUtils.getCheckProvinceCity(address_text).get(3);

                date_published = labelContentList.get(3);
                invest_at = labelContentList.get(3);

                // Reloads the list so the next request is built from the field values just
                // written.
                manualRefresh();
            }

            @Override
            public void onLabelSelectChange(boolean isSelect, int position) { // 标签选择监听
                // Shows the tab position followed by the selection state, for example "2true".
                ToastUtil.showMessage(getContext(), position + "" + isSelect);
            }
        });

    }


    @Override
    protected void getListData(final int targetPage) {
        requestMap_capital.clear();
        requestMap_capital.put("lp_type", lp_type);
        requestMap_capital.put("industry_id", industry_id);
        requestMap_capital.put("participated_fund_industry_id", participated_fund_industry_id);
        requestMap_capital.put("province_id", province_id);
        requestMap_capital.put("district_type", district_type);
        requestMap_capital.put("district_id", district_type);
        requestMap_capital.put("city_id", city_id);
        requestMap_capital.put("country_id", country_id);
        requestMap_capital.put("date_published", date_published);
        requestMap_capital.put("invest_at", invest_at);
        // An order of "date_of_default" is sent as no order at all. Because the field itself is
        // set to null, later requests also carry no order until the filter or URL changes it.
        if (!TextUtils.isEmpty(order) && "date_of_default".equals(order)) {
            order = null;
        }
        requestMap_capital.put("order", order);
        // This runs after every field has been put, so anything it writes replaces the filter
        // values.
        MapUtils.overrideRequestMapFromUrl(requestMap_capital, aiUrl);
        // The stripped copy is what gets sent, so keys whose value is null do not go out in the
        // request.
        Map<String, Object> bodyMap = ArrayListUtils.removeNullMap(requestMap_capital);

        RequestManager
                .setSchedulers(RequestManager.getInstanceRx().getServiceRx().lplList(bodyMap, targetPage))
                .subscribe(new BackGroundSubscriber<BangCapitalListDataBean>(context) {
                    @Override
                    public void onSuccess(BangCapitalListDataBean bean) {
                        super.onSuccess(bean);
                        // Hands the rows to the base class, along with the text and image to show
                        // when the list is empty.
                        onRequestSuccess(bean.getData(), context.getString(R.string.没有数据), R.drawable.kb_wuneirong);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onRequestFail(e, context.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
                        // A failure is always reported to the base class first. Only an
                        // ApiException carrying FocusDialog.authErrorCode also opens the auth
                        // dialog.
                        if (e instanceof ApiException) {
                            int code = ((ApiException) e).getCode();
                            if (code == FocusDialog.authErrorCode) {
                                FocusDialog.hasAuthDialog(context, 12);
                            }
                        }
                    }
                });
    }

}
