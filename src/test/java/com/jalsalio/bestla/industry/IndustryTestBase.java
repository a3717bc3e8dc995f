package com.jalsalio.bestla.industry;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.AppTest;
import com.jalsalio.bestla.MainActivity;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.bean.UserBean;
import com.jalsalio.bestla.db.UserDb;

import java.util.List;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/** Shared by the industry tests: a stored logged-in user, the industry data, the industry tab. */
public abstract class IndustryTestBase extends AppTest {

    @Override
    protected String dataDir() {
        return "industry";
    }

    /** Stores the user the way login does (UserDb.saveUser), so LoginUtils.isLogin() holds. */
    @Before
    public void logIn() {
        UserBean user = new UserBean();
        user.setUser_id("7");
        user.setSession_id("s7");
        user.setMember_remme("r7");
        UserDb.saveUser(user);
        UserDb.queryAllUser();
    }

    /** Starts the app's main window and taps the bottom bar's industry tab. */
    protected MainActivity openIndustryTab() {
        MainActivity main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.rl_industry).performClick();
        return main;
    }

    /** Waits until the screen's pager holds the page, and returns it. */
    protected <T extends Fragment> T page(FragmentActivity main, Class<T> cls) {
        idleUntil(() -> findFragment(main, cls) != null && findFragment(main, cls).getView() != null);
        return findFragment(main, cls);
    }

    /** Lays the list out full-size (the generated layouts leave it no height) and returns its texts. */
    protected static List<String> rows(View root) {
        RecyclerView list = root instanceof RecyclerView ? (RecyclerView) root : root.findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return texts(list);
    }

    /** Waits until the page's list shows the text. */
    protected void awaitRow(Fragment page, String text) {
        idleUntil(() -> page.getView() != null && rows(page.getView()).contains(text));
    }

    /** Taps the list row (not a header) that shows the text. */
    protected static void tapRow(Fragment page, String text) {
        RecyclerView list = page.getView().findViewById(R.id.recycler_view);
        rows(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildViewHolder(list.getChildAt(i)) instanceof BaseRecyclerViewHolder
                    && texts(list.getChildAt(i)).contains(text)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no row shows " + text + ": " + texts(list));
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
