/*
 * Three linked RecyclerView columns let the user pick one top-level area, then one entry of its
 * province list, then one city, and the view reports that choice as ids, names and copied beans.
 * setRootData fills the root list: an optional -1 entry first, then a 7066 root holding the
 * caller's data, then, unless isOnlyChina is set, a 7078 root with a fixed list. It also parses a
 * comma-separated preset and calls onSelectRootArea and onProvinceClick. Those two methods rebuild
 * the shared province and city lists and their checked and selectCount flags, then notify the
 * adapters. Adapter taps go through the same methods, so setRootData must run before any tap, and
 * the getters read the resulting state.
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

/**
 * The three lists handed to the adapters are never reassigned; the code only clears and refills
 * them in place, then calls notifyDataSetChanged so the columns redraw.
 */
public class MultiSingleCheckCityView extends RelativeLayout {
    @BindView(R.id.recycler_one)
    RecyclerView mRecyclerRoot;
    @BindView(R.id.recycler_two)
    RecyclerView mRecyclerProvince;
    @BindView(R.id.recycler_three)
    RecyclerView mRecyclerCity;
    private MultiCityRootAdapter mRootAdapter;
    private MultiCityCityAdapter mCityAdapter;
    private MultiCityProvinceAdapter mProvinceAdapter;
    private List<RootAreaBean> mRootData = new ArrayList<>();
    private List<AllProviceItemField> mProvinceData = new ArrayList<>();
    private List<AllProviceItemField.CityBean> mCityData = new ArrayList<>();
    /**
     * Holds the entries of the data list last passed to setRootData, so resetData can rebuild the
     * view from them.
     */
    private ArrayList<AllProviceItemField> mStartData = new ArrayList<>();
    /**
     * A new 7066 root is built on each setRootData call, with the caller's data list as its
     * province list.
     */
    private RootAreaBean mAreaChina;
    /**
     * This is the root whose provinces are shown, and it receives the selectCount updates.
     * OnResetClick and resetData set it to null, but the city tap handler and onProvinceClick
     * dereference it.
     */
    private RootAreaBean mSelectedRoot;
    private AllProviceItemField mSelectedProvince;

    /**
     * Selection ids are kept as strings, with "-1" meaning nothing is chosen at that level; the
     * names are null until a province or city is picked.
     */
    private String selectProvinceId = "-1";
    private String selectCityId = "-1";
    private String selectCountry = "-1";
    private String selectProvinceName = null;
    private String selectCityName = null;

    /**
     * The caller's selectName, preset string and flags are stored so that resetData can replay the
     * same setRootData call.
     */
    private String mDefaultSelectName;

    // 默认选择的字符串，以逗号分隔：国家,省份,城市
    private String mSelectStr;
    private boolean mIsOnlyChina;
    private boolean mIsRemoveCountry;

    public MultiSingleCheckCityView(Context context) {
        super(context);
        initView();
    }

    // 选中的
    private String[] mSelectArray;

    public MultiSingleCheckCityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MultiSingleCheckCityView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private OnConfirmListener mOnConfirmListener;
    /**
     * This flag is true when the last chosen root has id 7078, and it makes getSelectIdBeans
     * return only the single 7078 entry.
     */
    private boolean isSelectOversea;

    private void initView() {
        // The layout is inflated without attaching, bound with ButterKnife so the three
        // RecyclerView fields are set, and only then added to this view.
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

        // Root taps go to onSelectRootArea and province taps go to onProvinceClick, so user input
        // and preset handling follow the same path.
        mRootAdapter.setOnSelectListener(new MultiCityRootAdapter.OnSelectListener() {

            @Override
            public void onSelect(RootAreaBean rootArea) {
                onSelectRootArea(rootArea);
            }
        });

        mProvinceAdapter.setOnSelectListener(provinceBean -> onProvinceClick(provinceBean));
        mCityAdapter.setOnSelectListener(new MultiCityCityAdapter.OnSelectListener() {
            @Override
            public void onSelect(AllProviceItemField.CityBean cityBean) {
                // Only one city stays checked. The province's count becomes 1, and the root's
                // count is recomputed as the number of shown provinces whose count is above zero.
                selectCityId = String.valueOf(cityBean.getId());
                selectCityName = cityBean.getName();
                cityBean.setChecked(true);
                mSelectedProvince.setSelectCount(1);
                setFirstSecletCount(mProvinceData);
                for (AllProviceItemField.CityBean city : mCityData) {
                    if (city.getId() != cityBean.getId()) {
                        city.setChecked(false);
                    }
                }
                notifyAllData();
            }
        });
    }

