/*
 * Checks the market news and report screens. Each test opens a list in one of two ways: a more
 * link on MarketPrimaryFragment or MarketSecondaryFragment inside a new main window, or starting
 * the list activity itself. It then waits until the rows from the local backend are laid out. Row
 * taps are followed to the detail screens, and the test checks the request parameters, the loaded
 * URL, and which views are shown or gone. openFrom bundles the click, the check of the started
 * class and the start of that screen, and it starts a new MainActivity on every call.
 */
package com.jalsalio.bestla.focus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.MainActivity;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_investment.activity.FinanceLookPdfNewActivity;
import com.jalsalio.bestla.main_market.MarketPrimaryFragment;
import com.jalsalio.bestla.main_market.MarketSecondaryFragment;
import com.jalsalio.bestla.main_market.activity.NewsMorningListActivity;
import com.jalsalio.bestla.main_market.activity.ReportListActivity;
import com.jalsalio.bestla.main_market.activity.ReportListOtherActivityNew;
import com.jalsalio.bestla.main_market.activity.ReportWebviewActivity;
import com.jalsalio.bestla.search.SearchMarketNewsListActivity;
import com.jalsalio.bestla.search.SearchMarketZhaoGuShuListActivity;
import com.jalsalio.bestla.search.SecuritiesReportActivity;

import org.junit.Test;

/** Morning news, stock news / prospectuses / broker reports, research reports (HTML and PDF). */
public class NewsReportTest extends FocusTestBase {

    /** Clicks a view of a market page and opens the screen it fired. */
    private Activity openFrom(Class<? extends Fragment> page, int viewId, Class<? extends Activity> expected) {
        // Each call starts its own MainActivity, so the two calls in
        // stockNewsProspectusesAndBrokerReports each work on a separate window.
        MainActivity main = startMain();
        Fragment fragment = findFragment(main, page);
        fragment.getView().findViewById(viewId).performClick();
        // The intent is read from the main window, because that is the activity the fragment's
        // click starts screens through.
        Intent intent = nextStarted(main);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return start(expected, intent);
    }

    @Test
    public void morningNews() {
        Activity news = openFrom(MarketPrimaryFragment.class, R.id.tv_project_set_more, NewsMorningListActivity.class);
        RecyclerView list = news.findViewById(R.id.rv_list);
        // Waits for the second item and then checks the first, so both rows are bound before the
        // assert.
        idleUntil(() -> rows(list).contains("晨讯乙"));
        assertTrue(rows(list).contains("晨讯甲"));
    }

    @Test
    public void stockNewsProspectusesAndBrokerReports() {
        Activity news = openFrom(MarketSecondaryFragment.class, R.id.tv_hot_news_more, SearchMarketNewsListActivity.class);
        View list = news.findViewById(R.id.recycler_view);
        idleUntil(() -> rows(list).contains("股讯乙"));
        assertTrue(rows(list).contains("源甲"));

        // A second openFrom call, on a fresh main window, for the prospectus list behind
        // tv_hot_zhaogushu_more.
        Activity prospectuses = openFrom(MarketSecondaryFragment.class, R.id.tv_hot_zhaogushu_more, SearchMarketZhaoGuShuListActivity.class);
        View zlist = prospectuses.findViewById(R.id.recycler_view);
        idleUntil(() -> rows(zlist).contains("招股书乙"));

        assertTrue(rows(zlist).contains("招股书甲"));
    }

