/*
 * Builds an analysis home screen made of nine sections. Each section has a three-slide banner of
 * local drawables and a grid RecyclerView whose adapter reads a list field, except that the area
 * section also shows two sets of contrast figures in text views. onCreate binds the views, sets up
 * the grids, starts the banners and then calls requestData. requestData sends nine independent
 * network requests; most of their callbacks refill one list in place and notify its adapter. A
 * click on a section's entry view first requires login, then calls a per-section authorization
 * endpoint, and opens a detail activity only when that endpoint succeeds.
 */
package com.jalsalio.bestla.main_market.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.db.LocalDbDataUtils;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.error.ApiException;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.http_manager.subscribers.ProgressSubscriberBackGround;
import com.jalsalio.bestla.main_knowledge.weight.SpaceItemDecoration;
import com.jalsalio.bestla.main_market.adapter.AnalysisHomeAreaAdapter;
import com.jalsalio.bestla.main_market.adapter.AnalysisHomeBestlaAdapter;
import com.jalsalio.bestla.main_market.adapter.AnalysisHomeCapitalAdapter;
import com.jalsalio.bestla.main_market.adapter.AnalysisHomeChampionsAdapter;
import com.jalsalio.bestla.main_market.adapter.AnalysisHomeEventAdapter;
import com.jalsalio.bestla.main_market.adapter.AnalysisHomeFundAdapter;
import com.jalsalio.bestla.main_market.adapter.AnalysisHomeGiantAdapter;
import com.jalsalio.bestla.main_market.adapter.AnalysisHomeProjectAdapter;
import com.jalsalio.bestla.main_market.adapter.AnalysisHomeStockAdapter;
import com.jalsalio.bestla.main_market.bean.AnalysiChampionsV1Bean;
import com.jalsalio.bestla.main_market.bean.AnalysisAreaRequestBean;
import com.jalsalio.bestla.main_market.bean.AnalysisAreaTopBean;
import com.jalsalio.bestla.main_market.bean.EventAnalysisV1Bean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.BeanUtilsBean;
import com.jalsalio.bestla.utils.DeviceInfoUtil;
import com.jalsalio.bestla.utils.LoginUtils;
import com.jalsalio.bestla.utils.banner.Banner;
import com.jalsalio.bestla.utils.banner.ImageLoaderInterface;
import com.jalsalio.bestla.utils.banner.OnBannerListener;
import com.jalsalio.bestla.utils.image.ImageLoad;
import com.jalsalio.bestla.utils_new.FocusDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 分析
 */
public class AnalysisHomeActivity extends BaseActivity {


    /**
     * Full-screen loading overlay. onCreate shows it, and only the event overview request hides
     * it, on either success or error; the other eight requests do not touch it.
     */
    @BindView(R.id.rl_gif)
    RelativeLayout rlGif;
    /**
     * Title bar text, set once in onCreate from a string resource.
     */
    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    /**
     * ll_look1 to ll_look3 and the other ll_* containers below are read in requestData only for
     * their LayoutParams, which are handed to the matching event_* view.
     */
    @BindView(R.id.ll_look1)
    LinearLayout ll_look1;
    @BindView(R.id.ll_look2)
    LinearLayout ll_look2;
    @BindView(R.id.ll_look3)
    LinearLayout ll_look3;
    @BindView(R.id.ll_bestla)
    LinearLayout ll_bestla;
    @BindView(R.id.ll_champions)
    LinearLayout ll_champions;
    @BindView(R.id.ll_giant)
    LinearLayout ll_giant;
    @BindView(R.id.ll_area)
    LinearLayout ll_area;
    @BindView(R.id.ll_stock)
    LinearLayout ll_stock;
    @BindView(R.id.ll_fund)
    LinearLayout ll_fund;

    /**
     * event_click and the other event_* containers are click targets routed to click(). Each one
     * receives its paired ll_* view's LayoutParams object in requestData.
     */
    @BindView(R.id.event_click)
    LinearLayout event_click;
    @BindView(R.id.event_project)
    LinearLayout event_project;
    @BindView(R.id.event_captial)
    LinearLayout event_captial;
    @BindView(R.id.event_bestla)
    LinearLayout event_bestla;
    @BindView(R.id.event_giant)
    LinearLayout event_giant;
    @BindView(R.id.event_champions)
    LinearLayout event_champions;
    @BindView(R.id.event_area)
    LinearLayout event_area;
    @BindView(R.id.event_stock)
    LinearLayout event_stock;
    @BindView(R.id.event_fund)
    LinearLayout event_fund;

    /**
     * Adapters created in onCreate, each bound to one of the list fields below. The network
     * callbacks call notifyDataSetChanged on them after refilling the lists.
     */
    AnalysisHomeEventAdapter event_home_Adapter;
    AnalysisHomeAreaAdapter area_home_Adapter;
    AnalysisHomeFundAdapter fund_home_Adapter;
    AnalysisHomeStockAdapter stock_home_Adapter;
    AnalysisHomeProjectAdapter project_home_Adapter;
    AnalysisHomeCapitalAdapter capital_home_Adapter;
    /**
     * The bestla, giant and champions adapters are declared here but built later in onCreate,
     * after the three capital-style grids.
     */
    AnalysisHomeBestlaAdapter adapter_bestla;
    AnalysisHomeGiantAdapter adapter_giant;
    AnalysisHomeChampionsAdapter adapter_champions;


    /**
     * Grids, one per section. Each gets its layout manager, spacing decoration and adapter in
     * onCreate, and nested scrolling is turned off before the layout manager is set.
     */
    @BindView(R.id.rv_analysis_home_event)
    RecyclerView rv_analysis_home_event;
    @BindView(R.id.rv_analysis_project)
    RecyclerView rv_analysis_project;
    @BindView(R.id.rv_analysis_home_capital)
    RecyclerView rv_analysis_home_capital;
    @BindView(R.id.rv_analysis_home_area)
    RecyclerView rv_analysis_home_area;
    @BindView(R.id.rv_analysis_home_fund)
    RecyclerView rv_analysis_home_fund;
    @BindView(R.id.rv_analysis_home_stock)
    RecyclerView rv_analysis_home_stock;
    @BindView(R.id.rv_analysis_home_bestla)
    RecyclerView rv_analysis_home_bestla;
    @BindView(R.id.rv_analysis_home_giant)
    RecyclerView rv_analysis_home_giant;
    @BindView(R.id.rv_analysis_home_champions)
    RecyclerView rv_analysis_home_champions;

    /**
     * Backing lists for the grid adapters. The success callbacks clear them and add the same
     * response bean several times, so the list size sets how many grid cells appear. area_top_data
     * is passed to its adapter but is not refilled by any request in this class.
     */
    List<EventAnalysisV1Bean> area_top_data = new ArrayList<>();
    List<EventAnalysisV1Bean> stock_top_data = new ArrayList<>();
    List<EventAnalysisV1Bean> fund_top_data = new ArrayList<>();
    List<EventAnalysisV1Bean> event_top_data = new ArrayList<>();
    List<EventAnalysisV1Bean> project_top_data = new ArrayList<>();
    List<EventAnalysisV1Bean> capital_top_data = new ArrayList<>();

    //bestla
    List<EventAnalysisV1Bean> data_bestla = new ArrayList<>();
    List<EventAnalysisV1Bean> data_giant = new ArrayList<>();
    List<EventAnalysisV1Bean> data_champions = new ArrayList<>();


