/*
 * Shows a full-screen popup with a single-choice grid of four keyed options plus a leading all
 * entry, and reports the chosen key through OnSelectListener. Construction inflates the layout and
 * wires the buttons. It may then preselect an entry based on mRoundType, and requestData fills
 * mKeyValueBeans and hands that list to the filter layout, so commit indexes the same list. Commit
 * builds a comma-joined key string. The keys quit, exist and new are first checked with
 * FocusDialog.getUserAuthClickAnalysis; on refusal a customer service dialog is shown instead of
 * calling the listener. Reset clears the layout and reports null.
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
import com.jalsalio.bestla.bean.AndroidVersionBean;
import com.jalsalio.bestla.db.LocalDbDataUtils;
import com.jalsalio.bestla.main_focus.FilterLayout_dujiaoshou;
import com.jalsalio.bestla.main_investment_new.bean.KeyValueBean;
import com.jalsalio.bestla.main_market.AnalysisUtils;
import com.jalsalio.bestla.utils.DeprecatedUtils;
import com.jalsalio.bestla.utils_new.CustomerServiceCapitalDialog;
import com.jalsalio.bestla.utils_new.FocusDialog;

import java.util.ArrayList;
import java.util.List;

public class OneFilterPopupWindowDujiaoshou extends BasePopupWindow {
    private FilterLayout_dujiaoshou mFilterLayoutLunci;

    /**
     * Option list built by requestData. Positions from mFilterLayoutLunci index into it, so its
     * order must match the list passed to setLayoutDataFromKeyValueBean.
     */
    private ArrayList<KeyValueBean> mKeyValueBeans;
    /**
     * Initial checked positions handed to the layout; filled only when mRoundType is 5.
     */
    List<Integer> mIndustryChecked = new ArrayList<>();

    private int mRoundType;
    private int mRoundFatherType;

    public OneFilterPopupWindowDujiaoshou(Context mContext, int mRoundType) {
        super(mContext);
        this.mRoundType = mRoundType;
        initPopWindow();
    }

    public OneFilterPopupWindowDujiaoshou(Context mContext, int mRoundType, int mRoundFatherType) {
        super(mContext);
        this.mRoundType = mRoundType;
        this.mRoundFatherType = mRoundFatherType;
        initPopWindow();
    }

    /**
     * Reads mRoundType for the preselection, so it must run after that field is set; both
     * constructors call it last.
     */
    public void initPopWindow() {
        View contentView = DeprecatedUtils.inflateWithNullRoot(LayoutInflater.from(mContext),
                R.layout.popup_round_filter_dujiaoshou);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(DeprecatedUtils.createEmptyBitmapDrawable());
        mFilterLayoutLunci = (FilterLayout_dujiaoshou) contentView.findViewById(R.id.filter_layout_lunci);
        TextView tv_reset = (TextView) contentView.findViewById(R.id.btn_reset);
        TextView tv_sucess = (TextView) contentView.findViewById(R.id.btn_commit);

        // Fires for touches that reach the root content view itself and dismisses the popup;
        // returning false leaves the event unconsumed.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (isShowing()) {
                    dismiss();
                }
                return false;
            }
        });
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFilterLayoutLunci.reset();
                if (mOnSelectListener != null) {
                    // null tells the listener the filter was cleared. Commit instead always passes
                    // a string, which is empty when nothing is checked.
                    mOnSelectListener.OnCommit(null);
                }
            }
        });
        tv_sucess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String keyString = "";
                // With nothing checked, keyString stays empty and is passed on as "" rather than
                // null.
                if (mFilterLayoutLunci.getmCheckedRealPosition() != null && mFilterLayoutLunci.getmCheckedRealPosition().size() > 0) {
                    StringBuffer stringBuffer = new StringBuffer();
                    for (int position : mFilterLayoutLunci.getmCheckedRealPosition()) {
                        // Each checked position maps to its key followed by a comma, e.g.
                        // positions [1] give "exist," and [1,2] give "exist,new,".
                        stringBuffer.append(mKeyValueBeans.get(position).getKey() + ",");
                    }
                    // Drops the trailing comma, so "exist," becomes "exist". A joined value such
                    // as "exist,new" matches none of the gated keys below.
                    keyString = stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1);
                }

                if (keyString != null && (keyString.equals("quit") || keyString.equals("exist") || keyString.equals("new"))) { // 退出独角兽，历史存量独角兽，新晋独角兽
                    // A false result blocks the commit. The customer service data is fetched
                    // through a callback, and the return below keeps the popup open without
                    // notifying the listener.
                    if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_filter_status_unicorn_company_lists)) {
                        // 弹出客服权限弹框
                        LocalDbDataUtils.getInstance().getCustomerServiceData(mContext, new LocalDbDataUtils.OnGetCustomerServiceListener() {
                            @Override
                            public void onGetAndroidVersionBean(AndroidVersionBean androidVersionBean) {
                                // With no bean returned nothing is shown, and the listener is
                                // still not called.
                                if (androidVersionBean != null) {
                                    int type = 1;

                                    CustomerServiceCapitalDialog customerServiceCapitalDialog = new CustomerServiceCapitalDialog(type, mContext,
                                            androidVersionBean, new CustomerServiceCapitalDialog.ICbCheckedListener() {
                                        @Override
                                        public void cbCheckStatus(boolean isSelected) {

                                        }
                                    });
                                    customerServiceCapitalDialog.setCanceledOnTouchOutside(true);
                                    customerServiceCapitalDialog.setCancelable(true);
                                    customerServiceCapitalDialog.show();
                                }
                            }
                        });
                        // Skips the listener so a gated key is never reported when the check
                        // fails.
                        return;
                    }
                }

                if (mOnSelectListener != null) {
                    mOnSelectListener.OnCommit(keyString);
                }
            }
        });

        // Round type 5 passes [0] as the initial checked positions; other types start with an
        // empty list.
        if (mRoundType == 5) {
            mIndustryChecked.clear();
            mIndustryChecked.add(0);
        }
        requestData();
    }


    private void requestData() {
        ArrayList<KeyValueBean> data = new ArrayList<>();

        // The keys are what commit reports, and the order of the adds below fixes each option's
        // position.
        KeyValueBean current = new KeyValueBean("current", mContext.getString(R.string.当前独角兽));
        KeyValueBean exist = new KeyValueBean("exist", mContext.getString(R.string.历史存量独角兽));
        KeyValueBean neew = new KeyValueBean("new", mContext.getString(R.string.新晋独角兽));
        KeyValueBean quit = new KeyValueBean("quit", mContext.getString(R.string.退出独角兽));
        data.add(current);
        data.add(exist);
        data.add(neew);
        data.add(quit);

        mKeyValueBeans = data;

        // Single check, two columns, all lines shown. setIsAddFirstAll adds the entry named by
        // R.string.全部独角兽 ahead of the four options.
        mFilterLayoutLunci.setDefaultShowLines(-1).
                setIsAddFirstAll(true).
                setAllSelectorName(mContext.getString(R.string.全部独角兽)).
                setItemLayoutResId(R.layout.item_focus_default_label_en_dujiaoshou).
                setTitle(null).
                setSpanCount(2).
                setSingleCheck(true).
                setLayoutDataFromKeyValueBean(mKeyValueBeans, mIndustryChecked);
    }

    /**
     * 回调函数接口
     */
    public interface OnSelectListener {
        public void OnCommit(String keyString);
    }

    /**
     * 选择监听
     */
    public OnSelectListener mOnSelectListener;

    /**
     * 回调监听设置
     */
    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.mOnSelectListener = onSelectListener;
    }
}
