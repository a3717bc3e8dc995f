/*
 * Tests the editor's sub-forms against the forms_more data set: funding events with their
 * transferring or bidding parties, team members, and the BP upload help. Stage and currency lists
 * are stored in SpUtil before each test, because the stage picker and the amount text read them
 * from there. A funding event travels from party form to party list to event form to editor, and
 * each step hands its result back with returnResult. The final save then sends event_data or
 * team_data to modifyProject, and the tests check the JSON fragments in it.
 */
package com.jalsalio.bestla.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.MainActivity;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_investment.activity.EditChuRangFangActivity;
import com.jalsalio.bestla.main_investment.activity.EditChuRangFangItemActivity;
import com.jalsalio.bestla.main_investment.activity.FinanceProjectDetailEditActivity;
import com.jalsalio.bestla.main_investment.activity.FinanceProjectDetailEditFundingItemActivity;
import com.jalsalio.bestla.main_investment.activity.PdfUpLoadHelpActivity;
import com.jalsalio.bestla.main_user.activity.ProjectAddTeamItemActivity;
import com.jalsalio.bestla.search.CapitalSearchListActivity;
import com.jalsalio.bestla.utils.SpUtil;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.LocalBackend;

/** The project editor's sub-forms: a funding event with its parties, a team member, the BP help. */
public class ProjectEditTest extends FormsTestBase {

    /**
     * Points this class at the forms_more data set in place of the base class's default.
     */
    @Override
    protected String dataDir() {
        return "forms_more";
    }

    /** The stage and currency lists the app caches from api/resource/keyValue. */
    @Before
    public void cachedLists() {
        // Two series with their stages; picker positions (0, 0) select the first series, id 24,
        // and its first stage 老股转让, id 241, which are the ids checked in the saved JSON.
        SpUtil.putStr(RuntimeEnvironment.getApplication(), "bd_series",
                "[{\"id\":\"24\",\"name\":\"股权转让\",\"stage\":[{\"id\":\"241\",\"name\":\"老股转让\"}]},"
                        + "{\"id\":\"1\",\"name\":\"早期\",\"stage\":[{\"id\":\"11\",\"name\":\"天使轮\"}]}]");
        // Currency 64 is first; no currency is picked in the tests, yet the event row reads
        // 500人民币.
        SpUtil.putStr(RuntimeEnvironment.getApplication(), "bd_currency",
                "[{\"id\":\"64\",\"name\":\"人民币\"},{\"id\":\"65\",\"name\":\"美元\"}]");
    }

    /**
     * Opens the editor through the main screen and the project list, then waits for its detail
     * request so the form is filled before use.
     */
    private Activity openEditorFromStart() {
        MainActivity main = startMain();
        click(userCenter(main).findViewById(R.id.ll_my_xiangmuguanli));
        Activity list = startNext(main);
        awaitRequest("v3/member/role/myProjectList");
        click(laidOut(list.findViewById(R.id.recycler_view)).getChildAt(0).findViewById(R.id.ll_item));
        Activity edit = startNext(list);
        assertEquals(FinanceProjectDetailEditActivity.class, edit.getClass());
        awaitRequest("v3/base/project_detail/detail");
        return edit;
    }

    /**
     * Same extras as the list row carries: unique id "p1", row id "31", type "2" and status "2".
     */
    private static Intent editIntent() {
        return new Intent(RuntimeEnvironment.getApplication(), FinanceProjectDetailEditActivity.class)
                .putExtra("unique_id", "p1").putExtra("id", "31").putExtra("type", "2").putExtra("status", "2");
    }

