/*
 * Shows a full-screen popup with one multi-choice industry group and returns the chosen ids as a
 * comma-separated string. The constructor stores the ids to preselect, then initPopWindow inflates
 * the layout, wires touch, reset and commit, and calls requestData. requestData turns the industry
 * list into key/value items, works out which positions to preselect from mCheckId, and hands both
 * to the layout. Commit reads the layout's checked positions back as indexes into mKeyValueBeans.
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
import com.jalsalio.bestla.main_investment.bean.IndustryBean;
import com.jalsalio.bestla.main_investment_new.bean.KeyValueBean;
import com.jalsalio.bestla.utils.DeprecatedUtils;
import com.jalsalio.bestla.utils.LocaleHelper;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 行业第一级筛选
 */
public class IndustryFirstLevelFilterPopupWindow extends BasePopupWindow {
    private FilterLayout mFilterLayoutIndustry;
    private ArrayList<KeyValueBean> mKeyValueBeans = new ArrayList<>();
    /**
     * Comma-separated ids to preselect, matched against item keys; when it is empty, nothing is
     * preselected.
     */
    private String mCheckId = "";

    /**
     * checkId is stored before initPopWindow because requestData reads it to build the preselected
     * positions.
     */
    public IndustryFirstLevelFilterPopupWindow(Context context, String checkId) {
        super(context);
        this.mCheckId = checkId;
        initPopWindow();
    }

    public interface OnSelectListener {
        void OnCommit(String result);
    }

    public void initPopWindow() {
        View mContentView = DeprecatedUtils.inflateWithNullRoot(LayoutInflater.from(mContext), R.layout.popup_industry_first_level_filter);
        setContentView(mContentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(DeprecatedUtils.createEmptyBitmapDrawable());

        mFilterLayoutIndustry = (FilterLayout) mContentView.findViewById(R.id.filter_layout_industry);

        TextView mBtnReset = (TextView) mContentView.findViewById(R.id.btn_reset);
        TextView mBtnCommit = (TextView) mContentView.findViewById(R.id.btn_commit);
        // A touch that reaches the root view closes the popup; returning false leaves the event
        // unconsumed.
        mContentView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {

                if (isShowing()) {
                    dismiss();
                }
                return false;
            }
        });

        mBtnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset reports null, while a commit with nothing checked reports an empty string.
                mFilterLayoutIndustry.reset();
                if (mOnSelectListener != null) {
                    mOnSelectListener.OnCommit(null);
                }
            }
        });

        mBtnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mkey = "";
                // Each checked key gets a trailing comma and the last one is cut, e.g. keys 3 and
                // 9 give "3,9,", then "3,9"; with nothing checked the result stays empty, not -1.
                if (mFilterLayoutIndustry.getmCheckedRealPosition() != null && mFilterLayoutIndustry.getmCheckedRealPosition().size() > 0) {
                    StringBuffer checkHz = new StringBuffer();
                    for (int i : mFilterLayoutIndustry.getmCheckedRealPosition()) {
                        checkHz.append(mKeyValueBeans.get(i).getKey() + ",");
                    }

                    mkey = checkHz.toString().substring(0, checkHz.toString().length() - 1);
                }
                if (mOnSelectListener != null) {
                    mOnSelectListener.OnCommit(mkey);
                }
            }
        });


        requestData();
    }


    private void requestData() {
        LocalDbDataUtils.getInstance().getIndustryData(mContext, new LocalDbDataUtils.OnGetIndustryDataListener() {
            @Override
            public void onIndustryDataResult(ArrayList<IndustryBean> industryBeans) {
                // A null or empty list returns early, leaving the earlier items and layout in
                // place.
                if (null == industryBeans || industryBeans.size() <= 0) {
                    return;
                }
                ArrayList<KeyValueBean> data = new ArrayList<>();
                data.clear();
                for (IndustryBean bean : industryBeans) {
                    data.add(new KeyValueBean(bean.getId(), bean.getValue()));
                }

                mKeyValueBeans.clear();
                mKeyValueBeans = data;
                //默认选中
                List<Integer> checkPosition = new ArrayList<>();
                // Each preselect id is compared with every key: an id with no match adds nothing,
                // and an id listed twice adds its position twice. Example: mCheckId "3,9" with key
                // 3 at index 0 and key 9 at index 4 gives [0, 4].
                if (!TextUtil.isEmpty(mCheckId)) {
                    String[] chcekIds = mCheckId.split(",");
                    if (chcekIds != null && chcekIds.length > 0) {
                        for (int i = 0; i < chcekIds.length; i++) {
                            String checkId = chcekIds[i];
                            for (int j = 0; j < mKeyValueBeans.size(); j++) {
                                if (checkId.equals(mKeyValueBeans.get(j).getKey())) {
                                    checkPosition.add(j);
                                }
                            }

                        }
                    }

                }

                int defaultSpan = 4;
                int layoutResId = R.layout.item_focus_default_label;
                // English uses the _en item layout and replaces the span count of 4 with -1.
                if (LocaleHelper.getLocaleLanguage(mContext).equals("en")) {
                    defaultSpan = -1;
                    layoutResId = R.layout.item_focus_default_label_en;
                }
                // data and mKeyValueBeans are the same list here, so positions read at commit
                // match the items shown.
                mFilterLayoutIndustry.setDefaultShowLines(-1).setIsAddFirstAll(true).setAllSelectorName(mContext.getString(R.string.不限))
                        .setItemLayoutResId(layoutResId).setTitle(null)
                        .setSpanCount(defaultSpan).setLayoutDataFromKeyValueBean(data, checkPosition);

            }
        });
    }


    /**
     * Public, so callers may also assign it directly instead of using setOnSelectListener.
     */
    public OnSelectListener mOnSelectListener;

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

}
