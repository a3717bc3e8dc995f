/*
 * Covers app start-up: the first-launch guide with its consent dialog, the ad shown on later
 * launches, its skip button and timer, the bottom tabs of `MainActivity`, recreation, the AI
 * button and the welcome mail dialog. State moves between screens through the `bestla_config`
 * preferences. Tests write flags there before starting a screen (`first_startup_app`,
 * `protocol_is_allow`, `protocol_is_shouce`, `userBeanNewStr`) and read them back afterwards.
 * Screens are started directly with the intents earlier screens fired. `assertShown` requires
 * exactly one visible fragment in the main content container and compares its simple class name.
 */
package com.jalsalio.bestla.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.jalsalio.bestla.AdvertisementActivity;
import com.jalsalio.bestla.AppTest;
import com.jalsalio.bestla.MainActivity;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.SplashActivity;
import com.jalsalio.bestla.activity.AdsWebviewActivity;
import com.jalsalio.bestla.main_user.activity.LoginActivity;
import com.jalsalio.bestla.utils.PrivacyProtocolDialog;
import com.jalsalio.bestla.utils.dialog.HomeMailGetDialog;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import backend.LocalBackend;

/** The launcher, guide and consent, splash ad, update notice, bottom tabs, welcome mail. */
public class StartTest extends AppTest {

    @Override
    protected String dataDir() {
        return "start";
    }

    public static SharedPreferences prefs() {
        // Mode 0 is `Context.MODE_PRIVATE`.
        return RuntimeEnvironment.getApplication().getSharedPreferences("bestla_config", 0);
    }

    /** Stores a user the way UserDb.saveUser does, as after a login. */
    public static void logIn() {
        // The user is stored as JSON under `userBeanNewStr`. `commit` writes synchronously, so a
        // screen started next reads it.
        prefs().edit().putString("userBeanNewStr",
                "{\"user_id\":\"7\",\"session_id\":\"s7\",\"member_remme\":\"m7\",\"name\":\"Tester\"}").commit();
    }

    private MainActivity startMain() {
        // Both protocol flags are written before the start, so `MainActivity` reads them when it
        // is created.
        prefs().edit().putBoolean("protocol_is_allow", true).putBoolean("protocol_is_shouce", true).commit();
        return start(MainActivity.class);
    }

    @Test
    public void firstLaunchShowsGuideAndConsentThenOpensMain() {
        SplashActivity splash = start(SplashActivity.class);
        ViewPager pager = splash.findViewById(R.id.splash_viewpager);
        // The guide has six pages.
        assertEquals(6, pager.getAdapter().getCount());
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent instanceof PrivacyProtocolDialog && consent.isShowing());

        // Accepting stores `protocol_is_allow`, closes the dialog, and leads to the
        // `link_set/select` request awaited below.
        consent.findViewById(R.id.tv_protocol).performClick();
        assertTrue(prefs().getBoolean("protocol_is_allow", false));
        assertFalse(consent.isShowing());
        assertNotNull(awaitRequest("link_set/select"));

