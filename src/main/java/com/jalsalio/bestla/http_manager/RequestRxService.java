/*
 * Declares the app's HTTP API as a Retrofit 2 service interface. Each abstract method is bound by
 * its annotations to one endpoint, and a Retrofit instance turns a call into an OkHttp request.
 * Relative paths resolve against the base URL the Retrofit instance is built with. Paths written
 * as full https URLs ignore that base and go straight to the named host. Apart from
 * agiMatchScenario, which returns a plain Call of its bean, methods return RxJava 1 Observables of
 * BaseRxResponse around the decoded payload, so with Retrofit's RxJava adapter nothing is sent
 * until subscription, and each subscription sends a fresh request. The interface keeps no state
 * beyond its string constants and enforces no order between calls.
 */
package com.jalsalio.bestla.http_manager;

import com.jalsalio.bestla.aiApi.bean.AgiAnalysisBean;
import com.jalsalio.bestla.aiApi.bean.AiProjectDataBean;
import com.jalsalio.bestla.aiApi.bean.AiProjectItemBean;
import com.jalsalio.bestla.aiApi.bean.SearchUUIDBean;
import com.jalsalio.bestla.aiApi.bean.TagSearchBean;
import com.jalsalio.bestla.bean.AllProviceItemField;
import com.jalsalio.bestla.bean.AndroidVersionBean;
import com.jalsalio.bestla.bean.EmptyBean;
import com.jalsalio.bestla.bean.LpCooperationBean;
import com.jalsalio.bestla.bean.LpNewsBean;
import com.jalsalio.bestla.bean.NewItemBean;
import com.jalsalio.bestla.main_banglink.ActivityBean;
import com.jalsalio.bestla.main_banglink.BangLinkProjectListBean;
import com.jalsalio.bestla.main_banglink.ProjectBean;
import com.jalsalio.bestla.main_banglink.ZhuTiNewsListBean;
import com.jalsalio.bestla.main_focus.bean.EventDataBean;
import com.jalsalio.bestla.main_focus.bean.FlowYearBean;
import com.jalsalio.bestla.main_focus.bean.FocusAnalysisStatBean;
import com.jalsalio.bestla.main_focus.bean.FocusBean;
import com.jalsalio.bestla.main_focus.bean.FocusCheckData;
import com.jalsalio.bestla.main_focus.bean.FocusEventDataBean;
import com.jalsalio.bestla.main_focus.bean.FocusEventStatBean;
import com.jalsalio.bestla.main_focus.bean.FocusListBean;
import com.jalsalio.bestla.main_focus.bean.FocusListedStatBean;
import com.jalsalio.bestla.main_focus.bean.FocusNewsListBean;
import com.jalsalio.bestla.main_focus.bean.FocusPatentListBean;
import com.jalsalio.bestla.main_focus.bean.FocusReportListDataBean;
import com.jalsalio.bestla.main_focus.bean.FocusSaiDaoBean;
import com.jalsalio.bestla.main_focus.bean.FocusVcStatBean;
import com.jalsalio.bestla.main_focus.bean.PatentStat;
import com.jalsalio.bestla.main_focus.bean.TimeStampFatherBean;
import com.jalsalio.bestla.main_focus.bean.YearListBean;
import com.jalsalio.bestla.main_industry.bean.TrackDetailBean;
import com.jalsalio.bestla.main_investment.bean.BangCapitalDetailBean;
import com.jalsalio.bestla.main_investment.bean.BangCapitalDetailGraphBean;
import com.jalsalio.bestla.main_investment.bean.BangCapitalListDataBean;
import com.jalsalio.bestla.main_investment.bean.BangCapitalTeamBean;
import com.jalsalio.bestla.main_investment.bean.BangDanTopDetailBean;
import com.jalsalio.bestla.main_investment.bean.BangDuJiaoShouBean;
import com.jalsalio.bestla.main_investment.bean.BangFilterBean;
import com.jalsalio.bestla.main_investment.bean.BangInvestorListDataBean;
import com.jalsalio.bestla.main_investment.bean.BangProjectDetailBean;
import com.jalsalio.bestla.main_investment.bean.BangProjectEventBean;
import com.jalsalio.bestla.main_investment.bean.BangProjectHighListDataBean;
import com.jalsalio.bestla.main_investment.bean.BangProjectListDataBean;
import com.jalsalio.bestla.main_investment.bean.BangProjectTeamBean;
import com.jalsalio.bestla.main_investment.bean.CompanyLibraryJobBean;
import com.jalsalio.bestla.main_investment.bean.ContactBean;
import com.jalsalio.bestla.main_investment.bean.ExportBean;
import com.jalsalio.bestla.main_investment.bean.FinanceMyDailyBean;
import com.jalsalio.bestla.main_investment.bean.FinanceMyProjectBeanBean;
import com.jalsalio.bestla.main_investment.bean.FinanceReportBean;
import com.jalsalio.bestla.main_investment.bean.FundListDataBean;
import com.jalsalio.bestla.main_investment.bean.HuiLuBean;
import com.jalsalio.bestla.main_investment.bean.IndustryBean;
import com.jalsalio.bestla.main_investment.bean.InvestmentManageFundsBean;
import com.jalsalio.bestla.main_investment.bean.InvestorBpMailsBean;
import com.jalsalio.bestla.main_investment.bean.InvestorBpMailsBestlaBean;
import com.jalsalio.bestla.main_investment.bean.LPDetailBean;
import com.jalsalio.bestla.main_investment.bean.LPManageFundsBean;
import com.jalsalio.bestla.main_investment.bean.LPParticipationBean;
import com.jalsalio.bestla.main_investment.bean.LinkSelectBean;
import com.jalsalio.bestla.main_investment.bean.LpExitListDataBean;
import com.jalsalio.bestla.main_investment.bean.ManageFundsTopBean;
import com.jalsalio.bestla.main_investment.bean.MarketBulletinBean;
import com.jalsalio.bestla.main_investment.bean.ProjectDataItemBean;
import com.jalsalio.bestla.main_investment.bean.ProjectDetailVcBean;
import com.jalsalio.bestla.main_investment.bean.ProjectValueBean;
import com.jalsalio.bestla.main_investment.bean.RankBannerBean;
import com.jalsalio.bestla.main_investment.bean.ReviewFoundClaimBean;
import com.jalsalio.bestla.main_investment.bean.ReviewInvestorClaimBean;
import com.jalsalio.bestla.main_investment.bean.RoundBean;
import com.jalsalio.bestla.main_investment.bean.SchoolListBean;
import com.jalsalio.bestla.main_investment.bean.VcRecordAllBean;
import com.jalsalio.bestla.main_investment.bean.ViewBpBean;
import com.jalsalio.bestla.main_investment_new.bean.CategoryBean;
import com.jalsalio.bestla.main_investment_new.bean.CodeNameBean;
import com.jalsalio.bestla.main_investment_new.bean.CompanyAddressBean;
import com.jalsalio.bestla.main_investment_new.bean.CompanyBean;
import com.jalsalio.bestla.main_investment_new.bean.CompanyPartnerBean;
import com.jalsalio.bestla.main_investment_new.bean.CompanyPatentDetailBean;
import com.jalsalio.bestla.main_investment_new.bean.FundManagerPeopleBean;
import com.jalsalio.bestla.main_investment_new.bean.FundManagerPeopleDataBean;
import com.jalsalio.bestla.main_investment_new.bean.FundraisingListsDataBean;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.main_investment_new.bean.IdValueBean;
import com.jalsalio.bestla.main_investment_new.bean.KeyValueBean;
import com.jalsalio.bestla.main_market.bean.AmountStatisticalBean;
import com.jalsalio.bestla.main_market.bean.AnalysiChampionsV1Bean;
import com.jalsalio.bestla.main_market.bean.AnalysisAreaInstroyBean;
import com.jalsalio.bestla.main_market.bean.AnalysisAreaTopBean;
import com.jalsalio.bestla.main_market.bean.BangDanDetailContentListBean;
import com.jalsalio.bestla.main_market.bean.BangDanIndexBean;
import com.jalsalio.bestla.main_market.bean.BangDanRunkData;
import com.jalsalio.bestla.main_market.bean.BulletinBean;
import com.jalsalio.bestla.main_market.bean.ChainBean;
import com.jalsalio.bestla.main_market.bean.ChainExpireBean;
import com.jalsalio.bestla.main_market.bean.ChartAnalysisBean;
import com.jalsalio.bestla.main_market.bean.ConfigReportBean;
import com.jalsalio.bestla.main_market.bean.CreditsBean;
import com.jalsalio.bestla.main_market.bean.EventAnalysisBean;
import com.jalsalio.bestla.main_market.bean.EventAnalysisOverallBean;
import com.jalsalio.bestla.main_market.bean.EventAnalysisOverallItemBean;
import com.jalsalio.bestla.main_market.bean.EventAnalysisV1Bean;
import com.jalsalio.bestla.main_market.bean.EventChartBean;
import com.jalsalio.bestla.main_market.bean.FinanceEventDataBean;
import com.jalsalio.bestla.main_market.bean.FundVcBean;
import com.jalsalio.bestla.main_market.bean.GatherBean;
import com.jalsalio.bestla.main_market.bean.GoodsBean;
import com.jalsalio.bestla.main_market.bean.GoodsCouponBean;
import com.jalsalio.bestla.main_market.bean.GoodsDailyItemBean;
import com.jalsalio.bestla.main_market.bean.GoodsObjCouponBean;
import com.jalsalio.bestla.main_market.bean.GoodsReceiveListBean;
import com.jalsalio.bestla.main_market.bean.GoodsReceiveListItemBean;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.main_market.bean.GraphStringBean;
import com.jalsalio.bestla.main_market.bean.HistroyFengHuiDataBean;
import com.jalsalio.bestla.main_market.bean.HomeTrackBean;
import com.jalsalio.bestla.main_market.bean.HomeTrackListBean;
import com.jalsalio.bestla.main_market.bean.JiaoYIShuoStatistics;
import com.jalsalio.bestla.main_market.bean.JiaoYiShuoStatisticalDataBean;
import com.jalsalio.bestla.main_market.bean.JiaoYiShuoTuBean;
import com.jalsalio.bestla.main_market.bean.JuRenOverallBean;
import com.jalsalio.bestla.main_market.bean.LandAreaBean;
import com.jalsalio.bestla.main_market.bean.LandAreaBean3;
import com.jalsalio.bestla.main_market.bean.LightRankBean;
import com.jalsalio.bestla.main_market.bean.MaretNewsBean;
import com.jalsalio.bestla.main_market.bean.MergerDetailBean;
import com.jalsalio.bestla.main_market.bean.MyReportListBean;
import com.jalsalio.bestla.main_market.bean.NetProfitBean;
import com.jalsalio.bestla.main_market.bean.PlateBean;
import com.jalsalio.bestla.main_market.bean.ProjectAnalysisOverallBean;
import com.jalsalio.bestla.main_market.bean.ProjectAnalysisOverallBean1;
import com.jalsalio.bestla.main_market.bean.ProjectBulletinBean;
import com.jalsalio.bestla.main_market.bean.ProjectSetDetailBean;
import com.jalsalio.bestla.main_market.bean.QuestionBean;
import com.jalsalio.bestla.main_market.bean.ReportShareBean;
import com.jalsalio.bestla.main_market.bean.ShareDailyBean;
import com.jalsalio.bestla.main_market.bean.StockAllBean;
import com.jalsalio.bestla.main_market.bean.StockBean;
import com.jalsalio.bestla.main_market.bean.StockContrastShuZhiBean;
import com.jalsalio.bestla.main_market.bean.StockGrachBean;
import com.jalsalio.bestla.main_market.bean.StockReport;
import com.jalsalio.bestla.main_market.bean.TrackStatistics;
import com.jalsalio.bestla.main_market.bean.ValuationBoxPlotBean;
import com.jalsalio.bestla.main_market.bean.ValuationScatterPlotBean;
import com.jalsalio.bestla.main_market.bean.WeekReportBean;
import com.jalsalio.bestla.main_market.bean.WeekReportListBean;
import com.jalsalio.bestla.main_news.bean.EntrustStateBean;
import com.jalsalio.bestla.main_news.bean.InvestorEntrustList;
import com.jalsalio.bestla.main_user.bean.ApiUserResultMenberBean;
import com.jalsalio.bestla.main_user.bean.AvatorBeen;
import com.jalsalio.bestla.main_user.bean.BannerBeen;
import com.jalsalio.bestla.main_user.bean.CheckVipStatus;
import com.jalsalio.bestla.main_user.bean.CommonHelpBean;
import com.jalsalio.bestla.main_user.bean.CurrentWxMsgBeen;
import com.jalsalio.bestla.main_user.bean.EmptyResultDataBean;
import com.jalsalio.bestla.main_user.bean.ExportBeen;
import com.jalsalio.bestla.main_user.bean.FeedBackConfigBean;
import com.jalsalio.bestla.main_user.bean.FeedBackCountBean;
import com.jalsalio.bestla.main_user.bean.FeedBackListBean;
import com.jalsalio.bestla.main_user.bean.FounderBpMailsBeen;
import com.jalsalio.bestla.main_user.bean.MessageCenterBean;
import com.jalsalio.bestla.main_user.bean.NewsMoringBeen;
import com.jalsalio.bestla.main_user.bean.OrderBeen;
import com.jalsalio.bestla.main_user.bean.PayBean;
import com.jalsalio.bestla.main_user.bean.PayMethodBean;
import com.jalsalio.bestla.main_user.bean.SearchCompanyBean;
import com.jalsalio.bestla.main_user.bean.SelectTelAreaBean;
import com.jalsalio.bestla.main_user.bean.ShopBean;
import com.jalsalio.bestla.main_user.bean.UnReadMsgBean;
import com.jalsalio.bestla.main_user.bean.UpLoadImageBeen;
import com.jalsalio.bestla.search.bean.SearchFounderBean2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit implements this interface with a dynamic proxy, so it holds only abstract methods and
 * constants. Unless the Retrofit instance validates eagerly, a method whose annotations Retrofit
 * cannot parse fails with IllegalArgumentException on its first call, not when the proxy is
 * created. Over HTTP, a non-2xx status reaches an Observable subscriber as an HttpException in
 * onError, and an I/O failure as an IOException.
 */
public interface RequestRxService {
    /**
     * Interface fields are implicitly public static final compile-time constants. This one holds
     * the main-service host with a trailing slash, which Retrofit requires of any base URL so that
     * relative paths append after it rather than replacing its last segment.
     */
    String bestlaApi = "https://main-service.example/";
    /**
     * The _en variant names a separate host and also ends in a slash, so it too is valid as a
     * Retrofit base URL.
     */
    String bestlaApi_en = "https://main-service-en.example/";
    /**
     * The trailing slash keeps this host valid as a Retrofit base URL as well.
     */
    String bestlaApiWeb = "https://web-service.example/";
    /**
     * globalPhoneCode, linkSetSelect, newsContentShow and tagList write this content-service host
     * into full URLs, so they reach it whatever base URL the Retrofit instance uses.
     */
    String banglink = "https://content-service.example/";
    String banglink_en = "https://content-service.example/";


    @FormUrlEncoded
    @POST("v3/base/vc_agency_analysis_v2/chart")
    Observable<BaseRxResponse<ProjectAnalysisOverallBean>> vc_agency_AnalysisChart(@FieldMap Map<String, Object> params);


    /**
     * Overview call for the gz_vc_analysis family. It posts the same kind of filter map as the two
     * chart calls that follow but decodes EventAnalysisV1Bean instead of the chart bean.
     */
    @FormUrlEncoded
    @POST("v3/base/gz_vc_analysis/overview")
    Observable<BaseRxResponse<EventAnalysisV1Bean>> gvc_DateAnalysis(@FieldMap Map<String, Object> params);

