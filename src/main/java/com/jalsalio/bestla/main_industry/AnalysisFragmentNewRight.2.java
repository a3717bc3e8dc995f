package com.jalsalio.bestla.main_industry;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseFragment;
import com.jalsalio.bestla.bean.AndroidVersionBean;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.main_investment.bean.ManageRadioGroupBean;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.main_market.bean.EventChartBean;
import com.jalsalio.bestla.pagerslidingtabstrip.PagerSlidingTabStrip2;
import com.jalsalio.bestla.pagerslidingtabstrip.PagerSlidingTabStrip3;
import com.jalsalio.bestla.rank.AnalysisCityPopView;
import com.jalsalio.bestla.utils.CalculateHeightScrollView;
import com.jalsalio.bestla.utils.DeviceInfoUtil;
import com.jalsalio.bestla.utils.InstanceBean;
import com.jalsalio.bestla.utils.ManageFundsRadioGroupViewYear2;
import com.jalsalio.bestla.utils.TextViewUtils;
import com.jalsalio.bestla.utils_new.CustomerServiceDialog;
import com.jalsalio.bestla.view.CustomEchart;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Analysis page for one region and one period. The region comes from the radio group or a tap on
 * the map, and the period from the sort popup. Any change clears what depends on it and calls
 * requestAllData again.
 */
public class AnalysisFragmentNewRight extends BaseFragment {
    @BindView(R.id.tv_city_name)
    TextView tv_city_name;
    @BindView(R.id.echart_map)
    CustomEchart echart_map;
    @BindView(R.id.manage_radio_year)
    ManageFundsRadioGroupViewYear2 manage_radio_year;
    @BindView(R.id.title_sort_view)
    AnalysisCityPopView mTitleSortView;
    private EventChartBean dataFundsAreaMap;
    @BindView(R.id.ns_read)
    public CalculateHeightScrollView ns_read;
    @BindView(R.id.indicator_shagnzheng)
    public PagerSlidingTabStrip3 indicator_shagnzheng;
    @BindView(R.id.indicator_rongzi)
    public PagerSlidingTabStrip2 indicator_rongzi;
    @BindView(R.id.index_list_title_contain_fixed)
    RelativeLayout index_list_title_contain_fixed;
    @BindView(R.id.index_list_title_contain)
    RelativeLayout index_list_title_contain;
    List<String> listCheck = new ArrayList<>();
    @BindView(R.id.tv_title_rongzishijian)
    TextView tv_title_rongzishijian;
    @BindView(R.id.tv_title_beianjijing)
    TextView tv_title_beianjijing;
    @BindView(R.id.tv_fenxi_title)
    TextView tv_fenxi_title;
    @BindView(R.id.tv_vc_title)
    TextView tv_vc_title;
    @BindView(R.id.tv_jijing_title)
    TextView tv_jijing_title;
    @BindView(R.id.tv_stock_title)
    TextView tv_stock_title;
    @BindView(R.id.tv_technology_title)
    TextView tv_technology_title;
    @BindView(R.id.tv_jieshao_3)
    TextView tv_jieshao_3;
    @BindView(R.id.tv_lainxiwomen)
    TextView tv_lainxiwomen;
    @BindView(R.id.tv_merger_title)
    TextView tv_merger_title;
    float listLayoutTop;
    float listLayoutTopSecond;
    /**
     * Defaults match radio entry 0 ("1"), which setManageFundsData preselects, so the first
     * request uses the shown region.
     */
    private String province_id = "1";
    private String area_id = null;
    private String city_id = null;
    private String province_name = "北京";
    private String province_name_chinese = "北京";
    private String city_name = null;
    private String radioButtonName = "";
    /**
     * Equals the id of listyears entry 1, which setCurrentSelector(1) preselects. The first
     * request then matches the shown period without a click. Keep the two in step if either
     * changes.
     */
    private String time = "1704038400 ~ 1735660799";
    private boolean isPull = true;
    private int indexQushiFirstEvent = 0;
    private boolean loadMap = false;
    private boolean isClickScroll = false;

