/*
 * Shows a screen of subscription report types, each with a buy action and a sample view, and
 * closes itself when a payment-success broadcast arrives. onCreate binds the views, registers the
 * broadcast receiver, then asks the report config service for the list of available types. On
 * success, each entry's data_type decides which sample url field it fills and which type card
 * stays visible; on either outcome the scroll area is revealed. startNewPage routes clicks: buy
 * actions open a per-type creation screen or, for the combined type, first fetch a goods list,
 * while sample clicks go through goWebView using the stored urls. The receiver registered in
 * onCreate is unregistered in onDestroy.
 */
package com.jalsalio.bestla.main_news;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.activity.ImageActivity;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.main_focus.CreateSubscribeAddressFirstActivity;
import com.jalsalio.bestla.main_focus.CreateSubscribeChanYeFirstActivity;
import com.jalsalio.bestla.main_focus.CreateSubscribeDailyFirstActivity;
import com.jalsalio.bestla.main_focus.CreateSubscribeHangYeFirstActivity;
import com.jalsalio.bestla.main_market.bean.ConfigReportBean;
import com.jalsalio.bestla.main_market.bean.GoodsBean;
import com.jalsalio.bestla.utils_new.OrderUtils;

import java.util.ArrayList;
import java.util.List;

public class SubscribeTypeActivity extends BaseActivity {
    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.ll_title)
    LinearLayout ll_title;
    @BindView(R.id.tv_hangye_num)
    TextView tv_hangye_num;
    @BindView(R.id.bg_chanye)
    LinearLayout bg_chanye;
    @BindView(R.id.bg_hangye)
    LinearLayout bg_hangye;
    @BindView(R.id.bg_diqu)
    LinearLayout bg_diqu;
    @BindView(R.id.bg_zhonghe)
    LinearLayout bg_zhonghe;
    @BindView(R.id.bg_daily)
    LinearLayout bg_daily;
    @BindView(R.id.ns_layout)
    NestedScrollView ns_layout;

    /**
     * Latest config list from reportConfig; it stays null until the request succeeds.
     */
    List<ConfigReportBean.ListBean> cofigReport;

    /**
     * Needs no extras, because all content comes from the config request made in onCreate.
     */
    public static void intentTo(Context context) {
        Intent intent = new Intent(context, SubscribeTypeActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscribe_type);
        // Binding must follow setContentView so the ids exist in the window; every later step in
        // onCreate uses the bound views.
        ButterKnife.bind(this);
        setF8f8F8();
        tvTitleCommond.setText(mContext.getString(R.string.选择订阅方式));
        ll_title.setBackgroundResource(R.color.color_f8f8f8);
        initData();

        // The receiver lets a successful purchase on a later screen close this one; its unregister
        // call is in onDestroy, so the two must stay paired.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("paysucess_report");
        context.registerReceiver(broadcastReceiver, intentFilter);

        // The scroll area is only made visible in onSuccess or onError, so it keeps the state the
        // layout gave it until the request ends either way.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().reportConfig()).subscribe(new NormalSubscriber<ConfigReportBean>(context) {
            @Override
            public void onSuccess(ConfigReportBean o) {
                super.onSuccess(o);
                ns_layout.setVisibility(View.VISIBLE);

                cofigReport = o.getList();
                // The flags record which data types have appeared so far; a type missing from the
                // config leaves its url field null and its card hidden, and with an empty list the
                // loop never runs, so no card visibility changes.
                boolean isfirst_url1 = false;
                boolean isfirst_url2 = false;
                boolean isfirst_url3 = false;
                boolean isfirst_url4 = false;
                boolean isfirst_url6 = false;
                for (int i = 0; i < cofigReport.size(); i++) {
                    // data_type arrives as text, and parseInt throws NumberFormatException if it
                    // is not a plain integer; if two entries share a type, the later entry's url
                    // wins.
                    int data_type = Integer.parseInt(cofigReport.get(i).getData_type());
                    if (OrderUtils.orderType_dataType_1 == data_type) {
                        url1 = cofigReport.get(i).getUrl();
                        isfirst_url1 = true;
                    } else if (OrderUtils.orderType_dataType_2 == data_type) {
                        // The dataType_2 entry also supplies the text shown in tv_hangye_num.
                        tv_hangye_num.setText(cofigReport.get(i).getDesc());
                        url2 = cofigReport.get(i).getUrl();
                        isfirst_url2 = true;
                    } else if (OrderUtils.orderType_dataType_3 == data_type) {
                        url3 = cofigReport.get(i).getUrl();
                        isfirst_url3 = true;
                    } else if (OrderUtils.orderType_dataType_4 == data_type) {
                        url4 = cofigReport.get(i).getUrl();
                        isfirst_url4 = true;
                    } else if (OrderUtils.orderType_dataType_6 == data_type) {
                        url6 = cofigReport.get(i).getUrl();
                        isfirst_url6 = true;
                    }
                    // Visibility is recomputed after every entry, but the flags only ever turn on,
                    // so after the last entry each card is visible exactly when its type appeared.
                    // For example, a dataType_3 entry followed by a dataType_1 entry ends with
                    // bg_chanye and bg_diqu shown and the other three cards gone; entries of any
                    // other type are ignored.
                    if (isfirst_url3) {
                        bg_chanye.setVisibility(View.VISIBLE);
                    } else {
                        bg_chanye.setVisibility(View.GONE);
                    }
                    if (isfirst_url2) {
                        bg_hangye.setVisibility(View.VISIBLE);
                    } else {
                        bg_hangye.setVisibility(View.GONE);
                    }
                    if (isfirst_url1) {
                        bg_diqu.setVisibility(View.VISIBLE);
                    } else {
                        bg_diqu.setVisibility(View.GONE);
                    }
                    if (isfirst_url4) {
                        bg_zhonghe.setVisibility(View.VISIBLE);
                    } else {
                        bg_zhonghe.setVisibility(View.GONE);
                    }
                    if (isfirst_url6) {
                        bg_daily.setVisibility(View.VISIBLE);
                    } else {
                        bg_daily.setVisibility(View.GONE);
                    }
                }
            }


            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Revealing the layout on failure too keeps the screen usable, but every url field
                // stays null and the cards keep their layout visibility.
                ns_layout.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * As a field initialiser, this is created with the instance, so it already exists when
     * onCreate registers it.
     */
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the pay-success action closes the screen; any other action delivered here is
            // ignored.
            if (intent.getAction().equals("paysucess_report")) {
                finish();
            }
        }
    };

    /**
     * Empty; it runs in onCreate before the receiver and the config request are set up.
     */
    public void initData() {
    }

    /**
     * Sample image urls per data type, filled from the config response and read by goWebView;
     * there is no url5 because the config loop only handles types 1, 2, 3, 4 and 6.
     */
    String url1;
    String url2;
    String url3;
    String url4;
    String url6;


    @OnClick({R.id.al_chanye, R.id.al_hangye, R.id.al_diqu, R.id.al_zhonghe, R.id.rl_back, R.id.ll_chanye, R.id.ll_hangye, R.id.ll_diqu, R.id.ll_zhonghe, R.id.al_daily, R.id.ll_daily})
    public void startNewPage(View v) {
        // The al_ ids for dataType 3, 2, 1 and 6 open creation screens for that type, the ll_ ids
        // go to goWebView, and al_zhonghe loads goods before opening anything.
        switch (v.getId()) {
            case R.id.al_chanye:
                //产业
                CreateSubscribeChanYeFirstActivity.intentTo(mContext, OrderUtils.orderType_dataType_3);
                break;
            case R.id.al_hangye:
                //行业
                CreateSubscribeHangYeFirstActivity.intentTo(mContext, OrderUtils.orderType_dataType_2);
                break;
            case R.id.al_diqu:
                //地区
                CreateSubscribeAddressFirstActivity.intentTo(mContext, OrderUtils.orderType_dataType_1);
                break;

            case R.id.al_daily:
                //动态日报
                CreateSubscribeDailyFirstActivity.intentTo(mContext, OrderUtils.orderType_dataType_6);
                break;
            case R.id.ll_chanye:
                goWebView(OrderUtils.orderType_dataType_3);
                break;
            case R.id.ll_hangye:
                goWebView(OrderUtils.orderType_dataType_2);
                break;
            case R.id.ll_diqu:
                goWebView(OrderUtils.orderType_dataType_1);
                break;
            case R.id.ll_daily:
                goWebView(OrderUtils.orderType_dataType_6);
                break;
            case R.id.ll_zhonghe:
                goWebView(OrderUtils.orderType_dataType_4);
                break;
            case R.id.al_zhonghe:
                //综合
                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().noPagingList(OrderUtils.orderType_productType, OrderUtils.orderType_dataType_4, null, OrderUtils.orderType_report_buyType, null)).subscribe(new BackGroundSubscriber<ArrayList<GoodsBean>>(context) {
                    @Override
                    public void onSuccess(final ArrayList<GoodsBean> goodsBeans) {
                        super.onSuccess(goodsBeans);
                        if (goodsBeans != null) {
                            ReportOrderTypeActivity.intentTo(mContext, null, null, goodsBeans);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });


                break;
            case R.id.rl_back:
                finish();
                break;


        }
    }

    /**
     * Pairs each data type with its stored url and a sample title; the url is passed as null if
     * the config has not supplied it, and a type matching no branch opens nothing.
     */
    public void goWebView(int dataType) {
        if (dataType == OrderUtils.orderType_dataType_1) {
            ImageActivity.intentTo(mContext, url1, mContext.getString(R.string.地区投融资报告示例));
        } else if (dataType == OrderUtils.orderType_dataType_2) {
            ImageActivity.intentTo(mContext, url2, mContext.getString(R.string.行业投融资报告示例));
        } else if (dataType == OrderUtils.orderType_dataType_3) {
            ImageActivity.intentTo(mContext, url3, mContext.getString(R.string.产业投融资报告示例));
        } else if (dataType == OrderUtils.orderType_dataType_4) {
            ImageActivity.intentTo(mContext, url4, mContext.getString(R.string.综合报告示例));
        } else if (dataType == OrderUtils.orderType_dataType_6) {
            ImageActivity.intentTo(mContext, url6, mContext.getString(R.string.产业动态日报示例));
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in onCreate, so the receiver stops holding this
        // activity once it is destroyed.
        context.unregisterReceiver(broadcastReceiver);
    }
}
