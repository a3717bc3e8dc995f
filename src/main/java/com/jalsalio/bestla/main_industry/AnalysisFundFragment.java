/*
 * Builds a scrolling analysis home screen of eleven research sections, each with a banner, a
 * summary grid or numbers filled from a server call, and a tap target that opens the section's
 * detail screen. initView inflates the layout and binds views; initData then wires the pinned
 * index list, creates every section adapter over its own data list, starts the banners and calls
 * requestData. requestData aligns overlay heights and fires one independent request per section.
 * Each callback refills that section's list and notifies its adapter. click() requires a login and
 * a server permission check before it opens any detail activity.
 */
package com.jalsalio.bestla.main_industry;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseFragment;
import com.jalsalio.bestla.db.LocalDbDataUtils;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.error.ApiException;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.http_manager.subscribers.ProgressSubscriberBackGround;
import com.jalsalio.bestla.main_investment.bean.ChannelBean;
import com.jalsalio.bestla.main_knowledge.weight.SpaceItemDecoration;
import com.jalsalio.bestla.main_market.activity.AnalysisAreaDuibiActivity;
import com.jalsalio.bestla.main_market.activity.AnalysisCapitalActivity;
import com.jalsalio.bestla.main_market.activity.AnalysisChampionActivity;
import com.jalsalio.bestla.main_market.activity.AnalysisCompanyActivity;
import com.jalsalio.bestla.main_market.activity.AnalysisDuJiaoShouActivity;
import com.jalsalio.bestla.main_market.activity.AnalysisEventActivity;
import com.jalsalio.bestla.main_market.activity.AnalysisFundActivity;
import com.jalsalio.bestla.main_market.activity.AnalysisGVCActivity;
import com.jalsalio.bestla.main_market.activity.AnalysisGiantActivity;
import com.jalsalio.bestla.main_market.activity.AnalysisMergerActivity;
import com.jalsalio.bestla.main_market.activity.AnalysisStockActivity;
import com.jalsalio.bestla.main_market.adapter.AnalysisHomeAreaAdapter;
import com.jalsalio.bestla.main_market.adapter.AnalysisHomeBestlaAdapter;
import com.jalsalio.bestla.main_market.adapter.AnalysisHomeCapitalAdapter;
import com.jalsalio.bestla.main_market.adapter.AnalysisHomeChampionsAdapter;
import com.jalsalio.bestla.main_market.adapter.AnalysisHomeEventAdapter;
import com.jalsalio.bestla.main_market.adapter.AnalysisHomeFundAdapter;
import com.jalsalio.bestla.main_market.adapter.AnalysisHomeGiantAdapter;
import com.jalsalio.bestla.main_market.adapter.AnalysisHomeGvcAdapter;
import com.jalsalio.bestla.main_market.adapter.AnalysisHomeMergerAdapter;
import com.jalsalio.bestla.main_market.adapter.AnalysisHomeProjectAdapter;
import com.jalsalio.bestla.main_market.adapter.AnalysisHomeStockAdapter;
import com.jalsalio.bestla.main_market.adapter.AnalysisTopIndexAdapter;
import com.jalsalio.bestla.main_market.adapter.AnalysisTopIndexHAdapter;
import com.jalsalio.bestla.main_market.bean.AnalysiChampionsV1Bean;
import com.jalsalio.bestla.main_market.bean.AnalysisAreaRequestBean;
import com.jalsalio.bestla.main_market.bean.AnalysisAreaTopBean;
import com.jalsalio.bestla.main_market.bean.EventAnalysisV1Bean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.BeanUtilsBean;
import com.jalsalio.bestla.utils.DeviceInfoUtil;
import com.jalsalio.bestla.utils.LocaleHelper;
import com.jalsalio.bestla.utils.LoginUtils;
import com.jalsalio.bestla.utils.StatusBarUtil;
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
 * Holds three groups of state that must stay in step: the ButterKnife-bound views, one adapter per
 * section built in initData, and one list per section that the request callbacks refill in place.
 * The index lists and banner string lists are rebuilt whenever their setup methods run. No field
 * is reset when the view goes away, so a second initView/initData pass rebinds views and replaces
 * adapters while the data lists keep their old contents until new responses arrive.
 */
public class AnalysisFundFragment extends BaseFragment {
    @BindView(R.id.tv_area_event1)
    TextView tv_area_event1;
    @BindView(R.id.tv_area_event2)
    TextView tv_area_event2;
    @BindView(R.id.tv_computer_num1)
    TextView tv_computer_num1;
    @BindView(R.id.tv_computer_num2)
    TextView tv_computer_num2;
    @BindView(R.id.tv_amount_num1)
    TextView tv_amount_num1;
    @BindView(R.id.tv_amount_num2)
    TextView tv_amount_num2;

    /**
     * Each section RecyclerView gets its layout manager, spacing and adapter in initData. Nested
     * scrolling is turned off on each one so the outer NestedScrollView drives all scrolling.
     */
    @BindView(R.id.rv_analysis_project)
    RecyclerView rv_analysis_project;
    @BindView(R.id.rv_analysis_home_event)
    RecyclerView rv_analysis_home_event;
    @BindView(R.id.rv_analysis_home_capital)
    RecyclerView rv_analysis_home_capital;
    @BindView(R.id.rv_analysis_home_bestla)
    RecyclerView rv_analysis_home_bestla;
    @BindView(R.id.rv_analysis_home_giant)
    RecyclerView rv_analysis_home_giant;
    @BindView(R.id.rv_analysis_home_champions)
    RecyclerView rv_analysis_home_champions;
    @BindView(R.id.rv_analysis_home_area)
    RecyclerView rv_analysis_home_area;

    @BindView(R.id.rv_analysis_home_stock)
    RecyclerView rv_analysis_home_stock;
    /**
     * These image blocks are height sources: requestData copies each one's layout height onto its
     * matching event_* overlay. The pairs are ll_look1 with event_click, ll_look2 with
     * event_project and ll_look3 with event_captial, then the same-named pairs for the other
     * sections.
     */
    @BindView(R.id.ll_look1)
    LinearLayout ll_look1;
    @BindView(R.id.ll_look2)
    LinearLayout ll_look2;
    @BindView(R.id.ll_look3)
    LinearLayout ll_look3;
    @BindView(R.id.ll_bestla)
    LinearLayout ll_bestla;
    @BindView(R.id.ll_giant)
    LinearLayout ll_giant;
    @BindView(R.id.ll_champions)
    LinearLayout ll_champions;
    @BindView(R.id.ll_area)
    LinearLayout ll_area;

    @BindView(R.id.ll_stock)
    LinearLayout ll_stock;
    /**
     * The event_* LinearLayouts are the tap targets routed to click(). Each must be a
     * RelativeLayout child, because requestData casts its LayoutParams to
     * RelativeLayout.LayoutParams.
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
    /**
     * rlFirst is the scroll anchor: its on-screen top decides whether the pinned horizontal index
     * list is shown.
     */
    @BindView(R.id.rl_first)
    RelativeLayout rlFirst;
    /**
     * rvBdTopIndex (5-column grid) and rvBdTopIndexHorizontal (pinned horizontal strip) display
     * the same ten-item list through two different adapters.
     */
    @BindView(R.id.rv_bd_top_index)
    RecyclerView rvBdTopIndex;
    @BindView(R.id.rv_bd_top_index_horizontal)
    RecyclerView rvBdTopIndexHorizontal;
    /**
     * Source of the scroll events that toggle the pinned index strip.
     */
    @BindView(R.id.nsv_layout)
    NestedScrollView nsv_layout;
    /**
     * Loading overlay shown at the start of requestData and hidden only by the event-section
     * request, whether it succeeds or fails.
     */
    @BindView(R.id.rl_gif)
    RelativeLayout rlGif;

    /**
     * Caption views whose vertical gravity is switched by UI language after the contrast data
     * arrives.
     */
    @BindView(R.id.tv_area_event1_title)
    TextView tv_area_event1_title;
    @BindView(R.id.tv_computer_num1_title)
    TextView tv_computer_num1_title;
    @BindView(R.id.tv_amount_num1_title)
    TextView tv_amount_num1_title;
    @BindView(R.id.tv_area_event2_title)
    TextView tv_area_event2_title;
    @BindView(R.id.tv_computer_num2_title)
    TextView tv_computer_num2_title;
    @BindView(R.id.tv_amount_num2_title)
    TextView tv_amount_num2_title;

    /**
     * One Banner per section. Each is configured with three fixed keys in its initBanner method
     * and started there.
     */
    @BindView(R.id.banner_view_1)
    Banner banner_view_1;
    @BindView(R.id.banner_view_2)
    Banner banner_view_2;
    @BindView(R.id.banner_view_3)
    Banner banner_view_3;
    @BindView(R.id.banner_bestla)
    Banner banner_bestla;
    @BindView(R.id.banner_giant)
    Banner banner_giant;
    @BindView(R.id.banner_champions)
    Banner banner_champions;
    @BindView(R.id.banner_area)
    Banner banner_area;
    @BindView(R.id.banner_stock)
    Banner banner_stock;