    @Override
    public void initData() {
        if (InstanceBean.getInstanceBean().getUserBean() != null) {
            checkHaveAuth();
        } else {
            ns_read.scrollTo(0, 0);
            haveNoAuth();
        }

        // Set again from resources so the stored name follows the app language, while
        // province_name_chinese keeps the fixed form.
        province_name = mContext.getString(R.string.北京);
        province_name_chinese = "北京";
        List<IdNameBean> list = new ArrayList<>();
        list.add(new IdNameBean("1", mContext.getString(R.string.北京)));
        list.add(new IdNameBean("3", mContext.getString(R.string.上海)));
        list.add(new IdNameBean("323", mContext.getString(R.string.深圳)));
        list.add(new IdNameBean("321", mContext.getString(R.string.广州)));
        list.add(new IdNameBean("375", mContext.getString(R.string.成都)));
        list.add(new IdNameBean("199", mContext.getString(R.string.苏州)));
        list.add(new IdNameBean("196", mContext.getString(R.string.无锡)));
        list.add(new IdNameBean("198", mContext.getString(R.string.常州)));
        list.add(new IdNameBean("4", mContext.getString(R.string.重庆)));
        list.add(new IdNameBean("208", mContext.getString(R.string.杭州)));

        // Runs parallel to list by index. The radio listener reads both with the same checkIndex,
        // so order and length must stay identical.
        List<IdNameBean> list1 = new ArrayList<>();
        list1.add(new IdNameBean("1", "北京"));
        list1.add(new IdNameBean("3", "上海"));
        list1.add(new IdNameBean("323", "深圳"));
        list1.add(new IdNameBean("321", "广州"));
        list1.add(new IdNameBean("375", "成都"));
        list1.add(new IdNameBean("199", "苏州"));
        list1.add(new IdNameBean("196", "无锡"));
        list1.add(new IdNameBean("198", "常州"));
        list1.add(new IdNameBean("4", "重庆"));
        list1.add(new IdNameBean("208", "杭州"));

        ArrayList<ManageRadioGroupBean> radioGroupBeans = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            radioGroupBeans.add(new ManageRadioGroupBean(i, list.get(i).getName()));
        }
        manage_radio_year.setManageFundsData(radioGroupBeans, 0);
        manage_radio_year.setRadioGroupListener((radioGroupViewCheck, checkIndex) -> {
            // Out-of-range indexes skip the state change, but requestAllData below still runs with
            // the previous selection.
            if (list != null && list.size() > checkIndex) {
                // Ids "1", "3" and "4" set province_id and clear city_id. Every other id sets
                // city_id and clears province_id. A new entry without its own branch keeps the
                // previous ids, so the request would still target the old region.
                if (list.get(checkIndex).getId().equals("1")) {
                    province_id = list.get(checkIndex).getId();
                    city_id = null;
                } else if (list.get(checkIndex).getId().equals("3")) {
                    province_id = list.get(checkIndex).getId();
                    city_id = null;
                } else if (list.get(checkIndex).getId().equals("323")) {
                    province_id = null;
                    city_id = list.get(checkIndex).getId();
                } else if (list.get(checkIndex).getId().equals("321")) {
                    province_id = null;
                    city_id = list.get(checkIndex).getId();
                } else if (list.get(checkIndex).getId().equals("375")) {
                    province_id = null;
                    city_id = list.get(checkIndex).getId();
                } else if (list.get(checkIndex).getId().equals("199")) {
                    province_id = null;
                    city_id = list.get(checkIndex).getId();
                } else if (list.get(checkIndex).getId().equals("196")) {
                    province_id = null;
                    city_id = list.get(checkIndex).getId();
                } else if (list.get(checkIndex).getId().equals("198")) {
                    province_id = null;
                    city_id = list.get(checkIndex).getId();
                } else if (list.get(checkIndex).getId().equals("4")) {
                    province_id = list.get(checkIndex).getId();
                    city_id = null;
                } else if (list.get(checkIndex).getId().equals("208")) {
                    province_id = null;
                    city_id = list.get(checkIndex).getId();
                }
                // Map-tapped sub-areas belong to the old region, so they and the city label are
                // reset before the new request.
                area_id = null;

                province_name = list.get(checkIndex).getName();
                // province_name takes the localized label and province_name_chinese the fixed one
                // from list1.
                province_name_chinese = list1.get(checkIndex).getName();
                city_name = "";
                tv_city_name.setText("");
                tv_city_name.setVisibility(View.GONE);

                // The map is restored and cleared before the new data arrives so the previous
                // region's drill-down does not remain.
                if (echart_map != null) {
                    echart_map.restoreMap();
                    echart_map.clear();
                }

                setTitleContent();
            }
            requestAllData();
        });

