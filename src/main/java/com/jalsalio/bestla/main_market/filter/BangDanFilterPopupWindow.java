/*
 * Shows a full-screen popup that lists ranking types read from the local database as single-choice
 * labels, and reports the chosen keys through OnSelectListener. initPopWindow inflates the layout,
 * wires dismiss-on-touch, reset and commit, then calls requestData. requestData's callback builds
 * mKeyValueBeans and fills mFilterLayoutLunci from the same list. Commit turns checked positions
 * back into keys by indexing mKeyValueBeans, so that list and the layout's items must stay in the
 * same order. Reset reports null, while a commit with nothing checked reports an empty string.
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
import com.jalsalio.bestla.main_market.bean.BangDanIndexBean;
import com.jalsalio.bestla.utils.DeprecatedUtils;
import com.jalsalio.bestla.utils.LocaleHelper;

import java.util.ArrayList;

public class BangDanFilterPopupWindow extends BasePopupWindow {

    private FilterLayout mFilterLayoutLunci;

    /**
     * This is filled only when the database returns at least one entry; until then it stays null.
     */
    private ArrayList<KeyValueBean> mKeyValueBeans;

    public BangDanFilterPopupWindow(Context mContext, int roundType, int fathRoundType) {
        super(mContext);
        initPopWindow();
    }

    public void initPopWindow() {
        View view = DeprecatedUtils.inflateWithNullRoot(LayoutInflater.from(mContext), R.layout.popup_round_filter);
        setContentView(view);
        //设置弹出框的宽度和高度
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(DeprecatedUtils.createEmptyBitmapDrawable());

        mFilterLayoutLunci = view.findViewById(R.id.filter_layout_lunci);

        TextView btn_reset = view.findViewById(R.id.btn_reset);
        TextView btn_commit = view.findViewById(R.id.btn_commit);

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
                mFilterLayoutLunci.reset();
                if (mOnSelectListener != null) {
                    // Null here is how the listener tells reset apart from a commit, which never
                    // sends null.
                    mOnSelectListener.OnCommit(null);
                }
            }
        });

        btn_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String selectString = "";
                // With a null or empty list of checked positions, the empty string set above is
                // sent.
                if (null != mFilterLayoutLunci.getmCheckedRealPosition() && mFilterLayoutLunci.getmCheckedRealPosition().size() > 0) {
                    StringBuffer checkBuffer = new StringBuffer();
                    for (int i : mFilterLayoutLunci.getmCheckedRealPosition()) {
                        checkBuffer.append(mKeyValueBeans.get(i).getKey() + ",");
                    }
                    // Drops the trailing comma: keys "3" and "7" build "3,7," and become "3,7".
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

        LocalDbDataUtils.getInstance().get_bangdan_listType(mContext, new LocalDbDataUtils.OnGetBangDanListTypeListener() {
            @Override
            public void onGetDataResult(ArrayList<BangDanIndexBean> bangDanIndexBeans) {
                // A null or empty result leaves the layout unfilled and mKeyValueBeans unchanged.
                if (null != bangDanIndexBeans && bangDanIndexBeans.size() > 0) {
                    ArrayList<KeyValueBean> keyValueBeans = new ArrayList<>();
                    for (int i = 0; i < bangDanIndexBeans.size(); i++) {
                        keyValueBeans.add(new KeyValueBean(bangDanIndexBeans.get(i).getId(), bangDanIndexBeans.get(i).getTitle()));
                    }
                    mKeyValueBeans = keyValueBeans;

                    int item_layout_id = R.layout.item_focus_default_label;
                    int spanCount = 4;
                    // For the English locale the label layout switches and the span count becomes
                    // -1 instead of 4; FilterLayout decides what -1 means.
                    if (LocaleHelper.getLocaleLanguage(mContext).equals("en")) {
                        item_layout_id = R.layout.item_focus_default_label_en;
                        spanCount = -1;
                    }
                    // An extra first item titled by R.string.全部 is added, and only one item may be
                    // checked. The same keyValueBeans list also backs commit.
                    mFilterLayoutLunci.setDefaultShowLines(-1).setIsAddFirstAll(true)
                            .setAllSelectorName(mContext.getString(R.string.全部)).setItemLayoutResId(item_layout_id).setTitle(null).setSpanCount(spanCount).setSingleCheck(true).setLayoutDataFromKeyValueBean(keyValueBeans, null);

                }
            }
        });
    }

    public OnSelectListener mOnSelectListener;

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.mOnSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        public void OnCommit(String filterString);
    }
}
