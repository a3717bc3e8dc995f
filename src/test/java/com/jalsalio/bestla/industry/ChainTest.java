/*
 * Checks the industry tab's chain list and what opens from it. The list shows chains from the
 * server, and with nothing about to expire its header shows the intro panel. A chain the user may
 * open is first fetched with v3/base/chain/chainDetail and then opened in ChainDetailActivity.
 * That screen has six tabbed pages, the first listing the chain's funding events. Tapping its
 * second picture opens ChainTuPuActivity.
 */
package com.jalsalio.bestla.industry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.jalsalio.bestla.MainActivity;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_industry.ChainListFragment;
import com.jalsalio.bestla.main_industry.ChainNoStockListFragment;
import com.jalsalio.bestla.main_industry.activity.ChainDetailActivity;
import com.jalsalio.bestla.main_industry.activity.ChainTuPuActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The industry tab's chain list, and a chain opened from it. */
public class ChainTest extends IndustryTestBase {

    @Test
    public void chainListShowsChainsFromTheServer() {
        MainActivity main = openIndustryTab();
        ChainListFragment chains = page(main, ChainListFragment.class);
        // awaitRow waits for the list to fill, so the following rows() calls read a loaded list.
        awaitRow(chains, "人工智能");
        assertTrue(rows(chains.getView()).contains("新能源汽车"));
        assertTrue(rows(chains.getView()).contains("电池电机电控"));
        // no chain access about to expire: the header shows the intro panel, not the renewal banner
        awaitRequest("v3/base/chain/expireDateList");
        rows(chains.getView());
        assertEquals(View.VISIBLE, chains.getView().findViewById(R.id.rl_look_detail).getVisibility());
        assertEquals(View.GONE, chains.getView().findViewById(R.id.banner_view_vip_pay).getVisibility());
    }

    @Test
    public void tappingAChainWithPermissionOpensItsDetail() {
        MainActivity main = openIndustryTab();
        ChainListFragment chains = page(main, ChainListFragment.class);
        awaitRow(chains, "新能源汽车");
        tapRow(chains, "新能源汽车");
        // The list fetches the chain's detail by chain_id "11" before starting the detail screen.
        assertEquals("11", awaitRequest("v3/base/chain/chainDetail").param("chain_id"));
        Intent next = nextStarted(main);
        assertEquals(ChainDetailActivity.class.getName(), next.getComponent().getClassName());

        // Clears the list's recorded requests, so the next awaitRequest matches the detail
        // screen's own chainDetail call rather than the earlier one.
        backend.clearRequests();
        ChainDetailActivity detail = start(ChainDetailActivity.class, next);
        awaitRequest("v3/base/chain/chainDetail");
        // The screen is filled from its own detail answer, so the test waits for the chain's full
        // title.
        idleUntil(() -> texts(detail.getWindow().getDecorView()).contains("电池电机电控全链条"));
        assertTrue(texts(detail.getWindow().getDecorView()).contains("新能源汽车"));
        // the six pages' tabs, listed companies among them
        assertTrue(texts(detail.indicator).contains(detail.getString(R.string.上市公司)));
        // the first page, unlisted companies, lists the chain's funding events
        ChainNoStockListFragment unlisted = page(detail, ChainNoStockListFragment.class);
        // The first page loads its funding events for the same chain id.
        assertEquals("11", awaitRequest("v3/base/chain/eventList").param("chain_id"));
        // Events load asynchronously after the page opens, so the test waits for the first company
        // before checking the second.
        idleUntil(() -> rows(unlisted.getView().findViewById(R.id.rv_finance_event)).contains("蔚蓝锂芯"));
        assertTrue(rows(unlisted.getView().findViewById(R.id.rv_finance_event)).contains("宁德新能"));
    }

    @Test
    public void chainAtlasOpensOnTheTappedPicture() {
        // Starts the detail screen directly with the chain id extra, without going through the
        // list.
        ChainDetailActivity detail = start(ChainDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChainDetailActivity.class).putExtra("id", "11"));
        idleUntil(() -> texts(detail.getWindow().getDecorView()).contains("电池电机电控全链条"));
        // The second picture opens the atlas screen.
        detail.findViewById(R.id.rl_image2).performClick();
        Intent next = nextStarted(detail);
        assertEquals(ChainTuPuActivity.class.getName(), next.getComponent().getClassName());
        ChainTuPuActivity atlas = start(ChainTuPuActivity.class, next);
        // The atlas screen fills after it opens, so the test waits for its download text before
        // checking the title.
        idleUntil(() -> texts(atlas.getWindow().getDecorView()).contains(atlas.getString(R.string.精选企业图谱下载)));
        assertTrue(texts(atlas.getWindow().getDecorView()).contains(atlas.getString(R.string.产业图谱)));
    }
}
