/*
 * Drives the user-centre rows of MainActivity for the member that login() stores before every
 * test, and checks the screen each row opens and the data it shows. Tests reach their screen
 * through row(), click() and follow(), which tap a view, wait for the started intent, assert its
 * target class and start that activity. Texts are polled across the whole window, so a check holds
 * wherever the text lands in the layout. Requests a screen sends are read back through
 * awaitRequest to check their parameters.
 */
package com.jalsalio.bestla.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.jalsalio.bestla.MainActivity;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.activity.AdsWebviewActivity;
import com.jalsalio.bestla.activity.SimpleActivity;
import com.jalsalio.bestla.main_user.activity.CardDuiHunaActivity;
import com.jalsalio.bestla.main_user.activity.CardDuiHunaSucessActivity;
import com.jalsalio.bestla.main_user.activity.DebugActivity;
import com.jalsalio.bestla.main_user.activity.FeedBackActivity;
import com.jalsalio.bestla.main_user.activity.FeedBackHelpActivity;
import com.jalsalio.bestla.main_user.activity.JiFengActivity;
import com.jalsalio.bestla.main_user.activity.MessageCenterActivity;
import com.jalsalio.bestla.main_user.activity.MyCardListActivity;
import com.jalsalio.bestla.main_user.activity.MyCouponListActivity;
import com.jalsalio.bestla.main_user.activity.MyEntrustListActivity;
import com.jalsalio.bestla.main_user.activity.MyExportListActivity;
import com.jalsalio.bestla.main_user.activity.MyOrderActivity;
import com.jalsalio.bestla.main_user.activity.OpenPiaoActivity;
import com.jalsalio.bestla.main_user.activity.UserHomeNormalMsgActivity;
import com.jalsalio.bestla.main_user.activity.UserHomePageActivity;

import org.junit.Before;
import org.junit.Test;

/** The user centre's rows for a logged-in user, each with its screen's data. */
public class AccountPagesTest extends UserTestBase {

    /**
     * Runs before each test, so every row opens for user u1 with mobile 13812345678 and investor
     * status "2"; login() only saves the record to UserDb and sends no login request.
     */
    @Before
    public void signedIn() {
        login();
    }

    /**
     * Waits for each expected string in turn to be an exact text under the decor view; a longer
     * text that merely contains it does not count.
     */
    private void shows(Activity screen, String... expected) {
        View root = screen.getWindow().getDecorView();
        for (String text : expected) {
            idleUntil(() -> texts(root).contains(text));
        }
    }

    /**
     * Substring match over every text, for values such as a count "(2)" that sit inside a longer
     * label.
     */
    private void showsPart(Activity screen, String part) {
        View root = screen.getWindow().getDecorView();
        idleUntil(() -> texts(root).stream().anyMatch(t -> t.contains(part)));
    }

    @Test
    public void userCenterShowsVipAndOpensTheVipPage() {
        MainActivity main = start(MainActivity.class);
        View center = userCenter(main);
        // The VIP label depends on this request's answer, so the test waits for the request before
        // polling the view.
        awaitRequest("v3/member/role/personalInformation");
        idleUntil(() -> texts(center).contains("黄金VIP"));
        assertTrue(texts(center).contains("张三"));
        // Only the end of the "ggurl" extra is checked, so the assertion does not depend on the
        // base address the page is built on.
        AdsWebviewActivity vip = click(main, center.findViewById(R.id.tv_buy_or_watch_vip), AdsWebviewActivity.class);
        assertTrue(vip.getIntent().getStringExtra("ggurl").endsWith("saas/webview/vip"));
    }

