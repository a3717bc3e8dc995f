/*
 * Shared order constants: two buy-type strings, integer data-type codes 1 to 4 and 6, and
 * upper-case order-type names. None is final, so any caller can reassign them for every other
 * reader.
 */
package com.jalsalio.bestla.utils_new;

public class OrderUtils {
    public static String orderType_report_buyType = "2";
    public static String orderType_report_buyType1 = "1";
    public static int orderType_dataType_1 = 1;

    public static int orderType_dataType_2 = 2;

    public static int orderType_dataType_3 = 3;

    public static int orderType_dataType_4 = 4;
    public static int orderType_dataType_6 = 6;

    //订单类型
    public static String orderType_member = "MEMBER";
    public static String orderType_productType = "REPORT";
    public static String orderType_atlas = "ATLAS";
    public static String orderType_credits = "CREDITS";
    public static String orderType_chat = "CHAT";
    public static String orderType_export = "EXPORT";
    public static String orderType_daily = "DAILY";

}
