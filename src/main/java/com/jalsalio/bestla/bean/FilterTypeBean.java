/*
 * Describes one filter entry: its type code, display name and whichever extras that kind of filter
 * needs, such as an option list, a multi-level list, a PopupWindow, a time title and preset, a
 * round type or a permission flag. The overloaded constructors each fill a different subset and
 * leave the rest at Java defaults, so the constructor chosen decides which getters return data.
 * Selection state such as the chosen name or default index can be read and replaced through
 * setters after construction.
 */
package com.jalsalio.bestla.bean;

import android.widget.PopupWindow;

import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;

import java.util.ArrayList;
import java.util.List;

public class FilterTypeBean {
    private String name;
    private String timeTitle;
    private String checkTime;//时间选择日志
    private String checkTimeCreate;
    private String selectName;
    private int type;
    /**
     * Holds a reference to an Android view object, so a long-lived FilterTypeBean keeps that
     * window and its context reachable.
     */
    private PopupWindow mPopupWindow;
    private List<IdNameBean> mStringList;
    private List<IdNameBean> multiLevelList;//多级目录
    private String mDefaultSelectIndexRound;
    private int roundType;
    private boolean mIsNeedPermission = false;

    /**
     * Starts at -1, which no list position can equal, so a supplied index is distinguishable; only
     * the constructors taking defaultSelectIndex and setDefaultSelectIndex change it.
     */
    private int mDefaultSelectIndex = -1;

    public boolean ismIsNeedPermissionLP() {
        return mIsNeedPermissionLP;
    }

    public void setmIsNeedPermissionLP(boolean mIsNeedPermissionLP) {
        this.mIsNeedPermissionLP = mIsNeedPermissionLP;
    }

    /**
     * Declared after its accessors; field initializers run before any constructor body wherever
     * they appear, and no constructor sets this flag, so it stays false until the setter is
     * called.
     */
    private boolean mIsNeedPermissionLP = false;


    public boolean ismIsNeedPermissionAnalysis() {
        return mIsNeedPermissionAnalysis;
    }

    public void setmIsNeedPermissionAnalysis(boolean mIsNeedPermissionAnalysis) {
        this.mIsNeedPermissionAnalysis = mIsNeedPermissionAnalysis;
    }

    private boolean mIsNeedPermissionAnalysis = false;

    public FilterTypeBean(int type, String name) {
        this.type = type;
        this.name = name;
    }

    /**
     * Argument order separates this from the (int, String, String) overload:
     * FilterTypeBean("Area", 3, "All") stores "All" as selectName, while FilterTypeBean(3, "Area",
     * "All") stores it as timeTitle.
     */
    public FilterTypeBean(String name, int type, String selectName) {
        this.type = type;
        this.name = name;
        this.selectName = selectName;
    }

    /**
     * Overload resolution picks the most specific type: an argument whose static type is ArrayList
     * goes to the ArrayList overload below and lands in multiLevelList, leaving mStringList null;
     * an argument typed as List, or as another non-ArrayList list type, reaches this constructor.
     */
    public FilterTypeBean(int type, String name, List<IdNameBean> stringList) {
        this.type = type;
        this.name = name;
        mStringList = stringList;
    }

    public FilterTypeBean(int type, String name, List<IdNameBean> stringList, int defaultSelectIndex) {
        this.type = type;
        this.name = name;
        mDefaultSelectIndex = defaultSelectIndex;
        mStringList = stringList;
    }

    /**
     * The same split applies with the boolean: an ArrayList argument selects the (int, String,
     * ArrayList, boolean) constructor and fills multiLevelList instead of mStringList.
     */
    public FilterTypeBean(int type, String name, List<IdNameBean> stringList, boolean isNeedPermission) {
        this.type = type;
        this.name = name;
        mIsNeedPermission = isNeedPermission;
        mStringList = stringList;
    }


    public FilterTypeBean(int type, String name, List<IdNameBean> stringList, int defaultSelectIndex, boolean isNeedPermission) {
        this.type = type;
        this.name = name;
        mIsNeedPermission = isNeedPermission;
        mDefaultSelectIndex = defaultSelectIndex;
        mStringList = stringList;
    }

    public FilterTypeBean(int type, String name, String timeTitle) {
        this.type = type;
        this.name = name;
        this.timeTitle = timeTitle;
    }

    public FilterTypeBean(int type, String name, String timeTitle, String time) {
        this.type = type;
        this.name = name;
        this.checkTime = time;
        this.timeTitle = timeTitle;
    }

    /**
     * timeCreate is the preset of the second range of the fund "more" popup, as time is of its first.
     */
    public FilterTypeBean(int type, String name, String timeTitle, String time, String timeCreate) {
        this(type, name, timeTitle, time);
        this.checkTimeCreate = timeCreate;
    }

