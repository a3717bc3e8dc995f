/*
 * Follows the paid subscription flows past the period choice: industry, chain, region and daily
 * report orders, a free exchange, and two screens started from their intents, all against the
 * local backend. Tests walk the screens with follow, which checks the last started intent and
 * starts it. They read a screen's own views through text and outside, which skip RecyclerViews so
 * that row views with the same id are never matched. Rows are found by their text with row. The
 * backend data folder is chosen for each test by its method name through the TestName rule. The
 * priced screens are checked against worked numbers: item prices, coupon cuts, and the totals and
 * shortfalls they lead to.
 */
package com.jalsalio.bestla.focus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.MainActivity;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_focus.CreateFocusCommonSecondActivity;
import com.jalsalio.bestla.main_focus.CreateSubscribeAddressFirstActivity;
import com.jalsalio.bestla.main_focus.CreateSubscribeChanYeFirstActivity;
import com.jalsalio.bestla.main_focus.CreateSubscribeDailyFirstActivity;
import com.jalsalio.bestla.main_focus.CreateSubscribeHangYeFirstActivity;
import com.jalsalio.bestla.main_focus.DailyHelpActivity;
import com.jalsalio.bestla.main_focus.pay.PayHangYeFirstActivity;
import com.jalsalio.bestla.main_market.MarketPrimaryFragment;
import com.jalsalio.bestla.main_market.activity.ReportListActivity;
import com.jalsalio.bestla.main_market.bean.GoodsBean;
import com.jalsalio.bestla.main_news.OrderSucessDailyActivity;
import com.jalsalio.bestla.main_news.OrderSucessReportActivity;
import com.jalsalio.bestla.main_news.ReportCheckResultActivity;
import com.jalsalio.bestla.main_news.ReportCheckResultDailyActivity;
import com.jalsalio.bestla.main_news.ReportOrderTypeActivity;
import com.jalsalio.bestla.main_news.ReportOrderTypeDailyActivity;
import com.jalsalio.bestla.main_news.SubscribeTypeActivity;
import com.jalsalio.bestla.main_user.activity.JiFengActivity;
import com.jalsalio.bestla.main_user.bean.ShopBean;
import com.jalsalio.bestla.utils.InstanceBean;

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

/** Subscribing past the period choice: the custom report subscription order and the daily report order. */
public class SubscriptionOrderTest extends FocusTestBase {

    /**
     * Gives the name of the running method, which dataDir reads to pick the data folder.
     */
    @Rule
    public TestName test = new TestName();

    /** The free-subscription test gets a price answer of its own. */
    @Override
    protected String dataDir() {
        // Only tests whose names start with free read focus_subscribe/free. Every other test reads
        // focus_subscribe.
        return test.getMethodName().startsWith("free") ? "focus_subscribe/free" : "focus_subscribe";
    }

