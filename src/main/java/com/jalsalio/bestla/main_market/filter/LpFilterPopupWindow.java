/*
 * Shows a full-screen popup whose FilterLayout lists options loaded by
 * LocalDbDataUtils.getLpListData, preselecting those whose keys appear in a comma-separated id
 * string, and reports the chosen keys to a listener. Both constructors store their arguments
 * before calling initPopWindow, which inflates the layout, wires dismiss, reset and commit, and
 * then starts requestData. The data callback keeps the loaded list in mKeyValueBeans, turns
 * mCheckId into positions in that list, and fills the FilterLayout. Commit turns the checked
 * positions back into keys through the same list.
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

public class LpFilterPopupWindow extends BasePopupWindow {
    private FilterLayout mFilterLayoutLunci;
    public OnSelectListener mOnSelectListener;
    private int mRoundType;
    private int mRoundFatherType;
    /**
     * Comma-separated keys to preselect; the two-argument constructor leaves this null.
     */
    private String mCheckId;
    /**
     * Set to the callback's own list, so positions in it line up with the items passed to the
     * FilterLayout.
     */
    private ArrayList<KeyValueBean> mKeyValueBeans;


    public LpFilterPopupWindow(Context context, int roundType, int fathRoundType, String checkId) {
        super(context);
        mRoundType = roundType;
        mRoundFatherType = fathRoundType;
        mCheckId = checkId;
        initPopWindow();
    }

    /**
     * Leaves mRoundFatherType at 0 and mCheckId null.
     */
    public LpFilterPopupWindow(Context context, int roundType) {
        super(context);
        this.mRoundType = roundType;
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
                // Reset reports null, while a commit with nothing checked reports an empty string.
                mFilterLayoutLunci.reset();
                if (mOnSelectListener != null) {
                    mOnSelectListener.OnCommit(null);
                }
            }
        });

        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String ids = "";
                if (mFilterLayoutLunci.getmCheckedRealPosition() != null && mFilterLayoutLunci.getmCheckedRealPosition().size() > 0) {
                    StringBuffer stringBuffer = new StringBuffer();
                    // Checked positions index mKeyValueBeans directly, and each key gets a
                    // trailing comma.
                    for (int position : mFilterLayoutLunci.getmCheckedRealPosition()) {
                        stringBuffer.append(mKeyValueBeans.get(position).getKey() + ",");
                    }
                    // Cuts the last comma, so keys "a" and "c" become "a,c".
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
        LocalDbDataUtils.getInstance().getLpListData(mContext, new LocalDbDataUtils.OnGetLpItemsListener() {
            @Override
            public void onGetReportResult(ArrayList<KeyValueBean> result) {
                // A null or empty result skips everything, leaving the layout unfilled and
                // mKeyValueBeans unchanged.
                if (result != null && result.size() > 0) {
                    mKeyValueBeans = result;
                    List<Integer> checkeds = new ArrayList<>();
                    // Every id in mCheckId is compared with every key. For example, ids "a,c"
                    // against keys a, b, c give positions [0, 2]. An id with no match adds
                    // nothing, and a repeated id adds its position twice.
                    if (!TextUtil.isEmpty(mCheckId)) {
                        String[] checks = mCheckId.split(",");
                        for (String s : checks) {
                            for (int i = 0; i < mKeyValueBeans.size(); i++) {
                                if (s.equals(mKeyValueBeans.get(i).getKey())) {
                                    checkeds.add(i);
                                }
                            }
                        }
                    }
                    // English uses the separate item layout with span count -1; other languages
                    // use span count 4.
                    int layoutId = R.layout.item_focus_default_label;
                    int spanCount = 4;
                    if (LocaleHelper.getLocaleLanguage(mContext).equals("en")) {
                        layoutId = R.layout.item_focus_default_label_en;
                        spanCount = -1;
                    }
                    // The positions computed above are passed as the second argument, which this
                    // popup uses for its preselection.
                    mFilterLayoutLunci
                            .setDefaultShowLines(-1)
                            .setIsAddFirstAll(true)
                            .setAllSelectorName(mContext.getString(R.string.全部))
                            .setItemLayoutResId(layoutId)
                            .setTitle(null)
                            .setSpanCount(spanCount)
                            .setLayoutDataFromKeyValueBean(result, checkeds);
                }
            }
        });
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
