/*
 * Turns a market choice into request parameters, and turns a server type and market pair into a
 * short badge label and background on a TextView. getMarketType fills the stock_type and
 * market_type entries of a query map supplied by the caller. setTextViewMarket returns the label
 * and also styles the view when one is given.
 */
package com.jalsalio.bestla.utils_new;

import android.widget.TextView;

import com.jalsalio.bestla.R;

import java.util.Map;

public class StockUtils {

    //股票列表 ToolBar 切换类型
    public static String market_type_shang = "1";                 //上证
    public static String market_type_shen = "2";                  //深证
    public static String market_type_bei = "3";                   //北证
    public static String market_type_hk = "4";                    //港股
    public static String market_type_niu = "141";                 //纽交
    public static String market_type_nasi = "142";                //纳斯
    public static String market_type_mei = "130";                 //全部美股
    //get请求，传递参数
    public static Map<String, Object> getMarketType(Map<String, Object> requestMap, String type) {
        if (requestMap != null) {
            if (type.equals(market_type_shang)) {
                requestMap.put("stock_type", "128");
                requestMap.put("market_type", "131");
            } else if (type.equals(market_type_shen)) {
                requestMap.put("stock_type", "128");
                requestMap.put("market_type", "132");
            } else if(type.equals(market_type_bei)){
                requestMap.put("stock_type", "128");
                requestMap.put("market_type", "450");
            }else if (type.equals(market_type_hk)) {
                requestMap.put("stock_type", "129");
                // market_type is put explicitly as null rather than left out, which overwrites any
                // value already in the map.
                requestMap.put("market_type", null);
            } else if (type.equals(market_type_niu)) {
                requestMap.put("stock_type", "130");
                requestMap.put("market_type", "141");
            } else if (type.equals(market_type_nasi)) {
                requestMap.put("stock_type", "130");
                requestMap.put("market_type", "142");
            } else if (type.equals(market_type_mei)) {
                // Only stock_type is set here, so any market_type already in the map stays.
                requestMap.put("stock_type", "130");
            }
        }
        return requestMap;
    }

    /**
     * Returns the label even when the view is null, so callers can use it just for the text. For
     * type "128" the market picks SH, SZ or BJ. Any other market returns an empty string and
     * leaves the view untouched.
     */
    public static String setTextViewMarket(TextView tv_market, String market, String type) {
        String str_market = "";
        if (type != null && type.equals("128")) {
            //沪股
            if (market != null && market.equals("131")) {
                if (tv_market != null) {
                    tv_market.setBackgroundResource(R.drawable.shape_corner_stock_sh);
                    tv_market.setText("SH");
                }
                str_market = "SH";
            }
            //深股
            else if (market != null && market.equals("132")) {
                if (tv_market != null) {
                    tv_market.setBackgroundResource(R.drawable.shape_corner_stock_sz);
                    tv_market.setText("SZ");
                }
                str_market = "SZ";
                //北证
            }else if(market != null && market.equals("450")){
                if (tv_market != null) {
                    tv_market.setBackgroundResource(R.drawable.shape_corner_stock_bj);
                    tv_market.setText("BJ");
                }
                str_market = "BJ";
            }
        } else if (type != null && type.equals("129")) {
            if (tv_market != null) {
                tv_market.setBackgroundResource(R.drawable.shape_corner_stock_hk);
                tv_market.setText("HK");
            }
            str_market = "HK";
            //添加新加坡
        } else if (type != null && type.equals("548")) {
            if (tv_market != null) {
                tv_market.setBackgroundResource(R.drawable.shape_corner_stock_sgx);
                tv_market.setText("SGX");
            }
            str_market = "SGX";
        } else {
            // Every type not matched above, null included, gets the US label and background, the
            // same as type "130".
            if (type != null && type.equals("130")) {
                if (tv_market != null) {
                    tv_market.setBackgroundResource(R.drawable.shape_corner_stock_us);
                    tv_market.setText("US");
                }
                str_market = "US";
            } else {
                if (tv_market != null) {
                    tv_market.setBackgroundResource(R.drawable.shape_corner_stock_us);
                    tv_market.setText("US");
                }
                str_market = "US";
            }
        }
        return str_market;
    }

}
