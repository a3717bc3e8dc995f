/*
 * Shows a dialog that sums up a GoodsCouponBean: the first SKU's product name, the coupon card
 * number and the end time formatted by DataUtils. The views are filled once in onCreate from the
 * bean passed to the constructor. Either button sends a broadcast with action "close_lipingka"
 * through the constructor's context and then dismisses the dialog. Any receiver registered for
 * that action therefore learns the dialog was closed, whichever button was used.
 */
package com.jalsalio.bestla.main_user;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_market.bean.GoodsCouponBean;
import com.jalsalio.bestla.main_market.bean.SkuListBean;
import com.jalsalio.bestla.utils.DataUtils;

import java.util.List;

public class CardDuiHuanSucDialog extends Dialog implements View.OnClickListener {
    Context context;
    TextView tv_crides_title;
    TextView tv_crides_num;
    TextView tv_crides_no;
    TextView tv_crides_time;
    String mButText;
    GoodsCouponBean mGoodsCouponBean;
    List<SkuListBean> mSkuDetailInfos;
    private TextView mConfirmBtn;
    private ImageView ivCancel;

    public CardDuiHuanSucDialog(Context context, GoodsCouponBean goodsCouponBean, String butText) {
        super(context, R.style.dialogStyle);
        this.context = context;
        this.mGoodsCouponBean=goodsCouponBean;
        this.mButText=butText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bestla_card_sucess);
        initView();
        initListener();
    }

    private void initView() {
        mConfirmBtn = findViewById(R.id.tv_confirm);
        ivCancel = findViewById(R.id.iv_close);
        tv_crides_title=findViewById(R.id.tv_crides_title);
        tv_crides_num=findViewById(R.id.tv_crides_num);
        tv_crides_no=findViewById(R.id.tv_crides_no);
        tv_crides_time=findViewById(R.id.tv_crides_time);
        // With a null bean every detail view keeps the text from its layout.
        if(mGoodsCouponBean!=null) {
            mSkuDetailInfos = mGoodsCouponBean.getSkuDetailInfos();
            // The product and card lines need a non-empty SKU list and read only its first entry.
            // The validity line below is set whenever the bean exists, even with no SKUs.
            if (mSkuDetailInfos != null&&mSkuDetailInfos.size()>0) {
                tv_crides_num.setText(context.getString(R.string.VIP会员_)+mSkuDetailInfos.get(0).getProductName());
                tv_crides_no.setText(context.getString(R.string.卡_号_)+mGoodsCouponBean.getCouponCard());
            }
            tv_crides_time.setText(context.getString(R.string.有效期_)+DataUtils.string_data_to_style4(mGoodsCouponBean.getEndTime()));
        }
    }

    private void initListener() {
        mConfirmBtn.setOnClickListener(this);
        ivCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // The broadcast goes out before dismiss, and the confirm branch repeats it, so the
                // close action is signalled either way.
                Intent intent = new Intent();
                intent.setAction("close_lipingka");
                context.sendBroadcast(intent);
                dismiss();
                break;
            case R.id.tv_confirm:
                Intent intent1 = new Intent();
                intent1.setAction("close_lipingka");
                context.sendBroadcast(intent1);
                dismiss();
                break;
        }
    }

}
