/*
 * Shows a list of `LpExitListItemDataBean` exit records, each row with logo, project name, stage
 * and amount, date, region and industry tags, exit state and type, and the parties on each side.
 * `bindTo` sorts the record's detail entries by type into transferor and buyer lists and renders
 * each as clickable names via `LingTouClickUtils`, or "-" when empty. Tapping the row opens the
 * project detail screen.
 */
package com.jalsalio.bestla.main_market.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.bean.NewItemBean;
import com.jalsalio.bestla.main_investment.activity.GatherDetailActivity;
import com.jalsalio.bestla.main_investment.bean.LpExitListItemDataBean;
import com.jalsalio.bestla.main_investment.utils.TagsUtils;
import com.jalsalio.bestla.main_market.bean.DetailDataBean;
import com.jalsalio.bestla.utils.LingTouClickUtils;
import com.jalsalio.bestla.utils.flowlayout.FlowLayout;
import com.jalsalio.bestla.utils.flowlayout.TagFlowLayout;
import com.jalsalio.bestla.utils.image.ImageLoad;
import com.jalsalio.bestla.utils_new.AddressUtils;
import com.jalsalio.bestla.utils_new.IntentToUtils;

import java.util.ArrayList;
import java.util.List;

public class FinanceLpExitAdapter extends BaseRecyclerViewAdapter {

    /**
     * The data list is handed to the base adapter, which supplies `mData` and `mContext` to the
     * holder.
     */
    public FinanceLpExitAdapter(Context context, List<LpExitListItemDataBean> data) {
        super(context, data);
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        // One layout serves every row regardless of `viewType`.
        return R.layout.item_activity_lp_exit;
    }

