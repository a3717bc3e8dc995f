/*
 * Drives MainActivity's data tab against the shared "analysis" backend data. After a stored login,
 * the hub's region comparison cells must show the overview request's figures. A tap on the event
 * topic must then pass the permission check and lead to the event screen.
 */
package com.jalsalio.bestla.analysis;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.jalsalio.bestla.MainActivity;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_market.activity.AnalysisEventActivity;

import org.junit.Test;

/** The data tab's hub shows the overview figures and opens a topic once the permission check passes. */
public class AnalysisHubTest extends AnalysisTestBase {

    @Test
    public void hubShowsTheRegionComparisonAndOpensTheEventTopic() {
        login();
        MainActivity main = openDataTab();
        // Both cells are read only after this answer was served.
        awaitRequest("v3/base/event/contrastAnalysisOverview");
        assertEquals("120", ((TextView) main.findViewById(R.id.tv_area_event1)).getText().toString());
        assertEquals("85", ((TextView) main.findViewById(R.id.tv_area_event2)).getText().toString());

        tap(main.findViewById(R.id.event_click));
        awaitRequest("v3/base/event_analysis/checkAuth");
        assertEquals(AnalysisEventActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }
}
