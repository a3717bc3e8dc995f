/*
 * Exercises the pickers, editors, fragments and dialogs behind the investor form and the profile
 * page, using the forms_more data set and lists seeded into SpUtil before each test. Flows the app
 * can reach are driven through the real screens, with results handed back by returnResult. Screens
 * with no opener are started from hand-built intents, and fragments are placed by host in a bare
 * FragmentActivity. Most checks first trigger a validation toast with empty or bad input, then
 * read the result code, result intent or request parameters once the input is valid.
 */
package com.jalsalio.bestla.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.MainActivity;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_investment.activity.FormInvestorAddCatActivity;
import com.jalsalio.bestla.main_investment.activity.FormInvestorAddLunCiActivity;
import com.jalsalio.bestla.main_investment.activity.FormInvestorAddStyleActivity;
import com.jalsalio.bestla.main_user.activity.EditInvestorMsgActivity;
import com.jalsalio.bestla.main_user.activity.EditIntroduceFormActivity;
import com.jalsalio.bestla.main_user.activity.FormRoleAddEducationActivity;
import com.jalsalio.bestla.main_user.activity.SearchSchoolListActivity;
import com.jalsalio.bestla.main_user.activity.UserHomePageActivity;
import com.jalsalio.bestla.utils.SpUtil;

import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.activity.FormEditActivity;
import com.jalsalio.bestla.bean.LiangDian;
import com.jalsalio.bestla.bean.ProjectCommitProcess;
import com.jalsalio.bestla.bean.ProjectCommitTeam;
import com.jalsalio.bestla.form.FormEmailDefaultEmptyActivity;
import com.jalsalio.bestla.form.FormEmailDefaultHaveDataActivity;
import com.jalsalio.bestla.fragment.AddTeamItem;
import com.jalsalio.bestla.fragment.ProjecFormTeamFragment;
import com.jalsalio.bestla.main_investment.activity.FormInvestorAddEducationActivity;
import com.jalsalio.bestla.main_investment.activity.GatherDetailActivity;
import com.jalsalio.bestla.main_investment.activity.ProjectCompanyJobListActivity;
import com.jalsalio.bestla.main_investment.activity.ProjectForFounderListActivity;
import com.jalsalio.bestla.main_investment.bean.CompanyLibraryJobBean;
import com.jalsalio.bestla.main_investment.bean.FinanceProjectFounderDetailBean;
import com.jalsalio.bestla.main_investment.bean.InsideCompanyDataBean;
import com.jalsalio.bestla.main_investment.bean.InsideCompanyDataPeopleBean;
import com.jalsalio.bestla.main_investment.entre_fragment.AddProcessItemFragment;
import com.jalsalio.bestla.main_investment_new.bean.InsideEducationDataBean;
import com.jalsalio.bestla.main_user.activity.DeliveryManagementActivity;
import com.jalsalio.bestla.main_user.activity.FormNumberSingleLineActivity;
import com.jalsalio.bestla.main_user.activity.InvestorFieldActivity;
import com.jalsalio.bestla.main_user.activity.ProjectSearchTeamListActivity;
import com.jalsalio.bestla.search.bean.SearchFounderBean;
import com.jalsalio.bestla.utils_new.AuthDialogEmail;
import com.jalsalio.bestla.weight.DeliveryManagementDialog;
import com.jalsalio.bestla.weight.DialogDeleteFunding;
import com.jalsalio.bestla.weight.DialogDeleteProject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.LocalBackend;

/** The pickers and editors behind the investor form and my profile page. */
public class FormScreensTest extends FormsTestBase {

    @Override
    protected String dataDir() {
        return "forms_more";
    }

    /** The lists the app caches: funding rounds, event stages and industries. */
    @Before
    public void cachedLists() {
        // Seeds the cached lists as JSON strings under the keys the screens read. bd_series and
        // event_stage both hold rounds with ids "1" and "3", and bestla_industry holds industries
        // "11" and "12". The round and field pickers below list these entries, and the ids come
        // back in submitted parameters.
        SpUtil.putStr(RuntimeEnvironment.getApplication(), "bd_series",
                "[{\"id\":\"1\",\"name\":\"天使轮\"},{\"id\":\"3\",\"name\":\"B轮\"}]");
        SpUtil.putStr(RuntimeEnvironment.getApplication(), "event_stage",
                "{\"all\":[{\"key\":\"1\",\"value\":\"天使轮\"},{\"key\":\"3\",\"value\":\"B轮\"}]}");
        SpUtil.putStr(RuntimeEnvironment.getApplication(), "bestla_industry",
                "[{\"id\":\"11\",\"value\":\"医疗\"},{\"id\":\"12\",\"value\":\"教育\"}]");
    }

