/*
 * Drives the older market, news and investor screens under Robolectric and checks what a user
 * would see: the texts on screen, the parameters of requests sent to the local backend, and the
 * intents or results the screens hand on. A screen that some path opens is reached from
 * MainActivity through the shared helpers, and a screen that nothing opens is started straight
 * from an Intent. Every wait goes through idleUntil, with lists laid out full-size each round so
 * that rows below the fold count. The backend's request log is read with awaitRequest and
 * lastRequest. One test stops the backend so that the loads after that point in it get no answer.
 */
package com.jalsalio.bestla.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.MainActivity;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.activity.ImageActivity;
import com.jalsalio.bestla.activity.ImageActivityLarge;
import com.jalsalio.bestla.demo.Demo22Fragment;
import com.jalsalio.bestla.demo.DemoScrollViewFragment;
import com.jalsalio.bestla.demo.ZiXunFragment2;
import com.jalsalio.bestla.main_industry.activity.ChainDetailActivity;
import com.jalsalio.bestla.main_investment.activity.GatherDetailActivity;
import com.jalsalio.bestla.main_industry.activity.ChainTuPuActivity;
import com.jalsalio.bestla.main_investment.activity.FamousInvestorActivity;
import com.jalsalio.bestla.main_investment.activity.NewsForInvestorListActivity;
import com.jalsalio.bestla.main_investment.bean.FinanceProjectInvestorDetailBean;
import com.jalsalio.bestla.main_market.MarketPrimaryFragment;
import com.jalsalio.bestla.main_market.activity.MarketEventDetailActivity;
import com.jalsalio.bestla.main_market.activity.NewsMorningListActivity;
import com.jalsalio.bestla.main_market.activity.PlateDetailListActivity;
import com.jalsalio.bestla.main_market.activity.PlateListAddressActivity;
import com.jalsalio.bestla.main_market.activity.ProjectSetListActivity;
import com.jalsalio.bestla.main_market.activity.ReportListActivity;
import com.jalsalio.bestla.main_news.SubscribeTypeActivity;
import com.jalsalio.bestla.main_news.adapter.ShareSdkListAdapter;
import com.jalsalio.bestla.bean.ShareDialogBeen;
import com.jalsalio.bestla.main_user.activity.NewsDetailActivity;
import com.jalsalio.bestla.main_user.activity.SummitMeetingListActivity;
import com.jalsalio.bestla.market.MarketTestBase;
import com.jalsalio.bestla.utils.picGallery.ScanImageActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The market/news legacy screens, from the app's start where something opens them, else from their intents. */
public class LegacyScreensTest extends MarketTestBase {

    /**
     * Every test of this class reads its backend answers from the one "other" data directory,
     * while AssortedPathsTest picks its directory per test.
     */
    @Override
    protected String dataDir() {
        return "other";
    }

