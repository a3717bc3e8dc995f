/*
 * RecyclerView adapter that shows a ranked list of cities, one `LightRankDataBean` per row,
 * inflated from `item_rank_home_city`. Each holder binds its views through ButterKnife once, then
 * `bindTo` fills a row. The row gets a 1-based rank number, a medal styling for the top three, a
 * count line whose wording depends on the adapter's type string, and an arrow showing how the rank
 * moved. The type string is fixed at construction and shared by every row.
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
import com.jalsalio.bestla.main_market.bean.LightRankBean;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.List;

public class HomeRankInnerCityAdapter extends BaseRecyclerViewAdapter<LightRankBean.LightRankDataBean> {

    /**
     * Selects which count sentence each row shows; `bindTo` calls `equals` on it, so it must be
     * non-null.
     */
    String mType;

    public HomeRankInnerCityAdapter(Context context, List<LightRankBean.LightRankDataBean> datas, String type) {
        super(context, datas);
        this.mType = type;
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_rank_home_city;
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
        @BindView(R.id.tv_sort)
        TextView tv_sort;
        @BindView(R.id.tv_touzishu)
        TextView tv_touzishu;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            // Fills the `@BindView` fields below through the generated binding class; they stay
            // null until this runs, so it must precede any `bindTo`.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindTo(final LightRankBean.LightRankDataBean bean, int position) {
            super.bindTo(bean, position);
            // Adapter positions are 0-based, so position 0 shows rank "1".
            tv_postion.setText(String.valueOf(position + 1));
            tv_finance_title.setText(bean.getName());
            // Positions 0–2 get their own medal icon and number colour. Every other row resets
            // both the icon and the colour, because a recycled view may still carry a top-three
            // style. INVISIBLE rather than GONE keeps the icon's space, so the columns stay
            // aligned.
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

            // Four type strings map to four count sentences, each formatted with `getCount()`. Any
            // other type leaves `tv_touzishu` as it was.
            if (mType.equals("city_event")){
                TextUtil.setFormattedText(tv_touzishu,mContext.getString(R.string.融资事件x起, bean.getCount()),
                        bean.getCount(),mContext);
            }else if(mType.equals("city_fund")){
                TextUtil.setFormattedText(tv_touzishu,mContext.getString(R.string.新备案基金x个, bean.getCount()),
                        bean.getCount(),mContext);
            }else if(mType.equals("city_ma")){
                TextUtil.setFormattedText(tv_touzishu,mContext.getString(R.string.并购事件x起, bean.getCount()),
                        bean.getCount(),mContext);
            }else if(mType.equals("city_listed")){
                TextUtil.setFormattedText(tv_touzishu,mContext.getString(R.string.上市公司x家, bean.getCount()),
                        bean.getCount(),mContext);
            }

            // A leading minus means the rank number dropped, which is shown as a rise. For
            // example, "-3" becomes "↑+3" in red, "5" becomes "↓5" in green, "+2" becomes "↓2",
            // and "0" shows nothing. Values that `TextUtil` counts as empty also show nothing.
            String sort_change = bean.getSort_change();
            if (sort_change != null && sort_change.equals("0")){
                tv_sort.setText("");
            } else if (sort_change != null && sort_change.startsWith("-")) {
                tv_sort.setText("↑" + sort_change.replace("-", "+"));
                tv_sort.setTextColor(mContext.getColor(R.color.color_f53f3f));
            } else if (!TextUtil.isEmpty(sort_change)) {
                tv_sort.setText("↓" + sort_change.replace("+", ""));
                tv_sort.setTextColor(mContext.getColor(R.color.color_00b42a));
            } else {
                tv_sort.setText("");
            }
        }
    }
}
