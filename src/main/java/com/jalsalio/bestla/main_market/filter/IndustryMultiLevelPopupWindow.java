/*
 * Shows a full-screen popup holding a multi-level industry menu and returns the menu's selected
 * ids. initPopWindow inflates the layout and wires the outside-touch dismiss, reset and commit. It
 * then calls requestData, which loads industries from the local database into the menu. Reset
 * clears the menu and reports null, while commit passes on the result of getSelectIds unchanged.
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
import com.jalsalio.bestla.utils.DeprecatedUtils;
import com.jalsalio.bestla.weight.IndustryMultiLevelMenuView;

import java.util.ArrayList;

/**
 * 行业多级筛选
 */
public class IndustryMultiLevelPopupWindow extends BasePopupWindow {
    /**
     * Holds all selection state; the popup keeps none of its own.
     */
    private IndustryMultiLevelMenuView mIndustryMultiLevelMenuView;


    public IndustryMultiLevelPopupWindow(Context context) {
        super(context);
        initPopWindow();
    }

    public interface OnSelectListener {
        void OnCommit(String result);
    }

    public void initPopWindow() {
        View mContentView = DeprecatedUtils.inflateWithNullRoot(LayoutInflater.from(mContext), R.layout.popup_hangye);
        setContentView(mContentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(DeprecatedUtils.createEmptyBitmapDrawable());

        mIndustryMultiLevelMenuView = (IndustryMultiLevelMenuView) mContentView.findViewById(R.id.multi_level_menu);

        TextView mBtnReset = (TextView) mContentView.findViewById(R.id.btn_reset);
        TextView mBtnCommit = (TextView) mContentView.findViewById(R.id.btn_commit);
        // A touch that reaches the root view closes the popup; returning false leaves the event
        // unconsumed.
        mContentView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {

                if (isShowing()) {
                    dismiss();
                }
                return false;
            }
        });

        mBtnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIndustryMultiLevelMenuView.reset();
                if (mOnSelectListener != null) {
                    mOnSelectListener.OnCommit(null);
                }
            }
        });

        mBtnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passed on exactly as the menu returns it, with no -1 or empty-string
                // substitution.
                String returnValue = mIndustryMultiLevelMenuView.getSelectIds();
                if (mOnSelectListener != null) {
                    mOnSelectListener.OnCommit(returnValue);
                }
            }
        });


        requestData();
    }


    private void requestData() {
        LocalDbDataUtils.getInstance().getIndustryData(mContext, new LocalDbDataUtils.OnGetIndustryDataListener() {
            @Override
            public void onIndustryDataResult(ArrayList<com.jalsalio.bestla.main_investment.bean.IndustryBean> industryBeans) {
                // A null list is ignored, so the menu keeps whatever data it had before.
                if (industryBeans != null) {
                    mIndustryMultiLevelMenuView.setData(industryBeans);
                }

            }
        });
    }


    /**
     * Public, so callers may also assign it directly instead of using setOnSelectListener.
     */
    public OnSelectListener mOnSelectListener;

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

}
