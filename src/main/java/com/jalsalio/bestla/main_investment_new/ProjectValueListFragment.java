/*
 * Shows a paged, refreshable list of companies with valuation data, together with a filter bar
 * above it. onAttach reads pageType and aiUrl from the arguments. initUI builds the filter entries
 * and the sort options. The filter callback parses the selection map into the String fields and
 * then calls manualRefresh. getListData copies those same fields into a request map, lets aiUrl
 * adjust the map, removes null entries and calls valuation_companyList. The result is passed to
 * onRequestSuccess, and any failure to onRequestFail.
 */
package com.jalsalio.bestla.main_investment_new;

import android.content.Context;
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
import com.jalsalio.bestla.main_investment.bean.BangProjectListDataBean;
import com.jalsalio.bestla.main_investment.bean.ProjectDataItemBean;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.main_market.adapter.FinanceValueStockAdapter;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.MapUtils;
import com.jalsalio.bestla.utils_new.AddressUtils;
import com.jalsalio.bestla.utils_new.FocusDialog;
import com.jalsalio.bestla.weight.MarketFilterView;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 估值列表
 */

public class ProjectValueListFragment extends BaseRefreshRecyclerViewFragment<ProjectDataItemBean> {
    /**
     * 传入分类数据的区分
     */
    String pageType;
    @BindView(R.id.market_filter_view)
    MarketFilterView mMarketFilterView;

    /**
     * Filter values shared between the selection callback, which writes them, and getListData,
     * which reads them; null stands for no filter on that field.
     */
    String province_id = null;
    String city_id = null;
    String stage_id = null;
    String industry_id = null;
    String funding_at = null;
    String identify_date = null;
    String establish_at = null;
    String approve_batch = null;
    String industry_code = null;
    String reportIndustryTag = null;
    String insured_num = null;
    String registered_date = null;
    String is_cvc = null;
    /**
     * Sent with every request; no shown code changes it from "1".
     */
    String valuation_method = "1";//估值方法，默认 1
    /**
     * Uses the same "field|direction" form as the sort option ids built in initSelectorView, and
     * equals one of them, so the first load uses that ordering.
     */
    String order = "event_at_for_display|desc";
    String value_max = null;
    String value_min = null;
    String currency = null;

    String isSw = null;
    String sw_industry_id = null;

    /**
     * Passed with the request map to MapUtils.overrideRequestMapFromUrl on each request; it stays
     * null when the fragment comes from the one-argument newInstance.
     */
    private String aiUrl;//筛选url

    String country_id;
    String district_type;

