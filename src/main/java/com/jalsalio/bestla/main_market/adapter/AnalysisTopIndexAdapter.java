/*
 * Shows a grid of analysis entries and opens one analysis screen per entry, but only after a login
 * check and a server permission check for that entry. Each row's title text and drawable depend
 * only on its adapter position (0 to 9); the ChannelBean at that position supplies just the thumb
 * URL. Tapping the shadow container or the root layout runs the same chain, keyed by that
 * position. The chain calls LoginUtils.checkLoginAndJump, then the auth request for that entry
 * through RequestManager. On success it starts the matching Analysis activity; on an ApiException
 * with code 130108 it calls FocusDialog.hasAuthDialog with a number chosen per position.
 * Everything runs against the Context passed to the constructor.
 */
package com.jalsalio.bestla.main_market.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.bean.NewItemBean;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.error.ApiException;
import com.jalsalio.bestla.http_manager.subscribers.ProgressSubscriberBackGround;
import com.jalsalio.bestla.main_investment.bean.ChannelBean;
import com.jalsalio.bestla.main_market.activity.AnalysisCapitalActivity;
import com.jalsalio.bestla.main_market.activity.AnalysisChampionActivity;
import com.jalsalio.bestla.main_market.activity.AnalysisCompanyActivity;
import com.jalsalio.bestla.main_market.activity.AnalysisDuJiaoShouActivity;
import com.jalsalio.bestla.main_market.activity.AnalysisEventActivity;
import com.jalsalio.bestla.main_market.activity.AnalysisFundActivity;
import com.jalsalio.bestla.main_market.activity.AnalysisGVCActivity;
import com.jalsalio.bestla.main_market.activity.AnalysisGiantActivity;
import com.jalsalio.bestla.main_market.activity.AnalysisMergerActivity;
import com.jalsalio.bestla.main_market.activity.AnalysisStockActivity;
import com.jalsalio.bestla.utils.LoginUtils;
import com.jalsalio.bestla.utils.image.ImageLoad;
import com.jalsalio.bestla.utils_new.FocusDialog;
import com.lihang.ShadowLayout;

import java.util.List;

/**
 * Rows are told apart by adapter position, not by ChannelBean content. Reordering or filtering the
 * list therefore does not move titles or targets with their beans, only the thumb images.
 */
public class AnalysisTopIndexAdapter extends BaseRecyclerViewAdapter {
    public OnMyClickListener mListener;
    /**
     * Used for string lookup, image loading, constructing every request subscriber and starting
     * every analysis activity.
     */
    Context mContext;
    Fragment mThisContext;


    /**
     * The data list goes to the base adapter, and getItemCount reads it back through the inherited
     * mData. The Fragment is kept in mThisContext.
     */
    public AnalysisTopIndexAdapter(Context context, List<ChannelBean> data, Fragment context1) {
        super(context, data);
        mThisContext = context1;
        mContext = context;
    }