        ArrayList<IdNameBean> listyears = new ArrayList<>();
        // Each id is a "start ~ end" string copied unchanged into time when picked.
        listyears.add(new IdNameBean("1735660800 ~ 1767196799", "2025" + mContext.getString(R.string.年)));
        listyears.add(new IdNameBean("1704038400 ~ 1735660799", "2024" + mContext.getString(R.string.年)));
        listyears.add(new IdNameBean("1672502400 ~ 1704038399", "2023" + mContext.getString(R.string.年)));
        listyears.add(new IdNameBean("1640966400 ~ 1672502399", "2022" + mContext.getString(R.string.年)));
        listyears.add(new IdNameBean("1609430400 ~ 1640966399", "2021" + mContext.getString(R.string.年)));
        listyears.add(new IdNameBean("1577808000 ~ 1609430399", "2020" + mContext.getString(R.string.年)));
        listyears.add(new IdNameBean("631123200 ~ 1609430399", mContext.getString(R.string.x年以前)));

        mTitleSortView.setSortList(listyears);
        mTitleSortView.setOnClickSortListener(new AnalysisCityPopView.OnClickSortListener() {
            @Override
            public void onClickSort(String idNameBean, String names) {
                time = idNameBean;
                mTitleSortView.setCurrentName(names);

                requestAllData();
            }
        });
        mTitleSortView.setCurrentSelector(1);//设置选中条目

        listCheck.clear();
        listCheck.add(mContext.getString(R.string.融资分析));
        listCheck.add(mContext.getString(R.string.并购分析));
        listCheck.add(mContext.getString(R.string.投资机构分析));
        listCheck.add(mContext.getString(R.string.基金分析));
        listCheck.add(mContext.getString(R.string.上市分析));
        listCheck.add(mContext.getString(R.string.科创企业分析));
        indicator_shagnzheng.setTabsContent(listCheck);
        indicator_shagnzheng.setListener(new PagerSlidingTabStrip3.Listener() {
            @Override
            public TextView createTextTab(Context context) {
                return null;
            }

            @Override
            public void onClickTabListener(int position) {
                // indexQushiFirstEvent is also set by scroll syncing below. Tapping the tab
                // already highlighted by scrolling does nothing and does not reload.
                if (indexQushiFirstEvent != position) {
                    radioButtonName = listCheck.get(position);
                    setTitleContent();
                    indexQushiFirstEvent = position;
                    loadWebviewEvent();
                }

            }
        });

        // Must be set before setTitleContent at the end of initData, which uses it for the first
        // title.
        radioButtonName = listCheck.get(0);

        List<String> listCheckSelector = new ArrayList<>();
        listCheckSelector.add(mContext.getString(R.string.最新融资事件));
        listCheckSelector.add(mContext.getString(R.string.最新备案基金));
        indicator_rongzi.setTabsContent(listCheckSelector);
        indicator_rongzi.setListener(new PagerSlidingTabStrip2.Listener() {
            @Override
            public TextView createTextTab(Context context) {
                return null;
            }

            @Override
            public void onClickTabListener(int index) {
                if (index == 0) {
                    listLayoutTopSecond = tv_title_rongzishijian.getTop();
                    // Scrolls so the section title sits 42dp below the top of the scroll view.
                    ns_read.scrollTo(0, (int) listLayoutTopSecond - DeviceInfoUtil.dp2px(42));
                } else if (index == 1) {
                    listLayoutTopSecond = tv_title_beianjijing.getTop();
                    ns_read.scrollTo(0, (int) listLayoutTopSecond - DeviceInfoUtil.dp2px(42));
                }
            }
        });

