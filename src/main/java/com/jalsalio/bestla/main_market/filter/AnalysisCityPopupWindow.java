/*
 * Shows a full-screen popup that lets the user pick from a list of id/name pairs given to the
 * constructor, and reports the pick through OnSelectListener. The constructor stores the list and
 * calls initPopWindow, which inflates the layout, wires the touch and button handlers, then calls
 * requestData. requestData turns the pairs into KeyValueBean items and loads them into the
 * FilterLayout. Commit reports the checked ids and names as comma-joined strings, and reset clears
 * the layout and reports nulls.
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
import com.jalsalio.bestla.main_investment_new.bean.KeyValueBean;
import com.jalsalio.bestla.utils.DeprecatedUtils;
import com.jalsalio.bestla.utils.LocaleHelper;

import java.util.ArrayList;
import java.util.List;

public class AnalysisCityPopupWindow extends BasePopupWindow {
    ArrayList<IdNameBean> codeNameBeans;
    /**
     * requestData adds 1 to this list before passing it to the FilterLayout as its initial checked
     * list.
     */
    List<Integer> mIndustryChecked = new ArrayList<>();
    private FilterLayout mFilterLayoutLunci;
    /**
     * Built from codeNameBeans in the same order, so the checked positions returned by the
     * FilterLayout index straight into this list.
     */
    private ArrayList<KeyValueBean> mKeyValueBeans;
    public OnSelectListener mOnSelectListener;

    public AnalysisCityPopupWindow(Context context, ArrayList<IdNameBean> mIdNameBeans, int fathRoundType) {
        super(context);
        codeNameBeans = mIdNameBeans;
        initPopWindow();
    }

    public void initPopWindow() {
        View view = DeprecatedUtils.inflateWithNullRoot(LayoutInflater.from(mContext), R.layout.popup_round_filter);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(DeprecatedUtils.createEmptyBitmapDrawable());
        mFilterLayoutLunci = (FilterLayout) view.findViewById(R.id.filter_layout_lunci);

        TextView btn_reset = (TextView) view.findViewById(R.id.btn_reset);
        TextView btn_commit = (TextView) view.findViewById(R.id.btn_commit);
        // Any touch that reaches the root view closes the popup; returning false leaves the event
        // unconsumed.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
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
                // Reset sends two nulls, while a commit with nothing checked sends two empty
                // strings, so listeners can tell the two cases apart.
                if (mOnSelectListener != null) mOnSelectListener.OnCommit(null, null);
            }
        });
        btn_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String keyStr = "";
                String valueStr = "";
                // Keys and values are joined in the same position order, so the two strings line
                // up item by item.
                List<Integer> list = mFilterLayoutLunci.getmCheckedRealPosition();
                if (list != null && mFilterLayoutLunci.getmCheckedRealPosition().size() > 0) {
                    StringBuffer keyStrBuffer = new StringBuffer();
                    for (int i : mFilterLayoutLunci.getmCheckedRealPosition()) {
                        keyStrBuffer.append(mKeyValueBeans.get(i).getKey() + ",");
                    }
                    // Drops the trailing comma: with checked positions 0 and 2 and keys "a", "b",
                    // "c", the buffer holds "a,c," and the result is "a,c". The size check above
                    // keeps the buffer non-empty, so the substring length is never negative.
                    keyStr = keyStrBuffer.toString().substring(0, keyStrBuffer.toString().length() - 1);
                    StringBuffer valueStrBuffer = new StringBuffer();
                    for (int i : mFilterLayoutLunci.getmCheckedRealPosition()) {
                        valueStrBuffer.append(mKeyValueBeans.get(i).getValue() + ",");
                    }
                    valueStr = valueStrBuffer.toString().substring(0, valueStrBuffer.toString().length() - 1);
                }
                if (mOnSelectListener != null)
                    mOnSelectListener.OnCommit(keyStr, valueStr);
            }
        });
        requestData();
    }

    private void requestData() {
        mIndustryChecked.add(1);
        ArrayList<KeyValueBean> keyValueBeans = new ArrayList<>();
        for (int i = 0; i < codeNameBeans.size(); i++) {
            keyValueBeans.add(new KeyValueBean(codeNameBeans.get(i).getId(), codeNameBeans.get(i).getName()));
        }
        mKeyValueBeans = keyValueBeans;
        int itemlayoutId = R.layout.item_focus_default_label;
        // The span count is 4 for most locales; English switches to its own item layout and passes
        // -1 instead.
        int i = 4;
        if (LocaleHelper.getLocaleLanguage(mContext).equals("en")) {
            itemlayoutId = R.layout.item_focus_default_label_en;
            i = -1;
        }
        // Configured as single-check with no leading "all" entry, and seeded with mIndustryChecked
        // as the initial checked list.
        mFilterLayoutLunci
                .setDefaultShowLines(-1)
                .setIsAddFirstAll(false)
                .setItemLayoutResId(itemlayoutId)
                .setTitle(null)
                .setSpanCount(i)
                .setSingleCheck(true)
                .setLayoutDataFromKeyValueBean(mKeyValueBeans, mIndustryChecked);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        /**
         * keys holds the ids and values the names of the checked items, comma-joined in matching
         * order; both are null after reset.
         */
        void OnCommit(String keys, String values);
    }

}
