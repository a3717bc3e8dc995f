/*
 * Checks that each entry point of the primary market page opens the right list screen: every test
 * taps a "more" link or an icon-grid tile of the primary fragment, follows the screen that starts,
 * then checks the rows it shows, the extras of the screen a row opens, or the parameters of the
 * request the list sent. The fields main and primary are filled by openPrimary before each test,
 * so view, tile and tileAsks work only after it has run.
 */
package com.jalsalio.bestla.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.MainActivity;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_banglink.BangLinkProjectActListActivity;
import com.jalsalio.bestla.main_banglink.BangLinkProjectDetailActivity;
import com.jalsalio.bestla.main_investment.activity.GatherDetailActivity;
import com.jalsalio.bestla.main_investment.activity.ProjectDuiBiListActivity;
import com.jalsalio.bestla.main_market.MarketPrimaryFragment;
import com.jalsalio.bestla.main_market.activity.CapitalListActivityNew;
import com.jalsalio.bestla.main_market.activity.EventListActivity;
import com.jalsalio.bestla.main_market.activity.FundListActivityNew;
import com.jalsalio.bestla.main_market.activity.PeopleListActivity;
import com.jalsalio.bestla.main_market.activity.ProjectListActivity;
import com.jalsalio.bestla.main_market.activity.RaisingFundListActivity;
import com.jalsalio.bestla.main_user.activity.UserHomePageActivity;

import org.junit.Before;
import org.junit.Test;

/** The lists the primary market page opens. */
public class MarketListsTest extends MarketTestBase {
    /**
     * Main screen that the tests start screens from and follow new screens out of; set by
     * openPrimary.
     */
    private MainActivity main;
    private MarketPrimaryFragment primary;

    /**
     * Logs in before the main screen is built: logged out, the page's "more" links open the login
     * screen instead of a list.
     */
    @Before
    public void openPrimary() {
        login();
        main = main();
        primary = primary(main);
    }

    /**
     * Searches only the primary fragment's view tree, not the whole main screen.
     */
    private View view(int id) {
        return primary.getView().findViewById(id);
    }

    /** Taps the icon-grid tile with this label. */
    private void tile(String label) {
        RecyclerView grid = primary.getView().findViewById(R.id.rv_bd_top_index);
        rows(grid);
        tapRow(grid, label);
    }

    @Test
    public void eventList() {
        EventListActivity events = clickAndFollow(main, view(R.id.tv_hot_event_more), EventListActivity.class);
        awaitShows(events, "Alpha Robotics");
        assertTrue(screen(events).contains("Beta Bio"));
        tapRow(events, "Beta Bio");
        Intent company = nextStarted(events);
        assertEquals(GatherDetailActivity.class.getName(), company.getComponent().getClassName());
        // A row passes both the company id and the project id; for Beta Bio they are cb and p2.
        assertEquals("cb", company.getStringExtra("company_unique_id"));
        assertEquals("p2", company.getStringExtra("unique_id"));
    }

    @Test
    public void projectList() {
        ProjectListActivity projects = clickAndFollow(main, view(R.id.tv_hot_project_more), ProjectListActivity.class);
        awaitShows(projects, "Gamma Chips");
        assertTrue(screen(projects).contains("Delta Motors"));
    }

    @Test
    public void compareProjects() {
        ProjectListActivity projects = clickAndFollow(main, view(R.id.tv_hot_project_more), ProjectListActivity.class);
        projects.findViewById(R.id.iv_duibi).performClick();
        // The comparison screen starts only once the server has answered this request; with a
        // refusing server a purchase dialog opens instead and no screen starts.
        awaitRequest("v3/base/project/comparison");
        Activity compare = follow(projects, ProjectDuiBiListActivity.class);
        assertTrue(screen(compare).contains(compare.getString(R.string.对比公司)));
    }

