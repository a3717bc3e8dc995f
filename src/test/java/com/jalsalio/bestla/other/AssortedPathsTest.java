package com.jalsalio.bestla.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.jalsalio.bestla.activity.AdsWebviewActivity;
import com.jalsalio.bestla.main_market.activity.AnalysisFundActivity;
import com.jalsalio.bestla.utils.dialog.ProjectDuiBiDialog;
import com.jalsalio.bestla.main_market.bean.GoodsBean;
import com.jalsalio.bestla.main_news.OrderSucessDailyActivity;
import com.jalsalio.bestla.main_user.UserCenterFragment;
import com.jalsalio.bestla.main_user.activity.DebugActivity;
import com.jalsalio.bestla.main_user.activity.EditInvestorAddWrokActivity;
import com.jalsalio.bestla.main_focus.DailyHelpActivity;
import com.jalsalio.bestla.main_user.activity.FeedBackActivity;
import com.jalsalio.bestla.main_user.activity.FeedBackHelpActivity;
import com.jalsalio.bestla.main_user.activity.SettingsActivity;
import com.jalsalio.bestla.main_user.activity.SettingsLanguageActivity;
import com.jalsalio.bestla.main_user.bean.PeopleCareerBean;
import com.jalsalio.bestla.main_user.bean.ShopInitBean;
import com.jalsalio.bestla.utils.CustomEditTextDialog;
import com.jalsalio.bestla.utils.CustomLoadingDialog;
import com.jalsalio.bestla.utils.ImageUpLoadDialog;
import com.jalsalio.bestla.utils.SpUtil;
import com.jalsalio.bestla.utils.dialog.DialogForEn;
import com.jalsalio.bestla.utils.dialog.DialogForEnClose;
import com.jalsalio.bestla.utils.dialog.DialogTwoDefault;
import com.jalsalio.bestla.utils.dialog.JijingDialog;
import java.time.Duration;
import java.util.ArrayList;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.MainActivity;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.SplashActivity;
import com.jalsalio.bestla.activity.UriSchemeProcessActivity;
import com.jalsalio.bestla.main_industry.activity.ChainDetailActivity;
import com.jalsalio.bestla.main_investment.GatherCompanyFragment;
import com.jalsalio.bestla.main_investment.GatherProjectFragment;
import com.jalsalio.bestla.main_investment.GatherVcFragment;
import com.jalsalio.bestla.main_investment.activity.GatherDetailActivity;
import com.jalsalio.bestla.main_market.activity.JiaoYiShuoActivity;
import com.jalsalio.bestla.main_market.activity.MarketEventDetailActivity;
import com.jalsalio.bestla.main_market.activity.ProjectListActivity;
import com.jalsalio.bestla.market.MarketTestBase;

import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.robolectric.RuntimeEnvironment;

/**
 * Assorted classes the app reaches on the way of a user: the entity detail page's sections, market
 * screens' grids, the scheme trampoline and small dialogs, each from the screen that opens it.
 */
public class AssortedPathsTest extends MarketTestBase {
    @Rule
    public final TestName name = new TestName();

    /** The fund analysis tab gets its own small data set (its lists fail as not found). */
    @Override
    protected String dataDir() {
        return name.getMethodName().equals("fundAnalysisHint") ? "assorted/fund" : "assorted";
    }

    /** The aggregate detail page of the second company of the company list, as a user opens it. */
    private GatherDetailActivity openDetail() {
        login();
        ProjectListActivity list = start(ProjectListActivity.class);
        awaitRequest("v3/base/project/lists");
        awaitShows(list, "星河二号");
        View row = find(list.getWindow().getDecorView(), "星河二号");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        View item = row.findViewById(R.id.ll_prject_item);
        (item != null ? item : row).performClick();
        GatherDetailActivity detail = follow(list, GatherDetailActivity.class);
        awaitRequest("v3/base/company_detail/gather");
        return detail;
    }

    private View tabPage(GatherDetailActivity detail, Class<? extends Fragment> cls) {
        return detail.getSupportFragmentManager().getFragments().stream().filter(cls::isInstance).findFirst().get().getView();
    }

    private void clickTab(GatherDetailActivity detail, String title) {
        idleUntil(() -> find(detail.indicator, title) != null);
        find(detail.indicator, title).performClick();
    }