    /**
     * These flags make the preset province and city apply only the first time they are found. They
     * are never cleared, resetData included, so a later reset does not reapply mSelectArray
     * entries 1 and 2.
     */
    private boolean isSetDefaultProvince = false;
    private boolean isSetDefaultCity = false;

    // 点击省份
    private void onProvinceClick(AllProviceItemField provinceBean) {
        onProvinceClick(provinceBean, false);
    }

    // isForce false默认，true 默认的时候
    private void onProvinceClick(AllProviceItemField provinceBean, boolean isForce) {
        // The id and name are recorded even when the tap repeats the current province and the rest
        // of the method is skipped.
        selectProvinceId = String.valueOf(provinceBean.getId());
        selectProvinceName = provinceBean.getName();
        // 上一次相同的不允许重复点击
        if (mSelectedProvince == null || provinceBean.getId() != mSelectedProvince.getId() || isForce) {
            selectCityId = "-1";
            selectCityName = null;
            // When the first shown province entry counts as selected and a real province is
            // tapped, the root count is cleared; the count is set back to 1 near the end of this
            // block.
            if ((mProvinceData.get(0).getSelectCount() == 1) && provinceBean.getId() != -1) {
                mSelectedRoot.setSelectCount(0);
            }

            mCityData.clear();

            mSelectedProvince = provinceBean;
            // A province with a null or empty city list leaves the city column empty and
            // selectCityId at "-1".
            if (provinceBean.getCity() != null && provinceBean.getCity().size() > 0) {// 为0说明城市不存在,直接跳过
                // The -1 entry goes in at index 0 before the province's cities, so the default
                // check in the loop below lands on it.
                addAllSelectCity(mCityData);
                mCityData.addAll(provinceBean.getCity());
                // 默认选中城市
                boolean isHasDefaultSelect = false;
                if (!isSetDefaultCity) {
                    // The preset city applies only when mSelectArray has a third element that is
                    // neither empty nor "null" and matches a city id in this list.
                    if (mSelectArray != null && mSelectArray.length > 2 && !TextUtil.isEmpty(mSelectArray[2]) && !"null".equals(mSelectArray[2])) {
                        for (AllProviceItemField.CityBean bean :
                                mCityData) {
                            if (Integer.parseInt(mSelectArray[2]) == bean.getId()) {
                                bean.setChecked(true);
                                isHasDefaultSelect = true;
                            } else {
                                bean.setSelectCount(0);
                                bean.setChecked(false);
                            }
                        }
                        isSetDefaultCity = true;
                    }
                }

                // With no preset match, index 0 (the -1 entry) is checked and every real city is
                // unchecked. For example, cities [-1, 12, 15] end up as checked, unchecked,
                // unchecked.
                if (!isHasDefaultSelect) {
                    for (int index = 0; index < mCityData.size(); index++) {
                        if (index == 0) {
                            mCityData.get(index).setChecked(true);
                        } else {
                            mCityData.get(index).setChecked(false);
                        }
                    }
                }
            }
            mCityAdapter.notifyDataSetChanged();
            for (AllProviceItemField bean :
                    mProvinceData) {
                if (bean.getId() != provinceBean.getId()) {
                    bean.setChecked(false);
                    bean.setCurrentChecked(false);
                } else {
                    bean.setChecked(true);
                    bean.setCurrentChecked(true);
                }
            }
            // This second pass zeroes selectCount on every other province, so the tapped province
            // is the only one that counts toward the root.
            for (AllProviceItemField bean :
                    mProvinceData) {
                if (bean.getId() != provinceBean.getId()) {
                    bean.setSelectCount(0);
                    bean.setChecked(false);
                }
            }
            mSelectedRoot.setSelectCount(1);
            provinceBean.setSelectCount(1);
            mProvinceAdapter.notifyDataSetChanged();
            mRootAdapter.notifyDataSetChanged();
        }
    }

