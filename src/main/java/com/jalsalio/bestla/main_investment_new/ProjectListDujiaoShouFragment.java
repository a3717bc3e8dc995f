/*
 * Shows a paged, refreshable list of projects filtered by string fields. The fields get their
 * first values from query parameters of an optional URL passed at creation. User choices in a
 * MarketFilterView and three dropdown popups then rewrite them and trigger a reload. getListData
 * copies every field into a request map, applies the URL on top, strips nulls and asks the server
 * for one page. pageType chooses both the row adapter and a type flag in the request. An auth
 * error from the server instead shows a customer-service image or dialog, and that image can be
 * saved to the gallery.
 */
package com.jalsalio.bestla.main_investment_new;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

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
import com.jalsalio.bestla.utils.InstanceBean;
import com.jalsalio.bestla.utils.MapUtils;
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
 * 独角兽
 */
public class ProjectListDujiaoShouFragment extends BaseRefreshRecyclerViewFragment<ProjectDataItemBean> {

    /**
     * Compared against "1", "4" and "5" to pick the adapter, the request flag and the extra sort
     * options; any other value falls back to ProjectIpoAdapter with no flag.
     */
    String pageType;
    /**
     * Each request filter below stays null until chosen; null entries go through
     * ArrayListUtils.removeNullMap before the map is sent.
     */
    String province_id = null;
    String city_id = null;
    String stage_id = null;
    String industry_id = null;
    String funding_at = null;
    String bestla_at = null;
    /**
     * Given its default in onAttach, only when the fragment has arguments, and replaced by the
     * sort tab or the order popup.
     */
    String order = null;
    String establish_at = null;
    String can_contact;
    String include_bp;
    String is_get;
    String district_type;
    String is_cvc;
    String country_id;
    /**
     * The "current" default is overwritten from the URL in initSelectorView; an empty value
     * becomes "all" when a request is built.
     */
    String status = "current";
    String time_range = null;
    /**
     * Set to "0" or "1" only by a filter-view change, so it is null on requests made before the
     * first change.
     */
    String isSw = null;
    String sw_industry_id = null;

    @BindView(R.id.market_filter_view)
    MarketFilterView mMarketFilterView;
    @BindView(R.id.iv_prime_code)
    ImageView iv_prime_code;
    @BindView(R.id.tv_event_sector)
    CheckBox tv_event_sector;
    @BindView(R.id.tv_event_order)
    CheckBox tv_event_order;
    @BindView(R.id.tv_event_stage)
    CheckBox tv_event_stage;
    @BindView(R.id.rl_no_quanxian)
    RelativeLayout rl_no_quanxian;

    /**
     * Optional URL from newInstance, read twice: once to seed the filters and again on every
     * request to override the built map.
     */
    private String aiUrl;
    FilterEventTimeWindow mSortPop;
    /**
     * Row last picked in the order popup, handed to each new FilterTimeAdapter so that row shows
     * as chosen; -1 means none.
     */
    public int selectPopIndex = -1;
    FilterTimeAdapter mSortAdapter;

    /**
     * Stage ids checked in the stage popup, passed back into each rebuilt popup so earlier picks
     * reappear.
     */
    List<Integer> mCheckedId = new ArrayList<>();
    /**
     * Same role as mCheckedId, for the industry popup.
     */
    List<Integer> mCheckedIdustryId = new ArrayList<>();
    PopFilterEventIndustry popFilterEventIndustry;
    PopFilterEventStage popFilterEventStage;

    @Override
    protected View setRefreshLayout() {
        // ButterKnife binds the @BindView fields and @OnClick handler against this inflated view,
        // so those fields are only usable after this call.
        View view = View.inflate(context, R.layout.activity_list_people_dujiaoshou, null);
        ButterKnife.bind(this, view);
        return view;
    }


