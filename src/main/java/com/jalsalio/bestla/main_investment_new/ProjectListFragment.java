/*
 * Shows a paged, filterable project list whose content depends on a pageType string ("1", "-1",
 * "4" or "5") taken from the fragment arguments, optionally seeded by the query parameters of an
 * aiUrl. Filter choices flow from a MarketFilterView and from three drop-down popups into plain
 * String fields, and each change triggers a reload. getListData copies every field into a request
 * map, lets aiUrl parameters be applied on top, and passes the outcome to the base class through
 * onRequestSuccess or onRequestFail. pageType and the default order are set in onAttach, and most
 * other methods branch on them.
 */
package com.jalsalio.bestla.main_investment_new;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshRecyclerViewFragment;
import com.jalsalio.bestla.bean.FilterTypeBean;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.error.ApiException;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_investment.bean.BangProjectListDataBean;
import com.jalsalio.bestla.main_investment.bean.ProjectDataItemBean;
import com.jalsalio.bestla.main_investment_new.adapter.FilterTimeAdapter;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.main_market.adapter.ProjectIpoAdapter;
import com.jalsalio.bestla.main_market.adapter.ProjectIpoBangLianJieAdapter;
import com.jalsalio.bestla.main_market.filter.FilterEventTimeWindow;
import com.jalsalio.bestla.main_market.filter.PopFilterEventIndustry;
import com.jalsalio.bestla.main_market.filter.PopFilterEventStage;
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
 * The context, swipeToLoadLayout and paging come from the base class, which calls the overridden
 * hooks below.
 */
public class ProjectListFragment extends BaseRefreshRecyclerViewFragment<ProjectDataItemBean> {
    @BindView(R.id.market_filter_view)
    MarketFilterView mMarketFilterView;

    /**
     * Each String filter field is sent as a request parameter of the same name; null leaves it
     * unset, and the map goes through ArrayListUtils.removeNullMap before sending.
     */
    String include_bp;
    String can_contact;
    String is_get;
    String province_id = null;
    String city_id = null;
    String country_id;
    String stage_id = null;
    String isSw = null;
    String sw_industry_id = null;
    String industry_id = null;
    String funding_at = null;
    String bestla_at = null;
    String order = null;
    String establish_at = null;
    String district_type;
    String time_range = null;
    String is_cvc = null;
    /**
     * This URL's query parameters pre-fill the filters in initSelectorView and are merged into
     * every request in getListData; it is null when the one-argument newInstance was used.
     */
    private String aiUrl;

    /**
     * 创建fragment
     */

    public static Fragment newInstance(String pageType) {
        // The one-argument form leaves aiUrl out of the arguments, so onAttach reads it as null.
        Fragment f = new ProjectListFragment();
        Bundle args = new Bundle();
        args.putString("pageType", pageType);
        f.setArguments(args);
        return f;
    }

    /**
     * Same as above, but also stores aiUrl, which seeds the filters and the request parameters.
     */
    public static Fragment newInstance(String pageType, String aiUrl) {
        Fragment f = new ProjectListFragment();
        Bundle args = new Bundle();
        args.putString("pageType", pageType);
        args.putString("aiUrl", aiUrl);
        f.setArguments(args);
        return f;
    }