    /** A share transfer: stage from the picker, one transferor whose holding must fall, saved with the project. */
    @Test
    public void addTransferEventWithTransferor() {
        Activity edit = openEditorFromStart();
        tap(edit.findViewById(R.id.tv_add_funding));
        Activity funding = startNext(edit);
        assertEquals(FinanceProjectDetailEditFundingItemActivity.class, funding.getClass());
        // Title 添加融资经历 shows the form is opened to add a new event, not to edit one.
        assertEquals(funding.getString(R.string.添加融资经历), ((TextView) funding.findViewById(R.id.tv_title_commond)).getText().toString());

        tap(funding.findViewById(R.id.tv_stage));
        // Picks series 0 and stage 0, that is 股权转让 then 老股转让.
        Pickers.pick(funding, 0, 0);
        assertEquals("老股转让", ((TextView) funding.findViewById(R.id.tv_stage)).getText().toString());
        // A share transfer shows the transaction parties section and hides the lead investor /
        // investors section.
        assertEquals(View.VISIBLE, funding.findViewById(R.id.ll_jiaoyifang).getVisibility());
        assertEquals(View.GONE, funding.findViewById(R.id.ll_lingtou_touzifang).getVisibility());
        tap(funding.findViewById(R.id.tv_stage_time));
        // Confirms the date wheels as opened; only the yyyy-MM-dd format of the result is checked,
        // not a particular date.
        Pickers.pick(funding);
        assertTrue(((TextView) funding.findViewById(R.id.tv_stage_time)).getText().toString().matches("\\d{4}-\\d{2}-\\d{2}"));
        ((EditText) funding.findViewById(R.id.tv_money)).setText("500");

        tap(funding.findViewById(R.id.tv_stage_churangfang));
        Activity parties = startNext(funding);
        assertEquals(EditChuRangFangActivity.class, parties.getClass());
        assertEquals(parties.getString(R.string.出让方), ((TextView) parties.findViewById(R.id.tv_title_commond)).getText().toString());
        // An empty party list shows the no-data panel.
        assertEquals(View.VISIBLE, parties.findViewById(R.id.ll_no_data).getVisibility());

        // On the party list, tv_save opens a blank party form rather than saving.
        tap(parties.findViewById(R.id.tv_save));
        Activity party = startNext(parties);
        assertEquals(EditChuRangFangItemActivity.class, party.getClass());
        tap(party.findViewById(R.id.tv_name));
        // The name dialog's tv_capital choice starts CapitalSearchListActivity for a result; the
        // test answers it with a company name and capital id.
        click(latestDialog().findViewById(R.id.tv_capital));
        Intent search = shadowOf(party).getNextStartedActivityForResult().intent;
        assertEquals(CapitalSearchListActivity.class.getName(), search.getComponent().getClassName());
        shadowOf(party).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("company", "红杉").putExtra("capital_id", "cap5"));
        assertEquals("红杉", ((TextView) party.findViewById(R.id.tv_name)).getText().toString());

        // a transferor's holding has to fall
        ((EditText) party.findViewById(R.id.et_before_stock)).setText("30");
        ((EditText) party.findViewById(R.id.et_after_stock)).setText("40");
        tap(party.findViewById(R.id.tv_save));
        // After 40 is higher than before 30: the form refuses, shows the toast and stays open.
        assertEquals(party.getString(R.string.事件后的持股比例应低于事件前的持股比例), ShadowToast.getTextOfLatestToast());
        assertFalse(party.isFinishing());
        ((EditText) party.findViewById(R.id.et_after_stock)).setText("20");
        tap(party.findViewById(R.id.tv_save));
        // With 30 → 20 the form saves, and returnResult hands its result to the party list.
        returnResult(parties, party);
        List<String> rows = texts(laidOut(parties.findViewById(R.id.rv_team_list)));
        // Each row shows its holding change as "before% → after%".
        assertTrue(rows.toString(), rows.contains("红杉") && rows.contains("30% → 20%"));
        assertEquals(View.GONE, parties.findViewById(R.id.ll_no_data).getVisibility());

        tap(parties.findViewById(R.id.rl_back));
        returnResult(funding, parties);
        // The event form summarises the parties as 已添加 + count + 个出让方, here "1".
        assertEquals(funding.getString(R.string.已添加) + 1 + funding.getString(R.string.个出让方),
                ((TextView) funding.findViewById(R.id.tv_stage_churangfang)).getText().toString());
        tap(funding.findViewById(R.id.tv_save));
        returnResult(edit, funding);
        List<String> events = texts(laidOut(edit.findViewById(R.id.rv_funding_list)));
        // The event row shows the stage name and 金额_ + amount + currency name.
        assertTrue(events.toString(), events.contains("老股转让") && events.contains(edit.getString(R.string.金额_) + "500人民币"));

