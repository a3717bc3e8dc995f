/*
 * Shows a paged list of project items, filtered and sorted by query parameters sent to the
 * futureListsList service call. The newInstance factories store pageType and aiUrl in the
 * arguments, and onAttach reads them back. initUI then calls initSelectorView, which seeds the
 * filter fields from aiUrl and wires the MarketFilterView. Every filter path writes the same
 * shared String fields, which getListData packs into one request map for each page. The filter
 * view triggers a reload through manualRefresh, while the three checkbox popups start it through
 * swipeToLoadLayout. An authorization error on the request shows a customer-service image inline
 * on page 1, or as a dialog on later pages.
 */
package com.jalsalio.bestla.main_investment_new;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshRecyclerViewFragment;
import com.jalsalio.bestla.bean.AndroidVersionBean;
import com.jalsalio.bestla.bean.FilterTypeBean;
import com.jalsalio.bestla.db.LocalDbDataUtils;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.error.ApiException;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_investment.bean.BangProjectListDataBean;
import com.jalsalio.bestla.main_investment.bean.ProjectDataItemBean;
import com.jalsalio.bestla.main_investment_new.adapter.FilterTimeAdapter;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.main_market.AnalysisUtils;
import com.jalsalio.bestla.main_market.adapter.ProjectIpoAdapter;
import com.jalsalio.bestla.main_market.adapter.ProjectIpoBangLianJieAdapter;
import com.jalsalio.bestla.main_market.adapter.ProjectIpoDuJiaoShouAdapter;
import com.jalsalio.bestla.main_market.filter.FilterEventTimeWindow;
import com.jalsalio.bestla.main_market.filter.PopFilterEventIndustry;
import com.jalsalio.bestla.main_market.filter.PopFilterEventStage;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.FileUtils;
import com.jalsalio.bestla.utils.MapUtils;
import com.jalsalio.bestla.utils.dialog.MarketValueDialog3;
import com.jalsalio.bestla.utils.image.ImageLoad;
import com.jalsalio.bestla.utils_new.AddressUtils;
import com.jalsalio.bestla.utils_new.CustomerServiceCapitalDialog;
import com.jalsalio.bestla.utils_new.FocusDialog;
import com.jalsalio.bestla.weight.MarketFilterView;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * des:项目列表
 */
public class ProjectListWLDujiaoShouFragment extends BaseRefreshRecyclerViewFragment<ProjectDataItemBean> {

    @BindView(R.id.market_filter_view)
    MarketFilterView mMarketFilterView;
    @BindView(R.id.tv_exclamation_mark)
    TextView mTvExclamationMark;
    /**
     * Filter values sent with each request; a field left null is still put into the map, which is
     * then passed through removeNullMap before the call.
     */
    String province_id = null;
    String city_id = null;
    String stage_id = null;
    String isSw = null;
    String sw_industry_id = null;
    String industry_id = null;
    String funding_at = null;
    String country_id;
    private String aiUrl;
    String bestla_at = null;
    String is_get;
    String can_contact;
    String include_bp;
    /**
     * Sort key in "field|direction" form. The default matches the "融资时间从近到远" entry of the filter
     * view's sort list, so the first load is sorted by that entry.
     */
    String order = "event_at_for_display|desc";
    String establish_at = null;
    String time_range = null;
    String is_cvc = null;
    String district_type;
    FilterTimeAdapter mSortAdapter;
    FilterEventTimeWindow mSortPop;
    /**
     * Row of the sort popup last picked, or -1 before any pick. It is handed to each freshly built
     * FilterTimeAdapter so the popup reopens with that row marked.
     */
    public int selectPopIndex = -1;
    PopFilterEventStage popFilterEventStage;
    PopFilterEventIndustry popFilterEventIndustry;
    /**
     * Selected stage ids, passed into every new PopFilterEventStage. The list is replaced by the
     * one the popup returns on confirm, so a rebuilt popup starts from the previous choice.
     */
    List<Integer> mCheckedId = new ArrayList<>();
    List<Integer> mCheckedIdustryId = new ArrayList<>();
    @BindView(R.id.tv_event_order)
    CheckBox tv_event_order;
    @BindView(R.id.tv_event_stage)
    CheckBox tv_event_stage;
    @BindView(R.id.tv_event_sector)
    CheckBox tv_event_sector;
    @BindView(R.id.iv_prime_code)
    ImageView iv_prime_code;
    @BindView(R.id.rl_no_quanxian)
    RelativeLayout rl_no_quanxian;

