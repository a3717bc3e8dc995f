package com.jalsalio.bestla.focus;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jalsalio.bestla.AppTest;
import com.jalsalio.bestla.MainActivity;
import com.jalsalio.bestla.bean.UserBean;
import com.jalsalio.bestla.db.UserDb;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/** Shared by the focus/news/ranking tests: a stored logged-in user and the area's backend data. */
public abstract class FocusTestBase extends AppTest {

    @Override
    protected String dataDir() {
        return "focus";
    }

    /** Stores the user the way login does (UserDb.saveUser), so LoginUtils.isLogin() holds. */
    @Before
    public void logIn() throws Exception {
        // a fresh process: nothing kept in memory from an earlier test's screens (the "我的" tab
        // is a process-wide single instance)
        com.jalsalio.bestla.utils.InstanceBean.setInstanceBean(null);
        java.lang.reflect.Field userCenter = com.jalsalio.bestla.main_user.UserCenterFragment.class.getDeclaredField("instance");
        userCenter.setAccessible(true);
        userCenter.set(null, null);
        UserBean user = new UserBean();
        user.setUser_id("7");
        user.setSession_id("s7");
        user.setMember_remme("r7");
        UserDb.saveUser(user);
        UserDb.queryAllUser();
    }

    /** Waits until a request for this path carries the given parameter value. */
    protected void awaitSent(String path, String param, String value) {
        idleUntil(() -> backend.requests().stream().anyMatch(r -> r.path.equals(path) && value.equals(r.param(param))));
    }

    protected MainActivity startMain() {
        return start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    /** Draws the window frame after frame, as a screen does (drawn frames slide the drawer), until the condition holds. */
    protected void drawUntil(MainActivity shown, java.util.function.BooleanSupplier condition) {
        android.graphics.Canvas frame = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(320, 470, android.graphics.Bitmap.Config.ARGB_8888));
        idleUntil(() -> {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            shown.getWindow().getDecorView().draw(frame);
            return condition.getAsBoolean();
        });
    }

    /** The texts of a list's rows, laid out tall enough to hold them all (placeholder layouts are small). */
    protected static java.util.List<String> rows(android.view.View list) {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(8000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return texts(list);
    }

    /** The view with this id in a screen's own layout, not inside its pager's pages. */
    protected static android.view.View own(android.view.View view, int id) {
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof android.view.ViewGroup && !(view instanceof androidx.viewpager.widget.ViewPager)) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.view.View found = own(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T findFragment(FragmentActivity activity, Class<T> cls) {
        return (T) find(activity.getSupportFragmentManager(), cls);
    }

    private static Fragment find(androidx.fragment.app.FragmentManager fm, Class<?> cls) {
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f)) {
                return f;
            }
            Fragment inner = find(f.getChildFragmentManager(), cls);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}
