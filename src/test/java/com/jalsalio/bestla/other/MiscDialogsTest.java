/*
 * Drives the app's small dialogs and popups under Robolectric, mostly on a bare FragmentActivity
 * host, by showing each one, tapping one of its views and asserting both the text it displayed and
 * the effect of the tap. Listener interfaces are replaced by dynamic proxies that append every
 * call to the shared calls list, so several tests end by comparing that list with the expected
 * sequence of calls. Flows that hit the network use the base class's login, start, awaitRequest
 * and nextStarted helpers. The main looper is idled after each show and each tap so that posted
 * work has run before anything is asserted.
 */
package com.jalsalio.bestla.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.activity.AdsWebviewActivity;
import com.jalsalio.bestla.bean.ShareDialogBeen;
import com.jalsalio.bestla.form.FormEmailDefaultEmptyActivity;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.main_news.adapter.ShareSdkListAdapter;
import com.jalsalio.bestla.main_user.activity.IdentityAuthenticationActivity;
import com.jalsalio.bestla.main_user.activity.JiFengActivity;
import com.jalsalio.bestla.main_user.activity.LoginActivity;
import com.jalsalio.bestla.main_user.activity.OrderCouponActivity;
import com.jalsalio.bestla.main_user.bean.ShopInitBean;
import com.jalsalio.bestla.market.MarketTestBase;
import com.jalsalio.bestla.search.CapitalSearchListActivity;
import com.jalsalio.bestla.utils.CustomerWeChatDialogFa;
import com.jalsalio.bestla.utils.OptionsPickerUtils;
import com.jalsalio.bestla.utils.SpUtil;
import com.jalsalio.bestla.utils.dialog.MergerEventAnalysisDialog;
import com.jalsalio.bestla.utils.dialog.MessagePopwindow;
import com.jalsalio.bestla.utils.dialog.MessageSendDialog;
import com.jalsalio.bestla.utils.dialog.MyCustomEditDialog;
import com.jalsalio.bestla.utils.dialog.ProjectValueDialog;
import com.jalsalio.bestla.utils.dialog.RightPopwindow;
import com.jalsalio.bestla.utils.dialog.ShareEventAnalysisDialog;
import com.jalsalio.bestla.utils.dialog.ShareStockEventAnalysisDialog;
import com.jalsalio.bestla.utils.dialog.TishiCapitailDialog;
import com.jalsalio.bestla.utils_new.AuthDialogChain2;
import com.jalsalio.bestla.utils_new.AuthDialogEmail;
import com.jalsalio.bestla.utils_new.AuthDialogReport;
import com.jalsalio.bestla.utils_new.FocusDialog;
import com.jalsalio.bestla.weight.AddWxDialog;
import com.jalsalio.bestla.weight.AuthenticationDialog;
import com.jalsalio.bestla.weight.ChatDialogDo;
import com.jalsalio.bestla.weight.ChatDialogTimes;
import com.jalsalio.bestla.weight.ChatDialogTimesNo;
import com.jalsalio.bestla.weight.DateTimePickDialogUtil;
import com.jalsalio.bestla.weight.DialogDo;
import com.jalsalio.bestla.weight.DialogDoButton;
import com.jalsalio.bestla.weight.DialogDoPurposeButton;
import com.jalsalio.bestla.weight.DialogProjectHaveTimes;
import com.jalsalio.bestla.weight.DialogProjectHaveTimesNo;
import com.jalsalio.bestla.weight.TiShiDialog;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The small dialogs and popups, each shown the way its caller in the code shows it (with
 * the caller's arguments), its buttons tapped, and the effect asserted.
 */
public class MiscDialogsTest extends MarketTestBase {
    /**
     * Record of listener calls in the order they happened, each entry being the method name
     * followed by Arrays.toString of its arguments, e.g. "confirm[2]", or the bare name such as
     * "myDis" when there are none; JUnit builds a new instance for each test, so the list starts
     * empty in every test.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * Hands the folder name "other" to MarketTestBase through its dataDir hook.
     */
    @Override
    protected String dataDir() {
        return "other";
    }

    /**
     * A fresh, fully set-up activity on every call, so each dialog gets a live window to attach to
     * and the intents it starts can be read back from this host alone.
     */
    private static FragmentActivity host() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /** A listener that writes down each call (method name, then its arguments). */
    private <T> T recorder(Class<T> type) {
        // The proxy implements only the given interface, and every call on it goes through this
        // single handler.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            // Object methods are answered here without recording anything: equals is identity,
            // hashCode is a fixed 0 and toString returns the interface name, so the proxy can be
            // stored or compared without polluting calls.
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? 0 : type.getName();
            }
            // args is null for methods with no parameters, so myConfirm is recorded bare while a
            // call like confirm(2) becomes "confirm[2]"; every recorded call then returns null.
            calls.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
            return null;
        }));
    }

    /** Shows the dialog, returns what it shows, then taps the view. */
    private static List<String> showAndTap(Dialog dialog, int viewId) {
        // Showing and then idling lets layout and posted work finish before isShowing is asserted.
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
        // Texts are read before the tap because many of these dialogs dismiss themselves on click,
        // so the returned list is what the user saw and not what is left afterwards.
        List<String> shown = texts(dialog.getWindow().getDecorView());
        dialog.findViewById(viewId).performClick();
        // Idling after the click lets the listener callback, the dismissal and any started intent
        // settle before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return shown;
    }

    /** Taps the row of the dialog's list that shows the text. */
    private static void tapRowIn(Dialog dialog, String text) {
        // The result of rows is thrown away; the call is made on the dialog's rv_content list
        // before tapRow searches the whole decor view for the row showing the text.
        rows((androidx.recyclerview.widget.RecyclerView) dialog.findViewById(R.id.rv_content));
        tapRow(dialog.getWindow().getDecorView(), text);
    }

    private static String clipboard() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // getPrimaryClip is null when nothing was copied, so this helper fails with a
        // NullPointerException unless the code under test actually put a clip on the clipboard.
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void confirmDialogsReportTheButtonTapped() {
        FragmentActivity host = host();
        DialogDo dialogDo = new DialogDo(host, recorder(DialogDo.IConfirmListener.class));
        // DialogDo is the only one here whose dismissal is checked after a confirm tap.
        showAndTap(dialogDo, R.id.tv_confirm);
        assertFalse(dialogDo.isShowing());
        // The message and the button label passed in must both appear among the shown texts, which
        // shows the constructor arguments reach the layout.
        assertTrue(showAndTap(new DialogDoButton(host, "确认删除该项目？", "删除", recorder(DialogDoButton.IConfirmListener.class)), R.id.tv_dis)
                .containsAll(Arrays.asList("确认删除该项目？", "删除")));
        assertTrue(showAndTap(new DialogDoPurposeButton(host, "您已成功提交意向", recorder(DialogDoPurposeButton.IConfirmListener.class)), R.id.tv_confirm)
                .contains("您已成功提交意向"));
        // The remaining count is passed as the string "2" and comes back embedded in the message
        // text.
        assertTrue(showAndTap(new DialogProjectHaveTimes(host, "2", recorder(DialogProjectHaveTimes.IConfirmListener.class)), R.id.tv_confirm)
                .contains("本周您剩余2次提交修改的机会 请确认是否使用"));
        assertTrue(showAndTap(new DialogProjectHaveTimesNo(host, "0", recorder(DialogProjectHaveTimesNo.IConfirmListener.class)), R.id.tv_dis)
                .contains("本周您剩余0次提交修改的机会 抱歉无法编辑"));
        showAndTap(new ChatDialogDo(host, recorder(ChatDialogDo.IConfirmListener.class)), R.id.tv_dis);
        // Here the count is an int, 3, and it is likewise embedded in the shown sentence.
        assertTrue(showAndTap(new ChatDialogTimes(host, 3, recorder(ChatDialogTimes.IConfirmListener.class)), R.id.tv_confirm)
                .contains("今日还可与3人联系"));
        ChatDialogTimesNo none = new ChatDialogTimesNo(host, 0, recorder(ChatDialogTimesNo.IConfirmListener.class));
        // The close icon is tapped rather than a confirm or dismiss button, and the dialog must
        // close as a result.
        showAndTap(none, R.id.iv_close);
        assertFalse(none.isShowing());
        // Eight taps but seven entries: tv_confirm maps to myConfirm and tv_dis to myDis for the
        // first seven dialogs, while ChatDialogTimesNo's close icon only dismisses and reports
        // nothing.
        assertEquals(Arrays.asList("myConfirm", "myDis", "myConfirm", "myConfirm", "myDis", "myDis", "myConfirm"), calls);
    }

    @Test
    public void noticeDialogsShowTheirTextAndCopyTheWechat() {
        FragmentActivity host = host();
        TiShiDialog notice = new TiShiDialog(host, host.getString(R.string.说明), "本页数据说明");
        // The shown texts must hold the title resolved from the string resource, the message and
        // the button label "我知道了".
        assertTrue(showAndTap(notice, R.id.tv_confirm).containsAll(Arrays.asList("说明", "本页数据说明", "我知道了")));
        assertFalse(notice.isShowing());
        assertTrue(showAndTap(new TishiCapitailDialog(host, "基金说明"), R.id.tv_confirm).containsAll(Arrays.asList("提示", "基金说明")));
        showAndTap(new AuthenticationDialog(host, 2, recorder(AuthenticationDialog.IconfirmListener.class)), R.id.tv_confirm);
        // The expected line is built from two string resources with the WeChat id between them, so
        // the id is inserted into the middle of the message.
        assertTrue(showAndTap(new AddWxDialog(host, "bangmei01", recorder(AddWxDialog.IConfirmListener.class)), R.id.tv_confirmBtn_vipdialog)
                .contains(host.getString(R.string.添加邦妹微信_) + "bangmei01" + host.getString(R.string._与邦妹联系_)));
        // This constructor takes a flag, a message and the left and right button labels; tapping
        // the cancel view reports leftClick.
        assertTrue(showAndTap(new AddWxDialog(host, true, "确定退出？", "取消", "退出", recorder(AddWxDialog.ILeftRightistener.class)), R.id.tv_cancelBtn_vipdialog)
                .containsAll(Arrays.asList("确定退出？", "取消", "退出")));
        // AuthenticationDialog passes back its int argument (2), the one-button AddWxDialog
        // reports a bare confirm, and the two-button form reports leftClick.
        assertEquals(Arrays.asList("confirm[2]", "confirm", "leftClick"), calls);

        // Cleared so that the next assertion sees only CustomerWeChatDialogFa's calls.
        calls.clear();
        // Tapping tv_weixing copies the URL given to the constructor, shows "提交成功" and reports the
        // checkbox state as true.
        assertTrue(showAndTap(new CustomerWeChatDialogFa(host, "http://127.0.0.1/qr.png", recorder(CustomerWeChatDialogFa.ICbCheckedListener.class)), R.id.tv_weixing)
                .contains("提交成功"));
        assertEquals("http://127.0.0.1/qr.png", clipboard());
        assertEquals(Arrays.asList("cbCheckStatus[true]"), calls);
    }

    /** 身份认证's customer-service link fetches the service account and shows it; a tap copies the WeChat id. */
    @Test
    public void identityPageCustomerServiceDialog() {
        login();
        IdentityAuthenticationActivity auth = start(IdentityAuthenticationActivity.class);
        tap(auth.findViewById(R.id.tv_cyz_capital));
        // The test waits for the config request before it reads the latest dialog, so the dialog
        // is inspected only after that request has gone out.
        awaitRequest("v3/utensil/appConfig");
        Dialog service = ShadowDialog.getLatestDialog();
        assertTrue(texts(service.getWindow().getDecorView()).contains(auth.getString(R.string.添加官方客服微信进行专项沟通)));
        service.findViewById(R.id.tv_weixing).performClick();
        // The copied id is not passed in by the test; it is what the page shows after its config
        // request.
        assertEquals("bestla_kf", clipboard());
    }

    @Test
    public void authDialogsLeadToLoginOrderOrVipPages() {
        FragmentActivity host = host();
        // not logged in: adding an email asks for the login first
        showAndTap(new AuthDialogEmail(host, ""), R.id.tv_confirm);
        assertEquals(LoginActivity.class.getName(), nextStarted(host).getComponent().getClassName());
        login();
        showAndTap(new AuthDialogEmail(host, ""), R.id.tv_confirm);
        assertEquals(FormEmailDefaultEmptyActivity.class.getName(), nextStarted(host).getComponent().getClassName());

        // a locked atlas (FocusDialog type 1): unlocking with points fetches the goods and opens the order
        FocusDialog.hasAuthDialog(host, 1, "a1");
        Dialog chain = ShadowDialog.getLatestDialog();
        assertTrue(texts(chain.getWindow().getDecorView()).contains("当前图谱未解锁"));
        chain.findViewById(R.id.tv_confirm).performClick();
        assertEquals("a1", awaitRequest("mall/product/getOne").param("atlasId"));
        Intent order = nextStarted(host);
        assertEquals(OrderCouponActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(98, order.getIntExtra("price", 0));

        // image download without the right (type 101): the VIP page
        FocusDialog.hasAuthDialog(host, 101);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertEquals(AdsWebviewActivity.class.getName(), nextStarted(host).getComponent().getClassName());

        // too few points for a report: top up
        assertTrue(showAndTap(new AuthDialogChain2(host, 1), R.id.tv_confirm).contains(host.getString(R.string.积分不足_无法订阅研究报告_充值睿兽积分_获取研究报告订阅权限)));
        assertEquals(JiFengActivity.class.getName(), nextStarted(host).getComponent().getClassName());
    }

    @Test
    public void reportSubscriptionWithPointsShowsTheSuccessDialog() {
        login();
        FragmentActivity host = host();
        ShopInitBean goods = new ShopInitBean();
        // 120 is the balance and 30 the cost; both figures appear in the title and in the long
        // explanation checked below.
        List<String> shown = showAndTap(new AuthDialogReport(host, 120, 30, goods, 1), R.id.tv_confirm);
        assertTrue(shown.contains("使用30积分订阅报告"));
        assertTrue(shown.contains("目前您的可使用积分为120积分 本次订阅需消耗30积分 点击确认订阅 即可成功订阅研究报告"));
        // Confirming posts mall/order/creditsExchange, and only after that request is the success
        // dialog the latest one.
        awaitRequest("mall/order/creditsExchange");
        Dialog success = ShadowDialog.getLatestDialog();
        assertTrue(texts(success.getWindow().getDecorView()).contains("订阅成功"));
        success.findViewById(R.id.tv_confirm).performClick();
        // The success dialog's confirm must send the paysucess_report broadcast, and it must be
        // the first broadcast this test produced.
        assertEquals("paysucess_report", shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());
    }

    @Test
    public void seriesPickerOpensOverTheScreenFromTheCachedSeries() {
        FragmentActivity host = host();
        // Caches one series holding one stage under bd_series; the picker is built from this
        // cached JSON.
        SpUtil.putStr(host, "bd_series", "[{\"id\":\"1\",\"name\":\"早期\",\"stage\":[{\"id\":\"11\",\"name\":\"天使轮\"}]}]");
        ViewGroup content = host.findViewById(android.R.id.content);
        int before = content.getChildCount();
        new OptionsPickerUtils().initCityData(host);
        // initCityData attaches the picker directly to android.R.id.content, so the child count
        // grows by exactly one and the new view sits at index before.
        assertEquals(before + 1, content.getChildCount());
        assertTrue(texts(content.getChildAt(before)).contains(host.getString(R.string.确定)));
    }

    @Test
    public void choiceDialogsHandBackTheTappedRow() {
        FragmentActivity host = host();
        // Each dialog is given an initial index, and its listener records the tapped row's name
        // and position as "name@position".
        MergerEventAnalysisDialog merger = new MergerEventAnalysisDialog(host, 0);
        merger.setStartSortListener((content, position) -> calls.add(content.getName() + "@" + position));
        merger.show();
        tapRowIn(merger, host.getString(R.string.VC_PE并购退出_支持数量_数值分析));
        ShareEventAnalysisDialog event = new ShareEventAnalysisDialog(host, 1);
        event.setStartSortListener((content, position) -> calls.add(content.getName() + "@" + position));
        event.show();
        tapRowIn(event, host.getString(R.string.阶段分析_阶段平均投资额分析));
        ShareStockEventAnalysisDialog stock = new ShareStockEventAnalysisDialog(host, 0);
        stock.setStartSortListener((content, position) -> calls.add(content.getName() + "@" + position));
        stock.show();
        tapRowIn(stock, host.getString(R.string.上市前融资事件_整体分布_增速分析));
        // A mutable list of two options: tapping the second, "估值降序", must report position 1.
        ProjectValueDialog value = new ProjectValueDialog(host, 0, new ArrayList<>(Arrays.asList(new IdNameBean("1", "估值升序"), new IdNameBean("2", "估值降序"))));
        value.setStartSortListener((content, position) -> calls.add(content.getName() + "@" + position));
        value.show();
        tapRowIn(value, "估值降序");
        // The positions 4, 3, 1 and 1 are where the tapped labels sit in each dialog's list.
        assertEquals(Arrays.asList(host.getString(R.string.VC_PE并购退出_支持数量_数值分析) + "@4",
                host.getString(R.string.阶段分析_阶段平均投资额分析) + "@3",
                host.getString(R.string.上市前融资事件_整体分布_增速分析) + "@1", "估值降序@1"), calls);

    }

    /** The institution search's "add institution": an empty name is refused, a filled one goes back as the result. */
    @Test
    public void addInstitutionFromTheCapitalSearch() {
        login();
        // The requestCode extra of 3 is what lets the page finish with a result once an
        // institution is added.
        CapitalSearchListActivity search = start(CapitalSearchListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CapitalSearchListActivity.class).putExtra("requestCode", 3));
        tap(search.findViewById(R.id.tv_add_capital));
        Dialog add = ShadowDialog.getLatestDialog();
        // Confirming with an empty name shows a toast and leaves the dialog open.
        add.findViewById(R.id.tv_confirm).performClick();
        assertTrue(ShadowToast.showedToast(search.getString(R.string.请输入机构名称)));
        assertTrue(add.isShowing());
        ((EditText) add.findViewById(R.id.et_name)).setText("红杉资本");
        ((EditText) add.findViewById(R.id.et_phone)).setText("13800000000");
        add.findViewById(R.id.tv_confirm).performClick();
        // A filled-in confirm finishes the search page and returns the name as company and the
        // phone number as capital_phone.
        assertTrue(search.isFinishing());
        Intent result = shadowOf(search).getResultIntent();
        assertEquals("红杉资本", result.getStringExtra("company"));
        assertEquals("13800000000", result.getStringExtra("capital_phone"));
    }

    @Test
    public void messagePopupsEmailEditAndDateTimePicker() {
        FragmentActivity host = host();
        View anchor = new FrameLayout(host);
        // The FrameLayout becomes the activity's content, giving the popups an anchor that is
        // attached to a window for showAsDropDown.
        host.setContentView(anchor);
        MessagePopwindow message = new MessagePopwindow(host, "新消息", "您关注的公司有新融资", "url", "http://127.0.0.1/news");
        message.showAsDropDown(anchor);
        assertTrue(message.isShowing());
        assertTrue(texts(message.getContentView()).containsAll(Arrays.asList("新消息", "您关注的公司有新融资")));

        ShareDialogBeen wechat = new ShareDialogBeen();
        wechat.setName("微信");
        wechat.setLocal_thumb(R.drawable.kb_wuneirong);
        // One share entry with a name and a local drawable; its name must appear as a row in the
        // popup's rv list.
        PopupWindow right = new RightPopwindow(host, new ShareSdkListAdapter(host, Arrays.asList(wechat)));
        right.showAsDropDown(anchor);
        assertTrue(rows(right.getContentView().findViewById(R.id.rv)).contains("微信"));

        // Only the title and message are checked; the other arguments are just passed through.
        MessageSendDialog send = new MessageSendDialog(host, "系统通知", "报告已生成", "1", "url", "http://127.0.0.1/r");
        send.show();
        assertTrue(texts(send.getWindow().getDecorView()).containsAll(Arrays.asList("系统通知", "报告已生成")));

        MyCustomEditDialog edit = new MyCustomEditDialog("保存", "取消", host, "a@bestla.cn");
        edit.setCallBackListener(recorder(MyCustomEditDialog.OnListener_feedback.class));
        edit.setNOBackListener(recorder(MyCustomEditDialog.OnListener_noback.class));
        showAndTap(edit, R.id.positiveButton);
        edit.findViewById(R.id.negativeButton).performClick();
        assertEquals(Arrays.asList("feedBack[a@bestla.cn]", "noBack"), calls);

        // The input has a one-digit month and day; both the dialog title and the value passed to
        // the listener come back padded to two digits.
        DateTimePickDialogUtil picker = new DateTimePickDialogUtil(host, "2026年3月5日 14:30");
        picker.setOnTimeListener((dateTime, time) -> calls.add(dateTime));
        AlertDialog dialog = picker.dateTimePicKDialog();
        assertEquals("2026年03月05日 14:30", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the last entry is checked, because calls still holds the entries recorded by the
        // edit dialog above.
        assertEquals("2026年03月05日 14:30", calls.get(calls.size() - 1));
    }
}
