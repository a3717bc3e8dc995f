package com.jalsalio.bestla.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.MainActivity;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_market.MarketPrimaryFragment;
import com.jalsalio.bestla.main_market.activity.TagManagerActivity;
import com.jalsalio.bestla.main_user.activity.LoginActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MarketPrimaryTest extends MarketTestBase {

    /** The market tab opens on the primary market page, which lists the latest events. */
    @Test
    public void primaryHomeShowsEvents() {
        MainActivity main = main();
        MarketPrimaryFragment primary = primary(main);
        RecyclerView events = primary.getView().findViewById(R.id.rv_finance_event);
        awaitRow(events, "Alpha Robotics");
        assertTrue(rows(events).contains("Beta Bio"));
        View page = primary.getView();
        awaitRow(page.findViewById(R.id.rv_raising_fund), "Cedar Seed Fund");
        awaitRow(page.findViewById(R.id.rv_finance_jalsalio_list), "Delta Motors");
        awaitRow(page.findViewById(R.id.rv_huoyue), "Han Meimei");
        // two investors only: the "more" link stays hidden
        assertEquals(View.GONE, page.findViewById(R.id.tv_huoyue_more).getVisibility());
        // the default icon grid: fourteen channels and "more"
        assertEquals(15, ((RecyclerView) page.findViewById(R.id.rv_bd_top_index)).getAdapter().getItemCount());
    }

    /** "more" opens the channel editor; the saved choice comes back to the home grid. */
    @Test
    public void customiseIconGrid() {
        login();
        MainActivity main = main();
        RecyclerView grid = primary(main).getView().findViewById(R.id.rv_bd_top_index);
        rows(grid);
        tapRow(grid, main.getString(R.string.更多));
        Intent request = nextStarted(main);
        TagManagerActivity tags = start(TagManagerActivity.class, request);
        screen(tags);
        tapRow(tags.findViewById(R.id.rv_model_my), "LP");
        screen(tags);
        tapRow(tags.findViewById(R.id.rv_model_shichang), main.getString(R.string.新股上会));
        tags.findViewById(R.id.tv_edit).performClick();
        assertTrue(tags.isFinishing());
        shadowOf(main).receiveResult(request, shadowOf(tags).getResultCode(), shadowOf(tags).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        List<String> tiles = rows(grid);
        assertTrue(tiles.toString(), tiles.contains(main.getString(R.string.新股上会)));
        assertFalse(tiles.contains("LP"));
    }

    /** The editor holds at most 14 chosen channels: a 15th is refused with a toast. */
    @Test
    public void iconGridIsCappedAtFourteen() {
        login();
        TagManagerActivity tags = start(TagManagerActivity.class);
        screen(tags);
        tapRow(tags.findViewById(R.id.rv_model_shichang), tags.getString(R.string.新股上会));
        assertEquals(tags.getString(R.string.最多14个金刚位), ShadowToast.getTextOfLatestToast());
        assertFalse(rows(tags.findViewById(R.id.rv_model_my)).contains(tags.getString(R.string.新股上会)));
    }

    /** Logged out, the primary page's "more" links open the login screen instead of the list. */
    @Test
    public void loggedOutMoreOpensLogin() {
        MainActivity main = main();
        primary(main).getView().findViewById(R.id.tv_hot_event_more).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        assertNull(nextStarted(main));
    }
}
