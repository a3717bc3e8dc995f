/*
 * Shows a four-figure market summary whose contents depend on an int state passed in through
 * newInstance. onAttach reads that state from the arguments, initView inflates and binds the
 * views, and initData first picks a layout by app language, then requests the summary for that
 * state and fills the text views. English shows tv_jiaozuori and ll_price_en and hides ll_1 to
 * ll_4, and every other language does the reverse. Each figure has a value view plus change views
 * colored through TextViewUtils, and both the _add/_add_value pair and the _zh view are updated,
 * so whichever layout is visible shows the change.
 */
package com.jalsalio.bestla.main_market.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseFragment;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_market.bean.StockAllBean;
import com.jalsalio.bestla.utils.LocaleHelper;
import com.jalsalio.bestla.utils.PriceUtils;
import com.jalsalio.bestla.utils.TextLoader;
import com.jalsalio.bestla.utils.TextViewUtils;

public class MarketSecondTopFragment extends BaseFragment {

    @BindView(R.id.iv_shanghsi_num)
    TextView iv_shanghsi_num;
    @BindView(R.id.iv_shanghsi_add)
    TextView iv_shanghsi_add;
    @BindView(R.id.iv_shanghsi_add_value)
    TextView iv_shanghsi_add_value;
    @BindView(R.id.iv_zhongshizhi)
    TextView iv_zhongshizhi;
    @BindView(R.id.iv_zhongshizhi_add)
    TextView iv_zhongshizhi_add;
    @BindView(R.id.iv_zhongshizhi_add_value)
    TextView iv_zhongshizhi_add_value;
    @BindView(R.id.iv_liutongshizhi)
    TextView iv_liutongshizhi;
    @BindView(R.id.iv_liutongshizhi_add)
    TextView iv_liutongshizhi_add;
    @BindView(R.id.iv_liutongshizhi_add_value)
    TextView iv_liutongshizhi_add_value;
    @BindView(R.id.iv_shiyinlv)
    TextView iv_shiyinlv;
    @BindView(R.id.iv_shiyinlv_add)
    TextView iv_shiyinlv_add;
    @BindView(R.id.iv_shiyinlv_add_value)
    TextView iv_shiyinlv_add_value;

    @BindView(R.id.tv_jiaozuori)
    TextView tv_jiaozuori;
    @BindView(R.id.ll_1)
    LinearLayout ll_1;
    @BindView(R.id.ll_2)
    LinearLayout ll_2;
    @BindView(R.id.ll_3)
    LinearLayout ll_3;
    @BindView(R.id.ll_4)
    LinearLayout ll_4;
    @BindView(R.id.ll_price_en)
    LinearLayout ll_price_en;

    @BindView(R.id.iv_shanghsi_add_zh)
    TextView iv_shanghsi_add_zh;
    @BindView(R.id.iv_zhongshizhi_add_zh)
    TextView iv_zhongshizhi_add_zh;
    @BindView(R.id.iv_liutongshizhi_add_zh)
    TextView iv_liutongshizhi_add_zh;
    @BindView(R.id.iv_shiyinlv_add_zh)
    TextView iv_shiyinlv_add_zh;

    /**
     * Read from the arguments in onAttach; it stays 0 when there are no arguments or the key is
     * absent.
     */
    private int defaultState;

    /**
     * Passes the state through the Bundle so it survives re-creation; onAttach reads it back.
     */
    public static MarketSecondTopFragment newInstance(int defaultState) {
        MarketSecondTopFragment fragment = new MarketSecondTopFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("defaultState", defaultState);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Guarded so a fragment built without newInstance keeps defaultState at 0.
        if (getArguments() != null) {
            defaultState = getArguments().getInt("defaultState", 0);
        }
    }

    @Override
    public View initView() {
        mview = View.inflate(context, R.layout.fragment_primary_market_second_top, null);
        ButterKnife.bind(this, mview);
        return mview;
    }


    @Override
    public void initData() {
        // Only the exact value "en" selects the English layout; any other string shows ll_1 to
        // ll_4.
        if (LocaleHelper.getLocaleLanguage(context).equals("en")) {
            tv_jiaozuori.setVisibility(View.VISIBLE);
            ll_price_en.setVisibility(View.VISIBLE);
            ll_1.setVisibility(View.GONE);
            ll_2.setVisibility(View.GONE);
            ll_3.setVisibility(View.GONE);
            ll_4.setVisibility(View.GONE);
        } else {
            tv_jiaozuori.setVisibility(View.GONE);
            ll_price_en.setVisibility(View.GONE);
            ll_1.setVisibility(View.VISIBLE);
            ll_2.setVisibility(View.VISIBLE);
            ll_3.setVisibility(View.VISIBLE);
            ll_4.setVisibility(View.VISIBLE);
        }
        // defaultState is sent as the request parameter, so it chooses which summary comes back.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().appStatistical(defaultState))
                .subscribe(new BackGroundSubscriber<StockAllBean>(context) {
                    @Override
                    public void onSuccess(StockAllBean bean) {
                        super.onSuccess(bean);
                        // Stops if the fragment was detached while the request was in flight,
                        // since its views and context may no longer be in use.
                        if (!isAdded()) return;

                        iv_shanghsi_num.setText(bean.getNum());
                        // The two-view overload gets both the _add and the _add_value view for the
                        // same change value.
                        TextViewUtils.setPriceColor(context, iv_shanghsi_add, iv_shanghsi_add_value, bean.getCompare_num());

                        // Amount-type figures and their changes go through PriceUtils.getPrice
                        // before display, while num and pe_lyr values are passed through as they
                        // arrive.
                        iv_zhongshizhi.setText(PriceUtils.getPrice(bean.getAmount_display()));
                        TextViewUtils.setPriceColor(context, iv_zhongshizhi_add, iv_zhongshizhi_add_value, PriceUtils.getPrice(bean.getCompare_amount_display()));

                        iv_liutongshizhi.setText(PriceUtils.getPrice(bean.getFlow_mv_display()));
                        TextViewUtils.setPriceColor(context, iv_liutongshizhi_add, iv_liutongshizhi_add_value, PriceUtils.getPrice(bean.getCompare_flow_mv_display()));

                        iv_shiyinlv.setText(bean.getPe_lyr());
                        TextViewUtils.setPriceColor(context, iv_shiyinlv_add, iv_shiyinlv_add_value, bean.getCompare_pe_lyr());

                        // The medium typeface is applied to the four main value views once their
                        // text is set.
                        iv_shanghsi_num.setTypeface(TextLoader.getTypefaceMedium(context));
                        iv_zhongshizhi.setTypeface(TextLoader.getTypefaceMedium(context));
                        iv_liutongshizhi.setTypeface(TextLoader.getTypefaceMedium(context));
                        iv_shiyinlv.setTypeface(TextLoader.getTypefaceMedium(context));

                        // The single-view overload updates each _zh change view with the same
                        // inputs as the two-view calls above, so both language layouts carry the
                        // change.
                        TextViewUtils.setPriceColor(context, iv_shanghsi_add_zh, bean.getCompare_num());
                        TextViewUtils.setPriceColor(context, iv_zhongshizhi_add_zh, PriceUtils.getPrice(bean.getCompare_amount_display()));
                        TextViewUtils.setPriceColor(context, iv_liutongshizhi_add_zh, PriceUtils.getPrice(bean.getCompare_flow_mv_display()));
                        TextViewUtils.setPriceColor(context, iv_shiyinlv_add_zh, bean.getCompare_pe_lyr());
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                    }

                });
    }

}
