/*
 * Shows a full-screen industry picker whose tree, built by requestData from LocalDbDataUtils
 * lookups, depends on a round type from 1 to 4. The constructor saves the round type and the
 * initial selection before building the window, because the load that ends the build reads both.
 * The tree and the initial selection are passed to the menu view together. Reset clears the menu
 * and reports null. Commit reports the selected ids, prefixed with the menu's first-level id and
 * "&&&&" when that id is not empty.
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
import com.jalsalio.bestla.weight.IndustryMultiLevelMenuView4;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.ArrayList;

/**
 * des：选择行业
 */

public class IndustryMultiLevelPopupWindow_4 extends BasePopupWindow {
    private IndustryMultiLevelMenuView4 mIndustryMultiLevelMenuView;

    public OnSelectListener mOnSelectListener;
    /**
     * Chooses the branch in requestData; any value outside 1 to 4 builds nothing, so the menu
     * stays empty.
     */
    int mRoundType;//轮次 1、国民 2、战新 3、申万 4 申万加国民
    private String mSelectIndexs;//初始选中项

    public IndustryMultiLevelPopupWindow_4(Context context, int roundType, String selectIndexs) {
        super(context);

        mRoundType = roundType;
        // Stored before initPopWindow runs, because requestData passes it to setData once the
        // lists arrive.
        mSelectIndexs = selectIndexs;

        initPopWindow();
    }

