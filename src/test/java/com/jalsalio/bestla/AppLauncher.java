/*
 * Runs the app the way a user would: a Robolectric test starts the local backend, walks through
 * the launcher screens and opens the next activity. In PAUSED looper mode, posted work runs only
 * when the test idles the main looper. settle does that repeatedly with short sleeps, so answers
 * from other threads can arrive. dump prints the visible view tree and screenshot renders the
 * decor view into a PNG file.
 */
package com.jalsalio.bestla;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.jalsalio.bestla.http_manager.RequestManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import backend.LocalBackend;

/**
 * The start command (README): starts the backend stand-in with backend-data/, launches the
 * manifest's MAIN/LAUNCHER activity as a new user does (consent, guide, start button), goes on to
 * MainActivity, prints its visible view tree and writes target/screenshots/launch.png.
 * Not a *Test class, so plain `mvn test` skips it:  mvn -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        LocalBackend backend = new LocalBackend(new File("backend-data"));
        // start() returns the value stored in the bestla.backend property. It is set before
        // RequestManager.resetService is called.
        System.setProperty("bestla.backend", backend.start());
        RequestManager.resetService();
        // The finally block stops the backend even when an assertion or a lookup fails.
        try {
            android.app.Application app = RuntimeEnvironment.getApplication();
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            assertNotNull("no MAIN/LAUNCHER activity in the manifest", intent);
            // The activity class comes from the launch intent's component. asSubclass throws if
            // that class is not an Activity.
            Class<? extends Activity> cls =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup takes the activity through create, start and resume and makes it visible.
            Activity splash = Robolectric.buildActivity(cls, intent).setup().get();
            settle();
            System.out.println("Launched " + cls.getName());
            // getLatestDialog can return a dialog that was already closed, so the consent steps
            // run only while it is showing.
            Dialog consent = ShadowDialog.getLatestDialog();
            if (consent != null && consent.isShowing()) {
                System.out.println("Consent dialog:");
                dump(consent.getWindow().getDecorView(), "  ");
                // tv_protocol is the view this launcher taps to get past the consent dialog.
                consent.findViewById(R.id.tv_protocol).performClick();
                settle();
            }
            ViewPager pager = splash.findViewById(R.id.splash_viewpager);
            if (pager != null && pager.getAdapter() != null) {
                // Jumps to the last guide page, where iv_startup_click is tapped. Without a pager
                // or adapter, this step is skipped.
                pager.setCurrentItem(pager.getAdapter().getCount() - 1);
                settle();
                splash.findViewById(R.id.iv_startup_click).performClick();
            }
            // Robolectric records started activities but does not launch them, so the next
            // activity is built by hand from the recorded intent.
            Intent next = shadowOf(splash).getNextStartedActivity();
            assertNotNull("the launcher opened nothing", next);
            Activity main = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            settle();
            System.out.println("Opened " + main.getClass().getName());
            dump(main.getWindow().getDecorView(), "");
            System.out.println("Screenshot: " + screenshot(main, "launch").getAbsolutePath());
        } finally {
            backend.stop();
        }
    }

    private static void settle() throws InterruptedException {
        // Fifty rounds of idle plus a 20 ms sleep give about one second for requests on other
        // threads to post their results.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    static File screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // createBitmap throws if the decor view has zero width or height, so this needs a laid-out
        // activity. NATIVE graphics mode makes draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screenshots");
        // The mkdirs result is not checked, so a folder that already exists is fine.
        dir.mkdirs();
        File png = new File(dir, name + ".png");
        try (OutputStream out = new FileOutputStream(png)) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        return png;
    }

    private static void dump(View view, String indent) {
        // Views that are not visible are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() == View.NO_ID ? "" : " #" + idName(view);
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent + "  ");
            }
        }
    }

    private static String idName(View view) {
        try {
            // Ids that are not resources, such as generated ones, make getResourceEntryName throw,
            // and the id is then printed in hex.
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return Integer.toHexString(view.getId());
        }
    }
}