    // 点击国家
    private void onSelectRootArea(RootAreaBean rootArea) {
        // Choosing a root discards any province and city choice, so the stored ids go back to "-1"
        // and the names to null.
        selectCountry = String.valueOf(rootArea.getId());
        selectCityId = "-1";
        selectProvinceId = "-1";
        selectProvinceName = null;
        selectCityName = null;
        if (rootArea.getId() == Integer.parseInt("7078")) {
            isSelectOversea = true;
        } else {
            isSelectOversea = false;
        }

        // currentChecked is cleared on the old beans before the list is emptied, because those
        // beans remain in their root's province list and are shown again if that root is chosen.
        for (AllProviceItemField bean :
                mProvinceData) {
            bean.setCurrentChecked(false);
        }
        mProvinceData.clear();

        boolean isHasDefaultSelect = false;
        if (rootArea.getProvinceList() != null) {
            // When the root column is hidden, no -1 entry is put in front of the provinces.
            if (!mIsRemoveCountry) {
                addAllSelectProvince(mProvinceData);
            }
            mProvinceData.addAll(rootArea.getProvinceList());
            // 默认选中省份
            if (!isSetDefaultProvince) {
                // The preset province applies only when mSelectArray has a second element that is
                // neither empty nor "null". The matching bean becomes mSelectedProvince with count
                // 1, and all other beans are cleared.
                if (mSelectArray != null && mSelectArray.length > 1 && !TextUtil.isEmpty(mSelectArray[1]) && !"null".equals(mSelectArray[1])) {
                    for (AllProviceItemField bean :
                            mProvinceData) {
                        if (Integer.parseInt(mSelectArray[1]) == (bean.getId())) {
                            mSelectedProvince = bean;
                            bean.setSelectCount(1);
                            bean.setChecked(true);
                            bean.setCurrentChecked(true);
                            isHasDefaultSelect = true;
                        } else {
                            bean.setSelectCount(0);
                            bean.setChecked(false);
                            bean.setCurrentChecked(false);
                        }
                    }
                    isSetDefaultProvince = true;
                }
            }

            // Without a preset match, the first province entry is selected by default; this is the
            // -1 entry unless the root column is hidden.
            if (!isHasDefaultSelect) {
                mProvinceData.get(0).setSelectCount(1);
                for (int index = 0; index < mProvinceData.size(); index++) {
                    if (index == 0) {
                        mProvinceData.get(index).setSelectCount(1);
                        mProvinceData.get(index).setChecked(true);
                        mProvinceData.get(index).setCurrentChecked(true);
                    } else {
                        mProvinceData.get(index).setSelectCount(0);
                        mProvinceData.get(index).setChecked(false);
                        mProvinceData.get(index).setCurrentChecked(false);
                    }
                }
            }
        }
        mProvinceAdapter.notifyDataSetChanged();

        mSelectedRoot = rootArea;
        for (RootAreaBean bean :
                mRootData) {
            if (bean.getId() != rootArea.getId()) {
                bean.setChecked(false);
                bean.setCurrentChecked(false);
            } else {
                bean.setChecked(true);
                bean.setCurrentChecked(true);
            }
        }
        // Choosing the -1 root runs OnResetClick, which empties both lists and sets mSelectedRoot
        // to null; only this root's checked flags are then restored.
        if (rootArea.getId() == -1) {
            OnResetClick();
            rootArea.setChecked(true);
            rootArea.setCurrentChecked(true);
        } else if (mRootData.get(0).getId() == -1) {
            mRootData.get(0).setChecked(false);
            mRootData.get(0).setSelectCount(0);
        }

        mCityData.clear();

        mCityAdapter.notifyDataSetChanged();
        mRootAdapter.notifyDataSetChanged();

        // The preset province found above is opened with isForce true, so its city list is built
        // and the preset city can be applied.
        if (isHasDefaultSelect) {// 当有默认选择的时候
            onProvinceClick(mSelectedProvince, true);
        }
    }

