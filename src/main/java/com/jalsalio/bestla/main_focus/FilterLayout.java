/*
 * A LinearLayout that inflates a filter widget and shows selectable text labels in a RecyclerView,
 * optionally with a leading "all" entry and a check box that folds or unfolds the list. The
 * chained setters only store options, and setLayoutData reads them when it builds the name and id
 * lists from the beans. It also shifts the caller's checked positions past the leading entry and
 * hands a SlideFilterAdapter the list to display. That displayed list, seriesList8Temp, starts as
 * either the folded or the full names, and the check box swaps its contents between the two.
 * Selections are read back from the adapter and mapped to bean positions, and label changes reach
 * an OnLabelSelectListener as bean ids.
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
import com.jalsalio.bestla.main_investment.adapter.SlideFilterAdapter;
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
 * @Description 标签筛选布局
 */
public class FilterLayout extends LinearLayout {
    Context mContext;

    //    可折叠功能
    CheckBox cbIndustry;
    /**
     * When true, the label list starts folded to the first few rows and cbIndustry toggles it.
     * setDefaultShowLines(-1) and setShowMoreBtu turn it off, so every label is shown.
     */
    public boolean isShowMoreBtu = true;
    List<Integer> mIndustryChecked;
    SlideFilterAdapter adapterIndustry;
    RecyclerView recyclerIndustry;
    TextView tv_filter_title;
    CheckBox cb_filter_show_more;
    RelativeLayout rl_filter_title_more;
    /**
     * seriesList holds every name, seriesList8 only the names that fit the folded rows, and
     * seriesList8Temp is the list the adapter shows. seriesListId holds the ids index for index
     * with seriesList, so one position serves all four lists.
     */
    ArrayList<String> seriesList;
    ArrayList<String> seriesList8;
    ArrayList<String> seriesList8Temp;
    ArrayList<String> seriesListId;
    String industryFilter = "";
    /**
     * These options, like mIsSingleCheck below, are read when an adapter is built, so set them
     * before setLayoutData. Leave mIsAddFirstAll unchanged afterwards, because
     * getmCheckedRealPosition reads it again to undo the offset.
     */
    private String mAllSelectName = MyApplication.getContext().getString(R.string.全部);
    private boolean mIsAddFirstAll = true;
    private boolean mIsCheckFirstAll = true;
    private int mDefaultShowLines = 3;
    /**
     * Columns of the grid; -1 makes setLayoutData use a wrapping FlexboxLayoutManager instead.
     */
    private int mSpanCount = 4;
    private int mItemLayoutResourceId = R.layout.slide_filter_adapter;
    private int maxSelectSize = -1;
    private boolean mCanClick = true;

    public static final int SHOW_ALL_DATA_DEFAULT = -1;

    public FilterLayout(Context context) {
        super(context);
        init();
    }

