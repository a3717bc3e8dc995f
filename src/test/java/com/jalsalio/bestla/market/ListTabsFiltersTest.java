package com.jalsalio.bestla.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.MainActivity;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.http_manager.BackRequestUtils;
import com.jalsalio.bestla.main_banglink.BangLinkActivityListActivity;
import com.jalsalio.bestla.main_banglink.BangLinkProjectDetailActivity;
import com.jalsalio.bestla.main_banglink.ProjectNewsListActivity;
import com.jalsalio.bestla.main_banglink.ProjectYouZhiListActivity;
import com.jalsalio.bestla.main_investment.bean.ChanneObjectBean;
import com.jalsalio.bestla.main_investment.bean.ChannelBean;
import com.jalsalio.bestla.main_investment.activity.GatherDetailActivity;
import com.jalsalio.bestla.main_market.MarketPrimaryFragment;
import com.jalsalio.bestla.main_market.activity.AnalysisHomeActivity;
import com.jalsalio.bestla.main_market.activity.PlateListAddressActivity;
import com.jalsalio.bestla.main_market.activity.ProjectListActivity;
import com.jalsalio.bestla.main_market.activity.RaisingFundListActivity;
import com.jalsalio.bestla.utils.SpUtil;
import com.jalsalio.bestla.weight.MarketFilterView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import backend.LocalBackend;

/** The list screens' tabs, the BangLink pages and the filter popups of the lists. */
public class ListTabsFiltersTest extends MarketTestBase {

    @Override
    protected String dataDir() {
        return "market_more";
    }

    /** A home grid the user arranged in the channel editor (TagManagerActivity saves it so). */
    private static void grid(int... nameTypes) {
        ChanneObjectBean channels = new ChanneObjectBean();
        List<ChannelBean> mine = new ArrayList<>();
        for (int type : nameTypes) {
            mine.add(new ChannelBean(1, "", type, R.drawable.icon_home_jigou));
        }
        channels.setNavigationMy(mine);
        SpUtil.putStr(RuntimeEnvironment.getApplication(), BackRequestUtils.channelIndex, JSON.toJSONString(channels));
    }

    /** Taps the home grid tile with this label and starts the list it opens. */
    private <T extends Activity> T tile(MainActivity main, int label, Class<T> cls) {
        RecyclerView grid = primary(main).getView().findViewById(R.id.rv_bd_top_index);
        rows(grid);
        tapRow(grid, main.getString(label));
        return follow(main, cls);
    }

    /** The company tiles a user can add open their own lists; 专精特新 has two tabs. */
    @Test
    public void companyTilesOpenTheirLists() {
        login();
        grid(17, 5, 29, 30, 31);
        MainActivity main = main();
        ProjectListActivity highTech = tile(main, R.string.高新技术企业, ProjectListActivity.class);
        awaitShows(highTech, "Hawk Tech Co");
        assertEquals("[4]", String.valueOf(lastRequest("v3/base/project/search_high_tech_company").params.get("company_type")));

        ProjectListActivity special = tile(main, R.string.专精特新, ProjectListActivity.class);
        awaitShows(special, "Ibis Labs Co");
        tap(find(special.getWindow().getDecorView(), special.getString(R.string.专精特新中小企业)));
        awaitShows(special, "Kiwi Sensors Co");

        awaitShows(tile(main, R.string.未来独角兽, ProjectListActivity.class), "Mole Energy");
        awaitShows(tile(main, R.string.国家技术创新示范企业1, ProjectListActivity.class), "Orca Materials Co");
        awaitShows(tile(main, R.string.国家企业技术中心1, ProjectListActivity.class), "Quokka Works Co");
    }

    /** The CVC, LP and listed-company LP tiles open the raising-fund screen on their list. */
    @Test
    public void raisingFundTiles() {
        login();
        grid(23, 24, 26);
        MainActivity main = main();
        awaitShows(tile(main, R.string.活跃CVC, RaisingFundListActivity.class), "Stork CVC");
        awaitShows(tile(main, R.string.活跃LP, RaisingFundListActivity.class), "Urchin LP");
        awaitShows(tile(main, R.string.活跃上市公司LP, RaisingFundListActivity.class), "Wren Listed LP");
    }

    /** The secondary page's hot plates "more" lists the regional plates. */
    @Test
    public void regionalPlates() {
        login();
        MainActivity main = main();
        PlateListAddressActivity plates = clickAndFollow(main, secondary(main).getView().findViewById(R.id.tv_hot_bankuai_more), PlateListAddressActivity.class);
        awaitShows(plates, "Jiangsu Plate");
        assertTrue(screen(plates).contains("Zhejiang Plate"));
    }

