/*
 * Shows a full-screen popup where the user picks stock types from labels in a FilterLayout, and
 * reports the choice through OnSelectListener. Both constructors store the round types and then
 * call initPopWindow. That method inflates the layout, wires the touch, reset and commit handlers,
 * and calls requestData, whose callback fills the labels and keeps the list in mKeyValueBeans. The
 * commit handler later reads that list to turn checked positions into ids, so it depends on the
 * data callback having run first.
 */
package com.jalsalio.bestla.main_market.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BasePopupWindow;
import com.jalsalio.bestla.db.LocalDbDataUtils;
import com.jalsalio.bestla.main_focus.FilterLayout;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.utils.DeprecatedUtils;
import com.jalsalio.bestla.utils.LocaleHelper;

import java.util.ArrayList;

public class StockTypeFilterPopupWindow extends BasePopupWindow {
    private FilterLayout mFilterLayoutLunci;

    private int mRoundFatherType; // 父类轮次
    private int mRoundType; // 轮次类型
    /**
     * Checked positions from the FilterLayout index into this list. It is assigned only when the
     * callback delivers a non-empty list.
     */
    private ArrayList<IdNameBean> mKeyValueBeans;

    public StockTypeFilterPopupWindow(Context context, int roundType, int fathRoundType) {
        super(context);
        this.mRoundType = roundType;
        this.mRoundFatherType = fathRoundType;
        initPopWindow();
    }

    /**
     * This constructor leaves mRoundFatherType at its default of 0.
     */
    public StockTypeFilterPopupWindow(Context context,int roundType){
       super(context);
       this.mRoundType = roundType;
       initPopWindow();
   }


    public void initPopWindow() {
        View contentView = DeprecatedUtils.inflateWithNullRoot(LayoutInflater.from(mContext), R.layout.popup_round_filter);
        // 设置View
        this.setContentView(contentView);
        // 窗口的高度
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setBackgroundDrawable(DeprecatedUtils.createEmptyBitmapDrawable());

        mFilterLayoutLunci = (FilterLayout) contentView.findViewById(R.id.filter_layout_lunci);
        TextView btnReset = (TextView) contentView.findViewById(R.id.btn_reset);
        TextView btnCommit = (TextView) contentView.findViewById(R.id.btn_commit);

        // A touch on the content view dismisses the popup if it is showing. Returning false leaves
        // the event unconsumed by this listener.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (isShowing()) {
                    dismiss();
                }
                return false;
            }
        });

        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears the labels and reports null, which differs from a commit with
                // nothing checked, which reports an empty string.
                mFilterLayoutLunci.reset();
                if (mOnSelectListener != null) {
                    mOnSelectListener.OnCommit(null);
                }
            }
        });

        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mChooseId = "";
                if (mFilterLayoutLunci.getmCheckedRealPosition() != null && mFilterLayoutLunci.getmCheckedRealPosition().size() > 0) {
                    StringBuffer cinfyBuffer = new StringBuffer();
                    // Each checked real position maps to the id of the bean at that index. For
                    // example, positions 0 and 2 with ids "1" and "3" build "1,3,", and the next
                    // step cuts the trailing comma to give "1,3".
                    for (int realPosition : mFilterLayoutLunci.getmCheckedRealPosition()) {
                        cinfyBuffer.append(mKeyValueBeans.get(realPosition).getId() + ",");
                    }
                    mChooseId = cinfyBuffer.toString().substring(0, cinfyBuffer.toString().length() - 1);
                }
                if (mOnSelectListener != null) {
                    mOnSelectListener.OnCommit(mChooseId);
                }
            }
        });

        requestData();
    }

    private void requestData() {
        LocalDbDataUtils.getInstance().getStockTypeData(mContext, new LocalDbDataUtils.OnGetStockTypeListener() {
            @Override
            public void onIndustryDataResult(ArrayList<IdNameBean> reports) {
                // A null or empty result leaves the layout unconfigured and mKeyValueBeans
                // unchanged.
                if (reports != null && reports.size() > 0) {
                    mKeyValueBeans = reports;
                    // Four grid columns are the default. The English locale switches to the _en
                    // item layout and passes a span count of -1 instead.
                    int isHaveGrid = 4;
                    int layoutId = R.layout.item_focus_default_label;
                    if (LocaleHelper.getLocaleLanguage(mContext).equals("en")) {
                        layoutId = R.layout.item_focus_default_label_en;
                        isHaveGrid = -1;
                    }

                    mFilterLayoutLunci.setDefaultShowLines(-1)
                            .setIsAddFirstAll(false)
                            .setAllSelectorName(mContext.getString(R.string.全部))
                            .setItemLayoutResId(layoutId)
                            .setTitle(mContext.getString(R.string.上市状态))
                            .setSpanCount(isHaveGrid)
                            .setLayoutDataFromIdNameBean(reports, null);
                }
            }
        });
    }

    public StockTypeFilterPopupWindow.OnSelectListener mOnSelectListener;
    public void setOnSelectListener(StockTypeFilterPopupWindow.OnSelectListener listener) {
        this.mOnSelectListener = listener;
    }

    public interface OnSelectListener{
        void OnCommit(String chooseId);
    }
}