    public void initPopWindow() {

        View contentView = DeprecatedUtils.inflateWithNullRoot(LayoutInflater.from(mContext), R.layout.popup_hangye_4);

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(DeprecatedUtils.createEmptyBitmapDrawable());

        mIndustryMultiLevelMenuView = (IndustryMultiLevelMenuView4) contentView.findViewById(R.id.multi_level_menu);

        TextView btnReset = (TextView) contentView.findViewById(R.id.btn_reset);
        TextView btnCommit = (TextView) contentView.findViewById(R.id.btn_commit);
        // A touch that reaches the root view dismisses the window; returning false leaves the
        // event unconsumed.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (isShowing()) {
                    dismiss();
                }
                return false;
            }
        });
        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resetting first keeps the menu view consistent with the null the listener
                // receives.
                mIndustryMultiLevelMenuView.reset();
                if (mOnSelectListener != null) {
                    mOnSelectListener.OnCommit(null);
                }
            }
        });
        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String selectIds = mIndustryMultiLevelMenuView.getSelectIds();
                String firstId = mIndustryMultiLevelMenuView.getFirstSelect();
                // With an empty first-level id only selectIds is sent; otherwise the two are
                // joined, for example firstId "0" and selectIds "X" give "0&&&&X".
                if (TextUtil.isEmpty(firstId)) {
                    if (mOnSelectListener != null) {
                        mOnSelectListener.OnCommit(selectIds);
                    }
                } else {
                    if (firstId.equals("-7")) {
                        firstId = "-7";
                    }
                    //一级分类与选中 id 以 &&&& 拼接
                    if (mOnSelectListener != null) {
                        mOnSelectListener.OnCommit(firstId + "&&&&" + selectIds);
                    }
                }
            }
        });

        requestData();
    }

    private void requestData() {
        // Each branch waits for the industry list and then for its classification list in nested
        // callbacks, and builds the tree only inside the innermost one.
        if (mRoundType == 1) {
            LocalDbDataUtils.getInstance().getIndustryData(mContext, full_list -> {
                if (full_list != null) {
                    LocalDbDataUtils.getInstance().get_guoming_listType(mContext, all -> {
                        if (all != null) {
                            final ArrayList<IndustryBean> dataBeans = new ArrayList<>();
                            // Root ids in this file differ from the other pickers: "0" for the
                            // industry list and "-7" for the second root, so these are the ids
                            // getFirstSelect can return.
                            IndustryBean industryBean1 = new IndustryBean("0", mContext.getString(R.string.睿兽行业));
                            industryBean1.setChildren(full_list);

                            IndustryBean industryBean2 = new IndustryBean("-7", mContext.getString(R.string.国民经济行业));
                            industryBean2.setChildren(ArrayListUtils.codeNameBeanToIndustryBean(all));

                            dataBeans.add(industryBean1);
                            dataBeans.add(industryBean2);

                            mIndustryMultiLevelMenuView.setData(dataBeans, mSelectIndexs);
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
                            // Round 2 uses ids "1" and "2" for the roots, then a sub-level under
                            // the second root that holds the converted list and a childless leaf.
                            IndustryBean industryBean1 = new IndustryBean("1", mContext.getString(R.string.创投行业分类));
                            industryBean1.setChildren(full_list);

                            IndustryBean industryBean2 = new IndustryBean("2", mContext.getString(R.string.战略性新兴产业分类));
                            ArrayList<IndustryBean> subBean = new ArrayList<>();
                            // This sub-node reuses id "1", the same id as the first root, so the
                            // id alone does not tell the two apart.
                            IndustryBean subBean1 = new IndustryBean("1", mContext.getString(R.string.战略性新兴产业));
                            subBean1.setChildren(ArrayListUtils.codeNameBeanToIndustryBean(all));

                            IndustryBean subBean2 = new IndustryBean("5", mContext.getString(R.string.其他));
                            subBean.add(subBean1);
                            subBean.add(subBean2);
                            industryBean2.setChildren(subBean);

                            dataBeans.add(industryBean1);
                            dataBeans.add(industryBean2);

                            mIndustryMultiLevelMenuView.setData(dataBeans, mSelectIndexs);
                        }
                    });
                }
            });
        } else if (mRoundType == 3) {
            LocalDbDataUtils.getInstance().getIndustryData(mContext, full_list -> {
                if (full_list != null) {
                    // Round 3 pairs the industry list with the list from get_sw_listType,
                    // converted with idValueBeanToIndustryBean.
                    LocalDbDataUtils.getInstance().get_sw_listType(mContext, all -> {
                        if (all != null) {
                            final ArrayList<IndustryBean> dataBeans = new ArrayList<>();
                            IndustryBean industryBean1 = new IndustryBean("0", mContext.getString(R.string.睿兽行业));
                            industryBean1.setChildren(full_list);

                            IndustryBean industryBean2 = new IndustryBean("1", mContext.getString(R.string.申万行业));
                            industryBean2.setChildren(ArrayListUtils.idValueBeanToIndustryBean(all));

                            dataBeans.add(industryBean1);
                            dataBeans.add(industryBean2);

                            mIndustryMultiLevelMenuView.setData(dataBeans, mSelectIndexs);
                        }
                    });
                }
            });
        } else if (mRoundType == 4) {
            // Round 4 chains three lookups, so the three-root tree is built only after all three
            // callbacks have run.
            LocalDbDataUtils.getInstance().getIndustryData(mContext, full_list -> {
                if (full_list != null) {
                    LocalDbDataUtils.getInstance().get_sw_listType(mContext, all -> {
                        LocalDbDataUtils.getInstance().get_guoming_listType(mContext, allList -> {
                            if (all != null) {
                                final ArrayList<IndustryBean> dataBeans = new ArrayList<>();
                                IndustryBean industryBean1 = new IndustryBean("0", mContext.getString(R.string.睿兽行业));
                                industryBean1.setChildren(full_list);

                                IndustryBean industryBean2 = new IndustryBean("1", mContext.getString(R.string.申万行业));
                                industryBean2.setChildren(ArrayListUtils.idValueBeanToIndustryBean(all));

                                // The third root reuses id "-7", the same id round 1 gives its
                                // second root.
                                IndustryBean industryBean3 = new IndustryBean("-7", mContext.getString(R.string.国民经济行业));
                                industryBean3.setChildren(ArrayListUtils.codeNameBeanToIndustryBean(allList));

                                dataBeans.add(industryBean1);
                                dataBeans.add(industryBean2);
                                dataBeans.add(industryBean3);

                                // Three root nodes are sent in a fixed order: the industry list,
                                // then the get_sw_listType list, then the get_guoming_listType
                                // list.
                                mIndustryMultiLevelMenuView.setData(dataBeans, mSelectIndexs);
                            }
                        });
                    });
                }
            });
        }
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.mOnSelectListener = onSelectListener;
    }

    /**
     * Receives the composed selection string on commit, or null after reset.
     */
    public interface OnSelectListener {
        public void OnCommit(String selectId);
    }
}
