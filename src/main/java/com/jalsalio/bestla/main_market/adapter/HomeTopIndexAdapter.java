/*
 * Fills shortcut tiles from ChannelBean entries, choosing each tile's label, placeholder icon and
 * thumbnail from the bean's name type, and opens a matching screen when the tile is tapped, but
 * only after a login check. The adapter supplies the item count and a single row layout. Its
 * ViewHolder binds its views through ButterKnife and does all per-row work in bindTo. bindTo first
 * reads a LinkSelectBean from the InstanceBean singleton and compares it with the app's version
 * name. That result sets the type-13 tile's label and click target, and the click listener
 * captures it together with the bean.
 */
package com.jalsalio.bestla.main_market.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalsalio.bestla.MyApplication;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.aiApi.AiActivity;
import com.jalsalio.bestla.bangdan.BestlaRankActivity;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.bean.NewItemBean;
import com.jalsalio.bestla.main_focus.DailyHelpActivity;
import com.jalsalio.bestla.main_investment.bean.ChannelBean;
import com.jalsalio.bestla.main_investment.bean.LinkSelectBean;
import com.jalsalio.bestla.main_market.activity.CapitalListActivityNew;
import com.jalsalio.bestla.main_market.activity.EventListActivity;
import com.jalsalio.bestla.main_market.activity.FundListActivityNew;
import com.jalsalio.bestla.main_market.activity.NewStockActivity;
import com.jalsalio.bestla.main_market.activity.PeopleListActivity;
import com.jalsalio.bestla.main_market.activity.ProjectListActivity;
import com.jalsalio.bestla.main_market.activity.RaisingFundListActivity;
import com.jalsalio.bestla.main_market.activity.ReportListActivity;
import com.jalsalio.bestla.main_market.activity.TagManagerActivity;
import com.jalsalio.bestla.utils.InstanceBean;
import com.jalsalio.bestla.utils.LoginUtils;
import com.jalsalio.bestla.utils.image.ImageLoad;

import java.util.List;

/**
 * Rows are ChannelBean items handed to the base adapter; the holder reads them back through
 * bindTo.
 */
public class HomeTopIndexAdapter extends BaseRecyclerViewAdapter {

    /**
     * Used for string lookups, image loading, the login check and starting every target activity,
     * so it must be a context that can start activities.
     */
    Context mContext;
    Fragment mThisContext;

    public HomeTopIndexAdapter(Context context, List<ChannelBean> data, Fragment fragment) {
        super(context, data);
        this.mThisContext = fragment;
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows no rows instead of failing.
        if (mData == null) {
            return 0;
        }
        return mData.size();
    }


    @Override
    protected int getItemLayoutRes(int viewType) {
        // Every row uses the same layout whatever the view type, so item_bd_top_index must contain
        // all four ids bound below.
        return R.layout.item_bd_top_index;
    }

    @Override
    protected BaseRecyclerViewHolder<ChannelBean> createViewHolder(View itemView) {
        // Each holder binds its own fields from the inflated row in initItemView.
        return new ViewHolder(itemView);
    }

    public OnMyClickListener mListener;

    public void setOnMyClickListener(OnMyClickListener listener) {
        this.mListener = listener;
    }

    public interface OnMyClickListener {
        void shareFlashOnClick(View view, NewItemBean bean);
    }

    /**
     * Non-static inner class, so each holder reads the adapter's mContext directly and keeps the
     * adapter reachable.
     */
    class ViewHolder extends BaseRecyclerViewHolder<ChannelBean> {

        @BindView(R.id.iv_fm_bg)
        ImageView iv_fm_bg;
        @BindView(R.id.tv_fm_name)
        TextView tvFmName;
        @BindView(R.id.ll_fm)
        LinearLayout llFm;
        @BindView(R.id.iv_tag_new)
        ImageView iv_tag_new;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            // Fills the four fields through the generated binding; they are null until this runs,
            // so bindTo depends on it having run first.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindTo(ChannelBean bean, final int position) {
            super.bindTo(bean, position);