    /**
     * Counts the beans whose selectCount is above zero and stores that count in mSelectedRoot. For
     * example, [-1 with 0, A with 1, B with 0] gives 1.
     */
    private void setFirstSecletCount(List<AllProviceItemField> dataSecond) {
        int count = 0;
        if (dataSecond != null && dataSecond.size() > 0) {
            for (AllProviceItemField bean :
                    dataSecond) {
                if (bean.getSelectCount() > 0) {
                    count++;
                }
            }
        }

        mSelectedRoot.setSelectCount(count);
    }

    /**
     * These overloads default isOnlyChina and isRemoveCounty to false and selectName to null.
     */
    public void setRootData(ArrayList<AllProviceItemField> data, String selectStr) {
        setRootData(data, selectStr, false);
    }

    public void setRootData(ArrayList<AllProviceItemField> data, String selectStr, boolean isOnlyChina) {
        setRootData(data, selectStr, isOnlyChina, false);
    }

    public void setRootData(ArrayList<AllProviceItemField> data, String selectStr, boolean isOnlyChina, boolean isRemoveCounty) {
        setRootData(data, selectStr, isOnlyChina, isRemoveCounty, null);
    }

    //isRemoveCounty 国家是否去调，
    public void setRootData(ArrayList<AllProviceItemField> data, String selectStr, boolean isOnlyChina, boolean isRemoveCounty, String selectName) {
        mIsRemoveCountry = isRemoveCounty;
        mDefaultSelectName = selectName;
        mSelectStr = selectStr;
        mIsOnlyChina = isOnlyChina;

        mRootData.clear();
        mProvinceData.clear();

        // 有默认的选择，拿出来添加到data中
        int selectType = 0;// 默认不选中;
        // With isOnlyChina set, the preset is split but selectType stays 0, and the root list
        // holds only the 7066 root, at index 0.
        if (isOnlyChina) {
            if (!TextUtil.isEmpty(selectStr)) {
                mSelectArray = selectStr.split(",");
            }
        } else {
            if (!TextUtil.isEmpty(selectStr)) {
                mSelectArray = selectStr.split(",");
                // Examples: a preset starting with "2" or "7078" gives 2, one starting with "7066"
                // gives 3, and one starting with "1" or any other value gives 1.
                if ("2".equals(mSelectArray[0])) {
                    selectType = 2;
                } else if ("1".equals(mSelectArray[0])) {
                    selectType = 1;
                } else {
                    if (mSelectArray[0].equals("7078")) {
                        selectType = 2;
                    } else if (mSelectArray[0].equals("7066")) {
                        selectType = 3;
                    } else {
                        selectType = 1;
                    }
                }
            }
        }

        if (!isOnlyChina) {
            addAllSelectRoot(mRootData);
        }

        // Hiding the root column fixes the country to "7066"; onSelectRootArea below also sets it
        // to the id of the 7066 root.
        if (isRemoveCounty) {
            mRecyclerRoot.setVisibility(GONE);
            selectCountry = "7066";
        }
        mAreaChina = new RootAreaBean(Integer.parseInt("7066"), getContext().getString(R.string.中国));
        mAreaChina.setProvinceList(data);
        mRootData.add(mAreaChina);
        // 添加国家海外的对应的默认数据
        RootAreaBean rootAreaBean = null;
        if (!isOnlyChina) {
            // The 7078 root gets a fixed list of eight entries, each built from its own id and
            // string resource.
            RootAreaBean internationnal = new RootAreaBean(Integer.parseInt("7078"), getContext().getString(R.string.海外));
            ArrayList<AllProviceItemField> internationnalData = new ArrayList<>();
            internationnalData.add(new AllProviceItemField(7042, getContext().getString(R.string.美国)));
            internationnalData.add(new AllProviceItemField(7043, getContext().getString(R.string.英国)));
            internationnalData.add(new AllProviceItemField(7058, getContext().getString(R.string.印度)));
            internationnalData.add(new AllProviceItemField(7045, getContext().getString(R.string.德国)));
            internationnalData.add(new AllProviceItemField(7048, getContext().getString(R.string.加拿大)));
            internationnalData.add(new AllProviceItemField(7046, getContext().getString(R.string.新加坡)));
            internationnalData.add(new AllProviceItemField(7047, getContext().getString(R.string.法国)));
            internationnalData.add(new AllProviceItemField(7077, getContext().getString(R.string.澳大利亚)));

            internationnal.setProvinceList(internationnalData);

            mRootData.add(internationnal);
            rootAreaBean = internationnal;
        }

        //选择选择的root，处理以外的，由于已经加入到mRootData中了都只是改变了里面的数字数值
        if (selectType == 1 || selectType == 3) {
            mSelectedRoot = mAreaChina;
            mSelectedRoot.setSelectCount(1);
            if (selectType == 3) {
                mAreaChina.setSelectAllChild(true);
            }
        } else if (selectType == 2) {
            if (rootAreaBean != null) {
                rootAreaBean.setSelectCount(1);
            }
            mSelectedRoot = rootAreaBean;
        }
        //刷新
        notifyAllData();
        // 类型3同样对应中国所在的位置
        onSelectRootArea(isRemoveCounty ? mAreaChina : mRootData.get(selectType == 3 ? 1 : selectType));
        // mStartData is refilled only after it is cleared, which is why resetData passes a
        // separate copy of it rather than the list itself.
        mStartData.clear();
        // 新数组，初始化状态
        mStartData.addAll(data);

        // With the root column hidden, selectName is matched against province names; otherwise it
        // is matched against root names. The first match is tapped and the search stops.
        if (!TextUtil.isEmpty(selectName) && mProvinceData != null) {
            if (mIsRemoveCountry) {//第一个默认选中,不限后面是省份
                for (AllProviceItemField bean :
                        mProvinceData) {
                    if (bean != null) {
                        if (selectName.equals(bean.getName())) {
                            onProvinceClick(bean);
                            break;
                        }
                    }
                }
            } else {//第一个默认是选中按洲区分
                for (RootAreaBean bean :
                        mRootData) {
                    if (bean != null) {
                        if (selectName.equals(bean.getName())) {//  国家加省份都有
                            onSelectRootArea(bean);
                            break;
                        }
                    }

                }
            }
        } else if (isRemoveCounty && mProvinceData != null && mProvinceData.size() > 0) {
            onProvinceClick(mProvinceData.get(0));
        }
    }

