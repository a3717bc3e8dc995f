/*
 * Checks the secondary market page and the screens it opens. openSecondary logs in and opens the
 * main screen's secondary fragment before each test. Each test then taps a tile of the page's icon
 * grid or a "more" link and follows the screen that starts. It checks that screen's rows, the
 * parameters of the list requests it sends, or that a purchase dialog opens in place of a screen.
 * clickExchange is the shared way into the exchange screen, where both the statistics test and the
 * bulletin filter test begin.
 */
package com.jalsalio.bestla.market;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.MainActivity;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_market.MarketSecondaryFragment;
import com.jalsalio.bestla.main_market.activity.JiaoYiShuoActivity;
import com.jalsalio.bestla.main_market.activity.NewStockActivity;
import com.jalsalio.bestla.main_market.activity.NewStockShangShiActivity;
import com.jalsalio.bestla.search.SearchMarketBangDanListActivity;
import com.jalsalio.bestla.main_market.activity.NearIpoListActivity;
import com.jalsalio.bestla.main_market.activity.PlateListHangYeActivity;
import com.jalsalio.bestla.main_market.activity.PlateDetailListActivity;

import com.jalsalio.bestla.main_market.activity.JiaoYiShuoGongGaoFilterActivity;
import com.jalsalio.bestla.utils_new.AuthDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The secondary market page and what it opens. */
public class MarketSecondaryTest extends MarketTestBase {
    /**
     * Main screen that every test follows started screens out of; set by openSecondary.
     */
    private MainActivity main;
    /**
     * The page whose view the tests search for the icon grid and the "more" links.
     */
    private MarketSecondaryFragment secondary;

    @Before
    public void openSecondary() {
        login();
        main = main();
        secondary = secondary(main);
    }

    @Test
    public void secondaryHome() {
        awaitShows(main, "Kite Power");
        assertTrue(screen(main).contains("Moth Steel"));
    }

    @Test
    public void exchangeStatistics() {
        JiaoYiShuoActivity jiao = clickExchange();
        awaitShows(jiao, "Moth Steel");
        // the exchange page keeps the first three upcoming IPOs; "more" opens all of them
        assertFalse(screen(jiao).contains("Newt Foods"));
        NearIpoListActivity near = clickAndFollow(jiao, jiao.findViewById(R.id.tv_ipo_more), NearIpoListActivity.class);
        awaitShows(near, "Newt Foods");
    }

    @Test
    public void newStocks() {
        NewStockActivity stocks = clickAndFollow(main, secondary.getView().findViewById(R.id.ll_xingu_more), NewStockActivity.class);
        awaitShows(stocks, "Kite Power");
        assertTrue(screen(stocks).contains("Newt Foods"));
    }

    @Test
    public void industryPlates() {
        PlateListHangYeActivity plates = clickAndFollow(main, secondary.getView().findViewById(R.id.tv_hangyebangkuai_more), PlateListHangYeActivity.class);
        awaitShows(plates, "Semiconductors");
        assertTrue(screen(plates).contains("Batteries"));
        tapRow(plates, "Batteries");
        PlateDetailListActivity detail = follow(plates, PlateDetailListActivity.class);
        awaitShows(detail, "Lark Pharma");
        // Tapping the Batteries plate opens its detail list, which asks for stocks filtered by
        // that plate's id, i2.
        assertEquals("[i2]", String.valueOf(lastRequest("v3/base/stock/lists").params.get("industry_plate_id")));
    }

    /** Choosing the Shenzhen board on the industry plates asks the server for plate type 2. */
    @Test
    public void plateBoardChangesRequest() {
        PlateListHangYeActivity plates = clickAndFollow(main, secondary.getView().findViewById(R.id.tv_hangyebangkuai_more), PlateListHangYeActivity.class);
        awaitShows(plates, "Semiconductors");
        // The plates load the first board, type 1, before any board is chosen.
        assertEquals("[1]", String.valueOf(lastRequest("v3/base/stock/industryPlate").params.get("type")));
        plates.findViewById(R.id.tv_hangyebangkuai_shengzheng).performClick();
        // Polls because the click sends a new request; the check passes only when the latest
        // plates request carries type 2.
        idleUntil(() -> "[2]".equals(String.valueOf(lastRequest("v3/base/stock/industryPlate").params.get("type"))));
    }

    /** The listed-companies tile and the stock ranking "more" list the stocks. */
    @Test
    public void listedCompaniesAndRankings() {
        RecyclerView grid = secondary.getView().findViewById(R.id.rv_bd_top_index);
        rows(grid);
        tapRow(grid, main.getString(R.string.上市公司));
        NewStockShangShiActivity listed = follow(main, NewStockShangShiActivity.class);
        awaitShows(listed, "Lark Pharma");
        SearchMarketBangDanListActivity ranking = clickAndFollow(main, secondary.getView().findViewById(R.id.tv_bangdan_more), SearchMarketBangDanListActivity.class);
        awaitShows(ranking, "Newt Foods");
    }

    /** The listed companies' sort toggle reloads the list by market value, highest first. */
    @Test
    public void listedSortToggleSendsTheOrder() {
        RecyclerView grid = secondary.getView().findViewById(R.id.rv_bd_top_index);
        rows(grid);
        tapRow(grid, main.getString(R.string.上市公司));
        NewStockShangShiActivity listed = follow(main, NewStockShangShiActivity.class);
        awaitShows(listed, "Lark Pharma");
        // One tap on the toggle is enough to send the order market_value|desc.
        tap(listed.findViewById(R.id.ll_sort));
        // Searches every request so far, not only the latest, for a stock list request whose order
        // is exactly that value.
        idleUntil(() -> backend.requests().stream().anyMatch(r -> r.path.equals("v3/base/stock/lists") && "market_value|desc".equals(r.param("order"))));
    }

    /** The bulletin filter needs the screening right; without it the purchase dialog opens. */
    @Test
    public void bulletinFilterNeedsScreeningRight() {
        // The first account has no screening right, so the tap starts no screen and shows the
        // purchase dialog.
        JiaoYiShuoActivity jiao = clickExchange();
        jiao.findViewById(R.id.tv_gonggao_filter).performClick();
        assertNull(nextStarted(jiao));
        assertEquals(AuthDialog.class, ShadowDialog.getLatestDialog().getClass());

        // Logging in as account 1 grants the screening right; the same exchange screen is tapped
        // again without being restarted.
        login("1");
        idleUntil(() -> true); // the click debounce clears on the main looper
        jiao.findViewById(R.id.tv_gonggao_filter).performClick();
        // With the right the filter screen starts and asks for its bulletin options.
        follow(jiao, JiaoYiShuoGongGaoFilterActivity.class);
        awaitRequest("v3/utensil/stockMarketBulletin");
    }

    /**
     * Taps the 交易所 tile of the secondary page's grid and returns the exchange screen it starts.
     */
    private JiaoYiShuoActivity clickExchange() {
        RecyclerView grid = secondary.getView().findViewById(R.id.rv_bd_top_index);
        rows(grid);
        tapRow(grid, main.getString(R.string.交易所));
        return follow(main, JiaoYiShuoActivity.class);
    }
}
