package com.jalsalio.bestla.forms;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.AppTest;
import com.jalsalio.bestla.MainActivity;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.bean.UserBean;
import com.jalsalio.bestla.db.UserDb;
import com.jalsalio.bestla.main_user.UserCenterFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.LocalBackend;

/** Shared by the forms/BP tests: a stored logged-in user, the area's backend data, small helpers. */
public abstract class FormsTestBase extends AppTest {

    @Override
    protected String dataDir() {
        return "forms";
    }

    /** Stores the user the way login does (UserDb.saveUser), so LoginUtils.isLogin() holds. */
    @Before
    public void logIn() {
        UserBean user = new UserBean();
        user.setUser_id("7");
        user.setSession_id("s7");
        user.setMember_remme("r7");
        user.setFounder_status("2");
        user.setInvestor_status("2");
        UserDb.saveUser(user);
        UserDb.queryAllUser();
    }

    /** Starts the activity the given one started last (fails when it started none). */
    protected Activity startNext(Activity from) {
        Intent next = nextStarted(from);
        if (next == null) {
            throw new AssertionError("nothing started; requests: " + backend.requests());
        }
        try {
            return start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Clicks the view, then lets the main looper run. */
    protected void click(View v) {
        v.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The start: the main window with its "我的" tab open; returns that tab's view. */
    protected View userCenter(MainActivity main) {
        forgetUserCenter();
        click(main.findViewById(R.id.rl_user));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof UserCenterFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no user center");
    }

    /**
     * UserCenterFragment.newInstance keeps one instance in a static field, which would outlive the
     * MainActivity of an earlier test in this JVM; each test's main window gets a fresh one.
     */
    private static void forgetUserCenter() {
        try {
            java.lang.reflect.Field instance = UserCenterFragment.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    protected MainActivity startMain() {
        return start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    /** Every request the backend saw for this path, oldest first. */
    protected List<LocalBackend.Request> requests(String path) {
        List<LocalBackend.Request> out = new ArrayList<>();
        for (LocalBackend.Request r : backend.requests()) {
            if (r.path.equals(path)) {
                out.add(r);
            }
        }
        return out;
    }

    /** Hands a finished sub-screen's result back to the screen that started it, as the system does. */
    protected static void returnResult(Activity opener, Activity sub) {
        if (!sub.isFinishing()) {
            throw new AssertionError(sub.getClass().getSimpleName() + " did not finish");
        }
        shadowOf(opener).receiveResult(sub.getIntent(), shadowOf(sub).getResultCode(), shadowOf(sub).getResultIntent());
    }

    /** Lays a list out on a phone-sized area so its rows exist as views. */
    protected static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }
}
