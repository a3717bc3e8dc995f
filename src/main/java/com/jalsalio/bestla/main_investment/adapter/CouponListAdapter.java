/*
 * Renders a list of GoodsCouponBean coupons. The type passed to the constructor applies to every
 * row. A type of 1 gives the active styling, with a 立即使用 button and an optional hint listing the
 * allowed products. Any other value gives grey styling with a used or expired label. bindTo also
 * builds the product-type line, expiry, code and discount text for each coupon, and a tap on the
 * use area goes to the listener set through setShareOnClickListener.
 */
package com.jalsalio.bestla.main_investment.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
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
import com.jalsalio.bestla.main_market.bean.GoodsCouponJsonBean;
import com.jalsalio.bestla.utils.AutoResizeHeightImageView;
import com.jalsalio.bestla.utils.CustomToastUtils;
import com.jalsalio.bestla.utils.DataUtils;
import com.jalsalio.bestla.utils.TextColorUtils;
import com.jalsalio.bestla.utils.image.ImageLoad;
import com.jalsalio.bestla.utils_new.OrderUtils;
import com.jalsalio.bestla.weight.AutoResizeRelativeLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * @功能介绍:优惠券的Adapter
 */

public class CouponListAdapter extends BaseRecyclerViewAdapter<GoodsCouponBean> {
    /**
     * Fixed at construction and read by every bindTo call; 1 selects the usable look.
     */
    int mType;
    public CouponListAdapter(Context context, List<GoodsCouponBean> elements,int type) {
        super(context, elements);
        this.mType=type;
    }

    /**
     * Called by the base adapter for each inflated row view.
     */
    protected BaseRecyclerViewHolder<GoodsCouponBean> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseRecyclerViewHolder<GoodsCouponBean> {

        @BindView(R.id.auto_iv_card)
        AutoResizeHeightImageView auto_iv_card;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_code)
        TextView tv_code;
        @BindView(R.id.tv_type)
        TextView tv_type;
        @BindView(R.id.tv_use_time)
        TextView tv_use_time;
        @BindView(R.id.arl_use)
        AutoResizeRelativeLayout arl_use;
        @BindView(R.id.tv_reduce)
        TextView tv_reduce;
        @BindView(R.id.textViewScore)
        TextView textViewScore;
        @BindView(R.id.textView30)
        TextView textView30;
        @BindView(R.id.tv_use)
        TextView tv_use;
        @BindView(R.id.iv_tishi)
        ImageView iv_tishi;
        @BindView(R.id.ll_tishi)
        LinearLayout ll_tishi;
        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {

            super.initItemView(itemView);

            // Fills the annotated fields, which bindTo relies on.
            ButterKnife.bind(this, itemView);

        }

