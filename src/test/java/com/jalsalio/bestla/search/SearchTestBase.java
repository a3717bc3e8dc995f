package com.jalsalio.bestla.search;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.AppTest;
import com.jalsalio.bestla.MainActivity;
import com.jalsalio.bestla.bean.UserBean;
import com.jalsalio.bestla.db.UserDb;

/** Shared steps of the search and AI tests: a logged-in user, the main window, following intents. */
public abstract class SearchTestBase extends AppTest {

    @Override
    protected String dataDir() {
        return "search";
    }

    /**
     * ButterKnife ignores clicks until a runnable it posts on the main looper has run; a test that
     * ended before that left the flag off for the next tests of this JVM.
     */
    @org.junit.Before
    public void enableButterKnifeClicks() throws Exception {
        java.lang.reflect.Field enabled =
                butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Stores a user the way UserDb.saveUser does after login. */
    protected void login() {
        UserBean user = new UserBean();
        user.setUser_id("7");
        user.setSession_id("s7");
        user.setMember_remme("remme7");
        UserDb.saveUser(user);
        UserDb.queryAllUser();
    }

    protected MainActivity main() {
        login();
        return start(MainActivity.class);
    }

    /** Starts the activity that the given one fired last. */
    protected Activity follow(Activity from) {
        Intent next = nextStarted(from);
        assertNotNull("nothing was started by " + from.getClass().getSimpleName(), next);
        try {
            return start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds or the time is up (AssertionError). */
    protected void idleUntil(java.util.function.BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("condition not met in time");
    }

    /** Clicks the nearest clickable ancestor of the visible text (e.g. an icon of a grid). */
    protected static void clickText(View root, String text) {
        shown(root);
        View found = findText(root, text);
        assertNotNull("no \"" + text + "\" on screen: " + texts(root), found);
        while (!found.hasOnClickListeners()) {
            found = (View) found.getParent();
        }
        found.performClick();
    }

    private static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lays the view tree out as a phone screen would, then returns its visible texts. */
    protected static java.util.List<String> shown(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return texts(root);
    }

    /**
     * Lays the list out and clicks, in order, the views of its first row that have a click
     * listener, until one of them starts a screen; returns that screen's intent.
     */
    protected Intent openFirstRow(Activity activity, RecyclerView list) {
        Intent[] next = new Intent[1];
        clickFirstRow(list, () -> (next[0] = nextStarted(activity)) != null);
        return next[0];
    }

    /** Clicks the views of the list's first row that have a click listener until done holds. */
    protected void clickFirstRow(RecyclerView list, java.util.function.BooleanSupplier done) {
        shown(list);
        View row = list.getChildAt(0);
        assertNotNull("the list shows no row", row);
        java.util.List<View> targets = new java.util.ArrayList<>();
        clickable(row, targets);
        for (View target : targets) {
            target.performClick();
            try {
                idleUntil(done, 3000);
                return;
            } catch (AssertionError notYet) {
                // this view does not do it; try the next one
            }
        }
        throw new AssertionError("no view of the first row did it");
    }

    private static void clickable(View view, java.util.List<View> out) {
        if (view.hasOnClickListeners()) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                clickable(group.getChildAt(i), out);
            }
        }
    }
}
