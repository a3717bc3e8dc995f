/*
 * Shows a full-screen industry picker whose menu tree depends on the round type passed in. The
 * constructor stores that type and then builds the window, and the build step runs the data load
 * last. The data load wraps the industry list from LocalDbDataUtils together with a second
 * classification list under two root nodes, then hands the tree to the menu view. Reset clears the
 * menu and reports null to the listener, while commit reports the menu's selected ids.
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
import com.jalsalio.bestla.main_investment.bean.IndustryBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.DeprecatedUtils;
import com.jalsalio.bestla.weight.IndustryMultiLevelMenuViewFour;

import java.util.ArrayList;

/**
 * des：选择行业
 */

public class IndustryMultiLevelPopupWindowNew extends BasePopupWindow {
    /**
     * Menu view that holds the tree and the selection, found in the inflated layout; requestData
     * and both buttons all go through it.
     */
    private IndustryMultiLevelMenuViewFour mIndustryMultiLevelMenuView;

    public OnSelectListener mOnSelectListener;
    /**
     * Read only by requestData; a value other than 1, 2 or 3 loads nothing, so the menu stays
     * empty.
     */
    private int mRoundType;//轮次 1、国民 2、战新 3、申万

    public IndustryMultiLevelPopupWindowNew(Context context, int roundType) {
        super(context);
        // Must be set before initPopWindow, because initPopWindow ends by calling requestData,
        // which branches on this value.
        this.mRoundType = roundType;
        initPopWindow();
    }

    public void initPopWindow() {

        View contentView = DeprecatedUtils.inflateWithNullRoot(LayoutInflater.from(mContext), R.layout.popup_hangye_four);

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(DeprecatedUtils.createEmptyBitmapDrawable());

        mIndustryMultiLevelMenuView = (IndustryMultiLevelMenuViewFour) contentView.findViewById(R.id.multi_level_menu);

        TextView btnReset = (TextView) contentView.findViewById(R.id.btn_reset);
        TextView btnCommit = (TextView) contentView.findViewById(R.id.btn_commit);
        // A touch that reaches the root view closes the window, which lets the user tap outside
        // the menu area to dismiss.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (isShowing()) {
                    dismiss();
                }
                // Returning false leaves the event unconsumed, so normal touch handling still runs
                // after the dismiss.
                return false;
            }
        });
        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu is cleared first so that its state matches the null the listener is
                // about to receive.
                mIndustryMultiLevelMenuView.reset();
                if (mOnSelectListener != null) {
                    // Null tells the listener that there is no industry filter; neither button
                    // closes the window itself.
                    mOnSelectListener.OnCommit(null);
                }
            }
        });
        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The committed value is whatever string the menu view builds from its current
                // selection, passed on unchanged.
                String selectIds = mIndustryMultiLevelMenuView.getSelectIds();
                if (mOnSelectListener != null) {
                    mOnSelectListener.OnCommit(selectIds);
                }
            }
        });

        // Runs last because its callbacks write into mIndustryMultiLevelMenuView, which is only
        // assigned above.
        requestData();
    }

    private void requestData() {
        if (mRoundType == 1) {
            // The second lookup starts inside the first one's callback, so the tree is built only
            // once both lists have arrived; if either is null, setData is never called.
            LocalDbDataUtils.getInstance().getIndustryData(mContext, full_list -> {
                if (full_list != null) {
                    LocalDbDataUtils.getInstance().get_guoming_listType(mContext, all -> {
                        if (all != null) {
                            final ArrayList<IndustryBean> dataBeans = new ArrayList<>();
                            // Root ids here are "1" and "2", while rounds 2 and 3 use negative
                            // ids; the menu receives whichever ids are set.
                            IndustryBean industryBean1 = new IndustryBean("1", mContext.getString(R.string.睿兽行业));
                            industryBean1.setChildren(full_list);

                            IndustryBean industryBean2 = new IndustryBean("2", mContext.getString(R.string.国民经济行业));
                            industryBean2.setChildren(ArrayListUtils.codeNameBeanToIndustryBean(all));

                            dataBeans.add(industryBean1);
                            dataBeans.add(industryBean2);

                            mIndustryMultiLevelMenuView.setData(dataBeans);
                        }
                    });
                }
            });
        } else if (mRoundType == 2) {
            LocalDbDataUtils.getInstance().getIndustryData(mContext, full_list -> {
                if (full_list != null) {
                    LocalDbDataUtils.getInstance().get_zhannue_listType(mContext, all -> {
                        if (all != null) {
                            final ArrayList<IndustryBean> dataBeans = new ArrayList<>();
                            // Round 2 builds three levels: the industry list under one root, and
                            // under the other root two sub-nodes, only the first of which gets the
                            // converted list.
                            IndustryBean industryBean1 = new IndustryBean("-3", mContext.getString(R.string.创投行业分类));
                            industryBean1.setChildren(full_list);

                            IndustryBean industryBean2 = new IndustryBean("-4", mContext.getString(R.string.战略性新兴产业分类));
                            ArrayList<IndustryBean> subBean = new ArrayList<>();
                            IndustryBean subBean1 = new IndustryBean("-5", mContext.getString(R.string.战略性新兴产业));
                            subBean1.setChildren(ArrayListUtils.codeNameBeanToIndustryBean(all));

                            // No children are set on this node, so it appears as a leaf.
                            IndustryBean subBean2 = new IndustryBean("-6", mContext.getString(R.string.其他));
                            subBean.add(subBean1);
                            subBean.add(subBean2);
                            industryBean2.setChildren(subBean);

                            dataBeans.add(industryBean1);
                            dataBeans.add(industryBean2);

                            mIndustryMultiLevelMenuView.setData(dataBeans);
                        }
                    });
                }
            });
        } else if (mRoundType == 3) {
            LocalDbDataUtils.getInstance().getIndustryData(mContext, full_list -> {
                if (full_list != null) {
                    LocalDbDataUtils.getInstance().get_sw_listType(mContext, all -> {
                        if (all != null) {
                            final ArrayList<IndustryBean> dataBeans = new ArrayList<>();
                            IndustryBean industryBean1 = new IndustryBean("-3", mContext.getString(R.string.睿兽行业));
                            industryBean1.setChildren(full_list);

                            IndustryBean industryBean2 = new IndustryBean("-4", mContext.getString(R.string.申万行业));
                            // The round 3 list goes through idValueBeanToIndustryBean rather than
                            // the code-name converter used by rounds 1 and 2.
                            industryBean2.setChildren(ArrayListUtils.idValueBeanToIndustryBean(all));

                            dataBeans.add(industryBean1);
                            dataBeans.add(industryBean2);

                            mIndustryMultiLevelMenuView.setData(dataBeans);
                        }
                    });
                }
            });
        }
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.mOnSelectListener = onSelectListener;
    }

    /**
     * Callback for both buttons: it receives the menu's selected ids on commit, or null after
     * reset.
     */
    public interface OnSelectListener {
        public void OnCommit(String selectId);
    }
}
