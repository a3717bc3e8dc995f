/*
 * Gift card redemption screen. onCreate binds views with ButterKnife, shows the stored user's
 * nickname and avatar, fills the agreement text, passes the redeem button and clear icon to
 * CustomEditText, and registers closeReceiver, which onDestroy unregisters. startNewPage validates
 * the entered code and the agreement checkbox before redeem sends the request, and the response
 * decides between a new screen and a dialog.
 */
package com.jalsalio.bestla.main_user.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.bean.UserBean;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.ProgressSubscriber;
import com.jalsalio.bestla.main_market.bean.GoodsCouponBean;
import com.jalsalio.bestla.main_user.CardDuiHuanErrorDialog;
import com.jalsalio.bestla.main_user.CardDuiHuanSucDialog;
import com.jalsalio.bestla.main_user.CustomEditText;
import com.jalsalio.bestla.utils.CalculateHeightScrollView;
import com.jalsalio.bestla.utils.Constant;
import com.jalsalio.bestla.utils.InstanceBean;
import com.jalsalio.bestla.utils.MyToastUtils;
import com.jalsalio.bestla.utils.ProtocolUtils;
import com.jalsalio.bestla.utils.image.ImageLoad;
import com.jalsalio.bestla.utils_new.OrderUtils;

/**
 * 兑换礼品卡: the 16-character card code (CustomEditText) is redeemed to the logged-in account with
 * couponExchange once the gift card agreement is accepted. A credits card opens
 * CardDuiHunaSucessActivity, any other card the success dialog; a refused code shows the error
 * dialog with the server's message. "close_lipingka" closes this screen.
 */
public class CardDuiHunaActivity extends BaseActivity {
    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.rl_gif)
    RelativeLayout rlGif;
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    @BindView(R.id.rl_top_alpha)
    RelativeLayout rl_top_alpha;
    @BindView(R.id.ll_first)
    LinearLayout ll_first;
    @BindView(R.id.ns_read)
    CalculateHeightScrollView ns_read;
    @BindView(R.id.cb_protocol)
    CheckBox cb_protocol;
    @BindView(R.id.tv_protocol_content)
    TextView tv_protocol_content;
    @BindView(R.id.iv_header)
    ImageView iv_header;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;
    @BindView(R.id.custom_edit_text)
    CustomEditText custom_edit_text;
    @BindView(R.id.tv_duihuan)
    TextView tv_duihuan;
    @BindView(R.id.iv_clear_card)
    ImageView iv_clear_card;

    /**
     * gainSource of a card redeemed by its code.
     */
    public static final int GAIN_SOURCE_CARD = 1;

    public static void intentTo(Context context) {
        Intent intent = new Intent(context, CardDuiHunaActivity.class);
        context.startActivity(intent);
    }

    /**
     * Finishes on any broadcast it receives; the filter set in onCreate limits that to
     * close_lipingka.
     */
    public BroadcastReceiver closeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_duihuan);
        ButterKnife.bind(this);
        tvTitleCommond.setText(mContext.getString(R.string.兑换礼品卡));
        rlGif.setVisibility(View.GONE);
        tv_duihuan.setText(mContext.getString(R.string.兑换礼品卡));
        UserBean userBean = InstanceBean.getInstanceBean().getUserBean();
        // With no stored user, the nickname and avatar keep their layout defaults.
        if (userBean != null) {
            tv_nickname.setText(userBean.getNickname());
            ImageLoad.loadCicleImage(mContext, iv_header, userBean.getAvatar(), R.drawable.zhanwei_img_1_1_4, ImageView.ScaleType.CENTER_CROP);
        }
        ProtocolUtils.loginProtocol2(mContext, tv_protocol_content);
        custom_edit_text.setOnBtuClickListener(tv_duihuan, iv_clear_card);
        IntentFilter filter = new IntentFilter();
        filter.addAction(Constant.close_lipingka);
        // Registered here and unregistered in onDestroy; the two calls must stay paired, since
        // unregistering a receiver that was never registered throws IllegalArgumentException.
        registerReceiver(closeReceiver, filter);
    }

    /**
     * Dispatches on the clicked view's id; ids not listed are ignored.
     */
    public void startNewPage(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_duihuan:
                // Dashes are removed before the length check, so ABCD-EFGH-IJKL-MNOP counts as 16
                // characters, while 15 or 17 characters fail.
                String code = custom_edit_text.getText().toString().replaceAll("-", "");
                // Both tests must pass: the stripped text must be exactly 16 characters and
                // getBtuText must be non-empty.
                if (code.length() != 16 || TextUtils.isEmpty(custom_edit_text.getBtuText())) {
                    MyToastUtils.show(mContext, mContext.getString(R.string.请输入正确的卡号));
                    return;
                }
                // The agreement check comes after the code check, so an invalid code is reported
                // first even when the box is unticked.
                if (!cb_protocol.isChecked()) {
                    MyToastUtils.show(mContext, mContext.getString(R.string.请阅读并同意_睿兽分析礼品卡服务协议_));
                    return;
                }
                redeem(custom_edit_text.getBtuText());
                break;
            case R.id.ll_user_detail:
                break;
        }
    }

    private void redeem(String couponNum) {
        // Sends GAIN_SOURCE_CARD (1) as the gain source together with the code and a true flag.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().couponExchange(GAIN_SOURCE_CARD, couponNum, true))
                .subscribe(new ProgressSubscriber<GoodsCouponBean>(mContext) {
                    @Override
                    public void onSuccess(GoodsCouponBean data) {
                        super.onSuccess(data);
                        // Only a non-null response whose product type equals
                        // OrderUtils.orderType_credits opens the success activity. A null response
                        // or any other type goes to the dialog, which then receives that possibly
                        // null data.
                        if (data != null && OrderUtils.orderType_credits.equals(data.getProductType())) {
                            CardDuiHunaSucessActivity.intentTo(mContext, data, mContext.getString(R.string.我知道了));
                        } else {
                            CardDuiHuanSucDialog dialog = new CardDuiHuanSucDialog(mContext, data, mContext.getString(R.string.我知道了));
                            dialog.show();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        // The dialog gets e.getMessage() as it is, which may be null.
                        CardDuiHuanErrorDialog dialog = new CardDuiHuanErrorDialog(mContext, e.getMessage());
                        dialog.show();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate so the receiver does not outlive the activity.
        unregisterReceiver(closeReceiver);
    }
}
