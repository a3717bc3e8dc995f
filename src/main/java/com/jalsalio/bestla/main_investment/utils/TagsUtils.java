/*
 * Each public setter first builds a list of tags, either by splitting a string or by filtering a
 * list. showTags then trims that list to an optional maximum, sets the visibility, and installs an
 * adapter whose views come from createTagView. The setTagsAllBlue overloads split on "、" and use
 * blue chips; setTagsSplit takes the caller's separator, and both it and setTagsF7F8FA use gray
 * chips. tagAddSring, tagAdressIndustry and getTagsSplitString build strings in the same
 * "、"-joined form.
 */
package com.jalsalio.bestla.main_investment.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalsalio.bestla.utils.flowlayout.FlowLayout;
import com.jalsalio.bestla.utils.flowlayout.TagAdapter;
import com.jalsalio.bestla.utils.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表条目上的标签：把 "a、b、c" 这样的文字拆成一个个标签放进 TagFlowLayout。
 * 没有标签时标签栏和它的外层容器（可为 null）隐藏，有标签时显示。
 */
public class TagsUtils {

    /**
     * This string is both the default separator for splitting and the joiner for building tags. A
     * string built by getTagsSplitString therefore splits back into the same parts, as long as
     * neither part contains it.
     */
    private static final String TAG_SPLIT = "、";

    private static final int BLUE_TEXT = Color.parseColor("#3B39FF");
    private static final int BLUE_BG = Color.parseColor("#EFEFFF");
    private static final int GRAY_TEXT = Color.parseColor("#666666");
    private static final int GRAY_BG = Color.parseColor("#F7F8FA");

    /**
     * 省份（没有时用国家）、行业
     */
    public static String tagAddSring(String province, String country, String industry) {
        // Only a null or empty province falls back to country; a province made only of spaces is
        // kept.
        String address = TextUtils.isEmpty(province) ? country : province;
        return getTagsSplitString(address, industry);
    }

    /**
     * 地址、行业
     */
    public static String tagAdressIndustry(String address, String industry) {
        return getTagsSplitString(address, industry);
    }

    /**
     * Joins the non-empty parts with "、".
     */
    public static String getTagsSplitString(String first, String second) {
        List<String> parts = new ArrayList<>();
        if (!TextUtils.isEmpty(first)) {
            parts.add(first);
        }
        if (!TextUtils.isEmpty(second)) {
            parts.add(second);
        }
        // Example: ("北京", "医疗") gives "北京、医疗", ("", "医疗") gives "医疗", and two empty parts give "".
        return TextUtils.join(TAG_SPLIT, parts);
    }

    public static void setTagsSplit(Context context, String tags, View llAddTags, TagFlowLayout tfFlowlayout, String split) {
        // Unlike the blue setters, this one splits on the separator the caller passes.
        showTags(context, splitTags(tags, split), llAddTags, tfFlowlayout, -1, GRAY_TEXT, GRAY_BG);
    }

    public static void setTagsAllBlue(Context context, String tags, TagFlowLayout tfFlowlayout) {
        // Passing null as the container means only the flow layout's visibility changes.
        showTags(context, splitTags(tags, TAG_SPLIT), null, tfFlowlayout, -1, BLUE_TEXT, BLUE_BG);
    }

    public static void setTagsAllBlue(Context context, String tags, View llAddTags, TagFlowLayout tfFlowlayout) {
        showTags(context, splitTags(tags, TAG_SPLIT), llAddTags, tfFlowlayout, -1, BLUE_TEXT, BLUE_BG);
    }

    /**
     * Shows at most maxCount tags.
     */
    public static void setTagsAllBlue(Context context, String tags, View llAddTags, TagFlowLayout tfFlowlayout, int maxCount) {
        showTags(context, splitTags(tags, TAG_SPLIT), llAddTags, tfFlowlayout, maxCount, BLUE_TEXT, BLUE_BG);
    }

    public static void setTagsF7F8FA(Context context, List<String> tags, View llAddTags, TagFlowLayout tfFlowlayout) {
        List<String> list = new ArrayList<>();
        if (tags != null) {
            for (String tag : tags) {
                // Empty entries are dropped, but the others are shown untrimmed, unlike the tags
                // from splitTags.
                if (!TextUtils.isEmpty(tag)) {
                    list.add(tag);
                }
            }
        }
        showTags(context, list, llAddTags, tfFlowlayout, -1, GRAY_TEXT, GRAY_BG);
    }

    private static List<String> splitTags(String tags, String split) {
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(tags)) {
            return list;
        }
        if (TextUtils.isEmpty(split)) {
            // With no separator, the whole trimmed text becomes one tag.
            list.add(tags.trim());
            return list;
        }
        // TextUtils.split reads its separator as a regular expression, so Pattern.quote makes
        // characters such as "|" match literally. Example: "a、 、b " gives ["a", "b"].
        for (String tag : TextUtils.split(tags, java.util.regex.Pattern.quote(split))) {
            if (!TextUtils.isEmpty(tag.trim())) {
                list.add(tag.trim());
            }
        }
        return list;
    }

    private static void showTags(final Context context, List<String> tags, View llAddTags, TagFlowLayout tfFlowlayout,
                                 int maxCount, final int textColor, final int bgColor) {
        // A maxCount of 2 turns [a, b, c] into [a, b]; zero or a negative value keeps every tag.
        // The sublist is copied into a new list instead of keeping a view into the caller's list.
        if (maxCount > 0 && tags.size() > maxCount) {
            tags = new ArrayList<>(tags.subList(0, maxCount));
        }
        // An empty tag list hides both views. The container's visibility is set even when no flow
        // layout is passed.
        int visibility = tags.isEmpty() ? View.GONE : View.VISIBLE;
        if (llAddTags != null) {
            llAddTags.setVisibility(visibility);
        }
        if (tfFlowlayout == null) {
            return;
        }
        tfFlowlayout.setVisibility(visibility);
        // A new adapter is installed on every call, built over the trimmed list.
        tfFlowlayout.setAdapter(new TagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String tag) {
                return createTagView(context, tag, textColor, bgColor);
            }
        });
    }

    private static TextView createTagView(Context context, String tag, int textColor, int bgColor) {
        TextView textView = new TextView(context);
        float density = context.getResources().getDisplayMetrics().density;
        // Pixel sizes are truncated to int: at density 1.5, h is 9 and v is 3.
        int h = (int) (6 * density);
        int v = (int) (2 * density);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The only horizontal margin is on the right, so each chip is followed by a 6dp gap and
        // the first chip sits flush left.
        params.setMargins(0, v, h, v);
        textView.setLayoutParams(params);
        textView.setPadding(h, v, h, v);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        textView.setTextColor(textColor);
        textView.setSingleLine(true);
        GradientDrawable background = new GradientDrawable();
        background.setColor(bgColor);
        background.setCornerRadius(2 * density);
        textView.setBackground(background);
        textView.setText(tag);
        return textView;
    }
}
