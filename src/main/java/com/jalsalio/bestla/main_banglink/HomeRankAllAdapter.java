/*
 * Feeds a home-screen list of ranking cards, one RankAllBean per card, with three card kinds
 * chosen by the bean's type string. getItemViewType maps the type to TYPE_1, TYPE_2 or TYPE_3, and
 * getItemLayoutRes and createViewHolderWithViewType pick the layout and holder for that number.
 * Each holder's bindTo sizes the card and shows the selected year. It also fills a nested vertical
 * RecyclerView through an inner adapter and makes the more row open BestlaRankActivity after a
 * login check. The three numbers must stay in step across those three methods.
 */
package com.jalsalio.bestla.main_banglink;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.bangdan.BestlaRankActivity;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.main_focus.bean.YearListBean;
import com.jalsalio.bestla.main_market.bean.RankAllBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.DeviceInfoUtil;
import com.jalsalio.bestla.utils.LoginUtils;

import java.util.List;

public class HomeRankAllAdapter extends BaseRecyclerViewAdapter<RankAllBean> {
    public static final int TYPE_1 = 1; // 项目榜单
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3; // 机构榜单

    public HomeRankAllAdapter(Context context, List<RankAllBean> investmentListBeans) {
        super(context, investmentListBeans);
    }

    @Override
    protected BaseRecyclerViewHolder<RankAllBean> createViewHolder(View view) {
        // Builds the project holder whatever the view type; only the typed method below tells the
        // card kinds apart.
        return new ViewHolder(view);
    }

    @Override
    protected BaseRecyclerViewHolder<RankAllBean> createViewHolderWithViewType(View view, int viewType) {
        // Any viewType other than 1 or 2 falls through to ViewHolder3, matching the else branch of
        // getItemViewType.
        if (viewType == TYPE_1) {
            return new HomeRankAllAdapter.ViewHolder(view);
        }
        if (viewType == TYPE_2) {
            return new HomeRankAllAdapter.ViewHolder2(view);
        }
        return new HomeRankAllAdapter.ViewHolder3(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Every branch calls equals on getType(), so each bean needs a non-null type. Example:
        // city_fund fails this check, matches the next condition and gives TYPE_2, while lp, or
        // any other unlisted string, gives TYPE_3.
        if (mData.get(position).getType().equals(RankAllBean.RankType.RANK_FIRST)) {
            return TYPE_1;
        }
        if (mData.get(position).getType().equals("city_event") || mData.get(position).getType().equals("city_ma") ||
                mData.get(position).getType().equals("city_fund") || mData.get(position).getType().equals("city_listed")) {
            return TYPE_2;
        } else {
            return TYPE_3;
        }
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        // Each layout must carry the views its holder binds, and the TYPE_2 and TYPE_3 layouts
        // also need bg_home_rank_title.
        if (viewType == TYPE_1) {
            return R.layout.item_home_rank;
        }
        if (viewType == TYPE_2) {
            return R.layout.item_home_rank_city;
        }
        return R.layout.item_home_rank_vc;
    }


    /**
     * Project ranking card. It has no title image, takes its inner rows from getRankList(), and
     * its more row passes 0 for every intentTo argument.
     */
    class ViewHolder extends BaseRecyclerViewHolder<RankAllBean> {
        @BindView(R.id.root_item_view)
        LinearLayout root_item_view;
        @BindView(R.id.rv_project_index)
        RecyclerView rv_project_index;
        @BindView(R.id.tv_more)
        TextView tv_more;
        @BindView(R.id.ll_more)
        LinearLayout ll_more;
        @BindView(R.id.tv_year)
        TextView tv_year;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            // Fills the @BindView fields, which bindTo needs to be set.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindTo(final RankAllBean bean, int position) {
            super.bindTo(bean, position);

            // The label is the year selection read from YearListBean plus the localized year
            // suffix. It is read again on every bind.
            tv_year.setText(YearListBean.getSelectTime(mContext) + mContext.getString(R.string.年));

            // The cast needs root_item_view to be the item's root, because only a direct child of
            // the outer RecyclerView carries RecyclerView.LayoutParams.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) root_item_view.getLayoutParams();
            // The width is the screen width minus dp2px(80), and the params object is changed in
            // place. Example: if dp2px(80) is 240 on a screen 1080 pixels wide, the card is 840
            // pixels wide, with a dp2px(12) right margin.
            layoutParams.width = DeviceInfoUtil.getScreenWidth(mContext) - DeviceInfoUtil.dp2px(mContext, 80);
            layoutParams.rightMargin = DeviceInfoUtil.dp2px(mContext, 12);

            // With nested scrolling turned off, the inner list does not claim drag gestures, so
            // they move the enclosing scroll container.
            rv_project_index.setNestedScrollingEnabled(false);
            // A new manager and a new inner adapter are made on each bind, replacing the ones from
            // the view's previous item.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rv_project_index.setLayoutManager(layoutManager);

            tv_more.setText(mContext.getString(R.string.查看全部));

            // The inner list is built from subArrayList(getRankList(), 5), not from the whole
            // list.
            HomeRankInnerProjectAdapter adapter = new HomeRankInnerProjectAdapter(mContext, ArrayListUtils.subArrayList(bean.getRankList(), 5));
            rv_project_index.setAdapter(adapter);
            ll_more.setOnClickListener(view -> {
                // Navigation runs only when checkLoginAndJump returns true.
                if (LoginUtils.checkLoginAndJump(mContext)) {
                    BestlaRankActivity.intentTo(mContext, 0, 0, 0, 0);
                }
            });


        }

    }

