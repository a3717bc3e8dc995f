/*
 * Taps each topic of the data tab's hub and checks that the expected screen started. It waits for
 * that screen's chart request and confirms that the named chart WebView received data holding both
 * the Beijing and the Shanghai item. chart() from the base class finishes loading every chart page
 * and returns the javascript:setData URL the named one got. Two tests go further: one checks the
 * stock market screen's statistics grid and round dialog, the other calls the amount-ring builder
 * with an item that has no amount.
 */
package com.jalsalio.bestla.analysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_market.ChartDataUtils;
import com.jalsalio.bestla.main_market.bean.EventAnalysisOverallItemBean;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.main_market.activity.AnalysisAreaDuibiActivity;
import com.jalsalio.bestla.main_market.activity.AnalysisCapitalActivity;
import com.jalsalio.bestla.main_market.activity.AnalysisChampionActivity;
import com.jalsalio.bestla.main_market.activity.AnalysisCompanyActivity;
import com.jalsalio.bestla.main_market.activity.AnalysisDuJiaoShouActivity;
import com.jalsalio.bestla.main_market.activity.AnalysisEventActivity;
import com.jalsalio.bestla.main_market.activity.AnalysisFundActivity;
import com.jalsalio.bestla.main_market.activity.AnalysisGVCActivity;
import com.jalsalio.bestla.main_market.activity.AnalysisGiantActivity;
import com.jalsalio.bestla.main_market.activity.AnalysisMergerActivity;
import com.jalsalio.bestla.main_market.activity.AnalysisStockActivity;
import com.jalsalio.bestla.utils.SpUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Each topic of the hub opens its screen, which hands the server's figures to its chart pages. */
public class AnalysisScreensTest extends AnalysisTestBase {

    /** Opens the topic, waits for the chart request and checks that the chart page got both items of its answer. */
    private Activity assertCharted(int topic, Class<? extends Activity> cls, String path, String chartId) {
        Activity screen = openTopic(topic, cls);
        // Reading the chart before its request was served would find none of the answer's items in
        // its data.
        awaitRequest(path);
        // chart() fails, listing every charted id, when this id received no setData call.
        String data = chart(screen, chartId);
        // The data string doubles as the failure message, showing what the chart did receive.
        assertTrue(data, data.contains("\"name\":\"Beijing\"") && data.contains("\"name\":\"Shanghai\""));
        return screen;
    }

    @Test
    public void events() {
        assertCharted(R.id.event_click, AnalysisEventActivity.class, "v3/base/event_analysis/overallAnalysis", "echart_qushi_event");
    }

    @Test
    public void companies() {
        assertCharted(R.id.event_project, AnalysisCompanyActivity.class, "v3/base/project_analysis_v2/chart", "echart_industry_qushi");
    }

    @Test
    public void institutions() {
        assertCharted(R.id.event_captial, AnalysisCapitalActivity.class, "v3/base/vc_agency_analysis_v2/chart", "echart_industry_qushi");
    }

    @Test
    public void unicorns() {
        assertCharted(R.id.event_bestla, AnalysisDuJiaoShouActivity.class, "v3/base/bestla_analysis_v2/chart", "echart_dujiaoshou_qushi_11");
    }

    @Test
    public void giants() {
        assertCharted(R.id.event_giant, AnalysisGiantActivity.class, "v3/base/giant_analysis/industryAnalysis", "echart_industry_qushi");
    }

    @Test
    public void champions() {
        assertCharted(R.id.event_champions, AnalysisChampionActivity.class, "v3/base/champions_company_analysis/industryAnalysis", "echart_industry_qushi");
    }

    @Test
    public void regionsCompared() {
        assertCharted(R.id.event_area, AnalysisAreaDuibiActivity.class, "v3/base/contrast_analysis/stageAnalysis", "echart_industry_qushi11");
    }

    @Test
    public void stockMarket() {
        Activity screen = assertCharted(R.id.event_stock, AnalysisStockActivity.class, "v3/base/market_analysis_v2/chart", "echart_time_qushi");
        // the overview figures fill the six cells of the statistics grid
        awaitRequest("v3/base/market_analysis_v2/overview");
        assertEquals(6, ((RecyclerView) screen.findViewById(R.id.rv_statistics)).getAdapter().getItemCount());
    }

    /** Sharing the financing-event chart picked in the round dialog asks that chart, not the first, for its picture. */
    @Test
    public void stockMarketSharesTheRoundChosenInTheDialog() {
        Activity screen = openTopic(R.id.event_stock, AnalysisStockActivity.class);
        // The server's privilege answer is awaited first, so it cannot overwrite the cache written
        // next.
        awaitRequest("v3/member/role/personalPrivilege");
        // Grants the download-image privilege for this screen by writing the cache directly.
        SpUtil.putStr(RuntimeEnvironment.getApplication(), "personalPrivilege", "[\"privilege.download_image.market_analysis_v2\"]");
        tap(screen.findViewById(R.id.tv_round_click));
        // The round dialog's list is measured and laid out by hand, since its rows exist only
        // after layout.
        RecyclerView rounds = ShadowDialog.getLatestDialog().findViewById(R.id.rv_content);
        rounds.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rounds.layout(0, 0, 1080, 1920);
        // Picks the dialog's second row, not the first, so the shared chart differs from the
        // default one.
        tap(rounds.getChildAt(1).findViewById(R.id.rl_sort_item_root));
        tap(screen.findViewById(R.id.tv_download_round));
        // Sharing must call getBaseImage on echart_stock_event_12, the chart of the picked round.
        assertEquals("javascript: getBaseImage()", shadowOf((WebView) screen.findViewById(R.id.echart_stock_event_12)).getLastLoadedUrl());
    }

    @Test
    public void funds() {
        assertCharted(R.id.event_fund, AnalysisFundActivity.class, "v3/base/fund_analysis/districtAnalysis", "echart_area_qushi");
    }

    @Test
    public void mergers() {
        assertCharted(R.id.event_merger, AnalysisMergerActivity.class, "v3/base/ma_analysis/industryAnalysis", "echart_industry_qushi");
    }

    @Test
    public void governmentGuidedFunds() {
        assertCharted(R.id.event_gvc, AnalysisGVCActivity.class, "v3/base/gz_vc_analysis/chart", "echart_gvc_industry11");
    }

    @Test
    public void amountRingTakesAnItemWithoutAmount() {
        // the government-guided funds screen builds its amount rings from the chart items
        EventAnalysisOverallItemBean beijing = new EventAnalysisOverallItemBean();
        beijing.setName("Beijing");
        beijing.setAmount("3.5");
        EventAnalysisOverallItemBean shanghai = new EventAnalysisOverallItemBean();
        // Shanghai gets no amount, the case under test.
        shanghai.setName("Shanghai");
        ArrayList<EventAnalysisOverallItemBean> items = new ArrayList<>();
        items.add(beijing);
        items.add(shanghai);
        List<GraphDataBean> ring = ChartDataUtils.getCicleDataAmount(RuntimeEnvironment.getApplication(), items);
        // Both items still yield a ring entry, and their order is kept with Beijing first.
        assertEquals(2, ring.size());
        assertEquals("Beijing", ring.get(0).getName());
    }
}
