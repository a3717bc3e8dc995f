package com.jalsalio.bestla.market;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.MainActivity;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_banglink.BangLinkProjectDetailActivity;
import com.jalsalio.bestla.main_market.activity.JiaoYiShuoActivity;

import org.junit.Test;

public class ProbeTest extends MarketTestBase {
    private void open(Activity from, String what) {
        Intent next = nextStarted(from);
        if (next == null) { System.out.println("PROBE " + what + " -> nothing"); return; }
        int before = backend.requests().size();
        try {
            Activity a = start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
            for (int i = 0; i < 30; i++) { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(20); }
            StringBuilder paths = new StringBuilder();
            java.util.List<backend.LocalBackend.Request> rs = backend.requests();
            for (int i = before; i < rs.size(); i++) paths.append(rs.get(i).path).append(rs.get(i).params).append(' ');
            System.out.println("PROBE " + what + " -> " + next.getComponent().getShortClassName() + " " + paths + " SCREEN " + screen(a));
        } catch (Throwable t) {
            System.out.println("PROBE " + what + " -> " + next.getComponent().getShortClassName() + " CRASH " + t);
            t.printStackTrace(System.out);
        }
    }

    @Test
    public void probe() {
        login();
        MainActivity main = main();
        RecyclerView grid = primary(main).getView().findViewById(R.id.rv_bd_top_index);
        String[] labels = {"未上市公司","上市公司","新三板","独角兽","专精特新","单项冠军","公司估值","邦连接","AI检索","研究报告","LP"};
        for (String l : labels) {
            rows(grid);
            String t = l.equals("LP") ? "LP" : main.getString(main.getResources().getIdentifier(l, "string", main.getPackageName()));
            try { tapRow(grid, t); } catch (Throwable e) { System.out.println("PROBE tile " + l + " " + e); continue; }
            open(main, "tile " + l);
        }
        RecyclerView grid2 = secondary(main).getView().findViewById(R.id.rv_bd_top_index);
        rows(grid2);
        tapRow(grid2, main.getString(R.string.上市公司));
        open(main, "second listed");
        secondary(main).getView().findViewById(R.id.tv_bangdan_more).performClick();
        open(main, "bangdan more");
        main.findViewById(R.id.ll_search_right);
        JiaoYiShuoActivity jiao = start(JiaoYiShuoActivity.class);
        jiao.findViewById(R.id.tv_gonggao_filter).performClick();
        open(jiao, "gonggao filter");
        BangLinkProjectDetailActivity bang = start(BangLinkProjectDetailActivity.class);
        for (int id : new int[]{R.id.tv_association_more, R.id.tv_youzhi_more, R.id.tv_news_more, R.id.tv_wenquan}) {
            bang.findViewById(id).performClick();
            open(bang, "bang " + main.getResources().getResourceEntryName(id));
        }
    }
}
