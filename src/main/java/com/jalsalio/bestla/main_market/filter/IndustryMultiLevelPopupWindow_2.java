/*
 * Shows a full-screen industry picker with two root categories, both backed by the same industry
 * list, and restores an initial selection. The constructor saves the round type and the initial
 * selection before it builds the window. Building ends with the data load, which passes the tree
 * and the initial selection to the menu view. Commit reports the selected ids, prefixed with the
 * chosen first-level id when there is one.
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
import com.jalsalio.bestla.main_investment.bean.IndustryBean;
import com.jalsalio.bestla.utils.DeprecatedUtils;
import com.jalsalio.bestla.weight.IndustryMultiLevelMenuView2;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.ArrayList;

/**
 * des：选择行业
 */

public class IndustryMultiLevelPopupWindow_2 extends BasePopupWindow {
    private IndustryMultiLevelMenuView2 mIndustryMultiLevelMenuView;

    public OnSelectListener mOnSelectListener;
    int mRoundType;
    /**
     * Passed to the menu view's setData with the loaded tree, so it takes effect once the data
     * arrives.
     */
    private String mSelectIndexs;//初始选中项

    public IndustryMultiLevelPopupWindow_2(Context context, int roundType, String selectIndexs) {
        super(context);

        mRoundType = roundType;
        mSelectIndexs = selectIndexs;

        initPopWindow();
    }

    public void initPopWindow() {

        View contentView = DeprecatedUtils.inflateWithNullRoot(LayoutInflater.from(mContext), R.layout.popup_hangye_2);

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(DeprecatedUtils.createEmptyBitmapDrawable());

        mIndustryMultiLevelMenuView = (IndustryMultiLevelMenuView2) contentView.findViewById(R.id.multi_level_menu);

        TextView btnReset = (TextView) contentView.findViewById(R.id.btn_reset);
        TextView btnCommit = (TextView) contentView.findViewById(R.id.btn_commit);
        // A touch on the root view that no child consumes closes the window, and the event is left
        // unconsumed.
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
                // The menu is reset before null is reported, so the view and the listener agree
                // that nothing is selected.
                mIndustryMultiLevelMenuView.reset();
                if (mOnSelectListener != null) {
                    mOnSelectListener.OnCommit(null);
                }
            }
        });
        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String selectIds = mIndustryMultiLevelMenuView.getSelectIds();
                // The first-level id decides the output format: when it is empty, only selectIds
                // is sent; for example, firstId "2" with selectIds "X" sends "2&&&&X".
                String firstId = mIndustryMultiLevelMenuView.getFirstSelect();
                if (TextUtil.isEmpty(firstId)) {
                    if (mOnSelectListener != null) {
                        mOnSelectListener.OnCommit(selectIds);
                    }
                } else {
                    //一级分类与选中 id 以 &&&& 拼接
                    if (mOnSelectListener != null) {
                        mOnSelectListener.OnCommit(firstId + "&&&&" + selectIds);
                    }
                }
            }
        });

        requestData();
    }

    private void requestData() {
        LocalDbDataUtils.getInstance().getIndustryData(mContext, full_list -> {
            if (full_list != null) {
                final ArrayList<IndustryBean> dataBeans = new ArrayList<>();
                // Both root nodes get the same full_list instance as children, so the two
                // categories show identical entries and differ only in root id and title.
                IndustryBean industryBean1 = new IndustryBean("1", mContext.getString(R.string.投资行业));
                industryBean1.setChildren(full_list);

                IndustryBean industryBean2 = new IndustryBean("2", mContext.getString(R.string.参投基金行业));
                industryBean2.setChildren(full_list);

                dataBeans.add(industryBean1);
                dataBeans.add(industryBean2);

                // The tree and the saved initial selection are applied together, so the selection
                // can only be restored after the list has loaded.
                mIndustryMultiLevelMenuView.setData(dataBeans, mSelectIndexs);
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