    /**
     * Chooses the adapter in createAdapter and whether valuation sorts are offered; the code
     * checks for "1", "4" and "5".
     */
    String pageType;

    @Override
    protected View setRefreshLayout() {
        View view = View.inflate(context, R.layout.activity_list_people_dujiaoshou, null);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Builds the fragment with only pageType; aiUrl then stays null after onAttach.
     */
    public static Fragment newInstance(String pageType) {
        Fragment fragment = new ProjectListWLDujiaoShouFragment();
        Bundle bundle = new Bundle();
        bundle.putString("pageType", pageType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Same as the one-argument factory, but also stores aiUrl. Its query parameters seed the
     * filters and are applied again to every request.
     */
    public static Fragment newInstance(String pageType, String aiUrl) {
        Fragment fragment = new ProjectListWLDujiaoShouFragment();
        Bundle bundle = new Bundle();
        bundle.putString("pageType", pageType);
        bundle.putString("aiUrl", aiUrl);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reads the factory arguments here so pageType and aiUrl are set before initUI and
     * createAdapter use them. Without arguments both stay null, and createAdapter then falls to
     * its default branch.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            pageType = bundle.getString("pageType", null);
            aiUrl = bundle.getString("aiUrl", null);
        }
    }

    @Override
    protected void initUI() {
        super.initUI();
        mTvExclamationMark.setText(context.getString(R.string.说明));
        mTvExclamationMark.setVisibility(View.VISIBLE);
        mTvExclamationMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new MarketValueDialog3(getContext()).show();
            }
        });
        initSelectorView();
    }

    /**
     * Copies eight query parameters of aiUrl into the filter fields, so the first request already
     * carries them. Then it registers the filter types with the view, and the sort list with them.
     */
    private void initSelectorView() {
        stage_id = MapUtils.getParamValueFromUrl(aiUrl, "stage_id");
        funding_at = MapUtils.getParamValueFromUrl(aiUrl, "funding_at");
        industry_id = MapUtils.getParamValueFromUrl(aiUrl, "industry_id");
        country_id = MapUtils.getParamValueFromUrl(aiUrl, "country_id");
        province_id = MapUtils.getParamValueFromUrl(aiUrl, "province_id");
        district_type = MapUtils.getParamValueFromUrl(aiUrl, "district_type");
        city_id = MapUtils.getParamValueFromUrl(aiUrl, "city_id");
        time_range = MapUtils.getParamValueFromUrl(aiUrl, "time_range");

        List<FilterTypeBean> filterTypeBeans = new ArrayList<>();

        mMarketFilterView.setNeedPermissionAnalysis(true, AnalysisUtils.privilege_filter_status_future_unicorn_company_lists);
        String title = context.getString(R.string.估值时间);

        // The listener below reads selectMap keys 0 to 4 as industry, stage, region, more and
        // sort, the same order in which the types are added here.
        filterTypeBeans.add(new FilterTypeBean(49, 3, context.getString(R.string.行业)));
        filterTypeBeans.add(new FilterTypeBean(3, context.getString(R.string.轮次)));
        filterTypeBeans.add(new FilterTypeBean(4, context.getString(R.string.地区)));
        filterTypeBeans.add(new FilterTypeBean(48, context.getString(R.string.更多), title));

        List<IdNameBean> mSortTypeList = new ArrayList<>();
        // Only pageType "4" gets the two valuation sorts, placed ahead of the four time and amount
        // sorts. Other page types get just those four.
        if ("4".equals(pageType)) {
            mSortTypeList.add(new IdNameBean("current_value_displayed|desc", context.getString(R.string.估值从高到低)));
            mSortTypeList.add(new IdNameBean("current_value_displayed|asc", context.getString(R.string.估值从低到高)));
        }
        mSortTypeList.add(new IdNameBean("event_at_for_display|desc", context.getString(R.string.融资时间从近到远)));
        mSortTypeList.add(new IdNameBean("event_at_for_display|asc", context.getString(R.string.融资时间从远到近)));
        mSortTypeList.add(new IdNameBean("event_amount|desc", context.getString(R.string.融资金额从高到低)));
        mSortTypeList.add(new IdNameBean("event_amount|asc", context.getString(R.string.融资金额从低到高)));
        filterTypeBeans.add(new FilterTypeBean(5, context.getString(R.string.排序), mSortTypeList));
        mMarketFilterView.setFilterType(filterTypeBeans);
        List<String> labels = new ArrayList<>();
        labels.add(context.getString(R.string.有BP));
        mMarketFilterView.setLabelData(labels);
        mMarketFilterView.setOnClickSortListener(new MarketFilterView.OnSelectChangeListener() {
            @Override
            public void onSelectChang(Map<Integer, String> selectMap) {
                // getCheckSWFirst is read as a pair: element 0 is a flag and element 1 an id. With
                // flag "0", the id goes to industry_id. With "1", it goes to sw_industry_id. With
                // anything else or empty, both ids are cleared and isSw falls back to "0".
                String industry = selectMap.get(0);
                String isSwStr = AddressUtils.getCheckSWFirst(industry).get(0);
                String industry_id = AddressUtils.getCheckSWFirst(industry).get(1);
                if (!TextUtil.isEmpty(isSwStr) && isSwStr.equals("0")) {
                    isSw = "0";
                    // The local industry_id shadows the field, hence the qualified assignment;
                    // writing plain industry_id here would only change the local.
                    ProjectListWLDujiaoShouFragment.this.industry_id = industry_id;
                    sw_industry_id = null;
                } else if (!TextUtil.isEmpty(isSwStr) && isSwStr.equals("1")) {
                    isSw = "1";
                    ProjectListWLDujiaoShouFragment.this.industry_id = null;
                    sw_industry_id = industry_id;
                } else {
                    isSw = "0";
                    ProjectListWLDujiaoShouFragment.this.industry_id = null;
                    sw_industry_id = null;
                }
                // Assigned even when the entry is absent, so clearing the stage filter in the view
                // sends no stage_id.
                stage_id = selectMap.get(1);
                // district_code: ,province_code: ,city_code: ,country_code:
                String district = selectMap.get(2);
                // Elements 0 to 3 of getCheckProvinceCity become district_type, province_id,
                // city_id and country_id. This replaces any values seeded from aiUrl.
                district_type = AddressUtils.getCheckProvinceCity(district).get(0);
                province_id = AddressUtils.getCheckProvinceCity(district).get(1);
                city_id = AddressUtils.getCheckProvinceCity(district).get(2);
                country_id = AddressUtils.getCheckProvinceCity(district).get(3);
                String more = selectMap.get(3);
                if (!TextUtil.isEmpty(more)) {
                    // The "more" entry packs three values as "is_cvc&&time_range&&establish_at".
                    // For example, "1&&-1&&-1" gives is_cvc "1" and nulls the other two, since
                    // "-1" or empty means unset. Any other part count clears all three.
                    // String.split drops trailing empty parts, so "1&&2&&" yields only two parts
                    // and also clears all three.
                    String[] mores = more.split("&&");
                    if (mores.length == 3) {
                        is_cvc = mores[0];
                        time_range = mores[1];
                        establish_at = mores[2];

                        if (TextUtil.isEmpty(is_cvc) || is_cvc.equals("-1")) {
                            is_cvc = null;
                        }
                        if (TextUtil.isEmpty(time_range) || time_range.equals("-1")) {
                            time_range = null;
                        }
                        if (TextUtil.isEmpty(establish_at) || establish_at.equals("-1")) {
                            establish_at = null;
                        }
                    } else {
                        is_cvc = null;
                        time_range = null;
                        establish_at = null;
                    }
                } else {
                    is_cvc = null;
                    time_range = null;
                    establish_at = null;
                }

                // An empty sort entry keeps the previous order rather than resetting it to the
                // default.
                if (!TextUtils.isEmpty(selectMap.get(4))) {
                    order = selectMap.get(4);
                }

                manualRefresh();
            }

            @Override
            public void onLabelSelectChange(boolean isSelect, int selectTabIndex) {
                // Label index 0 is the only label registered ("有BP") and toggles include_bp "1".
                // Indices 1 and 2 map to can_contact "1" and is_get "2". Unselecting any of them
                // sets its field back to null, so the key is dropped from the request.
                if (selectTabIndex == 0) {
                    if (isSelect) {
                        include_bp = "1";
                    } else {
                        include_bp = null;
                    }
                } else if (selectTabIndex == 1) {
                    if (isSelect) {
                        can_contact = "1";
                    } else {
                        can_contact = null;
                    }
                } else if (selectTabIndex == 2) {
                    if (isSelect) {
                        is_get = "2";
                    } else {
                        is_get = null;
                    }
                }

                manualRefresh();
            }

        });
    }

    /**
     * pageType "4" uses ProjectIpoDuJiaoShouAdapter and "5" uses ProjectIpoBangLianJieAdapter. "1"
     * and every other value, null included, use ProjectIpoAdapter.
     */
    @Override
    protected RecyclerView.Adapter createAdapter(List<ProjectDataItemBean> mDatas) {
        if ("1".equals(pageType)) {
            return new ProjectIpoAdapter(context, mDatas);
        } else if ("4".equals(pageType)) {
            return new ProjectIpoDuJiaoShouAdapter(context, mDatas, 6);
        } else if ("5".equals(pageType)) {
            return new ProjectIpoBangLianJieAdapter(context, mDatas);
        } else {
            return new ProjectIpoAdapter(context, mDatas);
        }
    }

    @Override
    protected void getListData(final int pageNo) {
        // Every filter field is put, even when null; page_size is fixed at "10" and the page
        // number travels as a separate argument of the call.
        Map<String, Object> params = new HashMap<>();
        params.put("province_id", province_id);
        params.put("city_id", city_id);
        params.put("district_type", district_type);
        params.put("country_id", country_id);
        params.put("stage_id", stage_id);
        params.put("industry_id", industry_id);
        params.put("establish_at", establish_at);
        params.put("include_bp", include_bp);
        params.put("can_contact", can_contact);
        params.put("is_get", is_get);
        params.put("bestla_at", bestla_at);
        params.put("time_range", time_range);
        params.put("order", order);
        params.put("page_size", "10");
        params.put("isSw", isSw);
        params.put("sw_industry_id", sw_industry_id);
        params.put("is_cvc", is_cvc);


        // This runs after all fields are put, so any key it writes from aiUrl replaces the value
        // picked in the filter UI for that key.
        MapUtils.overrideRequestMapFromUrl(params, aiUrl);

        Map<String, Object> newParams = ArrayListUtils.removeNullMap(params);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().futureListsList(newParams, pageNo)).subscribe(new BackGroundSubscriber<BangProjectListDataBean>(context) {
            @Override
            public void onSuccess(BangProjectListDataBean data) {
                super.onSuccess(data);
                // Hands the page to the base class with the empty-state text and image it shows
                // when the list has no rows.
                onRequestSuccess(data.getData(), context.getString(R.string.没有数据), R.drawable.kb_wuneirong);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The failure state is shown first for every error; the authorization branch below
                // only adds the customer-service prompt on top.
                onRequestFail(e, context.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);

                // On the first page the list is empty, so the inline rl_no_quanxian panel is shown
                // with the service image loaded into iv_prime_code. On later pages the rows
                // already loaded stay, and the same data opens a cancelable dialog instead. If the
                // stored bean is null, nothing extra appears.
                if (e instanceof ApiException && ((ApiException) e).getCode() == FocusDialog.authErrorCode) {
                    if (pageNo == 1) {
                        LocalDbDataUtils.getInstance().getCustomerServiceData(mContext, new LocalDbDataUtils.OnGetCustomerServiceListener() {
                            @Override
                            public void onGetAndroidVersionBean(AndroidVersionBean androidVersionBean) {
                                if (androidVersionBean != null) {
                                    rl_no_quanxian.setVisibility(View.VISIBLE);

                                    ImageLoad.loadImageDefault(context, iv_prime_code, androidVersionBean.getService_wechat_thumb());
                                }

                            }
                        });

                    } else {
                        LocalDbDataUtils.getInstance().getCustomerServiceData(mContext, new LocalDbDataUtils.OnGetCustomerServiceListener() {
                            @Override
                            public void onGetAndroidVersionBean(AndroidVersionBean androidVersionBean) {
                                if (androidVersionBean != null) {
                                    CustomerServiceCapitalDialog customerServiceCapitalDialog = new CustomerServiceCapitalDialog(3, mContext, androidVersionBean, new CustomerServiceCapitalDialog.ICbCheckedListener() {
                                        @Override
                                        public void cbCheckStatus(boolean isChangeData) {

                                        }
                                    });
                                    customerServiceCapitalDialog.setCanceledOnTouchOutside(true);
                                    customerServiceCapitalDialog.setCancelable(true);
                                    customerServiceCapitalDialog.show();
                                }

                            }
                        });


                    }
                }
            }
        });
    }

    //获取控件的截图
    private Bitmap getWindowBitmap(View v) {
        // The drawing cache is switched on only for the capture and off again afterwards. The
        // cached image is cropped to the view's measured size, so the view must have been
        // measured, as it is once the panel is visible.
        v.setDrawingCacheEnabled(true);
        Bitmap drawingCache = v.getDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(drawingCache, 0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        v.setDrawingCacheEnabled(false);
        return bitmap;
    }

    @OnClick({R.id.tv_event_order, R.id.tv_event_stage, R.id.tv_event_sector, R.id.tv_confirm})
    public void click(View view) {
        // Each popup case works the same way: if its popup is showing, it is dismissed. Otherwise
        // a new popup is built, carrying the last selection, and dropped down under its checkbox.
        // A second tap therefore closes it.
        switch (view.getId()) {
            case R.id.tv_event_order://排序
                if (mSortPop != null && mSortPop.isShowing()) {
                    mSortPop.dismiss();
                } else {
                    initSortPop();
                    if (mSortPop.isShowing()) {
                        mSortPop.dismiss();
                    } else {
                        mSortPop.showAsDropDown(tv_event_order);
                    }
                }
                break;
            case R.id.tv_event_stage://轮次
                if (popFilterEventStage != null && popFilterEventStage.isShowing()) {
                    popFilterEventStage.dismiss();
                } else {
                    initStagePop();
                    if (popFilterEventStage.isShowing()) {
                        popFilterEventStage.dismiss();
                    } else {
                        popFilterEventStage.showAsDropDown(tv_event_stage);
                    }
                }
                break;
            case R.id.tv_event_sector://行业
                if (popFilterEventIndustry != null && popFilterEventIndustry.isShowing()) {
                    popFilterEventIndustry.dismiss();
                } else {
                    initInstudy();
                    if (popFilterEventIndustry.isShowing()) {
                        popFilterEventIndustry.dismiss();
                    } else {
                        popFilterEventIndustry.showAsDropDown(tv_event_sector);
                    }
                }
                break;
            case R.id.tv_confirm: {//保存图片
                // Saves the service image shown in iv_prime_code to the gallery. The file name is
                // the "保存图片" string plus the current time in milliseconds, so repeated saves get
                // distinct names.
                FileUtils.saveBmp2Gallery(mContext, getWindowBitmap(iv_prime_code), context.getString(R.string.保存图片) + System.currentTimeMillis());
                break;
            }

        }
    }

    /**
     * These ids ("amount|…", "funding_at|…") differ from the filter view's sort ids, yet both
     * write the same order field, so whichever was used last decides the request.
     */
    private void initSortPop() {
        ArrayList<IdNameBean> data = new ArrayList<>();
        data.add(new IdNameBean("amount|desc", context.getString(R.string.融资金额正序)));
        data.add(new IdNameBean("amount|asc", context.getString(R.string.融资金额倒序)));
        data.add(new IdNameBean("funding_at|desc", context.getString(R.string.融资时间正序)));
        data.add(new IdNameBean("funding_at|asc", context.getString(R.string.融资时间倒序)));

        mSortAdapter = new FilterTimeAdapter(context, data, selectPopIndex);
        mSortPop = new FilterEventTimeWindow(context, R.layout.filter_pop_layout, -1, -1, mSortAdapter);
        mSortAdapter.setStartSortListener(new FilterTimeAdapter.StartSortListener() {
            @Override
            public void sort(IdNameBean bean, int position) {
                // Records the row for the next rebuild and unchecks the toggle before dismissing.
                // It then stores the new order and starts a refresh by putting swipeToLoadLayout
                // into the refreshing state, instead of calling manualRefresh.
                selectPopIndex = position;
                tv_event_order.setChecked(false);

                if (null != mSortPop) {
                    mSortPop.dismiss();
                }
                order = bean.getId();
                swipeToLoadLayout.setRefreshEnabled(true);
                swipeToLoadLayout.setRefreshing(true);
            }
        });
        mSortPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
    }

    private void initStagePop() {
        // Built with mCheckedId so previously confirmed stages appear checked.
        popFilterEventStage = new PopFilterEventStage(context, -1, -1, mCheckedId);

        popFilterEventStage.setFilterListener(new PopFilterEventStage.OnFilterSelectListener() {
            @Override
            public void selectOk(List<Integer> checkedId, String checkStringIds) {
                if (popFilterEventStage != null) {
                    popFilterEventStage.dismiss();
                }
                // Keeps the returned list for the next rebuild, and the id string becomes stage_id
                // for the refresh started below.
                mCheckedId = checkedId;
                stage_id = checkStringIds;
                swipeToLoadLayout.setRefreshEnabled(true);
                swipeToLoadLayout.setRefreshing(true);
            }
        });

        popFilterEventStage.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });


    }

    private void initInstudy() {

        // Built with mCheckedIdustryId so previously confirmed industries appear checked.
        popFilterEventIndustry = new PopFilterEventIndustry(context, -1, -1, mCheckedIdustryId);

        popFilterEventIndustry.setFilterListener(new PopFilterEventIndustry.OnFilterSelectListener() {
            @Override
            public void selectOk(List<Integer> checkedId, String checkStringIds) {
                if (popFilterEventIndustry != null) {
                    popFilterEventIndustry.dismiss();
                }
                // Only industry_id is replaced here; isSw and sw_industry_id keep whatever the
                // filter view last set, and both are still sent with the next request.
                mCheckedIdustryId = checkedId;
                industry_id = checkStringIds;
                swipeToLoadLayout.setRefreshEnabled(true);
                swipeToLoadLayout.setRefreshing(true);
            }
        });

        popFilterEventIndustry.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });


    }


}