    /**
     * Leaves aiUrl unset, so onAttach reads it as null.
     */
    public static Fragment newInstance(String pageType) {
        Fragment fragment = new ProjectListDujiaoShouFragment();
        Bundle bundle = new Bundle();
        bundle.putString("pageType", pageType);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static Fragment newInstance(String pageType,String aiUrl) {
        Fragment fragment = new ProjectListDujiaoShouFragment();
        Bundle bundle = new Bundle();
        bundle.putString("pageType", pageType);
        bundle.putString("aiUrl", aiUrl);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            pageType = bundle.getString("pageType", null);
            order = "current_value_displayed|desc";
            aiUrl = bundle.getString("aiUrl", null);
        }
    }

    @Override
    protected void initUI() {
        super.initUI();
        initSelectorView();
    }



    /**
     * Seeds the filter fields from aiUrl, describes the filter tabs, highlights tabs that already
     * have a value and installs the listener that maps later choices back onto the fields.
     */
    private void initSelectorView() {
        stage_id=MapUtils.getParamValueFromUrl(aiUrl,"stage_id");
        funding_at=MapUtils.getParamValueFromUrl(aiUrl,"funding_at");
        industry_id=MapUtils.getParamValueFromUrl(aiUrl,"industry_id");
        sw_industry_id=MapUtils.getParamValueFromUrl(aiUrl,"sw_industry_id");
        // Preselection for the industry tab as "industry_id|sw_industry_id": industry_id "12" with
        // no sw id gives "12|"; with industry_id empty it stays "" even when sw_industry_id is
        // set.
        String industry = "";
        if (!TextUtil.isEmpty(industry_id)) {
            industry = industry_id + "|" + (TextUtil.isEmpty(sw_industry_id) ? "" : sw_industry_id);
        }

        country_id=MapUtils.getParamValueFromUrl(aiUrl,"country_id");
        province_id=MapUtils.getParamValueFromUrl(aiUrl,"province_id");
        district_type=MapUtils.getParamValueFromUrl(aiUrl,"district_type");
        city_id=MapUtils.getParamValueFromUrl(aiUrl,"city_id");
        // Replaces the "current" default with whatever the URL holds, including an empty value.
        status = MapUtils.getParamValueFromUrl(aiUrl, "status");
        time_range=MapUtils.getParamValueFromUrl(aiUrl,"time_range");
        // The order of adds fixes the tab indices 0 to 4, which the setSortSelect calls and the
        // selectMap keys in the listener both rely on.
        List<FilterTypeBean> filterTypeBeans = new ArrayList<>();
        mMarketFilterView.setNeedPermissionAnalysis(true, AnalysisUtils.privilege_filter_status_unicorn_company_lists);
        //成为独角兽时间
        String bestlaTime=context.getString(R.string.成为独角兽时间);
        //状态
        filterTypeBeans.add(new FilterTypeBean(47, 5,  context.getString(R.string.状态), context.getString(R.string.当前独角兽)));
        //行业
        filterTypeBeans.add(new FilterTypeBean(49, 3, context.getString(R.string.行业) , industry));
        //地区
        filterTypeBeans.add(new FilterTypeBean(4, context.getString(R.string.地区)));
        //更多
        filterTypeBeans.add(new FilterTypeBean(46, context.getString(R.string.更多), bestlaTime, time_range));


        // Sort choices for the last tab; each id is "field|direction" and is copied as is into
        // order when picked.
        List<IdNameBean> filterTypeBeans2 = new ArrayList<>();
        // Only pageType "4" gets the two options for the field that onAttach uses as the default
        // order.
        if ("4".equals(pageType)) {
            filterTypeBeans2.add(new IdNameBean("current_value_displayed|desc", context.getString(R.string.估值从高到低)));
            filterTypeBeans2.add(new IdNameBean("current_value_displayed|asc", context.getString(R.string.估值从低到高)));
        }
        filterTypeBeans2.add(new IdNameBean("event_at_for_display|desc", context.getString(R.string.融资时间从近到远)));
        filterTypeBeans2.add(new IdNameBean("event_at_for_display|asc", context.getString(R.string.融资时间从远到近)));
        filterTypeBeans2.add(new IdNameBean("event_amount|desc", context.getString(R.string.融资金额从高到低)));
        filterTypeBeans2.add(new IdNameBean("event_amount|asc", context.getString(R.string.融资金额从低到高)));
        //成为独角兽时间
        filterTypeBeans2.add(new IdNameBean("bestla_at_for_display|asc", context.getString(R.string.成为独角兽时间从远到近)));
        filterTypeBeans2.add(new IdNameBean("bestla_at_for_display|desc", context.getString(R.string.成为独角兽时间从近到远)));
        //排序
        filterTypeBeans.add(new FilterTypeBean(5, context.getString(R.string.排序), filterTypeBeans2));

        // Must run after every tab, including the sort tab, has been added to the list.
        mMarketFilterView.setFilterType(filterTypeBeans);


        // The only label, index 0, is the one onLabelSelectChange maps to include_bp.
        List<String> filterTypeBeans3 = new ArrayList<>();
        filterTypeBeans3.add(context.getString(R.string.有BP));
        mMarketFilterView.setLabelData(filterTypeBeans3);

        // Stores status in the InstanceBean singleton; the listener updates it again on each
        // filter change.
        InstanceBean.getInstanceBean().setDujiaoshou_statu(status);
        // Tab 1 is highlighted when either industry id came from the URL.
        if(!TextUtil.isEmpty(industry_id)||!TextUtil.isEmpty(sw_industry_id)){
            mMarketFilterView.setSortSelect(1,true);
        }
        // Tab 0 is highlighted when the URL gave any status.
        if(!TextUtil.isEmpty(status)){
            mMarketFilterView.setSortSelect(0,true);
        }


        // Tab 3 holds the time range, so it is highlighted only when time_range has a timestamp.
        if (!MapUtils.isBothTimestampsEmpty(time_range)){
            mMarketFilterView.setSortSelect(3,true);
        }
        // Every change rebuilds all the fields tied to tabs 0 to 4 from selectMap, then reloads
        // from the first page.
        mMarketFilterView.setOnClickSortListener(new MarketFilterView.OnSelectChangeListener() {
            @Override
            public void onSelectChang(Map<Integer, String> selectMap) {
                // selectMap is keyed by tab index; status is taken as given, and an empty value
                // turns into "all" at request time.
                status = selectMap.get(0);
                InstanceBean.getInstanceBean().setDujiaoshou_statu(status);
                String industry = selectMap.get(1);
                // getCheckSWFirst yields a flag and an id. For example, flag "1" with id "8" sets
                // isSw "1", sw_industry_id "8" and industry_id null; any flag other than "0" or
                // "1" clears both ids.
                String industry_left = AddressUtils.getCheckSWFirst(industry).get(0);
                String industry_right = AddressUtils.getCheckSWFirst(industry).get(1);
                if (!TextUtil.isEmpty(industry_left) && industry_left.equals("0")) {
                    isSw = "0";
                    industry_id = industry_right;
                    sw_industry_id = null;

                } else if (!TextUtil.isEmpty(industry_left) && industry_left.equals("1")) {
                    //申万
                    isSw = "1";
                    industry_id = null;
                    sw_industry_id = industry_right;
                } else {
                    isSw = "0";
                    industry_id = null;
                    sw_industry_id = null;
                }
                // getCheckProvinceCity yields four parts in a fixed order: district type,
                // province, city, country.
                String addressString = selectMap.get(2);
                district_type = AddressUtils.getCheckProvinceCity(addressString).get(0);
                province_id = AddressUtils.getCheckProvinceCity(addressString).get(1);
                city_id = AddressUtils.getCheckProvinceCity(addressString).get(2);
                country_id = AddressUtils.getCheckProvinceCity(addressString).get(3);

                //更多中有个成为独角兽时间
                String bestlaOrTime=selectMap.get(3);
                // Tab 3 sends five parts joined by "&&": is_cvc, time_range, funding_at, stage_id,
                // establish_at. For example, "1&&-1&&-1&&3&&-1" yields is_cvc "1", stage_id "3"
                // and the other three null.
                if(!TextUtil.isEmpty(bestlaOrTime)){
                    String[] timeArray = bestlaOrTime.split("&&");
                    // String.split drops trailing empty strings, so a value whose last part is
                    // empty yields four parts and takes the clearing branch.
                    if(timeArray.length==5) {
                        is_cvc = timeArray[0];
                        time_range = timeArray[1];
                        funding_at = timeArray[2];
                        stage_id=timeArray[3];
                        establish_at = timeArray[4];
                        // Both empty and "-1" mean no choice for a part and become null, so that
                        // key is left out of the request.
                        if (TextUtil.isEmpty(is_cvc) || is_cvc.equals("-1")) {
                            is_cvc = null;
                        }
                        if (TextUtil.isEmpty(time_range) || time_range.equals("-1")) {
                            time_range = null;
                        }
                        if (TextUtil.isEmpty(establish_at)||establish_at.equals("-1")) {
                            establish_at = null;
                        }
                        if (TextUtil.isEmpty(stage_id) || stage_id.equals("-1")) {
                            stage_id = null;
                        }

                        if (TextUtil.isEmpty(funding_at)||funding_at.equals("-1")) {
                            funding_at = null;
                        }
                    }else{
                        is_cvc = null;
                        time_range = null;
                        establish_at = null;
                        stage_id = null;
                        funding_at = null;
                    }
                }else{
                    // No value for tab 3 also clears all five, including a stage_id or funding_at
                    // first taken from the URL.
                    is_cvc = null;
                    time_range = null;
                    establish_at = null;
                    stage_id = null;
                    funding_at = null;
                }



                // An empty sort value keeps the previous order instead of clearing it.
                if (!TextUtils.isEmpty(selectMap.get(4))) {
                    order = selectMap.get(4);
                }

                manualRefresh();
            }

            @Override
            public void onLabelSelectChange(boolean isSelect, int index) {
                if (index == 0) {//有BP
                    if (isSelect) {
                        include_bp = "1";
                    } else {
                        include_bp = null;
                    }
                } else if (index == 1) {//可约见
                    if (isSelect) {
                        can_contact = "1";
                    } else {
                        can_contact = null;
                    }
                } else if (index == 2) {//已获取
                    if (isSelect) {
                        // This label sends "2" rather than the "1" the other two send.
                        is_get = "2";
                    } else {
                        is_get = null;
                    }
                }
                manualRefresh();
            }
        });
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<ProjectDataItemBean> mData) {
        if ("1".equals(pageType)) {
            return new ProjectIpoAdapter(context, mData);
        } else if ("4".equals(pageType)) {
            return new ProjectIpoDuJiaoShouAdapter(context, mData);
        } else if ("5".equals(pageType)) {
            return new ProjectIpoBangLianJieAdapter(context, mData);
        } else {
            return new ProjectIpoAdapter(context, mData);
        }
    }

