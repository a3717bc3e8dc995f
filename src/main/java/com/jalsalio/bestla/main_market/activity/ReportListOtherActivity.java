/*
 * Shows a report list on top of a refreshable list base class, with a row of filter buttons built
 * from server configuration. Choosing a filter stores its value in type and refreshes the list; a
 * "paysucess_report" broadcast also triggers a refresh. initView registers the broadcast receiver
 * and onDestroy unregisters it, so the two calls stay paired on the same context. Items are
 * displayed through MarketJianBaoAdapter.
 */
package com.jalsalio.bestla.main_market.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.main_investment_new.bean.NameValueBean;
import com.jalsalio.bestla.main_market.adapter.MarketJianBaoAdapter;
import com.jalsalio.bestla.main_market.bean.ConfigReportBean;
import com.jalsalio.bestla.main_market.bean.WeekReportListBean;
import com.jalsalio.bestla.utils.DeviceInfoUtil;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.List;

@Deprecated
/**
 * 投研报告列表
 *
 */

public class ReportListOtherActivity extends BaseRefreshActivity<WeekReportListBean> {

    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.radio_group_type)
    RadioGroup mRadioGroupType;
    /**
     * The value of the selected filter; it stays null for no filter and for a filter whose value
     * is "0".
     */
    private String type = null;

    public static void intentTo(Context context) {
        Intent intent = new Intent(context, ReportListOtherActivity.class);
        context.startActivity(intent);
    }

    /**
     * Layout the base class inflates for this screen.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_list_report_other;
    }

    @Override
    protected void getListData(int page) {
    }

    /**
     * Called by the base class with its item list to build the list adapter.
     */
    @Override
    protected RecyclerView.Adapter createAdapter(List<WeekReportListBean> list) {
        MarketJianBaoAdapter marketJianBaoAdapter = new MarketJianBaoAdapter(this, list);

        return marketJianBaoAdapter;
    }

    @Override
    protected void initView() {
        tvTitleCommond.setText(mContext.getString(R.string.reishou_report));
        // The receiver registered here is unregistered in onDestroy through the same context
        // field.
        IntentFilter filter = new IntentFilter();
        filter.addAction("paysucess_report");
        context.registerReceiver(broadcastReceiver, filter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Loads the filter configuration and adds one RadioButton per filter field to the group.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().reportConfig()).subscribe(new NormalSubscriber<ConfigReportBean>(context) {
            @Override
            public void onSuccess(ConfigReportBean configReportBean) {
                super.onSuccess(configReportBean);
                final List<NameValueBean> filter_fields = configReportBean.getFilter_fields();
                for (int i = 0; i < filter_fields.size(); i++) {
                    RadioButton radioButton = new RadioButton(mContext);
                    // Each button is 26 dp high with wrap-content width and a 12 dp left margin,
                    // including the first.
                    RadioGroup.LayoutParams p = new RadioGroup.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, DeviceInfoUtil.dp2px(26));
                    p.setMargins(DeviceInfoUtil.dp2px(12), 0, 0, 0);
                    radioButton.setBackgroundResource(R.drawable.select_market_filter_label_checkbox_bg);
                    radioButton.setTextColor(getResources().getColorStateList(R.color.select_radio_button_focus_txt));
                    radioButton.setButtonDrawable(null);
                    radioButton.setPadding(DeviceInfoUtil.dp2px(18), DeviceInfoUtil.dp2px(0), DeviceInfoUtil.dp2px(18), DeviceInfoUtil.dp2px(0));
                    radioButton.setTextSize(12);
                    // The index becomes the view id (0, 1, 2, ...), which the RadioGroup uses to
                    // track the checked button.
                    radioButton.setId(i);
                    // Only the first button starts checked, while type keeps its null initial
                    // value.
                    if (i == 0) {
                        radioButton.setChecked(true);
                    } else {
                        radioButton.setChecked(false);
                    }

                    radioButton.setText(filter_fields.get(i).getName());
                    // The anonymous listener can only capture an effectively final copy of the
                    // loop index.
                    final int finalI = i;
                    radioButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A value of "0" is mapped to null, so for example picking a field
                            // with value "0" refreshes the list with no filter.
                            type = filter_fields.get(finalI).getValue();
                            if (!TextUtil.isEmpty(type) && type.equals("0")) {
                                type = null;
                            }
                            manualRefresh();
                        }
                    });
                    mRadioGroupType.addView(radioButton, p);
                }
            }

            // On a configuration error no buttons are added and the group stays empty.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Refreshes the list whenever an intent with the action "paysucess_report" arrives while the
     * receiver is registered.
     */
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (action.equals("paysucess_report")) {
                manualRefresh();
            }
        }
    };

    /**
     * Unregisters the receiver registered in initView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        context.unregisterReceiver(broadcastReceiver);
    }

}
