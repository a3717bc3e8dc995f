/*
 * Lists ProjectDataItemBean rows page by page from enterprise_technology_centerList, rendered with
 * ProjectHithTechAdapter and narrowed by the MarketFilterView bar. Choosing filters runs the
 * listener from initSelectorView, which rewrites the filter fields and then calls manualRefresh.
 * getListData turns those fields into the request for each page. mMarketFilterView is bound in
 * setRefreshLayout and must exist before initUI. The only argument is aiUrl, read in onAttach and
 * applied to every request map.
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
 * 首页 技术信用
 * 项目中心，技术信用筛选
 */
public class ProjectJiShuListFragment extends BaseRefreshRecyclerViewFragment<ProjectDataItemBean> {
    /**
     * The selection listener writes these fields and every getListData call reads them. Null
     * entries are put into the map as null and then pass through ArrayListUtils.removeNullMap.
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
    String industry_code = null;// 一级行业
    String reportIndustryTag = null;// 三级赛道
    String district_type;
    String registered_date = null;
    String establish_at = null;
    String country_id;
    String isSw = null; // 申万 设置为null 不参与筛选， 但接口不设置默认筛选申万，所以得赋值全部标识为0
    String sw_industry_id = null; //申万一级-三级

    @BindView(R.id.market_filter_view)
    MarketFilterView mMarketFilterView;

    String company_type;

    @Override
    protected View setRefreshLayout() {
        // Binding here assigns mMarketFilterView, which initSelectorView uses without a null
        // check.
        View view = View.inflate(context, R.layout.activity_list_giant, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<ProjectDataItemBean> data) {
        return new ProjectHithTechAdapter(context, data);
    }

    /**
     * Set from the "aiUrl" argument and given to MapUtils.overrideRequestMapFromUrl for each page
     * request.
     */
    private String aiUrl;