    public FilterTypeBean(int type, String name, boolean isNeedPermission) {
        this.type = type;
        this.name = name;
        mIsNeedPermission = isNeedPermission;
    }

    public FilterTypeBean(int type, String name, String timeTitle, boolean isNeedPermission) {
        this.type = type;
        this.name = name;
        this.timeTitle = timeTitle;
        mIsNeedPermission = isNeedPermission;
    }

    public FilterTypeBean(int type, String name, PopupWindow popupWindow, boolean isNeedPermission) {
        this.type = type;
        this.name = name;
        mIsNeedPermission = isNeedPermission;
        mPopupWindow = popupWindow;
    }

    public FilterTypeBean(int type, String name, PopupWindow popupWindow) {
        this.type = type;
        this.name = name;
        mPopupWindow = popupWindow;
    }

    public FilterTypeBean(int type, String name, ArrayList<IdNameBean> stringList, boolean isNeedPermission) {
        this.type = type;
        this.name = name;
        mIsNeedPermission = isNeedPermission;
        this.multiLevelList = stringList;
    }

    public FilterTypeBean(int type, String name, ArrayList<IdNameBean> multiLevelList) {
        this.type = type;
        this.name = name;
        this.multiLevelList = multiLevelList;
    }

    public FilterTypeBean(int type, String name, ArrayList<IdNameBean> multiLevelList, String defaultSelectName) {
        this.type = type;
        this.name = name;
        this.multiLevelList = multiLevelList;
        this.selectName = defaultSelectName;
    }

    public FilterTypeBean(int type, int roundType, String name) {
        this.type = type;
        this.roundType = roundType;
        this.name = name;
    }

    public FilterTypeBean(int type, int roundType, String name, boolean isNeedPermission) {
        this.type = type;
        this.roundType = roundType;
        this.name = name;
        mIsNeedPermission = isNeedPermission;
    }

    /**
     * Differs from the (int, String, String, String) constructor in its leading int pair:
     * FilterTypeBean(2, 5, "Round", "0") sets roundType 5 and the round default, not a time
     * preset.
     */
    public FilterTypeBean(int type, int roundType, String name, String defaultSelectIndexRound) {
        this.type = type;
        this.roundType = roundType;
        this.name = name;
        mDefaultSelectIndexRound = defaultSelectIndexRound;

    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns the field as is, null included; the time title and popup getters likewise skip the
     * empty-string fallback.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public PopupWindow getPopupWindow() {
        return mPopupWindow;
    }

    public void setPopupWindow(PopupWindow popupWindow) {
        mPopupWindow = popupWindow;
    }

    public List<IdNameBean> getStringList() {
        return mStringList;
    }

    public void setStringList(List<IdNameBean> stringList) {
        mStringList = stringList;
    }

    public String getCheckTime() {
        return checkTime == null ? "" : checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    /**
     * Unlike getCheckTime this returns the raw field, so it is null unless the five-argument time
     * constructor set it; there is no setter.
     */
    public String getCheckTimeCreate() {
        return checkTimeCreate;
    }

    public String getTimeTitle() {
        return timeTitle;
    }

    public void setTimeTitle(String timeTitle) {
        this.timeTitle = timeTitle;
    }


    /**
     * The field is typed List but read back through a cast, so a list set via setMultiLevelList
     * that is not an ArrayList, such as the result of Arrays.asList, makes this getter throw
     * ClassCastException.
     */
    public ArrayList<IdNameBean> getMultiLevelList() {
        return (ArrayList<IdNameBean>) multiLevelList;
    }

    public void setMultiLevelList(List<IdNameBean> multiLevelList) {
        this.multiLevelList = multiLevelList;
    }

    public String getmDefaultSelectIndexRound() {
        return mDefaultSelectIndexRound == null ? "" : mDefaultSelectIndexRound;
    }

    public void setmDefaultSelectIndexRound(String mDefaultSelectIndexRound) {
        this.mDefaultSelectIndexRound = mDefaultSelectIndexRound;
    }

    public int getRoundType() {
        return roundType;
    }

    public void setRoundType(int roundType) {
        this.roundType = roundType;
    }

    public boolean isNeedPermission() {
        return mIsNeedPermission;
    }

    public void setNeedPermission(boolean needPermission) {
        mIsNeedPermission = needPermission;
    }

    public int getDefaultSelectIndex() {
        return mDefaultSelectIndex;
    }

    public void setDefaultSelectIndex(int defaultSelectIndex) {
        this.mDefaultSelectIndex = defaultSelectIndex;
    }

    public String getSelectName() {
        return selectName == null ? "" : selectName;
    }

    public void setSelectName(String selectName) {
        this.selectName = selectName;
    }
}
