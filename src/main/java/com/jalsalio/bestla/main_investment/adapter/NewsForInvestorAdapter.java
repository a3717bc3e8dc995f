/*
 * Shows investor article entries in a RecyclerView, one row per
 * FinanceProjectInvestorDetailBean.ArticleUrlsBean, all using the item_news_style_for_investor
 * layout. The base adapter asks for the layout id and a holder for each row. Each holder binds its
 * views in initItemView. In bindTo it then fills the headline and display time, hides the image,
 * count and failure views, and on tap opens the entry's URL through AdsWebviewActivity.
 */
package com.jalsalio.bestla.main_investment.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.activity.AdsWebviewActivity;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.bean.NewItemBean;
import com.jalsalio.bestla.main_investment.bean.FinanceProjectInvestorDetailBean;

import java.util.List;

public class NewsForInvestorAdapter extends BaseRecyclerViewAdapter<FinanceProjectInvestorDetailBean.ArticleUrlsBean> {


    public ShareOnClickListener mListener;

    /**
     * Callback type for share taps. It carries the tapped view and a NewItemBean rather than this
     * adapter's ArticleUrlsBean element type, and an instance is kept in mListener by
     * setShareOnClickListener.
     */
    public interface ShareOnClickListener {
        void shareFlashOnClick(View view, NewItemBean newItemBean);
    }

    public NewsForInvestorAdapter(Context context, List<FinanceProjectInvestorDetailBean.ArticleUrlsBean> objects) {
        super(context, objects);
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        // Every viewType gets the same layout, so the adapter has a single row type.
        return R.layout.item_news_style_for_investor;
    }

    @Override
    protected BaseRecyclerViewHolder<FinanceProjectInvestorDetailBean.ArticleUrlsBean> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    public void setShareOnClickListener(ShareOnClickListener mListener) {
        this.mListener = mListener;
    }

    class ViewHolder extends BaseRecyclerViewHolder<FinanceProjectInvestorDetailBean.ArticleUrlsBean> {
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

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            // The @BindView fields declared above are filled only here, so bindTo depends on
            // initItemView having run on this itemView first.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindTo(final FinanceProjectInvestorDetailBean.ArticleUrlsBean newItemBean, int position) {
            super.bindTo(newItemBean, position);

            ivZixunZuixinContent1.setText(newItemBean.getHeadline());
            ivZixunZuixinTime1.setText(newItemBean.getCreated_at_for_display());
            // Visibility is reset on every bind rather than once per holder. A recycled row then
            // always shows only the headline, the time and the tappable content area, whatever
            // state its previous item left.
            tvFailureMessage.setVisibility(View.GONE);
            tvCommentCount.setVisibility(View.GONE);
            tvFollowCount.setVisibility(View.GONE);
            // The image container is hidden, so no image is loaded for investor rows.
            rlImageview1.setVisibility(View.GONE);
            rlImageContent1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // TextUtils.isEmpty is true for both null and an empty string, so a tap on an
                    // entry without a URL does nothing.
                    if (!TextUtils.isEmpty(newItemBean.getUrl())) {
                        AdsWebviewActivity.intentToDefault(mContext, newItemBean.getUrl());
                    }
                }
            });
        }
    }
}
