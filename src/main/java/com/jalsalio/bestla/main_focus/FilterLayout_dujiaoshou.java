/*
 * Shows a titled set of checkable filter labels from a list of id/name beans, laid out as a
 * fixed-column grid or a wrapping flow, with an optional leading "all" entry. Callers chain the
 * setters (title, span count, default lines, single check, max selection, item layout) before
 * calling one of the setLayoutData methods, because that method reads them when it builds the
 * layout manager and the adapter. setLayoutData fills parallel name and id lists, shifts the
 * caller's checked positions by one when "all" is present, and hands the visible names to
 * SlideFilterAdapterDujiaoShou together with this layout. onLabelSelectChange and
 * onAllSelectChange forward changes to the registered OnLabelSelectListener, and
 * getmCheckedRealPosition removes the shift again.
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

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.MyApplication;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_investment.adapter.SlideFilterAdapterDujiaoShou;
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

public class FilterLayout_dujiaoshou extends LinearLayout {
    /**
     * 显示所有的Label
     */
    public static final int SHOW_ALL_DATA_DEFAULT = -1;

    Context mContext;
    TextView tv_filter_title;
    RecyclerView recyclerIndustry;
    CheckBox cbIndustry;

    /**
     * Holds every label name. seriesList8 holds only the names that fit in mDefaultShowLines rows
     * (all of them in the flex layout), and seriesListId holds ids in seriesList order.
     */
    ArrayList<String> seriesList = null;
    ArrayList<String> seriesList8 = null;
    /**
     * This is the list the adapter actually shows. It is never reassigned, and setLayoutData clears
     * and refills it.
     */
    ArrayList<String> seriesList8Temp = null;
    ArrayList<String> seriesListId = null;
    /**
     * setLayoutData has a parameter with this same name that shadows the field, so setLayoutData
     * never writes here; only resetData and resetDataNoFirst clear and replace it.
     */
    List<Integer> mIndustryChecked;
    SlideFilterAdapterDujiaoShou adapterIndustry;
    String industryFilter = "";

    CheckBox cb_filter_show_more;
    RelativeLayout rl_filter_title_more;

    /**
     * Read from the application context when the view is constructed; setAllSelectorName with a
     * non-null name replaces it.
     */
    private String mAllSelectName = MyApplication.getContext().getString(R.string.全部);
    private boolean mIsAddFirstAll = true;//是否添加第一个全部选项 默认添加
    private boolean mIsCheckFirstAll = true;//是否处于第一个全部选项被选中状态
    private OnLabelSelectListener mOnLabelSelectListener;//监听器

    /**
     * 默认展示多少行
     */
    private int mDefaultShowLines = 3;

    /**
     * 每行展示多少个，-1 时使用流式布局
     */
    private int mSpanCount = 4;

    /**
     * layout
     */
    private int mItemLayoutResourceId = R.layout.slide_filter_adapter;

    /**
     * maxSelectSize, mCanClick and the other options take effect only when the adapter is next
     * built by setLayoutData, resetData or resetDataNoFirst; changing them later leaves the
     * current adapter as it is.
     */
    private int maxSelectSize = -1;

    private boolean mCanClick = true;

    /**
     * 是否显示更多 按钮
     */
    public boolean isShowMoreBtu = true;

    /**
     * Every constructor ends in init, so the inflated child views exist before any setter runs.
     */
    public FilterLayout_dujiaoshou(Context context) {
        super(context);
        init();
    }

    public FilterLayout_dujiaoshou(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FilterLayout_dujiaoshou(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public FilterLayout_dujiaoshou(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        // Inflates with this layout as the parent, so the findViewById calls in initView can find
        // the children; initView must run after it.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_filter_widget, this);
        mContext = getContext();
        initView();
    }

    /**
     * Creates the empty lists before any data call, so setLayoutData and the reset methods can
     * clear and fill them. An override must still create them.
     */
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
     * 设置全部选择项的名称，为 null 时不添加全部选项
     *
     * @param name
     */
    public FilterLayout_dujiaoshou setAllSelectorName(String name) {
        // null turns the leading entry off but keeps the last name, so a later
        // setIsAddFirstAll(true) brings back the earlier label.
        if (name == null) {
            mIsAddFirstAll = false;
        } else {
            mIsAddFirstAll = true;
            mAllSelectName = name;
        }
        return this;
    }

    /**
     * 是否添加全部选项
     *
     * @param isAddAll
     */
    public FilterLayout_dujiaoshou setIsAddFirstAll(boolean isAddAll) {
        mIsAddFirstAll = isAddAll;
        return this;
    }

    /**
     * 是否处于第一个全部选项被选中状态 默认选中
     *
     * @param isCheckFirstAll
     */
    public FilterLayout_dujiaoshou setIsCheckFirst(boolean isCheckFirstAll) {
        // Read only when setLayoutData gets a null checked list, or an empty one while "all" is
        // added; it chooses between FilterUtils.newIntegerList and newIntegerListNoFirst.
        mIsCheckFirstAll = isCheckFirstAll;
        return this;
    }

    /**
     * 设置默认展示行数，-1 时展示全部且不显示更多按钮
     *
     * @param showLine 默认展示 几行
     */
    public FilterLayout_dujiaoshou setDefaultShowLines(int showLine) {
        mDefaultShowLines = showLine;
        // -1 also sets isShowMoreBtu to false. With span 4, showData then becomes 4*-1-1=-5, so
        // seriesList8 gets no labels, but seriesList8Temp is filled from the full seriesList
        // instead.
        if (showLine == -1) {
            isShowMoreBtu = false;
            cbIndustry.setVisibility(GONE);
        }
        return this;
    }

    /**
     * 设置每行个数
     *
     * @param spanCount
     * @return
     */
    public FilterLayout_dujiaoshou setSpanCount(int spanCount) {
        // Must be set before setLayoutData, which reads it to choose between the grid and the
        // flexbox layout.
        mSpanCount = spanCount;
        return this;
    }

    /**
     * 设置最大选取数
     *
     * @param maxSelectSize
     * @return
     */
    public FilterLayout_dujiaoshou setMaxSelectSize(int maxSelectSize) {
        this.maxSelectSize = maxSelectSize;
        return this;
    }

    /**
     * 设置是否可以点击
     *
     * @param canClick
     * @return
     */
    public FilterLayout_dujiaoshou setCanClick(boolean canClick) {
        this.mCanClick = canClick;
        return this;
    }

    /*
     * 设置layout
     * */
    public FilterLayout_dujiaoshou setItemLayoutResId(int layoutResID) {
        mItemLayoutResourceId = layoutResID;
        return this;
    }

    public FilterLayout_dujiaoshou setTitle(String title) {
        // When TextUtil.isEmpty reports the title as empty, the whole title row is hidden instead
        // of showing blank text.
        if (TextUtil.isEmpty(title)) {
            rl_filter_title_more.setVisibility(GONE);
        } else {
            rl_filter_title_more.setVisibility(VISIBLE);
            tv_filter_title.setText(title);
        }
        return this;
    }


    /*
     * 设置数据
     * */
    public void setLayoutDataFromIdNameBean(ArrayList<IdNameBean> bd_series, List<Integer> mIndustryChecked) {
        // Each bean becomes a BangFilterBean with the same id and name, in the same order, so the
        // positions in mIndustryChecked still match. bd_series must not be null here, while
        // setLayoutData accepts null.
        ArrayList<BangFilterBean> series = new ArrayList<>();
        for (IdNameBean idNameBean : bd_series) {
            series.add(new BangFilterBean(idNameBean.getId(), idNameBean.getName()));
        }
        setLayoutData(series, mIndustryChecked);
    }

    /*
     * 设置数据
     * */
    public void setLayoutDataFromKeyValueBean(ArrayList<KeyValueBean> bd_series, List<Integer> mIndustryChecked) {
        // The key becomes the id and the value becomes the shown name, in input order.
        ArrayList<BangFilterBean> series = new ArrayList<>();
        for (KeyValueBean idNameBean : bd_series) {
            series.add(new BangFilterBean(idNameBean.getKey(), idNameBean.getValue()));
        }
        setLayoutData(series, mIndustryChecked);
    }

    /**
     * Like the other options, it reaches the adapter only when the adapter is next built.
     */
    private boolean mIsSingleCheck;

    public FilterLayout_dujiaoshou setSingleCheck(boolean singleCheck) {
        mIsSingleCheck = singleCheck;
        return this;
    }

    /*
     * 设置数据
     * */
    public void setLayoutData(ArrayList<BangFilterBean> bd_series, List<Integer> mIndustryChecked) {
        // Turns off nested scrolling so this list does not take part in the scrolling of an
        // enclosing scroll parent.
        recyclerIndustry.setNestedScrollingEnabled(false);
        // A new layout manager is set on every call, so a span count changed between calls takes
        // effect.
        if (mSpanCount == SHOW_ALL_DATA_DEFAULT) {
            FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext);
            manager.setFlexDirection(FlexDirection.ROW);
            manager.setFlexWrap(FlexWrap.WRAP);
            manager.setJustifyContent(JustifyContent.FLEX_START);
            recyclerIndustry.setLayoutManager(manager);
        } else {
            recyclerIndustry.setLayoutManager(new GridLayoutManager(mContext, mSpanCount));
        }
        cbIndustry.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // With "all", FilterUtils supplies new values for all three lists, and the two name lists
        // are given the "all" name. Without it, the lists are cleared in place.
        if (mIsAddFirstAll) {
            seriesList = FilterUtils.newList(seriesList, mAllSelectName);
            seriesList8 = FilterUtils.newList(seriesList8, mAllSelectName);
            seriesListId = FilterUtils.newStringList(seriesListId);
        } else {
            seriesList.clear();
            seriesList8.clear();
            seriesListId.clear();
        }
        // 有“全部”项时，选中位置整体后移一位
        if (mIsAddFirstAll && mIndustryChecked != null) {
            // Builds a new list rather than editing the caller's; for example, caller positions
            // [0, 2] become [1, 3].
            List<Integer> list = new ArrayList<>();
            for (Integer integer : mIndustryChecked) {
                list.add(integer + 1);
            }
            mIndustryChecked = list;
        }
        // A null list is always replaced. An empty list is replaced only when "all" is present, so
        // an empty list without "all" stays empty.
        if (mIndustryChecked == null || (mIndustryChecked.size() == 0 && mIsAddFirstAll)) {
            if (mIsCheckFirstAll) {
                mIndustryChecked = FilterUtils.newIntegerList(mIndustryChecked);
            } else {
                mIndustryChecked = FilterUtils.newIntegerListNoFirst(mIndustryChecked);
            }
        }
        // If bd_series is null or empty, seriesList8Temp is not touched, so the new adapter shows
        // the labels from the previous call, or none on the first call.
        if (bd_series != null && bd_series.size() != 0) {
            // This is the last bd_series index shown when truncated. With 4 columns and 3 lines it
            // is 4*3-2=10 with "all" (11 labels plus "all" make 12 cells) and 4*3-1=11 without it.
            // A negative result adds no labels to seriesList8. The flex layout (span -1) has no
            // columns to count, so there every label is kept.
            int showData = mIsAddFirstAll && mDefaultShowLines > 0 ? mSpanCount * mDefaultShowLines - 2 : mSpanCount * mDefaultShowLines - 1;
            for (int i = 0; i < bd_series.size(); i++) {
                BangFilterBean b = bd_series.get(i);
                // Example: with 12 beans, span 4, 3 lines and "all", showData is 10, so beans 0 to
                // 10 enter seriesList8 and bean 11 is left out. seriesList and seriesListId still
                // take all 12.
                if (i <= showData || mSpanCount == SHOW_ALL_DATA_DEFAULT) {
                    seriesList8.add(b.getName());
                }
                seriesList.add(b.getName());
                seriesListId.add(b.getId());
            }
            // Clears first, so a second call replaces the earlier labels.
            seriesList8Temp.clear();
            // isShowMoreBtu is false after setDefaultShowLines(-1) or setShowMoreBtu, and then the
            // untruncated seriesList is shown.
            if (isShowMoreBtu) {
                seriesList8Temp.addAll(seriesList8);
            } else {
                seriesList8Temp.addAll(seriesList);
            }
        }
        // A new adapter replaces the previous one on every call, and the adjusted mIndustryChecked
        // parameter gives its starting selection. adapterIndustry stays null until this line first
        // runs.
        recyclerIndustry.setAdapter(adapterIndustry = new SlideFilterAdapterDujiaoShou(mContext, seriesList8Temp, mIndustryChecked,
                mItemLayoutResourceId, mIsAddFirstAll, this, mIsSingleCheck, maxSelectSize, mCanClick));
    }

    /**
     * Returns the adapter's raw positions, which still include the "all" offset. It throws
     * NullPointerException if called before setLayoutData.
     */
    public List<Integer> getmCheckedId() {
        return adapterIndustry.getmChecked();
    }

    /**
     * Maps adapter positions back to bean positions: negative entries are dropped, and with "all"
     * each entry is reduced by one, so [2, 4] becomes [1, 3]. A null from the adapter is returned
     * as null.
     */
    public List<Integer> getmCheckedRealPosition() {
        List<Integer> ids = adapterIndustry.getmChecked();
        if (ids == null) {
            return null;
        } else {
            List<Integer> newIds = new ArrayList<>();
            for (Integer id : ids) {
                if (id >= 0) {
                    if (mIsAddFirstAll) {
                        newIds.add(id - 1);
                    } else {
                        newIds.add(id);
                    }
                }
            }
            return newIds;
        }
    }


    /**
     * 没有显示更多
     */
    public void setShowMoreBtu(ArrayList<BangFilterBean> bd_series, List<Integer> mIndustryChecked) {
        // Sets isShowMoreBtu to false for all later calls too, and hides the title row before
        // building, so every label is shown.
        isShowMoreBtu = false;
        rl_filter_title_more.setVisibility(GONE);
        setLayoutData(bd_series, mIndustryChecked);
    }

    public void resetSelectData(List<Integer> mIndustryChecked) {
        // A null or empty list, or a missing adapter, does nothing. Otherwise the positions are
        // passed on as given, without the "all" shift that setLayoutData applies.
        if (mIndustryChecked != null && mIndustryChecked.size() > 0) {
            if (adapterIndustry != null) {
                adapterIndustry.notifySelect(mIndustryChecked);
            }
        }
    }

    public void resetData() {
        // Replaces the selection with FilterUtils.newIntegerList's list, the same default
        // setLayoutData uses when "all" starts checked. The labels stay as they are.
        mIndustryChecked.clear();
        if (mIndustryChecked == null || mIndustryChecked.size() == 0) {
            mIndustryChecked = FilterUtils.newIntegerList(mIndustryChecked);
        }
        // The adapter is rebuilt over seriesList8Temp, the list it was showing.
        recyclerIndustry.setAdapter(adapterIndustry = new SlideFilterAdapterDujiaoShou(mContext, seriesList8Temp, mIndustryChecked,
                mItemLayoutResourceId, mIsAddFirstAll, this, mIsSingleCheck, maxSelectSize, mCanClick));
    }

    /**
     * Same as resetData, but it uses newIntegerListNoFirst, the default setLayoutData uses when
     * "all" starts unchecked.
     */
    public void resetDataNoFirst() {
        mIndustryChecked.clear();
        if (mIndustryChecked == null || mIndustryChecked.size() == 0) {
            mIndustryChecked = FilterUtils.newIntegerListNoFirst(mIndustryChecked);
        }
        recyclerIndustry.setAdapter(adapterIndustry = new SlideFilterAdapterDujiaoShou(mContext, seriesList8Temp, mIndustryChecked,
                mItemLayoutResourceId, mIsAddFirstAll, this, mIsSingleCheck, maxSelectSize, mCanClick));
    }

    /**
     * position is looked up in seriesListId, so it must lie within that list, or get throws
     * IndexOutOfBoundsException. Nothing is sent when no listener is set.
     */
    public void onLabelSelectChange(int position, boolean isSelect) {
        if (mOnLabelSelectListener != null) {
            mOnLabelSelectListener.onLabelSelectChange(seriesListId.get(position), isSelect);
        }
    }

    /**
     * Only forwards the change; the checked lists here are not updated.
     */
    public void onAllSelectChange(boolean isSelect) {
        if (mOnLabelSelectListener != null) {
            mOnLabelSelectListener.onAllSelectChange(isSelect);
        }
    }

    public void setOnLabelSelectListener(OnLabelSelectListener onLabelSelectListener) {
        this.mOnLabelSelectListener = onLabelSelectListener;
    }

    /**
     * Delegates to the adapter and keeps the same adapter instance, unlike resetData. Before the
     * first setLayoutData it does nothing.
     */
    public void reset() {
        if (adapterIndustry != null) {
            adapterIndustry.reset();
        }
    }

    /**
     * Label changes arrive as the id string taken from seriesListId rather than as a position, and
     * a change to "all" arrives as its own call.
     */
    public interface OnLabelSelectListener {
        /**
         * 全选改变
         *
         * @param isSelect
         */
        void onAllSelectChange(boolean isSelect);

        /**
         * 标签选择改变
         *
         * @param id
         * @param isSelect
         */
        void onLabelSelectChange(String id, boolean isSelect);

    }
}