    /**
     * An explicit intent on the application context, used to start a screen directly instead of
     * navigating to it.
     */
    private static Intent intent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    /** The secondary market's district plates: the banner grid opens a plate, "more" lists them all. */
    @Test
    public void districtPlatesOnTheSecondaryMarket() {
        login();
        MainActivity main = main();
        // secondary() polls the main looper in 20 ms steps until the pager has made
        // MarketSecondaryFragment, so its view exists here.
        View page = secondary(main).getView();
        // awaitShows lays out every RecyclerView of the window at 1080×4000 each round, so the
        // district banner grid's texts are found even below the fold.
        awaitShows(main, "北京板块");
        assertTrue(screen(main).contains("-0.8%"));
        assertTrue(screen(main).contains("+1.5%"));
        // tapRow climbs from the text view to an ancestor with a click listener or to the row that
        // is a direct child of the RecyclerView, and clicks it. Only the started intent's class is
        // checked; the plate page itself is not opened.
        tapRow(main, "上海板块");
        assertEquals(PlateDetailListActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        // clickAndFollow clicks "more", then asserts that the next started intent names
        // PlateListAddressActivity before starting that screen with it.
        PlateListAddressActivity plates = clickAndFollow(main, page.findViewById(R.id.tv_hot_bankuai_more), PlateListAddressActivity.class);
        awaitShows(plates, "上海板块");
        assertTrue(screen(plates).contains(plates.getString(R.string.地区板块)));
        // lastRequest scans a copy of the request log and keeps the last match, so this checks the
        // page parameter of the most recent district plate load.
        assertEquals("1", lastRequest("v3/base/stock/districtPlate").param("page"));
    }

    /** A morning-news row's share button opens the share card with that news. */
    @Test
    public void morningNewsShareCard() {
        login();
        MainActivity main = main();
        NewsMorningListActivity news = clickAndFollow(main, page(main, MarketPrimaryFragment.class).getView().findViewById(R.id.tv_project_set_more), NewsMorningListActivity.class);
        RecyclerView list = news.findViewById(R.id.rv_list);
        // awaitRow lays the list out every round, so it waits for the bound row rather than only
        // for the data to arrive.
        awaitRow(list, "晨讯乙");
        // A further layout makes sure getChildAt(0) is a bound row view before its share button is
        // clicked.
        rows(list);
        list.getChildAt(0).findViewById(R.id.iv_share).performClick();
        // getLatestDialog returns whichever dialog was shown last; the card's summary text then
        // ties it to the clicked news.
        Dialog card = ShadowDialog.getLatestDialog();
        assertTrue(card.isShowing());
        assertTrue(texts(card.getWindow().getDecorView()).contains("甲摘要"));
        card.findViewById(R.id.tv_dismis).performClick();
        assertFalse(card.isShowing());
    }

    /** A summit without sub-meetings opens its project set: header count, projects, a project opens its detail. */
    @Test
    public void summitOpensItsProjectSet() {
        login();
        MainActivity main = start(MainActivity.class, intent(MainActivity.class).putExtra("my_action_url", "bestla://pageType=7"));
        SummitMeetingListActivity summits = follow(main, SummitMeetingListActivity.class);
        awaitShows(summits, "春季峰会");
        tapRow(summits, "春季峰会");
        ProjectSetListActivity set = follow(summits, ProjectSetListActivity.class);
        awaitShows(set, "蓝海机器人");
        assertTrue(screen(set).contains("芯原科技"));
        // The project set is requested with the summit's id "m1", the one the tapped summit row
        // carries in the list answer.
        assertEquals("m1", lastRequest("v3/base/project_set/projectLists").param("set_id"));
        // The header's summit name is awaited separately from the project rows, since the test
        // checks it as a text of its own.
        awaitShows(set, "春季峰会");
        tapRow(set, "芯原科技");
        Intent project = nextStarted(set);
        assertEquals(GatherDetailActivity.class.getName(), project.getComponent().getClassName());
        // The project row passes the company's unique id as an extra; the detail page is not
        // started, only its intent is checked.
        assertEquals("c1", project.getStringExtra("company_unique_id"));
    }

    /** The subscription page's sample link opens the sample picture page with its title. */
    @Test
    public void reportSampleOpensTheImagePage() {
        login();
        ReportListActivity reports = start(ReportListActivity.class);
        reports.findViewById(R.id.tv_look_detail).performClick();
        SubscribeTypeActivity types = follow(reports, SubscribeTypeActivity.class);
        awaitRequest("v3/base/comprehensive_report/config");
        tap(types.findViewById(R.id.ll_zhonghe));
        ImageActivity sample = follow(types, ImageActivity.class);
        assertTrue(screen(sample).contains(sample.getString(R.string.综合报告示例)));
        // The sample picture is not a view of its own. It is part of the HTML handed to the
        // webview through loadDataWithBaseURL, which the shadow records.
        assertTrue(shadowOf((android.webkit.WebView) sample.findViewById(R.id.webview_zixun1)).getLastLoadDataWithBaseURL().data.contains("http://127.0.0.1/sample4.png"));
        tap(sample.findViewById(R.id.rl_back));
        assertTrue(sample.isFinishing());
    }

    /** The chain atlas picture opens the full-screen gallery; a tap on the picture closes it. */
    @Test
    public void chainAtlasPictureOpensTheGallery() {
        login();
        // The id extra "11" is the chain to load; the test waits for the chain's description text
        // before it clicks the atlas picture.
        ChainDetailActivity detail = start(ChainDetailActivity.class, intent(ChainDetailActivity.class).putExtra("id", "11"));
        idleUntil(() -> texts(detail.getWindow().getDecorView()).contains("电池电机电控全链条"));
        detail.findViewById(R.id.rl_image2).performClick();
        ChainTuPuActivity atlas = follow(detail, ChainTuPuActivity.class);
        tap(atlas.findViewById(R.id.iv_tupu));
        Intent next = nextStarted(atlas);
        // The atlas hands the gallery the picture URLs as a string array; here it holds exactly
        // one URL.
        assertEquals(Arrays.asList("http://127.0.0.1/logo.png"), Arrays.asList(next.getStringArrayExtra("image_urls")));
        // A started activity is only recorded, not launched, so the gallery is built from the
        // captured intent; with one URL its counter reads "1/1".
        ScanImageActivity gallery = start(ScanImageActivity.class, next);
        assertTrue(texts(gallery.getWindow().getDecorView()).contains("1/1"));
        // The gallery's first fragment holds the picture, and a click on its view finishes the
        // gallery.
        View picture = gallery.getSupportFragmentManager().getFragments().get(0).getView();
        picture.performClick();
        assertTrue(gallery.isFinishing());
    }

    /** Nothing opens the event analysis page: from its intent, the second tab and the overview numbers. */
    @Test
    public void marketEventDetailFromItsIntent() {
        // The page extra picks the tab: 1 opens the mergers-and-acquisitions tab, while
        // AssortedPathsTest uses 0 for the financing trend.
        MarketEventDetailActivity events = start(MarketEventDetailActivity.class, intent(MarketEventDetailActivity.class).putExtra("page", 1));
        awaitShows(events, "128");
        assertTrue(screen(events).contains(events.getString(R.string.收并购分析)));
        assertTrue(screen(events).contains("96"));
    }

    /** Nothing opens the news page: fast news shows the fixed label, other news its author; no answer shows the error page. */
    @Test
    public void newsDetailFromItsIntent() {
        // Without an isFastNews extra the page takes the fast-news path, which shows the fixed
        // label in place of an author.
        NewsDetailActivity fast = start(NewsDetailActivity.class, intent(NewsDetailActivity.class).putExtra("content_id", "n1"));
        assertEquals("n1", awaitRequest("v2/content/app_content/show").param("content_id"));
        idleUntil(() -> texts(fast.getWindow().getDecorView()).contains("芯片快讯"));
        assertTrue(texts(fast.getWindow().getDecorView()).contains(fast.getString(R.string.每日快讯)));
        assertEquals(View.GONE, fast.findViewById(R.id.rl_error_page).getVisibility());

        NewsDetailActivity news = start(NewsDetailActivity.class, intent(NewsDetailActivity.class).putExtra("content_id", "n2").putExtra("isFastNews", false));
        idleUntil(() -> texts(news.getWindow().getDecorView()).contains("邦哥"));

        // From here the backend answers nothing, so the n3 load fails; the error page must show
        // and the loading gif must be hidden.
        backend.stop();
        NewsDetailActivity failed = start(NewsDetailActivity.class, intent(NewsDetailActivity.class).putExtra("content_id", "n3"));
        idleUntil(() -> failed.findViewById(R.id.rl_error_page).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, failed.findViewById(R.id.rl_gif).getVisibility());
    }

    /** The news page's head ends with its stylesheet link: no stray text comes before the body. */
    @Test
    public void newsPageHeadHoldsOnlyItsStylesheet() {
        NewsDetailActivity news = start(NewsDetailActivity.class, intent(NewsDetailActivity.class).putExtra("content_id", "n1"));
        android.webkit.WebView page = news.findViewById(R.id.webview_zixun1);
        idleUntil(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        // The stylesheet link must be followed directly by a newline and the closing head tag,
        // with nothing in between.
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("newsapp.css\">\n</head>"));
    }

    /** Nothing opens these: an investor's news list from the bean, and the famous-investor picker. */
    @Test
    public void investorNewsAndFamousInvestorsFromTheirIntents() {
        FinanceProjectInvestorDetailBean bean = new FinanceProjectInvestorDetailBean();
        ArrayList<FinanceProjectInvestorDetailBean.ArticleUrlsBean> articles = new ArrayList<>();
        for (String title : new String[]{"投资人新闻甲", "投资人新闻乙"}) {
            FinanceProjectInvestorDetailBean.ArticleUrlsBean a = new FinanceProjectInvestorDetailBean.ArticleUrlsBean();
            a.setHeadline(title);
            // Both titles are six characters long, so both articles get the same URL; the rows are
            // told apart only by headline.
            a.setUrl("http://127.0.0.1/" + title.length());
            articles.add(a);
        }
        bean.setNews_data(articles);
        Intent newsIntent = intent(NewsForInvestorListActivity.class);
        newsIntent.putExtra("financeProjectInvestorDetailBean", bean);
        NewsForInvestorListActivity news = start(NewsForInvestorListActivity.class, newsIntent);
        awaitShows(news, "投资人新闻乙");
        assertTrue(screen(news).contains("投资人新闻甲"));

        // The name extra is sent unchanged as the name filter of the vcList request.
        FamousInvestorActivity picker = start(FamousInvestorActivity.class, intent(FamousInvestorActivity.class).putExtra("name", "王"));
        assertEquals("王", awaitRequest("v3/base/people/vcList").param("name"));
        awaitShows(picker, "赵六");
        // Submitting with no row chosen shows the toast and leaves the picker open.
        tap(picker.findViewById(R.id.tv_submit));
        assertTrue(ShadowToast.showedToast("请选择投资人"));
        assertFalse(picker.isFinishing());
        tapRow(picker, "赵六");
        tap(picker.findViewById(R.id.tv_submit));
        assertTrue(picker.isFinishing());
        // After the row is chosen, submit finishes the picker and returns the chosen investor's id
        // from the list answer as a result extra.
        assertEquals("g4", shadowOf(picker).getResultIntent().getStringExtra("investor_id"));
    }

    /** Nothing opens the large picture page: its title from the intent. */
    @Test
    public void largeImageFromItsIntent() {
        ImageActivityLarge large = start(ImageActivityLarge.class, intent(ImageActivityLarge.class)
                .putExtra("titleName", "大图").putExtra("drawable_resource", R.drawable.kb_wuneirong));
        assertTrue(texts(large.getWindow().getDecorView()).contains("大图"));
    }

    /** The demo fragments, hosted the way ZiXunFragment2 hosts its pages, and the unused share list adapter. */
    @Test
    public void demoFragmentsAndShareListAdapter() {
        // A bare FragmentActivity set up through to resumed stands in as the host; commitNow adds
        // each fragment at once.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment zixun = ZiXunFragment2.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, zixun).commitNow();
        // ZiXunFragment2 adds its child pages after its own commit, so the test waits until the
        // first child exists.
        idleUntil(() -> zixun.getChildFragmentManager().getFragments().size() > 0);
        assertTrue(zixun.getChildFragmentManager().getFragments().get(0) instanceof DemoScrollViewFragment);
        assertTrue(texts(zixun.getView()).contains(host.getString(R.string.二级市场)));
        Fragment demo = Demo22Fragment.newInstance("1");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, demo).commitNow();
        // The argument passed to newInstance reaches the backend as the mark_status parameter.
        assertEquals("1", awaitRequest("v3/member/role/deliverMeList").param("mark_status"));

        ShareDialogBeen wechat = new ShareDialogBeen();
        wechat.setName("微信");
        wechat.setLocal_thumb(R.drawable.kb_wuneirong);
        ShareDialogBeen circle = new ShareDialogBeen();
        circle.setName("朋友圈");
        circle.setLocal_thumb(R.drawable.kb_wuneirong);
        // The adapter is bound to a standalone RecyclerView; rows() measures and lays it out, so
        // both rows exist as children.
        ShareSdkListAdapter adapter = new ShareSdkListAdapter(host, Arrays.asList(wechat, circle));
        // A one-element array serves as a mutable holder that the lambda can write the clicked
        // bean into.
        ShareDialogBeen[] clicked = new ShareDialogBeen[1];
        adapter.setOnShareClickListener(b -> clicked[0] = b);
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(host));
        list.setAdapter(adapter);
        assertTrue(rows(list).contains("朋友圈"));
        // Child 1 is the second row, so clicking its thumb must pass the circle bean to the
        // listener.
        list.getChildAt(1).findViewById(R.id.rl_share_thumb).performClick();
        assertEquals(circle, clicked[0]);
    }
}
