package com.jalsalio.bestla;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.jalsalio.bestla.http_manager.RequestManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import backend.LocalBackend;

/**
 * Base of the app's tests: starts the backend stand-in on this machine with the test's own data
 * (src/test/resources/backend/&lt;dataDir()&gt;) and points the app's RequestManager at it.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTest {
    protected LocalBackend backend;

    /** The folder under src/test/resources/backend that answers this test's requests. */
    protected String dataDir() {
        return "common";
    }

    @Before
    public void startBackend() throws Exception {
        // ButterKnife ignores clicks until its main-thread post re-enables them; a test that ended
        // before that post ran would leave every later click dropped.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // UserCenterFragment.newInstance keeps one instance in a static field: each test starts anew.
        java.lang.reflect.Field userCenter = com.jalsalio.bestla.main_user.UserCenterFragment.class.getDeclaredField("instance");
        userCenter.setAccessible(true);
        userCenter.set(null, null);
        backend = new LocalBackend(new File("src/test/resources/backend/" + dataDir()));
        System.setProperty("bestla.backend", backend.start());
        RequestManager.resetService();
    }

    @After
    public void stopBackend() {
        backend.stop();
        System.clearProperty("bestla.backend");
    }

    /** Runs the main looper until the condition holds (requests answer on the io thread). */
    protected void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("condition not met in time; requests: " + backend.requests());
    }

    /** Idles until the backend has seen a request for this path, then a little more for its answer. */
    protected LocalBackend.Request awaitRequest(String path) {
        idleUntil(() -> find(path) != null);
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return find(path);
    }

    /** How many requests the app sent for this path with these parameters (name, value, ...). */
    protected int count(String path, String... params) {
        int n = 0;
        for (LocalBackend.Request r : new ArrayList<>(backend.requests())) {
            boolean match = r.path.equals(path);
            for (int i = 0; match && i < params.length; i += 2) {
                match = params[i + 1].equals(r.param(params[i]));
            }
            n += match ? 1 : 0;
        }
        return n;
    }

    protected LocalBackend.Request find(String path) {
        for (LocalBackend.Request r : new ArrayList<>(backend.requests())) {
            if (r.path.equals(path)) {
                return r;
            }
        }
        return null;
    }

    protected <T extends Activity> T start(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    protected <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** The activity the given one started last, as an intent. */
    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** A user's tap: ButterKnife's tap debounce is reset first, then the main looper runs. */
    protected static void tap(View view) {
        tap(view, true);
    }

    /** A tap that runs the main looper afterwards only when asked. */
    protected static void tap(View view, boolean idle) {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        if (idle) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Hands an intent that a screen started for the running activity's class to that activity as
     * the system would by the manifest's launch mode: a singleTask or singleInstance activity gets
     * it in onNewIntent; any other mode starts a new window (the starter is on top), which is
     * returned instead.
     */
    protected static Activity deliver(Activity running, Intent intent) {
        android.content.pm.ActivityInfo info;
        try {
            info = running.getPackageManager().getActivityInfo(intent.getComponent(), 0);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
        if (info.launchMode != android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK
                && info.launchMode != android.content.pm.ActivityInfo.LAUNCH_SINGLE_INSTANCE) {
            return Robolectric.buildActivity(running.getClass(), intent).setup().get();
        }
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(running, intent);
        shadowOf(Looper.getMainLooper()).idle();
        return running;
    }

    /** The string extras of an intent, for "it opens this link" assertions. */
    protected static String extras(Intent intent) {
        StringBuilder out = new StringBuilder();
        if (intent.getExtras() != null) {
            for (String key : intent.getExtras().keySet()) {
                out.append(key).append('=').append(intent.getExtras().get(key)).append('\n');
            }
        }
        return out.toString();
    }

    /** Every visible text in the view tree, for "the screen shows" assertions. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
