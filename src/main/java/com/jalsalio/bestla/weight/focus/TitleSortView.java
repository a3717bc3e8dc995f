/*
 * Renders a title, an explanation line and a sort selector that drops down a FilterEventTimeWindow
 * of IdNameBean options. Construction inflates getLayoutRes, binds the child views and copies the
 * FocusSort attributes into the title texts; setSortList later creates the adapter and popup.
 * Selecting an item stores selectPopIndex, refreshes the adapter highlight, notifies
 * OnClickSortListener, sets the label and closes the popup. Closing restores the down arrow and
 * re-enables the header after 500 ms, and reSetSortName puts the default label text back.
 */
package com.jalsalio.bestla.weight.focus;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_investment_new.adapter.FilterTimeAdapter;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.main_market.filter.FilterEventTimeWindow;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.ArrayList;

/**
 * 标题和排序控件
 */

public class TitleSortView extends LinearLayout {

    /**
     * Selected option index shared by the label, the adapter and the pick callback; its starting
     * value of 0 is used when the popup is first built unless setCurrentSelector changes it
     * beforehand.
     */
    public int selectPopIndex = 0;
    private TextView mTvTitle;

    private TextView mTvSort;//排序文字
    private ImageView mIvSortArrow;//排序箭头
    private LinearLayout mLlSort;
    private TextView mTvTitleExpress;//对标题的说明

    private OnClickSortListener mOnClickSortListener;
    /**
     * Holds the list from the last accepted setSortList call and is null before it, which makes
     * setCurrentSelector leave the label alone.
     */
    private ArrayList<IdNameBean> mIdNameBeans;

    FilterTimeAdapter mSortAdapter;
    //筛选
    FilterEventTimeWindow mSortPop;


    public TitleSortView(Context context) {
        super(context);

        init(context, null, 0);
    }

    public TitleSortView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs, 0);
    }

    public TitleSortView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(context, attrs, defStyle);
    }

    /**
     * Common body of the three constructors; without attrs no FocusSort values are read.
     */
    private void init(Context context, AttributeSet attrs, int defStyle) {
        TypedArray a = null;
        if (attrs != null) {
            final TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(
                    attrs, R.styleable.FocusSort, defStyle, 0);
            a = styledAttributes;
        }

        // A layout id of 0 or less skips inflation, view binding and attribute reading, so every
        // view field remains null.
        int layoutResId = getLayoutRes();
        if (layoutResId > 0) {
            LayoutInflater.from(context)
                    .inflate(layoutResId, this, true);

            initViews();

            if (a != null) {
                // Any exception from attribute reading is printed and not rethrown, so the view is
                // still constructed.
                try {
                    initAttrs(context, a);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // The TypedArray is recycled on every path once attrs was given.
        if (a != null) {
            a.recycle();
        }
    }

    protected void initViews() {

        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvSort = (TextView) findViewById(R.id.tv_sort);
        mIvSortArrow = (ImageView) findViewById(R.id.iv_sort_arrow);
        mLlSort = (LinearLayout) findViewById(R.id.ll_sort);
        mTvTitleExpress = (TextView) findViewById(R.id.tv_title_express);

        // The header ignores taps until setSortList has built the popup.
        mLlSort.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSortPop == null) { // 没有设置排序列表内容
                    return;
                }
                if (!mSortPop.isShowing()) {
                    mIvSortArrow.setImageResource(R.drawable.ic_filter_up);
                    mSortPop.showAsDropDown(mLlSort);
                    // Disabling the header blocks repeat taps; it is enabled again only by the
                    // dismiss listener.
                    mLlSort.setEnabled(false);
                }
            }
        });
    }

    /**
     * Index 0 of the FocusSort attributes becomes the title and index 1 the explanation; a missing
     * or empty value leaves the layout's text in place.
     */
    protected void initAttrs(Context context, TypedArray attrs) {
        if (attrs == null) {
            return;
        }

        if (mTvTitle != null) {
            final String textTitle = attrs.getString(0);
            final String textTitleExpressId = attrs.getString(1);

            if (!TextUtil.isEmpty(textTitle)) {
                mTvTitle.setText(textTitle);
            }

            if (!TextUtil.isEmpty(textTitleExpressId)) {
                mTvTitleExpress.setText(textTitleExpressId);
            }
        }

    }

    /**
     * Subclasses may return another layout, which must still define every id bound in initViews.
     */
    protected int getLayoutRes() {
        return R.layout.view_title_sort;
    }

    private void initSortPop(ArrayList<IdNameBean> mIdNameBeans) {

        this.mIdNameBeans = mIdNameBeans;

        // The label updates only when the index is inside the list, e.g. a 2-item list with index
        // 1 shows the second name and index 2 shows nothing new.
        if (mIdNameBeans.size() > selectPopIndex) {
            mTvSort.setText(mIdNameBeans.get(selectPopIndex).getName());
        }

        // Every accepted call rebuilds the adapter and popup; the adapter opens with
        // selectPopIndex highlighted.
        mSortAdapter = new FilterTimeAdapter(getContext(), mIdNameBeans, selectPopIndex);
        mSortPop = new FilterEventTimeWindow(getContext(), R.layout.filter_pop_layout, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, mSortAdapter);

        // The pick handler updates the state before dismissing, and the dismiss then runs the
        // listener registered below.
        mSortAdapter.setStartSortListener(new FilterTimeAdapter.StartSortListener() {
            @Override
            public void sort(IdNameBean content, int position) {
                selectPopIndex = position;
                mSortAdapter.refreshSelect(position);
                if (mOnClickSortListener != null) {
                    mOnClickSortListener.onClickSort(content);
                }
                mTvSort.setText(content.getName());
                if (mSortPop != null) {
                    mSortPop.dismiss();
                }
            }
        });
        mSortPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mIvSortArrow.setImageResource(R.drawable.ic_filter_down);
                // The 500 ms delay keeps the header disabled briefly after closing, so a tap in
                // that window does not reopen the popup immediately.
                mLlSort.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mLlSort.setEnabled(true);
                    }
                }, 500);
            }
        });
    }

    /**
     * 设置排序列表
     */
    public void setSortList(ArrayList<IdNameBean> mIdNameBeans) {
        // A null or empty list changes nothing, leaving any earlier popup in use.
        if (mIdNameBeans != null && mIdNameBeans.size() > 0) {
            initSortPop(mIdNameBeans);
        }
    }

    /**
     * Before setSortList, the index only seeds the popup that will be built; after it, the
     * highlight follows and the label follows when the index lies inside the list.
     */
    public void setCurrentSelector(int selector) {//选中的下标
        this.selectPopIndex = selector;
        if (mSortAdapter != null) {
            mSortAdapter.refreshSelect(selector);
        }
        if (mIdNameBeans != null) {
            if (mIdNameBeans.size() > selectPopIndex) {
                mTvSort.setText(mIdNameBeans.get(selectPopIndex).getName());
            }
        }
    }

    /**
     * 点击排序回调
     */
    public void setOnClickSortListener(OnClickSortListener onClickSortListener) {
        mOnClickSortListener = onClickSortListener;
    }

    /**
     * 用于选项重置
     */
    public void reSetSortName() {
        if (mTvSort != null) {
            // Only the label returns to the default string resource; selectPopIndex and the
            // adapter highlight are not reset.
            mTvSort.setText(getContext().getString(R.string.排序));
        }
    }

    /**
     * Called with the picked IdNameBean on each selection in the popup, before the popup is
     * dismissed.
     */
    public interface OnClickSortListener {

        /**
         * 选中排序项回调
         */
        void onClickSort(IdNameBean idNameBean);
    }
}
