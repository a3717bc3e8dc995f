/*
 * Shows a full-screen popup listing cities read from the local database and reports the chosen
 * city ids through OnSelectListener. initPopWindow inflates the shared round-filter layout, wires
 * dismiss-on-touch, reset and commit, then calls requestData. requestData's callback stores the
 * returned list and loads it into mFilterLayoutLunci. Commit reads getId from the list entry at
 * each checked position, so the stored list must be the one the layout was built from. Reset
 * clears the layout and reports null.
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

public class CityLabelFilterPopupWindow extends BasePopupWindow {

    private FilterLayout mFilterLayoutLunci;

    /**
     * Holds the IdNameBean entries from the city callback, and stays null until that callback
     * runs.
     */
    private ArrayList<IdNameBean> mKeyValueBeans;


    public CityLabelFilterPopupWindow(Context mContext) {
        super(mContext);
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
                        // Ids, not names, are joined here, each followed by a comma.
                        checkBuffer.append(mKeyValueBeans.get(i).getId() + ",");
                    }
                    // Cuts the last comma: ids "12" and "40" build "12,40," and become "12,40".
                    // With nothing checked, the empty string is sent.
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

        LocalDbDataUtils.getInstance().getOnlyCity(mContext, new LocalDbDataUtils.OnGetCityOnlyListener() {
            @Override
            public void onCityOnlyDataResult(ArrayList<IdNameBean> data) {
                // The same list object is kept here and handed to the layout below, so commit's
                // positions line up with the shown labels.
                mKeyValueBeans = data;

                int item_layout_id = R.layout.item_focus_default_label;
                // Four labels per row, or the English label layout with a span count of -1.
                int spanCount = 4;
                if (LocaleHelper.getLocaleLanguage(mContext).equals("en")) {
                    item_layout_id = R.layout.item_focus_default_label_en;
                    spanCount = -1;
                }
                // Prepends an item named by R.string.不限 and builds the labels from the IdNameBean
                // list.
                mFilterLayoutLunci.setDefaultShowLines(-1).setIsAddFirstAll(true)
                        .setAllSelectorName(mContext.getString(R.string.不限)).setItemLayoutResId(item_layout_id).setTitle(null).setSpanCount(spanCount).setLayoutDataFromIdNameBean(data, null);

            }
        });
    }


    /**
     * Checked for null on each click, so it can be set after construction.
     */
    public OnSelectListener mOnSelectListener;

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.mOnSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        public void OnCommit(String filterString);
    }
}
