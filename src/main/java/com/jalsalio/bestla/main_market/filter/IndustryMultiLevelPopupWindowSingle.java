/*
 * Shows a full-screen, single-choice industry picker that loads the flat industry list from
 * LocalDbDataUtils straight into its menu view. It builds the window when constructed and finishes
 * by starting the load. Reset clears the menu and reports null to the listener. Commit reports the
 * menu's selected ids.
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
import com.jalsalio.bestla.weight.IndustryMultiLevelMenuViewSingle;

/**
 * des：单选行业
 */

public class IndustryMultiLevelPopupWindowSingle extends BasePopupWindow {
    private IndustryMultiLevelMenuViewSingle mIndustryMultiLevelMenuView;

    public OnSelectListener mOnSelectListener;

    public IndustryMultiLevelPopupWindowSingle(Context context) {
        super(context);
        // Layout, listeners and the data load are all set up here, so the window is ready once
        // construction finishes.
        initPopWindow();
    }

    public void initPopWindow() {

        View contentView = DeprecatedUtils.inflateWithNullRoot(LayoutInflater.from(mContext), R.layout.popup_hangye_sigle);

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(DeprecatedUtils.createEmptyBitmapDrawable());

        mIndustryMultiLevelMenuView = (IndustryMultiLevelMenuViewSingle) contentView.findViewById(R.id.multi_level_menu);

        TextView btnReset = (TextView) contentView.findViewById(R.id.btn_reset);
        TextView btnCommit = (TextView) contentView.findViewById(R.id.btn_commit);
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch that reaches the root view dismisses the open window; returning false
                // leaves the event unconsumed.
                if (isShowing()) {
                    dismiss();
                }
                return false;
            }
        });
        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the menu, then sends null so that the listener drops its industry filter.
                mIndustryMultiLevelMenuView.reset();
                if (mOnSelectListener != null) {
                    mOnSelectListener.OnCommit(null);
                }
            }
        });
        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The string comes from the single-choice menu view and is passed on without
                // change.
                String selectIds = mIndustryMultiLevelMenuView.getSelectIds();

                if (mOnSelectListener != null) {
                    mOnSelectListener.OnCommit(selectIds);
                }
            }
        });
        requestData();
    }

    private void requestData() {
        // The list is used as it is, with no root wrapper nodes; if the lookup yields null, the
        // menu is left empty.
        LocalDbDataUtils.getInstance().getIndustryData(mContext, full_list -> {
            if (full_list != null) {
                mIndustryMultiLevelMenuView.setData(full_list);
            }
        });
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.mOnSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        public void OnCommit(String selectId);
    }
}