    /**
     * Posts to the same gz_vc_analysis/chart path and decodes the same bean as get_gvc_gz_type.
     * The two differ only in their Java name, so which chart comes back depends entirely on the
     * params map the caller builds.
     */
    @FormUrlEncoded
    @POST("v3/base/gz_vc_analysis/chart")
    Observable<BaseRxResponse<ProjectAnalysisOverallBean>> get_gvc_gz_type2(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("v3/base/gz_vc_analysis/chart")
    Observable<BaseRxResponse<ProjectAnalysisOverallBean>> get_gvc_gz_type(@FieldMap Map<String, Object> params);

    /**
     * Parameterless GET on a utensil path; the wrapper's data is decoded into id/name pairs.
     */
    @GET("v3/utensil/gzVcType")
    Observable<BaseRxResponse<ArrayList<IdNameBean>>> gvc_gzVcType();

    @FormUrlEncoded
    @POST("agi/analysis")
    Observable<BaseRxResponse<AgiAnalysisBean>> agiAnalysis(@FieldMap Map<String, Object> params);


    @POST("v3/member/user/agiRemainNumber")
    Observable<BaseRxResponse<EmptyResultDataBean>> agiRemainNumber();


    /**
     * The wrapper's data is decoded as a bare list of strings rather than a bean.
     */
    @FormUrlEncoded
    @POST("v3/member/user/agiLogIndustry")
    Observable<BaseRxResponse<ArrayList<String>>> agiLogIndustry(@FieldMap Map<String, Object> params);

    /**
     * page is an int, so it can never be null and always appears in the URL, for example
     * v3/member/user/agiLog?page=1. The response shares ExportBeen with exportList.
     */
    @GET("v3/member/user/agiLog")
    Observable<BaseRxResponse<ExportBeen>> agiLogList(@Query("page") int page);


    /**
     * Unlike its neighbours, this returns a Retrofit Call of the raw bean, not an Observable of
     * BaseRxResponse. The body is decoded straight into AiProjectDataBean with no wrapper, and
     * nothing is sent until the caller runs execute() or enqueue(). A Call can run only once, so
     * retrying needs clone().
     */
    @FormUrlEncoded
    @POST("agi/match_scenario")
    Call<AiProjectDataBean> agiMatchScenario(@FieldMap Map<String, Object> params);

    /**
     * Posts to a member-side path while the other agi scenario calls use the unprefixed agi/
     * paths; the result is a list inside the usual wrapper.
     */
    @FormUrlEncoded
    @POST("v3/member/user/agiProject")
    Observable<BaseRxResponse<List<AiProjectItemBean>>> agiProject(@FieldMap Map<String, Object> params);

    /**
     * Sibling of agi/match_scenario, but it returns an Observable of the wrapped SearchUUIDBean,
     * so its failures arrive through onError instead of a Call callback.
     */
    @FormUrlEncoded
    @POST("agi/update_scenario")
    Observable<BaseRxResponse<SearchUUIDBean>> update_scenario(@FieldMap Map<String, Object> params);


    /**
     * This full URL fixes the host and bypasses the Retrofit base URL. Primitive fields are sent
     * in their toString() form, so gainSource 3 and use true go out as gainSource=3 and use=true.
     * A null couponNum is left out of the body entirely.
     */
    @FormUrlEncoded
    @POST("https://main-service.example/mall/coupon/exchange")
    Observable<BaseRxResponse<GoodsCouponBean>> couponExchange(@Field("gainSource") int gainSource, @Field("couponNum") String couponNum, @Field("use") boolean use);

    /**
     * The mall endpoints from here on spell out the main-service host in full URLs, so changing
     * the Retrofit base URL does not move them.
     */
    @FormUrlEncoded
    @POST("https://main-service.example/mall/couponGroup/receiveList")
    Observable<BaseRxResponse<GoodsReceiveListBean>> couponGroupReceiveList(@Field("couponType") String couponType, @Field("productType") String productType);


    @FormUrlEncoded
    @POST("https://main-service.example/mall/couponGroup/receive")
    Observable<BaseRxResponse<GoodsReceiveListItemBean>> userReceive(@Field("groupId") String goodBuyType, @Field("num") String value);


    /**
     * Pages with currentPage and pageSize, the mall naming, instead of the page and page_size keys
     * used by the v3 endpoints. It differs from couponMyCoupon below only by the V2 path suffix.
     */
    @FormUrlEncoded
    @POST("https://main-service.example/mall/coupon/myCoupon/V2")
    Observable<BaseRxResponse<GoodsObjCouponBean>> couponList(@Field("couponType") String couponType, @Field("currentPage") int currentPage, @Field("pageSize") int pageSize);

    /**
     * Same three fields and result type as couponList, on the path without the V2 suffix.
     */
    @FormUrlEncoded
    @POST("https://main-service.example/mall/coupon/myCoupon")
    Observable<BaseRxResponse<GoodsObjCouponBean>> couponMyCoupon(@Field("couponType") String couponType, @Field("currentPage") int currentPage, @Field("pageSize") int pageSize);

    /**
     * All four filters are strings. Any left null are omitted from the form, so the server
     * receives only the ones the caller set.
     */
    @FormUrlEncoded
    @POST("https://main-service.example/mall/coupon/usable")
    Observable<BaseRxResponse<List<GoodsCouponBean>>> couponUsableList(@Field("couponType") String couponType, @Field("productType") String productType, @Field("productId") String productId, @Field("skuId") String skuId);


    /**
     * The whole order travels as one pre-serialised string in the data field. The caller builds
     * that string, and Retrofit only URL-encodes it.
     */
    @FormUrlEncoded
    @POST("https://main-service.example/mall/order/addBooking")
    Observable<BaseRxResponse<ShopBean>> addBooking(@Field("data") String data);

    /**
     * num is an int sent as its decimal form. Like the other order calls here, the reply is
     * decoded as ShopBean.
     */
    @FormUrlEncoded
    @POST("https://main-service.example/mall/order/creditsNum")
    Observable<BaseRxResponse<ShopBean>> creditsDailyNum(@Field("num") int num);

    /**
     * Uses the same single data-string contract as addBooking and priceCalculation, so one
     * serialised payload format serves all three.
     */
    @FormUrlEncoded
    @POST("https://main-service.example/mall/order/creditsExchange")
    Observable<BaseRxResponse<ShopBean>> creditsExchange(@Field("data") String data);

    /**
     * Same data-string contract as addBooking; only the path and the server's handling differ.
     */
    @FormUrlEncoded
    @POST("https://main-service.example/mall/order/priceCalculation")
    Observable<BaseRxResponse<ShopBean>> priceCalculation(@Field("data") String data);

    /**
     * Payment parameters go through a map, so a null value anywhere in params throws
     * IllegalArgumentException before the request is built.
     */
    @FormUrlEncoded
    @POST("https://main-service.example/mall/pay/pay")
    Observable<BaseRxResponse<PayBean>> paypay(@FieldMap Map<String, Object> params);

    /**
     * Parameterless POST to a full URL; Retrofit sends an empty body.
     */
    @POST("https://main-service.example/mall/credits/querySurplusCredits/V2")
    Observable<BaseRxResponse<CreditsBean>> querySurplusCredits();

    /**
     * Relative GET with no parameters. The count bean is read from the wrapper's data.
     */
    @GET("v3/member/msg/station_msg/unread_msg_count")
    Observable<BaseRxResponse<UnReadMsgBean>> getUnReadCount();

    /**
     * Pages with page and page_size, not the mall's currentPage and pageSize. Both are ints, so
     * both are always sent.
     */
    @FormUrlEncoded
    @POST("v3/member/msg/station_msg/lists")
    Observable<BaseRxResponse<MessageCenterBean>> messageCenter(@Field("page") int page, @Field("page_size") int page_size);

    /**
     * ids is a single string field, so several ids must already be joined by the caller into one
     * value. markAllRead further down reaches the same batch_update_status path by GET with no
     * parameters.
     */
    @FormUrlEncoded
    @POST("v3/member/msg/station_msg/batch_update_status")
    Observable<BaseRxResponse<EmptyBean>> markOneRead(@Field("ids") String ids);

    /**
     * Sends only currentPage; no page size goes out, so the server's default applies.
     */
    @FormUrlEncoded
    @POST("https://main-service.example/mall/credits/queryCreditsList")
    Observable<BaseRxResponse<OrderBeen>> queryCreditsList(@Field("currentPage") int currentPage);

    /**
     * noBuyDaily is sent as the literal true or false.
     */
    @FormUrlEncoded
    @POST("https://main-service.example/mall/product/dailyProduct")
    Observable<BaseRxResponse<ArrayList<GoodsDailyItemBean>>> dailyProduct(@Field("noBuyDaily") boolean noBuyDaily);

    /**
     * Shares the noPagingList path with jiFengList. This variant adds dataType, reportId, buyType
     * and reportType. Null strings are dropped, but dataType is an int and is always sent, so this
     * never produces quite the same body as jiFengList.
     */
    @FormUrlEncoded
    @POST("https://main-service.example/mall/product/noPagingList")
    Observable<BaseRxResponse<ArrayList<GoodsBean>>> noPagingList(@Field("productType") String productType, @Field("dataType") int dataType, @Field("reportId") String reportId, @Field("buyType") String buyType, @Field("reportType") String reportType);

    /**
     * Sends productType alone to the same path as noPagingList.
     */
    @FormUrlEncoded
    @POST("https://main-service.example/mall/product/noPagingList")
    Observable<BaseRxResponse<ArrayList<GoodsBean>>> jiFengList(@Field("productType") String productType);

    /**
     * The two getOne overloads share a name and a path, and Java picks one by argument types. This
     * one sends exactly productType and atlasId, omitting either when null.
     */
    @FormUrlEncoded
    @POST("https://main-service.example/mall/product/getOne")
    Observable<BaseRxResponse<GoodsBean>> getOne(@Field("productType") String productType, @Field("atlasId") String atlasId);

    @FormUrlEncoded
    @POST("https://main-service.example/mall/product/getOne")
    Observable<BaseRxResponse<GoodsBean>> getOne(@FieldMap Map<String, Object> params);

    /**
     * Shares order/list with myOrderBillList, which adds invoiceFlag. Passing a null invoiceFlag
     * there produces the same body as this method.
     */
    @FormUrlEncoded
    @POST("https://main-service.example/mall/order/list")
    Observable<BaseRxResponse<OrderBeen>> myOrderList(@Field("orderStatus") String orderStatus, @Field("currentPage") int currentPage);

    @FormUrlEncoded
    @POST("https://main-service.example/mall/order/list")
    Observable<BaseRxResponse<OrderBeen>> myOrderBillList(@Field("orderStatus") String orderStatus, @Field("invoiceFlag") String invoiceFlag, @Field("currentPage") int currentPage);

    /**
     * Invoice details travel in the params map, and the reply is decoded as OrderBeen like the
     * order list calls.
     */
    @FormUrlEncoded
    @POST("https://main-service.example/mall/order/addInvoice")
    Observable<BaseRxResponse<OrderBeen>> addInvoice(@FieldMap Map<String, Object> params);

    /**
     * token is sent as an ordinary form field in the body, not as a header.
     */
    @FormUrlEncoded
    @POST("https://main-service.example/mall/method/queryMethod")
    Observable<BaseRxResponse<ArrayList<PayMethodBean>>> queryPayMethod(@Field("token") String token, @Field("merchantNo") String merchantNo);

    /**
     * Parameterless POST with an empty body.
     */
    @POST("v3/member/focus/info_flow/check_user_status")
    Observable<BaseRxResponse<CheckVipStatus>> check_vip_status();


    /**
     * The focus info_flow statistics calls take a filter map and decode lists of their own year or
     * stat beans.
     */
    @FormUrlEncoded
    @POST("v3/member/focus/info_flow/news_stat")
    Observable<BaseRxResponse<ArrayList<FlowYearBean>>> info_flow_news_stat(@FieldMap Map<String, Object> map);

    /**
     * Posts to info_flow_custom/batch_focus, while batch_focus_saidao posts the same four fields
     * to info_flow/batch_focus; the path is the only difference. The data is decoded as a raw
     * Object, so callers get whatever the converter builds for an untyped target.
     */
    @FormUrlEncoded
    @POST("https://main-service.example/v3/member/focus/info_flow_custom/batch_focus")
    Observable<BaseRxResponse<Object>> batch_focus(@Field("id") String id, @Field("guid") String guid, @Field("config_ids") String config_ids, @Field("data_type") String data_type);

    /**
     * A single id string is posted to the batch_delete path on a full URL.
     */
    @FormUrlEncoded
    @POST("https://main-service.example/v3/member/focus/info_flow/batch_delete")
    Observable<BaseRxResponse<EmptyBean>> batch_delete(@Field("id") String id);

    @FormUrlEncoded
    @POST("https://main-service.example/v3/member/focus/info_flow/batch_focus")
    Observable<BaseRxResponse<Object>> batch_focus_saidao(@Field("id") String id, @Field("guid") String guid, @Field("config_ids") String config_ids, @Field("data_type") String data_type);


    /**
     * Parameterless GET returning the user's flow list bean.
     */
    @GET("v3/member/focus/info_flow/lists")
    Observable<BaseRxResponse<FocusBean>> flow_lists();

    /**
     * GET to info_flow/create, the same path flowCreate POSTs to. Only the check_create_permission
     * query is sent, and a null value leaves it out of the URL.
     */
    @GET("v3/member/focus/info_flow/create")
    Observable<BaseRxResponse<Object>> info_flowCanCreate(@Query("check_create_permission") String check_create_permission);

    /**
     * The Java parameter named check_create_permission is actually sent as the name field.
     * info_type and data_type are ints and always sent. Each ids or guids string is dropped when
     * null, while an empty string is still sent as key= with no value.
     */
    @FormUrlEncoded
    @POST("https://main-service.example/v3/member/focus/info_flow/create")
    Observable<BaseRxResponse<FocusListBean>> flowCreate(@Field("name") String check_create_permission, @Field("info_type") int info_type, @Field("data_type") int data_type, @Field("industry_ids") String industry_ids,
                                                         @Field("district_ids") String district_ids, @Field("round_ids") String round_ids, @Field("track_ids") String track_ids,
                                                         @Field("industry_chain_ids") String industry_chain_ids, @Field("description") String description, @Field("vc_guids") String vc_guids, @Field("company_guids") String company_guids);

    /**
     * Field-for-field like flowCreate, plus an int id that is always sent. The result is decoded
     * as EmptyResultDataBean, not the flow bean.
     */
    @FormUrlEncoded
    @POST("https://main-service.example/v3/member/focus/info_flow/update")
    Observable<BaseRxResponse<EmptyResultDataBean>> flowUpdate(@Field("id") int id, @Field("name") String name, @Field("info_type") int info_type, @Field("data_type") int data_type, @Field("industry_ids") String industry_ids,
                                                               @Field("district_ids") String district_ids, @Field("round_ids") String round_ids, @Field("track_ids") String track_ids,
                                                               @Field("industry_chain_ids") String industry_chain_ids, @Field("description") String description, @Field("vc_guids") String vc_guids, @Field("company_guids") String company_guids);

    /**
     * GET by id as a query parameter, returning the same FocusListBean that flowCreate returns.
     */
    @GET("v3/member/focus/info_flow/detail")
    Observable<BaseRxResponse<FocusListBean>> flowDetail(@Query("id") String id);

    /**
     * Deletion is done by GET with the id in the query string, on a full URL.
     */
    @GET("https://main-service.example/v3/member/focus/info_flow/delete")
    Observable<BaseRxResponse<EmptyResultDataBean>> flowDelete(@Query("id") String id);

    /**
     * The focus info_flow analysis calls here each post a filter map and decode a list of their
     * own chart element type.
     */
    @FormUrlEncoded
    @POST("v3/member/focus/info_flow/event_analysis")
    Observable<BaseRxResponse<ArrayList<EventAnalysisBean>>> event_analysis(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/member/focus/info_flow/company_patent_stat_top_20")
    Observable<BaseRxResponse<ArrayList<GraphDataBean>>> company_patent_stat_top_20(@FieldMap Map<String, Object> map);

    /**
     * Decodes PatentStat lists, the same element type the chain and track patent statistics use.
     */
    @FormUrlEncoded
    @POST("v3/member/focus/info_flow/patent_stat")
    Observable<BaseRxResponse<ArrayList<PatentStat>>> patent_stat(@FieldMap Map<String, Object> map);

    /**
     * commonLists and commonOtherLists are both empty-body POSTs returning lists of
     * CommonHelpBean; only the path differs.
     */
    @POST("v3/member/guide/commonLists")
    Observable<BaseRxResponse<ArrayList<CommonHelpBean>>> commonLists();

    @POST("v3/member/guide/lists")
    Observable<BaseRxResponse<ArrayList<CommonHelpBean>>> commonOtherLists();

    /**
     * Mixes a map with a separate page field, and both are written into the same form body. If the
     * map also holds a page key, the body carries page twice. The same caveat applies to every
     * map-plus-page method below.
     */
    @FormUrlEncoded
    @POST("v3/member/guide/search")
    Observable<BaseRxResponse<ArrayList<CommonHelpBean>>> commonListsSearch(@FieldMap Map<String, Object> map, @Field("page") int page);

    /**
     * Detail of one guide entry by id, decoded into the same CommonHelpBean used by the lists.
     */
    @FormUrlEncoded
    @POST("v3/member/guide/detail")
    Observable<BaseRxResponse<CommonHelpBean>> guideDetail(@Field("id") String id);

    @FormUrlEncoded
    @POST("https://main-service.example/v3/member/Feedback/apply")
    Observable<BaseRxResponse<EmptyBean>> submit_feedback(@Field("content") String content, @Field("files[]") ArrayList<String> files, @Field("type") String type);

    /**
     * Posts one id and decodes an untyped Object.
     */
    @FormUrlEncoded
    @POST("v3/member/Feedback/showFeedback")
    Observable<BaseRxResponse<Object>> showFeedback(@Field("id") String id);

    /**
     * status is a string and is omitted when null; page is always sent.
     */
    @FormUrlEncoded
    @POST("v3/member/Feedback/lists")
    Observable<BaseRxResponse<FeedBackListBean>> feedbackList(@Field("status") String status, @Field("page") int page);

    /**
     * Takes the same status filter as feedbackList but returns per-group counts instead of a page
     * of entries.
     */
    @FormUrlEncoded
    @POST("v3/member/Feedback/groupInfo")
    Observable<BaseRxResponse<ArrayList<FeedBackCountBean>>> feedbackGroupList(@Field("status") String status);

    /**
     * Empty-body POST returning the feedback configuration bean.
     */
    @POST("v3/member/Feedback/feedbackType")
    Observable<BaseRxResponse<FeedBackConfigBean>> feedbackConfig();

    /**
     * Posts a map to report/share. comprehensive_report/share has its own method, reportShare,
     * with the same return type.
     */
    @FormUrlEncoded
    @POST("v3/base/report/share")
    Observable<BaseRxResponse<ReportShareBean>> research_Share(@FieldMap Map<String, Object> map);

    /**
     * Parameterless GET for the member's personal information.
     */
    @GET("v3/member/role/personalInformation")
    Observable<BaseRxResponse<ApiUserResultMenberBean>> getDetail();

    /**
     * published_at is sent as an opaque string, and a null value omits it.
     */
    @FormUrlEncoded
    @POST("v3/tool/newsLists")
    Observable<BaseRxResponse<NewsMoringBeen>> moring_newsLists(@Field("page") int page, @Field("published_at") String published_at);

    /**
     * Fetches by research_id, the same key reportSubmit sends.
     */
    @FormUrlEncoded
    @POST("v3/base/report/detailV2")
    Observable<BaseRxResponse<FinanceReportBean>> reportSubmitDetail(@Field("research_id") String research_id);

    /**
     * Full-URL POST of five form fields; any null one is omitted. Both this and reportSubmitDetail
     * decode FinanceReportBean.
     */
    @FormUrlEncoded
    @POST("https://main-service.example/v3/base/report/submit")
    Observable<BaseRxResponse<FinanceReportBean>> reportSubmit(@Field("username") String username, @Field("email") String email, @Field("company") String company, @Field("position") String position, @Field("research_id") String research_id);

    /**
     * Chain and track report lists share this map-plus-page shape and result type; only the path
     * prefix differs, chain versus new_track_detail.
     */
    @FormUrlEncoded
    @POST("v3/base/chain/reportLists")
    Observable<BaseRxResponse<List<WeekReportListBean>>> reportLists(@FieldMap Map<String, Object> map, @Field("page") int page);

    @FormUrlEncoded
    @POST("v3/base/new_track_detail/reportLists")
    Observable<BaseRxResponse<List<WeekReportListBean>>> reportListTrack(@FieldMap Map<String, Object> map, @Field("page") int page);

    /**
     * The Java parameter industry_id is sent under the key industry. start_at and end_at pass
     * through as given. searchReport GETs the same report/lists path with query values instead.
     */
    @FormUrlEncoded
    @POST("v3/base/report/lists")
    Observable<BaseRxResponse<List<WeekReportListBean>>> reportList(@Field("industry") String industry_id, @Field("category") String category, @Field("start_at") String start_at, @Field("end_at") String end_at, @Field("page") int page);

    /**
     * Full-URL POST whose four fields include a verification code; the reply is decoded as the
     * member bean.
     */
    @FormUrlEncoded
    @POST("https://main-service.example/v3/member/tools/check")
    Observable<BaseRxResponse<ApiUserResultMenberBean>> bindBPEmail(@Field("mobile") String mobile, @Field("email") String email, @Field("code") String code, @Field("type") String type);

    /**
     * contrast_analysis/overview and event/contrastAnalysisOverview both decode
     * AnalysisAreaTopBean from a filter map.
     */
    @FormUrlEncoded
    @POST("v3/base/contrast_analysis/overview")
    Observable<BaseRxResponse<AnalysisAreaTopBean>> area_contrast_analysis(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/event/contrastAnalysisOverview")
    Observable<BaseRxResponse<AnalysisAreaTopBean>> contrastAnalysisOverview(@FieldMap Map<String, Object> map);

    /**
     * Full-URL GET; the Java parameter uniqueId is sent as unique_id.
     */
    @GET("https://main-service.example/v3/member/user/showExportNumber")
    Observable<BaseRxResponse<ExportBean>> showExportNumber(@Query("unique_id") String uniqueId);

    /**
     * Decodes the same AnalysisAreaInstroyBean as the contrast_analysis calls that follow.
     */
    @FormUrlEncoded
    @POST("v3/base/contrast_analysis/industryGraph_v1")
    Observable<BaseRxResponse<AnalysisAreaInstroyBean>> contrast_industryGraph_v1(@FieldMap Map<String, Object> map);

    /**
     * Paged GET on info_flow/vc_list; order is dropped from the URL when null.
     */
    @GET("v3/member/focus/info_flow/vc_list")
    Observable<BaseRxResponse<BangCapitalListDataBean>> focusOrganizationList(@Query("id") String id, @Query("order") String order, @Query("page") int page);

    /**
     * Paged GET of company news for one flow id.
     */
    @GET("v3/member/focus/info_flow/company_news_list")
    Observable<BaseRxResponse<FocusNewsListBean>> focusCompanyNewsList(@Query("id") String id, @Query("page") int page);

    /**
     * The info_flow stat GETs here and below each take only the flow id.
     */
    @GET("v3/member/focus/info_flow/event_stat")
    Observable<BaseRxResponse<FocusEventStatBean>> getEventStat(@Query("id") String id);


    /**
     * The contrast_analysis chart calls from here through agencyRegDateAnalysis all take one
     * filter map and decode AnalysisAreaInstroyBean. Retrofit only reads the map, so one map can
     * be reused across them, subject to the null rule.
     */
    @FormUrlEncoded
    @POST("v3/base/contrast_analysis/stageAnalysis")
    Observable<BaseRxResponse<AnalysisAreaInstroyBean>> contrast_stageAnalysis(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/contrast_analysis/currencyAnalysis")
    Observable<BaseRxResponse<AnalysisAreaInstroyBean>> contrast_currencyAnalysis(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/contrast_analysis/amountScaleAnalysis")
    Observable<BaseRxResponse<AnalysisAreaInstroyBean>> contrast_amountScaleAnalysis(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/contrast_analysis/typicalTechCompanyAnalysis")
    Observable<BaseRxResponse<AnalysisAreaInstroyBean>> typicalTechCompanyAnalysis(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/contrast_analysis/companyEventRecords")
    Observable<BaseRxResponse<AnalysisAreaInstroyBean>> companyEventRecords(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/contrast_analysis/agencyTypeAnalysis")
    Observable<BaseRxResponse<AnalysisAreaInstroyBean>> agencyTypeAnalysis(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/contrast_analysis/agencyRegDateAnalysis")
    Observable<BaseRxResponse<AnalysisAreaInstroyBean>> agencyRegDateAnalysis(@FieldMap Map<String, Object> map);

    /**
     * All light_rank calls take a single time string. allLightRank returns a list, while the
     * category calls below each return one LightRankBean, except largeAmountEvent, which decodes
     * EventDataBean.
     */
    @FormUrlEncoded
    @POST("v3/base/light_rank/allLightRank")
    Observable<BaseRxResponse<ArrayList<LightRankBean>>> allLightRank(@Field("time") String time);

    /**
     * Empty-body POST returning YearListBean.
     */
    @POST("v3/base/light_rank/yearList")
    Observable<BaseRxResponse<YearListBean>> light_rank_yearList();

    @FormUrlEncoded
    @POST("v3/base/light_rank/cvc")
    Observable<BaseRxResponse<LightRankBean>> light_rank_cvc(@Field("time") String time);

    @FormUrlEncoded
    @POST("v3/base/light_rank/vcpe")
    Observable<BaseRxResponse<LightRankBean>> light_rank_vcpe(@Field("time") String time);

    @FormUrlEncoded
    @POST("v3/base/light_rank/fundraising")
    Observable<BaseRxResponse<LightRankBean>> light_rank_fundraising(@Field("time") String time);

    @FormUrlEncoded
    @POST("v3/base/light_rank/largeAmountEvent")
    Observable<BaseRxResponse<EventDataBean>> light_rank_largeAmountEvent(@Field("time") String time);

    @FormUrlEncoded
    @POST("v3/base/light_rank/lp")
    Observable<BaseRxResponse<LightRankBean>> light_rank_lp(@Field("time") String time);

    @FormUrlEncoded
    @POST("v3/base/light_rank/cityEvent")
    Observable<BaseRxResponse<LightRankBean>> light_rank_cityEvent(@Field("time") String time);

    @FormUrlEncoded
    @POST("v3/base/light_rank/cityFund")
    Observable<BaseRxResponse<LightRankBean>> light_rank_cityFund(@Field("time") String time);

    @FormUrlEncoded
    @POST("v3/base/light_rank/cityListed")
    Observable<BaseRxResponse<LightRankBean>> light_rank_cityListed(@Field("time") String time);

    @FormUrlEncoded
    @POST("v3/base/light_rank/cityMa")
    Observable<BaseRxResponse<LightRankBean>> light_rank_cityMa(@Field("time") String time);

    /**
     * Empty-body POST to appConfig, decoded as AndroidVersionBean.
     */
    @POST("v3/utensil/appConfig")
    Observable<BaseRxResponse<AndroidVersionBean>> toolVersion();

    /**
     * Both BP mail lists filter by mark_status and page. This official variant decodes
     * InvestorBpMailsBestlaBean, and the deliverMeList one decodes InvestorBpMailsBean.
     */
    @GET("v3/member/role/officialDeliverMeList")
    Observable<BaseRxResponse<InvestorBpMailsBestlaBean>> pushBpMails(@Query("mark_status") String mark_status, @Query("page") int page);

    @GET("v3/member/role/deliverMeList")
    Observable<BaseRxResponse<InvestorBpMailsBean>> membernvestorBpMails(@Query("mark_status") String mark_status, @Query("page") int page);

    /**
     * Two guid strings in the body; a null one is omitted.
     */
    @FormUrlEncoded
    @POST("v3/member/role/deliveryBp")
    Observable<BaseRxResponse<Object>> projectMailInvestor(@Field("investor_guid") String investor_guid, @Field("project_guid") String project_guid);

    /**
     * is_like is a string, so the caller chooses its encoding. markBpMailStatus below marks by id
     * and mark_status instead of project_guid.
     */
    @FormUrlEncoded
    @POST("v3/member/role/officialMarkBpStatus")
    Observable<BaseRxResponse<EmptyResultDataBean>> markBestlaBpMailStatus(@Field("project_guid") String project_guid, @Field("is_like") String is_like);


    /**
     * Query parameters are appended in declaration order, so the URL reads ?page=1&status=x, and
     * status is dropped when null.
     */
    @GET("v3/member/role/peopleEntrustLists")
    Observable<BaseRxResponse<InvestorEntrustList>> entrustList(@Query("page") int page, @Query("status") String status);

    /**
     * Parameterless GET returning the entrust group bean.
     */
    @GET("v3/member/role/peopleEntrustGroup")
    Observable<BaseRxResponse<EntrustStateBean>> peopleEntrustGroup();


    /**
     * Uses a full URL, unlike markBestlaBpMailStatus, which uses a relative path.
     */
    @FormUrlEncoded
    @POST("https://main-service.example/v3/member/role/markBpStatus")
    Observable<BaseRxResponse<EmptyResultDataBean>> markBpMailStatus(@Field("id") String id, @Field("mark_status") String mark_status);

    /**
     * Paged GET by page only.
     */
    @GET("v3/member/role/myDeliverList")
    Observable<BaseRxResponse<FounderBpMailsBeen>> memberFounderBpMails(@Query("page") int page);

    /**
     * A single project_guid field is posted on a full URL.
     */
    @FormUrlEncoded
    @POST("https://main-service.example/v3/member/role/getBp")
    Observable<BaseRxResponse<Object>> mailBp(@Field("project_guid") String project_guid);


    /**
     * Map-plus-page form; see the duplicate-page caveat at commonListsSearch.
     */
    @FormUrlEncoded
    @POST("v3/utensil/getVcAgencyOrProjectByName")
    Observable<BaseRxResponse<List<ProjectDataItemBean>>> getVcAgencyOrProjectByName(@FieldMap Map<String, Object> map, @Field("page") int page);

    /**
     * Single unique_id field; the result is a plain list of project items.
     */
    @FormUrlEncoded
    @POST("v3/base/people/getPeopleProject")
    Observable<BaseRxResponse<ArrayList<ProjectDataItemBean>>> getPeopleProject(@Field("unique_id") String unique_id);

    /**
     * Thirteen string fields, each omitted when null. projectAuthFounderModify sends this set plus
     * id and avatar_image to modifyProject, and auditFounder sends this set plus avatar_image.
     */
    @FormUrlEncoded
    @POST("https://main-service.example/v3/member/role/project")
    Observable<BaseRxResponse<Object>> projectAuthFounder(@Field("project_guid") String project_guid, @Field("type") String type,
                                                          @Field("video_data") String video_data, @Field("contact_job_type") String contact_job_type, @Field("contact_job_title") String contact_job_title, @Field("contact_name") String contact_name
            , @Field("contact_telephone") String contact_telephone, @Field("contact_wechat") String contact_wechat, @Field("contact_email") String contact_email,
                                                          @Field("contact_card") String contact_card, @Field("people_guid") String people_guid, @Field("show_entrust") String show_entrust,
                                                          @Field("is_project_contact") String is_project_contact);

    /**
     * Shares the modifyProject path with modifyMyProject, but the two send different key sets.
     * Nulls are dropped in both, so an unset argument is absent rather than empty.
     */
    @FormUrlEncoded
    @POST("https://main-service.example/v3/member/role/modifyProject")
    Observable<BaseRxResponse<Object>> projectAuthFounderModify(@Field("project_guid") String project_guid, @Field("type") String type,
                                                                @Field("video_data") String video_data, @Field("contact_job_type") String contact_job_type, @Field("contact_job_title") String contact_job_title, @Field("contact_name") String contact_name
            , @Field("contact_telephone") String contact_telephone, @Field("contact_wechat") String contact_wechat, @Field("contact_email") String contact_email,
                                                                @Field("contact_card") String contact_card, @Field("id") String id, @Field("people_guid") String people_guid,
                                                                @Field("avatar_image") String avatar_image, @Field("show_entrust") String show_entrust,
                                                                @Field("is_project_contact") String is_project_contact);

    /**
     * Thirty-three string fields, written to the body in declaration order. A null argument is
     * left out, while an empty string sends the key with no value.
     */
    @FormUrlEncoded
    @POST("https://main-service.example/v3/member/role/modifyProject")
    Observable<BaseRxResponse<Object>> modifyMyProject(@Field("id") String id, @Field("type") String type,
                                                       @Field("title") String title, @Field("full_name") String full_name, @Field("slogan") String slogan, @Field("info") String info, @Field("sector") String sector, @Field("head_office_country_id") String head_office_country_id
            , @Field("head_office_province_id") String head_office_province_id, @Field("head_office_city_id") String head_office_city_id, @Field("date_of_registration") String date_of_registration,
                                                       @Field("business_pdf") String business_pdf, @Field("logo") String logo, @Field("is_next_funding_required") String is_next_funding_required, @Field("next_funding_stage") String next_funding_stage
            , @Field("next_funding_amount") String next_funding_amount, @Field("next_funding_currency") String next_funding_currency, @Field("next_funding_diluted_share") String next_funding_diluted_share,
                                                       @Field("official_telephone") String official_telephone, @Field("contact_email") String contact_email, @Field("contact_name") String contact_name,
                                                       @Field("number_of_employees") String number_of_employees, @Field("website") String website, @Field("show_bp") String show_bp, @Field("event_data") String event_data
            , @Field("contact_wechat") String contact_wechat, @Field("contact_card") String contact_card,
                                                       @Field("contact_job_title") String contact_job_title, @Field("contact_job_type") String contact_job_type, @Field("team_data") String team_data,
                                                       @Field("next_funding_stage_father") String next_funding_stage_father, @Field("show_entrust") String show_entrust,
                                                       @Field("is_project_contact") String is_project_contact);

    /**
     * Parameterless GET on canDeliveryProjectList; bangMyProjectList reads myProjectList into the
     * same list type.
     */
    @GET("v3/member/role/canDeliveryProjectList")
    Observable<BaseRxResponse<ArrayList<FinanceMyProjectBeanBean>>> projectMyProjectList();

    /**
     * Full URL; check_capital is a string and is omitted when null.
     */
    @FormUrlEncoded
    @POST("https://main-service.example/v3/member/tools/sendEmailVerify")
    Observable<BaseRxResponse<Object>> sendEmailVerify(@Field("email") String email, @Field("type") String type, @Field("check_capital") String check_capital);

    /**
     * Member profile updates travel as a map on a full URL. roleSavePeople posts a map to
     * updatePersonalInformation, a different path.
     */
    @FormUrlEncoded
    @POST("https://main-service.example/v3/member/role/updateMemberInformation")
    Observable<BaseRxResponse<Object>> updateMemberInformation(@FieldMap Map<String, Object> map);

    /**
     * The path starts with api/ rather than v3/ but still resolves against the same base URL. The
     * POST carries an empty body.
     */
    @POST("api/Resource/districtTree")
    Observable<BaseRxResponse<ArrayList<AllProviceItemField>>> getCityList();


    /**
     * 上传图片
     */
    @Multipart
    @POST("https://main-service.example/api/resource/upload")
    Observable<BaseRxResponse<AvatorBeen>> uploadImageDefault(@Part MultipartBody.Part file);

    /**
     * Empty-body POST returning plain privilege strings.
     */
    @POST("v3/member/role/personalPrivilege")
    Observable<BaseRxResponse<ArrayList<String>>> personalPrivilege();

    /**
     * 投资人主页：投资人认证操作
     *
     * @param params 网络请求参数
     */
    @FormUrlEncoded
    @POST("https://main-service.example/v3/member/role/investor")
    Observable<BaseRxResponse<Object>> investorAuth(@FieldMap Map<String, String> params);

    /**
     * 投资人主页：投资人认证审核页面信息
     */
    @GET("v3/member/role/auditInvestorDetail")
    Observable<BaseRxResponse<ReviewInvestorClaimBean>> auditInvestorDetail();

    /**
     * 创始人主页：认领人物审核页面信息
     */
    @GET("v3/member/role/auditPeopleInfo")
    Observable<BaseRxResponse<ReviewFoundClaimBean>> auditPeopleInfo();

    /**
     * DELETE carries no body, so guid travels as a query parameter, and a null guid is dropped
     * from the URL.
     */
    @DELETE("v3/member/role/delProject")
    Observable<BaseRxResponse<EmptyResultDataBean>> delProject(@Query("guid") String guid);

    /**
     * Listed and unlisted LP lists share the map-plus-page shape and BangCapitalListDataBean.
     */
    @FormUrlEncoded
    @POST("v3/base/active_listed_lp/lists")
    Observable<BaseRxResponse<BangCapitalListDataBean>> activityListedFundList(@FieldMap Map<String, Object> map, @Field("page") int page);

    @FormUrlEncoded
    @POST("v3/base/active_lp/lists")
    Observable<BaseRxResponse<BangCapitalListDataBean>> activityLpFundList(@FieldMap Map<String, Object> map, @Field("page") int page);

    /**
     * Empty-body POST returning code/name pairs.
     */
    @POST("v3/utensil/allMerchantsIndustry")
    Observable<BaseRxResponse<ArrayList<CodeNameBean>>> allMerchantsIndustry();

    @FormUrlEncoded
    @POST("v3/base/event_analysis/amountScaleAnalysis")
    Observable<BaseRxResponse<EventAnalysisOverallBean>> amountScaleAnalysis(@FieldMap Map<String, Object> map);

    /**
     * market_type is a string form field here, while appStatistical sends an int market_type as a
     * query parameter.
     */
    @FormUrlEncoded
    @POST("v3/base/market_analysis/amountStatistical")
    Observable<BaseRxResponse<ArrayList<AmountStatisticalBean>>> amountStatistical(@Field("market_type") String market_type);

    /**
     * Chain event graph from a filter map; track_appEventGraph is the new_track_detail
     * counterpart.
     */
    @FormUrlEncoded
    @POST("v3/base/chain/appEventGraph")
    Observable<BaseRxResponse<ArrayList<GraphDataBean>>> appEventGraph(@FieldMap Map<String, Object> map);

    /**
     * Parameterless GET for the home track lists.
     */
    @GET("v3/base/new_track/appHomeTrack")
    Observable<BaseRxResponse<ArrayList<HomeTrackListBean>>> appHomeTrack();

    @GET("v3/base/stock/appStatistical")
    Observable<BaseRxResponse<StockAllBean>> appStatistical(@Query("market_type") int market_type);

    /**
     * The Java name says appStatisticalChain, but the request goes to chain/pcIpoStatistics.
     */
    @FormUrlEncoded
    @POST("v3/base/chain/pcIpoStatistics")
    Observable<BaseRxResponse<TrackStatistics>> appStatisticalChain(@FieldMap Map<String, Object> map);

    /**
     * page is an int and always sent, while page_size is a String and is omitted when null.
     */
    @FormUrlEncoded
    @POST("v3/base/news/appStockNews")
    Observable<BaseRxResponse<MaretNewsBean>> appStockNews(@FieldMap Map<String, Object> map, @Field("page") int page, @Field("page_size") String page_size);

    @FormUrlEncoded
    @POST("https://main-service.example/v3/member/role/auditFounder")
    Observable<BaseRxResponse<Object>> auditFounder(@Field("project_guid") String project_guid, @Field("type") String type,
                                                    @Field("video_data") String video_data, @Field("contact_job_type") String contact_job_type, @Field("contact_job_title") String contact_job_title,
                                                    @Field("contact_name") String contact_name, @Field("contact_telephone") String contact_telephone, @Field("contact_wechat") String contact_wechat,
                                                    @Field("contact_email") String contact_email, @Field("contact_card") String contact_card, @Field("people_guid") String people_guid,
                                                    @Field("avatar_image") String avatar_image, @Field("show_entrust") String show_entrust,
                                                    @Field("is_project_contact") String is_project_contact);

    /**
     * Reads myProjectList into the same list type that projectMyProjectList reads from
     * canDeliveryProjectList.
     */
    @GET("v3/member/role/myProjectList")
    Observable<BaseRxResponse<ArrayList<FinanceMyProjectBeanBean>>> bangMyProjectList();

    /**
     * Form fields type_id, publish_at and page; page is always sent.
     */
    @FormUrlEncoded
    @POST("v3/base/rank/rank")
    Observable<BaseRxResponse<BangDanRunkData>> bangdanRank(@Field("type_id") String type_id, @Field("publish_at") String publish_at, @Field("page") int page);

    @FormUrlEncoded
    @POST("v3/base/rank/rankList")
    Observable<BaseRxResponse<BangDanRunkData>> bangdanlist(@Field("parent_guid") String parent_guid, @Field("page") int page);

    @FormUrlEncoded
    @POST("v3/base/rank/listType")
    Observable<BaseRxResponse<ArrayList<BangDanIndexBean>>> bangdanlistType(@Field("parent_id") String parent_id);

    /**
     * Nine form fields. page and page_size are ints and always sent; the seven strings are dropped
     * when null. The body follows declaration order, with country_id last.
     */
    @FormUrlEncoded
    @POST("v3/base/bang_link/projectLists")
    Observable<BaseRxResponse<ProjectBean>> banglinkProjecList(@Field("keywords") String keywords, @Field("industry_id") String industry_id, @Field("stage_id") String stage_id,
                                                               @Field("district_type") String district_type, @Field("province_id") String province_id, @Field("city_id") String city_id,
                                                               @Field("page") int page, @Field("page_size") int page_size, @Field("country_id") String country_id);

    /**
     * position and client are plain strings, omitted when null.
     */
    @FormUrlEncoded
    @POST("v3/base/banner/lists")
    Observable<BaseRxResponse<BannerBeen>> bannerLists(@Field("position") String position, @Field("client") String client);

    /**
     * Paged GET by project_id; the result is a bare list, not a paged bean.
     */
    @GET("v3/base/project_detail/benchmarkListedCompany")
    Observable<BaseRxResponse<ArrayList<ProjectDataItemBean>>> benchmarkListedCompany(@Query("project_id") String project_id, @Query("page") int page);

    /**
     * bestla_analysis_v2 overview. bestlaAnalysisChart and bestlaChart below post to the same
     * chart path with identical signatures.
     */
    @FormUrlEncoded
    @POST("v3/base/bestla_analysis_v2/overview")
    Observable<BaseRxResponse<EventAnalysisV1Bean>> bestlaAnalysis(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/bestla_analysis_v2/chart")
    Observable<BaseRxResponse<ProjectAnalysisOverallBean>> bestlaAnalysisChart(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/event/bestlaAnalysisOverview")
    Observable<BaseRxResponse<EventAnalysisV1Bean>> bestlaAnalysisOverview(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/bestla_analysis_v2/chart")
    Observable<BaseRxResponse<ProjectAnalysisOverallBean>> bestlaChart(@FieldMap Map<String, Object> map);

    /**
     * Posts to unicorn_company/lists; futureListsList reads unicorn_company/futureLists with the
     * same shape.
     */
    @FormUrlEncoded
    @POST("v3/base/unicorn_company/lists")
    Observable<BaseRxResponse<BangProjectListDataBean>> bestlaProjectList(@FieldMap Map<String, Object> map, @Field("page") int page);

    @FormUrlEncoded
    @POST("v3/base/stock/bulletinLists")
    Observable<BaseRxResponse<BulletinBean>> bulletinListsNew(@FieldMap Map<String, Object> map, @Field("page") int page);

    /**
     * Empty-body POST. cancellationCheck below sends the phone code, mobile and verification code
     * to a separate path, and both decode CurrentWxMsgBeen.
     */
    @POST("v3/member/tools/cancellation")
    Observable<BaseRxResponse<CurrentWxMsgBeen>> cancellation();

    @FormUrlEncoded
    @POST("v3/member/tools/cancellationCheck")
    Observable<BaseRxResponse<CurrentWxMsgBeen>> cancellationCheck(@Field("global_phone_code") String global_phone_code, @Field("mobile") String mobile, @Field("code") String code);

    /**
     * The app_overview_analysis calls (vc, event, company, gzVc) each post a map and decode
     * EventAnalysisV1Bean.
     */
    @FormUrlEncoded
    @POST("v3/base/app_overview_analysis/vc")
    Observable<BaseRxResponse<EventAnalysisV1Bean>> capitalAnalysis(@FieldMap Map<String, Object> map);

    /**
     * capitalList, capitalListES and capitalListGZ share the map-plus-page shape and the
     * BangCapitalListDataBean result; they differ only by path.
     */
    @FormUrlEncoded
    @POST("v3/base/vc_agency/lists")
    Observable<BaseRxResponse<BangCapitalListDataBean>> capitalList(@FieldMap Map<String, Object> map, @Field("page") int page);

    @FormUrlEncoded
    @POST("v3/base/vc_agency/esLists")
    Observable<BaseRxResponse<BangCapitalListDataBean>> capitalListES(@FieldMap Map<String, Object> map, @Field("page") int page);

    @FormUrlEncoded
    @POST("v3/base/gz_vc/lists")
    Observable<BaseRxResponse<BangCapitalListDataBean>> capitalListGZ(@FieldMap Map<String, Object> map, @Field("page") int page);

    /**
     * Logout is a parameterless GET on a full URL.
     */
    @GET("https://main-service.example/v3/member/login/logout")
    Observable<BaseRxResponse<EmptyBean>> center_logout();

    /**
     * Three string fields, omitted when null. industryGraphChain below takes the same chain_id,
     * industry_chain_id and funding_at trio.
     */
    @FormUrlEncoded
    @POST("v3/base/chain/circleGraph")
    Observable<BaseRxResponse<EventChartBean>> chainCircleGraph(@Field("chain_id") String chain_id, @Field("industry_chain_id") String industry_chain_id, @Field("funding_at") String funding_at);

    @FormUrlEncoded
    @POST("v3/base/chain/chainDetail")
    Observable<BaseRxResponse<TrackDetailBean>> chainDetail(@Field("chain_id") String chain_id);

    /**
     * page is an int and page_size a String, so the query reads chain_id, industry_chain_id, page,
     * page_size in that order, with nulls skipped.
     */
    @GET("v3/base/chain/industryPlate")
    Observable<BaseRxResponse<PlateBean>> chainIndustryPlate(@Query("chain_id") String chain_id, @Query("industry_chain_id") String industry_chain_id, @Query("page") int page, @Query("page_size") String page_size);

    /**
     * Same chain/chainLists path as searchChain, which adds page_size and keyword.
     */
    @GET("v3/base/chain/chainLists")
    Observable<BaseRxResponse<ChainBean>> chainLists(@Query("page") int page);

    @FormUrlEncoded
    @POST("v3/base/chain/stockList")
    Observable<BaseRxResponse<StockBean>> chainStockList(@FieldMap Map<String, Object> map, @Field("page") int page);

    /**
     * These three chain ranking GETs share one parameter trio and decode lists of PatentStat.
     */
    @GET("v3/base/chain/bestlaVcChart")
    Observable<BaseRxResponse<ArrayList<PatentStat>>> chain_bestlaVcChart(@Query("chain_id") String chain_id, @Query("industry_chain_id") String industry_chain_id, @Query("id") String id);

    @GET("v3/base/chain/vcInvestEventRank")
    Observable<BaseRxResponse<ArrayList<PatentStat>>> chain_vcInvestEventRank(@Query("chain_id") String chain_id, @Query("industry_chain_id") String industry_chain_id, @Query("id") String id);

    @GET("v3/base/chain/vcInvestIpoRank")
    Observable<BaseRxResponse<ArrayList<PatentStat>>> chain_vcInvestIpoRank(@Query("chain_id") String chain_id, @Query("industry_chain_id") String industry_chain_id, @Query("id") String id);

    @POST("v3/utensil/championCompanyType")
    Observable<BaseRxResponse<ArrayList<IdNameBean>>> championCompanyType();

    /**
     * champions_company_analysis calls take the filter map and decode ProjectAnalysisOverallBean,
     * except overView, which decodes AnalysiChampionsV1Bean, and stockAnalysis1, which decodes
     * JuRenOverallBean.
     */
    @FormUrlEncoded
    @POST("v3/base/champions_company_analysis/batch")
    Observable<BaseRxResponse<ProjectAnalysisOverallBean>> championsBatch(@FieldMap Map<String, Object> map);

    /**
     * Champions overview served from event/ rather than champions_company_analysis/, with the same
     * AnalysiChampionsV1Bean as overView.
     */
    @FormUrlEncoded
    @POST("v3/base/event/championsCompanyAnalysisOverview")
    Observable<BaseRxResponse<AnalysiChampionsV1Bean>> championsCompanyAnalysisOverview(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/champions_company_analysis/districtAnalysis")
    Observable<BaseRxResponse<ProjectAnalysisOverallBean>> championsDistrictAnalysis(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/champions_company_analysis/eventAnalysis")
    Observable<BaseRxResponse<ProjectAnalysisOverallBean>> championsEventAnalysis(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/champions_company_analysis/industryAnalysis")
    Observable<BaseRxResponse<ProjectAnalysisOverallBean>> championsIndustryAnalysis(@FieldMap Map<String, Object> map);

    /**
     * champions_company/lists pages with map plus page and decodes BangProjectListDataBean.
     */
    @FormUrlEncoded
    @POST("v3/base/champions_company/lists")
    Observable<BaseRxResponse<BangProjectListDataBean>> championsList(@FieldMap Map<String, Object> map, @Field("page") int page);

    @FormUrlEncoded
    @POST("v3/base/champions_company_analysis/overView")
    Observable<BaseRxResponse<AnalysiChampionsV1Bean>> championsOverView(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/champions_company_analysis/companyRegistrationAnalysis")
    Observable<BaseRxResponse<ProjectAnalysisOverallBean>> championsRegistrationAnalysis(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/champions_company_analysis/registeredCapital")
    Observable<BaseRxResponse<ProjectAnalysisOverallBean>> championsRegistrationCapitalAnalysis(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/champions_company_analysis/stageAnalysis")
    Observable<BaseRxResponse<ProjectAnalysisOverallBean>> championsStageChart(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/champions_company_analysis/stockAnalysis")
    Observable<BaseRxResponse<ProjectAnalysisOverallBean>> championsStockAnalysis(@FieldMap Map<String, Object> map);

    /**
     * Same stockAnalysis path as championsStockAnalysis but decoded as JuRenOverallBean. The
     * caller picks the shape by picking the method, and JSON that cannot be mapped onto the chosen
     * bean surfaces as a conversion error in onError.
     */
    @FormUrlEncoded
    @POST("v3/base/champions_company_analysis/stockAnalysis")
    Observable<BaseRxResponse<JuRenOverallBean>> championsStockAnalysis1(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/champions_company_analysis/vcAnalysis")
    Observable<BaseRxResponse<ProjectAnalysisOverallBean>> championsVcAnalysis(@FieldMap Map<String, Object> map);

    /**
     * The checkAuth calls from here through checkAuthVc take no parameters, POST an empty body,
     * and decode a raw Object. Each targets its own analysis family's checkAuth path.
     */
    @POST("v3/base/event_analysis/checkAuth")
    Observable<BaseRxResponse<Object>> checkAuth();

    @POST("v3/base/bestla_analysis_v2/checkAuth")
    Observable<BaseRxResponse<Object>> checkAuthBestla();

    @POST("v3/base/champions_company_analysis/checkAuth")
    Observable<BaseRxResponse<Object>> checkAuthChampions();

    @POST("v3/base/contrast_analysis/checkAuth")
    Observable<BaseRxResponse<Object>> checkAuthContrast();

    @POST("v3/base/fund_analysis/checkAuth")
    Observable<BaseRxResponse<Object>> checkAuthFund();

    @POST("v3/base/giant_analysis/checkAuth")
    Observable<BaseRxResponse<Object>> checkAuthGiant();

    @POST("v3/base/gz_vc_analysis/checkAuth")
    Observable<BaseRxResponse<Object>> checkAuthGvc();

    @POST("v3/base/market_analysis_v2/checkAuth")
    Observable<BaseRxResponse<Object>> checkAuthMarket();

    @POST("v3/base/ma_analysis/checkAuth")
    Observable<BaseRxResponse<Object>> checkAuthMerger();

    @POST("v3/base/project_analysis_v2/checkAuth")
    Observable<BaseRxResponse<Object>> checkAuthProject();

    @POST("v3/base/vc_agency_analysis_v2/checkAuth")
    Observable<BaseRxResponse<Object>> checkAuthVc();

    /**
     * Unlike the checkAuth group above, this uses a full URL and decodes EmptyResultDataBean.
     */
    @POST("https://main-service.example/v3/member/user/checkPreviewEnglishClientAuth")
    Observable<BaseRxResponse<EmptyResultDataBean>> checkPreviewEnglishClientAuth();

    /**
     * Named circleGraph, but it posts to event/stageGraph; event_analysis_circleGraph further down
     * reaches event_analysis/circleGraph.
     */
    @FormUrlEncoded
    @POST("v3/base/event/stageGraph")
    Observable<BaseRxResponse<EventChartBean>> circleGraph(@FieldMap Map<String, Object> map);

    /**
     * GET by company_id for the gather bean.
     */
    @GET("v3/base/company_detail/gather")
    Observable<BaseRxResponse<GatherBean>> companyGather(@Query("company_id") String company_id);

    /**
     * Despite its generic name, this posts to the giant_analysis path.
     */
    @FormUrlEncoded
    @POST("v3/base/giant_analysis/companyRegistrationAnalysis")
    Observable<BaseRxResponse<ProjectAnalysisOverallBean>> companyRegistrationAnalysis(@FieldMap Map<String, Object> map);

    /**
     * companyStage, eventStage and utensilStage are parameterless GETs on different utensil paths,
     * all decoding RoundBean.
     */
    @GET("v3/utensil/companyStage")
    Observable<BaseRxResponse<RoundBean>> companyStage();

    /**
     * Chain and track variants of the patent top-20 call; company_patent_stat_top_20 posts to
     * info_flow instead.
     */
    @FormUrlEncoded
    @POST("v3/base/chain/patentTop20")
    Observable<BaseRxResponse<ArrayList<GraphDataBean>>> company_patent_stat_top_20_chain(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/new_track_detail/patentTop20")
    Observable<BaseRxResponse<ArrayList<GraphDataBean>>> company_patent_stat_top_20_track(@FieldMap Map<String, Object> map);

    /**
     * Four form fields; page is always sent and nulls among the three strings are dropped.
     */
    @FormUrlEncoded
    @POST("v3/base/comprehensive_report/lists")
    Observable<BaseRxResponse<WeekReportBean>> comprehensive_reportList(@Field("report_type") String report_type, @Field("data_type") String data_type, @Field("data_id") String data_id, @Field("page") int page);

    @FormUrlEncoded
    @POST("v3/base/comprehensive_report/detail")
    Observable<BaseRxResponse<WeekReportListBean>> comprehensive_report_detail(@Field("id") String id);

    /**
     * unique_id and other_unique_id both go in the query and are dropped when null.
     */
    @GET("v3/base/lp_detail/cooperationFundList")
    Observable<BaseRxResponse<LPParticipationBean>> cooperationFundList(@Query("unique_id") String unique_id, @Query("other_unique_id") String other_unique_id, @Query("page") int page);

    /**
     * cooperationV2 and lp_detail_Cooperation (lp_detail/cooperation) share parameters and result
     * type; only the path differs.
     */
    @GET("v3/base/lp_detail/cooperationV2")
    Observable<BaseRxResponse<LpCooperationBean>> cooperationV2(@Query("unique_id") String unique_id, @Query("page") int page);

    /**
     * Currency breakdown decodes ChartAnalysisBean, as merger_currencyAnalysis does.
     */
    @FormUrlEncoded
    @POST("v3/base/event_analysis/currencyAnalysis")
    Observable<BaseRxResponse<ChartAnalysisBean>> currencyAnalysis(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/event_analysis/currencyGraph")
    Observable<BaseRxResponse<EventChartBean>> currencyGraph(@FieldMap Map<String, Object> map);

    /**
     * Track-scoped circle graph that sends only track_id and funding_at; chainCircleGraph is the
     * chain counterpart.
     */
    @FormUrlEncoded
    @POST("v3/base/new_track_detail/circleGraph")
    Observable<BaseRxResponse<EventChartBean>> currentStageChart(@Field("track_id") String track_id, @Field("funding_at") String funding_at);

    @FormUrlEncoded
    @POST("v3/base/active_cvc/lists")
    Observable<BaseRxResponse<BangCapitalListDataBean>> cvcFundList(@FieldMap Map<String, Object> map, @Field("page") int page);

    /**
     * Paged GET of pushed daily reports.
     */
    @GET("v3/base/daily_report/pushList")
    Observable<BaseRxResponse<FinanceMyDailyBean>> daily_pushList(@Query("page") int page);

    @FormUrlEncoded
    @POST("v3/base/event_analysis/districtAnalysis")
    Observable<BaseRxResponse<EventAnalysisOverallBean>> districtAnalysis(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/event/districtGraph")
    Observable<BaseRxResponse<EventChartBean>> districtGraph(@FieldMap Map<String, Object> map);

    /**
     * Six string fields, including is_merge and funding_at, passed through as given. A null
     * country_id or province_id is simply omitted.
     */
    @FormUrlEncoded
    @POST("v3/base/chain/eventDistrictGraph")
    Observable<BaseRxResponse<EventChartBean>> districtGraphChain(@Field("province_id") String province_id, @Field("chain_id") String chain_id, @Field("industry_chain_id") String industry_chain_id,
                                                                  @Field("country_id") String country_id, @Field("is_merge") String is_merge, @Field("funding_at") String funding_at);

    /**
     * Track variant of districtGraphChain: track_id replaces the chain pair, and the remaining
     * fields match.
     */
    @FormUrlEncoded
    @POST("v3/base/new_track_detail/eventDistrictGraph")
    Observable<BaseRxResponse<EventChartBean>> districtGraphTrack(@Field("province_id") String province_id, @Field("track_id") String track_id, @Field("country_id") String country_id,
                                                                  @Field("is_merge") String is_merge, @Field("funding_at") String funding_at);

    /**
     * page_size is a String query value while page is an int.
     */
    @GET("v3/base/stock/districtPlate")
    Observable<BaseRxResponse<PlateBean>> districtPlate(@Query("page") int page, @Query("page_size") String page_size);

    @FormUrlEncoded
    @POST("v3/base/district/search")
    Observable<BaseRxResponse<ArrayList<IdNameBean>>> districtSearch(@FieldMap Map<String, Object> map);

    /**
     * market_type is again a form string, like amountStatistical.
     */
    @FormUrlEncoded
    @POST("v3/base/market_analysis/districtStatistical")
    Observable<BaseRxResponse<ArrayList<JiaoYiShuoTuBean>>> districtStatistical(@Field("market_type") String market_type);

    /**
     * Despite the download name, this posts the report id and decodes ShareDailyBean, the type
     * report_share returns. No raw image bytes pass through this call.
     */
    @FormUrlEncoded
    @POST("v3/base/comprehensive_report/downloadImage")
    Observable<BaseRxResponse<ShareDailyBean>> downloadWebImage(@Field("id") String id);

    @FormUrlEncoded
    @POST("v3/base/enterprise_technology_center/lists")
    Observable<BaseRxResponse<BangProjectListDataBean>> enterprise_technology_centerList(@FieldMap Map<String, Object> map, @Field("page") int page);

    /**
     * Decodes a list of GraphStringBean, not the GraphDataBean used by most chart lists here.
     */
    @FormUrlEncoded
    @POST("v3/base/fund_analysis/establishDateAnalysis")
    Observable<BaseRxResponse<ArrayList<GraphStringBean>>> establishDateAnalysis(@FieldMap Map<String, Object> map);

    /**
     * popular_city_analysis event calls post the filter map and decode ProjectAnalysisOverallBean,
     * except eventStageAnalysis, which decodes EventAnalysisOverallBean.
     */
    @FormUrlEncoded
    @POST("v3/base/popular_city_analysis/eventAmountScaleAnalysis")
    Observable<BaseRxResponse<ProjectAnalysisOverallBean>> eventAmountScaleAnalysis(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/app_overview_analysis/event")
    Observable<BaseRxResponse<EventAnalysisV1Bean>> eventAnalysis(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/popular_city_analysis/eventCurrencyAnalysis")
    Observable<BaseRxResponse<ProjectAnalysisOverallBean>> eventCurrencyAnalysis(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/popular_city_analysis/eventDistrictAnalysis")
    Observable<BaseRxResponse<ProjectAnalysisOverallBean>> eventDistrictAnalysis(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/event/graph")
    Observable<BaseRxResponse<EventChartBean>> eventGraph(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/popular_city_analysis/eventIndustryAnalysis")
    Observable<BaseRxResponse<ProjectAnalysisOverallBean>> eventIndustryAnalysis(@FieldMap Map<String, Object> map);

    /**
     * company_id, project_id and order are all string queries, each omitted when null.
     */
    @GET("v3/base/company_detail/eventListForAudit")
    Observable<BaseRxResponse<BangProjectEventBean>> eventListForAudit(@Query("company_id") String company_id, @Query("project_id") String project_id, @Query("order") String order);

    @FormUrlEncoded
    @POST("v3/base/popular_city_analysis/eventOverallAnalysis")
    Observable<BaseRxResponse<ProjectAnalysisOverallBean>> eventOverallAnalysis(@FieldMap Map<String, Object> map);

    @GET("v3/utensil/eventStage")
    Observable<BaseRxResponse<RoundBean>> eventStage();

    @FormUrlEncoded
    @POST("v3/base/popular_city_analysis/eventStageAnalysis")
    Observable<BaseRxResponse<EventAnalysisOverallBean>> eventStageAnalysis(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/event_analysis/circleGraph")
    Observable<BaseRxResponse<EventChartBean>> event_analysis_circleGraph(@FieldMap Map<String, Object> map);

    /**
     * Parameterless GET for chain expiry dates.
     */
    @GET("v3/base/chain/expireDateList")
    Observable<BaseRxResponse<ArrayList<ChainExpireBean>>> expireDateList();

    /**
     * Shares ExportBeen with agiLogList; both page by a single int query.
     */
    @GET("v3/member/user/exportList")
    Observable<BaseRxResponse<ExportBeen>> exportList(@Query("page") int page);

    @GET("v3/member/focus/info_flow/report_list")
    Observable<BaseRxResponse<FocusReportListDataBean>> focusReportList(@Query("id") String id, @Query("category") String category, @Query("page") int page);

    /**
     * founderList and investorList page through people under different paths with the same bean.
     */
    @FormUrlEncoded
    @POST("v3/base/people/founderList")
    Observable<BaseRxResponse<BangInvestorListDataBean>> founderList(@FieldMap Map<String, Object> map, @Field("page") int page);

    @FormUrlEncoded
    @POST("v3/base/event/fundAnalysisOverView")
    Observable<BaseRxResponse<EventAnalysisV1Bean>> fundAnalysisOverView(@FieldMap Map<String, Object> map);

    /**
     * Posts to fund_analysis/overview, while fundAnalysisOverView above reaches
     * event/fundAnalysisOverView.
     */
    @FormUrlEncoded
    @POST("v3/base/fund_analysis/overview")
    Observable<BaseRxResponse<EventAnalysisV1Bean>> fundAnalysisStatistical(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/popular_city_analysis/fundEstablishDateAnalysis")
    Observable<BaseRxResponse<ArrayList<EventAnalysisOverallItemBean>>> fundEstablishDateAnalysis(@FieldMap Map<String, Object> map);

    /**
     * fundOperationType is a POST, while fundType, lpType and vcType are GETs; all four decode
     * KeyValueBean lists.
     */
    @POST("v3/utensil/fundOperationType")
    Observable<BaseRxResponse<ArrayList<KeyValueBean>>> fundOperationType();

    /**
     * Fund and secondary fund lists share map-plus-page and FundListDataBean.
     */
    @FormUrlEncoded
    @POST("v3/base/fund/lists")
    Observable<BaseRxResponse<FundListDataBean>> fundPeoplelList(@FieldMap Map<String, Object> map, @Field("page") int page);

    @FormUrlEncoded
    @POST("v3/base/secondary_fund/lists")
    Observable<BaseRxResponse<FundListDataBean>> fundSList(@FieldMap Map<String, Object> map, @Field("page") int page);

    @GET("v3/utensil/fundType")
    Observable<BaseRxResponse<ArrayList<KeyValueBean>>> fundType();

    /**
     * fund_analysis breakdowns decode EventAnalysisOverallItemBean lists.
     */
    @FormUrlEncoded
    @POST("v3/base/fund_analysis/fundTypeAnalysis")
    Observable<BaseRxResponse<ArrayList<EventAnalysisOverallItemBean>>> fundTypeAnalysis(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/popular_city_analysis/fundVcTypeAnalysis")
    Observable<BaseRxResponse<ArrayList<EventAnalysisOverallItemBean>>> fundVcTypeAnalysis(@FieldMap Map<String, Object> map);

    @GET("v3/base/fund_detail/detail")
    Observable<BaseRxResponse<FundManagerPeopleBean>> fund_detail(@Query("unique_id") String unique_id);

    /**
     * Fund event list paged by an int query.
     */
    @GET("v3/base/fund_detail/event")
    Observable<BaseRxResponse<EventDataBean>> fund_detail_event(@Query("unique_id") String unique_id, @Query("page") int page);

    @FormUrlEncoded
    @POST("v3/base/fund_analysis/districtAnalysis")
    Observable<BaseRxResponse<ArrayList<EventAnalysisOverallItemBean>>> fund_districtAnalysis(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/fund/search")
    Observable<BaseRxResponse<FundListDataBean>> fundlListSearch(@FieldMap Map<String, Object> map, @Field("page") int page);

    /**
     * order is omitted when null; page is always present.
     */
    @GET("v3/base/fund_detail/fundraisingLists")
    Observable<BaseRxResponse<FundraisingListsDataBean>> fundraisingLists(@Query("unique_id") String unique_id, @Query("order") String order, @Query("page") int page);

    @FormUrlEncoded
    @POST("v3/base/unicorn_company/futureLists")
    Observable<BaseRxResponse<BangProjectListDataBean>> futureListsList(@FieldMap Map<String, Object> map, @Field("page") int page);

    /**
     * The bang_link calls here page with int page and page_size form fields, both always sent.
     */
    @FormUrlEncoded
    @POST("v3/base/bang_link/detail")
    Observable<BaseRxResponse<BangLinkProjectListBean>> getActDetail(@Field("id") String id, @Field("page") int page, @Field("page_size") int page_size);

    @FormUrlEncoded
    @POST("v3/base/bang_link/actForIndex")
    Observable<BaseRxResponse<ActivityBean>> getActForIndex(@Field("page") int page, @Field("page_size") int page_size);

    /**
     * Two int paging fields and an optional is_quit string. When is_quit is null, the query reads
     * ?vc_guid=g&page=1&page_size=10.
     */
    @GET("v3/base/vc_agency_detail/eventList")
    Observable<BaseRxResponse<EventDataBean>> getAgencyEventLists(@Query("vc_guid") String vc_guid, @Query("page") int page, @Query("page_size") int page_size, @Query("is_quit") String is_quit);

    @FormUrlEncoded
    @POST("v3/base/bang_link/allAct")
    Observable<BaseRxResponse<ActivityBean>> getAllAct(@Field("type") String type, @Field("page") int page, @Field("page_size") int page_size);

    @GET("v3/member/focus/info_flow/analysis_stat")
    Observable<BaseRxResponse<FocusAnalysisStatBean>> getAnalysisStat(@Query("id") String id);

    @GET("v3/base/project_detail/bestlaLists")
    Observable<BaseRxResponse<ProjectValueBean>> getBestlaProcessLists(@Query("project_id") String project_id, @Query("page") int page);

    /**
     * Filters by province_id and country_id alongside unique_id; order is dropped when null.
     */
    @FormUrlEncoded
    @POST("v3/base/vc_agency_detail/vcDistrictAnalysis")
    Observable<BaseRxResponse<ArrayList<GraphDataBean>>> getCapitalCityData(@Field("province_id") String province_id, @Field("unique_id") String unique_id, @Field("country_id") String country_id, @Field("order") String order);

    @GET("v3/base/vc_agency_detail/detail")
    Observable<BaseRxResponse<BangCapitalDetailBean>> getCapitalDetail(@Query("unique_id") String unique_id);

    /**
     * Stage analysis is a POST with unique_id in the body, while the industry analysis below is a
     * GET with unique_id in the query; both decode lists of BangCapitalDetailGraphBean.
     */
    @FormUrlEncoded
    @POST("v3/base/vc_agency_detail/vcStageAnalysis")
    Observable<BaseRxResponse<ArrayList<BangCapitalDetailGraphBean>>> getCapitalGraphData(@Field("unique_id") String unique_id);

    @GET("v3/base/vc_agency_detail/getVcIndustryAnalysis")
    Observable<BaseRxResponse<ArrayList<BangCapitalDetailGraphBean>>> getCapitalGraphDetail(@Query("unique_id") String unique_id);

    /**
     * is_current is a string and is omitted when null.
     */
    @GET("v3/base/vc_agency_detail/teamList")
    Observable<BaseRxResponse<BangCapitalTeamBean>> getCapitalTeamDetail(@Query("unique_id") String unique_id, @Query("is_current") String is_current, @Query("page") int page);

    @FormUrlEncoded
    @POST("v3/base/vc_agency_detail/vcRecord")
    Observable<BaseRxResponse<ProjectDetailVcBean>> getCapitalVcRecord(@Field("unique_id") String unique_id);

    @GET("v3/base/project_detail/getCompanyAddress")
    Observable<BaseRxResponse<CompanyAddressBean>> getCompanyAddress(@Query("company_id") String company_id, @Query("page") int page);

    @GET("v3/member/focus/info_flow/unlisted_company_stat")
    Observable<BaseRxResponse<FocusEventStatBean>> getCompanyStat(@Query("id") String id);

    @GET("v3/utensil/companyType")
    Observable<BaseRxResponse<ArrayList<IdNameBean>>> getCompanyType();

    /**
     * Paged GET of unicorn projects for one agency.
     */
    @GET("v3/base/vc_agency_detail/unicornProject")
    Observable<BaseRxResponse<BangProjectListDataBean>> getDujiaoshouCaseDetail1(@Query("unique_id") String unique_id, @Query("page") int page);

    @GET("v3/member/focus/info_flow/event_list")
    Observable<BaseRxResponse<FocusEventDataBean>> getEventLists(@Query("id") String id, @Query("order") String order, @Query("page") int page);

    /**
     * api/resource path returning the industry list used for filters.
     */
    @GET("api/resource/industry")
    Observable<BaseRxResponse<ArrayList<IndustryBean>>> getFilterCat();

    /**
     * The static query lives in the relative path, so Retrofit keeps ?search_type=COMPANY_SIZE and
     * adds nothing, since the method has no parameters. The other keyValue getters differ only in
     * that constant.
     */
    @GET("api/resource/keyValue?search_type=COMPANY_SIZE")
    Observable<BaseRxResponse<ArrayList<BangFilterBean>>> getFilterCompanySize();

    @GET("api/resource/keyValue?search_type=CURRENCY")
    Observable<BaseRxResponse<ArrayList<BangFilterBean>>> getFilterCurrency();

    /**
     * Same URL as getFilterCurrency, but the JSON is decoded into IdNameBean instead of
     * BangFilterBean. The result therefore depends on which bean's fields match the returned keys.
     */
    @GET("api/resource/keyValue?search_type=CURRENCY")
    Observable<BaseRxResponse<ArrayList<IdNameBean>>> getFilterCurrencyIdName();

    @GET("api/resource/keyValue?search_type=POSITION")
    Observable<BaseRxResponse<ArrayList<BangFilterBean>>> getFilterPosition();

    /**
     * ALL_STAGE here and STAGE in getKeyValueSeries are two different search_type constants.
     */
    @GET("api/resource/keyValue?search_type=ALL_STAGE")
    Observable<BaseRxResponse<ArrayList<BangFilterBean>>> getFilterSeries();

    @GET("v3/member/focus/info_flow_custom/check")
    Observable<BaseRxResponse<FocusCheckData>> getFlowCheck(@Query("guid") String guid);

    /**
     * GET with mobile and client_type in the query string.
     */
    @GET("v3/member/tools/getGeeSetting")
    Observable<BaseRxResponse<EmptyResultDataBean>> getGeeSetting(@Query("mobile") String mobile, @Query("client_type") String client_type);

    @FormUrlEncoded
    @POST("v3/base/stock/getIndustryPlateByCode")
    Observable<BaseRxResponse<ProjectBulletinBean>> getIndustryPlateByCode(@FieldMap Map<String, Object> map);

    @GET("api/resource/keyValue?search_type=STAGE")
    Observable<BaseRxResponse<ArrayList<IdNameBean>>> getKeyValueSeries();

    @GET("v3/member/focus/info_flow/listed_company_list")
    Observable<BaseRxResponse<StockBean>> getListCompany(@Query("id") String id, @Query("order") String order, @Query("page") int page);

    @GET("v3/member/focus/info_flow/listed_company_stat")
    Observable<BaseRxResponse<FocusListedStatBean>> getListCompanyStat(@Query("id") String id);

    /**
     * LP counterpart of getCapitalTeamDetail, with the same three query parameters and
     * BangCapitalTeamBean result on a different path.
     */
    @GET("v3/base/lp_detail/team")
    Observable<BaseRxResponse<BangCapitalTeamBean>> getLpCapitalTeamDetail(@Query("unique_id") String unique_id, @Query("is_current") String is_current, @Query("page") int page);

    @GET("v3/base/lp_detail/detail")
    Observable<BaseRxResponse<LPDetailBean>> getLpDetail(@Query("unique_id") String unique_id);

    /**
     * Three patent list variants (info_flow, new_track_detail, chain) share map-plus-page and
     * FocusPatentListBean; patentLists below is a plain GET by company_id.
     */
    @FormUrlEncoded
    @POST("v3/member/focus/info_flow/patent_list")
    Observable<BaseRxResponse<FocusPatentListBean>> getPatentLists(@FieldMap Map<String, Object> map, @Field("page") int page);

    @FormUrlEncoded
    @POST("v3/base/new_track_detail/patentLists")
    Observable<BaseRxResponse<FocusPatentListBean>> getPatentListsTrack(@FieldMap Map<String, Object> map, @Field("page") int page);

    @FormUrlEncoded
    @POST("v3/base/chain/patentLists")
    Observable<BaseRxResponse<FocusPatentListBean>> getPatentLists_chain(@FieldMap Map<String, Object> map, @Field("page") int page);

    /**
     * Competing projects are looked up by unique_id, while most project_detail GETs here take
     * project_id.
     */
    @GET("v3/base/project_detail/competeList")
    Observable<BaseRxResponse<ArrayList<ProjectDataItemBean>>> getProjectCompeteDetail(@Query("unique_id") String unique_id, @Query("page") int page);

    @GET("v3/base/project_detail/detail")
    Observable<BaseRxResponse<BangProjectDetailBean>> getProjectDetail(@Query("project_id") String project_id);

    /**
     * project_detail/eventList is keyed by company_id even though its neighbours use project_id.
     */
    @GET("v3/base/project_detail/eventList")
    Observable<BaseRxResponse<BangProjectEventBean>> getProjectEventListDetail(@Query("company_id") String company_id, @Query("page") int page);

    @GET("v3/base/company_detail/investList")
    Observable<BaseRxResponse<EventDataBean>> getProjectInvestListLists(@Query("company_id") String company_id);

    /**
     * The Java name says news, but the request reads project_detail/mergeLists into MaretNewsBean.
     */
    @GET("v3/base/project_detail/mergeLists")
    Observable<BaseRxResponse<MaretNewsBean>> getProjectNewsDetail(@Query("project_id") String project_id, @Query("page") int page);

    @GET("v3/base/project_detail/teamList")
    Observable<BaseRxResponse<BangProjectTeamBean>> getProjectTeamDetail(@Query("project_id") String project_id, @Query("is_current") String is_current, @Query("page") int page);

    /**
     * Same utensil/stockMarketBulletin path as stockMarketBulletin further down; here it is
     * decoded as MarketBulletinBean and there as StockReport.
     */
    @GET("v3/utensil/stockMarketBulletin")
    Observable<BaseRxResponse<MarketBulletinBean>> getStockMarketBulletin();

    @GET("v3/member/focus/info_flow/unlisted_company_list")
    Observable<BaseRxResponse<BangProjectListDataBean>> getUnlistedList(@Query("id") String id, @Query("order") String order, @Query("page") int page);

    /**
     * Posts unique_id and userID as form fields, each omitted when null.
     */
    @FormUrlEncoded
    @POST("v3/base/people/vcDetail")
    Observable<BaseRxResponse<ApiUserResultMenberBean>> getUserIndentityHomeInfo(@Field("unique_id") String unique_id, @Field("userID") String userID);

    @GET("v3/base/project_detail/valuationLists")
    Observable<BaseRxResponse<ProjectValueBean>> getValuationLists(@Query("project_id") String project_id, @Query("page") int page);

    /**
     * type is an int and always sent; the response reuses ProjectValueBean from the valuation
     * list.
     */
    @GET("v3/base/project_detail/grantPermission")
    Observable<BaseRxResponse<ProjectValueBean>> getValuationPermission(@Query("project_id") String project_id, @Query("type") int type);

    /**
     * record_type and stage_type are optional string queries after page.
     */
    @GET("v3/base/vc_agency_detail/vcRecordProject")
    Observable<BaseRxResponse<BangProjectListDataBean>> getVcRecordProject(@Query("unique_id") String unique_id, @Query("page") int page, @Query("record_type") String record_type, @Query("stage_type") String stage_type);

    @GET("v3/member/focus/info_flow/vc_stat")
    Observable<BaseRxResponse<FocusVcStatBean>> getVcStat(@Query("id") String id);

    /**
     * giant_analysis calls take the map and decode ProjectAnalysisOverallBean, except
     * giantOverview and this event overview, which decode AnalysiChampionsV1Bean, and
     * giantStockAnalysis, which decodes JuRenOverallBean.
     */
    @FormUrlEncoded
    @POST("v3/base/event/giantAnalysisOverview")
    Observable<BaseRxResponse<AnalysiChampionsV1Bean>> giantAnalysisOverview(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/giant_analysis/batch")
    Observable<BaseRxResponse<ProjectAnalysisOverallBean>> giantBatch(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/giant_analysis/districtAnalysis")
    Observable<BaseRxResponse<ProjectAnalysisOverallBean>> giantDistrictAnalysis(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/giant_analysis/eventAnalysis")
    Observable<BaseRxResponse<ProjectAnalysisOverallBean>> giantEventAnalysis(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/giant_analysis/industryAnalysis")
    Observable<BaseRxResponse<ProjectAnalysisOverallBean>> giantIndustryAnalysis(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/giant_analysis/overview")
    Observable<BaseRxResponse<AnalysiChampionsV1Bean>> giantOverview(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/giant_analysis/stageAnalysis")
    Observable<BaseRxResponse<ProjectAnalysisOverallBean>> giantStageChart(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/giant_analysis/stockAnalysis")
    Observable<BaseRxResponse<JuRenOverallBean>> giantStockAnalysis(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/giant_analysis/vcAnalysis")
    Observable<BaseRxResponse<ProjectAnalysisOverallBean>> giantVcAnalysis(@FieldMap Map<String, Object> map);

    /**
     * Full URL on the content-service host; a null name is omitted from the body.
     */
    @FormUrlEncoded
    @POST("https://content-service.example/v1/member/tools/globalPhoneCode")
    Observable<BaseRxResponse<ArrayList<SelectTelAreaBean>>> globalPhoneCode(@Field("name") String name);

    /**
     * Full-URL POST of a single chain_id.
     */
    @FormUrlEncoded
    @POST("https://main-service.example/v3/base/chain/grantPermission")
    Observable<BaseRxResponse<EmptyBean>> grantPermission(@Field("chain_id") String chain_id);

    @FormUrlEncoded
    @POST("v3/base/app_overview_analysis/gzVcAnalysisOverView")
    Observable<BaseRxResponse<EventAnalysisV1Bean>> gzVcAnalysisOverView(@FieldMap Map<String, Object> map);

    /**
     * POST of map plus page to search_high_tech_company, the same path search_high_tech_company
     * GETs with explicit query parameters.
     */
    @FormUrlEncoded
    @POST("v3/base/project/search_high_tech_company")
    Observable<BaseRxResponse<BangProjectListDataBean>> highTechList(@FieldMap Map<String, Object> map, @Field("page") int page);

    @FormUrlEncoded
    @POST("v3/base/project/search_high_tech_company_little")
    Observable<BaseRxResponse<BangProjectListDataBean>> highTechLittleList(@FieldMap Map<String, Object> map, @Field("page") int page);

    /**
     * identify_status_list, insured_num_list and registered_capital_list are empty-body POSTs
     * decoding CodeNameBean lists, as are allMerchantsIndustry, merchantsIndustryList and
     * strategicEmergingIndustry.
     */
    @POST("v3/utensil/identify_status_list")
    Observable<BaseRxResponse<ArrayList<CodeNameBean>>> identify_status_list();

    @FormUrlEncoded
    @POST("v3/base/event/industrialLandOverview")
    Observable<BaseRxResponse<AnalysiChampionsV1Bean>> industrialLandOverview(@FieldMap Map<String, Object> map);

    /**
     * thirdapi industrial_land statistics all decode LandAreaBean from the same map, except
     * stats_data/industrialStructure, which decodes LandAreaBean3.
     */
    @FormUrlEncoded
    @POST("v3/thirdapi/industrial_land/areaStatistics")
    Observable<BaseRxResponse<LandAreaBean>> industrial_land_areaStatistics(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/thirdapi/stats_data/industrialStructure")
    Observable<BaseRxResponse<LandAreaBean3>> industrial_land_industrialStructure(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/thirdapi/industrial_land/ownershipStatistics")
    Observable<BaseRxResponse<LandAreaBean>> industrial_land_ownershipStatistics(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/thirdapi/industrial_land/sourceStatistics")
    Observable<BaseRxResponse<LandAreaBean>> industrial_land_sourceStatistics(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/thirdapi/industrial_land/supplyModeStatistics")
    Observable<BaseRxResponse<LandAreaBean>> industrial_land_supplyModeStatistics(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/thirdapi/industrial_land/useStatistics")
    Observable<BaseRxResponse<LandAreaBean>> industrial_land_useStatistics(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/event_analysis/industryAnalysis")
    Observable<BaseRxResponse<EventAnalysisOverallBean>> industryAnalysis(@FieldMap Map<String, Object> map);

    /**
     * Event industry graph from a map; industryGraphChain and industryGraphTrack send explicit
     * fields instead.
     */
    @FormUrlEncoded
    @POST("v3/base/event/industryGraph")
    Observable<BaseRxResponse<EventChartBean>> industryGraph(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/chain/industryGraph")
    Observable<BaseRxResponse<EventChartBean>> industryGraphChain(@Field("chain_id") String chain_id, @Field("industry_chain_id") String industry_chain_id, @Field("funding_at") String funding_at);

    @FormUrlEncoded
    @POST("v3/base/new_track_detail/industryGraph")
    Observable<BaseRxResponse<EventChartBean>> industryGraphTrack(@Field("track_id") String track_id, @Field("funding_at") String funding_at);

    /**
     * type and page_size are strings and omitted when null; page is always sent.
     */
    @GET("v3/base/stock/industryPlate")
    Observable<BaseRxResponse<PlateBean>> industryPlate(@Query("type") String type, @Query("page") int page, @Query("page_size") String page_size);

    /**
     * Returns IdValueBean pairs, unlike the CodeNameBean lists from the other empty-body utensil
     * POSTs.
     */
    @POST("v3/utensil/industrySw")
    Observable<BaseRxResponse<ArrayList<IdValueBean>>> industrySw();

    @POST("v3/utensil/insured_num_list")
    Observable<BaseRxResponse<ArrayList<CodeNameBean>>> insured_num_list();

    /**
     * These lp_detail investment analyses take a map, while other lp_detail reads take unique_id
     * directly.
     */
    @FormUrlEncoded
    @POST("v3/base/lp_detail/investDistrictAnalysis")
    Observable<BaseRxResponse<ProjectAnalysisOverallBean>> investDistrictAnalysis(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/lp_detail/investIndustryAnalysis")
    Observable<BaseRxResponse<ProjectAnalysisOverallBean>> investIndustryAnalysis(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/event/investmentEnvironmentOverall")
    Observable<BaseRxResponse<AnalysiChampionsV1Bean>> investmentEnvironmentOverall(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/people/vcList")
    Observable<BaseRxResponse<BangInvestorListDataBean>> investorList(@FieldMap Map<String, Object> map, @Field("page") int page);

    @GET("v3/member/focus/info_flow/landscape_list")
    Observable<BaseRxResponse<ArrayList<IndustryBean>>> landscape_list();

    /**
     * GET by company_id; the result is a bare list.
     */
    @GET("v3/base/company_detail/libraryJob")
    Observable<BaseRxResponse<ArrayList<CompanyLibraryJobBean>>> libraryJob(@Query("company_id") String company_id);

    /**
     * Full URL on the content-service host with no version segment; location_id is an int and
     * always sent.
     */
    @FormUrlEncoded
    @POST("https://content-service.example/link_set/select")
    Observable<BaseRxResponse<LinkSelectBean>> linkSetSelect(@Field("location_id") int location_id);

    /**
     * popular_city_analysis littleGiant calls take the map and decode ProjectAnalysisOverallBean.
     * The stock variant's path ends in ForApp, which its Java name drops.
     */
    @FormUrlEncoded
    @POST("v3/base/popular_city_analysis/littleGiantBatch")
    Observable<BaseRxResponse<ProjectAnalysisOverallBean>> littleGiantBatch(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/popular_city_analysis/littleGiantDistrictAnalysis")
    Observable<BaseRxResponse<ProjectAnalysisOverallBean>> littleGiantDistrictAnalysis(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/popular_city_analysis/littleGiantEventAnalysis")
    Observable<BaseRxResponse<ProjectAnalysisOverallBean>> littleGiantEventAnalysis(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/popular_city_analysis/littleGiantStageAnalysis")
    Observable<BaseRxResponse<ProjectAnalysisOverallBean>> littleGiantStageAnalysis(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/popular_city_analysis/littleGiantStockAnalysisForApp")
    Observable<BaseRxResponse<ProjectAnalysisOverallBean>> littleGiantStockAnalysis(@FieldMap Map<String, Object> map);

    /**
     * Full-URL login. remme is an int field sent in decimal form, and a null captcha is left out
     * of the body.
     */
    @FormUrlEncoded
    @POST("https://main-service.example/v3/member/login/loginByCode")
    Observable<BaseRxResponse<ApiUserResultMenberBean>> loginByCode(@Field("global_phone_code") String global_phone_code, @Field("account") String account, @Field("code") String code, @Field("captcha") String captcha, @Field("remme") int remme);

    @GET("v3/base/lp_detail/newList")
    Observable<BaseRxResponse<LpNewsBean>> lpNewList(@Query("unique_id") String unique_id, @Query("page") int page);

    /**
     * lpRankAnalysis and vcRankAnalysis share the fund_analysis prefix and decode FundVcBean
     * lists.
     */
    @FormUrlEncoded
    @POST("v3/base/fund_analysis/lpRankAnalysis")
    Observable<BaseRxResponse<ArrayList<FundVcBean>>> lpRankAnalysis(@FieldMap Map<String, Object> map);

    @GET("v3/utensil/lpType")
    Observable<BaseRxResponse<ArrayList<KeyValueBean>>> lpType();

    @GET("v3/base/lp_detail/cooperation")
    Observable<BaseRxResponse<LpCooperationBean>> lp_detail_Cooperation(@Query("unique_id") String unique_id, @Query("page") int page);

    /**
     * The company and event lists take the same four query values; a null keyword or order is
     * dropped.
     */
    @GET("v3/base/lp_detail/company")
    Observable<BaseRxResponse<EventDataBean>> lp_detail_company(@Query("unique_id") String unique_id, @Query("order") String order, @Query("keyword") String keyword, @Query("page") int page);

    @GET("v3/base/lp_detail/event")
    Observable<BaseRxResponse<EventDataBean>> lp_detail_eventLists(@Query("unique_id") String unique_id, @Query("order") String order, @Query("keyword") String keyword, @Query("page") int page);

    /**
     * These lp_detail graph GETs take only unique_id and decode GraphDataBean lists.
     */
    @GET("v3/base/lp_detail/eventTimeGraph")
    Observable<BaseRxResponse<ArrayList<GraphDataBean>>> lp_detail_eventTimeGraph(@Query("unique_id") String unique_id);

    /**
     * exit_v2 is a POST of map plus page, unlike its GET neighbours.
     */
    @FormUrlEncoded
    @POST("v3/base/lp_detail/exit_v2")
    Observable<BaseRxResponse<LpExitListDataBean>> lp_detail_exit(@FieldMap Map<String, Object> map, @Field("page") int page);

    /**
     * type and keyword are optional string queries before the int page.
     */
    @GET("v3/base/lp_detail/fundLists")
    Observable<BaseRxResponse<LPManageFundsBean>> lp_detail_fundLists(@Query("unique_id") String unique_id, @Query("type") String type, @Query("keyword") String keyword, @Query("page") int page);

    @GET("v3/base/lp_detail/industryGraph")
    Observable<BaseRxResponse<ArrayList<GraphDataBean>>> lp_detail_industryGraph(@Query("unique_id") String unique_id);

    @FormUrlEncoded
    @POST("v3/base/lp_detail/ipo")
    Observable<BaseRxResponse<StockBean>> lp_detail_ipo(@FieldMap Map<String, Object> map, @Field("page") int page);

    @GET("v3/base/lp_detail/participationLists")
    Observable<BaseRxResponse<LPParticipationBean>> lp_detail_participation(@Query("unique_id") String unique_id, @Query("keyword") String keyword, @Query("page") int page);

    @GET("v3/base/lp_detail/registrationTimeGraph")
    Observable<BaseRxResponse<ArrayList<GraphDataBean>>> lp_detail_registrationTimeGraph(@Query("unique_id") String unique_id);

    @GET("v3/base/lp_detail/stageGraph")
    Observable<BaseRxResponse<ArrayList<GraphDataBean>>> lp_detail_stageGraph(@Query("unique_id") String unique_id);

    @FormUrlEncoded
    @POST("v3/base/lp/lists")
    Observable<BaseRxResponse<BangCapitalListDataBean>> lplList(@FieldMap Map<String, Object> map, @Field("page") int page);

    /**
     * popular_city_analysis ma calls take the map and decode ProjectAnalysisOverallBean;
     * maAnalysisOverView posts to event/ and decodes EventAnalysisV1Bean.
     */
    @FormUrlEncoded
    @POST("v3/base/popular_city_analysis/maAmountScaleAnalysis")
    Observable<BaseRxResponse<ProjectAnalysisOverallBean>> maAmountScaleAnalysis(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/event/maAnalysisOverView")
    Observable<BaseRxResponse<EventAnalysisV1Bean>> maAnalysisOverView(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/popular_city_analysis/maDistrictAnalysis")
    Observable<BaseRxResponse<ProjectAnalysisOverallBean>> maDistrictAnalysis(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/popular_city_analysis/maIndustryAnalysis")
    Observable<BaseRxResponse<ProjectAnalysisOverallBean>> maIndustryAnalysis(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/popular_city_analysis/maMergeWayAnalysis")
    Observable<BaseRxResponse<ProjectAnalysisOverallBean>> maMergeWayAnalysis(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/popular_city_analysis/maOverallAnalysis")
    Observable<BaseRxResponse<ProjectAnalysisOverallBean>> maOverallAnalysis(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/popular_city_analysis/maProgressStageAnalysis")
    Observable<BaseRxResponse<ProjectAnalysisOverallBean>> maProgressStageAnalysis(@FieldMap Map<String, Object> map);

    /**
     * Paging is sent in the body as ints, unlike the fund_detail GET lists that page by query.
     */
    @FormUrlEncoded
    @POST("v3/base/fund_detail/manageEventLists")
    Observable<BaseRxResponse<EventDataBean>> manageEventLists(@Field("unique_id") String unique_id, @Field("page") int page, @Field("page_size") int page_size);

    /**
     * managedFunds takes a map, while managedFundsV2 below takes unique_id with explicit paging
     * and decodes EventDataBean instead of InvestmentManageFundsBean.
     */
    @FormUrlEncoded
    @POST("v3/base/vc_agency_detail/managedFunds")
    Observable<BaseRxResponse<InvestmentManageFundsBean>> managedFunds(@FieldMap Map<String, Object> map);

    @GET("v3/base/vc_agency_detail/groupInfo")
    Observable<BaseRxResponse<ArrayList<ManageFundsTopBean>>> managedFundsGroupInfo(@Query("unique_id") String unique_id);

    @FormUrlEncoded
    @POST("v3/base/vc_agency_detail/managedFundsV2")
    Observable<BaseRxResponse<EventDataBean>> managedFundsV2(@Field("unique_id") String unique_id, @Field("page") int page, @Field("page_size") int page_size);

    /**
     * GET with no parameters on a full URL, to the path markOneRead POSTs ids to. Nothing in this
     * request names particular messages.
     */
    @GET("https://main-service.example/v3/member/msg/station_msg/batch_update_status")
    Observable<BaseRxResponse<Object>> markAllRead();

    @FormUrlEncoded
    @POST("v3/base/event/marketAnalysisV2Overview")
    Observable<BaseRxResponse<EventAnalysisV1Bean>> marketAnalysisStatistical(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/popular_city_analysis/marketChart")
    Observable<BaseRxResponse<ProjectAnalysisOverallBean>> marketChart(@FieldMap Map<String, Object> map);

    /**
     * stock/marketStatistical and market_analysis/statistical both decode JiaoYIShuoStatistics
     * lists from parameterless GETs.
     */
    @GET("v3/base/stock/marketStatistical")
    Observable<BaseRxResponse<ArrayList<JiaoYIShuoStatistics>>> marketStatistical();

    @GET("v3/base/company_detail/merchantsCompanyDetail")
    Observable<BaseRxResponse<CompanyBean>> merchantsCompanyDetail(@Query("company_id") String company_id);

    @POST("v3/utensil/merchantsIndustryList")
    Observable<BaseRxResponse<ArrayList<CodeNameBean>>> merchantsIndustryList();

    /**
     * ma_analysis: overView_v1 decodes EventAnalysisV1Bean, overallAnalysis decodes
     * MergerDetailBean, currencyAnalysis decodes ChartAnalysisBean, and the rest decode
     * EventAnalysisOverallBean or ProjectAnalysisOverallBean as each signature declares.
     */
    @FormUrlEncoded
    @POST("v3/base/ma_analysis/overView_v1")
    Observable<BaseRxResponse<EventAnalysisV1Bean>> mergerAnalysisStatistical(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/ma_analysis/overallAnalysis")
    Observable<BaseRxResponse<MergerDetailBean>> merger_DateAnalysis(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/ma_analysis/amountScaleAnalysis")
    Observable<BaseRxResponse<EventAnalysisOverallBean>> merger_amountScaleAnalysis(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/ma_analysis/companyStageAnalysis")
    Observable<BaseRxResponse<EventAnalysisOverallBean>> merger_companyStageAnalysis(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/ma_analysis/competePurposeAnalysis")
    Observable<BaseRxResponse<ProjectAnalysisOverallBean>> merger_competePurposeAnalysis(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/ma_analysis/currencyAnalysis")
    Observable<BaseRxResponse<ChartAnalysisBean>> merger_currencyAnalysis(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/ma_analysis/districtAnalysis")
    Observable<BaseRxResponse<ProjectAnalysisOverallBean>> merger_districtAnalysis(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/ma_analysis/establishYearsAnalysis")
    Observable<BaseRxResponse<EventAnalysisOverallBean>> merger_establishYearsAnalysis(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/ma_analysis/industryAnalysis")
    Observable<BaseRxResponse<ProjectAnalysisOverallBean>> merger_industryAnalysis(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/ma_analysis/mergeDistrictAnalysis")
    Observable<BaseRxResponse<ProjectAnalysisOverallBean>> merger_mergeDistrictAnalysis(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/ma_analysis/mergeWayAnalysis")
    Observable<BaseRxResponse<ProjectAnalysisOverallBean>> merger_mergeWayAnalysis(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/ma_analysis/progressStageAnalysis")
    Observable<BaseRxResponse<ProjectAnalysisOverallBean>> merger_progressStageAnalysis(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/ma_analysis/registerTimeAnalysis")
    Observable<BaseRxResponse<EventAnalysisOverallBean>> merger_registerTimeAnalysis(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/ma_analysis/registeredCapitalAnalysis")
    Observable<BaseRxResponse<EventAnalysisOverallBean>> merger_registeredCapitalAnalysis(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/ma_analysis/vcPeAnalysis")
    Observable<BaseRxResponse<EventAnalysisOverallBean>> merger_vcPeAnalysis(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/ma_analysis/vcPeIndustryAnalysis")
    Observable<BaseRxResponse<EventAnalysisOverallBean>> merger_vcPeIndustryAnalysis(@FieldMap Map<String, Object> map);

    /**
     * mvContrast and stockContrast are empty-body POSTs returning StockContrastShuZhiBean lists.
     */
    @POST("v3/base/market_analysis/mvContrast")
    Observable<BaseRxResponse<ArrayList<StockContrastShuZhiBean>>> mvContrast();

    /**
     * GET by id that returns a list of the same project bean the project lists use.
     */
    @GET("v3/member/role/myProjectDetail")
    Observable<BaseRxResponse<ArrayList<FinanceMyProjectBeanBean>>> myProjectDetail(@Query("id") String id);

    /**
     * Same people/peopleList path as xiaoyouPeopleList; this one sends career_id where that one
     * sends school_id. page and page_size are Strings here, so a null page is dropped from the
     * body rather than sent as zero.
     */
    @FormUrlEncoded
    @POST("v3/base/people/peopleList")
    Observable<BaseRxResponse<BangInvestorListDataBean>> nearPeopleList(@Field("unique_id") String unique_id, @Field("institution_guid") String institution_guid, @Field("career_id") String career_id,
                                                                        @Field("page") String page, @Field("page_size") String page_size);

    @FormUrlEncoded
    @POST("v3/base/stock/netProfit")
    Observable<BaseRxResponse<ArrayList<NetProfitBean>>> netProfit(@FieldMap Map<String, Object> map);

    /**
     * chain/pcStatistics and chain/vcRank (vc_chain_statistics) take the same four query values
     * and decode TrackStatistics.
     */
    @GET("v3/base/chain/pcStatistics")
    Observable<BaseRxResponse<TrackStatistics>> new_chain_statistics(@Query("chain_id") String chain_id, @Query("industry_chain_id") String industry_chain_id, @Query("id") String id, @Query("funding_at") String funding_at);

    @GET("v3/base/new_track/lists")
    Observable<BaseRxResponse<FocusSaiDaoBean>> new_trackList(@Query("page") int page, @Query("page_size") int page_size);

    /**
     * Track counterparts of the chain ranking GETs, keyed by track_id alone.
     */
    @GET("v3/base/new_track_detail/bestlaVcChart")
    Observable<BaseRxResponse<ArrayList<PatentStat>>> new_track_detail_bestlaVcChart(@Query("track_id") String track_id);

    @GET("v3/base/new_track_detail/vcInvestEventRank")
    Observable<BaseRxResponse<ArrayList<PatentStat>>> new_track_detail_vcInvestEventRank(@Query("track_id") String track_id);

    @GET("v3/base/new_track_detail/vcInvestIpoRank")
    Observable<BaseRxResponse<ArrayList<PatentStat>>> new_track_detail_vcInvestIpoRank(@Query("track_id") String track_id);

    /**
     * Same new_track_detail/vcAgencyList path and shape as projectCapitalList.
     */
    @FormUrlEncoded
    @POST("v3/base/new_track_detail/vcAgencyList")
    Observable<BaseRxResponse<BangCapitalListDataBean>> new_track_detail_vc_vcLists(@FieldMap Map<String, Object> map, @Field("page") int page);

    @GET("v3/base/new_track_detail/industryPlate")
    Observable<BaseRxResponse<PlateBean>> new_track_industryPlate(@Query("track_id") String track_id, @Query("page") int page, @Query("page_size") String page_size);

    /**
     * Full URL on the content-service host under v2. A null content_id leaves the form with no
     * fields, so the body is empty.
     */
    @FormUrlEncoded
    @POST("https://content-service.example/v2/content/app_content/show")
    Observable<BaseRxResponse<NewItemBean>> newsContentShow(@Field("content_id") String content_id);

    @FormUrlEncoded
    @POST("v3/base/project/noStockLists")
    Observable<BaseRxResponse<BangProjectListDataBean>> noStockProjectList(@FieldMap Map<String, Object> map, @Field("page") int page);

    @FormUrlEncoded
    @POST("v3/base/stock/otcLists")
    Observable<BaseRxResponse<StockBean>> otcStockList(@FieldMap Map<String, Object> map, @Field("page") int page);

    /**
     * event_analysis breakdowns decode EventAnalysisOverallBean from the filter map.
     */
    @FormUrlEncoded
    @POST("v3/base/event_analysis/overallAnalysis")
    Observable<BaseRxResponse<EventAnalysisOverallBean>> overallAnalysis(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/lp_detail/participatedFundAmountAnalysis")
    Observable<BaseRxResponse<ProjectAnalysisOverallBean>> participatedFundAmountAnalysis(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/lp_detail/participatedFundDistrictAnalysis")
    Observable<BaseRxResponse<ProjectAnalysisOverallBean>> participatedFundDistrictAnalysis(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/lp_detail/participatedFundIndustryAnalysis")
    Observable<BaseRxResponse<ProjectAnalysisOverallBean>> participatedFundIndustryAnalysis(@FieldMap Map<String, Object> map);

    /**
     * is_exit and order are optional query strings; page is always sent.
     */
    @GET("v3/base/fund_detail/participationLists")
    Observable<BaseRxResponse<FundraisingListsDataBean>> participationLists(@Query("unique_id") String unique_id, @Query("order") String order, @Query("is_exit") String is_exit, @Query("page") int page);

    @GET("v3/base/company_detail/partner")
    Observable<BaseRxResponse<ArrayList<CompanyPartnerBean>>> partner(@Query("company_id") String company_id, @Query("status") String status);

    /**
     * No page parameter, unlike the other patent lists.
     */
    @GET("v3/base/patent/lists")
    Observable<BaseRxResponse<FocusPatentListBean>> patentLists(@Query("company_id") String company_id);

    @FormUrlEncoded
    @POST("v3/base/chain/patentStat")
    Observable<BaseRxResponse<ArrayList<PatentStat>>> patent_stat_chain(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/new_track_detail/patentStat")
    Observable<BaseRxResponse<ArrayList<PatentStat>>> patent_stat_track(@FieldMap Map<String, Object> map);

    /**
     * popular_city_analysis overview; its checkAuth below is another empty-body POST decoding a
     * raw Object.
     */
    @FormUrlEncoded
    @POST("v3/base/popular_city_analysis/overview")
    Observable<BaseRxResponse<EventAnalysisV1Bean>> popular_city_analysis(@FieldMap Map<String, Object> map);

    @POST("v3/base/popular_city_analysis/checkAuth")
    Observable<BaseRxResponse<Object>> popular_city_analysis_checkAuth();

    @FormUrlEncoded
    @POST("v3/base/popular_city_analysis/vcChart")
    Observable<BaseRxResponse<ProjectAnalysisOverallBean>> popular_city_analysis_vcChart(@FieldMap Map<String, Object> map);

    /**
     * Has no separate page parameter, so any paging key must travel inside the map, unlike
     * projectEventLists.
     */
    @FormUrlEncoded
    @POST("v3/base/popular_city_analysis/eventLists")
    Observable<BaseRxResponse<FinanceEventDataBean>> popular_eventLists(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/popular_city_analysis/fundDistrictAnalysis")
    Observable<BaseRxResponse<ArrayList<EventAnalysisOverallItemBean>>> popular_fundDistrictAnalysis(@FieldMap Map<String, Object> map);

    /**
     * Also relies on the map for any page key.
     */
    @FormUrlEncoded
    @POST("v3/base/popular_city_analysis/fundLists")
    Observable<BaseRxResponse<FundListDataBean>> popular_fundLists(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/popular_city_analysis/fundLpRankAnalysis")
    Observable<BaseRxResponse<ArrayList<EventAnalysisOverallItemBean>>> popular_fundLpRankAnalysis(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/popular_city_analysis/fundTypeAnalysis")
    Observable<BaseRxResponse<ArrayList<EventAnalysisOverallItemBean>>> popular_fundTypeAnalysis(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/popular_city_analysis/fundVcRankAnalysis")
    Observable<BaseRxResponse<ArrayList<EventAnalysisOverallItemBean>>> popular_fundVcRankAnalysis(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/project_analysis_v2/chart")
    Observable<BaseRxResponse<ProjectAnalysisOverallBean>> projectAnalysisChart(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/new_track_detail/vcAgencyList")
    Observable<BaseRxResponse<BangCapitalListDataBean>> projectCapitalList(@FieldMap Map<String, Object> map, @Field("page") int page);

    /**
     * Same URL, parameter and type as projectCompanyGetContactNew, so either method sends the same
     * request.
     */
    @GET("https://main-service.example/v3/base/project/viewContactNew")
    Observable<BaseRxResponse<ContactBean>> projectCompanyGetContact(@Query("unique_id") String unique_id);

    @GET("https://main-service.example/v3/base/project/viewContactNew")
    Observable<BaseRxResponse<ContactBean>> projectCompanyGetContactNew(@Query("unique_id") String unique_id);

    /**
     * Full-URL GET by unique_id, decoded as ViewBpBean.
     */
    @GET("https://main-service.example/v3/base/project/viewBp")
    Observable<BaseRxResponse<ViewBpBean>> projectCompanyViewbp(@Query("unique_id") String unique_id);

    @GET("v3/base/project/comparison")
    Observable<BaseRxResponse<Object>> projectComparison(@Query("comparison_id") String comparison_id);

    /**
     * event/lists is POSTed here with map and page, while searchEvent GETs the same path with
     * explicit query values and decodes FocusEventDataBean.
     */
    @FormUrlEncoded
    @POST("v3/base/event/lists")
    Observable<BaseRxResponse<FinanceEventDataBean>> projectEventLists(@FieldMap Map<String, Object> map, @Field("page") int page);

    @FormUrlEncoded
    @POST("v3/base/chain/eventList")
    Observable<BaseRxResponse<FinanceEventDataBean>> projectEventLists_chain(@FieldMap Map<String, Object> map, @Field("page") int page);

    @FormUrlEncoded
    @POST("v3/base/new_track_detail/eventLists")
    Observable<BaseRxResponse<FinanceEventDataBean>> projectEventLists_track(@FieldMap Map<String, Object> map, @Field("page") int page);

    @FormUrlEncoded
    @POST("v3/base/project/lists")
    Observable<BaseRxResponse<BangProjectListDataBean>> projectList(@FieldMap Map<String, Object> map, @Field("page") int page);

    @GET("v3/base/company_detail/projectPatentData")
    Observable<BaseRxResponse<CompanyPatentDetailBean>> projectPatentData(@Query("company_id") String company_id, @Query("page") int page);

    @FormUrlEncoded
    @POST("v3/base/app_overview_analysis/company")
    Observable<BaseRxResponse<EventAnalysisV1Bean>> projectTopAnalysis(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/project_set/detail")
    Observable<BaseRxResponse<ProjectSetDetailBean>> project_set_detail(@Field("set_id") String set_id);

    /**
     * father_id and is_activity are optional strings; page and page_size are ints and always
     * present.
     */
    @FormUrlEncoded
    @POST("v3/base/project_set/lists")
    Observable<BaseRxResponse<HistroyFengHuiDataBean>> project_set_list(@Field("father_id") String father_id, @Field("is_activity") String is_activity, @Field("page") int page, @Field("page_size") int page_size);

    @FormUrlEncoded
    @POST("v3/base/project_set/projectLists")
    Observable<BaseRxResponse<ProjectSetDetailBean>> project_set_projectLists(@Field("set_id") String set_id, @Field("page") int page);

    @FormUrlEncoded
    @POST("v3/base/market_analysis/quarterStatistical")
    Observable<BaseRxResponse<ArrayList<GraphDataBean>>> quarterStatistical(@Field("market_type") String market_type);

    /**
     * Full-URL mall query by subOrderNo and skuId, decoded into the same item bean userReceive
     * returns.
     */
    @FormUrlEncoded
    @POST("https://main-service.example/mall/order/queryActResult")
    Observable<BaseRxResponse<GoodsReceiveListItemBean>> queryActResult(@Field("subOrderNo") String subOrderNo, @Field("skuId") String skuId);

    /**
     * Full URL with page_size as the only field.
     */
    @FormUrlEncoded
    @POST("https://main-service.example/v3/base/bang_chat/question")
    Observable<BaseRxResponse<QuestionBean>> questionList(@Field("page_size") int page_size);

    @FormUrlEncoded
    @POST("v3/base/raising_fund/lists")
    Observable<BaseRxResponse<FundListDataBean>> raisingFundList(@FieldMap Map<String, Object> map, @Field("page") int page);

    @GET("v3/base/rank/banner")
    Observable<BaseRxResponse<ArrayList<RankBannerBean>>> rankBanner();

    /**
     * Uses a full URL, unlike rankRankData and the other rank calls.
     */
    @FormUrlEncoded
    @POST("https://main-service.example/v3/base/rank/detail")
    Observable<BaseRxResponse<BangDanTopDetailBean>> rankDetail(@Field("id") String id);

    @FormUrlEncoded
    @POST("v3/base/rank/rankData")
    Observable<BaseRxResponse<ArrayList<BangDanDetailContentListBean>>> rankRankData(@Field("id") String id, @Field("page") int page);

    @FormUrlEncoded
    @POST("v3/base/project/recommendLists")
    Observable<BaseRxResponse<BangProjectListDataBean>> recommendProjectList(@FieldMap Map<String, Object> map, @Field("page") int page);

    @FormUrlEncoded
    @POST("v3/base/giant_analysis/registeredCapital")
    Observable<BaseRxResponse<ProjectAnalysisOverallBean>> registeredCapital(@FieldMap Map<String, Object> map);

    @POST("v3/utensil/registered_capital_list")
    Observable<BaseRxResponse<ArrayList<CodeNameBean>>> registered_capital_list();

    /**
     * Keyed by manage_unique_id rather than unique_id.
     */
    @GET("v3/base/fund_detail/regulateFundLists")
    Observable<BaseRxResponse<FundManagerPeopleDataBean>> regulateFundLists(@Query("manage_unique_id") String manage_unique_id, @Query("type") String type, @Query("page") int page);

    @POST("v3/base/comprehensive_report/config")
    Observable<BaseRxResponse<ConfigReportBean>> reportConfig();

    @GET("v3/utensil/reportScreeningItems")
    Observable<BaseRxResponse<TimeStampFatherBean>> reportScreeningItems();

    @FormUrlEncoded
    @POST("v3/base/comprehensive_report/share")
    Observable<BaseRxResponse<ReportShareBean>> reportShare(@FieldMap Map<String, Object> map);

    @POST("v3/base/comprehensive_report/subscribeLogV2")
    Observable<BaseRxResponse<MyReportListBean>> reportSubscribeLog();

    /**
     * daily_report detail and share both send only id and decode ShareDailyBean.
     */
    @FormUrlEncoded
    @POST("v3/base/daily_report/detail")
    Observable<BaseRxResponse<ShareDailyBean>> report_detail(@Field("id") String id);

    @FormUrlEncoded
    @POST("v3/base/daily_report/share")
    Observable<BaseRxResponse<ShareDailyBean>> report_share(@Field("id") String id);

    @GET("v3/member/focus/info_flow/report_source_list")
    Observable<BaseRxResponse<List<CategoryBean>>> report_source_list(@Query("id") String id);

    /**
     * Full URL; the map rule applies, so null profile values must be removed before the call.
     */
    @FormUrlEncoded
    @POST("https://main-service.example/v3/member/role/updatePersonalInformation")
    Observable<BaseRxResponse<Object>> roleSavePeople(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/new_tag/search")
    Observable<BaseRxResponse<TagSearchBean>> searchAiProject(@FieldMap Map<String, Object> map);

    @GET("v3/base/chain/chainLists")
    Observable<BaseRxResponse<ChainBean>> searchChain(@Query("page") int page, @Query("page_size") int page_size, @Query("keyword") String keyword);

    /**
     * mode and page_size are sent as given, and the result is a plain list, not a paged bean.
     */
    @FormUrlEncoded
    @POST("v3/base/search/company")
    Observable<BaseRxResponse<ArrayList<SearchCompanyBean>>> searchCompany(@Field("keywords") String keywords, @Field("mode") String mode, @Field("page_size") int page_size);

    /**
     * The search GETs below share page, page_size and keyword in that order, except this one,
     * whose term key is search rather than keyword.
     */
    @GET("v3/base/event/lists")
    Observable<BaseRxResponse<FocusEventDataBean>> searchEvent(@Query("page") int page, @Query("page_size") int page_size, @Query("search") String search);

    @GET("v3/base/news/search")
    Observable<BaseRxResponse<FocusNewsListBean>> searchNews(@Query("page") int page, @Query("page_size") int page_size, @Query("keyword") String keyword);

    @GET("v3/base/people/search")
    Observable<BaseRxResponse<SearchFounderBean2>> searchPeople(@Query("page") int page, @Query("page_size") int page_size, @Query("keyword") String keyword);

    @GET("v3/base/project/search")
    Observable<BaseRxResponse<BangProjectListDataBean>> searchProject(@Query("page") int page, @Query("page_size") int page_size, @Query("keyword") String keyword);

    /**
     * GET on report/lists, the path reportList POSTs filters to.
     */
    @GET("v3/base/report/lists")
    Observable<BaseRxResponse<List<WeekReportListBean>>> searchReport(@Query("page") int page, @Query("page_size") int page_size, @Query("keyword") String keyword);

    @GET("v3/base/search/school")
    Observable<BaseRxResponse<ArrayList<SchoolListBean>>> searchSchool(@Query("keyword") String keyword, @Query("page") int page);

    /**
     * Same trackLists path as trackLists, which sends page only.
     */
    @GET("v3/base/new_track/trackLists")
    Observable<BaseRxResponse<HomeTrackBean>> searchTrack(@Query("page") int page, @Query("page_size") int page_size, @Query("keyword") String keyword);

    @GET("v3/base/Vc_Agency/search")
    Observable<BaseRxResponse<BangCapitalListDataBean>> searchVc(@Query("page") int page, @Query("page_size") int page_size, @Query("keyword") String keyword);

    @GET("v3/base/project/search_high_tech_company")
    Observable<BaseRxResponse<BangProjectHighListDataBean>> search_high_tech_company(@Query("reportIndustryTag") String reportIndustryTag, @Query("company_type") String company_type, @Query("page") int page);

    @FormUrlEncoded
    @POST("v3/base/market_analysis/sectorStatistical")
    Observable<BaseRxResponse<ArrayList<JiaoYiShuoStatisticalDataBean>>> sectorStatistical(@Field("market_type") String market_type);

    @FormUrlEncoded
    @POST("v3/base/stock/securitiesReport")
    Observable<BaseRxResponse<StockReport>> securitiesReport(@FieldMap Map<String, Object> map, @Field("page") int page);

    /**
     * Full URL. type is an int and always sent, and the eight strings are omitted when null, so
     * unused captcha fields can be passed as null and vanish from the body.
     */
    @FormUrlEncoded
    @POST("https://main-service.example/v3/member/tools/sendSmsVerify")
    Observable<BaseRxResponse<EmptyResultDataBean>> sendSmsVerify(@Field("global_phone_code") String global_phone_code, @Field("mobile") String mobile, @Field("type") int type,
                                                                  @Field("captcha") String captcha, @Field("geetest_challenge") String geetest_challenge, @Field("geetest_validate") String geetest_validate,
                                                                  @Field("geetest_seccode") String geetest_seccode, @Field("client_type") String client_type, @Field("captcha_check_id") String captcha_check_id);

    @FormUrlEncoded
    @POST("v3/base/specialized_company/lists")
    Observable<BaseRxResponse<BangProjectListDataBean>> specializedCompanyList(@FieldMap Map<String, Object> map, @Field("page") int page);

    @FormUrlEncoded
    @POST("v3/base/event_analysis/stageAnalysis")
    Observable<BaseRxResponse<EventAnalysisOverallBean>> stageAnalysis(@FieldMap Map<String, Object> map);

    /**
     * The box-plot and scatter-plot valuation calls each post only unique_id.
     */
    @FormUrlEncoded
    @POST("v3/base/vc_agency_detail/stageValuationBoxPlot")
    Observable<BaseRxResponse<ValuationBoxPlotBean>> stageValuationBoxPlot(@Field("unique_id") String unique_id);

    @FormUrlEncoded
    @POST("v3/base/vc_agency_detail/stageValuationScatterPlot")
    Observable<BaseRxResponse<ValuationScatterPlotBean>> stageValuationScatterPlot(@Field("unique_id") String unique_id);

    @GET("v3/base/market_analysis/statistical")
    Observable<BaseRxResponse<ArrayList<JiaoYIShuoStatistics>>> statistical();

    /**
     * Same market_analysis_v2/chart path as stockAnalysisChart1; the two decode
     * ProjectAnalysisOverallBean and ProjectAnalysisOverallBean1 respectively.
     */
    @FormUrlEncoded
    @POST("v3/base/market_analysis_v2/chart")
    Observable<BaseRxResponse<ProjectAnalysisOverallBean>> stockAnalysisChart(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/market_analysis_v2/chart")
    Observable<BaseRxResponse<ProjectAnalysisOverallBean1>> stockAnalysisChart1(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/market_analysis_v2/overview")
    Observable<BaseRxResponse<EventAnalysisV1Bean>> stockAnalysisTop(@FieldMap Map<String, Object> map);

    @POST("v3/base/market_analysis/stockContrast")
    Observable<BaseRxResponse<ArrayList<StockContrastShuZhiBean>>> stockContrast();

    @FormUrlEncoded
    @POST("v3/base/stock/graph")
    Observable<BaseRxResponse<StockGrachBean>> stockGraph(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/stock/lists")
    Observable<BaseRxResponse<StockBean>> stockList(@FieldMap Map<String, Object> map, @Field("page") int page);

    @FormUrlEncoded
    @POST("v3/base/stock/stockListed")
    Observable<BaseRxResponse<StockBean>> stockListShangHui(@FieldMap Map<String, Object> map, @Field("page") int page);

    @GET("v3/utensil/stockMarket")
    Observable<BaseRxResponse<ArrayList<IdNameBean>>> stockMarket();

    @GET("v3/utensil/stockMarketBulletin")
    Observable<BaseRxResponse<StockReport>> stockMarketBulletin();

    @POST("v3/utensil/strategicEmergingIndustry")
    Observable<BaseRxResponse<ArrayList<CodeNameBean>>> strategicEmergingIndustry();

    @FormUrlEncoded
    @POST("v3/base/giant_analysis/strategicEmergingIndustryChainAnalysis")
    Observable<BaseRxResponse<ProjectAnalysisOverallBean>> strategicEmergingIndustryChainAnalysis(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v3/base/comprehensive_report/subscribeDetail")
    Observable<BaseRxResponse<WeekReportBean>> subscribeDetail(@Field("buy_type") String buy_type, @Field("data_type") String data_type, @Field("is_push") String is_push, @Field("page") int page);

    /**
     * Full URL on the content-service host; user_id travels in the body.
     */
    @FormUrlEncoded
    @POST("https://content-service.example/v2/content/tag/tagList")
    Observable<BaseRxResponse<ZhuTiNewsListBean>> tagList(@Field("user_id") String user_id, @Field("tag") String tag, @Field("created_at") String created_at, @Field("page") int page);

    @GET("v3/base/project_detail/teamListForAudit")
    Observable<BaseRxResponse<BangProjectTeamBean>> teamListForAudit(@Query("unique_id") String unique_id, @Query("project_id") String project_id, @Query("page") int page);

    @FormUrlEncoded
    @POST("v3/base/technology_innovation_company/lists")
    Observable<BaseRxResponse<BangProjectListDataBean>> technology_innovation_companyList(@FieldMap Map<String, Object> map, @Field("page") int page);

    /**
     * tob/v1 path without the v3 prefix, still relative to the base URL.
     */
    @GET("tob/v1/exchange")
    Observable<BaseRxResponse<HuiLuBean>> tobExchange();

    @GET("v3/base/new_track/trackLists")
    Observable<BaseRxResponse<HomeTrackBean>> trackLists(@Query("page") int page);

    /**
     * page is an int and page_size a String, as in appStockNews.
     */
    @FormUrlEncoded
    @POST("v3/base/news/lists")
    Observable<BaseRxResponse<MaretNewsBean>> trackNewsListAll(@FieldMap Map<String, Object> map, @Field("page") int page, @Field("page_size") String page_size);

    @FormUrlEncoded
    @POST("v3/base/new_track_detail/stockList")
    Observable<BaseRxResponse<StockBean>> trackStockList(@FieldMap Map<String, Object> map, @Field("page") int page);

    @FormUrlEncoded
    @POST("v3/base/new_track_detail/appEventGraph")
    Observable<BaseRxResponse<ArrayList<GraphDataBean>>> track_appEventGraph(@FieldMap Map<String, Object> map);

    @GET("v3/base/new_track_detail/detail")
    Observable<BaseRxResponse<TrackDetailBean>> track_detail(@Query("id") String id);

    @FormUrlEncoded
    @POST("v3/base/new_track_detail/pcIpoStatistics")
    Observable<BaseRxResponse<TrackStatistics>> track_pcIpoStatistics(@FieldMap Map<String, Object> map);

    @GET("v3/base/new_track_detail/pcStatistics")
    Observable<BaseRxResponse<TrackStatistics>> track_pcStatistics(@Query("track_id") String track_id, @Query("id") String id, @Query("funding_at") String funding_at);

    /**
     * DELETE on a full URL with guid in the query, unlike delProject, which uses a relative path.
     */
    @DELETE("https://main-service.example/v3/member/role/unBindProject")
    Observable<BaseRxResponse<EmptyResultDataBean>> unBindProject(@Query("guid") String guid);

    @GET("v3/base/vc_agency_detail/unicornProjectStatistical")
    Observable<BaseRxResponse<BangDuJiaoShouBean>> unicornProjectStatistical(@Query("unique_id") String unique_id);

    @FormUrlEncoded
    @POST("v3/thirdapi/industrial_land/unitPriceStatistics")
    Observable<BaseRxResponse<LandAreaBean>> unitPriceStatistics(@FieldMap Map<String, Object> map);

    /**
     * Multipart upload of one prebuilt part, whose form name and filename come from how the caller
     * builds it. A null file adds no part, and OkHttp refuses to build a multipart body with no
     * parts, so the call then fails.
     */
    @Multipart
    @POST("https://main-service.example/api/resource/upload")
    Observable<BaseRxResponse<UpLoadImageBeen>> uploadImage(@Part MultipartBody.Part file);

    /**
     * Same upload path as uploadImage, with extra parts from partMap: each entry becomes a
     * form-data part named by its key. A null map, key or value throws IllegalArgumentException.
     */
    @Multipart
    @POST("https://main-service.example/api/resource/upload")
    Observable<BaseRxResponse<UpLoadImageBeen>> uploadVideo(@Part MultipartBody.Part file, @PartMap HashMap<String, RequestBody> partMap);

    @GET("v3/utensil/industry")
    Observable<BaseRxResponse<ArrayList<IndustryBean>>> utensilIndustry();

    @GET("v3/utensil/region")
    Observable<BaseRxResponse<ArrayList<IdNameBean>>> utensilRegion();

    @GET("v3/utensil/stage")
    Observable<BaseRxResponse<RoundBean>> utensilStage();

    // page goes in the query string while unique_id is sent in the form body
    @FormUrlEncoded
    @POST("v3/base/vc_agency_detail/valuationCompany")
    Observable<BaseRxResponse<BangProjectListDataBean>> valuationCompany(@Field("unique_id") String unique_id, @Query("page") int page);

    @FormUrlEncoded
    @POST("v3/base/valuation_company/lists")
    Observable<BaseRxResponse<BangProjectListDataBean>> valuation_companyList(@FieldMap Map<String, Object> map, @Field("page") int page);

    @FormUrlEncoded
    @POST("v3/base/chain/vcAgencyList")
    Observable<BaseRxResponse<BangCapitalListDataBean>> vcAgencyList(@FieldMap Map<String, Object> map, @Field("page") int page);

    /**
     * Keyed by vc_agency_id rather than unique_id.
     */
    @GET("v3/base/vc_agency_detail/newList")
    Observable<BaseRxResponse<FocusNewsListBean>> vcAgencyNewList(@Query("vc_agency_id") String vc_agency_id, @Query("page") int page);

    @GET("v3/utensil/vcAgencyType")
    Observable<BaseRxResponse<ArrayList<IdNameBean>>> vcAgencyType();

    @FormUrlEncoded
    @POST("v3/base/vc_agency_detail/vcPeriodAnalysis")
    Observable<BaseRxResponse<ArrayList<BangCapitalDetailGraphBean>>> vcPeriodAnalysis(@Field("unique_id") String unique_id);

    @FormUrlEncoded
    @POST("v3/base/fund_analysis/vcRankAnalysis")
    Observable<BaseRxResponse<ArrayList<FundVcBean>>> vcRankAnalysis(@FieldMap Map<String, Object> map);

    /**
     * Same record_type and stage_type filters as getVcRecordProject, without paging.
     */
    @GET("v3/base/vc_agency_detail/vcRecordAtlas")
    Observable<BaseRxResponse<VcRecordAllBean>> vcRecordAtlas(@Query("unique_id") String unique_id, @Query("record_type") String record_type, @Query("stage_type") String stage_type);

    @GET("v3/utensil/vcType")
    Observable<BaseRxResponse<ArrayList<KeyValueBean>>> vcType();

    @FormUrlEncoded
    @POST("v3/base/fund_analysis/vcTypeAnalysis")
    Observable<BaseRxResponse<ArrayList<EventAnalysisOverallItemBean>>> vcTypeAnalysis(@FieldMap Map<String, Object> map);

    @GET("v3/base/chain/vcRank")
    Observable<BaseRxResponse<TrackStatistics>> vc_chain_statistics(@Query("chain_id") String chain_id, @Query("industry_chain_id") String industry_chain_id, @Query("id") String id, @Query("funding_at") String funding_at);

    @GET("v3/base/new_track_detail/vcRank")
    Observable<BaseRxResponse<TrackStatistics>> vc_new_track_detail_statistics(@Query("track_id") String track_id, @Query("funding_at") String funding_at);

    @GET("v3/base/news/weekReport")
    Observable<BaseRxResponse<WeekReportBean>> weekReport(@Query("type") String type, @Query("page") int page);

    /**
     * School-based counterpart of nearPeopleList on the same path; page and page_size are Strings,
     * so they are omitted when null.
     */
    @FormUrlEncoded
    @POST("v3/base/people/peopleList")
    Observable<BaseRxResponse<BangInvestorListDataBean>> xiaoyouPeopleList(@Field("unique_id") String unique_id, @Field("institution_guid") String institution_guid, @Field("school_id") String school_id,
                                                                           @Field("page") String page, @Field("page_size") String page_size);
}
