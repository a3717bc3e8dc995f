/*
 * Shows a full-screen popup of labels supplied by the caller and reports the ids of the checked
 * ones through OnSelectListener. initPopWindow inflates the layout, wires dismiss-on-touch, reset
 * and commit, and ends in requestData, which loads the stored list into mFilterLayoutLunci at
 * once. Reset clears the layout and reports null, and a commit with nothing checked reports an
 * empty string.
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
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.utils.DeprecatedUtils;
import com.jalsalio.bestla.utils.LocaleHelper;

import java.util.ArrayList;

public class CommonLabelFilterPopupWindow extends BasePopupWindow {

    private FilterLayout mFilterLayoutLunci;

    private ArrayList<IdNameBean> mKeyValueBeans;


    public CommonLabelFilterPopupWindow(Context mContext, ArrayList<IdNameBean> keyValueBeans) {
        super(mContext);
        // This is assigned before initPopWindow because requestData reads it straight away. The
        // caller's list is kept by reference, so commit indexes the same entries the layout was
        // built from.
        this.mKeyValueBeans = keyValueBeans;
        initPopWindow();
    }

    public void initPopWindow() {
        View view = DeprecatedUtils.inflateWithNullRoot(LayoutInflater.from(mContext), R.layout.popup_round_filter);
        setContentView(view);
        //设置弹出框的宽度和高度
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(DeprecatedUtils.createEmptyBitmapDrawable());

        mFilterLayoutLunci = view.findViewById(R.id.filter_layout_lunci);

        TextView btn_reset = view.findViewById(R.id.btn_reset);
        TextView btn_commit = view.findViewById(R.id.btn_commit);

        // A touch on the root view closes the popup, and false keeps the event unconsumed.
        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (isShowing()) {
                    dismiss();
                }
                return false;
            }
        });

        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFilterLayoutLunci.reset();
                if (mOnSelectListener != null) {
                    mOnSelectListener.OnCommit(null);
                }
            }
        });

        btn_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String selectString = "";
                if (null != mFilterLayoutLunci.getmCheckedRealPosition() && mFilterLayoutLunci.getmCheckedRealPosition().size() > 0) {
                    StringBuffer checkBuffer = new StringBuffer();
                    for (int i : mFilterLayoutLunci.getmCheckedRealPosition()) {
                        // Each checked position indexes the caller's list and contributes its id
                        // plus a comma.
                        checkBuffer.append(mKeyValueBeans.get(i).getId() + ",");
                    }
                    // Strips the trailing comma: ids "5" and "9" become "5,9".
                    selectString = checkBuffer.toString().substring(0, checkBuffer.toString().length() - 1);
                }
                if (mOnSelectListener != null) {
                    mOnSelectListener.OnCommit(selectString);
                }
            }
        });

        requestData();
    }

    private void requestData() {
        // Unlike the other list popups here, no data is fetched. Only the label layout and span
        // count are chosen: four per row, or -1 for English.
        int item_layout_id = R.layout.item_focus_default_label;
        int spanCount = 4;
        if (LocaleHelper.getLocaleLanguage(mContext).equals("en")) {
            item_layout_id = R.layout.item_focus_default_label_en;
            spanCount = -1;
        }
        // An extra first item named by R.string.不限 precedes the caller's labels.
        mFilterLayoutLunci.setDefaultShowLines(-1).setIsAddFirstAll(true)
                .setAllSelectorName(mContext.getString(R.string.不限)).setItemLayoutResId(item_layout_id).setTitle(null).setSpanCount(spanCount).setLayoutDataFromIdNameBean(mKeyValueBeans, null);
    }


    public OnSelectListener mOnSelectListener;

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.mOnSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        public void OnCommit(String filterString);
    }
}