            // Read again on every bind, so a LinkSelectBean set on the singleton later is picked
            // up the next time rows are bound.
            LinkSelectBean linkSelectBean = InstanceBean.getInstanceBean().getLinkSelectBean();
            // Starts as true and stays true unless every nested value below is present and the
            // version strings match.
            boolean isShowMarket = true;

            String versionName = MyApplication.getVersionName();
            // A missing LinkSelectBean or a null version name keeps the default.
            if (linkSelectBean == null || versionName == null) {
                isShowMarket = true;
            }else {
                List<LinkSelectBean.AppExplainBean> app_explain = linkSelectBean.getApp_explain();
                // Only the first app_explain entry is consulted; a null or empty list keeps the
                // default.
                if (app_explain == null || app_explain.size() <= 0) {
                    isShowMarket = true;
                }else {
                    LinkSelectBean.AppExplainBean.ParamBeanXXXX param = app_explain.get(0).getParam();
                    if (param == null) {
                        isShowMarket = true;
                    }else {
                        String andriod_bestla_version = param.getAndriod_bestla_version();
                        // An empty or null configured version also keeps the default.
                        if (TextUtils.isEmpty(andriod_bestla_version)) {
                            isShowMarket = true;
                        }else {
                            // Example: if the configured string equals the running version name,
                            // isShowMarket becomes false; any other non-empty string gives true.
                            // The test is exact and case-sensitive.
                            isShowMarket  = !andriod_bestla_version.equals(versionName);
                        }
                    }
                }
            }


