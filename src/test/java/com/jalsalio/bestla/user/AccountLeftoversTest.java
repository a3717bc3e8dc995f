/*
 * Exercises account-side screens through their views against a local backend, and checks both the
 * parameters of the requests it records and the texts the screens show. Screens that no code opens
 * are started straight from hand-built intents holding Serializable extras. The helpers share one
 * pattern: rows forces a RecyclerView to measure and lay out so that its rows exist, rowShowing
 * picks one of those rows by text, and awaitRequest with a parameter polls backend.requests()
 * until a matching request arrives. fragment walks nested fragment managers to reach pages inside
 * pagers, and dataDir picks the data set from the running test's name.
 */
package com.jalsalio.bestla.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.MainActivity;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.activity.AdsWebviewActivity;
import com.jalsalio.bestla.activity.AuthorizationLoginActivity;
import com.jalsalio.bestla.main_industry.ChainListFragment;
import com.jalsalio.bestla.main_investment.activity.ConfirmOrderActivity;
import com.jalsalio.bestla.main_investment.bean.BpProductListBean;
import com.jalsalio.bestla.main_market.activity.ReportListActivity;
import com.jalsalio.bestla.main_market.bean.GoodsCouponBean;
import com.jalsalio.bestla.main_market.fragment.FeedBackFragment;
import com.jalsalio.bestla.main_market.fragment.FeedBackFragment2;
import com.jalsalio.bestla.main_news.OrderSucessActivity;
import com.jalsalio.bestla.main_user.CardDuiHuanErrorDialog;
import com.jalsalio.bestla.main_user.CardDuiHuanSucDialog;
import com.jalsalio.bestla.main_user.activity.CardDuiHunaActivity;
import com.jalsalio.bestla.main_user.activity.CommonProblemActivity;
import com.jalsalio.bestla.main_user.activity.CommonProblemListActivity;
import com.jalsalio.bestla.main_user.activity.FeedBackActivity;
import com.jalsalio.bestla.main_user.activity.FeedBackHelpActivity;
import com.jalsalio.bestla.main_user.activity.FeedBackHelpDetailActivity;
import com.jalsalio.bestla.main_user.activity.FeedBackListActivity;
import com.jalsalio.bestla.main_user.activity.FeedBackSearchListActivity;
import com.jalsalio.bestla.main_user.activity.JiFengActivity;
import com.jalsalio.bestla.main_user.activity.LoginActivity;
import com.jalsalio.bestla.main_user.activity.MyCardListActivity;
import com.jalsalio.bestla.main_user.activity.MyCouponListActivity;
import com.jalsalio.bestla.main_user.activity.MyCouponListUseActivity;
import com.jalsalio.bestla.main_user.activity.MyDailyListActivity;
import com.jalsalio.bestla.main_user.activity.MyMingxiListActivity;
import com.jalsalio.bestla.main_user.activity.MyOrderActivity;
import com.jalsalio.bestla.main_user.activity.MySubscribeReportActivity;
import com.jalsalio.bestla.main_user.activity.MySubscribeWeChatActivity;
import com.jalsalio.bestla.main_user.activity.OpenPiaoActivity;
import com.jalsalio.bestla.main_user.activity.OpenPiaoDetailActivity;
import com.jalsalio.bestla.main_user.activity.OpenPiaoHistoryActivity;
import com.jalsalio.bestla.main_user.activity.OrderCouponActivity;
import com.jalsalio.bestla.main_user.activity.SettingsActivity;
import com.jalsalio.bestla.main_user.activity.SettingsDetailActivity;
import com.jalsalio.bestla.main_user.bean.CommonProblemBean;
import com.jalsalio.bestla.main_user.bean.FeedBackTypeBean;
import com.jalsalio.bestla.main_user.bean.ShopBean;
import com.jalsalio.bestla.main_user.fragment.MySubscribeTuiSongFragment;
import com.jalsalio.bestla.utils.InstanceBean;
import com.jalsalio.bestla.utils.dialog.DialogTwoButtonCamera;
import com.jalsalio.bestla.utils_new.AuthDialogChain2;
import com.jalsalio.bestla.utils_new.AuthDialogChain3;
import com.jalsalio.bestla.utils_new.DialogCheckCoupon;
import com.jalsalio.bestla.weight.ExchangeDialog;
import com.jalsalio.bestla.weight.OnlyVipBuyDialog;
import com.jalsalio.bestla.weight.VipStatusDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.LocalBackend;