    public static Fragment newInstance(String ai) {
        Fragment fragment = new ProjectJiShuListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("aiUrl", ai);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Without arguments, as when the constructor is called directly, aiUrl stays null.
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            aiUrl = bundle.getString("aiUrl", null);
        }
    }

    @Override
    protected void initUI() {
        super.initUI();
        initSelectorView();
    }

    private void initSelectorView() {
        List<FilterTypeBean> data = new ArrayList<>();

        mMarketFilterView.setNeedPermission(true);
        mMarketFilterView.setNeedHorizontal(true);

        // selectMap keys 0 to 4 are read below in the same order as these entries (行业, 轮次, 地区,
        // 最近融资, 成立时间), so any change to this list needs a matching change in the listener.
        data.add(new FilterTypeBean(49, 1, context.getString(R.string.行业)));
        data.add(new FilterTypeBean(3, context.getString(R.string.轮次)));
        data.add(new FilterTypeBean(39, context.getString(R.string.地区)));
        data.add(new FilterTypeBean(6, context.getString(R.string.最近融资), context.getString(R.string.最近融资)));
        data.add(new FilterTypeBean(6, context.getString(R.string.成立时间), context.getString(R.string.成立时间)));

        mMarketFilterView.setFilterType(data);
        mMarketFilterView.setOnClickSortListener(new MarketFilterView.OnSelectChangeListener() {
            @Override
            public void onSelectChang(Map<Integer, String> selectMap) {
                // Position 0 of getCheckSWFirst picks the branch and position 1 supplies the
                // value. Each branch resets the industry fields it does not fill, so at most one
                // kind of industry filter reaches the request.
                String industrys = selectMap.get(0); // 选中的值
                String type = AddressUtils.getCheckSWFirst(industrys).get(0);// 申万返回1  非申万返回0
                String industryIdTag = AddressUtils.getCheckSWFirst(industrys).get(1);

                if (!TextUtil.isEmpty(type) && type.equals("0")) { // 非申万
                    isSw = "0";
                    // For example, type "0" with tag "8" sends industry_id "8", while a tag such
                    // as "8-2" sends none.
                    if (industryIdTag != null && !industryIdTag.contains("-")) {
                        industry_id = industryIdTag;
                    } else {
                        industry_id = null;
                    }
                    sw_industry_id = null;
                    industry_code = null;
                    reportIndustryTag = null;
                } else if (!TextUtil.isEmpty(type) && type.equals("1")) { //申万
                    isSw = "1";
                    industry_id = null;
                    sw_industry_id = industryIdTag;
                    industry_code = null;
                    reportIndustryTag = null;
                } else if (!TextUtil.isEmpty(type) && type.equals("-7")) { //科创子
                    // isSw is null only in this branch. A plain tag like "5" fills both
                    // industry_code and reportIndustryTag, while a tag with "-" fills neither.
                    isSw = null;  // 申万 设置为null 不参与筛选
                    industry_id = null;
                    sw_industry_id = null;
                    if (industryIdTag != null && industryIdTag.contains("-")) {
                        industry_code = null;
                        reportIndustryTag = null;
                    } else {
                        industry_code = industryIdTag; //这里要给reportIdustryTag赋值
                        reportIndustryTag = industryIdTag;
                    }
                } else if (!TextUtil.isEmpty(type) && type.equals("-3")) { // 国标-科创-其他是申万行业
                    // This branch clears industry_code and reportIndustryTag.
                    isSw = "1";
                    // Same field values as the "1" branch: isSw "1" and the tag in sw_industry_id.
                    industry_id = null;
                    sw_industry_id = industryIdTag;
                    industry_code = null;
                    reportIndustryTag = null;
                } else {
                    // Taken for an empty type or any type outside "0", "1", "-7" and "-3".
                    isSw = "0";// 这里因为查询接口默认筛选申万行业，所以行业数据为空时  传一个标识为 0  如果为"" 接口就筛选申万
                    industry_id = null;
                    sw_industry_id = null;
                    industry_code = null;
                    reportIndustryTag = null;
                }

                stage_id = selectMap.get(1);
                String address = selectMap.get(2);
                // The region string is split by four getCheckProvinceCity calls into district
                // type, province, city and country.
                district_type = AddressUtils.getCheckProvinceCity(address).get(0);
                province_id = AddressUtils.getCheckProvinceCity(address).get(1);
                city_id = AddressUtils.getCheckProvinceCity(address).get(2);
                country_id = AddressUtils.getCheckProvinceCity(address).get(3);
                // Key 3 feeds both funding_at and identify_date.
                funding_at = selectMap.get(3);
                identify_date = selectMap.get(3);
                establish_at = selectMap.get(4);

                // Runs after all fields are set, so the reload uses the complete selection.
                manualRefresh();
            }

            @Override
            public void onLabelSelectChange(boolean selected, int dp) {
            }
        });
    }

    /**
     * Sends the current filters with page pageNo and page size 20 to
     * enterprise_technology_centerList, then passes data.getData() or the error to the base class.
     */
    @Override
    protected void getListData(final int pageNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("industry_code", industry_code);
        map.put("reportIndustryTag", reportIndustryTag);
        map.put("province_id", province_id);
        map.put("city_id", city_id);
        map.put("district_type", district_type);
        map.put("country_id", country_id);
        map.put("stage_id", stage_id);
        map.put("industry_id", industry_id);
        map.put("establish_at", establish_at);
        map.put("funding_at", funding_at);
        map.put("identify_date", identify_date);
        map.put("registered_capital", registered_capital);
        map.put("insured_num", insured_num);
        map.put("approve_batch", approve_batch);
        map.put("registered_date", registered_date);
        map.put("establish_at", establish_at);
        map.put("isSw", isSw);
        map.put("sw_industry_id", sw_industry_id);
        map.put("page_size", "20");
        // Called after all filter keys are put and before pruning, so it works on the complete
        // map.
        MapUtils.overrideRequestMapFromUrl(map, aiUrl);

        Map<String, Object> paramsMap = ArrayListUtils.removeNullMap(map);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().enterprise_technology_centerList(paramsMap, pageNo))
                .subscribe(new BackGroundSubscriber<BangProjectListDataBean>(context) {
                    @Override
                    public void onSuccess(final BangProjectListDataBean data) {
                        super.onSuccess(data);
                        onRequestSuccess(data.getData(), context.getString(R.string.没有数据), R.drawable.kb_wuneirong);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onRequestFail(e, context.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
                        // When the error is an ApiException with FocusDialog.authErrorCode, an
                        // access dialog is also shown, with argument 4 for page 1 and 5 otherwise.
                        if (e instanceof ApiException) {
                            int errCode = ((ApiException) e).getCode();
                            if (errCode == FocusDialog.authErrorCode) {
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
