/*
 * Checks a chain the user has not paid for, using the industry-locked data set. Tapping it looks
 * up the product with mall/product/getOne and opens the AuthDialogChain3 purchase dialog instead
 * of the detail screen. Paying books an order and starts PaymentActivity. With no payment app
 * answering, the payment never reaches mall/pay/pay. An expiring chain shows a renewal banner
 * whose button runs the same product, booking and payment steps.
 */
package com.jalsalio.bestla.industry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.MainActivity;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_industry.ChainListFragment;
import com.jalsalio.bestla.main_user.activity.PaymentActivity;
import com.jalsalio.bestla.utils_new.AuthDialogChain3;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A chain without permission opens the purchase dialog, and paying for it stays unpaid. */
public class ChainPurchaseTest extends IndustryTestBase {

    @Override
    protected String dataDir() {
        // Selects data in which the tapped chain is locked and another is about to expire.
        return "industry-locked";
    }

    /**
     * Taps 低空经济 and waits for the purchase dialog; the wait is needed because the dialog only
     * appears after the product lookup is answered.
     */
    private Dialog tapLockedChain(MainActivity main) {
        ChainListFragment chains = page(main, ChainListFragment.class);
        awaitRow(chains, "低空经济");
        tapRow(chains, "低空经济");
        // The product is looked up by atlas id "13".
        assertEquals("13", awaitRequest("mall/product/getOne").param("atlasId"));
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AuthDialogChain3);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void chainWithoutPermissionOpensPurchaseDialogInsteadOfDetail() {
        MainActivity main = openIndustryTab();
        Dialog dialog = tapLockedChain(main);
        // find reads the already recorded request; the lookup asks for product type "ATLAS".
        assertEquals("ATLAS", find("mall/product/getOne").param("productType"));
        assertEquals(main.getString(R.string.当前图谱未解锁), ((TextView) dialog.findViewById(R.id.tv_title1)).getText().toString());
        // Only checks that the dialog's third line contains "100" from the product answer.
        assertTrue(((TextView) dialog.findViewById(R.id.tv_title3)).getText().toString().contains("100"));
        // The locked chain starts no activity, so the dialog is the only result of the tap.
        assertNull("no detail screen opens", nextStarted(main));
    }

    @Test
    public void payingForAChainStaysUnpaid() {
        MainActivity main = openIndustryTab();
        tapLockedChain(main).findViewById(R.id.tv_pay).performClick();
        // The booking's data names "S13", the product the lookup returned for atlas 13.
        assertTrue(awaitRequest("mall/order/addBooking").param("data").contains("S13"));
        Intent next = nextStarted(main);
        assertEquals(PaymentActivity.class.getName(), next.getComponent().getClassName());

        // The payment screen is started by hand from the captured intent, since nextStarted only
        // reports it.
        PaymentActivity pay = start(PaymentActivity.class, next);
        // The method query passes the booking's token "T13", taken over through the intent.
        assertEquals("T13", awaitRequest("mall/method/queryMethod").param("token"));
        assertTrue(texts(pay.getWindow().getDecorView()).contains("低空经济图谱"));
        assertTrue(texts(pay.getWindow().getDecorView()).contains(pay.getString(R.string.付费图谱)));
        RecyclerView methods = pay.findViewById(R.id.rv_pay);
        // Payment methods arrive asynchronously, so the test waits until the 支付宝支付 option is
        // listed before tapping the first row.
        idleUntil(() -> rows(methods).contains(pay.getString(R.string.支付宝支付)));
        methods.getChildAt(0).performClick();
        pay.findViewById(R.id.tv_pay).performClick();
        // Runs the pay click's posted work before the toast is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // no payment app answers here: the pay request is never sent and the screen stays open
        assertEquals(pay.getString(R.string.请先安装支付宝), ShadowToast.getTextOfLatestToast());
        assertNull(find("mall/pay/pay"));
        assertFalse(pay.isFinishing());
    }

    @Test
    public void renewingAnExpiringChainOpensPayment() {
        MainActivity main = openIndustryTab();
        ChainListFragment chains = page(main, ChainListFragment.class);
        awaitRow(chains, "低空经济");
        View banner = chains.getView().findViewById(R.id.banner_view_vip_pay);
        // The renewal banner loads after the chain list, so the test waits until it is visible and
        // names the expiring chain.
        idleUntil(() -> banner.getVisibility() == View.VISIBLE && texts(banner).contains("商业航天"));
        // While the banner shows, the intro panel is hidden.
        assertEquals(View.GONE, chains.getView().findViewById(R.id.rl_look_detail).getVisibility());
        // The renew button has no id used here, so it is found by its 立即续费 text.
        renewButton(banner).performClick();
        assertEquals("ATLAS", awaitRequest("mall/product/getOne").param("productType"));
        awaitRequest("mall/order/addBooking");
        Intent next = nextStarted(main);
        assertEquals(PaymentActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Depth-first search of the view tree for the first TextView whose text is 立即续费; returns null
     * when none is found.
     */
    private static View renewButton(View view) {
        if (view instanceof TextView && view.getContext().getString(R.string.立即续费).equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = renewButton(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