    public FilterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FilterLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public FilterLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Inflating into this layout must come first, since initView looks the child views up with
        // findViewById.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_filter_widget, this);
        mContext = getContext();
        initView();
    }

    protected void initView() {
        seriesList = new ArrayList<>();
        seriesList8 = new ArrayList<>();
        seriesList8Temp = new ArrayList<>();
        seriesListId = new ArrayList<>();
        mIndustryChecked = new ArrayList<>();
        cbIndustry = findViewById(R.id.cb_industry);
        tv_filter_title = findViewById(R.id.tv_filter_title);
        recyclerIndustry = findViewById(R.id.recycler_industry);
        rl_filter_title_more = findViewById(R.id.rl_filter_title_more);

    }

    /**
     * 是否需要全部按钮
     *
     * @param mAllSelectName
     * @return
     */
    public FilterLayout setAllSelectorName(String mAllSelectName) {
        // A null name removes the leading entry altogether; any other value turns it on and
        // becomes its label.
        if (mAllSelectName == null) {
            this.mIsAddFirstAll = false;
        } else {
            this.mIsAddFirstAll = true;
            this.mAllSelectName = mAllSelectName;
        }
        return this;
    }

    public FilterLayout setIsAddFirstAll(boolean isAddFirstAll) {
        this.mIsAddFirstAll = isAddFirstAll;
        return this;
    }

    public FilterLayout setIsCheckFirst(boolean isCheckFirstAll) {
        this.mIsCheckFirstAll = isCheckFirstAll;
        return this;
    }

    public FilterLayout setDefaultShowLines(int mDefaultShowLines) {
        this.mDefaultShowLines = mDefaultShowLines;
        // -1 also hides the fold check box and clears isShowMoreBtu, so setLayoutData gives the
        // adapter the full list rather than the folded one.
        if (mDefaultShowLines == -1) {
            isShowMoreBtu = false;
            cbIndustry.setVisibility(GONE);
        }
        return this;
    }

    public FilterLayout setSpanCount(int mSpanCount) {
        this.mSpanCount = mSpanCount;
        return this;
    }

    /**
     * 可以选择条目数
     *
     * @param maxSelectSize 默认为-1，表示无数量限制
     * @return
     */
    public FilterLayout setMaxSelectSize(int maxSelectSize) {
        this.maxSelectSize = maxSelectSize;
        return this;
    }

    /**
     * 是否可以点击
     *
     * @param canClick 默认为true
     * @return
     */
    public FilterLayout setCanClick(boolean canClick) {
        this.mCanClick = canClick;
        return this;
    }

    public FilterLayout setItemLayoutResId(int mItemLayoutResourceId) {
        this.mItemLayoutResourceId = mItemLayoutResourceId;
        return this;
    }

    public FilterLayout setTitle(String title) {
        // When TextUtil.isEmpty reports the title empty, the whole title row is hidden rather than
        // showing blank text.
        if (TextUtil.isEmpty(title)) {
            rl_filter_title_more.setVisibility(GONE);
        } else {
            rl_filter_title_more.setVisibility(VISIBLE);
            tv_filter_title.setText(title);
        }
        return this;
    }

    public void setLayoutDataFromIdNameBean(ArrayList<IdNameBean> mDataInput, List<Integer> industryChecked) {
        ArrayList<BangFilterBean> mDatas = new ArrayList<>();
        // Each IdNameBean becomes a BangFilterBean with the same id and name, in order, so checked
        // positions still index the input list.
        for (IdNameBean bean : mDataInput) {
            mDatas.add(new BangFilterBean(bean.getId(), bean.getName()));
        }
        setLayoutData(mDatas, industryChecked);

    }

    public void setLayoutDataFromKeyValueBean(ArrayList<KeyValueBean> mDataInput, List<Integer> industryChecked) {
        ArrayList<BangFilterBean> mDatas = new ArrayList<>();
        // Key becomes the id and value the name, in input order.
        for (KeyValueBean bean : mDataInput) {
            mDatas.add(new BangFilterBean(bean.getKey(), bean.getValue()));
        }
        setLayoutData(mDatas, industryChecked);

    }

    private boolean mIsSingleCheck;

    public FilterLayout setSingleCheck(boolean singleCheck) {
        this.mIsSingleCheck = singleCheck;
        return this;
    }


    public void setLayoutData(ArrayList<BangFilterBean> bd_series, List<Integer> industryChecked) {
        recyclerIndustry.setNestedScrollingEnabled(false);
        if (this.mSpanCount == -1) {
            FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext);
            manager.setFlexDirection(FlexDirection.ROW);
            manager.setFlexWrap(FlexWrap.WRAP);
            manager.setJustifyContent(JustifyContent.FLEX_START);
            recyclerIndustry.setLayoutManager(manager);
        } else {
            recyclerIndustry.setLayoutManager(new GridLayoutManager(mContext, mSpanCount));
        }


        // The listener is set anew on every call. Checked means unfolded, so it passes the full
        // seriesList to FilterUtils.modifyData for seriesList8Temp and relabels the box; unchecked
        // passes the folded seriesList8 back.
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

        if (mIsAddFirstAll) {
            //设置第一为全部 添加到容器中
            seriesList = FilterUtils.newList(seriesList, mAllSelectName);
            seriesList8 = FilterUtils.newList(seriesList8, mAllSelectName);
            seriesListId = FilterUtils.newStringList(seriesListId);
        }
        //第一行为全部时，需要index偏移
        if (mIsAddFirstAll && industryChecked != null) {
            // Caller positions refer to the bean list, so with the leading entry each moves up by
            // one: [0, 2] becomes [1, 3]. A new list is built, leaving the caller's list
            // unchanged.
            List<Integer> oldIndustryChecked = industryChecked;
            industryChecked = new ArrayList<>();
            for (Integer in : oldIndustryChecked) {
                industryChecked.add(in + 1);
            }
        }
        // A null selection, or an empty one when the leading entry exists, is replaced with a
        // default from FilterUtils. Without the leading entry, an empty list is kept as given.
        if (industryChecked == null || (industryChecked.size() == 0 && mIsAddFirstAll)) {
            //第一行为全部，默认选择全部
            if (mIsCheckFirstAll) {
                industryChecked = FilterUtils.newIntegerList(industryChecked);
            } else {
                industryChecked = FilterUtils.newIntegerListNoFirst(industryChecked);
            }
        }
        if (bd_series != null && bd_series.size() != 0) {
            int maxNumber;
            //第一行为全部,最大显示条目数减一
            if (mIsAddFirstAll && mDefaultShowLines > 0) {
                maxNumber = mSpanCount * mDefaultShowLines - 2;
            } else {
                maxNumber = mSpanCount * mDefaultShowLines - 1;
            }
            // The flex layout (-1 columns) has no columns to count, so there every name is kept.
            for (int i = 0; i < bd_series.size(); i++) {
                BangFilterBean bean = bd_series.get(i);
                if (i <= maxNumber || this.mSpanCount == -1) {
                    seriesList8.add(bean.getName());
                }
                seriesList.add(bean.getName());
                seriesListId.add(bean.getId());
            }

            // Only seriesList8Temp reaches the adapter, so this choice decides whether the list
            // starts folded.
            if (isShowMoreBtu) {
                seriesList8Temp.addAll(seriesList8);
            } else {
                seriesList8Temp.addAll(seriesList);
            }
        }


        //设置适配器
        recyclerIndustry.setAdapter(adapterIndustry = new SlideFilterAdapter(mContext, seriesList8Temp, industryChecked, mItemLayoutResourceId, mIsAddFirstAll, FilterLayout.this, mIsSingleCheck, maxSelectSize, mCanClick));


    }

    public List<Integer> getmCheckedId() {
        // These are positions as the adapter keeps them, with the all offset and negative markers
        // still in. Before setLayoutData there is no adapter, and this gives null.
        return adapterIndustry == null ? null : adapterIndustry.getmChecked();
    }

    public List<Integer> getmCheckedRealPosition() {
        List<Integer> mChecked = adapterIndustry == null ? null : adapterIndustry.getmChecked();
        if (mChecked == null) {
            // No adapter yet (before setLayoutData), or a null from it, gives null.
            return mChecked;
        }
        // Adapter positions [1, 3] with the leading entry give [0, 2], the same bean positions
        // setLayoutData took in, while negative markers are dropped.
        List<Integer> newChecked = new ArrayList<>();
        for (Integer p : mChecked) {
            if (p < 0) {
                //故意做的ALL
                continue;
            }
            if (mIsAddFirstAll) {
                p = p - 1;
            }
            newChecked.add(p);
        }
        return newChecked;
    }

    public void setShowMoreBtu(ArrayList<BangFilterBean> bd_series, List<Integer> industryChecked) {
        // Folding is turned off and the title row hidden before building, so every label shows at
        // once.
        isShowMoreBtu = false;
        rl_filter_title_more.setVisibility(GONE);
        setLayoutData(bd_series, industryChecked);
    }


    public void resetSelectData(List<Integer> industryChecked) {
        // Positions go to the adapter's notifySelect as given, without the +1 shift that
        // setLayoutData applies. Null or empty lists and a missing adapter are ignored.
        if (industryChecked != null && industryChecked.size() > 0) {
            if (adapterIndustry != null) {
                adapterIndustry.notifySelect(industryChecked);
            }
        }
    }

    public void resetData() {
        // mIndustryChecked is used only here and in resetDataNoFirst. After the clear it is always
        // empty, so it is always replaced by the FilterUtils default, and a new adapter is built
        // over the same seriesList8Temp, keeping the current fold state.
        mIndustryChecked.clear();
        if (mIndustryChecked == null || mIndustryChecked.size() == 0) {

            mIndustryChecked = FilterUtils.newIntegerList(mIndustryChecked);
        }
        recyclerIndustry.setAdapter(adapterIndustry = new SlideFilterAdapter(mContext, seriesList8Temp, mIndustryChecked, mItemLayoutResourceId, mIsAddFirstAll, FilterLayout.this, mIsSingleCheck, maxSelectSize, mCanClick));
    }

    public void resetDataNoFirst() {
        mIndustryChecked.clear();
        if (mIndustryChecked == null || mIndustryChecked.size() == 0) {
            // Same as resetData, but the default comes from newIntegerListNoFirst, matching
            // setIsCheckFirst(false).
            mIndustryChecked = FilterUtils.newIntegerListNoFirst(mIndustryChecked);
        }
        recyclerIndustry.setAdapter(adapterIndustry = new SlideFilterAdapter(mContext, seriesList8Temp, mIndustryChecked, mItemLayoutResourceId, mIsAddFirstAll, FilterLayout.this, mIsSingleCheck, maxSelectSize, mCanClick));
    }

    private OnLabelSelectListener mOnLabelSelectListener;

    public void onLabelSelectChange(int position, boolean isSelect) {
        if (mOnLabelSelectListener != null) {
            // position is an adapter position. The folded list is a prefix of the full one and
            // both share the leading entry, so it indexes seriesListId directly and the listener
            // receives the bean id.
            mOnLabelSelectListener.onLabelSelectChange(seriesListId.get(position), isSelect);
        }
    }

    public void onAllSelectChange(boolean isSelect) {
        if (mOnLabelSelectListener != null) {
            // The leading entry has no bean id, so its changes go to a separate callback.
            mOnLabelSelectListener.onAllSelectChange(isSelect);
        }
    }

    public void setOnLabelSelectListener(OnLabelSelectListener mOnLabelSelectListener) {
        this.mOnLabelSelectListener = mOnLabelSelectListener;
    }


    public void reset() {
        // Before setLayoutData there is no adapter, and this does nothing.
        if (adapterIndustry != null) {
            adapterIndustry.reset();
        }

    }

    /**
     * Implementations get bean ids for single labels and only a flag for the leading entry.
     */
    public interface OnLabelSelectListener {
        void onLabelSelectChange(String id, boolean isSelect);

        void onAllSelectChange(boolean isSelect);
    }
}
