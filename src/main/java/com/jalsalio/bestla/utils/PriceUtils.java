/*
 * Formats money for display. It strips currency and unit words from amount strings and maps
 * currency keys or currency words to symbols shown in a separate TextView. It also does BigDecimal
 * division, multiplication and rounding on numeric strings. The symbol helpers set both text and
 * visibility, and the arithmetic helpers turn any failure into the string "0".
 */
package com.jalsalio.bestla.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jalsalio.bestla.R;

import java.math.BigDecimal;

public class PriceUtils {
    /**
     * 全局统一类型
     *
     * @param context
     * @return
     */
    public static String getPrice(Context context, String currency) {
        if (TextUtils.isEmpty(currency)) {
            return "";
        }
        // Each replace removes every occurrence of that resource's text; whatever remains is
        // returned as it is.
        currency = currency
                .replace(context.getString(R.string.人民币), "")
                .replace(context.getString(R.string.亿人民币), "")
                .replace(context.getString(R.string.亿), "")
                .replace(context.getString(R.string.美元), "");

        return currency;
    }

    /**
     * 项目部分金额类型
     *
     * @return
     */
    public static String getPrice(String currency) {
        if (TextUtils.isEmpty(currency)) {
            return "";
        }
        // The longer literal is removed first, so "亿人民币" disappears whole before any lone "亿" is
        // stripped.
        currency = currency
                .replace("亿人民币", "")
                .replace("亿", "");
        return currency;
    }

    public static float getPriceFloat(String currency) {
        float data = 0f;
        if (TextUtils.isEmpty(currency)) {
            return 0f;
        }
        // Zero-valued unit strings give 0 directly. Any other text that Float.parseFloat rejects,
        // such as a non-zero amount with a unit suffix, also falls back to 0.
        if (currency.equals("0万人民币")
                || currency.equals("0亿人民币")
                || currency.equals("0人民币")
                || currency.equals("0万美元")
                || currency.equals("0亿美元")
                || currency.equals("0美元")) {
            data = 0f;
        } else {
            try {
                data = Float.parseFloat(currency);
            } catch (Exception e) {
                data = 0f;
            }
        }
        return data;
    }

    /**
     * 操作货币
     *
     * @param currency_key
     */
    public static void getPriceCurrency(TextView moneyTv, String currency_key) {
        // Only keys "64", "65" and "69" produce a symbol. Any other key, or an empty one, leaves
        // empty text and hides the view.
        String price = "";
        if (!TextUtils.isEmpty(currency_key)
                && currency_key.equals("64")) {
            //中国大陆
            price = "¥";
        } else if (!TextUtils.isEmpty(currency_key)
                && currency_key.equals("65")) {
            //美国
            price = "$";
        } else if (!TextUtils.isEmpty(currency_key)
                && currency_key.equals("69")) {
            //香港
            price = "HK$";
        }
        moneyTv.setText(price);
        if (TextUtils.isEmpty(price)) {
            moneyTv.setVisibility(View.GONE);
        } else {
            moneyTv.setVisibility(View.VISIBLE);

        }
    }

    /**
     * @param moneyTv
     * @param currency_key
     */
    public static void getPriceCurrencyPrice(String price, TextView moneyTv, String currency_key) {
        // Uses the same key mapping as getPriceCurrency, but an empty price hides the symbol view
        // without changing its text.
        if (!TextUtils.isEmpty(price)) {
            String price1 = "";
            if (!TextUtils.isEmpty(currency_key)
                    && currency_key.equals("64")) {
                //中国大陆
                price1 = "¥";
            } else if (!TextUtils.isEmpty(currency_key)
                    && currency_key.equals("65")) {
                //美国
                price1 = "$";
            } else if (!TextUtils.isEmpty(currency_key)
                    && currency_key.equals("69")) {
                //香港
                price1 = "HK$";
            }
            moneyTv.setText(price1);
            if (TextUtils.isEmpty(price1)) {
                moneyTv.setVisibility(View.GONE);
            } else {
                moneyTv.setVisibility(View.VISIBLE);
            }
        } else {
            moneyTv.setVisibility(View.GONE);
        }

    }

    public static void setAmountWithSymbol(String amount, TextView tv_amount, TextView tv_unit) {
        if (!TextUtils.isEmpty(amount)) {
            String unit = "";
            // The first matching currency word wins and is removed from the amount, so "100港元"
            // shows "100" with "HK$". Only the no-match branch changes tv_unit's visibility.
            if (amount.contains("人民币")) {
                unit = "¥";
                amount = amount.replace("人民币", "");
            } else if (amount.contains("港元")) {
                unit = "HK$";
                amount = amount.replace("港元", "");
            } else if (amount.contains("美元")) {
                unit = "$";
                amount = amount.replace("美元", "");
            } else tv_unit.setVisibility(View.GONE);
            tv_amount.setText(amount);
            tv_unit.setText(unit);
        } else {
            // An empty amount shows a dash and hides the unit.
            tv_amount.setText("-");
            tv_unit.setVisibility(View.GONE);
        }
    }

    /**
     * 格式化Value
     */
    public static float getFloatData(String data) {
        float result = 0;
        try {
            // Scales by one hundred million before calling BigDecimalUtils.getBigDecimal_2. Null
            // or non-numeric data lands in the catch and gives 0.
            result = (float) BigDecimalUtils.getBigDecimal_2(Float.parseFloat(data) / 100000000);
        } catch (Exception e) {
            result = 0;
        }

        return result;
    }

    public static boolean isNumeric(String str) {
        try {
            // Accepts anything Double.parseDouble accepts. Only NumberFormatException is caught,
            // so a null str throws NullPointerException out of this method.
            Double.parseDouble(str);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * 除法
     *
     * @param p 被除数
     * @param q 除数
     * @param b 保留的小数位
     * @return
     */
    public static String divide(String p, String q, int b) {
        try {
            // Rounds half-up to b places, then drops trailing zeros: divide("10", "4", 3) gives
            // 2.500 and returns "2.5". A zero divisor or non-numeric input returns "0".
            return new BigDecimal(p)
                    .divide(new BigDecimal(q), b, BigDecimal.ROUND_HALF_UP)
                    .stripTrailingZeros()  // 去掉末尾的零
                    .toPlainString();  // 避免使用科学计数法
        } catch (Exception e) {
            return "0";
        }
    }

    /**
     * 乘法
     *
     * @param p 被乘数
     * @param q 乘数
     * @param b 保留的小数位
     * @return
     */
    public static String multiply(String p, String q, int b) {
        try {
            // Rounding happens after the full-precision product: 1.25 times 1.5 is 1.875, which
            // becomes "1.88" for b = 2.
            return new BigDecimal(p)
                    .multiply(new BigDecimal(q))
                    .setScale(b, BigDecimal.ROUND_HALF_UP)
                    .stripTrailingZeros()  // 去掉末尾的零
                    .toPlainString();  // 避免使用科学计数法
        } catch (Exception e) {
            return "0";
        }
    }

    public static String formatAmount(String amount, int b) {
        try {
            // stripTrailingZeros turns 1200.00 into 1.2E+3, and toPlainString prints that back as
            // "1200".
            return new BigDecimal(amount)
                    .setScale(b, BigDecimal.ROUND_HALF_UP)
                    .stripTrailingZeros()  // 去掉末尾的零
                    .toPlainString();  // 避免使用科学计数法
        } catch (Exception e) {
            return "0";
        }
    }
}