        echart_map.setEchartType(1311);
        echart_map.setDisallowInterceptTouch(true, true);
        echart_map.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadMap = true;
                if (loadMap && dataFundsAreaMap != null) {
                    echart_map.refreshEchartsWithOption(JSON.toJSONString(dataFundsAreaMap));
                }
            }

            /**
             * 如果此处为true,Android会认为此操作被拦截处理,不会继续处理此URL
             * 如果此处为false,Android会认为此方法未处理,继续处理该URL
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    // The decoded query after '?' is split on '&' and '='. Pairs that do not split
                    // into exactly two parts are ignored. With no '?', indexOf gives -1, so
                    // parsing starts at index 0 and covers the whole URL.
                    if (url.contains("bestla://changeArea")) {
                        String urlDecoder = URLDecoder.decode(url, "UTF-8");
                        String urlData = urlDecoder.substring(urlDecoder.indexOf("?") + 1);
                        String[] urlSplit = urlData.split("&");
                        for (String s : urlSplit) {
                            String[] strings = s.split("=");


                            if (strings.length == 2) {
                                // With a province selected, a tapped id goes to city_id, otherwise
                                // to area_id. Tapping the id already held clears it, so a second
                                // tap deselects. For example, city_id "12" plus a tap on "12"
                                // gives null, then "12" again on the next tap.
                                if (strings[0].equals("id")) {
                                    if (!TextUtil.isEmpty(province_id)) {
                                        if (!TextUtil.isEmpty(city_id)) {
                                            if (city_id.equals(strings[1])) {
                                                city_id = null;
                                            } else {
                                                city_id = strings[1];
                                            }
                                        } else {
                                            city_id = strings[1];
                                        }
                                    } else {
                                        if (!TextUtil.isEmpty(area_id)) {
                                            if (area_id.equals(strings[1])) {
                                                area_id = null;
                                            } else {
                                                area_id = strings[1];
                                            }
                                        } else {
                                            area_id = strings[1];
                                        }
                                    }
                                } else if (strings[0].equals("name")) {
                                    city_name = strings[1];
                                }
                            }
                        }

                        // The label shows only while a city (province mode) or area (city mode)
                        // remains selected. Otherwise the name is blanked so a stale one cannot
                        // reappear.
                        if (!TextUtil.isEmpty(province_id)) {
                            if (!TextUtil.isEmpty(city_id)) {
                                tv_city_name.setText(city_name);
                                tv_city_name.setVisibility(View.VISIBLE);
                            } else {
                                city_name = "";
                                tv_city_name.setText("");
                                tv_city_name.setVisibility(View.GONE);
                            }
                        } else {
                            if (!TextUtil.isEmpty(area_id)) {
                                tv_city_name.setText(city_name);
                                tv_city_name.setVisibility(View.VISIBLE);
                            } else {
                                city_name = "";
                                tv_city_name.setText("");
                                tv_city_name.setVisibility(View.GONE);
                            }
                        }
                        setTitleContent();
                        requestAllData();

                    } else if (url.contains("bestla://backArea")) {
                        if (loadMap && dataFundsAreaMap != null) {
                            echart_map.refreshEchartsWithOption(JSON.toJSONString(dataFundsAreaMap));
                        }
                    }

                    // Every URL reaching here is consumed, so the WebView never navigates away
                    // from the chart page. Only an exception hands the URL back to the WebView.
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }
        });

        setTitleContent();

        requestAllData();

        TextViewUtils.setClickableText(mContext, tv_jieshao_3, mContext.getString(R.string.analysis_string3, mContext.getString(R.string.联系我们)), mContext.getString(R.string.联系我们), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The contact dialog opens only after the version request succeeds; it takes the
                // returned bean. On error nothing beyond the subscriber's default handling
                // happens.
                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().toolVersion())
                        .subscribe(new NormalSubscriber<AndroidVersionBean>(mContext) {
                            @Override
                            public void onSuccess(AndroidVersionBean versionBean) {
                                super.onSuccess(versionBean);

                                CustomerServiceDialog customerServiceDialog = new CustomerServiceDialog(4, mContext, versionBean, new CustomerServiceDialog.ICbCheckedListener() {
                                    @Override
                                    public void cbCheckStatus(boolean check) {

                                    }
                                });
                                customerServiceDialog.setCanceledOnTouchOutside(true);
                                customerServiceDialog.setCancelable(true);
                                customerServiceDialog.show();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        });
            }
        });
        // Same flow as the inline "contact us" link above.
        tv_lainxiwomen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().toolVersion())
                        .subscribe(new NormalSubscriber<AndroidVersionBean>(mContext) {
                            @Override
                            public void onSuccess(AndroidVersionBean versionBean) {
                                super.onSuccess(versionBean);

                                CustomerServiceDialog customerServiceDialog = new CustomerServiceDialog(4, mContext, versionBean, new CustomerServiceDialog.ICbCheckedListener() {
                                    @Override
                                    public void cbCheckStatus(boolean check) {

                                    }
                                });
                                customerServiceDialog.setCanceledOnTouchOutside(true);
                                customerServiceDialog.setCancelable(true);
                                customerServiceDialog.show();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        });
            }
        });

        ns_read.setScanScrollChangedListener(new CalculateHeightScrollView.ISmartScrollChangedListener() {
            @Override
            public void onScrolledToBottom() {
            }

            @Override
            public void onScrolledToTop() {

            }

            @Override
            public void getScrollYLinstener(int oldT, int t) {
                // While isClickScroll is true, scroll events change neither the highlighted tab
                // nor the pinning.
                if (isClickScroll) {
                    return;
                }
                // The strip's top is cached on the first scroll callback. It is read again only
                // while it is still 0.
                if (listLayoutTop == 0) {
                    listLayoutTop = index_list_title_contain.getTop();
                }

                int y_tv_fenxi_title = calculateScrollYToView(tv_fenxi_title);
                int y_tv_merger_title = calculateScrollYToView(tv_merger_title);
                int y_tv_vc_title = calculateScrollYToView(tv_vc_title);
                int y_tv_jijing_title = calculateScrollYToView(tv_jijing_title);
                int y_tv_stock_title = calculateScrollYToView(tv_stock_title);
                int y_tv_technology_title = calculateScrollYToView(tv_technology_title);

                int indexRight = -1;
                // Checked from the last section upward, so the deepest title already reached wins.
                // A title counts as reached once scrollY plus its height reaches its offset. For
                // example, a title at 1200 with height 40 is reached at t = 1160.
                if (tv_technology_title.getHeight() + t >= y_tv_technology_title) {
                    indexRight = 5;
                } else if (tv_stock_title.getHeight() + t >= y_tv_stock_title) {
                    indexRight = 4;
                } else if (tv_jijing_title.getHeight() + t >= y_tv_jijing_title) {
                    indexRight = 3;
                } else if (tv_vc_title.getHeight() + t >= y_tv_vc_title) {
                    indexRight = 2;
                } else if (tv_merger_title.getHeight() + t >= y_tv_merger_title) {
                    indexRight = 1;
                } else if (tv_fenxi_title.getHeight() + t >= y_tv_fenxi_title) {
                    indexRight = 0;
                }

                // indexQushiFirstEvent is updated before the indicator moves. If moving it reports
                // a tab click, the equality guard in onClickTabListener skips the reload.
                if (indexRight != -1 && indexRight != indexQushiFirstEvent) {
                    indexQushiFirstEvent = indexRight;
                    indicator_shagnzheng.reSetIndicatorPosition(indexQushiFirstEvent);
                }

                // Past the strip's original position it is pinned into the fixed container. isPull
                // makes fixedList run once per crossing and is set again only after scrolling back
                // above.
                if (t >= listLayoutTop) {
                    if (indicator_shagnzheng.getParent() != index_list_title_contain_fixed && isPull) {
                        isPull = false;

                        fixedList();
                    } else {
                        if (indicator_shagnzheng.getParent() == index_list_title_contain_fixed) {
                            index_list_title_contain_fixed.setVisibility(View.VISIBLE);
                            // Removing and re-adding keeps the strip as the last child of the
                            // fixed container.
                            index_list_title_contain_fixed.removeView(indicator_shagnzheng);
                            index_list_title_contain_fixed.addView(indicator_shagnzheng);
                        } else if (indicator_shagnzheng.getParent() == null) {
                            index_list_title_contain_fixed.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    isPull = true;
                    // Above the threshold the strip goes back to its inline container, and the
                    // fixed container is hidden once the strip is no longer in it.
                    if (indicator_shagnzheng.getParent() != index_list_title_contain) {
                        removeFixedList();
                    } else {
                        if (indicator_shagnzheng.getParent() == index_list_title_contain) {
                            index_list_title_contain_fixed.setVisibility(View.GONE);
                        } else if (indicator_shagnzheng.getParent() == null) {
                            index_list_title_contain_fixed.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void getScrollPercentRate(int percentRate) {
            }
        });
    }

}
