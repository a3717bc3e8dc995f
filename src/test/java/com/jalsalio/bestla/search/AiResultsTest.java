/*
 * Robolectric tests for the screens reached from AiActivity: the guide and mode overviews, the
 * banner, feature words, records with share and export, and the tag screens. They also cover the
 * valuation note in a project's detail and the scanner and scan-failure screens, all against the
 * search_more data set. aiHome logs in and starts AiActivity, and stage follows its start button
 * once the quota request is made. From there each test taps views, follows the started activity
 * and checks requests the backend recorded. Screens and dialogs that nothing in the app opens are
 * started from hand-built intents or constructed and shown directly, and the view-tree searches
 * are depth-first and return the first match or null.
 */
package com.jalsalio.bestla.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.aiApi.AiActivity;
import com.jalsalio.bestla.aiApi.AiGaiShuActivity;
import com.jalsalio.bestla.aiApi.AiGaiShuActivity1;
import com.jalsalio.bestla.aiApi.AiGaiShuActivity2;
import com.jalsalio.bestla.aiApi.AiGaiShuActivity3;
import com.jalsalio.bestla.aiApi.AiGaiShuActivity4;
import com.jalsalio.bestla.aiApi.AiMatchListActivity;
import com.jalsalio.bestla.aiApi.AiStageResultActivity;
import com.jalsalio.bestla.aiApi.AiStageResultTagSetActivity;
import com.jalsalio.bestla.aiApi.AiTagBottomDialog;
import com.jalsalio.bestla.aiApi.AiTeZhengCiBottomDialog;
import com.jalsalio.bestla.aiApi.ValuationDesActivity;
import com.jalsalio.bestla.aiApi.adapter.ShareAiImageDialog;
import com.jalsalio.bestla.aiApi.adapter.ViewPagerAdapter;
import com.jalsalio.bestla.fragment.ScanFailuFragment;
import com.jalsalio.bestla.main_investment.GatherProjectFragment;
import com.jalsalio.bestla.main_investment.activity.GatherDetailActivity;
import com.jalsalio.bestla.main_investment_new.bean.KeyValueBean;
import com.jalsalio.bestla.main_market.activity.ProjectListActivity;
import com.jalsalio.bestla.utils.camera.CaptureActivity;
import com.jalsalio.bestla.utils.camera.ResultActivity;
import com.jalsalio.bestla.utils.dialog.DialogTwoButtonCamera;
import com.youth.banner.Banner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** AI company search's result screens and guides, the PC-site entry's scanner screens. */
public class AiResultsTest extends SearchTestBase {

    @Override
    protected String dataDir() {
        // Every test in this class runs against the search_more data set.
        return "search_more";
    }

    private AiActivity aiHome() {
        login();
        return start(AiActivity.class);
    }

    /** AiActivity's start button, then the stage screen it opens with the quota. */
    private Activity stage() {
        // Unlike the home-grid route, the stage is reached by starting AiActivity directly after
        // login. The stage screen's class is not checked here.
        AiActivity ai = aiHome();
        tap(ai.findViewById(R.id.tv_start_stage));
        awaitRequest("v3/member/user/agiRemainNumber");
        return follow(ai);
    }

    private String title(Activity activity) {
        // Reads the shared title bar; a NullPointerException follows if the activity has no
        // tv_title_commond view.
        return ((TextView) activity.findViewById(R.id.tv_title_commond)).getText().toString();
    }

