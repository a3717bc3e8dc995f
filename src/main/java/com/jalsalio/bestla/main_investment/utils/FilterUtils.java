package com.jalsalio.bestla.main_investment.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.CheckBox;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签筛选布局（FilterLayout 等）的列表工具。列表有“全部”项时它占位置 0。
 */
public class FilterUtils {

    /**
     * A new name list that starts with the all entry.
     */
    public static ArrayList<String> newList(ArrayList<String> list, String allName) {
        ArrayList<String> newList = new ArrayList<>();
        newList.add(allName);
        return newList;
    }

    /**
     * A new id list whose position 0 stands for the all entry, so ids line up with the names.
     */
    public static ArrayList<String> newStringList(ArrayList<String> list) {
        ArrayList<String> newList = new ArrayList<>();
        newList.add("");
        return newList;
    }

    /**
     * Default selection: the all entry at position 0.
     */
    public static List<Integer> newIntegerList(List<Integer> list) {
        List<Integer> newList = new ArrayList<>();
        newList.add(0);
        return newList;
    }

    /**
     * Default selection without the all entry: nothing checked.
     */
    public static List<Integer> newIntegerListNoFirst(List<Integer> list) {
        return new ArrayList<>();
    }

    /**
     * Refills the adapter's list from source and redraws it.
     */
    public static void modifyData(List<String> target, List<String> source, RecyclerView.Adapter adapter) {
        List<String> copy = new ArrayList<>(source);
        target.clear();
        target.addAll(copy);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Sets the toggle's text and the arrow drawn on its right.
     */
    public static void switchTextAndImg(Context context, CheckBox checkBox, String text, int drawableRes) {
        checkBox.setText(text);
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        checkBox.setCompoundDrawables(null, null, drawable, null);
    }
}
