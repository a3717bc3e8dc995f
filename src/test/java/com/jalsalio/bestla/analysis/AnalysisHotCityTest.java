/*
 * Tests the hot-city page of the data tab against the local backend. Both tests log in, open the
 * data tab, find the AnalysFragmentNew fragment and tap the 热门城市分析 label in its indicator. The
 * first test checks the event list, its more link and the province_id sent by the full list. The
 * second checks which charts stay shown when the merger overview is empty.
 */
package com.jalsalio.bestla.analysis;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.MainActivity;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_industry.AnalysFragmentNew;
import com.jalsalio.bestla.main_industry.AnalysisFragmentNewRight;
import com.jalsalio.bestla.main_industry.activity.MoreEventAnalysisListActivity;

import org.junit.Test;

import backend.LocalBackend;

/** The hot-city page lists the region's events and its "more" link opens the full list. */
public class AnalysisHotCityTest extends AnalysisTestBase {

    @Test
    public void eventListAndMoreOpenTheFullList() {
        login();
        MainActivity main = openDataTab();
        AnalysFragmentNew tab = null;
        // If several fragments match, the loop keeps the last one.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof AnalysFragmentNew) {
                tab = (AnalysFragmentNew) f;
            }
        }
        tapText(tab.indicator, main.getString(R.string.热门城市分析));
        // The hot-city page is page index 1 of the tab's pager.
        assertEquals(1, tab.mViewPager.getCurrentItem());
        awaitRequest("v3/base/popular_city_analysis/eventLists");
        View page = null;
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            if (f instanceof AnalysisFragmentNewRight) {
                page = f.getView();
            }
        }
        // This test's backend data yields two events, so the list shows two items.
        assertEquals(2, ((RecyclerView) page.findViewById(R.id.rv_finance_event)).getAdapter().getItemCount());
        View more = page.findViewById(R.id.tv_event_more);
        assertEquals(View.VISIBLE, more.getVisibility());

        int before = backend.requests().size();
        more.performClick();
        // The more link only records an intent, so the list activity is started by hand from it.
        Intent intent = nextStarted(main);
        assertEquals(MoreEventAnalysisListActivity.class.getName(), intent.getComponent().getClassName());
        MoreEventAnalysisListActivity list = start(MoreEventAnalysisListActivity.class, intent);
        // The full list loads by itself, so the test waits until it holds two items.
        idleUntil(() -> list.mRecyclerView.getAdapter().getItemCount() == 2);
        // The first eventLists request after the more tap is the one the full list sent.
        LocalBackend.Request sent = backend.requests().subList(before, backend.requests().size()).stream()
                .filter(r -> r.path.equals("v3/base/popular_city_analysis/eventLists")).findFirst().get();
        assertEquals("1", sent.params.get("province_id").get(0));
    }

    /** An empty merger overview hides the merger's event chart only; the funding event charts stay shown. */
    @Test
    public void emptyMergerOverviewKeepsTheFundingEventsShown() {
        login();
        MainActivity main = openDataTab();
        AnalysFragmentNew tab = (AnalysFragmentNew) main.getSupportFragmentManager().getFragments().stream()
                .filter(AnalysFragmentNew.class::isInstance).findFirst().get();
        tapText(tab.indicator, main.getString(R.string.热门城市分析));
        awaitRequest("v3/base/popular_city_analysis/eventOverallAnalysis");
        View page = tab.getChildFragmentManager().getFragments().stream()
                .filter(AnalysisFragmentNewRight.class::isInstance).findFirst().get().getView();
        // The test waits for the merger chart to hide, then checks that the event content is still
        // shown and the empty view is not.
        idleUntil(() -> page.findViewById(R.id.echart_merger_event).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_content_event).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.empty_event).getVisibility());
    }

    /**
     * Taps every TextView in the tree whose text matches, not only the first one.
     */
    private static void tapText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            tap(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                tapText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
