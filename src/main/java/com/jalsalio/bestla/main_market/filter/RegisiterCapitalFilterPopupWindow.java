/*
 * Shows a full-screen popup with a multi-select label grid of registered-capital options and
 * passes the chosen keys to a listener. initPopWindow inflates the layout, sets up
 * dismiss-on-touch, reset and commit, and then calls requestData. requestData loads the options
 * from LocalDbDataUtils, turns each CodeNameBean into a KeyValueBean (value as key, name as
 * label), stores them in mKeyValueBeans and fills the FilterLayout. On commit, the checked
 * FilterLayout positions are mapped back through mKeyValueBeans, so those positions must index
 * that same list.
 */
package com.jalsalio.bestla.main_market.filter;

import android.annotation.SuppressLint;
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
import com.jalsalio.bestla.main_investment_new.bean.CodeNameBean;
import com.jalsalio.bestla.main_investment_new.bean.KeyValueBean;
import com.jalsalio.bestla.utils.DeprecatedUtils;
import com.jalsalio.bestla.utils.LocaleHelper;

import java.util.ArrayList;

/**
 * 注册资本
 **/

@SuppressLint("WrongViewCast")
public class RegisiterCapitalFilterPopupWindow extends BasePopupWindow {
    private FilterLayout mFilterLayoutLunci;

    /**
     * Options in the order they were given to the FilterLayout; it stays null until the data
     * callback delivers a non-empty list.
     */
    private ArrayList<KeyValueBean> mKeyValueBeans;

    public RegisiterCapitalFilterPopupWindow(Context context, final int roundType, final int fathRoundType) {
        super(context);
        initPopWindow();
    }

    @SuppressLint("ClickableViewAccessibility")
    public void initPopWindow() {
        View view = DeprecatedUtils.inflateWithNullRoot(LayoutInflater.from(mContext), R.layout.popup_round_filter);

        setContentView(view);
        // 设置宽度
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置高度
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // Together with setFocusable(true), a non-null background lets the popup react to the back
        // key and outside touches.
        setBackgroundDrawable(DeprecatedUtils.createEmptyBitmapDrawable());
        mFilterLayoutLunci = view.findViewById(R.id.filter_layout_lunci);
        TextView btnReset = view.findViewById(R.id.btn_reset);
        TextView btnCommit = view.findViewById(R.id.btn_commit);
        // 点击空白处时，隐藏掉pop窗口
        view.setOnTouchListener(new View.OnTouchListener() {
            // Only touches that no child view consumes reach this root listener, so taps on empty
            // space dismiss the popup; returning false leaves the event unconsumed.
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
            public void onClick(View view) {
                // Reset clears the grid and sends null, which is distinct from the empty string
                // that commit sends when nothing is checked.
                mFilterLayoutLunci.reset();
                if (mOnSelectListener != null) {
                    mOnSelectListener.OnCommit(null);
                }
            }
        });
        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stays empty when no position is checked, and the listener still receives it.
                String jepStageValue = "";
                if (mFilterLayoutLunci.getmCheckedRealPosition() != null && mFilterLayoutLunci.getmCheckedRealPosition().size() > 0) {
                    StringBuffer sb = new StringBuffer();
                    for (int position : mFilterLayoutLunci.getmCheckedRealPosition()) {
                        // Each checked position indexes mKeyValueBeans; for positions 0 and 2 with
                        // keys "a" and "c", the buffer ends up holding "a,c,".
                        sb.append(mKeyValueBeans.get(position).getKey() + ",");
                    }
                    // Drops the trailing comma, so the example above yields "a,c".
                    jepStageValue = sb.toString().substring(0, sb.toString().length() - 1);
                }
                if (mOnSelectListener != null) {
                    mOnSelectListener.OnCommit(jepStageValue);
                }
            }
        });
        requestData();
    }

    private void requestData() {
        LocalDbDataUtils.getInstance().getRegisteredCapitalData(mContext, new LocalDbDataUtils.OnGetRegisteredCapitalListener() {
            @Override
            public void onGetDataResult(ArrayList<CodeNameBean> data) {
                if (data != null && data.size() > 0) {
                    // An empty or null result skips this block entirely, leaving the grid and
                    // mKeyValueBeans untouched.
                    ArrayList<KeyValueBean> keyValueBeans = new ArrayList();
                    for (int i = 0; i < data.size(); i++) {
                        keyValueBeans.add(new KeyValueBean(data.get(i).getValue(), data.get(i).getName()));
                    }
                    mKeyValueBeans = keyValueBeans;
                    int layout = R.layout.item_focus_default_label;
                    // Other locales get the default label layout with a span count of 4; English
                    // switches to the _en layout and passes -1 as the span count.
                    int mSpanCount = 4;
                    if (LocaleHelper.getLocaleLanguage(mContext).equals("en")) {
                        layout = R.layout.item_focus_default_label_en;
                        mSpanCount = -1;
                    }
                    // Null is passed where a list of preset positions can go, so the grid opens
                    // with none of them applied.
                    mFilterLayoutLunci.setDefaultShowLines(-1).setIsAddFirstAll(true).setAllSelectorName(mContext.getString(R.string.全部)).setItemLayoutResId(layout).setTitle(null).setSpanCount(mSpanCount).setLayoutDataFromKeyValueBean(mKeyValueBeans, null);
                }
            }
        });
    }

    public OnSelectListener mOnSelectListener;

    public void setOnSelectListener(OnSelectListener listener) {
        mOnSelectListener = listener;
    }

    public interface OnSelectListener {
        void OnCommit(String jepStageValue);
    }
}
