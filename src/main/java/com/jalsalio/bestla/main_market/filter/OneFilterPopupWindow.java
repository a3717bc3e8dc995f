/*
 * Shows a full-screen popup with a FilterLayout of selectable labels whose options depend on the
 * round type given to the constructor, and reports the chosen keys through OnSelectListener.
 * initPopWindow inflates the view and wires the handlers, then requestData builds the options.
 * Types 1, 2, 4, 5, 7 and 8 use fixed KeyValueBean lists, and types 3, 6, 9, 10 and 11 use
 * LocalDbDataUtils callbacks. Each branch stores its list in mKeyValueBeans, which the commit
 * handler indexes by the layout's checked positions to build a comma-joined key string. Reset
 * clears the layout and sends null instead.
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
import com.jalsalio.bestla.main_investment_new.bean.CodeNameBean;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.main_investment_new.bean.KeyValueBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.DeprecatedUtils;
import com.jalsalio.bestla.utils.LocaleHelper;

import java.util.ArrayList;

public class OneFilterPopupWindow extends BasePopupWindow {
    /**
     * Chooses the branch of requestData that builds the options; a value outside 1 to 11 matches
     * no branch, so the layout is never given data.
     */
    private int mRoundType;
    private int mRoundFatherType;

    private FilterLayout mFilterLayoutLunci;
    public OnSelectListener mOnSelectListener;

    /**
     * Options in the order handed to the layout; the commit handler maps checked positions back to
     * keys through this list. Fixed types set it before requestData returns, database-backed types
     * only inside their callback.
     */
    private ArrayList<KeyValueBean> mKeyValueBeans;

    public OneFilterPopupWindow(Context context, int roundType) {
        super(context);
        this.mRoundType = roundType;
        initPopWindow();
    }

    /**
     * Same as the two-argument constructor, but it also stores fathRoundType before initPopWindow
     * runs.
     */
    public OneFilterPopupWindow(Context context, int roundType, int fathRoundType) {
        super(context);
        this.mRoundType = roundType;
        this.mRoundFatherType = fathRoundType;
        initPopWindow();
    }

    public void initPopWindow() {
        View view = DeprecatedUtils.inflateWithNullRoot(LayoutInflater.from(mContext),
                R.layout.popup_round_filter);
        setContentView(view);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(DeprecatedUtils.createEmptyBitmapDrawable());

        mFilterLayoutLunci = view.findViewById(R.id.filter_layout_lunci);
        TextView mBtnReset = view.findViewById(R.id.btn_reset);
        TextView mBtnComment = view.findViewById(R.id.btn_commit);

        // Touches that no child view consumes land here and close a showing popup; returning false
        // does not consume the event.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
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
                mFilterLayoutLunci.reset();
                // Null marks a reset; commit sends a string, empty when nothing is checked.
                if (mOnSelectListener != null) {
                    mOnSelectListener.OnCommit(null);
                }

            }
        });

        mBtnComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stays empty when no position is checked or the list is null, so commit then
                // sends an empty string while reset sends null.
                String result = "";
                if (mFilterLayoutLunci.getmCheckedRealPosition() != null && mFilterLayoutLunci.getmCheckedRealPosition().size() > 0) {
                    StringBuffer stringBuffer = new StringBuffer();
                    // Each checked position is used directly as an index into mKeyValueBeans, so
                    // positions must follow that list's order. For type 1 with positions 0 and 2
                    // the buffer becomes "1,2,4,".
                    for (int i : mFilterLayoutLunci.getmCheckedRealPosition()) {
                        stringBuffer.append(mKeyValueBeans.get(i).getKey() + ",");
                    }
                    // Drops the trailing comma, so "1,2,4," becomes "1,2,4". Because a key may
                    // itself contain a comma, as "1,2" does, the result can hold more ids than
                    // checked items.
                    result = stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1);
                }


                if (mOnSelectListener != null) {
                    mOnSelectListener.OnCommit(result);
                }
            }
        });

        requestData();
    }

    /**
     * 根据筛选类型生成选项
     */
    private void requestData() {

        // Defaults for the fixed-list branches are four columns and the standard label layout;
        // branches 5, 7 and 8 change the column count, and English changes both values.
        int span_count = 4;
        int itemlayoutId = R.layout.item_focus_default_label;

        if (mRoundType == 1) {
            ArrayList<KeyValueBean> list = new ArrayList<>();
            list.add(new KeyValueBean("1,2", mContext.getString(R.string.并购预披露)));
            list.add(new KeyValueBean("3", mContext.getString(R.string.并购已完成)));
            list.add(new KeyValueBean("4", mContext.getString(R.string.并购失败)));
            mKeyValueBeans = list;

            // In English this branch switches to the _en label layout and passes -1 as the span
            // count instead of a column count.
            if (LocaleHelper.getLocaleLanguage(mContext).equals("en")) {
                itemlayoutId = R.layout.item_focus_default_label_en;
                span_count = -1;
            }

            // Builder chain used by every branch with small changes: no line limit, a leading
            // all-selector entry labelled R.string.全部, no title and single selection, with the
            // data call last.
            mFilterLayoutLunci.setDefaultShowLines(-1)
                    .setIsAddFirstAll(true)
                    .setAllSelectorName(mContext.getString(R.string.全部))
                    .setItemLayoutResId(itemlayoutId)
                    .setTitle(null)
                    .setSpanCount(span_count)
                    .setSingleCheck(true)
                    .setLayoutDataFromKeyValueBean(mKeyValueBeans, null);
        } else if (mRoundType == 2) {
            // Two fixed options whose keys go into the commit result exactly as written.
            ArrayList<KeyValueBean> list = new ArrayList<>();
            list.add(new KeyValueBean("412", mContext.getString(R.string.收购)));
            list.add(new KeyValueBean("143", mContext.getString(R.string.兼并)));
            mKeyValueBeans = list;

            if (LocaleHelper.getLocaleLanguage(mContext).equals("en")) {
                itemlayoutId = R.layout.item_focus_default_label_en;
                span_count = -1;
            }

            mFilterLayoutLunci.setDefaultShowLines(-1)
                    .setIsAddFirstAll(true)
                    .setAllSelectorName(mContext.getString(R.string.全部))
                    .setItemLayoutResId(itemlayoutId)
                    .setTitle(null)
                    .setSpanCount(span_count)
                    .setSingleCheck(true)
                    .setLayoutDataFromKeyValueBean(mKeyValueBeans, null);
        } else if (mRoundType == 3) {
            // Loads the options asynchronously. mKeyValueBeans is only replaced when
            // onGetTypeResult delivers a non-empty list; a null or empty result leaves the layout
            // without data.
            LocalDbDataUtils.getInstance()
                    .getVcTypeData(mContext, new LocalDbDataUtils.OnGetVcTypeListener() {
                        @Override
                        public void onGetTypeResult(ArrayList<IdNameBean> bd_currency) {
                            if (bd_currency != null
                                    && bd_currency.size() > 0) {
                                mKeyValueBeans = ArrayListUtils.idNameToKeyValue(bd_currency);

                                // The callback declares its own locals because the outer
                                // span_count and itemlayoutId are reassigned in other branches, so
                                // they are not effectively final and cannot be captured. This
                                // branch uses three columns unless the locale is English.
                                int span_count = 3;
                                int itemlayoutId = R.layout.item_focus_default_label;

                                if (LocaleHelper.getLocaleLanguage(mContext).equals("en")) {
                                    itemlayoutId = R.layout.item_focus_default_label_en;
                                    span_count = -1;
                                }

                                mFilterLayoutLunci.setDefaultShowLines(-1)
                                        .setIsAddFirstAll(true)
                                        .setAllSelectorName(mContext.getString(R.string.全部))
                                        .setItemLayoutResId(itemlayoutId)
                                        .setTitle(null)
                                        .setSpanCount(span_count)
                                        .setSingleCheck(true)
                                        .setLayoutDataFromKeyValueBean(mKeyValueBeans, null);
                            }
                        }
                    });


        } else if (mRoundType == 4) {
            // Two fixed options; unlike most fixed branches this one ignores the locale.
            ArrayList<KeyValueBean> list = new ArrayList<>();
            list.add(new KeyValueBean("2", mContext.getString(R.string.中国)));
            list.add(new KeyValueBean("1", mContext.getString(R.string.海外)));
            mKeyValueBeans = list;

            // Always uses the _en label layout and span count -1, whatever the language.
            mFilterLayoutLunci.setDefaultShowLines(-1)
                    .setIsAddFirstAll(true)
                    .setAllSelectorName(mContext.getString(R.string.全部))
                    .setItemLayoutResId(R.layout.item_focus_default_label_en)
                    .setTitle(null)
                    .setSpanCount(-1)
                    .setSingleCheck(true)
                    .setLayoutDataFromKeyValueBean(mKeyValueBeans, null);
        } else if (mRoundType == 5) {
            ArrayList<KeyValueBean> list = new ArrayList<>();
            list.add(new KeyValueBean("current", mContext.getString(R.string.当前独角兽)));
            list.add(new KeyValueBean("exist", mContext.getString(R.string.历史存量独角兽)));
            list.add(new KeyValueBean("new", mContext.getString(R.string.新晋独角兽)));
            list.add(new KeyValueBean("quit", mContext.getString(R.string.退出独角兽)));
            mKeyValueBeans = list;
            // Uses two columns instead of the default four; English still overrides this with -1.
            span_count = 2;

            if (LocaleHelper.getLocaleLanguage(mContext).equals("en")) {
                itemlayoutId = R.layout.item_focus_default_label_en;
                span_count = -1;

            }

            mFilterLayoutLunci.setDefaultShowLines(-1)
                    .setIsAddFirstAll(true)
                    .setAllSelectorName(mContext.getString(R.string.全部))
                    .setItemLayoutResId(itemlayoutId)
                    .setTitle(null)
                    .setSpanCount(span_count)
                    .setSingleCheck(true)
                    .setLayoutDataFromKeyValueBean(mKeyValueBeans, null);
        } else if (mRoundType == 6) {
            // Passes 1 to getCompanyTypeData; as in type 3, the layout is configured only for a
            // non-null, non-empty result.
            LocalDbDataUtils.getInstance()
                    .getCompanyTypeData(mContext, 1, new LocalDbDataUtils.OnGetCompanyTypeDataListener() {
                        @Override
                        public void onCompanyTypeDataResult(ArrayList<IdNameBean> bd_currency) {
                            if (bd_currency != null
                                    && bd_currency.size() > 0) {
                                mKeyValueBeans = ArrayListUtils.idNameToKeyValue(bd_currency);

                                int span_count = 2;
                                int itemlayoutId = R.layout.item_focus_default_label;

                                if (LocaleHelper.getLocaleLanguage(mContext).equals("en")) {
                                    itemlayoutId = R.layout.item_focus_default_label_en;
                                    span_count = -1;
                                }
                                // Multi-check, unlike types 1 to 5, 7 and 8, so the commit string
                                // may join several keys, for example "a,b" for two checked items
                                // with keys a and b.
                                mFilterLayoutLunci.setDefaultShowLines(-1)
                                        .setIsAddFirstAll(true)
                                        .setAllSelectorName(mContext.getString(R.string.全部))
                                        .setItemLayoutResId(itemlayoutId)
                                        .setTitle(null)
                                        .setSpanCount(span_count)
                                        .setSingleCheck(false)
                                        .setLayoutDataFromKeyValueBean(mKeyValueBeans, null);
                            }
                        }
                    });
        } else if (mRoundType == 7) {
            ArrayList<KeyValueBean> list = new ArrayList<>();
            list.add(new KeyValueBean("USD", mContext.getString(R.string.美元)));
            list.add(new KeyValueBean("CNY", mContext.getString(R.string.人民币)));
            list.add(new KeyValueBean("OTHER", mContext.getString(R.string.混资)));
            mKeyValueBeans = list;
            // Two columns by default for these three options, replaced by -1 in English.
            span_count = 2;

            if (LocaleHelper.getLocaleLanguage(mContext).equals("en")) {
                itemlayoutId = R.layout.item_focus_default_label_en;
                span_count = -1;

            }

            mFilterLayoutLunci.setDefaultShowLines(-1)
                    .setIsAddFirstAll(true)
                    .setAllSelectorName(mContext.getString(R.string.全部))
                    .setItemLayoutResId(itemlayoutId)
                    .setTitle(null)
                    .setSpanCount(span_count)
                    .setSingleCheck(true)
                    .setLayoutDataFromKeyValueBean(mKeyValueBeans, null);
        } else if (mRoundType == 8) {
            ArrayList<KeyValueBean> list = new ArrayList<>();
            list.add(new KeyValueBean("1", mContext.getString(R.string.早期)));
            list.add(new KeyValueBean("2", mContext.getString(R.string.成长期)));
            list.add(new KeyValueBean("3", mContext.getString(R.string.后期)));
            mKeyValueBeans = list;
            // Same two-column default and English override as types 5 and 7.
            span_count = 2;

            if (LocaleHelper.getLocaleLanguage(mContext).equals("en")) {
                itemlayoutId = R.layout.item_focus_default_label_en;
                span_count = -1;

            }

            mFilterLayoutLunci.setDefaultShowLines(-1)
                    .setIsAddFirstAll(true)
                    .setAllSelectorName(mContext.getString(R.string.全部))
                    .setItemLayoutResId(itemlayoutId)
                    .setTitle(null)
                    .setSpanCount(span_count)
                    .setSingleCheck(true)
                    .setLayoutDataFromKeyValueBean(mKeyValueBeans, null);
        } else if (mRoundType == 9) {

            // Only a null result is skipped. An empty list still reaches the layout with just the
            // all-selector entry and no options.
            LocalDbDataUtils.getInstance()
                    .getMerchantsIndustryData(mContext,  new LocalDbDataUtils.OnGetMerchantsIndustryListener() {
                        @Override
                        public void onIndustryDataResult(ArrayList<CodeNameBean> timeStampBeans) {
                            if (timeStampBeans == null) {
                                return;
                            }
                            // Copies each CodeNameBean's code and name into a KeyValueBean in the
                            // same order, so checked positions line up with this list.
                            ArrayList<KeyValueBean> list = new ArrayList<>();
                            for (int i = 0; i < timeStampBeans.size(); i++) {
                                list.add(new KeyValueBean(timeStampBeans.get(i).getCode(), timeStampBeans.get(i).getName()));
                            }
                            mKeyValueBeans = list;

                            // Multi-check with the _en layout and span count -1 regardless of
                            // locale.
                            mFilterLayoutLunci.setDefaultShowLines(-1)
                                    .setIsAddFirstAll(true)
                                    .setAllSelectorName(mContext.getString(R.string.全部))
                                    .setItemLayoutResId(R.layout.item_focus_default_label_en)
                                    .setTitle(null)
                                    .setSpanCount(-1)
                                    .setSingleCheck(false)
                                    .setLayoutDataFromKeyValueBean(mKeyValueBeans, null);
                        }
                    });

        } else if (mRoundType == 10) {

            // Turns each IdNameBean id into a key; as in type 9, only a null result is skipped.
            LocalDbDataUtils.getInstance().get_company_Type(mContext, new LocalDbDataUtils.OnCompanyTypeListener() {
                @Override
                public void onGetDataResult(ArrayList<IdNameBean> timeStampBeans) {
                    if (timeStampBeans == null) {
                        return;
                    }
                    ArrayList<KeyValueBean> list = new ArrayList<>();
                    for (int i = 0; i < timeStampBeans.size(); i++) {
                        list.add(new KeyValueBean(timeStampBeans.get(i).getId(), timeStampBeans.get(i).getName()));
                    }
                    mKeyValueBeans = list;

                    // The all-selector is labelled R.string.不限 here. The chain passes the local
                    // list, the same object just stored in mKeyValueBeans, so commit indexes
                    // match.
                    mFilterLayoutLunci.setDefaultShowLines(-1)
                            .setIsAddFirstAll(true)
                            .setAllSelectorName(mContext.getString(R.string.不限))
                            .setSingleCheck(true)
                            .setItemLayoutResId(R.layout.item_focus_default_label_en)
                            .setTitle(null)
                            .setSpanCount(-1)
                            .setLayoutDataFromKeyValueBean(list, null);
                }
            });

        } else if (mRoundType == 11) {

            // The callback already supplies KeyValueBean items, so its list is stored by reference
            // without conversion; only null is skipped.
            LocalDbDataUtils.getInstance().get_OperationListener(mContext, new LocalDbDataUtils.OnFundOperationListener() {
                @Override
                public void onGetDataResult(ArrayList<KeyValueBean> timeStampBeans) {
                    if (timeStampBeans == null) {
                        return;
                    }

                    mKeyValueBeans = timeStampBeans;

                    // Multi-check, with R.string.不限 as the all-selector label and the _en layout
                    // at span count -1.
                    mFilterLayoutLunci.setDefaultShowLines(-1)
                            .setIsAddFirstAll(true)
                            .setAllSelectorName(mContext.getString(R.string.不限))
                            .setSingleCheck(false)
                            .setItemLayoutResId(R.layout.item_focus_default_label_en)
                            .setTitle(null)
                            .setSpanCount(-1)
                            .setLayoutDataFromKeyValueBean(mKeyValueBeans, null);
                }
            });

        }


    }

    /**
     * The listener is read only when a button is clicked, so it can be attached any time after
     * construction.
     */
    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.mOnSelectListener = onSelectListener;
    }

    /**
     * 弹出窗口选择器的确定返回接口
     */
    public interface OnSelectListener {
        /**
         * 提交
         *
         * @param selectIds
         */
        void OnCommit(String selectIds);
    }

}
