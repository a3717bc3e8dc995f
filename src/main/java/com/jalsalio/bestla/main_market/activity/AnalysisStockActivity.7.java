package com.jalsalio.bestla.main_market.activity;
import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_market.AnalysisUtils;
import com.jalsalio.bestla.main_market.bean.EventAnalysisOverallItemBean;
import com.jalsalio.bestla.main_market.bean.EventChartBean;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.main_market.bean.ProjectAnalysisOverallBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.AutoResizeHeightImageView;
import com.jalsalio.bestla.utils.DataUtils;
import com.jalsalio.bestla.utils.InstanceBean;
import com.jalsalio.bestla.utils.NumberUtils;
import com.jalsalio.bestla.utils_new.FocusDialog;
import com.jalsalio.bestla.view.CustomEchart;
import com.jalsalio.bestla.weight.focus.EventAnalysisFilterView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Listed-company area analysis screen with count and amount bar charts, two tree charts and a
 * region list. All of them are filled from one stockAnalysisChart request.
 */
public class AnalysisStockActivity extends BaseActivity {

    @BindView(R.id.ll_content_area)
    LinearLayout ll_content_area;
    @BindView(R.id.empty_area)
    AutoResizeHeightImageView empty_area;
    @BindView(R.id.focus_view_area)
    EventAnalysisFilterView focus_view_area;

    @BindView(R.id.echart_area_qushi) //地区分析：地区分析_数量  CustomEchart 公司数柱状图
            CustomEchart echart_area_qushi;
    @BindView(R.id.echart_area_qushi_2) //地区分析：地区分析_金额  CustomEchart 金额柱状图
            CustomEchart echart_area_qushi_2;
    @BindView(R.id.echart_area_jingrongqushi)
            CustomEchart echart_area_jingrongqushi;
    @BindView(R.id.echart_area_jingrongqushi_1)
            CustomEchart echart_area_jingrongqushi_1;
    @BindView(R.id.rv_area_jinrong)
    RecyclerView rv_area_jinrong; // 地区清单

    // 地区分析参数
    private String market_type = null;
    private String stock_sector = null;
    private String industry_id = null;
    /**
     * Filter parameters sent with the area request; fields left null are dropped before sending.
     */
    private String district_type = "1";
    private String is_delist;
    private String stage_id = null;
    private String stock_type = "128";
    private String time_range;
    private String pick_date;

    /**
     * Each flag decides whether onSuccess pushes new data to its chart at once. The data is kept
     * in the areaData fields either way.
     */
    private boolean loadFinishedAreaQuShi = false;
    private boolean loadFinishedAreaQuShi2 = false;
    private boolean loadFinishedAreaTree = false;
    private boolean loadFinishedAreaTree1 = false;

    /**
     * Selector pair read by loadWebviewArea and downLoadEchartsArea.
     */
    private int areaFirstIndex = 0;
    private int areaSecondIndex = 0;
    String country_id;

    private String province_id;
    private String city_id;

    /**
     * Last built chart data, kept so it can still be pushed to a chart whose load flag was not set
     * at response time.
     */
    private EventChartBean areaDataBar1;
    private EventChartBean areaDataBar2;
    private EventChartBean areaDataTree;

    /**
     * 地区分析————————————————————————————————————————————————————————————————————————————————————————
     */

