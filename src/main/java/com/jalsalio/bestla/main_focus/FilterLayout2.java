/*
 * Shows a titled grid, or wrapping row, of selectable text labels with an optional leading "all"
 * entry and a checkbox that switches between a collapsed subset and the full list. The chainable
 * setters only store options, and setLayoutData reads them all to choose the layout manager, build
 * the collapsed, full and id lists, and create SlideFilterAdapter2, so configure first and load
 * data last. The adapter is given this layout, and onLabelSelectChange and onAllSelectChange pass
 * selection changes to the registered listener. Selections are read back as positions, with or
 * without the "all" offset.
 */
package com.jalsalio.bestla.main_focus;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.MyApplication;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_investment.adapter.SlideFilterAdapter2;
import com.jalsalio.bestla.main_investment.bean.BangFilterBean;
import com.jalsalio.bestla.main_investment.utils.FilterUtils;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.main_investment_new.bean.KeyValueBean;
import com.jalsalio.bestla.weight.image_textview.TextUtil;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选布局（带点击更多按钮）
 */

public class FilterLayout2 extends LinearLayout {

    /**
     * Sentinel -1 with two uses: as the line count it keeps every label and turns the more button
     * off, and as the span count it makes setLayoutData use a wrapping flexbox instead of a grid.
     */
    public static final int SHOW_ALL_DATA_DEFAULT = -1;

    Context mContext;
    RecyclerView recyclerIndustry;
    CheckBox cb_filter_show_more, cbIndustry;
    TextView tv_filter_title;
    RelativeLayout rl_filter_title_more;
    //存储具体数据
    ArrayList<String> seriesList, seriesList8, seriesList8Temp, seriesListId;
    //已经选择的位置集合
    List<Integer> mIndustryChecked;
    String industryFilter = "";
    //适配器
    SlideFilterAdapter2 adapterIndustry;

    private boolean mIsSingleCheck;
    private OnLabelSelectListener mOnLabelSelectListener;

    /**
     * Text of the leading "all" entry, read once from the application context when the view is
     * built.
     */
    private String mAllSelectName = MyApplication.getContext().getString(R.string.全部);
    private boolean mIsAddFirstAll = true;
    private boolean mIsCheckFirstAll = true;
    /**
     * With mSpanCount 4, these defaults give 4 * 3 = 12 cells in the collapsed state.
     */
    private int mDefaultShowLines = 3;
    private int mSpanCount = 4;
    //布局id
    private int mItemLayoutResourceId = R.layout.slide_filter_adapter;
    //最大选择条数
    private int maxSelectSize = -1;
    //是否可以点击，默认可以点击
    private boolean mCanClick = true;
    //是否显示更多按钮
    public boolean isShowMoreBtu = true;

    public FilterLayout2(Context context) {
        super(context);
        init();
    }

