/*
 * Shows a full-screen popup whose FilterLayout lists insured-count options loaded through
 * LocalDbDataUtils, and reports the chosen codes to a listener. The constructor calls
 * initPopWindow, which inflates the round-filter layout, wires dismiss, reset and commit, and then
 * starts requestData. The options arrive in a callback that stores them in mKeyValueBeans and
 * fills the FilterLayout. The commit handler later maps checked positions back to codes through
 * that same list.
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
import com.jalsalio.bestla.main_investment_new.bean.KeyValueBean;
import com.jalsalio.bestla.utils.DeprecatedUtils;
import com.jalsalio.bestla.utils.LocaleHelper;

import java.util.ArrayList;

public class InsuredNumFilterPopupWindow extends BasePopupWindow {
    private FilterLayout mFilterLayoutLunci;
    /**
     * Public and may be null; both click handlers check it before calling OnCommit.
     */
    public OnSelectListener mOnSelectListener;
    /**
     * Stays null until the callback delivers a non-empty list; after that it follows the
     * FilterLayout's item order.
     */
    private ArrayList<KeyValueBean> mKeyValueBeans;

    public InsuredNumFilterPopupWindow(Context context, int roundType, int fathRoundType) {
        super(context);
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
                    // Checked positions index mKeyValueBeans directly, and each code gets a
                    // trailing comma.
                    for (int position : mFilterLayoutLunci.getmCheckedRealPosition()) {
                        stringBuffer.append(mKeyValueBeans.get(position).getKey() + ",");
                    }
                    // Removes the final comma, so codes "a" and "b" become "a,b".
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
        LocalDbDataUtils.getInstance()
                .get_insured_num_list(mContext, new LocalDbDataUtils.OnGetInsuredNumListListener() {
                    @Override
                    public void onGetDataResult(ArrayList<CodeNameBean> mResultBeans) {
                        // A null or empty result returns early, which leaves the FilterLayout
                        // unfilled and mKeyValueBeans null.
                        if (mResultBeans == null || mResultBeans.size() <= 0) {
                            return;
                        }
                        ArrayList<KeyValueBean> keyValueBeans = new ArrayList<>();
                        for (int i = 0; i < mResultBeans.size(); i++) {
                            // The CodeNameBean value becomes the key reported on commit, and its
                            // name becomes the shown label.
                            keyValueBeans.add(new KeyValueBean(mResultBeans.get(i).getValue(), mResultBeans.get(i).getName()));
                        }
                        mKeyValueBeans = keyValueBeans;
                        int layoutId = R.layout.item_focus_default_label;
                        int spanCount = 4;
                        // English switches to the separate item layout with span count -1; other
                        // languages use span count 4.
                        if (LocaleHelper.getLocaleLanguage(mContext).equals("en")) {
                            layoutId = R.layout.item_focus_default_label_en;
                            spanCount = -1;
                        }
                        // Unlike the industry popup, setSingleCheck is not called here, and null
                        // is passed in place of preselected positions.
                        mFilterLayoutLunci
                                .setDefaultShowLines(-1)
                                .setIsAddFirstAll(true)
                                .setAllSelectorName(mContext.getString(R.string.全部))
                                .setItemLayoutResId(layoutId)
                                .setTitle(null)
                                .setSpanCount(spanCount)
                                .setLayoutDataFromKeyValueBean(keyValueBeans, null);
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