    /**
     * City ranking card. It sets a title image per city type, and its inner rows come from
     * getRankListOther() through HomeRankInnerCityAdapter, which is also given the type.
     */
    class ViewHolder2 extends BaseRecyclerViewHolder<RankAllBean> {
        @BindView(R.id.root_item_view)
        LinearLayout root_item_view;
        @BindView(R.id.rv_project_index)
        RecyclerView rv_project_index;
        @BindView(R.id.tv_more)
        TextView tv_more;
        @BindView(R.id.ll_more)
        LinearLayout ll_more;
        @BindView(R.id.bg_home_rank_title)
        ImageView bg_home_rank_title;
        @BindView(R.id.tv_year)
        TextView tv_year;

        public ViewHolder2(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindTo(final RankAllBean bean, int position) {
            super.bindTo(bean, position);

            // The drawable numbers do not follow the type order: city_event uses city2 and
            // city_listed uses city1. When the holder comes from the TYPE_2 path, only the four
            // city types reach it, so one branch runs.
            if (bean.getType().equals("city_event")) {
                bg_home_rank_title.setBackgroundResource(R.drawable.bg_home_list_rank_city2);
            } else if (bean.getType().equals("city_fund")) {
                bg_home_rank_title.setBackgroundResource(R.drawable.bg_home_list_rank_city3);
            } else if (bean.getType().equals("city_ma")) {
                bg_home_rank_title.setBackgroundResource(R.drawable.bg_home_list_rank_city4);
            } else if (bean.getType().equals("city_listed")) {
                bg_home_rank_title.setBackgroundResource(R.drawable.bg_home_list_rank_city1);
            }

            tv_year.setText(YearListBean.getSelectTime(mContext) + mContext.getString(R.string.年));

            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) root_item_view.getLayoutParams();
            layoutParams.width = DeviceInfoUtil.getScreenWidth(mContext) - DeviceInfoUtil.dp2px(mContext, 80);
            layoutParams.rightMargin = DeviceInfoUtil.dp2px(mContext, 12);

            rv_project_index.setNestedScrollingEnabled(false);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rv_project_index.setLayoutManager(layoutManager);

            tv_more.setText(mContext.getString(R.string.查看全部));

            HomeRankInnerCityAdapter adapter = new HomeRankInnerCityAdapter(mContext, ArrayListUtils.subArrayList(bean.getRankListOther(), 5), bean.getType());
            rv_project_index.setAdapter(adapter);
            ll_more.setOnClickListener(view -> {
                if (LoginUtils.checkLoginAndJump(mContext)) {
                    // v is the city index passed third to intentTo: city_event gives 0, city_fund
                    // 1, city_ma 2 and city_listed 3. The type is read at click time from the bean
                    // captured when the card was bound.
                    int v = 0;
                    if (bean.getType().equals("city_event")) {
                        v = 0;
                    } else if (bean.getType().equals("city_fund")) {
                        v = 1;
                    } else if (bean.getType().equals("city_ma")) {
                        v = 2;
                    } else if (bean.getType().equals("city_listed")) {
                        v = 3;
                    }
                    // The second argument follows the card kind: 0 for project, 1 for city and 2
                    // for institution.
                    BestlaRankActivity.intentTo(mContext, 0, 1, v, 0);
                }
            });


        }

    }

