/*
 * Shows a paged list of project records from the highTechList request, narrowed by a
 * MarketFilterView at the top of the screen. The company_type argument picks one of two filter
 * layouts. Each filter change is parsed into the string fields below and then triggers a refresh.
 * getListData builds the request map from those fields, passes it through the aiUrl override and
 * null removal, and fetches one page. The result or error goes back to the base class's success or
 * failure handling, and auth errors also open a dialog.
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
import com.jalsalio.bestla.main_market.adapter.ProjectHithTechAdapter;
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
 * The type argument makes the base class keep a list of ProjectDataItemBean rows; createAdapter
 * and getListData are the overrides it uses to show and load them.
 */
public class ProjectHithTechListFragment extends BaseRefreshRecyclerViewFragment<ProjectDataItemBean> {

    /**
     * Filled by ButterKnife inside setRefreshLayout, so it is usable only after that method has
     * run.
     */
    @BindView(R.id.market_filter_view)
    MarketFilterView mMarketFilterView;
    /**
     * Each filter field stays null until a selection sets it, and is set back to null when its
     * filter is cleared. getListData puts all of them into the request map and then runs the map
     * through removeNullMap.
     */
    String province_id = null;
    String city_id = null;
    String stage_id = null;
    String industry_id = null;
    String industry_type = null;
    String funding_at = null;
    String identify_date = null;
    String registered_capital = null;
    String insured_num = null;
    String approve_batch = null;
    String industry_code = null;
    /**
     * With no initializer, these two fields start as null like the others.
     */
    String country_id;
    String reportIndustryTag = null;
    String district_type;
    String registered_date = null;
    String establish_at = null;
    String isSw = null;
    String sw_industry_id = null;
    /**
     * Read from the arguments in onAttach and applied to the request map in getListData; it stays
     * null when the one-argument newInstance was used.
     */
    private String aiUrl;

