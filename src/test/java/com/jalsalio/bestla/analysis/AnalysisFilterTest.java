/*
 * Tests the event-analysis screen's filter bar against the local backend. The first test stores
 * the filter privilege, picks the option labelled 2023 from the third filter's popup and checks
 * the value of the next overall-analysis request. The second test stores no privilege and expects
 * the restriction dialog instead.
 */
package com.jalsalio.bestla.analysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_market.activity.AnalysisEventActivity;
import com.jalsalio.bestla.utils.SpUtil;
import com.jalsalio.bestla.weight.MarketFilterView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.LocalBackend;

/** The filter bar of an analysis screen; a choice reloads the charts with it, and it needs the filter privilege. */
public class AnalysisFilterTest extends AnalysisTestBase {

    private static final String OVERALL = "v3/base/event_analysis/overallAnalysis";

    @Test
    public void timeChoiceIsSentWithTheNextRequest() throws Exception {
        AnalysisEventActivity screen = openTopic(R.id.event_click, AnalysisEventActivity.class);
        awaitRequest(OVERALL);
        // the screens refresh the cached privileges from the server: give the filter privilege after that answer
        awaitRequest("v3/member/role/personalPrivilege");
        SpUtil.putStr(RuntimeEnvironment.getApplication(), "personalPrivilege", "[\"privilege.filter.event_analysis\"]");
        // Before any filter is chosen, the overall request carries no funding_at parameter.
        assertNull(find(OVERALL).params.get("funding_at"));

        MarketFilterView bar = find(screen.getWindow().getDecorView(), MarketFilterView.class);
        tap(bar.findViewById(R.id.rl_filter_3));
        // The popup is a private field of MarketFilterView, so it is read by reflection.
        Field f = MarketFilterView.class.getDeclaredField("mPopupWindow3");
        f.setAccessible(true);
        PopupWindow popup = (PopupWindow) f.get(bar);
        // The popup's options appear later, so the test waits until a CheckBox labelled 2023
        // exists.
        idleUntil(() -> label(popup.getContentView(), "2023") != null);
        View item = label(popup.getContentView(), "2023");
        // Climbs from the CheckBox to the list row, which is the RecyclerView's direct child, and
        // clicks that row.
        while (!(item.getParent() instanceof RecyclerView)) {
            item = (View) item.getParent();
        }
        item.performClick();
        // Counting the requests first limits the check to requests sent after the confirm tap.
        int before = backend.requests().size();
        popup.getContentView().findViewById(R.id.btn_commit).performClick();
        idleUntil(() -> backend.requests().size() > before && last(OVERALL, before) != null);
        // The expected value is compared as the exact text of the first funding_at value.
        assertEquals("1672531200 ~ 1703980800", last(OVERALL, before).params.get("funding_at").get(0));
    }

    @Test
    public void withoutTheFilterPrivilegeTheBarOpensTheRestrictionDialog() {
        AnalysisEventActivity screen = openTopic(R.id.event_click, AnalysisEventActivity.class);
        MarketFilterView bar = find(screen.getWindow().getDecorView(), MarketFilterView.class);
        tap(bar.findViewById(R.id.rl_filter_3));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        // The dialog's tv_title must show the 筛选功能受限 string.
        assertEquals(screen.getString(R.string.筛选功能受限), ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
    }

    private LocalBackend.Request last(String path, int from) {
        List<LocalBackend.Request> all = backend.requests();
        LocalBackend.Request out = null;
        // Walks every request from index from onward and keeps the last one matching the path, or
        // null if none matches.
        for (LocalBackend.Request r : all.subList(from, all.size())) {
            if (r.path.equals(path)) {
                out = r;
            }
        }
        return out;
    }

    /**
     * Searches depth-first and returns the first CheckBox whose text equals the given text
     * exactly.
     */
    private static CheckBox label(View view, String text) {
        if (view instanceof CheckBox && text.equals(((CheckBox) view).getText().toString())) {
            return (CheckBox) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                CheckBox c = label(((ViewGroup) view).getChildAt(i), text);
                if (c != null) {
                    return c;
                }
            }
        }
        return null;
    }
}