    /** The project tab: its industry-chain cards open the chain, its news rows open the article. */
    @Test
    public void projectTabIndustryChainsAndNews() {
        GatherDetailActivity detail = openDetail();
        assertEquals("p2", awaitRequest("v3/base/project_detail/mergeLists").param("project_id"));
        View project = tabPage(detail, GatherProjectFragment.class);
        RecyclerView industry = project.findViewById(R.id.rv_industry);
        idleUntil(() -> rows(industry).contains("低空经济"));
        assertTrue(rows(industry).toString(), rows(industry).containsAll(Arrays.asList("商业航天", "卫星制造", "精选12家公司")));
        RecyclerView news = project.findViewById(R.id.rv_news_info_list);
        idleUntil(() -> rows(news).contains("星河一号发射成功"));

        tapRow(industry, "卫星制造");
        assertEquals("ch1", awaitRequest("v3/base/chain/chainDetail").param("chain_id"));
        assertEquals(ChainDetailActivity.class.getName(), nextStarted(detail).getComponent().getClassName());
        tapRow(news, "星河一号完成B轮");
        AdsWebviewActivity article = follow(detail, AdsWebviewActivity.class);
        assertTrue(extras(article.getIntent()).contains("http://127.0.0.1/n1"));
        // the article's comparison note link shows the note
        WebView page = article.findViewById(R.id.slogan);
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "bestla://contrast_info?text=%E4%BC%B0%E5%80%BC%E5%AF%B9%E6%AF%94"));
        Dialog note = shown(ProjectDuiBiDialog.class);
        assertTrue(texts(note.getWindow().getDecorView()).contains("估值对比"));
    }

    /** The institution tab's unicorn industries legend, and the company tab's listed-stock industry plate. */
    @Test
    public void institutionAndCompanyTabs() {
        GatherDetailActivity detail = openDetail();
        clickTab(detail, "机构详情");
        assertEquals("v1", awaitRequest("v3/base/vc_agency_detail/unicornProjectStatistical").param("unique_id"));
        RecyclerView legend = tabPage(detail, GatherVcFragment.class).findViewById(R.id.recycler_classify_state_fenbu);
        idleUntil(() -> rows(legend).containsAll(Arrays.asList("企业服务 3", "医疗健康 2")));

        clickTab(detail, "公司详情");
        assertEquals("801", awaitRequest("v3/base/stock/getIndustryPlateByCode").param("code"));
        RecyclerView plate = tabPage(detail, GatherCompanyFragment.class).findViewById(R.id.rv_hangyebankuai);
        idleUntil(() -> rows(plate).contains("航天装备"));
        List<String> shown = rows(plate);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("No.3", "深圳星河科技有限公司" + detail.getString(R.string.在该行业板块市值排名))));
    }

    /** The exchange page (secondary market, "交易所") shows each exchange's statistics. */
    @Test
    public void exchangePageStatistics() {
        login();
        MainActivity main = main();
        RecyclerView grid = secondary(main).getView().findViewById(R.id.rv_bd_top_index);
        rows(grid);
        tapRow(grid, main.getString(R.string.交易所));
        JiaoYiShuoActivity exchange = follow(main, JiaoYiShuoActivity.class);
        awaitRequest("v3/base/stock/marketStatistical");
        RecyclerView stats = exchange.findViewById(R.id.rv_statistics);
        idleUntil(() -> rows(stats).contains("深交所"));
        assertTrue(rows(stats).toString(), rows(stats).containsAll(Arrays.asList("上交所", "2200", "52万亿", "22.8")));
    }

    /** Nothing opens the event analysis page: from its intent, the financing trend's monthly grid. */
    @Test
    public void eventAnalysisMonthlyGridFromItsIntent() {
        MarketEventDetailActivity events = start(MarketEventDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MarketEventDetailActivity.class).putExtra("page", 0));
        assertEquals("2", awaitRequest("v3/base/event/graph").param("time_type"));
        awaitShows(events, "61亿");
        assertTrue(screen(events).containsAll(Arrays.asList("2026-01", "120" + events.getString(R.string.起))));
    }

    /** The event analysis page's financing trend takes a month of "0万" as 0 once its chart page has loaded. */
    @Test
    public void eventAnalysisTrendTakesAZeroMonth() {
        MarketEventDetailActivity events = start(MarketEventDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MarketEventDetailActivity.class).putExtra("page", 0));
        awaitShows(events, "61亿");
        WebView trend = events.findViewById(R.id.echart_view_qushi);
        // both tabs load the trend; the grid is built once this view's own fragment has its data
        androidx.recyclerview.widget.RecyclerView grid = androidx.fragment.app.FragmentManager.findFragment(trend)
                .requireView().findViewById(R.id.rv_finance_event_analysis);
        idleUntil(() -> grid.getAdapter() != null);
        shadowOf(trend).getWebViewClient().onPageFinished(trend, shadowOf(trend).getLastLoadedUrl());
        assertTrue(shadowOf(trend).getLastLoadedUrl(), shadowOf(trend).getLastLoadedUrl().contains("\"amount_display\":\"0\""));
    }

    /** A bestla:// link opens the trampoline, which starts the app's launcher with the link's flags and closes. */
    @Test
    public void schemeLinkRelaunchesTheApp() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("bestla://open")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        assertEquals(UriSchemeProcessActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(link, 0).activityInfo.name);
        link.setClass(RuntimeEnvironment.getApplication(), UriSchemeProcessActivity.class);
        UriSchemeProcessActivity trampoline = start(UriSchemeProcessActivity.class, link);
        Intent launch = nextStarted(trampoline);
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, launch.getFlags());
        assertTrue(trampoline.isFinishing());
    }

    /** The "我的" tab of the main window, once its fragment is made. */
    private View userCenter(MainActivity main) {
        tap(main.findViewById(R.id.rl_user));
        idleUntil(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof UserCenterFragment && f.getView() != null));
        return main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof UserCenterFragment).findFirst().get().getView();
    }

    private static Dialog shown(Class<? extends Dialog> cls) {
        Dialog latest = ShadowDialog.getLatestDialog();
        return cls.isInstance(latest) && latest.isShowing() ? latest : null;
    }

    /** Switching to English without the server's consent ("我的" tab and the language page) shows the notice and keeps Chinese. */
    @Test
    public void englishNotOpenToTheUser() {
        login();
        MainActivity main = main();
        tap(userCenter(main).findViewById(R.id.iv_langeage));
        awaitRequest("v3/member/user/checkPreviewEnglishClientAuth");
        Dialog notice = shown(DialogForEn.class);
        assertTrue(texts(notice.getWindow().getDecorView()).contains(main.getString(R.string.英文版暂未对您开放)));
        notice.findViewById(R.id.tv_confirm).performClick();
        assertFalse(notice.isShowing());

        SettingsActivity settings = start(SettingsActivity.class);
        tap(settings.findViewById(R.id.ll_language));
        SettingsLanguageActivity language = follow(settings, SettingsLanguageActivity.class);
        tap(language.findViewById(R.id.tv_en));
        idleUntil(() -> shown(DialogForEn.class) != null);
        assertEquals(2, new ArrayList<>(backend.requests()).stream().filter(r -> r.path.equals("v3/member/user/checkPreviewEnglishClientAuth")).count());
        assertEquals(0, SpUtil.getInt(language, "languageType", 0));
        assertNull(nextStarted(language));
    }

    /** An English user whose account answer says English is closed (130110) is told so and the app restarts in Chinese. */
    @Test
    public void englishClosedByTheServer() {
        login();
        SpUtil.putInt(RuntimeEnvironment.getApplication(), "languageType", 1);
        MainActivity main = main();
        userCenter(main);
        awaitRequest("v3/member/role/personalInformation");
        idleUntil(() -> shown(DialogForEnClose.class) != null);
        Dialog closed = shown(DialogForEnClose.class);
        assertTrue(texts(closed.getWindow().getDecorView()).contains(main.getString(R.string.英文版已关闭_将为您切换到中文版)));
        closed.findViewById(R.id.tv_confirm).performClick();
        assertEquals(0, SpUtil.getInt(main, "languageType", 1));
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
    }

    /** Idles until the condition holds, letting the paused clock run one frame a round. */
    private void idleFrames(java.util.function.BooleanSupplier condition) {
        idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }

    /** The fund analysis screen's hint icon explains where the figures come from. */
    @Test
    public void fundAnalysisHint() {
        ShadowChoreographer.setPaused(true); // the hot-city page beside it scrolls its hints for ever
        login();
        MainActivity main = main();
        tap(main.findViewById(R.id.rl_analysis_fund));
        idleFrames(() -> main.findViewById(R.id.event_fund) != null);
        tap(main.findViewById(R.id.event_fund));
        idleFrames(() -> shadowOf(main).peekNextStartedActivity() != null);
        AnalysisFundActivity fund = follow(main, AnalysisFundActivity.class);
        tap(fund.findViewById(R.id.iv_tishi));
        Dialog hint = shown(JijingDialog.class);
        assertTrue(texts(hint.getWindow().getDecorView()).contains(fund.getString(R.string.基金数据来源于基金业协会公示及公开披露信息_仅供参考)));
    }

    /** Settings, "check update": a newer version offered and accepted shows the download progress dialog. */
    @Test
    public void updateDownloadShowsProgress() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        SettingsActivity settings = start(SettingsActivity.class);
        tap(settings.findViewById(R.id.ll_check_updata));
        idleUntil(() -> shown(CustomEditTextDialog.class) != null);
        shown(CustomEditTextDialog.class).findViewById(R.id.tv_up_updata).performClick();
        // checked before the looper runs: the download from port 9 fails and then closes the dialog
        Dialog loading = shown(CustomLoadingDialog.class);
        assertTrue(loading != null);
        assertEquals(View.VISIBLE, loading.findViewById(R.id.pb_update_app).getVisibility());
        // the failure is handled here, not in a later test's looper
        idleUntil(() -> !loading.isShowing());
    }

    /** The feedback form's "add picture" cell offers picture or video once the camera may be used. */
    @Test
    public void feedbackAddPictureChoice() {
        login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = main();
        tap(userCenter(main).findViewById(R.id.ll_feedback));
        FeedBackHelpActivity help = follow(main, FeedBackHelpActivity.class);
        tap(help.findViewById(R.id.ll_submit));
        FeedBackActivity feedback = follow(help, FeedBackActivity.class);
        RecyclerView images = feedback.findViewById(R.id.recyclerview_image);
        rows(images);
        images.getChildAt(0).performClick();
        Dialog choice = shown(ImageUpLoadDialog.class);
        assertEquals(View.VISIBLE, choice.findViewById(R.id.tv_up_image).getVisibility());
        choice.findViewById(R.id.tv_cancel).performClick();
        assertFalse(choice.isShowing());
    }

    /** Deleting a work entry asks first; confirming hands the entry back as a deletion. */
    @Test
    public void deleteWorkEntryAsksFirst() {
        login();
        PeopleCareerBean job = new PeopleCareerBean();
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), EditInvestorAddWrokActivity.class)
                .putExtra("name", "编辑任职履历").putExtra("type", 1).putExtra("beanIndex", 3).putExtra("workBean", job);
        EditInvestorAddWrokActivity form = start(EditInvestorAddWrokActivity.class, edit);
        tap(form.findViewById(R.id.rl_finish));
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(form.getString(R.string.您确定要删除吗_), shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(form.isFinishing());
        assertEquals(2, shadowOf(form).getResultIntent().getIntExtra("type", 0));
        assertEquals(3, shadowOf(form).getResultIntent().getIntExtra("beanIndex", 0));
    }

    /** The daily-report order, as the check screen opens it: the payment methods the order offers, and choosing one switches to money. */
    @Test
    public void dailyOrderPaymentMethods() {
        login();
        Bundle extras = new Bundle();
        extras.putSerializable("mShopInitBean", new ShopInitBean());
        extras.putSerializable("selectGoods", new ArrayList<GoodsBean>());
        extras.putInt("oldPrice", 600);
        extras.putInt("newPrice", 510);
        extras.putInt("copPrice", 90);
        OrderSucessDailyActivity order = start(OrderSucessDailyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderSucessDailyActivity.class).putExtras(extras));
        assertEquals("t1", awaitRequest("mall/method/queryMethod").param("token"));
        RecyclerView methods = order.findViewById(R.id.rv_pay);
        idleUntil(() -> rows(methods).contains(order.getString(R.string.微信支付)));
        tapRow(methods, order.getString(R.string.支付宝支付));
        assertEquals(order.getString(R.string.支付) + 510 + order.getString(R.string.元),
                ((TextView) order.findViewById(R.id.tv_total_credits)).getText().toString());
    }

    /** The "我的" tab's version row opens the debug page, whose button shows the purchase-success dialog; its right button opens the daily help. */
    @Test
    public void purchaseSuccessDialogFromTheDebugPage() {
        MainActivity main = main();
        tap(userCenter(main).findViewById(R.id.ll_version));
        DebugActivity debug = follow(main, DebugActivity.class);
        tap(debug.findViewById(R.id.tv_click_btu));
        Dialog done = shown(DialogTwoDefault.class);
        assertTrue(texts(done.getWindow().getDecorView()).containsAll(Arrays.asList(debug.getString(R.string.购买成功), debug.getString(R.string.去订阅))));
        done.findViewById(R.id.tv_right).performClick();
        assertEquals(DailyHelpActivity.class.getName(), nextStarted(debug).getComponent().getClassName());
        assertFalse(done.isShowing());
    }
}
