/*
 * Shows analysis entry tiles from a list of ChannelBean items in a RecyclerView. The base adapter
 * asks this class for the row layout and for one ViewHolder per row. ButterKnife fills the
 * holder's three views, and then bindTo sets each tile's label and image from its adapter
 * position, using the bean only for its thumbnail. Binding also installs a click listener that
 * picks a destination by position. A tap must pass a login check and then a per-tile authorization
 * request before the matching analysis screen opens. Labels and destinations are chosen by
 * position alone, so the two if-chains must keep the same order.
 */
package com.jalsalio.bestla.main_market.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import java.util.List;

/**
 * Rows are read from mData, which comes from the base class; the ChannelBean list passed to the
 * constructor is handed to the base class.
 */
public class AnalysisTopIndexHAdapter extends BaseRecyclerViewAdapter {
    Fragment mThisContext;
    /**
     * Used for string lookup, image loading, the login check, request subscribers, auth dialogs
     * and starting activities; it is the same context given to super.
     */
    Context mContext;

    /**
     * Gives the list to the base class and keeps the fragment and the context, so the inner
     * holders can reach them.
     */
    public AnalysisTopIndexHAdapter(Context context, List<ChannelBean> objects, Fragment fragment) {
        super(context, objects);
        this.mThisContext = fragment;
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        // With a null list the adapter reports 0 rows instead of throwing, and an empty list also
        // gives 0.
        if (mData == null) {
            return 0;
        }
        return mData.size();
    }

    @Override
    protected BaseRecyclerViewHolder<ChannelBean> createViewHolder(View itemView) {
        // Called by the base adapter for each new row view; the holder's views are not usable
        // until initItemView has bound them.
        return new ViewHolder(itemView);
    }


    @Override
    protected int getItemLayoutRes(int viewType) {
        // viewType is ignored, so every row inflates the same tile layout.
        return R.layout.item_bd_top_index_analysis_h;
    }

    /**
     * Inner and non-static so each holder can read the adapter's mContext when it binds and when
     * it handles clicks.
     */
    class ViewHolder extends BaseRecyclerViewHolder<ChannelBean> {

