package com.jalsalio.bestla.main_market.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.main_market.AnalysisUtils;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.utils.InstanceBean;
import com.jalsalio.bestla.utils_new.FocusDialog;
import com.jalsalio.bestla.view.CustomEchart;

import java.util.ArrayList;
import java.util.List;

public class AnalysisStockActivity extends BaseActivity {

    @BindView(R.id.echart_stock_ipo_11)
    CustomEchart echart_stock_ipo_11;
    @BindView(R.id.echart_stock_ipo_12)
    CustomEchart echart_stock_ipo_12;
    @BindView(R.id.rv_stock_ipo_12)
    RecyclerView rv_stock_ipo_12;
    @BindView(R.id.echart_stock_ipo_21)
    CustomEchart echart_stock_ipo_21;
    @BindView(R.id.echart_stock_ipo_22)
    CustomEchart echart_stock_ipo_22;
    @BindView(R.id.echart_stock_ipo_31)
    CustomEchart echart_stock_ipo_31;
    @BindView(R.id.echart_stock_ipo_32)
    CustomEchart echart_stock_ipo_32;
    @BindView(R.id.echart_stock_ipo_41)
    CustomEchart echart_stock_ipo_41;
    @BindView(R.id.echart_stock_ipo_42)
    CustomEchart echart_stock_ipo_42;
    @BindView(R.id.rv_stock_ipo_42)
    RecyclerView rv_stock_ipo_42;
    @BindView(R.id.echart_stock_ipo_51)
    CustomEchart echart_stock_ipo_51;
    @BindView(R.id.echart_stock_ipo_52)
    CustomEchart echart_stock_ipo_52;
    @BindView(R.id.rv_stock_ipo_52)
    RecyclerView rv_stock_ipo_52;


    /**
     * The first index picks one of five tab groups (0 to 4), and the second picks one of two
     * charts in that group (0 or 1). At the start, 0/0 selects chart 11.
     */
    private int stockIpoFirstIndex = 0;
    private int stockIpoSecondIndex = 0;


    // Shows only the IPO chart (and its list, if any) that belongs to the selected tab pair.
    private void loadWebviewStockIpo() {
        // Everything is hidden first so the chart from an earlier selection does not stay on
        // screen. If the index pair matches no branch, all charts and lists stay hidden.
        echart_stock_ipo_11.setVisibility(View.GONE);
        echart_stock_ipo_12.setVisibility(View.GONE);
        rv_stock_ipo_12.setVisibility(View.GONE);
        echart_stock_ipo_21.setVisibility(View.GONE);
        echart_stock_ipo_22.setVisibility(View.GONE);
        echart_stock_ipo_31.setVisibility(View.GONE);
        echart_stock_ipo_32.setVisibility(View.GONE);
        echart_stock_ipo_41.setVisibility(View.GONE);
        echart_stock_ipo_42.setVisibility(View.GONE);
        rv_stock_ipo_42.setVisibility(View.GONE);
        echart_stock_ipo_51.setVisibility(View.GONE);
        echart_stock_ipo_52.setVisibility(View.GONE);
        rv_stock_ipo_52.setVisibility(View.GONE);
        if (stockIpoFirstIndex == 0 && stockIpoSecondIndex == 0) {
            echart_stock_ipo_11.setVisibility(View.VISIBLE);
            // Only the chart being shown is reloaded, so hidden charts are not refreshed on each
            // switch.
            echart_stock_ipo_11.reload();
        } else if (stockIpoFirstIndex == 0 && stockIpoSecondIndex == 1) {
            echart_stock_ipo_12.setVisibility(View.VISIBLE);
            echart_stock_ipo_12.reload();
            rv_stock_ipo_12.setVisibility(View.VISIBLE);
        } else if (stockIpoFirstIndex == 1 && stockIpoSecondIndex == 0) {
            echart_stock_ipo_21.setVisibility(View.VISIBLE);
            echart_stock_ipo_21.reload();
        } else if (stockIpoFirstIndex == 1 && stockIpoSecondIndex == 1) {
            echart_stock_ipo_22.setVisibility(View.VISIBLE);
            echart_stock_ipo_22.reload();
        } else if (stockIpoFirstIndex == 2 && stockIpoSecondIndex == 0) {
            echart_stock_ipo_31.setVisibility(View.VISIBLE);
            echart_stock_ipo_31.reload();
        } else if (stockIpoFirstIndex == 2 && stockIpoSecondIndex == 1) {
            echart_stock_ipo_32.setVisibility(View.VISIBLE);
            echart_stock_ipo_32.reload();
        } else if (stockIpoFirstIndex == 3 && stockIpoSecondIndex == 0) {
            echart_stock_ipo_41.setVisibility(View.VISIBLE);
            echart_stock_ipo_41.reload();
        } else if (stockIpoFirstIndex == 3 && stockIpoSecondIndex == 1) {
            echart_stock_ipo_42.setVisibility(View.VISIBLE);
            echart_stock_ipo_42.reload();
            rv_stock_ipo_42.setVisibility(View.VISIBLE);
        } else if (stockIpoFirstIndex == 4 && stockIpoSecondIndex == 0) {
            echart_stock_ipo_51.setVisibility(View.VISIBLE);
            echart_stock_ipo_51.reload();
        } else if (stockIpoFirstIndex == 4 && stockIpoSecondIndex == 1) {
            echart_stock_ipo_52.setVisibility(View.VISIBLE);
            echart_stock_ipo_52.reload();
            rv_stock_ipo_52.setVisibility(View.VISIBLE);
        }
    }