    /**
     * viewType is ignored, so every row inflates the same item layout.
     */
    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_bd_top_index_analysis;
    }


    /**
     * A null list counts as zero rows instead of throwing. For example, a list of 10 beans gives
     * rows 0 to 9. With 12 beans, rows 10 and 11 match no title or click branch.
     */
    @Override
    public int getItemCount() {
        if (mData == null) return 0;
        return mData.size();
    }

    /**
     * Wraps the inflated item view in the holder below; the base adapter supplies the view.
     */
    @Override
    protected BaseRecyclerViewHolder<ChannelBean> createViewHolder(View view) {

        return new ViewHolder(view);
    }

    /**
     * Inner, not static, so bindTo and its listeners can read the adapter's mContext.
     */
    class ViewHolder extends BaseRecyclerViewHolder<ChannelBean> {


        /**
         * Receives the image loaded from the bean's thumb URL in bindTo.
         */
        @BindView(R.id.iv_fm_bg)
        ImageView iv_fm_bg;
        /**
         * Receives the title text chosen by position in bindTo.
         */
        @BindView(R.id.tv_fm_name)
        TextView tvFmName;
        @BindView(R.id.ll_fm)
        LinearLayout llFm;
        @BindView(R.id.iv_tag_new)
        ImageView iv_tag_new;
        /**
         * First tap target; it gets a fresh listener on every bindTo.
         */
        @BindView(R.id.mShadowLayout)
        ShadowLayout shadowLayout;
        /**
         * Second tap target, with a listener that maps positions exactly as the shadowLayout
         * listener does.
         */
        @BindView(R.id.rl_root)
        RelativeLayout rl_root;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Sets title and image from position, then installs both tap listeners. position is final
         * because the two anonymous listeners read it when a tap happens. A tap therefore acts on
         * the position from the most recent bindTo of this holder, not on a value read at tap
         * time.
         */
        @Override
        public void bindTo(ChannelBean bean, final int position) {
            super.bindTo(bean, position);
            // Positions 0 to 9 each pick one string resource for the title and one drawable that
            // ImageLoad receives with bean.getThumb(). The argument 4 and CENTER_CROP are the same
            // in every branch. The order of these branches must match the order of the click
            // branches below, or a row would show one title and open another screen. A position
            // above 9 matches nothing, so a recycled holder keeps the text and image from its
            // earlier binding.
            if (position == 0) {
                tvFmName.setText(mContext.getString(R.string.事件分析));
                // Position 0 uses icon_analysis_event and pairs with AnalysisEventActivity in the
                // click branches.
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, bean.getThumb(),
                        R.drawable.icon_analysis_event, 4, ImageView.ScaleType.CENTER_CROP);
            } else if (position == 1) {
                // Position 1 uses icon_analysis_gongsi and pairs with AnalysisCompanyActivity.
                tvFmName.setText(mContext.getString(R.string.公司分析));
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, bean.getThumb(),
                        R.drawable.icon_analysis_gongsi, 4, ImageView.ScaleType.CENTER_CROP);
            } else if (position == 2) {
                // Position 2 uses icon_analysis_vc and pairs with AnalysisCapitalActivity.
                tvFmName.setText(mContext.getString(R.string.机构分析));
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, bean.getThumb(),
                        R.drawable.icon_analysis_vc, 4, ImageView.ScaleType.CENTER_CROP);
            } else if (position == 3) {
                // Position 3 uses icon_analysis_jijing and pairs with AnalysisFundActivity.
                tvFmName.setText(mContext.getString(R.string.基金分析));
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, bean.getThumb(),
                        R.drawable.icon_analysis_jijing, 4, ImageView.ScaleType.CENTER_CROP);
            } else if (position == 4) {
                // Position 4 uses icon_analysis_binggou and pairs with AnalysisMergerActivity.
                tvFmName.setText(mContext.getString(R.string.并购分析));
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, bean.getThumb(),
                        R.drawable.icon_analysis_binggou, 4, ImageView.ScaleType.CENTER_CROP);
            } else if (position == 5) {
                // Position 5 uses icon_analysis_cvc and pairs with AnalysisGVCActivity.
                tvFmName.setText(mContext.getString(R.string.GVC分析));
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, bean.getThumb(),
                        R.drawable.icon_analysis_cvc, 4, ImageView.ScaleType.CENTER_CROP);
            } else if (position == 6) {
                // Position 6 uses icon_analysis_xiaojuren and pairs with AnalysisGiantActivity.
                tvFmName.setText(mContext.getString(R.string.专精特新小巨人分析));
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, bean.getThumb(),
                        R.drawable.icon_analysis_xiaojuren, 4, ImageView.ScaleType.CENTER_CROP);
            } else if (position == 7) {
                // Position 7 uses icon_analysis_dujiaoshou and pairs with
                // AnalysisDuJiaoShouActivity.
                tvFmName.setText(mContext.getString(R.string.独角兽公司分析));
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, bean.getThumb(),
                        R.drawable.icon_analysis_dujiaoshou, 4, ImageView.ScaleType.CENTER_CROP);
            } else if (position == 8) {
                // Position 8 uses icon_analysis_guanjun and pairs with AnalysisChampionActivity.
                tvFmName.setText(mContext.getString(R.string.单项冠军企业分析));
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, bean.getThumb(),
                        R.drawable.icon_analysis_guanjun, 4, ImageView.ScaleType.CENTER_CROP);
            } else if (position == 9) {
                // Position 9 uses icon_analysis_stock_company and pairs with
                // AnalysisStockActivity.
                tvFmName.setText(mContext.getString(R.string.上市公司分析));
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, bean.getThumb(),
                        R.drawable.icon_analysis_stock_company, 4, ImageView.ScaleType.CENTER_CROP);
            }
            // setOnClickListener replaces any listener left from an earlier binding of this
            // recycled holder. Without the replacement, a reused holder would keep acting on its
            // old position.
            shadowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Every branch follows the same three steps: a login check, one auth request
                    // specific to the position, then either navigation or the permission dialog.
                    // Only the request method, the target activity and the dialog number differ
                    // between branches.
                    if (position == 0) {
                        // When checkLoginAndJump returns false, this tap does nothing more here
                        // and sends no request.
                        if (LoginUtils.checkLoginAndJump(mContext)) {
                            {
                                // RequestManager.setSchedulers wraps the checkAuth() observable,
                                // and subscribing is what starts the request. The subscriber,
                                // built on mContext, receives the outcome in onSuccess or onError.
                                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().checkAuth())
                                        .subscribe(new ProgressSubscriberBackGround<Object>(mContext) {
                                            @Override
                                            public void onSuccess(Object data) {
                                                // The base subscriber's success handling runs before
                                                // navigation. The response data itself is never
                                                // read, so any successful response opens the screen.
                                                super.onSuccess(data);
                                                // Starts the screen for position 0 from mContext.
                                                AnalysisEventActivity.intentTo(mContext);
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                // Base error handling always runs first, whatever
                                                // the error type.
                                                super.onError(e);
                                                // Only ApiException carries a server code. Any other
                                                // Throwable gets the base handling and nothing else.
                                                if (e instanceof ApiException) {
                                                    ApiException apiException = ((ApiException) e);
                                                    // Only code 130108 leads to the dialog; any other
                                                    // ApiException code ends after the base handling.
                                                    if (apiException.getCode() == 130108) {
                                                        // Position 0 passes 15. In both listeners the value
                                                        // is 15 for positions 0 and 6 to 9, 16 for position
                                                        // 1, and 17 for positions 2 to 5.
                                                        FocusDialog.hasAuthDialog(mContext, 15);
                                                    }
                                                }
                                            }
                                        });
                            }
                        }
                    } else if (position == 1) {
                        // Position 1 requests checkAuthProject(), opens AnalysisCompanyActivity on
                        // success, and passes 16 to the dialog on code 130108.
                        if (LoginUtils.checkLoginAndJump(mContext)) {
                            {
                                // Same wrapping and subscribing as position 0, just with another
                                // service method.
                                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().checkAuthProject())
                                        .subscribe(new ProgressSubscriberBackGround<Object>(mContext) {
                                            @Override
                                            public void onSuccess(Object data) {
                                                super.onSuccess(data);
                                                AnalysisCompanyActivity.intentTo(mContext);
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                super.onError(e);
                                                if (e instanceof ApiException) {
                                                    ApiException apiException = ((ApiException) e);
                                                    if (apiException.getCode() == 130108) {
                                                        FocusDialog.hasAuthDialog(mContext, 16);
                                                    }
                                                }
                                            }
                                        });
                            }
                        }
                    } else if (position == 2) {
                        // Position 2 requests checkAuthVc(), opens AnalysisCapitalActivity on
                        // success, and passes 17 to the dialog on code 130108.
                        if (LoginUtils.checkLoginAndJump(mContext)) {
                            {
                                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().checkAuthVc())
                                        .subscribe(new ProgressSubscriberBackGround<Object>(mContext) {
                                            @Override
                                            public void onSuccess(Object data) {
                                                super.onSuccess(data);
                                                AnalysisCapitalActivity.intentTo(mContext);
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                super.onError(e);
                                                if (e instanceof ApiException) {
                                                    ApiException apiException = ((ApiException) e);
                                                    if (apiException.getCode() == 130108) {
                                                        FocusDialog.hasAuthDialog(mContext, 17);
                                                    }
                                                }
                                            }
                                        });
                            }
                        }
                    } else if (position == 3) {
                        // Position 3 requests checkAuthFund(), opens AnalysisFundActivity on
                        // success, and passes 17 to the dialog on code 130108.
                        if (LoginUtils.checkLoginAndJump(mContext)) {
                            {
                                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().checkAuthFund())
                                        .subscribe(new ProgressSubscriberBackGround<Object>(mContext) {
                                            @Override
                                            public void onSuccess(Object data) {
                                                super.onSuccess(data);
                                                AnalysisFundActivity.intentTo(mContext);
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                super.onError(e);
                                                if (e instanceof ApiException) {
                                                    ApiException apiException = ((ApiException) e);
                                                    if (apiException.getCode() == 130108) {
                                                        FocusDialog.hasAuthDialog(mContext, 17);
                                                    }
                                                }
                                            }
                                        });
                            }
                        }
                    } else if (position == 4) {
                        // Position 4 requests checkAuthMerger(), opens AnalysisMergerActivity on
                        // success, and passes 17 to the dialog on code 130108.
                        if (LoginUtils.checkLoginAndJump(mContext)) {
                            {
                                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().checkAuthMerger())
                                        .subscribe(new ProgressSubscriberBackGround<Object>(mContext) {
                                            @Override
                                            public void onSuccess(Object data) {
                                                super.onSuccess(data);
                                                AnalysisMergerActivity.intentTo(mContext);
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                super.onError(e);
                                                if (e instanceof ApiException) {
                                                    ApiException apiException = ((ApiException) e);
                                                    if (apiException.getCode() == 130108) {
                                                        FocusDialog.hasAuthDialog(mContext, 17);
                                                    }
                                                }
                                            }
                                        });
                            }
                        }
                    } else if (position == 5) {
                        // Position 5 requests checkAuthGvc(), opens AnalysisGVCActivity on
                        // success, and passes 17 to the dialog on code 130108.
                        if (LoginUtils.checkLoginAndJump(mContext)) {
                            {
                                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().checkAuthGvc())
                                        .subscribe(new ProgressSubscriberBackGround<Object>(mContext) {
                                            @Override
                                            public void onSuccess(Object data) {
                                                super.onSuccess(data);
                                                AnalysisGVCActivity.intentTo(mContext);
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                super.onError(e);
                                                if (e instanceof ApiException) {
                                                    ApiException apiException = ((ApiException) e);
                                                    if (apiException.getCode() == 130108) {
                                                        FocusDialog.hasAuthDialog(mContext, 17);
                                                    }
                                                }
                                            }
                                        });
                            }
                        }
                    } else if (position == 6) {
                        // Position 6 requests checkAuthGiant(), opens AnalysisGiantActivity on
                        // success, and passes 15 to the dialog on code 130108.
                        if (LoginUtils.checkLoginAndJump(mContext)) {
                            {
                                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().checkAuthGiant())
                                        .subscribe(new ProgressSubscriberBackGround<Object>(mContext) {
                                            @Override
                                            public void onSuccess(Object data) {
                                                super.onSuccess(data);
                                                AnalysisGiantActivity.intentTo(mContext);
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                super.onError(e);
                                                if (e instanceof ApiException) {
                                                    ApiException apiException = ((ApiException) e);
                                                    if (apiException.getCode() == 130108) {
                                                        FocusDialog.hasAuthDialog(mContext, 15);
                                                    }
                                                }
                                            }
                                        });
                            }
                        }
                    } else if (position == 7) {
                        // Position 7 requests checkAuthBestla(), opens AnalysisDuJiaoShouActivity
                        // on success, and passes 15 to the dialog on code 130108.
                        if (LoginUtils.checkLoginAndJump(mContext)) {
                            {
                                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().checkAuthBestla())
                                        .subscribe(new ProgressSubscriberBackGround<Object>(mContext) {
                                            @Override
                                            public void onSuccess(Object data) {
                                                super.onSuccess(data);
                                                AnalysisDuJiaoShouActivity.intentTo(mContext);
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                super.onError(e);
                                                if (e instanceof ApiException) {
                                                    ApiException apiException = ((ApiException) e);
                                                    if (apiException.getCode() == 130108) {
                                                        FocusDialog.hasAuthDialog(mContext, 15);
                                                    }
                                                }
                                            }
                                        });
                            }
                        }
                    } else if (position == 8) {
                        // Position 8 requests checkAuthChampions(), opens AnalysisChampionActivity
                        // on success, and passes 15 to the dialog on code 130108.
                        if (LoginUtils.checkLoginAndJump(mContext)) {
                            {
                                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().checkAuthChampions())
                                        .subscribe(new ProgressSubscriberBackGround<Object>(mContext) {
                                            @Override
                                            public void onSuccess(Object data) {
                                                super.onSuccess(data);
                                                AnalysisChampionActivity.intentTo(mContext);
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                super.onError(e);
                                                if (e instanceof ApiException) {
                                                    ApiException apiException = ((ApiException) e);
                                                    if (apiException.getCode() == 130108) {
                                                        FocusDialog.hasAuthDialog(mContext, 15);
                                                    }
                                                }
                                            }
                                        });
                            }
                        }
                    } else if (position == 9) {
                        // Position 9 requests checkAuthMarket(), opens AnalysisStockActivity on
                        // success, and passes 15 to the dialog on code 130108. Positions above 9
                        // match no branch, so a tap there does nothing.
                        if (LoginUtils.checkLoginAndJump(mContext)) {
                            {
                                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().checkAuthMarket())
                                        .subscribe(new ProgressSubscriberBackGround<Object>(mContext) {
                                            @Override
                                            public void onSuccess(Object data) {
                                                super.onSuccess(data);
                                                AnalysisStockActivity.intentTo(mContext);
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                super.onError(e);
                                                if (e instanceof ApiException) {
                                                    ApiException apiException = ((ApiException) e);
                                                    if (apiException.getCode() == 130108) {
                                                        FocusDialog.hasAuthDialog(mContext, 15);
                                                    }
                                                }
                                            }
                                        });
                            }
                        }
                    }

                }
            });
            // Tapping the root layout runs the same position-to-request-to-activity mapping as the
            // shadowLayout listener, with the same dialog numbers. A change to any branch in one
            // listener has to be made in the other too, or the two tap areas of a row will behave
            // differently.
            rl_root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (position == 0) {
                        // Same as shadowLayout position 0: checkAuth(), then
                        // AnalysisEventActivity, or dialog 15 on code 130108.
                        if (LoginUtils.checkLoginAndJump(mContext)) {
                            {
                                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().checkAuth())
                                        .subscribe(new ProgressSubscriberBackGround<Object>(mContext) {
                                            @Override
                                            public void onSuccess(Object data) {
                                                super.onSuccess(data);
                                                AnalysisEventActivity.intentTo(mContext);
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                super.onError(e);
                                                // As above, only an ApiException is inspected for
                                                // its code; other errors get just the base handling.
                                                if (e instanceof ApiException) {
                                                    ApiException apiException = ((ApiException) e);
                                                    if (apiException.getCode() == 130108) {
                                                        FocusDialog.hasAuthDialog(mContext, 15);
                                                    }
                                                }
                                            }
                                        });
                            }
                        }
                    } else if (position == 1) {
                        // Same as shadowLayout position 1: checkAuthProject(), then
                        // AnalysisCompanyActivity, or dialog 16.
                        if (LoginUtils.checkLoginAndJump(mContext)) {
                            {
                                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().checkAuthProject())
                                        .subscribe(new ProgressSubscriberBackGround<Object>(mContext) {
                                            @Override
                                            public void onSuccess(Object data) {
                                                super.onSuccess(data);
                                                AnalysisCompanyActivity.intentTo(mContext);
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                super.onError(e);
                                                if (e instanceof ApiException) {
                                                    ApiException apiException = ((ApiException) e);
                                                    if (apiException.getCode() == 130108) {
                                                        FocusDialog.hasAuthDialog(mContext, 16);
                                                    }
                                                }
                                            }
                                        });
                            }
                        }
                    } else if (position == 2) {
                        // Same as shadowLayout position 2: checkAuthVc(), then
                        // AnalysisCapitalActivity, or dialog 17.
                        if (LoginUtils.checkLoginAndJump(mContext)) {
                            {
                                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().checkAuthVc())
                                        .subscribe(new ProgressSubscriberBackGround<Object>(mContext) {
                                            @Override
                                            public void onSuccess(Object data) {
                                                super.onSuccess(data);
                                                AnalysisCapitalActivity.intentTo(mContext);
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                super.onError(e);
                                                if (e instanceof ApiException) {
                                                    ApiException apiException = ((ApiException) e);
                                                    if (apiException.getCode() == 130108) {
                                                        FocusDialog.hasAuthDialog(mContext, 17);
                                                    }
                                                }
                                            }
                                        });
                            }
                        }
                    } else if (position == 3) {
                        // Same as shadowLayout position 3: checkAuthFund(), then
                        // AnalysisFundActivity, or dialog 17.
                        if (LoginUtils.checkLoginAndJump(mContext)) {
                            {
                                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().checkAuthFund())
                                        .subscribe(new ProgressSubscriberBackGround<Object>(mContext) {
                                            @Override
                                            public void onSuccess(Object data) {
                                                super.onSuccess(data);
                                                AnalysisFundActivity.intentTo(mContext);
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                super.onError(e);
                                                if (e instanceof ApiException) {
                                                    ApiException apiException = ((ApiException) e);
                                                    if (apiException.getCode() == 130108) {
                                                        FocusDialog.hasAuthDialog(mContext, 17);
                                                    }
                                                }
                                            }
                                        });
                            }
                        }
                    } else if (position == 4) {
                        // Same as shadowLayout position 4: checkAuthMerger(), then
                        // AnalysisMergerActivity, or dialog 17.
                        if (LoginUtils.checkLoginAndJump(mContext)) {
                            {
                                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().checkAuthMerger())
                                        .subscribe(new ProgressSubscriberBackGround<Object>(mContext) {
                                            @Override
                                            public void onSuccess(Object data) {
                                                super.onSuccess(data);
                                                AnalysisMergerActivity.intentTo(mContext);
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                super.onError(e);
                                                if (e instanceof ApiException) {
                                                    ApiException apiException = ((ApiException) e);
                                                    if (apiException.getCode() == 130108) {
                                                        FocusDialog.hasAuthDialog(mContext, 17);
                                                    }
                                                }
                                            }
                                        });
                            }
                        }
                    } else if (position == 5) {
                        // Same as shadowLayout position 5: checkAuthGvc(), then
                        // AnalysisGVCActivity, or dialog 17.
                        if (LoginUtils.checkLoginAndJump(mContext)) {
                            {
                                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().checkAuthGvc())
                                        .subscribe(new ProgressSubscriberBackGround<Object>(mContext) {
                                            @Override
                                            public void onSuccess(Object data) {
                                                super.onSuccess(data);
                                                AnalysisGVCActivity.intentTo(mContext);
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                super.onError(e);
                                                if (e instanceof ApiException) {
                                                    ApiException apiException = ((ApiException) e);
                                                    if (apiException.getCode() == 130108) {
                                                        FocusDialog.hasAuthDialog(mContext, 17);
                                                    }
                                                }
                                            }
                                        });
                            }
                        }
                    } else if (position == 6) {
                        // Same as shadowLayout position 6: checkAuthGiant(), then
                        // AnalysisGiantActivity, or dialog 15.
                        if (LoginUtils.checkLoginAndJump(mContext)) {
                            {
                                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().checkAuthGiant())
                                        .subscribe(new ProgressSubscriberBackGround<Object>(mContext) {
                                            @Override
                                            public void onSuccess(Object data) {
                                                super.onSuccess(data);
                                                AnalysisGiantActivity.intentTo(mContext);
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                super.onError(e);
                                                if (e instanceof ApiException) {
                                                    ApiException apiException = ((ApiException) e);
                                                    if (apiException.getCode() == 130108) {
                                                        FocusDialog.hasAuthDialog(mContext, 15);
                                                    }
                                                }
                                            }
                                        });
                            }
                        }
                    } else if (position == 7) {
                        // Same as shadowLayout position 7: checkAuthBestla(), then
                        // AnalysisDuJiaoShouActivity, or dialog 15.
                        if (LoginUtils.checkLoginAndJump(mContext)) {
                            {
                                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().checkAuthBestla())
                                        .subscribe(new ProgressSubscriberBackGround<Object>(mContext) {
                                            @Override
                                            public void onSuccess(Object data) {
                                                super.onSuccess(data);
                                                AnalysisDuJiaoShouActivity.intentTo(mContext);
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                super.onError(e);
                                                if (e instanceof ApiException) {
                                                    ApiException apiException = ((ApiException) e);
                                                    if (apiException.getCode() == 130108) {
                                                        FocusDialog.hasAuthDialog(mContext, 15);
                                                    }
                                                }
                                            }
                                        });
                            }
                        }
                    } else if (position == 8) {
                        // Same as shadowLayout position 8: checkAuthChampions(), then
                        // AnalysisChampionActivity, or dialog 15.
                        if (LoginUtils.checkLoginAndJump(mContext)) {
                            {
                                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().checkAuthChampions())
                                        .subscribe(new ProgressSubscriberBackGround<Object>(mContext) {
                                            @Override
                                            public void onSuccess(Object data) {
                                                super.onSuccess(data);
                                                AnalysisChampionActivity.intentTo(mContext);
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                super.onError(e);
                                                if (e instanceof ApiException) {
                                                    ApiException apiException = ((ApiException) e);
                                                    if (apiException.getCode() == 130108) {
                                                        FocusDialog.hasAuthDialog(mContext, 15);
                                                    }
                                                }
                                            }
                                        });
                            }
                        }
                    } else if (position == 9) {
                        // Same as shadowLayout position 9: checkAuthMarket(), then
                        // AnalysisStockActivity, or dialog 15. Any other position falls through
                        // with no action.
                        if (LoginUtils.checkLoginAndJump(mContext)) {
                            {
                                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().checkAuthMarket())
                                        .subscribe(new ProgressSubscriberBackGround<Object>(mContext) {
                                            @Override
                                            public void onSuccess(Object data) {
                                                super.onSuccess(data);
                                                AnalysisStockActivity.intentTo(mContext);
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                super.onError(e);
                                                if (e instanceof ApiException) {
                                                    ApiException apiException = ((ApiException) e);
                                                    if (apiException.getCode() == 130108) {
                                                        FocusDialog.hasAuthDialog(mContext, 15);
                                                    }
                                                }
                                            }
                                        });
                            }
                        }
                    }

                }
            });

        }
    }

    /**
     * Stores the listener in the public mListener field and replaces any earlier one; passing null
     * clears it.
     */
    public void setOnMyClickListener(OnMyClickListener listener) {
        this.mListener = listener;
    }


    /**
     * Callback type held by mListener.
     */
    public interface OnMyClickListener {


        /**
         * Receives the tapped view and a NewItemBean.
         */
        void shareFlashOnClick(View view, NewItemBean tempBeen);


    }


}