    /**
     * Each comma-separated id is matched against province ids, which selects the whole province,
     * or against city ids, which checks the city and adds one to its province's count. The
     * labelled break stops at the first match for each id. The root count is then recomputed,
     * which requires mSelectedRoot to be set.
     */
    private void dealSelectedCity(String selectStr, List<AllProviceItemField> provinceData) {
        if (mRootData == null || TextUtil.isEmpty(selectStr) || (provinceData == null || provinceData.size() == 0)) {
            return;
        }

        String[] listId = selectStr.split(",");
        for (String idStr : listId
        ) {
            loop:
            for (AllProviceItemField bean :
                    provinceData) {
                if (idStr.equals(String.valueOf(bean.getId()))) {
                    bean.setSelectCount(1);
                    bean.setChecked(true);
                    bean.setSelectAllChild(true);
                    break loop;
                } else if (bean.getCity() != null) {
                    for (AllProviceItemField.CityBean bean1 :
                            bean.getCity()) {
                        if (idStr.equals(String.valueOf(bean1.getId()))) {
                            bean.setSelectCount(bean.getSelectCount() + 1);
                            bean1.setChecked(true);
                            break loop;
                        }
                    }
                }
            }
        }

        setFirstSecletCount(provinceData);
    }

    private void notifyAllData() {
        mRootAdapter.notifyDataSetChanged();
        mProvinceAdapter.notifyDataSetChanged();
        mCityAdapter.notifyDataSetChanged();
    }

