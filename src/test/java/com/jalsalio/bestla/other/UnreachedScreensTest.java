/*
 * Opens screens and components the app no longer navigates to, each through AppTest's start
 * helper, and checks that it stays open and has inflated its content. Some tests go further: they
 * read a title, drive MarketFilterView's private listener through reflection to check request
 * parameters, lay out a filter popup by hand so they can tap a row, and read a private field of a
 * chart view. The reflective tests depend on the private field names mOnSelectChangeListener and
 * numMax; renaming either makes getDeclaredField throw NoSuchFieldException at runtime.
 */
package com.jalsalio.bestla.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.AppTest;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.demo.DemoScrollView22222Activity;
import com.jalsalio.bestla.demo.DemoScrollViewActivity;
import com.jalsalio.bestla.demo.KTActivity1;
import com.jalsalio.bestla.demo.KotlinActivity1;
import com.jalsalio.bestla.demo.KotlinActivity2;
import com.jalsalio.bestla.demo.TagActivity;

import android.content.Intent;

import com.jalsalio.bestla.main_market.ZViewUtilsZheXian;
import com.jalsalio.bestla.main_market.activity.AnalysisAreaDuibiActivity2;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.main_market.filter.AnalysisBestlaMoreFilteraaaaa;
import com.jalsalio.bestla.main_market.activity.AnalysisDuJiaoShouActivity1;
import com.jalsalio.bestla.main_market.activity.AnalysisIndustryActivity;
import com.jalsalio.bestla.main_market.activity.AnalysisIndustryActivity2;
import com.jalsalio.bestla.main_market.activity.CapitalListActivity;
import com.jalsalio.bestla.main_market.activity.FundListActivity;
import com.jalsalio.bestla.main_market.activity.ReportListOtherActivity;
import com.jalsalio.bestla.search.SearchSigleFragmentActivity;
import com.jalsalio.bestla.activity.ChatWebviewActivity;
import com.jalsalio.bestla.activity.NoContorlActivity;
import com.jalsalio.bestla.main_investment.activity.OnlyPlayVideoActivity;
import com.jalsalio.bestla.main_user.activity.UserAgreementCenterActivity;
import com.jalsalio.bestla.utils.SpUtil;
import com.jalsalio.bestla.weight.MarketFilterView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The demo screens, which nothing in the app opens, each open from their intent. */
public class UnreachedScreensTest extends AppTest {

