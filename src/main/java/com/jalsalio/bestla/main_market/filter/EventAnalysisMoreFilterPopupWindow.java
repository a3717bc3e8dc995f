/*
 * A full-screen filter popup with two label groups: a single-choice group with two scale options
 * and a multi-choice group of investor types that has a leading "all" entry. Both option lists are
 * filled locally by requestData, which runs at the end of initPopWindow, after the FilterLayout
 * views have been found. Reset clears both groups and reports null to the listener. Commit turns
 * each group's checked positions into comma-joined ids and reports them as "scale&&type". The
 * positions a FilterLayout returns are used as indexes into mInvestorScale and mInvestorType, so
 * each list must keep the order it was handed to its layout in.
 */
package com.jalsalio.bestla.main_market.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BasePopupWindow;
import com.jalsalio.bestla.main_focus.FilterLayout;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.utils.DeprecatedUtils;
import com.jalsalio.bestla.utils.LocaleHelper;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class EventAnalysisMoreFilterPopupWindow extends BasePopupWindow implements View.OnClickListener {

    View contentView;

    public OnSelectListener mOnSelectListener;

    FilterLayout investor_type, investor_scale;
    /**
     * Option lists for the type and scale groups; at commit, checked positions are looked up here
     * by index.
     */
    ArrayList<IdNameBean> mInvestorType = new ArrayList<>();
    ArrayList<IdNameBean> mInvestorScale = new ArrayList<>();


    /**
     * The whole view tree is built during construction, so the listener can only be attached
     * afterwards through setOnSelectListener; reset and commit both check it for null.
     */
    public EventAnalysisMoreFilterPopupWindow(Context context, String title) {
        super(context);
        initPopWindow();
    }


    @Override
    public void onClick(View v) {
        v.getId();
    }


    public void initPopWindow() {
        // Because the view is inflated with a null root, its size comes from the setWidth and
        // setHeight calls below; -1 is MATCH_PARENT, so the popup fills the window.
        contentView = DeprecatedUtils.inflateWithNullRoot(LayoutInflater.from(mContext), R.layout.popup_event_analysis);

        setContentView(contentView);
        setWidth(-1);
        setHeight(-1);
        setFocusable(true);
        setBackgroundDrawable(DeprecatedUtils.createEmptyBitmapDrawable());

        investor_type = contentView.findViewById(R.id.investor_type);
        investor_scale = contentView.findViewById(R.id.investor_scale);
        TextView btn_reset = contentView.findViewById(R.id.btn_reset);
        TextView btn_commit = contentView.findViewById(R.id.btn_commit);

        // Touches that no child view consumes reach the root here and close the popup; returning
        // false leaves the event unconsumed.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (isShowing()) {
                    dismiss();
                }
                return false;
            }
        });

        investor_scale.setOnLabelSelectListener(new FilterLayout.OnLabelSelectListener() {
            @Override
            public void onLabelSelectChange(String label, boolean isSelect) {
                if (TextUtil.isEmpty(label)) {
                } else {
                }
            }

            @Override
            public void onAllSelectChange(boolean isAllSelect) {
            }
        });

        investor_type.setOnLabelSelectListener(new FilterLayout.OnLabelSelectListener() {
            @Override
            public void onLabelSelectChange(String label, boolean isSelect) {
                if (TextUtil.isEmpty(label)) {
                } else {
                }
            }

            @Override
            public void onAllSelectChange(boolean isAllSelect) {
            }
        });

        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both groups are cleared before the listener is told, and null is sent instead of
                // a string, so a reset is distinguishable from a commit with nothing chosen, which
                // sends "&&".
                investor_type.reset();
                investor_scale.reset();
                if (mOnSelectListener != null) {
                    mOnSelectListener.OnCommit(null);
                }


            }
        });

        btn_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each part stays empty when its group has no selection, giving payloads such as
                // "2&&" or "&&1,2".
                String result_scale = "";
                String result_type = "";

                if (investor_scale.getmCheckedRealPosition() != null && investor_scale.getmCheckedRealPosition().size() > 0) {
                    StringBuffer scale_id = new StringBuffer();
                    for (int position : investor_scale.getmCheckedRealPosition()
                    ) {
                        scale_id.append(mInvestorScale.get(position).getId() + ",");
                    }
                    // Drops the trailing comma, e.g. "1,2," becomes "1,2"; this only runs after at
                    // least one id was appended, so the string is never empty here.
                    result_scale = scale_id.toString().substring(0, scale_id.toString().length() - 1);
                }

                if (investor_type.getmCheckedRealPosition() != null && investor_type.getmCheckedRealPosition().size() > 0) {
                    StringBuffer type_id = new StringBuffer();
                    for (int position : investor_type.getmCheckedRealPosition()
                    ) {
                        type_id.append(mInvestorType.get(position).getId() + ",");
                    }
                    result_type = type_id.toString().substring(0, type_id.toString().length() - 1);
                }


                if (mOnSelectListener != null) {
                    // With scale id "2" and type ids "1" and "2" checked, the listener receives
                    // "2&&1,2".
                    mOnSelectListener.OnCommit(result_scale + "&&" + result_type);
                }
            }
        });

        requestData();
    }


    private void requestData() {


        mInvestorScale.add(new IdNameBean("1", mContext.getString(R.string.所有规模)));
        mInvestorScale.add(new IdNameBean("2", mContext.getString(R.string.大额事件)));

        // For English the item layout is swapped and the scale group gets a span count of -1
        // instead of 3.
        String language = LocaleHelper.getLocaleLanguage(mContext);
        int itemLayout = R.layout.item_focus_default_label;
        int spanCount = 3;
        if (language.equals("en")) {
            spanCount = -1;
            itemLayout = R.layout.item_focus_default_label_en;
        }

        // The scale group is single-check, has no leading "all" entry and shows every line.
        investor_scale.setDefaultShowLines(-1)
                .setIsAddFirstAll(false)
                .setAllSelectorName(null)
                .setItemLayoutResId(itemLayout)
                .setTitle(mContext.getString(R.string.融资规模))
                .setSpanCount(spanCount)
                .setSingleCheck(true)
                .setLayoutDataFromIdNameBean(mInvestorScale, null);


        mInvestorType.add(new IdNameBean("1", mContext.getString(R.string.大企业创投)));
        mInvestorType.add(new IdNameBean("2", "VC/PE"));

        // The type group keeps a span count of 3 in every language, allows several checks and
        // prepends an "all" entry whose label comes from a string resource.
        investor_type.setDefaultShowLines(-1)
                .setIsAddFirstAll(true)
                .setAllSelectorName(mContext.getString(R.string.不限))
                .setItemLayoutResId(itemLayout)
                .setTitle(mContext.getString(R.string.投资方类型))
                .setSpanCount(3)
                .setSingleCheck(false)
                .setLayoutDataFromIdNameBean(mInvestorType, null);
    }

    /**
     * 筛选结果回调
     */
    public interface OnSelectListener {
        /**
         * keyword is null after reset, or the "scale&&type" string after commit.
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
