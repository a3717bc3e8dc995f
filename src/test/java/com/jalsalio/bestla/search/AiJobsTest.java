/*
 * Robolectric tests that drive the app's AI entry points from the main screen: the AI web page and
 * its PC-site link, AI company search from the home grid through quota, analysis, matched
 * companies and past records, and the chat tab's WebView with its JavaScript bridge. Each test
 * clicks a view, then uses follow to get the activity that click started, and checks its class
 * before going on. awaitRequest returns the request the app made to a path so its parameters can
 * be checked. Two recursive view searches find the WebView and the home icon grid in the view
 * tree.
 */
package com.jalsalio.bestla.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.activity.AdsWebviewActivity;
import com.jalsalio.bestla.activity.AdsWebviewActivityAi;
import com.jalsalio.bestla.aiApi.AiActivity;
import com.jalsalio.bestla.aiApi.AiDownLoadExcelDialog;
import com.jalsalio.bestla.aiApi.AiMatchListActivity;
import com.jalsalio.bestla.aiApi.AiResultListActivity;
import com.jalsalio.bestla.aiApi.AiStageActivity;
import com.jalsalio.bestla.aiApi.AiStageResultActivity;
import com.jalsalio.bestla.main_market.adapter.HomeTopIndexAdapter;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The AI web page, AI company search, the chat page, the PC-site entry. */
public class AiJobsTest extends SearchTestBase {