/**
 * Account side: the help, feedback, invoice, coupon, order and subscription screens no
 * other test runs. Screens nothing in the app opens are started from their intents (said so below).
 */
public class AccountLeftoversTest extends UserTestBase {

    @Rule
    public TestName name = new TestName();

    /** Tests named "refused..." run against a server that turns the request down. */
    @Override
    protected String dataDir() {
        // For example, refusedCardShowsTheServersReason gets "user_more_refused", and every other
        // test here gets "user_more".
        return name.getMethodName().startsWith("refused") ? "user_more_refused" : "user_more";
    }

    /**
     * Without an exact measure and layout, a RecyclerView under Robolectric attaches no child
     * views. The list is therefore laid out at 1080 by 4000 pixels, and only rows that fit in that
     * height are bound and appear in the result.
     */
    private static List<String> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return texts(list);
    }

    /** The list's row (a header only when no row does) that shows the text. */
    private static View rowShowing(RecyclerView list, String text) {
        // Called only for its layout side effect, so that the loop below sees attached children.
        rows(list);
        View header = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (texts(child).contains(text)) {
                // A row backed by BaseRecyclerViewHolder is returned as soon as it is found; any
                // other child with the text is treated as a header.
                if (list.getChildViewHolder(child) instanceof com.jalsalio.bestla.base.BaseRecyclerViewHolder) {
                    return child;
                }
                // Only the first header that matches is kept, as the fallback.
                header = header == null ? child : header;
            }
        }
        // The failure message lists every text the list shows, which makes a missing or renamed
        // row easy to see.
        if (header == null) {
            throw new AssertionError("no row shows " + text + ": " + texts(list));
        }
        return header;
    }

    /**
     * Waits for each expected text in turn anywhere in the screen's window, so the texts may
     * arrive from separate answers.
     */
    private void shows(Activity screen, String... expected) {
        for (String text : expected) {
            idleUntil(() -> texts(screen.getWindow().getDecorView()).contains(text));
        }
    }

    /** The request for the path with this parameter value, once it has come and been answered. */
    private LocalBackend.Request awaitRequest(String path, String param, String value) {
        // Polls until a request for this path carries the value. It then advances the main
        // looper's clock by 50 ms and waits on the path through the base class. Finally it looks
        // the request up again, which returns the first match in recorded order.
        idleUntil(() -> requestWith(path, param, value) != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        awaitRequest(path);
        return requestWith(path, param, value);
    }

    private LocalBackend.Request requestWith(String path, String param, String value) {
        for (LocalBackend.Request r : backend.requests()) {
            // Objects.equals lets a null value match a request whose param lookup gives null. When
            // several requests match, the earliest recorded one wins.
            if (r.path.equals(path) && java.util.Objects.equals(value, r.param(param))) {
                return r;
            }
        }
        return null;
    }

    /** The index-th fragment of the class on the screen, pages of pages included. */
    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> cls, int index) {
        // Collects depth-first in each manager's list order and returns null when index is out of
        // range, so callers can poll until the fragment appears.
        List<T> found = new ArrayList<>();
        collect(activity.getSupportFragmentManager(), cls, found);
        return index < found.size() ? found.get(index) : null;
    }

    private static <T extends Fragment> void collect(androidx.fragment.app.FragmentManager manager, Class<T> cls, List<T> found) {
        for (Fragment f : manager.getFragments()) {
            if (cls.isInstance(f)) {
                found.add(cls.cast(f));
            }
            // getChildFragmentManager throws for a fragment that is not attached to a host, so the
            // walk descends only into added fragments.
            if (f.isAdded()) {
                collect(f.getChildFragmentManager(), cls, found);
            }
        }
    }

    // ---- help and feedback, from the user centre's ll_feedback ----

    @Test
    public void helpAnswerWithRelatedQuestionsAndSearch() {
        login();
        FeedBackHelpActivity help = row(R.id.ll_feedback, FeedBackHelpActivity.class);
        RecyclerView common = help.findViewById(R.id.rv_common);
        // The common-question list fills from an answer, so the test waits for the row before
        // clicking it.
        idleUntil(() -> rows(common).contains("如何开发票"));
        FeedBackHelpDetailActivity answer = click(help, rowShowing(common, "如何开发票"), FeedBackHelpDetailActivity.class);
        // id 1 is the clicked question's id, taken from the row's data and sent to the detail
        // request.
        assertEquals("1", awaitRequest("v3/member/guide/detail").param("id"));
        shows(answer, "如何开发票", "2026-01-05");
        WebView page = answer.findViewById(R.id.webview_zixun1);
        // The answer's HTML reaches the WebView through loadDataWithBaseURL, and its shadow
        // records the data passed.
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("<p>在订单页申请</p>"));
        // The looper clock moves 300 ms ahead before the related-question list is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(rows(answer.findViewById(R.id.rv_commone_other)).containsAll(Arrays.asList("如何注销", "如何改手机号")));

        FeedBackSearchListActivity search = click(help, help.findViewById(R.id.tv_search), FeedBackSearchListActivity.class);
        // The search screen's first request carries no keyword parameter at all.
        assertNull(awaitRequest("v3/member/guide/search").param("keyword"));
        EditText keyword = search.findViewById(R.id.et_search);
        tap(keyword);
        // Robolectric's Activity.getCurrentFocus() only reports what the test says has focus.
        shadowOf(search).setCurrentFocus(keyword);
        keyword.setText("发票");
        // The IME search action is what sends the search; no button is tapped.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        awaitRequest("v3/member/guide/search", "keyword", "发票");
        TextView result = search.findViewById(R.id.tv_result);
        idleUntil(() -> result.getVisibility() == View.VISIBLE);
        // The result line is the string resource formatted with the keyword and the count 2.
        assertEquals(search.getString(R.string.xx的搜索结果有5个, "发票", 2), result.getText().toString());
        assertTrue(rows(search.findViewById(R.id.recycler_view)).contains("发票抬头写错"));
    }

    @Test
    public void myFeedbackByReplyStateWithTheUnreadBadge() {
        login();
        FeedBackHelpActivity help = row(R.id.ll_feedback, FeedBackHelpActivity.class);
        FeedBackListActivity mine = click(help, help.findViewById(R.id.rl_finish), FeedBackListActivity.class);
        // The badge request asks for status 1.
        assertEquals("1", awaitRequest("v3/member/Feedback/groupInfo").param("status"));
        TextView replied = mine.findViewById(R.id.tv_yihuifu);
        // The label reads the 已回复_ string followed by the replied count, here "3".
        idleUntil(() -> replied.getText().toString().equals(mine.getString(R.string.已回复_) + "3"));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.view_yihuifu_cicle).getVisibility());
        // the pending page asks for status 3, the answered page for status 1
        awaitRequest("v3/member/Feedback/lists", "status", "3");
        awaitRequest("v3/member/Feedback/lists", "status", "1");
        // Index 0 gives the first instance of each page class, found through the pager's child
        // managers.
        FeedBackFragment pending = fragment(mine, FeedBackFragment.class, 0);
        FeedBackFragment2 answered = fragment(mine, FeedBackFragment2.class, 0);
        idleUntil(() -> rows(pending.getView().findViewById(R.id.recycler_view)).contains("图谱打不开"));
        assertTrue(rows(answered.getView().findViewById(R.id.recycler_view)).containsAll(Arrays.asList("导出太慢", "已修复")));
        // Tapping the replied tab must move the pager to page 1, the answered page.
        tap(mine.findViewById(R.id.ll_yihuifu));
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) mine.findViewById(R.id.viewpager)).getCurrentItem());
        // a new reply ("feedBack") reloads the badge and the answered page
        int badges = count("v3/member/Feedback/groupInfo");
        int lists = count("v3/member/Feedback/lists");
        mine.sendBroadcast(new Intent("feedBack"));
        idleUntil(() -> count("v3/member/Feedback/groupInfo") == badges + 1 && count("v3/member/Feedback/lists") == lists + 1);
        // The last request recorded after the reload carries status 1.
        assertEquals("1", backend.requests().get(backend.requests().size() - 1).param("status"));
    }

    /** Nothing in the app opens CommonProblemListActivity: started from its intent. */
    @Test
    public void commonProblemsFromTheirIntentLeadToFeedback() {
        // Two problems are built, and the second one's content holds an e-mail address for the
        // long-press check.
        ArrayList<CommonProblemBean> problems = new ArrayList<>();
        for (String[] p : new String[][]{{"无法登录", "请重试"}, {"发票问题", "请发邮件至 bill@example.com 说明"}}) {
            CommonProblemBean bean = new CommonProblemBean();
            bean.setTitle(p[0]);
            bean.setContent(p[1]);
            problems.add(bean);
        }
        FeedBackTypeBean type = new FeedBackTypeBean();
        type.setType("2");
        type.setName("产品建议");
        Bundle extras = new Bundle();
        // Both extras are ArrayLists put in as Serializable, under the keys "data" and "type".
        extras.putSerializable("data", problems);
        extras.putSerializable("type", new ArrayList<>(Arrays.asList(type)));
        CommonProblemListActivity list = start(CommonProblemListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommonProblemListActivity.class).putExtras(extras));
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        idleUntil(() -> rows(rv).containsAll(Arrays.asList("无法登录", "发票问题")));
        CommonProblemActivity problem = click(list, rowShowing(rv, "发票问题"), CommonProblemActivity.class);
        assertEquals("发票问题", ((TextView) problem.findViewById(R.id.tv_title)).getText().toString());
        // a long press copies the e-mail address in the answer
        problem.findViewById(R.id.tv_content).performLongClick();
        android.content.ClipboardManager clip = (android.content.ClipboardManager)
                problem.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // The clip holds only the address pulled out of the content, not the whole text.
        assertEquals("bill@example.com", clip.getPrimaryClip().getItemAt(0).getText().toString());
        FeedBackActivity feedback = click(problem, problem.findViewById(R.id.btn_feedback), FeedBackActivity.class);
        // The type list given to the problem list is passed on to FeedBackActivity, and its first
        // entry is still there.
        assertEquals("产品建议", ((FeedBackTypeBean) ((List<?>) feedback.getIntent().getSerializableExtra("type")).get(0)).getName());
    }

    // ---- settings, invoices, points ----

    @Test
    public void accountDetailFromSettings() {
        login();
        SettingsActivity settings = row(R.id.ll_setting, SettingsActivity.class);
        SettingsDetailActivity account = click(settings, settings.findViewById(R.id.ll_zhanghao), SettingsDetailActivity.class);
        assertEquals(account.getString(R.string.账号信息), ((TextView) account.findViewById(R.id.tv_title_commond)).getText().toString());
        // The user id and phone shown must equal the logged-in account's "u1" and "13812345678".
        assertEquals("u1", ((TextView) account.findViewById(R.id.tv_user_id)).getText().toString());
        assertEquals("13812345678", ((TextView) account.findViewById(R.id.tv_phone)).getText().toString());
    }

    @Test
    public void invoiceForAChosenOrderAndTheInvoiceHistory() {
        login();
        MyOrderActivity orders = row(R.id.ll_my_dingdan, MyOrderActivity.class);
        OpenPiaoActivity waiting = click(orders, orders.findViewById(R.id.rl_finish), OpenPiaoActivity.class);
        // Orders waiting for an invoice are listed with invoiceFlag 0.
        awaitRequest("mall/order/list", "invoiceFlag", "0");
        // With no order chosen, the button only shows a toast and starts no screen.
        tap(waiting.findViewById(R.id.tv_kaifapiao));
        assertEquals(waiting.getString(R.string.请选择发票), ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(waiting));
        RecyclerView rv = waiting.findViewById(R.id.recycler_view);
        idleUntil(() -> rows(rv).contains("报告订单B"));
        tap(rowShowing(rv, "报告订单B"));
        OpenPiaoDetailActivity invoice = click(waiting, waiting.findViewById(R.id.tv_kaifapiao), OpenPiaoDetailActivity.class);
        shows(invoice, "报告订单B");
        // Validation runs title first and then e-mail, and each empty field only shows its own
        // toast.
        tap(invoice.findViewById(R.id.tv_submit));
        assertEquals(invoice.getString(R.string.请输入发票抬头), ShadowToast.getTextOfLatestToast());
        ((EditText) invoice.findViewById(R.id.et_title)).setText("某某科技");
        tap(invoice.findViewById(R.id.tv_submit));
        assertEquals(invoice.getString(R.string.请输入邮箱), ShadowToast.getTextOfLatestToast());
        // No invoice request is sent while either field is empty.
        assertNull(find("mall/order/addInvoice"));
        ((EditText) invoice.findViewById(R.id.et_email)).setText("bill@example.com");
        tap(invoice.findViewById(R.id.tv_submit));
        LocalBackend.Request sent = awaitRequest("mall/order/addInvoice");
        // NO2 is the order number of the chosen row, 报告订单B.
        assertEquals("NO2", sent.param("orderNo"));
        assertEquals("某某科技", sent.param("invoiceTitle"));
        // After the invoice is submitted the screen closes itself, and a "kaifapiao" broadcast has
        // been sent.
        idleUntil(invoice::isFinishing);
        assertTrue(broadcast("kaifapiao"));

        OpenPiaoHistoryActivity history = click(waiting, waiting.findViewById(R.id.rl_finish), OpenPiaoHistoryActivity.class);
        // The history asks for invoiceFlag 1 and orderStatus COMPLETED.
        assertEquals("COMPLETED", awaitRequest("mall/order/list", "invoiceFlag", "1").param("orderStatus"));
        idleUntil(() -> rows(history.findViewById(R.id.recycler_view)).contains("图谱订单A"));
    }

    @Test
    public void pointsHistoryFromMyPoints() {
        login();
        JiFengActivity points = row(R.id.ll_my_jifen, JiFengActivity.class);
        MyMingxiListActivity history = click(points, points.findViewById(R.id.rl_finish), MyMingxiListActivity.class);
        // The history loads starting from page 1.
        assertEquals("1", awaitRequest("mall/credits/queryCreditsList").param("currentPage"));
        idleUntil(() -> rows(history.findViewById(R.id.recycler_view)).containsAll(Arrays.asList("充值100积分", "充值500积分")));
    }

    // ---- coupons and cards ----

    @Test
    public void couponForNoProductAsksWhereToUseIt() {
        login();
        MyCouponListActivity coupons = row(R.id.ll_my_coupon, MyCouponListActivity.class);
        RecyclerView usable = coupons.findViewById(R.id.rv_list_canuser);
        idleUntil(() -> rows(usable).contains("满100减20"));
        // The tap goes to the row's arl_use button, not the row itself, and it opens the
        // where-to-use picker.
        tap(rowShowing(usable, "满100减20").findViewById(R.id.arl_use));
        Dialog pick = ShadowDialog.getLatestDialog();
        assertTrue(pick instanceof DialogCheckCoupon && pick.isShowing());
        // Picking the ll_yanbao option and confirming closes the picker and opens
        // ReportListActivity.
        tap(pick.findViewById(R.id.ll_yanbao));
        tap(pick.findViewById(R.id.tv_confirm));
        assertFalse(pick.isShowing());
        follow(coupons, ReportListActivity.class);
    }

    @Test
    public void redeemedMembershipCardShowsWhatItHolds() {
        CardDuiHunaActivity redeem = redeem();
        awaitRequest("mall/coupon/exchange");
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof CardDuiHuanSucDialog);
        Dialog done = ShadowDialog.getLatestDialog();
        // The success dialog shows the VIP label with the card's name and the card-number label
        // with its number.
        assertTrue(texts(done.getWindow().getDecorView()).contains(redeem.getString(R.string.VIP会员_) + "黄金VIP一年"));
        assertTrue(texts(done.getWindow().getDecorView()).contains(redeem.getString(R.string.卡_号_) + "VIP0001"));
        tap(done.findViewById(R.id.tv_confirm));
        // Only a successful redemption sends close_lipingka; the refused case below asserts the
        // opposite.
        assertTrue(broadcast("close_lipingka"));
        assertFalse(done.isShowing());
    }

    @Test
    public void refusedCardShowsTheServersReason() {
        CardDuiHunaActivity redeem = redeem();
        awaitRequest("mall/coupon/exchange");
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof CardDuiHuanErrorDialog);
        Dialog error = ShadowDialog.getLatestDialog();
        assertEquals("卡号无效或已被使用", ((TextView) error.findViewById(R.id.tv_title)).getText().toString());
        tap(error.findViewById(R.id.tv_confirm));
        assertFalse(error.isShowing());
        assertFalse(broadcast("close_lipingka"));
    }

    private CardDuiHunaActivity redeem() {
        // The code is typed and the protocol box checked before the redeem button is tapped; the
        // caller then waits for the exchange request.
        login();
        MyCardListActivity cards = row(R.id.ll_my_card, MyCardListActivity.class);
        CardDuiHunaActivity redeem = click(cards, cards.findViewById(R.id.tv_duihuan), CardDuiHunaActivity.class);
        ((EditText) redeem.findViewById(R.id.custom_edit_text)).setText("vip0001vip0001ab");
        ((android.widget.CheckBox) redeem.findViewById(R.id.cb_protocol)).setChecked(true);
        tap(redeem.findViewById(R.id.tv_duihuan));
        return redeem;
    }

    /** A locked chain's "unlock with points": the order screen, its coupon picker, too few points. */
    @Test
    public void chainOrderWithCouponNeedsEnoughPoints() {
        login();
        MainActivity main = start(MainActivity.class);
        tap(main.findViewById(R.id.rl_industry));
        // The poll needs both the fragment and its view, because the list is looked up inside that
        // view.
        idleUntil(() -> fragment(main, ChainListFragment.class, 0) != null && fragment(main, ChainListFragment.class, 0).getView() != null);
        RecyclerView chains = fragment(main, ChainListFragment.class, 0).getView().findViewById(R.id.recycler_view);
        idleUntil(() -> rows(chains).contains("低空经济"));
        tap(rowShowing(chains, "低空经济"));
        // Tapping the chain opens the AuthDialogChain3 dialog, and confirming it opens the order
        // screen.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AuthDialogChain3);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        OrderCouponActivity order = follow(main, OrderCouponActivity.class);
        // The usable-coupon request names the product type ATLAS.
        assertEquals("ATLAS", awaitRequest("mall/coupon/usable").param("productType"));
        TextView coupon = order.findViewById(R.id.tv_coupon_price);
        TextView toPay = order.findViewById(R.id.tv_use_credits);
        String credits = order.getString(R.string.积分);
        // price 100: the biggest usable reduction is taken (the 500 threshold is out of reach)
        idleUntil(() -> coupon.getText().toString().equals("-20" + credits));
        // 100 minus the 20 reduction leaves 80 points to pay.
        assertEquals("80" + credits, toPay.getText().toString());
        assertEquals("低空经济图谱", ((TextView) order.findViewById(R.id.tv_type)).getText().toString());

        tap(order.findViewById(R.id.ll_my_jifen));
        // The picker is not started by the test runner on its own, so it is started here from the
        // intent the order screen sent.
        Intent pickIntent = nextStarted(order);
        assertEquals(MyCouponListUseActivity.class.getName(), pickIntent.getComponent().getClassName());
        MyCouponListUseActivity picker = start(MyCouponListUseActivity.class, pickIntent);
        RecyclerView usable = picker.findViewById(R.id.rv_list_canuser);
        idleUntil(() -> rows(usable).containsAll(Arrays.asList("满50减5", "满80减20")));
        // Two coupons are usable at price 100, so the heading ends in "2)"; the 500-threshold
        // coupon appears in the unusable list.
        assertEquals(picker.getString(R.string.可用优惠券_) + "2)", ((TextView) picker.findViewById(R.id.tv_canuser)).getText().toString());
        assertTrue(rows(picker.findViewById(R.id.rv_list_nouse)).contains("满500减100"));
        tap(rowShowing(usable, "满50减5").findViewById(R.id.arl_use));
        tap(picker.findViewById(R.id.rl_finish));
        // Tapping the picker's finish button sets a result intent that carries the chosen coupon,
        // whose number is N1.
        Intent picked = shadowOf(picker).getResultIntent();
        assertEquals("N1", ((GoodsCouponBean) picked.getSerializableExtra("goodsCouponBean")).getCouponNum());
        // The picker's intent goes back to the order screen with result code 1, as if the picker
        // had returned it.
        shadowOf(order).receiveResult(pickIntent, 1, picked);
        idleUntil(() -> coupon.getText().toString().equals("-5" + credits));
        // With the 5 reduction, 100 minus 5 leaves 95 points to pay.
        assertEquals("95" + credits, toPay.getText().toString());

        // 10 points on the account: the top-up dialog opens and nothing is exchanged
        tap(order.findViewById(R.id.ll_use_credits));
        awaitRequest("mall/credits/querySurplusCredits/V2");
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AuthDialogChain2 && ShadowDialog.getLatestDialog().isShowing());
        // Without enough points no exchange request is sent, and the order screen stays open.
        assertNull(find("mall/order/creditsExchange"));
        assertFalse(order.isFinishing());
    }

    // ---- orders and subscriptions nothing in the app opens ----

    /** Opened only by OrderSucessDailyActivity and MySubscribeFragment, which nothing opens: from its intent. */
    @Test
    public void orderSuccessFromItsIntentLinksToTheWeChatService() {
        login();
        // The daily name and time go on the shared InstanceBean before the screen starts, and the
        // name is expected among its texts.
        InstanceBean.getInstanceBean().setDaily_name("产业日报");
        InstanceBean.getInstanceBean().setDaily_time("2026-12-31");
        ShopBean shop = new ShopBean();
        shop.setSubOrderNo(Arrays.asList("SUB1", "SUB2"));
        Bundle extras = new Bundle();
        extras.putSerializable("shopBean", shop);
        // A total of 30 appears as "30" followed by the points string.
        extras.putInt("mTotalPrice", 30);
        extras.putInt("checkType", 0);
        OrderSucessActivity done = start(OrderSucessActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderSucessActivity.class).putExtras(extras));
        assertTrue(texts(done.getWindow().getDecorView()).containsAll(Arrays.asList("产业日报", "SUB1", "30" + done.getString(R.string.积分))));
        // The screen asks for the subscription log, and its answer decides which e-mail entry is
        // visible.
        awaitRequest("v3/base/comprehensive_report/subscribeLogV2");
        // e-mail push already on: the "set e-mail" entry gives way to the done mark
        idleUntil(() -> done.findViewById(R.id.tv_set_email).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, done.findViewById(R.id.tv_set_email_sucess).getVisibility());

        MySubscribeWeChatActivity wechat = click(done, done.findViewById(R.id.tv_set_weixin), MySubscribeWeChatActivity.class);
        // The protocol text opens with the 关注 string followed by the service-account string.
        assertTrue(((TextView) wechat.findViewById(R.id.tv_protocol_content)).getText().toString()
                .startsWith(wechat.getString(R.string.关注) + wechat.getString(R.string._睿兽分析_服务号)));
        // no storage permission yet: saving asks first
        tap(wechat.findViewById(R.id.tv_save));
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogTwoButtonCamera);
    }

    /** Opened only by MySubscribeFragment, which nothing opens: from its intent. */
    @Test
    public void subscribedReportsFromTheirIntentPushedAndWaiting() {
        MySubscribeReportActivity reports = start(MySubscribeReportActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MySubscribeReportActivity.class).putExtra("data_type", 2));
        assertEquals(reports.getString(R.string.行业) + reports.getString(R.string.投融资报告),
                ((TextView) reports.findViewById(R.id.tv_title_commond)).getText().toString());
        // The pushed and waiting pages each send one detail request; they are told apart by
        // is_push 1 and 0.
        assertEquals("2", awaitRequest("v3/base/comprehensive_report/subscribeDetail", "is_push", "1").param("data_type"));
        assertEquals("2", awaitRequest("v3/base/comprehensive_report/subscribeDetail", "is_push", "0").param("buy_type"));
        MySubscribeTuiSongFragment pushed = fragment(reports, MySubscribeTuiSongFragment.class, 0);
        idleUntil(() -> rows(pushed.getView().findViewById(R.id.recycler_view)).contains("一月行业投融资报告"));
    }

    /** Nothing in the app opens MyDailyListActivity: started from its intent. */
    @Test
    public void dailyReportsFromTheirIntentOpenTheirPage() {
        MyDailyListActivity daily = start(MyDailyListActivity.class);
        // The list loads starting from page 1.
        assertEquals("1", awaitRequest("v3/base/daily_report/pushList").param("page"));
        RecyclerView rv = daily.findViewById(R.id.recycler_view);
        idleUntil(() -> rows(rv).containsAll(Arrays.asList("新能源日报0105", "芯片日报0106")));
        AdsWebviewActivity page = click(daily, rowShowing(rv, "芯片日报0106"), AdsWebviewActivity.class);
        // The web page receives the daily report's link in its intent extras.
        assertTrue(extras(page.getIntent()).contains("https://daily.example/d/2"));
    }

    /** Nothing in the app opens ConfirmOrderActivity: started from its intent. */
    @Test
    public void confirmOrderFromItsIntentFillsTheOrderWithoutSending() {
        BpProductListBean product = new BpProductListBean();
        product.setId("bp9");
        product.setName("BP查看包");
        product.setPrice("99");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmOrderActivity.class)
                .putExtra("bpProductListBean", product).putExtra("invetorName", "李四");
        ConfirmOrderActivity confirm = start(ConfirmOrderActivity.class, intent);
        assertTrue(texts(confirm.getWindow().getDecorView()).containsAll(Arrays.asList("李四", "BP查看包", "1")));
        // The total shows the product price with a ￥ prefix.
        assertEquals("￥99", ((TextView) confirm.findViewById(R.id.tv_all_price)).getText().toString());
        tap(confirm.findViewById(R.id.tv_order_submit));
        // Submitting closes the screen and sends no request at all.
        assertTrue(confirm.isFinishing());
        assertTrue(backend.requests().isEmpty());
        // without a product the button does nothing
        ConfirmOrderActivity empty = start(ConfirmOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ConfirmOrderActivity.class));
        tap(empty.findViewById(R.id.tv_order_submit));
        assertFalse(empty.isFinishing());
    }

    // ---- login by web authorisation ----

    /** Nothing in the app opens AuthorizationLoginActivity: started from its intent. */
    @Test
    public void webAuthorisationAsksForLoginThenOpensTheLinkWithTheMember() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuthorizationLoginActivity.class)
                .putExtra("loginUrl", "https://auth.example/authorize");
        AuthorizationLoginActivity auth = start(AuthorizationLoginActivity.class, intent);
        tap(auth.findViewById(R.id.tv_authorization));
        // While logged out, authorising opens LoginActivity and the screen stays open.
        assertEquals(LoginActivity.class.getName(), nextStarted(auth).getComponent().getClassName());
        assertFalse(auth.isFinishing());
        login();
        tap(auth.findViewById(R.id.tv_authorization));
        Intent open = nextStarted(auth);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // Once logged in, the member value is appended to the link as the memberRemme parameter,
        // the link opens with ACTION_VIEW, and the screen finishes.
        assertEquals("https://auth.example/authorize?memberRemme=m1", open.getDataString());
        assertTrue(auth.isFinishing());
    }

    // ---- dialogs no code shows: constructed as a caller would, on a plain screen ----

    @Test
    public void dialogsNothingShowsReportTheUsersChoice() {
        SettingsDetailActivity host = start(SettingsDetailActivity.class);
        int[] chosen = {0};
        // The dialog starts at a count of 1 with a price of 5 per use; one tap on plus makes the
        // confirmed count 2, and the dialog stays open after confirming.
        ExchangeDialog exchange = new ExchangeDialog(host, 5, 1, n -> chosen[0] = n);
        exchange.show();
        assertTrue(texts(exchange.getWindow().getDecorView()).containsAll(Arrays.asList("查看BP", "5邦币/每次")));
        tap(exchange.findViewById(R.id.tv_plus));
        tap(exchange.findViewById(R.id.tv_confirm));
        assertEquals(2, chosen[0]);
        assertTrue(exchange.isShowing());

        List<String> confirmed = new ArrayList<>();
        OnlyVipBuyDialog vipOnly = new OnlyVipBuyDialog(host, () -> confirmed.add("vip"));
        vipOnly.show();
        // Cancelling closes the VIP-only dialog without calling its callback, so only "renew" ends
        // up recorded.
        tap(vipOnly.findViewById(R.id.tv_cancelBtn_vipdialog));
        assertFalse(vipOnly.isShowing());
        VipStatusDialog status = new VipStatusDialog(host, 1, "会员即将到期", "还剩3天", () -> confirmed.add("renew"));
        status.show();
        assertTrue(texts(status.getWindow().getDecorView()).containsAll(Arrays.asList("会员即将到期", "还剩3天", "立即续费")));
        // Confirming the status dialog calls its callback once and closes it.
        tap(status.findViewById(R.id.tv_confirmBtn_vipdialog));
        assertEquals(Arrays.asList("renew"), confirmed);
        assertFalse(status.isShowing());
    }
}
