package com.jalsalio.bestla.main_market.activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.main_investment.adapter.CicleEchartsAdapter;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.main_market.bean.EventAnalysisOverallBean;
import com.jalsalio.bestla.main_market.bean.EventChartBean;
import com.jalsalio.bestla.view.CustomEchart;
import com.jalsalio.bestla.weight.focus.EventAnalysisFilterView;
import com.jalsalio.bestla.weight.focus.RectangleRadioButtonView;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen of GVC/VC/PE/CVC analysis charts. Each chart is a web page that draws itself from a JSON
 * option string, so it can only be filled once both its page has loaded and its data is present.
 */
public class AnalysisGVCActivity extends BaseActivity {

    //-----------GVC/VC/PE/CVC
    @BindView(R.id.echart_gvc_vc_pe_cvc_11)
    CustomEchart echart_gvc_vc_pe_cvc_11;
    @BindView(R.id.echart_gvc_vc_pe_cvc_12)
    CustomEchart echart_gvc_vc_pe_cvc_12;
    @BindView(R.id.echart_gvc_vc_pe_cvc_13)
    CustomEchart echart_gvc_vc_pe_cvc_13;
    @BindView(R.id.echart_gvc_vc_pe_cvc_211)
    CustomEchart echart_gvc_vc_pe_cvc_211;
    @BindView(R.id.echart_gvc_vc_pe_cvc_212)
    CustomEchart echart_gvc_vc_pe_cvc_212;
    @BindView(R.id.echart_gvc_vc_pe_cvc_213)
    CustomEchart echart_gvc_vc_pe_cvc_213;
    @BindView(R.id.echart_gvc_vc_pe_cvc_221)
    CustomEchart echart_gvc_vc_pe_cvc_221;
    @BindView(R.id.echart_gvc_vc_pe_cvc_222)
    CustomEchart echart_gvc_vc_pe_cvc_222;
    @BindView(R.id.echart_gvc_vc_pe_cvc_223)
    CustomEchart echart_gvc_vc_pe_cvc_223;
    @BindView(R.id.echart_gvc_vc_pe_cvc_231)
    CustomEchart echart_gvc_vc_pe_cvc_231;
    @BindView(R.id.echart_gvc_vc_pe_cvc_232)
    CustomEchart echart_gvc_vc_pe_cvc_232;
    @BindView(R.id.echart_gvc_vc_pe_cvc_233)
    CustomEchart echart_gvc_vc_pe_cvc_233;

    @BindView(R.id.echart_gvc_vc_pe_cvc_31)
    CustomEchart echart_gvc_vc_pe_cvc_31;
    @BindView(R.id.echart_gvc_vc_pe_cvc_32)
    CustomEchart echart_gvc_vc_pe_cvc_32;
    @BindView(R.id.echart_gvc_vc_pe_cvc_33)
    CustomEchart echart_gvc_vc_pe_cvc_33;
    @BindView(R.id.echart_gvc_vc_pe_cvc_411)
    CustomEchart echart_gvc_vc_pe_cvc_411;
    @BindView(R.id.echart_gvc_vc_pe_cvc_412)
    CustomEchart echart_gvc_vc_pe_cvc_412;
    @BindView(R.id.echart_gvc_vc_pe_cvc_413)
    CustomEchart echart_gvc_vc_pe_cvc_413;
    @BindView(R.id.echart_gvc_vc_pe_cvc_421)
    CustomEchart echart_gvc_vc_pe_cvc_421;
    @BindView(R.id.echart_gvc_vc_pe_cvc_422)
    CustomEchart echart_gvc_vc_pe_cvc_422;
    @BindView(R.id.echart_gvc_vc_pe_cvc_423)
    CustomEchart echart_gvc_vc_pe_cvc_423;

    /**
     * Set to true by the matching chart's onPageFinished. Code that supplies data later has to
     * check its flag, because a refresh sent before the page has loaded has no page to draw into.
     */
    private boolean loadFinishedGv_cvc_pe_cvc11 = false;