    /** Pulling the regional plates up past their end asks the server for the next page. */
    @Test
    public void regionalPlatesLoadTheNextPage() {
        login();
        MainActivity main = main();
        PlateListAddressActivity plates = clickAndFollow(main, secondary(main).getView().findViewById(R.id.tv_hot_bankuai_more), PlateListAddressActivity.class);
        awaitShows(plates, "Jiangsu Plate");
        ((com.aspsine.swipetoloadlayout.SwipeToLoadLayout) plates.findViewById(R.id.swipeToLoadLayout)).setLoadingMore(true);
        idleUntil(() -> count("v3/base/stock/districtPlate", "page", "2") == 1);
    }

    /** A link with pageType 16 (here handed over by another app) opens the analysis home. */
    @Test
    public void analysisHomeFromLink() {
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        intent.putExtra("my_action_url", "bestla://pageType=16");
        MainActivity main = start(MainActivity.class, intent);
        AnalysisHomeActivity home = follow(main, AnalysisHomeActivity.class);
        awaitShows(home, "4321");
        assertTrue(screen(home).contains(home.getString(R.string.融资事件数)));
    }

    /** A project set card of the home page opens the set with its projects; a project opens its page. */
    @Test
    public void projectSetFromHome() {
        login();
        MainActivity main = main();
        MarketPrimaryFragment primary = primary(main);
        RecyclerView sets = primary.getView().findViewById(R.id.rv_project_index);
        idleUntil(() -> {
            forceLayout(sets);
            return rows(sets).contains("Omega AI");
        });
        tap(sets.getChildAt(0).findViewById(R.id.ll_more));
        BangLinkActivityListActivity set = follow(main, BangLinkActivityListActivity.class);
        awaitFresh(set, "Sigma Bio");
        assertTrue(screen(set).contains("Spring Match Set"));
        assertEquals("[s1]", String.valueOf(lastRequest("v3/base/bang_link/detail").params.get("id")));
        View row = find(set.getWindow().getDecorView(), "Sigma Bio");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.ll_prject_item).performClick();
        Intent page = nextStarted(set);
        assertEquals(GatherDetailActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("s9", page.getStringExtra("unique_id"));
    }

    /** The BangLink page's quality projects and news "more" links. */
    @Test
    public void bangLinkQualityProjectsAndNews() {
        login();
        MainActivity main = main();
        BangLinkProjectDetailActivity bang = clickAndFollow(main, primary(main).getView().findViewById(R.id.tv_project_duijie_more), BangLinkProjectDetailActivity.class);
        awaitShows(bang, "Robin Textiles");
        ProjectYouZhiListActivity quality = clickAndFollow(bang, bang.findViewById(R.id.tv_youzhi_more), ProjectYouZhiListActivity.class);
        awaitShows(quality, "Quail Foods");
        ProjectNewsListActivity news = clickAndFollow(bang, bang.findViewById(R.id.tv_news_more), ProjectNewsListActivity.class);
        awaitShows(news, "Twelve projects matched");
        assertEquals("[Bang Link]", String.valueOf(lastRequest("v2/content/tag/tagList").params.get("tag")));
    }

    /** The city rankings of the home page list each city with its count and move. */
    @Test
    public void cityRankingOnHome() {
        login();
        MainActivity main = main();
        primary(main);
        awaitShows(main, "Hangzhou");
        List<String> texts = screen(main);
        assertTrue(texts.contains("Suzhou"));
        assertTrue(texts.toString(), texts.contains("↑+3"));
    }

    /** The quality projects' round and region popups: a choice, once confirmed, reloads the list with it. */
    @Test
    public void roundAndRegionChoicesReloadTheList() {
        login();
        ProjectYouZhiListActivity quality = start(ProjectYouZhiListActivity.class);
        MarketFilterView bar = bar(quality);
        PopupWindow round = open(bar, 1);
        choose(round, "Series A");
        commit(round);
        awaitSent("v3/base/bang_link/projectLists", "stage_id", "st2");

        PopupWindow region = open(bar, 2);
        choose(region, quality.getString(R.string.中国));
        choose(region, "Zhejiang");
        commit(region);
        awaitSent("v3/base/bang_link/projectLists", "province_id", "33");
    }

    /** The high-tech list's industry, capital and "more" popups, open to an account with the screening right. */
    @Test
    public void industryCapitalAndMoreChoicesOfTheHighTechList() {
        login("1");
        ProjectListActivity highTech = start(ProjectListActivity.class, page(ProjectListActivity.class, 6));
        MarketFilterView bar = bar(highTech);
        PopupWindow industry = open(bar, 0);
        choose(industry, highTech.getString(R.string.睿兽行业));
        choose(industry, "Chips");
        // Chips has no sub-industries: "不限" in the third column takes the whole of it
        choose(industry, industry.getContentView().findViewById(R.id.recycler_three), highTech.getString(R.string.不限));
        commit(industry);
        awaitSent("v3/base/project/search_high_tech_company", "industry_id", "i2");

        PopupWindow capital = open(bar, 2);
        choose(capital, "1M to 5M");
        commit(capital);
        awaitSent("v3/base/project/search_high_tech_company", "registered_capital", "100-500");

        PopupWindow more = open(bar, 4);
        choose(more, "2023");
        // its hidden industry section (server list) is filled before a commit reads it
        RecyclerView industries = more.getContentView().findViewById(R.id.filter_layout_industry).findViewById(R.id.recycler_industry);
        idleUntil(() -> industries.getAdapter() != null);
        commit(more);
        awaitSent("v3/base/project/search_high_tech_company", "registered_date", "1672531200 ~ 1703980800");
    }

