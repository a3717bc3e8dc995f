/*
 * Lists industry-chain entries in a RecyclerView, each row showing up to three levels: the top
 * bean, its first child and that child's first child. Each level shows its value and a formatted
 * project count. Cards for missing levels are hidden. Tapping any of the three areas calls
 * intentTo with the top bean's id. intentTo runs a chain-detail request, a login check and a
 * permission check in sequence, then either opens ChainDetailActivity or fetches goods data and
 * shows a FocusDialog.
 */
package com.jalsalio.bestla.main_investment.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.ProgressSubscriber;
import com.jalsalio.bestla.main_industry.activity.ChainDetailActivity;
import com.jalsalio.bestla.main_industry.bean.TrackDetailBean;
import com.jalsalio.bestla.main_investment_new.bean.IdValueBean;
import com.jalsalio.bestla.main_market.bean.GoodsBean;
import com.jalsalio.bestla.utils.LoginUtils;
import com.jalsalio.bestla.utils.TextViewUtils;
import com.jalsalio.bestla.utils_new.FocusDialog;
import com.lihang.ShadowLayout;

import java.util.ArrayList;
import java.util.List;

public class IndustryProjectAdapter extends BaseRecyclerViewAdapter<IdValueBean> {

    public IndustryProjectAdapter(Context context, List<IdValueBean> data) {
        super(context, data);
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_finance_project_industry;
    }

    @Override
    protected BaseRecyclerViewHolder<IdValueBean> createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }


    class ViewHolder extends BaseRecyclerViewHolder<IdValueBean> {


        @BindView(R.id.tv_first_name)
        TextView tv_first_name;
        @BindView(R.id.tv_first_count)
        TextView tv_first_count;
        @BindView(R.id.tv_second_name)
        TextView tv_second_name;
        @BindView(R.id.tv_second_count)
        TextView tv_second_count;
        @BindView(R.id.tv_three_name)
        TextView tv_three_name;
        @BindView(R.id.tv_three_count)
        TextView tv_three_count;
        @BindView(R.id.mShadowLayout1)
        ShadowLayout mShadowLayout1;
        @BindView(R.id.mShadowLayout2)
        ShadowLayout mShadowLayout2;
        @BindView(R.id.mShadowLayout3)
        ShadowLayout mShadowLayout3;
        @BindView(R.id.ll_click3)
        LinearLayout ll_click3;
        @BindView(R.id.ll_click2)
        LinearLayout ll_click2;
        @BindView(R.id.ll_click1)
        LinearLayout ll_click1;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            // Fills the @BindView fields, which bindTo uses directly.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindTo(final IdValueBean bean, int position) {
            super.bindTo(bean, position);


            tv_first_name.setText(bean.getValue());
            // The project count is formatted into the 精选x家公司 string resource. The same string and
            // the count also go to TextViewUtils.setTextColor with the accent colour, for the
            // first level only.
            tv_first_count.setText(mContext.getString(R.string.精选x家公司, bean.getProject_count()));
            TextViewUtils.setTextColor(tv_first_count, mContext.getString(R.string.精选x家公司, bean.getProject_count()), bean.getProject_count(), R.color.color_3b39ff);

            ArrayList<IdValueBean> children = bean.getChildren();
            // Only the first entry of each level is shown. For children [A, B], A fills the second
            // card, B is ignored, and A's first child fills the third card.
            if (children != null && children.size() > 0) {
                IdValueBean childBean = children.get(0);
                tv_second_name.setText(childBean.getValue());
                tv_second_count.setText(mContext.getString(R.string.精选x家公司, childBean.getProject_count()));
                mShadowLayout2.setVisibility(View.VISIBLE);

                // Reuses the variable for the grandchildren list; the outer list is not needed
                // again.
                children = children.get(0).getChildren();
                if (children != null && children.size() > 0) {
                    childBean = children.get(0);
                    mShadowLayout3.setVisibility(View.VISIBLE);
                    tv_three_name.setText(childBean.getValue());
                    tv_three_count.setText(mContext.getString(R.string.精选x家公司, childBean.getProject_count()));
                } else {
                    // Hidden explicitly because a reused holder may still show a third card from
                    // an earlier row.
                    mShadowLayout3.setVisibility(View.GONE);
                }

            } else {
                // With no children, both lower cards are hidden, even if a reused holder had shown
                // them.
                mShadowLayout2.setVisibility(View.GONE);
                mShadowLayout3.setVisibility(View.GONE);
            }

            // All three areas pass the top bean's id, so tapping a child card opens the same chain
            // as the top card.
            ll_click1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    intentTo(bean.getId());
                }
            });
            ll_click2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    intentTo(bean.getId());

                }
            });
            ll_click3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    intentTo(bean.getId());
                }
            });


        }
    }

    /**
     * Runs the chain-detail request for id and continues only on success. A successful login check
     * with have_permission empty or "0" triggers a second request for "ATLAS" goods data, followed
     * by FocusDialog.hasAuthDialog. Any other have_permission value opens ChainDetailActivity
     * directly. When checkLoginAndJump returns false, nothing more happens here.
     */
    public void intentTo(String id) {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().chainDetail(id)).subscribe(new ProgressSubscriber<TrackDetailBean>(mContext) {
            @Override
            public void onSuccess(final TrackDetailBean trackDetailBean) {
                super.onSuccess(trackDetailBean);
                // Login is checked only after the detail arrives, so the first request runs even
                // for users who are not logged in.
                if (LoginUtils.checkLoginAndJump(mContext)) {
                    if (TextUtils.isEmpty(trackDetailBean.getHave_permission()) || trackDetailBean.getHave_permission().equals("0")) {//看看是否已经拥有查看权限
                        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getOne("ATLAS", trackDetailBean.getId())).subscribe(new ProgressSubscriber<GoodsBean>(mContext) {
                            @Override
                            public void onSuccess(GoodsBean bean) {
                                super.onSuccess(bean);
                                int surplus = trackDetailBean.getSurplus();
                                int chain_total = trackDetailBean.getChain_total();
                                // A positive surplus passes 9 with the chain total and surplus.
                                // Zero or less passes 1 with the fetched goods bean.
                                if (surplus > 0) {
                                    FocusDialog.hasAuthDialog(mContext, 9, trackDetailBean.getId(), chain_total, surplus);
                                } else {
                                    FocusDialog.hasAuthDialog(mContext, 1, trackDetailBean.getId(), bean);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        });

                    } else {
                        // Any non-empty have_permission other than "0" counts as permitted and
                        // skips the goods request.
                        ChainDetailActivity.intentTo(mContext, trackDetailBean.getId());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    public interface ShareOnClickListener {
        void shareFlashOnClick(IdValueBean modelBean);
    }

    public ShareOnClickListener mListener;

    public void setShareOnClickListener(ShareOnClickListener listener) {
        this.mListener = listener;
    }
}
