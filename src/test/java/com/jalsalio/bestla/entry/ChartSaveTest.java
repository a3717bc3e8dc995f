package com.jalsalio.bestla.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.ImageView;

import com.jalsalio.bestla.AppTest;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_market.activity.EventAnalysisSaveActivity;
import com.jalsalio.bestla.demo.DemoScrollViewActivity;
import com.jalsalio.bestla.view.CustomEchart;
import com.jalsalio.bestla.view.EchartArea;
import com.jalsalio.bestla.view.EchartArea2;
import com.jalsalio.bestla.view.EchartScrollBarBourse;
import com.jalsalio.bestla.view.EchartScrollBarLineEventPage1111;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** A chart page hands its picture to the bridge, which opens the save screen; 保存图片 saves it. */
public class ChartSaveTest extends AppTest {
    /** A 1x1 PNG as a chart page's canvas gives it (data URL). */
    private static final String CHART_PNG = "data:image/png;base64,"
            + "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGNgYPgPAAEDAQAIicLsAAAAAElFTkSuQmCC";

    @Test
    public void chartImageFromThePageOpensTheSaveScreenThatSavesIt() throws Exception {
        DemoScrollViewActivity host = start(DemoScrollViewActivity.class);
        CustomEchart chart = new CustomEchart(host);
        Object bridge = chart.getHtmlObject();
        java.lang.reflect.Method fromPage = bridge.getClass().getMethod("getJavaBase64Image", String.class);
        fromPage.setAccessible(true);
        fromPage.invoke(bridge, CHART_PNG);

        Intent save = nextStarted(host);
        assertEquals(EventAnalysisSaveActivity.class.getName(), save.getComponent().getClassName());
        EventAnalysisSaveActivity screen = start(EventAnalysisSaveActivity.class, save);
        ImageView image = screen.findViewById(R.id.iv_image);
        assertTrue(image.getDrawable() instanceof BitmapDrawable);
        assertNotNull(((BitmapDrawable) image.getDrawable()).getBitmap());

        android.view.View saveImage = screen.findViewById(R.id.tv_save_image);
        assertTrue(saveImage.getGlobalVisibleRect(new Rect()));
        tap(saveImage);
        // a failed request of the screen may toast after the save: look for the save's own toast
        assertTrue(ShadowToast.showedToast(screen.getString(R.string.保存成功)));
    }

    /** Each chart view hands its page the server's text as it came, quoted names and percent signs too. */
    @Test
    public void chartPagesGetTheDataAsItCame() {
        DemoScrollViewActivity host = start(DemoScrollViewActivity.class);
        String data = "{\"chart\":[{\"name\":\"Kite \\\"Power\\\"\",\"rate\":\"50%\"}]}";
        CustomEchart custom = new CustomEchart(host);
        custom.refreshEchartsWithOption(data);
        EchartArea area = new EchartArea(host);
        area.refreshEchartsWithOption(data);
        EchartArea2 area2 = new EchartArea2(host);
        area2.refreshEchartsWithOption(data);
        EchartScrollBarBourse bourse = new EchartScrollBarBourse(host);
        bourse.refreshEchartsWithOption(data);
        EchartScrollBarLineEventPage1111 event = new EchartScrollBarLineEventPage1111(host);
        event.refreshEchartsWithOption(data);
        for (WebView view : new WebView[] {custom, area, area2, bourse, event}) {
            assertEquals(view.getClass().getSimpleName(), data, pageData(Shadows.shadowOf(view).getLastLoadedUrl()));
        }
    }

    /** What the page's setData gets from javascript:setData(`...`) or setData('...'): URL-decoded, then the JS string's escapes read. */
    private static String pageData(String url) {
        String literal = Uri.decode(url).replaceFirst("^javascript:setData\\(([`'])(.*)\\1\\)$", "$2");
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < literal.length(); i++) {
            char c = literal.charAt(i);
            if (c == '\\') {
                c = literal.charAt(++i);
                c = c == 'n' ? '\n' : c == 'r' ? '\r' : c;
            }
            out.append(c);
        }
        return out.toString();
    }
}