    /** The clickable views of the first row of the first list with rows under root. */
    private static void clickFirstLabel(View root) {
        // The list is measured and laid out at 1080 by up to 1920 pixels so that its first row
        // exists as a child. Without a layout pass a RecyclerView has no children and
        // getChildAt(0) would be null. The row itself is clicked if it has a listener, otherwise
        // its first descendant with one, and the looper is idled so the click's posted work runs.
        RecyclerView list = firstList(root);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);
        View target = row.hasOnClickListeners() ? row : clickableIn(row);
        target.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View clickableIn(View view) {
        // A view is taken before its children, so an outer clickable container wins over clickable
        // views inside it; null means nothing in the subtree has a click listener.
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickableIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static RecyclerView firstList(View view) {
        // Lists with no adapter or no items are passed over, so an empty RecyclerView placed
        // earlier in the tree does not hide a filled one.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null
                && ((RecyclerView) view).getAdapter().getItemCount() > 0) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = firstList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void guideAndEachModesOverviewOpenFromAiHome() {
        AiActivity ai = aiHome();
        tap(ai.findViewById(R.id.iv_zhinan));
        Activity guide = follow(ai);
        assertEquals(AiGaiShuActivity.class, guide.getClass());
        assertEquals("AI检索功能概述", title(guide));

        // screens and titles are parallel arrays indexed by mode: banner page i must open
        // screens[i], titled with the string titles[i].
        Class<?>[] screens = {AiGaiShuActivity1.class, AiGaiShuActivity2.class, AiGaiShuActivity3.class, AiGaiShuActivity4.class};
        int[] titles = {R.string.行业_产业自定义检索, R.string.技术_专利模糊搜索, R.string.产品与服务关联匹配, R.string.关键词全局搜索企业};
        Banner<?, ?> banner = ai.findViewById(R.id.banner);
        // shown is called here only for its effect on the window's views before the banner is
        // moved; the texts it returns are ignored.
        shown(ai.getWindow().getDecorView());
        for (int page = 0; page < 4; page++) {
            if (page > 0) {
                // the banner moves on to the next mode (the looping banner counts from 1)
                banner.setCurrentItem(page + 1, true);
                // 500 simulated milliseconds let the smooth scroll finish, so the page change
                // reaches AiActivity's currentIndex. For example, page 2 sets banner item 3, and
                // currentIndex must then read 2.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            }
            assertEquals(page, ai.currentIndex);
            tap(ai.findViewById(R.id.ll_liaojie));
            Activity overview = follow(ai);
            assertEquals(screens[page], overview.getClass());
            assertEquals(ai.getString(titles[page]), title(overview));
        }
    }

    @Test
    public void bannerPageBesideTheCurrentOneShowsItsImage() {
        AiActivity ai = aiHome();
        Banner<?, ?> banner = ai.findViewById(R.id.banner);
        shown(ai.getWindow().getDecorView());
        // the looping banner counts from 1, so adapter position 2 is the second mode's page
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        ImageView next = pages.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_page);
        // The test passes once that page's iv_page holds a drawable; there is no assertion beyond
        // this wait.
        idleUntil(() -> next.getDrawable() != null);
    }

    @Test
    public void featureWordSheetAddsAWordThatTheSearchSends() {
        Activity stage = stage();
        ((EditText) stage.findViewById(R.id.et_search)).setText("芯片");
        tap(stage.findViewById(R.id.tv_start_stage));
        Activity result = follow(stage);
        assertEquals(AiStageResultActivity.class, result.getClass());
        awaitRequest("agi/analysis");
        // The long idle lets the result screen finish its work on the analysis answer before the
        // sheet is opened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));

        tap(result.findViewById(R.id.tv_tag_set));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof AiTeZhengCiBottomDialog);
        // Picking the first label in filter_layout_lunci must leave 晶圆 as the only checked word in
        // the sheet.
        clickFirstLabel(sheet.findViewById(R.id.filter_layout_lunci));
        RecyclerView words = sheet.findViewById(R.id.rv_tag_list_check);
        assertEquals(Arrays.asList("晶圆"), shown(words));
        // The two taps add the checked word and confirm it, which must close the sheet and put the
        // word into the result screen's tag list.
        sheet.findViewById(R.id.ll_add_tag_btu).performClick();
        sheet.findViewById(R.id.tv_add_tag_btu_sucess).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(sheet.isShowing());
        assertTrue(shown(result.findViewById(R.id.rv_tag_list)).contains("晶圆"));

        tap(result.findViewById(R.id.ll_search));
        // The scenario is sent as bracketed form-style parameters. The assertions fix the first
        // origin word from the analysis and the position of the added word among the custom words.
        backend.LocalBackend.Request update = awaitRequest("agi/update_scenario");
        assertEquals("设计", update.param("scenario[origin][0]"));
        assertEquals("晶圆", update.param("scenario[custom][2]"));
    }

