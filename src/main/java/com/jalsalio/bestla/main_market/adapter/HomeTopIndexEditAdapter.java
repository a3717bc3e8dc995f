/*
 * Adapter for a grid of channel tiles whose label and image are chosen by each bean's numeric
 * type. The caller fixes mdefaultIndex at construction and can later change isEdit and checkSize
 * through setters that refresh every row. In edit mode a tile click forwards its bean to the
 * registered OnMyClickListener. mdefaultIndex chooses between an uncapped path and one limited by
 * checkSize against maxSize. The label for type 13 also depends on a version string read from a
 * shared singleton and compared with the app's version name.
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

import com.jalsalio.bestla.MyApplication;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.main_investment.bean.ChannelBean;
import com.jalsalio.bestla.main_investment.bean.LinkSelectBean;
import com.jalsalio.bestla.utils.InstanceBean;
import com.jalsalio.bestla.utils.MyToastUtils;
import com.jalsalio.bestla.utils.image.ImageLoad;

import java.util.List;

/**
 * @Description: 金刚位编辑
 */
public class HomeTopIndexEditAdapter extends BaseRecyclerViewAdapter {
    /**
     * Zero selects the delete icon and lets every edit click through; any other value selects the
     * add icon and caps clicks by checkSize.
     */
    int mdefaultIndex;
    /**
     * When false, the edit icon is hidden and tile clicks do nothing.
     */
    boolean isEdit;
    /**
     * Count supplied by the caller through setMyCheckSize and compared with maxSize on each capped
     * click; nothing in this adapter changes it.
     */
    int checkSize = 0;


    public HomeTopIndexEditAdapter(Context context, List<ChannelBean> list, boolean isEdit, int defaultIndex) {
        super(context, list);
        this.isEdit = isEdit;
        this.mdefaultIndex = defaultIndex;
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_bd_top_index_edit;
    }

    @Override
    public int getItemCount() {
        // mData comes from the base adapter; a null list yields zero rows instead of throwing.
        return mData == null ? 0 : mData.size();
    }

    @Override
    protected BaseRecyclerViewHolder<ChannelBean> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * Upper bound for the capped click path: with checkSize 13 a click still reaches the listener,
     * while at 14 or more a toast is shown instead.
     */
    int maxSize = 14;