    @Override
    protected BaseRecyclerViewHolder<LpExitListItemDataBean> createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }


    /**
     * Fills one recycled row from an exit record. Visibilities and texts are set on every call so
     * nothing carries over from the bean the row showed before.
     */
    class ViewHolder extends BaseRecyclerViewHolder<LpExitListItemDataBean> {
        @BindView(R.id.tf_flowlayout)
        TagFlowLayout tfFlowlayout;
        @BindView(R.id.ll_add_tags)
        LinearLayout llAddTags;
        @BindView(R.id.iv_finance_onrongzi)
        ImageView ivFinanceOnrongzi;
        @BindView(R.id.tv_finance_onrongzi)
        TextView tvFinanceOnrongzi;
        @BindView(R.id.tv_finance_title)
        TextView tvFinanceTitle;
        @BindView(R.id.tv_stock_class)
        TextView tv_stock_class;
        @BindView(R.id.view_bouttom)
        View viewBouttom;
        @BindView(R.id.ll_prject_item)
        LinearLayout llPrjectItem;
        @BindView(R.id.flowlayout_pgc)
        FlowLayout flowlayoutPgc;
        @BindView(R.id.ll_item)
        LinearLayout ll_item;
        @BindView(R.id.tv_stock_jijing)
        TextView tv_stock_jijing;
        @BindView(R.id.tv_quit_type)
        TextView tv_quit_type;
        @BindView(R.id.tv_quit_state)
        TextView tv_quit_state;
        @BindView(R.id.ll_cantou)
        LinearLayout ll_cantou;
        @BindView(R.id.tv_churangfang)
        TextView tv_churangfang;
        @BindView(R.id.ll_churangfang)
        LinearLayout ll_churangfang;
        @BindView(R.id.tv_jingmaifang)
        TextView tv_jingmaifang;
        @BindView(R.id.ll_jingmaifang)
        LinearLayout ll_jingmaifang;
        @BindView(R.id.ll_touzifang)
        LinearLayout ll_touzifang;
        @BindView(R.id.tv_touzifang)
        TextView tv_touzifang;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_state)
        TextView tv_state;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            // Fills the `@BindView` fields that `bindTo` writes without null checks.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindTo(final LpExitListItemDataBean bean, int position) {
            super.bindTo(bean, position);
            String financing_history_show_stage_name = bean.getStage_name();
            ImageLoad.loadCicleRadiusImage(mContext, ivFinanceOnrongzi, bean.getProject_logo_full_path(), R.drawable.zhanwei_img_1_1_4, 4, ImageView.ScaleType.CENTER_INSIDE);
            tvFinanceTitle.setText(bean.getProject_name());
            String state = "";
            // The amount is shown only if it is non-empty and not the string "0"; otherwise the
            // `未披露` text replaces it. For example, stage "A轮" with amount "1亿" gives "A轮 | 1亿",
            // and amount "0" gives "A轮 | 未披露". A null stage name is joined as the text "null".
            if (!TextUtils.isEmpty(bean.getAmount_displayed()) && !bean.getAmount_displayed().equals("0")) {
                state = financing_history_show_stage_name + " | " + bean.getAmount_displayed();
            } else {
                state = financing_history_show_stage_name + " | 未披露";
            }
            tv_price.setText(state);
            tv_state.setText(bean.getDate_published_for_display());
            // Province, city and country names are merged into one address, joined with the
            // industry data, then split on "、" into separate tags.
            String address = AddressUtils.getAddress(bean.getHead_office_province_name(), bean.getHead_office_city_name(), bean.getHead_office_country_name());
            String tags_all = TagsUtils.tagAdressIndustry(address, bean.getProject_industry_data());
            TagsUtils.setTagsSplit(mContext, tags_all, llAddTags, tfFlowlayout, "、");

            bean.getProgress_stage();
            List<DetailDataBean> detail_data = bean.getDetail_data();
            // Detail entries are split by `getType()`: "1" goes to the buyer list and "2" to the
            // transferor list; entries of any other or empty type are left out.
            List<DetailDataBean> jingmaifang_list = new ArrayList();
            List<DetailDataBean> churangfang_list = new ArrayList();
            List<DetailDataBean> touzifang_list = new ArrayList();

            // Visibility is reset on every bind: the investor row is hidden and the participation,
            // transferor and buyer rows are shown.
            ll_touzifang.setVisibility(View.GONE);
            ll_cantou.setVisibility(View.VISIBLE);
            ll_churangfang.setVisibility(View.VISIBLE);
            ll_jingmaifang.setVisibility(View.VISIBLE);
            String quit_state = "";
            String quit_type = "";
            // Exit state and type come from the first detail entry only. Without entries both stay
            // empty and are still written, clearing old text from a reused row.
            if (detail_data != null && detail_data.size() > 0) {
                quit_state = detail_data.get(0).getIs_quit_name();
                quit_type = detail_data.get(0).getQuit_type_name();
            }
            tv_quit_state.setText(quit_state);
            tv_quit_type.setText(quit_type);
            // The null test sits in the loop condition, so a null list simply skips the loop.
            for (int i = 0; detail_data != null && i < detail_data.size(); i++) {
                // `isEmpty` is checked before `equals`, so a null type is skipped instead of being
                // compared.
                if (!TextUtils.isEmpty(detail_data.get(i).getType()) && detail_data.get(i).getType().equals("1")) {
                    jingmaifang_list.add(detail_data.get(i));
                } else if (!TextUtils.isEmpty(detail_data.get(i).getType()) && detail_data.get(i).getType().equals("2")) {
                    churangfang_list.add(detail_data.get(i));
                }
            }
           // A non-empty list becomes clickable joined names tagged "2"; an empty one shows "-" so
           // the previous row's names are replaced.
           if (churangfang_list.size()>0){
                LingTouClickUtils.joinClickableArray(mContext, tv_churangfang, churangfang_list,"2");
            }else {
                tv_churangfang.setText("-");
            }
            // Same as above for buyers, tagged "1".
            if (jingmaifang_list.size()>0){
                LingTouClickUtils.joinClickableArray(mContext, tv_jingmaifang, jingmaifang_list,"1");
            }else {
                tv_jingmaifang.setText("-");
            }
            // The listener is set on `ll_item` and opens the detail with the project's own unique
            // id. It is replaced each bind so it always refers to the current bean.
            ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentToUtils.intentToDetail(mContext, bean.getCompany_unique_id(), bean.getProject_unique_id(), GatherDetailActivity.gather_type_project);
                }
            });
        }
    }

    /**
     * Callback type for a share tap on a `NewItemBean`.
     */
    public interface ShareOnClickListener {
        void shareFlashOnClick(View view, NewItemBean bean);
    }

    /**
     * Listener stored by `setShareOnClickListener`; stays null until that is called.
     */
    public ShareOnClickListener mListener;

    public void setShareOnClickListener(ShareOnClickListener listener) {
        this.mListener = listener;
    }
}
