/*
 * Tests for the industry tab's hot tracks and the track detail screen, run against the local
 * backend's "industry" data with a stored logged-in user. Each test drives the real screens: it
 * opens a screen, waits until its pager holds the page and its list shows the server's rows, then
 * taps a row or link. It then checks the request parameters sent and the Intent of the screen that
 * would open next. Started activities are not followed on their own, so each test starts the
 * captured Intent itself to go on to the next screen.
 */
package com.jalsalio.bestla.industry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.jalsalio.bestla.MainActivity;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_industry.TrackIpoListActivity;
import com.jalsalio.bestla.main_industry.TrackListFragment;
import com.jalsalio.bestla.main_industry.TrackNoStockListFragment;
import com.jalsalio.bestla.main_industry.TrackStockFragment;
import com.jalsalio.bestla.main_investment_new.ChainEventFragment;
import com.jalsalio.bestla.main_market.activity.NewStockTrackActivity;
import com.jalsalio.bestla.main_industry.activity.TrackDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import backend.LocalBackend;

/** The industry tab's hot tracks, and a track opened from them. */
public class TrackTest extends IndustryTestBase {

    @Test
    public void trackListShowsTracksFromTheServer() {
        MainActivity main = openIndustryTab();
        TrackListFragment tracks = page(main, TrackListFragment.class);
        // Rows arrive only after the track list reply is handled, so the test waits for one known
        // row before checking the others at once.
        awaitRow(tracks, "人形机器人");
        assertTrue(rows(tracks.getView()).contains("固态电池"));
        assertTrue(rows(tracks.getView()).contains("具身智能"));
    }

    @Test
    public void tappingATrackOpensItsDetail() {
        MainActivity main = openIndustryTab();
        TrackListFragment tracks = page(main, TrackListFragment.class);
        awaitRow(tracks, "固态电池");
        tapRow(tracks, "固态电池");
        // Tapping the row sends this statistics request carrying the track's id, the same "21"
        // that the detail Intent carries.
        assertEquals("21", awaitRequest("v3/base/new_track_detail/pcStatistics").param("track_id"));
        Intent next = nextStarted(main);
        assertEquals(TrackDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("21", next.getStringExtra("id"));

        // The Intent is started by hand so the detail screen gets exactly the extras the list put
        // in it.
        TrackDetailActivity detail = start(TrackDetailActivity.class, next);
        assertEquals("21", awaitRequest("v3/base/new_track_detail/detail").param("id"));
        // This text comes from the detail reply, so its arrival shows the detail request was
        // answered and bound.
        idleUntil(() -> texts(detail.getWindow().getDecorView()).contains("固态电解质路线"));
        assertTrue(texts(detail.getWindow().getDecorView()).contains("固态电池"));
        // The indicator's tabs include the patent page, checked by its string resource rather than
        // a literal.
        assertTrue(texts(detail.indicator).contains(detail.getString(R.string.专利)));
        // the first page, unlisted companies, lists the track's funding events
        TrackNoStockListFragment unlisted = page(detail, TrackNoStockListFragment.class);
        assertEquals("21", awaitRequest("v3/base/new_track_detail/eventLists").param("track_id"));
        // The finance-event list is itself a RecyclerView, so rows() measures it directly instead
        // of searching inside it.
        idleUntil(() -> rows(unlisted.getView().findViewById(R.id.rv_finance_event)).contains("卫蓝新能源"));
        assertTrue(rows(unlisted.getView().findViewById(R.id.rv_finance_event)).contains("清陶能源"));
    }

    @Test
    public void listedCompaniesPageOpensTheTracksIpoEvents() {
        // Opened straight from an Intent with id "21", as the track list would pass it, so these
        // tests skip the tab.
        TrackDetailActivity detail = start(TrackDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TrackDetailActivity.class).putExtra("id", "21"));
        TrackStockFragment stocks = page(detail, TrackStockFragment.class);
        stocks.getView().findViewById(R.id.tv_bangdan_more).performClick();
        Intent next = nextStarted(detail);
        assertEquals(TrackIpoListActivity.class.getName(), next.getComponent().getClassName());

        TrackIpoListActivity ipo = start(TrackIpoListActivity.class, next);
        ChainEventFragment events = page(ipo, ChainEventFragment.class);
        awaitRow(events, "卫蓝新能源");
        assertTrue(rows(events.getView()).contains("清陶能源"));
        // The IPO screen asks for the track's events at a fixed stage, so both track_id and
        // stage_id are checked on the same request.
        LocalBackend.Request request = find("v3/base/event/lists");
        assertEquals("21", request.param("track_id"));
        assertEquals("23", request.param("stage_id"));
        assertTrue(texts(ipo.getWindow().getDecorView()).contains("固态电池"));
    }

    @Test
    public void listedCompaniesPageOpensTheTracksNewStocks() {
        TrackDetailActivity detail = start(TrackDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TrackDetailActivity.class).putExtra("id", "21"));
        TrackStockFragment stocks = page(detail, TrackStockFragment.class);
        stocks.getView().findViewById(R.id.ll_xingu_more).performClick();
        Intent next = nextStarted(detail);
        assertEquals(NewStockTrackActivity.class.getName(), next.getComponent().getClassName());

        start(NewStockTrackActivity.class, next);
        // Only the request is checked: starting the new-stock screen with the passed Intent must
        // send the track's id.
        assertEquals("21", awaitRequest("v3/base/new_track_detail/stockList").param("track_id"));
    }
}