    /**
     * The digits in each name match the chart field with the same digits, e.g. cvcPeCvcData11
     * feeds echart_gvc_vc_pe_cvc_11. Sections 1, 3 and 5 take EventAnalysisOverallBean. A null
     * value means the data has not arrived yet.
     */
    private EventAnalysisOverallBean cvcPeCvcData11, cvcPeCvcData12, cvcPeCvcData13, cvcPeCvcData31, cvcPeCvcData32, cvcPeCvcData33, cvcPeCvcData51, cvcPeCvcData52, cvcPeCvcData53;
    /**
     * Chart data for the two-digit-row sections 2 and 4, with three rows of three charts each
     * (e.g. 211 to 233). These are EventChartBean rather than the overall bean used by sections 1,
     * 3 and 5.
     */
    private EventChartBean cvcPeCvcData211, cvcPeCvcData212, cvcPeCvcData213, cvcPeCvcData221, cvcPeCvcData222, cvcPeCvcData223,
            cvcPeCvcData231, cvcPeCvcData232, cvcPeCvcData233, cvcPeCvcData411, cvcPeCvcData412, cvcPeCvcData413, cvcPeCvcData421,
            cvcPeCvcData422, cvcPeCvcData423, cvcPeCvcData431, cvcPeCvcData432, cvcPeCvcData433;

    /**
     * Kept in fields, unlike the layout managers, so the grid lists under rows 23x and 43x can
     * still be reached after setup.
     */
    private CicleEchartsAdapter CvcPeCvcAdapter231, CvcPeCvcAdapter232, CvcPeCvcAdapter233, CvcPeCvcAdapter431, CvcPeCvcAdapter432, CvcPeCvcAdapter433;


