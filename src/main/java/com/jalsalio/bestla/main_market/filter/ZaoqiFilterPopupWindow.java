/*
 * Shows a full-screen popup listing three investment stages and can pre-check the stages named in
 * a comma-joined key string. Each constructor stores its arguments and then calls initPopWindow.
 * initPopWindow inflates the layout, wires dismiss, reset and commit, and finally fills the list
 * in requestData. Commit turns the checked positions back into keys for OnSelectListener, while
 * reset clears the list and reports null.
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
import com.jalsalio.bestla.main_focus.FilterLayout;
import com.jalsalio.bestla.main_investment_new.bean.KeyValueBean;
import com.jalsalio.bestla.utils.DeprecatedUtils;
import com.jalsalio.bestla.utils.LocaleHelper;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 此页面有所处阶段
 */

public class ZaoqiFilterPopupWindow extends BasePopupWindow {

    /**
     * Checked for null before each call, so with no listener set, nothing is reported.
     */
    public OnSelectListener mOnSelectListener;
    private FilterLayout mFilterLayoutLunci;
    private int mRoundType;
    private int mRoundFatherType;
    /**
     * 早期-1，成长期-2，后期-3
     */

    private ArrayList<KeyValueBean> mKeyValueBeans;
    /**
     * Comma-joined stage keys to pre-check. If it is null or empty, nothing is checked.
     */
    String mSelectIds = null;

    public ZaoqiFilterPopupWindow(Context context, int roundType) {
        super(context);
        this.mRoundType = roundType;
        initPopWindow();
    }

    public ZaoqiFilterPopupWindow(Context context, int roundType, int fathRoundType) {
        super(context);
        this.mRoundType = roundType;
        this.mRoundFatherType = fathRoundType;
        initPopWindow();
    }

    /**
     * The only constructor that pre-selects stages. mSelectIds must be set before initPopWindow,
     * because requestData reads it there.
     */
    public ZaoqiFilterPopupWindow(Context context, int roundType, int fathRoundType, String mCheckedId) {
        super(context);
        this.mRoundType = roundType;
        this.mRoundFatherType = fathRoundType;
        this.mSelectIds = mCheckedId;
        initPopWindow();
    }

    public void initPopWindow() {
        View view = DeprecatedUtils.inflateWithNullRoot(LayoutInflater.from(mContext),R.layout.popup_round_filter_zaoqi);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(DeprecatedUtils.createEmptyBitmapDrawable());

        mFilterLayoutLunci = (FilterLayout) view.findViewById(R.id.filter_layout_lunci);
        TextView btn_reset = (TextView) view.findViewById(R.id.btn_reset);
        TextView btn_commit = (TextView) view.findViewById(R.id.btn_commit);

        // Touches that no child consumes reach the root and dismiss the popup. Returning false
        // leaves them unconsumed.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (isShowing()) {
                    dismiss();
                }
                return false;
            }
        });

        // Null tells the listener the filter was cleared, unlike the empty string commit sends
        // when nothing is checked.
        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFilterLayoutLunci.reset();
                if (mOnSelectListener != null) {
                    mOnSelectListener.OnCommit(null);
                }
            }
        });

        btn_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String selectIds = "";
                // Positions index mKeyValueBeans. Checking the first and third items gives "1,3"
                // once the trailing comma is cut off.
                if (mFilterLayoutLunci.getmCheckedRealPosition() != null && mFilterLayoutLunci.getmCheckedRealPosition().size() > 0) {
                    StringBuffer sb = new StringBuffer();
                    for (Integer position : mFilterLayoutLunci.getmCheckedRealPosition()) {
                        sb.append(mKeyValueBeans.get(position).getKey() + ",");
                    }
                    selectIds = sb.toString().substring(0, sb.toString().length() - 1);
                }

                if (mOnSelectListener != null) {
                    mOnSelectListener.OnCommit(selectIds);
                }
            }
        });
        requestData();
    }


    /**
     * 投资轮次类别
     */
    private void requestData() {
        ArrayList<KeyValueBean> keyValueBeans;
        keyValueBeans = new ArrayList<>();
        keyValueBeans.clear();
        // Keys 1 to 3 are both the values commit sends and the values that mSelectIds is matched
        // against.
        KeyValueBean keyValueBean1 = new KeyValueBean("1", mContext.getString(R.string.早期));
        KeyValueBean keyValueBean2 = new KeyValueBean("2", mContext.getString(R.string.成长期));
        KeyValueBean keyValueBean3 = new KeyValueBean("3", mContext.getString(R.string.后期));
        keyValueBeans.add(keyValueBean1);
        keyValueBeans.add(keyValueBean2);
        keyValueBeans.add(keyValueBean3);
        mKeyValueBeans = keyValueBeans;
        // The stored selection holds comma-joined keys; the layout checks list indexes.
        List<Integer> checkedPositions = new ArrayList<>();
        if (!TextUtil.isEmpty(mSelectIds)) {
            // Keys not in the list are skipped, and a key repeated in mSelectIds adds its position
            // twice. For example, "2,3" yields positions 1 and 2.
            for (String idKey : mSelectIds.split(",")) {
                for (int i = 0; i < keyValueBeans.size(); i++) {
                    if (idKey.equals(keyValueBeans.get(i).getKey())) {
                        checkedPositions.add(i);
                    }
                }
            }
        }

        int cols_count = 4;
        int lay = R.layout.item_focus_default_label;
        if (LocaleHelper.getLocaleLanguage(mContext).equals("en")) {
            cols_count = -1;
            lay = R.layout.item_focus_default_label_en;
        }
       // The computed positions are passed in as the initial checks, so a stored selection shows
       // up as soon as the popup opens.
       mFilterLayoutLunci
                .setDefaultShowLines(-1)
                .setIsAddFirstAll(true)
                .setAllSelectorName(mContext.getString(R.string.全部))
                .setItemLayoutResId(lay)
                .setTitle(null)
                .setSpanCount(cols_count)
                .setLayoutDataFromKeyValueBean(keyValueBeans, checkedPositions);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    /**
     * selectIds is null after reset. Otherwise it holds the checked keys joined by commas, and it
     * is empty when none are checked.
     */
    public interface OnSelectListener {
        void OnCommit(String selectIds);
    }
}
