/*
 * Shows a full-screen popup with one multi-choice group of two fixed keys, "1" and "2", whose
 * labels come from string resources, and reports the choice to an OnSelectListener. Commit sends
 * the checked keys joined by commas, and reset clears the group and sends null. initPopWindow runs
 * from the constructor: it inflates the view, wires the touch and button handlers, then fills the
 * group through requestData.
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

import java.util.ArrayList;

public class AnalysisGiantFilterPopupWindow extends BasePopupWindow {
    private FilterLayout mFilterLayoutIndustry;
    private ArrayList<KeyValueBean> mKeyValueBeans;
    public OnSelectListener mOnSelectListener;
    private String mTitle;

    public AnalysisGiantFilterPopupWindow(Context context, String title) {
        super(context);
        mTitle = title;
        initPopWindow();
    }

    /**
     * 初始化pop
     */
    public void initPopWindow() {
        // Full screen and focusable, so any touch reaching the root view itself closes the popup
        // through the touch listener below.
        View view = DeprecatedUtils.inflateWithNullRoot(LayoutInflater.from(mContext), R.layout.popup_industry_first_level_filter);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(DeprecatedUtils.createEmptyBitmapDrawable());
        mFilterLayoutIndustry = (FilterLayout) view.findViewById(R.id.filter_layout_industry);
        TextView btn_reset = (TextView) view.findViewById(R.id.btn_reset);
        TextView btn_commit = (TextView) view.findViewById(R.id.btn_commit);

        // Returning false leaves the touch unconsumed after dismissing.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (isShowing()) {
                    dismiss();
                }
                return false;
            }
        });
        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset reports null, which the listener can tell apart from a commit with nothing
                // checked.
                mFilterLayoutIndustry.reset();
                if (AnalysisGiantFilterPopupWindow.this.mOnSelectListener != null) {
                    AnalysisGiantFilterPopupWindow.this.mOnSelectListener.OnCommit(null);
                }
            }
        });
        btn_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String industry = "";

        // Checked positions index mKeyValueBeans; keys are comma-joined and the trailing comma
        // cut, e.g. both checked gives "1,2". Unlike AnalysisFilterPopupGiantMore, nothing checked
        // sends an empty string, not -1.
        if (mFilterLayoutIndustry.getmCheckedRealPosition() != null && mFilterLayoutIndustry.getmCheckedRealPosition().size() > 0) {
                    StringBuffer sb = new StringBuffer();
                    for (int i : mFilterLayoutIndustry.getmCheckedRealPosition()) {
                        sb.append(mKeyValueBeans.get(i).getKey() + ",");
                    }
                    industry = sb.toString().substring(0, sb.toString().length() - 1);
                }


                if (AnalysisGiantFilterPopupWindow.this.mOnSelectListener != null) {
                    AnalysisGiantFilterPopupWindow.this.mOnSelectListener.OnCommit(industry);
                }
            }
        });
        requestData();
    }

    //获取数据
    private void requestData() {
        // List order fixes which key each checked position maps to at commit.
        ArrayList<KeyValueBean> keyValueBeans = new ArrayList<>();
        KeyValueBean first_level_bean = new KeyValueBean("1", mContext.getString(R.string.创投行业分类));
        KeyValueBean second_level_bean = new KeyValueBean("2", mContext.getString(R.string.战略性新兴产业分类));
        keyValueBeans.add(first_level_bean);
        keyValueBeans.add(second_level_bean);
        mKeyValueBeans = keyValueBeans;
        int template = R.layout.item_focus_default_label;
        int column = 2;
        // The "en" locale switches to the alternate item layout and a span count of -1 instead of
        // 2.
        if (LocaleHelper.getLocaleLanguage(mContext).equals("en")) {
            template = R.layout.item_focus_default_label_en;
            column = -1;
        }
        // Adds a leading all entry named by R.string.不限 and sets no title.
        mFilterLayoutIndustry.setDefaultShowLines(-1).setIsAddFirstAll(true).setAllSelectorName(mContext.getString(R.string.不限)).
                setItemLayoutResId(template).setTitle(null).setSpanCount(column).setLayoutDataFromKeyValueBean(keyValueBeans, null);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.mOnSelectListener = listener;
    }

    /**
     * OnCommit receives null after reset, or the comma-joined keys, possibly empty, after commit.
     */
    public interface OnSelectListener {
        void OnCommit(String id);
    }
}