    /**
     * Left-hand figures of the area contrast block, filled from the "contrast" part of the
     * contrast response. They are only written when both halves of that response are non-null.
     */
    @BindView(R.id.tv_area_event1)
    TextView tv_area_event1;
    @BindView(R.id.tv_computer_num1)
    TextView tv_computer_num1;
    @BindView(R.id.tv_amount_num1)
    TextView tv_amount_num1;
    /**
     * Right-hand figures, filled from the "contrast_param" part of the same response in the same
     * callback.
     */
    @BindView(R.id.tv_area_event2)
    TextView tv_area_event2;
    @BindView(R.id.tv_computer_num2)
    TextView tv_computer_num2;
    @BindView(R.id.tv_amount_num2)
    TextView tv_amount_num2;
    /**
     * Banners one to three belong to the event, project and capital sections, in that order. The
     * rest are named after their sections.
     */
    @BindView(R.id.banner_view_1)
    Banner banner_view_1;
    @BindView(R.id.banner_view_2)
    Banner banner_view_2;
    @BindView(R.id.banner_view_3)
    Banner banner_view_3;
    @BindView(R.id.banner_area)
    Banner banner_area;
    @BindView(R.id.banner_stock)
    Banner banner_stock;
    @BindView(R.id.banner_fund)
    Banner banner_fund;
    @BindView(R.id.banner_bestla)
    Banner banner_bestla;
    @BindView(R.id.banner_giant)
    Banner banner_giant;
    @BindView(R.id.banner_champions)
    Banner banner_champions;

    /**
     * Image keys and titles for each banner, rebuilt on each initBanner call. The keys are the
     * strings "1", "2" and "3", which the banner's image loader maps to drawables.
     */
    public List<String> imgUrlListNew1 = new ArrayList<>();
    /**
     * Titles hold one empty string per image key and are hidden by setTitleVisible(false), so
     * their text never shows.
     */
    public List<String> titleListNew1 = new ArrayList<>();
    public List<String> imgUrlListNew2 = new ArrayList<>();
    public List<String> titleListNew2 = new ArrayList<>();
    public List<String> imgUrlListNew3 = new ArrayList<>();
    public List<String> titleListNew3 = new ArrayList<>();
    public List<String> imgUrlListNew4 = new ArrayList<>();
    public List<String> titleListNew4 = new ArrayList<>();
    public List<String> imgUrlListNew5 = new ArrayList<>();
    public List<String> titleListNew5 = new ArrayList<>();
    public List<String> imgUrlListNew6 = new ArrayList<>();
    public List<String> titleListNew6 = new ArrayList<>();
    public List<String> imgUrlListNew7 = new ArrayList<>();
    public List<String> titleListNew7 = new ArrayList<>();
    public List<String> imgUrlListNew8 = new ArrayList<>();
    public List<String> titleListNew8 = new ArrayList<>();
    /**
     * The fund banner's lists are kept apart from the numbered pairs even though they are filled
     * the same way.
     */
    public List<String> imgUrlListNew_fund = new ArrayList<>();
    public List<String> titleListNew_fund = new ArrayList<>();