    /**
     * Institution ranking card, used for every type not handled above. Its steps match
     * ViewHolder2, but the drawables and the inner adapter differ.
     */
    class ViewHolder3 extends BaseRecyclerViewHolder<RankAllBean> {
        @BindView(R.id.root_item_view)
        LinearLayout root_item_view;
        @BindView(R.id.rv_project_index)
        RecyclerView rv_project_index;
        @BindView(R.id.tv_more)
        TextView tv_more;
        @BindView(R.id.ll_more)
        LinearLayout ll_more;
        @BindView(R.id.bg_home_rank_title)
        ImageView bg_home_rank_title;
        @BindView(R.id.tv_year)
        TextView tv_year;

        public ViewHolder3(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindTo(final RankAllBean bean, int position) {
            super.bindTo(bean, position);

            // Only cvc, vcpe, fundraising and lp set a drawable. Any other type keeps whatever
            // background the view already had from its layout or an earlier bind.
            if (bean.getType().equals("cvc")) {
                bg_home_rank_title.setBackgroundResource(R.drawable.bg_home_list_rank_vc3);
            } else if (bean.getType().equals("vcpe")) {
                bg_home_rank_title.setBackgroundResource(R.drawable.bg_home_list_rank_vc1);
            } else if (bean.getType().equals("fundraising")) {
                bg_home_rank_title.setBackgroundResource(R.drawable.bg_home_list_rank_vc4);
            } else if (bean.getType().equals("lp")) {
                bg_home_rank_title.setBackgroundResource(R.drawable.bg_home_list_rank_vc2);
            }

            tv_year.setText(YearListBean.getSelectTime(mContext) + mContext.getString(R.string.年));

            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) root_item_view.getLayoutParams();
            layoutParams.width = DeviceInfoUtil.getScreenWidth(mContext) - DeviceInfoUtil.dp2px(mContext, 80);
            layoutParams.rightMargin = DeviceInfoUtil.dp2px(mContext, 12);

            rv_project_index.setNestedScrollingEnabled(false);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rv_project_index.setLayoutManager(layoutManager);

            tv_more.setText(mContext.getString(R.string.查看全部));

            HomeRankInnerVcAdapter adapter = new HomeRankInnerVcAdapter(mContext, ArrayListUtils.subArrayList(bean.getRankListOther(), 5), bean.getType());
            rv_project_index.setAdapter(adapter);
            ll_more.setOnClickListener(view -> {
                if (LoginUtils.checkLoginAndJump(mContext)) {
                    // v defaults to 0, so a type outside these four opens the same index as cvc.
                    // Example: lp gives v = 3.
                    int v = 0;
                    if (bean.getType().equals("cvc")) {
                        v = 0;
                    } else if (bean.getType().equals("vcpe")) {
                        v = 1;
                    } else if (bean.getType().equals("fundraising")) {
                        v = 2;
                    } else if (bean.getType().equals("lp")) {
                        v = 3;
                    }
                    // Here v is the fourth argument and the third stays 0, the reverse of the city
                    // card.
                    BestlaRankActivity.intentTo(mContext, 0, 2, 0, v);
                }
            });


        }

    }


}