            //未上市公司|上市公司|新三板|独角兽|专精特新|单项冠军|事件|机构|基金|LP|公司估值|邦连接|AI检索|研究报告|新股上会|待上市公司|高新技术企业|GVC|基金管理人|S基金|投资人|创业者|活跃CVC|活跃LP|正在募集基金|活跃上市公司LP|产业日报|榜单|未来独角兽|国家技术创新示范企业|国家企业技术中心
            if (bean.getNameType() == 1) {
                // Each name type picks a label and a fallback drawable, and the thumb is loaded
                // with corner radius 4 and center crop. A type matching no branch, such as 0 or
                // 32, leaves the label and image untouched, so a recycled holder keeps what its
                // previous row set.
                tvFmName.setText(mContext.getString(R.string.未上市公司));
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, bean.getThumb(),
                        R.drawable.icon_home_weishangshigongsi, 4, ImageView.ScaleType.CENTER_CROP);
            } else if (bean.getNameType() == 2) {
                tvFmName.setText(mContext.getString(R.string.上市公司));
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, bean.getThumb(),
                        R.drawable.icon_home_shangshigongsi, 4, ImageView.ScaleType.CENTER_CROP);
            } else if (bean.getNameType() == 3) {
                tvFmName.setText(mContext.getString(R.string.新三板));
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, bean.getThumb(),
                        R.drawable.icon_home_xinsanban, 4, ImageView.ScaleType.CENTER_CROP);
            } else if (bean.getNameType() == 4) {
                tvFmName.setText(mContext.getString(R.string.独角兽));
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, bean.getThumb(),
                        R.drawable.icon_home_dujiaoshou, 4, ImageView.ScaleType.CENTER_CROP);
            } else if (bean.getNameType() == 5) {
                tvFmName.setText(mContext.getString(R.string.专精特新));
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, bean.getThumb(),
                        R.drawable.icon_home_zhuanxintejing, 4, ImageView.ScaleType.CENTER_CROP);
            } else if (bean.getNameType() == 6) {
                tvFmName.setText(mContext.getString(R.string.单项冠军));
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, bean.getThumb(),
                        R.drawable.icon_home_danxiangguanjun, 4, ImageView.ScaleType.CENTER_CROP);
            } else if (bean.getNameType() == 7) {
                tvFmName.setText(mContext.getString(R.string.事件));
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, bean.getThumb(),
                        R.drawable.icon_home_shijian, 4, ImageView.ScaleType.CENTER_CROP);
            } else if (bean.getNameType() == 8) {
                tvFmName.setText(mContext.getString(R.string.机构));
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, bean.getThumb(),
                        R.drawable.icon_home_jigou, 4, ImageView.ScaleType.CENTER_CROP);
            } else if (bean.getNameType() == 9) {
                tvFmName.setText(mContext.getString(R.string.基金));
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, bean.getThumb(),
                        R.drawable.icon_home_jijin, 4, ImageView.ScaleType.CENTER_CROP);
            } else if (bean.getNameType() == 10) {
                // Literal text, not a string resource, so this label does not follow the resource
                // system's locale selection.
                tvFmName.setText("LP");
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, bean.getThumb(),
                        R.drawable.icon_home_lp, 4, ImageView.ScaleType.CENTER_CROP);
            } else if (bean.getNameType() == 11) {
                tvFmName.setText(mContext.getString(R.string.公司估值));
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, bean.getThumb(),
                        R.drawable.icon_home_guzhi, 4, ImageView.ScaleType.CENTER_CROP);
            } else if (bean.getNameType() == 12) {
                tvFmName.setText(mContext.getString(R.string.邦连接));
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, bean.getThumb(),
                        R.drawable.icon_home_banglink, 4, ImageView.ScaleType.CENTER_CROP);
            } else if (bean.getNameType() == 13) {
                // Only the label depends on isShowMarket: R.string.AI检索 when true, R.string.人物
                // when false, while the icon stays the same.
                if (isShowMarket) {
                    tvFmName.setText(mContext.getString(R.string.AI检索));
                }else {
                    tvFmName.setText(mContext.getString(R.string.人物));
                }

                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, bean.getThumb(),
                        R.drawable.icon_home_aijiansuo, 4, ImageView.ScaleType.CENTER_CROP);
            } else if (bean.getNameType() == 14) {
                tvFmName.setText(mContext.getString(R.string.研究报告));
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, bean.getThumb(),
                        R.drawable.icon_home_yanjiubaogao, 4, ImageView.ScaleType.CENTER_CROP);
            } else if (bean.getNameType() == 15) {
                tvFmName.setText(mContext.getString(R.string.新股上会));
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, bean.getThumb(),
                        R.drawable.icon_home_xingushanghui, 4, ImageView.ScaleType.CENTER_CROP);
            } else if (bean.getNameType() == 16) {
                tvFmName.setText(mContext.getString(R.string.待上市公司));
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, bean.getThumb(),
                        R.drawable.icon_home_daishangshi, 4, ImageView.ScaleType.CENTER_CROP);
            } else if (bean.getNameType() == 17) {
                tvFmName.setText(mContext.getString(R.string.高新技术企业));
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, bean.getThumb(),
                        R.drawable.icon_home_gaoxinjishu, 4, ImageView.ScaleType.CENTER_CROP);
            } else if (bean.getNameType() == 18) {
                // Another literal label, like the LP one.
                tvFmName.setText("GVC");
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, bean.getThumb(),
                        R.drawable.icon_home_gvc, 4, ImageView.ScaleType.CENTER_CROP);
            } else if (bean.getNameType() == 19) {
                tvFmName.setText(mContext.getString(R.string.基金管理人));
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, bean.getThumb(),
                        R.drawable.icon_home_jijinguanliren, 4, ImageView.ScaleType.CENTER_CROP);
            } else if (bean.getNameType() == 20) {
                tvFmName.setText(mContext.getString(R.string.S基金));
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, bean.getThumb(),
                        R.drawable.icon_home_sjijing, 4, ImageView.ScaleType.CENTER_CROP);
            } else if (bean.getNameType() == 21) {
                tvFmName.setText(mContext.getString(R.string.投资人));
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, bean.getThumb(),
                        R.drawable.icon_home_touziren, 4, ImageView.ScaleType.CENTER_CROP);
            } else if (bean.getNameType() == 22) {
                tvFmName.setText(mContext.getString(R.string.创业者));
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, bean.getThumb(),
                        R.drawable.icon_home_chuangyezhe, 4, ImageView.ScaleType.CENTER_CROP);
            } else if (bean.getNameType() == 23) {
                tvFmName.setText(mContext.getString(R.string.活跃CVC));
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, bean.getThumb(),
                        R.drawable.icon_home_huoyuecvc, 4, ImageView.ScaleType.CENTER_CROP);
            } else if (bean.getNameType() == 24) {
                tvFmName.setText(mContext.getString(R.string.活跃LP));
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, bean.getThumb(),
                        R.drawable.icon_home_huoyue_lp, 4, ImageView.ScaleType.CENTER_CROP);
            } else if (bean.getNameType() == 25) {
                tvFmName.setText(mContext.getString(R.string.正在募集基金));
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, bean.getThumb(),
                        R.drawable.icon_home_mujizijin, 4, ImageView.ScaleType.CENTER_CROP);
            } else if (bean.getNameType() == 26) {
                tvFmName.setText(mContext.getString(R.string.活跃上市公司LP));
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, bean.getThumb(),
                        R.drawable.icon_home_huoyueshangshi_lp, 4, ImageView.ScaleType.CENTER_CROP);
            } else if (bean.getNameType() == 27) {
                tvFmName.setText(mContext.getString(R.string.产业日报));
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, bean.getThumb(),
                        R.drawable.icon_home_chanyeribao, 4, ImageView.ScaleType.CENTER_CROP);
            } else if (bean.getNameType() == 28) {
                tvFmName.setText(mContext.getString(R.string.榜单));
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, bean.getThumb(),
                        R.drawable.icon_home_bangdan, 4, ImageView.ScaleType.CENTER_CROP);
            } else if (bean.getNameType() == 29) {
                tvFmName.setText(mContext.getString(R.string.未来独角兽));
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, bean.getThumb(),
                        R.drawable.icon_home_weilaidujiaoshou, 4, ImageView.ScaleType.CENTER_CROP);
            } else if (bean.getNameType() == 30) {
                tvFmName.setText(mContext.getString(R.string.国家技术创新示范企业1));
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, bean.getThumb(),
                        R.drawable.icon_home_jishuchuangxing, 4, ImageView.ScaleType.CENTER_CROP);
            } else if (bean.getNameType() == 31) {
                tvFmName.setText(mContext.getString(R.string.国家企业技术中心1));
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, bean.getThumb(),
                        R.drawable.icon_home_guojiaqiye, 4, ImageView.ScaleType.CENTER_CROP);
            } else if (bean.getNameType() == -1) {
                // Type -1 is the trailing tile; its click opens TagManagerActivity below.
                tvFmName.setText(mContext.getString(R.string.更多));
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, bean.getThumb(),
                        R.drawable.icon_home_more, 4, ImageView.ScaleType.CENTER_CROP);
            }


            // isShowMarket is reassigned above and so cannot be captured by the anonymous
            // listener; this final copy carries the decision into onClick.
            final boolean finalIsShowMarket = isShowMarket;
            // A new listener is set on each bind, so a recycled holder always acts on the bean and
            // decision from its latest bind.
            llFm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click branches run in a different order from the label chain, and each
                    // navigates only when checkLoginAndJump returns true. ProjectListActivity
                    // receives 0 for type 1, 1 for type 3, 2 for type 2, 3 for type 4, 4 for type
                    // 11, 5 for type 12, 6 for type 17, 7 for type 5, 8 for type 6, 9 for type 29,
                    // 10 for type 30 and 11 for type 31.
                    if (bean.getNameType() == 1) {
                        if (LoginUtils.checkLoginAndJump(mContext)) {
                            //项目-未上市
                            ProjectListActivity.intentTo(mContext, 0);
                        }
                    } else if (bean.getNameType() == 3) {
                        if (LoginUtils.checkLoginAndJump(mContext)) {
                            //项目-新三板
                            ProjectListActivity.intentTo(mContext, 1);
                        }
                    } else if (bean.getNameType() == 2) {
                        if (LoginUtils.checkLoginAndJump(mContext)) {
                            //项目-上市公司
                            ProjectListActivity.intentTo(mContext, 2);
                        }
                    } else if (bean.getNameType() == 4) {
                        if (LoginUtils.checkLoginAndJump(mContext)) {
                            //项目-独角兽
                            ProjectListActivity.intentTo(mContext, 3);
                        }
                    } else if (bean.getNameType() == 11) {
                        if (LoginUtils.checkLoginAndJump(mContext)) {
                            //项目-公司估值
                            ProjectListActivity.intentTo(mContext, 4);
                        }
                    } else if (bean.getNameType() == 12) {
                        if (LoginUtils.checkLoginAndJump(mContext)) {
                            //项目-邦连接
                            ProjectListActivity.intentTo(mContext, 5);
                        }
                    } else if (bean.getNameType() == 13) {
                        //AI检索
                        if (LoginUtils.checkLoginAndJump(mContext)) {
                            // This agrees with the label set in bindTo: AiActivity when
                            // isShowMarket was true, PeopleListActivity with no index when it was
                            // false.
                            if (finalIsShowMarket) {
                                AiActivity.intentTo(mContext);
                            }else {
                                PeopleListActivity.intentTo(mContext);
                            }
                        }
                    } else if (bean.getNameType() == 17) {
                        if (LoginUtils.checkLoginAndJump(mContext)) {
                            //高新技术企业
                            ProjectListActivity.intentTo(mContext, 6);
                        }
                    } else if (bean.getNameType() == 5) {
                        if (LoginUtils.checkLoginAndJump(mContext)) {
                            //专精特新
                            ProjectListActivity.intentTo(mContext, 7);
                        }
                    } else if (bean.getNameType() == 6) {
                        if (LoginUtils.checkLoginAndJump(mContext)) {
                            //单项冠军
                            ProjectListActivity.intentTo(mContext, 8);
                        }
                    } else if (bean.getNameType() == 7) {
                        if (LoginUtils.checkLoginAndJump(mContext)) {
                            //事件
                            EventListActivity.intentTo(mContext);
                        }
                    } else if (bean.getNameType() == 8) {
                        // CapitalListActivityNew takes 0 for type 8 and for type 18, and 1 for
                        // type 10.
                        if (LoginUtils.checkLoginAndJump(mContext)) {
                            //机构
                            CapitalListActivityNew.intentTo(mContext,0);
                        }
                    } else if (bean.getNameType() == 19) {
                        // FundListActivityNew takes 0 for type 19, 1 for type 9 and 2 for type 20.
                        if (LoginUtils.checkLoginAndJump(mContext)) {
                            //基金管理人
                            FundListActivityNew.intentTo(mContext, 0);
                        }
                    } else if (bean.getNameType() == 9) {
                        if (LoginUtils.checkLoginAndJump(mContext)) {
                            //基金
                            FundListActivityNew.intentTo(mContext, 1);
                        }
                    } else if (bean.getNameType() == 20) {
                        if (LoginUtils.checkLoginAndJump(mContext)) {
                            //S基金
                            FundListActivityNew.intentTo(mContext, 2);
                        }
                    } else if (bean.getNameType() == 10) {
                        if (LoginUtils.checkLoginAndJump(mContext)) {
                            //LP
                            CapitalListActivityNew.intentTo(mContext, 1);
                        }
                    } else if (bean.getNameType() == 13) {
                        if (LoginUtils.checkLoginAndJump(mContext)) {
                            //AI检索
                            AiActivity.intentTo(mContext);
                        }
                    } else if (bean.getNameType() == 14) {
                        // Opens ReportListActivity with no argument.
                        if (LoginUtils.checkLoginAndJump(mContext)) {
                            //研究报告
                            ReportListActivity.intentTo(mContext);
                        }
                    } else if (bean.getNameType() == 28) {
                        // BestlaRankActivity always receives 1 here.
                        if (LoginUtils.checkLoginAndJump(mContext)) {
                            //榜单
                            BestlaRankActivity.intentTo(mContext, 1);
                        }
                    } else if (bean.getNameType() == 25) {
                        if (LoginUtils.checkLoginAndJump(mContext)) {
                            // RaisingFundListActivity takes 0 for type 25, 1 for type 23, 2 for
                            // type 24 and 3 for type 26.
                            RaisingFundListActivity.intentTo(mContext,0);
                        }
                    } else if (bean.getNameType() == 23) {
                        if (LoginUtils.checkLoginAndJump(mContext)) {
                            RaisingFundListActivity.intentTo(mContext,1);
                        }
                    } else if (bean.getNameType() == 24) {
                        if (LoginUtils.checkLoginAndJump(mContext)) {
                            RaisingFundListActivity.intentTo(mContext,2);
                        }
                    } else if (bean.getNameType() == 26) {
                        if (LoginUtils.checkLoginAndJump(mContext)) {
                            RaisingFundListActivity.intentTo(mContext,3);
                        }
                    } else if (bean.getNameType() == 27) {
                        if (LoginUtils.checkLoginAndJump(mContext)) {
                            // Type 27 opens DailyHelpActivity with no arguments.
                            DailyHelpActivity.intentTo(mContext);
                        }
                    } else if (bean.getNameType() == 15) {
                        // NewStockActivity is also used for type 16: type 15 passes 2 and type 16
                        // passes 1 as the first value, and both pass 1 as the second.
                        if (LoginUtils.checkLoginAndJump(mContext)) {
                            //新股上会
                            NewStockActivity.intentTo(mContext, 2, 1);
                        }
                    } else if (bean.getNameType() == 22) {
                        if (LoginUtils.checkLoginAndJump(mContext)) {//创业者
                            // PeopleListActivity receives 1 for type 22 and 0 for type 21.
                            PeopleListActivity.intentTo(mContext, 1);
                        }
                    } else if (bean.getNameType() == 21) {
                        if (LoginUtils.checkLoginAndJump(mContext)) {//投资人
                            PeopleListActivity.intentTo(mContext, 0);
                        }
                    } else if (bean.getNameType() == 16) {
                        if (LoginUtils.checkLoginAndJump(mContext)) {//待上市公司
                            NewStockActivity.intentTo(mContext, 1, 1);
                        }
                    } else if (bean.getNameType() == 18) {
                        //GVC
                        if (LoginUtils.checkLoginAndJump(mContext)) {
                            //机构
                            CapitalListActivityNew.intentTo(mContext,0);
                        }
                    } else if (bean.getNameType() == -1) {
                        //更多----跳转标签管理
                        if (LoginUtils.checkLoginAndJump(mContext)) {
                            // Passes the fixed value 1010 as the second argument; type -1 is the
                            // only branch that opens TagManagerActivity.
                            TagManagerActivity.intentTo(mContext, 1010);
                        }
                    } else if (bean.getNameType() == 29) {
                        //未来独角兽
                        if (LoginUtils.checkLoginAndJump(mContext)) {
                            //未来独角兽
                            ProjectListActivity.intentTo(mContext, 9);
                        }
                    } else if (bean.getNameType() == 30) {
                        //国家技术创新示范企业1
                        if (LoginUtils.checkLoginAndJump(mContext)) {
                            //国家技术创新示范企业1
                            ProjectListActivity.intentTo(mContext, 10);
                        }
                    } else if (bean.getNameType() == 31) {
                        //国家企业技术中心1
                        if (LoginUtils.checkLoginAndJump(mContext)) {
                            //国家企业技术中心1
                            ProjectListActivity.intentTo(mContext, 11);
                        }
                    }
                }
            });


        }


    }
}