    /**
     * Gives every chart its type and a load callback, sets up the four-column grids, and wires the
     * tab selector and the filter. Both the tab selector and the filter end in a reload that reads
     * cvcPeCvcFirstIndex and cvcPeCvcSecondIndex. Must run after the views are bound, since every
     * field used here is a bound view.
     */
    private void initEchartsCvcPeCvc() {
        // In sections 1, 3 and 5 the chart type follows the column: 8011, 8012 and 8013 for the
        // first, second and third chart. Changing one value here changes only this chart, not the
        // other sections.
        echart_gvc_vc_pe_cvc_11.setEchartType(8011);
        echart_gvc_vc_pe_cvc_11.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Set before the data check so a later data arrival sees the page as ready and can
                // refresh on its own.
                loadFinishedGv_cvc_pe_cvc11 = true;
                // If the data is still null the callback draws nothing, and the chart stays empty
                // until the data is supplied and refreshed from another path.
                if (loadFinishedGv_cvc_pe_cvc11 && cvcPeCvcData11 != null) {
                    // fastjson turns the bean's property names into the option keys, so renaming a
                    // bean field changes the JSON the chart page receives.
                    echart_gvc_vc_pe_cvc_11.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData11));
                }
            }
        });

        echart_gvc_vc_pe_cvc_12.setEchartType(8012);
        echart_gvc_vc_pe_cvc_12.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGv_cvc_pe_cvc12 = true;
                if (loadFinishedGv_cvc_pe_cvc12 && cvcPeCvcData12 != null) {
                    echart_gvc_vc_pe_cvc_12.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData12));
                }
            }
        });

        echart_gvc_vc_pe_cvc_13.setEchartType(8013);
        echart_gvc_vc_pe_cvc_13.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGv_cvc_pe_cvc13 = true;
                if (loadFinishedGv_cvc_pe_cvc13 && cvcPeCvcData13 != null) {
                    echart_gvc_vc_pe_cvc_13.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData13));
                }
            }
        });

        // Row 21x: all three charts share type 1011, so they render the same way with different
        // data. Section 4 repeats this layout in row 41x.
        echart_gvc_vc_pe_cvc_211.setEchartType(1011);
        echart_gvc_vc_pe_cvc_211.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGv_cvc_pe_cvc211 = true;
                if (loadFinishedGv_cvc_pe_cvc211 && cvcPeCvcData211 != null) {
                    echart_gvc_vc_pe_cvc_211.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData211));
                }
            }
        });

        echart_gvc_vc_pe_cvc_212.setEchartType(1011);
        echart_gvc_vc_pe_cvc_212.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGv_cvc_pe_cvc212 = true;
                if (loadFinishedGv_cvc_pe_cvc212 && cvcPeCvcData212 != null) {
                    echart_gvc_vc_pe_cvc_212.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData212));
                }
            }
        });

        echart_gvc_vc_pe_cvc_213.setEchartType(1011);
        echart_gvc_vc_pe_cvc_213.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGv_cvc_pe_cvc213 = true;
                if (loadFinishedGv_cvc_pe_cvc213 && cvcPeCvcData213 != null) {
                    echart_gvc_vc_pe_cvc_213.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData213));
                }
            }
        });

        // Row 22x shares type 1013 across all three columns.
        echart_gvc_vc_pe_cvc_221.setEchartType(1013);
        echart_gvc_vc_pe_cvc_221.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGv_cvc_pe_cvc221 = true;
                if (loadFinishedGv_cvc_pe_cvc221 && cvcPeCvcData221 != null) {
                    echart_gvc_vc_pe_cvc_221.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData221));
                }
            }
        });

        echart_gvc_vc_pe_cvc_222.setEchartType(1013);
        echart_gvc_vc_pe_cvc_222.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGv_cvc_pe_cvc222 = true;
                if (loadFinishedGv_cvc_pe_cvc222 && cvcPeCvcData222 != null) {
                    echart_gvc_vc_pe_cvc_222.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData222));
                }
            }
        });

        echart_gvc_vc_pe_cvc_223.setEchartType(1013);
        echart_gvc_vc_pe_cvc_223.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGv_cvc_pe_cvc223 = true;
                if (loadFinishedGv_cvc_pe_cvc223 && cvcPeCvcData223 != null) {
                    echart_gvc_vc_pe_cvc_223.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData223));
                }
            }
        });

        // Row 23x shares type 5001. Each of these charts is paired with the grid list of the same
        // number, set up below.
        echart_gvc_vc_pe_cvc_231.setEchartType(5001);
        echart_gvc_vc_pe_cvc_231.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGv_cvc_pe_cvc231 = true;
                if (loadFinishedGv_cvc_pe_cvc231 && cvcPeCvcData231 != null) {
                    echart_gvc_vc_pe_cvc_231.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData231));
                }
            }
        });

        echart_gvc_vc_pe_cvc_232.setEchartType(5001);
        echart_gvc_vc_pe_cvc_232.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGv_cvc_pe_cvc232 = true;
                if (loadFinishedGv_cvc_pe_cvc232 && cvcPeCvcData232 != null) {
                    echart_gvc_vc_pe_cvc_232.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData232));
                }
            }
        });

        echart_gvc_vc_pe_cvc_233.setEchartType(5001);
        echart_gvc_vc_pe_cvc_233.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGv_cvc_pe_cvc233 = true;
                if (loadFinishedGv_cvc_pe_cvc233 && cvcPeCvcData233 != null) {
                    echart_gvc_vc_pe_cvc_233.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData233));
                }
            }
        });

        // Four columns per row, so every list item takes one cell. For example, 10 items fill rows
        // of 4, 4 and 2.
        rv_gvc_vc_pe_cvc_231.setLayoutManager(new GridLayoutManager(mContext, 4));
        // The adapter is built on gvcCvcPeCvcList231, so that list has to exist by the time this
        // runs.
        CvcPeCvcAdapter231 = new CicleEchartsAdapter(mContext, gvcCvcPeCvcList231);
        rv_gvc_vc_pe_cvc_231.setAdapter(CvcPeCvcAdapter231);

        rv_gvc_vc_pe_cvc_232.setLayoutManager(new GridLayoutManager(mContext, 4));
        CvcPeCvcAdapter232 = new CicleEchartsAdapter(mContext, gvcCvcPeCvcList232);
        rv_gvc_vc_pe_cvc_232.setAdapter(CvcPeCvcAdapter232);

        rv_gvc_vc_pe_cvc_233.setLayoutManager(new GridLayoutManager(mContext, 4));
        CvcPeCvcAdapter233 = new CicleEchartsAdapter(mContext, gvcCvcPeCvcList233);
        rv_gvc_vc_pe_cvc_233.setAdapter(CvcPeCvcAdapter233);

        // Section 3 uses the same column types as section 1 (8011, 8012, 8013) but reads its own
        // data fields, 31 to 33.
        echart_gvc_vc_pe_cvc_31.setEchartType(8011);
        echart_gvc_vc_pe_cvc_31.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGv_cvc_pe_cvc31 = true;
                if (loadFinishedGv_cvc_pe_cvc31 && cvcPeCvcData31 != null) {
                    echart_gvc_vc_pe_cvc_31.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData31));
                }
            }
        });

        echart_gvc_vc_pe_cvc_32.setEchartType(8012);
        echart_gvc_vc_pe_cvc_32.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGv_cvc_pe_cvc32 = true;
                if (loadFinishedGv_cvc_pe_cvc32 && cvcPeCvcData32 != null) {
                    echart_gvc_vc_pe_cvc_32.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData32));
                }
            }
        });

        echart_gvc_vc_pe_cvc_33.setEchartType(8013);
        echart_gvc_vc_pe_cvc_33.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGv_cvc_pe_cvc33 = true;
                if (loadFinishedGv_cvc_pe_cvc33 && cvcPeCvcData33 != null) {
                    echart_gvc_vc_pe_cvc_33.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData33));
                }
            }
        });

        // Section 4 mirrors section 2 row for row: 41x uses 1011, 42x uses 1013 and 43x uses 5001.
        echart_gvc_vc_pe_cvc_411.setEchartType(1011);
        echart_gvc_vc_pe_cvc_411.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGv_cvc_pe_cvc411 = true;
                if (loadFinishedGv_cvc_pe_cvc411 && cvcPeCvcData411 != null) {
                    echart_gvc_vc_pe_cvc_411.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData411));
                }
            }
        });

        echart_gvc_vc_pe_cvc_412.setEchartType(1011);
        echart_gvc_vc_pe_cvc_412.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGv_cvc_pe_cvc412 = true;
                if (loadFinishedGv_cvc_pe_cvc412 && cvcPeCvcData412 != null) {
                    echart_gvc_vc_pe_cvc_412.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData412));
                }
            }
        });

        echart_gvc_vc_pe_cvc_413.setEchartType(1011);
        echart_gvc_vc_pe_cvc_413.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGv_cvc_pe_cvc413 = true;
                if (loadFinishedGv_cvc_pe_cvc413 && cvcPeCvcData413 != null) {
                    echart_gvc_vc_pe_cvc_413.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData413));
                }
            }
        });

        echart_gvc_vc_pe_cvc_421.setEchartType(1013);
        echart_gvc_vc_pe_cvc_421.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGv_cvc_pe_cvc421 = true;
                if (loadFinishedGv_cvc_pe_cvc421 && cvcPeCvcData421 != null) {
                    echart_gvc_vc_pe_cvc_421.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData421));
                }
            }
        });

        echart_gvc_vc_pe_cvc_422.setEchartType(1013);
        echart_gvc_vc_pe_cvc_422.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGv_cvc_pe_cvc422 = true;
                if (loadFinishedGv_cvc_pe_cvc422 && cvcPeCvcData422 != null) {
                    echart_gvc_vc_pe_cvc_422.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData422));
                }
            }
        });

        echart_gvc_vc_pe_cvc_423.setEchartType(1013);
        echart_gvc_vc_pe_cvc_423.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGv_cvc_pe_cvc423 = true;
                if (loadFinishedGv_cvc_pe_cvc423 && cvcPeCvcData423 != null) {
                    echart_gvc_vc_pe_cvc_423.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData423));
                }
            }
        });


        // Last row of section 4. Like row 23x, it is paired with the grid lists 431 to 433 below.
        echart_gvc_vc_pe_cvc_431.setEchartType(5001);
        echart_gvc_vc_pe_cvc_431.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGv_cvc_pe_cvc431 = true;
                if (loadFinishedGv_cvc_pe_cvc431 && cvcPeCvcData431 != null) {
                    echart_gvc_vc_pe_cvc_431.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData431));
                }
            }
        });

        echart_gvc_vc_pe_cvc_432.setEchartType(5001);
        echart_gvc_vc_pe_cvc_432.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGv_cvc_pe_cvc432 = true;
                if (loadFinishedGv_cvc_pe_cvc432 && cvcPeCvcData432 != null) {
                    echart_gvc_vc_pe_cvc_432.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData432));
                }
            }
        });

        echart_gvc_vc_pe_cvc_433.setEchartType(5001);
        echart_gvc_vc_pe_cvc_433.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGv_cvc_pe_cvc433 = true;
                if (loadFinishedGv_cvc_pe_cvc433 && cvcPeCvcData433 != null) {
                    echart_gvc_vc_pe_cvc_433.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData433));
                }
            }
        });


        // Same four-column layout as the 23x grids, backed by gvcCvcPeCvcList431 to 433.
        rv_gvc_vc_pe_cvc_431.setLayoutManager(new GridLayoutManager(mContext, 4));
        CvcPeCvcAdapter431 = new CicleEchartsAdapter(mContext, gvcCvcPeCvcList431);
        rv_gvc_vc_pe_cvc_431.setAdapter(CvcPeCvcAdapter431);

        rv_gvc_vc_pe_cvc_432.setLayoutManager(new GridLayoutManager(mContext, 4));
        CvcPeCvcAdapter432 = new CicleEchartsAdapter(mContext, gvcCvcPeCvcList432);
        rv_gvc_vc_pe_cvc_432.setAdapter(CvcPeCvcAdapter432);

        rv_gvc_vc_pe_cvc_433.setLayoutManager(new GridLayoutManager(mContext, 4));
        CvcPeCvcAdapter433 = new CicleEchartsAdapter(mContext, gvcCvcPeCvcList433);
        rv_gvc_vc_pe_cvc_433.setAdapter(CvcPeCvcAdapter433);


        // Section 5 repeats the 8011, 8012 and 8013 column pattern with data fields 51 to 53.
        echart_gvc_vc_pe_cvc_51.setEchartType(8011);
        echart_gvc_vc_pe_cvc_51.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGv_cvc_pe_cvc51 = true;
                if (loadFinishedGv_cvc_pe_cvc51 && cvcPeCvcData51 != null) {
                    echart_gvc_vc_pe_cvc_51.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData51));
                }
            }
        });

        echart_gvc_vc_pe_cvc_52.setEchartType(8012);
        echart_gvc_vc_pe_cvc_52.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGv_cvc_pe_cvc52 = true;
                if (loadFinishedGv_cvc_pe_cvc52 && cvcPeCvcData52 != null) {
                    echart_gvc_vc_pe_cvc_52.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData52));
                }
            }
        });

        echart_gvc_vc_pe_cvc_53.setEchartType(8013);
        echart_gvc_vc_pe_cvc_53.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGv_cvc_pe_cvc53 = true;
                if (loadFinishedGv_cvc_pe_cvc53 && cvcPeCvcData53 != null) {
                    echart_gvc_vc_pe_cvc_53.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData53));
                }
            }
        });

        // The order of these five titles defines the position handed to onSelect, from 0 to 4.
        // Inserting or reordering a title shifts which index the reload sees for every tab after
        // it.
        List<String> titles3 = new ArrayList<>();
        titles3.add(mContext.getString(R.string.投资分布));
        titles3.add(mContext.getString(R.string.地区分布));
        titles3.add(mContext.getString(R.string.阶段分布));
        titles3.add(mContext.getString(R.string.轮次分布));
        titles3.add(mContext.getString(R.string.币种分布));
        radio_gvc_vc_pe_cvc.setData(titles3);
        // Each tab change both stores the index and reloads, so the charts always follow the tab
        // that is currently selected.
        radio_gvc_vc_pe_cvc.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                // Stored before the reload so that loadWebviewCvcPeCvc reads the newly selected
                // tab rather than the previous one.
                cvcPeCvcFirstIndex = position;
                loadWebviewCvcPeCvc();
            }
        });

        //筛选器
        ArrayList<IdNameBean> listIncident = new ArrayList<>();
        // The ids "0", "1" and "2" equal their list positions. The callback below passes the
        // position, not the id, so the two only agree while this order and these ids stay in step.
        listIncident.add(new IdNameBean("0", mContext.getString(R.string.数量分布)));
        listIncident.add(new IdNameBean("1", mContext.getString(R.string.金额分布)));
        listIncident.add(new IdNameBean("2", mContext.getString(R.string.占比分布)));
        focus_gvc_vc_pe_cvc.setSortList(listIncident);
        // The filter has two actions: picking a sort option reloads the charts, and the download
        // button hands off to downLoadEchartsCvcPeCvc.
        focus_gvc_vc_pe_cvc.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int position) {
                // Second index of the reload, combined with cvcPeCvcFirstIndex from the tab
                // selector. Both are set only through these callbacks in this method.
                cvcPeCvcSecondIndex = position;
                loadWebviewCvcPeCvc();
            }

            @Override
            public void downloadClick() {
                // Only the download action goes through here. It leaves both indices unchanged and
                // triggers no reload.
                downLoadEchartsCvcPeCvc();
            }
        });

    }
}