    @Override
    protected View setRefreshLayout() {
        // The view is inflated with no parent. Binding happens here, before initUI, because
        // initSelectorView dereferences mMarketFilterView.
        View rootView = View.inflate(context, R.layout.activity_list_giant, null);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * The value "4" selects the capital and insured-count filter layout; any other value, or null,
     * selects the stage and time layout. It is also sent as a request parameter.
     */
    String company_type;

    /**
     * The value travels in the arguments Bundle, which Android keeps when it recreates the
     * fragment; onAttach reads it back.
     */
    public static Fragment newInstance(String company_type) {
        Fragment fragment = new ProjectHithTechListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("company_type", company_type);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static Fragment newInstance(String company_type, String aiUrl) {
        Fragment fragment = new ProjectHithTechListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("company_type", company_type);
        bundle.putString("aiUrl", aiUrl);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // With no arguments, company_type and aiUrl stay null, which gives the non-"4" layout and
        // a null override URL.
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            company_type = bundle.getString("company_type", null);
            aiUrl = bundle.getString("aiUrl", null);
        }
    }

    @Override
    protected void initUI() {
        super.initUI();
        initSelectorView();
    }

    private void initSelectorView() {
        List<FilterTypeBean> mFilterTypeBeanList = new ArrayList<>();
        mMarketFilterView.setNeedPermission(true);
        // The MarketFilterView reports selections keyed by position in this list. For "4": 0 is
        // industry, 1 region, 2 capital, 3 insured count, 4 more. Otherwise: 0 industry, 1 stage,
        // 2 region, 3 time, 4 more.
        if (company_type != null && company_type.equals("4")) {
            mFilterTypeBeanList.add(new FilterTypeBean(49, 4, (context.getString(R.string.行业))));
            mFilterTypeBeanList.add(new FilterTypeBean(39, (context.getString(R.string.地区))));
            mFilterTypeBeanList.add(new FilterTypeBean(29, (context.getString(R.string.注册资本2))));
            mFilterTypeBeanList.add(new FilterTypeBean(30, (context.getString(R.string.参保人数2))));
            mFilterTypeBeanList.add(new FilterTypeBean(321, (context.getString(R.string.更多))));
        } else {
            mFilterTypeBeanList.add(new FilterTypeBean(49, 2, (context.getString(R.string.行业))));
            mFilterTypeBeanList.add(new FilterTypeBean(3, (context.getString(R.string.轮次))));
            mFilterTypeBeanList.add(new FilterTypeBean(39, (context.getString(R.string.地区))));
            // This single time selection later fills both funding_at and identify_date.
            mFilterTypeBeanList.add(new FilterTypeBean(6, (context.getString(R.string.时间)), (context.getString(R.string.时间))));//投融资时间
            mFilterTypeBeanList.add(new FilterTypeBean(33, (context.getString(R.string.更多))));
        }

        mMarketFilterView.setFilterType(mFilterTypeBeanList);
        // selectMap is keyed by the position of each filter in the list above
        mMarketFilterView.setOnClickSortListener(new MarketFilterView.OnSelectChangeListener() {
            @Override
            public void onSelectChang(Map<Integer, String> selectMap) {
                if (company_type != null && company_type.equals("4")) {
                    // The industry value has the form key&&&&value. For example, "1&&&&abc" sets
                    // isSw to "1" and sw_industry_id to "abc", and clears the other industry
                    // fields. A value that is empty or the text "null" becomes null.
                    String industryIdByWbNow = selectMap.get(0);
                    if (industryIdByWbNow != null) {
                        String[] industrys = industryIdByWbNow.split("&&&&");
                        if (industrys != null && industrys.length == 2) {
                            String key = industrys[0];
                            String value = industrys[1];
                            if (TextUtil.isEmpty(value) || value.equals("null")) {
                                value = null;
                            }
                            if (!TextUtil.isEmpty(key) && key.equals("0")) {
                                isSw = "0";
                                industry_id = value;
                                sw_industry_id = null;
                                industry_code = null;
                                reportIndustryTag = null;
                            } else if (!TextUtil.isEmpty(key) && key.equals("1")) {
                                isSw = "1";
                                industry_id = null;
                                sw_industry_id = value;
                                industry_code = null;
                                reportIndustryTag = null;
                            } else if (!TextUtil.isEmpty(key) && key.equals("-7")) {
                                isSw = "0";
                                industry_id = null;
                                sw_industry_id = null;
                                industry_code = value;
                                reportIndustryTag = value;
                            }
                        } else if (industrys != null && industrys.length == 1) {
                            String key = industrys[0];
                            if (!TextUtil.isEmpty(key) && key.equals("0")) {//国标行业
                                isSw = "0";
                            } else if (!TextUtil.isEmpty(key) && key.equals("1")) {
                                isSw = "1";
                            } else if (!TextUtil.isEmpty(key) && key.equals("-7")) {

                            }
                            industry_id = null;
                            sw_industry_id = null;
                            industry_code = null;
                            reportIndustryTag = null;
                        }
                    } else {//全部
                        isSw = "0";
                        industry_id = null;
                        sw_industry_id = null;
                        industry_code = null;
                        reportIndustryTag = null;
                    }
                    String province = selectMap.get(1);
                    // getCheckProvinceCity returns a list whose entries 0 to 3 are stored as
                    // district_type, province_id, city_id and country_id.
                    district_type = AddressUtils.getCheckProvinceCity(province).get(0);
                    province_id = AddressUtils.getCheckProvinceCity(province).get(1);
                    city_id = AddressUtils.getCheckProvinceCity(province).get(2);
                    country_id = AddressUtils.getCheckProvinceCity(province).get(3);
                    registered_capital = selectMap.get(2);
                    insured_num = selectMap.get(3);
                    // The more value has the form a&&b&&c. In this layout, part a is not read, b
                    // becomes approve_batch, and c becomes both registered_date and establish_at.
                    // Empty or "-1" means unset. Any other part count clears all three; for
                    // example, "x&&y&&" splits into 2 parts because of the trailing empty string.
                    String moreValue = selectMap.get(4);
                    if (!TextUtil.isEmpty(moreValue)) {
                        String[] moreValues = moreValue.split("&&");
                        if (moreValues.length == 3) {
                            approve_batch = moreValues[1];
                            registered_date = moreValues[2];
                            establish_at = moreValues[2];
                            if (TextUtil.isEmpty(approve_batch) || approve_batch.equals("-1")) {
                                approve_batch = null;
                            }
                            if (TextUtil.isEmpty(registered_date) || registered_date.equals("-1")) {
                                registered_date = null;
                                establish_at = null;
                            }
                        } else {
                            approve_batch = null;
                            registered_date = null;
                            establish_at = null;
                        }
                    } else {
                        approve_batch = null;
                        registered_date = null;
                        establish_at = null;
                    }

                } else {
                    // getCheckSWFirst returns [type, id]. Type "0" sets industry_type to "1" only
                    // when the id is non-empty. Type "1" sets it to "1". Type "2" keeps "2". Type
                    // "-5" maps to "2". Any other type clears all industry fields.
                    String industryId = selectMap.get(0);
                    String industryIdOriginType = AddressUtils.getCheckSWFirst(industryId).get(0);
                    String industryIdOrigin = AddressUtils.getCheckSWFirst(industryId).get(1);
                    if (!TextUtil.isEmpty(industryIdOriginType) && industryIdOriginType.equals("0")) {
                        if (TextUtil.isEmpty(industryIdOrigin)) {
                            industry_type = null;
                        } else {
                            industry_type = "1";
                        }
                        isSw = "0";
                        industry_id = industryIdOrigin;
                        sw_industry_id = null;
                        industry_code = null;
                        reportIndustryTag = null;
                    } else if (!TextUtil.isEmpty(industryIdOriginType) && industryIdOriginType.equals("1")) {
                        isSw = "0";
                        // The check reads the industry_id left by the previous selection, because
                        // it runs before the new value is assigned. The id is dropped when it
                        // equals "1" itself or when that earlier value contains a hyphen.
                        if (industryIdOrigin != null && (industryIdOrigin.equals(industryIdOriginType) || (industry_id != null && industry_id.contains("-")))) {
                            industry_id = null;
                        } else {
                            industry_id = industryIdOrigin;
                        }
                        industry_type = "1";
                        sw_industry_id = null;
                        industry_code = null;
                        reportIndustryTag = null;
                    } else if (!TextUtil.isEmpty(industryIdOriginType) && industryIdOriginType.equals("2")) {
                        isSw = "0";
                        industry_id = industryIdOrigin;
                        industry_type = industryIdOriginType;
                        sw_industry_id = null;
                        industry_code = null;
                        reportIndustryTag = null;
                    } else if (!TextUtil.isEmpty(industryIdOriginType) && industryIdOriginType.equals("-5")) {
                        isSw = "0";
                        industry_id = industryIdOrigin;
                        industry_type = "2";
                        sw_industry_id = null;
                        industry_code = null;
                        reportIndustryTag = null;
                    } else {
                        isSw = "0";
                        industry_id = null;
                        industry_type = null;
                        sw_industry_id = null;
                        industry_code = null;
                        reportIndustryTag = null;
                    }

                    // In this layout the region is at index 2, because stage takes index 1.
                    stage_id = selectMap.get(1);
                    String province = selectMap.get(2);
                    district_type = AddressUtils.getCheckProvinceCity(province).get(0);
                    province_id = AddressUtils.getCheckProvinceCity(province).get(1);
                    city_id = AddressUtils.getCheckProvinceCity(province).get(2);
                    country_id = AddressUtils.getCheckProvinceCity(province).get(3);
                    funding_at = selectMap.get(3);
                    identify_date = selectMap.get(3);
                    String moreValue = selectMap.get(4);
                    if (!TextUtil.isEmpty(moreValue)) {
                        // This runs after the industry block has set industry_code and
                        // reportIndustryTag to null, so part a of the more value can fill them.
                        // Reversing the two blocks would wipe this value. For example, "-1&&b&&c"
                        // leaves both null and still sets approve_batch to b.
                        String[] moreValues = moreValue.split("&&");
                        if (moreValues.length == 3) {
                            industry_code = moreValues[0];
                            reportIndustryTag = moreValues[0];
                            approve_batch = moreValues[1];
                            registered_date = moreValues[2];
                            establish_at = moreValues[2];
                            if (TextUtil.isEmpty(industry_code) || industry_code.equals("-1")) {
                                industry_code = null;
                                reportIndustryTag = null;
                            }
                            if (TextUtil.isEmpty(approve_batch) || approve_batch.equals("-1")) {
                                approve_batch = null;
                            }
                            if (TextUtil.isEmpty(registered_date) || registered_date.equals("-1")) {
                                registered_date = null;
                                establish_at = null;
                            }
                        } else {
                            industry_code = null;
                            reportIndustryTag = null;
                            approve_batch = null;
                            registered_date = null;
                            establish_at = null;
                        }
                    } else {
                        industry_code = null;
                        reportIndustryTag = null;
                        approve_batch = null;
                        registered_date = null;
                        establish_at = null;
                    }
                }
                // Reloads the list; the reload reaches getListData, which reads the fields set
                // above.
                manualRefresh();
            }

            @Override
            public void onLabelSelectChange(boolean isHaveLabel, int menuFragmentId) {

            }
        });
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<ProjectDataItemBean> mDataList) {
        return new ProjectHithTechAdapter(context, mDataList);
    }

    @Override
    protected void getListData(final int pageNo) {
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("province_id", province_id);
        dataMap.put("city_id", city_id);
        dataMap.put("district_type", district_type);
        dataMap.put("country_id", country_id);
        dataMap.put("stage_id", stage_id);
        dataMap.put("industry_id", industry_id);
        dataMap.put("industry_type", industry_type);
        dataMap.put("establish_at", establish_at);
        dataMap.put("isSw", isSw);
        dataMap.put("sw_industry_id", sw_industry_id);
        dataMap.put("funding_at", funding_at);
        dataMap.put("identify_date", identify_date);
        dataMap.put("registered_capital", registered_capital);
        dataMap.put("insured_num", insured_num);
        dataMap.put("reportIndustryTag", reportIndustryTag);
        dataMap.put("industry_code", industry_code);
        dataMap.put("approve_batch", approve_batch);
        dataMap.put("registered_date", registered_date);
        dataMap.put("establish_at", establish_at);
        dataMap.put("company_type", company_type);
        dataMap.put("page_size","20");

        // This runs after every key has been put, so it works on the full map. removeNullMap then
        // produces the map that is actually sent.
        MapUtils.overrideRequestMapFromUrl(dataMap, aiUrl);
        Map<String, Object> newmap = ArrayListUtils.removeNullMap(dataMap);
        // setSchedulers wraps the request Observable before subscribing. Each callback calls super
        // first so the BackGroundSubscriber base handling runs.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().highTechList(newmap, pageNo)).subscribe(new BackGroundSubscriber<BangProjectListDataBean>(context) {
            @Override
            public void onSuccess(BangProjectListDataBean bangProjectListBeans) {
                super.onSuccess(bangProjectListBeans);
                // The page data goes to onRequestSuccess together with the empty-list text and
                // image that the base class shows when there is nothing to list.
                onRequestSuccess(bangProjectListBeans.getData(), context.getString(R.string.没有数据), R.drawable.kb_wuneirong);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The failure state is shown first. Only an ApiException whose code equals
                // FocusDialog.authErrorCode also opens a dialog.
                onRequestFail(e, context.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);

                if (e instanceof ApiException) {
                    if (((ApiException) e).getCode() == FocusDialog.authErrorCode) {
                        // The first page passes 4 to hasAuthDialog and later pages pass 5.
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