    @Test
    public void profilePage() {
        UserHomePageActivity home = row(R.id.rl_user, UserHomePageActivity.class);
        assertEquals("张三", ((TextView) home.findViewById(R.id.tv_user_name)).getText().toString());
        // The profile page sends this request as it loads; waiting for it keeps later taps from
        // racing the answer.
        awaitRequest("v3/base/people/getPeopleProject");
        tap(home.findViewById(R.id.rl_finish));
        // The editor is a second screen started from ll_user_normal, and it must show the same
        // stored name plus the email from the data.
        UserHomeNormalMsgActivity edit = click(home, home.findViewById(R.id.ll_user_normal), UserHomeNormalMsgActivity.class);
        assertEquals("张三", ((TextView) edit.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("zs@example.com", ((TextView) edit.findViewById(R.id.tv_email)).getText().toString());
    }

    @Test
    public void messageCentre() {
        MessageCenterActivity messages = row(R.id.rl_message, MessageCenterActivity.class);
        shows(messages, "系统通知一", "会员到期提醒");
        // The right-hand icon marks messages in one batch request; assertNotNull only proves the
        // request went out.
        tap(messages.findViewById(R.id.ll_right_icon));
        assertNotNull(awaitRequest("v3/member/msg/station_msg/batch_update_status"));
        // biz_id 11 (membership) opens the VIP page
        androidx.recyclerview.widget.RecyclerView list = messages.findViewById(R.id.recycler_view);
        // getChildAt(1) is the second row currently attached to the list, which the data makes the
        // membership message.
        AdsWebviewActivity vip = click(messages, list.getChildAt(1), AdsWebviewActivity.class);
        assertTrue(vip.getIntent().getStringExtra("ggurl").endsWith("saas/webview/vip"));
    }

    @Test
    public void couponsAndCards() {
        MyCouponListActivity coupons = row(R.id.ll_my_coupon, MyCouponListActivity.class);
        // Coupons use the "V2" path with couponType COUPON, while cards use the plain path with
        // EXCHANGE.
        assertEquals("COUPON", awaitRequest("mall/coupon/myCoupon/V2").param("couponType"));
        showsPart(coupons, "(2)");
        // A second row() call starts a new MainActivity, so the cards screen does not depend on
        // the coupon screen's state.
        MyCardListActivity cards = row(R.id.ll_my_card, MyCardListActivity.class);
        assertEquals("EXCHANGE", awaitRequest("mall/coupon/myCoupon").param("couponType"));
        showsPart(cards, "(2)");
    }

    @Test
    public void redeemCard() {
        MyCardListActivity cards = row(R.id.ll_my_card, MyCardListActivity.class);
        CardDuiHunaActivity redeem = click(cards, cards.findViewById(R.id.tv_duihuan), CardDuiHunaActivity.class);
        ((EditText) redeem.findViewById(R.id.custom_edit_text)).setText("abcd1234efgh5678");
        ((CheckBox) redeem.findViewById(R.id.cb_protocol)).setChecked(true);
        // The protocol box is checked first so the redeem tap is accepted.
        tap(redeem.findViewById(R.id.tv_duihuan));
        // The code is typed in lower case but must reach the server upper-cased, e.g.
        // "abcd1234efgh5678" becomes "ABCD1234EFGH5678".
        assertEquals("ABCD1234EFGH5678", awaitRequest("mall/coupon/exchange").param("couponNum"));
        // The success screen is started by the redeem screen after the exchange answer, so
        // follow() waits on redeem, not on the card list.
        CardDuiHunaSucessActivity done = follow(redeem, CardDuiHunaSucessActivity.class);
        showsPart(done, "ABCD1234EFGH5678");
    }

    @Test
    public void ordersAndInvoices() {
        MyOrderActivity orders = row(R.id.ll_my_dingdan, MyOrderActivity.class);
        shows(orders, "图谱订单A", "报告订单B");
        // click() itself asserts that rl_finish on the order list starts OpenPiaoActivity.
        click(orders, orders.findViewById(R.id.rl_finish), OpenPiaoActivity.class);
    }

    @Test
    public void points() {
        JiFengActivity points = row(R.id.ll_my_jifen, JiFengActivity.class);
        // "120" must be a whole text, while "500" only has to appear inside one.
        shows(points, "120");
        showsPart(points, "500");
    }

    @Test
    public void entrustedContacts() {
        MyEntrustListActivity entrust = row(R.id.ll_my_weituolianxi, MyEntrustListActivity.class);
        shows(entrust, "王五", "赵六");
        showsPart(entrust, "(2)");
    }

    @Test
    public void exports() {
        MyExportListActivity exports = row(R.id.ll_my_shujudaochu, MyExportListActivity.class);
        shows(exports, "企业导出", "项目导出");
    }

    @Test
    public void feedbackAndHelp() {
        FeedBackHelpActivity help = row(R.id.ll_feedback, FeedBackHelpActivity.class);
        shows(help, "如何开发票", "如何注销");
        click(help, help.findViewById(R.id.ll_submit), FeedBackActivity.class);
    }

    @Test
    public void contactUs() {
        SimpleActivity about = row(R.id.ll_lianxiwomen, SimpleActivity.class);
        // SimpleActivity chooses its content from the int extra "type"; 0 is the default when the
        // extra is missing, so this checks the row really passes 4.
        assertEquals(4, about.getIntent().getIntExtra("type", 0));
        assertEquals(about.getString(R.string.关于我们),
                ((TextView) about.findViewById(R.id.tv_title_commond)).getText().toString());
    }

    @Test
    public void debugScreen() {
        DebugActivity debug = row(R.id.ll_version, DebugActivity.class);
        // The expected folder name comes from the same DensityUtil call on the screen itself, so
        // the check holds at any screen density.
        assertEquals(com.jalsalio.bestla.pagerslidingtabstrip.DensityUtil.getDensityFolderName(debug),
                ((TextView) debug.findViewById(R.id.tv_density_folder_name)).getText().toString());
    }
}
