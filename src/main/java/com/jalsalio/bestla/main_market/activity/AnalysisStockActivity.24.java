package com.jalsalio.bestla.main_market.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_investment.adapter.CicleEchartsAdapter;
import com.jalsalio.bestla.main_market.AnalysisUtils;
import com.jalsalio.bestla.main_market.bean.AnalysisBean;
import com.jalsalio.bestla.main_market.bean.AnalysisChartBean;
import com.jalsalio.bestla.main_market.bean.EventAnalysisOverallItemBean;
import com.jalsalio.bestla.main_market.bean.EventAnalysisV1Bean;
import com.jalsalio.bestla.main_market.bean.EventChartBean;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.main_market.bean.ProjectAnalysisOverallBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.AutoResizeHeightImageView;
import com.jalsalio.bestla.utils.InstanceBean;
import com.jalsalio.bestla.utils.NumberUtils;
import com.jalsalio.bestla.utils.banner.BannerAnalysisStockAdapter;
import com.jalsalio.bestla.utils_new.FocusDialog;
import com.jalsalio.bestla.view.CustomEchart;
import com.jalsalio.bestla.weight.focus.EventAnalysisFilterView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stock analysis screen. The delisting (stock exit) section requests the delisting charts and
 * top data, shows or reloads the matching chart views, and exports the selected chart as an image.
 */
public class AnalysisStockActivity extends BaseActivity {

    /**
     * getTopData fills this list with the same top-data bean six times, so every entry refers to
     * one object.
     */
    List<EventAnalysisV1Bean> navigation = new ArrayList<>();

    BannerAnalysisStockAdapter financeDemoLiveAdapterProduct;

    @BindView(R.id.focus_view_stock_exit)
    EventAnalysisFilterView focus_view_stock_exit;

    private CicleEchartsAdapter stockExitAdapter22;
    private CicleEchartsAdapter stockExitAdapter32;

    @BindView(R.id.echart_stock_exit_11)
    CustomEchart echart_stock_exit_11;
    @BindView(R.id.echart_stock_exit_12)
    CustomEchart echart_stock_exit_12;
    @BindView(R.id.echart_stock_exit_21)
    CustomEchart echart_stock_exit_21;
    @BindView(R.id.echart_stock_exit_22)
    CustomEchart echart_stock_exit_22;
    @BindView(R.id.rv_stock_exit_22)
    RecyclerView rv_stock_exit_22;
    @BindView(R.id.echart_stock_exit_31)
    CustomEchart echart_stock_exit_31;
    @BindView(R.id.echart_stock_exit_32)
    CustomEchart echart_stock_exit_32;
    @BindView(R.id.rv_stock_exit_32)
    RecyclerView rv_stock_exit_32;
    @BindView(R.id.empty_stock_exit)
    AutoResizeHeightImageView empty_stock_exit;
    @BindView(R.id.ll_content_stock_exit)
    LinearLayout ll_content_stock_exit;

    String country_id;

    private AnalysisBean stockExitData11;
    private AnalysisBean stockExitData12;
    private AnalysisBean stockExitData21;
    private EventChartBean stockExitData22;
    private AnalysisBean stockExitData31;
    private EventChartBean stockExitData32;

    private String city_id;
    private String province_id;
    private String time_range;
    private String is_delist;
    private String pick_date;//选择日期

    private String industry_id = null;
    private String district_type = "1";
    private String stage_id = null;
    private String stock_type = "128";
    private String market_type = null;
    private String stock_sector = null;

    /**
     * Each request pushes its option into a chart only when that chart's flag is true. When the
     * flag is false the built bean is only kept in the matching stockExitData field.
     */
    private boolean loadFinishedStockExit11 = false;
    private boolean loadFinishedStockExit12 = false;
    private boolean loadFinishedStockExit21 = false;
    private boolean loadFinishedStockExit22 = false;
    private boolean loadFinishedStockExit31 = false;
    private boolean loadFinishedStockExit32 = false;