    /**
     * Calls are made in a fixed order: the layout is inflated, ButterKnife binds the fields, every
     * grid gets its adapter, the banners start, and only then does requestData run. Any callback
     * that calls notifyDataSetChanged therefore finds its adapter already built.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_analysis_home);
        // All @BindView fields stay null until this call, so no view may be touched before it.
        ButterKnife.bind(this);
        tvTitleCommond.setText(mContext.getString(R.string.分析));

        // The overlay is shown before any request goes out. The event request callback in
        // requestData is what hides it again.
        rlGif.setVisibility(View.VISIBLE);

        // These two shared-data loads on LocalDbDataUtils start before the screen's own requests.
        // They are called with the fixed arguments shown, and their results are not read anywhere
        // in this class.
        LocalDbDataUtils.getInstance().requestPrivilegeData(mContext, false, 0);
        LocalDbDataUtils.getInstance().requestFundTypeData(mContext, false);

        // Nested scrolling is turned off so this grid does not take part in nested scrolling with
        // a scrolling parent. The same step is repeated for every grid.
        rv_analysis_home_event.setNestedScrollingEnabled(false);
        // Three columns. The event callback adds five items, so the grid lays out as 3 cells in
        // the first row and 2 in the second.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        rv_analysis_home_event.setLayoutManager(gridLayoutManager);
        // Spacing of 12dp is converted to pixels through DeviceInfoUtil.dp2px. Every grid on this
        // screen uses the same other arguments.
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(DeviceInfoUtil.dp2px(context, 12), 0, false, 1);
        rv_analysis_home_event.addItemDecoration(spaceItemDecoration);
        // The adapter keeps event_top_data, and the event request callback later clears and
        // refills that same list.
        event_home_Adapter = new AnalysisHomeEventAdapter(context, event_top_data);
        rv_analysis_home_event.setAdapter(event_home_Adapter);

        rv_analysis_project.setNestedScrollingEnabled(false);
        // Three columns with six items from the project callback gives two full rows of three.
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(context, 3);
        rv_analysis_project.setLayoutManager(gridLayoutManager2);
        SpaceItemDecoration spaceItemDecoration2 = new SpaceItemDecoration(DeviceInfoUtil.dp2px(context, 12), 0, false, 1);
        rv_analysis_project.addItemDecoration(spaceItemDecoration2);
        project_home_Adapter = new AnalysisHomeProjectAdapter(context, project_top_data);
        rv_analysis_project.setAdapter(project_home_Adapter);

        rv_analysis_home_capital.setNestedScrollingEnabled(false);
        // Two columns. The capital callback adds four items, which gives a 2 by 2 grid.
        GridLayoutManager gridLayoutManager3 = new GridLayoutManager(context, 2);
        rv_analysis_home_capital.setLayoutManager(gridLayoutManager3);
        SpaceItemDecoration spaceItemDecoration3 = new SpaceItemDecoration(DeviceInfoUtil.dp2px(context, 12), 0, false, 1);
        rv_analysis_home_capital.addItemDecoration(spaceItemDecoration3);
        capital_home_Adapter = new AnalysisHomeCapitalAdapter(context, capital_top_data);
        rv_analysis_home_capital.setAdapter(capital_home_Adapter);

        //独角兽
        rv_analysis_home_bestla.setNestedScrollingEnabled(false);
        // Three columns with six items from the bestla callback gives two full rows.
        GridLayoutManager gridLayoutManager4 = new GridLayoutManager(context, 3);
        rv_analysis_home_bestla.setLayoutManager(gridLayoutManager4);
        SpaceItemDecoration spaceItemDecoration4 = new SpaceItemDecoration(DeviceInfoUtil.dp2px(context, 12), 0, false, 1);
        rv_analysis_home_bestla.addItemDecoration(spaceItemDecoration4);
        adapter_bestla = new AnalysisHomeBestlaAdapter(context, data_bestla);
        rv_analysis_home_bestla.setAdapter(adapter_bestla);

        //专精特新
        rv_analysis_home_giant.setNestedScrollingEnabled(false);
        // Three columns with six items from the giant callback gives two full rows. The list is
        // only filled when the response and its inner data are non-null.
        GridLayoutManager gridLayoutManager5 = new GridLayoutManager(context, 3);
        rv_analysis_home_giant.setLayoutManager(gridLayoutManager5);
        SpaceItemDecoration spaceItemDecoration5 = new SpaceItemDecoration(DeviceInfoUtil.dp2px(context, 12), 0, false, 1);
        rv_analysis_home_giant.addItemDecoration(spaceItemDecoration5);
        adapter_giant = new AnalysisHomeGiantAdapter(context, data_giant);
        rv_analysis_home_giant.setAdapter(adapter_giant);

        //单项冠军
        rv_analysis_home_champions.setNestedScrollingEnabled(false);
        // Three columns with six items from the champions callback gives two full rows. The same
        // null guard as in the giant callback applies.
        GridLayoutManager gridLayoutManager6 = new GridLayoutManager(context, 3);
        rv_analysis_home_champions.setLayoutManager(gridLayoutManager6);
        SpaceItemDecoration spaceItemDecoration6 = new SpaceItemDecoration(DeviceInfoUtil.dp2px(context, 12), 0, false, 1);
        rv_analysis_home_champions.addItemDecoration(spaceItemDecoration6);
        adapter_champions = new AnalysisHomeChampionsAdapter(context, data_champions);
        rv_analysis_home_champions.setAdapter(adapter_champions);


        rv_analysis_home_area.setNestedScrollingEnabled(false);
        // The area grid is given area_top_data. requestData writes the area figures into text
        // views and never adds to this list.
        GridLayoutManager gridLayoutManager7 = new GridLayoutManager(context, 3);
        rv_analysis_home_area.setLayoutManager(gridLayoutManager7);
        SpaceItemDecoration spaceItemDecoration7 = new SpaceItemDecoration(DeviceInfoUtil.dp2px(context, 12), 0, false, 1);
        rv_analysis_home_area.addItemDecoration(spaceItemDecoration7);
        area_home_Adapter = new AnalysisHomeAreaAdapter(context, area_top_data);
        rv_analysis_home_area.setAdapter(area_home_Adapter);

        rv_analysis_home_stock.setNestedScrollingEnabled(false);
        // Three columns. The stock list size comes from BeanUtilsBean.copyObjectSize, called with
        // 6.
        GridLayoutManager gridLayoutManager8 = new GridLayoutManager(context, 3);
        rv_analysis_home_stock.setLayoutManager(gridLayoutManager8);
        SpaceItemDecoration spaceItemDecoration8 = new SpaceItemDecoration(DeviceInfoUtil.dp2px(context, 12), 0, false, 1);
        rv_analysis_home_stock.addItemDecoration(spaceItemDecoration8);
        stock_home_Adapter = new AnalysisHomeStockAdapter(context, stock_top_data);
        rv_analysis_home_stock.setAdapter(stock_home_Adapter);

        rv_analysis_home_fund.setNestedScrollingEnabled(false);
        // Two columns. The fund callback adds four items, which gives a 2 by 2 grid.
        GridLayoutManager gridLayoutManager9 = new GridLayoutManager(context, 2);
        rv_analysis_home_fund.setLayoutManager(gridLayoutManager9);
        SpaceItemDecoration spaceItemDecoration9 = new SpaceItemDecoration(DeviceInfoUtil.dp2px(context, 12), 0, false, 1);
        rv_analysis_home_fund.addItemDecoration(spaceItemDecoration9);
        fund_home_Adapter = new AnalysisHomeFundAdapter(context, fund_top_data);
        rv_analysis_home_fund.setAdapter(fund_home_Adapter);

        // The banners use only local drawables, so they start at once without waiting for any
        // network reply.
        initBanner1();
        initBanner2();
        initBanner3();
        initBanner4();
        initBanner5();
        initBanner6();
        initBanner7();
        initBanner8();
        initBanner_fund();
        // Network loading is started last, so every adapter and text view it updates is already
        // bound and set up.
        requestData();
    }

    /**
     * This method first makes each event_* click target share the LayoutParams of its ll_*
     * partner, then sends nine requests. Each request runs through RequestManager.setSchedulers,
     * and each callback only updates its own section, so replies can arrive in any order.
     */
    private void requestData() {

        // The height is copied into event_click's old params object, but event_click is then given
        // ll_look1's own params object. The two views therefore end up sharing one LayoutParams
        // instance, with the same size and rules, so a later change to that object affects both.
        RelativeLayout.LayoutParams layoutParams_1 = (RelativeLayout.LayoutParams) ll_look1.getLayoutParams();
        RelativeLayout.LayoutParams layoutParams_11 = (RelativeLayout.LayoutParams) event_click.getLayoutParams();
        layoutParams_11.height = layoutParams_1.height;
        event_click.setLayoutParams(layoutParams_1);

        // Same pattern for the project section: event_project ends up sharing ll_look2's
        // LayoutParams instance.
        RelativeLayout.LayoutParams layoutParams_2 = (RelativeLayout.LayoutParams) ll_look2.getLayoutParams();
        RelativeLayout.LayoutParams layoutParams_22 = (RelativeLayout.LayoutParams) event_project.getLayoutParams();
        layoutParams_22.height = layoutParams_2.height;
        event_project.setLayoutParams(layoutParams_2);

        // Same pattern for the capital section, with ll_look3 and event_captial.
        RelativeLayout.LayoutParams layoutParams_3 = (RelativeLayout.LayoutParams) ll_look3.getLayoutParams();
        RelativeLayout.LayoutParams layoutParams_33 = (RelativeLayout.LayoutParams) event_captial.getLayoutParams();
        layoutParams_33.height = layoutParams_3.height;
        event_captial.setLayoutParams(layoutParams_3);

        // The bestla, giant and champions pairs follow the same pattern, each target taking its
        // ll_* container's params object.
        RelativeLayout.LayoutParams layoutParams_7 = (RelativeLayout.LayoutParams) ll_bestla.getLayoutParams();
        RelativeLayout.LayoutParams layoutParams_77 = (RelativeLayout.LayoutParams) event_bestla.getLayoutParams();
        layoutParams_77.height = layoutParams_7.height;
        event_bestla.setLayoutParams(layoutParams_7);

        RelativeLayout.LayoutParams layoutParams_8 = (RelativeLayout.LayoutParams) ll_giant.getLayoutParams();
        RelativeLayout.LayoutParams layoutParams_88 = (RelativeLayout.LayoutParams) event_giant.getLayoutParams();
        layoutParams_88.height = layoutParams_8.height;
        event_giant.setLayoutParams(layoutParams_8);

        RelativeLayout.LayoutParams layoutParams_9 = (RelativeLayout.LayoutParams) ll_champions.getLayoutParams();
        RelativeLayout.LayoutParams layoutParams_99 = (RelativeLayout.LayoutParams) event_champions.getLayoutParams();
        layoutParams_99.height = layoutParams_9.height;
        event_champions.setLayoutParams(layoutParams_9);

        // The area, stock and fund pairs follow the same pattern. The casts assume every one of
        // these views sits directly in a RelativeLayout; any other parent would throw
        // ClassCastException here.
        RelativeLayout.LayoutParams layoutParams_4 = (RelativeLayout.LayoutParams) ll_area.getLayoutParams();
        RelativeLayout.LayoutParams layoutParams_44 = (RelativeLayout.LayoutParams) event_area.getLayoutParams();
        layoutParams_44.height = layoutParams_4.height;
        event_area.setLayoutParams(layoutParams_4);

        RelativeLayout.LayoutParams layoutParams_5 = (RelativeLayout.LayoutParams) ll_stock.getLayoutParams();
        RelativeLayout.LayoutParams layoutParams_55 = (RelativeLayout.LayoutParams) event_stock.getLayoutParams();
        layoutParams_55.height = layoutParams_5.height;
        event_stock.setLayoutParams(layoutParams_5);

        RelativeLayout.LayoutParams layoutParams_6 = (RelativeLayout.LayoutParams) ll_fund.getLayoutParams();
        RelativeLayout.LayoutParams layoutParams_66 = (RelativeLayout.LayoutParams) event_fund.getLayoutParams();
        layoutParams_66.height = layoutParams_6.height;
        event_fund.setLayoutParams(layoutParams_6);

        // The event overview request is sent from an empty map. The map is passed through
        // ArrayListUtils.removeNullMap, and its result replaces the local variable.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.clear();
        paramsMap = ArrayListUtils.removeNullMap(paramsMap);
        // BackGroundSubscriber receives either onSuccess or onError. Both paths hide the overlay,
        // so a failed request does not leave the loading screen up.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().eventAnalysis(paramsMap)).subscribe(new BackGroundSubscriber<EventAnalysisV1Bean>(context) {
            @Override
            public void onSuccess(EventAnalysisV1Bean data) {
                super.onSuccess(data);
                // The overlay is hidden as soon as this first request answers, even if the other
                // eight are still pending.
                rlGif.setVisibility(View.GONE);
                // The list is cleared first so that a second reply shows five cells rather than
                // ten. The same bean is then added five times, one reference per grid cell.
                event_top_data.clear();
                event_top_data.add(data);
                event_top_data.add(data);
                event_top_data.add(data);
                event_top_data.add(data);
                event_top_data.add(data);
                event_home_Adapter.notifyDataSetChanged();
            }

            // On failure the list keeps whatever it held before, which is empty on first load, and
            // only the overlay is hidden.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                rlGif.setVisibility(View.GONE);
            }
        });

        // The project request uses an empty map passed through removeNullMap, in the same way as
        // the event request.
        Map<String, Object> paramsMap2 = new HashMap<>();
        paramsMap2.clear();
        paramsMap2 = ArrayListUtils.removeNullMap(paramsMap2);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().projectTopAnalysis(paramsMap2)).
                subscribe(new BackGroundSubscriber<EventAnalysisV1Bean>(context) {
                    @Override
                    public void onSuccess(EventAnalysisV1Bean data) {
                        super.onSuccess(data);
                        // Clearing and then adding the response six times gives six grid cells
                        // that all point to the same bean.
                        project_top_data.clear();
                        project_top_data.add(data);
                        project_top_data.add(data);
                        project_top_data.add(data);
                        project_top_data.add(data);
                        project_top_data.add(data);
                        project_top_data.add(data);
                        project_home_Adapter.notifyDataSetChanged();
                    }

                    // On error the project list is left unchanged and no adapter update happens.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });


        // The capital request is built from an empty map passed through removeNullMap.
        Map<String, Object> paramsMap3 = new HashMap<>();
        paramsMap3.clear();
        paramsMap3 = ArrayListUtils.removeNullMap(paramsMap3);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().capitalAnalysis(paramsMap3)).
                subscribe(new BackGroundSubscriber<EventAnalysisV1Bean>(context) {
                    @Override
                    public void onSuccess(EventAnalysisV1Bean data) {
                        super.onSuccess(data);
                        // Four references to the single response give four cells in the two-column
                        // capital grid.
                        capital_top_data.clear();
                        capital_top_data.add(data);
                        capital_top_data.add(data);
                        capital_top_data.add(data);
                        capital_top_data.add(data);
                        capital_home_Adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });


        // The bestla overview request is sent with status set to "all". This map is not passed
        // through removeNullMap.
        Map<String, Object> paramsMapBestla = new HashMap<>();
        paramsMapBestla.clear();
        paramsMapBestla.put("status", "all");
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().bestlaAnalysisOverview(paramsMapBestla)).
                subscribe(new BackGroundSubscriber<EventAnalysisV1Bean>(context) {
                    @Override
                    public void onSuccess(EventAnalysisV1Bean data) {
                        super.onSuccess(data);
                        // Six references to one bean fill the three-column bestla grid with two
                        // rows.
                        data_bestla.clear();
                        data_bestla.add(data);
                        data_bestla.add(data);
                        data_bestla.add(data);
                        data_bestla.add(data);
                        data_bestla.add(data);
                        data_bestla.add(data);
                        adapter_bestla.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        // The giant overview request is sent with an empty map.
        Map<String, Object> paramsMapgiant = new HashMap<>();
        paramsMapgiant.clear();
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().giantAnalysisOverview(paramsMapgiant)).
                subscribe(new BackGroundSubscriber<AnalysiChampionsV1Bean>(context) {
                    @Override
                    public void onSuccess(AnalysiChampionsV1Bean data) {
                        super.onSuccess(data);
                        // If the response or its getData() is null, the old list contents and the
                        // adapter are left as they are. Only a non-null inner bean is added, six
                        // times.
                        if (data != null && data.getData() != null) {
                            data_giant.clear();
                            data_giant.add(data.getData());
                            data_giant.add(data.getData());
                            data_giant.add(data.getData());
                            data_giant.add(data.getData());
                            data_giant.add(data.getData());
                            data_giant.add(data.getData());
                            adapter_giant.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });


        // The champions overview request is sent with an empty map.
        Map<String, Object> paramsMapchampions = new HashMap<>();
        paramsMapchampions.clear();
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().championsCompanyAnalysisOverview(paramsMapchampions)).
                subscribe(new BackGroundSubscriber<AnalysiChampionsV1Bean>(context) {
                    @Override
                    public void onSuccess(AnalysiChampionsV1Bean data) {
                        super.onSuccess(data);
                        // This uses the same guard as the giant callback: a null response or null
                        // inner data leaves the champions grid unchanged.
                        if (data != null && data.getData() != null) {
                            data_champions.clear();
                            data_champions.add(data.getData());
                            data_champions.add(data.getData());
                            data_champions.add(data.getData());
                            data_champions.add(data.getData());
                            data_champions.add(data.getData());
                            data_champions.add(data.getData());
                            adapter_champions.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });


        // The contrast request compares two AnalysisAreaRequestBean objects that differ only in
        // province_id, fixed here as "1" and "3". Each one is serialized to a JSON string with
        // fastjson and sent under "contrast" and "contrast_param".
        Map<String, Object> paramsMap4 = new HashMap<>();
        paramsMap4.clear();
        AnalysisAreaRequestBean param1 = new AnalysisAreaRequestBean();
        param1.setProvince_id("1");
        AnalysisAreaRequestBean param2 = new AnalysisAreaRequestBean();
        param2.setProvince_id("3");
        paramsMap4.put("contrast", JSON.toJSONString(param1));
        paramsMap4.put("contrast_param", JSON.toJSONString(param2));
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().contrastAnalysisOverview(paramsMap4)).
                subscribe(new BackGroundSubscriber<AnalysisAreaTopBean>(context) {
                    @Override
                    public void onSuccess(AnalysisAreaTopBean data) {
                        super.onSuccess(data);
                        // Both halves must be present before anything is written. If either is
                        // null, all six text views keep their layout text.
                        if (data != null) {
                            if (data.getContrast() != null && data.getContrast_param() != null) {
                                AnalysisAreaTopBean.ContrastBean contrast = data.getContrast();
                                AnalysisAreaTopBean.ContrastBean contrast_param = data.getContrast_param();
                                // The first three text views show number, company_number and
                                // amount from the "contrast" half.
                                tv_area_event1.setText(contrast.getNumber());
                                tv_computer_num1.setText(contrast.getCompany_number());
                                tv_amount_num1.setText(contrast.getAmount());
                                // The second three text views show the same three fields from the
                                // "contrast_param" half.
                                tv_area_event2.setText(contrast_param.getNumber());
                                tv_computer_num2.setText(contrast_param.getCompany_number());
                                tv_amount_num2.setText(contrast_param.getAmount());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        // The market statistics request is sent with stock_type "128" and district_type "1" as
        // fixed strings.
        Map<String, Object> paramsMap5 = new HashMap<>();
        paramsMap5.clear();
        paramsMap5.put("stock_type", "128");
        paramsMap5.put("district_type", "1");
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().marketAnalysisStatistical(paramsMap5)).
                subscribe(new BackGroundSubscriber<EventAnalysisV1Bean>(context) {
                    @Override
                    public void onSuccess(EventAnalysisV1Bean data) {
                        super.onSuccess(data);
                        // A null response leaves the stock grid unchanged.
                        if (data != null) {
                            stock_top_data.clear();
                            // The grid contents come from BeanUtilsBean.copyObjectSize, called
                            // with the response and 6. Whatever list it returns replaces the old
                            // contents.
                            List<EventAnalysisV1Bean> listData = BeanUtilsBean.copyObjectSize(data, 6);
                            stock_top_data.addAll(listData);
                            stock_home_Adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        // The fund overview request is sent with an empty map.
        Map<String, Object> paramsMap6 = new HashMap<>();
        paramsMap6.clear();
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().fundAnalysisOverView(paramsMap6)).
                subscribe(new BackGroundSubscriber<EventAnalysisV1Bean>(context) {
                    @Override
                    public void onSuccess(EventAnalysisV1Bean data) {
                        super.onSuccess(data);
                        // Four references to the response fill the two-column fund grid as 2 by 2.
                        // Unlike the giant and champions callbacks, this one has no null guard.
                        fund_top_data.clear();
                        fund_top_data.add(data);
                        fund_top_data.add(data);
                        fund_top_data.add(data);
                        fund_top_data.add(data);
                        fund_home_Adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }

    /**
     * 初始化轮播图
     */
    public void initBanner1() {
        // Both lists are cleared before they are filled, so a repeated call keeps three slides
        // instead of growing to six, nine and so on.
        imgUrlListNew1.clear();
        titleListNew1.clear();
        imgUrlListNew1.add("1");
        titleListNew1.add("");
        imgUrlListNew1.add("2");
        titleListNew1.add("");
        imgUrlListNew1.add("3");
        titleListNew1.add("");
        // Any earlier state is released before the banner is set up again and restarted.
        banner_view_1.releaseBanner();
        // The builder chain sets the images, hidden empty titles, a delay of 5000 and style 4, and
        // adds a loader that turns each key into a local drawable.
        banner_view_1.setImages(imgUrlListNew1)
                .setBannerTitles(titleListNew1)
                .setDelayTime(5000)
                .setHasMarginNoScale()
                .setTitleVisible(false)
                .setBannerStyle(4)
                .setImageLoader(new ImageLoaderInterface() {
                    @Override
                    public void displayImage(Context context, Object path, View imageView) {
                        // Each path is one of the String keys added above, so the cast always
                        // succeeds for the images this method supplies.
                        String shareUrl = (String) path;
                        // Keys "1", "2" and "3" pick the three img_shijian drawables. Each
                        // drawable is also its own placeholder, and FIT_XY stretches it to fill
                        // the view whatever its aspect ratio. Any other key leaves the view as it
                        // is.
                        if (shareUrl.equals("1")) {
                            new ImageLoad(context, (ImageView) imageView, R.drawable.img_shijian_1).setPlaceholder(R.drawable.img_shijian_1)
                                    .setScaleType(ImageView.ScaleType.FIT_XY).load();
                        } else if (shareUrl.equals("2")) {
                            new ImageLoad(context, (ImageView) imageView, R.drawable.img_shijian_2).setPlaceholder(R.drawable.img_shijian_2)
                                    .setScaleType(ImageView.ScaleType.FIT_XY).load();
                        } else if (shareUrl.equals("3")) {
                            new ImageLoad(context, (ImageView) imageView, R.drawable.img_shijian_3).setPlaceholder(R.drawable.img_shijian_3)
                                    .setScaleType(ImageView.ScaleType.FIT_XY).load();
                        }
                    }
                })
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                    }
                });
        // These size values are shared by every banner on this screen except the fund banner,
        // which uses 360 as the second value.
        banner_view_1.setBannerParams(1053, 340);
        // start() runs last, after the images, loader and size are all in place.
        banner_view_1.start();

    }
    /**
     * This is the project section banner, built the same way as initBanner1 but with the img_fenxi
     * drawables.
     */
    public void initBanner2() {
        imgUrlListNew2.clear();
        titleListNew2.clear();
        imgUrlListNew2.add("1");
        titleListNew2.add("");
        imgUrlListNew2.add("2");
        titleListNew2.add("");
        imgUrlListNew2.add("3");
        titleListNew2.add("");
        // The banner is released before it is set up again, in the same way as the first banner.
        banner_view_2.releaseBanner();
        banner_view_2.setImages(imgUrlListNew2)
                .setBannerTitles(titleListNew2)
                .setDelayTime(5000)
                .setTitleVisible(false)
                .setHasMarginNoScale()
                .setBannerStyle(4)
                .setImageLoader(new ImageLoaderInterface() {
                    @Override
                    public void displayImage(Context context, Object path, View imageView) {
                        String shareUrl = (String) path;
                        // Keys "1" to "3" map to img_fenxi_1 to img_fenxi_3, each used as its own
                        // placeholder and stretched with FIT_XY.
                        if (shareUrl.equals("1")) {
                            new ImageLoad(context, (ImageView) imageView, R.drawable.img_fenxi_1).setPlaceholder(R.drawable.img_fenxi_1)
                                    .setScaleType(ImageView.ScaleType.FIT_XY).load();
                        } else if (shareUrl.equals("2")) {
                            new ImageLoad(context, (ImageView) imageView, R.drawable.img_fenxi_2).setPlaceholder(R.drawable.img_fenxi_2)
                                    .setScaleType(ImageView.ScaleType.FIT_XY).load();
                        } else if (shareUrl.equals("3")) {
                            new ImageLoad(context, (ImageView) imageView, R.drawable.img_fenxi_3).setPlaceholder(R.drawable.img_fenxi_3)
                                    .setScaleType(ImageView.ScaleType.FIT_XY).load();
                        }
                    }
                })
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                    }
                });
        // Same size values and start order as the first banner.
        banner_view_2.setBannerParams(1053, 340);
        banner_view_2.start();
    }
    /**
     * This is the capital section banner, using the img_jigou drawables.
     */
    public void initBanner3() {
        imgUrlListNew3.clear();
        titleListNew3.clear();
        imgUrlListNew3.add("1");
        titleListNew3.add("");
        imgUrlListNew3.add("2");
        titleListNew3.add("");
        imgUrlListNew3.add("3");
        titleListNew3.add("");
        banner_view_3.releaseBanner();
        banner_view_3.setImages(imgUrlListNew3)
                .setBannerTitles(titleListNew3)
                .setDelayTime(5000)
                .setTitleVisible(false)
                .setHasMarginNoScale()
                .setBannerStyle(4)
                .setImageLoader(new ImageLoaderInterface() {
                    @Override
                    public void displayImage(Context context, Object path, View imageView) {
                        String shareUrl = (String) path;
                        // Keys "1" to "3" map to img_jigou_1 to img_jigou_3. Any other key loads
                        // nothing.
                        if (shareUrl.equals("1")) {
                            new ImageLoad(context, (ImageView) imageView, R.drawable.img_jigou_1).setPlaceholder(R.drawable.img_jigou_1)
                                    .setScaleType(ImageView.ScaleType.FIT_XY).load();
                        } else if (shareUrl.equals("2")) {
                            new ImageLoad(context, (ImageView) imageView, R.drawable.img_jigou_2).setPlaceholder(R.drawable.img_jigou_2)
                                    .setScaleType(ImageView.ScaleType.FIT_XY).load();
                        } else if (shareUrl.equals("3")) {
                            new ImageLoad(context, (ImageView) imageView, R.drawable.img_jigou_3).setPlaceholder(R.drawable.img_jigou_3)
                                    .setScaleType(ImageView.ScaleType.FIT_XY).load();
                        }
                    }
                })
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                    }
                });
        // Same size values as the other non-fund banners.
        banner_view_3.setBannerParams(1053, 340);
        banner_view_3.start();
    }

    //bestla独角兽
    public void initBanner4() {
        // The lists are cleared before refilling, so each call yields exactly three keys for the
        // bestla banner.
        imgUrlListNew4.clear();
        titleListNew4.clear();
        imgUrlListNew4.add("1");
        titleListNew4.add("");
        imgUrlListNew4.add("2");
        titleListNew4.add("");
        imgUrlListNew4.add("3");
        titleListNew4.add("");
        banner_bestla.releaseBanner();
        banner_bestla.setImages(imgUrlListNew4)
                .setBannerTitles(titleListNew4)
                .setDelayTime(5000)
                .setTitleVisible(false)
                .setHasMarginNoScale()
                .setBannerStyle(4)
                .setImageLoader(new ImageLoaderInterface() {
                    @Override
                    public void displayImage(Context context, Object path, View imageView) {
                        String shareUrl = (String) path;
                        // Keys "1" to "3" map to the three img_dujiaoshou drawables, scaled with
                        // FIT_XY.
                        if (shareUrl.equals("1")) {
                            new ImageLoad(context, (ImageView) imageView, R.drawable.img_dujiaoshou_1).setPlaceholder(R.drawable.img_dujiaoshou_1)
                                    .setScaleType(ImageView.ScaleType.FIT_XY).load();
                        } else if (shareUrl.equals("2")) {
                            new ImageLoad(context, (ImageView) imageView, R.drawable.img_dujiaoshou_2).setPlaceholder(R.drawable.img_dujiaoshou_2)
                                    .setScaleType(ImageView.ScaleType.FIT_XY).load();
                        } else if (shareUrl.equals("3")) {
                            new ImageLoad(context, (ImageView) imageView, R.drawable.img_dujiaoshou_3).setPlaceholder(R.drawable.img_dujiaoshou_3)
                                    .setScaleType(ImageView.ScaleType.FIT_XY).load();
                        }
                    }
                })
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                    }
                });
        // Same size values as the other non-fund banners.
        banner_bestla.setBannerParams(1053, 340);
        banner_bestla.start();
    }

    //专精特新
    public void initBanner5() {
        // The giant banner's key and title lists are reset to three entries, in the same way as
        // the other banners.
        imgUrlListNew5.clear();
        titleListNew5.clear();
        imgUrlListNew5.add("1");
        titleListNew5.add("");
        imgUrlListNew5.add("2");
        titleListNew5.add("");
        imgUrlListNew5.add("3");
        titleListNew5.add("");
        banner_giant.releaseBanner();
        banner_giant.setImages(imgUrlListNew5)
                .setBannerTitles(titleListNew5)
                .setDelayTime(5000)
                .setTitleVisible(false)
                .setHasMarginNoScale()
                .setBannerStyle(4)
                .setImageLoader(new ImageLoaderInterface() {
                    @Override
                    public void displayImage(Context context, Object path, View imageView) {
                        String shareUrl = (String) path;
                        // Keys "1" to "3" map to the img_zhuanjingtexin drawables.
                        if (shareUrl.equals("1")) {
                            new ImageLoad(context, (ImageView) imageView, R.drawable.img_zhuanjingtexin_1).setPlaceholder(R.drawable.img_zhuanjingtexin_1)
                                    .setScaleType(ImageView.ScaleType.FIT_XY).load();
                        } else if (shareUrl.equals("2")) {
                            new ImageLoad(context, (ImageView) imageView, R.drawable.img_zhuanjingtexin_2).setPlaceholder(R.drawable.img_zhuanjingtexin_2)
                                    .setScaleType(ImageView.ScaleType.FIT_XY).load();
                        } else if (shareUrl.equals("3")) {
                            new ImageLoad(context, (ImageView) imageView, R.drawable.img_zhuanjingtexin_3).setPlaceholder(R.drawable.img_zhuanjingtexin_3)
                                    .setScaleType(ImageView.ScaleType.FIT_XY).load();
                        }
                    }
                })
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                    }
                });
        // The banner is sized after configuration and started last.
        banner_giant.setBannerParams(1053, 340);
        banner_giant.start();
    }

    //单项冠军
    public void initBanner6() {
        // The champions banner's lists are reset to three keys with empty titles.
        imgUrlListNew6.clear();
        titleListNew6.clear();
        imgUrlListNew6.add("1");
        titleListNew6.add("");
        imgUrlListNew6.add("2");
        titleListNew6.add("");
        imgUrlListNew6.add("3");
        titleListNew6.add("");
        banner_champions.releaseBanner();
        banner_champions.setImages(imgUrlListNew6)
                .setBannerTitles(titleListNew6)
                .setDelayTime(5000)
                .setTitleVisible(false)
                .setHasMarginNoScale()
                .setBannerStyle(4)
                .setImageLoader(new ImageLoaderInterface() {
                    @Override
                    public void displayImage(Context context, Object path, View imageView) {
                        String shareUrl = (String) path;
                        // Keys "1" to "3" map to the img_danxiangguanjun drawables.
                        if (shareUrl.equals("1")) {
                            new ImageLoad(context, (ImageView) imageView, R.drawable.img_danxiangguanjun_1).setPlaceholder(R.drawable.img_danxiangguanjun_1)
                                    .setScaleType(ImageView.ScaleType.FIT_XY).load();
                        } else if (shareUrl.equals("2")) {
                            new ImageLoad(context, (ImageView) imageView, R.drawable.img_danxiangguanjun_2).setPlaceholder(R.drawable.img_danxiangguanjun_2)
                                    .setScaleType(ImageView.ScaleType.FIT_XY).load();
                        } else if (shareUrl.equals("3")) {
                            new ImageLoad(context, (ImageView) imageView, R.drawable.img_danxiangguanjun_3).setPlaceholder(R.drawable.img_danxiangguanjun_3)
                                    .setScaleType(ImageView.ScaleType.FIT_XY).load();
                        }
                    }
                })
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                    }
                });
        // Same size values and order as the other non-fund banners.
        banner_champions.setBannerParams(1053, 340);
        banner_champions.start();
    }

    /**
     * This is the area section banner, which uses the seventh pair of key and title lists.
     */
    public void initBanner7() {
        imgUrlListNew7.clear();
        titleListNew7.clear();
        imgUrlListNew7.add("1");
        titleListNew7.add("");
        imgUrlListNew7.add("2");
        titleListNew7.add("");
        imgUrlListNew7.add("3");
        titleListNew7.add("");
        banner_area.releaseBanner();
        banner_area.setImages(imgUrlListNew7)
                .setBannerTitles(titleListNew7)
                .setDelayTime(5000)
                .setTitleVisible(false)
                .setHasMarginNoScale()
                .setBannerStyle(4)
                .setImageLoader(new ImageLoaderInterface() {
                    @Override
                    public void displayImage(Context context, Object path, View imageView) {
                        String shareUrl = (String) path;
                        // Keys "1" to "3" map to the img_diquuidbi drawables.
                        if (shareUrl.equals("1")) {
                            new ImageLoad(context, (ImageView) imageView, R.drawable.img_diquuidbi_1).setPlaceholder(R.drawable.img_diquuidbi_1)
                                    .setScaleType(ImageView.ScaleType.FIT_XY).load();
                        } else if (shareUrl.equals("2")) {
                            new ImageLoad(context, (ImageView) imageView, R.drawable.img_diquuidbi_2).setPlaceholder(R.drawable.img_diquuidbi_2)
                                    .setScaleType(ImageView.ScaleType.FIT_XY).load();
                        } else if (shareUrl.equals("3")) {
                            new ImageLoad(context, (ImageView) imageView, R.drawable.img_diquuidbi_3).setPlaceholder(R.drawable.img_diquuidbi_3)
                                    .setScaleType(ImageView.ScaleType.FIT_XY).load();
                        }
                    }
                })
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                    }
                });
        // The banner is sized after configuration and started last.
        banner_area.setBannerParams(1053, 340);
        banner_area.start();
    }

    /**
     * This is the stock section banner, which uses the eighth pair of key and title lists.
     */
    public void initBanner8() {
        imgUrlListNew8.clear();
        titleListNew8.clear();
        imgUrlListNew8.add("1");
        titleListNew8.add("");
        imgUrlListNew8.add("2");
        titleListNew8.add("");
        imgUrlListNew8.add("3");
        titleListNew8.add("");
        banner_stock.releaseBanner();
        banner_stock.setImages(imgUrlListNew8)
                .setBannerTitles(titleListNew8)
                .setDelayTime(5000)
                .setTitleVisible(false)
                .setHasMarginNoScale()
                .setBannerStyle(4)
                .setImageLoader(new ImageLoaderInterface() {
                    @Override
                    public void displayImage(Context context, Object path, View imageView) {
                        String shareUrl = (String) path;
                        // Keys "1" to "3" map to the img_shangshigongsi drawables.
                        if (shareUrl.equals("1")) {
                            new ImageLoad(context, (ImageView) imageView, R.drawable.img_shangshigongsi_1).setPlaceholder(R.drawable.img_shangshigongsi_1)
                                    .setScaleType(ImageView.ScaleType.FIT_XY).load();
                        } else if (shareUrl.equals("2")) {
                            new ImageLoad(context, (ImageView) imageView, R.drawable.img_shangshigongsi_2).setPlaceholder(R.drawable.img_shangshigongsi_2)
                                    .setScaleType(ImageView.ScaleType.FIT_XY).load();
                        } else if (shareUrl.equals("3")) {
                            new ImageLoad(context, (ImageView) imageView, R.drawable.img_shangshigongsi_3).setPlaceholder(R.drawable.img_shangshigongsi_3)
                                    .setScaleType(ImageView.ScaleType.FIT_XY).load();
                        }
                    }
                })
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                    }
                });
        // Same size values as the other non-fund banners.
        banner_stock.setBannerParams(1053, 340);
        banner_stock.start();
    }

    /**
     * This is the fund section banner, which uses its own key and title lists.
     */
    public void initBanner_fund() {
        imgUrlListNew_fund.clear();
        titleListNew_fund.clear();
        imgUrlListNew_fund.add("1");
        titleListNew_fund.add("");
        imgUrlListNew_fund.add("2");
        titleListNew_fund.add("");
        imgUrlListNew_fund.add("3");
        titleListNew_fund.add("");
        banner_fund.releaseBanner();
        banner_fund.setImages(imgUrlListNew_fund)
                .setBannerTitles(titleListNew_fund)
                .setDelayTime(5000)
                .setTitleVisible(false)
                .setHasMarginNoScale()
                .setBannerStyle(4)
                .setImageLoader(new ImageLoaderInterface() {
                    @Override
                    public void displayImage(Context context, Object path, View imageView) {
                        String shareUrl = (String) path;
                        // Keys "1" to "3" map to the img_jijingfenxi drawables.
                        if (shareUrl.equals("1")) {
                            new ImageLoad(context, (ImageView) imageView, R.drawable.img_jijingfenxi_1).setPlaceholder(R.drawable.img_jijingfenxi_1)
                                    .setScaleType(ImageView.ScaleType.FIT_XY).load();
                        } else if (shareUrl.equals("2")) {
                            new ImageLoad(context, (ImageView) imageView, R.drawable.img_jijingfenxi_2).setPlaceholder(R.drawable.img_jijingfenxi_2)
                                    .setScaleType(ImageView.ScaleType.FIT_XY).load();
                        } else if (shareUrl.equals("3")) {
                            new ImageLoad(context, (ImageView) imageView, R.drawable.img_jijingfenxi_3).setPlaceholder(R.drawable.img_jijingfenxi_3)
                                    .setScaleType(ImageView.ScaleType.FIT_XY).load();
                        }
                    }
                })
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                    }
                });
        // This is the only banner given 360 rather than 340 as its second size value.
        banner_fund.setBannerParams(1053, 360);
        banner_fund.start();
    }



    /**
     * ButterKnife sends clicks on every listed id to this one method, and the switch below tells
     * them apart by view id.
     */
    @OnClick({R.id.rl_back, R.id.event_click, R.id.event_project, R.id.event_captial, R.id.event_area, R.id.event_stock, R.id.event_fund,
            R.id.event_bestla, R.id.event_giant, R.id.event_champions, R.id.tv_duibi11})
    public void click(View v) {
        switch (v.getId()) {
            // The back button simply goes through onBackPressed.
            case R.id.rl_back:
                onBackPressed();
                break;

            // tv_duibi11 opens AnalysisFundActivity straight away, with no login check and no
            // authorization request, unlike event_fund, which leads to the same screen only after
            // both checks pass.
            case R.id.tv_duibi11:
                AnalysisFundActivity.intentTo(mContext);
                break;

            case R.id.event_click:
                // checkLoginAndJump returns false when the user is not logged in. In that case no
                // authorization request is sent and nothing else happens here.
                if (LoginUtils.checkLoginAndJump(mContext)) {
                    // The event authorization endpoint decides whether the detail screen opens.
                    // ProgressSubscriberBackGround is used for these click-time checks, while the
                    // page loads use BackGroundSubscriber.
                    RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().checkAuth()).subscribe(new ProgressSubscriberBackGround<Object>(context) {
                        @Override
                        public void onSuccess(Object data) {
                            super.onSuccess(data);
                            // The event analysis screen opens only after the authorization call
                            // succeeds.
                            AnalysisEventActivity.intentTo(mContext);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // Only an ApiException with code 130108 opens the authorization
                            // dialog. Any other error is handled only by the superclass.
                            if (e instanceof ApiException) {
                                if (((ApiException) e).getCode() == 130108) {
                                    // The event section passes 15 to hasAuthDialog, and so do
                                    // bestla, champions, giant, area and stock.
                                    FocusDialog.hasAuthDialog(mContext, 15);
                                }
                            }
                        }
                    });
                }
                break;
            case R.id.event_project:
                // The project section checks login first, then calls checkAuthProject before
                // opening AnalysisCompanyActivity.
                if (LoginUtils.checkLoginAndJump(mContext)) {
                    RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().checkAuthProject()).subscribe(new ProgressSubscriberBackGround<Object>(context) {
                        @Override
                        public void onSuccess(Object data) {
                            super.onSuccess(data);
                            AnalysisCompanyActivity.intentTo(mContext);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (e instanceof ApiException) {
                                if (((ApiException) e).getCode() == 130108) {
                                    // The project section is the only one that passes 16 to the
                                    // dialog.
                                    FocusDialog.hasAuthDialog(mContext, 16);
                                }
                            }
                        }
                    });
                }
                break;
            case R.id.event_captial:
                // The capital section checks login first, then calls checkAuthVc before opening
                // AnalysisCapitalActivity.
                if (LoginUtils.checkLoginAndJump(mContext)) {
                    RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().checkAuthVc()).subscribe(new ProgressSubscriberBackGround<Object>(context) {
                        @Override
                        public void onSuccess(Object data) {
                            super.onSuccess(data);
                            AnalysisCapitalActivity.intentTo(mContext);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (e instanceof ApiException) {
                                if (((ApiException) e).getCode() == 130108) {
                                    // The capital section passes 17 to the dialog, the same value
                                    // the fund section uses.
                                    FocusDialog.hasAuthDialog(mContext, 17);
                                }
                            }
                        }
                    });
                }
                break;
            case R.id.event_bestla:
                // The bestla section calls checkAuthBestla and opens AnalysisDuJiaoShouActivity on
                // success.
                if (LoginUtils.checkLoginAndJump(mContext)) {
                    RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().checkAuthBestla()).subscribe(new ProgressSubscriberBackGround<Object>(context) {
                        @Override
                        public void onSuccess(Object data) {
                            super.onSuccess(data);
                            AnalysisDuJiaoShouActivity.intentTo(mContext);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (e instanceof ApiException) {
                                if (((ApiException) e).getCode() == 130108) {
                                    // On code 130108 the bestla section shows the dialog with 15.
                                    // Other errors show nothing extra.
                                    FocusDialog.hasAuthDialog(mContext, 15);
                                }
                            }
                        }
                    });
                }
                break;
            case R.id.event_champions:
                // The champions section calls checkAuthChampions and opens
                // AnalysisChampionActivity on success.
                if (LoginUtils.checkLoginAndJump(mContext)) {
                    RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().checkAuthChampions()).subscribe(new ProgressSubscriberBackGround<Object>(context) {
                        @Override
                        public void onSuccess(Object data) {
                            super.onSuccess(data);
                            AnalysisChampionActivity.intentTo(mContext);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (e instanceof ApiException) {
                                if (((ApiException) e).getCode() == 130108) {
                                    // On code 130108 the champions section shows the dialog with
                                    // 15.
                                    FocusDialog.hasAuthDialog(mContext, 15);
                                }
                            }
                        }
                    });
                }
                break;
            case R.id.event_giant:
                // The giant section calls checkAuthGiant and opens AnalysisGiantActivity on
                // success.
                if (LoginUtils.checkLoginAndJump(mContext)) {
                    RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().checkAuthGiant()).subscribe(new ProgressSubscriberBackGround<Object>(context) {
                        @Override
                        public void onSuccess(Object data) {
                            super.onSuccess(data);
                            AnalysisGiantActivity.intentTo(mContext);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (e instanceof ApiException) {
                                if (((ApiException) e).getCode() == 130108) {
                                    // On code 130108 the giant section shows the dialog with 15.
                                    FocusDialog.hasAuthDialog(mContext, 15);
                                }
                            }
                        }
                    });
                }
                break;

            case R.id.event_area:
                // The area section calls checkAuthContrast and opens AnalysisAreaDuibiActivity on
                // success.
                if (LoginUtils.checkLoginAndJump(mContext)) {
                    RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().checkAuthContrast()).subscribe(new ProgressSubscriberBackGround<Object>(context) {
                        @Override
                        public void onSuccess(Object data) {
                            super.onSuccess(data);
                            AnalysisAreaDuibiActivity.intentTo(mContext);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (e instanceof ApiException) {
                                if (((ApiException) e).getCode() == 130108) {
                                    // On code 130108 the area section shows the dialog with 15.
                                    FocusDialog.hasAuthDialog(mContext, 15);
                                }
                            }
                        }
                    });
                }
                break;
            case R.id.event_stock:
                // The stock section calls checkAuthMarket and opens AnalysisStockActivity on
                // success.
                if (LoginUtils.checkLoginAndJump(mContext)) {
                    RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().checkAuthMarket()).subscribe(new ProgressSubscriberBackGround<Object>(context) {
                        @Override
                        public void onSuccess(Object data) {
                            super.onSuccess(data);
                            AnalysisStockActivity.intentTo(mContext);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (e instanceof ApiException) {
                                if (((ApiException) e).getCode() == 130108) {
                                    // On code 130108 the stock section shows the dialog with 15.
                                    FocusDialog.hasAuthDialog(mContext, 15);
                                }
                            }
                        }
                    });
                }
                break;
            case R.id.event_fund:
                // The fund section calls checkAuthFund and opens AnalysisFundActivity only on
                // success, the same screen that tv_duibi11 opens without any check.
                if (LoginUtils.checkLoginAndJump(mContext)) {
                    RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().checkAuthFund()).subscribe(new ProgressSubscriberBackGround<Object>(context) {
                        @Override
                        public void onSuccess(Object data) {
                            super.onSuccess(data);
                            AnalysisFundActivity.intentTo(mContext);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (e instanceof ApiException) {
                                if (((ApiException) e).getCode() == 130108) {
                                    // On code 130108 the fund section shows the dialog with 17.
                                    FocusDialog.hasAuthDialog(mContext, 17);
                                }
                            }
                        }
                    });
                }
                break;

        }

    }

    /**
     * Starts this screen with an explicit Intent that carries no extras or flags, so callers pass
     * nothing in and the screen loads everything itself.
     */
    public static void intentTo(Context context) {
        Intent intent = new Intent(context, AnalysisHomeActivity.class);
        context.startActivity(intent);
    }
}
