/*
 * Shows a paged, pull-to-refresh list of finance events that can be filtered by industry, stage,
 * region and funding time, and sorted. The arguments read in onAttach supply group_type and an
 * optional aiUrl. initSelectorView reads aiUrl's query parameters into the filter fields and
 * builds a MarketFilterView whose columns depend on group_type, marking the columns that start
 * preset. Each filter change rewrites those fields and calls manualRefresh. getListData then sends
 * the current fields as request parameters and passes the result to onRequestSuccess or
 * onRequestFail.
 */
package com.jalsalio.bestla.main_market.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.main_market.adapter.FinanceEventAdapter;
import com.jalsalio.bestla.main_market.bean.FinanceEventDataBean;
import com.jalsalio.bestla.main_market.bean.FinanceEventItemBean;
import com.jalsalio.bestla.main_market.filter.FilterStageWindow;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.MapUtils;
import com.jalsalio.bestla.utils.MyToastUtils;
import com.jalsalio.bestla.utils.ToastUtil;
import com.jalsalio.bestla.utils_new.AddressUtils;
import com.jalsalio.bestla.utils_new.FocusDialog;
import com.jalsalio.bestla.weight.MarketFilterView;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifImageView;

/**
 * 投融资事件
 */

public class EventListFragment extends BaseRefreshRecyclerViewFragment<FinanceEventItemBean> {

    /**
     * Selects the filter layout, the region handling and the sort labels in initSelectorView, and
     * is passed to the adapter; values other than "1" to "5" get no stage column.
     */
    String group_type;
    private String stage_id;
    private String industry_id;
    private String city_id;
    String country_id;
    String province_id;
    /**
     * Pinned to "1" for group 2 and "2" for group 3, whatever aiUrl or the region filter supplies.
     */
    String district_type;
    private String funding_at;
    /**
     * Stays null until the user changes a filter, since aiUrl does not seed it here.
     */
    private String order;
    /**
     * Read twice: once to preset the filter columns, and again in getListData, where its
     * parameters are applied to every request.
     */
    private String aiUrl;

    /**
     * Created in initMarketPop; dismissing it only toasts its checked ids.
     */
    FilterStageWindow filterStageWindow;

    /**
     * Creates the fragment without aiUrl, so no filter is preset from a URL.
     */
    public static Fragment newInstance(String group_type) {
        Fragment fragment = new EventListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("group_type", group_type);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static Fragment newInstance(String group_type, String aiUrl) {
        Fragment fragment = new EventListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("group_type", group_type);
        bundle.putString("aiUrl", aiUrl);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * onAttach runs before onCreateView, so group_type and aiUrl are set before the view code that
     * reads them.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            group_type = bundle.getString("group_type");
            aiUrl = bundle.getString("aiUrl", null);
        }
    }

