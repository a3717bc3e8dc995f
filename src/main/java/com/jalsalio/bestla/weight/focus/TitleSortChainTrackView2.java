/*
 * Shows a title, an explanation line and a sort selector whose options open in a drop-down
 * FilterEventTimeWindow. Construction inflates the layout from getLayoutRes, binds the child views
 * and applies the FocusSort attributes, and setSortList then builds the adapter and popup from an
 * IdNameBean list. Picking an item updates selectPopIndex, the adapter highlight and the sort
 * label, notifies OnClickSortListener and closes the popup. The popup's dismiss listener turns the
 * arrow back down and re-enables the header after 500 ms, while setCurrentSelector and
 * reSetSortName change the shown selection from outside.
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

public class TitleSortChainTrackView2 extends LinearLayout {

    /**
     * Index of the selected option, read by the label, the adapter and the item callback; it is 0
     * until changed and is read when setSortList builds the popup, so setting it first picks the
     * initial item.
     */
    public int selectPopIndex = 0;
    private TextView mTvTitle;

    private TextView mTvSort;//排序文字
    private ImageView mIvSortArrow;//排序箭头
    private LinearLayout mLlSort;
    private TextView mTvTitleExpress;//对标题的说明

    private OnClickSortListener mOnClickSortListener;
    /**
     * Last list passed to setSortList; it stays null until a non-empty list arrives, and
     * setCurrentSelector skips the label update while it is null.
     */
    private ArrayList<IdNameBean> mIdNameBeans;

    FilterTimeAdapter mSortAdapter;
    //筛选
    FilterEventTimeWindow mSortPop;


    public TitleSortChainTrackView2(Context context) {
        super(context);

        init(context, null, 0);
    }

    public TitleSortChainTrackView2(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs, 0);
    }

    public TitleSortChainTrackView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(context, attrs, defStyle);
    }

    /**
     * Shared by all three constructors; attrs is null only for the code-only constructor, and then
     * no attributes are read.
     */
    private void init(Context context, AttributeSet attrs, int defStyle) {
        TypedArray a = null;
        if (attrs != null) {
            final TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(
                    attrs, R.styleable.FocusSort, defStyle, 0);
            a = styledAttributes;
        }

        // A layout id of 0 or less skips inflation, view binding and attribute reading, leaving
        // every view field null.
        int layoutResId = getLayoutRes();
        if (layoutResId > 0) {
            LayoutInflater.from(context)
                    .inflate(layoutResId, this, true);

            initViews();

            if (a != null) {
                // Errors while reading attributes are printed and not rethrown, so construction
                // still completes.
                try {
                    initAttrs(context, a);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // The TypedArray is recycled whether or not the layout was inflated.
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

        // Clicks do nothing until setSortList has created the popup.
        mLlSort.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSortPop == null) { // 没有设置排序列表内容
                    return;
                }
                if (!mSortPop.isShowing()) {
                    mIvSortArrow.setImageResource(R.drawable.ic_filter_up);
                    mSortPop.showAsDropDown(mLlSort);
                    // The header stays disabled while the popup shows; only the popup's dismiss
                    // listener enables it again.
                    mLlSort.setEnabled(false);
                }
            }
        });
    }

    /**
     * Reads the first two FocusSort values as title and explanation text; an empty or missing
     * value keeps the text from the layout.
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
     * Overridable layout hook; the returned layout must contain every id looked up in initViews.
     */
    protected int getLayoutRes() {
        return R.layout.view_title_sort_chain_track2;
    }

    private void initSortPop(ArrayList<IdNameBean> mIdNameBeans) {

        this.mIdNameBeans = mIdNameBeans;

        // The label is set only if the stored index fits the list: index 2 with a 3-item list
        // shows the third name, while index 3 leaves the label unchanged.
        if (mIdNameBeans.size() > selectPopIndex) {
            mTvSort.setText(mIdNameBeans.get(selectPopIndex).getName());
        }

        // Each call makes a new adapter and popup, replacing earlier ones, and the adapter starts
        // with selectPopIndex highlighted.
        mSortAdapter = new FilterTimeAdapter(getContext(), mIdNameBeans, selectPopIndex);
        mSortPop = new FilterEventTimeWindow(getContext(), R.layout.filter_pop_layout, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, mSortAdapter);

        // On a pick the steps run in this order: store the index, refresh the highlight, notify
        // the listener, update the label, then dismiss, which triggers the dismiss listener below.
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
                // The header stays disabled for 500 ms after the popup closes, so a tap on it in
                // that window does not reopen the popup at once.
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
        // A null or empty list is ignored, keeping any popup built before.
        if (mIdNameBeans != null && mIdNameBeans.size() > 0) {
            initSortPop(mIdNameBeans);
        }
    }

    /**
     * Works before or after setSortList: before, the index is used when the popup is built; after,
     * the highlight follows it and the label follows only while the index is inside the list.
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
    public void reSetSortName(String sortName) {
        // Changes only the label text; selectPopIndex and the adapter highlight stay as they were.
        if (mTvSort != null) {
            mTvSort.setText(sortName);
        }
    }

    /**
     * Receives the chosen IdNameBean each time an item is picked in the popup, before the popup
     * closes.
     */
    public interface OnClickSortListener {

        /**
         * 选中排序项回调
         */
        void onClickSort(IdNameBean idNameBean);
    }
}
