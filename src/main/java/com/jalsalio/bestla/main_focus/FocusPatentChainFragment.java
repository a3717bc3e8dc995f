/*
 * Shows an industry chain's patents as a paged list, with a header holding a patent trend chart
 * and a top-owners section that can be shown as a horizontal bar chart or a word cloud. The list
 * comes from getListData, and the header charts come from getPatent_stat and getCiyun. Each chart
 * is a WebView that finishes loading its page at its own time. Each chart therefore pairs a data
 * field with a page-finished flag, and whichever of the two arrives second triggers the render.
 * The header filters change the fields patent_type, stat_type and date_type, and each request
 * reads some of these fields.
 */
package com.jalsalio.bestla.main_focus;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshRecyclerViewFragment;
import com.jalsalio.bestla.base.header.HeaderAndFooterWrapperAdapter;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_focus.adapter.FocusPatentAdapter;
import com.jalsalio.bestla.main_focus.bean.FocusPatentBean;
import com.jalsalio.bestla.main_focus.bean.FocusPatentListBean;
import com.jalsalio.bestla.main_focus.bean.PatentStat;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.main_market.bean.EventChartBean;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.DataUtils;
import com.jalsalio.bestla.view.EchartHorizontalLine;
import com.jalsalio.bestla.view.EchartScrollBarLinePatent;
import com.jalsalio.bestla.view.EchartViewWord;
import com.jalsalio.bestla.weight.TimeSwitchRadioButtonView;
import com.jalsalio.bestla.weight.focus.FocusFilterView;
import com.jalsalio.bestla.weight.focus.RectangleRadioButtonView;
import com.jalsalio.bestla.weight.focus.TitleSortView;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds FocusPatentBean rows. The shared base class drives paging, refresh and the empty or
 * failure states through getListData and onRequestSuccess/onRequestFail.
 */
public class FocusPatentChainFragment extends BaseRefreshRecyclerViewFragment<FocusPatentBean> {

    private TitleSortView mTitleSortView;
    private FocusFilterView mFocusFilterView;
    /**
     * Sent only by getListData, so it filters the list but not the header charts. It is null until
     * a patent type is picked.
     */
    private String patent_type;
    /**
     * Either "year" or "quarter", set by the filter radio group. Only getPatent_stat sends it.
     */
    private String stat_type = "year";
    /**
     * Id of the chosen date range. Null is the first entry of the range list. Only getCiyun sends
     * it.
     */
    private String date_type = null;
    private RectangleRadioButtonView mRadioButton;
    EchartHorizontalLine horizontal_bar_chart;
    private TimeSwitchRadioButtonView mTimeSwitchRadioButtonView;
    LinearLayout ll_hangye;
    EchartViewWord echart_view;
    private LinearLayout ll_echart_combined_chart;
    EchartScrollBarLinePatent echart_view_qushi;
    private LinearLayout ll_toubuzhuanli;
    /**
     * Chain id from the fragment arguments, read in onAttach. Every request sends it as both
     * chain_id and industry_chain_id.
     */
    private String id;
    /**
     * Default focus id used by the last list request that succeeded. It stays null until a list
     * request succeeds.
     */
    private String lastRequestId;

    public void onRefresh() {
        // Filters are reset only when the default focus id has changed since the last successful
        // load. A first refresh with no earlier success keeps the current selections.
        if (!TextUtils.isEmpty(lastRequestId) && !lastRequestId.equals(FocusUtils.getDefaultFocusId(getContext()))) {
            setDefaultOrder();
        }
        super.onRefresh();
    }

    /**
     * Resets date_type and puts both header selectors back on their first entry. stat_type and
     * patent_type are left as they are.
     */
    private void setDefaultOrder() {
        date_type = null;
        if (mFocusFilterView != null) {
            mFocusFilterView.setCurrentSelector(0);
            mFocusFilterView.setDefaultRadio();
        }
        if (mRadioButton != null) {
            mRadioButton.setCurrentSelect(0);
        }
    }


