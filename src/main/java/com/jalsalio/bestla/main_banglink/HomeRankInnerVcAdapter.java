/*
 * RecyclerView adapter that ranks investors or funds, one `LightRankDataBean` per row, inflated
 * from `item_rank_home_vc`. Each row shows a 1-based rank with medal styling for the top three, a
 * square logo with the name, and a count sentence chosen by the adapter's type string. A tap opens
 * the entity's detail screen.
 */
package com.jalsalio.bestla.main_banglink;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.main_investment.activity.GatherDetailActivity;
import com.jalsalio.bestla.main_market.bean.LightRankBean;
import com.jalsalio.bestla.utils.CustomImageView;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.List;

public class HomeRankInnerVcAdapter extends BaseRecyclerViewAdapter<LightRankBean.LightRankDataBean> {

    /**
     * Picks the count wording and source field in `bindTo`; it must be non-null because `equals`
     * is called on it.
     */
    String mType;

    public HomeRankInnerVcAdapter(Context context, List<LightRankBean.LightRankDataBean> datas, String type) {
        super(context, datas);
        this.mType = type;
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_rank_home_vc;
    }

    @Override
    protected BaseRecyclerViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseRecyclerViewHolder<LightRankBean.LightRankDataBean> {
        @BindView(R.id.tv_finance_title)
        TextView tv_finance_title;
        @BindView(R.id.ll_prject_item)
        LinearLayout llPrjectItem;
        @BindView(R.id.tv_postion)
        TextView tv_postion;
        @BindView(R.id.iv_position)
        ImageView iv_position;
        @BindView(R.id.civ_cv_bg)
        CustomImageView civ_cv_bg;
        @BindView(R.id.tv_touzishu)
        TextView tv_touzishu;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            // Binds the annotated fields before any `bindTo` call uses them.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindTo(final LightRankBean.LightRankDataBean bean, int position) {
            super.bindTo(bean, position);
            // Position 0 is rank "1"; later rows number upward from there.
            tv_postion.setText(String.valueOf(position + 1));
            tv_finance_title.setText(bean.getName());
            // Positions 0–2 get distinct medal icons and colours. The else branch restores the
            // generic icon, hidden but still taking space, and the default colour for recycled
            // views.
            if (position == 0) {
                iv_position.setVisibility(View.VISIBLE);
                iv_position.setBackgroundResource(R.drawable.icon_rank_enterprise1);
                tv_postion.setTextColor(mContext.getColor(R.color.color_fd960e));
            } else if (position == 1) {
                iv_position.setVisibility(View.VISIBLE);
                iv_position.setBackgroundResource(R.drawable.icon_rank_enterprise2);
                tv_postion.setTextColor(mContext.getColor(R.color.color_829fbb));
            } else if (position == 2) {
                iv_position.setVisibility(View.VISIBLE);
                iv_position.setBackgroundResource(R.drawable.icon_rank_enterprise3);
                tv_postion.setTextColor(mContext.getColor(R.color.color_c97524));
            } else {
                iv_position.setVisibility(View.INVISIBLE);
                iv_position.setBackgroundResource(R.drawable.icon_rank_enterprise);
                tv_postion.setTextColor(mContext.getColor(R.color.color_abbdc7));
            }

            // The logo view receives the name as well as the logo path.
            civ_cv_bg.setImageBgSquare(bean.getLogo_full_path(),bean.getName());


            // "cvc" and "vcpe" both show the same investment-count sentence from
            // `getVc_event_num()`, while "fundraising" and "lp" use `getCount()` with their own
            // wording. Any other type leaves `tv_touzishu` unchanged.
            if(mType.equals("cvc")){
                TextUtil.setFormattedText(tv_touzishu,mContext.getString(R.string.投资出手x起,
                        bean.getVc_event_num()),bean.getVc_event_num(),mContext);
            }else if(mType.equals("vcpe")){
                TextUtil.setFormattedText(tv_touzishu,mContext.getString(R.string.投资出手x起,
                        bean.getVc_event_num()),bean.getVc_event_num(),mContext);
            }else if(mType.equals("fundraising")){
                TextUtil.setFormattedText(tv_touzishu,mContext.getString(R.string.最新备案基金x个,
                        bean.getCount()),bean.getCount(),mContext);
            }else if(mType.equals("lp")){
                TextUtil.setFormattedText(tv_touzishu,mContext.getString(R.string.参投基金x个,
                        bean.getCount()),bean.getCount(),mContext);
            }

            // Opens the detail screen directly on tap with the row's company id, an empty second
            // id and the VC gather type.
            llPrjectItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GatherDetailActivity.intentTo(mContext, bean.getCompany_unique_id(), "", GatherDetailActivity.gather_type_vc);
                }
            });

        }
    }
}
