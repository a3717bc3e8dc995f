/*
 * Shows a title, an optional secondary title and a sort label that opens a drop-down list of
 * IdNameBean items. Choosing an entry stores its position in selectPopIndex, moves the adapter
 * highlight, reports the bean through onClickSort and writes its name into the label. setSortList
 * creates the adapter and popup; until then, label taps do nothing and setCurrentSelector only
 * stores the index. The title texts come from the first two entries of the FocusSort styleable.
 */
package com.jalsalio.bestla.weight.focus;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class TitleSortChainTrackView extends LinearLayout {
    private TextView mTvTitle;
    private TextView mTvTitleExpress;
    private TextView mTvSort;
    private LinearLayout mLlSort;
    private ImageView mIvSortArrow;

    public TitleSortChainTrackView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public TitleSortChainTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public TitleSortChainTrackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray ta = null;
        if (attrs != null) {
            ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FocusSort, defStyleAttr, 0);
        }
        int layoutRes = getLayoutRes();
        if (layoutRes > 0) {
            LayoutInflater.from(context).inflate(layoutRes, this, true);
            initViews();
            if (ta != null) {
                try {
                    initAttrs(context, ta);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (ta != null) {
            ta.recycle();
        }
    }

    protected int getLayoutRes() {
        return R.layout.view_title_sort_chain_track;
    }

    protected void initViews() {
        mTvTitle = findViewById(R.id.tv_title);
        mTvSort = findViewById(R.id.tv_sort);
        mIvSortArrow = findViewById(R.id.iv_sort_arrow);
        mLlSort = findViewById(R.id.ll_sort);
        mTvTitleExpress = findViewById(R.id.tv_title_express);
        // Opens the popup only when it is not already showing. The label stays disabled while the
        // popup is open and is re-enabled by the dismiss listener after the delay.
        mLlSort.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSortPop == null) {
                    return;
                }
                if (!mSortPop.isShowing()) {
                    mIvSortArrow.setImageResource(R.drawable.ic_filter_up);
                    mSortPop.showAsDropDown(mLlSort);
                    mLlSort.setEnabled(false);
                }
            }
        });
    }

    /**
     * Reads positions 0 and 1 of the FocusSort array as the title and secondary title. A missing
     * or empty value keeps the text the layout set. This runs only when XML attributes were given.
     */
    protected void initAttrs(Context context, TypedArray ta) {
        if (ta != null && mTvTitle != null) {
            String title = ta.getString(0);
            String titleExpress = ta.getString(1);
            if (!TextUtil.isEmpty(title)) {
                mTvTitle.setText(title);
            }
            if (!TextUtil.isEmpty(titleExpress)) {
                mTvTitleExpress.setText(titleExpress);
            }
        }
    }

    FilterEventTimeWindow mSortPop;
    FilterTimeAdapter mSortAdapter;
    public int selectPopIndex = 0;
    private ArrayList<IdNameBean> mIdNameBeans;

    /**
     * Each call replaces the adapter and popup. Unlike FocusFilterView, this window is not made
     * outside-touchable. The label takes the entry at selectPopIndex only when it is in range; for
     * a two-item list, index 1 shows the second name.
     */
    private void initSortPop(ArrayList<IdNameBean> idNameBeans) {
        mIdNameBeans = idNameBeans;
        if (idNameBeans.size() > selectPopIndex)
            mTvSort.setText(mIdNameBeans.get(selectPopIndex).getName());
        mSortAdapter = new FilterTimeAdapter(getContext(), mIdNameBeans, selectPopIndex);
        mSortPop = new FilterEventTimeWindow(getContext()
                , R.layout.filter_pop_layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, mSortAdapter);
        mSortAdapter.setStartSortListener(new FilterTimeAdapter.StartSortListener() {
            @Override
            public void sort(IdNameBean content, int position) {
                // The index and highlight change before the listener is told, so the listener sees
                // the new selectPopIndex. Dismissing last resets the arrow and schedules the
                // re-enable.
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
                /**
                 * 延时500ms 窗体退出后 才能重新弹出
                 */
                mLlSort.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mLlSort.setEnabled(true);
                    }
                }, 500);
            }
        });
    }


    public void setSortList(ArrayList<IdNameBean> idNameBeans) {
        if (idNameBeans != null && idNameBeans.size() > 0) {
            initSortPop(idNameBeans);
        }
    }

    /**
     * May run before setSortList: with no adapter or list it only records the index, which
     * initSortPop later uses for the starting label and highlight. For a two-item list, index 2
     * changes selectPopIndex but not the label.
     */
    public void setCurrentSelector(int index) {
        selectPopIndex = index;
        if (mSortAdapter != null) {
            mSortAdapter.refreshSelect(index);
        }
        if (mIdNameBeans != null) {
            if (mIdNameBeans.size() > selectPopIndex) {
                mTvSort.setText(mIdNameBeans.get(selectPopIndex).getName());
            }
        }
    }


    private OnClickSortListener mOnClickSortListener;

    public void setOnClickSortListener(OnClickSortListener onClickSortListener) {
        mOnClickSortListener = onClickSortListener;
    }

    /**
     * 排序点击回调
     */
    public interface OnClickSortListener {

        void onClickSort(IdNameBean content);
    }

    /**
     * Changes only the label text. selectPopIndex and the adapter highlight stay as they were, so
     * the next popup still highlights the earlier choice.
     */
    public void reSetSortName(String name) {
        if (mTvSort != null) {
            mTvSort.setText(name);
        }
    }
}
