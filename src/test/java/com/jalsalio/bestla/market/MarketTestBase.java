package com.jalsalio.bestla.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.AppTest;
import com.jalsalio.bestla.MainActivity;
import com.jalsalio.bestla.bean.UserBean;
import com.jalsalio.bestla.db.UserDb;
import com.jalsalio.bestla.main_market.HomeMarketFragment;
import com.jalsalio.bestla.main_market.MarketPrimaryFragment;
import com.jalsalio.bestla.main_market.MarketSecondaryFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.LocalBackend;

/** Shared helpers of the market tests: a stored user, the market tab's pages, the next screen. */
public abstract class MarketTestBase extends AppTest {

    @Override
    protected String dataDir() {
        return "market";
    }

    /** Stores a user the way UserDb.saveUser does after a login. */
    protected static void login() {
        login(null);
    }

    /** A stored user; canScreen "1" is the account's right to use screening filters. */
    protected static void login(String canScreen) {
        UserBean user = new UserBean();
        user.setCan_screen(canScreen);
        user.setUser_id("u1");
        user.setSession_id("s1");
        user.setMember_remme("m1");
        UserDb.saveUser(user);
    }

    protected MainActivity main() {
        return start(MainActivity.class);
    }

    /** The market tab's page of this class, once the pager has made it (frames run on the clock). */
    protected <T extends Fragment> T page(FragmentActivity main, Class<T> cls) {
        idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return findPage(main, cls) != null;
        });
        return findPage(main, cls);
    }

    private static <T extends Fragment> T findPage(FragmentActivity main, Class<T> cls) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeMarketFragment) {
                for (Fragment child : f.getChildFragmentManager().getFragments()) {
                    if (cls.isInstance(child)) {
                        return cls.cast(child);
                    }
                }
            }
        }
        return null;
    }

    protected MarketPrimaryFragment primary(MainActivity main) {
        return page(main, MarketPrimaryFragment.class);
    }

    protected MarketSecondaryFragment secondary(MainActivity main) {
        return page(main, MarketSecondaryFragment.class);
    }

    /** Clicks the view and opens the screen it started, the way the system would. */
    protected <T extends Activity> T clickAndFollow(Activity from, View view, Class<T> expected) {
        view.performClick();
        return follow(from, expected);
    }

    /** Lays the list out full-size (the screens' lists sit below the fold) and returns its texts. */
    protected static List<String> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return texts(list);
    }

    /** Waits until the list shows the text, laying it out each round. */
    protected void awaitRow(RecyclerView list, String text) {
        idleUntil(() -> rows(list).contains(text));
    }

    /** Every text of the window, each list laid out full-size first. */
    protected static List<String> screen(Activity activity) {
        View root = activity.getWindow().getDecorView();
        layOutLists(root);
        return texts(root);
    }

    private static void layOutLists(View view) {
        if (view instanceof RecyclerView) {
            rows((RecyclerView) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                layOutLists(group.getChildAt(i));
            }
        }
    }

    /** Waits until the window shows the text. */
    protected void awaitShows(Activity activity, String text) {
        try {
            idleUntil(() -> screen(activity).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("screen: " + screen(activity) + "\n" + e.getMessage());
        }
    }

    /** Clicks the list row (a child of a RecyclerView) that shows the text. */
    protected static void tapRow(Activity activity, String text) {
        screen(activity);
        tapRow(activity.getWindow().getDecorView(), text);
    }

    protected static void tapRow(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("nothing shows " + text);
        }
        while (!view.hasOnClickListeners() && !(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    protected static View find(View view, String text) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE
                && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The latest request the app sent to this path. */
    protected LocalBackend.Request lastRequest(String path) {
        LocalBackend.Request last = null;
        for (LocalBackend.Request r : new ArrayList<>(backend.requests())) {
            if (r.path.equals(path)) {
                last = r;
            }
        }
        return last;
    }

    /** Opens the screen that the given one started, checking which it is. */
    protected <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = nextStarted(from);
        assertNotNull("nothing started", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return start(expected, next);
    }

    /** Waits until no list of the screen still refreshes: a filter choice starts no load while one runs. */
    protected void settled(Activity activity) {
        settled(activity.getWindow().getDecorView());
    }

    protected void settled(View anyViewOfTheScreen) {
        idleUntil(() -> !refreshing(anyViewOfTheScreen.getRootView()));
    }

    /** Whether a SwipeToLoadLayout under the view still refreshes. */
    public static boolean refreshing(View view) {
        if (view instanceof com.aspsine.swipetoloadlayout.SwipeToLoadLayout
                && ((com.aspsine.swipetoloadlayout.SwipeToLoadLayout) view).isRefreshing()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (refreshing(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