    @Test
    public void recordImageSharesTheAnalysisOrToastsWithoutOne() {
        Activity stage = stage();
        tap(stage.findViewById(R.id.tv_record));
        Activity records = follow(stage);
        assertEquals(AiMatchListActivity.class, records.getClass());
        RecyclerView rows = records.findViewById(R.id.recycler_view);
        idleUntil(() -> shown(rows).contains("芯片设计记录") && shown(rows).contains("电池材料记录"));

        // The first record's ll_image opens a share dialog. Its scroll_share card must show the
        // record title, the definition and the numbered and newline-separated scenario words from
        // that record's analysis.
        rows.getChildAt(0).findViewById(R.id.ll_image).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share instanceof ShareAiImageDialog);
        java.util.List<String> card = shown(share.findViewById(R.id.scroll_share));
        assertTrue(card.toString(), card.containsAll(Arrays.asList(
                "芯片设计记录", "芯片是集成电路的载体", "1.设计\n芯片设计", "设计\n制造\n", "晶圆\n")));
        // sharing draws the card; the share stand-in then reports that no share is available
        shown(share.getWindow().getDecorView());
        share.findViewById(R.id.rl_weixin).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(share.isShowing());
        // startsWith accepts any text after the 分享失败 string in the toast.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(records.getString(R.string.分享失败)));

