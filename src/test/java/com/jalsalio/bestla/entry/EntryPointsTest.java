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
import com.jalsalio.bestla.main_industry.activity.ChainDetailActivity;
import com.jalsalio.bestla.main_investment.activity.GatherDetailActivity;
import com.jalsalio.bestla.main_user.activity.LoginActivity;
import com.jalsalio.bestla.service.GetuiIntentService;
import com.jalsalio.bestla.start.StartTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Jobs 93 and 94: an app link handed to MainActivity, and a push message tapped in the shade. */
public class EntryPointsTest extends AppTest {

    private MainActivity mainWithLink(String link) {
        StartTest.prefs().edit().putBoolean("protocol_is_allow", true).putBoolean("protocol_is_shouce", true).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("my_action_url", link);
        return start(MainActivity.class, intent);
    }

    @Test
    public void appLinkOpensTheChainItNamesBehindTheLogin() {
        MainActivity loggedOut = mainWithLink("bestla://industry_chain_id=11&pageType=0");
        assertEquals(LoginActivity.class.getName(), nextStarted(loggedOut).getComponent().getClassName());

        StartTest.logIn();
        MainActivity main = mainWithLink("bestla://industry_chain_id=11&pageType=0");
        Intent chain = nextStarted(main);
        assertEquals(ChainDetailActivity.class.getName(), chain.getComponent().getClassName());
        assertTrue(extras(chain).contains("11"));
    }

    @Test
    public void pushMessageShowsANotificationThatOpensTheCompany() {
        String payload = "{\"cydata\":\"{\\\"type\\\":\\\"2\\\",\\\"id\\\":\\\"c42\\\",\\\"title\\\":\\\"News\\\",\\\"content\\\":\\\"A company\\\"}\"}";
        Intent message = new Intent(RuntimeEnvironment.getApplication(), GetuiIntentService.class)
                .putExtra("payload", payload).putExtra("clientid", "cid-1");
        Robolectric.buildService(GetuiIntentService.class, message).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        java.util.List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        Intent tapped = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tapped.getComponent().getClassName());

        StartTest.prefs().edit().putBoolean("protocol_is_allow", true).putBoolean("protocol_is_shouce", true).commit();
        MainActivity main = start(MainActivity.class, tapped);
        Intent company = nextStarted(main);
        assertNotNull(company);
        assertEquals(GatherDetailActivity.class.getName(), company.getComponent().getClassName());
        assertTrue(extras(company).contains("c42"));
    }
}
