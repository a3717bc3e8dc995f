/*
 * Holds preference keys, intent constants and helpers that persist focus selections. Lists of ids
 * or labels are stored as fastjson JSON arrays under a caller-given key. Readers return null when
 * nothing is stored, and writers overwrite the whole list. The default focus id and name have
 * their own keys, and a null value removes the key. Both list fragments read getDefaultFocusId for
 * every request.
 */
package com.jalsalio.bestla.main_focus;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.main_investment.bean.IndustryBean;
import com.jalsalio.bestla.utils.SpUtil;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.List;

public class FocusUtils {
    public static final String EXTRA_FOCUS = "extra_focus";
    public static final String ACTION_CHANGE = "change_focus";

    public static final String SP_CHANYE_SAIDAO_CHECKED = "sp_chanye_saidao_checked";
    public static final String SP_CHANYE_SAIDAO_CHECKED_NAME = "sp_chanye_saidao_checked_name";
    public static final String SP_CHANYE_TUPU_CHECKED = "sp_chanye_tupu_checked";
    public static final String SP_CHANYE_TUPU_CHECKED_NAME = "sp_chanye_tupu_checked_name";
    public static final String SP_HANGYE_LINGYU_CHECKED = "sp_hangye_lingyu_checked";
    public static final String SP_HANGYE_LINGYU_CHECKED_NAME = "sp_hangye_lingyu_checked_name";
    public static final String SP_HANGYE_JIGOU_CHECKED = "sp_hangye_jigou_checked";
    public static final String SP_HANGYE_JIGOU_CHECKED_NAME = "sp_hangye_jigou_checked_name";
    public static final String SP_HANGYE_LUNCI_CHECKED = "sp_hangye_lunci_checked";
    public static final String SP_HANGYE_LUNCI_CHECKED_NAME = "sp_hangye_lunci_checked_name";
    public static final String SP_HANGYE_AREA_CHECKED = "sp_hangye_area_checked";
    public static final String SP_HANGYE_AREA_CHECKED_NAME = "sp_hangye_area_checked_name";
    public static final String SP_HANGYE_TIME_CHECKED = "sp_hangye_time_checked";
    public static final String SP_HANGYE_TIME_CHECKED_NAME = "sp_hangye_time_checked_name";

    public static final String SP_DEFAULT_ID = "sp_default_id";
    public static final String SP_DEFAULT_NAME = "sp_default_name";

    public static final String CHINA_ID = "7066";
    public static final String OVERSEAS_ID = "7078";

    /**
     * The values 1001 to 1005 are distinct, so each request can be told apart when its result
     * returns.
     */
    public static final int REQUEST_CODE_EDIT_SAI_DAO = 1001;
    public static final int REQUEST_CODE_EDIT_LING_YU = 1002;
    public static final int REQUEST_CODE_EDIT_AREA = 1003;
    public static final int REQUEST_CODE_EDIT_VC = 1004;
    public static final int REQUEST_CODE_EDIT_ROUND = 1005;

    /**
     * Saves the whole list as a JSON array, e.g. ["12","40"], replacing whatever was under spIds.
     */
    public static void setSelectIdsFromList(Context context, List<String> ids, String spIds) {
        SpUtil.putStr(context, spIds, JSON.toJSONString(ids));
    }

    /**
     * Returns null when the stored string is missing or empty; otherwise it parses the JSON array
     * back into strings.
     */
    public static List<String> getSelectLingyu(Context context, String spIds) {
        String idsString = SpUtil.getStr(context, spIds);
        List<String> finalList = null;
        if (!TextUtil.isEmpty(idsString)) {
            finalList = JSON.parseArray(idsString, String.class);
        }
        return finalList;
    }

    /**
     * Returns null for both a missing and an empty list, never an empty string. Otherwise it
     * returns the ids joined by commas.
     */
    public static String getSelectLingyuStr(Context context, String spIds) {
        List<String> list = getSelectLingyu(context, spIds);
        if (list == null || list.size() == 0) {
            return null;
        }
        return getIdsStrFromList(list);
    }

    /**
     * Joins with commas and no trailing separator. Example: ["3","7","9"] gives "3,7,9", and an
     * empty list gives "".
     */
    public static String getIdsStrFromList(List<String> list) {
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            stringBuffer.append(list.get(i));
            if (i < list.size() - 1) {
                stringBuffer.append(",");
            }
        }
        return stringBuffer.toString();
    }

    /**
     * The integer counterpart of setSelectIdsFromList, with the key as the first argument instead
     * of the last.
     */
    public static void setSelectLabel(String key, Context context, List<Integer> list) {
        SpUtil.putStr(context, key, JSON.toJSONString(list));
    }

    /**
     * Returns null when nothing is stored under key; otherwise it parses a JSON array of integers.
     */
    public static List<Integer> getSelectLabel(String key, Context context) {
        List<Integer> idsList = null;
        String idsString = SpUtil.getStr(context, key);
        if (!TextUtil.isEmpty(idsString)) {
            idsList = JSON.parseArray(idsString, Integer.class);
        }
        return idsList;
    }

    /**
     * Both output lists are cleared and then refilled in data order with the checked items only,
     * so index i of idsList matches index i of nameList. Names come from getValue.
     */
    public static void getSelectList(List<String> idsList, List<String> nameList, List<IndustryBean> data) {
        idsList.clear();
        nameList.clear();
        for (IndustryBean industryBean : data) {
            if (industryBean.isChecked()) {
                idsList.add(industryBean.getId());
                nameList.add(industryBean.getValue());
            }
        }
    }

    /**
     * Works like getSelectList, but takes each name from getName instead of getValue.
     */
    public static void getSelectTuPuList(List<String> idsList, List<String> nameList, List<IndustryBean> data) {
        idsList.clear();
        nameList.clear();
        for (IndustryBean industryBean : data) {
            if (industryBean.isChecked()) {
                idsList.add(industryBean.getId());
                nameList.add(industryBean.getName());
            }
        }
    }

    /**
     * Both list fragments send this value with every request and compare it in onRefresh to decide
     * whether to reset their filter.
     */
    public static String getDefaultFocusId(Context context) {
        return SpUtil.getStr(context, SP_DEFAULT_ID);
    }

    public static String getDefaultFocusName(Context context) {
        return SpUtil.getStr(context, SP_DEFAULT_NAME);
    }

    /**
     * A null id removes the key instead of storing a value, so later reads see it as unset.
     */
    public static void setDefaultFocusId(Context context, String id) {
        if (id != null) {
            SpUtil.putStr(context, SP_DEFAULT_ID, id);
        } else {
            SpUtil.removePreference(context, SP_DEFAULT_ID);
        }
    }

    public static void setDefaultFocusName(Context context, String name) {
        if (name != null) {
            SpUtil.putStr(context, SP_DEFAULT_NAME, name);
        } else {
            SpUtil.removePreference(context, SP_DEFAULT_NAME);
        }
    }

    /**
     * Each argument is applied on its own, so a null name removes only the name key and leaves the
     * id stored.
     */
    public static void setDefaultFocusId(Context context, String id, String name) {
        setDefaultFocusId(context, id);
        setDefaultFocusName(context, name);
    }


}
