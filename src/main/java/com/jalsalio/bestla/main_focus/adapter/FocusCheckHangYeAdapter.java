/*
 * Shows IndustryBean items as checkable tiles and toggles a bean's checked flag when its tile is
 * clicked. Selection state is kept on the IndustryBean objects themselves, not in the adapter.
 * After each toggle, the adapter redraws every row and calls the optional OnSelectListener. Page
 * type 1 adds a status rule: only beans whose status is "1" can be toggled. Any other bean shows a
 * status badge and opens an AddChainDialog when clicked.
 */
package com.jalsalio.bestla.main_focus.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.main_investment.bean.IndustryBean;
import com.jalsalio.bestla.utils.dialog.AddChainDialog;
import com.jalsalio.bestla.utils.image.ImageLoad;
import com.jalsalio.bestla.weight.AutoResizeRelativeLayout;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.List;

public class FocusCheckHangYeAdapter extends BaseRecyclerViewAdapter<IndustryBean> {

    private OnSelectListener mOnSelectListener;
    /**
     * Only the value 1 turns on the status rule. With any other value, every item toggles freely
     * and the status badge is never touched.
     */
    private int mPageType = 0;

    public FocusCheckHangYeAdapter(Context context, List<IndustryBean> data, int pageType) {
        super(context, data);
        this.mPageType = pageType;
    }

    @Override
    protected BaseRecyclerViewHolder<IndustryBean> createViewHolder(View itemView) {
        return new FocusCheckHangYeViewHolder(itemView);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    /**
     * onSelectChange carries no data, so a listener must read the beans' isChecked flags to learn
     * the current selection.
     */
    public interface OnSelectListener {
        void onSelectChange();
    }

    public class FocusCheckHangYeViewHolder extends BaseRecyclerViewHolder<IndustryBean> {
        @BindView(R.id.iv_bg)
        ImageView mIvBg;
        @BindView(R.id.check_box)
        CheckBox mCheckBox;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.root_view)
        AutoResizeRelativeLayout mRootView;
        @BindView(R.id.iv_selector_bg)
        ImageView mIvSelectorBg;
        @BindView(R.id.iv_selector_status)
        ImageView iv_selector_status;

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            // This fills the @BindView fields from itemView. bindTo reads those fields, so it
            // depends on this having run first.
            ButterKnife.bind(this, itemView);
        }

        public FocusCheckHangYeViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindTo(final IndustryBean industryBean, int position) {
            super.bindTo(industryBean, position);
            // The logo loads with corner radius 8, center-cropped, with the given drawable as
            // placeholder.
            ImageLoad.loadCicleRadiusImage(FocusCheckHangYeAdapter.this.mContext, mIvBg, industryBean.getLogo_full_path(), R.drawable.zhanwei_img_1_1_4, 8, ImageView.ScaleType.CENTER_CROP);
            // The label prefers value and falls back to name. If both are empty, the label is
            // cleared.
            if (!TextUtil.isEmpty(industryBean.getValue())) {
                mTvName.setText(industryBean.getValue());
            } else if (!TextUtil.isEmpty(industryBean.getName())) {
                mTvName.setText(industryBean.getName());
            } else {
                mTvName.setText("");
            }
            // Both the checkbox and the selector background follow isChecked. They are set on
            // every bind because a recycled row would otherwise keep the previous bean's state.
            mCheckBox.setChecked(industryBean.isChecked());
            if (industryBean.isChecked()) {
                mIvSelectorBg.setVisibility(View.VISIBLE);
            } else {
                mIvSelectorBg.setVisibility(View.GONE);
            }
            // When the page type is not 1, the badge keeps whatever visibility the layout gives
            // it.
            if (mPageType == 1) {
                // For example, status "1" hides the badge, while a null, empty or "0" status shows
                // it.
                if (!TextUtil.isEmpty(industryBean.getStatus()) && industryBean.getStatus().equals("1")) {
                    iv_selector_status.setVisibility(View.GONE);
                } else {
                    iv_selector_status.setVisibility(View.VISIBLE);
                }
            }
            // A new listener is set on every bind so the click acts on this bean rather than on
            // one that was bound to the recycled row earlier.
            mRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mPageType == 1) {
                        // Only items with status "1" can be toggled; others open the dialog
                        if (!TextUtil.isEmpty(industryBean.getStatus()) && industryBean.getStatus().equals("1")) {
                            industryBean.setChecked(!industryBean.isChecked());
                            // Redrawing all rows rebinds this one, and that rebind updates its
                            // checkbox and selector background to the new flag.
                            FocusCheckHangYeAdapter.this.notifyDataSetChanged();
                            if (mOnSelectListener != null) {
                                mOnSelectListener.onSelectChange();
                            }
                        } else {
                            new AddChainDialog(FocusCheckHangYeAdapter.this.mContext).show();
                        }
                    } else {
                        // Outside page type 1, every bean toggles regardless of its status.
                        industryBean.setChecked(!industryBean.isChecked());
                        FocusCheckHangYeAdapter.this.notifyDataSetChanged();
                        if (mOnSelectListener != null) {
                            mOnSelectListener.onSelectChange();
                        }
                    }
                }
            });
        }
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        // Every row uses this one layout, whatever the view type.
        return R.layout.item_focus_check_hang_ye;
    }
}