    @Override
    protected View setRefreshLayout() {
        // The layout is inflated without a parent; ButterKnife.bind fills the @BindView fields,
        // which stay null until this runs.
        View parentView = View.inflate(context, R.layout.activity_list_people, null);
        ButterKnife.bind(this, parentView);
        return parentView;
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<ProjectDataItemBean> datas) {
        // Only pageType "5" gets ProjectIpoBangLianJieAdapter; "1", "-1", "4" and any other value,
        // null included, end up with ProjectIpoAdapter.
        if ("1".equals(pageType) || "-1".equals(pageType)) {
            return new ProjectIpoAdapter(context, datas);
        } else if ("5".equals(pageType)) {
            return new ProjectIpoBangLianJieAdapter(context, datas);
        } else {
            return new ProjectIpoAdapter(context, datas);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Without arguments, pageType and aiUrl stay null and order keeps its null default.
        if (getArguments() != null) {
            Bundle argu = getArguments();
            pageType = argu.getString("pageType", null);
            aiUrl = argu.getString("aiUrl", null);
            // Default sort by page type: "4" sorts by current_value_displayed descending, "1" and
            // "-1" by funding_at descending, and "5" leaves order null, so no order parameter is
            // sent until the user picks one.
            if (!TextUtil.isEmpty(pageType) && "4".equals(pageType)) {
                order = "current_value_displayed|desc";
            } else if (!TextUtil.isEmpty(pageType) && "1".equals(pageType)) {
                order = "funding_at|desc";
            } else if (!TextUtil.isEmpty(pageType) && "-1".equals(pageType)) {//猜你喜欢
                order = "funding_at|desc";
            }
        }
    }

    @Override
    protected void initUI() {
        super.initUI();
        initSelectorView();
    }

    private void initSelectorView() {
        // These overwrite the field defaults, so whatever getParamValueFromUrl returns for an
        // absent parameter or a null aiUrl becomes the starting filter.
        stage_id = MapUtils.getParamValueFromUrl(aiUrl, "stage_id");
        funding_at = MapUtils.getParamValueFromUrl(aiUrl, "funding_at");
        industry_id = MapUtils.getParamValueFromUrl(aiUrl, "industry_id");
        country_id = MapUtils.getParamValueFromUrl(aiUrl, "country_id");
        province_id = MapUtils.getParamValueFromUrl(aiUrl, "province_id");
        district_type = MapUtils.getParamValueFromUrl(aiUrl, "district_type");
        city_id = MapUtils.getParamValueFromUrl(aiUrl, "city_id");

        String district = null;
        // The region value is built as type,province,city for type "1" and as type,country,city
        // otherwise; concatenation turns null parts into the text "null", so district_type "1",
        // province_id "11" and no city_id give "1,11,null".
        if (country_id != null || province_id != null || city_id != null || district_type != null) {
            if ("1".equals(district_type)) {//国内
                district = district_type + "," + province_id + "," + city_id;
            } else {//国外
                district = district_type + "," + country_id + "," + city_id;
            }
        }
        List<FilterTypeBean> list = new ArrayList<>();
        mMarketFilterView.setNeedPermission(true);//设置需要显示权限提示
        String moreType = "";//更多标签，项目显示获投，邦选显示成为独角兽时间
        if ("1".equals(pageType) || "5".equals(pageType) || "-1".equals(pageType)) {//获投事件或者邦连接
            moreType = context.getString(R.string.获投时间);
        } else if ("4".equals(pageType)) {//成为独角兽时间
            moreType = context.getString(R.string.成为独角兽时间);
        }

        //获投 和 邦连接行业、轮次、地区、获投时间、更多,猜你喜欢
        if ("1".equals(pageType) || "-1".equals(pageType)) {
            // onSelectChang reads selectData keys 0 to 4 in the same order these tabs are added:
            // industry, stage, region, the time under more, then the sort tab; the numeric
            // FilterTypeBean arguments are passed as they stand.
            list.add(new FilterTypeBean(49, 3, context.getString(R.string.行业), industry_id));
            if ("-1".equals(pageType)) {//猜你喜欢 强制单选
                list.add(new FilterTypeBean(11, 1, context.getString(R.string.轮次), stage_id));
            } else {//轮次多选
                list.add(new FilterTypeBean(12, 2, context.getString(R.string.轮次), stage_id));
            }
            list.add(new FilterTypeBean(4, context.getString(R.string.地区), district));
            list.add(new FilterTypeBean(6, context.getString(R.string.更多), moreType, funding_at));
        } else if ("5".equals(pageType)) {
            list.add(new FilterTypeBean(49, 3, context.getString(R.string.行业), industry_id));
            list.add(new FilterTypeBean(3, context.getString(R.string.轮次), stage_id));
            list.add(new FilterTypeBean(4, context.getString(R.string.地区), district));
            list.add(new FilterTypeBean(6, context.getString(R.string.更多), moreType, funding_at));
        }

        List<IdNameBean> sortList = new ArrayList<>();
        // Each id is the literal order value sent to the server, written as field|direction;
        // onSelectChang copies the chosen id into order.
        sortList.add(new IdNameBean("funding_at|desc", context.getString(R.string.融资时间从近到远)));
        sortList.add(new IdNameBean("funding_at|asc", context.getString(R.string.融资时间从远到近)));
        sortList.add(new IdNameBean("amount_total|desc", context.getString(R.string.融资金额从高到低)));
        sortList.add(new IdNameBean("amount_total|asc", context.getString(R.string.融资金额从低到高)));
        if ("1".equals(pageType) || "5".equals(pageType) || "-1".equals(pageType)) {
            sortList.add(new IdNameBean("date_of_publication|desc", context.getString(R.string.成立时间从近到远)));
            sortList.add(new IdNameBean("date_of_publication|asc", context.getString(R.string.成立时间从远到近)));
        } else if ("4".equals(pageType)) {
            sortList.add(new IdNameBean("date_of_publication|asc", context.getString(R.string.成为独角兽时间从远到近)));
            sortList.add(new IdNameBean("date_of_publication|desc", context.getString(R.string.成为独角兽时间从近到远)));
        }
        list.add(new FilterTypeBean(5, context.getString(R.string.排序), sortList));
        mMarketFilterView.setFilterType(list);
        // For page "-1", tabs whose value was pre-filled from aiUrl are shown as selected; indices
        // 0 to 3 follow the tab order above.
        if ("-1".equals(pageType)) {//猜你喜欢
            if (!TextUtil.isEmpty(industry_id)) {
                mMarketFilterView.setSortSelect(0, true);
            }
            if (!TextUtil.isEmpty(stage_id)) {
                mMarketFilterView.setSortSelect(1, true);
            }
            // This catches an unset region in several forms: null when none of the four parts was
            // present; "null,null,null" when, for example, only province_id was present, since the
            // else branch then joins three nulls; and ",," when the three parts are empty strings.
            if (TextUtil.isEmpty(district) || district.equals("null,null,null") || district.equals(",,")) {
                mMarketFilterView.setSortSelect(2, false);
            } else {
                mMarketFilterView.setSortSelect(2, true);
            }
            if (!MapUtils.isBothTimestampsEmpty(funding_at)) {
                mMarketFilterView.setSortSelect(3, true);
            }
        }
        //标签数据显示
        List<String> labels = new ArrayList<>();
        // Label positions matter, because onLabelSelectChange maps indices 0, 1 and 2 to
        // include_bp, can_contact and is_get; page "5" gets only the first two and page "4" only
        // the first.
        labels.add(context.getString(R.string.有BP));
        if ("1".equals(pageType) || "5".equals(pageType) || "-1".equals(pageType)) {
            labels.add(context.getString(R.string.可委托));
        }
        if ("1".equals(pageType) || "-1".equals(pageType)) {//猜你喜欢
            labels.add(context.getString(R.string.未获投));
        }

        mMarketFilterView.setLabelData(labels);
        mMarketFilterView.setOnClickSortListener(new MarketFilterView.OnSelectChangeListener() {
            @Override
            public void onSelectChang(Map<Integer, String> selectData) {
                // Key 0 holds the industry choice; getCheckSWFirst splits it into a flag and an
                // id, and the flag decides whether industry_id or sw_industry_id carries it, the
                // other being cleared.
                String sw = selectData.get(0);
                String swFirst = AddressUtils.getCheckSWFirst(sw).get(0);
                String swIdFirst = AddressUtils.getCheckSWFirst(sw).get(1);
                if (!TextUtil.isEmpty(swFirst) && swFirst.equals("0")) {
                    isSw = "0";
                    industry_id = swIdFirst;
                    sw_industry_id = null;
                } else if (!TextUtil.isEmpty(swFirst) && swFirst.equals("1")) {
                    isSw = "1";
                    industry_id = null;
                    sw_industry_id = swIdFirst;
                } else {//如果传入数据为空，把之前的清空，防止互相干扰
                    isSw = "0";
                    industry_id = null;
                    sw_industry_id = null;
                }

                // The region value is split into type, province, city and country in that list
                // order, replacing all four fields at once.
                stage_id = selectData.get(1);
                String district = selectData.get(2);
                district_type = AddressUtils.getCheckProvinceCity(district).get(0);
                province_id = AddressUtils.getCheckProvinceCity(district).get(1);
                city_id = AddressUtils.getCheckProvinceCity(district).get(2);
                country_id = AddressUtils.getCheckProvinceCity(district).get(3);
                // Key 3 fills bestla_at on page "4" and funding_at on the other three page types;
                // for any other pageType it is ignored.
                if (!TextUtil.isEmpty(pageType) && "4".equals(pageType)) {
                    bestla_at = selectData.get(3);
                } else if (!TextUtil.isEmpty(pageType) && "1".equals(pageType)) {
                    funding_at = selectData.get(3);
                } else if (!TextUtil.isEmpty(pageType) && "-1".equals(pageType)) {
                    funding_at = selectData.get(3);
                } else if (!TextUtil.isEmpty(pageType) && "5".equals(pageType)) {
                    funding_at = selectData.get(3);
                }

                // An empty sort value keeps the previous order, so clearing the sort tab leaves,
                // for example, the funding_at|desc default from onAttach in place.
                if (!TextUtils.isEmpty(selectData.get(4))) {
                    order = selectData.get(4);
                }
                // Each change asks the base class to reload with the updated fields.
                manualRefresh();
            }

            @Override
            public void onLabelSelectChange(boolean isSelect, int index) {
                if (index == 0) {//有BP
                    // A label that is switched on sends a fixed value ("1" for include_bp and
                    // can_contact, "2" for is_get); switching it off sets the field to null so the
                    // parameter is dropped, and either way the list reloads.
                    if (isSelect) {
                        include_bp = "1";
                    } else {
                        include_bp = null;
                    }
                } else if (index == 1) {//可委托
                    if (isSelect) {
                        can_contact = "1";
                    } else {
                        can_contact = null;
                    }
                } else if (index == 2) {//未获投 猜你喜欢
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

    @Override
    protected void getListData(final int pageNo) {
        // The map is rebuilt from the current fields on every page load, so a filter change only
        // has to update a field and reload.
        Map<String, Object> requestMap = new HashMap<>();
        // The page type adds one fixed flag: is_ipo=2 for "1", is_bestla=1 for "4" and recommend=1
        // for "5", while "-1" adds none; pageType must be non-null here, since equals is called on
        // it.
        if (pageType.equals("1")) {
            requestMap.put("is_ipo", "2");
        } else if (pageType.equals("4")) {
            requestMap.put("is_bestla", "1");
        } else if (pageType.equals("5")) {
            requestMap.put("recommend", "1");
        }
        requestMap.put("province_id", province_id);
        requestMap.put("city_id", city_id);
        requestMap.put("district_type", district_type);
        requestMap.put("country_id", country_id);
        requestMap.put("isSw", isSw);
        requestMap.put("sw_industry_id", sw_industry_id);
        requestMap.put("stage_id", stage_id);
        requestMap.put("industry_id", industry_id);
        requestMap.put("establish_at", establish_at);
        requestMap.put("include_bp", include_bp);
        requestMap.put("can_contact", can_contact);
        requestMap.put("is_get", is_get);
        requestMap.put("bestla_at", bestla_at);
        requestMap.put("funding_at", funding_at);
        requestMap.put("order", order);
        // Page size is fixed at 20; the page number travels separately as pageNo.
        requestMap.put("page_size", "20");
        requestMap.put("time_range", time_range);
        requestMap.put("is_cvc", is_cvc);
        // This is applied after all fields are put, so any key it writes from aiUrl replaces the
        // value the fields gave.
        MapUtils.overrideRequestMapFromUrl(requestMap, aiUrl);
        // The filtered copy, not requestMap, is what goes to projectList.
        Map<String, Object> newRequest = ArrayListUtils.removeNullMap(requestMap);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().projectList(newRequest, pageNo))
                .subscribe(new BackGroundSubscriber<BangProjectListDataBean>(context) {
                    @Override
                    public void onSuccess(final BangProjectListDataBean bean) {
                        super.onSuccess(bean);
                        // The items go to the base class, together with the no-data text and
                        // image.
                        onRequestSuccess(bean.getData(), context.getString(R.string.没有数据), R.drawable.kb_wuneirong);

                    }

                    @Override
                    public void onError(final Throwable e) {
                        super.onError(e);
                        // A failure is always reported to the base class first; the permission
                        // dialog is an extra step, shown only for an ApiException carrying
                        // FocusDialog.authErrorCode.
                        onRequestFail(e, context.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
                        // 无权限时弹出提示
                        if (e instanceof ApiException && ((ApiException) e).getCode() == FocusDialog.authErrorCode) {
                            if (pageNo == 1) {
                                FocusDialog.hasAuthDialog(context, 4);//刷新状态下显示的文案，与其他区别开
                            } else {
                                FocusDialog.hasAuthDialog(context, 5);//加载更多状态下显示的文案，与其他区别开
                            }
                        }
                    }
                });
    }

    /*
     * 切换筛选弹窗的显示
     * */
    @OnClick({R.id.tv_event_order, R.id.tv_event_stage, R.id.tv_event_sector})
    public void click(View view) {
        // Each tab toggles its own popup: a visible popup is dismissed, otherwise a new one is
        // built and shown below the tab. Because the popups are rebuilt, past choices live in
        // selectPopIndex, mCheckedId and mCheckedIdustryId.
        switch (view.getId()) {
            case R.id.tv_event_order:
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
            case R.id.tv_event_stage:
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
            case R.id.tv_event_sector:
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
        }
    }

    private void initSortPop() {
        // These ids use amount rather than the amount_total key of the filter view's sort list;
        // the chosen id is written straight into order.
        ArrayList<IdNameBean> sortList = new ArrayList<>();
        sortList.add(new IdNameBean("amount|desc", context.getString(R.string.融资金额正序)));
        sortList.add(new IdNameBean("amount|asc", context.getString(R.string.融资金额倒序)));
        sortList.add(new IdNameBean("funding_at|desc", context.getString(R.string.融资时间正序)));
        sortList.add(new IdNameBean("funding_at|asc", context.getString(R.string.融资时间倒序)));
        // selectPopIndex is passed in so the rebuilt list can mark the row picked last time.
        mSortAdapter = new FilterTimeAdapter(context, sortList, selectPopIndex);
        mSortPop = new FilterEventTimeWindow(context, R.layout.filter_pop_layout,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, mSortAdapter);
        mSortAdapter.setStartSortListener(new FilterTimeAdapter.StartSortListener() {
            @Override
            public void sort(IdNameBean sortBean, int position) {
                // The position is saved for the next rebuild, and the tab is unchecked to match
                // the closing popup.
                selectPopIndex = position;
                tv_event_order.setChecked(false);
                if (mSortPop != null) {
                    mSortPop.dismiss();
                }
                order = sortBean.getId();
                // Unlike the filter view path, this starts the reload through swipeToLoadLayout,
                // enabling refresh before setting it refreshing.
                swipeToLoadLayout.setRefreshEnabled(true);
                swipeToLoadLayout.setRefreshing(true);
            }
        });
        // The dismiss listener is empty, so closing a popup without choosing changes no filter and
        // loads nothing.
        mSortPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    /**
     * These are the stage ids ticked in the last confirmed stage popup, passed back each time that
     * popup is rebuilt.
     */
    List<Integer> mCheckedId = new ArrayList<>();
    PopFilterEventStage popFilterEventStage;
    FilterEventTimeWindow mSortPop;
    FilterTimeAdapter mSortAdapter;
    String status;
    String pageType;
    @BindView(R.id.tv_event_stage)
    CheckBox tv_event_stage;
    @BindView(R.id.tv_event_order)
    CheckBox tv_event_order;
    @BindView(R.id.tv_event_sector)
    CheckBox tv_event_sector;
    /**
     * Row of the last chosen sort in the order popup; it stays -1 until one is chosen.
     */
    public int selectPopIndex = -1;
    PopFilterEventIndustry popFilterEventIndustry;
    /**
     * These are the industry ids ticked in the last confirmed industry popup, passed back on each
     * rebuild like mCheckedId.
     */
    List<Integer> mCheckedIdustryId = new ArrayList<>();

    private void initStagePop() {
        // Built with mCheckedId, so the previous stage choice shows as ticked.
        popFilterEventStage = new PopFilterEventStage(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, mCheckedId);
        popFilterEventStage.setFilterListener(new PopFilterEventStage.OnFilterSelectListener() {
            @Override
            public void selectOk(List<Integer> checkedIds, String ids) {
                if (popFilterEventStage != null) {
                    popFilterEventStage.dismiss();
                }
                // The list keeps the ticked ids for the next rebuild, while the ids string becomes
                // stage_id; this replaces any stage picked through the filter view, since both use
                // the same field.
                mCheckedId = checkedIds;
                stage_id = ids;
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

    /*
     * 点击投资领域弹框点击
     * */
    private void initInstudy() {
        // Built with mCheckedIdustryId, so the previous industry choice shows as ticked.
        popFilterEventIndustry = new PopFilterEventIndustry(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, mCheckedIdustryId);
        popFilterEventIndustry.setFilterListener(new PopFilterEventIndustry.OnFilterSelectListener() {
            @Override
            public void selectOk(List<Integer> checkedNames, String checkNames) {
                if (popFilterEventIndustry != null) {
                    popFilterEventIndustry.dismiss();
                }
                mCheckedIdustryId = checkedNames;
                // industry_id is shared with the filter view's industry tab, so whichever was
                // confirmed last is the one sent; isSw and sw_industry_id are left unchanged here.
                industry_id = checkNames;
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