    /**
     * RecyclerViews for the fund, merger and government-enterprise sections, set up in initData
     * the same way as the earlier sections.
     */
    @BindView(R.id.rv_analysis_home_fund)
    RecyclerView rv_analysis_home_fund;
    @BindView(R.id.rv_analysis_home_merger)
    RecyclerView rv_analysis_home_merger;
    @BindView(R.id.rv_analysis_home_gvc)
    RecyclerView rv_analysis_home_gvc;
    @BindView(R.id.view_status_bar_layer)
    View view_status_bar_layer;

    /**
     * Tap targets for the last three sections. Like the other overlays, their heights are copied
     * from ll_fund, ll_merger and ll_gvc in requestData.
     */
    @BindView(R.id.event_fund)
    LinearLayout event_fund;
    @BindView(R.id.event_merger)
    LinearLayout event_merger;
    @BindView(R.id.event_gvc)
    LinearLayout event_gvc;
    /**
     * Height sources for event_fund, event_merger and event_gvc.
     */
    @BindView(R.id.ll_fund)
    LinearLayout ll_fund;
    @BindView(R.id.ll_merger)
    LinearLayout ll_merger;
    @BindView(R.id.ll_gvc)
    LinearLayout ll_gvc;

    /**
     * Banners for the last three sections. They use a different height argument and scale type
     * from the first eight.
     */
    @BindView(R.id.banner_fund)
    Banner banner_fund;
    @BindView(R.id.banner_merger)
    Banner banner_merger;
    @BindView(R.id.banner_gvc)
    Banner banner_gvc;


    /**
     * One adapter per section, created in initData before requestData runs. The request callbacks
     * call notifyDataSetChanged on these fields, so they must be non-null by the time any response
     * arrives.
     */
    AnalysisHomeAreaAdapter area_home_Adapter;
    AnalysisHomeCapitalAdapter capital_home_Adapter;
    AnalysisHomeBestlaAdapter adapter_bestla;
    AnalysisHomeGiantAdapter adapter_giant;
    AnalysisHomeChampionsAdapter adapter_champions;
    AnalysisHomeProjectAdapter project_home_Adapter;
    AnalysisHomeEventAdapter event_home_Adapter;
    AnalysisHomeStockAdapter stock_home_Adapter;
    AnalysisHomeFundAdapter fund_home_Adapter;
    AnalysisHomeMergerAdapter merger_home_Adapter;
    AnalysisHomeGvcAdapter gvc_home_Adapter;


    /**
     * Per-section backing lists, each passed to its adapter's constructor. Callbacks update them
     * with clear() then add()/addAll() instead of swapping in a new list object, then notify the
     * adapter. On the first load a failed request leaves its list empty; later failures leave the
     * previous contents.
     */
    List<EventAnalysisV1Bean> area_top_data = new ArrayList<>();
    List<EventAnalysisV1Bean> stock_top_data = new ArrayList<>();

    List<EventAnalysisV1Bean> merger_top_data = new ArrayList<>();
    List<EventAnalysisV1Bean> gvc_top_data = new ArrayList<>();
    List<EventAnalysisV1Bean> fund_top_data = new ArrayList<>();

    List<EventAnalysisV1Bean> event_top_data = new ArrayList<>();
    List<EventAnalysisV1Bean> project_top_data = new ArrayList<>();
    List<EventAnalysisV1Bean> capital_top_data = new ArrayList<>();
    List<EventAnalysisV1Bean> data_bestla = new ArrayList<>();
    List<EventAnalysisV1Bean> data_giant = new ArrayList<>();
    List<EventAnalysisV1Bean> data_champions = new ArrayList<>();

    /**
     * Kept as a field so the top grid's spacing decoration is added only once per fragment
     * instance, even if initData runs again.
     */
    SpaceItemDecoration spaceItemDecoration;

    /**
     * Image keys and titles for the eight banners numbered 1 to 8. Each initBanner method clears
     * its pair and refills it with three keys "1", "2", "3" and three empty titles, so repeated
     * calls never accumulate entries.
     */
    public List<String> imgUrlListNew1 = new ArrayList<>();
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
     * Key and title lists for the fund, merger and government-enterprise banners, filled the same
     * way as the numbered ones.
     */
    public List<String> imgUrlListNew_fund = new ArrayList<>();
    public List<String> titleListNew_fund = new ArrayList<>();

    public List<String> imgUrlListNew_merger = new ArrayList<>();
    public List<String> titleListNew_merger = new ArrayList<>();

    public List<String> imgUrlListNew_gvc = new ArrayList<>();
    public List<String> titleListNew_gvc = new ArrayList<>();

