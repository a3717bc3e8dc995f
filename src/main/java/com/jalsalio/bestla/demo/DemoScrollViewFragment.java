/*
 * A fragment hosted in BaseScrollViewFragment that inflates a layout holding a text view and a
 * chart view. initData sets the text and hooks the chart's page-load completion to
 * refreshLineChart. getListData makes no request and reports success at once, so a refresh ends
 * immediately.
 */
package com.jalsalio.bestla.demo;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseScrollViewFragment;
import com.jalsalio.bestla.view.EchartArea;

/**
 * <pre>
 *     demo : scroll view fragment
 * </pre>
 */
public class DemoScrollViewFragment extends BaseScrollViewFragment  {

    public static DemoScrollViewFragment newInstance() {
        DemoScrollViewFragment demoFragment = new DemoScrollViewFragment();
        Bundle bundle = new Bundle();
        // The bundle is empty, and this class reads no arguments.
        demoFragment.setArguments(bundle);
        return demoFragment;
    }

    @BindView(R.id.tv_a)
    protected TextView tv_a;
    @BindView(R.id.lineChart)
    public EchartArea lineChart;

    @Override
    protected View setRefreshLayout() {
        // mview and context are inherited and are not declared in this class.
        mview = View.inflate(context, R.layout.activity_zixun_home, null);
        initView(mview);
        return mview;
    }

    public void initView(View mView) {

    }

    @Override
    public void initData() {
        tv_a.setText("000");

        // 折线图
        lineChart.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                refreshLineChart();
            }
        });
    }

    private void refreshLineChart() {
        Integer value = 820;
        Integer avgValue = 932;
        Integer highValue = 901;
        Integer lowValue = 934;

        Integer banlanceValue = 1290;
        Integer incomeValue = 1330;
        Integer expendValue = 1320;
    }

    @Override
    protected void getListData(boolean downPull) {
        // No request is sent; success is reported straight away, so the refresh indicator stops at
        // once.
        onRequestSuccess(true);
    }

}
