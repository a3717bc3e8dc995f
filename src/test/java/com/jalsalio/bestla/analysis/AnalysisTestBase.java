package com.jalsalio.bestla.analysis;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.jalsalio.bestla.AppTest;
import com.jalsalio.bestla.MainActivity;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.bean.UserBean;
import com.jalsalio.bestla.db.UserDb;
import com.jalsalio.bestla.utils.SpUtil;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

/** Shared steps of the analysis tests: a stored user, the data tab, a topic of the hub, a chart's data. */
abstract class AnalysisTestBase extends AppTest {

    @Override
    protected String dataDir() {
        return "analysis";
    }

    /** Stores a user the way UserDb.saveUser does after a login. */
    static void login() {
        UserBean user = new UserBean();
        user.setUser_id("7");
        user.setSession_id("s7");
        user.setMember_remme("r7");
        UserDb.saveUser(user);
        // the privileges the app caches after login (LocalDbDataUtils.requestPrivilegeData)
        SpUtil.putStr(RuntimeEnvironment.getApplication(), "personalPrivilege", "[\"privilege.scroll.popularcityanalysis\"]");
    }

    /** Starts MainActivity and taps the bottom bar's data tab. */
    MainActivity openDataTab() {
        MainActivity main = start(MainActivity.class);
        tap(main.findViewById(R.id.rl_analysis_fund));
        idleUntil(() -> main.findViewById(R.id.event_click) != null);
        return main;
    }

    /** Taps a topic of the hub, waits for the permission check to pass and starts the screen it opened. */
    <T extends Activity> T openTopic(int topic, Class<T> cls) {
        login();
        MainActivity main = openDataTab();
        tap(main.findViewById(topic));
        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent intent = nextStarted(main);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return start(cls, intent);
    }

    /** Lets every chart page of the screen finish loading and returns the data each one was handed. */
    static List<String> chartData(Activity screen) {
        List<String> out = new ArrayList<>();
        collectCharts(screen.getWindow().getDecorView(), out);
        return out;
    }

    private static void collectCharts(View view, List<String> out) {
        if (view instanceof WebView && shadowOf((WebView) view).getWebViewClient() != null) {
            WebView chart = (WebView) view;
            shadowOf(chart).getWebViewClient().onPageFinished(chart, shadowOf(chart).getLastLoadedUrl());
            String url = shadowOf(chart).getLastLoadedUrl();
            if (url != null && url.startsWith("javascript:setData") && view.getId() != View.NO_ID) {
                out.add(view.getResources().getResourceEntryName(view.getId()) + " " + url);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectCharts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The data handed to the chart with this id name, after its page finished loading. */
    static String chart(Activity screen, String idName) {
        for (String data : chartData(screen)) {
            if (data.startsWith(idName + " ")) {
                return data;
            }
        }
        throw new AssertionError("no data for " + idName + " in " + chartData(screen));
    }

    static <T extends View> T find(View view, Class<T> cls) {
        if (cls.isInstance(view)) {
            return cls.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T t = find(((ViewGroup) view).getChildAt(i), cls);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }
}