        tap(edit.findViewById(R.id.tv_save));
        String sent = awaitRequest("v3/member/role/modifyProject").param("event_data");
        // event_data carries the stage and its parent series ids, the party name, the after
        // holding and the amount as strings.
        assertTrue(sent, sent.contains("\"funding_stage\":\"241\"") && sent.contains("\"funding_stage_father\":\"24\"")
                && sent.contains("\"name\":\"红杉\"") && sent.contains("\"after_stock\":\"20\"") && sent.contains("\"amount_input\":\"500\""));
    }

    /** A bidder needs a name picked first; a party can be deleted from the list again. */
    @Test
    public void bidderNeedsNameAndCanBeDeleted() {
        // Starts the editor directly; adding an event does not depend on the detail answer here.
        Activity edit = start(FinanceProjectDetailEditActivity.class, editIntent());
        tap(edit.findViewById(R.id.tv_add_funding));
        Activity funding = startNext(edit);
        tap(funding.findViewById(R.id.tv_stage));
        Pickers.pick(funding, 0, 0);
        // The same share-transfer stage also offers a bidder list, opened from
        // tv_stage_jingmaifang.
        tap(funding.findViewById(R.id.tv_stage_jingmaifang));
        Activity parties = startNext(funding);
        assertEquals(parties.getString(R.string.竞买方), ((TextView) parties.findViewById(R.id.tv_title_commond)).getText().toString());
        tap(parties.findViewById(R.id.tv_save));
        Activity party = startNext(parties);
        ((EditText) party.findViewById(R.id.et_after_stock)).setText("10");
        tap(party.findViewById(R.id.tv_save));
        // With no name picked, saving a party is refused with 请选择数据 and the form stays open.
        assertEquals(party.getString(R.string.请选择数据), ShadowToast.getTextOfLatestToast());
        assertFalse(party.isFinishing());

        tap(party.findViewById(R.id.tv_name));
        // The dialog's tv_company choice also starts a search for a result, answered like the
        // capital one.
        click(latestDialog().findViewById(R.id.tv_company));
        Intent search = shadowOf(party).getNextStartedActivityForResult().intent;
        shadowOf(party).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("company", "乙公司").putExtra("capital_id", "c9"));
        tap(party.findViewById(R.id.tv_save));
        returnResult(parties, party);
        RecyclerView list = laidOut(parties.findViewById(R.id.rv_team_list));
        // The before holding was never filled, so the row shows it as 0.
        assertTrue(texts(list).contains("0% → 10%"));
        click(list.getChildAt(0).findViewById(R.id.tv_delete));
        // Deleting the only party shows 删除成功 and brings back the no-data panel.
        assertEquals(parties.getString(R.string.删除成功), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, parties.findViewById(R.id.ll_no_data).getVisibility());
        tap(parties.findViewById(R.id.rl_back));
        returnResult(funding, parties);
        // With no parties left the event form shows an empty text instead of a count.
        assertEquals("", ((TextView) funding.findViewById(R.id.tv_stage_jingmaifang)).getText().toString());
    }

    /** A team member: every field is required; the saved member is listed and sent with the project. */
    @Test
    public void addTeamMember() {
        Activity edit = start(FinanceProjectDetailEditActivity.class, editIntent());
        awaitRequest("v3/base/project_detail/detail");
        tap(edit.findViewById(R.id.tv_add_team));
        Activity member = startNext(edit);
        assertEquals(ProjectAddTeamItemActivity.class, member.getClass());
        tap(member.findViewById(R.id.rl_finish));
        // Fields are checked in order, name first; the first empty field's toast is the one shown.
        assertEquals(member.getString(R.string.请添加姓名), ShadowToast.getTextOfLatestToast());
        ((EditText) member.findViewById(R.id.et_name)).setText("李四");
        ((EditText) member.findViewById(R.id.et_zhiwei)).setText("CTO");
        tap(member.findViewById(R.id.rl_finish));
        // With name and position filled, the next missing field is the birth year, and the form
        // stays open.
        assertEquals(member.getString(R.string.请添加出生年份), ShadowToast.getTextOfLatestToast());
        assertFalse(member.isFinishing());

        // ll_project_company opens the year picker on this form.
        tap(member.findViewById(R.id.ll_project_company));
        Pickers.pick(member);
        String year = ((TextView) member.findViewById(R.id.tv_year)).getText().toString();
        // The shown year is four digits followed by 年.
        assertTrue(year, year.matches("\\d{4}" + member.getString(R.string.年)));
        ((EditText) member.findViewById(R.id.et_beijing)).setText("清华");
        // The counter shows the background text's length over a 200-character limit: 清华 is 2
        // characters.
        assertEquals("2/200", ((TextView) member.findViewById(R.id.tv_size)).getText().toString());
        ((EditText) member.findViewById(R.id.et_work)).setText("十年研发");
        tap(member.findViewById(R.id.rl_finish));
        returnResult(edit, member);
        // The editor lists the member as "position | name".
        assertEquals("CTO | 李四", ((TextView) edit.findViewById(R.id.tv_team_list)).getText().toString());

        tap(edit.findViewById(R.id.tv_save));
        LocalBackend.Request sent = awaitRequest("v3/member/role/modifyProject");
        String team = sent.param("team_data");
        assertTrue(team, team.contains("\"name\":\"李四\"") && team.contains("\"position\":\"CTO\"")
                && team.contains("\"birthday_year\":\"" + year + "\"") && team.contains("\"work_experience\":\"十年研发\""));
        // No funding event was added, so the save sends no event_data at all.
        assertNull(sent.param("event_data"));
    }

    /** The funding requirement's upload choice "by WeChat" shows the help steps. */
    @Test
    public void bpUploadHelpByWeChat() {
        Activity edit = start(FinanceProjectDetailEditActivity.class, editIntent());
        awaitRequest("v3/base/project_detail/detail");
        tap(edit.findViewById(R.id.ll_funding_require));
        Activity require = startNext(edit);
        tap(require.findViewById(R.id.tv_upload));
        Activity method = startNext(require);
        // The upload choice ll_upload_method_weixing leads to the help screen instead of a file
        // picker.
        tap(method.findViewById(R.id.ll_upload_method_weixing));
        Activity help = startNext(method);
        assertEquals(PdfUpLoadHelpActivity.class, help.getClass());
        tap(help.findViewById(R.id.rl_back));
        assertTrue(help.isFinishing());
    }
}