    /**
     * The arguments must be set before attach, because onAttach reads "id" from them. "pageType"
     * is stored in the bundle but not read in this class.
     */
    public static Fragment newInstance(String pageType, String id) {
        Fragment fragment = new FocusPatentChainFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("pageType", pageType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Without arguments, id stays null.
        if (getArguments() != null) {
            id = getArguments().getString("id");
        }
    }

    @Override
    protected void initUI() {
        super.initUI();
        // The chart fields must already be assigned by initHeaderView here. Each listener sets its
        // chart's page flag and renders only if that chart's data has already arrived; otherwise
        // the response handler renders it later.
        echart_view_qushi.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                echartFinishedQuShi = true;
                if (echartDataQuShi != null) {
                    LoadWEventQuShi();
                }
            }
        });

        horizontal_bar_chart.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                echartFinishedHangye = true;
                if (echartDataHangye != null) {
                    LoadWEventHangye();
                }

            }
        });
        echart_view.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                echartPageFinished = true;
                if (ciyunstr != null) {
                    LoadWebChart();
                }
            }
        });
    }

    /**
     * Remembers whether the owners section last showed the bar chart (0) or the word cloud (1).
     * The outer selector uses it to restore that view.
     */
    private int secondIndex = 0;

    /**
     * Must run before initUI attaches the WebView clients, because those clients use the chart
     * fields assigned here.
     */
    private void initHeaderView(View mHeaderView) {
        mTitleSortView = mHeaderView.findViewById(R.id.title_sort_view);
        mFocusFilterView = mHeaderView.findViewById(R.id.focus_filter_view);
        mRadioButton = mHeaderView.findViewById(R.id.radio_button);
        echart_view = mHeaderView.findViewById(R.id.echart_view);
        mTimeSwitchRadioButtonView = mHeaderView.findViewById(R.id.time_switch_radio_button);
        horizontal_bar_chart = mHeaderView.findViewById(R.id.horizontal_bar_chart);
        ll_hangye = mHeaderView.findViewById(R.id.ll_hangye);
        ll_echart_combined_chart = mHeaderView.findViewById(R.id.ll_echart_combined_chart);
        echart_view_qushi = mHeaderView.findViewById(R.id.echart_view_qushi);
        ll_toubuzhuanli = mHeaderView.findViewById(R.id.ll_toubuzhuanli);
        initSortView();
    }


    @Override
    protected RecyclerView.Adapter createAdapter(List<FocusPatentBean> list) {
        // Inflates the header into the wrapper adapter and wires its views at the same time, so
        // each new adapter rebinds every header field.
        HeaderAndFooterWrapperAdapter mAdapter = new HeaderAndFooterWrapperAdapter<>(new FocusPatentAdapter(context, list, 11));
        View mHeaderView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_focus_patent_header, mRecyclerView, false);
        mAdapter.addHeaderView(mHeaderView);
        initHeaderView(mHeaderView);
        return mAdapter;
    }

    @Override
    protected void getListData(final int pageNo) {
        // Only the first page refreshes the header charts. Later pages load more list rows only.
        if (pageNo == 1) {
            getPatent_stat();
            getCiyun();
        }
        // The id is captured before the request, so lastRequestId records the id this page was
        // actually fetched with, even if the default changes while the request is in flight.
        final String requestId = FocusUtils.getDefaultFocusId(getContext());
        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("chain_id", id);
        map.put("industry_chain_id", id);
        map.put("id", requestId);
        map.put("patent_type", patent_type);
        Map<String, Object> requestMap = ArrayListUtils.removeNullMap(map);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getPatentLists_chain(requestMap, pageNo))
                .subscribe(new BackGroundSubscriber<FocusPatentListBean>(context) {
                    @Override
                    public void onSuccess(FocusPatentListBean focusPatentListBean) {
                        super.onSuccess(focusPatentListBean);
                        // Set only on success, so a failed load makes the next refresh compare
                        // against the last good id.
                        lastRequestId = requestId;
                        FocusPatentChainFragment.this.onRequestSuccess(focusPatentListBean.getData(), context.getString(R.string.没有数据), R.drawable.kb_wuneirong);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        FocusPatentChainFragment.this.onRequestFail(e, context.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);

                    }
                });
    }


    private void initSortView() {
        List<String> lable1List = new ArrayList<>();
        lable1List.add(context.getString(R.string.专利趋势));
        lable1List.add(context.getString(R.string.头部专利拥有者));
        mRadioButton.setData(lable1List);
        mFocusFilterView.setmLlSortGone();
        // Index 0 shows the trend chart and its year/quarter group. Index 1 shows the top-owners
        // section, the chart/word-cloud switch and the date-range list.
        mRadioButton.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                if (index == 0) {
                    ll_toubuzhuanli.setVisibility(View.GONE);
                    ll_echart_combined_chart.setVisibility(View.VISIBLE);

                    mTimeSwitchRadioButtonView.setVisibility(View.GONE);
                    mFocusFilterView.getRadio_group_type().setVisibility(View.VISIBLE);
                    mFocusFilterView.setmLlSortGone();
                    ll_hangye.setVisibility(View.GONE);
                    echart_view.setVisibility(View.GONE);
                } else if (index == 1) {
                    ll_toubuzhuanli.setVisibility(View.VISIBLE);
                    ll_echart_combined_chart.setVisibility(View.GONE);
                    mTimeSwitchRadioButtonView.setVisibility(View.VISIBLE);
                    mFocusFilterView.getRadio_group_type().setVisibility(View.GONE);
                    mFocusFilterView.setmLlSortVisibility();
                    // Restores the chart/word-cloud choice made in the inner switch.
                    if (secondIndex==0) {
                        ll_hangye.setVisibility(View.VISIBLE);
                        echart_view.setVisibility(View.GONE);
                        // Reloading fires onPageFinished again, and that handler re-renders the
                        // bar chart from echartDataHangye.
                        if (echartDataHangye!=null&&echartFinishedHangye)
                        horizontal_bar_chart.reload();
                    } else if (index==1) {
                        ll_hangye.setVisibility(View.GONE);
                        echart_view.setVisibility(View.VISIBLE);
                        if (!TextUtil.isEmpty(ciyunstr)) {
                            echart_view.refreshEchartsWithOption(ciyunstr);
                        }
                    }

                }
            }
        });
        ArrayList<IdNameBean> filterList = new ArrayList<>();
        filterList.add(new IdNameBean(null, context.getString(R.string.全部)));
        filterList.add(new IdNameBean("5", context.getString(R.string.近五年)));
        filterList.add(new IdNameBean("3", context.getString(R.string.近三年)));
        filterList.add(new IdNameBean("1", context.getString(R.string.近一年)));
        mFocusFilterView.setSortList(filterList);
        mFocusFilterView.setOnClickSortListener(new FocusFilterView.OnClickSortListener() {
            @Override
            public void onClickSort(IdNameBean sortBean) {
                // A date-range change re-requests both header charts. getCiyun sends the new
                // date_type, while getPatent_stat keeps sending the current stat_type.
                date_type = sortBean.getId();
                getPatent_stat();
                getCiyun();
            }

            @Override
            public void onClickFilter(int sortBean) {
                // When trend data already exists, reloading the WebView redraws it through
                // onPageFinished. The new statistics then redraw it again when they arrive.
                if (echartDataQuShi != null) {
                    echart_view_qushi.reload();
                }
                // Filter index 0 maps to "year"; any other index maps to "quarter".
                if (sortBean == 0) {
                    stat_type = "year";
                } else {
                    stat_type = "quarter";
                }
                getPatent_stat();
                getCiyun();
            }
        });
        // Each patent-type entry uses its label string as its id, so the server receives the label
        // text. The first entry sends null.
        ArrayList<IdNameBean> StrategyList = new ArrayList<>();
        StrategyList.add(new IdNameBean(null, context.getString(R.string.全部)));
        StrategyList.add(new IdNameBean(context.getString(R.string.发明授权), context.getString(R.string.发明授权)));
        StrategyList.add(new IdNameBean(context.getString(R.string.实用新型), context.getString(R.string.实用新型)));
        StrategyList.add(new IdNameBean(context.getString(R.string.发明公布), context.getString(R.string.发明公布)));
        StrategyList.add(new IdNameBean(context.getString(R.string.外观设计), context.getString(R.string.外观设计)));
        mTitleSortView.setSortList(StrategyList);
        mTitleSortView.setOnClickSortListener(new TitleSortView.OnClickSortListener() {
            @Override
            public void onClickSort(IdNameBean sortBean) {
                // Only the list is reloaded here, because patent_type is not sent by the chart
                // requests.
                patent_type = sortBean.getId();
                manualRefresh();
            }
        });

        // Starts loading both header charts as soon as the header is wired, whether or not their
        // pages have finished.
        getPatent_stat();
        getCiyun();

        List<String> switchList = new ArrayList<>();
        switchList.add(context.getString(R.string.图表));
        switchList.add(context.getString(R.string.词云));
        mTimeSwitchRadioButtonView.setData(switchList);
        // Only updates the owners section's visibility and secondIndex. No data is re-requested.
        mTimeSwitchRadioButtonView.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                if (index == 0) {
                    secondIndex = 0;
                    ll_hangye.setVisibility(View.VISIBLE);
                    echart_view.setVisibility(View.GONE);
                } else if (index == 1) {
                    secondIndex = 1;
                    ll_hangye.setVisibility(View.GONE);
                    echart_view.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    /**
     * Each flag becomes true in its WebView's onPageFinished and is never cleared in this class. A
     * render happens when both the flag and the matching data are present.
     */
    boolean echartFinishedQuShi = false, echartPageFinished = false, echartFinishedHangye = false;

    /**
     * Fetches the top owners for the current date_type. One response feeds both the word cloud and
     * the horizontal bar chart.
     */
    public void getCiyun() {
        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("id", FocusUtils.getDefaultFocusId(getContext()));
        map.put("date_type", date_type);
        map.put("chain_id", id);
        map.put("industry_chain_id", id);
        Map<String, Object> requestMap = ArrayListUtils.removeNullMap(map);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().company_patent_stat_top_20_chain(requestMap))
                .subscribe(new BackGroundSubscriber<ArrayList<GraphDataBean>>(context) {
                    @Override
                    public void onSuccess(ArrayList<GraphDataBean> focusPatentListBean) {
                        super.onSuccess(focusPatentListBean);


                        // Builds a payload of the form {"data":[{"name":..,"total":..}]}. With
                        // five owners, the totals come out as 10, 5, 5, 3, 3.
                        JSONObject ciyun = new JSONObject();
                        JSONArray data = new JSONArray();
                        JSONObject dataJson = new JSONObject();
                        try {
                            // word cloud weights: first entry largest, next two medium, rest small
                            for (int i = 0; i < focusPatentListBean.size(); i++) {
                                JSONObject wordJson = new JSONObject();
                                wordJson.put("name", focusPatentListBean.get(i).getName());
                                if (i == 0) {
                                    wordJson.put("total", 10);
                                } else if (i < 3) {
                                    wordJson.put("total", 5);
                                } else {
                                    wordJson.put("total", 3);
                                }
                                data.put(wordJson);
                            }
                            ciyun.put("data", data);
                            ciyunstr = ciyun.toString();

                            // If the word-cloud page has not finished yet, its onPageFinished
                            // renders ciyunstr later.
                            if (echartPageFinished) {
                                LoadWebChart();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // The bar chart gets at most the first ten owners from the response. The
                        // word cloud uses all of them.
                        ArrayList<GraphDataBean> companyRaisesList = (ArrayList<GraphDataBean>) ArrayListUtils.subArrayList(focusPatentListBean, 10);
                        EventChartBean eventChartBean = new EventChartBean();
                        List<GraphDataBean> companyRaisesOutsList = new ArrayList<>();
                        if (companyRaisesList != null && companyRaisesList.size() > 0) {
                            // Reversed, so the first owner in the response becomes the last bar
                            // entry.
                            Collections.reverse(companyRaisesList);
                            for (int i = 0; i < companyRaisesList.size(); i++) {
                                GraphDataBean companyRaisesdata = new GraphDataBean();
                                companyRaisesdata.setName(companyRaisesList.get(i).getName());
                                // The owner's count goes into number, which is the field the bar
                                // chart payload carries.
                                companyRaisesdata.setNumber(companyRaisesList.get(i).getCount());
                                companyRaisesOutsList.add(companyRaisesdata);
                            }
                        }

                        eventChartBean.setChart(companyRaisesOutsList);
                        // The data is replaced even when the response is empty, so an empty result
                        // clears the bar chart.
                        echartDataHangye = eventChartBean;
                        if (echartFinishedHangye) {
                            LoadWEventHangye();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Latest data for the trend chart and the owners bar chart. Both are null until their first
     * response arrives.
     */
    EventChartBean echartDataQuShi, echartDataHangye;
    /**
     * Word-cloud option JSON built by getCiyun. It is null until the first successful build.
     */
    String ciyunstr;

    /**
     * Fetches patent counts per period for the current stat_type. Each period becomes a point in
     * the trend chart.
     */
    public void getPatent_stat() {
        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("id", FocusUtils.getDefaultFocusId(getContext()));
        map.put("stat_type", stat_type);
        map.put("chain_id", id);
        map.put("industry_chain_id", id);
        Map<String, Object> requestMap = ArrayListUtils.removeNullMap(map);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().patent_stat_chain(requestMap))
                .subscribe(new BackGroundSubscriber<ArrayList<PatentStat>>(context) {
                    @Override
                    public void onSuccess(ArrayList<PatentStat> eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        EventChartBean eventChartBean = new EventChartBean();
                        List<GraphDataBean> GraphDataList = new ArrayList<>();
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.size() > 0) {
                            for (int i = 0; i < eventAnalysisBeanArrayList.size(); i++) {
                                GraphDataBean GraphDataBean = new GraphDataBean();
                                // The period label becomes the axis name. The patent count goes
                                // into number and the company count into amount.
                                GraphDataBean.setName(eventAnalysisBeanArrayList.get(i).getDate_pattern());
                                GraphDataBean.setNumber(eventAnalysisBeanArrayList.get(i).getCount());
                                GraphDataBean.setAmount(eventAnalysisBeanArrayList.get(i).getCompany_count());
                                GraphDataList.add(GraphDataBean);
                            }
                        }
                        eventChartBean.setChart(GraphDataList);
                        // An empty or null response still produces an empty chart, replacing the
                        // old trend data.
                        echartDataQuShi = eventChartBean;
                        if (echartFinishedQuShi) {
                            LoadWEventQuShi();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Skips rendering while no word-cloud JSON has been built.
     */
    private void LoadWebChart() {
        if (!TextUtil.isEmpty(ciyunstr))
            echart_view.refreshEchartsWithOption(ciyunstr);
    }

    /**
     * Serialises the owners data with fastjson and hands it to the bar chart WebView.
     */
    public void LoadWEventHangye() {
        if (echartDataHangye != null && echartDataHangye.getChart() != null) {
            List<GraphDataBean> GraphsList = new ArrayList<>();
            GraphsList.addAll(echartDataHangye.getChart());
            String current_time = DataUtils.getCurrentTime(mContext);
            // getMax(0) returns 1, so both axis maxima are fixed at 1 rather than being derived
            // from the counts.
            echartDataHangye.setMax_event(getMax(0));
            echartDataHangye.setMax_amount(getMax(0));
            echartDataHangye.setCurrent_time(current_time);
            echartDataHangye.setChart(GraphsList);
            echartDataHangye.setTitleName1(mContext.getString(R.string.专利数_个_));
            horizontal_bar_chart.refreshEchartsWithOption(JSON.toJSONString(echartDataHangye));
        }
    }

    /**
     * Prepares the trend data and renders it. Each point gets its number_app and amount_app
     * values, and the maxima of number and amount become the axis maxima.
     */
    private void LoadWEventQuShi() {
        if (echartDataQuShi != null && echartDataQuShi.getChart() != null) {


            long maxGraph_Number = 0;
            float maxGraph_Amount = 0;
            List<GraphDataBean> GraphsList = new ArrayList<>();
            GraphsList.addAll(echartDataQuShi.getChart());
            String current_time = DataUtils.getCurrentTime(mContext);
            for (int i = 0; i < echartDataQuShi.getChart().size(); i++) {
                if (maxGraph_Number < echartDataQuShi.getChart().get(i).getNumber())//统计折线最大数值
                    maxGraph_Number = echartDataQuShi.getChart().get(i).getNumber();
                // An empty amount is replaced with "0" so that Float.parseFloat below does not
                // throw.
                if (TextUtil.isEmpty(echartDataQuShi.getChart().get(i).getAmount()))
                    echartDataQuShi.getChart().get(i).setAmount("0");
                if (maxGraph_Amount < Float.parseFloat(echartDataQuShi.getChart().get(i).getAmount())) //统计柱状最大数值
                    maxGraph_Amount = Float.parseFloat(echartDataQuShi.getChart().get(i).getAmount());
                // These setters change the objects that GraphsList also references, since addAll
                // copies references. The serialised chart therefore includes them.
                echartDataQuShi.getChart().get(i).setNumber_app(echartDataQuShi.getChart().get(i).getNumber());
                echartDataQuShi.getChart().get(i).setAmount_app(echartDataQuShi.getChart().get(i).getAmount_value_app());
            }
            // Counts of 120 and 347 give getMax(347) = 400. A maximum company count of 35 gives
            // 40.
            echartDataQuShi.setMax_event(getMax(maxGraph_Number));
            echartDataQuShi.setMax_amount(getMax(maxGraph_Amount));
            echartDataQuShi.setCurrent_time(current_time);
            echartDataQuShi.setChart(GraphsList);
            echartDataQuShi.setTitleName1(mContext.getString(R.string.专利数_个_));
            echartDataQuShi.setTitleName2(mContext.getString(R.string.公司数_家_));
            echart_view_qushi.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShi));
        }
    }

    // rounds up to (leading digit + 1) times the value's power of ten, used as the chart axis maximum
    public float getMax(float max) {
        // For 347, num is "347.0" and (int) log10 is 2, so data becomes 100. For 0, log10 is
        // negative infinity, the loop never runs and data stays 1.
        String num = max + "";
        int length = (int) Math.log10(max);
        int data = 1;
        for (int i = 0; i < length; i++) {
            data = 10 * data;
        }
        // The first character of num is the leading digit. For 347 this is 3, so the result is 4 ×
        // 100 = 400. For 9.5 the result is 10 × 1 = 10, and for 0 it is 1 × 1 = 1.
        int need = Integer.parseInt(num.substring(0, 1)) + 1;
        data = need * data;
        return data;
    }
}