        @Override
        public void bindTo(final GoodsCouponBean mData, final int position) {


            super.bindTo(mData, position);

            tv_name.setText(mData.getName());
            // Both branches set every colour and the image, so a recycled holder never keeps the
            // other mode's look.
            if (mType==1){
                // Passes an empty path together with the active coupon drawable as the image
                // resource.
                ImageLoad.loadImage(mContext,auto_iv_card,"",R.drawable.auto_iv_coupon);
                tv_reduce.setTextColor(mContext.getResources().getColor(R.color.color_8c4d1b));
                textView30.setTextColor(mContext.getResources().getColor(R.color.color_8c4d1b));
                textViewScore.setTextColor(mContext.getResources().getColor(R.color.color_8c4d1b));

                tv_type.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                tv_use.setTextColor(mContext.getResources().getColor(R.color.color_8c4d1b));
                tv_use.setBackgroundResource(R.drawable.shape_bg_8c4d1b_4_empty);
                tv_use.setText(mContext.getString(R.string.立即使用));

                // json holds a list of GoodsCouponJsonBean items. When it is present, the hint
                // icon is shown and the item names are joined with commas, so names A, B and C
                // give "A,B,C". A parsed list that is null or empty leaves the string empty.
                String json=mData.getJson();
                if (!TextUtils.isEmpty(json)){
                    iv_tishi.setVisibility(View.VISIBLE);
                    java.lang.reflect.Type type = new TypeToken<List<GoodsCouponJsonBean>>() {
                    }.getType();
                    Gson gson=new Gson();
                    List<GoodsCouponJsonBean> myJson=  gson.fromJson(json, type);
                    String myJsonString="";
                    if (myJson!=null&&myJson.size()>0){
                        for (int i=0;i<myJson.size();i++){
                            // The last item gets no trailing comma.
                            if (i==myJson.size()-1){
                                myJsonString=myJsonString+myJson.get(i).getName();
                            }else {
                                myJsonString=myJsonString+myJson.get(i).getName()+",";
                            }
                        }
                    }
                    // A final copy is needed because the anonymous listener captures it.
                    String finalMyJsonString = myJsonString;
                    ll_tishi.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Tapping the hint area shows a toast with the joined names filled
                            // into the 仅限解锁__使用 format string.
                            CustomToastUtils.show(mContext,mContext.getString(R.string.仅限解锁__使用, finalMyJsonString));
                        }
                    });

                }else {
                    iv_tishi.setVisibility(View.GONE);
                }

            }else {
                iv_tishi.setVisibility(View.GONE);
                ImageLoad.loadImage(mContext,auto_iv_card,"",R.drawable.auto_iv_coupon_no);
                tv_reduce.setTextColor(mContext.getResources().getColor(R.color.color_a5a5a5));
                textView30.setTextColor(mContext.getResources().getColor(R.color.color_a5a5a5));
                textViewScore.setTextColor(mContext.getResources().getColor(R.color.color_a5a5a5));


                tv_type.setTextColor(mContext.getResources().getColor(R.color.color_a5a5a5));
                tv_use.setTextColor(mContext.getResources().getColor(R.color.color_c2c2c2));
                tv_use.setBackgroundResource(R.drawable.shape_bg_c2c2c2_4_empty);
                // In the inactive mode, isUse decides between the 已使用 and 已过期 labels.
                if (mData.isUse()){
                    tv_use.setText(mContext.getString(R.string.已使用));
                }else {
                    tv_use.setText(mContext.getString(R.string.已过期));
                }
            }
            //仅限  解锁 +
            String onlyString=mContext.getString(R.string.仅限解锁);
            //应用产品
            List<String> mOnlyList=new ArrayList<>();
            // Highlight colour for the product name inside the 「」 brackets.
            int couponColor;
            //使用 解锁+
            String useString=mContext.getString(R.string.使用);
            // The product type picks the name to highlight. For the daily type, a non-empty json
            // switches the prefix to 解锁部分. The research report, atlas and member types use the
            // 仅限解锁 prefix. A null or unknown type falls to the last branch, which is the only one
            // not using the brown colour.
            if (mData.getProductType()!=null &&mData.getProductType().equals(OrderUtils.orderType_daily)){
                if (!TextUtils.isEmpty(mData.getJson())){
                    mOnlyList.clear();
                    mOnlyList.add(mContext.getString(R.string.产业日报));
                    couponColor= ContextCompat.getColor(mContext, R.color.color_8c4d1b);
                    SpannableStringBuilder mSpannableStringBuilder = TextColorUtils.colorizeText(mContext.getString(R.string.解锁部分), mOnlyList, useString, "「", "」", couponColor);
                    tv_type.setText(mSpannableStringBuilder);

                }else {
                    mOnlyList.clear();
                    mOnlyList.add(mContext.getString(R.string.产业日报));
                    couponColor= ContextCompat.getColor(mContext, R.color.color_8c4d1b);
                    SpannableStringBuilder mSpannableStringBuilder = TextColorUtils.colorizeText(onlyString, mOnlyList, useString, "「", "」", couponColor);
                    tv_type.setText(mSpannableStringBuilder);

                }

            }else if (mData.getProductType()!=null &&mData.getProductType().equals(OrderUtils.orderType_productType)){
                mOnlyList.clear();
                mOnlyList.add(mContext.getString(R.string.研报));
                couponColor= ContextCompat.getColor(mContext, R.color.color_8c4d1b);
                SpannableStringBuilder mSpannableStringBuilder = TextColorUtils.colorizeText(onlyString, mOnlyList, useString, "「", "」", couponColor);
                tv_type.setText(mSpannableStringBuilder);

            }else if (mData.getProductType()!=null &&mData.getProductType().equals(OrderUtils.orderType_atlas)){
                mOnlyList.clear();
                mOnlyList.add(mContext.getString(R.string.产业图谱));
                couponColor= ContextCompat.getColor(mContext, R.color.color_8c4d1b);
                SpannableStringBuilder mSpannableStringBuilder = TextColorUtils.colorizeText(onlyString, mOnlyList, useString, "「", "」", couponColor);
                tv_type.setText(mSpannableStringBuilder);

            }else if (mData.getProductType()!=null &&mData.getProductType().equals(OrderUtils.orderType_member)){
                mOnlyList.clear();
                mOnlyList.add(mContext.getString(R.string.VIP会员_));
                couponColor= ContextCompat.getColor(mContext, R.color.color_8c4d1b);
                SpannableStringBuilder mSpannableStringBuilder = TextColorUtils.colorizeText(onlyString, mOnlyList, useString, "「", "」", couponColor);
                tv_type.setText(mSpannableStringBuilder);

            }else {
                mOnlyList.clear();
                mOnlyList.add(mContext.getString(R.string.不限));
                couponColor= ContextCompat.getColor(mContext, R.color.color_999999);
                // The fallback shows 解锁类型 with 「不限」 in grey and no trailing 使用 text.
                SpannableStringBuilder mSpannableStringBuilder = TextColorUtils.colorizeText(mContext.getString(R.string.解锁类型), mOnlyList, "", "「", "」", couponColor);
                tv_type.setText(mSpannableStringBuilder);

            }
            // The expiry time is reformatted through DataUtils, and the 过期时间_ label is put in
            // front.
            tv_use_time.setText(mContext.getString(R.string.过期时间_)+DataUtils.string_data_to_style6(mData.getExpireTime()));
            tv_code.setText(mData.getCouponCard());
            // Appending "" turns the value into a String, which also keeps an int from being read
            // as a string resource id.
            textView30.setText(mData.getReduce()+"");
            // A meet of 0 means there is no spending threshold, and the text is 支付减免, the amount,
            // then 积分. Otherwise both numbers fill the 满0减0积分 format; meet 100 and reduce 10 fill
            // its two slots with 100 and 10.
            if (mData.getMeet()==0){
                tv_reduce.setText(mContext.getString(R.string.支付减免)+mData.getReduce()+mContext.getString(R.string.积分));
            }else {
                tv_reduce.setText(mContext.getString(R.string.满0减0积分, mData.getMeet(),mData.getReduce()));
            }

            // Clicks on the use area go to the listener with this row's coupon; with no listener
            // set, the tap does nothing.
            arl_use.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mListener != null)
                        mListener.shareFlashOnClick(mData);
                }
            });
        }

    }

    /**
     * The same row layout is used for every view type.
     */
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_my_coupon;
    }
    public ShareOnClickListener mListener;

    /**
     * Stores the callback; a later call replaces the earlier one.
     */
    public void setShareOnClickListener(ShareOnClickListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Callback for a tap on a coupon's use area; it receives the coupon bean.
     */
    public interface ShareOnClickListener {
        void shareFlashOnClick(GoodsCouponBean data);
    }
}
