package com.jalsalio.bestla.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jalsalio.bestla.AppTest;
import com.jalsalio.bestla.MainActivity;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.bean.UserBean;
import com.jalsalio.bestla.db.UserDb;
import com.jalsalio.bestla.main_user.UserCenterFragment;

import org.junit.Before;

/** Shared by the account tests: a stored user, the "我的" tab opened from MainActivity, the next screen. */
public abstract class UserTestBase extends AppTest {

    @Override
    protected String dataDir() {
        return "user";
    }

    /** UserCenterFragment keeps one instance in a static field; each test starts with a fresh app. */
    @Before
    public void freshUserCenter() throws Exception {
        java.lang.reflect.Field f = UserCenterFragment.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
    }

    /** Stores the user the way a login does (UserDb.saveUser). */
    protected static void login() {
        UserBean user = new UserBean();
        user.setUser_id("u1");
        user.setSession_id("s1");
        user.setMember_remme("m1");
        user.setMobile("13812345678");
        user.setInvestor_status("2");
        UserDb.saveUser(user);
    }

    /** MainActivity, then the rl_user tab: the user centre's view. */
    protected View userCenter(MainActivity main) {
        tap(main.findViewById(R.id.rl_user));
        idleUntil(() -> fragment(main) != null && fragment(main).getView() != null);
        return fragment(main).getView();
    }

    /** Whether the app sent a broadcast with this action. */
    protected static boolean broadcast(String action) {
        for (Intent i : shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if (action.equals(i.getAction())) {
                return true;
            }
        }
        return false;
    }

    protected static UserCenterFragment fragment(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof UserCenterFragment) {
                return (UserCenterFragment) f;
            }
        }
        return null;
    }

    /** Starts the app's main screen, opens "我的" and taps the row: the screen that row opened. */
    protected <T extends Activity> T row(int rowId, Class<T> expected) {
        MainActivity main = start(MainActivity.class);
        View center = userCenter(main);
        return click(main, center.findViewById(rowId), expected);
    }

    /** Clicks the view and starts the screen it asked for, the way the system would. */
    protected <T extends Activity> T click(Activity from, View view, Class<T> expected) {
        tap(view);
        return follow(from, expected);
    }

    protected <T extends Activity> T follow(Activity from, Class<T> expected) {
        idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = nextStarted(from);
        assertNotNull("nothing started; requests: " + backend.requests(), next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return start(expected, next);
    }
}