    public FilterLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FilterLayout2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public FilterLayout2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // The layout is inflated into this view before initView, because findViewById there only
        // finds the inflated children.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_filter_widget_2, this);
        mContext = getContext();
        initView();
    }

    protected void initView() {
        seriesList = new ArrayList<>();
        seriesList8 = new ArrayList<>();
        seriesList8Temp = new ArrayList<>();
        seriesListId = new ArrayList<>();
        mIndustryChecked = new ArrayList<>();
        cbIndustry = (CheckBox) findViewById(R.id.cb_industry);
        tv_filter_title = (TextView) findViewById(R.id.tv_filter_title);
        recyclerIndustry = (RecyclerView) findViewById(R.id.recycler_industry);
        rl_filter_title_more = (RelativeLayout) findViewById(R.id.rl_filter_title_more);
    }

    /**
     * A null name turns the leading entry off, and any other value turns it on with that text.
     * Call it before setLayoutData, which reads both fields.
     */
    public FilterLayout2 setAllSelectorName(String allSelectorName) {
        if (allSelectorName == null) {
            mIsAddFirstAll = false;
        } else {
            mIsAddFirstAll = true;
            mAllSelectName = allSelectorName;
        }
        return this;
    }

    public FilterLayout2 setIsAddFirstAll(boolean isAddFirstAll) {
        mIsAddFirstAll = isAddFirstAll;
        return this;
    }

    public FilterLayout2 setIsCheckFirst(boolean isCheckFirstAll) {
        mIsCheckFirstAll = isCheckFirstAll;
        return this;
    }

    /**
     * Only -1 changes anything beyond the stored value: it turns the more button off and hides the
     * checkbox at once.
     */
    public FilterLayout2 setDefaultShowLines(int defaultShowLines) {
        mDefaultShowLines = defaultShowLines;
        //如果默认显示的行数为无限，那么默认不能显示更多按钮
        if (mDefaultShowLines == SHOW_ALL_DATA_DEFAULT) {
            isShowMoreBtu = false;
            cbIndustry.setVisibility(GONE);
        }
        return this;
    }

    public FilterLayout2 setSpanCount(int spanCount) {
        mSpanCount = spanCount;
        return this;
    }

    public FilterLayout2 setMaxSelectSize(int size) {
        maxSelectSize = size;
        return this;
    }

    public FilterLayout2 setCanClick(boolean canClick) {
        mCanClick = canClick;
        return this;
    }

    /**
     * Used by every adapter built after this call, including the ones the reset methods create.
     */
    public FilterLayout2 setItemLayoutResId(int layoutResId) {
        mItemLayoutResourceId = layoutResId;
        return this;
    }

    public FilterLayout2 setTitle(String title) {
        // An empty title hides the whole title row, not only the text.
        if (TextUtil.isEmpty(title)) {
            rl_filter_title_more.setVisibility(GONE);
        } else {
            rl_filter_title_more.setVisibility(VISIBLE);
            tv_filter_title.setText(title);
        }
        return this;
    }

    /**
     * Converts each id/name pair to a BangFilterBean in the same order, so positions in
     * mIndustryChecked still refer to the same items.
     */
    public void setLayoutDataFromIdNameBean(ArrayList<IdNameBean> bd_series, List<Integer> mIndustryChecked) {
        ArrayList<BangFilterBean> temp = new ArrayList<>();
        for (IdNameBean idNameBean : bd_series) {
            temp.add(new BangFilterBean(idNameBean.getId(), idNameBean.getName()));
        }
        setLayoutData(temp, mIndustryChecked);
    }

    public void setLayoutDataFromKeyValueBean(ArrayList<KeyValueBean> bd_series, List<Integer> mIndustryChecked) {
        ArrayList<BangFilterBean> temp = new ArrayList<>();
        for (KeyValueBean keyValueBean : bd_series) {
            temp.add(new BangFilterBean(keyValueBean.getKey(), keyValueBean.getValue()));
        }
        setLayoutData(temp, mIndustryChecked);
    }

    public FilterLayout2 setSingleCheck(boolean singleCheck) {
        mIsSingleCheck = singleCheck;
        return this;
    }

    /**
     * The parameter mIndustryChecked shadows the field of the same name, so the shifting and
     * defaulting below act only on the list handed to this call's adapter. The field keeps the
     * list created in initView.
     */
    public void setLayoutData(ArrayList<BangFilterBean> bd_series, List<Integer> mIndustryChecked) {
        // Turning off nested scrolling leaves scrolling to an enclosing scroll container, so the
        // list is not scrolled on its own.
        recyclerIndustry.setNestedScrollingEnabled(false);
        if (mSpanCount == SHOW_ALL_DATA_DEFAULT) {
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);//主轴为水平方向，起点在左端
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);//按正常方向换行
            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);//主轴的起点对齐。
            recyclerIndustry.setLayoutManager(flexboxLayoutManager);
        } else {
            recyclerIndustry.setLayoutManager(new GridLayoutManager(mContext, mSpanCount));
        }
        // Both branches write into seriesList8Temp, the list the adapter holds. Checked shows the
        // full seriesList with the R.string.收起 text and up icon. Unchecked goes back to the
        // collapsed seriesList8.
        cbIndustry.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cbIndustry.isChecked()) {
                    FilterUtils.modifyData(seriesList8Temp, seriesList, adapterIndustry);
                    FilterUtils.switchTextAndImg(mContext, cbIndustry, mContext.getString(R.string.收起), R.drawable.icon_up_filter);
                } else {
                    FilterUtils.modifyData(seriesList8Temp, seriesList8, adapterIndustry);
                    FilterUtils.switchTextAndImg(mContext, cbIndustry, mContext.getString(R.string.全部), R.drawable.icon_right_filter);
                }
            }
        });
        // The "all" label goes in before the loop below appends any names, so it takes position 0
        // in both label lists.
        if (mIsAddFirstAll) {
            seriesList = FilterUtils.newList(seriesList, mAllSelectName); //添加全部
            seriesList8 = FilterUtils.newList(seriesList8, mAllSelectName); //收起时显示的标签
            seriesListId = FilterUtils.newStringList(seriesListId);
        }
        // Caller positions count only real items, so each is moved up by one past the "all" entry:
        // [0, 2] becomes [1, 3].
        if (mIsAddFirstAll && mIndustryChecked != null) {
            List<Integer> ids = new ArrayList<>();
            for (Integer id : mIndustryChecked) {
                ids.add(id + 1);
            }
            mIndustryChecked = ids;
        }
        // A null list, or an empty one while the "all" entry is on, gets a default selection.
        // mIsCheckFirstAll decides whether newIntegerList or newIntegerListNoFirst builds it.
        if (mIndustryChecked == null || (mIndustryChecked.size() == 0 && mIsAddFirstAll)) {
            if (mIsCheckFirstAll) {
                mIndustryChecked = FilterUtils.newIntegerList(mIndustryChecked);
            } else {
                mIndustryChecked = FilterUtils.newIntegerListNoFirst(mIndustryChecked);
            }
        }//判断如果是空，添加全部
        if (bd_series != null && bd_series.size() != 0) {
            //收起时显示的标签个数
            int nums;
            // nums is the last index kept when collapsed. With 4 columns and 3 lines, nums is 4 *
            // 3 - 2 = 10 when "all" takes a cell, so 11 names plus "all" fill 12 cells. Without
            // "all" it is 11, giving 12 names.
            if (mIsAddFirstAll && mDefaultShowLines > 0) {
                nums = mSpanCount * mDefaultShowLines - 2;
            } else {
                nums = mSpanCount * mDefaultShowLines - 1;
            }
            // The flex layout has no columns to count, so there every label is kept.
            for (int i = 0; i < bd_series.size(); i++) {
                BangFilterBean seriesBean = bd_series.get(i);
                if (i <= nums || mSpanCount == SHOW_ALL_DATA_DEFAULT) {
                    seriesList8.add(seriesBean.getName());
                }
                seriesList.add(seriesBean.getName());
                seriesListId.add(seriesBean.getId());
            }
            // With the more button the adapter starts on the collapsed list. Without it every
            // label is shown from the start.
            if (isShowMoreBtu) {
                seriesList8Temp.addAll(seriesList8);
            } else {
                seriesList8Temp.addAll(seriesList);
            }
        }
        // The adapter is always rebuilt here and takes the options as they stand now, even when
        // bd_series is null or empty.
        adapterIndustry = new SlideFilterAdapter2(mContext, seriesList8Temp, mIndustryChecked, mItemLayoutResourceId, mIsAddFirstAll, this, mIsSingleCheck, maxSelectSize, mCanClick);
        recyclerIndustry.setAdapter(adapterIndustry);
    }


    //获取选中的位置，包含全部按钮
    public List<Integer> getmCheckedId() {
        // adapterIndustry stays null until setLayoutData or a reset method has created it.
        return adapterIndustry.getmChecked();
    }

    //获取选中的真实位置，不包含全部按钮
    public List<Integer> getmCheckedRealPosition() {
        // With the "all" entry, adapter positions drop by one: [2, 5] becomes [1, 4]. Negative
        // positions are skipped, and a null result from the adapter is returned as null.
        List<Integer> mChecked = adapterIndustry.getmChecked();
        if (mChecked == null) return null;
        List<Integer> realIds = new ArrayList<>();
        for (Integer id : mChecked) {
            if (id >= 0) {
                if (mIsAddFirstAll) {
                    realIds.add(id - 1);
                } else {
                    realIds.add(id);
                }
            }
        }
        return realIds;
    }

    /**
     * The more button is turned off before the data is built, so seriesList8Temp receives every
     * label. The title row is hidden as well.
     */
    public void setShowMoreBtu(ArrayList<BangFilterBean> bd_series, List<Integer> mIndustryChecked) {
        isShowMoreBtu = false;
        rl_filter_title_more.setVisibility(GONE);
        setLayoutData(bd_series, mIndustryChecked);
    }

    public void resetSelectData(List<Integer> mIndustryChecked) {
        // Positions are passed to the adapter unchanged, without the +1 "all" shift that
        // setLayoutData applies. A null or empty list is sent as an empty list. The method does
        // nothing before an adapter exists.
        if (mIndustryChecked != null && mIndustryChecked.size() > 0) {
            if (adapterIndustry != null) {
                adapterIndustry.notifySelect(mIndustryChecked);
            }
        } else if (adapterIndustry != null) {
            adapterIndustry.notifySelect(new ArrayList<Integer>());
        }
    }

    public void resetData() {
        // Restores the default selection used when the "all" entry is checked first, then rebuilds
        // the adapter over the currently shown labels.
        mIndustryChecked.clear();
        // clear() has just emptied the field's list, so this branch always runs and the default
        // selection always replaces it.
        if (mIndustryChecked == null || mIndustryChecked.size() == 0) {
            mIndustryChecked = FilterUtils.newIntegerList(mIndustryChecked);
        }
        adapterIndustry = new SlideFilterAdapter2(mContext, seriesList8Temp, mIndustryChecked, mItemLayoutResourceId, mIsAddFirstAll, this, mIsSingleCheck, maxSelectSize, mCanClick);
        recyclerIndustry.setAdapter(adapterIndustry);
    }

    /**
     * Same as resetData, except the default selection comes from newIntegerListNoFirst.
     */
    public void resetDataNoFirst() {
        mIndustryChecked.clear();
        if (mIndustryChecked == null || mIndustryChecked.size() == 0) {
            mIndustryChecked = FilterUtils.newIntegerListNoFirst(mIndustryChecked);
        }
        adapterIndustry = new SlideFilterAdapter2(mContext, seriesList8Temp, mIndustryChecked, mItemLayoutResourceId, mIsAddFirstAll, this, mIsSingleCheck, maxSelectSize, mCanClick);
        recyclerIndustry.setAdapter(adapterIndustry);
    }

    public void onLabelSelectChange(int position, boolean isSelect) {
        if (mOnLabelSelectListener != null) {
            // The adapter position is used directly as an index into seriesListId, so the two
            // lists must keep the same order. Nothing happens when no listener is set.
            mOnLabelSelectListener.onLabelSelectChange(seriesListId.get(position), isSelect);
        }
    }

    public void onAllSelectChange(boolean isSelect) {
        // Forwarded only when a listener is registered.
        if (mOnLabelSelectListener != null) {
            mOnLabelSelectListener.onAllSelectChange(isSelect);
        }
    }

    public void setOnLabelSelectListener(OnLabelSelectListener onLabelSelectListener) {
        mOnLabelSelectListener = onLabelSelectListener;
    }

    public void reset() {
        // Does nothing before an adapter has been built.
        if (adapterIndustry != null) {
            adapterIndustry.reset();
        }
    }

    /**
     * Receives the id strings taken from each BangFilterBean's getId, not positions, plus a
     * separate call when the "all" entry changes.
     */
    public interface OnLabelSelectListener {
        void onLabelSelectChange(String id, boolean isSelect);

        void onAllSelectChange(boolean isSelect);
    }
}