    /**
     * Together these checks show that setup set a layout instead of finishing early: the activity
     * is not finishing, the content root has children, and the expected view id exists.
     */
    private static void assertShowsItsLayout(Activity activity, int viewId) {
        assertFalse(activity.isFinishing());
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildCount() > 0);
        assertNotNull(activity.findViewById(viewId));
    }

    @Test
    public void kotlinDemoScreensOpenAndGoBack() {
        KotlinActivity1 first = start(KotlinActivity1.class);
        assertShowsItsLayout(first, R.id.rl_back);
        // Tapping rl_back must finish the first Kotlin demo.
        tap(first.findViewById(R.id.rl_back));
        assertTrue(first.isFinishing());

        KotlinActivity2 second = start(KotlinActivity2.class);
        assertShowsItsLayout(second, R.id.rl_back);
        KTActivity1 third = start(KTActivity1.class);
        // For KTActivity1 only the finishing state is checked; no view id is asserted.
        assertFalse(third.isFinishing());
    }

    @Test
    public void scrollViewAndTagDemosOpen() {
        assertFalse(start(DemoScrollViewActivity.class).isFinishing());
        assertFalse(start(DemoScrollView22222Activity.class).isFinishing());
        TagActivity tags = start(TagActivity.class);
        // Checks that the started activity is exactly TagActivity and not some other class.
        assertEquals(TagActivity.class, tags.getClass());
        assertFalse(tags.isFinishing());
    }

    /** The older variants, opened by their own intentTo the way their live siblings are. */
    @Test
    public void olderVariantsOpenFromTheirIntents() {
        // Each is started with a default intent; the simple class name is used as the assertion
        // message, so a failure names the screen.
        Class<?>[] screens = {AnalysisAreaDuibiActivity2.class, AnalysisDuJiaoShouActivity1.class,
                AnalysisIndustryActivity.class, AnalysisIndustryActivity2.class, CapitalListActivity.class,
                ReportListOtherActivity.class};
        for (Class<?> cls : screens) {
            Activity activity = start(cls.asSubclass(Activity.class));
            assertFalse(cls.getSimpleName(), activity.isFinishing());
            assertTrue(cls.getSimpleName(), ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount() > 0);
        }
        // These two need extras to open: a page number for the fund list, and page index, search
        // text and source for the search screen.
        Intent funds = new Intent(RuntimeEnvironment.getApplication(), FundListActivity.class).putExtra("page", 1);
        assertFalse(start(FundListActivity.class, funds).isFinishing());
        Intent search = new Intent(RuntimeEnvironment.getApplication(), SearchSigleFragmentActivity.class)
                .putExtra("pageIndex", 0).putExtra("searchText", "chip").putExtra("pageSource", 1);
        assertFalse(start(SearchSigleFragmentActivity.class, search).isFinishing());
    }

    /** The older unicorn and land screens show their live siblings' titles. */
    @Test
    public void olderVariantsShowTheirSiblingsTitles() {
        Activity unicorns = start(AnalysisDuJiaoShouActivity1.class);
        assertEquals(unicorns.getString(R.string.独角兽公司分析), ((TextView) unicorns.findViewById(R.id.tv_title_commond)).getText().toString());
        Activity land = start(AnalysisIndustryActivity2.class);
        assertEquals(land.getString(R.string.产业用地分析), ((TextView) land.findViewById(R.id.tv_title_commond)).getText().toString());
    }

    /** The older region comparison sends the industry its filter bar gives with both of its requests. */
    @Test
    public void olderRegionComparisonSendsTheChosenIndustry() throws Exception {
        AnalysisAreaDuibiActivity2 screen = start(AnalysisAreaDuibiActivity2.class);
        // The screen registers its selection listener in this private field, so reading it through
        // reflection lets the test fire a selection without touching the filter UI.
        Field listener = MarketFilterView.class.getDeclaredField("mOnSelectChangeListener");
        listener.setAccessible(true);
        Map<Integer, String> choice = new HashMap<>();
        choice.put(0, "i2");
        ((MarketFilterView.OnSelectChangeListener) listener.get(screen.findViewById(R.id.market_filter_view))).onSelectChang(choice);
        // Waits until both the overview and the registration-date analysis have been requested
        // with industry_id=i2.
        idleUntil(() -> count("v3/base/contrast_analysis/overview", "industry_id", "i2") > 0
                && count("v3/base/contrast_analysis/agencyRegDateAnalysis", "industry_id", "i2") > 0);
    }

    /** The older unicorn "more" popup commits the unicorn type checked in it along with the date range. */
    @Test
    public void olderUnicornMorePopupCommitsTheCheckedType() {
        // Seeds the bestla_yanbao preference with an empty timestamp list before the popup is
        // built.
        SpUtil.putStr(RuntimeEnvironment.getApplication(), "bestla_yanbao", "{\"timestamp\":[]}");
        AnalysisBestlaMoreFilteraaaaa popup = new AnalysisBestlaMoreFilteraaaaa(start(DemoScrollViewActivity.class), "time");
        String[] committed = new String[1];
        popup.setOnSelectListener(value -> committed[0] = value);
        View content = popup.getContentView();
        // The popup is never shown, so its content is measured and laid out by hand at 1080×1920
        // to make the RecyclerView create its row views; without this, getChildAt(2) would be
        // null.
        content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 1080, 1920);
        RecyclerView types = content.findViewById(R.id.filter_layout_industry).findViewById(R.id.recycler_industry);
        // Checks the third row of the type list; committing then yields "new&&-1".
        types.getChildAt(2).performClick();
        tap(content.findViewById(R.id.btn_commit));
        assertEquals("new&&-1", committed[0]);
    }

    /** The bar-and-line view scales its bars against the largest amount they draw. */
    @Test
    public void barAndLineViewScalesBarsToTheirAmounts() throws Exception {
        // Count 10, app amount 500 and raw amount 1: numMax must reach at least 500, so the bar
        // scale follows amount_value_app rather than number or amount_value.
        GraphDataBean bean = new GraphDataBean();
        bean.setNumber(10);
        bean.setAmount_value_app(500);
        bean.setAmount_value(1);
        ZViewUtilsZheXian view = new ZViewUtilsZheXian(start(DemoScrollViewActivity.class));
        view.setData(new ArrayList<>(Collections.singletonList(bean)));
        Field numMax = ZViewUtilsZheXian.class.getDeclaredField("numMax");
        numMax.setAccessible(true);
        assertTrue(numMax.getFloat(view) >= 500);
    }

    /** The activity-package screens nothing opens any more, each from its intent. */
    @Test
    public void leftoverScreensOpenFromTheirIntents() {
        assertFalse(start(NoContorlActivity.class).isFinishing());
        assertFalse(start(ChatWebviewActivity.class).isFinishing());
        assertFalse(start(UserAgreementCenterActivity.class).isFinishing());
        Intent video = new Intent(RuntimeEnvironment.getApplication(), OnlyPlayVideoActivity.class)
                .putExtra("videoUrl", "file:///android_asset/none.mp4");
        assertFalse(start(OnlyPlayVideoActivity.class, video).isFinishing());
    }
}
