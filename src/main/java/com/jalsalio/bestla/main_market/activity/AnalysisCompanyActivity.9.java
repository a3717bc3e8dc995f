package com.jalsalio.bestla.main_market.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.main_investment.adapter.CicleEchartsAdapter;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.main_market.AnalysisUtils;
import com.jalsalio.bestla.main_market.bean.EventChartBean;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.utils.InstanceBean;
import com.jalsalio.bestla.utils_new.FocusDialog;
import com.jalsalio.bestla.view.CustomEchart;
import com.jalsalio.bestla.weight.focus.EventAnalysisFilterView;
import com.jalsalio.bestla.weight.focus.RectangleRadioButtonView;

import java.util.ArrayList;
import java.util.List;

/**
 * Company registration and deregistration analysis screen. Each chart is a CustomEchart chosen by
 * a pair of indexes, and some charts have a four-column legend grid under them.
 */
public class AnalysisCompanyActivity extends BaseActivity {

    // 公司注册
    @BindView(R.id.echart_registered_11)
    CustomEchart echart_registered_11;

    @BindView(R.id.echart_registered_12)
    CustomEchart echart_registered_12;

    @BindView(R.id.echart_registered_13)
    CustomEchart echart_registered_13;

    @BindView(R.id.echart_registered_21)
    CustomEchart echart_registered_21;

    @BindView(R.id.echart_registered_22)
    CustomEchart echart_registered_22;

    @BindView(R.id.rv_registered_12)
    RecyclerView rv_registered_12;

    @BindView(R.id.rv_registered_22)
    RecyclerView rv_registered_22;

    private List<GraphDataBean> registered_data_1 = new ArrayList<>();
    private List<GraphDataBean> registered_data_2 = new ArrayList<>();

    /**
     * Chart row for registration. Only 0 and 1 lead to a visible chart below.
     */
    private int registeredFirstIndex = 0;
    /**
     * View for registration: 0, 1 or 2. View 2 has a chart only when registeredFirstIndex is 0.
     */
    private int registeredSecondIndex = 0;

    /**
     * Everything is hidden first, so at most one chart, plus its grid for view 1, stays visible. A
     * pair with no branch, such as row 1 with view 2, leaves the section blank.
     */
    private void loadWebviewRegistered() {
        echart_registered_11.setVisibility(View.GONE);
        echart_registered_13.setVisibility(View.GONE);
        echart_registered_21.setVisibility(View.GONE);
        echart_registered_12.setVisibility(View.GONE);
        echart_registered_22.setVisibility(View.GONE);
        rv_registered_12.setVisibility(View.GONE);
        rv_registered_22.setVisibility(View.GONE);
        if (registeredSecondIndex == 0) {
            if (registeredFirstIndex == 0) {
                echart_registered_11.setVisibility(View.VISIBLE);
                // Only the chart being shown is reloaded. Hidden charts are left as they were.
                echart_registered_11.reload();
            } else if (registeredFirstIndex == 1) {
                echart_registered_21.setVisibility(View.VISIBLE);
                echart_registered_21.reload();
            }
        } else if (registeredSecondIndex == 1) {
            if (registeredFirstIndex == 0) {
                echart_registered_12.setVisibility(View.VISIBLE);
                echart_registered_12.reload();
                // Only view 1 has a legend grid next to its chart.
                rv_registered_12.setVisibility(View.VISIBLE);
            } else if (registeredFirstIndex == 1) {
                echart_registered_22.setVisibility(View.VISIBLE);
                echart_registered_22.reload();
                rv_registered_22.setVisibility(View.VISIBLE);
            }
        } else if (registeredSecondIndex == 2) {
            if (registeredFirstIndex == 0) {
                echart_registered_13.setVisibility(View.VISIBLE);
                echart_registered_13.reload();
            }
        }
    }