    @BindView(R.id.ivRefresh)
    ImageView ivRefresh;
    @BindView(R.id.gif1)
    GifImageView gif1;
    @BindView(R.id.iv_pulltorefresh_icon)
    ImageView ivPulltorefreshIcon;
    @BindView(R.id.iv_comment_empty)
    ImageView ivCommentEmpty;
    @BindView(R.id.iv_error_image)
    ImageView ivErrorImage;
    @BindView(R.id.iv_search_image)
    ImageView ivSearchImage;
    @BindView(R.id.iv_zixun_zuixin_image_gif)
    GifImageView ivZixunZuixinImageGif;
    @BindView(R.id.rl_image)
    RelativeLayout rlImage;
    @BindView(R.id.no_data_sms)
    TextView noDataSms;
    @BindView(R.id.tv_reload_error)
    TextView tvReloadError;
    @BindView(R.id.swipe_target)
    FrameLayout swipeTarget;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.ivSuccess)
    ImageView ivSuccess;
    @BindView(R.id.tvLoadMore)
    TextView tvLoadMore;
    @BindView(R.id.market_filter_view)
    MarketFilterView mMarketFilterView;

    @Override
    protected View setRefreshLayout() {
        View view = View.inflate(context, R.layout.activity_list_computer, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initUI() {
        super.initUI();
        initMarketPop();
        initSelectorView();
    }

    /**
     * isSw stays null until the first filter change, and after that it is always "0" or "1";
     * sw_industry_id starts from aiUrl.
     */
    String isSw = null;
    String sw_industry_id = null;

    /**
     * Columns are added in this order: industry (0), stage (1, groups 1 to 5), region (2, not in
     * group 3), more/funding time, then sort. Funding time and sort are therefore columns 2 and 3
     * in group 3 and columns 3 and 4 elsewhere, and both setSortSelect and the listener below
     * depend on these indices.
     */
    private void initSelectorView() {
        List<FilterTypeBean> filterTypeBeanList = new ArrayList<>();
        mMarketFilterView.setNeedPermission(true);
        stage_id = MapUtils.getParamValueFromUrl(aiUrl, "stage_id");
        funding_at = MapUtils.getParamValueFromUrl(aiUrl, "funding_at");

        industry_id = MapUtils.getParamValueFromUrl(aiUrl, "industry_id");
        sw_industry_id = MapUtils.getParamValueFromUrl(aiUrl, "sw_industry_id");
        // With industry_id "12" and sw_industry_id "7" this gives "12|7", and with no sw id it
        // gives "12|". With no industry_id it gives "" even when sw_industry_id is set.
        String industryName_ = TextUtil.isEmpty(industry_id) ? "" : (industry_id + "|" + (TextUtil.isEmpty(sw_industry_id) ? "" : sw_industry_id));

        country_id = MapUtils.getParamValueFromUrl(aiUrl, "country_id");
        province_id = MapUtils.getParamValueFromUrl(aiUrl, "province_id");
        district_type = MapUtils.getParamValueFromUrl(aiUrl, "district_type");
        city_id = MapUtils.getParamValueFromUrl(aiUrl, "city_id");

        String areaName_ = null;
        // If any one part is present, every part is concatenated and missing parts become the text
        // "null". For example, district_type "1", province "10" and city "20" give "1,10,20";
        // district_type "2", country "3" and no city give "2,3,null".
        if (country_id != null || province_id != null || city_id != null || district_type != null) {
            if ("1".equals(district_type)) {
                areaName_ = district_type + "," + province_id + "," + city_id;
            } else {
                areaName_ = district_type + "," + country_id + "," + city_id;
            }
        }

        filterTypeBeanList.add(new FilterTypeBean(49, 3, context.getString(R.string.行业), industryName_));
        if ("1".equals(group_type)) {
            filterTypeBeanList.add(new FilterTypeBean(11, 1, context.getString(R.string.轮次), stage_id));
        } else if ("2".equals(group_type)) {
            // This runs after areaName_ is built, so the preset string keeps the URL's
            // district_type while requests send "1".
            district_type = "1";
            filterTypeBeanList.add(new FilterTypeBean(11, 2, context.getString(R.string.轮次), stage_id));
        } else if ("3".equals(group_type)) {
            district_type = "2";
            filterTypeBeanList.add(new FilterTypeBean(11, 5, context.getString(R.string.轮次), stage_id));
        } else if ("4".equals(group_type)) {
            filterTypeBeanList.add(new FilterTypeBean(11, 4, context.getString(R.string.轮次), stage_id));
        } else if ("5".equals(group_type)) {
            filterTypeBeanList.add(new FilterTypeBean(11, 3, context.getString(R.string.轮次), stage_id));
        }

        // group 3 has no region filter
        if (!"3".equals(group_type)) {
            if ("2".equals(group_type)) {
                // Group 2's region column uses a constructor that takes no preset area string.
                filterTypeBeanList.add(new FilterTypeBean(7, context.getString(R.string.地区)));
            } else {
                filterTypeBeanList.add(new FilterTypeBean(4, context.getString(R.string.地区), areaName_));
            }
        }

        filterTypeBeanList.add(new FilterTypeBean(6, context.getString(R.string.更多), context.getString(R.string.融资时间), funding_at));

        // The sort ids are the same "field|direction" strings in every group; only the labels
        // change, by listing date, disclosure date or funding date.
        List<IdNameBean> idNameList = new ArrayList<>();
        if ("5".equals(group_type)) {
            idNameList.add(new IdNameBean("funding_at|desc", context.getString(R.string.上市时间从近到远)));
            idNameList.add(new IdNameBean("funding_at|asc", context.getString(R.string.上市时间从远到近)));
            idNameList.add(new IdNameBean("amount|desc", context.getString(R.string.募资金额从高到低)));
            idNameList.add(new IdNameBean("amount|asc", context.getString(R.string.募资金额从低到高)));
        } else if ("4".equals(group_type)) {
            idNameList.add(new IdNameBean("funding_at|desc", context.getString(R.string.披露时间从近到远)));
            idNameList.add(new IdNameBean("funding_at|asc", context.getString(R.string.披露时间从远到近)));
            idNameList.add(new IdNameBean("amount|desc", context.getString(R.string.事件金额从高到低)));
            idNameList.add(new IdNameBean("amount|asc", context.getString(R.string.事件金额从低到高)));
        } else {
            idNameList.add(new IdNameBean("funding_at|desc", context.getString(R.string.融资时间从近到远)));
            idNameList.add(new IdNameBean("funding_at|asc", context.getString(R.string.融资时间从远到近)));
            idNameList.add(new IdNameBean("amount|desc", context.getString(R.string.融资金额从高到低)));
            idNameList.add(new IdNameBean("amount|asc", context.getString(R.string.融资金额从低到高)));
        }
        filterTypeBeanList.add(new FilterTypeBean(5, context.getString(R.string.排序), idNameList));

        mMarketFilterView.setFilterType(filterTypeBeanList);
        // Column 2 is highlighted as the region column only when it exists and aiUrl supplied a usable area string.
        if (!"3".equals(group_type) && !TextUtil.isEmpty(areaName_) && !areaName_.equals("null,null,null") && !areaName_.equals(",,")) {
            mMarketFilterView.setSortSelect(2, true);
        } else {
            mMarketFilterView.setSortSelect(2, false);
        }

        // Column 0 is marked when either industry id is present, even though industryName_ is
        // empty when only sw_industry_id is set.
        if (!TextUtil.isEmpty(industry_id) || !TextUtil.isEmpty(sw_industry_id)) {
            mMarketFilterView.setSortSelect(0, true);
        }
        if (!TextUtil.isEmpty(stage_id)) {
            mMarketFilterView.setSortSelect(1, true);
        }
        if (!MapUtils.isBothTimestampsEmpty(funding_at)) {
            // Group 3 has no region column, so its funding-time column sits at index 2.
            mMarketFilterView.setSortSelect("3".equals(group_type) ? 2 : 3, true);
        }
        mMarketFilterView.setOnClickSortListener(new MarketFilterView.OnSelectChangeListener() {
            @Override
            public void onSelectChang(Map<Integer, String> filterMap) {

                // filterMap is keyed by column index. Element 0 of getCheckSWFirst's result ("0"
                // or "1") decides whether its element 1 goes to industry_id or sw_industry_id; any
                // other value clears both and sets isSw to "0".
                String checkedItem = filterMap.get(0);
                String getCheckedSWFirst = AddressUtils.getCheckSWFirst(checkedItem).get(0);
                String getCheckedSWFirstId = AddressUtils.getCheckSWFirst(checkedItem).get(1);
                if (!TextUtil.isEmpty(getCheckedSWFirst) && getCheckedSWFirst.equals("0")) {
                    isSw = "0";
                    industry_id = getCheckedSWFirstId;
                    sw_industry_id = null;
                } else if (!TextUtil.isEmpty(getCheckedSWFirst) && getCheckedSWFirst.equals("1")) {
                    isSw = "1";
                    industry_id = null;
                    sw_industry_id = getCheckedSWFirstId;
                } else {
                    isSw = "0";
                    industry_id = null;
                    sw_industry_id = null;
                }

                stage_id = filterMap.get(1);
                // For group 3, indices 2 and 3 hold funding time and order, and district_type is
                // pinned to "2" again.
                if ("3".equals(group_type)) {
                    funding_at = filterMap.get(2);
                    order = filterMap.get(3);
                    district_type = "2";
                } else {
                    String area_id = filterMap.get(2);
                    // The region result is read as [district_type, province, city, country]; group
                    // 2 then overrides district_type with "1".
                    district_type = AddressUtils.getCheckProvinceCity(area_id).get(0);
                    province_id = AddressUtils.getCheckProvinceCity(area_id).get(1);
                    city_id = AddressUtils.getCheckProvinceCity(area_id).get(2);
                    country_id = AddressUtils.getCheckProvinceCity(area_id).get(3);
                    funding_at = filterMap.get(3);
                    order = filterMap.get(4);
                    if ("2".equals(group_type)) {
                        district_type = "1";
                    }
                }
                // The fields set above are read by getListData during this refresh, so they must
                // be assigned before this call.
                manualRefresh();
            }

            @Override
            public void onLabelSelectChange(boolean isSelect, int sortIndex) {
                // Shows the column index followed by the flag, for example "2true".
                ToastUtil.showMessage(getContext(), String.valueOf(sortIndex) + isSelect);
            }
        });
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<FinanceEventItemBean> data) {
        return new FinanceEventAdapter(context, data, group_type);
    }

    /**
     * Builds the request from the fields as they stand when it is called, with a fixed page size
     * of 20. mode is passed to the service call and also chooses the auth dialog variant on
     * failure.
     */
    @Override
    protected void getListData(final int mode) {
        Map<String, Object> mapHeaderParams = new HashMap<>();
        mapHeaderParams.clear();
        mapHeaderParams.put("group_type", group_type);
        mapHeaderParams.put("industry_id", industry_id);
        mapHeaderParams.put("stage_id", stage_id);
        mapHeaderParams.put("city_id", city_id);
        mapHeaderParams.put("province_id", province_id);
        mapHeaderParams.put("district_type", district_type);
        mapHeaderParams.put("order", order);
        mapHeaderParams.put("funding_at", funding_at);
        mapHeaderParams.put("page_size", "20");
        mapHeaderParams.put("country_id", country_id);
        mapHeaderParams.put("isSw", isSw);
        mapHeaderParams.put("sw_industry_id", sw_industry_id);
        // These overrides come after the user's filter values, so a parameter present in aiUrl
        // wins over the filter on every page.
        MapUtils.overrideRequestMapFromUrl(mapHeaderParams, aiUrl);// url参数会强制覆盖请求参数
        Map<String, Object> mapNeedRequest = ArrayListUtils.removeNullMap(mapHeaderParams);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().projectEventLists(mapNeedRequest, mode))
                .subscribe(new BackGroundSubscriber<FinanceEventDataBean>(context) {
            @Override
            public void onSuccess(FinanceEventDataBean data) {
                super.onSuccess(data);
                // data.getData() goes to the base class together with the no-data text and image.
                onRequestSuccess(data.getData(), context.getString(R.string.没有数据), R.drawable.kb_wuneirong);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                onRequestFail(e, context.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
                // The failure state is shown first; an ApiException carrying
                // FocusDialog.authErrorCode also opens an auth dialog, variant 4 when mode is 1
                // and 5 otherwise.
                if (e instanceof ApiException && ((ApiException)e).getCode() == FocusDialog.authErrorCode) {
                    if (mode == 1) {
                        FocusDialog.hasAuthDialog(context, 4);
                    } else {
                        FocusDialog.hasAuthDialog(context, 5);
                    }

                }
            }
        });
    }

    /**
     * 初始化popWindow
     */
    private void initMarketPop() {
        filterStageWindow = new FilterStageWindow(context);
        filterStageWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                MyToastUtils.show(filterStageWindow.getmCheckedId().toString());
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }
}
