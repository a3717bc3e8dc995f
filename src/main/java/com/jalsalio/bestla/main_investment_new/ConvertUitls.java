package com.jalsalio.bestla.main_investment_new;

import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 列表条目上的标签、阶段文字的拼接
 * The parts handed in may be plain text, a bean (its getValue(), else getName(), is shown) or a
 * list of either; empty parts are left out. The stageShow_* results are tag strings for
 * TagsUtils.setTagsAllBlue, one tag per part, joined with "、".
 */
public class ConvertUitls {

    private static final String TAG_SPLIT = "、";
    private static final String TEXT_SPLIT = " | ";

    /**
     * 地区 + 行业 等标签
     */
    public static String stageShow_2(Object... parts) {
        return join(TAG_SPLIT, parts);
    }

    /**
     * 省份、城市 + 行业 等标签
     */
    public static String stageShow_3(Object... parts) {
        return join(TAG_SPLIT, parts);
    }

    /**
     * A tag list given as one string ("a,b,c") becomes the tag string.
     */
    public static String stageShow_4(Object tags) {
        List<String> list = new ArrayList<>();
        addTexts(list, tags);
        return TextUtils.join(TAG_SPLIT, list);
    }

    /**
     * 行业 | 阶段 | 地区: the sector comes first, then the stage, then the province or else the
     * country.
     */
    public static String stageShowSectorFirst(Object stage, Object sector, Object province, Object country) {
        String address = text(province);
        if (TextUtils.isEmpty(address)) {
            address = text(country);
        }
        return join(TEXT_SPLIT, sector, stage, address);
    }

    /**
     * Pairs of value and label ("12亿", "发行市值", ...) shown as "value label | value label"; a
     * missing value shows as "-".
     */
    public static String stageShowMulti(String split, Object... valueAndLabel) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i + 1 < valueAndLabel.length; i += 2) {
            String value = text(valueAndLabel[i]);
            list.add((TextUtils.isEmpty(value) ? "-" : value) + " " + text(valueAndLabel[i + 1]));
        }
        return TextUtils.join(split, list);
    }

    /**
     * All non-empty texts of the arrays, lists or "a,b" strings handed in, in order; null
     * arguments are skipped.
     */
    public static ArrayList<String> arrayToStringArray(Object... arrays) {
        ArrayList<String> list = new ArrayList<>();
        for (Object array : arrays) {
            addTexts(list, array);
        }
        return list;
    }

    private static void addTexts(List<String> list, Object item) {
        if (item == null) {
            return;
        }
        if (item instanceof List) {
            for (Object o : (List<?>) item) {
                addTexts(list, o);
            }
        } else if (item instanceof Object[]) {
            for (Object o : (Object[]) item) {
                addTexts(list, o);
            }
        } else if (item instanceof String) {
            for (String s : ((String) item).split("[,，、]")) {
                if (!TextUtils.isEmpty(s.trim())) {
                    list.add(s.trim());
                }
            }
        } else {
            String s = text(item);
            if (!TextUtils.isEmpty(s)) {
                list.add(s);
            }
        }
    }

    private static String join(String split, Object... parts) {
        List<String> list = new ArrayList<>();
        for (Object part : parts) {
            if (part instanceof List) {
                for (Object o : (List<?>) part) {
                    String s = text(o);
                    if (!TextUtils.isEmpty(s)) {
                        list.add(s);
                    }
                }
            } else {
                String s = text(part);
                if (!TextUtils.isEmpty(s)) {
                    list.add(s);
                }
            }
        }
        return TextUtils.join(split, list);
    }

    /**
     * The text of one part: a String as it is, a list joined with "、", a bean by its getValue()
     * or getName().
     */
    private static String text(Object part) {
        if (part == null) {
            return "";
        }
        if (part instanceof CharSequence) {
            return part.toString().trim();
        }
        if (part instanceof List) {
            return join(TAG_SPLIT, part);
        }
        for (String getter : new String[]{"getValue", "getName"}) {
            try {
                Method method = part.getClass().getMethod(getter);
                Object value = method.invoke(part);
                if (value != null && !TextUtils.isEmpty(value.toString())) {
                    return value.toString().trim();
                }
            } catch (Exception e) {
                // the bean has no such getter
            }
        }
        return "";
    }
}