    /**
     * Stores status in the arguments Bundle rather than a constructor field. The framework
     * restores fragment arguments when it recreates the fragment, but it rebuilds fragments
     * through the no-arg constructor, so a constructor field would be lost.
     */
    public static AnalysisFundFragment newInstance(String status) {
        AnalysisFundFragment fragment = new AnalysisFundFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Read back from the arguments in onAttach. It stays null if the fragment was created without
     * newInstance.
     */
    private String status;

    /**
     * Runs before view creation, so status is available by the time initView and initData execute.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Guards against a fragment built directly with new, which has no arguments Bundle.
        if (getArguments() != null) {
            status = getArguments().getString("status");
        }
    }

    /**
     * Inflates the layout and binds views. It must finish before initData, because initData and
     * everything it calls dereference bound fields.
     */
    @Override
    public View initView() {
        // Adjusts the status bar appearance for the hosting activity before the content view
        // exists.
        StatusBarUtil.StatusBarLightModeForImageview(getActivity());
        // Inflating with a null parent means the root's layout_* attributes are not applied here.
        // The container that later attaches mview supplies its layout parameters.
        mview = View.inflate(context, R.layout.activity_analysis_home, null);
        // Binding assigns every @BindView field and registers the @OnClick handler on the listed
        // ids. Skipping it leaves all view fields null.
        ButterKnife.bind(this, mview);
        return mview;
    }

    /**
     * Runs after initView. Order matters: the scroll listener and index lists are set first, then
     * every section adapter is created, then banners start, and requestData comes last so its
     * callbacks find adapters in place.
     */
    @Override
    public void initData() {
        // Fires on every scroll step of nsv_layout and compares screen positions to decide whether
        // the pinned horizontal index strip is shown.
        nsv_layout.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // getLocationOnScreen writes absolute x into index 0 and y into index 1, so only
                // intArray[1] is used.
                int[] intArray = new int[2];
                rlFirst.getLocationOnScreen(intArray); // 拿到第一个view在整个屏幕的位置 横向x 纵向y
                int outY = intArray[1]; // 纵坐标
                // 第一个view的纵坐标不低于横向列表底部时, 显示悬停的横向列表

                int[] intArray1 = new int[2];
                // The strip's current laid-out height. Its bottom edge on screen is outY1 +
                // view1Height.
                final int view1Height = rvBdTopIndexHorizontal.getHeight();
                rvBdTopIndexHorizontal.getLocationOnScreen(intArray1); // 拿到横向列表在整个屏幕的位置 横向x 纵向y
                int outY1 = intArray1[1]; // 纵坐标

                // Shows the strip once rlFirst's top reaches or passes the strip's bottom.
                // Example: strip top 100, height 50, so its bottom is 150. With rlFirst at 160 the
                // test 160 <= 150 is false and the strip is hidden. After scrolling rlFirst to
                // 140, 140 <= 150 is true and the strip appears.
                if (outY <= outY1 + view1Height) {
                    // 设置悬停开
                    if (rvBdTopIndexHorizontal.getVisibility() != View.VISIBLE) {
                        // The visibility check around this call skips setVisibility when the state
                        // already matches, which is common because scroll callbacks arrive in
                        // rapid succession.
                        rvBdTopIndexHorizontal.setVisibility(View.VISIBLE);
                    }
                } else {
                    // 设置悬停关
                    if (rvBdTopIndexHorizontal.getVisibility() != View.GONE) {
                        rvBdTopIndexHorizontal.setVisibility(View.GONE);
                    }
                }
            }
        });
        LocalDbDataUtils.getInstance().requestPrivilegeData(mContext, false, 0);
        LocalDbDataUtils.getInstance().requestFundTypeData(mContext, false);
        // Ten blank ChannelBean placeholders. Only the item count comes from this code; any
        // content per position must come from the adapters.
        List<ChannelBean> top_data_index = new ArrayList<>();
        top_data_index.clear();
        // Ten items in the 5-column grid below give exactly two full rows.
        int top_dataSize2 = 10;
        for (int i = 0; i < top_dataSize2; i++) {
            ChannelBean channelBean = new ChannelBean();
            top_data_index.add(channelBean);
        }

        // The adapter receives this fragment as its third argument, giving it a back-reference to
        // the fragment.
        AnalysisTopIndexAdapter mAdapter = new AnalysisTopIndexAdapter(context, top_data_index, this);
        rvBdTopIndex.setNestedScrollingEnabled(false);
        // With 5 spans and 10 items, positions 0 to 4 fill row one and 5 to 9 fill row two.
        rvBdTopIndex.setLayoutManager(new GridLayoutManager(context, 5));
        // The null check means only the first initData on this instance adds this decoration, so
        // spacing is not doubled on a second pass. The section decorations below are local and
        // created fresh on each call.
        if (spaceItemDecoration == null) {
            // Spacing of 12dp converted to pixels for the current display density. The remaining
            // arguments are passed through unchanged to SpaceItemDecoration.
            spaceItemDecoration = new SpaceItemDecoration(DeviceInfoUtil.dp2px(getActivity(), 12), 0, true, 1);
            rvBdTopIndex.addItemDecoration(spaceItemDecoration);
        }
        rvBdTopIndex.setAdapter(mAdapter);


        // Shares the same top_data_index list with the grid adapter, so both views show the same
        // ten entries.
        AnalysisTopIndexHAdapter mHAdapter = new AnalysisTopIndexHAdapter(context, top_data_index, this);
        rvBdTopIndexHorizontal.setNestedScrollingEnabled(false);
        // A horizontal LinearLayoutManager turns the same items into a single swipeable row for
        // the pinned strip.
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(context);
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvBdTopIndexHorizontal.setLayoutManager(linearLayoutManager1);
        rvBdTopIndexHorizontal.setAdapter(mHAdapter);

        // 事件
        rv_analysis_home_event.setNestedScrollingEnabled(false);
        // Three columns; the event callback puts five entries in the list, giving a row of three
        // and a row of two.
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        rv_analysis_home_event.setLayoutManager(manager);
        // Every section uses the same spacing arguments (12dp and the same flags), differing from
        // the top grid only in the third argument, false here.
        SpaceItemDecoration spaceItemDecoration3 = new SpaceItemDecoration(DeviceInfoUtil.dp2px(context, 12), 0, false, 1);
        rv_analysis_home_event.addItemDecoration(spaceItemDecoration3);
        // Created before requestData so the event callback's notifyDataSetChanged has an adapter
        // to call.
        event_home_Adapter = new AnalysisHomeEventAdapter(context, event_top_data);
        rv_analysis_home_event.setAdapter(event_home_Adapter);

        // 企业
        rv_analysis_project.setNestedScrollingEnabled(false);
        // Three columns with six entries from the project callback give two full rows.
        GridLayoutManager manager2 = new GridLayoutManager(context, 3);
        rv_analysis_project.setLayoutManager(manager2);
        SpaceItemDecoration spaceItemDecoration4 = new SpaceItemDecoration(DeviceInfoUtil.dp2px(context, 12), 0, false, 1);
        rv_analysis_project.addItemDecoration(spaceItemDecoration4);
        project_home_Adapter = new AnalysisHomeProjectAdapter(context, project_top_data);
        rv_analysis_project.setAdapter(project_home_Adapter);

        // 投资人
        rv_analysis_home_capital.setNestedScrollingEnabled(false);
        // Two columns; the capital callback adds four entries, a 2x2 block.
        GridLayoutManager manager2_2 = new GridLayoutManager(context, 2);
        rv_analysis_home_capital.setLayoutManager(manager2_2);
        SpaceItemDecoration spaceItemDecoration5 = new SpaceItemDecoration(DeviceInfoUtil.dp2px(context, 12), 0, false, 1);
        rv_analysis_home_capital.addItemDecoration(spaceItemDecoration5);
        capital_home_Adapter = new AnalysisHomeCapitalAdapter(context, capital_top_data);
        rv_analysis_home_capital.setAdapter(capital_home_Adapter);

        // 独角兽
        rv_analysis_home_bestla.setNestedScrollingEnabled(false);
        // Three columns; the bestla callback adds six entries, two rows of three.
        GridLayoutManager manager2_3 = new GridLayoutManager(context, 3);
        rv_analysis_home_bestla.setLayoutManager(manager2_3);
        SpaceItemDecoration spaceItemDecoration6 = new SpaceItemDecoration(DeviceInfoUtil.dp2px(context, 12), 0, false, 1);
        rv_analysis_home_bestla.addItemDecoration(spaceItemDecoration6);
        adapter_bestla = new AnalysisHomeBestlaAdapter(context, data_bestla);
        rv_analysis_home_bestla.setAdapter(adapter_bestla);

        // 产业巨头
        rv_analysis_home_giant.setNestedScrollingEnabled(false);
        // Three columns; the giant callback adds six copies of the response's data object.
        GridLayoutManager manager2_4 = new GridLayoutManager(context, 3);
        rv_analysis_home_giant.setLayoutManager(manager2_4);
        SpaceItemDecoration spaceItemDecoration7 = new SpaceItemDecoration(DeviceInfoUtil.dp2px(context, 12), 0, false, 1);
        rv_analysis_home_giant.addItemDecoration(spaceItemDecoration7);
        adapter_giant = new AnalysisHomeGiantAdapter(context, data_giant);
        rv_analysis_home_giant.setAdapter(adapter_giant);

        // 单项冠军
        rv_analysis_home_champions.setNestedScrollingEnabled(false);
        // Three columns; the champions callback adds six copies of the response's data object.
        GridLayoutManager manager2_5 = new GridLayoutManager(context, 3);
        rv_analysis_home_champions.setLayoutManager(manager2_5);
        SpaceItemDecoration spaceItemDecoration8 = new SpaceItemDecoration(DeviceInfoUtil.dp2px(context, 12), 0, false, 1);
        rv_analysis_home_champions.addItemDecoration(spaceItemDecoration8);
        adapter_champions = new AnalysisHomeChampionsAdapter(context, data_champions);
        rv_analysis_home_champions.setAdapter(adapter_champions);

        // 区域对比
        rv_analysis_home_area.setNestedScrollingEnabled(false);
        // Three columns; the adapter's list is not refilled by the contrast request, which writes
        // straight into the six TextViews instead.
        GridLayoutManager manager2_6 = new GridLayoutManager(context, 3);
        rv_analysis_home_area.setLayoutManager(manager2_6);
        SpaceItemDecoration spaceItemDecoration9 = new SpaceItemDecoration(DeviceInfoUtil.dp2px(context, 12), 0, false, 1);
        rv_analysis_home_area.addItemDecoration(spaceItemDecoration9);
        area_home_Adapter = new AnalysisHomeAreaAdapter(context, area_top_data);
        rv_analysis_home_area.setAdapter(area_home_Adapter);

        // 上市公司
        rv_analysis_home_stock.setNestedScrollingEnabled(false);
        // Three columns; the row count depends on how many items copyObjectSize returns in the
        // stock callback.
        GridLayoutManager manager2_7 = new GridLayoutManager(context, 3);
        rv_analysis_home_stock.setLayoutManager(manager2_7);
        SpaceItemDecoration spaceItemDecoration10 = new SpaceItemDecoration(DeviceInfoUtil.dp2px(context, 12), 0, false, 1);
        rv_analysis_home_stock.addItemDecoration(spaceItemDecoration10);
        stock_home_Adapter = new AnalysisHomeStockAdapter(context, stock_top_data);
        rv_analysis_home_stock.setAdapter(stock_home_Adapter);

        // 基金分析
        rv_analysis_home_fund.setNestedScrollingEnabled(false);
        // Two columns; the fund callback adds four entries, a 2x2 block.
        GridLayoutManager manager2_8 = new GridLayoutManager(context, 2);
        rv_analysis_home_fund.setLayoutManager(manager2_8);
        SpaceItemDecoration spaceItemDecoration11 = new SpaceItemDecoration(DeviceInfoUtil.dp2px(context, 12), 0, false, 1);
        rv_analysis_home_fund.addItemDecoration(spaceItemDecoration11);
        fund_home_Adapter = new AnalysisHomeFundAdapter(context, fund_top_data);
        rv_analysis_home_fund.setAdapter(fund_home_Adapter);

        // 并购分析
        rv_analysis_home_merger.setNestedScrollingEnabled(false);
        // Three columns; filled through copyObjectSize in the merger callback.
        GridLayoutManager manager2_9 = new GridLayoutManager(context, 3);
        rv_analysis_home_merger.setLayoutManager(manager2_9);
        SpaceItemDecoration spaceItemDecoration112 = new SpaceItemDecoration(DeviceInfoUtil.dp2px(context, 12), 0, false, 1);
        rv_analysis_home_merger.addItemDecoration(spaceItemDecoration112);
        merger_home_Adapter = new AnalysisHomeMergerAdapter(context, merger_top_data);
        rv_analysis_home_merger.setAdapter(merger_home_Adapter);

        // 政企
        rv_analysis_home_gvc.setNestedScrollingEnabled(false);
        // Three columns; filled through copyObjectSize in the government-enterprise callback.
        GridLayoutManager manager2_10 = new GridLayoutManager(context, 3);
        rv_analysis_home_gvc.setLayoutManager(manager2_10);
        SpaceItemDecoration spaceItemDecoration13 = new SpaceItemDecoration(DeviceInfoUtil.dp2px(context, 12), 0, false, 1);
        rv_analysis_home_gvc.addItemDecoration(spaceItemDecoration13);
        gvc_home_Adapter = new AnalysisHomeGvcAdapter(context, gvc_top_data);
        rv_analysis_home_gvc.setAdapter(gvc_home_Adapter);

        // Banners are local content only, so they start before the network requests and show while
        // data loads.
        initBanner1();
        initBanner2();
        initBanner3();
        initBanner4();
        initBanner5();
        initBanner6();
        initBanner7();
        initBanner8();
        initBanner_fund();
        initBanner_merger();
        initBanner_gvc();
        // Runs last, after every adapter it notifies exists.
        requestData();
    }

    /**
     * Fires one request per section, with no ordering between them. Responses can arrive in any
     * order, and each callback touches only its own list and adapter, apart from the event
     * callback, which also hides the loading overlay. The callbacks update views, which Android
     * permits only on the main thread, so delivery must happen there through the scheduling
     * applied by RequestManager.setSchedulers.
     */
    private void requestData() {
        // 让需要点击的事件和显示图片保持尺寸一致
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) ll_look1.getLayoutParams(); //取控件当前的布局参数
        RelativeLayout.LayoutParams linearParams2 = (RelativeLayout.LayoutParams) event_click.getLayoutParams(); //取控件当前的布局参数
        // Each pair copies the height of the image block onto the clickable overlay. Then the
        // overlay's own adjusted LayoutParams are applied back to it, keeping its other rules.
        // Both views must sit in a RelativeLayout, or the casts throw
        // ClassCastException. The heights read here are the declared layout values, not measured
        // sizes, because this runs before the first layout pass. They can be MATCH_PARENT or
        // WRAP_CONTENT constants rather than pixels.
        linearParams2.height = linearParams.height;
        event_click.setLayoutParams(linearParams2); //使设置好的布局参数应用到控件

        // The remaining nine pairs repeat the same copy. Because each one assigns the source
        // height instead of adding to it, running requestData again leaves the same result.
        RelativeLayout.LayoutParams linearParams3 = (RelativeLayout.LayoutParams) ll_look2.getLayoutParams(); //取控件当前的布局参数
        RelativeLayout.LayoutParams linearParams4 = (RelativeLayout.LayoutParams) event_project.getLayoutParams(); //取控件当前的布局参数
        linearParams4.height = linearParams3.height;
        event_project.setLayoutParams(linearParams4); //使设置好的布局参数应用到控件

        RelativeLayout.LayoutParams linearParams5 = (RelativeLayout.LayoutParams) ll_look3.getLayoutParams(); //取控件当前的布局参数
        RelativeLayout.LayoutParams linearParams6 = (RelativeLayout.LayoutParams) event_captial.getLayoutParams(); //取控件当前的布局参数
        linearParams6.height = linearParams5.height;
        event_captial.setLayoutParams(linearParams6); //使设置好的布局参数应用到控件

        RelativeLayout.LayoutParams linearParams7 = (RelativeLayout.LayoutParams) ll_bestla.getLayoutParams(); //取控件当前的布局参数
        RelativeLayout.LayoutParams linearParams8 = (RelativeLayout.LayoutParams) event_bestla.getLayoutParams(); //取控件当前的布局参数
        linearParams8.height = linearParams7.height;
        event_bestla.setLayoutParams(linearParams8); //使设置好的布局参数应用到控件

        RelativeLayout.LayoutParams linearParams9 = (RelativeLayout.LayoutParams) ll_giant.getLayoutParams(); //取控件当前的布局参数
        RelativeLayout.LayoutParams linearParams10 = (RelativeLayout.LayoutParams) event_giant.getLayoutParams(); //取控件当前的布局参数
        linearParams10.height = linearParams9.height;
        event_giant.setLayoutParams(linearParams10); //使设置好的布局参数应用到控件

        RelativeLayout.LayoutParams linearParams11 = (RelativeLayout.LayoutParams) ll_champions.getLayoutParams(); //取控件当前的布局参数
        RelativeLayout.LayoutParams linearParams12 = (RelativeLayout.LayoutParams) event_champions.getLayoutParams(); //取控件当前的布局参数
        linearParams12.height = linearParams11.height;
        event_champions.setLayoutParams(linearParams12); //使设置好的布局参数应用到控件

        RelativeLayout.LayoutParams linearParams13 = (RelativeLayout.LayoutParams) ll_area.getLayoutParams(); //取控件当前的布局参数
        RelativeLayout.LayoutParams linearParams14 = (RelativeLayout.LayoutParams) event_area.getLayoutParams(); //取控件当前的布局参数
        linearParams14.height = linearParams13.height;
        event_area.setLayoutParams(linearParams14); //使设置好的布局参数应用到控件

        RelativeLayout.LayoutParams linearParams15 = (RelativeLayout.LayoutParams) ll_stock.getLayoutParams(); //取控件当前的布局参数
        RelativeLayout.LayoutParams linearParams16 = (RelativeLayout.LayoutParams) event_stock.getLayoutParams(); //取控件当前的布局参数
        linearParams16.height = linearParams15.height;
        event_stock.setLayoutParams(linearParams16); //使设置好的布局参数应用到控件

        RelativeLayout.LayoutParams linearParams17 = (RelativeLayout.LayoutParams) ll_fund.getLayoutParams(); //取控件当前的布局参数
        RelativeLayout.LayoutParams linearParams18 = (RelativeLayout.LayoutParams) event_fund.getLayoutParams(); //取控件当前的布局参数
        linearParams18.height = linearParams17.height;
        event_fund.setLayoutParams(linearParams18); //使设置好的布局参数应用到控件

        RelativeLayout.LayoutParams linearParams19 = (RelativeLayout.LayoutParams) ll_gvc.getLayoutParams(); //取控件当前的布局参数
        RelativeLayout.LayoutParams linearParams20 = (RelativeLayout.LayoutParams) event_gvc.getLayoutParams(); //取控件当前的布局参数
        linearParams20.height = linearParams19.height;
        event_gvc.setLayoutParams(linearParams20); //使设置好的布局参数应用到控件

        RelativeLayout.LayoutParams linearParams21 = (RelativeLayout.LayoutParams) ll_merger.getLayoutParams(); //取控件当前的布局参数
        RelativeLayout.LayoutParams linearParams22 = (RelativeLayout.LayoutParams) event_merger.getLayoutParams(); //取控件当前的布局参数
        linearParams22.height = linearParams21.height;
        event_merger.setLayoutParams(linearParams22); //使设置好的布局参数应用到控件

        // Shown here and hidden only by the event request's callbacks. A slow event request keeps
        // the overlay up even after the other sections have loaded.
        rlGif.setVisibility(View.VISIBLE);

        // 事件
        Map<String, Object> params_event_top_map = new HashMap<>();
        params_event_top_map.clear();
        // The request parameters go through ArrayListUtils.removeNullMap before being sent. This
        // map has no entries added, so the request carries no parameters from this code.
        Map<String, Object> param_event_top = ArrayListUtils.removeNullMap(params_event_top_map);
        // Event section summary. Its callbacks are the only ones that end the loading overlay.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().eventAnalysis(param_event_top)).subscribe(new BackGroundSubscriber<EventAnalysisV1Bean>(context) {
            @Override
            public void onSuccess(EventAnalysisV1Bean responseBean) {
                super.onSuccess(responseBean);
                // Hidden before the list is touched, so the overlay goes away even if the refill
                // below throws.
                rlGif.setVisibility(View.GONE);
                // Clear, then five references to the same response object. The list length alone
                // tells the adapter to draw five cells from one bean.
                event_top_data.clear();
                event_top_data.add(responseBean);
                event_top_data.add(responseBean);
                event_top_data.add(responseBean);
                event_top_data.add(responseBean);
                event_top_data.add(responseBean);
                // A full-data notification, since both the size and every element may have
                // changed.
                event_home_Adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The overlay is hidden on failure too. The event list keeps its previous
                // contents, which is empty on first load.
                rlGif.setVisibility(View.GONE);
            }
        });

        // 企业
        Map<String, Object> params_project_top_map = new HashMap<>();
        params_project_top_map.clear();
        Map<String, Object> param_project_top = ArrayListUtils.removeNullMap(params_project_top_map);
        // Project section: six references to one response fill the 3-column grid.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().projectTopAnalysis(param_project_top)).subscribe(new BackGroundSubscriber<EventAnalysisV1Bean>(context) {
            @Override
            public void onSuccess(EventAnalysisV1Bean responseBean) {
                super.onSuccess(responseBean);
                project_top_data.clear();
                project_top_data.add(responseBean);
                project_top_data.add(responseBean);
                project_top_data.add(responseBean);
                project_top_data.add(responseBean);
                project_top_data.add(responseBean);
                project_top_data.add(responseBean);
                project_home_Adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                // Failures go only to the base subscriber's handling; the project grid keeps its
                // previous contents.
                super.onError(e);
            }
        });

        // 投资人
        Map<String, Object> params_capital_top_map = new HashMap<>();
        params_capital_top_map.clear();
        Map<String, Object> param_capital_top = ArrayListUtils.removeNullMap(params_capital_top_map);
        // Capital section: four references to one response fill the 2-column grid.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().capitalAnalysis(param_capital_top)).subscribe(new BackGroundSubscriber<EventAnalysisV1Bean>(context) {
            @Override
            public void onSuccess(EventAnalysisV1Bean responseBean) {
                super.onSuccess(responseBean);
                capital_top_data.clear();
                capital_top_data.add(responseBean);
                capital_top_data.add(responseBean);
                capital_top_data.add(responseBean);
                capital_top_data.add(responseBean);
                capital_home_Adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

        // 独角兽
        Map<String, Object> params_bestla_map = new HashMap<>();
        params_bestla_map.clear();
        // The only parameter this section sends. It goes straight into the request without the
        // removeNullMap pass the first three sections use.
        params_bestla_map.put("status", "all");
        // Six references to one response fill the bestla grid.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().bestlaAnalysisOverview(params_bestla_map)).subscribe(new BackGroundSubscriber<EventAnalysisV1Bean>(context) {
            @Override
            public void onSuccess(EventAnalysisV1Bean responseBean) {
                super.onSuccess(responseBean);
                data_bestla.clear();
                data_bestla.add(responseBean);
                data_bestla.add(responseBean);
                data_bestla.add(responseBean);
                data_bestla.add(responseBean);
                data_bestla.add(responseBean);
                data_bestla.add(responseBean);
                adapter_bestla.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

        // 产业巨头
        Map<String, Object> params_giant_map = new HashMap<>();
        params_giant_map.clear();
        // This endpoint returns a wrapper type whose getData() holds the payload the adapter list
        // stores, unlike the sections that store the response itself.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().giantAnalysisOverview(params_giant_map)).subscribe(new BackGroundSubscriber<AnalysiChampionsV1Bean>(context) {
            @Override
            public void onSuccess(AnalysiChampionsV1Bean responseBean) {
                super.onSuccess(responseBean);
                // A null wrapper or null payload returns early, leaving the previous grid contents
                // and skipping the adapter notification.
                if (responseBean == null || responseBean.getData() == null) {
                    return;
                }
                data_giant.clear();
                // getData() is called once per add. The code assumes it returns the same payload
                // on each call within one callback.
                data_giant.add(responseBean.getData());
                data_giant.add(responseBean.getData());
                data_giant.add(responseBean.getData());
                data_giant.add(responseBean.getData());
                data_giant.add(responseBean.getData());
                data_giant.add(responseBean.getData());
                adapter_giant.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

        // 单项冠军
        Map<String, Object> params_champions_map = new HashMap<>();
        params_champions_map.clear();
        // Same wrapper handling as the giant section, for the champions grid.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().championsCompanyAnalysisOverview(params_champions_map)).subscribe(new BackGroundSubscriber<AnalysiChampionsV1Bean>(context) {
            @Override
            public void onSuccess(AnalysiChampionsV1Bean responseBean) {
                super.onSuccess(responseBean);
                // A missing payload keeps the last shown champions data untouched.
                if (responseBean == null || responseBean.getData() == null) {
                    return;
                }
                data_champions.clear();
                data_champions.add(responseBean.getData());
                data_champions.add(responseBean.getData());
                data_champions.add(responseBean.getData());
                data_champions.add(responseBean.getData());
                data_champions.add(responseBean.getData());
                data_champions.add(responseBean.getData());
                adapter_champions.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });


        // 区域对比
        Map<String, Object> params_analysis_area_top_map = new HashMap<>();
        params_analysis_area_top_map.clear();

        // Two request beans, one per comparison column. The first carries province id "1" and the
        // second "3", matching the contrast and contrast_param keys below.
        AnalysisAreaRequestBean requestBean = new AnalysisAreaRequestBean();
        requestBean.setProvince_id("1"); // 对比研究1

        AnalysisAreaRequestBean requestBean_param = new AnalysisAreaRequestBean();
        requestBean_param.setProvince_id("3"); // 对比研究2

        // Each bean is serialized with fastjson into a JSON string and sent as a plain string
        // parameter, so the server receives two encoded objects, not nested map entries.
        params_analysis_area_top_map.put("contrast", JSON.toJSONString(requestBean));
        params_analysis_area_top_map.put("contrast_param", JSON.toJSONString(requestBean_param));
        // Unlike the other sections, this callback writes its result directly into TextViews
        // instead of refilling an adapter list.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().contrastAnalysisOverview(params_analysis_area_top_map)).subscribe(new BackGroundSubscriber<AnalysisAreaTopBean>(context) {
            @Override
            public void onSuccess(AnalysisAreaTopBean responseBean) {
                super.onSuccess(responseBean);
                // Both halves must be present; if either is null, neither column is updated, so
                // the two columns never show a mix of old and new data.
                if (responseBean == null || responseBean.getContrast() == null || responseBean.getContrast_param() == null) {
                    return;
                }
                // contrast fills the first column and contrast_param the second, matching the
                // request keys built above.
                AnalysisAreaTopBean.ContrastBean contrastBean = responseBean.getContrast();
                AnalysisAreaTopBean.ContrastBean contrast_paramBean = responseBean.getContrast_param();

                // These getters feed setText directly, so each must return text (a CharSequence)
                // or a string resource id, depending on which overload they resolve to.
                tv_area_event1.setText(contrastBean.getNumber());
                tv_computer_num1.setText(contrastBean.getCompany_number());
                tv_amount_num1.setText(contrastBean.getAmount());

                tv_area_event2.setText(contrast_paramBean.getNumber());
                tv_computer_num2.setText(contrast_paramBean.getCompany_number());
                tv_amount_num2.setText(contrast_paramBean.getAmount());

                // Only a value exactly equal to "en" selects bottom gravity; any other language
                // value, for example "zh", falls to the top-aligned branch. The six captions are
                // always set together, so they stay uniform.
                if (LocaleHelper.getLocaleLanguage(context).equals("en")) {
                    tv_area_event1_title.setGravity(Gravity.BOTTOM);
                    tv_computer_num1_title.setGravity(Gravity.BOTTOM);
                    tv_amount_num1_title.setGravity(Gravity.BOTTOM);

                    tv_area_event2_title.setGravity(Gravity.BOTTOM);
                    tv_computer_num2_title.setGravity(Gravity.BOTTOM);
                    tv_amount_num2_title.setGravity(Gravity.BOTTOM);
                } else {
                    tv_area_event1_title.setGravity(Gravity.TOP);
                    tv_computer_num1_title.setGravity(Gravity.TOP);
                    tv_amount_num1_title.setGravity(Gravity.TOP);

                    tv_area_event2_title.setGravity(Gravity.TOP);
                    tv_computer_num2_title.setGravity(Gravity.TOP);
                    tv_amount_num2_title.setGravity(Gravity.TOP);
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });


        // 上市公司
        Map<String, Object> params_stock_top_map = new HashMap<>();
        params_stock_top_map.clear();
        // Both filters are sent as string values and are not interpreted here.
        params_stock_top_map.put("stock_type", "128");
        params_stock_top_map.put("district_type", "1");
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().marketAnalysisStatistical(params_stock_top_map)).subscribe(new BackGroundSubscriber<EventAnalysisV1Bean>(context) {
            @Override
            public void onSuccess(EventAnalysisV1Bean responseBean) {
                super.onSuccess(responseBean);
                // A null response returns before clear(), so the stock grid keeps what it showed.
                if (responseBean == null) {
                    return;
                }
                stock_top_data.clear();
                // The list returned from copyObjectSize with size argument 6 replaces the stock
                // grid's contents wholesale through addAll.
                List<EventAnalysisV1Bean> list = BeanUtilsBean.copyObjectSize(responseBean, 6);
                stock_top_data.addAll(list);
                stock_home_Adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });


        // 基金分析
        Map<String, Object> params_fund_map = new HashMap<>();
        params_fund_map.clear();
        // Both filters are sent as single comma-joined strings rather than as repeated parameters.
        params_fund_map.put("type", "2,3");
        params_fund_map.put("fund_category_type", "2,3");
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().fundAnalysisOverView(params_fund_map)).subscribe(new BackGroundSubscriber<EventAnalysisV1Bean>(context) {
            @Override
            public void onSuccess(EventAnalysisV1Bean responseBean) {
                super.onSuccess(responseBean);
                fund_top_data.clear();
                // Four references to one response fill the fund section's 2x2 grid.
                fund_top_data.add(responseBean);
                fund_top_data.add(responseBean);
                fund_top_data.add(responseBean);
                fund_top_data.add(responseBean);
                fund_home_Adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });


        // 并购分析
        Map<String, Object> params_merger_map = new HashMap<>();
        params_merger_map.clear();
        // Merger section. It sends an empty parameter map and fills its grid through
        // copyObjectSize like the stock section.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().maAnalysisOverView(params_merger_map)).subscribe(new BackGroundSubscriber<EventAnalysisV1Bean>(context) {
            @Override
            public void onSuccess(EventAnalysisV1Bean responseBean) {
                super.onSuccess(responseBean);
                // A null response keeps the previous merger grid and skips the notification.
                if (responseBean == null) {
                    return;
                }
                merger_top_data.clear();
                // Whatever list copyObjectSize returns for size 6 becomes the merger grid's full
                // content.
                List<EventAnalysisV1Bean> list = BeanUtilsBean.copyObjectSize(responseBean, 6);
                merger_top_data.addAll(list);
                merger_home_Adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });


        // 政企分析
        Map<String, Object> params_map = new HashMap<>();
        params_map.clear();
        // Government-enterprise section, built the same way as the merger request.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().gzVcAnalysisOverView(params_map)).subscribe(new BackGroundSubscriber<EventAnalysisV1Bean>(context) {
            @Override
            public void onSuccess(EventAnalysisV1Bean responseBean) {
                super.onSuccess(responseBean);
                // A null response keeps the previous grid and skips the notification.
                if (responseBean == null) {
                    return;
                }
                gvc_top_data.clear();
                // The returned list replaces the grid's entries in one addAll.
                List<EventAnalysisV1Bean> list = BeanUtilsBean.copyObjectSize(responseBean, 6);
                gvc_top_data.addAll(list);
                gvc_home_Adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }


    /**
     * Configures and starts the first section's banner. The three string keys double as image
     * "paths"; the loader below maps each key to a bundled drawable, so no network image is
     * involved. The same pattern repeats in every initBanner method.
     */
    public void initBanner1() {
        // Clearing first keeps each list at exactly three entries however many times this runs.
        imgUrlListNew1.clear();
        titleListNew1.clear();
        imgUrlListNew1.add("1");
        // One empty title per image keeps the title list the same length as the image list. The
        // titles are hidden anyway by setTitleVisible(false).
        titleListNew1.add("");
        imgUrlListNew1.add("2");
        titleListNew1.add("");
        imgUrlListNew1.add("3");
        titleListNew1.add("");
        // The banner is released before the new configuration is applied, so a re-run starts from
        // the release path instead of layering onto a running banner.
        banner_view_1.releaseBanner();
        // The builder calls return the same banner, so the whole configuration is applied as one
        // chain before setBannerParams and start.
        banner_view_1.setImages(imgUrlListNew1)
                .setBannerTitles(titleListNew1)
                .setDelayTime(5000)
                .setHasMarginNoScale()
                .setTitleVisible(false)
                .setBannerStyle(4)
                .setImageLoader(new ImageLoaderInterface() {
                    @Override
                    public void displayImage(Context context, Object path, View imageView) {
                        // The banner hands back the objects given to setImages, so this cast holds
                        // only while those lists contain Strings.
                        String pathPic = (String) path;
                        // Exact string match on the key. Any key other than "1", "2" or "3" loads
                        // nothing into the slide's view.
                        if (pathPic.equals("1")) {
                            // The same drawable serves as both the placeholder and the loaded
                            // image, so the slide never shows a different interim picture. FIT_XY
                            // stretches it to fill the view without keeping its aspect ratio.
                            new ImageLoad(context, (ImageView) imageView, R.drawable.img_shijian_1).setPlaceholder(R.drawable.img_shijian_1).setScaleType(ImageView.ScaleType.FIT_XY).load();
                        } else if (pathPic.equals("2")) {
                            new ImageLoad(context, (ImageView) imageView, R.drawable.img_shijian_2).setPlaceholder(R.drawable.img_shijian_2).setScaleType(ImageView.ScaleType.FIT_XY).load();
                        } else if (pathPic.equals("3")) {
                            new ImageLoad(context, (ImageView) imageView, R.drawable.img_shijian_3).setPlaceholder(R.drawable.img_shijian_3).setScaleType(ImageView.ScaleType.FIT_XY).load();
                        }

                    }
                })
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                    }
                });
        // The same size arguments are used by all eight numbered banners; the last three sections
        // pass 360 as the second value.
        banner_view_1.setBannerParams(1053, 340);
        // Called after all configuration, so the banner runs with the settings chained above.
        banner_view_1.start();
    }


    /**
     * Second banner: same three-key scheme, mapped to its own drawable set.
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
                        String pathPic = (String) path;
                        if (pathPic.equals("1")) {
                            new ImageLoad(context, (ImageView) imageView, R.drawable.img_fenxi_1).setPlaceholder(R.drawable.img_fenxi_1).setScaleType(ImageView.ScaleType.FIT_XY).load();
                        } else if (pathPic.equals("2")) {
                            new ImageLoad(context, (ImageView) imageView, R.drawable.img_fenxi_2).setPlaceholder(R.drawable.img_fenxi_2).setScaleType(ImageView.ScaleType.FIT_XY).load();
                        } else if (pathPic.equals("3")) {
                            new ImageLoad(context, (ImageView) imageView, R.drawable.img_fenxi_3).setPlaceholder(R.drawable.img_fenxi_3).setScaleType(ImageView.ScaleType.FIT_XY).load();
                        }

                    }
                })
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                    }
                });
        banner_view_2.setBannerParams(1053, 340);
        banner_view_2.start();
    }

    /**
     * Third banner: same three-key scheme, mapped to its own drawable set.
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
                        String pathPic = (String) path;
                        if (pathPic.equals("1")) {
                            new ImageLoad(context, (ImageView) imageView, R.drawable.img_jigou_1).setPlaceholder(R.drawable.img_jigou_1).setScaleType(ImageView.ScaleType.FIT_XY).load();
                        } else if (pathPic.equals("2")) {
                            new ImageLoad(context, (ImageView) imageView, R.drawable.img_jigou_2).setPlaceholder(R.drawable.img_jigou_2).setScaleType(ImageView.ScaleType.FIT_XY).load();
                        } else if (pathPic.equals("3")) {
                            new ImageLoad(context, (ImageView) imageView, R.drawable.img_jigou_3).setPlaceholder(R.drawable.img_jigou_3).setScaleType(ImageView.ScaleType.FIT_XY).load();
                        }

                    }
                })
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                    }
                });
        banner_view_3.setBannerParams(1053, 340);
        banner_view_3.start();
    }


    /**
     * Banner for the bestla section. Its lists are imgUrlListNew4 and titleListNew4.
     */
    public void initBanner4() {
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
                        String pathPic = (String) path;
                        if (pathPic.equals("1")) {
                            new ImageLoad(context, (ImageView) imageView, R.drawable.img_dujiaoshou_1).setPlaceholder(R.drawable.img_dujiaoshou_1).setScaleType(ImageView.ScaleType.FIT_XY).load();
                        } else if (pathPic.equals("2")) {
                            new ImageLoad(context, (ImageView) imageView, R.drawable.img_dujiaoshou_2).setPlaceholder(R.drawable.img_dujiaoshou_2).setScaleType(ImageView.ScaleType.FIT_XY).load();
                        } else if (pathPic.equals("3")) {
                            new ImageLoad(context, (ImageView) imageView, R.drawable.img_dujiaoshou_3).setPlaceholder(R.drawable.img_dujiaoshou_3).setScaleType(ImageView.ScaleType.FIT_XY).load();
                        }

                    }
                })
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                    }
                });
        banner_bestla.setBannerParams(1053, 340);
        banner_bestla.start();
    }


    /**
     * Banner for the giant section, using list pair 5 and its own drawables.
     */
    public void initBanner5() {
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
                        String pathPic = (String) path;
                        if (pathPic.equals("1")) {
                            new ImageLoad(context, (ImageView) imageView, R.drawable.img_zhuanjingtexin_1).setPlaceholder(R.drawable.img_zhuanjingtexin_1).setScaleType(ImageView.ScaleType.FIT_XY).load();
                        } else if (pathPic.equals("2")) {
                            new ImageLoad(context, (ImageView) imageView, R.drawable.img_zhuanjingtexin_2).setPlaceholder(R.drawable.img_zhuanjingtexin_2).setScaleType(ImageView.ScaleType.FIT_XY).load();
                        } else if (pathPic.equals("3")) {
                            new ImageLoad(context, (ImageView) imageView, R.drawable.img_zhuanjingtexin_3).setPlaceholder(R.drawable.img_zhuanjingtexin_3).setScaleType(ImageView.ScaleType.FIT_XY).load();
                        }
                    }
                })
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                    }
                });
        banner_giant.setBannerParams(1053, 340);
        banner_giant.start();
    }

    /**
     * Banner for the champions section, using list pair 6.
     */
    public void initBanner6() {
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
                        String pathPic = (String) path;
                        if (pathPic.equals("1")) {
                            new ImageLoad(context, (ImageView) imageView, R.drawable.img_danxiangguanjun_1).setPlaceholder(R.drawable.img_danxiangguanjun_1).setScaleType(ImageView.ScaleType.FIT_XY).load();
                        } else if (pathPic.equals("2")) {
                            new ImageLoad(context, (ImageView) imageView, R.drawable.img_danxiangguanjun_2).setPlaceholder(R.drawable.img_danxiangguanjun_2).setScaleType(ImageView.ScaleType.FIT_XY).load();
                        } else if (pathPic.equals("3")) {
                            new ImageLoad(context, (ImageView) imageView, R.drawable.img_danxiangguanjun_3).setPlaceholder(R.drawable.img_danxiangguanjun_3).setScaleType(ImageView.ScaleType.FIT_XY).load();
                        }
                    }
                })
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                    }
                });
        banner_champions.setBannerParams(1053, 340);
        banner_champions.start();
    }


    /**
     * Banner for the area-comparison section, using list pair 7.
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
                        String pathPic = (String) path;
                        if (pathPic.equals("1")) {
                            new ImageLoad(context, (ImageView) imageView, R.drawable.img_diquuidbi_1).setPlaceholder(R.drawable.img_diquuidbi_1).setScaleType(ImageView.ScaleType.FIT_XY).load();
                        } else if (pathPic.equals("2")) {
                            new ImageLoad(context, (ImageView) imageView, R.drawable.img_diquuidbi_2).setPlaceholder(R.drawable.img_diquuidbi_2).setScaleType(ImageView.ScaleType.FIT_XY).load();
                        } else if (pathPic.equals("3")) {
                            new ImageLoad(context, (ImageView) imageView, R.drawable.img_diquuidbi_3).setPlaceholder(R.drawable.img_diquuidbi_3).setScaleType(ImageView.ScaleType.FIT_XY).load();
                        }
                    }
                })
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                    }
                });
        banner_area.setBannerParams(1053, 340);
        banner_area.start();
    }


    /**
     * Banner for the listed-company section, using list pair 8.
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
                        String pathPic = (String) path;
                        if (pathPic.equals("1")) {
                            new ImageLoad(context, (ImageView) imageView, R.drawable.img_shangshigongsi_1).setPlaceholder(R.drawable.img_shangshigongsi_1).setScaleType(ImageView.ScaleType.FIT_XY).load();
                        } else if (pathPic.equals("2")) {
                            new ImageLoad(context, (ImageView) imageView, R.drawable.img_shangshigongsi_2).setPlaceholder(R.drawable.img_shangshigongsi_2).setScaleType(ImageView.ScaleType.FIT_XY).load();
                        } else if (pathPic.equals("3")) {
                            new ImageLoad(context, (ImageView) imageView, R.drawable.img_shangshigongsi_3).setPlaceholder(R.drawable.img_shangshigongsi_3).setScaleType(ImageView.ScaleType.FIT_XY).load();
                        }
                    }
                })
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                    }
                });
        banner_stock.setBannerParams(1053, 340);
        banner_stock.start();
    }


    /**
     * Fund banner. It matches the numbered ones except for the second setBannerParams value.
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
                        String pathPic = (String) path;
                        if (pathPic.equals("1")) {
                            new ImageLoad(context, (ImageView) imageView, R.drawable.img_jijingfenxi_1).setPlaceholder(R.drawable.img_jijingfenxi_1).setScaleType(ImageView.ScaleType.FIT_XY).load();
                        } else if (pathPic.equals("2")) {
                            new ImageLoad(context, (ImageView) imageView, R.drawable.img_jijingfenxi_2).setPlaceholder(R.drawable.img_jijingfenxi_2).setScaleType(ImageView.ScaleType.FIT_XY).load();
                        } else if (pathPic.equals("3")) {
                            new ImageLoad(context, (ImageView) imageView, R.drawable.img_jijingfenxi_3).setPlaceholder(R.drawable.img_jijingfenxi_3).setScaleType(ImageView.ScaleType.FIT_XY).load();
                        }
                    }
                })
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                    }
                });
        // 360 instead of the 340 the first eight banners use.
        banner_fund.setBannerParams(1053, 360);
        banner_fund.start();
    }

    /**
     * Merger banner. Its slides use CENTER_CROP instead of FIT_XY.
     */
    public void initBanner_merger() {
        imgUrlListNew_merger.clear();
        titleListNew_merger.clear();
        imgUrlListNew_merger.add("1");
        titleListNew_merger.add("");
        imgUrlListNew_merger.add("2");
        titleListNew_merger.add("");
        imgUrlListNew_merger.add("3");
        titleListNew_merger.add("");
        banner_merger.releaseBanner();
        banner_merger.setImages(imgUrlListNew_merger)
                .setBannerTitles(titleListNew_merger)
                .setDelayTime(5000)
                .setTitleVisible(false)
                .setHasMarginNoScale()
                .setBannerStyle(4)
                .setImageLoader(new ImageLoaderInterface() {
                    @Override
                    public void displayImage(Context context, Object path, View imageView) {
                        String pathPic = (String) path;
                        if (pathPic.equals("1")) {
                            // CENTER_CROP keeps the image's aspect ratio and trims whatever
                            // overflows the view, so these slides are cropped rather than
                            // stretched.
                            new ImageLoad(context, (ImageView) imageView, R.drawable.img_ma_1).setPlaceholder(R.drawable.img_ma_1).setScaleType(ImageView.ScaleType.CENTER_CROP).load();
                        } else if (pathPic.equals("2")) {
                            new ImageLoad(context, (ImageView) imageView, R.drawable.img_ma_2).setPlaceholder(R.drawable.img_ma_2).setScaleType(ImageView.ScaleType.CENTER_CROP).load();
                        } else if (pathPic.equals("3")) {
                            new ImageLoad(context, (ImageView) imageView, R.drawable.img_ma_3).setPlaceholder(R.drawable.img_ma_3).setScaleType(ImageView.ScaleType.CENTER_CROP).load();
                        }
                    }
                })
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                    }
                });
        banner_merger.setBannerParams(1053, 360);
        banner_merger.start();
    }

    /**
     * Government-enterprise banner, configured like the merger banner: CENTER_CROP slides and 360
     * as the second size value.
     */
    public void initBanner_gvc() {
        imgUrlListNew_gvc.clear();
        titleListNew_gvc.clear();
        imgUrlListNew_gvc.add("1");
        titleListNew_gvc.add("");
        imgUrlListNew_gvc.add("2");
        titleListNew_gvc.add("");
        imgUrlListNew_gvc.add("3");
        titleListNew_gvc.add("");
        banner_gvc.releaseBanner();
        banner_gvc.setImages(imgUrlListNew_gvc)
                .setBannerTitles(titleListNew_gvc)
                .setDelayTime(5000)
                .setTitleVisible(false)
                .setHasMarginNoScale()
                .setBannerStyle(4)
                .setImageLoader(new ImageLoaderInterface() {
                    @Override
                    public void displayImage(Context context, Object path, View imageView) {
                        String pathPic = (String) path;
                        if (pathPic.equals("1")) {
                            new ImageLoad(context, (ImageView) imageView, R.drawable.img_gvc_1).setPlaceholder(R.drawable.img_gvc_1).setScaleType(ImageView.ScaleType.CENTER_CROP).load();
                        } else if (pathPic.equals("2")) {
                            new ImageLoad(context, (ImageView) imageView, R.drawable.img_gvc_2).setPlaceholder(R.drawable.img_gvc_2).setScaleType(ImageView.ScaleType.CENTER_CROP).load();
                        } else if (pathPic.equals("3")) {
                            new ImageLoad(context, (ImageView) imageView, R.drawable.img_gvc_3).setPlaceholder(R.drawable.img_gvc_3).setScaleType(ImageView.ScaleType.CENTER_CROP).load();
                        }
                    }
                })
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                    }
                });
        banner_gvc.setBannerParams(1053, 360);
        banner_gvc.start();
    }

    /**
     * Registered by ButterKnife.bind. Every id in this list routes a tap on that view into
     * click().
     */
    @OnClick({R.id.event_project, R.id.event_click, R.id.event_captial, R.id.event_bestla,
            R.id.event_giant, R.id.event_champions, R.id.event_area,
            R.id.event_stock, 2131299273, R.id.event_fund, R.id.event_merger, R.id.event_gvc})
    public void click(View view) {
        // Every case follows the same gate: a login check first, then a section-specific server
        // permission call. The detail activity opens only from that call's success callback, so a
        // failed check never navigates.
        switch (view.getId()) {
            // 事件研究
            case R.id.event_click:
                // When this returns false no request is made. What it does for the logged-out user
                // is up to LoginUtils.
                if (LoginUtils.checkLoginAndJump(mContext)) {
                    // Permission check for the event section. Success means the server accepted
                    // this section for the current user.
                    RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().checkAuth()).subscribe(new ProgressSubscriberBackGround<Object>(context) {
                        @Override
                        public void onSuccess(Object base) {
                            super.onSuccess(base);
                            // Opens only after the server approves, and runs on the same context
                            // as the other cases.
                            AnalysisEventActivity.intentTo(mContext);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // Only an ApiException carrying code 130108 leads to the dialog. Any
                            // other failure gets only the base subscriber's handling and no
                            // dialog.
                            if (e instanceof ApiException) {
                                if (((ApiException) e).getCode() == 130108) {
                                    // The second argument is passed straight to FocusDialog. The
                                    // event, bestla, giant, champions, area and stock cases pass
                                    // 15; project passes 16; capital, fund, merger and gvc pass
                                    // 17.
                                    FocusDialog.hasAuthDialog(mContext, 15);
                                }
                            }
                        }
                    });
                }
                break;
            // 企业研究
            case R.id.event_project:
                // Project section. It uses its own check endpoint and is the only case that passes
                // 16 to the dialog.
                if (LoginUtils.checkLoginAndJump(mContext)) {
                    RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().checkAuthProject()).subscribe(new ProgressSubscriberBackGround<Object>(context) {

                        @Override
                        public void onSuccess(Object base) {
                            super.onSuccess(base);
                            AnalysisCompanyActivity.intentTo(mContext);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (e instanceof ApiException) {
                                if (((ApiException) e).getCode() == 130108) {
                                    FocusDialog.hasAuthDialog(mContext, 16);
                                }
                            }
                        }
                    });
                }
                break;
            // 投资人研究
            case R.id.event_captial:
                // Capital section. Same gate, with its own check endpoint and dialog argument 17.
                if (LoginUtils.checkLoginAndJump(mContext)) {
                    RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().checkAuthVc()).subscribe(new ProgressSubscriberBackGround<Object>(context) {

                        @Override
                        public void onSuccess(Object base) {
                            super.onSuccess(base);
                            AnalysisCapitalActivity.intentTo(mContext);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (e instanceof ApiException) {
                                if (((ApiException) e).getCode() == 130108) {
                                    FocusDialog.hasAuthDialog(mContext, 17);
                                }
                            }
                        }
                    });
                }
                break;
            // 独角兽企业研究
            case R.id.event_bestla:
                // Bestla section. Its own check endpoint, with the same dialog argument as the
                // event case.
                if (LoginUtils.checkLoginAndJump(mContext)) {
                    RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().checkAuthBestla()).subscribe(new ProgressSubscriberBackGround<Object>(context) {
                        @Override
                        public void onSuccess(Object base) {
                            super.onSuccess(base);
                            AnalysisDuJiaoShouActivity.intentTo(mContext);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (e instanceof ApiException) {
                                if (((ApiException) e).getCode() == 130108) {
                                    FocusDialog.hasAuthDialog(mContext, 15);
                                }
                            }
                        }
                    });
                }
                break;
            // 产业巨头
            case R.id.event_giant:
                // Giant section. Same gate, using checkAuthGiant.
                if (LoginUtils.checkLoginAndJump(mContext)) {
                    RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().checkAuthGiant()).subscribe(new ProgressSubscriberBackGround<Object>(context) {
                        @Override
                        public void onSuccess(Object base) {
                            super.onSuccess(base);
                            AnalysisGiantActivity.intentTo(mContext);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (e instanceof ApiException) {
                                if (((ApiException) e).getCode() == 130108) {
                                    FocusDialog.hasAuthDialog(mContext, 15);
                                }
                            }
                        }
                    });
                }
                break;
            // 单项冠军
            case R.id.event_champions:
                // Champions section. Same gate, using checkAuthChampions.
                if (LoginUtils.checkLoginAndJump(mContext)) {
                    RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().checkAuthChampions()).subscribe(new ProgressSubscriberBackGround<Object>(context) {
                        @Override
                        public void onSuccess(Object base) {
                            super.onSuccess(base);
                            AnalysisChampionActivity.intentTo(mContext);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (e instanceof ApiException) {
                                if (((ApiException) e).getCode() == 130108) {
                                    FocusDialog.hasAuthDialog(mContext, 15);
                                }
                            }
                        }
                    });
                }
                break;
            // 区域对比
            case R.id.event_area:
                // Area-comparison section. Same gate, using checkAuthContrast before opening the
                // comparison screen.
                if (LoginUtils.checkLoginAndJump(mContext)) {
                    RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().checkAuthContrast()).subscribe(new ProgressSubscriberBackGround<Object>(context) {
                        @Override
                        public void onSuccess(Object base) {
                            super.onSuccess(base);
                            AnalysisAreaDuibiActivity.intentTo(mContext);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (e instanceof ApiException) {
                                if (((ApiException) e).getCode() == 130108) {
                                    FocusDialog.hasAuthDialog(mContext, 15);
                                }
                            }
                        }
                    });
                }
                break;
            // 上市公司
            case R.id.event_stock:
                // Listed-company section. Same gate, using checkAuthMarket.
                if (LoginUtils.checkLoginAndJump(mContext)) {
                    RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().checkAuthMarket()).subscribe(new ProgressSubscriberBackGround<Object>(context) {
                        @Override
                        public void onSuccess(Object base) {
                            super.onSuccess(base);
                            AnalysisStockActivity.intentTo(mContext);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (e instanceof ApiException) {
                                if (((ApiException) e).getCode() == 130108) {
                                    FocusDialog.hasAuthDialog(mContext, 15);
                                }
                            }
                        }
                    });
                }
                break;
            // 基金分析
            case R.id.event_fund:
                // Fund section. Same gate, with dialog argument 17 on a 130108 failure.
                if (LoginUtils.checkLoginAndJump(mContext)) {
                    RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().checkAuthFund()).subscribe(new ProgressSubscriberBackGround<Object>(context) {
                        @Override
                        public void onSuccess(Object base) {
                            super.onSuccess(base);
                            AnalysisFundActivity.intentTo(mContext);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (e instanceof ApiException) {
                                if (((ApiException) e).getCode() == 130108) {
                                    FocusDialog.hasAuthDialog(mContext, 17);
                                }
                            }
                        }
                    });
                }
                break;
            // 并购分析
            case R.id.event_merger:
                // Merger section. Same gate, using checkAuthMerger.
                if (LoginUtils.checkLoginAndJump(mContext)) {
                    RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().checkAuthMerger()).subscribe(new ProgressSubscriberBackGround<Object>(context) {
                        @Override
                        public void onSuccess(Object base) {
                            super.onSuccess(base);
                            AnalysisMergerActivity.intentTo(mContext);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (e instanceof ApiException) {
                                if (((ApiException) e).getCode() == 130108) {
                                    FocusDialog.hasAuthDialog(mContext, 17);
                                }
                            }
                        }
                    });
                }
                break;
            // 政企分析
            case R.id.event_gvc:
                // Government-enterprise section. Same gate, using checkAuthGvc and dialog argument
                // 17.
                if (LoginUtils.checkLoginAndJump(mContext)) {
                    RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().checkAuthGvc()).subscribe(new ProgressSubscriberBackGround<Object>(context) {
                        @Override
                        public void onSuccess(Object base) {
                            super.onSuccess(base);
                            AnalysisGVCActivity.intentTo(mContext);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (e instanceof ApiException) {
                                if (((ApiException) e).getCode() == 130108) {
                                    FocusDialog.hasAuthDialog(mContext, 17);
                                }
                            }
                        }
                    });
                }
                break;
        }
    }


}
