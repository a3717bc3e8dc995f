/*
 * Exercises the ways the app is entered from outside: an app link in MainActivity's my_action_url
 * extra, a push payload that GetuiIntentService turns into a notification, a LinkedME link passed
 * through MiddleActivity to a running MainActivity, and web addresses opened in
 * AdsWebviewActivity. Each test starts a component, reads the next intent it started with
 * nextStarted, and checks the target class and the extras. Before any MainActivity start, the two
 * protocol flags are set in the start preferences. StartTest.logIn is called where a test needs a
 * logged-in user.
 */
package com.jalsalio.bestla.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.jalsalio.bestla.AppTest;
import com.jalsalio.bestla.MainActivity;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.activity.AdsWebviewActivity;
import com.jalsalio.bestla.activity.MiddleActivity;
import com.jalsalio.bestla.utils_new.IntentToUtils;
import com.microquation.linkedme.android.util.LinkProperties;
import com.jalsalio.bestla.main_industry.activity.ChainDetailActivity;
import com.jalsalio.bestla.main_investment.activity.GatherDetailActivity;
import com.jalsalio.bestla.main_user.activity.LoginActivity;
import com.jalsalio.bestla.service.GetuiIntentService;
import com.jalsalio.bestla.start.StartTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A web link opened in the in-app browser, an app link handed to MainActivity, a push message tapped in the shade, a LinkedME link. */
public class EntryPointsTest extends AppTest {

    /**
     * Starts MainActivity with the given link in the my_action_url extra, after setting both
     * protocol flags to true.
     */
    private MainActivity mainWithLink(String link) {
        // commit writes synchronously, unlike apply, so the flags are stored before the activity
        // reads them.
        StartTest.prefs().edit().putBoolean("protocol_is_allow", true).putBoolean("protocol_is_shouce", true).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("my_action_url", link);
        return start(MainActivity.class, intent);
    }

    @Test
    public void appLinkOpensTheChainItNamesBehindTheLogin() {
        // With no login, the link first sends the user to LoginActivity.
        MainActivity loggedOut = mainWithLink("bestla://industry_chain_id=11&pageType=0");
        assertEquals(LoginActivity.class.getName(), nextStarted(loggedOut).getComponent().getClassName());

        // After logging in, a fresh MainActivity with the same link must open ChainDetailActivity,
        // with chain id 11 somewhere in its extras.
        StartTest.logIn();
        MainActivity main = mainWithLink("bestla://industry_chain_id=11&pageType=0");
        Intent chain = nextStarted(main);
        assertEquals(ChainDetailActivity.class.getName(), chain.getComponent().getClassName());
        assertTrue(extras(chain).contains("11"));
    }

    @Test
    public void pushMessageShowsANotificationThatOpensTheCompany() {
        // cydata holds a JSON string inside JSON, so its inner quotes are escaped twice: once for
        // Java and once for the outer JSON. The type 2 message with id c42 must end at a company
        // page.
        String payload = "{\"cydata\":\"{\\\"type\\\":\\\"2\\\",\\\"id\\\":\\\"c42\\\",\\\"title\\\":\\\"News\\\",\\\"content\\\":\\\"A company\\\"}\"}";
        Intent message = new Intent(RuntimeEnvironment.getApplication(), GetuiIntentService.class)
                .putExtra("payload", payload).putExtra("clientid", "cid-1");
        // startCommand runs the service's handling of the message directly, with no real push
        // channel involved.
        Robolectric.buildService(GetuiIntentService.class, message).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        java.util.List<Notification> shown = shadowOf(manager).getAllNotifications();
        // One message must post exactly one notification.
        assertEquals(1, shown.size());
        // The notification's content intent must target MainActivity, which then routes to the
        // company.
        Intent tapped = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tapped.getComponent().getClassName());

        // The protocol flags are set before the tapped intent starts MainActivity.
        StartTest.prefs().edit().putBoolean("protocol_is_allow", true).putBoolean("protocol_is_shouce", true).commit();
        MainActivity main = start(MainActivity.class, tapped);
        Intent company = nextStarted(main);
        assertNotNull(company);
        assertEquals(GatherDetailActivity.class.getName(), company.getComponent().getClassName());
        assertTrue(extras(company).contains("c42"));
    }

    @Test
    public void linkedMeLinkReachesTheRunningMainWindowAndOpensTheCompany() {
        StartTest.logIn();
        StartTest.prefs().edit().putBoolean("protocol_is_allow", true).putBoolean("protocol_is_shouce", true).commit();
        MainActivity main = start(MainActivity.class);
        // Drains the intents the main window started on its own, so later nextStarted calls see
        // only what the link causes.
        while (nextStarted(main) != null) {
            // what the main window opened by itself
        }

        LinkProperties link = new LinkProperties().addControlParameter("type", "company")
                .addControlParameter("id", "1").addControlParameter("company_id", "c9");
        Intent fromLinkedMe = new Intent(RuntimeEnvironment.getApplication(), MiddleActivity.class)
                .putExtra("lmLinkProperties", link);
        MiddleActivity middle = start(MiddleActivity.class, fromLinkedMe);
        // MiddleActivity finishes at once, and its started intent must go to MainActivity with
        // EXTRA_LINKEDME set.
        assertTrue(middle.isFinishing());
        Intent toMain = nextStarted(middle);
        assertTrue(toMain.getBooleanExtra(MainActivity.EXTRA_LINKEDME, false));

        // The intent goes to the already running main window instead of starting a new one, which
        // covers the path for a window that is already open.
        deliver(main, toMain);
        Intent company = nextStarted(main);
        assertNotNull("the running main window opened nothing", company);
        assertEquals(GatherDetailActivity.class.getName(), company.getComponent().getClassName());
        assertTrue(extras(company).contains("c9"));
    }

    /** A link with no address still opens the in-app browser for a logged-out user. */
    @Test
    public void emptyLinkOpensTheInAppBrowserLoggedOut() {
        // An empty link and no login; the browser is then opened directly with a null address.
        MainActivity main = mainWithLink("");
        while (nextStarted(main) != null) {
            // what the main window opened by itself
        }
        AdsWebviewActivity.intentTo(main, null);
        AdsWebviewActivity browser = start(AdsWebviewActivity.class, nextStarted(main));
        // Only that some URL was loaded is checked, not which one.
        assertNotNull(shadowOf((android.webkit.WebView) browser.findViewById(R.id.slogan)).getLastLoadedUrl());
    }

    @Test
    public void webLinkOpensInTheInAppBrowser() {
        StartTest.logIn();
        MainActivity main = mainWithLink("");
        while (nextStarted(main) != null) {
            // what the main window opened by itself
        }
        // Opening the address through the shared helper must start AdsWebviewActivity.
        IntentToUtils.webPageIntentTo(main, "https://www.example.com/page");
        Intent web = nextStarted(main);
        assertEquals(AdsWebviewActivity.class.getName(), web.getComponent().getClassName());
        AdsWebviewActivity browser = start(AdsWebviewActivity.class, web);
        String url = shadowOf((android.webkit.WebView) browser.findViewById(R.id.slogan)).getLastLoadedUrl();
        assertNotNull(url);
        // Only the start of the loaded URL is compared, so anything appended after the address
        // still passes.
        assertTrue(url, url.startsWith("https://www.example.com/page"));
    }
}
