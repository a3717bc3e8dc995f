package com.jalsalio.bestla.utils;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Patterns;
import android.widget.TextView;

import com.jalsalio.bestla.main_investment_new.bean.KeyValueBean;
import com.jalsalio.bestla.main_user.bean.TextColorIndexBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * 组合词之间的分隔符
     */
    public static final String splitString2 = "+";

    private static final String STAGE_SPLIT = " | ";

    private static final Pattern EMAIL = Pattern.compile("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * Null, blank and "null" all count as empty.
     */
    public static boolean strIsEmpty(String str) {
        return str == null || str.trim().length() == 0 || "null".equals(str.trim());
    }

    /**
     * 0 when the text is not a whole number
     */
    public static int strToInt(String str) {
        if (strIsEmpty(str)) {
            return 0;
        }
        try {
            return Integer.parseInt(str.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Two decimals, e.g. 3.14159 gives "3.14"
     */
    public static String doubleToString(double value) {
        return new DecimalFormat("0.00").format(value);
    }

    public static boolean isEmail(String str) {
        return !TextUtils.isEmpty(str) && EMAIL.matcher(str).matches();
    }

    public static boolean isUrl(String str) {
        return !TextUtils.isEmpty(str) && Patterns.WEB_URL.matcher(str).matches();
    }

    /**
     * Characters outside ASCII (e.g. Chinese file names) are percent-encoded as UTF-8; the rest of
     * the url stays as it is. Null gives "".
     */
    public static String httpUrlConvert(String url) {
        if (url == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (char c : url.toCharArray()) {
            if (c < 0x80) {
                sb.append(c);
            } else {
                byte[] bytes = String.valueOf(c).getBytes(java.nio.charset.StandardCharsets.UTF_8);
                for (byte b : bytes) {
                    sb.append('%').append(String.format("%02X", b & 0xff));
                }
            }
        }
        return sb.toString();
    }

    /**
     * 缓存文件名: the last path segment of the url, without the query
     */
    public static String getStringcacheurl(String url) {
        if (url == null) {
            return "";
        }
        String path = url;
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * At most maxLength characters; a longer text is cut and ends with "..."
     */
    public static String getStringLength(String str, int maxLength) {
        if (str == null) {
            return "";
        }
        return str.length() > maxLength ? str.substring(0, maxLength) + "..." : str;
    }

    /**
     * The non-empty items joined with "、"
     */
    public static String getArrayString(List<String> list) {
        StringBuilder sb = new StringBuilder();
        if (list != null) {
            for (String s : list) {
                if (TextUtils.isEmpty(s)) {
                    continue;
                }
                if (sb.length() > 0) {
                    sb.append("、");
                }
                sb.append(s);
            }
        }
        return sb.toString();
    }

    /**
     * 轮次 | 金额 | 时间: the non-empty parts joined with " | ", "" when all are empty
     */
    public static String getStage(String stage, String amount, String time) {
        return getStageDefalt(stage, amount, time, STAGE_SPLIT);
    }

    public static String getStageDefalt(String stage, String amount, String time) {
        return getStageDefalt(stage, amount, time, STAGE_SPLIT);
    }

    public static String getStageDefalt(String stage, String amount, String time, String split) {
        return join(split, stage, amount, time);
    }

    /**
     * 职位 | 时间 | 状态, joined like getStageDefalt
     */
    public static String stageShow(String description, String time, String state, String split) {
        return join(split, description, time, state);
    }

    private static String join(String split, String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (TextUtils.isEmpty(part)) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append(split);
            }
            sb.append(part);
        }
        return sb.toString();
    }

    /**
     * Colours every e-mail address in the text and records its start and end in indexs.
     */
    public static CharSequence getColorText(String content, List<TextColorIndexBean> indexs) {
        if (content == null) {
            return "";
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder(content);
        Matcher matcher = EMAIL.matcher(content);
        while (matcher.find()) {
            ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#3b39ff")), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (indexs != null) {
                indexs.add(new TextColorIndexBean(matcher.start(), matcher.end()));
            }
        }
        return ssb;
    }

    /**
     * Shows content in textView with every part between start and end (e.g. "{{" and "}}") in
     * color and without the two marks.
     */
    public static void matcherStr(String content, TextView textView, String start, String end, String color) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        String rest = content == null ? "" : content;
        int from;
        while ((from = rest.indexOf(start)) >= 0) {
            int to = rest.indexOf(end, from + start.length());
            if (to < 0) {
                break;
            }
            ssb.append(rest.substring(0, from));
            int spanStart = ssb.length();
            ssb.append(rest.substring(from + start.length(), to));
            ssb.setSpan(new ForegroundColorSpan(Color.parseColor(color)), spanStart, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            rest = rest.substring(to + end.length());
        }
        ssb.append(rest);
        textView.setText(ssb);
    }

    /**
     * Whether list holds the same combination as key: the same parts split by split, in any
     * order.
     */
    public static boolean isContainedInList(List<String> list, String key, String split) {
        if (list == null) {
            return false;
        }
        Set<String> keySet = splitToSet(key, split);
        for (String item : list) {
            if (splitToSet(item, split).equals(keySet)) {
                return true;
            }
        }
        return false;
    }

    /**
     * As isContainedInList, for the values of the beans
     */
    public static boolean isContainedInListKeyValue(List<KeyValueBean> list, String key, String split) {
        if (list == null) {
            return false;
        }
        Set<String> keySet = splitToSet(key, split);
        for (KeyValueBean item : list) {
            if (item != null && splitToSet(item.getValue(), split).equals(keySet)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 查找共有下标: the positions in dataList whose value is a part of one of the tags' values
     */
    public static List<Integer> getSelectListIndexKeyValue(List<KeyValueBean> dataList, List<KeyValueBean> tagList, String split) {
        List<Integer> result = new ArrayList<>();
        if (dataList == null || tagList == null) {
            return result;
        }
        Set<String> parts = new HashSet<>();
        for (KeyValueBean tag : tagList) {
            if (tag != null) {
                parts.addAll(splitToSet(tag.getValue(), split));
            }
        }
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i) != null && parts.contains(dataList.get(i).getValue())) {
                result.add(i);
            }
        }
        return result;
    }

    private static Set<String> splitToSet(String str, String split) {
        Set<String> set = new HashSet<>();
        if (str != null) {
            set.addAll(Arrays.asList(str.split(Pattern.quote(split))));
        }
        return set;
    }
}