    public void downLoadEchartsRegistered() {
        // Without the download privilege, no title is set and nothing is captured.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_image_company_analysis)) {
            return;
        }
        // The title is set on the shared InstanceBean before the capture starts. Every chart in
        // this section uses the same title.
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.公司注册分析));
        // WebView methods must be called on the UI thread, so the capture is posted there
        // whichever thread calls this method.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // These branches mirror loadWebviewRegistered, so the chart captured is the one
                // currently shown. Change both together.
                if (registeredSecondIndex == 0) {
                    if (registeredFirstIndex == 0) {
                        echart_registered_11.getBase64Image();
                    } else if (registeredFirstIndex == 1) {
                        echart_registered_21.getBase64Image();
                    }
                } else if (registeredSecondIndex == 1) {
                    if (registeredFirstIndex == 0) {
                        echart_registered_12.getBase64Image();
                        // In view 1 the legend list and a count travel with the image: 4 for row 0
                        // and 3 for row 1.
                        InstanceBean.getInstanceBean().setSaveImageIndustry(registered_data_1);
                        InstanceBean.getInstanceBean().setAnalysis_list_num(4);
                    } else if (registeredFirstIndex == 1) {
                        echart_registered_22.getBase64Image();
                        InstanceBean.getInstanceBean().setSaveImageIndustry(registered_data_2);
                        InstanceBean.getInstanceBean().setAnalysis_list_num(3);
                    }
                } else if (registeredSecondIndex == 2) {
                    if (registeredFirstIndex == 0) {
                        echart_registered_13.getBase64Image();
                    }
                }

            }
        });
    }


    // 公司注销
    @BindView(R.id.echart_industry_destroy_11)
    CustomEchart echart_industry_destroy_11;

    @BindView(R.id.echart_industry_destroy_21)
    CustomEchart echart_industry_destroy_21;

    @BindView(R.id.echart_industry_destroy_31)
    CustomEchart echart_industry_destroy_31;

    @BindView(R.id.echart_industry_destroy_41)
    CustomEchart echart_industry_destroy_41;

    @BindView(R.id.echart_industry_destroy_12)
    CustomEchart echart_industry_destroy_12;

    @BindView(R.id.echart_industry_destroy_22)
    CustomEchart echart_industry_destroy_22;

    @BindView(R.id.echart_industry_destroy_32)
    CustomEchart echart_industry_destroy_32;

    @BindView(R.id.echart_industry_destroy_42)
    CustomEchart echart_industry_destroy_42;
    @BindView(R.id.radio_button_destroy)
    RectangleRadioButtonView radio_button_destroy;

    @BindView(R.id.focus_view_destroy)
    EventAnalysisFilterView focus_view_destroy;


    @BindView(R.id.rv_destroy_12)
    RecyclerView rv_destroy_12;

    @BindView(R.id.rv_destroy_22)
    RecyclerView rv_destroy_22;

    @BindView(R.id.rv_destroy_32)
    RecyclerView rv_destroy_32;

    @BindView(R.id.rv_destroy_42)
    RecyclerView rv_destroy_42;

    private List<GraphDataBean> destroy_data_1 = new ArrayList<>();
    private CicleEchartsAdapter destroyEchartsAdapter12;
    private List<GraphDataBean> destroy_data_2 = new ArrayList<>();
    private CicleEchartsAdapter destroyEchartsAdapter22;
    private List<GraphDataBean> destroy_data_3 = new ArrayList<>();
    private CicleEchartsAdapter destroyEchartsAdapter32;
    private List<GraphDataBean> destroy_data_4 = new ArrayList<>();
    private CicleEchartsAdapter destroyEchartsAdapter42;

    /**
     * Data for the type 1007 charts whose names end in 1, one bean per row 1 to 4. The _cicle_
     * beans feed the type 5005 charts whose names end in 2.
     */
    private EventChartBean cancel_industry_Data1;

    private EventChartBean cancel_industry_Data_cicle_1;
    private EventChartBean cancel_industry_Data2;

    private EventChartBean cancel_industry_Data_cicle_2;
    private EventChartBean cancel_industry_Data3;

    private EventChartBean cancel_industry_Data_cicle_3;
    private EventChartBean cancel_industry_Data4;

    private EventChartBean cancel_industry_Data_cicle_4;

    /**
     * destroyFirstIndex comes from the tab selector (0 to 3), and destroySecondIndex comes from
     * the filter (0 or 1).
     */
    private int destroyFirstIndex = 0;
    private int destroySecondIndex = 0;

    /**
     * Each flag is set to true once its chart page finishes loading. Nothing here resets them.
     */
    private boolean loadFinishedDestroy_11 = false;
    private boolean loadFinishedDestroy_12 = false;
    private boolean loadFinishedDestroy_21 = false;
    private boolean loadFinishedDestroy_22 = false;
    private boolean loadFinishedDestroy_31 = false;
    private boolean loadFinishedDestroy_32 = false;
    private boolean loadFinishedDestroy_41 = false;
    private boolean loadFinishedDestroy_42 = false;


    /**
     * Sets up the eight deregistration charts, the four-tab selector, the value/share filter and
     * the four legend grids. It reads bound views and mContext, so it must run after binding.
     */
    private void initEchartsDestroy() {
        echart_industry_destroy_11.setEchartType(1007);
        // This chart draws from cancel_industry_Data1 only when the page finishes. If the bean is
        // still null at that moment, nothing is drawn here.
        echart_industry_destroy_11.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedDestroy_11 = true;
                if (loadFinishedDestroy_11) {
                    if (null != cancel_industry_Data1) {
                        echart_industry_destroy_11.refreshEchartsWithOption(JSON.toJSONString(cancel_industry_Data1));
                    }
                }
            }
        });

        // Charts ending in 1 follow the same pattern, pairing row N with cancel_industry_DataN.
        echart_industry_destroy_21.setEchartType(1007);
        echart_industry_destroy_21.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedDestroy_21 = true;
                if (loadFinishedDestroy_21) {
                    if (null != cancel_industry_Data2) {
                        echart_industry_destroy_21.refreshEchartsWithOption(JSON.toJSONString(cancel_industry_Data2));
                    }
                }
            }
        });

        echart_industry_destroy_31.setEchartType(1007);
        echart_industry_destroy_31.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedDestroy_31 = true;
                if (loadFinishedDestroy_31) {
                    if (null != cancel_industry_Data3) {
                        echart_industry_destroy_31.refreshEchartsWithOption(JSON.toJSONString(cancel_industry_Data3));
                    }
                }
            }
        });

        echart_industry_destroy_41.setEchartType(1007);
        echart_industry_destroy_41.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedDestroy_41 = true;
                if (loadFinishedDestroy_41) {
                    if (null != cancel_industry_Data4) {
                        echart_industry_destroy_41.refreshEchartsWithOption(JSON.toJSONString(cancel_industry_Data4));
                    }
                }
            }
        });

        // Charts ending in 2 use type 5005 and pair row N with cancel_industry_Data_cicle_N.
        echart_industry_destroy_12.setEchartType(5005);
        echart_industry_destroy_12.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedDestroy_12 = true;
                if (loadFinishedDestroy_12) {
                    if (null != cancel_industry_Data_cicle_1) {
                        echart_industry_destroy_12.refreshEchartsWithOption(JSON.toJSONString(cancel_industry_Data_cicle_1));
                    }
                }
            }
        });

        echart_industry_destroy_22.setEchartType(5005);
        echart_industry_destroy_22.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedDestroy_22 = true;
                if (loadFinishedDestroy_22) {
                    if (null != cancel_industry_Data_cicle_2) {
                        echart_industry_destroy_22.refreshEchartsWithOption(JSON.toJSONString(cancel_industry_Data_cicle_2));
                    }
                }
            }
        });

        echart_industry_destroy_32.setEchartType(5005);
        echart_industry_destroy_32.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedDestroy_32 = true;
                if (loadFinishedDestroy_32) {
                    if (null != cancel_industry_Data_cicle_3) {
                        echart_industry_destroy_32.refreshEchartsWithOption(JSON.toJSONString(cancel_industry_Data_cicle_3));
                    }
                }
            }
        });

        echart_industry_destroy_42.setEchartType(5005);
        echart_industry_destroy_42.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedDestroy_42 = true;
                if (loadFinishedDestroy_42) {
                    if (null != cancel_industry_Data_cicle_4) {
                        echart_industry_destroy_42.refreshEchartsWithOption(JSON.toJSONString(cancel_industry_Data_cicle_4));
                    }
                }
            }
        });


        // The list order fixes destroyFirstIndex: 0 注资分布, 1 行业分布, 2 轮次分布, 3 地区分布. Reordering it
        // changes which chart every index selects.
        List<String> list = new ArrayList<>();
        list.add(mContext.getString(R.string.注资分布));
        list.add(mContext.getString(R.string.行业分布));
        list.add(mContext.getString(R.string.轮次分布));
        list.add(mContext.getString(R.string.地区分布));
        radio_button_destroy.setData(list);
        radio_button_destroy.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                // The index is stored before the redraw, so loadWebviewDestroy sees the new tab.
                destroyFirstIndex = position;
                loadWebviewDestroy();
            }
        });

        // The filter index becomes destroySecondIndex: 0 is 数值分析 and 1 is 占比分析.
        ArrayList<IdNameBean> list1 = new ArrayList<>();
        list1.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        list1.add(new IdNameBean("1", mContext.getString(R.string.占比分析)));
        focus_view_destroy.setSortList(list1);
        focus_view_destroy.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int index) {
                destroySecondIndex = index;
                loadWebviewDestroy();
            }

            // The filter's download button and the tv_download_zhuxiao click both lead to
            // downLoadEchartsDestroy.
            @Override
            public void downloadClick() {
                downLoadEchartsDestroy();
            }
        });

        // Each legend grid has four columns and is built on its own destroy_data list: _12 on list
        // 1 through _42 on list 4.
        rv_destroy_12.setLayoutManager(new GridLayoutManager(mContext, 4));
        destroyEchartsAdapter12 = new CicleEchartsAdapter(mContext, destroy_data_1);
        rv_destroy_12.setAdapter(destroyEchartsAdapter12);

        rv_destroy_22.setLayoutManager(new GridLayoutManager(mContext, 4));
        destroyEchartsAdapter22 = new CicleEchartsAdapter(mContext, destroy_data_2);
        rv_destroy_22.setAdapter(destroyEchartsAdapter22);

        rv_destroy_32.setLayoutManager(new GridLayoutManager(mContext, 4));
        destroyEchartsAdapter32 = new CicleEchartsAdapter(mContext, destroy_data_3);
        rv_destroy_32.setAdapter(destroyEchartsAdapter32);

        rv_destroy_42.setLayoutManager(new GridLayoutManager(mContext, 4));
        destroyEchartsAdapter42 = new CicleEchartsAdapter(mContext, destroy_data_4);
        rv_destroy_42.setAdapter(destroyEchartsAdapter42);

    }

    // 注销分析
    @OnClick(R.id.tv_download_zhuxiao)
    void on_tv_download_zhuxiao() {
        downLoadEchartsDestroy();

    }


}