    /**
     * Depth-first search that checks a view before its children, and the children in index order.
     * It returns the first WebView found, or null if the subtree holds none, so the chat test
     * works whether R.id.wv is itself a WebView or only contains one.
     */
    private static WebView systemWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = systemWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The icon grid of the primary-market page (HomeTopIndexAdapter). */
    private static View homeGrid(View view) {
        // The grid is matched by adapter type rather than by id. The first RecyclerView in
        // depth-first order whose adapter is a HomeTopIndexAdapter wins, and null comes back if
        // there is none.
        if (view instanceof RecyclerView
                && ((RecyclerView) view).getAdapter() instanceof HomeTopIndexAdapter) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = homeGrid(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Opens the AI page through the main screen's rl_ai view. It fails the calling test at once if
     * anything other than AdsWebviewActivityAi was started, so the tests below can rely on that
     * page's views.
     */
    private Activity aiPage() {
        Activity main = main();
        main.findViewById(R.id.rl_ai).performClick();
        Activity ai = follow(main);
        assertEquals(AdsWebviewActivityAi.class, ai.getClass());
        return ai;
    }

    @Test
    public void aiButtonOpensAiPageWithMemberCredential() {
        Activity ai = aiPage();
        // The slogan view is cast straight to a WebView, and its shadow reports the last URL
        // handed to it, which must carry the expected memberRemme value.
        String url = shadowOf((WebView) ai.findViewById(R.id.slogan)).getLastLoadedUrl();
        assertTrue(url, url.contains("/ai/?memberRemme=remme7"));
    }

    @Test
    public void aiPagePcEntryOpensTheSettlePage() {
        Activity ai = aiPage();
        ai.findViewById(R.id.tv_pc_web).performClick();
        // The started intent is checked rather than followed: only its target class and the URL in
        // its ggurl extra matter here.
        Intent web = nextStarted(ai);
        assertEquals(AdsWebviewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("ggurl"), web.getStringExtra("ggurl").contains("special_id=2048"));
    }

    /** From the home grid's AI检索 to the stage screen, which shows the quota the server gave. */
    private Activity stage() {
        Activity main = main();
        View grid = homeGrid(main.getWindow().getDecorView());
        // The grid fills only after the home data arrives, so the test idles until its shown text
        // includes the label before clicking it.
        idleUntil(() -> shown(grid).contains("AI检索"));
        clickText(grid, "AI检索");
        Activity ai = follow(main);
        assertEquals(AiActivity.class, ai.getClass());
        ai.findViewById(R.id.tv_start_stage).performClick();
        // The start button leads to an agiRemainNumber quota request, and the stage screen is
        // followed only after that request has been seen.
        awaitRequest("v3/member/user/agiRemainNumber");
        Activity stage = follow(ai);
        assertEquals(AiStageActivity.class, stage.getClass());
        return stage;
    }

    @Test
    public void aiSearchShowsQuotaThenAnalysis() {
        Activity stage = stage();
        // The expected 5 is the remaining-search count in this data set's agiRemainNumber answer.
        assertEquals("剩余检索次数5次", ((TextView) stage.findViewById(R.id.tv_remain_number)).getText().toString());
        ((EditText) stage.findViewById(R.id.et_search)).setText("芯片");
        stage.findViewById(R.id.tv_start_stage).performClick();
        Activity result = follow(stage);
        assertEquals(AiStageResultActivity.class, result.getClass());
        // The analysis request must carry the typed keyword as text and type 1; find reads the
        // already recorded request instead of waiting for a new one.
        assertEquals("芯片", awaitRequest("agi/analysis").param("text"));
        assertEquals("1", find("agi/analysis").param("type"));
        // Idling the main looper for 30 simulated seconds lets any delayed main-thread work of the
        // result screen run before the definition text is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        String definition = ((TextView) result.findViewById(R.id.tv_definition)).getText().toString();
        assertTrue(definition, definition.contains("芯片是集成电路的载体"));
    }

    @Test
    public void aiSearchResultListsMatchedCompanies() {
        Activity stage = stage();
        ((EditText) stage.findViewById(R.id.et_search)).setText("芯片");
        stage.findViewById(R.id.tv_start_stage).performClick();
        Activity result = follow(stage);
        awaitRequest("agi/analysis");
        result.findViewById(R.id.ll_search).performClick();
        // The ll_search tap must send update_scenario with analyzed_tid a1, the id from this
        // data's analysis answer, before the list screen is followed.
        assertEquals("a1", awaitRequest("agi/update_scenario").param("analyzed_tid"));
        Activity list = follow(result);
        assertEquals(AiResultListActivity.class, list.getClass());
        awaitRequest("v3/member/user/agiProject");
        View rows = list.findViewById(R.id.recycler_view);
        idleUntil(() -> shown(rows).contains("芯甲科技") && shown(rows).contains("芯乙科技"));
        // The count text must agree with the two company rows found above.
        assertEquals("2", ((TextView) list.findViewById(R.id.tv_count)).getText().toString());
    }

    @Test
    public void aiRecordsListPastMatchesAndOfferExcel() {
        Activity stage = stage();
        stage.findViewById(R.id.tv_record).performClick();
        Activity records = follow(stage);
        assertEquals(AiMatchListActivity.class, records.getClass());
        RecyclerView rows = records.findViewById(R.id.recycler_view);
        idleUntil(() -> shown(rows).contains("芯片设计记录") && shown(rows).contains("电池材料记录"));
        // The first record row's ll_excel view must open an AiDownLoadExcelDialog, which is
        // checked through Robolectric's latest dialog.
        rows.getChildAt(0).findViewById(R.id.ll_excel).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof AiDownLoadExcelDialog);
    }

    @Test
    public void aiSearchWithEmptyKeywordOnlyToasts() {
        Activity stage = stage();
        // With et_search left empty, the start button must only toast a prompt; a null from
        // nextStarted shows that no screen was started.
        stage.findViewById(R.id.tv_start_stage).performClick();
        idleUntil(() -> ShadowToast.showedToast("请输入关键词"));
        assertNull(nextStarted(stage));
    }

    @Test
    public void chatTabLoadsChatWithMemberCredentialAndBridge() throws InterruptedException {
        Activity main = main();
        main.findViewById(R.id.rl_chat).performClick();
        // The condition is already true, so idleUntil only lets pending main-thread work run and
        // the chat WebView gets its URL.
        idleUntil(() -> true);
        WebView chat = systemWebView(main.findViewById(R.id.wv));
        String url = shadowOf(chat).getLastLoadedUrl();
        assertTrue(url, url.contains("memberRemme=remme7"));
        // The test holds the jsObj bridge only as an Object, so appSurplusCreditsFn is looked up
        // and called by reflection.
        Object bridge = shadowOf(chat).getJavascriptInterface("jsObj");
        // The page calls the bridge on a background thread; the WebView must be used on the main one.
        Thread page = new Thread(() -> {
            try {
                java.lang.reflect.Method fn = bridge.getClass().getMethod("appSurplusCreditsFn");
                // setAccessible lets the call go through even if the bridge's class itself is not
                // public.
                fn.setAccessible(true);
                fn.invoke(bridge);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
        page.start();
        page.join();
        // Right after the background call the URL is unchanged, so the bridge must post its
        // WebView work to the main thread. Only idling the main looper runs that work, and the
        // WebView then loads the javascript call.
        assertEquals(url, shadowOf(chat).getLastLoadedUrl());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript: appSurplusCreditsFn()", shadowOf(chat).getLastLoadedUrl());
    }
}