    @Test
    public void capitalList() {
        tile(main.getString(R.string.机构));
        CapitalListActivityNew capital = follow(main, CapitalListActivityNew.class);
        awaitShows(capital, "Sky Capital");
        assertTrue(screen(capital).contains("Sea Ventures"));
    }

    @Test
    public void fundList() {
        tile(main.getString(R.string.基金));
        FundListActivityNew funds = follow(main, FundListActivityNew.class);
        awaitShows(funds, "Pine Fund I");
        assertTrue(screen(funds).contains("Oak Fund II"));
        // its other tabs, fund managers and S-funds, load with it
        assertTrue(find("v3/base/secondary_fund/lists") != null);
    }

    @Test
    public void raisingFundList() {
        RaisingFundListActivity funds = clickAndFollow(main, view(R.id.tv_raising_fund_more), RaisingFundListActivity.class);
        awaitShows(funds, "Maple Growth Fund");
        assertTrue(screen(funds).contains("Cedar Seed Fund"));
    }

    @Test
    public void peopleList() {
        PeopleListActivity people = clickAndFollow(main, view(R.id.tv_huoyue_more), PeopleListActivity.class);
        awaitShows(people, "Li Lei");
        assertTrue(screen(people).contains("Han Meimei"));
        tapRow(people, "Han Meimei");
        Intent page = nextStarted(people);
        assertEquals(UserHomePageActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("pl2", page.getStringExtra("guid"));
    }

    @Test
    public void bangLink() {
        BangLinkProjectDetailActivity bang = clickAndFollow(main, view(R.id.tv_project_duijie_more), BangLinkProjectDetailActivity.class);
        awaitShows(bang, "Spring Match");
        assertTrue(screen(bang).contains("Autumn Match"));
    }

    /** Each company tile of the home grid opens the company lists on its own category. */
    @Test
    public void companyTilesAskForTheirCategory() {
        // Request parameters hold lists, so a single value prints as "[1]"; the 单项冠军 check rests
        // on the path alone, with page [1] as its parameter.
        tileAsks("上市公司", "v3/base/stock/lists", "model", "[1]");
        tileAsks("新三板", "v3/base/stock/lists", "model", "[2]");
        tileAsks("未上市公司", "v3/base/project/lists", "is_ipo", "[2]");
        tileAsks("独角兽", "v3/base/unicorn_company/lists", "is_bestla", "[1]");
        tileAsks("单项冠军", "v3/base/champions_company/lists", "page", "[1]");
        tileAsks("公司估值", "v3/base/valuation_company/lists", "valuation_method", "[1]");
    }

    private void tileAsks(String label, String path, String key, String value) {
        // Turns the label into its string resource by name, since the R.string fields are named
        // after their text; a label with no such resource gives id 0, and getString then throws.
        tile(main.getString(main.getResources().getIdentifier(label, "string", main.getPackageName())));
        follow(main, ProjectListActivity.class);
        // Polls because the list sends its request after it starts; the null check covers the
        // rounds before any request to the path exists. Comparing with the request lastRequest
        // returns keeps an earlier tile from passing: 上市公司 and 新三板 share v3/base/stock/lists and
        // differ only in model, [1] against [2].
        idleUntil(() -> lastRequest(path) != null && value.equals(String.valueOf(lastRequest(path).params.get(key))));
    }

    /** The BangLink page's "more" opens every project set. */
    @Test
    public void bangLinkProjectSets() {
        BangLinkProjectDetailActivity bang = clickAndFollow(main, view(R.id.tv_project_duijie_more), BangLinkProjectDetailActivity.class);
        BangLinkProjectActListActivity sets = clickAndFollow(bang, bang.findViewById(R.id.tv_association_more), BangLinkProjectActListActivity.class);
        awaitShows(sets, "Autumn Match");
        // The full set list is asked for 20 sets a page.
        assertEquals("[20]", String.valueOf(lastRequest("v3/base/bang_link/allAct").params.get("page_size")));
    }
}