    /**
     * These helpers insert a -1 entry at index 0, shown with the R.string.不限 label.
     */
    public void addAllSelectRoot(List<RootAreaBean> rootData) {
        rootData.add(0, new RootAreaBean(-1, getContext().getString(R.string.不限)));
    }

    public void addAllSelectProvince(List<AllProviceItemField> provinceData) {
        provinceData.add(0, new AllProviceItemField(-1, getContext().getString(R.string.不限)));
    }

    public void addAllSelectCity(List<AllProviceItemField.CityBean> cityData) {
        cityData.add(0, new AllProviceItemField.CityBean(-1, getContext().getString(R.string.不限)));
    }

    /**
     * Clears the checked, currentChecked, selectCount and selectAllChild flags through every
     * root's full province and city tree, not just the shown lists. It also empties the shown
     * province and city lists and drops both selected references.
     */
    public void OnResetClick() {
        for (RootAreaBean bean :
                mRootData) {
            bean.setChecked(false);
            bean.setCurrentChecked(false);
            bean.setSelectCount(0);
            bean.setSelectAllChild(false);
            if (bean.getProvinceList() != null) {
                for (AllProviceItemField bean1 : bean.getProvinceList()) {
                    bean1.setChecked(false);
                    bean1.setCurrentChecked(false);
                    bean1.setSelectCount(0);
                    bean1.setSelectAllChild(false);
                    if (bean1.getCity() != null) {
                        for (AllProviceItemField.CityBean bean2 :
                                bean1.getCity()) {
                            bean2.setChecked(false);
                            bean2.setCurrentChecked(false);
                            bean2.setSelectCount(0);
                            bean2.setSelectAllChild(false);
                        }
                    }
                }
            }
        }
        mCityData.clear();
        mProvinceData.clear();
        mSelectedProvince = null;
        mSelectedRoot = null;
        notifyAllData();
    }


    /**
     * A root or province counts when selectCount > 0, and a city when it is checked. The returned
     * roots and provinces are new beans holding the id, name, count and the filtered lists.
     * The confirm listener is also invoked with the result.
     */
    public List<RootAreaBean> getSelectResult() {
        List<RootAreaBean> res = new ArrayList<>();// 选中的数据
        for (RootAreaBean bean :
                mRootData) {
            if (bean.getSelectCount() > 0 && bean.getId() != -1) {
                RootAreaBean rootCopy = new RootAreaBean(bean.getId(), bean.getName());
                rootCopy.setSelectCount(bean.getSelectCount());
                res.add(rootCopy);
                List<AllProviceItemField> innerProvince = new ArrayList<>();// 选中的数据
                if (bean.getProvinceList() != null) {
                    for (AllProviceItemField bean1 : bean.getProvinceList()) {
                        if (bean1.getSelectCount() > 0 && bean1.getId() != -1) {
                            AllProviceItemField provinceCopy = new AllProviceItemField(bean1.getId(), bean1.getName());
                            provinceCopy.setSelectCount(bean1.getSelectCount());
                            innerProvince.add(provinceCopy);// 构造省
                            List<AllProviceItemField.CityBean> innerCity = new ArrayList<>();
                            if (bean1.getCity() != null) {
                                for (AllProviceItemField.CityBean bean2 :
                                        bean1.getCity()) {
                                    if (bean2.isChecked() && bean2.getId() != -1) {
                                        // The original city beans go into the result without
                                        // copying; only the roots and provinces are new beans.
                                        innerCity.add(bean2);
                                    }
                                }
                                provinceCopy.setCity(innerCity);
                            }
                        }
                    }
                    rootCopy.setProvinceList(innerProvince);
                }
            }
        }

        if (mOnConfirmListener != null) {
            mOnConfirmListener.onConfirm(res);
        }

        return res;

    }

    /**
     * 返回选中的省ID
     *
     * @return
     */

    public String getSelectProvince() {
        return selectProvinceId;
    }

    /**
     * 返回选中的城市ID
     *
     * @return
     */
    public String getSelectCity() {
        return selectCityId;
    }