    /** The fund lists' LP-type and institution-type popups, open to an account with the fund-list privilege. */
    @Test
    public void fundListChoicesWithTheFundPrivilege() {
        login();
        // the privileges the app caches from v3/member/role/personalPrivilege after login
        SpUtil.putStr(RuntimeEnvironment.getApplication(), "personalPrivilege", "[\"privilege.filter.fund_list\"]");
        RaisingFundListActivity lps = start(RaisingFundListActivity.class, page(RaisingFundListActivity.class, 2));
        PopupWindow lpType = open(bar(lps), 0);
        choose(lpType, "Family LP");
        commit(lpType);
        awaitSent("v3/base/active_lp/lists", "lp_type", "l2");

        RaisingFundListActivity cvcs = start(RaisingFundListActivity.class, page(RaisingFundListActivity.class, 1));
        PopupWindow agencyType = open(bar(cvcs), 0);
        choose(agencyType, "Bank VC");
        commit(agencyType);
        awaitSent("v3/base/active_cvc/lists", "agency_type", "c2");
    }

    /** The raising funds' type tree takes one branch; the tree, fetched on the first visit, fills the bar from the next. */
    @Test
    public void typeTreeChoiceOfTheRaisingFunds() {
        login();
        SpUtil.putStr(RuntimeEnvironment.getApplication(), "personalPrivilege", "[\"privilege.filter.fund_list\"]");
        start(RaisingFundListActivity.class);
        awaitRequest("v3/utensil/lpType");
        RaisingFundListActivity funds = start(RaisingFundListActivity.class);
        PopupWindow type = open(bar(funds), 0);
        choose(type, "LP");
        choose(type, "Gov LP");
        commit(type);
        awaitSent("v3/base/raising_fund/lists", "lp_type", "l1");
    }

    private static Intent page(Class<?> cls, int page) {
        return new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("page", page);
    }

    /** Waits until the window shows the text, every view measured anew each round. */
    private void awaitFresh(Activity screen, String text) {
        try {
            idleUntil(() -> {
                forceLayout(screen.getWindow().getDecorView());
                return screen(screen).contains(text);
            });
        } catch (AssertionError e) {
            throw new AssertionError("screen: " + screen(screen), e);
        }
    }

    /** The filter bar of the screen, once its list has loaded. */
    private MarketFilterView bar(Activity screen) {
        idleUntil(() -> first(screen.getWindow().getDecorView(), MarketFilterView.class) != null);
        return first(screen.getWindow().getDecorView(), MarketFilterView.class);
    }

    private static <T extends View> T first(View view, Class<T> cls) {
        if (cls.isInstance(view) && view.isShown()) {
            return cls.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T t = first(((ViewGroup) view).getChildAt(i), cls);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Taps the bar's slot and returns the popup it shows. */
    private PopupWindow open(MarketFilterView bar, int slot) {
        settled(bar);
        int[] slots = {R.id.rl_filter_0, R.id.rl_filter_1, R.id.rl_filter_2, R.id.rl_filter_3, R.id.rl_filter_4};
        tap(bar.findViewById(slots[slot]));
        try {
            Field f = MarketFilterView.class.getDeclaredField("mPopupWindow" + slot);
            f.setAccessible(true);
            PopupWindow popup = (PopupWindow) f.get(bar);
            assertTrue("no popup at slot " + slot, popup != null && popup.isShowing());
            return popup;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the option the popup loads and taps it. */
    private void choose(PopupWindow popup, String option) {
        choose(popup, popup.getContentView(), option);
    }

    private void choose(PopupWindow popup, View column, String option) {
        View content = popup.getContentView();
        try {
            idleUntil(() -> {
                layOut(content);
                return find(column, option) != null;
            });
        } catch (AssertionError e) {
            throw new AssertionError("popup shows " + texts(content), e);
        }
        tapRow(column, option);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Measures and lays the view out anew, children first measured at a smaller size included. */
    private static void layOut(View content) {
        forceLayout(content);
        content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 1080, 1920);
    }

    private static void forceLayout(View view) {
        view.forceLayout();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                forceLayout(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void commit(PopupWindow popup) {
        popup.getContentView().findViewById(R.id.btn_commit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the list was asked for again with this parameter. */
    private void awaitSent(String path, String key, String value) {
        idleUntil(() -> {
            for (LocalBackend.Request r : new ArrayList<>(backend.requests())) {
                if (r.path.equals(path) && r.params.get(key) != null && r.params.get(key).contains(value)) {
                    return true;
                }
            }
            return false;
        });
    }
}
