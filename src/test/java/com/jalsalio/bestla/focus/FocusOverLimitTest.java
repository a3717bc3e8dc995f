package com.jalsalio.bestla.focus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.MainActivity;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_focus.FocusFragment;

import org.junit.Test;

/** The focus page's over-limit rule: a membership that dropped below its focus count must delete the excess. */
public class FocusOverLimitTest extends FocusTestBase {

    @Override
    protected String dataDir() {
        return "focus_over";
    }

    @Test
    public void excessFocusListsMustBeDeleted() {
        MainActivity main = startMain();
        awaitRequest("v3/member/focus/info_flow/check_user_status");
        View page = findFragment(main, FocusFragment.class).getView();
        idleUntil(() -> own(page, R.id.ll_vip_delete).getVisibility() == View.VISIBLE);
        assertTrue(((TextView) own(page, R.id.tv_tishi_and_fufei)).getText().toString().contains("5"));
        RecyclerView choices = (RecyclerView) own(page, R.id.rv_chanye);
        idleUntil(() -> rows(choices).contains("芯片关注"));
        // each VIP check (resume, tab shown) refills the choices; let them all answer first
        long settled = System.currentTimeMillis() + 1500;
        idleUntil(() -> System.currentTimeMillis() > settled);
        // nothing chosen: fewer than the excess count, so nothing is deleted
        tap(own(page, R.id.tv_confirm_delete));
        assertNull(find("v3/member/focus/info_flow/batch_delete"));
        tap(choices.getChildAt(1));
        tap(own(page, R.id.tv_confirm_delete));
        assertEquals("2", awaitRequest("v3/member/focus/info_flow/batch_delete").param("id"));
    }
}