    public void requestAreaAllData() {

        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("type", "district");
        map.put("district_type", district_type);
        map.put("stock_type", stock_type);
        map.put("country_id", "7066");
        ArrayListUtils.addStockFilterMap(map, stock_type, market_type, stock_sector, industry_id, district_type, province_id
                , city_id, time_range, is_delist, stage_id, pick_date, country_id);
        // Several filter fields start as null, so the map goes through removeNullMap before it is
        // sent.
        Map<String, Object> map2 = ArrayListUtils.removeNullMap(map);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(map2))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {

                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean bean) {
                        super.onSuccess(bean);

                        // A null bean or an empty chart list shows the empty image and hides the
                        // download action instead of drawing anything.
                        if (bean != null && bean.getChart() != null && bean.getChart().size() > 0) {
                            ll_content_area.setVisibility(View.VISIBLE);
                            empty_area.setVisibility(View.GONE);

                            if (focus_view_area != null) {
                                focus_view_area.setDownloadVisibility();
                            }

                            // Each response row becomes a GraphDataBean. Count becomes number and
                            // amount is stored as text.
                            ArrayList<EventAnalysisOverallItemBean> chart = bean.getChart();
                            EventChartBean eventChartBean = new EventChartBean();
                            List<GraphDataBean> dataBeanList = new ArrayList<>();
                            if (chart != null && chart.size() > 0) {
                                for (int i = 0; i < chart.size(); i++) {
                                    GraphDataBean graphDataBean = new GraphDataBean();
                                    graphDataBean.setName(chart.get(i).getName());
                                    graphDataBean.setNumber(chart.get(i).getCount());
                                    graphDataBean.setAmount(chart.get(i).getAmount() + "");
                                    dataBeanList.add(graphDataBean);
                                }
                            }
                            eventChartBean.setChart(dataBeanList);
                            eventChartBean.setTitleName1(mContext.getString(R.string.上市公司_家_));
                            eventChartBean.setTitleName2(mContext.getString(R.string.总市值_亿元_));
                            eventChartBean.setFirstLever(true);
                            // Called after setChart so it sees the finished list. For the amount
                            // chart it runs after sorting.
                            NumberUtils.setChartMaxNumber(eventChartBean);
                            areaDataBar1 = eventChartBean;
                            if (loadFinishedAreaQuShi && areaDataBar1 != null) {
                                echart_area_qushi.refreshEchartsWithOption
                                        (JSON.toJSONString(areaDataBar1));
                            }
//                            地区-上市公司-金额
                            EventChartBean eventChartBean2 = new EventChartBean();
                            List<GraphDataBean> dataBeanList2 = new ArrayList<>();
                            if (chart != null && chart.size() > 0) {
                                for (int i = 0; i < chart.size(); i++) {
                                    GraphDataBean graphDataBean = new GraphDataBean();
                                    graphDataBean.setName(chart.get(i).getName());
                                    graphDataBean.setNumber(chart.get(i).getCount());
                                    graphDataBean.setAmount(chart.get(i).getAmount() + "");
                                    dataBeanList2.add(graphDataBean);
                                }
                            }
                            eventChartBean2.setChart(dataBeanList2);
                            eventChartBean2.setTitleName1(mContext.getString(R.string.上市公司_家_));
                            eventChartBean2.setTitleName2(mContext.getString(R.string.总市值_亿元_));
                            eventChartBean2.setFirstLever(true);

                            // Only the amount list is sorted, so the first bar chart keeps the
                            // server's order. The lists are built separately so this sort cannot
                            // reorder that one.
                            ArrayListUtils.sortForAmountList(dataBeanList2);
                            NumberUtils.setChartMaxNumber(eventChartBean2);
                            areaDataBar2 = eventChartBean2;

                            if (loadFinishedAreaQuShi2 && areaDataBar2 != null) {
                                echart_area_qushi_2.refreshEchartsWithOption
                                        (JSON.toJSONString(areaDataBar2));
                            }
//                            地区分布，取前10条
                            EventChartBean eventChartBean3 = new EventChartBean();
                            // Unlike the bar lists, these entries also carry count, value, both
                            // ratios and id.
                            List<GraphDataBean> dataBeanList4 = new ArrayList<>();
                            if (chart != null && chart.size() > 0) {
                                for (int i = 0; i < chart.size(); i++) {
                                    GraphDataBean graphDataBean = new GraphDataBean();
                                    graphDataBean.setName(chart.get(i).getName());
                                    graphDataBean.setNumber(chart.get(i).getCount());
                                    graphDataBean.setCount(chart.get(i).getCount());
                                    graphDataBean.setValue(chart.get(i).getCount());
                                    graphDataBean.setCount_rate(NumberUtils.getBiaFenBiDelete(chart.get(i).getCount_ratio()));
                                    graphDataBean.setAmount_rate(NumberUtils.getBiaFenBiDelete(chart.get(i).getAmount_ratio()));
                                    graphDataBean.setId(chart.get(i).getId());
                                    graphDataBean.setAmount(chart.get(i).getAmount() + "");
                                    dataBeanList4.add(graphDataBean);
                                }
                            }
                            eventChartBean3.setTitleName1(mContext.getString(R.string.上市公司数_家_));
                            eventChartBean3.setTitleName2(mContext.getString(R.string.金额_亿元_));
                            eventChartBean3.setTitleZhanbi(mContext.getString(R.string.比例));
                            eventChartBean3.setGoBackTitle(mContext.getString(R.string.返回上一步));
                            eventChartBean3.setCurrent_time(mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(mContext));
                            eventChartBean3.setFirstLever(true);
                            eventChartBean3.setTitleName(mContext.getString(R.string.上市公司数_家_));
                            // The list is mapped in full and then cut to 10 entries. With 25
                            // regions, both tree charts get 10 entries while each bar chart gets
                            // all 25.
                            eventChartBean3.setChart(ArrayListUtils.subArrayList(dataBeanList4, 10));
                            NumberUtils.setChartMaxNumber(eventChartBean3);
                            areaDataTree = eventChartBean3;
                            if (loadFinishedAreaTree && areaDataTree != null) {
                                echart_area_jingrongqushi.refreshEchartsWithOption
                                        (JSON.toJSONString(areaDataTree));
                            }

                            // Both tree charts receive the same areaDataTree. areaFirstIndex in
                            // loadWebviewArea decides which of them is shown.
                            if (loadFinishedAreaTree1 && areaDataTree != null) {
                                echart_area_jingrongqushi_1.refreshEchartsWithOption
                                        (JSON.toJSONString(areaDataTree));
                            }
                        } else {
                            ll_content_area.setVisibility(View.GONE);
                            empty_area.setVisibility(View.VISIBLE);

                            // focus_view_area is null-checked here and in the branch above, while
                            // the other views are used directly.
                            if (focus_view_area != null) {
                                focus_view_area.setDownloadGone();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                });

    }

