package com.jalsalio.bestla.main_industry;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.activity.AdsWebviewActivity;
import com.jalsalio.bestla.base.BaseFragment;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_industry.adapter.HorizontalSpaceItemDecoration;
import com.jalsalio.bestla.main_industry.adapter.InfiniteAdapter;
import com.jalsalio.bestla.main_market.bean.EventChartBean;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.main_market.bean.ProjectAnalysisOverallBean;
import com.jalsalio.bestla.pagerslidingtabstrip.PagerSlidingTabStrip3;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.CalculateHeightScrollView;
import com.jalsalio.bestla.utils.InstanceBean;
import com.jalsalio.bestla.utils.LocaleHelper;
import com.jalsalio.bestla.utils.LoginUtils;
import com.jalsalio.bestla.utils.NumberUtils;
import com.jalsalio.bestla.utils.TextViewUtils;
import com.jalsalio.bestla.utils.UrlUtils;
import com.jalsalio.bestla.utils_new.FocusDialog;
import com.jalsalio.bestla.view.CustomEchart;
import com.jalsalio.bestla.weight.image_textview.TextUtil;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Region analysis page: a province/city map and a funds-by-area chart, behind a permission overlay
 * with an auto-scrolling hint strip.
 */
public class AnalysisFragmentNewRight extends BaseFragment {
    @BindView(R.id.ns_read)
    public CalculateHeightScrollView ns_read;
    @BindView(R.id.indicator_shagnzheng)
    public PagerSlidingTabStrip3 indicator_shagnzheng;

    //地图
    @BindView(R.id.echart_map)
    CustomEchart echart_map;
    private EventChartBean dataFundsAreaMap;
    @BindView(R.id.echart_funds_area)
    CustomEchart echart_funds_area;
    private EventChartBean dataFundsArea;
    List<String> listCheck = new ArrayList<>();
    private String province_id = "1";
    private String area_id = null;
    private String city_id = null;
    private String province_name = "北京";
    private String province_name_chinese = "北京";
    private String city_name = null;
    /**
     * Sent unchanged as the funding_at request parameter in initMap.
     */
    private String time = "1704038400 ~ 1735660799";



