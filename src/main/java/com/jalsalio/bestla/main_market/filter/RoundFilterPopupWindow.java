/*
 * Shows a full-screen multi-select popup of stage options and passes the checked keys, joined by
 * commas, to a listener. In requestData, mRoundFatherType picks the LocalDbDataUtils source: 0
 * selects getStageData, 1 selects getEventStageData, and any other value selects
 * getCompanyStageData, each called with mRoundType. Only the event-stage path reads mSelectIds,
 * turning its comma-separated keys into positions that are passed to the FilterLayout along with
 * the options. Constructors must set the type fields and mSelectIds before calling initPopWindow,
 * since it ends by calling requestData.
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
import com.jalsalio.bestla.main_investment_new.bean.KeyValueBean;
import com.jalsalio.bestla.utils.DeprecatedUtils;
import com.jalsalio.bestla.utils.LocaleHelper;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 融资阶段
 **/
@SuppressLint("WrongViewCast")
public class RoundFilterPopupWindow extends BasePopupWindow {
    private FilterLayout mFilterLayoutLunci;

    private int mRoundType;
    private int mRoundFatherType;

    /**
     * Options in grid order, replaced on each non-empty callback; commit indexes this list with
     * FilterLayout positions.
     */
    private ArrayList<KeyValueBean> mKeyValueBeans;

    /**
     * Leaves mRoundFatherType at 0, which selects the getStageData source.
     */
    public RoundFilterPopupWindow(Context context, final int roundType) {
        super(context);
        mRoundType = roundType;
        initPopWindow();
    }

    public RoundFilterPopupWindow(Context context, final int roundType, final int fathRoundType) {
        super(context);
        mRoundType = roundType;
        mRoundFatherType = fathRoundType;
        initPopWindow();
    }

