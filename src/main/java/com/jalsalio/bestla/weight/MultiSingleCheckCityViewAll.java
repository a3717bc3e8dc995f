/*
 * A three-column area picker built as a RelativeLayout. The columns are roots (an optional -1 "不限"
 * entry, the 7066 root holding the caller's provinces and an optional 7078 root), provinces and
 * cities, each a RecyclerView whose adapter holds one of the three list fields. setRootData builds
 * the roots, marks preselected ids from a comma string, then runs the same handler a root click
 * runs. Clicks flow from onSelectRootArea, which refills the provinces, to onProvinceClick, which
 * refills the cities, to the city listener, which checks one city. Selection is kept twice: as
 * checked flags and selectCount values on the beans, read by getSelectResult and getSelectIdBeans,
 * and as id and name strings read by getAllSelect and the getters. resetData replays the last
 * setRootData call.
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
import java.util.List;

public class MultiSingleCheckCityViewAll extends RelativeLayout {

    @BindView(R.id.recycler_one)
    RecyclerView mRecyclerRoot;
    @BindView(R.id.recycler_two)
    RecyclerView mRecyclerProvince;
    @BindView(R.id.recycler_three)
    RecyclerView mRecyclerCity;

    private MultiCityRootAdapter mRootAdapter;
    private MultiCityProvinceAdapter mProvinceAdapter;
    private MultiCityCityAdapter mCityAdapter;

    /**
     * These lists are the ones handed to the adapters in initView. They are only cleared and
     * refilled in place, never reassigned, so each change shows after a notifyDataSetChanged call.
     */
    private List<RootAreaBean> mRootData = new ArrayList<>();
    private List<AllProviceItemField> mProvinceData = new ArrayList<>();
    private List<AllProviceItemField.CityBean> mCityData = new ArrayList<>();
    /**
     * Province whose cities fill the third column. onProvinceClick compares against it to ignore a
     * repeat click, and the city listener sets its count, so a city click needs it set.
     */
    private AllProviceItemField mSelectedProvince;
    /**
     * Root whose provinces fill the second column and whose selectCount tracks the province
     * selection. OnResetClick sets it to null, which happens after a -1 or 7078 root is picked.
     */
    private RootAreaBean mSelectedRoot;
    private RootAreaBean mAreaChina;
    private OnConfirmListener mOnConfirmListener;
    /**
     * True while the 7078 root is the last one picked; getSelectIdBeans then answers with that
     * single entry.
     */
    private boolean isSelectOversea = false;

    /**
     * The last setRootData arguments, kept so resetData can replay the call.
     */
    private String mSelectStr;
    private boolean mIsOnlyChina;
    private boolean mIsRemoveCountry;
    private String mDefaultSelectName;

    public MultiSingleCheckCityViewAll(Context context) {
        super(context);
        initView();
    }

    public MultiSingleCheckCityViewAll(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MultiSingleCheckCityViewAll(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflating with attachToRoot false and then calling addView puts the layout root in as
        // this view's one child.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_multi_city, MultiSingleCheckCityViewAll.this, false);
        // Fills the three @BindView fields from the inflated view; every line below uses them, so
        // this must run first.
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
                onProvinceClick(provinceBean);
            }
        });

        // Single-choice city click. The clicked city is checked and every city with a different id
        // is unchecked. The province's count is pinned to 1, and the root's count is recounted
        // from the provinces.
        mCityAdapter.setOnSelectListener(new MultiCityCityAdapter.OnSelectListener() {
            @Override
            public void onSelect(AllProviceItemField.CityBean cityBean) {
                selectCityId = String.valueOf(cityBean.getId());
                selectCityName = cityBean.getName();
                cityBean.setChecked(true);
                mSelectedProvince.setSelectCount(1);
                // Example: onProvinceClick has already zeroed every other province, so only the
                // current one has a count above zero and the root's count becomes 1.
                setFirstSecletCount(mProvinceData);
                for (AllProviceItemField.CityBean item : mCityData) {
                    if (item.getId() != cityBean.getId()) {
                        item.setChecked(false);
                    }
                }
                notifyAllData();
            }
        });
    }

    /**
     * Names for the label that getAllSelect builds; they go back to null whenever the selection
     * moves to a higher column.
     */
    private String selectProvinceName;
    private String selectCityName;

    /**
     * Province click. It fills the city column with a -1 entry plus the province's cities, checks
     * only the clicked province, zeroes the other provinces' counts and sets both the root and
     * province counts to 1.
     */
    private void onProvinceClick(AllProviceItemField provinceBean) {
        selectProvinceId = String.valueOf(provinceBean.getId());
        selectProvinceName = provinceBean.getName();
        // The id and name are stored before this check, so clicking the province already shown
        // keeps the current city choice and city id.
        if (mSelectedProvince != null && provinceBean.getId() == mSelectedProvince.getId()) {
            return;
        }
        // A different province starts with no city picked.
        selectCityId = "-1";
        selectCityName = null;
        //默认不选城市时从省往上推   默认非不限，mSelectedRoot 有值
        if (mProvinceData.get(0).getSelectCount() == 1 && provinceBean.getId() != -1) {
            mSelectedRoot.setSelectCount(0);
        }

        mCityData.clear();
        mSelectedProvince = provinceBean;
        // A province with a null or empty city list leaves the third column empty.
        if (provinceBean.getCity() != null && provinceBean.getCity().size() > 0) {
            addAllSelectCity(mCityData);
            // The province's own city beans are added, so the checks set below and in the city
            // listener land on the beans that getSelectResult later reads.
            mCityData.addAll(provinceBean.getCity());

            // Entering a province checks the -1 entry at index 0 and unchecks every real city,
            // which drops any city checked earlier, for example by dealSelectedCity.
            for (int i = 0; i < mCityData.size(); i++) {
                if (i == 0) {
                    AllProviceItemField.CityBean cityBean = mCityData.get(i);
                    cityBean.setChecked(true);
                } else {
                    mCityData.get(i).setChecked(false);
                }
            }
        }
        mCityAdapter.notifyDataSetChanged();
        for (AllProviceItemField p : mProvinceData) {
            if (p.getId() != provinceBean.getId()) {
                p.setChecked(false);
                p.setCurrentChecked(false);
            } else {
                p.setChecked(true);
                p.setCurrentChecked(true);
            }
        }
        // Only the clicked province keeps a count, so at most one province counts toward the root.
        for (AllProviceItemField p : mProvinceData) {
            if (p.getId() != provinceBean.getId()) {
                p.setSelectCount(0);
                p.setChecked(false);
            }
        }
        // Both counts are 1 even while only the -1 city is checked. getSelectResult then returns
        // this province with an empty city list, and getSelectIdBeans turns that into one province
        // entry.
        mSelectedRoot.setSelectCount(1);
        provinceBean.setSelectCount(1);
        mProvinceAdapter.notifyDataSetChanged();
        mRootAdapter.notifyDataSetChanged();
    }

    /**
     * 第二列点击
     *
     * @param rootArea
     */
    private void onSelectRootArea(RootAreaBean rootArea) {
        // selectCountry becomes the root's id as a string, for example "7066"; getAllSelect later
        // maps it to a short code.
        selectCountry = String.valueOf(rootArea.getId());
        // 切换国家时，省市都选空
        selectCityId = "-1";
        selectProvinceId = "-1";
        selectProvinceName = null;
        selectCityName = null;
        if (rootArea.getId() == Integer.parseInt("7078")) {
            isSelectOversea = true;
        } else {
            isSelectOversea = false;
        }
        // The old provinces' current flag is cleared before the list drops them, so it does not
        // linger on those beans.
        for (AllProviceItemField item : mProvinceData) {
            item.setCurrentChecked(false);
        }
        mProvinceData.clear();
        // A root without a province list leaves the second column empty. The -1 and 7078 roots
        // built in this class are given none through setProvinceList.
        if (rootArea.getProvinceList() != null) {
            addAllSelectProvince(mProvinceData);
            mProvinceData.addAll(rootArea.getProvinceList());
            // Every province of the root, the new -1 entry included, starts with zero count and no
            // checks, including counts and checks that dealSelectedCity set on the same beans.
            for (int i = 0; i < mProvinceData.size(); i++) {
                mProvinceData.get(i).setSelectCount(0);
                mProvinceData.get(i).setChecked(false);
                mProvinceData.get(i).setCurrentChecked(false);
            }
        }
        mProvinceAdapter.notifyDataSetChanged();
        mSelectedRoot = rootArea;

        // Matching is by id, so only the clicked root ends up checked.
        for (RootAreaBean item : mRootData) {
            if (item.getId() != rootArea.getId()) {
                item.setChecked(false);
                item.setCurrentChecked(false);
            } else {
                item.setChecked(true);
                item.setCurrentChecked(true);
            }
        }

        // The -1 and 7078 roots wipe all selection through OnResetClick, which also zeroes every
        // root count and nulls mSelectedRoot, and then re-check the clicked root. A 7078 pick
        // therefore ends with count 0 and is left out of getSelectResult.
        if (rootArea.getId() == -1 || rootArea.getId() == Integer.parseInt("7078")) {
            OnResetClick();
            rootArea.setChecked(true);
            rootArea.setCurrentChecked(true);
        } else if (mRootData.get(0).getId() == -1) {
            // Index 0 is the 不限 root only when isOnlyChina is false.
            mRootData.get(0).setChecked(false);
            mRootData.get(0).setSelectCount(0);
        }

        // The city column stays empty until a province is clicked.
        mCityData.clear();
        mCityAdapter.notifyDataSetChanged();
        mRootAdapter.notifyDataSetChanged();
    }


    /**
     * Sets the current root's count to the number of provinces whose count is above zero, the -1
     * entry included. An empty or null list gives 0, and mSelectedRoot must not be null.
     */
    private void setFirstSecletCount(List<AllProviceItemField> dataSecond) {
        int selectCount = 0;
        if (dataSecond != null && dataSecond.size() > 0) {
            for (AllProviceItemField api : dataSecond) {
                if (api.getSelectCount() > 0) {
                    selectCount++;
                }
            }
        }
        mSelectedRoot.setSelectCount(selectCount);
    }

    /**
     * Same as the three-argument form with isOnlyChina false.
     */
    public void setRootData(ArrayList<AllProviceItemField> rootData,
                            String selectStr) {
        setRootData(rootData, selectStr, false);
    }

    /**
     * @param provinceList 省份和城市单独传递
     * @param selectStr    已选择的，格式：x,x,x  （x为id）
     * @param isOnlyChina  是否只显示中国
     */
    public void setRootData(ArrayList<AllProviceItemField> provinceList,
                            String selectStr, boolean isOnlyChina) {
        // Same as the four-argument form with isRemoveCounty false.
        setRootData(provinceList, selectStr, isOnlyChina, false);
    }

    /**
     * @param provinceList   省份和城市单独传递
     * @param selectStr      已选择的，格式：x,x,x  （x为id）
     * @param isOnlyChina    是否只显示中国
     * @param isRemoveCounty 不需要国家，默认选中的中国
     */
    public void setRootData(ArrayList<AllProviceItemField> provinceList,
                            String selectStr, boolean isOnlyChina, boolean isRemoveCounty) {
        // Same as the full form with no default name.
        setRootData(provinceList, selectStr, isOnlyChina, isRemoveCounty, null);
    }

    /**
     * @param provinceList     省份和城市单独传递
     * @param selectStr        已选择的，格式：x,x,x  （x为id）
     * @param isOnlyChina      是否只显示中国
     * @param isRemoveCounty   不需要国家，默认选中的中国
     * @param defaultSelecName 默认选中的，可以是国家可以是省份
     */
    public void setRootData(ArrayList<AllProviceItemField> provinceList,
                            String selectStr, boolean isOnlyChina, boolean isRemoveCounty, String defaultSelecName) {
        // Saved for resetData.
        mIsRemoveCountry = isRemoveCounty;
        mDefaultSelectName = defaultSelecName;
        mSelectStr = selectStr;
        mIsOnlyChina = isOnlyChina;
        // Both lists are emptied before the roots are rebuilt. The root beans are created anew on
        // each call, while the province beans passed in are reused with whatever flags they carry.
        mRootData.clear();//第二列
        mProvinceData.clear();//第三列
        int selectType = 0; //0 不限，1 中国省市，2 海外，3 整个中国
        // Example: "7078" gives 2 and "7066" gives 3. A single other id such as "12" gives 1, and
        // "12,34" gives 1 even if one of the ids is 7078. Null or empty keeps 0.
        if (!TextUtil.isEmpty(selectStr)) {
            String[] ids = selectStr.split(",");
            if (ids != null && ids.length == 1) {
                if (ids[0].equals("7078")) {
                    selectType = 2;
                } else if (ids[0].equals("7066")) {
                    selectType = 3;
                } else {
                    selectType = 1;
                }
            } else {
                selectType = 1;
            }
        }
        // Root order is [-1, 7066, 7078] normally and just [7066] when isOnlyChina is true.
        if (!isOnlyChina) {
            addAllSelectRoot(mRootData);
        }
        // Hides the root column; onSelectRootArea(mAreaChina) below sets the country to "7066"
        // again.
        if (isRemoveCounty) {
            mRecyclerRoot.setVisibility(GONE);
            selectCountry = "7066";
        }
        mAreaChina = new RootAreaBean(Integer.parseInt("7066"), getContext().getString(R.string.中国));
        mAreaChina.setProvinceList(provinceList);
        mRootData.add(mAreaChina);
        RootAreaBean areaOverseas = null;
        if (!isOnlyChina) {
            areaOverseas = new RootAreaBean(Integer.parseInt("7078"), getContext().getString(R.string.海外));
            mRootData.add(areaOverseas);
        }

        //为了适应一开始进来就默认选择中国或展开可选
        if (selectType == 1 || selectType == 3) {
            mSelectedRoot = mAreaChina;
            mSelectedRoot.setSelectCount(1);
            // Type 3 becomes 1 after setSelectAllChild(true) on the root, so index 1, the 7066
            // root, is the one clicked below.
            if (selectType == 3) {
                mAreaChina.setSelectAllChild(true);
                selectType = 1;
            }
            // Marks the preselected provinces and cities and sets the root's count from them.
            dealSelectedCity(selectStr, provinceList);
        } else if (selectType == 2) {
            if (areaOverseas != null) {
                areaOverseas.setSelectCount(1);
            }
            // Null when isOnlyChina is true, since no 7078 root exists then.
            mSelectedRoot = areaOverseas;
        }
        notifyAllData();
        // selectType doubles as an index into [-1, 7066, 7078]: 0 picks the -1 root, 1 the 7066
        // root and 2 the 7078 root. With isOnlyChina the index is 0, which is the 7066 root; with
        // isRemoveCounty it is always mAreaChina.
        onSelectRootArea(isRemoveCounty ? mAreaChina : mRootData.get(isOnlyChina ? 0 : selectType));

        // Snapshot of the caller's provinces for resetData. It is cleared first, so passing
        // mStartData itself in would leave it empty.
        mStartData.clear();
        mStartData.addAll(provinceList);
        // A default name is matched by equals against province names when the country column is
        // hidden and against root names otherwise. The first match is clicked, and no match leaves
        // the state unchanged.
        if (!TextUtil.isEmpty(defaultSelecName)) {
            if (mProvinceData == null) {
                return;
            }
            if (mIsRemoveCountry) {
                for (AllProviceItemField itemField : mProvinceData) {
                    if (itemField == null) {
                        continue;
                    }
                    if (defaultSelecName.equals(itemField.getName())) {
                        onProvinceClick(itemField);
                        break;
                    }
                }
            } else {
                for (RootAreaBean itemField : mRootData) {
                    if (itemField == null) {
                        continue;
                    }
                    if (defaultSelecName.equals(itemField.getName())) {
                        onSelectRootArea(itemField);
                        break;
                    }
                }
            }
        } else if (isRemoveCounty) {
            // Without a default name and with the country column hidden, index 0 is clicked; that
            // is the -1 entry whenever the province list was not null.
            if (mProvinceData != null && mProvinceData.size() > 0) {
                onProvinceClick(mProvinceData.get(0));
            }
        }
    }

    private ArrayList<AllProviceItemField> mStartData = new ArrayList<>();

    /**
     * Each id in the comma string is matched first against a province id, which marks the whole
     * province, and otherwise against that province's cities, where each hit adds one to the
     * province's count. Example: "12,13" naming two cities of one province gives that province
     * count 2 and two checked cities; the root count is then 1.
     */
    private void dealSelectedCity(String str, List<AllProviceItemField> provinceData) {
        if (mRootData == null || TextUtil.isEmpty(str) || provinceData == null || provinceData.size() == 0) {
            return;
        }
        String[] ids = str.split(",");
        for (String id : ids) {
            provinceLoop:
            for (AllProviceItemField itemField : provinceData) {
                if (id.equals(String.valueOf(itemField.getId()))) {
                    itemField.setSelectCount(1);
                    itemField.setChecked(true);
                    itemField.setSelectAllChild(true);
                    // A plain break is enough here because this loop is the innermost. Inside the
                    // city loop the labelled break is needed to stop scanning provinces once the
                    // id is found.
                    break;
                } else if (itemField.getCity() == null) {
                    continue;
                }
                for (AllProviceItemField.CityBean cityBean : itemField.getCity()) {
                    if (id.equals(String.valueOf(cityBean.getId()))) {
                        itemField.setSelectCount(itemField.getSelectCount() + 1);
                        cityBean.setChecked(true);
                        break provinceLoop;
                    }
                }
            }
        }
        setFirstSecletCount(provinceData);
    }

    /**
     * Refreshes all three columns after bean flags change.
     */
    private void notifyAllData() {
        mRootAdapter.notifyDataSetChanged();
        mProvinceAdapter.notifyDataSetChanged();
        mCityAdapter.notifyDataSetChanged();
    }

    /**
     * Inserts the -1 "不限" entry at index 0 of the given list; the province and city versions below
     * do the same for their columns.
     */
    public void addAllSelectRoot(List<RootAreaBean> list) {
        list.add(0, new RootAreaBean(-1, getContext().getString(R.string.不限)));
    }

    public void addAllSelectProvince(List<AllProviceItemField> list) {
        list.add(0, new AllProviceItemField(-1, getContext().getString(R.string.不限)));
    }

    public void addAllSelectCity(List<AllProviceItemField.CityBean> list) {
        list.add(0, new AllProviceItemField.CityBean(-1, getContext().getString(R.string.不限)));
    }

    //清空选择，通常用于点击不限时，其他选择都应被重置
    public void OnResetClick() {
        //清除state
        for (RootAreaBean rootAreaBean : mRootData) {
            // Walks every root, its provinces and their cities, so it also clears the flags on the
            // caller's province and city beans held by the 7066 root.
            rootAreaBean.setChecked(false);
            rootAreaBean.setCurrentChecked(false);
            rootAreaBean.setSelectCount(0);
            rootAreaBean.setSelectAllChild(false);
            if (rootAreaBean.getProvinceList() != null) {
                for (AllProviceItemField provinceBean : rootAreaBean.getProvinceList()) {
                    provinceBean.setChecked(false);
                    provinceBean.setCurrentChecked(false);
                    provinceBean.setSelectCount(0);
                    provinceBean.setSelectAllChild(false);
                    if (provinceBean.getCity() != null) {
                        for (AllProviceItemField.CityBean cityBean : provinceBean.getCity()) {
                            cityBean.setChecked(false);
                            cityBean.setCurrentChecked(false);
                            cityBean.setSelectCount(0);
                            cityBean.setSelectAllChild(false);
                        }
                    }
                }
            }
        }
        // The id and name strings are not touched here. Afterwards mSelectedRoot is null and the
        // second column is empty until a root with provinces is picked.
        mCityData.clear();
        mProvinceData.clear();
        mSelectedProvince = null;
        mSelectedRoot = null;
        notifyAllData();
    }

    /**
     * 获取选择的结果
     * 在一级、二级得注意去掉不限的
     * 返回selectCount大于0的一级和二级数据，第三级返回的所有city都是选中的
     *
     * @return
     */
    public List<RootAreaBean> getSelectResult() {
        // The result holds copies of the selected roots and provinces, carrying the filtered
        // lists, so the picker's own beans keep all their entries. The listener fires on every
        // call.
        List<RootAreaBean> rootAreaBeans = new ArrayList<>();
        // A root or province counts as picked when its selectCount is above zero and its id is not
        // -1; cities are picked by their checked flag. Example: a 7066 root with count 1, province
        // P with count 1 and city C checked gives [7066 → [P → [C]]].
        for (RootAreaBean rootAreaBean : mRootData) {
            if (rootAreaBean.getSelectCount() > 0 && rootAreaBean.getId() != -1) {
                RootAreaBean rootCopy = rootAreaBean.copyBean();
                rootAreaBeans.add(rootCopy);
                List<AllProviceItemField> provinceClone = new ArrayList<>();
                if (rootAreaBean.getProvinceList() != null) {
                    for (AllProviceItemField provinceBean : rootAreaBean.getProvinceList()) {
                        if (provinceBean.getSelectCount() > 0 && provinceBean.getId() != -1) {
                            AllProviceItemField provinceCopy = provinceBean.copyBean();
                            provinceClone.add(provinceCopy);
                            List<AllProviceItemField.CityBean> cityClone = new ArrayList<>();
                            if (provinceBean.getCity() != null) {
                                for (AllProviceItemField.CityBean cityBean : provinceBean.getCity()) {
                                    if (cityBean.isChecked() && cityBean.getId() != -1) {
                                        // Cities go in as the picker's own beans, not copies.
                                        cityClone.add(cityBean);
                                    }
                                }
                                provinceCopy.setCity(cityClone);
                            }
                        }
                    }
                    // The copy's list is replaced only when the original root has a province list.
                    rootCopy.setProvinceList(provinceClone);
                }
            }
        }

        if (mOnConfirmListener != null) {
            mOnConfirmListener.onConfirm(rootAreaBeans);
        }
        return rootAreaBeans;
    }

    /**
     * "-1" means no province. The three id strings are set by the click handlers and returned
     * unchanged by the getters, except that getAllSelect rewrites the country.
     */
    private String selectProvinceId = "-1";

    public String getSelectProvince() {
        return selectProvinceId;
    }

    private String selectCityId = "-1";

    public String getSelectCity() {
        return selectCityId;
    }

    private String selectCountry = "-1";

    public String getSelectCountry() {
        return selectCountry;
    }

    /**
     * 格式：国家,省份id,城市id,中国-北京
     * 国家：1中国，2海外
     *
     * @return
     */
    public String getAllSelect() {
        // Example: country "7066", province 5 named A and city 6 named B give "1,5,6,<中国
        // text>-A-B"; with no province picked the result is "1,-1,-1,<中国 text>".
        StringBuffer headStr = new StringBuffer();
        // The field itself is rewritten to "1" or "2", so getSelectCountry returns the short code
        // from then until the next root click.
        if ("7066".equals(selectCountry)) {
            selectCountry = "1";
        } else if ("7078".equals(selectCountry)) {
            selectCountry = "2";
        }

        if ("1".equals(selectCountry)) {
            headStr.append(getContext().getString(R.string.中国));
        } else if ("2".equals(selectCountry)) {
            headStr.append(getContext().getString(R.string.海外));
        }
        if (!TextUtil.isEmpty(selectProvinceName)) {
            headStr.append("-");
            headStr.append(selectProvinceName);
            // A city name is only added after a province name.
            if (!TextUtil.isEmpty(selectCityName)) {
                headStr.append("-");
                headStr.append(selectCityName);
            }
        }
        String allSelectStr = headStr.toString();
        String allIds = selectCountry + "," + selectProvinceId + "," + selectCityId + "," + allSelectStr;
        return allIds;
    }

    /**
     * 获取当前选中的
     * 包括国家，省份，城市
     *
     * @return 示例：中国/北京、中国/广东/深圳、海外
     */
    public List<IdNameBean> getSelectIdBeans() {
        List<IdNameBean> beans = new ArrayList<>();
        // The 7078 case returns at once and does not call getSelectResult, so the confirm listener
        // does not fire for it.
        if (isSelectOversea) {
            beans.add(new IdNameBean("7078", getContext().getString(R.string.海外)));
            return beans;
        }
        // Calls getSelectResult, which also notifies the confirm listener.
        List<RootAreaBean> rootAreaBeans = getSelectResult();
        if (rootAreaBeans == null && rootAreaBeans.size() <= 0) {
            return null;
        }
        // A root with provinces gives one entry per province that has no cities, or one per city,
        // named root/province/city; a root without provinces gives its own entry. Example: a 7066
        // root with province P and no cities gives P's id and "<root name>/P".
        for (RootAreaBean area : rootAreaBeans) {
            if (area.getProvinceList() != null && area.getProvinceList().size() > 0) {
                for (AllProviceItemField provinceBean : area.getProvinceList()) {
                    if (provinceBean.getCity() == null || provinceBean.getCity().size() <= 0) {
                        beans.add(new IdNameBean(String.valueOf(provinceBean.getId()), area.getName() + "/" + provinceBean.getName()));
                        continue;
                    }
                    for (AllProviceItemField.CityBean city : provinceBean.getCity()) {
                        beans.add(new IdNameBean(String.valueOf(city.getId()), area.getName() + "/" + provinceBean.getName() + "/" + city.getName()));
                    }
                }
            } else {
                beans.add(new IdNameBean(String.valueOf(area.getId()), area.getName()));
            }
        }
        return beans;
    }

    /**
     * The listener is called by getSelectResult.
     */
    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        mOnConfirmListener = onConfirmListener;
    }

    /**
     * Rebuilds the picker from the last setRootData arguments.
     */
    public void resetData() {
        // A separate list is needed because setRootData clears mStartData before copying its
        // argument into it.
        ArrayList<AllProviceItemField> startData = new ArrayList<>();
        mCityData.clear();
        mProvinceData.clear();
        mSelectedProvince = null;
        mSelectedRoot = null;
        startData.addAll(mStartData);
        setRootData(startData, mSelectStr, mIsOnlyChina, mIsRemoveCountry, mDefaultSelectName);
    }

    /**
     * Receives the filtered result each time getSelectResult runs.
     */
    public interface OnConfirmListener {
        void onConfirm(List<RootAreaBean> rootAreaBeans);
    }


}
