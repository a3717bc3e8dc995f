/*
 * Shows a full-screen popup of fund or VC type options loaded from the local database, with a
 * leading "all" entry and single selection, and reports the chosen keys to a listener.
 * Construction inflates the layout, wires touch-to-dismiss, reset and commit, and starts the data
 * load last. The loaded list is kept in mKeyValueBeans so that the commit handler can map checked
 * positions back to keys. The comma-separated mCheckId is matched against the loaded keys to set
 * the initial checks. Reset sends null to the listener, and commit sends the comma-joined keys, or
 * an empty string when nothing is checked.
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
import com.jalsalio.bestla.main_investment_new.bean.KeyValueBean;
import com.jalsalio.bestla.utils.DeprecatedUtils;
import com.jalsalio.bestla.utils.LocaleHelper;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class FundVcTypeFilterPopupWindow extends BasePopupWindow {

    /**
     * Receives reset and commit results. It is public and can also be set through
     * setOnSelectListener, and it may stay null because each call site checks for null first.
     */
    public OnSelectListener mOnSelectListener;

    private FilterLayout mFilterLayoutLunci;
    /**
     * Assigned only when the database callback returns a non-empty list, and the commit handler
     * indexes it by the positions checked in the layout.
     */
    private ArrayList<KeyValueBean> mKeyValueBeans;
    private int mRoundType;
    private int mRoundFatherType;
    /**
     * Keys to preselect, joined by commas, such as "a,c". Null or empty means nothing is
     * preselected.
     */
    private String mCheckId;

    public FundVcTypeFilterPopupWindow(Context context, int roundType) {
        super(context);
        this.mRoundType = roundType;
        initPopWindow();
    }
    public FundVcTypeFilterPopupWindow(Context context, int roundType, int fatherRoundType, String checkId) {
        super(context);
        this.mRoundType = roundType;
        this.mRoundFatherType = fatherRoundType;
        this.mCheckId = checkId;
        initPopWindow();
    }

    public void initPopWindow() {
        View contentView = DeprecatedUtils.inflateWithNullRoot(LayoutInflater.from(mContext), R.layout.popup_round_filter);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        this.setBackgroundDrawable(DeprecatedUtils.createEmptyBitmapDrawable());
        mFilterLayoutLunci = (FilterLayout) contentView.findViewById(R.id.filter_layout_lunci);
        TextView mResetTv = (TextView) contentView.findViewById(R.id.btn_reset);
        TextView mCommitTv = (TextView) contentView.findViewById(R.id.btn_commit);
        // Any touch that reaches the root content view dismisses the popup. Returning false leaves
        // the event unconsumed.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (isShowing()) {
                    dismiss();
                }
                return false;
            }
        });
        mResetTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the checks, then reports null so the listener can tell a reset apart from
                // a commit with nothing selected, which sends "".
                mFilterLayoutLunci.reset();
                if (mOnSelectListener != null) {
                    mOnSelectListener.OnCommit(null);
                }
            }
        });

        mCommitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mRoundLabel = "";
                // Joins the keys at the checked positions with commas and drops the trailing
                // comma. For example, positions [0, 2] over keys "a", "b", "c" give "a,c", and
                // with no checked positions the label stays "".
                if (mFilterLayoutLunci.getmCheckedRealPosition() != null && mFilterLayoutLunci.getmCheckedRealPosition().size() > 0) {
                    StringBuffer dbLabelBuffer = new StringBuffer();
                    for (int dbLabelCheck : mFilterLayoutLunci.getmCheckedRealPosition()) {
                        dbLabelBuffer.append(mKeyValueBeans.get(dbLabelCheck).getKey() + ",");
                    }
                    mRoundLabel = dbLabelBuffer.toString().substring(0, dbLabelBuffer.toString().length() - 1);
                }
                if (mOnSelectListener != null) {
                    mOnSelectListener.OnCommit(mRoundLabel);
                }
            }
        });
        // Runs after every handler is wired, so the callback only fills the layout.
        requestData();
    }



    /**
     * 获取筛选项数据
     */
    private void requestData() {
            LocalDbDataUtils.getInstance().getFundVcTypeListData(mContext, new LocalDbDataUtils.OnGetFundVCItemsListener() {
                @Override
                public void onGetReportResult(ArrayList<KeyValueBean> reports) {
                    if (reports!= null && reports.size() >0) {
                        mKeyValueBeans = reports;
                        List<Integer> selectorPositions = new ArrayList<>();
                        if (!TextUtil.isEmpty(mCheckId)) {
                            // For each id in mCheckId, adds the index of every option whose key
                            // equals it. The order therefore follows mCheckId, and an id with no
                            // matching key adds nothing.
                            String[] ids = mCheckId.split(",");
                            for (int j = 0; j < ids.length; j++) {
                                for (int i = 0; i < mKeyValueBeans.size(); i++) {
                                    if (ids[j].equals(mKeyValueBeans.get(i).getKey())) {
                                        selectorPositions.add(i);
                                    }
                                }
                            }
                        }
                        int item_layout_id = R.layout.item_focus_default_label;
                        int spanCount = 2;
                        // An English locale switches to the _en item layout and passes -1 instead
                        // of 2 as the span count.
                        if (LocaleHelper.getLocaleLanguage(mContext).equals("en")) {
                            item_layout_id = R.layout.item_focus_default_label_en;
                            spanCount = -1;
                        }
                        // Adds an "all" first entry, hides the title, allows a single check, and
                        // passes the preselected positions with the data.
                        mFilterLayoutLunci.setDefaultShowLines(-1).setIsAddFirstAll(true).setAllSelectorName(mContext.getString(R.string.全部))
                                .setItemLayoutResId(item_layout_id)
                                .setTitle(null)
                                .setSpanCount(spanCount)
                                .setSingleCheck(true)
                                .setLayoutDataFromKeyValueBean(reports, selectorPositions);
                    }
                }
            });

    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        void OnCommit(String roundLabel);
    }

}