        // The second record is a keyword-global search, for which image export is refused with a
        // toast. The latest dialog must not be showing, so no new share dialog was opened.
        rows.getChildAt(1).findViewById(R.id.ll_image).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(records.getString(R.string.关键词全局检索企业不支持导出PDF), ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** A records page that fails to load (the network drops) is asked for again by the next load-more. */
    @Test
    public void failedRecordsPageIsAskedForAgain() throws Exception {
        Activity stage = stage();
        tap(stage.findViewById(R.id.tv_record));
        Activity records = follow(stage);
        RecyclerView rows = records.findViewById(R.id.recycler_view);
        idleUntil(() -> shown(rows).contains("芯片设计记录"));
        SwipeToLoadLayout more = records.findViewById(R.id.swipeToLoadLayout);
        // With the backend stopped, the load-more request fails; idleUntil waits until the layout
        // leaves its loading-more state.
        backend.stop();
        more.setLoadingMore(true);
        idleUntil(() -> !more.isLoadingMore());
        startBackend();
        more.setLoadingMore(true);
        // After the restart, a second load-more must ask for page 2 again. Page 1 loaded, page 2
        // failed, and the failed page is not counted as loaded.
        assertEquals("2", awaitRequest("v3/member/user/agiLog").param("page"));
    }

    @Test
    public void projectTabValuationLinkOpensTheValuationNote() {
        login();
        ProjectListActivity list = start(ProjectListActivity.class);
        awaitRequest("v3/base/project/lists");
        // openFirstRow returns the intent that the first project row starts, and
        // GatherDetailActivity is then started from that intent directly.
        Intent detail = openFirstRow(list, firstList(list.getWindow().getDecorView()));
        GatherDetailActivity gather = start(GatherDetailActivity.class, detail);
        awaitRequest("v3/base/company_detail/gather");
        // Fragments are looked up only once a GatherProjectFragment has a view, because
        // tv_valuation lives inside that fragment's view.
        idleUntil(() -> gather.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof GatherProjectFragment && f.getView() != null));
        View page = gather.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GatherProjectFragment).findFirst().get().getView();
        tap(page.findViewById(R.id.tv_valuation));
        Activity note = follow(gather);
        assertEquals(ValuationDesActivity.class, note.getClass());
        assertEquals("估值说明", title(note));
    }

    // ---- Screens that nothing in the app opens: started from their intents (or shown) here. ----

    private Intent tagSetIntent(ArrayList<String> chosen) {
        // Two candidate words with keys 0 and 1 are passed as dataList. chosen becomes
        // selectDataList, the words already picked before the screen opened.
        ArrayList<KeyValueBean> data = new ArrayList<>(Arrays.asList(new KeyValueBean("0", "晶圆"), new KeyValueBean("1", "封测")));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AiStageResultTagSetActivity.class);
        intent.putExtra("dataList", data);
        intent.putExtra("selectDataList", chosen);
        return intent;
    }

    @Test
    public void tagSetScreenFromItsIntentReturnsThePickedWordsUnlessChosenBefore() {
        login();
        Activity set = start(AiStageResultTagSetActivity.class, tagSetIntent(new ArrayList<>()));
        clickFirstLabel(set.findViewById(R.id.filter_layout_lunci));
        assertEquals("晶圆", ((TextView) set.findViewById(R.id.tv_content)).getText().toString());
        // Picking 晶圆 must put it in tv_content and format the selection count with 1.
        assertEquals(set.getString(R.string.已选择x个词形成高权重组合, 1),
                ((TextView) set.findViewById(R.id.tv_content_select)).getText().toString());
        tap(set.findViewById(R.id.tv_save));
        assertTrue(set.isFinishing());
        // Saving finishes the screen with result code 1 and the picked word in the sector extra.
        assertEquals(1, shadowOf(set).getResultCode());
        assertEquals("晶圆", shadowOf(set).getResultIntent().getStringExtra("sector"));

        // With 晶圆 already in selectDataList, picking it again and saving must toast 数据已经选择 and
        // leave the screen open.
        Activity again = start(AiStageResultTagSetActivity.class, tagSetIntent(new ArrayList<>(Arrays.asList("晶圆"))));
        clickFirstLabel(again.findViewById(R.id.filter_layout_lunci));
        tap(again.findViewById(R.id.tv_save));
        assertEquals(again.getString(R.string.数据已经选择), ShadowToast.getTextOfLatestToast());
        assertFalse(again.isFinishing());
    }

    @Test
    public void tagSearchSheetShownDirectlySearchesAndHandsOnThePick() {
        AiActivity host = aiHome();
        // A one-slot array lets the lambda record the picked name, since a lambda can only capture
        // effectively final locals.
        String[] picked = new String[1];
        AiTagBottomDialog sheet = new AiTagBottomDialog(host, name -> picked[0] = name);
        sheet.show();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) sheet.findViewById(R.id.et_search)).setText("芯片");
        // Typing must by itself trigger a new_tag/search request. The recorded requests are
        // scanned instead of using awaitRequest so that the keyword can be matched in the same
        // wait.
        idleUntil(() -> backend.requests().stream().anyMatch(r -> r.path.equals("v3/base/new_tag/search")
                && "芯片".equals(r.param("keyword"))));
        RecyclerView rows = sheet.findViewById(R.id.recyclerView);
        idleUntil(() -> shown(rows).containsAll(Arrays.asList("芯片设计", "芯片制造")));
        // Picking the first result must hand its name to the callback and dismiss the sheet.
        clickFirstLabel(rows);
        assertEquals("芯片设计", picked[0]);
        assertFalse(sheet.isShowing());
    }

    @Test
    public void modeImagePagerAdapterShowsOnePagePerImage() {
        AiActivity host = aiHome();
        // The adapter is tested in a plain vertical RecyclerView instead of a ViewPager2, so each
        // drawable given to it becomes one adapter item.
        RecyclerView pager = new RecyclerView(host);
        pager.setLayoutManager(new LinearLayoutManager(host));
        pager.setAdapter(new ViewPagerAdapter(host, Arrays.asList(R.drawable.gif_ai_match_1, R.drawable.gif_ai_match_2)));
        shown(pager);
        assertEquals(2, pager.getAdapter().getItemCount());
        // Scrolling to position 1 and laying out again binds the second page, so its holder can be
        // found.
        pager.scrollToPosition(1);
        shown(pager);
        assertTrue(pager.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_page) != null);
    }

    /** A QR code as the luminance plane of a camera preview frame (NV21), the rest mid grey. */
    private static byte[] frameWithQr(String text, int width, int height) throws Exception {
        // The code is drawn height/2 pixels square in the top-left corner. NV21 needs width*height
        // luminance bytes plus half as many again for the interleaved chroma, so a 640x480 frame
        // is 460800 bytes and the code is 240x240.
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, height / 2, height / 2);
        byte[] frame = new byte[width * height * 3 / 2];
        // The 128 fill is left only in the chroma bytes. The loop overwrites every luminance byte,
        // setting dark modules to 0 and everything else to 255.
        java.util.Arrays.fill(frame, (byte) 128);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                boolean dark = x < code.getWidth() && y < code.getHeight() && code.get(x, y);
                frame[y * width + x] = dark ? 0 : (byte) 255;
            }
        }
        return frame;
    }

    @Test
    public void scannerFromItsIntentDecodesAFrameAndTheResultScreenShowsIt() throws Exception {
        CaptureActivity capture = start(CaptureActivity.class);
        SurfaceView surface = findSurface(capture.getWindow().getDecorView());
        SurfaceHolder holder = surface.getHolder();
        // Each registered surface callback gets surfaceCreated by hand, so the screen acts as if
        // its preview surface exists and opens its camera.
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        // the camera the screen opened is Robolectric's; it hands the screen a frame holding a code
        java.lang.reflect.Field field = CaptureActivity.class.getDeclaredField("camera");
        field.setAccessible(true);
        // The camera field is private and is read by reflection. The frame is then built at that
        // camera's preview size, so the decoder reads it with matching dimensions.
        Camera camera = (Camera) field.get(capture);
        Camera.Size size = camera.getParameters().getPreviewSize();
        String text = "http://rongzi.service.example/qrcode?code=ab12";
        shadowOf(camera).invokePreviewCallback(frameWithQr(text, size.width, size.height));

        Intent[] next = new Intent[1];
        // next[0] is set inside the condition, so the intent that ended the wait is kept. The
        // scanner must start ResultActivity and finish itself, and that screen must show the
        // decoded text.
        idleUntil(() -> (next[0] = nextStarted(capture)) != null);
        assertEquals(ResultActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(capture.isFinishing());
        Activity result = start(ResultActivity.class, next[0]);
        assertEquals(text, ((TextView) result.findViewById(R.id.result_text)).getText().toString());
    }

    private static SurfaceView findSurface(View view) {
        // Same depth-first search as the others, for the first SurfaceView in the tree.
        if (view instanceof SurfaceView) {
            return (SurfaceView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SurfaceView found = findSurface(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private ScanFailuFragment scanFailure(FragmentActivity host) {
        ScanFailuFragment failure = new ScanFailuFragment();
        // commitNow attaches the fragment to the host's content view at once, and the idle lets
        // its view setup finish before the view is read.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, failure).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return failure;
    }

    @Test
    public void scanFailurePageShownInAHostOffersRescan() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ScanFailuFragment failure = scanFailure(host);
        View page = failure.getView();
        assertTrue(texts(page).containsAll(Arrays.asList(host.getString(R.string.重新扫描), host.getString(R.string.扫到了奇怪的二维码_))));

        // without the camera permission the explanation dialog comes first and nothing opens
        tap(page.findViewById(R.id.ll_err_msg));
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogTwoButtonCamera);
        assertEquals(null, nextStarted(host));

        // A fresh host is built for the granted case. With camera and the other listed permissions
        // granted, ll_err_msg must start CaptureActivity and finish the host.
        FragmentActivity granted = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.VIBRATE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WAKE_LOCK);
        tap(scanFailure(granted).getView().findViewById(R.id.ll_err_msg));
        assertEquals(CaptureActivity.class.getName(), nextStarted(granted).getComponent().getClassName());
        assertTrue(granted.isFinishing());
    }
}