    public String getSelectCountry() {
        return selectCountry;
    }

    /**
     * 返回选择后的对应字符串
     *
     * @return
     */
    public String getAllSelect() {
        // Example: root 7066, a province named P and a city named C give
        // "1,<provinceId>,<cityId>," followed by the R.string.中国 text, "-P" and "-C". A city name
        // without a province name is left out.
        StringBuffer stringBuffer = new StringBuffer();

        // This overwrites the field itself, so after this call getSelectCountry returns "1" or "2"
        // instead of "7066" or "7078".
        if ("7066".equals(selectCountry)) {
            selectCountry = "1";
        } else if ("7078".equals(selectCountry)) {
            selectCountry = "2";
        }
        if ("1".equals(selectCountry)) {
            stringBuffer.append(getContext().getString(R.string.中国));
        } else if ("2".equals(selectCountry)) {
            stringBuffer.append(getContext().getString(R.string.海外));
        }

        if (!TextUtil.isEmpty(selectProvinceName)) {
            stringBuffer.append("-");
            stringBuffer.append(selectProvinceName);
            if (!TextUtil.isEmpty(selectCityName)) {
                stringBuffer.append("-");
                stringBuffer.append(selectCityName);
            }
        }

        String allSelect = stringBuffer.toString();
        return selectCountry + "," + selectProvinceId + "," + selectCityId + "," + allSelect;
    }

    /**
     * Each id/name pair is taken from the deepest selected level: the root alone, "root/province"
     * when that province has no cities, or one "root/province/city" pair per checked city. It
     * calls getSelectResult, so the confirm listener fires here as well.
     */
    public List<IdNameBean> getSelectIdBeans() {
        List<IdNameBean> list = new ArrayList<>();
        if (isSelectOversea) {
            list.add(new IdNameBean("7078", getContext().getString(R.string.海外)));
            return list;
        }
        List<RootAreaBean> selectResult = getSelectResult();
        if (selectResult == null && selectResult.size() <= 0) {
            return null;
        }
        for (RootAreaBean rootAreaBean : selectResult) {
            if (rootAreaBean.getProvinceList() == null || rootAreaBean.getProvinceList().size() <= 0) {
                list.add(new IdNameBean(String.valueOf(rootAreaBean.getId()), rootAreaBean.getName()));
            } else {
                List<AllProviceItemField> provinceIdNameBeans = rootAreaBean.getProvinceList();
                for (AllProviceItemField provinceIdNameBean : provinceIdNameBeans) {
                    if (provinceIdNameBean.getCity() == null || provinceIdNameBean.getCity().size() <= 0) {
                        list.add(new IdNameBean(String.valueOf(provinceIdNameBean.getId()), rootAreaBean.getName() + "/" + provinceIdNameBean.getName()));
                    } else {
                        List<AllProviceItemField.CityBean> cityBeans = provinceIdNameBean.getCity();
                        for (AllProviceItemField.CityBean cityBean : cityBeans) {
                            list.add(new IdNameBean(String.valueOf(cityBean.getId()), rootAreaBean.getName() + "/" + provinceIdNameBean.getName() + "/" + cityBean.getName()));
                        }
                    }
                }

            }
        }
        return list;
    }

    public interface OnConfirmListener {
        void onConfirm(List<RootAreaBean> dataSelected);
    }

    /**
     * The listener is called from getSelectResult with the copied result, including when
     * getSelectIdBeans triggers that call.
     */
    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        mOnConfirmListener = onConfirmListener;
    }

    public void resetData() {
        // setRootData clears mStartData before refilling it from its argument, so the entries are
        // copied into this new list first; passing mStartData directly would leave it empty.
        ArrayList<AllProviceItemField> data = new ArrayList<>();
        mCityData.clear();
        mProvinceData.clear();
        mSelectedProvince = null;
        mSelectedRoot = null;
        data.addAll(mStartData);
        setRootData(data, mSelectStr, mIsOnlyChina, mIsRemoveCountry, mDefaultSelectName);
    }
}
