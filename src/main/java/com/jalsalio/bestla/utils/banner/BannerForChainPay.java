/*
 * Turns a list of chain expiry beans into looping banner pages, one per bean. setData copies the
 * beans, and the inherited start() calls createPage for each page, copies included. Each page is a
 * horizontal row: name and expiry text fill the width on the left, and the renew text sits on the
 * right. The renew text's own click listener passes that page's bean to the
 * IPushViewPointListener; taps elsewhere on the page go only to the base OnBannerListener.
 */
package com.jalsalio.bestla.utils.banner;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_market.bean.ChainExpireBean;
import com.jalsalio.bestla.utils.DeviceInfoUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Expiry reminders of bought industry-chain atlases: each page shows one chain, its expiry date
 * and a renew button that hands the chain to the IPushViewPointListener.
 */
public class BannerForChainPay extends LoopBanner<BannerForChainPay> {

    /**
     * Own copy of the caller's list, refilled by setData.
     */
    private final List<ChainExpireBean> data = new ArrayList<>();
    /**
     * Read at click time, so a listener set after start() still receives taps.
     */
    private IPushViewPointListener pushViewPointListener;

    public BannerForChainPay(Context context) {
        super(context);
    }

    public BannerForChainPay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerForChainPay(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BannerForChainPay setData(List<ChainExpireBean> data) {
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
        return this;
    }

    public BannerForChainPay setIPushViewPointListener(IPushViewPointListener listener) {
        this.pushViewPointListener = listener;
        return this;
    }

    @Override
    protected int getRealCount() {
        return data.size();
    }

    @Override
    protected View createPage(int realIndex) {
        final ChainExpireBean bean = data.get(realIndex);
        // 12dp in pixels, used for the side padding of the page and, halved, for the renew text's
        // vertical padding.
        int pad = DeviceInfoUtil.dp2px(context, 12);
        LinearLayout page = new LinearLayout(context);
        // LinearLayout's default orientation is horizontal, so the texts and the renew text sit
        // side by side.
        page.setGravity(Gravity.CENTER_VERTICAL);
        page.setPadding(pad, 0, pad, 0);

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        TextView tvName = new TextView(context);
        tvName.setText(bean.getName());
        tvName.setTextSize(14);
        tvName.setSingleLine(true);
        tvName.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
        TextView tvTime = new TextView(context);
        // An empty or null expire_date falls back to end_at.
        String date = TextUtils.isEmpty(bean.getExpire_date()) ? bean.getEnd_at() : bean.getExpire_date();
        tvTime.setText(context.getString(R.string.到期时间) + " " + date);
        tvTime.setTextSize(12);
        tvTime.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
        texts.addView(tvName);
        texts.addView(tvTime);
        // Width 0 with weight 1 lets the texts take all the width the renew text leaves; -2 is
        // WRAP_CONTENT for the height.
        page.addView(texts, new LinearLayout.LayoutParams(0, -2, 1));

        TextView tvRenew = new TextView(context);
        tvRenew.setText(context.getString(R.string.立即续费));
        tvRenew.setTextSize(13);
        tvRenew.setTextColor(ContextCompat.getColor(context, R.color.color_3b39ff));
        tvRenew.setPadding(pad, pad / 2, 0, pad / 2);
        // The bean captured here is the one this page was built for, so a copy page renews the
        // same chain as its real page.
        tvRenew.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pushViewPointListener != null) {
                    pushViewPointListener.clickToPushViewPoint(bean);
                }
            }
        });
        page.addView(tvRenew);
        return page;
    }

    /**
     * Renew tap; receives the chain of that page.
     */
    public interface IPushViewPointListener {
        void clickToPushViewPoint(ChainExpireBean bean);
    }
}