    @Test
    public void researchReportListOpensHtmlReport() {
        Activity reports = openFrom(MarketPrimaryFragment.class, R.id.tv_hot_report_more, ReportListActivity.class);
        RecyclerView list = reports.findViewById(R.id.rv_list);
        idleUntil(() -> rows(list).contains("研报乙"));
        // The featured list rv_bestla on the same screen must fill as well before any row is
        // tapped.
        idleUntil(() -> rows(reports.findViewById(R.id.rv_bestla)).contains("精选报告乙"));
        rows(list); // the list filter above takes its height: lay the rows out again before tapping one
        // The first row's ll_item sends the detail request for report w1 before the web screen is
        // started.
        list.getChildAt(0).findViewById(R.id.ll_item).performClick();
        assertEquals("w1", awaitRequest("v3/base/comprehensive_report/detail").param("id"));
        Intent intent = nextStarted(reports);
        assertEquals(ReportWebviewActivity.class.getName(), intent.getComponent().getClassName());
        ReportWebviewActivity report = start(ReportWebviewActivity.class, intent);
        // has_auth "1": the page loads, no pay button
        assertEquals("https://web.example/report/w1", shadowOf((WebView) report.findViewById(R.id.slogan)).getLastLoadedUrl());
        // tv_pay stays GONE because the detail answer grants access.
        assertEquals(View.GONE, report.findViewById(R.id.tv_pay).getVisibility());
        assertTrue(texts(report.getWindow().getDecorView()).contains("研报甲"));
    }

    /** After a payment the reports reload from their first page: the loaded second page is not added again. */
    @Test
    public void reportsReloadFromTheFirstPageAfterPayment() {
        Activity reports = openFrom(MarketPrimaryFragment.class, R.id.tv_hot_report_more, ReportListActivity.class);
        RecyclerView list = reports.findViewById(R.id.rv_list);
        idleUntil(() -> rows(list).contains("研报乙"));
        ((com.aspsine.swipetoloadlayout.SwipeToLoadLayout) reports.findViewById(R.id.swipeToLoadLayout)).setLoadingMore(true);
        // Once setLoadingMore asks for the next page, the adapter holds 4 items: the two
        // first-page rows plus two more from the second page.
        idleUntil(() -> list.getAdapter().getItemCount() == 4);
        // The paysucess_report broadcast makes the list reload. The count first has to leave 4 and
        // then must be 2, the first page alone, not the old 4 plus 2.
        reports.sendBroadcast(new Intent("paysucess_report"));
        idleUntil(() -> list.getAdapter().getItemCount() != 4);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void featuredReportsByTheServersTabs() {
        // Started directly, so the first lists request is awaited and cleared before the more tap.
        ReportListActivity reports = start(ReportListActivity.class);
        awaitRequest("v3/base/comprehensive_report/lists");
        backend.clearRequests();
        tap(reports.findViewById(R.id.tv_report_more));
        // tv_report_more waits on the report config, and the new screen shows the server's tab
        // names such as 地区报告.
        awaitRequest("v3/base/comprehensive_report/config");
        Intent intent = nextStarted(reports);
        assertEquals(ReportListOtherActivityNew.class.getName(), intent.getComponent().getClassName());
        ReportListOtherActivityNew other = start(ReportListOtherActivityNew.class, intent);
        assertTrue(texts(other.getWindow().getDecorView()).contains("地区报告"));
        // Matches data_type 2 as well as the path, so only the list request of the featured tab
        // counts.
        awaitSent("v3/base/comprehensive_report/lists", "data_type", "2");
        View list = other.findViewById(R.id.recycler_view);
        idleUntil(() -> rows(list).contains("精选报告乙"));
    }

    @Test
    public void pdfReportLinkShowsThePdf() {
        Activity reports = openFrom(MarketSecondaryFragment.class, R.id.tv_hot_baogao_more, SecuritiesReportActivity.class);
        RecyclerView rlist = reports.findViewById(R.id.recycler_view);
        idleUntil(() -> rows(rlist).contains("券商报告甲"));
        // The broker report row hands its PDF link on in path_url_banner. The PDF screen then
        // shows rl_all_pdf and hides the image list.
        rlist.getChildAt(0).findViewById(R.id.ll_item).performClick();
        Intent intent = nextStarted(reports);
        assertEquals("https://news.example/r1.pdf", intent.getStringExtra("path_url_banner"));
        FinanceLookPdfNewActivity pdf = start(FinanceLookPdfNewActivity.class, intent);
        assertEquals(View.VISIBLE, pdf.findViewById(R.id.rl_all_pdf).getVisibility());
        assertEquals(View.GONE, pdf.findViewById(R.id.rl_image_list).getVisibility());
    }
}
