/*
 * Binds chain rows and handles their taps with a two-step lookup: chainDetail(id) first, then, for
 * a chain without permission, getOne("ATLAS", id) for the goods the dialog needs. The search
 * constructor sets mSearchStr, which bindTo passes to the name highlight; withLine formats the
 * three counts here and in TrackListAdapter.
 */
package com.jalsalio.bestla.main_industry.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.ProgressSubscriber;
import com.jalsalio.bestla.main_industry.activity.ChainDetailActivity;
import com.jalsalio.bestla.main_industry.bean.TrackDetailBean;
import com.jalsalio.bestla.main_market.bean.ChainListBean;
import com.jalsalio.bestla.main_market.bean.GoodsBean;
import com.jalsalio.bestla.utils.LoginUtils;
import com.jalsalio.bestla.utils.TextViewUtils;
import com.jalsalio.bestla.utils.image.ImageLoad;
import com.jalsalio.bestla.utils_new.FocusDialog;

import java.util.List;

/**
 * 产业图谱列表: one row per chain (logo, name, info and its counts). A tap checks the chain's
 * permission the way IndustryProjectAdapter does: with it the chain opens in ChainDetailActivity,
 * without it the purchase dialog shows.
 */
public class ChainListAdapter extends BaseRecyclerViewAdapter<ChainListBean> {

    private int mType;
    protected String mSearchStr;//搜索的关键字，名称里高亮

    /**
     * Leaves mSearchStr null, so names are bound with no keyword.
     */
    public ChainListAdapter(Context context, List<ChainListBean> data, int type) {
        super(context, data);
        this.mType = type;
    }

    /**
     * SearchChainListAdapter passes its keyword through here.
     */
    public ChainListAdapter(Context context, List<ChainListBean> data, String searchStr) {
        super(context, data);
        this.mSearchStr = searchStr;
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_chain_list;
    }

    @Override
    protected BaseRecyclerViewHolder<ChainListBean> createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    /**
     * Caches the row's seven views once in initItemView; each bindTo only sets their content.
     */
    class ViewHolder extends BaseRecyclerViewHolder<ChainListBean> {
        ImageView iv_logo;
        TextView tv_name;
        TextView tv_info;
        TextView tv_company_number;
        TextView tv_stock_number;
        TextView tv_amount;
        View view_bouttom;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            iv_logo = itemView.findViewById(R.id.iv_logo);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_info = itemView.findViewById(R.id.tv_info);
            tv_company_number = itemView.findViewById(R.id.tv_company_number);
            tv_stock_number = itemView.findViewById(R.id.tv_stock_number);
            tv_amount = itemView.findViewById(R.id.tv_amount);
            view_bouttom = itemView.findViewById(R.id.view_bouttom);
        }

        @Override
        public void bindTo(final ChainListBean bean, int position) {
            super.bindTo(bean, position);
            ImageLoad.loadCicleRadiusImage(mContext, iv_logo, bean.getLogo_full_path(), R.drawable.zhanwei_img_1_1_4, 4, ImageView.ScaleType.CENTER_CROP);
            // The name comes from getValue and is highlighted with mSearchStr.
            TextViewUtils.setTextviewColor(tv_name, bean.getValue(), mSearchStr);
            tv_info.setText(bean.getInfo());
            // Each count is its label, a space and the value through withLine; e.g. an empty
            // company_number shows the label then " -", and "128" shows the label then " 128".
            tv_company_number.setText(mContext.getString(R.string.企业数) + " " + withLine(bean.getCompany_number()));
            tv_stock_number.setText(mContext.getString(R.string.上市公司) + " " + withLine(bean.getStock_number()));
            tv_amount.setText(mContext.getString(R.string.融资金额) + " " + withLine(bean.getAmount_display()));
            // The last row's bottom divider is INVISIBLE rather than GONE, so it keeps its space;
            // e.g. with 5 items only position 4 hides it.
            view_bouttom.setVisibility(position == mData.size() - 1 ? View.INVISIBLE : View.VISIBLE);
            // Each bind sets a listener that captures this bind's bean, whose id starts the lookup
            // in intentTo.
            setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int position) {
                    intentTo(bean.getId());
                }
            });
        }
    }

    /**
     * TextUtils.isEmpty covers both null and "", so either prints "-"; package-private static so
     * TrackListAdapter can call it.
     */
    static String withLine(String value) {
        return TextUtils.isEmpty(value) ? "-" : value;
    }

    /**
     * Loads the chain detail for id. After login, a have_permission that is empty or "0" fetches
     * the "ATLAS" goods and shows the permission dialog; any other value opens ChainDetailActivity.
     */
    public void intentTo(String id) {
        // The detail request goes out before login is checked, so the permission fields read below
        // come from this reply.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().chainDetail(id)).subscribe(new ProgressSubscriber<TrackDetailBean>(mContext) {
            @Override
            public void onSuccess(final TrackDetailBean trackDetailBean) {
                super.onSuccess(trackDetailBean);
                // If checkLoginAndJump returns false the tap ends here, with no dialog and no new
                // screen.
                if (LoginUtils.checkLoginAndJump(mContext)) {
                    // isEmpty is tested first so equals never runs on null; e.g. null, "" and "0"
                    // lead to the goods request, while "1" opens the detail.
                    if (TextUtils.isEmpty(trackDetailBean.getHave_permission()) || trackDetailBean.getHave_permission().equals("0")) {
                        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getOne("ATLAS", trackDetailBean.getId())).subscribe(new ProgressSubscriber<GoodsBean>(mContext) {
                            @Override
                            public void onSuccess(GoodsBean bean) {
                                super.onSuccess(bean);
                                // surplus comes from the chain detail, not the goods: above 0
                                // shows dialog type 9 with the chain total and that surplus, while
                                // 0 or below shows type 1 with the fetched goods.
                                int surplus = trackDetailBean.getSurplus();
                                if (surplus > 0) {
                                    FocusDialog.hasAuthDialog(mContext, 9, trackDetailBean.getId(), trackDetailBean.getChain_total(), surplus);
                                } else {
                                    FocusDialog.hasAuthDialog(mContext, 1, trackDetailBean.getId(), bean);
                                }
                            }
                        });
                    } else {
                        // Only the id is passed on, not the detail bean already fetched.
                        ChainDetailActivity.intentTo(mContext, trackDetailBean.getId());
                    }
                }
            }
        });
    }
}
