package com.jalsalio.bestla.utils;

import java.util.regex.Pattern;

/**
 * 正则校验
 */
public class RegexUtils {

    /**
     * Digits only
     */
    public static boolean isNumeric(String str) {
        return str != null && Pattern.matches("[0-9]+", str);
    }

    /**
     * 中国大陆手机号: 11 digits starting with 1
     */
    public static boolean isMobileNO86(String mobile) {
        return mobile != null && Pattern.matches("1[3-9]\\d{9}", mobile);
    }

    /**
     * 手机号: a mainland number, optionally with +86 / 86, or another number of 5 to 20 digits
     * with an optional leading +
     */
    public static boolean isMobileNO(String mobile) {
        return mobile != null && Pattern.matches("(\\+?86)?1[3-9]\\d{9}|\\+?\\d{5,20}", mobile);
    }
}
