/*
 * Shows a full-screen popup of seven fixed batch options and reports the chosen keys through
 * OnSelectListener. The constructor calls initPopWindow, which inflates the layout and wires
 * dismiss-on-touch, reset and commit. It then calls requestData, which builds the options in
 * memory and loads them into mFilterLayoutIndustry. No database call is made, so mKeyValueBeans is
 * set before the user can tap. Commit maps checked positions to keys by indexing that list, and
 * reset clears the layout and reports null.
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

public class ChampionPiciWindow extends BasePopupWindow {

    private FilterLayout mFilterLayoutIndustry;

    /**
     * Holds the seven options in display order, and checked positions from the layout index into
     * it.
     */
    private ArrayList<KeyValueBean> mKeyValueBeans;


    public ChampionPiciWindow(Context mContext, String title) {
        super(mContext);
        initPopWindow();
    }

    public void initPopWindow() {
        View view = DeprecatedUtils.inflateWithNullRoot(LayoutInflater.from(mContext), R.layout.popup_champion_pici);
        setContentView(view);
        //设置弹出框的宽度和高度
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(DeprecatedUtils.createEmptyBitmapDrawable());

        mFilterLayoutIndustry = view.findViewById(R.id.filter_layout_industry);

        TextView btn_reset = view.findViewById(R.id.btn_reset);
        TextView btn_commit = view.findViewById(R.id.btn_commit);

        // Any touch reaching the root view dismisses the popup, and returning false leaves the
        // event unconsumed.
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
                mFilterLayoutIndustry.reset();
                if (mOnSelectListener != null) {
                    mOnSelectListener.OnCommit(null);
                }
            }
        });

        btn_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String selectString = "";
                // With nothing checked, commit sends the empty string rather than null; only reset
                // sends null.
                if (null != mFilterLayoutIndustry.getmCheckedRealPosition() && mFilterLayoutIndustry.getmCheckedRealPosition().size() > 0) {
                    StringBuffer checkBuffer = new StringBuffer();
                    for (int i : mFilterLayoutIndustry.getmCheckedRealPosition()) {
                        checkBuffer.append(mKeyValueBeans.get(i).getKey() + ",");
                    }
                    // Removes the final comma: positions 0 and 2 give keys "1" and "3", which
                    // build "1,3," and are sent as "1,3".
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

        ArrayList<KeyValueBean> keyValueBeans = new ArrayList<>();
        // Keys "1" to "7" are what commit sends. The labels come from string resources, so they
        // follow the app language.
        keyValueBeans.add(new KeyValueBean("1", mContext.getString(R.string.第一批_复核后_)));
        keyValueBeans.add(new KeyValueBean("2", mContext.getString(R.string.第二批_复核后_)));
        keyValueBeans.add(new KeyValueBean("3", mContext.getString(R.string.第三批_复核后_)));
        keyValueBeans.add(new KeyValueBean("4", mContext.getString(R.string.第四批_复核后_)));
        keyValueBeans.add(new KeyValueBean("5", mContext.getString(R.string.第五批)));
        keyValueBeans.add(new KeyValueBean("6", mContext.getString(R.string.第六批)));
        keyValueBeans.add(new KeyValueBean("7", mContext.getString(R.string.第七批)));
        mKeyValueBeans = keyValueBeans;

        int item_layout_id = R.layout.item_focus_default_label;
        // Three labels per row by default; in English the wider label layout is used and the span
        // count passed is -1.
        int spanCount = 3;
        if (LocaleHelper.getLocaleLanguage(mContext).equals("en")) {
            item_layout_id = R.layout.item_focus_default_label_en;
            spanCount = -1;
        }
        // An extra first item named by R.string.不限 is prepended. setSingleCheck is not called
        // here, unlike in the ranking-type popup.
        mFilterLayoutIndustry.setDefaultShowLines(-1).setIsAddFirstAll(true)
                .setAllSelectorName(mContext.getString(R.string.不限)).setItemLayoutResId(item_layout_id).setTitle(null).setSpanCount(spanCount).setLayoutDataFromKeyValueBean(keyValueBeans, null);

    }


    public OnSelectListener mOnSelectListener;

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.mOnSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        public void OnCommit(String filterString);
    }
}
