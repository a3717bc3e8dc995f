/*
 * Shows NewItemBean news entries in a RecyclerView with the item_news_style_default layout, one
 * holder per row. The base adapter asks for the layout and a holder. Each holder binds its views
 * through ButterKnife in initItemView. In bindTo it writes the title and content text, loads a
 * rounded thumbnail, hides the failure and count views, and sets a white background on the row
 * container.
 */
package com.jalsalio.bestla.main_investment.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.bean.NewItemBean;
import com.jalsalio.bestla.utils.image.ImageLoad;

import java.util.List;

public class NewsForProjectAdapter extends BaseRecyclerViewAdapter<NewItemBean> {


    public ShareOnClickListener mListener;

    public interface ShareOnClickListener {
        /**
         * Callback type carrying the tapped view and the row's NewItemBean. An instance is stored
         * in the public mListener field by setShareOnClickListener.
         */
        void shareFlashOnClick(View view, NewItemBean newItemBean);
    }

    public NewsForProjectAdapter(Context context, List<NewItemBean> objects) {
        super(context, objects);
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_news_style_default;
    }

    @Override
    protected BaseRecyclerViewHolder<NewItemBean> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    public void setShareOnClickListener(ShareOnClickListener mListener) {
        this.mListener = mListener;
    }

    class ViewHolder extends BaseRecyclerViewHolder<NewItemBean> {
        @BindView(R.id.iv_zixun_zuixin_image1)
        ImageView ivZixunZuixinImage1;
        @BindView(R.id.rl_imageview1)
        RelativeLayout rlImageview1;
        @BindView(R.id.iv_zixun_zuixin_content1)
        TextView ivZixunZuixinContent1;
        @BindView(R.id.tv_biaoqian_type)
        ImageView tvBiaoqianType;
        @BindView(R.id.rl_left_icon)
        RelativeLayout rlLeftIcon;
        @BindView(R.id.iv_zixun_zuixin_time1)
        TextView ivZixunZuixinTime1;
        @BindView(R.id.tv_comment_count)
        TextView tvCommentCount;
        @BindView(R.id.tv_follow_count)
        TextView tvFollowCount;
        @BindView(R.id.rl_image_content1)
        RelativeLayout rlImageContent1;
        @BindView(R.id.tv_failure_message)
        TextView tvFailureMessage;

        @BindView(R.id.ll_item_click)
        LinearLayout ll_item_click;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            // Fills the @BindView fields, including ll_item_click, which bindTo uses without a
            // null check.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindTo(final NewItemBean newItemBean, final int position) {
            super.bindTo(newItemBean, position);

            // The background is set on every bind, so a recycled row starts from the same white
            // background each time.
            ll_item_click.setBackgroundResource(R.color.color_ffffff);
            ivZixunZuixinContent1.setText(newItemBean.getTitle());
            // The content text goes into the view bound as ivZixunZuixinTime1, so this row type
            // shows no time.
            ivZixunZuixinTime1.setText(newItemBean.getContent());

            // Passes the thumbnail path, a drawable resource, the number 4 and CENTER_CROP to
            // ImageLoad.loadCicleRadiusImage, which fills ivZixunZuixinImage1. Unlike the investor
            // row, rlImageview1 is left visible here.
            ImageLoad.loadCicleRadiusImage(mContext, ivZixunZuixinImage1, newItemBean.getThumb_full_path(), R.drawable.zhanwei_img_1_1_4, 4, ImageView.ScaleType.CENTER_CROP);

            // These three views are hidden on every bind, so a recycled row never shows a failure
            // message or counts.
            tvFailureMessage.setVisibility(View.GONE);
            tvCommentCount.setVisibility(View.GONE);
            tvFollowCount.setVisibility(View.GONE);
            rlImageContent1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }
}