    /**
     * Only pageType goes into the arguments, so onAttach reads aiUrl as null.
     */
    public static Fragment newInstance(String pageType) {
        Fragment fragment = new ProjectValueListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("pageType", pageType);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static Fragment newInstance(String pageType, String aiUrl) {
        Fragment fragment = new ProjectValueListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("pageType", pageType);
        bundle.putString("aiUrl", aiUrl);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View setRefreshLayout() {
        // The binding fills mMarketFilterView. initSelectorView dereferences that field, so it
        // depends on this inflation having run first.
        View view = View.inflate(context, R.layout.activity_list_giant, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // With no arguments, pageType and aiUrl keep their field defaults; a missing key also
        // reads as null through the default value.
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            pageType = bundle.getString("pageType", null);
            aiUrl = bundle.getString("aiUrl", null);
        }
    }

    @Override
    protected void initUI() {
        super.initUI();
        // 初始化筛选
        initSelectorView();
    }

    /**
     * 初始化筛选
     */
    private void initSelectorView() {
        // The selection callback reads selectMap keys 0 to 4, in the same order as these five
        // entries are added: value range, industry, stage, more, and sort.
        List<FilterTypeBean> filter = new ArrayList<>();
        // The numeric codes given to FilterTypeBean below are passed through unchanged and not
        // interpreted here.
        mMarketFilterView.setNeedPermission(true);
        mMarketFilterView.setNeedHorizontal(true);
        // 估值范围
        filter.add(new FilterTypeBean(43, 0, context.getString(R.string.估值范围)));
        // 行业
        filter.add(new FilterTypeBean(49, 3, context.getString(R.string.行业)));
        // 轮次
        filter.add(new FilterTypeBean(3, context.getString(R.string.轮次)));
        // 更多
        filter.add(new FilterTypeBean(42, context.getString(R.string.更多)));

        // Each id is a "field|direction" string that becomes the order request parameter once the
        // user picks that option.
        List<IdNameBean> selectionList = new ArrayList<>();
        IdNameBean selectionBean;
        selectionBean = new IdNameBean("current_value_displayed|desc", context.getString(R.string.估值从高到低));
        selectionList.add(selectionBean);
        selectionBean = new IdNameBean("current_value_displayed|asc", context.getString(R.string.估值从低到高));
        selectionList.add(selectionBean);
        selectionBean = new IdNameBean("valuation_number|desc", context.getString(R.string.估值变更次数从高到低));
        selectionList.add(selectionBean);
        selectionBean = new IdNameBean("valuation_number|asc", context.getString(R.string.估值变更次数从低到高));
        selectionList.add(selectionBean);
        selectionBean = new IdNameBean("event_at_for_display|desc", context.getString(R.string.融资时间从近到远));
        selectionList.add(selectionBean);
        selectionBean = new IdNameBean("event_at_for_display|asc", context.getString(R.string.融资时间从远到近));
        selectionList.add(selectionBean);
        selectionBean = new IdNameBean("event_amount|desc", context.getString(R.string.融资金额从高到低));
        selectionList.add(selectionBean);
        selectionBean = new IdNameBean("event_amount|asc", context.getString(R.string.融资金额从低到高));
        selectionList.add(selectionBean);
        // 排序
        filter.add(new FilterTypeBean(5, context.getString(R.string.排序), selectionList));

        mMarketFilterView.setFilterType(filter);
        mMarketFilterView.setOnClickSortListener(new MarketFilterView.OnSelectChangeListener() {
            @Override
            public void onSelectChang(Map<Integer, String> selectMap) {
                //估值范围：币种,最大值,最小值
                String s_currency2 = selectMap.get(0);
                if (s_currency2 == null) {
                    currency = null;
                    value_max = null;
                    value_min = null;
                } else {
                    // String.split drops trailing empty strings. So "USD,500," gives only two
                    // parts and falls into the reset branch, not a null value_min.
                    String[] s = s_currency2.split(",");
                    if (s.length == 3) {
                        currency = s[0];
                        value_max = s[1];
                        value_min = s[2];
                        if (TextUtil.isEmpty(currency) || currency.equals("-1")) {
                            currency = null;
                        }
                        if (TextUtil.isEmpty(value_max) || value_max.equals("-1")) {
                            value_max = null;
                        }
                        if (TextUtil.isEmpty(value_min) || value_min.equals("-1")) {
                            value_min = null;
                        }
                    } else {
                        currency = null;
                        value_max = null;
                        value_min = null;
                    }
                }
                //行业分类
                String s_manage_industry_id = selectMap.get(1);
                // The helper returns a list with a flag at index 0 and an id at index 1. A flag of
                // "0" sends the id as industry_id, and "1" sends it as sw_industry_id. Anything
                // else clears both ids and sets isSw to "0".
                String s_sw_first = AddressUtils.getCheckSWFirst(s_manage_industry_id).get(0);
                String s_sw_last_id = AddressUtils.getCheckSWFirst(s_manage_industry_id).get(1);

                if (!TextUtil.isEmpty(s_sw_first) && s_sw_first.equals("0")) {
                    isSw = "0";
                    industry_id = s_sw_last_id;
                    sw_industry_id = null;
                } else if (!TextUtil.isEmpty(s_sw_first) && s_sw_first.equals("1")) {
                    isSw = "1";
                    industry_id = null;
                    sw_industry_id = s_sw_last_id;
                } else {
                    isSw = "0";
                    industry_id = null;
                    sw_industry_id = null;
                }
                //投资轮次
                stage_id = selectMap.get(2);
                //更多：is_cvc&&funding_at&&establish_at
                String s_stage = selectMap.get(3);
                if (!TextUtil.isEmpty(s_stage)) {
                    String[] s = s_stage.split("&&");
                    if (s.length == 3) {
                        is_cvc = s[0];
                        funding_at = s[1];
                        establish_at = s[2];
                        if (TextUtil.isEmpty(is_cvc) || is_cvc.equals("-1")) {
                            is_cvc = null;
                        }
                        if (TextUtil.isEmpty(funding_at) || funding_at.equals("-1")) {
                            funding_at = null;
                        }
                        if (TextUtil.isEmpty(establish_at) || establish_at.equals("-1")) {
                            establish_at = null;
                        }
                    } else {
                        is_cvc = null;
                        funding_at = null;
                        establish_at = null;
                    }
                } else {
                    is_cvc = null;
                    funding_at = null;
                    establish_at = null;
                }
                //排序
                order = selectMap.get(4);
                // Called last, so the reload it starts sees all the fields updated above.
                manualRefresh();
            }

            @Override
            public void onLabelSelectChange(boolean isSelect, int position) {

            }
        });
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<ProjectDataItemBean> listData) {
        return new FinanceValueStockAdapter(context, listData);
    }

    @Override
    protected void getListData(final int pageNo) {
        // Every field is put, even when null, so the map holds the whole current filter state
        // before it is overridden and cleaned.
        Map<String, Object> requestMap = new HashMap<>();

        requestMap.put("province_id", province_id);//区域-省-id
        requestMap.put("city_id", city_id);//区域-地级市-id
        requestMap.put("district_type", district_type);
        requestMap.put("country_id", country_id);

        requestMap.put("currency", currency);//币种
        requestMap.put("value_max", value_max);
        requestMap.put("value_min", value_min);

        requestMap.put("is_cvc", is_cvc);

        requestMap.put("isSw", isSw);
        requestMap.put("sw_industry_id", sw_industry_id);
        requestMap.put("stage_id", stage_id);//轮次
        requestMap.put("industry_id", industry_id);//行业分类

        requestMap.put("establish_at", establish_at);
        requestMap.put("funding_at", funding_at);//融资日期
        requestMap.put("identify_date", identify_date);

        requestMap.put("reportIndustryTag", reportIndustryTag);
        requestMap.put("industry_code", industry_code);
        requestMap.put("insured_num", insured_num);
        requestMap.put("approve_batch", approve_batch);
        requestMap.put("registered_date", registered_date);

        requestMap.put("order", order);

        requestMap.put("valuation_method", valuation_method);

        // The page size is a fixed string; the page number goes to the service call separately.
        requestMap.put("page_size", "20");

        // Runs after all the fields are put and before null removal, so any entry this call writes
        // takes the place of the field's value in what is sent.
        MapUtils.overrideRequestMapFromUrl(requestMap, aiUrl);
        Map<String, Object> mapParam = ArrayListUtils.removeNullMap(requestMap);

        // setSchedulers wraps the service observable before subscribing. The subscriber captures
        // pageNo, which onError uses below.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().valuation_companyList(mapParam, pageNo)).subscribe(new BackGroundSubscriber<BangProjectListDataBean>(context) {
            @Override
            public void onSuccess(final BangProjectListDataBean vcEventItemBeans) {
                super.onSuccess(vcEventItemBeans);
                // getData() is handed to the base class together with the empty-list text and
                // image it should show when there are no rows.
                onRequestSuccess(vcEventItemBeans.getData(), context.getString(R.string.没有数据), R.drawable.kb_wuneirong);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The failure state is always shown first. The dialog appears only for an
                // ApiException carrying FocusDialog.authErrorCode: variant 4 on the first page and
                // variant 5 on later pages.
                onRequestFail(e, context.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
                if (e instanceof ApiException) {
                    if (((ApiException) e).getCode() == FocusDialog.authErrorCode) {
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