    /**
     * These hold the rows for the lists beside charts 12, 42 and 52, and are handed over with the
     * image on export.
     */
    private List<GraphDataBean> stockIpo_array12 = new ArrayList<>();
    private List<GraphDataBean> stockIpo_array42 = new ArrayList<>();
    private List<GraphDataBean> stockIpo_array52 = new ArrayList<>();


    public void downLoadEchartsStockIpo() {
        // Without the download privilege the method returns before any title is stored or any
        // image is captured.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_market_analysis_v2))
            return;
        // The title is stored before the capture is queued, so it is already in place when the
        // image is taken.
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.IPO分析));
        // The capture touches views, so it is posted to the UI thread. runOnUiThread runs it at
        // once when already on that thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // These index pairs must match the ones in loadWebviewStockIpo so the exported
                // chart is the one on screen. Keep both chains in step when adding a pair.
                if (stockIpoFirstIndex == 0 && stockIpoSecondIndex == 0) {
                    echart_stock_ipo_11.getBase64Image();
                } else if (stockIpoFirstIndex == 0 && stockIpoSecondIndex == 1) {
                    echart_stock_ipo_12.getBase64Image();
                    // Only pairs 0/1, 3/1 and 4/1 have a list beside the chart, so only they hand
                    // list rows over with the image. The other pairs do not set them.
                    InstanceBean.getInstanceBean().setSaveImageIndustry(stockIpo_array12);
                } else if (stockIpoFirstIndex == 1 && stockIpoSecondIndex == 0) {
                    echart_stock_ipo_21.getBase64Image();
                } else if (stockIpoFirstIndex == 1 && stockIpoSecondIndex == 1) {
                    echart_stock_ipo_22.getBase64Image();
                } else if (stockIpoFirstIndex == 2 && stockIpoSecondIndex == 0) {
                    echart_stock_ipo_31.getBase64Image();
                } else if (stockIpoFirstIndex == 2 && stockIpoSecondIndex == 1) {
                    echart_stock_ipo_32.getBase64Image();
                } else if (stockIpoFirstIndex == 3 && stockIpoSecondIndex == 0) {
                    echart_stock_ipo_41.getBase64Image();
                } else if (stockIpoFirstIndex == 3 && stockIpoSecondIndex == 1) {
                    echart_stock_ipo_42.getBase64Image();
                    InstanceBean.getInstanceBean().setSaveImageIndustry(stockIpo_array42);
                } else if (stockIpoFirstIndex == 4 && stockIpoSecondIndex == 0) {
                    echart_stock_ipo_51.getBase64Image();
                } else if (stockIpoFirstIndex == 4 && stockIpoSecondIndex == 1) {
                    echart_stock_ipo_52.getBase64Image();
                    InstanceBean.getInstanceBean().setSaveImageIndustry(stockIpo_array52);
                }
            }
        });
    }
}
