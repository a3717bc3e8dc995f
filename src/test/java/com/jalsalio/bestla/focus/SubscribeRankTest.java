/*
 * Walks the subscription, daily report, my-subscription, summit and ranking screens against the
 * local backend. Each test starts a screen and follows started intents through follow, which
 * checks the target class and starts it. It then reads the rows and texts filled from the backend
 * data. The last test binds a holder of the city merger list again for another position and
 * compares it with that position's own row.
 */
package com.jalsalio.bestla.focus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.MainActivity;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.bangdan.BestlaBangDanListFragment;
import com.jalsalio.bestla.bangdan.BestlaRankActivity;
import com.jalsalio.bestla.main_focus.DailyHelpActivity;
import com.jalsalio.bestla.main_investment_new.RankListFragment;
import com.jalsalio.bestla.main_investment.activity.MySubscribeActivity;
import com.jalsalio.bestla.main_market.MarketPrimaryFragment;
import com.jalsalio.bestla.main_market.activity.BangdanDetailNewActivity;
import com.jalsalio.bestla.main_market.activity.ReportListActivity;
import com.jalsalio.bestla.main_news.ReportOrderTypeActivity;
import com.jalsalio.bestla.main_news.SubscribeTypeActivity;
import com.jalsalio.bestla.main_user.activity.SummitMeetingListActivity;
import com.jalsalio.bestla.main_user.fragment.MySubscribeFragment;
import com.jalsalio.bestla.main_user.fragment.MySubscribePayFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Report subscriptions, the daily report, my subscriptions, summits, rankings. */
public class SubscribeRankTest extends FocusTestBase {


    /**
     * Reads the last intent started by the from screen, asserts that it targets expected, and
     * starts that activity with it.
     */
    private <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent intent = nextStarted(from);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return start(expected, intent);
    }

    @Test
    public void orderReportSubscriptionNeedsAPeriod() {
        // The report list is started directly, without the main window.
        ReportListActivity reports = start(ReportListActivity.class);
        reports.findViewById(R.id.tv_look_detail).performClick();
        SubscribeTypeActivity types = follow(reports, SubscribeTypeActivity.class);
        // al_zhonghe leads to the period screen once the product list has answered, and that
        // screen lists the month and year items.
        types.findViewById(R.id.al_zhonghe).performClick();
        awaitRequest("mall/product/noPagingList");
        ReportOrderTypeActivity order = follow(types, ReportOrderTypeActivity.class);
        assertTrue(texts(order.getWindow().getDecorView()).contains("综合月报"));
        assertTrue(texts(order.getWindow().getDecorView()).contains("综合年报"));
        // no period checked: a toast, and the order goes no further
        tap(order.findViewById(R.id.ll_next_step));
        assertTrue(ShadowToast.showedToast(RuntimeEnvironment.getApplication().getString(R.string.你还没有选择报告类型_)));
        // The next-step tap must start no screen at all.
        assertNull(nextStarted(order));
    }

    @Test
    public void dailyReportShowsTheProducts() {
        MainActivity main = startMain();
        // ll_daily on the market page opens DailyHelpActivity, which fills its products from
        // dailyProduct.
        findFragment(main, MarketPrimaryFragment.class).getView().findViewById(R.id.ll_daily).performClick();
        DailyHelpActivity daily = follow(main, DailyHelpActivity.class);
        awaitRequest("mall/product/dailyProduct");
        assertTrue(texts(daily.getWindow().getDecorView()).contains("芯片日报"));
        // The first product is checked in the whole window's texts, the other two in the rows of
        // rv_price.
        idleUntil(() -> rows(daily.findViewById(R.id.rv_price)).contains("医疗日报"));
        assertTrue(rows(daily.findViewById(R.id.rv_price)).contains("新能源日报"));
    }

    @Test
    public void mySubscriptions() {
        MainActivity main = startMain();
        tap(main.findViewById(R.id.rl_user));
        // Waits until ll_my_subscribe exists, because the user tab builds its views after the tab
        // tap.
        idleUntil(() -> main.findViewById(R.id.ll_my_subscribe) != null);
        main.findViewById(R.id.ll_my_subscribe).performClick();
        MySubscribeActivity mine = follow(main, MySubscribeActivity.class);
        // The screen holds two fragments: rv_dingyue in MySubscribeFragment lists subscriptions,
        // and the list in MySubscribePayFragment lists bought reports.
        View log = findFragment(mine, MySubscribeFragment.class).getView().findViewById(R.id.rv_dingyue);
        idleUntil(() -> rows(log).contains("已订芯片季报"));
        assertTrue(rows(log).contains("已订医疗月报"));
        View bought = findFragment(mine, MySubscribePayFragment.class).getView().findViewById(R.id.recycler_view);
        idleUntil(() -> rows(bought).contains("已购报告乙"));
    }

    @Test
    public void summitLinkOpensTheSummitList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        // my_action_url with pageType=7 makes MainActivity start the summit list by itself, with
        // no tap.
        intent.putExtra("my_action_url", "bestla://pageType=7");
        MainActivity main = start(MainActivity.class, intent);
        SummitMeetingListActivity summits = follow(main, SummitMeetingListActivity.class);
        View list = summits.findViewById(R.id.recycler_view);
        idleUntil(() -> rows(list).contains("秋季峰会"));
        assertTrue(rows(list).contains("春季峰会"));
    }

    @Test
    public void rankingsFromTheMarketPage() {
        MainActivity main = startMain();
        RecyclerView ranks = findFragment(main, MarketPrimaryFragment.class).getView().findViewById(R.id.rv_home_rank);
        awaitRequest("v3/base/light_rank/allLightRank");
        // rows lays out rv_home_rank, so its first child exists before that child's ll_more is
        // clicked.
        rows(ranks);
        ranks.getChildAt(0).findViewById(R.id.ll_more).performClick();
        // The more button of the first ranking opens BestlaRankActivity, and a row tap there
        // starts BangdanDetailNewActivity.
        BestlaRankActivity rank = follow(main, BestlaRankActivity.class);
        View list = findFragment(rank, BestlaBangDanListFragment.class).getView().findViewById(R.id.recycler_view);
        idleUntil(() -> rows(list).contains("投资机构榜"));
        ((RecyclerView) list).getChildAt(0).performClick();
        Intent detail = nextStarted(rank);
        assertEquals(BangdanDetailNewActivity.class.getName(), detail.getComponent().getClassName());
    }

    @Test
    public void cityMergerRowBoundAgainForARowWithoutAnEventShowsOnlyThatRow() {
        // firstIndex 1 and secondIndex 2 open the rank screen on the RankListFragment page that
        // holds rv_city_ma.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BestlaRankActivity.class)
                .putExtra("firstIndex", 1).putExtra("secondIndex", 2);
        BestlaRankActivity rank = start(BestlaRankActivity.class, intent);
        RecyclerView list = findFragment(rank, RankListFragment.class).getView().findViewById(R.id.rv_city_ma);
        idleUntil(() -> rows(list).contains("甲公司"));
        // the first row's holder, recycled for the second row (no event, so no project)
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        // Binds position 1 into the holder laid out for position 0. No text from the old row may
        // remain, so its texts must equal those of position 1's own row.
        list.getAdapter().bindViewHolder(first, 1);
        assertEquals(texts(list.findViewHolderForAdapterPosition(1).itemView), texts(first.itemView));
    }
}
