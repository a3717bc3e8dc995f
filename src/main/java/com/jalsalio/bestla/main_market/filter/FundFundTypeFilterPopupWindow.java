/*
 * A full-screen popup with one single-check FilterLayout that lists fund types obtained from
 * LocalDbDataUtils.getFundTypeListData. Keys from an optional comma-separated checkId string are
 * mapped to list positions so that those items start out checked. Reset clears the layout and
 * reports null; commit reports the checked items' keys joined with commas. mKeyValueBeans is
 * assigned only in the data callback, and commit reads it by the positions the layout returns.
 */
package com.jalsalio.bestla.main_market.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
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

public class FundFundTypeFilterPopupWindow extends BasePopupWindow {


    private FilterLayout mFilterLayoutLunci;

    public OnSelectListener mOnSelectListener;
    private ArrayList<KeyValueBean> mKeyValueBeans;
    private int mRoundType;
    private int mRoundFatherType;
    /**
     * Comma-separated keys to preselect; left null by the two shorter constructors, in which case
     * nothing starts checked.
     */
    private String mCheckId;

    public FundFundTypeFilterPopupWindow(Context context, int roundType, int roundFatherType, String checkId) {
        super(context);
        mRoundType = roundType;
        mRoundFatherType = roundFatherType;
        mCheckId = checkId;
        initPopWindow();
    }

    public FundFundTypeFilterPopupWindow(Context context, int roundType, int roundFatherType) {
        super(context);
        mRoundType = roundType;
        mRoundFatherType = roundFatherType;
        initPopWindow();
    }

    public FundFundTypeFilterPopupWindow(Context context, int roundType) {
        super(context);
        mRoundType = roundType;
        initPopWindow();
    }


    public void initPopWindow() {


        // Inflated with a null root; the -1 sizes below (MATCH_PARENT) make the popup fill the
        // window.
        View contentView = DeprecatedUtils.inflateWithNullRoot(LayoutInflater.from(mContext), R.layout.popup_round_filter);
        setContentView(contentView);
        setWidth(-1);
        setHeight(-1);
        setFocusable(true);
        setBackgroundDrawable(DeprecatedUtils.createEmptyBitmapDrawable());
        mFilterLayoutLunci = contentView.findViewById(R.id.filter_layout_lunci);

        TextView btn_reset = contentView.findViewById(R.id.btn_reset);
        TextView btn_commit = contentView.findViewById(R.id.btn_commit);

        // Touches that no child view consumes close the popup; returning false leaves the event
        // unconsumed.
        contentView.setOnTouchListener(new View.OnTouchListener() {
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

                // Null is sent after reset, while a commit with nothing checked sends an empty
                // string, so the two cases can be told apart.
                mFilterLayoutLunci.reset();
                if (mOnSelectListener != null) {
                    mOnSelectListener.OnCommit(null);
                }

            }
        });

        btn_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 选中项的 key 以逗号拼接
                String s1 = "";
                if (mFilterLayoutLunci.getmCheckedRealPosition() != null && mFilterLayoutLunci.getmCheckedRealPosition().size() > 0) {
                    StringBuffer sb = new StringBuffer();
                    for (int position : mFilterLayoutLunci.getmCheckedRealPosition()
                    ) {
                        sb.append(mKeyValueBeans.get(position).getKey() + ",");
                    }
                    // Drops the trailing comma: keys "3" and "5" give "3,5,", which becomes "3,5".
                    // This only runs when at least one position is checked.
                    s1 = sb.toString().substring(0, sb.toString().length() - 1);
                }

                if (mOnSelectListener != null) {
                    mOnSelectListener.OnCommit(s1);
                }
            }
        });

        requestData();
    }


    private void requestData() {
        LocalDbDataUtils.getInstance().getFundTypeListData(mContext, new LocalDbDataUtils.OnGetFundItemsListener() {
            @Override
            public void onGetReportResult(ArrayList<KeyValueBean> keyValueBeans) {

                // The layout is configured and mKeyValueBeans assigned only when the callback
                // delivers a non-empty list; otherwise both stay untouched.
                if (keyValueBeans != null && keyValueBeans.size() > 0) {
                    mKeyValueBeans = keyValueBeans;

                    List<Integer> mCheckIdList = new ArrayList<>();
                    if (!TextUtil.isEmpty(mCheckId)) {
                        // Each key is matched against every item, so unknown keys add nothing and
                        // a repeated key adds its position twice; for example, "3" with item keys
                        // [1, 3, 5] gives position 1.
                        String mCheckIdArry[] = mCheckId.split(",");
                        for (String idKey : mCheckIdArry
                        ) {
                            for (int i = 0; i < mKeyValueBeans.size(); i++) {
                                if (idKey.equals(mKeyValueBeans.get(i).getKey())) {
                                    mCheckIdList.add(i);
                                }
                            }
                        }
                    }


                    String language = LocaleHelper.getLocaleLanguage(mContext);
                    int itemLayout = R.layout.item_focus_default_label;
                    int spanCount = 2;
                    // English swaps in a different item layout and uses a span count of -1 instead
                    // of 2.
                    if (language.equals("en")) {
                        spanCount = -1;
                        itemLayout = R.layout.item_focus_default_label_en;
                    }


                    // The layout is single-check with a leading "all" entry and no title, and it
                    // receives the matched positions as its initial selection.
                    mFilterLayoutLunci.setDefaultShowLines(-1)
                            .setIsAddFirstAll(true)
                            .setAllSelectorName(mContext.getString(R.string.全部))
                            .setItemLayoutResId(itemLayout)
                            .setTitle(null)
                            .setSpanCount(spanCount)
                            .setSingleCheck(true)
                            .setLayoutDataFromKeyValueBean(keyValueBeans, mCheckIdList);
                }
            }
        });

    }


    /**
     * 筛选结果回调
     */
    public interface OnSelectListener {
        /**
         * keyword is null after reset, or the comma-joined keys, possibly empty, after commit.
         */
        void OnCommit(String keyword);
    }

    /**
     * 设置筛选结果回调
     *
     * @param onSelectListener
     */
    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

}
