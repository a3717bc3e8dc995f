/*
 * Shows a three-column area picker (root area, province, city), with each column a RecyclerView
 * whose adapter reads one of the list fields, so every list change is followed by
 * notifyDataSetChanged. setRootData builds the roots: an optional -1 不限 row, the 中国 root holding
 * the given provinces, and an optional 海外 root. It then applies the comma-separated preselection
 * and opens one root through onSelectRootArea. Picking a root refills the province column and
 * empties the city column, and picking a province refills the city column. Picking cities changes
 * select counts that roll up to the province and then the root. getSelectResult, getSelectIds and
 * getSelectIdBeans read those counts and checks back out.
 */
package com.jalsalio.bestla.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.bean.AllProviceItemField;
import com.jalsalio.bestla.bean.RootAreaBean;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MultiCityView extends RelativeLayout {
    @BindView(R.id.recycler_one)
    RecyclerView mRecyclerRoot;
    @BindView(R.id.recycler_two)
    RecyclerView mRecyclerProvince;
    @BindView(R.id.recycler_three)
    RecyclerView mRecyclerCity;
    /**
     * Backing lists given to the adapters in initView; they are only cleared and refilled, never
     * reassigned, so each adapter keeps reading the same list object.
     */
    private List<RootAreaBean> mRootData = new ArrayList<>();
    private List<AllProviceItemField> mProvinceData = new ArrayList<>();
    private List<AllProviceItemField.CityBean> mCityData = new ArrayList<>();

    private MultiCityRootAdapter mRootAdapter;
    private MultiCityProvinceAdapter mProvinceAdapter;
    private MultiCityCityAdapter mCityAdapter;

    /**
     * Root whose provinces are shown; the province and city listeners write counts into it, so a
     * root must have been opened before either listener runs.
     */
    private RootAreaBean mSelectedRoot;
    /**
     * Province whose cities are shown; set by the province listener, set back to null whenever a
     * root is opened, and written to by the city listener.
     */
    private AllProviceItemField mSelectedProvince;

    /**
     * Rebuilt on every setRootData call and given the provinces passed in.
     */
    private RootAreaBean mAreaChina;

    /**
     * When true, getSelectIds and getSelectIdBeans return only the 海外 entry without reading any
     * counts.
     */
    private boolean isSelectOversea;//是否选中海外

    public MultiCityView(Context context) {
        super(context);
        initView();
    }

    public MultiCityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MultiCityView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        // Inflated without attaching and then added with addView, so it becomes this layout's
        // child; the binding must run before the recycler fields are used below.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_multi_city, this, false);
        ButterKnife.bind(this, view);
        addView(view);
        mRecyclerRoot.setLayoutManager(new LinearLayoutManager(getContext()));
        mRootAdapter = new MultiCityRootAdapter(getContext(), mRootData);
        mRootAdapter.setBackgroundColor(R.color.color_f8f8f8);
        mRecyclerRoot.setAdapter(mRootAdapter);
        mRootAdapter.notifyDataSetChanged();

        mRecyclerProvince.setLayoutManager(new LinearLayoutManager(getContext()));
        mProvinceAdapter = new MultiCityProvinceAdapter(getContext(), mProvinceData);
        mProvinceAdapter.setBackgroundColor(R.color.color_f2f2f2);
        mRecyclerProvince.setAdapter(mProvinceAdapter);

        mRecyclerCity.setLayoutManager(new LinearLayoutManager(getContext()));
        mCityAdapter = new MultiCityCityAdapter(getContext(), mCityData, true);
        mCityAdapter.setBackgroundColor(R.color.color_f2f2f2);
        mRecyclerCity.setAdapter(mCityAdapter);

        mRootAdapter.setOnSelectListener(new MultiCityRootAdapter.OnSelectListener() {
            @Override
            public void onSelect(RootAreaBean rootArea) {
                onSelectRootArea(rootArea);
            }
        });

        mProvinceAdapter.setOnSelectListener(new MultiCityProvinceAdapter.OnSelectListener() {
            @Override
            public void onSelect(AllProviceItemField provinceBean) {
                //选省份
                if (mSelectedProvince != null && provinceBean.getId() == mSelectedProvince.getId()) {
                    //选中的是之前选中的省份
                    return;
                }

                //点击省份之前 如果省不限是选中的 清除根的选中数量
                if (mProvinceData.get(0).getSelectCount() == 1 && provinceBean.getId() != -1) {
                    // Index 0 is the -1 不限 row added by onSelectRootArea, and a count of 1 there
                    // marks the whole root as chosen, so moving to a real province clears the root
                    // count.
                    mSelectedRoot.setSelectCount(0);
                }

                // The city column is rebuilt for the new province with a -1 不限 row first, then its
                // cities. If the province is wholly selected (dealSelectedCity sets this for a
                // province id), the 不限 row starts checked. A province without cities leaves the
                // column empty.
                mCityData.clear();
                mSelectedProvince = provinceBean;
                //添加城市数据
                if (provinceBean.getCity() != null && provinceBean.getCity().size() > 0) {
                    addAllSelectCity(mCityData);
                    mCityData.addAll(provinceBean.getCity());
                    if (provinceBean.isSelectAllChild()) {
                        mCityData.get(0).setChecked(true);
                    }
                }
                mCityAdapter.notifyDataSetChanged();
                //遍历刷新选中项
                for (AllProviceItemField aProviceItem : mProvinceData) {
                    if (aProviceItem.getId() != provinceBean.getId()) {
                        aProviceItem.setChecked(false);
                        aProviceItem.setCurrentChecked(false);
                        continue;
                    }
                    aProviceItem.setChecked(true);
                    aProviceItem.setCurrentChecked(true);
                }
                //点击的是不限 清空之前选项集合
                if (provinceBean.getId() == -1) {
                    // Choosing 不限 clears every other province's count and check and unchecks the
                    // cities of all provinces.
                    for (AllProviceItemField aItem : mProvinceData) {
                        if (aItem.getId() != -1) {
                            aItem.setSelectCount(0);
                            aItem.setChecked(false);
                        }
                        if (aItem.getCity() != null) {
                            for (AllProviceItemField.CityBean bean : aItem.getCity()) {
                                bean.setChecked(false);
                            }
                        }
                    }
                    // The root count becomes the number of real provinces: 不限 plus 34 provinces
                    // gives size 35, so the count is 34, and a list holding only the 不限 row gives
                    // 1.
                    mSelectedRoot.setSelectCount(mProvinceData.size() == 1 ? 1 : mProvinceData.size() - 1);
                    provinceBean.setSelectCount(1);
                } else {
                    // Choosing a real province switches the 不限 row off.
                    mProvinceData.get(0).setSelectCount(0);
                    mProvinceData.get(0).setChecked(false);
                }

                mProvinceAdapter.notifyDataSetChanged();
                mRootAdapter.notifyDataSetChanged();
            }
        });

        mCityAdapter.setOnSelectListener(new MultiCityCityAdapter.OnSelectListener() {
            @Override
            public void onSelect(AllProviceItemField.CityBean cityBean) {
                //选城市
                if (cityBean.getId() == -1 && !cityBean.isChecked()) {
                    // Tapping an unchecked 不限 city checks it and unchecks the rest. The province
                    // count becomes the number of real cities (size minus the 不限 row, or 1 if that
                    // row is alone), and the root count is then recomputed from the provinces.
                    cityBean.setChecked(true);
                    //除去不限以外其他取消选择
                    for (AllProviceItemField.CityBean bean : mCityData) {
                        if (bean.getId() != -1) {
                            bean.setChecked(false);
                        }
                    }
                    mSelectedProvince.setSelectCount(mCityData.size() == 1 ? 1 : mCityData.size() - 1);
                    setFirstSecletCount(mProvinceData);
                    mCityAdapter.notifyDataSetChanged();
                    mRootAdapter.notifyDataSetChanged();
                    mProvinceAdapter.notifyDataSetChanged();
                    return;
                }

                // Checking a real city while 不限 is checked drops that row and zeroes the count
                // before adding 1, so a province showing 12 for 不限 ends at 1.
                if (!cityBean.isChecked()) {
                    if (mCityData.get(0).isChecked()) {
                        mCityData.get(0).setChecked(false);
                        mSelectedProvince.setSelectCount(0);
                    }
                    cityBean.setChecked(true);
                    mSelectedProvince.setSelectCount(mSelectedProvince.getSelectCount() + 1);
                    setFirstSecletCount(mProvinceData);
                } else {
                    // Unchecking lowers the count by one, or zeroes it when the row being
                    // unchecked is 不限 itself.
                    cityBean.setChecked(false);
                    if (cityBean.getId() == -1) {
                        mSelectedProvince.setSelectCount(0);
                    } else {
                        mSelectedProvince.setSelectCount(mSelectedProvince.getSelectCount() - 1);

                    }
                    setFirstSecletCount(mProvinceData);
                }
                // Counts changed at all three levels, so every column is redrawn.
                notifyAllData();
            }

        });
    }

    private void onSelectRootArea(RootAreaBean rootArea) {
        // Tapping the root that is already checked does nothing.
        if (rootArea.isChecked()) {
            return;
        }

        //7078为海外
        if (rootArea.getId() == Integer.parseInt("7078")) {
            isSelectOversea = true;
        } else {
            isSelectOversea = false;
        }


        // Current marks are cleared before the rows leave the column, because the province beans
        // stay in their root's list and would otherwise keep the mark.
        for (AllProviceItemField pItem : mProvinceData) {
            pItem.setCurrentChecked(false);
        }
        mProvinceData.clear();

        // A root whose getProvinceList is null leaves the province column empty.
        if (rootArea.getProvinceList() != null) {
            addAllSelectProvince(mProvinceData);
            mProvinceData.addAll(rootArea.getProvinceList());
            // For a wholly selected root, the 不限 row gets count 1, which the province listener
            // reads as "whole root chosen".
            if (rootArea.isSelectAllChild()) {
                mProvinceData.get(0).setSelectCount(1);
            }
        }
        mProvinceAdapter.notifyDataSetChanged();
        mSelectedRoot = rootArea;
        // Only the opened root stays checked and current.
        for (RootAreaBean aArea : mRootData) {
            if (aArea.getId() != rootArea.getId()) {
                aArea.setChecked(false);
                aArea.setCurrentChecked(false);
                continue;
            }
            aArea.setChecked(true);
            aArea.setCurrentChecked(true);
        }
        // Opening 不限 or 海外 wipes every selection through OnResetClick. That call also clears the
        // flag and the checks set just above, so they are restored afterwards.
        if (rootArea.getId() == -1 || rootArea.getId() == Integer.parseInt("7078")) {
            OnResetClick();
            isSelectOversea = rootArea.getId() == Integer.parseInt("7078");
            rootArea.setChecked(true);
            rootArea.setCurrentChecked(true);
        } else if (mRootData.get(0).getId() == -1) {
            // A real root was chosen, so the 不限 row at index 0 is switched off.
            mRootData.get(0).setChecked(false);
            mRootData.get(0).setSelectCount(0);
        }

        // With the city column emptied, no city can be tapped until a province sets
        // mSelectedProvince again.
        mSelectedProvince = null;
        mCityData.clear();
        mCityAdapter.notifyDataSetChanged();
        mRootAdapter.notifyDataSetChanged();
    }

    //设置大一级条目选中数量
    private void setFirstSecletCount(List<AllProviceItemField> dataSecond) {
        // The root count is the number of provinces with any selection, not a sum: counts 3, 0 and
        // 1 give 2. A -1 row with a positive count is counted too, and null or empty input gives
        // 0.
        int count = 0;
        if (dataSecond != null && dataSecond.size() > 0) {
            for (AllProviceItemField item : dataSecond) {
                if (item.getSelectCount() > 0) {
                    count++;
                }
            }
        }
        mSelectedRoot.setSelectCount(count);
    }

    public void setRootData(ArrayList<AllProviceItemField> aData, String selectStr) {
        // Shows all three roots.
        setRootData(aData, selectStr, false);
    }

    /**
     * selectStr is a comma-separated list of ids and picks the root to open. Empty gives 0 (不限). A
     * single 7078 gives 2 (海外). A single 7066 gives 3, which marks 中国 wholly selected and then
     * becomes 1. Anything else gives 1, which is 中国 with the matching provinces and cities marked.
     * These indexes count the 不限 row; with isOnlyShowChina the root at index 0 is opened instead.
     */
    public void setRootData(ArrayList<AllProviceItemField> aData, String selectStr, boolean isOnlyShowChina) {
        mRootData.clear();
        mProvinceData.clear();
        int defaltRootIndex = 0;
        if (!TextUtil.isEmpty(selectStr)) {
            defaltRootIndex = 1;
            String[] split = selectStr.split(",");
            if (split != null && split.length == 1) {
                if (split[0].equals("7078")) {
                    //海外
                    defaltRootIndex = 2;
                } else if (split[0].equals("7066")) {
                    //中国
                    defaltRootIndex = 3;
                } else {
                    defaltRootIndex = 1;
                }
            }
        }
        if (!isOnlyShowChina) {
            // The 不限 root sits at index 0 only when all roots are shown.
            addAllSelectRoot(mRootData);
        }
        mAreaChina = new RootAreaBean(Integer.parseInt("7066"), getContext().getString(R.string.中国));
        mAreaChina.setProvinceList(aData);
        mRootData.add(mAreaChina);
        RootAreaBean mAreaOversea = null;
        if (!isOnlyShowChina) {
            mAreaOversea = new RootAreaBean(Integer.parseInt("7078"), getContext().getString(R.string.海外));
            mRootData.add(mAreaOversea);
        }

        switch (defaltRootIndex) {
            case 1: {
                mSelectedRoot = mAreaChina;
                mAreaChina.setSelectCount(1);
                dealSelectedCity(selectStr, aData);
            }
            break;
            case 2:
                if (null != mAreaOversea) {
                    mAreaOversea.setSelectCount(1);
                }
                mSelectedRoot = mAreaOversea;
                break;
            case 3: {
                mSelectedRoot = mAreaChina;
                mAreaChina.setSelectAllChild(true);
                dealSelectedCity(selectStr, aData);
                mAreaChina.setSelectCount(1);
                //选中中国时定位到中国条目
                defaltRootIndex = 1;
            }
            break;
            default:
                break;
        }
        notifyAllData();
        // For 不限 or 海外, opening the root runs OnResetClick, so counts set in the switch above are
        // cleared and only the 海外 flag survives.
        onSelectRootArea(mRootData.get(isOnlyShowChina ? 0 : defaltRootIndex));
        // resetData passes a new list holding mStartData's items, so clearing here does not empty
        // the argument.
        mStartData.clear();
        mStartData.addAll(aData);
    }

    private ArrayList<AllProviceItemField> mStartData = new ArrayList<>();

    /**
     * Each id is matched first against a province, which is then marked wholly selected with count
     * 1. Otherwise it is matched against that province's cities, and a match checks the city and
     * adds 1 to its province's count. The first match ends the search for that id, and ids
     * matching nothing are ignored. For example, two city ids of one province give that province
     * count 2.
     */
    private void dealSelectedCity(String selectStr, List<AllProviceItemField> provinceListData) {
        if (mRootData == null || TextUtil.isEmpty(selectStr) || provinceListData == null || provinceListData.size() == 0) {
            return;
        }
        String[] split = selectStr.split(",");
        for (String str : split) {
            //如果是省直接选中
            for (AllProviceItemField pItem : provinceListData) {
                if (str.equals(String.valueOf(pItem.getId()))) {
                    pItem.setSelectCount(1);
                    pItem.setChecked(true);
                    pItem.setSelectAllChild(true);
                    break;
                } else {
                    if (null == pItem.getCity()) {
                        continue;
                    }
                    boolean isBreak = false;
                    for (AllProviceItemField.CityBean cItem : pItem.getCity()) {
                        if (str.equals(String.valueOf(cItem.getId()))) {
                            pItem.setSelectCount(pItem.getSelectCount() + 1);
                            cItem.setChecked(true);
                            isBreak = true;
                            break;
                        }
                    }
                    if (isBreak) {
                        break;
                    }
                }

            }
        }
        setFirstSecletCount(provinceListData);
    }

    private void notifyAllData() {
        // Redraws all three columns.
        mRootAdapter.notifyDataSetChanged();
        mProvinceAdapter.notifyDataSetChanged();
        mCityAdapter.notifyDataSetChanged();
    }

    public void addAllSelectRoot(List<RootAreaBean> rootData) {
        // Each of these three methods inserts a -1 不限 row at index 0, which the other methods find
        // both by position 0 and by id -1.
        rootData.add(0, new RootAreaBean(-1, getContext().getString(R.string.不限)));
    }

    public void addAllSelectProvince(List<AllProviceItemField> provinceData) {
        provinceData.add(0, new AllProviceItemField(-1, getContext().getString(R.string.不限)));
    }

    public void addAllSelectCity(List<AllProviceItemField.CityBean> cityData) {
        cityData.add(0, new AllProviceItemField.CityBean(-1, getContext().getString(R.string.不限)));
    }

    /**
     * 重置
     */
    public void OnResetClick() {
        // Clears checks, counts and whole-selection flags on every bean reachable from the roots,
        // including provinces not currently shown. It then empties the province and city columns,
        // while the root list stays.
        for (RootAreaBean bean : mRootData) {
            bean.setChecked(false);
            bean.setCurrentChecked(false);
            bean.setSelectCount(0);
            bean.setSelectAllChild(false);
            if (bean.getProvinceList() != null) {
                for (AllProviceItemField provice : bean.getProvinceList()) {
                    provice.setChecked(false);
                    provice.setCurrentChecked(false);
                    provice.setSelectCount(0);
                    provice.setSelectAllChild(false);
                    if (provice.getCity() != null) {
                        for (AllProviceItemField.CityBean city : provice.getCity()) {
                            city.setChecked(false);
                            city.setCurrentChecked(false);
                            city.setSelectCount(0);
                            city.setSelectAllChild(false);
                        }
                    }
                }
            }
        }
        isSelectOversea = false;
        mCityData.clear();
        mProvinceData.clear();
        notifyAllData();
    }

    /**
     * 获取选中的内容
     */
    public List<RootAreaBean> getSelectResult() {
        // Builds a pruned tree of roots and provinces with a positive count and cities that are
        // checked, skipping -1 rows at every level. Each kept node comes from copyBean and gets
        // its child list replaced by the filtered one, and a kept root without a province list is
        // returned bare.
        List<RootAreaBean> confirmList = new ArrayList<>();
        for (RootAreaBean rItem : mRootData) {
            RootAreaBean rObj = rItem.copyBean();
            if (rObj.getSelectCount() <= 0 || rObj.getId() == -1) {
                continue;
            }
            confirmList.add(rObj);

            List<AllProviceItemField> proviceList = new ArrayList<>();
            if (rObj.getProvinceList() != null) {
                for (AllProviceItemField pItem : rObj.getProvinceList()) {
                    AllProviceItemField pObj = pItem.copyBean();
                    if (pObj.getSelectCount() <= 0 || pObj.getId() == -1) {
                        continue;
                    }
                    proviceList.add(pObj);
                    List<AllProviceItemField.CityBean> cList = new ArrayList<>();
                    if (pObj.getCity() != null) {
                        for (AllProviceItemField.CityBean cItem : pObj.getCity()) {
                            AllProviceItemField.CityBean objC = cItem.copyBean();
                            if (!objC.isChecked() || objC.getId() == -1) {
                                continue;
                            }
                            cList.add(objC);
                        }
                        pObj.setCity(cList);
                    }
                }
                rObj.setProvinceList(proviceList);
            }
        }
        // The listener gets the same list, so getSelectIds and getSelectIdBeans trigger it too.
        if (mOnConfirmListener != null) {
            mOnConfirmListener.onConfirm(confirmList);
        }
        return confirmList;
    }

    public String getSelectIds() {

        // 海外 is reported alone, whatever else is counted.
        if (isSelectOversea) {
            return "7078";
        }

        List<RootAreaBean> selectedList = getSelectResult();

        if (selectedList == null && selectedList.size() <= 0) {
            return "";
        }
        StringBuffer sb = new StringBuffer();

        // Emits the most specific ids: each kept city, else a province with no kept cities, else a
        // root with no kept provinces. For 中国 with province 11 wholly chosen and province 12 with
        // cities 1201 and 1202, the result is "11,1201,1202". Choosing only the 不限 province under
        // 中国 leaves no kept provinces, so the result is "7066".
        for (RootAreaBean rootAreaBean : selectedList) {

            if (rootAreaBean.getProvinceList() != null && rootAreaBean.getProvinceList().size() > 0) {
                for (AllProviceItemField provinceItemField : rootAreaBean.getProvinceList()) {
                    if (provinceItemField.getCity() != null && provinceItemField.getCity().size() > 0) {
                        for (AllProviceItemField.CityBean cityBean : provinceItemField.getCity()) {
                            sb.append(cityBean.getId());
                            sb.append(",");
                        }
                    } else {
                        sb.append(provinceItemField.getId());
                        sb.append(",");
                    }

                }
            } else {
                sb.append(rootAreaBean.getId());
                sb.append(",");
            }
        }

        // Cuts the trailing comma; nothing selected gives an empty string.
        if (sb.toString().length() > 0) {
            return sb.toString().substring(0, sb.toString().length() - 1);
        } else {
            return "";
        }
    }

    public List<IdNameBean> getSelectIdBeans() {
        List<IdNameBean> idNameBeans = new ArrayList<>();

        if (isSelectOversea) {
            idNameBeans.add(new IdNameBean("7078", getContext().getString(R.string.海外)));
            return idNameBeans;
        }

        List<RootAreaBean> selectedList = getSelectResult();

        if (selectedList == null && selectedList.size() <= 0) {
            return null;
        }

        // Follows the same traversal as getSelectIds, pairing each id with its path of names
        // joined by "/", such as root/province/city.
        for (RootAreaBean rootAreaBean : selectedList) {

            if (rootAreaBean.getProvinceList() != null && rootAreaBean.getProvinceList().size() > 0) {
                for (AllProviceItemField provinceItemField : rootAreaBean.getProvinceList()) {
                    if (provinceItemField.getCity() != null && provinceItemField.getCity().size() > 0) {
                        for (AllProviceItemField.CityBean cityBean : provinceItemField.getCity()) {
                            idNameBeans.add(new IdNameBean(String.valueOf(cityBean.getId()), rootAreaBean.getName() + "/" + provinceItemField.getName() + "/" + cityBean.getName()));
                        }
                    } else {
                        idNameBeans.add(new IdNameBean(String.valueOf(provinceItemField.getId()), rootAreaBean.getName() + "/" + provinceItemField.getName()));
                    }

                }
            } else {
                idNameBeans.add(new IdNameBean(String.valueOf(rootAreaBean.getId()), rootAreaBean.getName()));
            }
        }

        return idNameBeans;
    }


    /**
     * Notified by getSelectResult each time it runs; may stay null.
     */
    private OnConfirmListener mOnConfirmListener;

    public interface OnConfirmListener {
        void onConfirm(List<RootAreaBean> selectedList);
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        mOnConfirmListener = listener;
    }

    public void resetData() {
        // Rebuilds from the provinces given to the last setRootData call with no preselection,
        // which opens the 不限 root and so clears every selection.
        ArrayList<AllProviceItemField> aData = new ArrayList<>();
        aData.addAll(mStartData);
        setRootData(aData, null);
    }

}
