/*
 * Shows a full-screen popup that holds a MultiLevelMenuSingleCheckView filled from IdNameBean
 * items, and reports the choice through OnSelectListener. Each constructor stores its arguments
 * before calling initPopWindow, which inflates the layout, wires the reset, commit and
 * backdrop-touch handlers, and then loads the data into the menu view through requestData. That
 * call uses the four-argument setData with 2 and false. Commit forwards getSelectIds to the
 * listener, and reset clears the view and forwards null.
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
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.utils.DeprecatedUtils;
import com.jalsalio.bestla.weight.MultiLevelMenuSingleCheckView;

import java.util.ArrayList;

public class MultiLevelSingleCheckPopupWindow2 extends BasePopupWindow {
    /**
     * Found in initPopWindow; requestData and both button handlers use it, so it must be set
     * before requestData runs.
     */
    private MultiLevelMenuSingleCheckView mIndustryMultiLevelMenuView;
    public OnSelectListener mOnSelectListener;
    private String mDefaultSelectName;
    private ArrayList<IdNameBean> mIdNameBeans;

    /**
     * mDefaultSelectName stays null here, and setData receives that null as the default name.
     */
    public MultiLevelSingleCheckPopupWindow2(Context context, ArrayList<IdNameBean> idNameBeans) {
        super(context);
        this.mIdNameBeans = idNameBeans;
        initPopWindow();
    }

    /**
     * Fields are set before initPopWindow because requestData, at its end, reads them.
     */
    public MultiLevelSingleCheckPopupWindow2(Context context, ArrayList<IdNameBean> idNameBeans, String defaultSelectName) {
        super(context);
        this.mIdNameBeans = idNameBeans;
        this.mDefaultSelectName = defaultSelectName;
        initPopWindow();
    }

    public void initPopWindow() {
        View view = DeprecatedUtils.inflateWithNullRoot(LayoutInflater.from(mContext),
                R.layout.popup_multi_level_single_check);
        setContentView(view);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(DeprecatedUtils.createEmptyBitmapDrawable());

        mIndustryMultiLevelMenuView = view.findViewById(R.id.multi_level_menu);
        TextView mBtnReset = view.findViewById(R.id.btn_reset);
        TextView mBtnComment = view.findViewById(R.id.btn_commit);

        // Only touches not consumed by a child view reach this listener; it dismisses a showing
        // popup and returns false so the event is not consumed.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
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
                // Sending null marks a reset, which differs from a commit that returns a string.
                if (mOnSelectListener != null) {
                    mOnSelectListener.OnCommit(null);
                }

            }
        });

        mBtnComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String result = "";
                // The initial empty value is always overwritten; the listener is checked at click
                // time, so it may be attached at any point after construction.
                result = mIndustryMultiLevelMenuView.getSelectIds();
                if (mOnSelectListener != null) {
                    mOnSelectListener.OnCommit(result);
                }
            }
        });

        requestData();
    }

    private void requestData() {
        // Passes the stored default name, which may be null, together with 2 and false to the
        // four-argument setData overload.
        mIndustryMultiLevelMenuView.setData(mDefaultSelectName, mIdNameBeans, 2, false);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.mOnSelectListener = onSelectListener;
    }

    /**
     * 弹出窗口选择器的确定返回接口
     */
    public interface OnSelectListener {
        /**
         * 提交
         *
         * @param selectIds
         */
        void OnCommit(String selectIds);
    }

}
