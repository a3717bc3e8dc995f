/*
 * Shows a list of GoodsCouponBean coupons in a RecyclerView, styled by a mode chosen when the
 * adapter is built. Each ViewHolder binds its views with ButterKnife in initItemView, then bindTo
 * fills one row. With mType 1 the row gets the brown card style and a check icon that follows
 * bean.isChecked(). Any other value gives the grey style, shows the unavailable reason and turns
 * off the use tap. The product type line and the reduction text are built from string resources,
 * and taps on the use area go to ShareOnClickListener.
 */
package com.jalsalio.bestla.main_investment.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.main_market.bean.GoodsCouponBean;
import com.jalsalio.bestla.utils.AutoResizeHeightImageView;
import com.jalsalio.bestla.utils.DataUtils;
import com.jalsalio.bestla.utils.TextColorUtils;
import com.jalsalio.bestla.utils.image.ImageLoad;
import com.jalsalio.bestla.utils_new.OrderUtils;
import com.jalsalio.bestla.weight.AutoResizeRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class CouponListUseAdapter extends BaseRecyclerViewAdapter {
    /**
     * Only the value 1 selects the usable style and lets the use area react to taps. Every other
     * value selects the grey style.
     */
    int mType;//用于判断是否是未使用
    int mPrice;
    /**
     * May stay null; in that case taps on the use area are ignored.
     */
    public ShareOnClickListener mListener;//分享监听事件

    public CouponListUseAdapter(Context context, List<GoodsCouponBean> data,int type,int price) {
        super(context, data);
        this.mType = type;
        this.mPrice = price;
    }

    @Override
    protected BaseRecyclerViewHolder<GoodsCouponBean> createViewHolder(View itemView) {
        return new CouponListUseAdapter.ViewHolder(itemView);
    }
    /**
     * The click handler reads mListener when the tap happens, not when the row is bound, so rows
     * that are already shown still pick up a listener set later.
     */
    public void setShareOnClickListener(ShareOnClickListener listener) {
        this.mListener = listener;
    }
    /**
     * Inner class, so bindTo and the click handler read the adapter's mType and mListener
     * directly.
     */
    class ViewHolder extends BaseRecyclerViewHolder<GoodsCouponBean> {
        @BindView(R.id.auto_iv_card)
        AutoResizeHeightImageView auto_iv_card;//背景图片
        @BindView(R.id.tv_name)
        TextView tv_name;//名称
        @BindView(R.id.tv_code)
        TextView tv_code;//编号
        @BindView(R.id.tv_type)
        TextView tv_type;//优惠券类型
        @BindView(R.id.tv_use_time)
        TextView tv_use_time;//使用时间
        @BindView(R.id.arl_use)
        AutoResizeRelativeLayout arl_use;//立即使用
        @BindView(R.id.tv_reduce)
        TextView tv_reduce;//优惠信息
        @BindView(R.id.textView30)
        TextView textView30;//减免数量
        @BindView(R.id.textViewScore)
        TextView textViewScore;//减免单位
        @BindView(R.id.tv_des)
        TextView tv_des;//不可用的原因
        @BindView(R.id.ll_des)
        LinearLayout ll_des;//不可用的原因
        @BindView(R.id.iv_check)
        ImageView iv_check;//选中icon
        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            // Fills the @BindView fields through CouponListUseAdapter$ViewHolder_ViewBinding. The
            // view fields stay null until this has run.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindTo(final GoodsCouponBean bean, final int position) {
            super.bindTo(bean, position);
            // The colour of the bracketed key in tv_type. It is brown in mode 1 and grey
            // color_999999 in the other mode, because each branch sets it again.
            int color = ContextCompat.getColor(mContext, R.color.color_8c4d1b);
            tv_name.setText(bean.getName());
            if(mType==1){
                ImageLoad.loadImage(mContext, auto_iv_card,"", R.drawable.auto_iv_coupon_user_1);
                tv_reduce.setTextColor(mContext.getResources().getColor(R.color.color_8c4d1b));
                textView30.setTextColor(mContext.getResources().getColor(R.color.color_8c4d1b));
                textViewScore.setTextColor(mContext.getResources().getColor(R.color.color_8c4d1b));
                tv_type.setTextColor(mContext.getResources().getColor(R.color.color_8c4d1b));
                ll_des.setVisibility(View.GONE);
                color = ContextCompat.getColor(mContext, R.color.color_8c4d1b);
                // Both branches set iv_check and ll_des, because holders are reused. A value left
                // unset would carry over from the row bound before. INVISIBLE hides the icon but
                // keeps its space.
                if(bean.isChecked()){
                    iv_check.setVisibility(View.VISIBLE);
                }else {
                    iv_check.setVisibility(View.INVISIBLE);
                }
            }else {
                ImageLoad.loadImage(mContext, auto_iv_card,"", R.drawable.auto_iv_coupon_user_2);
                tv_reduce.setTextColor(mContext.getResources().getColor(R.color.color_a5a5a5));
                textView30.setTextColor(mContext.getResources().getColor(R.color.color_a5a5a5));
                textViewScore.setTextColor(mContext.getResources().getColor(R.color.color_a5a5a5));
                tv_type.setTextColor(mContext.getResources().getColor(R.color.color_a5a5a5));
                ll_des.setVisibility(View.VISIBLE);
                // The row's meet value is passed as the format argument of the reason string.
                tv_des.setText(mContext.getString(R.string.本单不可用原因_未满0积分,bean.getMeet()));
                color = ContextCompat.getColor(mContext, R.color.color_999999);
                iv_check.setVisibility(View.INVISIBLE);
            }

            // The before and after texts wrap the key for the three known product types. The
            // fallback branch uses R.string.解锁类型 with an empty after text instead.
            String before_text = mContext.getString(R.string.解锁);
            List<String> keys = new ArrayList<>();
            String after_text =mContext.getString(R.string.专用);

            // The null check comes first because getProductType is compared with equals. A null
            // type falls through to the last branch.
            if (bean.getProductType() != null && bean.getProductType().equals(OrderUtils.orderType_daily)) {
                //日报
                keys.clear();
                keys.add(mContext.getString(R.string.产业日报));

                // Passes the key with 「 and 」 as bracket strings and the colour chosen above, then
                // sets the result on tv_type.
                SpannableStringBuilder spannableStringBuilder = TextColorUtils.colorizeText(before_text, keys, after_text, "「", "」", color);
                tv_type.setText(spannableStringBuilder);
            } else if (bean.getProductType() != null && bean.getProductType().equals(OrderUtils.orderType_productType)) {
                //研报
                keys.clear();
                keys.add(mContext.getString(R.string.产业研报));

                SpannableStringBuilder spannableStringBuilder = TextColorUtils.colorizeText(before_text, keys, after_text, "「", "」", color);
                tv_type.setText(spannableStringBuilder);
            }else if(bean.getProductType() != null && bean.getProductType().equals(OrderUtils.orderType_atlas)) {
                //图谱
                keys.clear();
                keys.add(mContext.getString(R.string.产业图谱));

                SpannableStringBuilder spannableStringBuilder = TextColorUtils.colorizeText(before_text, keys, after_text, "「", "」", color);
                tv_type.setText(spannableStringBuilder);
            }else {
                keys.clear();
                keys.add(mContext.getString(R.string.不限));

                SpannableStringBuilder spannableStringBuilder = TextColorUtils.colorizeText(mContext.getString(R.string.解锁类型), keys, "", "「", "」", color);
                tv_type.setText(spannableStringBuilder);
            }
            // The expiry label is followed by getExpireTime reformatted through
            // DataUtils.string_data_to_style6.
            tv_use_time.setText(mContext.getString(R.string.过期时间_)  + DataUtils.string_data_to_style6(bean.getExpireTime()));
            tv_code.setText(bean.getCouponCard());
            //设置金额
            textView30.setText(bean.getReduce() + "");
            // A meet of 0 means there is no threshold. For example, meet 0 and reduce 5 uses
            // 支付减免0积分 with 5, while meet 100 and reduce 5 uses 满0减0积分 with 100 and 5.
            if (bean.getMeet() == 0) {
                tv_reduce.setText(mContext.getString(R.string.支付减免0积分,bean.getReduce()));
            } else {
                tv_reduce.setText(mContext.getString(R.string.满0减0积分, bean.getMeet(),bean.getReduce()));
            }
            // A new handler is set on each bind, replacing the one from the row this holder showed
            // before. It captures the final bean, so the tap reports this row's coupon.
            arl_use.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // mType is checked again at tap time, so rows in the grey mode never reach the
                    // listener.
                    if(mListener!=null&&mType==1){
                        mListener.shareFlashOnClick(bean);
                    }
                }
            });
        }
    }
    /**
     * Receives the coupon whose use area was tapped.
     */
    public interface ShareOnClickListener {
        void shareFlashOnClick(GoodsCouponBean item);
    }
    @Override
    protected int getItemLayoutRes(int viewType) {
        // Every view type uses the same row layout.
        return R.layout.item_my_coupon_use;
    }
}