    public void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
        // Rebinds every row so icon visibility picks up the new flag; the click listeners read
        // isEdit when clicked.
        this.notifyDataSetChanged();
    }

    public void setMyCheckSize(int checkSize) {
        this.checkSize = checkSize;
        // The listeners read checkSize at click time, so the new value applies to the next click
        // even before rows rebind.
        this.notifyDataSetChanged();
    }

    /**
     * 金刚位标签类型：1.未上市公司 2.上市公司 3.新三板
     * 4.独角兽 5.专精特新 6.单项冠军 7.事件 8.机构 9.基金 10 LP 11 公司估值 12 邦连接
     */
    class ViewHolder extends BaseRecyclerViewHolder<ChannelBean> {

        /**
         * These four fields are filled by the generated binding class when initItemView calls
         * ButterKnife.bind.
         */
        @BindView(R.id.ll_fm)
        LinearLayout llFm;
        @BindView(R.id.iv_fm_bg)
        ImageView iv_fm_bg;
        @BindView(R.id.tv_fm_name)
        TextView tvFmName;
        @BindView(R.id.iv_edit)
        ImageView iv_edit;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            // Binding while the holder is set up is what makes the four view fields non-null by
            // the time bindTo runs.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindTo(final ChannelBean bean, final int position) {
            super.bindTo(bean, position);
            // Shared singleton value; when it is null, needChangeData stays true.
            LinkSelectBean linkSelectBean = InstanceBean.getInstanceBean().getLinkSelectBean();
            String versionName = MyApplication.getVersionName();
            // Starts true, so any missing piece below (null bean, empty list, null param, empty
            // stored version) leaves type 13 on R.string.AI检索.
            boolean needChangeData = true;
            if (linkSelectBean != null && versionName != null) {//版本相同不用切换
                List<LinkSelectBean.AppExplainBean> app_explain = linkSelectBean.getApp_explain();
                if (app_explain != null && app_explain.size()>0) {
                    // Only the first entry of app_explain is consulted; any later entries are
                    // ignored.
                    LinkSelectBean.AppExplainBean.ParamBeanXXXX param = app_explain.get(0).getParam();
                    if (param != null) {
                        String andriod_bestla_version = param.getAndriod_bestla_version();
                        // TextUtils.isEmpty rejects null and empty strings before equals, and the
                        // match is exact, so any difference in the two strings keeps the flag
                        // true.
                        if (!TextUtils.isEmpty(andriod_bestla_version) && andriod_bestla_version.equals(versionName)) {
                            needChangeData = false;
                        }
                    }
                }
            }
            // Each type maps to one string resource and one drawable, passed with the thumb to
            // ImageLoad together with 4 and CENTER_CROP, which are the same for every type. A type
            // outside the values tested here sets neither text nor image, so a recycled row keeps
            // its previous label and picture.
            if (bean.getNameType() == 1) {
                tvFmName.setText(mContext.getString(R.string.未上市公司));
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, bean.getThumb(), R.drawable.icon_home_weishangshigongsi, 4, ImageView.ScaleType.CENTER_CROP);
            } else if (bean.getNameType() == 2) {
                tvFmName.setText(mContext.getString(R.string.上市公司));
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, bean.getThumb(), R.drawable.icon_home_shangshigongsi, 4, ImageView.ScaleType.CENTER_CROP);
            } else if (bean.getNameType() == 3) {
                tvFmName.setText(mContext.getString(R.string.新三板));
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, bean.getThumb(), R.drawable.icon_home_xinsanban, 4, ImageView.ScaleType.CENTER_CROP);
            } else if (bean.getNameType() == 4) {
                tvFmName.setText(mContext.getString(R.string.独角兽));
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, bean.getThumb(), R.drawable.icon_home_dujiaoshou, 4, ImageView.ScaleType.CENTER_CROP);
            } else if (bean.getNameType() == 5) {
                tvFmName.setText(mContext.getString(R.string.专精特新));
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, bean.getThumb(), R.drawable.icon_home_zhuanxintejing, 4, ImageView.ScaleType.CENTER_CROP);
            } else if (bean.getNameType() == 6) {
                tvFmName.setText(mContext.getString(R.string.单项冠军));
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, bean.getThumb(), R.drawable.icon_home_danxiangguanjun, 4, ImageView.ScaleType.CENTER_CROP);
            } else if (bean.getNameType() == 7) {
                tvFmName.setText(mContext.getString(R.string.事件));
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, bean.getThumb(), R.drawable.icon_home_shijian, 4, ImageView.ScaleType.CENTER_CROP);
            } else if (bean.getNameType() == 8) {
                tvFmName.setText(mContext.getString(R.string.机构));
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, bean.getThumb(), R.drawable.icon_home_jigou, 4, ImageView.ScaleType.CENTER_CROP);
            } else if (bean.getNameType() == 9) {
                tvFmName.setText(mContext.getString(R.string.基金));
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, bean.getThumb(), R.drawable.icon_home_jijin, 4, ImageView.ScaleType.CENTER_CROP);
            } else if (bean.getNameType() == 10) {
                // Types 10 and 18 set literal text rather than a string resource.
                tvFmName.setText("LP");
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, bean.getThumb(), R.drawable.icon_home_lp, 4, ImageView.ScaleType.CENTER_CROP);
            } else if (bean.getNameType() == 11) {
                tvFmName.setText(mContext.getString(R.string.公司估值));
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, bean.getThumb(), R.drawable.icon_home_guzhi, 4, ImageView.ScaleType.CENTER_CROP);
            } else if (bean.getNameType() == 12) {
                tvFmName.setText(mContext.getString(R.string.邦连接));
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, bean.getThumb(), R.drawable.icon_home_banglink, 4, ImageView.ScaleType.CENTER_CROP);
            } else if (bean.getNameType() == 13) {
                // Only type 13 depends on needChangeData; its image is the same in both cases.
                if (needChangeData) {
                    tvFmName.setText(mContext.getString(R.string.AI检索));
                } else {
                    tvFmName.setText(mContext.getString(R.string.人物));
                }
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, bean.getThumb(), R.drawable.icon_home_aijiansuo, 4, ImageView.ScaleType.CENTER_CROP);
            } else if (bean.getNameType() == 14) {
                tvFmName.setText(mContext.getString(R.string.研究报告));
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, bean.getThumb(), R.drawable.icon_home_yanjiubaogao, 4, ImageView.ScaleType.CENTER_CROP);
            } else if (bean.getNameType() == 15) {
                tvFmName.setText(mContext.getString(R.string.新股上会));
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, bean.getThumb(), R.drawable.icon_home_xingushanghui, 4, ImageView.ScaleType.CENTER_CROP);
            } else if (bean.getNameType() == 16) {
                tvFmName.setText(mContext.getString(R.string.待上市公司));
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, bean.getThumb(), R.drawable.icon_home_daishangshi, 4, ImageView.ScaleType.CENTER_CROP);
            } else if (bean.getNameType() == 17) {
                tvFmName.setText(mContext.getString(R.string.高新技术企业));
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, bean.getThumb(), R.drawable.icon_home_gaoxinjishu, 4, ImageView.ScaleType.CENTER_CROP);
            } else if (bean.getNameType() == 18) {//GVC展示
                tvFmName.setText("GVC");
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, bean.getThumb(), R.drawable.icon_home_gvc, 4, ImageView.ScaleType.CENTER_CROP);
            } else if (bean.getNameType() == 19) {
                tvFmName.setText(mContext.getString(R.string.基金管理人));
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, bean.getThumb(), R.drawable.icon_home_jijinguanliren, 4, ImageView.ScaleType.CENTER_CROP);
            } else if (bean.getNameType() == 20) {
                tvFmName.setText(mContext.getString(R.string.S基金));
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, bean.getThumb(), R.drawable.icon_home_sjijing, 4, ImageView.ScaleType.CENTER_CROP);
            } else if (bean.getNameType() == 21) {
                tvFmName.setText(mContext.getString(R.string.投资人));
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, bean.getThumb(), R.drawable.icon_home_touziren, 4, ImageView.ScaleType.CENTER_CROP);
            } else if (bean.getNameType() == 22) {
                tvFmName.setText(mContext.getString(R.string.创业者));
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, bean.getThumb(), R.drawable.icon_home_chuangyezhe, 4, ImageView.ScaleType.CENTER_CROP);
            } else if (bean.getNameType() == 23) {
                tvFmName.setText(mContext.getString(R.string.活跃CVC));
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, bean.getThumb(), R.drawable.icon_home_huoyuecvc, 4, ImageView.ScaleType.CENTER_CROP);
            } else if (bean.getNameType() == 24) {
                tvFmName.setText(mContext.getString(R.string.活跃LP));
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, bean.getThumb(), R.drawable.icon_home_huoyue_lp, 4, ImageView.ScaleType.CENTER_CROP);
            } else if (bean.getNameType() == 25) {
                tvFmName.setText(mContext.getString(R.string.正在募集基金));
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, bean.getThumb(), R.drawable.icon_home_mujizijin, 4, ImageView.ScaleType.CENTER_CROP);
            } else if (bean.getNameType() == 26) {
                tvFmName.setText(mContext.getString(R.string.活跃上市公司LP));
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, bean.getThumb(), R.drawable.icon_home_huoyueshangshi_lp, 4, ImageView.ScaleType.CENTER_CROP);
            } else if (bean.getNameType() == 27) {
                tvFmName.setText(mContext.getString(R.string.产业日报));
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, bean.getThumb(), R.drawable.icon_home_chanyeribao, 4, ImageView.ScaleType.CENTER_CROP);
            } else if (bean.getNameType() == 28) {
                tvFmName.setText(mContext.getString(R.string.榜单));
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, bean.getThumb(), R.drawable.icon_home_bangdan, 4, ImageView.ScaleType.CENTER_CROP);
            } else if (bean.getNameType() == 29) {
                tvFmName.setText(mContext.getString(R.string.未来独角兽));
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, bean.getThumb(), R.drawable.icon_home_weilaidujiaoshou, 4, ImageView.ScaleType.CENTER_CROP);
            } else if (bean.getNameType() == 30) {
                tvFmName.setText(mContext.getString(R.string.国家技术创新示范企业1));
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, bean.getThumb(), R.drawable.icon_home_jishuchuangxing, 4, ImageView.ScaleType.CENTER_CROP);
            } else if (bean.getNameType() == 31) {
                tvFmName.setText(mContext.getString(R.string.国家企业技术中心1));
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, bean.getThumb(), R.drawable.icon_home_guojiaqiye, 4, ImageView.ScaleType.CENTER_CROP);
            } else if (bean.getNameType() == -1) {
                // Type -1 shows the more label and icon, and still goes through the edit icon and
                // click handling below like any other row.
                tvFmName.setText(mContext.getString(R.string.更多));
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, bean.getThumb(), R.drawable.icon_home_more, 4, ImageView.ScaleType.CENTER_CROP);
            }

            // The icon is set on each bind because rows are reused and a previous bind may have
            // left it in the other state.
            if (isEdit) {
                iv_edit.setVisibility(View.VISIBLE);
                if (mdefaultIndex == 0) {
                    iv_edit.setBackgroundResource(R.drawable.icon_home_tag_dele);
                } else {
                    iv_edit.setBackgroundResource(R.drawable.icon_home_tag_add);
                }
            } else {
                iv_edit.setVisibility(View.GONE);
            }

            // Installed anew on each bind, so the anonymous listener holds the bean of this call;
            // isEdit, mdefaultIndex, checkSize and mListener are all read when the click happens,
            // not when it is installed.
            setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int position) {
                    if (isEdit) {
                        // With no listener registered, clicks in edit mode are dropped without
                        // feedback.
                        if (mListener != null) {
                            if (mdefaultIndex != 0) {
                                // The capped path: a click reaches the listener only while
                                // checkSize is below maxSize.
                                if (checkSize < maxSize) {
                                    mListener.editClick(bean);
                                } else {
                                    MyToastUtils.show(mContext.getString(R.string.最多14个金刚位));
                                }
                            } else {
                                // With mdefaultIndex zero, every click in edit mode is forwarded
                                // regardless of checkSize.
                                mListener.editClick(bean);
                            }
                        }
                    }
                }
            });

        }
    }

    public interface OnMyClickListener {
        /**
         * Receives the tapped tile's bean; the adapter changes neither the list nor checkSize
         * after the call, so any such update must come back through the caller's data and
         * setMyCheckSize.
         */
        void editClick(ChannelBean channelBean);
    }

    /**
     * Public and may stay null; the click handler checks it before each call.
     */
    public OnMyClickListener mListener;

    public void setOnMyClickListener(OnMyClickListener listener) {
        this.mListener = listener;
    }

}
