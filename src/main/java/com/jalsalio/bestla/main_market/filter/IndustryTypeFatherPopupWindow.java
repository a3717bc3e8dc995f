/*
 * Shows a full-screen popup whose FilterLayout offers two fixed top-level industry classifications
 * plus a leading all-item, and reports the chosen keys to a listener. The constructor calls
 * initPopWindow, which inflates the layout, wires dismiss, reset and commit, and then fills the
 * FilterLayout through requestData. requestData keeps the key/value list in mKeyValueBeans so that
 * the commit handler can turn checked positions back into keys.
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
import com.jalsalio.bestla.main_investment.bean.IndustryBean;
import com.jalsalio.bestla.main_investment_new.bean.KeyValueBean;
import com.jalsalio.bestla.utils.DeprecatedUtils;
import com.jalsalio.bestla.utils.LocaleHelper;

import java.util.ArrayList;

/**
 * 行业一级分类筛选的PopupWindow
 */
public class IndustryTypeFatherPopupWindow extends BasePopupWindow {
    private FilterLayout mFilterLayoutIndustry;
    /**
     * Public and may be null; both click handlers check it before calling OnCommit.
     */
    public OnSelectListener mOnSelectListener;
    /**
     * Holds the entries in the order they were given to the FilterLayout; the commit handler
     * indexes it with the checked positions.
     */
    private ArrayList<KeyValueBean> mKeyValueBeans;

    public IndustryTypeFatherPopupWindow(Context context) {
        super(context);
        initPopWindow();
    }

    public void initPopWindow() {
        View view = DeprecatedUtils.inflateWithNullRoot(LayoutInflater.from(mContext), R.layout.popup_industry_first_level_filter);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(DeprecatedUtils.createEmptyBitmapDrawable());
        mFilterLayoutIndustry = (FilterLayout) view.findViewById(R.id.filter_layout_industry);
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
                // Reset reports null, while a commit with nothing checked reports an empty string,
                // so listeners can tell the two apart.
                mFilterLayoutIndustry.reset();
                if (mOnSelectListener != null) {
                    mOnSelectListener.OnCommit(null);
                }
            }
        });

        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String ids = "";
                if (mFilterLayoutIndustry.getmCheckedRealPosition() != null && mFilterLayoutIndustry.getmCheckedRealPosition().size() > 0) {
                    StringBuffer stringBuffer = new StringBuffer();
                    // Each checked position is used directly as an index into mKeyValueBeans, and
                    // every key is followed by a comma.
                    for (int position : mFilterLayoutIndustry.getmCheckedRealPosition()) {
                        stringBuffer.append(mKeyValueBeans.get(position).getKey() + ",");
                    }
                    // Drops the trailing comma, so keys "1" and "2" become "1,2"; the size check
                    // above guarantees there is a comma to remove.
                    ids = stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1);
                }

                if (mOnSelectListener != null) {
                    mOnSelectListener.OnCommit(ids);
                }
            }
        });
        requestData();
    }

    private void requestData() {
        //行业一级分类 (1:创投行业分类 2:战略性新兴产业分类)
        ArrayList<IndustryBean> lists = new ArrayList<>();
        lists.add(new IndustryBean("1", mContext.getString(R.string.创投行业分类)));
        lists.add(new IndustryBean("2", mContext.getString(R.string.战略性新兴产业分类)));

        if (lists.size() <= 0) {
            return;
        }
        // The IndustryBean id becomes the key sent on commit, and its value becomes the label
        // shown.
        ArrayList<KeyValueBean> keyValueBeans = new ArrayList<>();
        for (IndustryBean industryBean : lists) {
            keyValueBeans.add(new KeyValueBean(industryBean.getId(), industryBean.getValue()));
        }
        mKeyValueBeans = keyValueBeans;
        int layoutId = R.layout.item_focus_default_label;
        int spanCount = 2;
        // English uses a separate item layout and a span count of -1; other languages keep a span
        // count of 2.
        if (LocaleHelper.getLocaleLanguage(mContext).equals("en")) {
            layoutId = R.layout.item_focus_default_label_en;
            spanCount = -1;
        }
        // Single check is switched on here. null is passed where LpFilterPopupWindow passes its
        // preselected positions.
        mFilterLayoutIndustry
                .setDefaultShowLines(-1)
                .setIsAddFirstAll(true)
                .setAllSelectorName(mContext.getString(R.string.不限))
                .setItemLayoutResId(layoutId)
                .setTitle(null)
                .setSpanCount(spanCount)
                .setSingleCheck(true)
                .setLayoutDataFromKeyValueBean(keyValueBeans, null);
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