    @Override
    protected void getListData(final int pageNo) {
        Map<String, Object> maps = new HashMap<>();

        // Adds at most one type flag; unknown pageTypes send none.
        if (pageType.equals("1")) {
            maps.put("is_ipo", "2");
        } else if (pageType.equals("4")) {
            maps.put("is_bestla", "1");
        } else if (pageType.equals("5")) {
            maps.put("recommend", "1");
        }
        // Every filter is put, even null ones, and the nulls are stripped further down.
        maps.put("province_id", province_id);
        maps.put("city_id", city_id);
        maps.put("district_type", district_type);
        maps.put("country_id", country_id);
        maps.put("stage_id", stage_id);
        maps.put("industry_id", industry_id);
        maps.put("establish_at", establish_at);
        maps.put("include_bp", include_bp);
        maps.put("can_contact", can_contact);
        maps.put("is_get", is_get);
        maps.put("bestla_at", bestla_at);
        maps.put("funding_at", funding_at);
        maps.put("order", order);
        // Page size is fixed at 10 per request.
        maps.put("page_size", "10");
        maps.put("time_range", time_range);
        maps.put("is_cvc", is_cvc);
        // Writes "all" back into the field, so later requests and tab state see "all" rather than
        // empty.
        if (TextUtil.isEmpty(status)) {
            status = "all";
        }
        maps.put("status", status);
        maps.put("isSw", isSw);
        maps.put("sw_industry_id", sw_industry_id);
        // Runs after the map is filled, so whatever it writes takes precedence over the fields.
        MapUtils.overrideRequestMapFromUrl(maps, aiUrl);
        Map<String, Object> requestMap = ArrayListUtils.removeNullMap(maps);
        // pageNo goes to the service call alongside the map; callbacks run through the schedulers
        // that setSchedulers applies.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().bestlaProjectList(requestMap, pageNo))
                .subscribe(new BackGroundSubscriber<BangProjectListDataBean>(context) {
                    @Override
                    public void onSuccess(final BangProjectListDataBean data) {
                        super.onSuccess(data);

                        // The text and drawable are what the list shows when the page comes back
                        // with no items.
                        onRequestSuccess(data.getData(), context.getString(R.string.没有数据), R.drawable.kb_wuneirong);

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The list's failure state is set first; the auth check below only adds
                        // the customer-service prompt on top.
                        onRequestFail(e, context.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
                        // Only an ApiException with FocusDialog.authErrorCode leads to the prompt;
                        // other errors stop at the failure state.
                        if (e instanceof ApiException && ((ApiException) e).getCode() == FocusDialog.authErrorCode) {
                            // On the first page the prompt is shown as an inline panel; on later
                            // pages items are already shown, so it opens as a dialog instead.
                            if (pageNo == 1) {
                                LocalDbDataUtils.getInstance().getCustomerServiceData(mContext, new LocalDbDataUtils.OnGetCustomerServiceListener() {
                                    @Override
                                    public void onGetAndroidVersionBean(AndroidVersionBean versionBean) {
                                        // Without customer-service data nothing appears beyond the
                                        // failure state.
                                        if (versionBean != null) {
                                            rl_no_quanxian.setVisibility(View.VISIBLE);
                                            ImageLoad.loadImageDefault(context, iv_prime_code, versionBean.getService_wechat_thumb());
                                        }
                                    }
                                });
                            } else {
                                LocalDbDataUtils.getInstance().getCustomerServiceData(mContext, new LocalDbDataUtils.OnGetCustomerServiceListener() {
                                    @Override
                                    public void onGetAndroidVersionBean(AndroidVersionBean versionBean) {
                                        if (versionBean != null) {
                                            // The checkbox callback is left empty, so the dialog's
                                            // checkbox has no effect here.
                                            CustomerServiceCapitalDialog customerServiceCapitalDialog = new CustomerServiceCapitalDialog(3,mContext, versionBean, new CustomerServiceCapitalDialog.ICbCheckedListener() {
                                                @Override
                                                public void cbCheckStatus(boolean isCheck) {

                                                }
                                            });
                                            // The dialog can be dismissed by back or by touching
                                            // outside it.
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

    /**
     * Copies the view's drawing cache at its measured size, then turns caching off again; the view
     * must have been measured, or width and height are zero.
     */
    private Bitmap getWindowBitmap(View view) {
        //设置是否可以进行绘图缓存
        view.setDrawingCacheEnabled(true);
        //返回这个缓存视图
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache(), 0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        //清除绘图缓存
        view.setDrawingCacheEnabled(false);
        return bitmap;
    }

    /**
     * One handler serves the save button and the three popup tabs.
     */
    @OnClick({R.id.tv_confirm, R.id.tv_event_sector, R.id.tv_event_order, R.id.tv_event_stage})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                // Saves the image shown in iv_prime_code; the timestamp suffix gives each save a
                // distinct name.
                FileUtils.saveBmp2Gallery(mContext, getWindowBitmap(iv_prime_code), context.getString(R.string.保存图片) + System.currentTimeMillis());
                break;
            case R.id.tv_event_sector:
                // A second tap while the popup shows just closes it; otherwise the popup is
                // rebuilt so it reflects the latest checked ids.
                if (popFilterEventIndustry != null && popFilterEventIndustry.isShowing()) {
                    popFilterEventIndustry.dismiss();
                    return;
                }
                initInstudy();
                // The popup was just created and is not yet showing, so this normally takes the
                // show branch.
                if (popFilterEventIndustry.isShowing()) {
                    popFilterEventIndustry.dismiss();
                } else {
                    popFilterEventIndustry.showAsDropDown(tv_event_sector);
                }
                break;
            case R.id.tv_event_order:
                // Same toggle-then-rebuild pattern as the industry tab.
                if (mSortPop != null && mSortPop.isShowing()) {
                    mSortPop.dismiss();
                    return;
                }
                initSortPop();
                if (mSortPop.isShowing()) {
                    mSortPop.dismiss();
                } else {
                    mSortPop.showAsDropDown(tv_event_order);
                }
                break;
            case R.id.tv_event_stage:
                // Same toggle-then-rebuild pattern as the other two tabs.
                if (popFilterEventStage != null && popFilterEventStage.isShowing()) {
                    popFilterEventStage.dismiss();
                    return;
                }
                initStagePop();
                if (popFilterEventStage.isShowing()) {
                    popFilterEventStage.dismiss();
                } else {
                    popFilterEventStage.showAsDropDown(tv_event_stage);
                }
                break;
        }
    }

    /**
     * Creates a new adapter and window on each opening, marking the row from selectPopIndex; the
     * dismiss listener does nothing.
     */
    private void initSortPop() {
        ArrayList<IdNameBean> strings = new ArrayList<>();
        strings.add(new IdNameBean("amount|desc", context.getString(R.string.融资金额正序)));
        strings.add(new IdNameBean("amount|asc", context.getString(R.string.融资金额倒序)));
        strings.add(new IdNameBean("funding_at|desc", context.getString(R.string.融资时间正序)));
        strings.add(new IdNameBean("funding_at|asc", context.getString(R.string.融资时间倒序)));

        mSortAdapter = new FilterTimeAdapter(context, strings, selectPopIndex);
        mSortPop = new FilterEventTimeWindow(context, R.layout.filter_pop_layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, mSortAdapter);
        //设置各个控件的点击响应
        mSortAdapter.setStartSortListener(new FilterTimeAdapter.StartSortListener() {
            @Override
            public void sort(IdNameBean content, int index) {
                // Stores the row for the next opening, unchecks the tab, applies the order and
                // starts a reload through the swipe layout's refresh.
                selectPopIndex = index;
                tv_event_order.setChecked(false);
                if (mSortPop != null) mSortPop.dismiss();
                order = content.getId();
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

    /**
     * Rebuilds the stage popup from mCheckedId; confirming stores the new ids and the joined id
     * string, then refreshes.
     */
    private void initStagePop() {
        popFilterEventStage = new PopFilterEventStage(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, mCheckedId);
        popFilterEventStage.setFilterListener(new PopFilterEventStage.OnFilterSelectListener() {
            @Override
            public void selectOk(List<Integer> mCheckedId, String check_string_ids) {
                if (popFilterEventStage != null) popFilterEventStage.dismiss();
                // Keeps the checked list so the next rebuilt popup starts from it.
                ProjectListDujiaoShouFragment.this.mCheckedId = mCheckedId;
                // Overwrites any stage_id from the URL or tab 3; tab 3 changes can overwrite it
                // back.
                stage_id = check_string_ids;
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


    /**
     * Industry counterpart of initStagePop, working on mCheckedIdustryId and industry_id.
     */
    private void initInstudy() {
        popFilterEventIndustry = new PopFilterEventIndustry(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, mCheckedIdustryId);
        popFilterEventIndustry.setFilterListener(new PopFilterEventIndustry.OnFilterSelectListener() {
            @Override
            public void selectOk(List<Integer> mCheckedId, String check_string_ids) {
                if (popFilterEventIndustry != null) popFilterEventIndustry.dismiss();
                ProjectListDujiaoShouFragment.this.mCheckedIdustryId = mCheckedId;
                // Sets industry_id directly and leaves isSw and sw_industry_id as they were.
                industry_id = check_string_ids;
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
