/*
 * Shows one list row per AgiAnalysisBean match record: a coloured label for the match type, the
 * query text, two hit counts, a match time, and two tappable action areas. ViewHolder fills its
 * view fields through ButterKnife in initItemView. bindTo then sets every view each time a row is
 * reused, so each branch writes both the text and the style of a view. Tapping the spreadsheet
 * area opens AiDownLoadExcelDialog for the row's bean. Tapping the image area opens
 * ShareAiImageDialog only when the bean has a non-empty definition, and otherwise shows a toast.
 */
package com.jalsalio.bestla.aiApi.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.aiApi.AiDownLoadExcelDialog;
import com.jalsalio.bestla.aiApi.bean.AgiAnalysisBean;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.utils.ToastUtil;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.List;

public class AiMatchAdapter extends BaseRecyclerViewAdapter<AgiAnalysisBean> {
    public AiMatchAdapter(Context mContext, List<AgiAnalysisBean> mDataSet) {
        super(mContext, mDataSet);
    }
    /**
     * Callback that a caller can register through setShareOnClickListener to receive a record to
     * share.
     */
    public interface ShareOnClickListener {
        void shareFlashOnClick(AgiAnalysisBean agiAnalysisBean);//分享
    }

    public void setShareOnClickListener(ShareOnClickListener mListener) {
        this.mListener = mListener;
    }
    public ShareOnClickListener mListener;

    @Override
    protected int getItemLayoutRes(int viewType) {
        // Every row inflates the same layout whatever the view type.
        return R.layout.item_ai_mactch;
    }

    @Override
    protected BaseRecyclerViewHolder<AgiAnalysisBean> createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    class ViewHolder extends BaseRecyclerViewHolder<AgiAnalysisBean> {
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_request_data)
        TextView tv_request_data;
        @BindView(R.id.tv_hit_num)
        TextView tv_hit_num;
        @BindView(R.id.tv_hit_num_max)
        TextView tv_hit_num_max;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.ll_excel)
        LinearLayout ll_excel;
        @BindView(R.id.ll_image)
        LinearLayout ll_image;
        @BindView(R.id.tv_match_nocan)
        TextView tv_match_nocan;
        @BindView(R.id.iv_match_nocan_left)
        ImageView iv_match_nocan_left;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            // bindTo dereferences these annotated fields, so this binding has to happen before any
            // bind call.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindTo(AgiAnalysisBean itemBean, int position) {
            super.bindTo(itemBean, position);
//            match_type: 1 行业-产业; 2 技术-专利; 3 产品与服务; 4 关键词全局检索企业; 其他按 1 处理
            if (itemBean.getMatch_type() != null && itemBean.getMatch_type().equals("1")) {
                tv_name.setText(mContext.getString(R.string.行业_产业自定义检索));
                tv_name.setBackgroundResource(R.drawable.shape_corner_d4eaff_4);
                tv_name.setTextColor(mContext.getColor(R.color.color_1287e4));
            } else if (itemBean.getMatch_type() != null && itemBean.getMatch_type().equals("2")) {
                tv_name.setText(mContext.getString(R.string.技术_专利模糊搜索));
                tv_name.setBackgroundResource(R.drawable.shape_corner_dbf4ff_4);
                tv_name.setTextColor(mContext.getColor(R.color.color_0c9aad));
            } else if (itemBean.getMatch_type() != null && itemBean.getMatch_type().equals("3")) {
                tv_name.setText(mContext.getString(R.string.产品与服务关联匹配));
                tv_name.setBackgroundResource(R.drawable.shape_corner_e6e6ff_4);
                tv_name.setTextColor(mContext.getColor(R.color.color_7f52f4));
            } else if (itemBean.getMatch_type() != null && itemBean.getMatch_type().equals("4")) {
                tv_name.setText(mContext.getString(R.string.关键词全局检索企业));
                tv_name.setBackgroundResource(R.drawable.shape_corner_ddeaff_4);
                tv_name.setTextColor(mContext.getColor(R.color.color_3064cf));
            } else {
                // This branch is also reached when match_type is null, because each earlier check
                // tests for null before calling equals. Text, background and colour are all set
                // here because a recycled row may still carry another type's style.
                tv_name.setText(mContext.getString(R.string.行业_产业自定义检索));
                tv_name.setBackgroundResource(R.drawable.shape_corner_d4eaff_4);
                tv_name.setTextColor(mContext.getColor(R.color.color_1287e4));
            }
            // A non-empty definition marks the image action as available, with blue text, icon and
            // outline. Otherwise the same three views get grey variants. This resets recycled rows
            // and matches the click handler below, which only shows a toast in that case.
            if (!TextUtil.isEmpty(itemBean.getDefinition())) {
                tv_match_nocan.setTextColor(mContext.getColor(R.color.color_3b39ff));
                iv_match_nocan_left.setBackgroundResource(R.drawable.icon_ai_save_blue);
                ll_image.setBackgroundResource(R.drawable.shape_corner_3b39ff_4_empty_05);
            } else {
                tv_match_nocan.setTextColor(mContext.getColor(R.color.color_c3c3c3));
                iv_match_nocan_left.setBackgroundResource(R.drawable.icon_ai_save_blue_no);
                ll_image.setBackgroundResource(R.drawable.shape_corner_c3c3c3_4_empty_05);
            }
            // The display-formatted creation time is inserted into the 匹配时间x format string.
            tv_time.setText(mContext.getString(R.string.匹配时间x, itemBean.getCreated_at_for_display()));
            tv_request_data.setText(itemBean.getRequest_data());
            // Concatenating with "" turns the numeric count into text, because setText with a bare
            // int would be taken as a string resource id.
            tv_hit_num.setText("" + itemBean.getHit_num());
            // The second count is capped at 200: a hit_num of 350 shows "350" and "200", while 150
            // shows "150" in both views.
            tv_hit_num_max.setText(itemBean.getHit_num() > 200 ? "200" : "" + itemBean.getHit_num());

            // Listeners are replaced on every bind, so each click uses the bean this holder was
            // last bound to rather than an earlier row's bean.
            ll_excel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new dialog is built on every tap for the captured bean.
                    new AiDownLoadExcelDialog(mContext, itemBean).show();
                }
            });
            ll_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The same definition test as the styling above runs again at click time, so
                    // the greyed state and the toast always agree.
                    if (!TextUtil.isEmpty(itemBean.getDefinition())) {
                        new ShareAiImageDialog(mContext, itemBean,  new ShareAiImageDialog.IConfirmListener() {
                            @Override
                            public void confirm() {

                            }
                        }).show();
                    } else {
                        ToastUtil.showMessage(mContext, mContext.getString(R.string.关键词全局检索企业不支持导出PDF));
                    }

                }
            });
        }

    }
}