    /** The investor form's rounds: none picked is refused; the picked round goes with the form. */
    @Test
    public void investorFormRounds() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditInvestorMsgActivity.class)
                .putExtra("capital_id", "cap5").putExtra("companyName", "红杉");
        Activity form = start(EditInvestorMsgActivity.class, intent);
        awaitRequest("v3/member/role/auditInvestorDetail");
        tap(form.findViewById(R.id.ll_lunci));
        Activity rounds = startNext(form);
        assertEquals(FormInvestorAddLunCiActivity.class, rounds.getClass());
        RecyclerView list = laidOut(rounds.findViewById(R.id.recycler_series));
        assertTrue(texts(list).containsAll(java.util.Arrays.asList("天使轮", "B轮")));
        click(rounds.findViewById(R.id.tv_save));
        // Saving with no round picked shows the empty-round toast and leaves the picker open.
        assertEquals(rounds.getString(R.string.关注轮次不能为空), ShadowToast.getTextOfLatestToast());
        assertFalse(rounds.isFinishing());

        click(list.getChildAt(1));
        click(rounds.findViewById(R.id.tv_save));
        returnResult(form, rounds);
        // After a pick, the form shows only the generic selected label, not the round name; the
        // chosen id appears only in the submit request.
        assertEquals(form.getString(R.string.已选择), ((TextView) form.findViewById(R.id.tv_lunci)).getText().toString());
        // The toast record is cleared so that the null check below shows the submit itself raised
        // no validation toast.
        ShadowToast.reset();
        tap(form.findViewById(R.id.btn_submit));
        assertNull(ShadowToast.getTextOfLatestToast());
        // The second row is the round with id "3", so attention_stage must be "3"; picking the
        // first row would give "1".
        assertEquals("3", awaitRequest("v3/member/role/investor").param("attention_stage"));
    }

    /** My profile page in edit mode: introduction, education and investment preferences, then submit. */
    @Test
    public void profileEditorsAndSubmit() {
        MainActivity main = startMain();
        View center = userCenter(main);
        awaitRequest("v3/member/role/personalInformation");
        tap(center.findViewById(R.id.rl_user));
        // The home page may start only after further main-thread work, so the test idles until a
        // start is pending instead of reading it at once.
        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Activity home = startNext(main);
        assertEquals(UserHomePageActivity.class, home.getClass());
        // Puts the home page into edit mode before any editor is opened; the add and edit entries
        // below are tapped in that mode.
        tap(home.findViewById(R.id.rl_finish));

        tap(home.findViewById(R.id.tv_add_jieshao));
        Activity intro = startNext(home);
        assertEquals(EditIntroduceFormActivity.class, intro.getClass());
        tap(intro.findViewById(R.id.rl_finish));
        // The main window behind keeps answering its own requests (some with errors that toast), so each check looks
        // for its toast among all shown rather than the latest.
        assertTrue(ShadowToast.showedToast(intro.getString(R.string.内容不能都为空)));
        ((EditText) intro.findViewById(R.id.et_content)).setText("十年早期投资");
        // The counter shows typed length over the 500 limit: the six characters of the bio give
        // "6/500".
        assertEquals("6/500", ((TextView) intro.findViewById(R.id.tv_size)).getText().toString());
        tap(intro.findViewById(R.id.rl_finish));
        returnResult(home, intro);
        assertTrue(texts(home.getWindow().getDecorView()).contains("十年早期投资"));

        tap(home.findViewById(R.id.tv_add_education));
        Activity edu = startNext(home);
        assertEquals(FormRoleAddEducationActivity.class, edu.getClass());
        click(edu.findViewById(R.id.tv_save));
        // Saving an education entry with no school shows the empty-school toast.
        assertTrue(ShadowToast.showedToast(edu.getString(R.string.学校名称不能都为空)));
        click(edu.findViewById(R.id.tv_school));
        // Must follow the tap on tv_school, because pickSchool reads the for-result start that tap
        // queued.
        pickSchool(edu, "清华");
        assertEquals("清华大学", ((TextView) edu.findViewById(R.id.tv_school)).getText().toString());
        click(edu.findViewById(R.id.tv_degree));
        ((androidx.appcompat.app.AlertDialog) latestDialog()).getListView().performItemClick(null, 1, 1);
        ((EditText) edu.findViewById(R.id.et_start_time)).setText("2010");
        // Saves the school, the degree at index 1 of the dialog and the start year 2010. Index 1
        // is the degree that education_data must later carry as the 硕士 string.
        click(edu.findViewById(R.id.tv_save));
        returnResult(home, edu);
        assertTrue(texts(laidOut(home.findViewById(R.id.rv_education))).contains("清华大学"));

        tap(home.findViewById(R.id.tv_edit_touzi));
        Activity style = startNext(home);
        assertEquals(FormInvestorAddStyleActivity.class, style.getClass());
        tap(style.findViewById(R.id.tv_save));
        // Saving the preferences with no field picked is refused before the field picker is
        // opened.
        assertTrue(ShadowToast.showedToast(style.getString(R.string.关注领域不能为空)));
        tap(style.findViewById(R.id.ll_field));
        Activity field = startNext(style);
        assertEquals(FormInvestorAddCatActivity.class, field.getClass());
        RecyclerView fields = laidOut(field.findViewById(R.id.recycler_industry));
        assertTrue(texts(fields).containsAll(java.util.Arrays.asList("医疗", "教育")));
        // row finds the industry by its text, so the click does not depend on row order.
        click(row(fields, "教育"));
        tap(field.findViewById(R.id.tv_save));
        returnResult(style, field);
        // The label is a format string filled with the count of picked fields, here 1.
        assertEquals(style.getString(R.string.已选择0个领域, 1), ((TextView) style.findViewById(R.id.tv_field)).getText().toString());
        ((EditText) style.findViewById(R.id.tv_amount_start)).setText("100");
        ((EditText) style.findViewById(R.id.tv_amount_end)).setText("500");
        tap(style.findViewById(R.id.tv_save));
        returnResult(home, style);

        tap(home.findViewById(R.id.tv_user_edit_submit));
        // Submitting asks for confirmation first; only after tv_right in that dialog is the update
        // request sent.
        click(latestDialog().findViewById(R.id.tv_right));
        LocalBackend.Request sent = awaitRequest("v3/member/role/updatePersonalInformation");
        assertEquals("u7", sent.param("guid"));
        assertEquals("十年早期投资", sent.param("bio"));
        // education_data and investment_preferences are JSON strings, so they are checked by
        // substring. School id "s1" comes from the picked school, sector "12" from the industry
        // picked by row, and "100" from the start amount. The parameter is passed as the failure
        // message so a mismatch shows the whole JSON.
        assertTrue(sent.param("education_data"), sent.param("education_data").contains("\"school_id\":\"s1\"")
                && sent.param("education_data").contains("\"degree\":\"" + home.getString(R.string.硕士) + "\""));
        String preferences = sent.param("investment_preferences");
        assertTrue(preferences, preferences.contains("\"sector\":\"12\"") && preferences.contains("\"amount_start_rmb\":\"100\""));
    }

    /**
     * Returns the first laid-out child whose texts include the given text. If none does, it fails
     * with the list's texts so the missing row can be seen.
     */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    /** In the school picker a form opened: search by keyword and take the first row. */
    private void pickSchool(Activity form, String keyword) {
        // Keeps the form's for-result intent so the picker's result can later be delivered to the
        // form against it.
        Intent opened = shadowOf(form).peekNextStartedActivityForResult().intent;
        Activity picker = startNext(form);
        assertEquals(SearchSchoolListActivity.class, picker.getClass());
        // A search starts no new load while the opening one still runs.
        com.aspsine.swipetoloadlayout.SwipeToLoadLayout swipe = picker.findViewById(R.id.swipeToLoadLayout);
        idleUntil(() -> !swipe.isRefreshing());
        EditText search = picker.findViewById(R.id.et_search);
        search.setText(keyword);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waits until a school search with this keyword has been sent, so the rows read next come
        // from that search.
        idleUntil(() -> backend.requests().stream().anyMatch(r -> r.path.equals("v3/base/search/school") && keyword.equals(r.param("keyword"))));
        RecyclerView rows = picker.findViewById(R.id.recycler_view);
        // The list is laid out again on each poll, because rows only appear once the search
        // response has been bound.
        idleUntil(() -> laidOut(rows).getChildCount() > 0 && texts(rows).contains("清华大学"));
        click(rows.getChildAt(0));
        // Hands the picker's result code and intent to the form as a returned activity would,
        // which fills the form's school field.
        shadowOf(form).receiveResult(opened, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    // ---- Screens nothing in the app opens (their openers are gone): each from its own intent. ----

    /** The subscription e-mail dialog's two forms: an empty address is refused, a new one is verified and bound. */
    @Test
    public void subscriptionEmailFormsFromTheirDialog() {
        // FormEditActivity is only a host window for the dialogs; the title check shows it has
        // been created.
        Activity host = start(FormEditActivity.class);
        assertEquals(host.getString(R.string.修改), ((TextView) host.findViewById(R.id.tv_title_commond)).getText().toString());
        // An empty current address makes the dialog open the empty-address form. A non-empty one
        // opens the pre-filled form, as the end of the test checks.
        AuthDialogEmail ask = new AuthDialogEmail(host, "");
        ask.show();
        click(ask.findViewById(R.id.tv_confirm));
        Activity form = startNext(host);
        assertEquals(FormEmailDefaultEmptyActivity.class, form.getClass());
        tap(form.findViewById(R.id.tv_send_msg_code));
        assertEquals(form.getString(R.string.邮箱不能为空), ShadowToast.getTextOfLatestToast());
        // The empty-address refusal happens before any request: no code is sent.
        assertNull(find("v3/member/tools/sendEmailVerify"));
        ((EditText) form.findViewById(R.id.et_content)).setText("me@vc.example");
        tap(form.findViewById(R.id.tv_send_msg_code));
        LocalBackend.Request code = awaitRequest("v3/member/tools/sendEmailVerify");
        assertEquals("me@vc.example", code.param("email"));
        assertEquals("10", code.param("type"));
        ((EditText) form.findViewById(R.id.et_msg_code)).setText("2468");
        tap(form.findViewById(R.id.tv_message_sucess));
        idleUntil(form::isFinishing);
        LocalBackend.Request bind = find("v3/member/tools/check");
        assertEquals("me@vc.example", bind.param("email"));
        assertEquals("2468", bind.param("code"));
        // The bound address goes back to the dialog's opener in the one_con_str extra.
        assertEquals("me@vc.example", shadowOf(form).getResultIntent().getStringExtra("one_con_str"));

        AuthDialogEmail change = new AuthDialogEmail(host, "old@vc.example");
        change.show();
        click(change.findViewById(R.id.tv_confirm));
        Activity filled = startNext(host);
        assertEquals(FormEmailDefaultHaveDataActivity.class, filled.getClass());
        assertEquals("old@vc.example", ((EditText) filled.findViewById(R.id.et_content)).getText().toString());
    }

    /**
     * Builds a bare FragmentActivity whose intent carries the extras and adds the fragment into
     * the content view with commitNow, so it is attached before returning. The main looper is then
     * idled, so work the fragment posts while being created has run before the test reads its
     * views.
     */
    private FragmentActivity host(Fragment fragment, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentActivity.class).putExtras(extras);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class, intent).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return activity;
    }

    /** The project form's team page: the founder needs a name and a bio; the list goes back with result 1. */
    @Test
    public void teamFormFragment() {
        Bundle extras = new Bundle();
        extras.putSerializable("one_highlight", new ArrayList<LiangDian>());
        extras.putString("name", "核心团队");
        extras.putInt("pageIndex", -1);
        FragmentActivity page = host(new ProjecFormTeamFragment(), extras);
        assertEquals("核心团队", ((TextView) page.findViewById(R.id.tv_name)).getText().toString());
        // The title field starts with the founder label, which becomes the prefix of the saved
        // title.
        assertEquals(page.getString(R.string.创始人), ((TextView) page.findViewById(R.id.et_title)).getText().toString());
        tap(page.findViewById(R.id.tv_btu));
        // An empty name and bio are refused with a toast, and the host keeps running.
        assertEquals(page.getString(R.string.职位和姓名不能都为空_), ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
        ((TextView) page.findViewById(R.id.et_chuangshiren_name)).setText("张三");
        ((TextView) page.findViewById(R.id.et_content)).setText("连续创业");
        tap(page.findViewById(R.id.tv_btu));
        assertTrue(page.isFinishing());
        // A filled team page finishes its host with result code 1, not RESULT_OK.
        assertEquals(1, shadowOf(page).getResultCode());
        List<LiangDian> team = (List<LiangDian>) shadowOf(page).getResultIntent().getSerializableExtra("one_highlight");
        // The saved title joins the label and the name with " | ".
        assertEquals(page.getString(R.string.创始人) + " | 张三", team.get(0).getTitle());
        assertEquals("连续创业", team.get(0).getContent());
    }

    /** The older team-member and funding-step forms: the first empty field is named; a full form goes back. */
    @Test
    public void memberAndFundingStepFragments() {
        Bundle extras = new Bundle();
        extras.putString("state", "add");
        // The "index" extra "0" comes back unchanged in the member result, as checked below.
        extras.putString("index", "0");
        FragmentActivity member = host(new AddTeamItem(), extras);
        tap(member.findViewById(R.id.tv_btu));
        // The first empty field on the member form is the name, so that is the toast shown.
        assertEquals(member.getString(R.string.请添加姓名), ShadowToast.getTextOfLatestToast());
        ((EditText) member.findViewById(R.id.et_name)).setText("李四");
        ((EditText) member.findViewById(R.id.et_zhiwei)).setText("CTO");
        tap(member.findViewById(R.id.et_year));
        // The year comes from a picker and is not fixed, so the check below accepts any four
        // digits followed by the 年 suffix.
        Pickers.pick(member);
        ((EditText) member.findViewById(R.id.et_beijing)).setText("清华");
        ((EditText) member.findViewById(R.id.et_work)).setText("十年研发");
        tap(member.findViewById(R.id.tv_btu));
        ProjectCommitTeam added = (ProjectCommitTeam) shadowOf(member).getResultIntent().getSerializableExtra("addteam");
        assertEquals("李四", added.getName());
        assertTrue(added.getBirthday_year(), added.getBirthday_year().matches("\\d{4}" + member.getString(R.string.年)));
        assertEquals("0", shadowOf(member).getResultIntent().getStringExtra("index"));

        // The same extras bundle is reused for the funding-step fragment.
        FragmentActivity step = host(new AddProcessItemFragment(), extras);
        tap(step.findViewById(R.id.tv_btu));
        assertEquals(step.getString(R.string.请添加融资阶段), ShadowToast.getTextOfLatestToast());
        tap(step.findViewById(R.id.tv_stage));
        // Index 0 in the stage picker is the 种子轮 stage checked in the result.
        Pickers.pick(step, 0);
        ((EditText) step.findViewById(R.id.et_company)).setText("红杉");
        // The counter counts characters in the company field: two characters give "2/200".
        assertEquals("2/200", ((TextView) step.findViewById(R.id.tv_size)).getText().toString());
        ((EditText) step.findViewById(R.id.tv_amount)).setText("1000万");
        tap(step.findViewById(R.id.tv_btu));
        // Validation names the first empty field. Stage, company and amount are set, so the toast
        // asks for the date.
        assertEquals(step.getString(R.string.请添加日期), ShadowToast.getTextOfLatestToast());
        tap(step.findViewById(R.id.tv_time));
        Pickers.pick(step);
        tap(step.findViewById(R.id.tv_btu));
        // Unlike the team page, this fragment returns RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(step).getResultCode());
        ProjectCommitProcess process = (ProjectCommitProcess) shadowOf(step).getResultIntent().getSerializableExtra("addteam");
        assertEquals(step.getString(R.string.种子轮), process.getStage());
        assertEquals("红杉", process.getCompany());
        assertEquals("1000万", process.getAmount());
        // The picked date is not fixed, so only a non-empty time is required.
        assertFalse(process.getTime().isEmpty());
    }

    /** Lists handed their rows in the intent: a founder's projects and a company's jobs. */
    @Test
    public void founderProjectsAndJobsFromTheirIntents() {
        // The rows come from the bean passed in the intent, parsed with fastjson; the list screen
        // is checked without any list request.
        FinanceProjectFounderDetailBean founder = JSON.parseObject(
                "{\"project_data\":[{\"name\":\"甲项目\",\"slogan\":\"甲口号\",\"unique_id\":\"p1\",\"company_unique_id\":\"c1\"},"
                        + "{\"name\":\"乙项目\",\"slogan\":\"乙口号\",\"unique_id\":\"p2\",\"company_unique_id\":\"c2\"}]}",
                FinanceProjectFounderDetailBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProjectForFounderListActivity.class)
                .putExtra("founderDetailBean", founder);
        Activity projects = start(ProjectForFounderListActivity.class, intent);
        assertEquals(projects.getString(R.string.创业项目), ((TextView) projects.findViewById(R.id.tv_title_commond)).getText().toString());
        RecyclerView rows = laidOut(projects.findViewById(R.id.recycler_view));
        assertTrue(texts(rows).toString(), texts(rows).containsAll(java.util.Arrays.asList("甲项目", "甲口号", "乙项目", "乙口号")));
        click(rows.getChildAt(1));
        Intent detail = nextStarted(projects);
        assertEquals(GatherDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Clicking the second row must open the project page, and the check only needs the clicked
        // row's id "p2" somewhere among the intent's extras.
        assertTrue(extras(detail), extras(detail).contains("p2"));

        // The parsed list is copied into an ArrayList because the List from parseArray is not
        // typed as Serializable, and putExtra needs a Serializable here.
        ArrayList<CompanyLibraryJobBean> jobs = new ArrayList<>(JSON.parseArray(
                "[{\"name\":\"安卓工程师\",\"salary\":\"30k\",\"city\":\"北京\"},{\"name\":\"产品经理\",\"salary\":\"25k\",\"city\":\"上海\"}]",
                CompanyLibraryJobBean.class));
        Intent jobsIntent = new Intent(RuntimeEnvironment.getApplication(), ProjectCompanyJobListActivity.class)
                .putExtra("financeProjectInvestorDetailBean", jobs);
        Activity jobList = start(ProjectCompanyJobListActivity.class, jobsIntent);
        assertEquals(jobList.getString(R.string.全部招聘), ((TextView) jobList.findViewById(R.id.tv_title_commond)).getText().toString());
        List<String> shown = texts(laidOut(jobList.findViewById(R.id.recycler_view)));
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("安卓工程师", "产品经理")));
    }

    /** Adding a team member by search: one already in the team is refused, another goes back to the form. */
    @Test
    public void teamMemberSearchFromItsIntent() {
        // The team already holds "pp1". The first row of the search result must be that same
        // person, since adding it is refused as already added.
        ArrayList<SearchFounderBean.DataBean.PeopleBean> team = new ArrayList<>(JSON.parseArray("[{\"unique_id\":\"pp1\"}]", SearchFounderBean.DataBean.PeopleBean.class));
        Bundle bundle = new Bundle();
        bundle.putSerializable("financeFounderTeamBeansTemp", team);
        Activity search = start(ProjectSearchTeamListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProjectSearchTeamListActivity.class).putExtras(bundle));
        EditText keyword = search.findViewById(R.id.et_search);
        keyword.setText("赵");
        shadowOf(search).setCurrentFocus(keyword);
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waits for a people search with this keyword, so the rows read next come from it.
        idleUntil(() -> backend.requests().stream().anyMatch(r -> r.path.equals("v3/base/people/search") && "赵".equals(r.param("keyword"))));
        RecyclerView rows = search.findViewById(R.id.recycler_view);
        idleUntil(() -> texts(laidOut(rows)).containsAll(java.util.Arrays.asList("赵六", "COO", "钱七", "CFO")));
        click(rows.getChildAt(0).findViewById(R.id.tv_add));
        assertEquals(search.getString(R.string.您已添加过该成员), ShadowToast.getTextOfLatestToast());
        assertFalse(search.isFinishing());
        click(rows.getChildAt(1).findViewById(R.id.tv_add));
        // Adding a person not yet in the team finishes the search screen with that person as its
        // result.
        assertTrue(search.isFinishing());
        InsideCompanyDataPeopleBean picked = (InsideCompanyDataPeopleBean) shadowOf(search).getResultIntent().getSerializableExtra("projectAddTeamBean");
        // The picked row comes back as an InsideCompanyDataPeopleBean carrying the person's guid
        // and full name.
        assertEquals("pg2", picked.getPeople_guid());
        assertEquals("钱七", picked.getProfile_data().getFull_name());
    }

    /** The BP inbox with three tabs: each tab asks for its own mark status. */
    @Test
    public void bpInboxTabsFromTheirIntent() {
        Activity inbox = start(DeliveryManagementActivity.class);
        assertEquals(inbox.getString(R.string.BP管理), ((TextView) inbox.findViewById(R.id.tv_title_commond)).getText().toString());
        List<String> shown = texts(inbox.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList(inbox.getString(R.string.投递给我),
                inbox.getString(R.string.感兴趣), inbox.getString(R.string.暂不跟进))));
        // The tabs load together in any order, so the test waits until the mark_status "0" request
        // for the first tab has been sent before waiting for list rows.
        idleUntil(() -> requests("v3/member/role/deliverMeList").stream().anyMatch(r -> "0".equals(r.param("mark_status"))));
        awaitRequest("v3/member/role/deliverMeList");
        idleUntil(() -> texts(inbox.getWindow().getDecorView()).contains("丙项目"));
    }

    /** A number form limited to 0-100, an education form in edit mode, and the old field picker. */
    @Test
    public void numberEducationAndFieldFormsFromTheirIntents() {
        Intent number = new Intent(RuntimeEnvironment.getApplication(), FormNumberSingleLineActivity.class)
                .putExtra("name", "持股比例").putExtra("type", 1);
        Activity percent = start(FormNumberSingleLineActivity.class, number);
        tap(percent.findViewById(R.id.rl_finish));
        // An empty value is refused with the field name followed by the not-empty message.
        assertEquals("持股比例" + percent.getString(R.string.不能为空), ShadowToast.getTextOfLatestToast());
        ((EditText) percent.findViewById(R.id.et_content)).setText("101");
        tap(percent.findViewById(R.id.rl_finish));
        // 101 is one above the upper bound of 100 and is refused. 35 lies inside the range and
        // comes back as contentString with result code 1.
        assertEquals("持股比例" + percent.getString(R.string.在0_100之间), ShadowToast.getTextOfLatestToast());
        ((EditText) percent.findViewById(R.id.et_content)).setText("35");
        tap(percent.findViewById(R.id.rl_finish));
        assertEquals(1, shadowOf(percent).getResultCode());
        assertEquals("35", shadowOf(percent).getResultIntent().getStringExtra("contentString"));

        // type 0 opens an empty new entry; saving it is refused with the start-time toast and the
        // screen stays open.
        Activity empty = start(FormInvestorAddEducationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FormInvestorAddEducationActivity.class).putExtra("type", 0));
        tap(empty.findViewById(R.id.tv_save));
        assertEquals(empty.getString(R.string.开始时间不能都为空), ShadowToast.getTextOfLatestToast());
        assertFalse(empty.isFinishing());
        InsideEducationDataBean school = JSON.parseObject("{\"date_started\":\"1262304000\",\"date_started_for_display\":\"2010-01-01\","
                + "\"date_ended\":\"1388534400\",\"date_ended_for_display\":\"2014-01-01\",\"degree\":\"本科\",\"is_current\":\"0\","
                + "\"school_data\":{\"id\":\"s1\",\"name\":\"清华大学\"}}", InsideEducationDataBean.class);
        // type 1 with beanIndex 2 edits an existing entry, and the index comes back unchanged so
        // the caller knows which entry to replace.
        Activity edit = start(FormInvestorAddEducationActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                FormInvestorAddEducationActivity.class).putExtra("type", 1).putExtra("beanIndex", 2).putExtra("educationBean", school));
        assertTrue(texts(edit.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("清华大学", "2010-01-01", "本科",
                edit.getString(R.string.离校))));
        // Picking a value through the picker on et_company_edu must leave the stored school id and
        // date_ended in the saved bean.
        tap(edit.findViewById(R.id.et_company_edu));
        Pickers.pick(edit);
        tap(edit.findViewById(R.id.tv_save));
        assertEquals(1, shadowOf(edit).getResultCode());
        assertEquals(2, shadowOf(edit).getResultIntent().getIntExtra("beanIndex", -1));
        InsideEducationDataBean saved = (InsideEducationDataBean) shadowOf(edit).getResultIntent().getSerializableExtra("educationBean");
        assertEquals("s1", saved.getSchool_data().getId());
        assertEquals("1388534400", saved.getDate_ended());

        // The old field picker reads its categories from select_addressCriteria, seeded here with
        // ids "11" and "12".
        SpUtil.putStr(RuntimeEnvironment.getApplication(), "select_addressCriteria",
                "{\"cats\":[{\"id\":\"11\",\"name\":\"医疗\"},{\"id\":\"12\",\"name\":\"教育\"}]}");
        Activity field = start(InvestorFieldActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InvestorFieldActivity.class).putExtra("pidIndex", ""));
        // Finishing with no tag picked is refused with the choose-a-field toast.
        tap(field.findViewById(R.id.rl_finish));
        assertEquals(field.getString(R.string.请选择关注领域), ShadowToast.getTextOfLatestToast());
        ViewGroup tags = field.findViewById(R.id.id_prpject_flowlayout);
        // The second tag is the category with id "12", whose id and name come back as pidIndex and
        // name.
        click(tags.getChildAt(1));
        tap(field.findViewById(R.id.rl_finish));
        assertEquals(Activity.RESULT_OK, shadowOf(field).getResultCode());
        assertEquals("12", shadowOf(field).getResultIntent().getStringExtra("pidIndex"));
        assertEquals("教育", shadowOf(field).getResultIntent().getStringExtra("name"));
    }

    /** The confirm dialogs: BP marks are exclusive; a deletion needs a reason. */
    @Test
    public void markAndDeleteDialogs() {
        Activity host = start(FormEditActivity.class);
        boolean[] marks = new boolean[2];
        // Opened with mark status "1", the dialog starts with the like box checked, and the
        // callback records both boxes in marks.
        DeliveryManagementDialog mark = new DeliveryManagementDialog(host, "1", host.getString(R.string.BP管理), (like, follow) -> {
            marks[0] = like;
            marks[1] = follow;
        });
        mark.show();
        assertTrue(((CheckBox) mark.findViewById(R.id.cb_like)).isChecked());
        // Checking the not-follow-up box clears the like box, so the callback gets like false and
        // follow true: the two marks are exclusive.
        click(mark.findViewById(R.id.cb_genjin));
        click(mark.findViewById(R.id.tv_confirm));
        assertFalse(marks[0]);
        assertTrue(marks[1]);

        String[] reason = new String[1];
        InsideCompanyDataBean.FundingDataBean event = new InsideCompanyDataBean.FundingDataBean();
        event.setFunding_stage_name("A轮");
        // The callback joins reason and position, so the reason "重复" with position 3 gives "重复3".
        DialogDeleteFunding deleteEvent = new DialogDeleteFunding(host, event, 3, (why, position) -> reason[0] = why + position);
        deleteEvent.show();
        assertTrue(((TextView) deleteEvent.findViewById(R.id.tv_title)).getText().toString().contains("A轮"));
        click(deleteEvent.findViewById(R.id.tv_confirm));
        assertEquals(host.getString(R.string.请输入删除理由), ShadowToast.getTextOfLatestToast());
        // With no reason typed, confirming shows the reason toast and the dialog stays open.
        assertTrue(deleteEvent.isShowing());
        ((EditText) deleteEvent.findViewById(R.id.et_message)).setText("重复");
        click(deleteEvent.findViewById(R.id.tv_confirm));
        assertEquals("重复3", reason[0]);
        // A confirmed deletion calls back and closes the dialog.
        assertFalse(deleteEvent.isShowing());

        InsideCompanyDataPeopleBean person = JSON.parseObject("{\"profile_data\":{\"full_name\":\"张三\"}}", InsideCompanyDataPeopleBean.class);
        // The member dialog takes its title from profile_data.full_name and passes position 1
        // back, so the reason "离职" gives "离职1".
        DialogDeleteProject deleteMember = new DialogDeleteProject(host, person, 1, (why, position) -> reason[0] = why + position);
        deleteMember.show();
        assertTrue(((TextView) deleteMember.findViewById(R.id.tv_title)).getText().toString().contains("张三"));
        ((EditText) deleteMember.findViewById(R.id.et_message)).setText("离职");
        click(deleteMember.findViewById(R.id.tv_confirm));
        assertEquals("离职1", reason[0]);
    }
}