        // Index 5 is the last of the six pages; only there is the start button expected to be
        // visible.
        pager.setCurrentItem(5);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.iv_startup_click).getVisibility());
        splash.findViewById(R.id.iv_startup_click).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        // Entering main clears `first_startup_app`, the flag the next test sets to skip the guide.
        assertFalse(prefs().getBoolean("first_startup_app", true));
    }

    @Test
    public void laterLaunchShowsTheAdAndItsTapOpensTheLink() {
        prefs().edit().putBoolean("first_startup_app", false).commit();
        SplashActivity splash = start(SplashActivity.class);
        // With the guide already seen, the splash goes to the ad screen instead.
        assertEquals(AdvertisementActivity.class.getName(), nextStarted(splash).getComponent().getClassName());

        AdvertisementActivity ad = start(AdvertisementActivity.class);
        LocalBackend.Request banners = awaitRequest("v3/base/banner/lists");
        // The ad banners are requested with `position` 3 and `client` 2.
        assertEquals("3", banners.param("position"));
        assertEquals("2", banners.param("client"));
        assertNotNull(find("v3/utensil/appConfig"));
        View adImage = ad.findViewById(R.id.guangaopage);
        // The ad image becomes visible only after the banner data arrives, so the test waits for
        // it.
        idleUntil(() -> adImage.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, ad.findViewById(R.id.time_finish).getVisibility());

        adImage.performClick();
        Intent main = nextStarted(ad);
        // Tapping the ad opens main marked with `isAdsPage`, and that main screen in turn opens
        // the ad's link in the web view screen.
        assertTrue(main.getBooleanExtra("isAdsPage", false));
        MainActivity activity = start(MainActivity.class, main);
        Intent web = nextStarted(activity);
        assertEquals(AdsWebviewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(extras(web).contains("https://www.example.com/ad"));
    }

    @Test
    public void skipOrTimerEndOpensMain() {
        AdvertisementActivity ad = start(AdvertisementActivity.class);
        awaitRequest("v3/base/banner/lists");
        ad.findViewById(R.id.time_finish).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(ad).getComponent().getClassName());
        // Skipping also finishes the ad screen.
        assertTrue(ad.isFinishing());

        AdvertisementActivity waiting = start(AdvertisementActivity.class);
        // Advances Robolectric's main looper clock by eight seconds with no tap, so only the timer
        // can start main.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertEquals(MainActivity.class.getName(), nextStarted(waiting).getComponent().getClassName());
    }

    @Test
    public void bottomTabsShowTheirFragments() {
        MainActivity main = startMain();
        // Main opens on the market tab. Each click below must leave exactly its tab's fragment
        // visible.
        assertShown(main, "HomeMarketFragment");
        click(main, R.id.rl_industry);
        assertShown(main, "IndustryFragment");
        click(main, R.id.rl_user);
        assertShown(main, "UserCenterFragment");
        click(main, R.id.rl_focus);
        assertShown(main, "FocusFragment");
        click(main, R.id.rl_chat);
        assertShown(main, "ChatFragment");
        click(main, R.id.rl_market);
        assertShown(main, "HomeMarketFragment");
        // Last and without running the looper: the hot-city page then auto-scrolls its hint list
        // for ever, one frame after another.
        tap(main.findViewById(R.id.rl_analysis_fund), false);
        // Applies the tab switch without running the looper, which the comment above rules out.
        main.getSupportFragmentManager().executePendingTransactions();
        assertShown(main, "AnalysFragmentNew");
    }

    @Test
    public void recreatedMainKeepsOneFragmentPerTab() {
        prefs().edit().putBoolean("protocol_is_allow", true).putBoolean("protocol_is_shouce", true).commit();
        // Built through a controller so the same activity can be recreated below.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Opening the industry tab first means its fragment exists when the activity is recreated.
        click(controller.get(), R.id.rl_industry);
        MainActivity main = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        // After recreation the market tab is shown again.
        assertShown(main, "HomeMarketFragment");
        // market, industry and the drawer's list, each once (not counting image loading's own)
        assertEquals(3, main.getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() != 0).count());
    }

    @Test
    public void aiButtonAsksForLoginAndIsHiddenOnTheHuaweiChannel() {
        MainActivity main = startMain();
        click(main, R.id.rl_ai);
        // Without a stored user, the AI button opens the login screen.
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        // The splash screen's `link_set/select` response, awaited here, changes the next main
        // screen. In that screen `rl_ai` is gone.
        start(SplashActivity.class);
        awaitRequest("link_set/select");
        MainActivity again = startMain();
        assertEquals(View.GONE, again.findViewById(R.id.rl_ai).getVisibility());
    }

    @Test
    public void welcomeMailShowsOnceForALoggedInUser() {
        prefs().edit().putBoolean("protocol_is_allow", true).commit();
        start(MainActivity.class);
        // With no stored user, main shows no welcome mail dialog.
        assertFalse(ShadowDialog.getLatestDialog() instanceof HomeMailGetDialog);

        logIn();
        start(MainActivity.class);
        // After `logIn` stores a user, the next main screen shows the mail dialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof HomeMailGetDialog);
    }

    static void click(MainActivity main, int id) {
        tap(main.findViewById(id));
    }

    /**
     * Among fragments that are added, not hidden, and placed in `content_fragment`, exactly one
     * may exist. A second fails with "two tabs shown at once", and none fails the not-null check.
     * The class is compared by simple name, so fragment classes need no import.
     */
    static void assertShown(MainActivity main, String name) {
        Fragment shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden() && f.getId() == R.id.content_fragment) {
                assertNull("two tabs shown at once", shown);
                shown = f;
            }
        }
        assertNotNull(shown);
        assertEquals(name, shown.getClass().getSimpleName());
    }
}
