package com.jalsalio.bestla.main_market.activity;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_investment.adapter.CicleEchartsAdapter;
import com.jalsalio.bestla.main_market.bean.ChartAnalysisBean;
import com.jalsalio.bestla.main_market.bean.EventAnalysisOverallItemBean;
import com.jalsalio.bestla.main_market.bean.EventChartBean;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.main_market.bean.JuRenOverallBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.AutoResizeHeightImageView;
import com.jalsalio.bestla.utils.DataUtils;
import com.jalsalio.bestla.utils.NumberUtils;
import com.jalsalio.bestla.view.CustomEchart;
import com.jalsalio.bestla.weight.focus.EventAnalysisFilterView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen for the "大牛股" analysis: five requests fill ten charts, numbered by section 1 to 5 and by
 * position 1 or 2. Each section keeps its last result in a field so a chart that loads later can
 * still be given it. Charts 11/12 share one result, and so do 21/22.
 */
public class AnalysisGiantActivity extends BaseActivity  {
    private ChartAnalysisBean giantStockData1;
    private ChartAnalysisBean giantStockData2;
    private ChartAnalysisBean giantStockData31;
    private EventChartBean giantStockData3;
    private EventChartBean giantStockData4;
    private EventChartBean giantStockData42;
    private EventChartBean giantStockData5;
    private EventChartBean giantStockData52;

    private CicleEchartsAdapter cicleStockAdapter32;
    private CicleEchartsAdapter cicleStockAdapter42;

    String isSw = null;//是否使用申万行业
    String sw_industry_id = null;//申万行业id
    String industry_code = null;//证监会行业id
    String reportIndustryTag = null;//报告行业
    String industry_id = null;//机构行业

    private String industry_type = null;
    private String stage_id = null;//投资轮次
    private String district_type = null;//所在地区
    private String province_id = null;//地区省
    private String city_id = null;//地区市
    private String funding_at = null;//融资时间
    private String establish_at = null;//成立时间
    private String approve_batch = null;//审批批次


    //资本市场动态
    @BindView(R.id.echart_stock_11)
    CustomEchart echart_stock_11;
    @BindView(R.id.echart_stock_12)
    CustomEchart echart_stock_12;

    @BindView(R.id.echart_stock_21)
    CustomEchart echart_stock_21;
    @BindView(R.id.echart_stock_22)
    CustomEchart echart_stock_22;

    @BindView(R.id.echart_stock_31)
    CustomEchart echart_stock_31;
    @BindView(R.id.echart_stock_32)
    CustomEchart echart_stock_32;

    @BindView(R.id.echart_stock_41)
    CustomEchart echart_stock_41;
    @BindView(R.id.echart_stock_42)
    CustomEchart echart_stock_42;

    @BindView(R.id.echart_stock_51)
    CustomEchart echart_stock_51;
    @BindView(R.id.echart_stock_52)
    CustomEchart echart_stock_52;

    @BindView(R.id.ll_giant_stock)
    LinearLayout ll_giant_stock;

    @BindView(R.id.empty_giant_stock)
    AutoResizeHeightImageView empty_giant_stock;

    @BindView(R.id.focus_view_giant_stock)
    EventAnalysisFilterView focus_view_giant_stock;



    private boolean loadFinishedStock11 = false;
    private boolean loadFinishedStock21 = false;
    private boolean loadFinishedStock31 = false;
    private boolean loadFinishedStock41 = false;
    private boolean loadFinishedStock51 = false;

    private boolean loadFinishedStock12 = false;
    private boolean loadFinishedStock22 = false;
    private boolean loadFinishedStock32 = false;
    private boolean loadFinishedStock42 = false;
    private boolean loadFinishedStock52 = false;

    private List<GraphDataBean> arrayStock42 = new ArrayList<>();
    private List<GraphDataBean> arrayStock32 = new ArrayList<>();