    /*
     *加载webview地区分析
     */
    private void loadWebviewArea() {
        // areaFirstIndex picks the count charts (0) or the amount charts (1). areaSecondIndex
        // picks the bar chart (0) or the tree chart with the region list (1). Any other value
        // leaves visibility unchanged, and only the chart made visible is reloaded.
        if (areaFirstIndex == 0) {
            if (areaSecondIndex == 0) {
                echart_area_qushi.setVisibility(View.VISIBLE);
                echart_area_qushi_2.setVisibility(View.GONE);
                echart_area_jingrongqushi.setVisibility(View.GONE);
                echart_area_jingrongqushi_1.setVisibility(View.GONE);
                rv_area_jinrong.setVisibility(View.GONE);
                echart_area_qushi.reload();
            } else if (areaSecondIndex == 1) {
                echart_area_qushi.setVisibility(View.GONE);
                echart_area_qushi_2.setVisibility(View.GONE);
                echart_area_jingrongqushi.setVisibility(View.VISIBLE);
                echart_area_jingrongqushi_1.setVisibility(View.GONE);
                rv_area_jinrong.setVisibility(View.VISIBLE);
                echart_area_jingrongqushi.reload();
            }
        } else if (areaFirstIndex == 1) {
            if (areaSecondIndex == 0) {
                echart_area_qushi.setVisibility(View.GONE);
                echart_area_qushi_2.setVisibility(View.VISIBLE);
                echart_area_jingrongqushi.setVisibility(View.GONE);
                echart_area_jingrongqushi_1.setVisibility(View.GONE);
                rv_area_jinrong.setVisibility(View.GONE);
                echart_area_qushi_2.reload();
            } else if (areaSecondIndex == 1) {
                echart_area_qushi.setVisibility(View.GONE);
                echart_area_qushi_2.setVisibility(View.GONE);
                echart_area_jingrongqushi.setVisibility(View.GONE);
                echart_area_jingrongqushi_1.setVisibility(View.VISIBLE);
                rv_area_jinrong.setVisibility(View.VISIBLE);
                echart_area_jingrongqushi_1.reload();
            }
        }
    }

    /**
     * Captures the chart that loadWebviewArea made visible, using the same index pairs.
     */
    public void downLoadEchartsArea() {

        // Nothing is captured, and the title is not set, when the privilege check returns false.
        boolean dialog = FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_market_analysis_v2);
        if (!dialog) {
            return;
        }

        // The title is set in the shared InstanceBean before the capture starts.
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.上市公司地区分析));
        // getBase64Image is a call on a view, so it is run on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (areaFirstIndex == 0) {
                    if (areaSecondIndex == 0) {
                        echart_area_qushi.getBase64Image();
                    } else if (areaSecondIndex == 1) {
                        echart_area_jingrongqushi.getBase64Image();
                    }
                } else if (areaFirstIndex == 1) {
                    if (areaSecondIndex == 0) {
                        echart_area_qushi_2.getBase64Image();
                    } else if (areaSecondIndex == 1) {
                        echart_area_jingrongqushi_1.getBase64Image();
                    }
                }
            }
        });
    }

}