    InfiniteAdapter adapter;


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The scroll runnable reposts itself every 20 ms, so it must be removed here or it keeps
        // scrolling the strip after the fragment is gone.
        if(scrollHandler != null){
            scrollHandler.removeCallbacks(scrollRunnable);
        }
    }

    @BindView(R.id.index_list_title_contain)
    RelativeLayout index_list_title_contain;
    @BindView(R.id.index_list_title_contain_fixed)
    RelativeLayout index_list_title_contain_fixed;

    private boolean loadFundsArea = false;
    private boolean loadMap = false;
    /**
     * With the permission the overlay is hidden; without it haveNoAuth shows it and starts the
     * hint strip.
     */
    public void checkHaveAuth(){
        boolean haveAuth = FocusDialog.getHaveAuthClickAnalysis(mContext,"privilege.scroll.popularcityanalysis");
        if(haveAuth){
            rl_check.setVisibility(View.GONE);
            if(!haveAuth) {
                requestAllData();
            }
        } else {
            haveNoAuth();
        }
    }
    @Override
    public void onResume() {
        super.onResume();

        // A logged-out user is sent back to the top of the page and always gets the overlay,
        // without a permission check.
        if(InstanceBean.getInstanceBean().getUserBean() != null){
            checkHaveAuth();
        } else {
            ns_read.scrollTo(0,0);
            haveNoAuth();
        }

    }
    @BindView(R.id.rv_tishi)
    RecyclerView rv_tishi;
    @BindView(R.id.rl_check)
    RelativeLayout rl_check;
    Handler scrollHandler;
    Runnable scrollRunnable;
    private  void haveNoAuth(){
        rl_check.setVisibility(View.VISIBLE);

        List<Integer> list = new ArrayList<>();
        list.add(R.drawable.bg_analysis_tishi1);
        list.add(R.drawable.bg_analysis_tishi2);
        list.add(R.drawable.bg_analysis_tishi3);
        // Sets a 6.0F gap between the hint images, which lie side by side in a horizontal list.
        rv_tishi.addItemDecoration(new HorizontalSpaceItemDecoration(mContext,6.0F));
        rv_tishi.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        adapter = new InfiniteAdapter(list);
        rv_tishi.setAdapter(adapter);
        // Starting in the middle leaves room to scroll a long way before reaching either end of
        // the adapter.
        int middlePosition = adapter.getItemCount() / 2;
        rv_tishi.scrollToPosition(middlePosition); // 将初始位置设置为中点

        scrollHandler = new Handler(Looper.getMainLooper());
        scrollRunnable = new Runnable() {
            @Override
            public void run() {
                // Moves 5 px every 20 ms, about 250 px per second, for a steady auto-scroll.
                rv_tishi.smoothScrollBy(5, 0); // 手动设置滚动步长
                scrollHandler.postDelayed(this, 20); // 延迟 20 毫秒执行下一次滚动
            }
        };
        // Starts the loop at once; each run schedules the next one itself.
        scrollHandler.post(scrollRunnable);
        rv_tishi.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int totalItemCount = adapter.getItemCount();


                // If the adapter had 1000 items, a first visible position below 50 or a last one
                // above 950 jumps the list back to position 500. This only runs when the scroll
                // state changes.
                if (firstVisibleItem < 50 || lastVisibleItem > (totalItemCount - 50)) {
                    // 如果快要到达边界，则跳回中点位置
                    recyclerView.scrollToPosition(totalItemCount / 2);
                }
            }
        });

        // Builds the map option without any chart data, so the map draws with titles only behind
        // the overlay.
        EventChartBean dataFundsAreaMap = new EventChartBean();
        dataFundsAreaMap.setTitleName1(mContext.getString(R.string.公司数_家_));
        dataFundsAreaMap.setTitleName2(mContext.getString(R.string.金额_亿元_));
        dataFundsAreaMap.setTitleZhanbi(mContext.getString(R.string.比例));
        dataFundsAreaMap.setGoBackTitle(mContext.getString(R.string.返回上一步));
        dataFundsAreaMap.setFirstLever(true);
        NumberUtils.setChartMaxNumber(dataFundsAreaMap);
        dataFundsAreaMap.setMoneyName3(province_name_chinese);
        dataFundsAreaMap.setContentEn(LocaleHelper.getLocaleLanguage().equals("en"));
        this.dataFundsAreaMap = dataFundsAreaMap;
        echart_map.refreshEchartsWithOption(JSON.toJSONString(dataFundsAreaMap));


    }
    @OnClick(R.id.tv_check)
    public void onClick_tv_check() {
        // The membership page opens only when checkLoginAndJump returns true.
        if (LoginUtils.checkLoginAndJump(mContext)) {
            AdsWebviewActivity.intentToDefault(mContext, UrlUtils.web_vip);
        }
    }


    private int velocityscroll;
    private void fixedList() {

        // A view can have only one parent, so the tab strip must leave its first container before
        // being added to the fixed one; the other order throws IllegalStateException.
        index_list_title_contain.removeView(indicator_shagnzheng);

        index_list_title_contain_fixed.setVisibility(View.VISIBLE);
        index_list_title_contain_fixed.addView(indicator_shagnzheng);

    }

    private void removeFixedList() {
        if (Math.abs(velocityscroll) > 12000) {
            int duration = 80000 / (velocityscroll / 100);
        }

        // Same order in reverse: detach from the fixed container before re-adding to the inline
        // one.
        index_list_title_contain_fixed.removeView(indicator_shagnzheng);
        index_list_title_contain.addView(indicator_shagnzheng);
        index_list_title_contain_fixed.setVisibility(View.GONE);
    }


    @BindView(R.id.tv_fenxi_title)
    TextView tv_fenxi_title;
    @BindView(R.id.tv_merger_title)
    TextView tv_merger_title;
    @BindView(R.id.tv_vc_title)
    TextView tv_vc_title;
    @BindView(R.id.tv_jijing_title)
    TextView tv_jijing_title;
    @BindView(R.id.tv_stock_title)
    TextView tv_stock_title;
    @BindView(R.id.tv_technology_title)
    TextView tv_technology_title;
    @BindView(R.id.tv_title_beianjijing)
    TextView tv_title_beianjijing;
    @BindView(R.id.tv_title_rongzishijian)
    TextView tv_title_rongzishijian;

    // 设置标题内容
    public void setTitleContent() {
        // listCheck must hold at least six entries here, one per section title, or get(5) throws
        // IndexOutOfBoundsException.
        tv_province_name.setText(province_name);

        // With a city chosen, the highlighted name also includes the city; the filing and
        // funding-event titles below always show the province only.
        if (!TextUtil.isEmpty(city_name)) {
            TextViewUtils.setHighlightText(tv_fenxi_title, province_name + mContext.getString(R.string.市) + city_name, listCheck.get(0));
            TextViewUtils.setHighlightText(tv_merger_title, province_name + mContext.getString(R.string.市) + city_name, listCheck.get(1));
            TextViewUtils.setHighlightText(tv_vc_title, province_name + mContext.getString(R.string.市) + city_name, listCheck.get(2));
            TextViewUtils.setHighlightText(tv_jijing_title, province_name + mContext.getString(R.string.市) + city_name, listCheck.get(3));
            TextViewUtils.setHighlightText(tv_stock_title, province_name + mContext.getString(R.string.市) + city_name, listCheck.get(4));
            TextViewUtils.setHighlightText(tv_technology_title, province_name + mContext.getString(R.string.市) + city_name, listCheck.get(5));
        } else {
            TextViewUtils.setHighlightText(tv_fenxi_title, province_name + mContext.getString(R.string.市), listCheck.get(0));
            TextViewUtils.setHighlightText(tv_merger_title, province_name + mContext.getString(R.string.市), listCheck.get(1));
            TextViewUtils.setHighlightText(tv_vc_title, province_name + mContext.getString(R.string.市), listCheck.get(2));
            TextViewUtils.setHighlightText(tv_jijing_title, province_name + mContext.getString(R.string.市), listCheck.get(3));
            TextViewUtils.setHighlightText(tv_stock_title, province_name + mContext.getString(R.string.市), listCheck.get(4));
            TextViewUtils.setHighlightText(tv_technology_title, province_name + mContext.getString(R.string.市), listCheck.get(5));
        }

        TextViewUtils.setHighlightText(tv_title_beianjijing, province_name + mContext.getString(R.string.市), mContext.getString(R.string.最新备案基金));
        TextViewUtils.setHighlightText(tv_title_rongzishijian, province_name + mContext.getString(R.string.市), mContext.getString(R.string.最新融资事件));

    }

    @BindView(R.id.tv_city_name)
    TextView tv_city_name;
    @BindView(R.id.tv_province_name)
    TextView tv_province_name;
    @OnClick(R.id.tv_province_name)
    public void onClick_tv_province_name() {
            // Going back to province level: a non-empty province_id clears the city, otherwise the
            // area is cleared. The city label is hidden either way.
            if (!TextUtil.isEmpty(province_id)) {
                city_id = null;
                tv_city_name.setText("");
                tv_city_name.setVisibility(View.GONE);
            } else {
                area_id = null;
                tv_city_name.setText("");
                tv_city_name.setVisibility(View.GONE);
            }
        setTitleContent();
        // The map drilled into a city is restored and cleared before requestAllData reloads
        // everything with the reset ids.
        if (echart_map != null) {
            echart_map.restoreMap();
            echart_map.clear();
        }
        requestAllData();
    }



    /**
     * Reloads every section for the current province/city/area and the time range.
     */
    public void requestAllData() {
        //第一部分 资金及地图相关
        initMap();
        initSelectorView();
        initFunds();
        //第二部分 合并重组相关
        initMerger();
        //第三部分 vc相关
        initVC();
        // 第四部分 基金备案相关
        initJiJing();
        initTechnology();
        initRvData();

    }


    //地图区域
    private void initMap() {
        Map<String, Object> params = new HashMap<>();
        params.clear();
        params.put("province_id", province_id);
        // city_id and area_id start out null, so the map may hold null values; it goes through
        // removeNullMap before the request.
        params.put("city_id", city_id);
        params.put("area_id", area_id);
        params.put("funding_at", time);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().eventDistrictAnalysis(ArrayListUtils.removeNullMap(params)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        // With null or empty data nothing is rebuilt, and both charts keep
                        // whatever they showed before.
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                            EventChartBean dataFundsAreaMap = new EventChartBean();
                            List<GraphDataBean> listMap = new ArrayList<>();

                            if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                                for (int i = 0; i < eventAnalysisBeanArrayList.getData().size(); i++) {
                                    GraphDataBean dataItem = new GraphDataBean();
                                    // The label is the name followed by its suffix.
                                    dataItem.setName(eventAnalysisBeanArrayList.getData().get(i).getName() + eventAnalysisBeanArrayList.getData().get(i).getSuffix());
                                    dataItem.setNumber(eventAnalysisBeanArrayList.getData().get(i).getCount());
                                    dataItem.setCount(eventAnalysisBeanArrayList.getData().get(i).getCount());

                                    // 这里设置事件数量到value上
                                    dataItem.setValue(eventAnalysisBeanArrayList.getData().get(i).getCount());

                                    dataItem.setCount_rate(eventAnalysisBeanArrayList.getData().get(i).getCount_rate());
                                    // The amount ratio is stored twice through different
                                    // NumberUtils helpers, getBiaFenBiDelete for amount_rate and
                                    // getBiaFenBi for amount_ratio.
                                    dataItem.setAmount_rate(NumberUtils.getBiaFenBiDelete(eventAnalysisBeanArrayList.getData().get(i).getAmount_ratio()));

                                    // count_ratio takes the same count_rate value as count_rate.
                                    dataItem.setCount_ratio(eventAnalysisBeanArrayList.getData().get(i).getCount_rate());
                                    dataItem.setAmount_ratio(NumberUtils.getBiaFenBi(eventAnalysisBeanArrayList.getData().get(i).getAmount_ratio()));

                                    dataItem.setId(eventAnalysisBeanArrayList.getData().get(i).getId());
                                    dataItem.setAmount(eventAnalysisBeanArrayList.getData().get(i).getAmount());
                                    listMap.add(dataItem);
                                }
                            }


                            dataFundsAreaMap.setTitleName1(mContext.getString(R.string.公司数_家_));
                            dataFundsAreaMap.setTitleName2(mContext.getString(R.string.金额_亿元_));
                            dataFundsAreaMap.setTitleZhanbi(mContext.getString(R.string.比例));
                            dataFundsAreaMap.setGoBackTitle(mContext.getString(R.string.返回上一步));
                            // The map option is marked first level, unlike the bar option below.
                            dataFundsAreaMap.setFirstLever(true);
                            dataFundsAreaMap.setChart(listMap);
                            dataFundsAreaMap.setData(listMap);
                            NumberUtils.setChartMaxNumber(dataFundsAreaMap);
                            dataFundsAreaMap.setMoneyName3(province_name_chinese);
                            dataFundsAreaMap.setContentEn(LocaleHelper.getLocaleLanguage().equals("en"));
                            // The option is always kept in the field. The chart is redrawn only
                            // when loadMap is true.
                            AnalysisFragmentNewRight.this.dataFundsAreaMap = dataFundsAreaMap;
                            Log.e("datadata3 == ", JSON.toJSONString(AnalysisFragmentNewRight.this.dataFundsAreaMap));
                            if (loadMap && AnalysisFragmentNewRight.this.dataFundsAreaMap != null) {
                                echart_map.refreshEchartsWithOption(JSON.toJSONString(AnalysisFragmentNewRight.this.dataFundsAreaMap));
                            }

                            // Second option from the same response rows, titled by event count and
                            // marked not first level.
                            EventChartBean eventFundsAreaBean = new EventChartBean();
                            List<GraphDataBean> listFundsArea = new ArrayList<>();
                            if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {

                                for (int i = 0; i < eventAnalysisBeanArrayList.getData().size(); i++) {
                                    GraphDataBean dataItem = new GraphDataBean();
                                    dataItem.setName(eventAnalysisBeanArrayList.getData().get(i).getName() + eventAnalysisBeanArrayList.getData().get(i).getSuffix());
                                    dataItem.setNumber(eventAnalysisBeanArrayList.getData().get(i).getCount());
                                    dataItem.setCount(eventAnalysisBeanArrayList.getData().get(i).getCount());

                                    // 这里设置事件数量到value上
                                    dataItem.setValue(eventAnalysisBeanArrayList.getData().get(i).getCount());

                                    dataItem.setCount_rate(eventAnalysisBeanArrayList.getData().get(i).getCount_rate());
                                    dataItem.setAmount_rate(NumberUtils.getBiaFenBiDelete(eventAnalysisBeanArrayList.getData().get(i).getAmount_ratio()));

                                    dataItem.setCount_ratio(eventAnalysisBeanArrayList.getData().get(i).getCount_rate());
                                    dataItem.setAmount_ratio(NumberUtils.getBiaFenBi(eventAnalysisBeanArrayList.getData().get(i).getAmount_ratio()));

                                    dataItem.setId(eventAnalysisBeanArrayList.getData().get(i).getId());
                                    dataItem.setAmount(eventAnalysisBeanArrayList.getData().get(i).getAmount());
                                    listFundsArea.add(dataItem);
                                }
                            }
                            eventFundsAreaBean.setTitleName1(mContext.getString(R.string.事件数));
                            eventFundsAreaBean.setTitleName2(mContext.getString(R.string.金额_亿元_));
                            eventFundsAreaBean.setTitleZhanbi(mContext.getString(R.string.比例));
                            eventFundsAreaBean.setGoBackTitle(mContext.getString(R.string.返回上一步));
                            eventFundsAreaBean.setFirstLever(false);


                            // Only the result of subArrayList(listFundsArea, 10) goes to the bar
                            // chart. Unlike the map option, no setData is done here.
                            eventFundsAreaBean.setChart(ArrayListUtils.subArrayList(listFundsArea, 10));

                            NumberUtils.setChartMaxNumber(eventFundsAreaBean);

                            AnalysisFragmentNewRight.this.dataFundsArea = eventFundsAreaBean;
                            // As with the map, the option is kept even when loadFundsArea is
                            // false, and drawn only when it is true.
                            if (loadFundsArea && dataFundsArea != null) {
                                echart_funds_area.refreshEchartsWithOption(JSON.toJSONString(dataFundsArea));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors go only to the base subscriber; both charts keep their previous
                        // content.
                        super.onError(e);
                    }


                });
    }


}