    /**
     * Together with stockExitSecondIndex this picks one of six delisting charts: first index 0, 1
     * or 2 selects the row, second index 0 or 1 the column. So (1, 1) means echart_stock_exit_22.
     * A pair outside this range matches no branch in loadWebviewStockExit or
     * downLoadEchartsStockExit, so no chart is shown or exported.
     */
    private int stockExitFirstIndex = 0;
    private int stockExitSecondIndex = 0;

    @BindView(R.id.rl_gif)
    RelativeLayout rlGif;

    /**
     * These lists are cleared and refilled in place rather than reassigned. The reference passed
     * to InstanceBean on export therefore always holds the latest entries.
     */
    private List<GraphDataBean> stockExit_array22 = new ArrayList<>();
    private List<GraphDataBean> stockExit_array32 = new ArrayList<>();

    @OnClick({R.id.rl_back, R.id.empty_stock_exit})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                onBackPressed();
                break;
        }
    }

    /**
     * Sends three independent chart requests (ipo_count, delist_type, duration) that may complete
     * in any order. Each callback writes only its own data fields and charts.
     */
    public void requestStockExit() {

        Map<String, Object> maproot = new HashMap<>();
        maproot.clear();
        maproot.put("type", "ipo_count");
        maproot.put("stock_type", stock_type);
        maproot.put("district_type", district_type);
        // Each map first gets stock_type and district_type, then the shared filter values.
        // is_delist is put afterwards, so this section always sends "1" whatever the is_delist
        // field holds.
        ArrayListUtils.addStockFilterMap(maproot, stock_type, market_type, stock_sector, industry_id, district_type, province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);
        maproot.put("is_delist", "1");
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(ArrayListUtils.removeNullMap(maproot))).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {

            @Override
            public void onSuccess(ProjectAnalysisOverallBean data) {
                super.onSuccess(data);

                // Only the ipo_count response switches between content and the empty image and
                // shows or hides the download action. The other two requests return silently on
                // empty data. If this one is empty while they have data, their fields still update
                // but the content stays hidden.
                if (data == null || data.getChart() == null || data.getChart().size() == 0) {
                    ll_content_stock_exit.setVisibility(View.GONE);
                    empty_stock_exit.setVisibility(View.VISIBLE);
                    if (focus_view_stock_exit != null) {
                        focus_view_stock_exit.setDownloadGone();
                    }
                    return;
                } else {
                    ll_content_stock_exit.setVisibility(View.VISIBLE);
                    empty_stock_exit.setVisibility(View.GONE);
                    if (focus_view_stock_exit != null) {
                        focus_view_stock_exit.setDownloadVisibility();
                    }
                }

                ArrayList<EventAnalysisOverallItemBean> ipoList = data.getChart();

                AnalysisBean stockExitData;

                stockExitData = new AnalysisBean();
                AnalysisChartBean industryItem;
                List<AnalysisChartBean> array = new ArrayList<>();
                if (ipoList != null && ipoList.size() > 0) {
                    for (int i = 0; i < ipoList.size(); i++) {
                        industryItem = new AnalysisChartBean();
                        industryItem.setName(ipoList.get(i).getName());
                        // Count and amount are stored as strings by concatenation, so a null boxed
                        // value becomes the text "null".
                        industryItem.setNumber(ipoList.get(i).getCount() + "");
                        industryItem.setAmount(ipoList.get(i).getAmount() + "");
                        array.add(industryItem);
                    }
                }

                stockExitData.setChart(array);
                stockExitData.setTitleName1(mContext.getString(R.string.退市公司_家_));
                stockExitData.setTitleName2(mContext.getString(R.string.退市金额_亿元_));
                AnalysisStockActivity.this.stockExitData11 = stockExitData;
                if (loadFinishedStockExit11 && AnalysisStockActivity.this.stockExitData11 != null) {
                    echart_stock_exit_11.refreshEchartsWithOption(JSON.toJSONString(AnalysisStockActivity.this.stockExitData11));
                }

                // The same ipo_count rows feed a second chart that shows growth rates instead of
                // totals.
                stockExitData = new AnalysisBean();
                array = new ArrayList<>();
                if (data != null && ipoList != null && ipoList.size() > 0) {
                    for (int i = 0; i < ipoList.size(); i++) {
                        industryItem = new AnalysisChartBean();
                        industryItem.setName(ipoList.get(i).getName());
                        // Growth-rate strings go through NumberUtils.deleteBiaFenBiString before
                        // they are stored as rates.
                        industryItem.setCount_rate(NumberUtils.deleteBiaFenBiString(ipoList.get(i).getCount_growth_rate()));
                        industryItem.setAmount_rate(NumberUtils.deleteBiaFenBiString(ipoList.get(i).getAmount_growth_rate()));
                        array.add(industryItem);
                    }
                }
                stockExitData.setChart(array);
                stockExitData.setTitleName1(mContext.getString(R.string.退市公司增速));
                stockExitData.setTitleName2(mContext.getString(R.string.退市公司金额增速));
                AnalysisStockActivity.this.stockExitData12 = stockExitData;

                if (loadFinishedStockExit12 && AnalysisStockActivity.this.stockExitData12 != null) {
                    echart_stock_exit_12.refreshEchartsWithOption(JSON.toJSONString(AnalysisStockActivity.this.stockExitData12));
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
        Map<String, Object> mapIndustry = new HashMap<>();
        mapIndustry.clear();
        mapIndustry.put("type", "delist_type");
        mapIndustry.put("stock_type", stock_type);
        mapIndustry.put("district_type", district_type);
        ArrayListUtils.addStockFilterMap(mapIndustry, stock_type, market_type, stock_sector, industry_id, district_type, province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);
        mapIndustry.put("is_delist", "1");
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(ArrayListUtils.removeNullMap(mapIndustry))).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {

            @Override
            public void onSuccess(ProjectAnalysisOverallBean data) {
                super.onSuccess(data);
                // Empty or null data leaves the previous 21/22 beans, chart contents and list rows
                // in place.
                if (data == null || data.getChart() == null || data.getChart().size() == 0) {
                    return;
                }

                ArrayList<EventAnalysisOverallItemBean> numberList = data.getChart();
                AnalysisBean stockExitData;
                stockExitData = new AnalysisBean();
                AnalysisChartBean industryItem;
                List<AnalysisChartBean> array = new ArrayList<>();
                if (data != null && numberList != null && numberList.size() > 0) {
                    for (int i = 0; i < numberList.size(); i++) {
                        industryItem = new AnalysisChartBean();
                        industryItem.setName(numberList.get(i).getName());
                        industryItem.setNumber(numberList.get(i).getCount() + "");
                        array.add(industryItem);
                    }
                }
                // Only the bar-style list for chart 21 is sorted. array_a below is built from
                // numberList in server order.
                ArrayListUtils.sortArray(array);
                stockExitData.setChart(array);
                stockExitData.setTitleName1(mContext.getString(R.string.退市公司_家_));
                AnalysisStockActivity.this.stockExitData21 = stockExitData;
                if (loadFinishedStockExit21 && AnalysisStockActivity.this.stockExitData21 != null) {
                    echart_stock_exit_21.refreshEchartsWithOption(JSON.toJSONString(AnalysisStockActivity.this.stockExitData21));
                }

                EventChartBean chartdata = new EventChartBean();
                List<GraphDataBean> array_a = new ArrayList<>();

                for (int i = 0; i < numberList.size(); i++) {
                    GraphDataBean bean = new GraphDataBean();
                    bean.setName(numberList.get(i).getName());
                    bean.setValue(numberList.get(i).getCount());
                    array_a.add(bean);
                }
                // One result list feeds both the chart option and the RecyclerView rows, so the
                // two show the same entries.
                List<GraphDataBean> array_sub_add_other = ArrayListUtils.subArrayListAddOther(mContext, array_a, 10);
                chartdata.setChart(array_sub_add_other);
                chartdata.setCicleName1(mContext.getString(R.string.数量_个_));//数量(个)
                chartdata.setCicleName2(mContext.getString(R.string.占比));//占比
                stockExitData22 = chartdata;
                if (loadFinishedStockExit22 && stockExitData22 != null) {
                    echart_stock_exit_22.refreshEchartsWithOption(JSON.toJSONString(stockExitData22));
                }
                stockExit_array22.clear();
                stockExit_array22.addAll(array_sub_add_other);
                // stockExitAdapter22 is used without a null check, so it must exist before this
                // response arrives.
                stockExitAdapter22.notifyDataSetChanged();

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
        Map<String, Object> mapStage = new HashMap<>();
        mapStage.clear();
        mapStage.put("type", "duration");
        mapStage.put("stock_type", stock_type);
        mapStage.put("district_type", district_type);
        ArrayListUtils.addStockFilterMap(mapStage, stock_type, market_type, stock_sector, industry_id, district_type, province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);
        mapStage.put("is_delist", "1");

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(ArrayListUtils.removeNullMap(mapStage))).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {

            @Override
            public void onSuccess(ProjectAnalysisOverallBean data) {
                super.onSuccess(data);
                // Empty or null data leaves the previous 31/32 beans, chart contents and list rows
                // in place.
                if (data == null || data.getChart() == null || data.getChart().size() == 0) {
                    return;
                }
                ArrayList<EventAnalysisOverallItemBean> numberList = data.getChart();
                AnalysisBean stockExitData;
                stockExitData = new AnalysisBean();
                AnalysisChartBean industryItem;
                List<AnalysisChartBean> array = new ArrayList<>();
                if (data != null && numberList != null && numberList.size() > 0) {
                    for (int i = 0; i < numberList.size(); i++) {
                        industryItem = new AnalysisChartBean();
                        industryItem.setName(numberList.get(i).getName());
                        industryItem.setNumber(numberList.get(i).getCount() + "");
                        array.add(industryItem);
                    }
                }
                // As with chart 21, only this list is sorted. The 32 entries keep server order.
                ArrayListUtils.sortArray(array);
                stockExitData.setChart(array);
                stockExitData.setTitleName1(mContext.getString(R.string.退市公司_家_));
                AnalysisStockActivity.this.stockExitData31 = stockExitData;
                if (loadFinishedStockExit31 && AnalysisStockActivity.this.stockExitData31 != null) {
                    echart_stock_exit_31.refreshEchartsWithOption(JSON.toJSONString(AnalysisStockActivity.this.stockExitData31));
                }

                EventChartBean chartdata = new EventChartBean();
                List<GraphDataBean> array_a = new ArrayList<>();

                for (int i = 0; i < numberList.size(); i++) {
                    GraphDataBean bean = new GraphDataBean();
                    bean.setName(numberList.get(i).getName());
                    bean.setValue(numberList.get(i).getCount());
                    array_a.add(bean);
                }
                List<GraphDataBean> array_sub_add_other = ArrayListUtils.subArrayListAddOther(mContext, array_a, 10);
                chartdata.setChart(array_sub_add_other);
                chartdata.setCicleName1(mContext.getString(R.string.数量_个_));//数量(个)
                chartdata.setCicleName2(mContext.getString(R.string.占比));//占比
                stockExitData32 = chartdata;
                if (loadFinishedStockExit32 && stockExitData32 != null) {
                    echart_stock_exit_32.refreshEchartsWithOption(JSON.toJSONString(stockExitData32));
                }
                stockExit_array32.clear();
                stockExit_array32.addAll(array_sub_add_other);
                // stockExitAdapter32 is used without a null check, so it must exist before this
                // response arrives.
                stockExitAdapter32.notifyDataSetChanged();

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Hides every chart and list first, then shows and reloads only the chart for the current
     * index pair. Without the hide step, charts from the previous selection would stay visible.
     */
    private void loadWebviewStockExit() {
        echart_stock_exit_11.setVisibility(View.GONE);
        echart_stock_exit_12.setVisibility(View.GONE);
        echart_stock_exit_21.setVisibility(View.GONE);
        echart_stock_exit_22.setVisibility(View.GONE);
        rv_stock_exit_22.setVisibility(View.GONE);
        echart_stock_exit_31.setVisibility(View.GONE);
        echart_stock_exit_32.setVisibility(View.GONE);
        rv_stock_exit_32.setVisibility(View.GONE);
        if (stockExitFirstIndex == 0 && stockExitSecondIndex == 0) {
            echart_stock_exit_11.setVisibility(View.VISIBLE);
            echart_stock_exit_11.reload();
        } else if (stockExitFirstIndex == 0 && stockExitSecondIndex == 1) {
            echart_stock_exit_12.setVisibility(View.VISIBLE);
            echart_stock_exit_12.reload();
        } else if (stockExitFirstIndex == 1 && stockExitSecondIndex == 0) {
            echart_stock_exit_21.setVisibility(View.VISIBLE);
            echart_stock_exit_21.reload();
        } else if (stockExitFirstIndex == 1 && stockExitSecondIndex == 1) {
            echart_stock_exit_22.setVisibility(View.VISIBLE);
            echart_stock_exit_22.reload();
            // The 22 and 32 charts come with a RecyclerView list of their entries, so the list is
            // shown alongside them.
            rv_stock_exit_22.setVisibility(View.VISIBLE);
        } else if (stockExitFirstIndex == 2 && stockExitSecondIndex == 0) {
            echart_stock_exit_31.setVisibility(View.VISIBLE);
            echart_stock_exit_31.reload();
        } else if (stockExitFirstIndex == 2 && stockExitSecondIndex == 1) {
            echart_stock_exit_32.setVisibility(View.VISIBLE);
            echart_stock_exit_32.reload();
            rv_stock_exit_32.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Exports the chart for the current index pair. The privilege check comes first, so a user
     * without download rights changes no shared state.
     */
    public void downLoadEchartsStockExit() {
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_market_analysis_v2)) {
            return;
        }
        // The title is set on the shared InstanceBean before the capture starts, so the export
        // reads this section's title.
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.退市分析));
        // The chart views are Android views, and Android allows calls on views only from the UI
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (stockExitFirstIndex == 0 && stockExitSecondIndex == 0) {
                    echart_stock_exit_11.getBase64Image();
                } else if (stockExitFirstIndex == 0 && stockExitSecondIndex == 1) {
                    echart_stock_exit_12.getBase64Image();
                } else if (stockExitFirstIndex == 1 && stockExitSecondIndex == 0) {
                    echart_stock_exit_21.getBase64Image();
                } else if (stockExitFirstIndex == 1 && stockExitSecondIndex == 1) {
                    echart_stock_exit_22.getBase64Image();
                    // For 22 and 32 the list rows are stored with the image, so the export carries
                    // the same entries the list shows.
                    InstanceBean.getInstanceBean().setSaveImageIndustry(stockExit_array22);
                } else if (stockExitFirstIndex == 2 && stockExitSecondIndex == 0) {
                    echart_stock_exit_31.getBase64Image();
                } else if (stockExitFirstIndex == 2 && stockExitSecondIndex == 1) {
                    echart_stock_exit_32.getBase64Image();
                    InstanceBean.getInstanceBean().setSaveImageIndustry(stockExit_array32);
                }
            }
        });
    }

    /**
     * Unlike the chart requests, this one sends the is_delist field as it is.
     */
    public void getTopData() {
        Map<String, Object> maproot = new HashMap<>();
        maproot.put("stock_type", stock_type);
        maproot.put("district_type", district_type);
        ArrayListUtils.addStockFilterMap(maproot, stock_type, market_type, stock_sector, industry_id, district_type, province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisTop(ArrayListUtils.removeNullMap(maproot))).subscribe(new BackGroundSubscriber<EventAnalysisV1Bean>(context) {

            @Override
            public void onSuccess(EventAnalysisV1Bean data) {
                super.onSuccess(data);

                // The loading overlay is hidden on success and on error alike, so a failed request
                // never leaves it on screen.
                rlGif.setVisibility(View.GONE);
                navigation.clear();
                navigation.add(data);
                navigation.add(data);
                navigation.add(data);
                navigation.add(data);
                navigation.add(data);
                navigation.add(data);
                financeDemoLiveAdapterProduct.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                rlGif.setVisibility(View.GONE);
            }

        });
    }
}
