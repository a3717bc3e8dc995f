/*
 * Books a points top-up and checks the payment screen's unpaid branches. The shared payment() path
 * stores a user and opens the points screen. It picks the first of two price rows, taps pay,
 * checks that the booking data mentions "k1", and follows the started PaymentActivity until its
 * method list is requested. One test shows that paying needs a chosen method and, with Alipay
 * absent, never sends mall/pay/pay. The other posts a result status of "6001" straight to the
 * screen's private handler and checks that the screen neither closes nor broadcasts a payment
 * success.
 */
package com.jalsalio.bestla.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_user.activity.JiFengActivity;
import com.jalsalio.bestla.main_user.activity.PaymentActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** A points top-up from "我的积分" books an order and opens the payment screen; nothing pays it. */
public class PaymentTest extends UserTestBase {

    private PaymentActivity payment() {
        login();
        JiFengActivity points = row(R.id.ll_my_jifen, JiFengActivity.class);
        RecyclerView prices = points.findViewById(R.id.rv_price);
        // The data gives two prices; the test waits until both rows exist before tapping the
        // first.
        idleUntil(() -> prices.getChildCount() == 2);
        tap(prices.getChildAt(0));
        tap(points.findViewById(R.id.tv_pay));
        // Only a substring of the "data" parameter is checked, not its whole structure.
        assertEquals(true, awaitRequest("mall/order/addBooking").param("data").contains("k1"));
        PaymentActivity pay = follow(points, PaymentActivity.class);
        awaitRequest("mall/method/queryMethod");
        return pay;
    }

    @Test
    public void bookingOpensPaymentAndAlipayWithoutTheAppStaysUnpaid() {
        PaymentActivity pay = payment();
        assertEquals(true, texts(pay.getWindow().getDecorView()).contains(pay.getString(R.string.积分充值)));
        assertEquals(true, texts(pay.getWindow().getDecorView()).contains("100积分"));
        assertEquals(true, texts(pay.getWindow().getDecorView()).contains("￥10.0"));
        // The first tap comes before any method is chosen, so it must only toast.
        tap(pay.findViewById(R.id.tv_pay));
        assertEquals(pay.getString(R.string.请选择支付方式), ShadowToast.getTextOfLatestToast());
        RecyclerView methods = pay.findViewById(R.id.rv_pay);
        idleUntil(() -> methods.getChildCount() == 2);
        tap(methods.getChildAt(0));
        tap(pay.findViewById(R.id.tv_pay));
        // The toast asks for Alipay to be installed, and no pay request follows.
        assertEquals(pay.getString(R.string.请先安装支付宝), ShadowToast.getTextOfLatestToast());
        assertNull(find("mall/pay/pay"));
        assertFalse(pay.isFinishing());
    }

    @Test
    public void alipayResultOtherThan9000StaysUnpaid() throws Exception {
        PaymentActivity pay = payment();
        // mHandler is private, so reflection reads it from the running screen.
        java.lang.reflect.Field f = PaymentActivity.class.getDeclaredField("mHandler");
        f.setAccessible(true);
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        // A message with what 1 and the result map as obj, sent to that handler.
        Message msg = Message.obtain((Handler) f.get(pay), 1, result);
        msg.sendToTarget();
        // Idling the main looper runs the handler before the assertions read its effects.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(pay.isFinishing());
        assertFalse(broadcast("paysucess_zhifubao"));
    }
}