    /**
     * checkedId is a comma-separated key list that is read only when fathRoundType is 1.
     */
    public RoundFilterPopupWindow(Context context, final int roundType, final int fathRoundType, String checkedId) {
        super(context);
        mRoundType = roundType;
        mRoundFatherType = fathRoundType;
        mSelectIds = checkedId;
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
        setBackgroundDrawable(DeprecatedUtils.createEmptyBitmapDrawable());
        mFilterLayoutLunci = view.findViewById(R.id.filter_layout_lunci);
        TextView btnReset = view.findViewById(R.id.btn_reset);
        TextView btnCommit = view.findViewById(R.id.btn_commit);
        // 点击空白处时，隐藏掉pop窗口
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only touches that children do not consume reach this root listener; returning
                // false leaves the event unconsumed.
                if (isShowing()) {
                    dismiss();
                }
                return false;
            }
        });
        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset sends null, while commit with nothing checked sends an empty string.
                mFilterLayoutLunci.reset();
                if (mOnSelectListener != null) {
                    mOnSelectListener.OnCommit(null);
                }
            }
        });
        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String jepStageValue = "";
                if (mFilterLayoutLunci.getmCheckedRealPosition() != null && mFilterLayoutLunci.getmCheckedRealPosition().size() > 0) {
                    StringBuffer sb = new StringBuffer();
                    for (int position : mFilterLayoutLunci.getmCheckedRealPosition()) {
                        // For checked positions 0 and 2 with keys "a" and "c", the buffer holds
                        // "a,c,".
                        sb.append(mKeyValueBeans.get(position).getKey() + ",");
                    }
                    // Removes the trailing comma, so the result is "a,c".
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
        if (mRoundFatherType == 0) {
            LocalDbDataUtils.getInstance().getStageData(mContext, mRoundType, new LocalDbDataUtils.OnGetStageDataListener() {
                @Override
                public void onIndustryDataResult(ArrayList<KeyValueBean> keyValueBeans) {
                    if (keyValueBeans != null && keyValueBeans.size() > 0) {
                        mKeyValueBeans = keyValueBeans;
                        int layout = R.layout.item_focus_default_label;
                        int mSpanCount = 4;
                        if (LocaleHelper.getLocaleLanguage(mContext).equals("en")) {
                            layout = R.layout.item_focus_default_label_en;
                            mSpanCount = -1;
                        }
                        mFilterLayoutLunci.setDefaultShowLines(-1).setIsAddFirstAll(true).setAllSelectorName(mContext.getString(R.string.全部)).setItemLayoutResId(layout).setTitle(null).setSpanCount(mSpanCount).setLayoutDataFromKeyValueBean(keyValueBeans, null);
                    }
                }
            });
        } else if (mRoundFatherType == 1) {
            LocalDbDataUtils.getInstance().getEventStageData(mContext, mRoundType, new LocalDbDataUtils.OnGetEventStageDataListener() {
                @Override
                public void onEventStageResult(ArrayList<KeyValueBean> keyValueBeans) {
                    if (keyValueBeans != null && keyValueBeans.size() > 0) {
                        mKeyValueBeans = keyValueBeans;

                        // Positions of the preset keys: for mSelectIds "b,d" and keys [a, b, c,
                        // d], the list becomes [1, 3]; a key missing from the options adds
                        // nothing, and a repeated key adds its index again.
                        List<Integer> positionList = new ArrayList<>();
                        if (!TextUtil.isEmpty(mSelectIds)) {
                            // String.split drops trailing empty strings, so "b,d," yields the same
                            // two keys as "b,d".
                            String[] strings = mSelectIds.split(",");
                            for (String key : strings) {
                                for (int i = 0; i < mKeyValueBeans.size(); i++) {
                                    if (key.equals(mKeyValueBeans.get(i).getKey())) {
                                        positionList.add(i);
                                    }
                                }
                            }
                        }
                        int layout = R.layout.item_focus_default_label;
                        int mSpanCount = 4;
                        if (LocaleHelper.getLocaleLanguage(mContext).equals("en")) {
                            layout = R.layout.item_focus_default_label_en;
                            mSpanCount = -1;
                        }
                        // Unlike the other two branches, this one passes the computed positions
                        // instead of null as the second argument.
                        mFilterLayoutLunci.setDefaultShowLines(-1).setIsAddFirstAll(true).setAllSelectorName(mContext.getString(R.string.全部)).setItemLayoutResId(layout).setTitle(null).setSpanCount(mSpanCount).setLayoutDataFromKeyValueBean(keyValueBeans, positionList);
                    }
                }
            });
        } else {
            // Reuses the event-stage listener type for company stages; no preset positions are
            // computed here.
            LocalDbDataUtils.getInstance().getCompanyStageData(mContext, mRoundType, new LocalDbDataUtils.OnGetEventStageDataListener() {
                @Override
                public void onEventStageResult(ArrayList<KeyValueBean> keyValueBeans) {
                    if (keyValueBeans != null && keyValueBeans.size() > 0) {
                        mKeyValueBeans = keyValueBeans;
                        int layout = R.layout.item_focus_default_label;
                        int mSpanCount = 4;
                        if (LocaleHelper.getLocaleLanguage(mContext).equals("en")) {
                            layout = R.layout.item_focus_default_label_en;
                            mSpanCount = -1;
                        }
                        mFilterLayoutLunci.setDefaultShowLines(-1).setIsAddFirstAll(true).setAllSelectorName(mContext.getString(R.string.全部)).setItemLayoutResId(layout).setTitle(null).setSpanCount(mSpanCount).setLayoutDataFromKeyValueBean(keyValueBeans, null);
                    }
                }
            });
        }
    }

    public OnSelectListener mOnSelectListener;

    public void setOnSelectListener(OnSelectListener listener) {
        mOnSelectListener = listener;
    }

    public interface OnSelectListener {
        void OnCommit(String jepStageValue);
    }

    /**
     * Comma-separated preset keys; they stay null unless the four-argument constructor sets them.
     */
    String mSelectIds = null;
}
