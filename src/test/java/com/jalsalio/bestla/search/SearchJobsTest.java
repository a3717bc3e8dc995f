/*
 * Exercises the global search reached from the market tab's search button. The search home page is
 * followed to `SearchActivity`, whose `ViewPager` holds one result fragment per category.
 * `searchHome` opens the home page from a freshly started main screen, and `searchFor` types a
 * keyword and follows the started results screen. `tab` turns the pager to a page and finds that
 * page's fragment by class. The tests cover the all and company tabs, a table of the other result
 * tabs and their detail screens, the directly started single event search, the empty-keyword
 * toast, and a category chosen on the home page that limits results to one tab.
 */
package com.jalsalio.bestla.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.activity.SearchHomeActivity;
import com.jalsalio.bestla.main_investment.activity.GatherDetailActivity;
import com.jalsalio.bestla.search.fragment.SearchAllFragment;
import com.jalsalio.bestla.search.fragment.SearchChainFragment;
import com.jalsalio.bestla.search.fragment.SearchCompanyFragment;
import com.jalsalio.bestla.search.fragment.SearchEventFragment;
import com.jalsalio.bestla.search.fragment.SearchFundFragment;
import com.jalsalio.bestla.search.fragment.SearchFundPeopleFragment;
import com.jalsalio.bestla.search.fragment.SearchJiGouFragment;
import com.jalsalio.bestla.search.fragment.SearchLpFragment;
import com.jalsalio.bestla.search.fragment.SearchNewsFragment;
import com.jalsalio.bestla.search.fragment.SearchPeopleFragment;
import com.jalsalio.bestla.search.fragment.SearchReportFragment;
import com.jalsalio.bestla.search.fragment.SearchTrackFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Search everything by keyword, from the market tab's search button. */
public class SearchJobsTest extends SearchTestBase {

    /** The market tab's search button, which opens the search home page. */
    private Activity searchHome() {
        // `main()` logs in before starting `MainActivity`, so every test built on `searchHome`
        // runs as a logged-in user.
        Activity main = main();
        main.findViewById(R.id.ll_search_right).performClick();
        Activity home = follow(main);
        // Asserting the class here makes a wrong target fail at this step instead of later.
        assertEquals(SearchHomeActivity.class, home.getClass());
        return home;
    }

    /** Types a keyword on the search home page and presses its search button. */
    private Activity searchFor(String keyword) {
        Activity home = searchHome();
        ((EditText) home.findViewById(R.id.et_search)).setText(keyword);
        home.findViewById(R.id.tv_search_btu).performClick();
        // Follows whatever the search button started; the caller checks its class.
        return follow(home);
    }

