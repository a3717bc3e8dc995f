package com.jalsalio.bestla.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_investment.activity.GatherDetailActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The aggregate page and its role tabs. */
public class GatherDetailTest extends DetailPageBase {
    @Test
    public void showsRoleTabsAndSwitchesToTheInstitution() {
        GatherDetailActivity activity = openFromCompanyList();
        assertEquals("c1", find("v3/base/company_detail/gather").param("company_id"));
        idleUntil(() -> texts(activity.indicator).contains("LP详情"));
        List<String> shown = texts(activity.indicator);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("业务详情", "公司详情", "机构详情", "LP详情")));
        List<String> tags = texts(DetailTestSupport.own(activity, R.id.zsz_good_category2));
        assertTrue(tags.toString(), tags.containsAll(Arrays.asList("存续", "机构")));
        // the chosen project is the one the row named
        assertEquals("p2", awaitRequest("v3/base/project_detail/detail").param("project_id"));

        // the institution tab loads its own data only once the user switches to it
        assertNull(find("v3/base/vc_agency_detail/teamList"));
        clickTab(activity, "机构详情");
        assertEquals(2, activity.mViewPager.getCurrentItem());
        assertEquals("v1", awaitRequest("v3/base/vc_agency_detail/teamList").param("unique_id"));
    }
}
