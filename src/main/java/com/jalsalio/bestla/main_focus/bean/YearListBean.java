/*
 * Reads a JSON array of year strings saved in shared preferences under "rank_year_list" and turns
 * it into a default year, that year's DataUtils.getTimeYear value, or a list of IdNameBean
 * choices. Each static reader parses the saved text again on every call and shares no state with
 * the others. When the text is empty or parses to no elements, fixed years starting at 2024 are
 * used instead. The instance field only holds a list its caller sets.
 */
package com.jalsalio.bestla.main_focus.bean;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.utils.DataUtils;
import com.jalsalio.bestla.utils.SpUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class YearListBean implements Serializable {
    private List<String> data; //	接口参数

    /**
     * Returns a new empty list instead of null when no data was set, so callers can iterate
     * without a null check; adding to that empty list does not change the field.
     */
    public List<String> getData() {
        if (data == null) {
            return new ArrayList<>();
        }
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }

    /**
     * The first saved year counts as the selected one: a saved ["2023","2022"] gives "2023", while
     * an empty string or "[]" gives "2024".
     */
    public static String getSelectTime(Context context) {
        String json = SpUtil.getStr(context, "rank_year_list", "");
        if (!TextUtils.isEmpty(json)) {
            List<String> list = JSON.parseArray(json, String.class);
            if (list != null && list.size() > 0) {
                return list.get(0);
            } else {
                return "2024";
            }
        } else {
            return "2024";
        }
    }

    /**
     * Chooses the year the same way as getSelectTime, then parses it to int and passes it through
     * DataUtils.getTimeYear, so the saved strings must be plain integers.
     */
    public static String getSelectTimeMillis(Context context) {
        String json = SpUtil.getStr(context, "rank_year_list", "");
        if (!TextUtils.isEmpty(json)) {
            List<String> list = JSON.parseArray(json, String.class);
            if (list != null && list.size() > 0) {
                return DataUtils.getTimeYear(Integer.parseInt(list.get(0)));
            } else {
                return DataUtils.getTimeYear(2024);
            }
        } else {
            return DataUtils.getTimeYear(2024);
        }
    }

    /**
     * Keeps the saved order and builds one IdNameBean per year from the getTimeYear result and the
     * year text; with no saved years it falls back to four entries, 2024 down to 2021.
     */
    public static ArrayList<IdNameBean> getIdNameYearList(Context context) {
        String json = SpUtil.getStr(context, "rank_year_list", "");
        if (!TextUtils.isEmpty(json)) {
            List<String> list = JSON.parseArray(json, String.class);
            if (list != null && list.size() > 0) {
                ArrayList<IdNameBean> list1 = new ArrayList<>();

                for (int i = 0; i < list.size(); i++) {
                    list1.add(new IdNameBean(DataUtils.getTimeYear(Integer.parseInt(list.get(i))), list.get(i)));
                }

                return list1;
            } else {
                ArrayList<IdNameBean> list1 = new ArrayList<>();
                list1.add(new IdNameBean(DataUtils.getTimeYear(2024), "2024"));
                list1.add(new IdNameBean(DataUtils.getTimeYear(2023), "2023"));
                list1.add(new IdNameBean(DataUtils.getTimeYear(2022), "2022"));
                list1.add(new IdNameBean(DataUtils.getTimeYear(2021), "2021"));
                return list1;
            }
        } else {
            ArrayList<IdNameBean> list1 = new ArrayList<>();
            list1.add(new IdNameBean(DataUtils.getTimeYear(2024), "2024"));
            list1.add(new IdNameBean(DataUtils.getTimeYear(2023), "2023"));
            list1.add(new IdNameBean(DataUtils.getTimeYear(2022), "2022"));
            list1.add(new IdNameBean(DataUtils.getTimeYear(2021), "2021"));
            return list1;
        }

    }
}
