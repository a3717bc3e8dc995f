/*
 * Shows a full-screen popup around a MultiLevelMenuView filled with the IdNameBean list given to
 * the constructor, and reports the selection to a listener. The constructor has to store the list
 * before it calls initPopWindow, because initPopWindow ends by handing mIdNameBeans to the menu
 * through requestData. Reset clears the menu and reports null, while commit reports the string
 * that getSelectBeans returns.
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
import com.jalsalio.bestla.weight.MultiLevelMenuView;

import java.util.ArrayList;

public class MultiLevelPopupWindow extends BasePopupWindow {
    /**
     * Public and may be null; both click handlers check it before calling OnCommit.
     */
    public OnSelectListener mOnSelectListener;
    private MultiLevelMenuView mIndustryMultiLevelMenuView;
    private ArrayList<IdNameBean> mIdNameBeans;

    public MultiLevelPopupWindow(Context context, ArrayList<IdNameBean> idNameBeans) {
        super(context);
        this.mIdNameBeans = idNameBeans;
        initPopWindow();
    }

    public void initPopWindow() {
        View view = DeprecatedUtils.inflateWithNullRoot(LayoutInflater.from(mContext), R.layout.popup_multi_level);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(DeprecatedUtils.createEmptyBitmapDrawable());
        mIndustryMultiLevelMenuView = (MultiLevelMenuView) view.findViewById(R.id.multi_level_menu);
        TextView tvReset = (TextView) view.findViewById(R.id.btn_reset);
        TextView tvCommit = (TextView) view.findViewById(R.id.btn_commit);

        // Runs for touches that reach the root view itself, dismissing the popup if it is showing;
        // returning false leaves the event unconsumed.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (isShowing()) {
                    dismiss();
                }
                return false;
            }
        });
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the menu, then reports null rather than a selection string.
                mIndustryMultiLevelMenuView.reset();
                if (mOnSelectListener != null) {
                    mOnSelectListener.OnCommit(null);
                }
            }
        });

        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The menu builds the reported string itself, so, unlike the FilterLayout popups,
                // no position-to-key mapping happens here.
                String ids = mIndustryMultiLevelMenuView.getSelectBeans();
                if (mOnSelectListener != null) {
                    mOnSelectListener.OnCommit(ids);
                }
            }
        });
        requestData();
    }

    private void requestData() {
        // Runs once, from initPopWindow; nothing else pushes mIdNameBeans to the menu again.
        mIndustryMultiLevelMenuView.setData(mIdNameBeans);
    }

    /**
     * 设置
     */
    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.mOnSelectListener = onSelectListener;
    }

    /**
     * 接口
     */
    public interface OnSelectListener {
        void OnCommit(String s);


    }
}