    /**
     * Starts five independent requests that share one filter set and differ only in "type"
     * (stock_class, market_name, market_mv, industry, district). Responses may arrive in any
     * order, and each callback touches only its own fields and charts. Only the stock_class
     * response decides whether the whole section is shown. If it is empty but the industry
     * response has three items, the section stays hidden while charts 41/42 and their adapter
     * still receive data.
     */
    public void requestGiantStockData() {
        //大牛股分析-股票类别
        Map<String, Object> parms1 = new HashMap<>();
        parms1.clear();
        // Filters left unset are null here. Each map goes through ArrayListUtils.removeNullMap
        // before sending, so setting only stage_id sends just stage_id and type.
        parms1.put("industry_type", industry_type);
        parms1.put("stage_id", stage_id);
        parms1.put("district_type", district_type);
        parms1.put("province_id", province_id);
        parms1.put("city_id", city_id);
        parms1.put("funding_at", funding_at);
        parms1.put("establish_at", establish_at);
        parms1.put("approve_batch", approve_batch);
        parms1.put("isSw", isSw);
        parms1.put("sw_industry_id",sw_industry_id);
        parms1.put("industry_code",industry_code);
        parms1.put("reportIndustryTag",reportIndustryTag);
        parms1.put("industry_id",industry_id);
        parms1.put("type", "stock_class");
        Map<String, Object> parmsGiant1 = ArrayListUtils.removeNullMap(parms1);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().giantStockAnalysis(parmsGiant1))
                .subscribe(new BackGroundSubscriber<JuRenOverallBean>(context) {
                    @Override
                    public void onSuccess(JuRenOverallBean data) {
                        super.onSuccess(data);
                        // Only this callback switches between the chart block and the empty image
                        // and toggles the download action. The other four return silently on empty
                        // data, so they never hide or show the section themselves.
                        if(data!=null&&data.getData()!=null && data.getData().size()!=0){
                            ll_giant_stock.setVisibility(View.VISIBLE);
                            empty_giant_stock.setVisibility(View.GONE);
                            if(focus_view_giant_stock!=null){
                                focus_view_giant_stock.setDownloadVisibility();
                            }
                        }else{
                            ll_giant_stock.setVisibility(View.GONE);
                            empty_giant_stock.setVisibility(View.VISIBLE);
                            if(focus_view_giant_stock!=null){
                                focus_view_giant_stock.setDownloadGone();
                            }
                            // Nothing is stored on empty data, so giantStockData1 keeps whatever
                            // an earlier call put there.
                            return;
                        }

                        // Every item must carry a non-null value list, because the inner loop
                        // calls getValue().size() without a check.
                        final ArrayList<EventAnalysisOverallItemBean> giantStockItem1Bean = data.getData();

                        // This local shadows the field of the same name, so the field is always
                        // written through AnalysisGiantActivity.this.
                        ChartAnalysisBean giantStockData1 = new ChartAnalysisBean();
                        List<ChartAnalysisBean.YearBean> year= new ArrayList<>();

                        for (int i = 0; i < giantStockItem1Bean.size(); i++) {
                            ChartAnalysisBean.YearBean yearBean = new ChartAnalysisBean.YearBean();
                            yearBean.setName(giantStockItem1Bean.get(i).getName());

                            List<ChartAnalysisBean.YearBean.ValueBean> valueBeans = new ArrayList<>();

                            for (int j = 0; j < giantStockItem1Bean.get(i).getValue().size(); j++) {
                                ChartAnalysisBean.YearBean.ValueBean valueBeanItem = new ChartAnalysisBean.YearBean.ValueBean();
                                valueBeanItem.setName(giantStockItem1Bean.get(i).getValue().get(j).getName());
                                valueBeanItem.setCount_rate(giantStockItem1Bean.get(i).getValue().get(j).getCount_rate());
                                valueBeanItem.setCount(giantStockItem1Bean.get(i).getValue().get(j).getCount());
                                valueBeans.add(valueBeanItem);
                            }

                            yearBean.setValue(valueBeans);
                            year.add(yearBean);
                        }

                        // Max values are set before the titles are added, on the finished year
                        // list.
                        giantStockData1.setYear(year);
                        NumberUtils.setChartMaxNumber(giantStockData1);
                        AnalysisGiantActivity.this.giantStockData1 = giantStockData1;

                        AnalysisGiantActivity.this.giantStockData1.setTitleName1(mContext.getString(R.string.A股));
                        AnalysisGiantActivity.this.giantStockData1.setTitleName2(mContext.getString(R.string.港股));
                        AnalysisGiantActivity.this.giantStockData1.setTitleName3(mContext.getString(R.string.美股));

                        // A chart is refreshed only after its own load flag is set. Until then the
                        // data waits in the field.
                        if (loadFinishedStock11) {
                            if (AnalysisGiantActivity.this.giantStockData1 != null) {
                                echart_stock_11.refreshEchartsWithOption(JSON.toJSONString(AnalysisGiantActivity.this.giantStockData1));
                            }
                        }

                        // Chart 12 is drawn from the same object as chart 11, so both show the
                        // same stock_class data.
                        if (loadFinishedStock12) {
                            if (AnalysisGiantActivity.this.giantStockData1 != null) {
                                echart_stock_12.refreshEchartsWithOption(JSON.toJSONString(AnalysisGiantActivity.this.giantStockData1));
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                });


        //大牛股分析-证券交易所
        Map<String, Object> parms2 = new HashMap<>();
        parms2.clear();
        parms2.put("industry_type", industry_type);
        parms2.put("stage_id", stage_id);
        parms2.put("district_type", district_type);
        parms2.put("province_id", province_id);
        parms2.put("city_id", city_id);
        parms2.put("funding_at", funding_at);
        parms2.put("establish_at", establish_at);
        parms2.put("approve_batch", approve_batch);
        parms2.put("isSw", isSw);
        parms2.put("sw_industry_id",sw_industry_id);
        parms2.put("industry_code",industry_code);
        parms2.put("reportIndustryTag",reportIndustryTag);
        parms2.put("industry_id",industry_id);
        parms2.put("type", "market_name");
        Map<String, Object> parmsGiant2 = ArrayListUtils.removeNullMap(parms2);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().giantStockAnalysis(parmsGiant2))
                .subscribe(new BackGroundSubscriber<JuRenOverallBean>(context) {
                    @Override
                    public void onSuccess(JuRenOverallBean data) {
                        super.onSuccess(data);
                        // An empty or failed response leaves charts 21/22 and giantStockData2
                        // unchanged. Visibility is not touched here.
                        if(data==null||data.getData()==null||data.getData().size()==0){
                            return;
                        }

                        final ArrayList<EventAnalysisOverallItemBean> giantStockItem2Bean = data.getData();

                        ChartAnalysisBean giantStockData2 = new ChartAnalysisBean();
                        List<ChartAnalysisBean.YearBean> year= new ArrayList<>();

                        for (int i = 0; i < giantStockItem2Bean.size(); i++) {
                            ChartAnalysisBean.YearBean yearBean = new ChartAnalysisBean.YearBean();
                            yearBean.setName(giantStockItem2Bean.get(i).getName());

                            List<ChartAnalysisBean.YearBean.ValueBean> valueBeans = new ArrayList<>();

                            for (int j = 0; j < giantStockItem2Bean.get(i).getValue().size(); j++) {
                                ChartAnalysisBean.YearBean.ValueBean valueBeanItem = new ChartAnalysisBean.YearBean.ValueBean();
                                valueBeanItem.setName(giantStockItem2Bean.get(i).getValue().get(j).getName());
                                valueBeanItem.setCount_rate(giantStockItem2Bean.get(i).getValue().get(j).getCount_rate());
                                valueBeanItem.setCount(giantStockItem2Bean.get(i).getValue().get(j).getCount());
                                valueBeans.add(valueBeanItem);
                            }

                            yearBean.setValue(valueBeans);
                            year.add(yearBean);
                        }

                        giantStockData2.setYear(year);
                        NumberUtils.setChartMaxNumber(giantStockData2);
                        AnalysisGiantActivity.this.giantStockData2 = giantStockData2;

                        // Five titles are set here against three for the stock_class and market_mv
                        // charts, matching the five exchanges this chart shows.
                        AnalysisGiantActivity.this.giantStockData2.setTitleName1(mContext.getString(R.string.上交所));
                        AnalysisGiantActivity.this.giantStockData2.setTitleName2(mContext.getString(R.string.深交所));
                        AnalysisGiantActivity.this.giantStockData2.setTitleName3(mContext.getString(R.string.港交所));
                        AnalysisGiantActivity.this.giantStockData2.setTitleName4(mContext.getString(R.string.北交所));
                        AnalysisGiantActivity.this.giantStockData2.setTitleName5(mContext.getString(R.string.纳斯达克));

                        if (loadFinishedStock21) {
                            if (AnalysisGiantActivity.this.giantStockData2 != null) {
                                echart_stock_21.refreshEchartsWithOption(JSON.toJSONString(AnalysisGiantActivity.this.giantStockData2));
                            }
                        }

                        // Chart 22 reuses giantStockData2, like chart 12 does with the stock_class
                        // data.
                        if (loadFinishedStock22) {
                            if (AnalysisGiantActivity.this.giantStockData2 != null) {
                                echart_stock_22.refreshEchartsWithOption(JSON.toJSONString(AnalysisGiantActivity.this.giantStockData2));
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                });


        //大牛股分析-市值
        Map<String, Object> parms3 = new HashMap<>();
        parms3.clear();
        parms3.put("industry_type", industry_type);
        parms3.put("stage_id", stage_id);
        parms3.put("district_type", district_type);
        parms3.put("province_id", province_id);
        parms3.put("city_id", city_id);
        parms3.put("funding_at", funding_at);
        parms3.put("establish_at", establish_at);
        parms3.put("approve_batch", approve_batch);
        parms3.put("isSw", isSw);
        parms3.put("sw_industry_id",sw_industry_id);
        parms3.put("industry_code",industry_code);
        parms3.put("reportIndustryTag",reportIndustryTag);
        parms3.put("industry_id",industry_id);
        parms3.put("type", "market_mv");
        Map<String, Object> parmsGiant3 = ArrayListUtils.removeNullMap(parms3);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().giantStockAnalysis(parmsGiant3))
                .subscribe(new BackGroundSubscriber<JuRenOverallBean>(context) {
                    @Override
                    public void onSuccess(JuRenOverallBean data) {
                        super.onSuccess(data);
                        // One market_mv response feeds three views: bar chart 31, ring chart 32
                        // and the list behind cicleStockAdapter32.
                        if(data==null||data.getData()==null||data.getData().size()==0){
                            return;
                        }

                        final ArrayList<EventAnalysisOverallItemBean> giantStockItem31Bean = data.getData();

                        ChartAnalysisBean giantStockData31 = new ChartAnalysisBean();
                        List<ChartAnalysisBean.YearBean> year= new ArrayList<>();

                        for (int i = 0; i < giantStockItem31Bean.size(); i++) {
                            ChartAnalysisBean.YearBean yearBean = new ChartAnalysisBean.YearBean();
                            yearBean.setName(giantStockItem31Bean.get(i).getName());

                            List<ChartAnalysisBean.YearBean.ValueBean> valueBeans = new ArrayList<>();

                            for (int j = 0; j < giantStockItem31Bean.get(i).getValue().size(); j++) {
                                ChartAnalysisBean.YearBean.ValueBean valueBeanItem = new ChartAnalysisBean.YearBean.ValueBean();
                                valueBeanItem.setName(giantStockItem31Bean.get(i).getValue().get(j).getName());
                                valueBeanItem.setCount_rate(giantStockItem31Bean.get(i).getValue().get(j).getCount_rate());
                                valueBeanItem.setCount(giantStockItem31Bean.get(i).getValue().get(j).getCount());
                                valueBeans.add(valueBeanItem);
                            }

                            yearBean.setValue(valueBeans);
                            year.add(yearBean);
                        }
                        giantStockData31.setYear(year);
                        NumberUtils.setChartMaxNumber(giantStockData31);
                        AnalysisGiantActivity.this.giantStockData31 = giantStockData31;
                        AnalysisGiantActivity.this.giantStockData31.setTitleName1(mContext.getString(R.string.A股));
                        AnalysisGiantActivity.this.giantStockData31.setTitleName2(mContext.getString(R.string.港股));
                        AnalysisGiantActivity.this.giantStockData31.setTitleName3(mContext.getString(R.string.美股));

                        if (loadFinishedStock31) {
                            if (AnalysisGiantActivity.this.giantStockData31 != null) {
                                echart_stock_31.refreshEchartsWithOption(JSON.toJSONString(AnalysisGiantActivity.this.giantStockData31));
                            }
                        }

                        // A second bean is built from the same items for the ring chart. Number,
                        // value and count all take the item's count.
                        EventChartBean giantStockData = new EventChartBean();
                        List<GraphDataBean> eventListBean7 = new ArrayList<>();//事件数环形图&左右对比
                        for (int i = 0; i < giantStockItem31Bean.size(); i++) {
                            GraphDataBean graphDataBeanEvent = new GraphDataBean();
                            graphDataBeanEvent.setName(giantStockItem31Bean.get(i).getName());
                            graphDataBeanEvent.setNumber(giantStockItem31Bean.get(i).getCount());//个数
                            graphDataBeanEvent.setValue(giantStockItem31Bean.get(i).getCount());
                            graphDataBeanEvent.setCount(giantStockItem31Bean.get(i).getCount());
                            // Concatenating with "" turns the amount into text, so a null amount
                            // becomes the string "null".
                            graphDataBeanEvent.setAmount(giantStockItem31Bean.get(i).getAmount_display() + "");
                            eventListBean7.add(graphDataBeanEvent);
                        }
                        giantStockData.setChart(eventListBean7);

                        giantStockData.setTitleName1(mContext.getString(R.string.事件数_个_));
                        giantStockData.setTitleName2(mContext.getString(R.string.金额_亿元_));
                        giantStockData.setFirstLever(true);
                        NumberUtils.setChartMaxNumber(giantStockData);
                        // This assignment must stay before the setCicleName calls below. Those
                        // calls go through the field giantStockData3, which only then points to
                        // this new bean.
                        AnalysisGiantActivity.this.giantStockData3 = giantStockData;

                        //环形图比例
                        ArrayListUtils.sortForCountList(eventListBean7);
                        List<GraphDataBean> eventListBeanSub = ArrayListUtils.subArrayListAddOther(mContext, eventListBean7, 10);
                        // arrayStock32 is cleared and refilled instead of replaced, so anything
                        // holding this list reference sees the new entries.
                        arrayStock32.clear();
                        arrayStock32.addAll(eventListBeanSub);

                        // This is the field assigned just above, so the ring names land on the
                        // same bean chart 32 receives.
                        giantStockData3.setCicleName1(mContext.getString(R.string.事件数_个_));
                        giantStockData3.setCicleName2(mContext.getString(R.string.比例));

                        if (loadFinishedStock32) {
                            if (AnalysisGiantActivity.this.giantStockData3 != null) {
                                echart_stock_32.refreshEchartsWithOption(JSON.toJSONString(AnalysisGiantActivity.this.giantStockData3));
                            }
                        }
                        // The adapter is notified whether or not chart 32 has loaded. The list
                        // does not wait on the load flag.
                        cicleStockAdapter32.notifyDataSetChanged();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                });


        //大牛股分析-行业
        Map<String, Object> parms4 = new HashMap<>();
        parms4.clear();
        parms4.put("industry_type", industry_type);
        parms4.put("stage_id", stage_id);
        parms4.put("district_type", district_type);
        parms4.put("province_id", province_id);
        parms4.put("city_id", city_id);
        parms4.put("funding_at", funding_at);
        parms4.put("establish_at", establish_at);
        parms4.put("approve_batch", approve_batch);
        parms4.put("isSw", isSw);
        parms4.put("sw_industry_id",sw_industry_id);
        parms4.put("industry_code",industry_code);
        parms4.put("reportIndustryTag",reportIndustryTag);
        parms4.put("industry_id",industry_id);
        parms4.put("type", "industry");
        Map<String, Object> parmsGiant4 = ArrayListUtils.removeNullMap(parms4);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().giantStockAnalysis(parmsGiant4))
                .subscribe(new BackGroundSubscriber<JuRenOverallBean>(context) {
                    @Override
                    public void onSuccess(JuRenOverallBean data) {
                        super.onSuccess(data);
                        // An empty response leaves charts 41/42, giantStockData4, giantStockData42
                        // and arrayStock42 as they were.
                        if(data==null||data.getData()==null||data.getData().size()==0){
                            return;
                        }

                        final ArrayList<EventAnalysisOverallItemBean> giantStockItem4Bean = data.getData();

                        // The bar chart bean carries only name, number and amount. Value is left
                        // unset here, unlike the ring bean below.
                        EventChartBean giantStockData = new EventChartBean();
                        List<GraphDataBean> eventListBean1 = new ArrayList<>();//按行业

                        for (int i = 0; i < giantStockItem4Bean.size(); i++) {
                            GraphDataBean graphDataBeanEvent = new GraphDataBean();
                            graphDataBeanEvent.setName(giantStockItem4Bean.get(i).getName());
                            graphDataBeanEvent.setNumber(giantStockItem4Bean.get(i).getCount());//个数
                            graphDataBeanEvent.setAmount(giantStockItem4Bean.get(i).getAmount_display() + "");
                            eventListBean1.add(graphDataBeanEvent);
                        }
                        giantStockData.setChart(eventListBean1);

                        giantStockData.setTitleName1(mContext.getString(R.string.公司数_家_));
                        // The industry and district sections both use company count and total
                        // market value as bar titles.
                        giantStockData.setTitleName2(mContext.getString(R.string.总市值_亿元_));
                        giantStockData.setFirstLever(true);
                        NumberUtils.setChartMaxNumber(giantStockData);
                        AnalysisGiantActivity.this.giantStockData4 = giantStockData;

                        if (loadFinishedStock41) {
                            if (AnalysisGiantActivity.this.giantStockData4 != null) {
                                echart_stock_41.refreshEchartsWithOption(JSON.toJSONString(AnalysisGiantActivity.this.giantStockData4));
                            }
                        }


                        // This local named giantStockData3 is a different bean from the field
                        // giantStockData3. It ends up in giantStockData42.
                        EventChartBean giantStockData3 = new EventChartBean();
                        List<GraphDataBean> eventListBean = new ArrayList<>();//公司数环形图
                        for (int i = 0; i < giantStockItem4Bean.size(); i++) {
                            GraphDataBean graphDataBeanEvent = new GraphDataBean();
                            graphDataBeanEvent.setName(giantStockItem4Bean.get(i).getName());
                            graphDataBeanEvent.setNumber(giantStockItem4Bean.get(i).getCount());//个数
                            graphDataBeanEvent.setValue(giantStockItem4Bean.get(i).getCount());
                            eventListBean.add(graphDataBeanEvent);
                        }
                        // Unlike the market_mv ring list, this one is not sorted first, so it
                        // reaches subArrayListAddOther in server order.
                        eventListBean = ArrayListUtils.subArrayListAddOther(mContext, eventListBean, 10);

                        giantStockData3.setChart(eventListBean);

                        giantStockData3.setCicleName1(mContext.getString(R.string.公司数_家_));
                        giantStockData3.setCicleName2(mContext.getString(R.string.占比));

                        NumberUtils.setChartMaxNumber(giantStockData3);
                        // The field is set before the load check, so a chart that loads later can
                        // still find it.
                        AnalysisGiantActivity.this.giantStockData42 = giantStockData3;

                        if (loadFinishedStock42) {
                            if (AnalysisGiantActivity.this.giantStockData42 != null) {
                                echart_stock_42.refreshEchartsWithOption(JSON.toJSONString(AnalysisGiantActivity.this.giantStockData42));
                            }
                        }

                        //环形图刷新数据
                        arrayStock42.clear();
                        arrayStock42.addAll(eventListBean);
                        // The adapter is notified regardless of loadFinishedStock42.
                        cicleStockAdapter42.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                });


        //大牛股分析-各地区
        Map<String, Object> parms5 = new HashMap<>();
        parms5.clear();
        parms5.put("industry_type", industry_type);
        parms5.put("stage_id", stage_id);
        parms5.put("district_type", district_type);
        parms5.put("province_id", province_id);
        parms5.put("city_id", city_id);
        parms5.put("funding_at", funding_at);
        parms5.put("establish_at", establish_at);
        parms5.put("approve_batch", approve_batch);
        parms5.put("isSw", isSw);
        parms5.put("sw_industry_id",sw_industry_id);
        parms5.put("industry_code",industry_code);
        parms5.put("reportIndustryTag",reportIndustryTag);
        parms5.put("industry_id",industry_id);
        parms5.put("type", "district");
        Map<String, Object> parmsGiant5 = ArrayListUtils.removeNullMap(parms5);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().giantStockAnalysis(parmsGiant5))
                .subscribe(new BackGroundSubscriber<JuRenOverallBean>(context) {
                    @Override
                    public void onSuccess(JuRenOverallBean data) {
                        super.onSuccess(data);
                        // An empty response leaves charts 51/52 and giantStockData5 and
                        // giantStockData52 unchanged.
                        if(data==null||data.getData()==null||data.getData().size()==0){
                            return;
                        }

                        final ArrayList<EventAnalysisOverallItemBean> giantStockItem5Bean = data.getData();

                        // Bar chart 51 gets every district item. Table chart 52 below is cut to
                        // 10.
                        EventChartBean giantStockData = new EventChartBean();
                        List<GraphDataBean> eventListBean1 = new ArrayList<>();
                        for (int i = 0; i < giantStockItem5Bean.size(); i++) {
                            GraphDataBean graphDataBeanEvent = new GraphDataBean();
                            graphDataBeanEvent.setName(giantStockItem5Bean.get(i).getName());
                            graphDataBeanEvent.setNumber(giantStockItem5Bean.get(i).getCount());//个数
                            graphDataBeanEvent.setAmount(giantStockItem5Bean.get(i).getAmount_display() + "");
                            eventListBean1.add(graphDataBeanEvent);
                        }
                        giantStockData.setChart(eventListBean1);

                        giantStockData.setTitleName1(mContext.getString(R.string.公司数_家_));
                        giantStockData.setTitleName2(mContext.getString(R.string.总市值_亿元_));
                        giantStockData.setFirstLever(true);
                        NumberUtils.setChartMaxNumber(giantStockData);
                        AnalysisGiantActivity.this.giantStockData5 = giantStockData;

                        if (loadFinishedStock51) {
                            if (AnalysisGiantActivity.this.giantStockData5 != null) {
                                echart_stock_51.refreshEchartsWithOption(JSON.toJSONString(AnalysisGiantActivity.this.giantStockData5));
                            }
                        }


                        // This local named giantStockData4 is unrelated to the field
                        // giantStockData4 filled by the industry request. It is stored as
                        // giantStockData52.
                        EventChartBean giantStockData4 = new EventChartBean();
                        List<GraphDataBean> eventListBean = new ArrayList<>();//公司数表格
                        for (int i = 0; i < giantStockItem5Bean.size(); i++) {
                            GraphDataBean graphDataBeanEvent = new GraphDataBean();
                            graphDataBeanEvent.setName(giantStockItem5Bean.get(i).getName());
                            graphDataBeanEvent.setNumber(giantStockItem5Bean.get(i).getCount());//个数
                            graphDataBeanEvent.setAmount(giantStockItem5Bean.get(i).getAmount_display() + "");
                            graphDataBeanEvent.setCount_rate(giantStockItem5Bean.get(i).getCount_rate());
                            // The table rows also carry count_rate and the item id, which the bar
                            // beans above do not.
                            graphDataBeanEvent.setId(giantStockItem5Bean.get(i).getId());
                            eventListBean.add(graphDataBeanEvent);
                        }
                        giantStockData4.setTitleName1(mContext.getString(R.string.公司数_家_));
                        giantStockData4.setTitleName2(mContext.getString(R.string.金额_亿元_));
                        giantStockData4.setTitleZhanbi(mContext.getString(R.string.比例));
                        giantStockData4.setGoBackTitle(mContext.getString(R.string.返回上一步));
                        // The update time is read from DataUtils.getCurrentTime at the moment the
                        // response is handled, so it changes with every successful call.
                        giantStockData4.setCurrent_time(mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(mContext));
                        giantStockData4.setFirstLever(true);
                        giantStockData4.setTitleName(mContext.getString(R.string.公司数_家_));
                        // Only the list given to subArrayList with a limit of 10 goes into the
                        // chart, and the max values below are computed on it.
                        giantStockData4.setChart(ArrayListUtils.subArrayList(eventListBean, 10));
                        NumberUtils.setChartMaxNumber(giantStockData4);
                        AnalysisGiantActivity.this.giantStockData52 = giantStockData4;

                        // Like the other charts, chart 52 is refreshed here only if it has already
                        // finished loading.
                        if (loadFinishedStock52) {
                            if (AnalysisGiantActivity.this.giantStockData52 != null) {
                                echart_stock_52.refreshEchartsWithOption(JSON.toJSONString(AnalysisGiantActivity.this.giantStockData52));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                });

    }

}
