/*
 * Shows a paged list of project items under a filter bar whose selections become request
 * parameters. onAttach reads pageType and aiUrl from the arguments that newInstance sets, and
 * initUI configures six filter columns on the bound MarketFilterView. Each filter change rewrites
 * the shared selection fields and then calls manualRefresh. getListData reads those same fields to
 * build a request map and fetches one page of 20 items through championsList. It passes results
 * and failures to onRequestSuccess and onRequestFail, and opens an auth dialog on one error code.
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

public class ProjectGiantListFragment extends BaseRefreshRecyclerViewFragment<ProjectDataItemBean> {

    /**
     * Set by ButterKnife.bind in setRefreshLayout, and must be bound before initSelectorView uses
     * it.
     */
    @BindView(R.id.market_filter_view)
    MarketFilterView mMarketFilterView;
    /**
     * Stays null when the one-argument newInstance is used; getListData hands it to
     * MapUtils.overrideRequestMapFromUrl.
     */
    private String aiUrl;
    String pageType;

    @Override
    protected View setRefreshLayout() {
        // Inflates with no parent, then binds, so mMarketFilterView is set before the view is
        // returned.
        View view = View.inflate(context, R.layout.activity_list_giant, null);
        ButterKnife.bind(this, view);
        return view;
    }

    public static Fragment newInstance(String page) {
        Fragment fragment = new ProjectGiantListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("pageType", page);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static Fragment newInstance(String page, String aiUrl) {
        Fragment fragment = new ProjectGiantListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("pageType", page);
        bundle.putString("aiUrl", aiUrl);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keys that are absent fall back to the null default, so pageType and aiUrl stay null.
        if (getArguments() != null) {
            Bundle arg = getArguments();
            this.pageType = arg.getString("pageType", null);
            aiUrl = arg.getString("aiUrl", null);
        }
    }


    @Override
    protected void initUI() {
        super.initUI();
        initSelectorView();
    }

    /**
     * The current filter selections; the filter listener writes them and getListData reads them,
     * and null means no selection for that parameter.
     */
    String country_id;
    String district_type;
    String province_id = null;
    String city_id = null;
    String stage_id = null;
    String industry_id = null;
    String funding_at = null;
    String identify_date = null;
    String establish_at = null;
    String approve_batch = null;   //审定批次
    String industry_code = null;
    String reportIndustryTag = null;
    String insured_num = null;  // 参保人数
    String registered_date = null;
    String company_type = null;
    String isSw = null;
    String sw_industry_id = null;

    /**
     * The listener reads selectMap keys 0 to 5 as these six entries in order: company type,
     * industry, round, region, time and more.
     */
    private void initSelectorView() {
        List<FilterTypeBean> filterTypeBeen = new ArrayList<>();
        mMarketFilterView.setNeedPermission(true);
        filterTypeBeen.add(new FilterTypeBean(44, 10, context.getString(R.string.企业类型)));
        filterTypeBeen.add(new FilterTypeBean(49, 4, context.getString(R.string.行业)));
        filterTypeBeen.add(new FilterTypeBean(3, context.getString(R.string.轮次)));
        filterTypeBeen.add(new FilterTypeBean(39, context.getString(R.string.地区)));
        filterTypeBeen.add(new FilterTypeBean(6, context.getString(R.string.时间), context.getString(R.string.时间)));
        filterTypeBeen.add(new FilterTypeBean(331, context.getString(R.string.更多)));
        mMarketFilterView.setFilterType(filterTypeBeen);

        mMarketFilterView.setOnClickSortListener(new MarketFilterView.OnSelectChangeListener() {
            @Override
            public void onSelectChang(Map<Integer, String> selectMap) {

                // A key with no entry yields null, which clears that filter.
                company_type = selectMap.get(0);

                String areaCheckSW = selectMap.get(1);

                // The industry selection is read as a type at index 0 and a value at index 1, with
                // one getCheckSWFirst call for each part.
                String type = AddressUtils.getCheckSWFirst(areaCheckSW).get(0);
                String name = AddressUtils.getCheckSWFirst(areaCheckSW).get(1);
                // An empty value or the literal text "null" becomes a real null, so no stray
                // string is sent.
                if (TextUtil.isEmpty(name) || name.equals("null")) name = null;

                // The type picks which fields carry the value. "0" sets industry_id, "1" sets
                // sw_industry_id with isSw "1", and "-7" sets both industry_code and
                // reportIndustryTag. Any other type clears all four fields with isSw "0". For
                // example, type "1" with value "12" gives isSw "1", sw_industry_id "12" and the
                // other fields null.
                if (!TextUtil.isEmpty(type) && type.equals("0")) { // 行业
                    isSw = "0";
                    industry_id = name;
                    sw_industry_id = null;
                    industry_code = null;
                    reportIndustryTag = null;
                } else if (!TextUtil.isEmpty(type) && type.equals("1")) { // 申万
                    isSw = "1";
                    industry_id = null;
                    sw_industry_id = name;
                    industry_code = null;
                    reportIndustryTag = null;
                } else if (!TextUtil.isEmpty(type) && type.equals("-7")) {
                    isSw = "0";
                    industry_id = null;
                    sw_industry_id = null;
                    industry_code = name;
                    reportIndustryTag = name;
                } else {
                    isSw = "0";
                    industry_id = null;
                    sw_industry_id = null;
                    industry_code = null;
                    reportIndustryTag = null;
                }

                stage_id = selectMap.get(2);

                String areaCheckTag = selectMap.get(3);
                // The region selection gives district_type, province_id, city_id and country_id at
                // indexes 0 to 3.
                district_type = AddressUtils.getCheckProvinceCity(areaCheckTag).get(0);
                province_id = AddressUtils.getCheckProvinceCity(areaCheckTag).get(1);
                city_id = AddressUtils.getCheckProvinceCity(areaCheckTag).get(2);
                country_id = AddressUtils.getCheckProvinceCity(areaCheckTag).get(3);

                // Key 4 fills both funding_at and identify_date with the same value.
                funding_at = selectMap.get(4);
                identify_date = selectMap.get(4);

                // Key 5 must hold three parts joined by "&&". Part 0 is ignored, part 1 becomes
                // approve_batch, and part 2 fills both registered_date and establish_at, where
                // empty or "-1" means none. For example, "x&&3&&-1" gives approve_batch "3" and
                // null dates. Any other part count, including "x&&3&&", which split trims to two
                // parts, clears all three.
                String roundCheck = selectMap.get(5);
                if (!TextUtil.isEmpty(roundCheck)) {
                    String[] tempString = roundCheck.split("&&");
                    if (tempString.length == 3) {
                        approve_batch = tempString[1];
                        registered_date = tempString[2];
                        establish_at = tempString[2];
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

                // Called only after every field is updated, so the refresh sees the whole new
                // selection.
                manualRefresh();
            }

            @Override
            public void onLabelSelectChange(boolean isLabel, int postion) {

            }
        });
    }


    @Override
    protected RecyclerView.Adapter createAdapter(List<ProjectDataItemBean> mData) {
        return new ProjectHithTechAdapter(context, mData);
    }


    /**
     * The request depends only on the fields as last set by the filter listener, and page goes to
     * championsList as a separate argument.
     */
    @Override
    protected void getListData(final int page) {

        Map<String, Object> map = new HashMap<>();
        map.put("province_id", province_id);
        map.put("city_id", city_id);
        map.put("district_type", district_type);
        map.put("country_id", country_id);
        map.put("stage_id", stage_id);
        map.put("industry_id", industry_id);
        map.put("establish_at", establish_at);
        map.put("funding_at", funding_at);
        map.put("identify_date", identify_date);
        map.put("isSw", isSw);
        map.put("sw_industry_id", sw_industry_id);
        map.put("reportIndustryTag", reportIndustryTag);
        map.put("industry_code", industry_code);
        map.put("insured_num", insured_num);
        map.put("approve_batch", approve_batch);
        map.put("registered_date", registered_date);
        map.put("company_type", company_type);
        // Each request asks for a fixed page size of 20 items.
        map.put("page_size", "20");

        // Runs after the filter values are put and before null removal, so the map it changes is
        // the one that gets filtered.
        MapUtils.overrideRequestMapFromUrl(map, aiUrl);
        Map<String, Object> maps = ArrayListUtils.removeNullMap(map);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().championsList(maps, page)).subscribe(new BackGroundSubscriber<BangProjectListDataBean>(context) {
            @Override
            public void onSuccess(final BangProjectListDataBean data) {
                super.onSuccess(data);
                // data.getData() goes to the base class along with the empty-list message and
                // image.
                onRequestSuccess(data.getData(), context.getString(R.string.没有数据), R.drawable.kb_wuneirong);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                onRequestFail(e, context.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);

                // An ApiException whose code equals FocusDialog.authErrorCode also opens the auth
                // dialog, with argument 4 on the first page and 5 on later pages.
                if (e instanceof ApiException) {
                    if (((ApiException) e).getCode() == FocusDialog.authErrorCode) {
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