    /**
     * Turns the pager to the given page, then returns the first fragment in the manager that is an
     * instance of `cls`. The lookup is by class, not by page position. It throws `AssertionError`
     * if no such fragment exists.
     */
    private Fragment tab(Activity search, int tab, Class<? extends Fragment> cls) {
        ((ViewPager) search.findViewById(R.id.viewpager)).setCurrentItem(tab);
        // The condition is already true, so this only lets pending main-looper work, such as the
        // page change, run before the fragments are read.
        idleUntil(() -> true);
        for (Fragment f : ((FragmentActivity) search).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    @Test
    public void keywordShowsAllSectionsThenCompanyTabOpensDetail() {
        Activity search = searchFor("芯片");
        assertEquals(SearchActivity.class, search.getClass());
        // The keyword typed on the home page must reach the project search as its `keyword`
        // parameter.
        assertEquals("芯片", awaitRequest("v3/base/project/search").param("keyword"));
        Fragment all = tab(search, 0, SearchAllFragment.class);
        idleUntil(() -> shown(all.getView()).contains("芯片甲公司"));

        RecyclerView companies = tab(search, 1, SearchCompanyFragment.class).getView().findViewById(R.id.recycler_view);
        // Waits for the adapter to exist and to hold exactly two items, the count this backend
        // data gives for 芯片.
        idleUntil(() -> companies.getAdapter() != null && companies.getAdapter().getItemCount() == 2);
        // Clicks the first row's clickable views one by one until one of them starts an activity,
        // and returns that intent.
        Intent detail = openFirstRow(search, companies);
        assertEquals(GatherDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("c1", detail.getStringExtra("company_unique_id"));
    }

    @Test
    public void everyResultTabOpensTheDetailOfItsRow() {
        Activity search = searchFor("芯片");
        // Each entry holds the pager index, the fragment class, the simple name of the activity
        // its first row should open, and a text that proves the tab has loaded. Indexes 0 and 1
        // are covered by the previous test.
        Object[][] tabs = {
                {2, SearchEventFragment.class, "GatherDetailActivity", "芯片事件甲"},
                {3, SearchJiGouFragment.class, "GatherDetailActivity", "芯片资本"},
                {4, SearchLpFragment.class, "GatherDetailActivity", "芯片母基金LP"},
                {5, SearchFundFragment.class, "GatherDetailActivity", "芯片基金一号"},
                {6, SearchFundPeopleFragment.class, "GatherDetailActivity", "芯片基金一号"},
                {7, SearchPeopleFragment.class, "UserHomePageActivity", "张芯片"},
                {8, SearchReportFragment.class, "ReportWebviewActivity", "芯片行业报告"},
                {9, SearchTrackFragment.class, "TrackDetailActivity", "芯片赛道"},
                {10, SearchChainFragment.class, "ChainDetailActivity", "芯片产业链"},
                {11, SearchNewsFragment.class, "AdsWebviewActivity", "芯片新闻一"},
        };
        for (Object[] t : tabs) {
            // The casts are unchecked because the table is an `Object` array.
            @SuppressWarnings("unchecked")
            Fragment f = tab(search, (Integer) t[0], (Class<? extends Fragment>) t[1]);
            // Waits for this tab's own text so the click does not land on rows of an earlier tab.
            idleUntil(() -> shown(f.getView()).contains((String) t[3]));
            Intent detail;
            try {
                // A failure is rethrown with the fragment class prepended, because otherwise the
                // message would not say which table entry failed.
                detail = openFirstRow(search, f.getView().findViewById(R.id.recycler_view));
            } catch (AssertionError e) {
                throw new AssertionError(t[1] + ": " + e.getMessage());
            }
            // Only simple names are in the table, so the full class name is matched on its `.Name`
            // suffix.
            assertTrue(t[1] + " opened " + detail.getComponent(),
                    detail.getComponent().getClassName().endsWith("." + t[2]));
        }
    }

    /** Nothing in the app opens the single event search any more: started from its intent. */
    @Test
    public void singleEventSearchFromItsIntentSearchesItsKeyword() {
        login();
        // The single event screen is started with `pageIndex`, `searchText` and `pageSource`
        // extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchSigleFragmentActivity.class)
                .putExtra("pageIndex", 0).putExtra("searchText", "芯片").putExtra("pageSource", 1);
        Activity single = start(SearchSigleFragmentActivity.class, intent);
        // This screen sends its keyword as `search` to the event list endpoint, not as `keyword`.
        assertEquals("芯片", awaitRequest("v3/base/event/lists").param("search"));
        idleUntil(() -> shown(single.findViewById(R.id.recycler_view)).contains("芯片事件甲"));
    }

    @Test
    public void emptyKeywordOnlyToasts() {
        Activity home = searchHome();
        home.findViewById(R.id.tv_search_btu).performClick();
        idleUntil(() -> ShadowToast.showedToast("请输入关键词"));
        // An empty keyword only shows the toast; no results screen is started.
        assertNull(nextStarted(home));
    }

    @Test
    public void categoryPickedOnSearchHomeSearchesThatCategoryOnly() {
        Activity home = searchHome();
        // `clickText` clicks the nearest clickable ancestor of the 人物 label in the category grid.
        clickText(home.findViewById(R.id.rv_search), "人物");
        // Choosing a category changes the field's hint.
        assertEquals("搜人物", ((EditText) home.findViewById(R.id.et_search)).getHint().toString());
        ((EditText) home.findViewById(R.id.et_search)).setText("张");
        home.findViewById(R.id.tv_search_btu).performClick();
        Activity search = follow(home);
        // The results screen receives `pageSource` 7, the same number as the people tab's index in
        // the full results table above.
        assertEquals(7, search.getIntent().getIntExtra("pageSource", -1));
        // With a single category the tab indicator is hidden.
        assertEquals(View.GONE, search.findViewById(R.id.indicator).getVisibility());
        Fragment people = tab(search, 0, SearchPeopleFragment.class);
        idleUntil(() -> shown(people.getView()).contains("张芯片"));
        // The pager holds exactly one page, the people results.
        assertEquals(1, ((ViewPager) search.findViewById(R.id.viewpager)).getAdapter().getCount());
    }
}