        /**
         * The three view fields are assigned by ButterKnife.bind through the companion ViewBinding
         * class and cleared by its unbind, so they must not be private.
         */
        @BindView(R.id.iv_fm_bg)
        ImageView iv_fm_bg;
        @BindView(R.id.tv_fm_name)
        TextView tvFmName;
        @BindView(R.id.ll_fm)
        LinearLayout llFm;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            // Runs after the base setup; until it has run the view fields are null, and bindTo
            // would fail on them.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindTo(ChannelBean newItemBean, final int position) {
            super.bindTo(newItemBean, position);
            // The label and drawable resource depend only on position, not on the bean. For
            // example, position 3 shows the 基金分析 string and passes icon_analysis_jijing. Positions
            // 0 to 9 each have a branch.
            if (position == 0) {
                tvFmName.setText(mContext.getString(R.string.事件分析));
                // Each branch passes getThumb() and its own drawable resource to ImageLoad, with
                // radius 4 and CENTER_CROP; how the URL and the drawable are combined is up to
                // ImageLoad.
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, newItemBean.getThumb(), R.drawable.icon_analysis_event, 4, ImageView.ScaleType.CENTER_CROP);
            } else if (position == 1) {
                tvFmName.setText(mContext.getString(R.string.公司分析));
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, newItemBean.getThumb(), R.drawable.icon_analysis_gongsi, 4, ImageView.ScaleType.CENTER_CROP);
            } else if (position == 2) {
                tvFmName.setText(mContext.getString(R.string.机构分析));
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, newItemBean.getThumb(), R.drawable.icon_analysis_vc, 4, ImageView.ScaleType.CENTER_CROP);
            } else if (position == 3) {
                tvFmName.setText(mContext.getString(R.string.基金分析));
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, newItemBean.getThumb(), R.drawable.icon_analysis_jijing, 4, ImageView.ScaleType.CENTER_CROP);
            } else if (position == 4) {
                tvFmName.setText(mContext.getString(R.string.并购分析));
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, newItemBean.getThumb(), R.drawable.icon_analysis_binggou, 4, ImageView.ScaleType.CENTER_CROP);
            } else if (position == 5) {
                tvFmName.setText(mContext.getString(R.string.GVC分析));
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, newItemBean.getThumb(), R.drawable.icon_analysis_cvc, 4, ImageView.ScaleType.CENTER_CROP);
            } else if (position == 6) {
                tvFmName.setText(mContext.getString(R.string.专精特新小巨人分析));
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, newItemBean.getThumb(), R.drawable.icon_analysis_xiaojuren, 4, ImageView.ScaleType.CENTER_CROP);
            } else if (position == 7) {
                tvFmName.setText(mContext.getString(R.string.独角兽公司分析));
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, newItemBean.getThumb(), R.drawable.icon_analysis_dujiaoshou, 4, ImageView.ScaleType.CENTER_CROP);
            } else if (position == 8) {
                tvFmName.setText(mContext.getString(R.string.单项冠军企业分析));
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, newItemBean.getThumb(), R.drawable.icon_analysis_guanjun, 4, ImageView.ScaleType.CENTER_CROP);
            } else if (position == 9) {
                tvFmName.setText(mContext.getString(R.string.上市公司分析));
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, newItemBean.getThumb(), R.drawable.icon_analysis_stock_company, 4, ImageView.ScaleType.CENTER_CROP);
            }
            // A listener is registered again on every bind. Its onItemClick parameter shadows the
            // bindTo position, so the branch taken depends on the position that the click
            // delivers.
            setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int position) {
                    // Every branch has the same steps. checkLoginAndJump must return true. The
                    // tile's check request is wrapped by setSchedulers and subscribed with a
                    // progress subscriber. onSuccess opens the tile's activity. onError runs the
                    // base handling, then shows hasAuthDialog only for an ApiException with code
                    // 130108.
                    if (position == 0) {// 事件
                        // When this returns false, no request is sent and nothing else happens in
                        // this branch.
                        if (LoginUtils.checkLoginAndJump(mContext)) {
                            // setSchedulers wraps the observable before subscribe is called. The
                            // result type is Object, and onSuccess does not read the value, so
                            // only success or failure decides what happens.
                            RequestManager.setSchedulers(
                                    RequestManager.getInstanceRx()
                                            .getServiceRx()
                                            .checkAuth()
                            ).subscribe(new ProgressSubscriberBackGround<Object>(mContext) {
                                @Override
                                public void onSuccess(Object t) {
                                    // super.onSuccess is called before the screen opens, so the
                                    // base subscriber's handling still runs.
                                    super.onSuccess(t);
                                    AnalysisEventActivity.intentTo(mContext);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    // The instanceof test must come before the cast. Any other
                                    // error code, or an exception that is not an ApiException,
                                    // gets only the handling from super.onError.
                                    if (e instanceof ApiException && ((ApiException) e).getCode() == 130108) {
                                        // The second argument differs by tile: 15 for positions 0,
                                        // 6, 7, 8 and 9, 16 for position 1, and 17 for positions 2
                                        // to 5.
                                        FocusDialog.hasAuthDialog(mContext, 15);
                                    }
                                }
                            });
                        }
                    } else if (position == 1) {// 公司项目
                        // Same flow as position 0, but it uses checkAuthProject, opens
                        // AnalysisCompanyActivity and passes 16 to the dialog.
                        if (LoginUtils.checkLoginAndJump(mContext)) {
                            RequestManager.setSchedulers(
                                    RequestManager.getInstanceRx()
                                            .getServiceRx()
                                            .checkAuthProject()
                            ).subscribe(new ProgressSubscriberBackGround<Object>(mContext) {
                                @Override
                                public void onSuccess(Object t) {
                                    super.onSuccess(t);
                                    AnalysisCompanyActivity.intentTo(mContext);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    if (e instanceof ApiException && ((ApiException) e).getCode() == 130108) {
                                        FocusDialog.hasAuthDialog(mContext, 16);
                                    }
                                }
                            });
                        }
                    } else if (position == 2) {// 投资机构
                        // Uses checkAuthVc and opens AnalysisCapitalActivity; the dialog argument
                        // is 17, which positions 3 to 5 also use.
                        if (LoginUtils.checkLoginAndJump(mContext)) {
                            RequestManager.setSchedulers(
                                    RequestManager.getInstanceRx()
                                            .getServiceRx()
                                            .checkAuthVc()
                            ).subscribe(new ProgressSubscriberBackGround<Object>(mContext) {
                                @Override
                                public void onSuccess(Object t) {
                                    super.onSuccess(t);
                                    AnalysisCapitalActivity.intentTo(mContext);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    if (e instanceof ApiException && ((ApiException) e).getCode() == 130108) {
                                        FocusDialog.hasAuthDialog(mContext, 17);
                                    }
                                }
                            });
                        }
                    } else if (position == 3) {// 基金
                        // Uses checkAuthFund with AnalysisFundActivity and the same dialog
                        // argument, 17, as position 2.
                        if (LoginUtils.checkLoginAndJump(mContext)) {
                            RequestManager.setSchedulers(
                                    RequestManager.getInstanceRx()
                                            .getServiceRx()
                                            .checkAuthFund()
                            ).subscribe(new ProgressSubscriberBackGround<Object>(mContext) {
                                @Override
                                public void onSuccess(Object t) {
                                    super.onSuccess(t);
                                    AnalysisFundActivity.intentTo(mContext);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    if (e instanceof ApiException && ((ApiException) e).getCode() == 130108) {
                                        FocusDialog.hasAuthDialog(mContext, 17);
                                    }
                                }
                            });
                        }
                    } else if (position == 4) {// 并购
                        // Uses checkAuthMerger with AnalysisMergerActivity; the dialog argument is
                        // 17.
                        if (LoginUtils.checkLoginAndJump(mContext)) {
                            RequestManager.setSchedulers(
                                    RequestManager.getInstanceRx()
                                            .getServiceRx()
                                            .checkAuthMerger()
                            ).subscribe(new ProgressSubscriberBackGround<Object>(mContext) {
                                @Override
                                public void onSuccess(Object t) {
                                    super.onSuccess(t);
                                    AnalysisMergerActivity.intentTo(mContext);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    if (e instanceof ApiException && ((ApiException) e).getCode() == 130108) {
                                        FocusDialog.hasAuthDialog(mContext, 17);
                                    }
                                }
                            });
                        }
                    } else if (position == 5) {// GVC
                        // Uses checkAuthGvc with AnalysisGVCActivity; this is the last tile to
                        // pass 17 to the dialog.
                        if (LoginUtils.checkLoginAndJump(mContext)) {
                            RequestManager.setSchedulers(
                                    RequestManager.getInstanceRx()
                                            .getServiceRx()
                                            .checkAuthGvc()
                            ).subscribe(new ProgressSubscriberBackGround<Object>(mContext) {
                                @Override
                                public void onSuccess(Object t) {
                                    super.onSuccess(t);
                                    AnalysisGVCActivity.intentTo(mContext);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    if (e instanceof ApiException && ((ApiException) e).getCode() == 130108) {
                                        FocusDialog.hasAuthDialog(mContext, 17);
                                    }
                                }
                            });
                        }
                    } else if (position == 6) {// 小巨人
                        // Uses checkAuthGiant with AnalysisGiantActivity; from here on the dialog
                        // argument is 15, as at position 0.
                        if (LoginUtils.checkLoginAndJump(mContext)) {
                            RequestManager.setSchedulers(
                                    RequestManager.getInstanceRx()
                                            .getServiceRx()
                                            .checkAuthGiant()
                            ).subscribe(new ProgressSubscriberBackGround<Object>(mContext) {
                                @Override
                                public void onSuccess(Object t) {
                                    super.onSuccess(t);
                                    AnalysisGiantActivity.intentTo(mContext);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    if (e instanceof ApiException && ((ApiException) e).getCode() == 130108) {
                                        FocusDialog.hasAuthDialog(mContext, 15);
                                    }
                                }
                            });
                        }
                    } else if (position == 7) {// 独角兽
                        // Uses checkAuthBestla and opens AnalysisDuJiaoShouActivity; the dialog
                        // argument is 15.
                        if (LoginUtils.checkLoginAndJump(mContext)) {
                            RequestManager.setSchedulers(
                                    RequestManager.getInstanceRx()
                                            .getServiceRx()
                                            .checkAuthBestla()
                            ).subscribe(new ProgressSubscriberBackGround<Object>(mContext) {
                                @Override
                                public void onSuccess(Object t) {
                                    super.onSuccess(t);
                                    AnalysisDuJiaoShouActivity.intentTo(mContext);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    if (e instanceof ApiException && ((ApiException) e).getCode() == 130108) {
                                        FocusDialog.hasAuthDialog(mContext, 15);
                                    }
                                }
                            });
                        }
                    } else if (position == 8) {// 单项冠军
                        // Uses checkAuthChampions with AnalysisChampionActivity; the dialog
                        // argument is 15.
                        if (LoginUtils.checkLoginAndJump(mContext)) {
                            RequestManager.setSchedulers(
                                    RequestManager.getInstanceRx()
                                            .getServiceRx()
                                            .checkAuthChampions()
                            ).subscribe(new ProgressSubscriberBackGround<Object>(mContext) {
                                @Override
                                public void onSuccess(Object t) {
                                    super.onSuccess(t);
                                    AnalysisChampionActivity.intentTo(mContext);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    if (e instanceof ApiException && ((ApiException) e).getCode() == 130108) {
                                        FocusDialog.hasAuthDialog(mContext, 15);
                                    }
                                }
                            });
                        }
                    } else if (position == 9) {// 上市公司
                        // Position 9 is the last handled branch, and there is no else, so a click
                        // at any higher position does nothing.
                        if (LoginUtils.checkLoginAndJump(mContext)) {
                            RequestManager.setSchedulers(
                                    RequestManager.getInstanceRx()
                                            .getServiceRx()
                                            .checkAuthMarket()
                            ).subscribe(new ProgressSubscriberBackGround<Object>(mContext) {
                                @Override
                                public void onSuccess(Object t) {
                                    super.onSuccess(t);
                                    AnalysisStockActivity.intentTo(mContext);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    if (e instanceof ApiException && ((ApiException) e).getCode() == 130108) {
                                        FocusDialog.hasAuthDialog(mContext, 15);
                                    }
                                }
                            });
                        }
                    }
                }
            });
        }
    }

    /**
     * Holds the callback set through setOnMyClickListener; it is null until that setter is called.
     */
    public OnMyClickListener mListener;

    /**
     * Callback shape that receives the clicked view and a NewItemBean.
     */
    public interface OnMyClickListener {
        void shareFlashOnClick(View view, NewItemBean good);
    }

    /**
     * Replaces any listener set before, and passing null clears it.
     */
    public void setOnMyClickListener(OnMyClickListener mListener) {
        this.mListener = mListener;
    }
}
