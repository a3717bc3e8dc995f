/*
 * Lists companies from the technology_innovation_companyList endpoint in a paged, refreshable list
 * filtered by five selectors. newInstance passes aiUrl through the arguments, and onAttach reads
 * it back. initUI sets up the selector. Its listener turns a selection map into many filter fields
 * covering industry, stage, region and dates, then calls manualRefresh. getListData copies all
 * those fields into a request map and lets MapUtils.overrideRequestMapFromUrl apply aiUrl before
 * sending. Errors go to onRequestFail, and an ApiException with FocusDialog.authErrorCode also
 * opens a FocusDialog.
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

public class ProjectChuangXingListFragment extends BaseRefreshRecyclerViewFragment<ProjectDataItemBean> {
    @BindView(R.id.market_filter_view)
    MarketFilterView mMarketFilterView;
    /**
     * Read from the arguments in onAttach and null when none were given; it is used only in
     * getListData.
     */
    private String aiUrl;
    String province_id = null;
    String city_id = null;
    //国际
    String country_id;
    /**
     * district_type, province_id, city_id and country_id are always written together from one
     * getCheckProvinceCity result.
     */
    String district_type;
    String stage_id = null;
    String industry_id = null;
    String industry_type = null;
    String funding_at = null;
    String identify_date = null;
    String registered_capital = null;
    String insured_num = null;
    String approve_batch = null;
    String industry_code = null;
    String company_type;
    /**
     * reportIndustryTag and industry_code always hold the same value. Only the "-7" industry
     * branch sets them to something other than null.
     */
    String reportIndustryTag = null;
    String registered_date = null;
    String establish_at = null;
    /**
     * isSw starts as null. After a selection it is "0", "1" or null, depending on which industry
     * branch runs.
     */
    String isSw = null;
    String sw_industry_id = null;

    @Override
    protected View setRefreshLayout() {
        View view = View.inflate(context, R.layout.activity_list_giant, null);
        ButterKnife.bind(this, view);
        return view;
    }

    public static Fragment newInstance(String aiUrl) {
        Fragment fragment = new ProjectChuangXingListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("aiUrl", aiUrl);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            // The null default means a Bundle without aiUrl leaves the field null.
            aiUrl = getArguments().getString("aiUrl", null);
        }
    }

    @Override
    protected void initUI() {
        super.initUI();
        initSelectorView();
    }

    private void initSelectorView() {
        List<FilterTypeBean> mFilterType = new ArrayList<>();
        mMarketFilterView.setNeedPermission(true);

        mMarketFilterView.setNeedHorizontal(true);

        // The listener reads keys 0 to 4 in the order these five types are added: 0 is the first
        // type, through 4 for the last.
        mFilterType.add(new FilterTypeBean(49, 1, context.getString(R.string.行业)));
        mFilterType.add(new FilterTypeBean(3, context.getString(R.string.轮次)));
        mFilterType.add(new FilterTypeBean(39, context.getString(R.string.地区)));
        mFilterType.add(new FilterTypeBean(6, context.getString(R.string.最近融资), context.getString(R.string.最近融资)));
        mFilterType.add(new FilterTypeBean(6, context.getString(R.string.成立时间), context.getString(R.string.成立时间)));
        mMarketFilterView.setFilterType(mFilterType);

        mMarketFilterView.setOnClickSortListener(new MarketFilterView.OnSelectChangeListener() {
            @Override
            public void onSelectChang(Map<Integer, String> selectMap) {
                // This local variable hides the field of the same name, so the industry_type field
                // is not assigned here.
                String industry_type = selectMap.get(0);
                // Element 0 chooses one of the branches below, and element 1 is the value those
                // branches store. Every branch writes all five industry fields, so nothing from an
                // earlier selection is carried over.
                String industry_type_one = AddressUtils.getCheckSWFirst(industry_type).get(0);
                String industry_type_two = AddressUtils.getCheckSWFirst(industry_type).get(1);
                // Branch "0": industry_id takes the value unless it contains "-". For example,
                // "12" gives industry_id "12" and "-1" gives null. The other three industry fields
                // are cleared.
                if (!TextUtil.isEmpty(industry_type_one) && industry_type_one.equals("0")) {
                    isSw = "0";


                    if (industry_type_two != null && !industry_type_two.contains("-")) {
                        industry_id = industry_type_two;
                    } else {
                        industry_id = null;
                    }

                    sw_industry_id = null;
                    industry_code = null;
                    reportIndustryTag = null;
                } else if (!TextUtil.isEmpty(industry_type_one) && industry_type_one.equals("1")) {
                    isSw = "1";

                    industry_id = null;
                    sw_industry_id = industry_type_two;

                    industry_code = null;
                    reportIndustryTag = null;
                } else if (!TextUtil.isEmpty(industry_type_one) && industry_type_one.equals("-7")) {
                    isSw = null;
                    industry_id = null;
                    sw_industry_id = null;
                    if (industry_type_two != null && industry_type_two.contains("-")) {
                        industry_code = null;
                        reportIndustryTag = null;
                    } else {
                        industry_code = industry_type_two;
                        reportIndustryTag = industry_type_two;
                    }
                } else if (!TextUtil.isEmpty(industry_type_one) && industry_type_one.equals("-3")) {
                    isSw = "1";
                    industry_id = null;

                    sw_industry_id = industry_type_two;
                    industry_code = null;
                    reportIndustryTag = null;
                } else {
                    isSw = "0";
                    industry_id = null;

                    sw_industry_id = null;
                    industry_code = null;
                    reportIndustryTag = null;
                }


                stage_id = selectMap.get(1);
                String district_name = selectMap.get(2);
                // The region result supplies district_type, province_id, city_id and country_id at
                // indexes 0 to 3, and each get repeats the lookup for the same name.
                district_type = AddressUtils.getCheckProvinceCity(district_name).get(0);
                province_id = AddressUtils.getCheckProvinceCity(district_name).get(1);
                city_id = AddressUtils.getCheckProvinceCity(district_name).get(2);
                country_id = AddressUtils.getCheckProvinceCity(district_name).get(3);
                // funding_at and identify_date both take key 3, so the same choice is sent under
                // two request keys.
                funding_at = selectMap.get(3);
                identify_date = selectMap.get(3);
                establish_at = selectMap.get(4);
                // All filter fields are written before manualRefresh, so the reload sees the
                // complete new selection.
                manualRefresh();
            }

            @Override
            public void onLabelSelectChange(boolean isSelect, int index) {

            }
        });

    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<ProjectDataItemBean> data) {
        return new ProjectHithTechAdapter(context, data);
    }

    @Override
    protected void getListData(final int pageNo) {
        // Every field is put even when it is null; unset ones are left for
        // ArrayListUtils.removeNullMap to handle.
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
        // This runs after all filter keys are put and before null removal, so any value it writes
        // replaces the filter value for that key.
        MapUtils.overrideRequestMapFromUrl(map, aiUrl);
        Map<String, Object> requestParam = ArrayListUtils.removeNullMap(map);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().technology_innovation_companyList(requestParam, pageNo)).subscribe(new BackGroundSubscriber<BangProjectListDataBean>(context) {
            @Override
            public void onSuccess(final BangProjectListDataBean data) {
                super.onSuccess(data);
                onRequestSuccess(data.getData(), context.getString(R.string.没有数据), R.drawable.kb_wuneirong);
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
