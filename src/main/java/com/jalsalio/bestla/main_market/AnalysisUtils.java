/*
 * Holds public static String constants that name privilege strings for the data-analysis screens:
 * one filter string, and usually one image-download string, per analysis area. Filter values start
 * with privilege.filter. and download values start with privilege.download_image. No method in
 * this class checks them.
 */
package com.jalsalio.bestla.main_market;

/**
 * 专门处理数据分析相关的类
 */
public class AnalysisUtils {

    /**
     * 数据分析里面使用：V2市场分析 权限
     */
    public static String privilege_filter_market_analysis_v2 = "privilege.filter.market_analysis_v2";
    /**
     * Download string for the same area; it ends with the same suffix as the filter string above.
     */
    public static String privilege_download_market_analysis_v2 = "privilege.download_image.market_analysis_v2";

    /**
     * 数据分析里面使用：VC机构分析权限
     */
    public static String privilege_filter_vc_analysis = "privilege.filter.vc_analysis";
    public static String privilege_download_image_vc_analysis = "privilege.download_image.vc_analysis";

    /**
     * 数据分析里面使用：企业服务分析权限
     */
    public static String privilege_filter_company_analysis = "privilege.filter.company_analysis";
    public static String privilege_download_image_company_analysis = "privilege.download_image.company_analysis";

    /**
     * 数据分析里面使用：事件分析权限
     */
    public static String privilege_filter_event_analysis = "privilege.filter.event_analysis";
    /**
     * As with most pairs here, the filter and download values differ only in their middle segment.
     */
    public static String privilege_download_image_event_analysis = "privilege.download_image.event_analysis";

    /**
     * 数据分析里面使用：行业分析权限
     */
    public static String privilege_filter_bestla_analysis = "privilege.filter.bestla_analysis";
    public static String privilege_download_bestla_analysis = "privilege.download_image.bestla_analysis";

    /**
     * 数据分析里面使用：独角兽分析权限
     */
    public static String privilege_filter_status_unicorn_company_lists = "privilege.filter.status.unicorn_company_lists";

    /**
     * 数据分析里面使用：独角兽分析权限
     */
    public static String privilege_filter_status_future_unicorn_company_lists = "privilege.filter.future_unicorn_company_lists";

    /**
     * 数据分析里面使用：巨头分析权限
     */
    public static String privilege_filter_giant_analysis = "privilege.filter.giant_analysis";
    public static String privilege_download_giant_analysis = "privilege.download_image.giant_analysis";

    /**
     * 数据分析里面使用：并购分析列表权限
     */
    public static String privilege_filter_ma_analysis_lists = "privilege.filter.ma_analysis";
    /**
     * The filter string above ends in ma_analysis, not ma_analysis_lists as its field name reads,
     * and this download string shares that suffix.
     */
    public static String privilege_download_ma_analysis = "privilege.download_image.ma_analysis";

    /**
     * 数据分析里面使用：冠军分析权限
     */
    public static String privilege_filter_champions_analysis = "privilege.filter.champions_analysis";
    public static String privilege_download_champions_analysis = "privilege.download_image.champions_analysis";

    /**
     * 数据分析里面使用：广州机构分析权限
     */
    public static String privilege_filter_gz_vc_lists = "privilege.filter.gz_vc_lists";
    /**
     * This value ends in gz_vc_analysis while the filter value above ends in gz_vc_lists, so this
     * pair does not share a suffix.
     */
    public static String privilege_download_gz_vc_analysis = "privilege.download_image.gz_vc_analysis";

    /**
     * 数据分析里面使用：投资基金分析权限
     */
    public static String privilege_filter_fund_list = "privilege.filter.fund_list";
    /**
     * The fund area has two filter strings, fund_list above and fund_analysis below, but only this
     * one download string.
     */
    public static String privilege_download_fund_analysis = "privilege.download_image.fund_analysis";
    /**
     * 数据分析里面使用：投资基金分析权限
     */
    public static String privilege_filter_fund_analysis = "privilege.filter.fund_analysis";

    /**
     * 数据分析里面使用：区域分析列表权限
     */
    public static String privilege_filter_andistrict_analysis = "privilege.filter.district_analysis";
    /**
     * The filter field above is named andistrict, but its value ends in district_analysis, as this
     * download value does.
     */
    public static String privilege_download_district_analysis = "privilege.download_image.district_analysis";

}