    /**
     * Reads the last intent started by from, asserts its target class, and starts that activity
     * with it.
     */
    private <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent intent = nextStarted(from);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return start(expected, intent);
    }

    /** The text of a screen's own view, not one of the same id inside its lists' rows. */
    private static String text(Activity activity, int id) {
        // Searches the whole decor view, so views outside the content layout are found too. A
        // missing id gives null, and getText then throws a NullPointerException.
        return ((TextView) outside(activity.getWindow().getDecorView(), id)).getText().toString();
    }

    private static View outside(View view, int id) {
        if (view.getId() == id) {
            return view;
        }
        // RecyclerViews are not entered. Other groups are searched depth first, and the first
        // match in child order wins.
        if (view instanceof android.view.ViewGroup && !(view instanceof RecyclerView)) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = outside(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row of a list that shows this text. */
    private static View row(View list, String text) {
        // Lays the list out tall first, so each row is a bound child. Only the children present
        // after that layout are searched.
        rows(list);
        RecyclerView rv = (RecyclerView) list;
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (texts(rv.getChildAt(i)).contains(text)) {
                return rv.getChildAt(i);
            }
        }
        // The error lists the row texts, so a failure shows what the list actually held.
        throw new AssertionError(text + " not in " + rows(list));
    }

    private void click(View view) {
        view.performClick();
        // Idles the main looper after the click, so the click's posted work has run before the
        // next check.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Waits for the request of this path whose parameter holds the value, and for its answer. */
    private LocalBackend.Request sent(String path, String param, String value) {
        // Waits for a request that carries the value, then also waits on the path. The log is
        // searched afterwards and the first matching request is returned.
        awaitSent(path, param, value);
        awaitRequest(path);
        for (LocalBackend.Request r : backend.requests()) {
            if (r.path.equals(path) && value.equals(r.param(param))) {
                return r;
            }
        }
        throw new AssertionError(path);
    }

    private SubscribeTypeActivity openTypes() {
        ReportListActivity reports = start(ReportListActivity.class);
        tap(reports.findViewById(R.id.tv_look_detail));
        SubscribeTypeActivity types = follow(reports, SubscribeTypeActivity.class);
        // Waits for the config request before returning, so tests read the types screen after that
        // request has answered.
        awaitRequest("v3/base/comprehensive_report/config");
        return types;
    }

    @Test
    public void industrySubscriptionIsPricedAndConfirmedWithCredits() {
        SubscribeTypeActivity types = openTypes();
        assertTrue(texts(types.getWindow().getDecorView()).contains("已有12个行业可订阅"));
        tap(types.findViewById(R.id.al_hangye));
        CreateSubscribeHangYeFirstActivity first = follow(types, CreateSubscribeHangYeFirstActivity.class);
        // The industry products are asked for with dataType 2. The chain screen uses 3 and the
        // region screen uses 1.
        sent("mall/product/noPagingList", "dataType", "2");
        View grid = first.findViewById(R.id.rv_industry);
        idleUntil(() -> rows(grid).contains("芯片行业"));
        // Two rows are checked here, so the count reads 已选择2个行业.
        click(row(grid, "医疗行业"));
        click(row(grid, "芯片行业"));
        assertEquals("已选择2个行业", text(first, R.id.tv_count));
        tap(first.findViewById(R.id.ll_next_step));

        ReportOrderTypeActivity order = follow(first, ReportOrderTypeActivity.class);
        assertEquals("180", text(order, R.id.tv_select_total_month)); // 100 + the activity price 80
        ((CheckBox) order.findViewById(R.id.choose_month)).setChecked(true);
        // With choose_month checked, the next step carries only the monthly items of the two
        // chosen industries.
        tap(order.findViewById(R.id.ll_next_step));

        ReportCheckResultActivity check = follow(order, ReportCheckResultActivity.class);
        String data = awaitRequest("mall/order/priceCalculation").param("data");
        // The price calculation carries both monthly skus, a1 and b1, together with the activity
        // act1 and the merchant m1. It must not carry a2, which was not chosen.
        assertTrue(data, data.contains("\"skuId\":\"a1\"") && data.contains("\"skuId\":\"b1\"")
                && data.contains("\"activityId\":\"act1\"") && data.contains("\"merchantNo\":\"m1\""));
        assertFalse(data, data.contains("a2"));
        sent("mall/coupon/usable", "productType", "REPORT");
        idleUntil(() -> "-30积分".equals(text(check, R.id.tv_coupon_price))); // the 500 threshold coupon is out of reach
        List<String> lines = rows(check.findViewById(R.id.rv_price));
        assertTrue(lines.toString(), lines.containsAll(Arrays.asList("医疗行业", "行业报告", "医疗月报",
                "2027-01-01 ~ 2027-01-31", "100积分 x1", "芯片月报", "80积分 x1")));
        // 150 is the 180 from the period step minus the 30-credit coupon.
        assertEquals("150", text(check, R.id.tv_total_credits));

        // 200 credits held: the confirm dialog asks before anything is spent
        tap(check.findViewById(R.id.ll_next_step));
        // The next step first asks for the surplus credits. With 200 held against 150 owed it
        // shows a dialog, and creditsExchange is not sent before that dialog is confirmed.
        awaitRequest("mall/credits/querySurplusCredits/V2");
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        List<String> dialog = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(dialog.toString(), dialog.contains("使用150积分订阅报告"));
        assertNull(find("mall/order/creditsExchange"));
    }

    @Test
    public void chainNeedsAChoiceAndRegionPassesItsChoiceOn() {
        SubscribeTypeActivity types = openTypes();
        tap(types.findViewById(R.id.al_chanye));
        CreateSubscribeChanYeFirstActivity chain = follow(types, CreateSubscribeChanYeFirstActivity.class);
        sent("mall/product/noPagingList", "dataType", "3");
        assertEquals("选择订阅的产业图谱", text(chain, R.id.tv_page_title));
        tap(chain.findViewById(R.id.ll_next_step));
        // A next step with nothing chosen shows a toast and starts nothing.
        assertTrue(ShadowToast.showedToast("你还没有选择产业图谱"));
        assertNull(nextStarted(chain));

        // The types screen is still running, so the region branch also starts from it.
        tap(types.findViewById(R.id.al_diqu));
        CreateSubscribeAddressFirstActivity region = follow(types, CreateSubscribeAddressFirstActivity.class);
        sent("mall/product/noPagingList", "dataType", "1");
        View labels = region.findViewById(R.id.recycler_industry);
        idleUntil(() -> rows(labels).contains("芯片行业"));
        click(row(labels, "芯片行业"));
        assertEquals("已选择1个地区", text(region, R.id.tv_count));
        tap(region.findViewById(R.id.ll_next_step));
        Intent next = nextStarted(region);
        assertEquals(ReportOrderTypeActivity.class.getName(), next.getComponent().getClassName());
        // The region step passes its choice on as two lists: the product id p2 and the label 芯片行业.
        assertEquals(Arrays.asList("p2"), next.getSerializableExtra("selectIds"));
        assertEquals(Arrays.asList("芯片行业"), next.getSerializableExtra("selectNames"));
    }

    @Test
    public void freeSubscriptionIsExchangedWithoutPayment() {
        // the goods as the period step hands them on: the month checked, the quarter not
        List<GoodsBean> goods = JSON.parseArray("[{\"productId\":\"p1\",\"name\":\"医疗行业\",\"merchantNo\":\"m1\",\"dataType\":2,"
                + "\"skuList\":[{\"skuId\":\"a1\",\"skuName\":\"医疗月报\",\"reportType\":1,\"credits\":100,\"skuChecked\":true,\"num\":1},"
                + "{\"skuId\":\"a2\",\"skuName\":\"医疗季报\",\"reportType\":2,\"credits\":250,\"num\":1}]}]", GoodsBean.class);
        // The screen reads the goods from selectGoods and the total from totalPrice. Only sku a1
        // carries skuChecked.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportCheckResultActivity.class);
        Bundle extras = new Bundle();
        extras.putSerializable("selectGoods", new ArrayList<>(goods));
        extras.putInt("totalPrice", 100);
        intent.putExtras(extras);
        ReportCheckResultActivity check = start(ReportCheckResultActivity.class, intent);
        awaitRequest("mall/order/priceCalculation");
        // With the free price answer, the total line reads 免费订阅. The 100 credits are still shown,
        // and the row with the user's own credits is hidden.
        idleUntil(() -> "免费订阅".equals(text(check, R.id.tv_total_credits_des)));
        assertEquals("100睿兽积分", text(check, R.id.tv_total_credits));
        assertEquals(View.GONE, outside(check.getWindow().getDecorView(), R.id.ll_my_jifen).getVisibility());
        List<String> lines = rows(check.findViewById(R.id.rv_price));
        assertTrue(lines.contains("医疗月报"));
        assertFalse(lines.contains("医疗季报"));

        tap(check.findViewById(R.id.ll_next_step));
        // This path exchanges at once: creditsExchange carries only a1, and no coupon lookup is
        // made.
        String data = awaitRequest("mall/order/creditsExchange").param("data");
        assertTrue(data, data.contains("\"skuId\":\"a1\"") && !data.contains("a2"));
        idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("订阅成功"));
        assertNull(find("mall/coupon/usable"));
    }

    @Test
    public void dailyReportOrderAsksForTopUpWhenCreditsFallShort() {
        MainActivity main = startMain();
        findFragment(main, MarketPrimaryFragment.class).getView().findViewById(R.id.ll_daily).performClick();
        DailyHelpActivity daily = follow(main, DailyHelpActivity.class);
        awaitRequest("mall/product/dailyProduct");
        tap(daily.findViewById(R.id.iv_subscribe_btu));

        ReportOrderTypeDailyActivity order = follow(daily, ReportOrderTypeDailyActivity.class);
        assertEquals("芯片产业动态日报订阅", text(order, R.id.tv_top_des));
        // The order screen asks at once for the usable coupons of the first plan, s1.
        sent("mall/coupon/usable", "skuId", "s1");
        View plans = order.findViewById(R.id.rv_price);
        idleUntil(() -> rows(plans).contains("券后约270积分"));
        assertTrue(rows(plans).containsAll(Arrays.asList("30天套餐", "300", "券后约270积分")));
        assertEquals("9元 天", text(order, R.id.tv_price)); // (300 - 30) / 30 days
        ((RecyclerView) plans).scrollToPosition(1); // the plans lie side by side, one a screen wide
        assertTrue(rows(plans).containsAll(Arrays.asList("90天套餐", "600")));
        // Choosing the 90-day plan, s2, starts a coupon lookup for that plan.
        click(row(plans, "90天套餐").findViewById(R.id.ll_item));
        sent("mall/coupon/usable", "skuId", "s2");
        idleUntil(() -> rows(plans).contains("券后约510积分")); // 600 reaches the 500 threshold: 90 off
        // tv_select_total shows the plan price before the coupon: 600.
        assertEquals("600", text(order, R.id.tv_select_total));
        tap(order.findViewById(R.id.ll_next_step));

        ReportCheckResultDailyActivity check = follow(order, ReportCheckResultDailyActivity.class);
        sent("mall/coupon/usable", "productType", "DAILY");
        // The check screen applies the 90-credit coupon of the DAILY lookup.
        idleUntil(() -> "-90积分".equals(text(check, R.id.tv_coupon_price)));
        // 510 is the 600 of the 90-day plan minus the 90-credit coupon.
        assertEquals("510", text(check, R.id.tv_total_credits));
        List<String> lines = rows(check.findViewById(R.id.rv_price));
        assertTrue(lines.toString(), lines.contains("90天") && lines.contains("600积分 x1") && !lines.contains("30天"));
        check.findViewById(R.id.ll_next_step).performClick();

        OrderSucessDailyActivity pay = follow(check, OrderSucessDailyActivity.class);
        // The pay screen asks creditsNum with num 510, the total after the coupon.
        assertEquals("510", sent("mall/order/creditsNum", "num", "510").param("num"));
        idleUntil(() -> "充值积分".equals(text(pay, R.id.tv_total_credits_des)));
        assertEquals("芯片产业日报", text(pay, R.id.tv_type));
        assertEquals("90天", text(pay, R.id.tv_type_data));
        assertEquals("600积分", text(pay, R.id.tv_crides));
        assertEquals("-90积分", text(pay, R.id.tv_crides_cop));
        assertEquals("510积分", text(pay, R.id.tv_crides_total));
        assertEquals("可用积分200", text(pay, R.id.tv_my_jifeng));
        // 200 credits held: the order goes to the top-up screen for the 310 missing, nothing is spent
        tap(pay.findViewById(R.id.ll_next_step));
        Intent topUp = nextStarted(pay);
        assertEquals(JiFengActivity.class.getName(), topUp.getComponent().getClassName());
        // needCredits is 310: the 510 owed minus the 200 held.
        assertEquals(310, topUp.getIntExtra("needCredits", 0));
        assertNull(find("mall/order/creditsExchange"));
    }

    @Test
    public void dailyFromTheSubscriptionTypesNeedsAnIndustry() {
        SubscribeTypeActivity types = openTypes();
        tap(types.findViewById(R.id.al_daily));
        CreateSubscribeDailyFirstActivity first = follow(types, CreateSubscribeDailyFirstActivity.class);
        // The daily first step requests dailyProduct with noBuyDaily false.
        sent("mall/product/dailyProduct", "noBuyDaily", "false");
        View list = first.findViewById(R.id.rv_industry);
        idleUntil(() -> rows(list).containsAll(Arrays.asList("芯片", "医疗产业动态", "新能源")));
        tap(first.findViewById(R.id.ll_next_step));
        assertTrue(ShadowToast.showedToast("你还没有选择产业"));
        assertNull(nextStarted(first));
        click(row(list, "新能源")); // no product: it can't be chosen
        // Only the 医疗 row is chosen, so the count reads one and the order screen is titled for
        // that industry.
        click(row(list, "医疗"));
        assertEquals("已选择1个产业", text(first, R.id.tv_count));
        tap(first.findViewById(R.id.ll_next_step));
        ReportOrderTypeDailyActivity order = follow(first, ReportOrderTypeDailyActivity.class);
        assertEquals("医疗产业动态日报订阅", text(order, R.id.tv_top_des));
        assertTrue(rows(order.findViewById(R.id.rv_price)).contains("30天套餐"));
    }

    /** Opened from its intent: only OrderCouponActivity opens it, after a report unlock's credits exchange. */
    @Test
    public void reportUnlockSuccessScreenFromItsIntent() {
        // The success screen reads its name and period from the InstanceBean singleton, so both
        // are set before the start.
        InstanceBean.getInstanceBean().setDaily_time("永久");
        InstanceBean.getInstanceBean().setDaily_name("医疗行业研究报告");
        // The order number shown comes from subOrderNo in the ShopBean.
        ShopBean shop = JSON.parseObject("{\"subOrderNo\":[\"o9\"]}", ShopBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderSucessReportActivity.class);
        intent.putExtra("orderType", "REPORT");
        intent.putExtra("shopBean", shop);
        intent.putExtra("mTotalPrice", 150);
        OrderSucessReportActivity done = start(OrderSucessReportActivity.class, intent);
        assertEquals("研报解锁成功", text(done, R.id.tv_name));
        assertEquals("医疗行业研究报告", text(done, R.id.tv_type));
        assertEquals("永久", text(done, R.id.tv_time));
        assertEquals("150积分", text(done, R.id.tv_crides));
        assertEquals("o9", text(done, R.id.tv_order));
        assertEquals(View.GONE, done.findViewById(R.id.ll_tupu).getVisibility());
        // Starting the screen sends paysucess_report, the broadcast that NewsReportTest uses to
        // make the report list reload.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "paysucess_report".equals(i.getAction())));
    }

    /** Opened from its intent: nothing in the app starts it. */
    @Test
    public void payIndustryChoiceFromItsIntent() {
        // Started with no extras. Its industries come from v3/utensil/industry.
        PayHangYeFirstActivity pay = start(PayHangYeFirstActivity.class);
        awaitRequest("v3/utensil/industry");
        View grid = pay.findViewById(R.id.rv_industry);
        idleUntil(() -> rows(grid).contains("半导体"));
        tap(pay.findViewById(R.id.ll_next_step));
        assertTrue(ShadowToast.showedToast("你还没有选择领域"));
        // The count and the next step react only to a tap on the row's root_view.
        click(row(grid, "半导体").findViewById(R.id.root_view));
        assertEquals("已选择1个行业", text(pay, R.id.tv_count));
        tap(pay.findViewById(R.id.ll_next_step));
        Intent next = nextStarted(pay);
        assertEquals(CreateFocusCommonSecondActivity.class.getName(), next.getComponent().getClassName());
        // info_type 2 is passed on to the shared second step.
        assertEquals(2, next.getIntExtra("info_type", 0));
    }
}
