/*
 * Shows a full-screen popup that holds an IndustryMultiLevelMenuView5 filled with a generated
 * five-level tree, and reports the picked ids to a listener. The constructor stores the column
 * count and then calls initPopWindow. initPopWindow inflates the layout, wires the
 * dismiss-on-touch, reset and commit handlers, and then fills the menu through requestData. Reset
 * clears the menu and reports null, while commit reports whatever getSelectIds returns, so a
 * listener can tell a reset from a commit by the null.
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
import com.jalsalio.bestla.main_investment.bean.IndustryBean;
import com.jalsalio.bestla.utils.DeprecatedUtils;
import com.jalsalio.bestla.weight.IndustryMultiLevelMenuView5;

import java.util.ArrayList;

public class IndustryMultiLevelPopupWindow_5 extends BasePopupWindow {
    /**
     * Public and may stay null; every handler checks it before calling OnCommit, so without a
     * listener a click only changes the menu state.
     */
    public OnSelectListener mOnSelectListener;
    private IndustryMultiLevelMenuView5 mIndustryMultiLevelMenuView;
    int mColumn;

    public IndustryMultiLevelPopupWindow_5(Context context, int column) {
        super(context);
        this.mColumn = column;
        initPopWindow();
    }

    public void initPopWindow() {
        View view = DeprecatedUtils.inflateWithNullRoot(LayoutInflater.from(mContext), R.layout.popup_hangye_5);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(DeprecatedUtils.createEmptyBitmapDrawable());
        mIndustryMultiLevelMenuView = (IndustryMultiLevelMenuView5) view.findViewById(R.id.multi_level_menu);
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
                // Clears the menu first, then reports null rather than an id string.
                mIndustryMultiLevelMenuView.reset();
                if (mOnSelectListener != null) {
                    mOnSelectListener.OnCommit(null);
                }
            }
        });

        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String ids = mIndustryMultiLevelMenuView.getSelectIds();
                if (mOnSelectListener != null) {
                    mOnSelectListener.OnCommit(ids);
                }
            }
        });
        // Has to come after the findViewById above, because requestData writes into
        // mIndustryMultiLevelMenuView.
        requestData();
    }

    /**
     * Builds three top nodes with ids P1 to P3, but the i < 3 test skips every child of P3, so
     * only P1 and P2 get subtrees. Each id extends its parent's id: for example, the second leaf
     * under P1C2D3T1 is P1C2D3T1V2. P1 and P2 each hold 3 + 9 + 27 + 81 = 120 descendant nodes.
     */
    private void requestData() {
        ArrayList<IndustryBean> lvdata = new ArrayList<>();

        for (int i = 1; i <= 3; i++) {
            String pid = "P" + i;
            IndustryBean citybeanP = new IndustryBean(pid, "省" + i);
            for (int j = 1; j <= 3; j++) {
                String cid = "P" + i + "C" + j;
                if (i < 3) {
                    IndustryBean citybeanC = new IndustryBean(cid, "省" + i + " 市" + j);
                    for (int k = 1; k <= 3; k++) {
                        String did = "P" + i + "C" + j + "D" + k;
                        IndustryBean citybeanD = new IndustryBean(did, "市" + j + "区" + k);
                        for (int l = 1; l <= 3; l++) {
                            String tid = "P" + i + "C" + j + "D" + k + "T" + l;
                            IndustryBean citybeanT = new IndustryBean(tid, "区" + k + "镇" + l);
                            for (int m = 1; m <= 3; m++) {
                                String vid = "P" + i + "C" + j + "D" + k + "T" + l + "V" + m;
                                IndustryBean citybeanV = new IndustryBean(vid, "镇" + l + "村" + m);
                                citybeanT.getChildren().add(citybeanV);
                            }
                            citybeanD.getChildren().add(citybeanT);
                        }
                        citybeanC.getChildren().add(citybeanD);
                    }
                    citybeanP.getChildren().add(citybeanC);
                }
            }
            lvdata.add(citybeanP);
        }
        // Hands over the finished tree in one call, after every child has been attached.
        mIndustryMultiLevelMenuView.setData(lvdata);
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
